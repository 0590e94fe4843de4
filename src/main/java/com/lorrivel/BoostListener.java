/*
 * Callbacks for following a scan that ends with a list of AppInfo and a boost that ends with a
 * success flag or a cancel.
 */
package com.lorrivel;

import android.content.Context;

import java.util.List;

/**
 * What PhoneBoostService reports of its scan and boost tasks.
 */
public interface BoostListener {
    void onScanStart(Context context);

    /**
     * The progress value is reported against the given max.
     */
    void onScanProgress(Context context, int progress, int max);

    void onScanCancelled();

    void onScanFinished(Context context, List<AppInfo> apps);

    void onBoostStart(Context context);

    void onBoostFinished(Context context, boolean success);

    void onBoostCancelled();
}
