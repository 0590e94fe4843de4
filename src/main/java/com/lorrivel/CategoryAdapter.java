/*
 * Feeds a RecyclerView grid of categories, one cell per entry of MainActivity.categoryIcons. A tap
 * reports the tapped cell's position to the listener, if one is set.
 */
package com.lorrivel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import renbetro.filemanager.imagevideoaudio.R;
import renbetro.filemanager.imagevideoaudio.activity.MainActivity;

/**
 * The category grid: icon and size from MainActivity's static arrays, title from R.array.a, all
 * by position.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }

    private final String[] titles;
    private OnCategoryClickListener listener;

    public CategoryAdapter(Context context) {
        // The titles are read once, so each cell's title is fixed for this adapter's life.
        titles = context.getResources().getStringArray(R.array.a);
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // All three lookups use the same position, so titles and categorySizes must hold at least
        // as many entries as categoryIcons; otherwise binding throws
        // ArrayIndexOutOfBoundsException.
        holder.icon.setImageResource(MainActivity.categoryIcons[position]);
        holder.title.setText(titles[position]);
        holder.size.setText(MainActivity.categorySizes[position]);
        // A new click listener is set on each bind and replaces the one from the holder's previous
        // use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time rather than captured at bind time, so a
                    // moved or rebound holder still reports its current position; while a layout
                    // is pending this can be RecyclerView.NO_POSITION (-1), and it is passed on
                    // unchanged.
                    listener.onCategoryClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the icon array alone.
        return MainActivity.categoryIcons.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView size;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.category_icon);
            title = itemView.findViewById(R.id.category_title);
            size = itemView.findViewById(R.id.category_size);
        }
    }
}
