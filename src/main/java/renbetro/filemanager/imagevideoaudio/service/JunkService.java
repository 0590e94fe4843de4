/*
 * Bound service that scans for junk files and deletes the contents of per-app folders, each on its
 * own AsyncTask. A client binds, gets the instance through LocalBinder, sets a JunkListener, then
 * calls startScan or cleanApps. Start, progress, finish and cancel events reach that listener on
 * the main thread. The scan itself is done by JunkScanner, which posts progress through a Handler
 * owned by ScanTask. Unbinding or destroying the service cancels both tasks.
 */
package renbetro.filemanager.imagevideoaudio.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.lorrivel.AppInfo;
import com.lorrivel.Constants;
import com.lorrivel.JunkListener;
import com.lorrivel.JunkScanner;
import com.lorrivel.Logger;
import com.lorrivel.Utils;

import java.io.File;
import java.util.List;

public class JunkService extends Service {
    private static final String TAG = JunkService.class.getSimpleName();
    /**
     * Returned from every onBind call, so all bound clients share this one service instance and
     * its single listener.
     */
    private LocalBinder binder = new LocalBinder();
    private ScanTask scanTask;
    private JunkListener listener;
    private CleanTask cleanTask;
    /**
     * Set when a scan or clean is requested and cleared when the task finishes, is cancelled, or
     * is dropped by cancelTasks.
     */
    private boolean scanning = false;
    private boolean cleaning = false;

    @Override
    public void onCreate() {
        super.onCreate();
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
     * cancel(true) interrupts the background thread, and the task then gets onCancelled instead of
     * onPostExecute. Clearing the field lets the next request build a fresh task, since an
     * AsyncTask can execute only once. A task that already finished stays held; startScan and
     * cleanApps replace it by checking its status.
     */
    private void cancelTasks() {
        if (scanTask != null && !scanTask.isCancelled()) {
            scanTask.cancel(true);
            scanTask = null;
            scanning = false;
        }
        if (cleanTask != null && !cleanTask.isCancelled()) {
            cleanTask.cancel(true);
            cleanTask = null;
            cleaning = false;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        cancelTasks();
        return super.onUnbind(intent);
    }

    public class LocalBinder extends Binder {
        public JunkService getService() {
            return JunkService.this;
        }
    }

    /**
     * A task is created only when none is held or the held one was cancelled or has finished, so a
     * running scan is not started twice. The scanning flag is set either way.
     */
    public void startScan() {
        Logger.d(TAG, "startScan");
        scanning = true;
        if (scanTask == null || scanTask.isCancelled() ||
                scanTask.getStatus() == AsyncTask.Status.FINISHED) {
            scanTask = new ScanTask();
            scanTask.execute();
        }
    }

    public void setListener(JunkListener listener) {
        this.listener = listener;
    }

    /**
     * Same single-run guard as startScan: a call made while a clean is running ignores the new
     * list and keeps cleaning the old one.
     */
    public void cleanApps(List<AppInfo> appInfos) {
        Log.d(TAG,"cleanApps");
        cleaning = true;
        if (cleanTask == null || cleanTask.isCancelled() ||
                cleanTask.getStatus() == AsyncTask.Status.FINISHED) {
            cleanTask = new CleanTask(appInfos);
            cleanTask.execute();
        }
    }

    class ScanTask extends AsyncTask<Void, Integer, List<AppInfo>> {
        // Forwards progress values posted by the scanner to onProgressUpdate
        @SuppressLint("HandlerLeak")
        Handler progressHandler = new Handler() {
            // Runs on the looper of the thread that built this ScanTask, because the Handler was
            // created without one, so startScan needs a looper thread, normally the main one.
            @Override
            public void handleMessage(Message msg) {
                // msg.obj must hold an Integer or the cast throws; it is sent as the current value
                // with 100 as the maximum, so the listener gets, for example, (40, 100).
                Integer result = (Integer) msg.obj;
                ScanTask.this.publishProgress(result, 100);
            }
        };

        private ScanTask() {}

        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onScanStart(JunkService.this);
            }
        }

        @Override
        protected List<AppInfo> doInBackground(Void... params) {
            return scanApps(params);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate();
            onScanProgress(values);
        }

        protected void onScanProgress(Integer... values) {
            if (listener != null) {
                // values[0] is the progress and values[1] the maximum; both are present because
                // the only publishProgress call in this task passes two values.
                listener.onScanProgress(JunkService.this, values[0], values[1]);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            scanning = false;
            if (listener != null) {
                listener.onScanCancelled();
            }
        }

        @Override
        protected void onPostExecute(List<AppInfo> appInfos) {
            onScanFinished(appInfos);
        }

        protected void onScanFinished(List<AppInfo> appInfos) {
            scanning = false;
            if (listener != null) {
                listener.onScanFinished(JunkService.this, appInfos);
            }
        }

        protected List<AppInfo> scanApps(Void... params) {
            return JunkScanner.getInstance().scanJunkFiles(progressHandler);
        }
    }

    /**
     * folderPath is appended to Constants.ROOT_PATH as is, so a package name such as a.b becomes
     * ROOT_PATH + "a.b/". Paths for which Utils.isExcluded returns true are skipped. The folder
     * itself is kept; only what it holds is deleted.
     */
    private void cleanFolder(String folderPath) {
        if (Utils.isExcluded(folderPath)) {
            return;
        }
        File folder = new File(Constants.ROOT_PATH + folderPath + File.separator);
        if (folder.exists() && folder.isDirectory()) {
            String folderFullPath = folder.getAbsolutePath();
            deleteRecursively(folderFullPath, false);
        }
    }

    /**
     * Depth first: children are handled before their parent, so a directory is already emptied
     * when it is checked. isDelete is false only for the top call, which keeps the root folder;
     * every nested call passes true. Failed deletes are ignored, and a directory that still holds
     * something is left in place.
     */
    private void deleteRecursively(String path, boolean isDelete) {
        File file = new File(path);
        // loop & delete each file & sub folder
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            // listFiles returns null on an I/O error or when the path is no directory, so this
            // guards the loop.
            if (childFiles != null) {
                for (int i = 0; i < childFiles.length; i++) {
                    File childFile = childFiles[i];
                    deleteRecursively(childFile.getAbsolutePath(), true);
                }
            }
        }
        // files are deleted, directories only once they are empty
        if (isDelete) {
            if (!file.isDirectory()) {
                file.delete();
            } else if (file.listFiles() == null || file.listFiles().length == 0) {
                file.delete();
            }
        }
    }

    class CleanTask extends AsyncTask<Void, Integer, Boolean> {
        private List<AppInfo> apps;

        public CleanTask(List<AppInfo> appInfos) {
            apps = appInfos;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onCleanStart(JunkService.this);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return runClean(params);
        }

        /**
         * Null entries are skipped. An exception from any folder stops the remaining folders and
         * is swallowed, and the result is true on every path.
         */
        protected Boolean runClean(Void... params) {
            try {
                // clean
                if (apps != null) {
                    for (AppInfo info : apps) {
                        if (info == null) continue;
                        cleanFolder(info.getPackageName());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // wait
            try {
                // Holds the task for Constants.DELAY_MS before it reports. cancel(true) interrupts
                // this sleep, the catch absorbs that, and onCancelled then runs instead of
                // onPostExecute.
                Thread.sleep(Constants.DELAY_MS);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            onCleanFinished(success);
        }

        protected void onCleanFinished(Boolean success) {
            super.onPostExecute(success);
            cleaning = false;
            if (listener != null) {
                listener.onCleanFinished(JunkService.this, success);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            cleaning = false;
            if (listener != null) {
                listener.onCleanCancelled();
            }
        }
    }
}
