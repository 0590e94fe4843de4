package com.lorrivel;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import renbetro.filemanager.imagevideoaudio.App;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds junk folders and running processes. Progress goes to the given handler as Integer
 * percentages in Message.obj.
 */
public class JunkScanner {
    private static JunkScanner instance;

    private String cleanedSize = "0B";
    private List<AppInfo> cachedApps = new ArrayList<>();
    private final List<String> protectedPackages = Arrays.asList("android", "com.android.",
            "com.google.android.", "system", App.getInstance().getPackageName());

    private JunkScanner() {}

    public static synchronized JunkScanner getInstance() {
        if (instance == null) {
            instance = new JunkScanner();
        }
        return instance;
    }

    /**
     * The non-empty, not excluded sub-folders of Constants.ROOT_PATH, as selected AppInfo named
     * by the folder with its size. Their total size becomes getCleanedSize().
     */
    public List<AppInfo> scanJunkFiles(Handler handler) {
        List<AppInfo> junk = new ArrayList<>();
        File[] folders = new File(Constants.ROOT_PATH).listFiles();
        if (folders != null) {
            Arrays.sort(folders);
            for (int i = 0; i < folders.length; i++) {
                File folder = folders[i];
                String[] children = folder.list();
                if (children != null && children.length > 0
                        && !Utils.isExcluded(folder.getName())) {
                    AppInfo info = new AppInfo(folder.getName().hashCode(), folder.getName());
                    info.setSelected(true);
                    junk.add(info);
                    for (File file : FileUtils.listAllFiles(folder)) {
                        info.setSize(info.getSize() + file.length());
                    }
                }
                postProgress(handler, i + 1, folders.length);
            }
        }
        setCleanedApps(junk);
        return junk;
    }

    /**
     * Records the total size of the junk folders that the clean was asked to empty.
     */
    public void setCleanedApps(List<AppInfo> apps) {
        long total = 0;
        for (AppInfo app : apps) {
            total += app.getSize();
        }
        cleanedSize = FileUtils.formatSize(total);
    }

    /**
     * The size of the last cleaned junk folders (all that the last scan found until a choice is
     * made), formatted; "0B" when nothing.
     */
    public String getCleanedSize() {
        return cleanedSize;
    }

    /**
     * The running app processes other than this app's and the protected ones, as selected AppInfo
     * with the pid and package; kept for getCachedApps().
     */
    public List<AppInfo> scanProcesses(Handler handler) {
        List<AppInfo> apps = new ArrayList<>();
        ActivityManager manager = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes != null) {
            for (int i = 0; i < processes.size(); i++) {
                ActivityManager.RunningAppProcessInfo process = processes.get(i);
                String packageName = process.pkgList != null && process.pkgList.length > 0
                        ? process.pkgList[0] : process.processName;
                if (!Utils.isExcluded(packageName) && !isProtected(packageName)) {
                    AppInfo info = new AppInfo(process.pid, packageName);
                    info.setSelected(true);
                    apps.add(info);
                }
                postProgress(handler, i + 1, processes.size());
            }
        }
        cachedApps = apps;
        return apps;
    }

    /**
     * The processes found by the last scanProcesses.
     */
    public List<AppInfo> getCachedApps() {
        return cachedApps;
    }

    /**
     * Package prefixes that are never stopped: the system's and this app's.
     */
    public List<String> getProtectedPackages() {
        return protectedPackages;
    }

    /**
     * True for an installed app that is not a system app, not stopped, not excluded and not
     * protected.
     */
    public boolean shouldBoost(Context context, ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                && (info.flags & ApplicationInfo.FLAG_STOPPED) == 0
                && !Utils.isExcluded(info.packageName)
                && !isProtected(info.packageName);
    }

    private boolean isProtected(String packageName) {
        for (String prefix : getProtectedPackages()) {
            if (packageName.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static void postProgress(Handler handler, int done, int total) {
        handler.obtainMessage(0, done * 100 / total).sendToTarget();
    }
}
