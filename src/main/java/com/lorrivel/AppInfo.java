package com.lorrivel;

import android.graphics.drawable.Drawable;

/**
 * An app, process or junk folder found by a scan: its id (a pid or a hash), its package name, its
 * size in bytes (a junk folder's), and the label, icon and choice shown for it.
 */
public class AppInfo {
    private final int id;
    private final String packageName;
    private String appName;
    private Drawable icon;
    private boolean selected;
    private long size;

    public AppInfo(int id, String packageName) {
        this.id = id;
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * The label that lists show: the app's name, else its package name.
     */
    @Override
    public String toString() {
        return appName != null ? appName : packageName;
    }
}
