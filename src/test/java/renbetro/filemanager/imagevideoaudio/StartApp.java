package renbetro.filemanager.imagevideoaudio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renbetro.filemanager.imagevideoaudio.activity.MainActivity;

/**
 * The app's start on its host, Robolectric (README: mvn -B -ntp test -Dtest=StartApp): Android
 * creates App, then the manifest's launcher activity; the user grants storage, and the first
 * screen's texts are printed once the media scan has answered.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.storage();
        MainActivity main = AppHost.launch();
        long scanned = System.currentTimeMillis() + 1000;
        AppHost.waitFor(() -> System.currentTimeMillis() > scanned);
        System.out.println("Application: " + AppHost.app().getClass().getName()
                + "\nLauncher: " + main.getClass().getName() + "\nScreen:");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
