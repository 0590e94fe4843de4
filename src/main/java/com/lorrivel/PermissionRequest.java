/*
 * Collects the permissions, then callback() checks them and either answers at once or registers
 * with the activity and waits for its result.
 */
package com.lorrivel;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Asks for runtime permissions. Permissions already granted answer at once; otherwise the
 * activity receives the user's answer and hands it back here.
 */
public class PermissionRequest {
    /**
     * BaseActivity forwards only results that carry this code.
     */
    static final int REQUEST_CODE = 7001;

    private final BaseActivity activity;
    private String[] permissions = new String[0];
    private PermissionCallback<PermissionResult> callback;

    public PermissionRequest(BaseActivity activity) {
        this.activity = activity;
    }

    public PermissionRequest permissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Starts the request; the callback gets the result.
     */
    public void callback(PermissionCallback<PermissionResult> callback) {
        this.callback = callback;
        // One missing permission is enough to request the whole array again, granted ones
        // included; an empty array skips the loop and counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // The request registers with the activity before asking, so the result has
                // somewhere to go.
                activity.setPermissionRequest(this);
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return;
            }
        }
        callback.onResult(new PermissionResult(true, false));
    }

    void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        // An empty result, which Android gives when the dialog is dismissed, counts as not
        // granted.
        boolean granted = grantResults.length > 0;
        boolean permanentlyDenied = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // No rationale after a denial means Android will not ask again, and a single such
                // permission marks the whole result as permanently denied.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    permanentlyDenied = true;
                }
            }
        }
        callback.onResult(new PermissionResult(granted, permanentlyDenied));
    }
}
