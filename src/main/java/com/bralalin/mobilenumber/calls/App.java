package com.bralalin.mobilenumber.calls;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Start the ad SDK once per process, before any activity creates or loads an ad.
        AudienceNetworkAds.initialize(App.this);
        AudienceNetworkAds.isInAdsProcess(App.this);
        // f.a() closes the activity that these callbacks last saw resumed.
        registerActivityLifecycleCallbacks(new f());
    }
}
