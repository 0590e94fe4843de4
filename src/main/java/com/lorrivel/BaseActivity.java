package com.lorrivel;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of every activity: an AppCompat activity that hands permission results to the
 * {@link PermissionRequest} that asked for them.
 */
public class BaseActivity extends AppCompatActivity {
    private PermissionRequest permissionRequest;

    void setPermissionRequest(PermissionRequest request) {
        permissionRequest = request;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest request = permissionRequest;
        if (request != null && requestCode == PermissionRequest.REQUEST_CODE) {
            permissionRequest = null;
            request.onRequestPermissionsResult(permissions, grantResults);
        }
    }
}
