/*
 * Keeps the running Application reachable through getInstance and, each time the process starts,
 * asks JobScheduler to run NotiJunkService about once a day.
 */
package renbetro.filemanager.imagevideoaudio;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import renbetro.filemanager.imagevideoaudio.service.NotiJunkService;

/**
 * The application: keeps its instance and schedules the daily cleaned-size report.
 */
public class App extends Application {
    /**
     * JobScheduler identifies a job by this id, so scheduling again on the next start replaces the
     * pending job instead of adding a second one; JunkCleanTest looks the job up by it.
     */
    static final int JUNK_REPORT_JOB_ID = 1001;
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(JUNK_REPORT_JOB_ID, new ComponentName(this, NotiJunkService.class))
                .setPeriodic(AlarmManager.INTERVAL_DAY)
                .build());
    }
}
