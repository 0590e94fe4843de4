/*
 * Stand-in for the ad service's callback (not rebuilt): the ad service itself can't be had here.
 * Every call does nothing unless the caller overrides it.
 */
package com.lorrivel;

public class AdCallback {
    public <T> void onAdLoaded(T data) {
    }

    public <T> void onAdDismissed(T data) {
    }

    public <T> void onAdCompleted(T data) {
    }

    public void onAdError(int errCode, String msg) {
    }
}
