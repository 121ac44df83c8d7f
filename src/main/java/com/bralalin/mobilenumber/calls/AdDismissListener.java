/*
 * Reacts to the shared interstitial closing: it requests the next interstitial, then opens
 * ListActivity for the row its CountryClickListener holds, with that row's country name as "title"
 * and its index as "pos". The other ad callbacks do nothing.
 */
package com.bralalin.mobilenumber.calls;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class AdDismissListener implements InterstitialAdListener {
    public final CountryClickListener clickListener;

    public AdDismissListener(CountryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The next ad is requested first, so that a later click can find one ready.
        SplashScreenActivity.firstInterstitial.loadAd();
        Intent intent = new Intent(clickListener.adapter.activity, ListActivity.class);
        intent.putExtra("title", clickListener.adapter.activity.countryNames[clickListener.position]);
        intent.putExtra("pos", clickListener.position);
        clickListener.adapter.activity.startActivity(intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
