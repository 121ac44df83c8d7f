// Stand-in for the Audience Network ad SDK (com.facebook.ads), which cannot run here: see README.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
