// Stand-in for the Audience Network ad SDK (com.facebook.ads), which cannot run here: see README.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
