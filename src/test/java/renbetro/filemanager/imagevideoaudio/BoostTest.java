/*
 * Drives the phone-boost and battery-saver screens end to end from the main screen. AppHost binds
 * the services, and Robolectric's ActivityManager and PackageManager shadows supply the running
 * processes and installed packages. Each test opens its screen twice, waits for the scan list,
 * boosts the checked apps, and checks the package last passed to killBackgroundProcesses.
 */
package renbetro.filemanager.imagevideoaudio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static renbetro.filemanager.imagevideoaudio.AppHost.app;
import static renbetro.filemanager.imagevideoaudio.AppHost.follow;
import static renbetro.filemanager.imagevideoaudio.AppHost.launch;
import static renbetro.filemanager.imagevideoaudio.AppHost.waitFor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renbetro.filemanager.imagevideoaudio.activity.BatterySaverActivity;
import renbetro.filemanager.imagevideoaudio.activity.MainActivity;
import renbetro.filemanager.imagevideoaudio.activity.PhoneBoostActivity;
import renbetro.filemanager.imagevideoaudio.services.BatterySaverService;
import renbetro.filemanager.imagevideoaudio.services.PhoneBoostService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoostTest {
    private final ActivityManager activityManager = app().getSystemService(ActivityManager.class);

    @Test
    public void phoneBoostListsUnprotectedProcessesAndStopsTheChosenOne() {
        // The app's own process and systemui are expected to stay out of the list; only the two
        // example processes should show.
        shadowOf(activityManager).setProcesses(Arrays.asList(
                process(1, "renbetro.filemanager.imagevideoaudio"), process(2, "com.android.systemui"),
                process(3, "com.example.one"), process(4, "com.example.two")));
        // Must be hosted before launch so the bind from PhoneBoostActivity reaches a real service
        // instance.
        AppHost.host(PhoneBoostService.class);
        MainActivity main = launch();
        // The second round finds the service still bound, with its first scan and boost finished.
        for (int round = 0; round < 2; round++) {
            main.findViewById(R.id.e6).performClick();
            PhoneBoostActivity boost = follow(main, PhoneBoostActivity.class);

            ListView list = waitForList(boost);
            assertEquals(Arrays.asList("com.example.one", "com.example.two"), labels(list));
            // The battery-saver test stops its one listed app with no click, so rows start
            // checked. Clicking row 1 unchecks com.example.two and leaves only com.example.one to
            // be stopped.
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
            boostTheCheckedApps(boost);
            assertEquals("com.example.one", shadowOf(activityManager).getBackgroundPackage());
        }
    }

    @Test
    public void batterySaverListsTheAppsThatShouldBoostAndStopsThem() {
        // Of these three packages, only the one with neither FLAG_SYSTEM nor FLAG_STOPPED is
        // expected in the list.
        install("com.example.normal", 0);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
        install("com.example.stopped", ApplicationInfo.FLAG_STOPPED);
        AppHost.host(BatterySaverService.class);
        MainActivity main = launch();
        for (int round = 0; round < 2; round++) {
            main.findViewById(R.id.e7).performClick();
            BatterySaverActivity saver = follow(main, BatterySaverActivity.class);

            // No row is clicked here, so the boost covers the rows as the scan left them.
            assertEquals(Arrays.asList("com.example.normal"), labels(waitForList(saver)));
            boostTheCheckedApps(saver);
            assertEquals("com.example.normal", shadowOf(activityManager).getBackgroundPackage());
        }
    }

    private static ActivityManager.RunningAppProcessInfo process(int pid, String name) {
        // The name serves as both the process name and its one package, and the list's labels are
        // expected to match it.
        return new ActivityManager.RunningAppProcessInfo(name, pid, new String[]{name});
    }

    private static void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    private static ListView waitForList(Activity screen) {
        ListView list = (ListView) screen.findViewById(R.id.app_list);
        // Waiting for an adapter waits for the scan results to be shown. The extra idle runs
        // callbacks still queued on the main looper before the label is read.
        waitFor(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The label must read, for example, "2 found" for two rows. This also proves that late
        // progress callbacks did not overwrite it after the scan finished.
        assertEquals(list.getCount() + " found", MainActivityTest.text(screen, R.id.message));
        return list;
    }

    private static List<String> labels(ListView list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            labels.add(list.getItemAtPosition(i).toString());
        }
        return labels;
    }

    private static void boostTheCheckedApps(Activity screen) {
        screen.findViewById(R.id.action).performClick();
        String done = screen.getString(R.string.boost_done);
        // Done once the label shows R.string.boost_done, which onBoostFinished sets whatever its
        // success flag.
        waitFor(() -> done.equals(MainActivityTest.text(screen, R.id.message)));
    }
}
