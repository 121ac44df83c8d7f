/*
 * Keeps in a static field the last activity to reach onActivityResumed, replacing it on every
 * resume, and clears it only when that same activity is destroyed. Pausing or stopping leaves the
 * field set, so it still holds that screen until another one resumes or it is destroyed.
 */
package com.bralalin.mobilenumber.calls;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the activity that is resumed, so that finishResumed() can close the screen on top. App
 * registers it for the activities' lifecycle.
 */
public class ResumedActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static Activity resumed;

    public static void finishResumed() {
        if (resumed != null) {
            resumed.finish();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check keeps a newer resumed screen when an older one is destroyed.
        if (resumed == activity) {
            resumed = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
