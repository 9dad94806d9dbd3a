// Stand-in for the ad network's full-screen ad (no ad network is reachable here): a request gets no
// answer, so its listener runs only when the ad network (or a test playing it) calls it; show() logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
        Log.i("Ads", "interstitial shown: " + adUnitId);
    }
}
