/*
 * Checks the profile list and the profile screen through AppStart. One test walks a table of
 * countries, comparing both rows' names and photos and the extras that a tap on the second row
 * sends to DisplayActivity. The rest open DisplayActivity and check its text, age range, interest
 * image, the two native ads, the fallback photo, the contact intent and the back image.
 */
package com.bralalin.mobilenumber.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.config.units.AdUnits;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int imageOf(View parent, int id) {
        // Robolectric's shadow records the resource a drawable was made from, so photos are
        // compared by resource id.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void countryListShowsItsProfilesAndOpensOne() {
        // Columns: pos, list title, country extra, first and second name, first and second photo
        // id.
        Object[][] cases = {
                {1, "Pakistan Girls", "Pakistan", "Ayesha", "Hina", R.drawable.pakistan1, R.drawable.pakistan2},
                {8, "Australia Girls", "Australia", "Charlotte", "Amelia", R.drawable.australia1, R.drawable.australia2}};
        for (Object[] c : cases) {
            ListActivity list = AppStart.profiles((Integer) c[0]);
            // Searches from the content view, since the title is not inside a row.
            assertEquals(c[1], text(list.findViewById(android.R.id.content), R.id.txtTitle));
            assertEquals(2, list.profileList.getChildCount());
            for (int i = 0; i < 2; i++) {
                View row = list.profileList.getChildAt(i);
                assertEquals(c[3 + i], text(row, R.id.txtName));
                assertEquals(c[5 + i], imageOf(row, R.id.imgLogo));
            }
            // The second row is tapped, so the expected extras are c[4] and c[6].
            AppStart.tapRow(list.profileList, 1);
            Intent intent = AppStart.next(list);
            assertEquals(DisplayActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(c[4], intent.getStringExtra("name"));
            // The title minus " Girls", as ListActivity builds it.
            assertEquals(c[2], intent.getStringExtra("country"));
            assertEquals(c[6], intent.getIntExtra("image", 0));
        }
    }

    @Test
    public void profileShowsExtrasRandomAgeInterestAndAds() {
        // pos 3, row 0 is Camille of France with france1 in ListActivity's tables.
        DisplayActivity profile = AppStart.profile(3, 0);
        View screen = profile.findViewById(android.R.id.content);
        assertEquals("Camille", text(screen, R.id.txtName));
        assertEquals("France", text(screen, R.id.txtCountry));
        assertEquals(R.drawable.france1, imageOf(screen, R.id.imgGirl));
        int age = Integer.parseInt(text(screen, R.id.txtAge));
        // Age varies, so only its inclusive range 20 to 27 is checked.
        assertTrue(age >= 20 && age <= 27);
        int interest = imageOf(screen, R.id.imgInterest);
        assertTrue(Arrays.stream(profile.interestImages).anyMatch(id -> id == interest));

        ViewGroup nativeAd = profile.findViewById(R.id.native_ad_container);
        ViewGroup banner = profile.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, nativeAd.getChildCount());
        assertEquals(1, banner.getChildCount());
        // Each stub ad's social context ends with its placement id, which shows which unit filled
        // which container.
        assertTrue(text(nativeAd, R.id.native_ad_social_context).endsWith(AdUnits.nativeAdId));
        assertTrue(text(banner, R.id.native_ad_social_context).endsWith(AdUnits.displayBannerId));
        assertEquals(1, ((ViewGroup) nativeAd.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void profileWithoutImageShowsDefaultPhoto() {
        // An intent with no extras, so the screen falls back to its default photo.
        DisplayActivity profile = AppStart.open(DisplayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DisplayActivity.class));
        assertEquals(R.drawable.australia1, imageOf(profile.findViewById(android.R.id.content), R.id.imgGirl));
    }

    @Test
    public void contactCardSendsInsertIntentWithElevenDigitNumber() {
        // pos 5, row 1 is Ananya, India's second profile.
        DisplayActivity profile = AppStart.profile(5, 1);
        profile.findViewById(R.id.cvContact).performClick();
        Intent intent = AppStart.next(profile);
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        assertEquals("vnd.android.cursor.dir/raw_contact", intent.getType());
        assertEquals("Ananya", intent.getStringExtra("name"));
        // Exactly eleven digits, with no sign, spaces or separators.
        assertTrue(intent.getStringExtra("phone").matches("\\d{11}"));
    }

    @Test
    public void backImageClosesProfile() {
        DisplayActivity profile = AppStart.profile(0, 0);
        profile.findViewById(R.id.imgBack).performClick();
        // isFinishing shows that finish() was called; the activity is not yet destroyed.
        assertTrue(profile.isFinishing());
    }
}
