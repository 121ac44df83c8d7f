/*
 * Creates the interstitial in the static field and starts its load, then posts a 1500 ms delayed
 * task on this thread's Handler that starts FristActivity and finishes the splash.
 */
package com.bralalin.mobilenumber.calls;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import app.ads.config.units.AdUnits;

/**
 * Launcher screen. It loads the interstitial that the country list shares, then opens the country
 * list and finishes, so the list is the bottom screen.
 */
public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Static so the country list can show and reload this same object; each splash onCreate
     * replaces it.
     */
    public static InterstitialAd firstInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        firstInterstitial = new InterstitialAd(this, AdUnits.interstitialId);
        firstInterstitial.loadAd();

        // The delay does not wait for the load; the list opens at 1500 ms whether or not the ad
        // has filled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreenActivity.this, FristActivity.class));
                finish();
            }
        }, 1500);
    }
}
