package com.lorrivel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import renbetro.filemanager.imagevideoaudio.R;

import java.io.File;
import java.util.List;

/**
 * Rows of file paths: the category's icon and the file's name. Each row's tag is the file's
 * absolute path.
 */
public class FileListAdapter extends ArrayAdapter<String> {
    private static int icon;
    private final int layout;

    public FileListAdapter(Context context, int layout, List<String> paths) {
        super(context, layout, paths);
        this.layout = layout;
    }

    /**
     * The icon of every row of adapters built after this call.
     */
    public static void setIcon(int iconRes) {
        icon = iconRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        String path = getItem(position);
        ((ImageView) row.findViewById(R.id.file_icon)).setImageResource(icon);
        ((TextView) row.findViewById(R.id.file_name)).setText(new File(path).getName());
        row.setTag(path);
        return row;
    }
}
