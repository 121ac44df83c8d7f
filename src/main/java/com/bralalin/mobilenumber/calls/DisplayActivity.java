/*
 * Shows a profile screen for a name, country and picture taken from the launching intent, and adds
 * a random age, interest picture and phone number. A tap on the contact card hands that name and
 * number to the contacts editor. It also requests a native ad and a native banner ad; when each
 * one loads, its listener inflates a layout into a container, fills in the ad text and registers
 * the views that take clicks. onDestroy releases both ads, so it relies on onCreate having created
 * them.
 */
package com.bralalin.mobilenumber.calls;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import app.ads.config.units.AdUnits;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DisplayActivity extends AppCompatActivity {
    public ImageView backImage,girlImage,interestImage;
    public TextView nameView,countryView,ageView;
    public CardView contactCard;
    /**
     * Read from the "name" and "country" extras; getStringExtra gives null when an extra is
     * absent, and the contact insert passes the same values.
     */
    public String name,country;
    /**
     * Random 5- and 6-digit halves of the phone number, kept as fields so that the contact click
     * reuses the digits drawn in onCreate.
     */
    public String  phonePrefix,phoneSuffix;
    /**
     * Falls back to R.drawable.australia1 when the intent has no "image" extra.
     */
    public int imageResId;
    /**
     * The random index below is drawn from 0 to this array's length less one.
     */
    public int[] interestImages = {R.drawable.friendship, R.drawable.groom, R.drawable.happy, R.drawable.health,
            R.drawable.heart, R.drawable.inlove, R.drawable.kiss, R.drawable.kissadvance, R.drawable.lovekiss,
            R.drawable.newlyweds, R.drawable.rings};

    /**
     * Views of the large native ad: the inflated layout, the ad object and the container it is
     * added to; the two views are set only in onAdLoaded.
     */
    public LinearLayout nativeAdView;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;

    /**
     * The same three roles for the smaller banner ad, which has its own container and layout.
     */
    public LinearLayout nativeBannerView;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeBannerContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);

        // The listener is attached before loadAd is called, so it is in place for the load result.
        nativeAd = new NativeAd(this,AdUnits.nativeAdId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load leaves the container empty; the rest of the screen does not depend
                // on the ad.
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("NativeBanner", "Load Ads");
                // Ignores a callback for any ad object other than the one this activity holds, for
                // example after nativeAd has been replaced or cleared.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Unregister last ad
                nativeAd.unregisterView();

                // Add the Ad view into the ad container.
                nativeAdContainer = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(DisplayActivity.this);
                // Inflate the Ad view.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_2, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);

                // Add the AdOptionsView
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(DisplayActivity.this, nativeAd, nativeAdContainer);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(
                        nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Request an ad
        nativeAd.loadAd();

        {
            // A second, independent ad with its own placement id; its listener follows the same
            // steps as the native ad's, but its layout has no media view or body text.
            nativeBannerAd = new NativeBannerAd(this, AdUnits.displayBannerId);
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
                    // The same identity check as the native ad, against the banner object.
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }
                    // Unregister last ad
                    nativeBannerAd.unregisterView();

                    // Add the Ad view into the ad container.
                    nativeBannerContainer = findViewById(R.id.native_banner_ad_container);
                    LayoutInflater inflater = LayoutInflater.from(DisplayActivity.this);
                    // Inflate the Ad view.
                    nativeBannerView = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeBannerContainer, false);
                    nativeBannerContainer.addView(nativeBannerView);

                    // Add the AdOptionsView
                    RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(DisplayActivity.this, nativeBannerAd, nativeBannerContainer);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);


                    TextView atitle = nativeBannerView.findViewById(R.id.native_ad_title);
                    TextView socialcontext = nativeBannerView.findViewById(R.id.native_ad_social_context);
                    TextView sponsorTV = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
                    AdIconView adIconView = nativeBannerView.findViewById(R.id.native_icon_view);
                    Button adCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);
                    adCallToAction.setText(nativeBannerAd.getAdCallToAction());
                    // A missing call to action hides the button but keeps its space.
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

        // The profile fields are read after both ad requests start; the screen is filled without
        // waiting for either ad.
        name  = getIntent().getStringExtra("name");
        country  = getIntent().getStringExtra("country");
        imageResId  = getIntent().getIntExtra("image", R.drawable.australia1);

        backImage = findViewById(R.id.imgBack);
        girlImage = findViewById(R.id.imgGirl);
        nameView = findViewById(R.id.txtName);
        countryView = findViewById(R.id.txtCountry);
        ageView = findViewById(R.id.txtAge);
        contactCard = findViewById(R.id.cvContact);
        interestImage = findViewById(R.id.imgInterest);

        nameView.setText(name);
        girlImage.setImageResource(imageResId);
        countryView.setText(country);

        // The four values are drawn once per onCreate, so recreating the activity draws new ones.
        int age = new Random().nextInt(8) + 20; //from 20 to 27
        phonePrefix = String.valueOf(new Random().nextInt(40000) + 60000); // 5 digits from 60000
        phoneSuffix = String.valueOf(new Random().nextInt(888889) + 111111); // 6 digits from 111111
        int interestIndex = new Random().nextInt(interestImages.length); //from 0 to 10
        ageView.setText(String.valueOf(age));
        interestImage.setImageResource(interestImages[interestIndex]);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes through the tracker rather than finish(); while this screen is in front,
                // the activity it last saw resumed is this one.
                ResumedActivityTracker.finishResumed();
            }
        });

        contactCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An insert action with the raw_contact directory type opens the contacts editor,
                // with both fields prefilled.
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                intent
                        .putExtra(ContactsContract.Intents.Insert.NAME, name)
                        .putExtra(ContactsContract.Intents.Insert.PHONE, phonePrefix + phoneSuffix);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Release both ads, so that their listeners no longer hold this activity and its views.
        nativeAd.destroy();
        // Both ads are created unconditionally in onCreate, so neither is null here.
        nativeBannerAd.destroy();
        super.onDestroy();
    }
}
