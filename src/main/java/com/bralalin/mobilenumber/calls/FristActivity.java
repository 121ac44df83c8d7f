/*
 * Main list screen: a vertical RecyclerView of country rows built from two parallel arrays, plus a
 * native banner ad requested on creation. Each bound row gets a CountryClickListener holding the
 * adapter and the position; the listener reads countryNames back through the adapter's activity
 * reference when it opens the list. A second back press within 2000 ms ends the resumed activity,
 * and the static clickCount, shared with CountryClickListener, spaces interstitials across every
 * row.
 */
package com.bralalin.mobilenumber.calls;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import app.ads.config.units.AdUnits;

import java.util.ArrayList;
import java.util.List;

//  Countries + Logos List

public class FristActivity extends AppCompatActivity {
    /**
     * Row titles, also sent as the "title" extra to ListActivity; index i must match
     * countryFlags[i], and this array's length sets the row count.
     */
    public String[] countryNames = {" Netherlands Girls", "Pakistan Girls", "Brazil Girls", "France Girls", "Canada Girls", "India Girls", "Indonesia Girls",
            "Japan Girls", "Australia Girls", "Bangladesh Girls", "Thailand Girls", "Turkey Girls", "Singapore Girls", "Belgium Girls"};
    /**
     * Parallel to countryNames; it needs at least as many entries, because onBindViewHolder
     * indexes it with every position up to countryNames.length - 1. Both hold 14 entries.
     */
    public int[] countryFlags = {R.drawable.netherlands, R.drawable.pakistan, R.drawable.brazil, R.drawable.france, R.drawable.canada, R.drawable.india,
            R.drawable.indonesia, R.drawable.japan, R.drawable.australia, R.drawable.bangladesh, R.drawable.thailand,
            R.drawable.turkey, R.drawable.singapore, R.drawable.belgium};
    public RecyclerView countryList;

    /**
     * Set by a first back press and cleared 2000 ms later. A second press inside that window calls
     * ResumedActivityTracker.finishResumed().
     */
    public boolean backPressed = false;
    @Override
    public void onBackPressed() {
        // A second press inside the 2000 ms window.
        if (backPressed) {
            ResumedActivityTracker.finishResumed();
        } else {
            backPressed = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Handler() uses the current thread's looper, which is the main thread here, so the
            // reset runs on the same thread that reads the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressed = false;
                }
            }, 2000);
        }
    }

    /**
     * Static, so it outlives a recreated activity and is shared by every CountryClickListener,
     * which reads its parity and increments it on each tap.
     */
    public static int clickCount = 0;


    /**
     * Banner views and ad object; the container and view are set only once the ad loads.
     */
    public NativeAdLayout nativeBannerContainer;
    public LinearLayout nativeBannerView;
    public NativeBannerAd nativeBannerAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        {
            // Uses listBannerId, a separate placement from the banner on the profile screen.
            nativeBannerAd = new NativeBannerAd(this, AdUnits.listBannerId);
            nativeBannerAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("NativeBanner", "Failed to load");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("NativeBanner", "Load Ads");
                    // Ignores a callback for any ad other than the one this activity holds.
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }
                    // Unregister last ad
                    nativeBannerAd.unregisterView();

                    // Add the Ad view into the ad container.
                    nativeBannerContainer = findViewById(R.id.native_banner_ad_container);
                    LayoutInflater inflater = LayoutInflater.from(FristActivity.this);
                    // Inflate the Ad view.
                    nativeBannerView = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeBannerContainer, false);
                    nativeBannerContainer.addView(nativeBannerView);

                    // Add the AdOptionsView
                    RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(FristActivity.this, nativeBannerAd, nativeBannerContainer);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);


                    TextView atitle = nativeBannerView.findViewById(R.id.native_ad_title);
                    TextView socialcontext = nativeBannerView.findViewById(R.id.native_ad_social_context);
                    TextView sponsorTV = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
                    AdIconView adIconView = nativeBannerView.findViewById(R.id.native_icon_view);
                    Button adCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);
                    adCallToAction.setText(nativeBannerAd.getAdCallToAction());
                    // INVISIBLE keeps the button's space when there is no call to action.
                    adCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                    atitle.setText(nativeBannerAd.getAdvertiserName());
                    socialcontext.setText(nativeBannerAd.getAdSocialContext());


                    sponsorTV.setText(nativeBannerAd.getSponsoredTranslation());

                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(atitle);
                    clickableViews.add(adCallToAction);

                    // Register the Title and CTA button to listen for clicks.
                    nativeBannerAd.registerViewForInteraction(
                            nativeBannerView,
                            adIconView,
                            clickableViews);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            // Request an ad
            nativeBannerAd.loadAd();
        }

        // The list is set up after the banner request starts and does not wait for the ad.
        countryList = findViewById(R.id.rvCountry);
        countryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps this activity, which row click listeners use to start ListActivity and
        // to read the row title.
        CountryAdapter countryAdapter = new CountryAdapter(this);
        countryList.setAdapter(countryAdapter);
    }

    @Override
    protected void onDestroy() {
        // Release the banner, so that its listener no longer holds this activity.
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    /**
     * An inner class, so countryNames and countryFlags are read through the enclosing activity;
     * the activity field hands the same instance to the click listeners.
     */
    public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {
        public FristActivity activity;
        public CountryAdapter(FristActivity activity) {
            this.activity = activity;
        }
        public class CountryViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public ImageView flagView;
            public CountryViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.txtName);
                flagView = view.findViewById(R.id.imgLogo);
            }
        }
        @Override
        public int getItemCount() {
            // The row count comes from countryNames only, so countryFlags must be at least as
            // long.
            return countryNames.length;
        }
        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with attachToRoot false, because RecyclerView attaches item
            // views itself.
            LayoutInflater inflater = (LayoutInflater) FristActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rview = inflater.inflate(R.layout.item_country, parent, false);
            return new CountryViewHolder(rview);
        }

        @Override
        public void onBindViewHolder(CountryViewHolder holder, int position) {
            holder.titleView.setText(countryNames[position]);
            holder.flagView.setImageResource(countryFlags[position]);
            // A new listener is made on every bind and replaces the one from the row's earlier
            // position, so a recycled row always opens the position it now shows.
            holder.itemView.setOnClickListener(new CountryClickListener(this,position));
        }
    }
}
