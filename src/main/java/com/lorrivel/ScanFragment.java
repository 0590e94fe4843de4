package com.lorrivel;

import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import renbetro.filemanager.imagevideoaudio.R;

/**
 * Base of the junk-clean screens: each holds the flow's callback and may show scan progress.
 */
public class ScanFragment extends Fragment {
    protected ScanCallback callback;
    protected TextView message;
    protected ProgressBar progressBar;

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * Scan progress in percent; only the scanning screen shows it.
     */
    public void setProgress(int progress) {
    }

    /**
     * Inflates the message screen with the given text; the progress bar stays hidden.
     */
    protected View createMessageView(LayoutInflater inflater, ViewGroup container, int text) {
        View view = inflater.inflate(R.layout.message_screen, container, false);
        message = view.findViewById(R.id.message);
        progressBar = view.findViewById(R.id.progress);
        message.setText(text);
        return view;
    }
}
