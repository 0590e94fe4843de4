/*
 * Job that reports to analytics the size JunkScanner gives as cleaned, then ends itself.
 * onStartJob starts an AsyncTask and returns true. The task's background step sends the report and
 * keeps the JobParameters, and its main-thread finish hands them to jobFinished.
 */
package renbetro.filemanager.imagevideoaudio.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;
import android.os.Build;

import renbetro.filemanager.imagevideoaudio.App;

import com.lorrivel.AnalyticsInitializer;
import com.lorrivel.JunkScanner;

public class NotiJunkService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        TrackJunkCleanTask trackTask = new TrackJunkCleanTask();
        trackTask.execute(params);
        // Returning true keeps the job active until jobFinished is called in onTrackFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a job the system stops is not retried.
        return false;
    }

    class TrackJunkCleanTask extends AsyncTask<JobParameters, Void, String> {
        private JobParameters jobParams;

        private TrackJunkCleanTask() {}

        @Override
        protected String doInBackground(JobParameters... params) {
            return trackJunkClean(params);
        }

        protected String trackJunkClean(JobParameters... params) {
            String size = JunkScanner.getInstance().getCleanedSize();
            // A size of "0B" selects the overload without a size argument, so an empty result is
            // sent with no value.
            if (!"0B".equals(size)) {
                AnalyticsInitializer.trackJunkClean(App.getInstance(), size);
            } else {
                AnalyticsInitializer.trackJunkClean(App.getInstance());
            }
            jobParams = params[0];

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            onTrackFinished(s);
        }

        protected void onTrackFinished(String success) {
            super.onPostExecute(success);
            // On Android N and later the finished job asks to be rescheduled, so it runs again;
            // earlier versions end it for good.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                jobFinished(jobParams, true);
            } else {
                jobFinished(jobParams, false);
            }
        }
    }
}
