/*
 * Handles an instance ID token refresh: it clears one stored key, fetches the current token, logs
 * it and stores it under a second key through EventTracker.
 */
package renbetro.filemanager.imagevideoaudio.messaging2;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.lorrivel.EventTracker;

public class FirebaseTokenService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        // The key cleared here differs from the one saveToken writes, so each refresh touches both
        // keys.
        EventTracker.getInstance(this).putString("FireMsgToken", "");
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("MyFirebaseIIDService", "Refreshed token: " + refreshedToken);

        saveToken(refreshedToken);
    }

    private void saveToken(String token) {
        EventTracker.getInstance(this).putString("FirebaseMsgReceiverToken", token);
    }
}
