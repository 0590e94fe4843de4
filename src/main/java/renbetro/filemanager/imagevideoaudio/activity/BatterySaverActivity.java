/*
 * Reuses PhoneBoostActivity's list and boost button but binds BatterySaverService instead.
 * getServiceClass picks the service that the parent binds, onServiceBound registers this screen as
 * its listener and starts the scan, and boostApps hands the checked apps to that service.
 */
package renbetro.filemanager.imagevideoaudio.activity;

import android.os.IBinder;

import renbetro.filemanager.imagevideoaudio.services.BatterySaverService;

import com.lorrivel.AppInfo;
import com.lorrivel.BatteryListener;

import java.util.List;

/**
 * The phone-boost screen over BatterySaverService: its scan of the installed apps, and the boost
 * of the checked ones.
 */
public class BatterySaverActivity extends PhoneBoostActivity implements BatteryListener {
    /**
     * Stays null until the binder arrives, so a boost tapped before then does nothing.
     */
    private BatterySaverService saverService;

    @Override
    protected Class<?> getServiceClass() {
        return BatterySaverService.class;
    }

    @Override
    protected void onServiceBound(IBinder service) {
        if (service instanceof BatterySaverService.LocalBinder) {
            saverService = ((BatterySaverService.LocalBinder) service).getService();
            saverService.setListener(this);
            saverService.startScan();
        }
    }

    @Override
    protected void boostApps(List<AppInfo> chosen) {
        if (saverService != null) {
            saverService.boostApps(chosen);
        }
    }
}
