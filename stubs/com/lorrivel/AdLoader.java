/*
 * Stand-in for the ad service (not rebuilt): it shows no ad. load answers onAdLoaded and show
 * answers onAdDismissed, so the flows behind the ads run.
 */
package com.lorrivel;

import android.content.Context;

public class AdLoader {
    private static AdLoader instance;

    public static synchronized AdLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    public void load(String placement, AdRequest request) {
        request.callback.onAdLoaded(placement);
    }

    public void show(String placement, AdRequest request) {
        request.callback.onAdDismissed(placement);
    }

    public static class AdRequest {
        private final AdCallback callback;

        private AdRequest(AdCallback callback) {
            this.callback = callback != null ? callback : new AdCallback();
        }

        public static class AdRequestBuilder {
            private AdCallback callback;

            public AdRequestBuilder setCallback(AdCallback callback) {
                this.callback = callback;
                return this;
            }

            public AdRequest build() {
                return new AdRequest(callback);
            }
        }
    }
}
