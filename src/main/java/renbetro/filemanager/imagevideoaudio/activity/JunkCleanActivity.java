/*
 * Runs a junk scan through a bound JunkService and switches fragments in one container as the scan
 * and clean move on. onCreate binds the service and shows the scanning screen; once the binder
 * arrives, the service gets scanCallback as its listener and starts scanning. Each service event
 * and each fragment reports back through that same callback. It picks the result list, cleaning or
 * done screen, then a final interstitial that hands off to ResultActivity.
 */
package renbetro.filemanager.imagevideoaudio.activity;

import android.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import renbetro.filemanager.imagevideoaudio.R;
import renbetro.filemanager.imagevideoaudio.service.JunkService;

import com.lorrivel.ActivityUtils;
import com.lorrivel.AdCallback;
import com.lorrivel.AdLoader;
import com.lorrivel.AdSettings;
import com.lorrivel.AppInfo;
import com.lorrivel.BaseActivity;
import com.lorrivel.CleanDoneFragment;
import com.lorrivel.JunkFoundFragment;
import com.lorrivel.LogUtils;
import com.lorrivel.ResultListFragment;
import com.lorrivel.ScanCallback;
import com.lorrivel.ScanFragment;
import com.lorrivel.ScanningFragment;

import java.util.List;

public class JunkCleanActivity extends BaseActivity {
    private static final String TAG = JunkCleanActivity.class.getSimpleName();

    private JunkService junkService;
    private Toolbar toolbar;
    private JunkCleanNavListener navListener;
    private boolean launchedFromFlag;

    /**
     * Set only for state 1, so progress updates reach the fragment created when scanning began.
     */
    private ScanFragment scanningFragment;

    /**
     * Shared by the service listener and every fragment passed to setCallback, so all screen
     * changes go through these handlers.
     */
    private ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onFinished() {

            // Marks the scan as complete before the ad flow starts, so the flag is set even if the
            // ad fails.
            AdSettings.setScanComplete(true);
            showResultInterstitial();
        }

        @Override
        public void onScanCancelled() {

        }

        @Override
        public void onCleanStart(Context context) {

        }

        @Override
        public void onCleanCancelled() {

        }

        @Override
        public void onScanStart(Context context) {
            LogUtils.log("onScanStart", "Scan");


        }

        @Override
        public void onScanProgress(Context context, int progress, int max) {
            // Stays null when showFragment(1) skipped creating the fragment because the activity
            // was not active; progress is then dropped.
            if (scanningFragment != null)
                scanningFragment.setProgress(progress);
        }

        @Override
        public void onScanFinished(Context context, List<AppInfo> apps) {

            // A null or empty list both go to the done screen, so nothing is shown or cleaned when
            // no junk was found.
            if (apps != null && apps.size() > 0) {
                // With the "flag" extra set, the result list is skipped and every found entry is
                // cleaned straight away.
                if (launchedFromFlag) {
                    showFragment(3, scanCallback);

                    // junkService is null after onServiceDisconnected; the cleaning screen is then
                    // shown but no clean is requested.
                    if (junkService != null && apps != null)
                        junkService.cleanApps(apps);
                } else {

                    showResultList(apps, scanCallback);
                }

            } else {
                Log.d(TAG, "scan apps is null");
                showFragment(4, scanCallback);
            }
        }

        @Override
        public void onCleanFinished(Context context, boolean success) {
            Log.d(TAG, "onCleanFinished");
            // Shows the done screen whatever value success has.
            showFragment(4, scanCallback);
        }

        @Override
        public void onCleanRequested(List<AppInfo> appList) {
            showFragment(3, scanCallback);

            if (junkService != null && appList != null)
                junkService.cleanApps(appList);
        }
    };

    private void goToResult() {
        // finish() removes this screen so Back from ResultActivity does not return to a completed
        // scan.
        startActivity(new Intent(this, ResultActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a4);
        // Defaults to false when the extra is absent, which leads to the result list instead of
        // auto-cleaning.
        launchedFromFlag = getIntent().getBooleanExtra("flag", false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
        toolbar = findViewById(R.id.dv);

        navListener = new JunkCleanNavListener();
        toolbar.setNavigationOnClickListener(navListener);

        // The scan does not start here; it starts later, when onServiceConnected delivers the
        // binder.
        bindJunkService();
        showFragment(1, scanCallback);
    }

    private void bindJunkService() {
        Intent junkIntent = new Intent(this, JunkService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running, and it lives at least
        // until unbindService in onDestroy.
        bindService(junkIntent, junkConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection junkConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only a JunkService.LocalBinder yields the service; any other binder leaves
            // junkService null and no scan starts.
            if (service != null && service instanceof JunkService.LocalBinder) {
                LogUtils.log("onServiceConnected", "mJunkConnection");
                junkService = ((JunkService.LocalBinder) service).getService();
                // The listener is registered before startScan so the first scan callbacks are not
                // missed.
                junkService.setListener(scanCallback);
                junkService.startScan();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            // Clearing the field makes the later cleanApps calls skip the service instead of using
            // a lost one.
            junkService = null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Pairs with the bindService call in onCreate; the connection object must be the same one
        // that was bound.
        unbindService(junkConnection);

    }

    // States: 1 = scanning, 3 = cleaning, 4 = done
    private void showFragment(int state, ScanCallback callback) {
        Log.d(TAG, "tranFragment : " + state);

        // Nothing changes when ActivityUtils.isActive reports false, so late callbacks do not
        // touch a closing activity.
        if (ActivityUtils.isActive(this)) {


            ScanFragment fragment = null;
            FragmentTransaction transaction = getFragmentManager().beginTransaction();

            switch (state) {
                case 1:
                    fragment = new ScanningFragment();
                    scanningFragment = fragment;
                    break;
                case 3:
                    fragment = new JunkFoundFragment();
                    break;
                case 4:
                    fragment = new CleanDoneFragment();
                    break;
                // An unlisted state such as 2 leaves fragment null and commits an empty
                // transaction, keeping the current screen.
                default:
                    break;
            }

            if (fragment != null) {
                fragment.setCallback(callback);
                transaction.replace(R.id.dw, fragment);
            }

            // Allowing state loss lets service callbacks that arrive after onSaveInstanceState
            // still switch screens without an IllegalStateException.
            transaction.commitAllowingStateLoss();
        }
    }

    private void showResultList(List<AppInfo> items, ScanCallback callback) {
        if (ActivityUtils.isActive(this)) {

            FragmentTransaction transaction = getFragmentManager().beginTransaction();

            ResultListFragment fragment = new ResultListFragment();
            // The fragment gets the scan result and the shared callback, so a clean it asks for
            // returns through onCleanRequested.
            fragment.setItems(items);
            fragment.setCallback(callback);
            transaction.replace(R.id.dw, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    class JunkCleanNavListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // The toolbar's up button just closes the activity; the service is unbound in
            // onDestroy.
            finish();
        }
    }

    /**
     * Loads "result_inter" and shows it once loaded. Dismissal, completion, or a load or show
     * error then opens ResultActivity.
     */
    private void showResultInterstitial() {

        AdLoader.getInstance(JunkCleanActivity.this)
                .load("result_inter", new AdLoader.AdRequest.AdRequestBuilder()
                        .setCallback(new AdCallback() {
                            @Override
                            public <T> void onAdDismissed(T data) {
                                super.onAdDismissed(data);
                                goToResult();
                            }

                            @Override
                            public <T> void onAdCompleted(T data) {
                                super.onAdCompleted(data);
                                goToResult();
                            }

                            @Override
                            public void onAdError(int errCode, String msg) {
                                super.onAdError(errCode, msg);
                                goToResult();
                            }

                            @Override
                            public <T> void onAdLoaded(T data) {
                                super.onAdLoaded(data);
                                // The show request handles only dismissal and error, so those two
                                // outcomes lead on to goToResult.
                                AdLoader.getInstance(JunkCleanActivity.this).show("result_inter", new AdLoader.AdRequest.AdRequestBuilder().setCallback(new AdCallback() {
                                    @Override
                                    public <T> void onAdDismissed(T data) {
                                        super.onAdDismissed(data);
                                        goToResult();
                                    }

                                    @Override
                                    public void onAdError(int errCode, String msg) {
                                        super.onAdError(errCode, msg);
                                        goToResult();
                                    }
                                }).build());
                            }
                        })
                        .build());
    }


}
