/*
 * Checks the start and the exit: the launcher resolves to the splash, whose interstitial fills
 * while nothing opens before the 1500 ms delay. The country list finishes only on a back press
 * soon after an earlier one.
 */
package com.bralalin.mobilenumber.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Also the README's start command: it prints what the country list shows. */
    @Test
    public void launcherLoadsInterstitialThenOpensCountryList() {
        assertEquals(SplashScreenActivity.class.getName(), AppStart.launchIntent().getComponent().getClassName());
        SplashScreenActivity splash = AppStart.splash();
        // idle runs only tasks already due, so the ad fills but the delayed task waits.
        AppStart.idle();
        assertTrue(SplashScreenActivity.firstInterstitial.isAdLoaded());
        assertNull(AppStart.next(splash));
        assertFalse(splash.isFinishing());

        // Moves the looper clock to the 1500 ms mark, which runs the posted task.
        AppStart.idleFor(1500);
        Intent next = AppStart.next(splash);
        assertEquals(FristActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        FristActivity list = AppStart.open(FristActivity.class, next);
        for (int i = 0; i < list.countryList.getChildCount(); i++) {
            TextView name = list.countryList.getChildAt(i).findViewById(R.id.txtName);
            System.out.println("country list row " + i + ": " + name.getText());
        }
    }

    @Test
    public void secondBackWithinTwoSecondsLeavesCountryList() {
        FristActivity list = AppStart.countryList();
        list.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());

        // 2000 ms later the first press no longer counts, so this press shows the toast again
        // instead of exiting.
        AppStart.idleFor(2000);
        list.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(list.isFinishing());

        list.onBackPressed();
        assertTrue(list.isFinishing());
    }
}
