/*
 * Checks the country list: its fourteen rows with names and flag drawables, its one native banner,
 * and what a row tap does. The tap depends on FristActivity.clickCount, which the tests set
 * directly, and on whether SplashScreenActivity.firstInterstitial is loaded. Ad callbacks in the
 * stub are posted, so the tests idle the main looper to let them run.
 */
package com.bralalin.mobilenumber.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.config.units.AdUnits;

@RunWith(RobolectricTestRunner.class)
public class CountryListTest {
    static void assertOpens(Intent intent, String title, int pos) {
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        // Default -1 so a missing pos extra fails even where 0 is expected.
        assertEquals(pos, intent.getIntExtra("pos", -1));
    }

    @Test
    public void showsFourteenCountriesWithFlagsAndBanner() {
        FristActivity list = AppStart.countryList();
        int[] flags = {R.drawable.netherlands, R.drawable.pakistan, R.drawable.brazil, R.drawable.france,
                R.drawable.canada, R.drawable.india, R.drawable.indonesia, R.drawable.japan, R.drawable.australia,
                R.drawable.bangladesh, R.drawable.thailand, R.drawable.turkey, R.drawable.singapore, R.drawable.belgium};
        assertEquals(14, list.countryList.getChildCount());
        for (int i = 0; i < 14; i++) {
            View row = list.countryList.getChildAt(i);
            assertEquals(list.countryNames[i], ((TextView) row.findViewById(R.id.txtName)).getText().toString());
            ImageView flag = row.findViewById(R.id.imgLogo);
            assertEquals(flags[i], shadowOf(flag.getDrawable()).getCreatedFromResId());
        }
        assertEquals("Pakistan Girls", list.countryNames[1]);
        assertEquals("Belgium Girls", list.countryNames[13]);

        ViewGroup banner = list.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, banner.getChildCount());
        TextView social = banner.findViewById(R.id.native_ad_social_context);
        // The stub's social context ends with the placement id, which shows this banner came from
        // listBannerId.
        assertTrue(social.getText().toString().endsWith(AdUnits.listBannerId));
    }

    @Test
    public void evenTapWithLoadedAdOpensCountryAfterDismissalAndReloads() {
        FristActivity list = AppStart.countryList();
        // 0 is even and the splash's ad has filled, so this tap shows the ad instead of opening
        // the country.
        FristActivity.clickCount = 0;
        AppStart.tapRow(list.countryList, 2);
        assertNull(AppStart.next(list));
        // Showing the ad cleared its loaded flag.
        assertFalse(SplashScreenActivity.firstInterstitial.isAdLoaded());

        // Runs the posted dismissal, which opens Brazil and reloads the ad, and then the reload's
        // posted fill.
        AppStart.idle();
        assertOpens(AppStart.next(list), "Brazil Girls", 2);
        assertTrue(SplashScreenActivity.firstInterstitial.isAdLoaded());
        // The tap moved the count from 0 to 1.
        assertEquals(1, FristActivity.clickCount);
    }

    @Test
    public void oddTapAndEvenTapWithoutAdOpenCountryAtOnce() {
        FristActivity list = AppStart.countryList();
        FristActivity.clickCount = 1;
        AppStart.tapRow(list.countryList, 0);
        // Row 0's title starts with a space, and the check is exact.
        assertOpens(AppStart.next(list), " Netherlands Girls", 0);
        // An odd count leaves the ad unused and still loaded.
        assertTrue(SplashScreenActivity.firstInterstitial.isAdLoaded());

        // An even count whose ad has not filled yet.
        SplashScreenActivity.firstInterstitial = new InterstitialAd(list, AdUnits.interstitialId);
        // The replacement has never been loaded, so this tap opens Belgium without waiting.
        AppStart.tapRow(list.countryList, 13);
        assertOpens(AppStart.next(list), "Belgium Girls", 13);
        AppStart.idle();
        // The tap also started a load on the new ad, which fills once the looper idles.
        assertTrue(SplashScreenActivity.firstInterstitial.isAdLoaded());
        // No second ListActivity is started when that load fills.
        assertNull(AppStart.next(list));
    }
}
