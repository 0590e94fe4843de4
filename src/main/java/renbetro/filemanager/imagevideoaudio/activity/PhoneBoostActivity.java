/*
 * Binds a scan-and-boost service when created and unbinds it when destroyed, then shows that
 * service's scan results in a checkable list. Once the binding connects, onServiceBound registers
 * this screen as the listener and starts the scan. Progress callbacks update the percentage label,
 * and the finish callback stores the found apps and fills the list. The boost button passes the
 * checked rows to boostApps, and the boost-finished callback shows the done message. Subclasses
 * swap the service by overriding getServiceClass, onServiceBound and boostApps together.
 */
package renbetro.filemanager.imagevideoaudio.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import renbetro.filemanager.imagevideoaudio.R;
import renbetro.filemanager.imagevideoaudio.services.PhoneBoostService;

import com.lorrivel.AppInfo;
import com.lorrivel.BaseActivity;
import com.lorrivel.BoostListener;
import com.lorrivel.ResultListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds PhoneBoostService, shows its scan of the running apps, and boosts the checked ones.
 */
public class PhoneBoostActivity extends BaseActivity implements BoostListener {
    private PhoneBoostService boostService;
    private TextView message;
    private ListView appList;
    /**
     * Starts empty, so a boost tapped before the scan finishes has no apps to pick from. The
     * scan's list then replaces it, and the button passes it with the list view to
     * ResultListFragment.checkedApps.
     */
    private List<AppInfo> apps = new ArrayList<>();
    /**
     * Set once the scan has finished: progress queued behind it no longer replaces the label.
     */
    private boolean scanFinished;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            onServiceBound(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_list);
        message = findViewById(R.id.message);
        appList = findViewById(R.id.app_list);
        Button boost = findViewById(R.id.action);
        boost.setText(R.string.boost);
        boost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boostApps(ResultListFragment.checkedApps(appList, apps));
            }
        });
        // BIND_AUTO_CREATE creates the service if it is not running. The unbindService call in
        // onDestroy is the matching release.
        bindService(new Intent(this, getServiceClass()), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(connection);
    }

    protected Class<?> getServiceClass() {
        return PhoneBoostService.class;
    }

    /**
     * Sets this screen as the service's listener and starts its scan.
     */
    protected void onServiceBound(IBinder service) {
        if (service instanceof PhoneBoostService.LocalBinder) {
            boostService = ((PhoneBoostService.LocalBinder) service).getService();
            boostService.setListener(this);
            boostService.startScan();
        }
    }

    protected void boostApps(List<AppInfo> chosen) {
        if (boostService != null) {
            boostService.boostApps(chosen);
        }
    }

    @Override
    public void onScanStart(Context context) {
    }

    @Override
    public void onScanProgress(Context context, int progress, int max) {
        if (!scanFinished) {
            // Integer percentage: progress 3 of max 4 gives 300 / 4 = 75. A max of 0 would throw
            // ArithmeticException.
            message.setText(getString(R.string.scanning, progress * 100 / max));
        }
    }

    @Override
    public void onScanCancelled() {
    }

    @Override
    public void onScanFinished(Context context, List<AppInfo> found) {
        scanFinished = true;
        // A null result becomes an empty list, so the label reads a count of 0 and a later boost
        // sees no apps instead of null.
        apps = found != null ? found : new ArrayList<AppInfo>();
        message.setText(getString(R.string.found, apps.size()));
        ResultListFragment.showApps(appList, apps);
    }

    @Override
    public void onBoostStart(Context context) {
    }

    @Override
    public void onBoostFinished(Context context, boolean success) {
        message.setText(R.string.boost_done);
    }

    @Override
    public void onBoostCancelled() {
    }
}
