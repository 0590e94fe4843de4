/*
 * Bound service that lists apps to stop and then kills their background processes, each step on
 * its own AsyncTask. A client binds, takes the service from LocalBinder, sets a BatteryListener,
 * calls startScan, and passes a chosen list to boostApps. How the list is built depends on the
 * Android version: cached apps up to M, running services on N and N_MR1, and installed apps
 * filtered by JunkScanner from O on. Unbinding or destroying the service cancels both tasks.
 */
package renbetro.filemanager.imagevideoaudio.services;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.lorrivel.AppInfo;
import com.lorrivel.BatteryListener;
import com.lorrivel.Constants;
import com.lorrivel.JunkScanner;
import com.lorrivel.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BatterySaverService extends Service {
    private static final String TAG = BatterySaverService.class.getSimpleName();
    private LocalBinder binder = new LocalBinder();
    private ScanTask scanTask;
    private BatteryListener listener;
    private BoostTask boostTask;

    /**
     * Package-private access to the log tag for other classes in this package.
     */
    static String getTag() {
        return TAG;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTasks();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * cancel(true) interrupts the background thread and routes the task to onCancelled, so the
     * listener hears onScanCancelled or onBoostCancelled rather than a finish event. Clearing the
     * field lets the next request build a new task, since an AsyncTask can execute only once.
     */
    private void cancelTasks() {
        Log.d(TAG, "cleanTasks");
        if (scanTask != null && !scanTask.isCancelled()) {
            Log.d(TAG, "cancel scan");
            scanTask.cancel(true);
            scanTask = null;
        }
        if (boostTask != null && !boostTask.isCancelled()) {
            Log.d(TAG, "cancel boost");
            boostTask.cancel(true);
            boostTask = null;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        cancelTasks();
        return super.onUnbind(intent);
    }

    public class LocalBinder extends Binder {
        public BatterySaverService getService() {
            return BatterySaverService.this;
        }
    }

    /**
     * A new scan starts only when no task is held or the held one was cancelled or has finished.
     */
    public void startScan() {
        Log.d(TAG, "scanApps");
        if (scanTask == null || scanTask.isCancelled() ||
                scanTask.getStatus() == AsyncTask.Status.FINISHED) {
            scanTask = new ScanTask();
            scanTask.execute();
        }
    }

    public void setListener(BatteryListener listener) {
        this.listener = listener;
    }

    /**
     * A call made while a boost is running is dropped together with its list; the running task
     * keeps its original apps.
     */
    public void boostApps(List<AppInfo> appInfos) {
        Log.d(TAG, "boostApps");
        if (boostTask == null || boostTask.isCancelled() ||
                boostTask.getStatus() == AsyncTask.Status.FINISHED) {
            boostTask = new BoostTask(appInfos);
            boostTask.execute();
        }
    }

    class ScanTask extends AsyncTask<Void, Integer, List<AppInfo>> {

        private ScanTask() {}

        @Override
        protected void onPreExecute() {
            Log.d(TAG, "TaskScan onPreExecute");
            if (listener != null) {
                listener.onScanStart(BatterySaverService.this);
            }
        }

        @Override
        protected List<AppInfo> doInBackground(Void... params) {
            return scanApps(params);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            onScanProgress(values);
        }

        /**
         * values[0] is the percent done and values[1] the maximum, 100, as every publishProgress
         * call in this task passes.
         */
        protected void onScanProgress(Integer... values) {
            if (listener != null) {
                listener.onScanProgress(BatterySaverService.this, values[0], values[1]);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            Log.d(TAG, "TaskScan onCancelled");
            if (listener != null) {
                listener.onScanCancelled();
            }
        }

        @Override
        protected void onPostExecute(List<AppInfo> appInfos) {
            onScanFinished(appInfos);
        }

        protected void onScanFinished(List<AppInfo> appInfos) {
            Log.d(TAG, "TaskScan onPostExecute");
            if (listener != null) {
                listener.onScanFinished(BatterySaverService.this, appInfos);
            }
        }

        /**
         * Runs on the background thread. After the version-specific step, each entry is looked up
         * by package to fill in its label and icon and is marked selected. An entry whose lookup
         * throws is logged and kept without them.
         */
        protected List<AppInfo> scanApps(Void... params) {
            Log.d(TAG, "TaskScan doInBackground");
            List<AppInfo> result = new ArrayList<>();
            List<String> protectedPkgs = JunkScanner.getInstance().getProtectedPackages();
            PackageManager packageManager = getPackageManager();
            // M is API 23, so API 23 and below read JunkScanner's cached apps, API 24 and 25 read
            // running services, and API 26 and above go through installed applications.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                result = collectUnprotectedPackages(result, protectedPkgs);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                result = collectRunningProcesses(result, protectedPkgs);
            } else {
                List<ApplicationInfo> packageInfos = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
                int currentProgress = 0;
                int per = 0;
                for (ApplicationInfo packageInfo : packageInfos) {
                    currentProgress++;
                    // The cast to double avoids integer division: with 4 apps the second step
                    // gives (int)(2 / 4.0 * 100) = 50, while 2 / 4 would give 0. An empty list
                    // skips the loop, so there is no division by zero.
                    per = (int) ((double) currentProgress / packageInfos.size() * 100);
                    publishProgress(per, 100);
                    if (JunkScanner.getInstance().shouldBoost(BatterySaverService.this, packageInfo)) {
                        // Entries here use the hash of the package name as id, while the N branch
                        // uses the pid.
                        result.add(new AppInfo(packageInfo.packageName.hashCode(), packageInfo.packageName));
                    }
                }
            }
            for (AppInfo appInfo : result) {
                try {
                    // In the M branch the entries are the cached objects themselves, so these
                    // setters change what getCachedApps holds.
                    ApplicationInfo info = packageManager.getApplicationInfo(appInfo.getPackageName(), PackageManager.GET_META_DATA);
                    appInfo.setAppName(packageManager.getApplicationLabel(info).toString());
                    appInfo.setIcon(packageManager.getApplicationIcon(info));
                    appInfo.setSelected(true);
                } catch (Exception e) {
                    Log.e(TAG, "TaskScan getInfo error : " + appInfo.getPackageName() + ", " + e.getMessage());
                }
            }
            return result;
        }

        /**
         * Keeps each non-null cached app that Utils.isExcluded does not exclude and that no
         * protected package prefixes. Matching is by prefix, so a protected "com.foo" also covers
         * "com.foo.bar" and "com.foobar". The list passed in is filled and returned.
         */
        private List<AppInfo> collectUnprotectedPackages(List<AppInfo> appInfos, List<String> protectedPkgs) {
            int currentProgress = 0;
            int per = 0;
            for (AppInfo packageInfo : JunkScanner.getInstance().getCachedApps()) {
                currentProgress++;
                // The size is read again at each step; the third of 10 cached apps gives (int)(3 /
                // 10.0 * 100) = 30.
                per = (int) ((double) currentProgress / JunkScanner.getInstance().getCachedApps().size() * 100);
                publishProgress(per, 100);
                if (packageInfo == null) continue;
                if (Utils.isExcluded(packageInfo.getPackageName())) continue;
                Log.d(TAG, "TaskScan Power Below M pkg ： " + packageInfo.getPackageName());
                boolean protect = false;
                for (String protectPkg : protectedPkgs) {
                    if (packageInfo.getPackageName().startsWith(protectPkg)) {
                        protect = true;
                        break;
                    }
                }
                if (!protect) {
                    appInfos.add(packageInfo);
                }
            }
            Log.d(TAG, "TaskScan TaskScan Power Below M appInfos : " + appInfos.size());
            return appInfos;
        }

        /**
         * Collects the running services whose process is not protected, one entry per pid.
         */
        private List<AppInfo> collectRunningProcesses(List<AppInfo> appInfos, List<String> protectedPkgs) {
            // total stays 0 when no service list comes back, and then the loop never runs, so the
            // division below cannot hit zero.
            int total = 0;
            int currentProgress = 0;
            int per = 0;
            List<ActivityManager.RunningServiceInfo> processInfos = null;
            ActivityManager manager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                // Integer.MAX_VALUE asks for every running service rather than a capped number.
                processInfos = manager.getRunningServices(Integer.MAX_VALUE);
                if (processInfos != null) {
                    total = processInfos.size();
                    Log.d(TAG, "TaskScan processInfos ： " + processInfos.size());
                    Set<Integer> pids = new HashSet<>();
                    for (ActivityManager.RunningServiceInfo processInfo : processInfos) {
                        currentProgress++;
                        per = (int) ((double) currentProgress / total * 100);
                        publishProgress(per, 100);
                        if (processInfo == null) continue;
                        if (Utils.isExcluded(processInfo.process)) continue;
                        Log.d(TAG, "TaskScan processInfo pkg ： " + processInfo.process);
                        // A pid is recorded only after its process passes the protection check, so
                        // a protected pid is checked again for each of its services, and only the
                        // first unprotected service of a pid is kept.
                        if (pids.contains(processInfo.pid)) continue;
                        boolean protect = false;
                        for (String protectPkg : protectedPkgs) {
                            // Because matching is by prefix, a process named after its package
                            // with a suffix still matches a protected entry for that package.
                            if (processInfo.process.startsWith(protectPkg)) {
                                protect = true;
                                break;
                            }
                        }
                        if (!protect) {
                            pids.add(processInfo.pid);
                            // The id is the pid and the name is the service's package, which later
                            // goes to killBackgroundProcesses. A process name such as "pkg:remote"
                            // is no package name.
                            appInfos.add(new AppInfo(processInfo.pid, processInfo.service.getPackageName()));
                        }
                    }
                }
            }
            Log.d(TAG, "TaskScan appInfos ： " + appInfos.size());
            return appInfos;
        }
    }

    class BoostTask extends AsyncTask<Void, Integer, Boolean> {
        private List<AppInfo> apps;

        private BoostTask(List<AppInfo> appInfos) {
            apps = appInfos;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onBoostStart(BatterySaverService.this);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return runBoost(params);
        }

        /**
         * Kills background processes for each listed package and checks no result, then waits
         * Constants.DELAY_MS and reports true. A null list goes straight to the wait. A cancel
         * during the wait interrupts the sleep; the catch absorbs it and onCancelled runs in place
         * of onPostExecute.
         */
        protected Boolean runBoost(Void... params) {
            if (apps != null) {
                for (AppInfo appInfo : apps) {
                    Log.d(TAG, "TaskClean appPkgInfo : " + appInfo.getPackageName());
                    // The ActivityManager is fetched again for each app; when it is null the app
                    // is only logged and skipped.
                    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    if (activityManager != null) {
                        Log.d(TAG, "TaskClean kill process");
                        activityManager.killBackgroundProcesses(appInfo.getPackageName());
                    } else {
                        Log.e(TAG, "TaskClean kill process error : am is null");
                    }
                }
            }
            // wait
            try {
                Thread.sleep(Constants.DELAY_MS);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onBoostFinished(result);
        }

        protected void onBoostFinished(Boolean result) {
            super.onPostExecute(result);
            if (listener != null) {
                listener.onBoostFinished(BatterySaverService.this, result);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            Log.d(TAG, "TaskClean onCancelled: ");
            if (listener != null) {
                listener.onBoostCancelled();
            }
        }
    }
}
