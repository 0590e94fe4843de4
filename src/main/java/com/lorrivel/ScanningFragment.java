/*
 * Keeps the latest scan percentage and shows it on the progress bar and in the message, whether it
 * arrives before or after the view exists.
 */
package com.lorrivel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import renbetro.filemanager.imagevideoaudio.R;

/**
 * The scanning screen: a progress bar and the percentage scanned.
 */
public class ScanningFragment extends ScanFragment {
    /**
     * Stored so that a value set before onCreateView appears once the view is built.
     */
    private int progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createMessageView(inflater, container, R.string.scanning);
        progressBar.setVisibility(View.VISIBLE);
        showProgress();
        return view;
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
        // The message is null until onCreateView runs, so the value is only stored until then.
        if (message != null) {
            showProgress();
        }
    }

    private void showProgress() {
        progressBar.setProgress(progress);
        // R.string.scanning takes the percentage as a format argument.
        message.setText(message.getContext().getString(R.string.scanning, progress));
    }
}
