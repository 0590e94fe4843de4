/*
 * Shows the done message, then calls the flow's callback once after a fixed delay.
 */
package com.lorrivel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import renbetro.filemanager.imagevideoaudio.R;

/**
 * The done screen: shown for Constants.DELAY_MS, then the flow goes on through onFinished.
 */
public class CleanDoneFragment extends ScanFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createMessageView(inflater, container, R.string.clean_done);
        // The delayed task runs through the view's message queue.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The task can run after the fragment has left its activity, or before any
                // callback is set; either way it does nothing.
                if (isAdded() && callback != null) {
                    callback.onFinished();
                }
            }
        }, Constants.DELAY_MS);
        return view;
    }
}
