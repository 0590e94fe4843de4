package com.lorrivel;

import android.os.Environment;

import java.io.File;

public final class Constants {
    /**
     * The folder whose sub-folders, each named by an app's package, hold that app's junk. Ends with
     * a separator, so a package name appended to it names the sub-folder.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "Android" + File.separator + "data" + File.separator;
    /**
     * How long the clean and boost tasks, and the done screen, wait so that the user sees them.
     */
    public static final long DELAY_MS = 1000;

    private Constants() {}
}
