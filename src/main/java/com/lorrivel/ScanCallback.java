package com.lorrivel;

import android.content.Context;

import java.util.List;

/**
 * The junk-clean screen's callback: JunkService's calls arrive here as a {@link JunkListener} and
 * are handed on to the screen's own methods; the fragments call it for the user's choices.
 */
public abstract class ScanCallback implements JunkListener {

    public abstract void onFinished();

    public abstract void onCancelled();

    public abstract void onReset(Context context);

    public abstract void onIdle();

    public abstract void onScanStarted(Context context);

    public abstract void onProgress(Context context, int progress, int scanned);

    public abstract void onScanResult(Context context, List<AppInfo> apps);

    public abstract void onJunkCompleted(Context context, boolean clean);

    public abstract void onCleanRequested(List<AppInfo> appList);

    @Override
    public final void onScanStart(Context context) {
        onScanStarted(context);
    }

    @Override
    public final void onScanProgress(Context context, int progress, int max) {
        onProgress(context, progress, max);
    }

    @Override
    public final void onScanCancelled() {
        onCancelled();
    }

    @Override
    public final void onScanFinished(Context context, List<AppInfo> apps) {
        onScanResult(context, apps);
    }

    @Override
    public final void onCleanStart(Context context) {
        onReset(context);
    }

    @Override
    public final void onCleanFinished(Context context, boolean success) {
        onJunkCompleted(context, success);
    }

    @Override
    public final void onCleanCancelled() {
        onIdle();
    }
}
