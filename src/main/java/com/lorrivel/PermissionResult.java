package com.lorrivel;

/**
 * The user's answer to a {@link PermissionRequest}: every permission granted, or denied with
 * Android no longer showing a rationale for at least one of them.
 */
public class PermissionResult {
    public final boolean granted;
    public final boolean permanentlyDenied;

    PermissionResult(boolean granted, boolean permanentlyDenied) {
        this.granted = granted;
        this.permanentlyDenied = permanentlyDenied;
    }
}
