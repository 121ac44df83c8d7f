/*
 * Placement id strings handed to the ad objects: one interstitial, a banner for the country list,
 * two for profiles.
 */
package app.ads.config.units;

/**
 * Placement ids of the ad units that the screens load.
 */
public class AdUnits {
    public static final String interstitialId = "interstitial_splash";
    public static final String listBannerId = "native_banner_list";
    public static final String nativeAdId = "native_display";
    public static final String displayBannerId = "native_banner_display";
}
