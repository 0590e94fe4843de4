package com.lorrivel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import renbetro.filemanager.imagevideoaudio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The found junk, each item checked or not; the Clean button records the checked ones as the
 * cleaned size and sends them to onCleanRequested.
 */
public class ResultListFragment extends ScanFragment {
    private List<AppInfo> items = new ArrayList<>();

    public void setItems(List<AppInfo> items) {
        this.items = items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_list, container, false);
        final ListView list = view.findViewById(R.id.app_list);
        ((TextView) view.findViewById(R.id.message)).setText(getString(R.string.found, items.size()));
        showApps(list, items);
        Button clean = view.findViewById(R.id.action);
        clean.setText(R.string.clean);
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    List<AppInfo> checked = checkedApps(list, items);
                    JunkScanner.getInstance().setCleanedApps(checked);
                    callback.onCleanRequested(checked);
                }
            }
        });
        return view;
    }

    /**
     * Lists the apps with a check box each, checked where the app is selected.
     */
    public static void showApps(ListView list, List<AppInfo> apps) {
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_multiple_choice, apps));
        for (int i = 0; i < apps.size(); i++) {
            list.setItemChecked(i, apps.get(i).isSelected());
        }
    }

    /**
     * The apps whose rows are checked now.
     */
    public static List<AppInfo> checkedApps(ListView list, List<AppInfo> apps) {
        List<AppInfo> checked = new ArrayList<>();
        for (int i = 0; i < apps.size(); i++) {
            if (list.isItemChecked(i)) {
                checked.add(apps.get(i));
            }
        }
        return checked;
    }
}
