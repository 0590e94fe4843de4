/*
 * Asks the system media scanner to index the external storage root.
 */
package com.lorrivel;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

/**
 * Asks Android's media scanner to index the storage root.
 */
public class MediaScanner {
    private final Context context;

    public MediaScanner(Context context) {
        // Only the application context is held, so keeping this object does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    public void start() {
        // The null MIME types and the null listener mean no types are given and nothing is
        // notified when the scan completes.
        MediaScannerConnection.scanFile(context,
                new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()}, null, null);
    }
}
