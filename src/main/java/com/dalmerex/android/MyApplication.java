/*
 * Keeps the running Application reachable through a static getter set in onCreate, and sends
 * analytics event hits through one tracker that the first trackEvent call creates and later calls
 * reuse.
 */
package com.dalmerex.android;

import android.app.Application;

import com.bradevex.appSetter_QLK;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class MyApplication extends Application {

    private static MyApplication mInstance;
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public synchronized void trackEvent(String category, String action, String label) {
        if (mTracker == null) {
            // The tracker is built lazily under the instance lock, so concurrent first calls
            // create only one.
            mTracker = GoogleAnalytics.getInstance(this).newTracker(appSetter_QLK.gAnalyticsTrackingID);
        }
        mTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }
}
