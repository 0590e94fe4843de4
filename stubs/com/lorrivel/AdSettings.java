/*
 * Stand-in for the ad service's settings (not rebuilt): ads count as enabled, and the
 * scan-complete flag is kept in memory.
 */
package com.lorrivel;

public class AdSettings {
    private static boolean scanComplete;

    public static boolean isAdEnabled() {
        return true;
    }

    public static void setScanComplete(boolean complete) {
        scanComplete = complete;
    }
}
