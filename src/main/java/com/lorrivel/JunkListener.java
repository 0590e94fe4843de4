/*
 * Callbacks for following a scan that ends with a list of AppInfo and a clean that ends with a
 * success flag or a cancel.
 */
package com.lorrivel;

import android.content.Context;

import java.util.List;

/**
 * What JunkService reports of its scan and clean tasks.
 */
public interface JunkListener {
    void onScanStart(Context context);

    void onScanProgress(Context context, int progress, int max);

    void onScanCancelled();

    void onScanFinished(Context context, List<AppInfo> apps);

    void onCleanStart(Context context);

    void onCleanFinished(Context context, boolean success);

    void onCleanCancelled();
}
