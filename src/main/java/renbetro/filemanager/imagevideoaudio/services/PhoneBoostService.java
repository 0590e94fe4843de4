/*
 * Bound service that has JunkScanner list running processes and then kills the background
 * processes of the apps a client picks, each step on its own AsyncTask. A client binds, takes the
 * service from LocalBinder, sets a BoostListener, calls startScan, and passes the chosen list to
 * boostApps. Listener events arrive on the main thread. Scanner progress comes through a Handler
 * owned by the scan task. Unbinding or destroying the service cancels both tasks.
 */
package renbetro.filemanager.imagevideoaudio.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.lorrivel.AppInfo;
import com.lorrivel.BoostListener;
import com.lorrivel.Constants;
import com.lorrivel.JunkScanner;

import java.util.List;

public class PhoneBoostService extends Service {
    private static final String TAG = PhoneBoostService.class.getSimpleName();
    private LocalBinder binder = new LocalBinder();
    private ScanTask scanTask;
    private BoostListener listener;
    private BoostTask boostTask;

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
     * Cancelling with interruption routes a task to onCancelled, so the listener gets
     * onScanCancelled or onBoostCancelled instead of a finish call. Clearing the field lets the
     * next request build a new task.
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
        public PhoneBoostService getService() {
            return PhoneBoostService.this;
        }
    }

    /**
     * A new scan starts only when no task is held or the held one was cancelled or has finished.
     */
    public void startScan() {
        if (scanTask == null || scanTask.isCancelled() ||
                scanTask.getStatus() == AsyncTask.Status.FINISHED) {
            scanTask = new ScanTask();
            scanTask.execute();
        }
    }

    public void setListener(BoostListener listener) {
        this.listener = listener;
    }

    /**
     * An AsyncTask runs only once, so a new BoostTask is built for each run; a call made while one
     * is running is ignored along with its list.
     */
    public void boostApps(List<AppInfo> appInfos) {
        if (boostTask == null || boostTask.isCancelled() ||
                boostTask.getStatus() == AsyncTask.Status.FINISHED) {
            boostTask = new BoostTask(appInfos);
            boostTask.execute();
        }
    }

    class ScanTask extends AsyncTask<Void, Integer, List<AppInfo>> {
        // Forwards progress values posted by the scanner to onProgressUpdate
        @SuppressLint("HandlerLeak")
        Handler progressHandler = new Handler() {
            // Runs on the looper of the thread that built this ScanTask, since the Handler was
            // given none. msg.obj must be an Integer or the cast throws, and 100 is sent as the
            // maximum.
            @Override
            public void handleMessage(Message msg) {
                Integer result = (Integer) msg.obj;
                ScanTask.this.publishProgress(result, 100);
            }
        };

        private ScanTask() {}

        @Override
        protected void onPreExecute() {
            Log.d(TAG, "TaskScan onPreExecute: ");
            if (listener != null) {
                listener.onScanStart(PhoneBoostService.this);
            }
        }

        @Override
        protected List<AppInfo> doInBackground(Void... params) {
            return scanApps(params);
        }

        /**
         * Runs on the background thread with the Handler passed to JunkScanner; the list it
         * returns reaches onScanFinished on the main thread.
         */
        protected List<AppInfo> scanApps(Void... params) {
            Log.d(TAG, "TaskScan doInBackground: ");
            return JunkScanner.getInstance().scanProcesses(progressHandler);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            onScanProgress(values);
        }

        /**
         * values[0] is the progress and values[1] the maximum, as the Handler always posts both.
         */
        protected void onScanProgress(Integer... values) {
            Log.d(TAG, "TaskScan onProgressUpdate: ");
            if (listener != null) {
                listener.onScanProgress(PhoneBoostService.this, values[0], values[1]);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            Log.d(TAG, "TaskScan onCancelled: ");
            if (listener != null) {
                listener.onScanCancelled();
            }
        }

        @Override
        protected void onPostExecute(List<AppInfo> appInfos) {
            onScanFinished(appInfos);
        }

        protected void onScanFinished(List<AppInfo> appInfos) {
            Log.d(TAG, "TaskScan onPostExecute: ");
            if (listener != null) {
                listener.onScanFinished(PhoneBoostService.this, appInfos);
            }
        }
    }

    class BoostTask extends AsyncTask<Void, Integer, Boolean> {
        private List<AppInfo> apps;

        private BoostTask(List<AppInfo> appInfos) {
            apps = appInfos;
        }

        @Override
        protected void onPreExecute() {
            Log.d(TAG, "TaskClean onPreExecute: ");
            if (listener != null) {
                listener.onBoostStart(PhoneBoostService.this);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return runBoost(params);
        }

        /**
         * Kills background processes package by package and checks no result, then waits
         * Constants.DELAY_MS and returns true; a null list goes straight to the wait. cancel(true)
         * interrupts the sleep, the catch absorbs it, and onCancelled runs instead of
         * onPostExecute.
         */
        protected Boolean runBoost(Void... params) {
            Log.d(TAG, "TaskClean doInBackground: ");
            if (apps != null) {
                for (AppInfo appPkgInfo : apps) {
                    // Looked up again for each app; when it is null the app is only logged.
                    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    if (activityManager != null) {
                        activityManager.killBackgroundProcesses(appPkgInfo.getPackageName());
                    } else {
                        Log.e(TAG, "kill process error : activityManager is null");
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
            Log.d(TAG, "TaskClean onPostExecute: ");
            if (listener != null) {
                listener.onBoostFinished(PhoneBoostService.this, result);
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
