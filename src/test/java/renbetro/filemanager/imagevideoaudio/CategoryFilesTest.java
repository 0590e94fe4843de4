/*
 * Opens the main screen's category grid and drawer entry and checks what each one starts. A
 * category opens a file list, and a tapped file opens a viewer, a toast or the unknown-sources
 * settings. The tile at position 5 starts nothing, and the drawer entry opens a web page. Each
 * test begins with emptied external storage and writes only the files it needs.
 */
package renbetro.filemanager.imagevideoaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static renbetro.filemanager.imagevideoaudio.AppHost.app;
import static renbetro.filemanager.imagevideoaudio.AppHost.follow;
import static renbetro.filemanager.imagevideoaudio.AppHost.launch;
import static renbetro.filemanager.imagevideoaudio.AppHost.write;

import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import renbetro.filemanager.imagevideoaudio.activity.ListItemActivity;
import renbetro.filemanager.imagevideoaudio.activity.MainActivity;
import renbetro.filemanager.imagevideoaudio.activity.WebViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryFilesTest {
    private File root;

    @Before
    public void emptyStorage() throws Exception {
        // The shared storage root is emptied before each test, so files from one test never appear
        // in another test's list.
        root = AppHost.storage();
    }

    @Test
    public void imagesCategoryListsItsFilesAndARowOpensInAViewer() throws Exception {
        File photo = write(new File(root, "DCIM/photo.jpg"), 5);
        File shot = write(new File(root, "Pictures/shot.png"), 5);
        // The song belongs to another category and must not appear in the Images list.
        write(new File(root, "Music/song.mp3"), 5);

        MainActivity main = launch();
        // The category opens even when its ad fails to load.
        AppHost.failNextAdLoad();
        // Position 0 of the grid is Images; the tag and title checks in openCategory confirm that.
        ListView list = openCategory(main, 0, "Images");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add((String) list.getAdapter().getItem(i));
        }
        // The list items are absolute paths, expected with photo before shot.
        assertEquals(Arrays.asList(photo.getAbsolutePath(), shot.getAbsolutePath()), shown);

        Intent view = tapRow(list, 0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is offered through the app's FileProvider as a content URI with read permission
        // granted, and its type comes from the .jpg extension.
        assertEquals("content", view.getData().getScheme());
        assertEquals("renbetro.filemanager.imagevideoaudio.fileProvider", view.getData().getAuthority());
        assertEquals("image/jpeg", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aFileWithNoViewerShowsTheToast() throws Exception {
        write(new File(root, "Music/song.mp3"), 5);
        ListView list = openCategory(launch(), 1, "Music");
        // With checkActivities(true), starting an activity that nothing handles throws, as on a
        // device, so the music file finds no viewer.
        shadowOf(app()).checkActivities(true);

        // No activity is recorded as started; the app shows the R.string.bb toast instead.
        assertNull(tapRow(list, 0));
        assertEquals(app().getString(R.string.bb), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void apkWithoutInstallPermissionOpensUnknownSourcesSettings() throws Exception {
        write(new File(root, "Download/app.apk"), 5);
        ListView list = openCategory(launch(), 4, "APK");
        // With installs from unknown sources refused, tapping an APK leads to the settings screen
        // where they can be allowed.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(false);

        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, tapRow(list, 0).getAction());
    }

    @Test
    public void otherCategoryOpensNothing() {
        MainActivity main = launch();
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.e8);
        // The tile at position 5 is expected to start no activity when tapped.
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void drawerWebEntryShowsThePage() {
        MainActivity main = launch();
        main.findViewById(R.id.e_).performClick();

        WebViewActivity web = follow(main, WebViewActivity.class);
        // WebViewActivity sets the WebView itself as its content, so it is the only child of
        // android.R.id.content.
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(web.getString(R.string.web_page_url), shadowOf(page).getLastLoadedUrl());
    }

    private static ListView openCategory(MainActivity main, int position, String tag) {
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.e8);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        ListItemActivity files = follow(main, ListItemActivity.class);
        // The tag, and the title from R.array.a at the same position, reach ListItemActivity as
        // intent extras.
        assertEquals(tag, files.getIntent().getStringExtra("tag"));
        assertEquals(main.getResources().getStringArray(R.array.a)[position], files.getIntent().getStringExtra("title"));
        return (ListView) files.findViewById(R.id.dy);
    }

    /**
     * Taps the row and returns the activity that the tap started, if any.
     */
    private static Intent tapRow(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        // The adapter's own row view and item id are passed so the click reaches the list's item
        // listener as a real tap would. getNextStartedActivity then returns null if nothing
        // started.
        list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
        return shadowOf(app()).getNextStartedActivity();
    }
}
