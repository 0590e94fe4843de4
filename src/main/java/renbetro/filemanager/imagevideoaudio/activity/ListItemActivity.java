package renbetro.filemanager.imagevideoaudio.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import renbetro.filemanager.imagevideoaudio.R;

import com.lorrivel.BaseActivity;
import com.lorrivel.FileListAdapter;
import com.lorrivel.FileUtils;
import com.lorrivel.StorageHelper;

import java.io.File;
import java.util.List;

/**
 * Displays the list of files within a category. The UI contains a Toolbar
 * and a ListView.
 */
public class ListItemActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Category key from the intent, such as "Images" or "APK". It must be non-null because
     * loadCategory and openFile lowercase it.
     */
    private String tag;
    private String title;
    private Toolbar toolbar;
    private ListView listView;
    private ListItemNavListener navListener;

    /**
     * Checks whether the app may request package installs on Android 8.0+.
     * If not, navigates the user to the settings screen to enable it manually.
     */
    private boolean ensureInstallPermission() {
        boolean isEnabled = false;
        if (getPackageManager().canRequestPackageInstalls()) {
            isEnabled = true;
        } else {
            // The false return tells openFile to stop. The settings screen is opened in place of
            // the viewer.
            startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 0);
        }
        return isEnabled;
    }

    /**
     * Loads the file list for the current category and populates the ListView
     * with a FileListAdapter. Sets the category-specific icon before creating
     * the adapter.
     */
    private void loadCategory() {
        // The same lowercase key selects both the file list and the icon.
        List listFiles = StorageHelper.listFiles(tag.toLowerCase());

        // The icon is static on FileListAdapter, so it has to be set before the adapter is built.
        // An unknown key keeps whichever icon was set last.
        switch (tag.toLowerCase()) {
            case "images":
                FileListAdapter.setIcon(R.mipmap.t);
                break;
            case "music":
                FileListAdapter.setIcon(R.mipmap.u);
                break;
            case "video":
                FileListAdapter.setIcon(R.mipmap.v);
                break;
            case "archives":
                FileListAdapter.setIcon(R.mipmap.s);
                break;
            case "apk":
                FileListAdapter.setIcon(R.mipmap.r);
                break;
        }

        // With a null or empty list no adapter is set, and the list shows nothing.
        if (listFiles != null && listFiles.size() > 0) {
            FileListAdapter adapter = new FileListAdapter(this, R.layout.av, listFiles);
            listView.setAdapter(adapter);
        }

    }

    /**
     * Opens a file externally using the appropriate intent.
     * APK files trigger an installation prompt; other file types open
     * in their default viewer applications.
     *
     * @param context     the context used to launch the intent
     * @param filePath    the absolute path of the file to open
     */
    public void openFile(Context context, String filePath) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            // Stored in a static field, so the value is shared by every instance and holds the
            // most recently opened file's type.
            mimeType = FileUtils.getMimeType(new File(filePath));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match the provider declared in the manifest. Files outside
                // its configured paths make getUriForFile throw IllegalArgumentException.
                Uri fileUri = FileProvider.getUriForFile(
                        context
                        , "renbetro.filemanager.imagevideoaudio.fileProvider"
                        , new File(filePath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri,
                        mimeType);

                // Only the APK category on Android O and later needs the install permission.
                // Without it, nothing is launched.
                if ("apk".equals(tag.toLowerCase()) &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!ensureInstallPermission()) {
                        return;
                    }
                }
            } else {
                intent.setDataAndType(Uri.fromFile(new File(filePath)),
                        mimeType);
            }
            context.startActivity(intent);
            Intent.createChooser(intent, context.getResources().getText(R.string.ay));

        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.bb, Toast.LENGTH_SHORT).show();
        }

    }

    private static String mimeType;

    /**
     * Centers the Toolbar title text view by temporarily replacing the title
     * with a placeholder, locating the matching {@link TextView} child,
     * and setting its gravity and layout parameters to {@link Gravity#CENTER}
     * before restoring the original title.
     *
     * @param toolbar the Toolbar whose title should be centered
     */
    public void centerToolbarTitle(final Toolbar toolbar) {
        final CharSequence title = toolbar.getTitle();
        // The placeholder text is what identifies the title TextView among the toolbar children.
        toolbar.setTitle("title");
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            final View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                final TextView textView = (TextView) child;
                if ("title".equals(textView.getText())) {
                    textView.setGravity(Gravity.CENTER);//<-- set the title to be centered  
                    Toolbar.LayoutParams params =
                            new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.CENTER;
                    textView.setLayoutParams(params);
                }
            }
        }
        toolbar.setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a5);
        toolbar = findViewById(R.id.dx);
        listView = findViewById(R.id.dy);
        listView.setOnItemClickListener(this);
        navListener = new ListItemNavListener();
        toolbar.setNavigationOnClickListener(navListener);
        // Both extras come from MainActivity.openCategory. "tag" is the category key and "title"
        // is the localized category name.
        tag = getIntent().getStringExtra("tag");
        title = getIntent().getStringExtra("title");
        toolbar.setTitle(title);
        // The title is set first so that centerToolbarTitle restores the intent's title rather
        // than an empty one.
        centerToolbarTitle(toolbar);
        loadCategory();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Handles file item clicks in the list. Retrieves the file path from the
     * clicked item's tag and opens it using the system's {@link android.content.Intent#ACTION_VIEW}
     * intent via {@link #openFile(Context, String)}.
     *
     * @param parent    the AdapterView containing the clicked item
     * @param view      the item view that was clicked
     * @param position  the position of the clicked item in the list
     * @param id        the row id of the clicked item
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row view's tag must be the file's path String. Any other type throws
        // ClassCastException.
        String path = (String) view.getTag();
        openFile(ListItemActivity.this, path);
    }

    /**
     * Click listener for the navigation (up) button in the toolbar.
     * Closes the current activity when the back arrow is tapped.
     */
    class ListItemNavListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
