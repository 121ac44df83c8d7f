package com.bralalin.mobilenumber.calls;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Start the ad SDK once, before any activity creates or loads an ad. The SDK's own ads
        // process skips it.
        if (!AudienceNetworkAds.isInAdsProcess(this)) {
            AudienceNetworkAds.initialize(this);
        }
        // ResumedActivityTracker.finishResumed() closes the activity that these callbacks last saw
        // resumed.
        registerActivityLifecycleCallbacks(new ResumedActivityTracker());
    }
}
