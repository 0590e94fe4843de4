/*
 * Checks that the manifest routes the instance-id refresh action to FirebaseTokenService, and that
 * running the service stores the current token in the event_tracker preferences while blanking the
 * FireMsgToken entry.
 */
package renbetro.filemanager.imagevideoaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static renbetro.filemanager.imagevideoaudio.AppHost.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renbetro.filemanager.imagevideoaudio.messaging2.FirebaseTokenService;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTokenServiceTest {

    @Test
    public void tokenRefreshEmptiesTheOldEntryAndStoresTheRefreshedToken() {
        Intent refresh = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app().getPackageName());
        // resolveService matches the manifest's intent filter for this action within the app's own
        // package.
        assertEquals(FirebaseTokenService.class.getName(),
                app().getPackageManager().resolveService(refresh, 0).serviceInfo.name);

        // Creates the service and delivers the refresh intent with flags 0 and start id 1.
        Robolectric.buildService(FirebaseTokenService.class, refresh).create().startCommand(0, 1);

        String token = FirebaseInstanceId.getInstance().getToken();
        assertNotNull(token);
        SharedPreferences tracked = app().getSharedPreferences("event_tracker", Context.MODE_PRIVATE);
        // The old key holds an empty string rather than null, so it was overwritten, not removed.
        assertEquals("", tracked.getString("FireMsgToken", null));
        assertEquals(token, tracked.getString("FirebaseMsgReceiverToken", null));
    }
}
