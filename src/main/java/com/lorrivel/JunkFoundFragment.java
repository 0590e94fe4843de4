/*
 * Shows the cleaning message with a spinning progress bar in place of a percentage.
 */
package com.lorrivel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import renbetro.filemanager.imagevideoaudio.R;

/**
 * The cleaning screen, shown while JunkService empties the chosen folders.
 */
public class JunkFoundFragment extends ScanFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createMessageView(inflater, container, R.string.cleaning);
        // This must follow createMessageView, which is what assigns progressBar; the bar would
        // otherwise stay hidden.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        return view;
    }
}
