package renbetro.filemanager.imagevideoaudio.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import renbetro.filemanager.imagevideoaudio.R;

import com.lorrivel.AdCallback;
import com.lorrivel.AdLoader;
import com.lorrivel.AdSettings;
import com.lorrivel.ActivityUtils;
import com.lorrivel.BaseActivity;
import com.lorrivel.CategoryAdapter;
import com.lorrivel.FileUtils;
import com.lorrivel.GridDividerDecoration;
import com.lorrivel.LogUtils;
import com.lorrivel.MediaScanner;
import com.lorrivel.PermissionCallback;
import com.lorrivel.PermissionRequest;
import com.lorrivel.PermissionResult;
import com.lorrivel.StorageHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Main entry activity that displays the file categories grid.
 * Requests storage permission on launch and, once granted,
 * scans storage for the category sizes via {@link FileUtils}.
 */
public class MainActivity extends BaseActivity
        implements View.OnClickListener, CategoryAdapter.OnCategoryClickListener {

    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private RecyclerView categoryList;
    private CategoryAdapter categoryAdapter;

    private String selectedCategory = null;
    /**
     * categoryIcons, categorySizes and the titles are parallel by position: 0 images, 1 music, 2
     * video, 3 archives, 4 apk, 5 other. They are static, so values outlive the activity until
     * overwritten.
     */
    public static int[] categoryIcons = {R.mipmap.p, R.mipmap.x, R.mipmap.ab, R.mipmap.c, R.mipmap.b, R.mipmap.a1};
    /**
     * These placeholders stay until the first scan result reaches scanHandler.
     */
    public static String[] categorySizes = {"0B", "0B", "0B", "0B", "0B", "0B"};
    /**
     * Loaded in onCreate from R.array.a and indexed by grid position in onCategoryClick.
     */
    private static String[] categoryTitles;

    private String internalPath;
    private String externalPath;
    private String storageInfo;

    private TextView pathLabel;
    private TextView storageInfoLabel;
    private ImageView junkCleanIcon;
    private TextView junkCleanLabel;
    private View webViewButton;
    private LinearLayout phoneBoostButton;
    private LinearLayout batterySaverButton;
    private MediaScanner mediaScanner;

    private MainDrawerListener drawerListener;

    /**
     * Requests WRITE_EXTERNAL_STORAGE permission via {@link PermissionRequest}.
     * If granted, starts async media scanning via {@link FileUtils#scanMedia(Handler)}.
     * If denied, shows a toast and opens app settings.
     * On permanent denial, shows a toast and opens app settings.
     */
    private void requestStoragePermission() {

        // The scan starts only when permission is granted. Both denial cases show the same toast
        // and open this app's settings page.
        new PermissionRequest(this)
                .permissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .callback(new PermissionCallback<PermissionResult>() {
                    @Override
                    public void onResult(PermissionResult result) {

                        if (result.granted) {
                            // Results come back as a message to scanHandler, so they are handled
                            // only after onCreate has looked up the views.
                            FileUtils.scanMedia(scanHandler);
                        } else if (result.permanentlyDenied) {
                            Toast.makeText(MainActivity.this, getString(R.string.ba), Toast.LENGTH_SHORT).show();
                            startActivity(createAppSettingsIntent());
                        } else {
                            Toast.makeText(MainActivity.this, getString(R.string.ba), Toast.LENGTH_SHORT).show();
                            startActivity(createAppSettingsIntent());
                        }
                    }
                });
    }

    /**
     * Refreshes the storage path labels, storage info, and category sizes.
     * If the category size map is available, formats all category sizes
     * and notifies the adapter to update the grid.
     */
    private void refreshCategorySizes() {
        // For example, "/storage/a" and "/storage/b" display as "/storage/a//storage/b".
        pathLabel.setText(internalPath + "/" + externalPath);
        storageInfoLabel.setText(storageInfo);

        // Stays null until the first scan message. Until then only the path and storage labels
        // change, and sizes keep their previous text.
        if (categorySizeMap != null) {
            categorySizes[0] = FileUtils.formatSize(categorySizeMap.get("images"));
            categorySizes[1] = FileUtils.formatSize(categorySizeMap.get("music"));
            categorySizes[2] = FileUtils.formatSize(categorySizeMap.get("video"));
            categorySizes[3] = FileUtils.formatSize(categorySizeMap.get("archives"));
            categorySizes[4] = FileUtils.formatSize(categorySizeMap.get("apk"));
            categorySizes[5] = FileUtils.formatSize(categorySizeMap.get("other"));
            categoryAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Loads and displays an interstitial ad before exiting the app.
     * Navigates to {@link ExitActivity} once the ad is dismissed, completed,
     * or if loading or showing it fails.
     */
    private void showExitAd() {

        // Loads "exit_inter" and shows it once loaded. Dismissal, completion, or a load or show
        // error then opens ExitActivity.
        AdLoader.getInstance(MainActivity.this)
                .load("exit_inter", new AdLoader.AdRequest.AdRequestBuilder()
                        .setCallback(new AdCallback() {
                            @Override
                            public <T> void onAdDismissed(T data) {
                                super.onAdDismissed(data);
                                goToExitScreen();
                            }

                            @Override
                            public <T> void onAdCompleted(T data) {
                                super.onAdCompleted(data);
                                goToExitScreen();
                            }

                            @Override
                            public void onAdError(int errCode, String msg) {
                                super.onAdError(errCode, msg);
                                goToExitScreen();
                            }

                            @Override
                            public <T> void onAdLoaded(T data) {
                                super.onAdLoaded(data);
                                AdLoader.getInstance(MainActivity.this).show("exit_inter", new AdLoader.AdRequest.AdRequestBuilder().setCallback(new AdCallback() {
                                    @Override
                                    public <T> void onAdDismissed(T data) {
                                        super.onAdDismissed(data);
                                        goToExitScreen();
                                    }

                                    @Override
                                    public void onAdError(int errCode, String msg) {
                                        super.onAdError(errCode, msg);
                                        goToExitScreen();
                                    }
                                }).build());
                            }
                        }).build());
    }

    /**
     * The tag keeps display case, such as "Images"; ListItemActivity lowercases it. The title is
     * the localized name saved by onCategoryClick.
     */
    private void openCategory(String tag) {
        Intent intent = new Intent(MainActivity.this, ListItemActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("title", selectedCategory);
        startActivity(intent);
    }


    /**
     * Android version from which the status bar is made translucent.
     */
    private int translucentSdk = Build.VERSION_CODES.LOLLIPOP;

    /**
     * Starts the {@link MediaScanner} if ads are enabled
     * and the activity is active.
     */
    private void startMediaScan() {
        // The scanner runs only while ads are enabled and the activity is active. It is created
        // again if the field is null.
        if (AdSettings.isAdEnabled() && ActivityUtils.isActive(MainActivity.this)) {
            if (mediaScanner == null) mediaScanner = new MediaScanner(MainActivity.this);
            mediaScanner.start();
        }
    }

    /**
     * Interstitial shown before opening a category.
     * When the ad is dismissed or completed, or loading or showing it fails,
     * {@link #openCategory(String)} is called.
     */
    private void showFileAdThenOpen(String category) {

        // category is captured by the ad callbacks. The category opens after dismissal, completion,
        // or a load or show error.
        AdLoader.getInstance(MainActivity.this)
                .load("file_inter", new AdLoader.AdRequest.AdRequestBuilder()
                        .setCallback(new AdCallback() {
                            @Override
                            public <T> void onAdDismissed(T data) {
                                super.onAdDismissed(data);
                                openCategory(category);
                            }

                            @Override
                            public <T> void onAdCompleted(T data) {
                                super.onAdCompleted(data);
                                openCategory(category);
                            }

                            @Override
                            public void onAdError(int errCode, String msg) {
                                super.onAdError(errCode, msg);
                                openCategory(category);
                            }

                            @Override
                            public <T> void onAdLoaded(T data) {
                                super.onAdLoaded(data);
                                AdLoader.getInstance(MainActivity.this).show("file_inter", new AdLoader.AdRequest.AdRequestBuilder().setCallback(new AdCallback() {
                                    @Override
                                    public <T> void onAdDismissed(T data) {
                                        super.onAdDismissed(data);
                                        openCategory(category);
                                    }

                                    @Override
                                    public void onAdError(int errCode, String msg) {
                                        super.onAdError(errCode, msg);
                                        openCategory(category);
                                    }
                                }).build());
                            }
                        })
                        .build());
    }


    /**
     * Bound to the looper of the thread that builds the activity, which is the main thread, so UI
     * updates here are allowed. msg.obj must be a ConcurrentHashMap<String, Long>, or the cast
     * throws ClassCastException.
     */
    private final Handler scanHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Kept in a field so that later onResume calls can refresh the labels from the last
            // result.
            categorySizeMap = (ConcurrentHashMap<String, Long>) msg.obj;
            refreshCategorySizes();
        }
    };
    private Map<String, Long> categorySizeMap;

    /**
     * Creates an intent that opens the application's settings page on the device.
     * Uses the appropriate method based on the Android API level:
     * {@link android.provider.Settings#ACTION_APPLICATION_DETAILS_SETTINGS} for API 9+,
     * or the legacy InstalledAppDetails screen for API 8 and below.
     *
     * @return a {@link android.content.Intent} configured to launch the app's settings screen
     */
    private Intent createAppSettingsIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        return intent;
    }

    /**
     * Initializes all views with their references and click listeners.
     * Sets up the drawer listener on the toolbar, retrieves storage paths
     * and info, refreshes category size labels, and configures the
     * RecyclerView with a GridLayoutManager and GridDividerDecoration.
     */
    private void setupViews() {
        // Runs on every onResume, so listeners, storage info and the category adapter are rebuilt
        // each time the activity comes back to the front.
        junkCleanLabel.setOnClickListener(this);
        junkCleanIcon.setOnClickListener(this);
        webViewButton.setOnClickListener(this);
        batterySaverButton.setOnClickListener(this);
        phoneBoostButton.setOnClickListener(this);
        internalPath = FileUtils.getInternalPath();
        externalPath = FileUtils.getExternalPath();
        storageInfo = FileUtils.getStorageInfo();
        drawerListener = new MainDrawerListener();
        toolbar.setNavigationOnClickListener(drawerListener);
        // Labels are filled from the last scan result, and then a new adapter is created over the
        // current categorySizes.
        refreshCategorySizes();
        setupCategoryList();
    }

    /**
     * Click listener for the drawer navigation button in the toolbar.
     * Opens the navigation drawer.
     */
    class MainDrawerListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    private void goToExitScreen() {
        startActivity(new Intent(MainActivity.this, ExitActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Permission is requested before the views exist; this is fine because scan results come
        // back through scanHandler.
        requestStoragePermission();
        // Called on both create and destroy, so each MainActivity starts and ends with
        // StorageHelper reset.
        StorageHelper.reset();

        setContentView(R.layout.a6);

        if (Build.VERSION.SDK_INT >= translucentSdk) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        toolbar = findViewById(R.id.e1);
        drawerLayout = findViewById(R.id.dz);
        pathLabel = findViewById(R.id.e4);
        storageInfoLabel = findViewById(R.id.e3);
        junkCleanIcon = findViewById(R.id.e2);
        junkCleanLabel = findViewById(R.id.e5);
        webViewButton = findViewById(R.id.e_);
        categoryTitles = getResources().getStringArray(R.array.a);
        phoneBoostButton = findViewById(R.id.e6);
        batterySaverButton = findViewById(R.id.e7);
        mediaScanner = new MediaScanner(MainActivity.this);
    }

    /**
     * Sets up the category RecyclerView with a GridLayoutManager (3 columns)
     * and a GridDividerDecoration. Creates the CategoryAdapter instance
     * and registers this activity as the {@link CategoryAdapter.OnCategoryClickListener}.
     */
    private void setupCategoryList() {
        categoryList = findViewById(R.id.e8);
        categoryList.setHasFixedSize(true);
        // With 3 columns, the 6 categories form 2 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        categoryList.setLayoutManager(gridLayoutManager);
        // setupViews runs on every onResume, so the divider is added only the first time.
        if (categoryList.getItemDecorationCount() == 0)
            categoryList.addItemDecoration(new GridDividerDecoration(this, R.drawable.bj));
        categoryAdapter = new CategoryAdapter(this);
        categoryAdapter.setOnCategoryClickListener(this);
        categoryList.setAdapter(categoryAdapter);

    }

    /**
     * Handles category grid item clicks (implements {@link CategoryAdapter.OnCategoryClickListener}).
     * Skips position 5 (Others). Maps the position to a category name tag,
     * stores the selected category title, and shows the category-specific
     * interstitial ad before opening the category.
     *
     * @param position the adapter position of the clicked category item
     */
    @Override
    public void onCategoryClick(int position) {
        // Position 5 ("other") has no list screen, so a tap on it does nothing.
        if (position == 5) return;

        String tag;
        switch (position) {
            case 0:
                tag = "Images";
                break;
            case 1:
                tag = "Music";
                break;
            case 2:
                tag = "Video";
                break;
            case 3:
                tag = "Archives";
                break;
            case 4:
                tag = "APK";
                break;
            default:
                tag = "Images";
                break;
        }
        // The title comes from the same position, so R.array.a must hold at least 5 entries.
        selectedCategory = categoryTitles[position];

        showFileAdThenOpen(tag);
    }

    /**
     * Handles the Android back button press.
     * Closes the navigation drawer if it is open; otherwise shows the
     * exit interstitial ad via {@link #showExitAd()}.
     */
    @Override
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);

        else {

            showExitAd();
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.e5:
            case R.id.e2: {

                // No "flag" extra is sent, so JunkCleanActivity lets the user choose what to clean
                // from the result list.
                startActivity(new Intent(MainActivity.this, JunkCleanActivity.class));
                break;
            }
            case R.id.e_: {

                startActivity(new Intent(MainActivity.this, WebViewActivity.class));
                break;
            }

            case R.id.e6: {
                startActivity(new Intent(MainActivity.this, PhoneBoostActivity.class));
                break;
            }

            case R.id.e7: {
                startActivity(new Intent(MainActivity.this, BatterySaverActivity.class));
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.log("onDestroy", "MainActivity");
        StorageHelper.reset();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }


    /**
     * Resumes the activity by reinitializing views via {@link #setupViews()},
     * and starting the media scanner via {@link #startMediaScan()}.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Views are set up here rather than in onCreate so that labels and the grid are refreshed
        // on each return to this screen.
        setupViews();
        startMediaScan();
    }

}
