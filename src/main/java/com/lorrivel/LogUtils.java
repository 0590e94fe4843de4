package com.lorrivel;

public final class LogUtils {
    private LogUtils() {}

    /**
     * Logs the message, such as "onDestroy", under the tag, such as "MainActivity".
     */
    public static void log(String message, String tag) {
        Logger.d(tag, message);
    }
}
