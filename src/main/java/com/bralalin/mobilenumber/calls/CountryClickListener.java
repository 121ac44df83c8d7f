/*
 * Handles a tap on a country row by opening ListActivity with the row's name and index, routing
 * alternate taps through the shared interstitial first. The parity of the static
 * FristActivity.clickCount picks the branch; when an ad is shown, AdDismissListener opens the list
 * after the ad closes.
 */
package com.bralalin.mobilenumber.calls;

import android.content.Intent;
import android.view.View;

public class CountryClickListener implements View.OnClickListener{
    public final FristActivity.CountryAdapter adapter;
    public final int position;

    public CountryClickListener(FristActivity.CountryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every other click tries to show the interstitial before opening the list
        if (FristActivity.clickCount % 2 == 0) {
            // With no ad ready, the list opens at once and a new ad is requested.
            if (SplashScreenActivity.firstInterstitial.isAdLoaded()) {
                SplashScreenActivity.firstInterstitial.show();
            } else {
                SplashScreenActivity.firstInterstitial.loadAd();
                Intent intent = new Intent(adapter.activity, ListActivity.class);
                intent.putExtra("title", adapter.activity.countryNames[position]);
                intent.putExtra("pos", position);
                adapter.activity.startActivity(intent);
            }
            SplashScreenActivity.firstInterstitial.setAdListener(new AdDismissListener(this));
        } else {
            Intent intent = new Intent(adapter.activity, ListActivity.class);
            intent.putExtra("title", adapter.activity.countryNames[position]);
            intent.putExtra("pos", position);
            adapter.activity.startActivity(intent);
        }
        // The count starts at 0, so taps 1, 3 and 5 take the ad branch and taps 2 and 4 do not.
        FristActivity.clickCount++;
    }

}
