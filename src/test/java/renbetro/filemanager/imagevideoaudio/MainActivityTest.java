/*
 * Robolectric tests drive MainActivity through the AppHost helpers: files are written into test
 * storage, the activity is launched, and each test checks what the screen or the started intents
 * show. The scan test reads the static MainActivity.categorySizes array, which the scan fills in
 * the background, so it polls with waitFor before asserting. The permission test answers the
 * activity's own last permission request, so the request code matches. The drawer test draws
 * frames with settle so that the animated open and close finish before the drawer state is read.
 * The text helpers read a TextView found by id in an activity or a view.
 */
package renbetro.filemanager.imagevideoaudio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static renbetro.filemanager.imagevideoaudio.AppHost.app;
import static renbetro.filemanager.imagevideoaudio.AppHost.follow;
import static renbetro.filemanager.imagevideoaudio.AppHost.launch;
import static renbetro.filemanager.imagevideoaudio.AppHost.waitFor;
import static renbetro.filemanager.imagevideoaudio.AppHost.write;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import renbetro.filemanager.imagevideoaudio.activity.ExitActivity;
import renbetro.filemanager.imagevideoaudio.activity.MainActivity;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsPathsAndEachCategorysBytesAfterTheScan() throws Exception {
        File root = AppHost.storage();
        write(new File(root, "DCIM/a.jpg"), 1024);
        write(new File(root, "DCIM/b.PNG"), 1024);
        write(new File(root, "Music/song.mp3"), 100);
        write(new File(root, "Movies/clip.mp4"), 3 * 1024 * 1024);
        write(new File(root, "Download/pack.zip"), 10);
        write(new File(root, "Download/app.apk"), 20);
        write(new File(root, "notes"), 30);

        MainActivity main = launch();
        // The two 1024-byte images add up to 2048 bytes, shown as "2.00KB". The upper-case "b.PNG"
        // counts as an image as well. Waiting on slot 0 keeps the asserts from reading sizes
        // before the scan has posted them.
        waitFor(() -> "2.00KB".equals(MainActivity.categorySizes[0]));

        // Sizes under 1024 bytes keep a plain "B" unit, as in 100B. The 3*1024*1024 = 3145728-byte
        // clip reads "3.00MB". The extensionless "notes" file lands in the last slot.
        assertArrayEquals(new String[]{"2.00KB", "100B", "3.00MB", "10B", "20B", "30B"}, MainActivity.categorySizes);
        assertEquals(Environment.getDataDirectory() + "/" + root, text(main, R.id.e4));
        assertTrue(text(main, R.id.e3).contains(" / "));
        View images = ((RecyclerView) main.findViewById(R.id.e8)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Images", text(images, R.id.category_title));
        assertEquals("2.00KB", text(images, R.id.category_size));

        // Each return to the screen sets the grid up again, still with one divider.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        // Pause then resume imitates leaving and returning; a count above 1 would mean each resume
        // stacks another divider on the grid.
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.e8)).getItemDecorationCount());
    }

    @Test
    public void deniedStoragePermissionShowsToastAndOpensAppSettings() {
        // Both rationale answers must lead to the same toast and the same app-settings intent.
        for (boolean rationale : new boolean[]{true, false}) {
            shadowOf(app().getPackageManager())
                    .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, rationale);
            // setup() runs create, start and resume, during which the activity asks for storage
            // permission; the test answers that recorded request.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});

            assertEquals(main.getString(R.string.ba), ShadowToast.getTextOfLatestToast());
            Intent settings = shadowOf(main).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            assertEquals("package:" + main.getPackageName(), settings.getDataString());
        }
    }

    @Test
    public void toolbarOpensTheDrawerAndBackClosesIt() {
        MainActivity main = launch();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.dz);
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.e1);
        // The toolbar's navigation button has no id here, so every ImageButton child is clicked to
        // reach it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // With the drawer open, back must only close it: no activity is started and the activity
        // keeps running.
        main.onBackPressed();
        settle(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backWithTheDrawerClosedGoesToTheExitScreen() throws Exception {
        // The exit screen must appear, with main finishing, whether the next ad load succeeds or
        // fails.
        for (boolean adFails : new boolean[]{false, true}) {
            MainActivity main = launch();
            if (adFails) {
                AppHost.failNextAdLoad();
            }
            main.onBackPressed();

            ExitActivity exit = follow(main, ExitActivity.class);
            assertEquals(exit.getString(R.string.exit_message), text(exit.getWindow().getDecorView(), R.id.message));
            assertTrue(main.isFinishing());
        }
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Throws if the id is missing or is not a TextView, which makes the test fail.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Draws frames so that the drawer's slide runs to its end.
     */
    private static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms give about 960 ms of main-looper time. Each draw lets the drawer
        // advance its slide.
        for (int i = 0; i < 60; i++) {
            decor.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
