package com.lorrivel;

public final class Utils {
    private static final String OWN_PACKAGE = "renbetro.filemanager.imagevideoaudio";

    private Utils() {}

    /**
     * True for names that are never cleaned or stopped: none at all, and this app's own package
     * and its processes.
     */
    public static boolean isExcluded(String name) {
        return name == null || name.isEmpty() || name.startsWith(OWN_PACKAGE);
    }
}
