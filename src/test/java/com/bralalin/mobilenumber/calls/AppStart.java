/*
 * Drives the app under Robolectric the way a user would. Each helper builds on the one before it,
 * so profile runs the splash, waits out its delay, opens the country list and taps rows. open sets
 * up an activity from the intent that the previous screen started, then idles the main looper so
 * posted work such as ad loads has run before the test looks.
 */
package com.bralalin.mobilenumber.calls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as Android does, from the manifest's launcher entry, and walks its screens. */
final class AppStart {
    static Intent launchIntent() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
    }

    static SplashScreenActivity splash() {
        return Robolectric.buildActivity(SplashScreenActivity.class, launchIntent()).setup().get();
    }

    /** The splash, its delay, then the country list that it opened. */
    static FristActivity countryList() {
        SplashScreenActivity splash = splash();
        idleFor(1500);
        return open(FristActivity.class, next(splash));
    }

    /** A country's list opened by a tap on its row at an odd count, which shows no ad. */
    static ListActivity profiles(int pos) {
        FristActivity list = countryList();
        // Static, so a value left by an earlier test would otherwise decide whether this tap waits
        // for an ad.
        FristActivity.clickCount = 1;
        tapRow(list.countryList, pos);
        return open(ListActivity.class, next(list));
    }

    static DisplayActivity profile(int pos, int index) {
        ListActivity list = profiles(pos);
        tapRow(list.profileList, index);
        return open(DisplayActivity.class, next(list));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void tapRow(RecyclerView rows, int position) {
        View row = rows.getLayoutManager().findViewByPosition(position);
        // findViewByPosition gives null for a row that is not laid out, and then this click throws
        // NullPointerException.
        row.performClick();
    }

    static Intent next(Activity activity) {
        // Takes the oldest started intent off the shadow's queue, so a second call returns the
        // next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
