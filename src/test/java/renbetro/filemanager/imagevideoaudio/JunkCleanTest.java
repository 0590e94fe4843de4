/*
 * Runs the junk clean end to end with a bound JunkService. Package-named folders under
 * Constants.ROOT_PATH are scanned, listed, cleaned when chosen, and the clean ends on
 * ResultActivity. The tests also cover the no-junk path, the flag extra that cleans everything
 * found without the list, and the daily NotiJunkService report job with its analytics event.
 * Progress is followed through the fragment in container R.id.dw, which moves from the result list
 * to JunkFoundFragment to CleanDoneFragment.
 */
package renbetro.filemanager.imagevideoaudio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static renbetro.filemanager.imagevideoaudio.AppHost.app;
import static renbetro.filemanager.imagevideoaudio.AppHost.follow;
import static renbetro.filemanager.imagevideoaudio.AppHost.launch;
import static renbetro.filemanager.imagevideoaudio.AppHost.waitFor;
import static renbetro.filemanager.imagevideoaudio.AppHost.write;

import android.app.Fragment;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

import com.lorrivel.CleanDoneFragment;
import com.lorrivel.Constants;
import com.lorrivel.JunkFoundFragment;
import com.lorrivel.JunkScanner;
import com.lorrivel.ResultListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import renbetro.filemanager.imagevideoaudio.activity.JunkCleanActivity;
import renbetro.filemanager.imagevideoaudio.activity.MainActivity;
import renbetro.filemanager.imagevideoaudio.activity.ResultActivity;
import renbetro.filemanager.imagevideoaudio.service.JunkService;
import renbetro.filemanager.imagevideoaudio.service.NotiJunkService;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {
    private File alpha;
    private File beta;
    private File own;

    @Before
    public void setUp() throws Exception {
        // Storage is emptied before the folders below are built, so Constants.ROOT_PATH starts as
        // a fresh tree in every test.
        AppHost.storage();
        AppHost.host(JunkService.class);
        File data = new File(Constants.ROOT_PATH);
        alpha = new File(data, "com.example.alpha");
        beta = new File(data, "com.example.beta");
        own = new File(data, "renbetro.filemanager.imagevideoaudio");
        // This package folder holds no files and must not appear in the list.
        new File(data, "com.example.empty").mkdirs();
    }

    @Test
    public void chosenJunkFoldersAreEmptiedThenTheResultShows() throws Exception {
        write(new File(alpha, "cache/a.tmp"), 4096);
        write(new File(alpha, "a.tmp"), 100);
        write(new File(beta, "b.tmp"), 2000);
        write(new File(own, "own.tmp"), 5);
        MainActivity main = launch();
        main.findViewById(R.id.e2).performClick();
        JunkCleanActivity clean = follow(main, JunkCleanActivity.class);

        waitFor(() -> screen(clean) instanceof ResultListFragment);
        ListView list = (ListView) screen(clean).getView().findViewById(R.id.app_list);
        // Only alpha and beta are listed. own carries the app's own package name, and the empty
        // folder has nothing to clean.
        assertEquals(2, list.getCount());
        assertEquals("com.example.alpha", list.getItemAtPosition(0).toString());
        assertEquals("com.example.beta", list.getItemAtPosition(1).toString());
        // Clicking row 1 unchecks beta, so only alpha is cleaned.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        screen(clean).getView().findViewById(R.id.action).performClick();

        waitFor(() -> screen(clean) instanceof JunkFoundFragment);
        waitFor(() -> screen(clean) instanceof CleanDoneFragment);
        // Alpha's folder is emptied entirely, cache subfolder included, while beta's unchosen file
        // and the app's own file stay.
        assertArrayEquals(new String[0], alpha.list());
        assertTrue(new File(beta, "b.tmp").exists());
        assertTrue(new File(own, "own.tmp").exists());

        waitFor(clean::isFinishing);
        ResultActivity result = follow(clean, ResultActivity.class);
        // 4096 + 100 = 4196 bytes, and 4196 / 1024 = 4.098 rounds to 4.10KB; beta's 2000 bytes are
        // not counted.
        assertEquals("Cleaned 4.10KB", MainActivityTest.text(result, R.id.message));
        reportLogs("junk_clean size=4.10KB");
    }

    @Test
    public void noJunkGoesStraightToTheDoneScreen() throws Exception {
        // The result screen follows even when its ad fails to load.
        AppHost.failNextAdLoad();
        JunkCleanActivity clean = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        waitFor(() -> screen(clean) instanceof CleanDoneFragment);
        // With nothing cleaned, the size formats as 0B.
        assertEquals("0B", JunkScanner.getInstance().getCleanedSize());
        waitFor(clean::isFinishing);
        follow(clean, ResultActivity.class);
    }

    @Test
    public void flagCleansEverythingFoundWithoutTheList() throws Exception {
        // The second run finds the service still bound, with its first scan and clean finished.
        for (int run = 0; run < 2; run++) {
            write(new File(alpha, "a.tmp"), 10);
            write(new File(beta, "b.tmp"), 10);
            // The flag extra skips the list: every folder found is cleaned without a tap, twice
            // over.
            Intent intent = new Intent(app(), JunkCleanActivity.class).putExtra("flag", true);
            JunkCleanActivity clean = Robolectric.buildActivity(JunkCleanActivity.class, intent).setup().get();

            waitFor(() -> screen(clean) instanceof CleanDoneFragment);
            assertArrayEquals(new String[0], alpha.list());
            assertArrayEquals(new String[0], beta.list());
        }
    }

    @Test
    public void reportJobIsScheduledAndRecordsTheCleanedSize() throws Exception {
        // App.onCreate ran when Robolectric created the application, so the periodic job is
        // already pending.
        JobInfo job = app().getSystemService(JobScheduler.class).getPendingJob(App.JUNK_REPORT_JOB_ID);
        assertEquals(new ComponentName(app(), NotiJunkService.class), job.getService());
        // JobScheduler only accepts a job service that requires this permission.
        assertEquals("android.permission.BIND_JOB_SERVICE",
                app().getPackageManager().getServiceInfo(job.getService(), 0).permission);

        write(new File(alpha, "a.tmp"), 2048);
        // The scan finds alpha's 2048 bytes, which is 2048 / 1024 = 2.00KB, the size the report
        // then logs.
        JunkScanner.getInstance().scanJunkFiles(new Handler(Looper.getMainLooper()));
        reportLogs("junk_clean size=2.00KB");
    }

    /**
     * Runs the report job and waits for the analytics event that it logs.
     */
    private static void reportLogs(String event) {
        // The service is created directly and its job started with null parameters, without going
        // through JobScheduler.
        Robolectric.buildService(NotiJunkService.class).create().get().onStartJob(null);
        // Runs the main looper until a log line under the Analytics tag matches the event exactly,
        // or waitFor times out.
        waitFor(() -> ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals(event)));
    }

    private static Fragment screen(JunkCleanActivity clean) {
        // Each stage of the clean shows its fragment in container R.id.dw, so the current fragment
        // tells which stage has been reached.
        return clean.getFragmentManager().findFragmentById(R.id.dw);
    }
}
