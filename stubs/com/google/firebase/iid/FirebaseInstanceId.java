/*
 * Stand-in for Firebase's instance ID (not rebuilt): the token is a random id made once per
 * install and kept in the app's preferences.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private Context context;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    void attach(Context context) {
        this.context = context;
    }

    /**
     * The install's token, or null before the service has started.
     */
    public synchronized String getToken() {
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }
}
