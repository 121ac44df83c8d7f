// Stand-in for the Audience Network ad SDK (com.facebook.ads), which cannot run here: see README.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** The stand-in has no ad network to start. */
    public static void initialize(Context context) {
    }

    /** The stand-in runs in the app's own process, never in a separate ads process. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
