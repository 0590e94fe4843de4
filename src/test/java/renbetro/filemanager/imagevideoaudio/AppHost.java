package renbetro.filemanager.imagevideoaudio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.lorrivel.AdCallback;
import com.lorrivel.AdLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import renbetro.filemanager.imagevideoaudio.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Plays Android's part for the tests: starts the launcher, binds services, follows started
 * activities, and runs the main looper while background tasks work.
 */
final class AppHost {
    private static Path storage;

    private AppHost() {}

    /**
     * Gives every test the same external storage, emptied, as one device has: paths that the app
     * keeps, such as FileProvider's roots and Constants.ROOT_PATH, stay valid from test to test.
     */
    static File storage() throws IOException {
        if (storage == null) {
            storage = Files.createTempDirectory("external-storage");
        }
        try (Stream<Path> paths = Files.walk(storage)) {
            paths.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(storage)).forEach(p -> p.toFile().delete());
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        return storage.toFile();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the launcher activity as Android does, with storage permission granted.
     */
    static MainActivity launch() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * Lets bindService reach a real instance of the service, as Android would.
     */
    static void host(Class<? extends Service> type) {
        Intent intent = new Intent(app(), type);
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), type),
                Robolectric.buildService(type, intent).create().get().onBind(intent));
    }

    /**
     * Creates the activity that {@code from} started last, which must be of the given type.
     */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds.
     */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Makes the ad service's next load fail, as it does offline or with no fill; the loads after
     * it succeed again.
     */
    static void failNextAdLoad() throws ReflectiveOperationException {
        Field instance = AdLoader.class.getDeclaredField("instance");
        Field callback = AdLoader.AdRequest.class.getDeclaredField("callback");
        instance.setAccessible(true);
        callback.setAccessible(true);
        instance.set(null, new AdLoader() {
            @Override
            public void load(String placement, AdRequest request) {
                try {
                    instance.set(null, null);
                    ((AdCallback) callback.get(request)).onAdError(3, "no fill");
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        });
    }

    static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }
}
