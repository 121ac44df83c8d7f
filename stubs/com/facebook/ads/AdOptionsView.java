// Stand-in for the Audience Network ad SDK (com.facebook.ads), which cannot run here: see README.
package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

public class AdOptionsView extends ImageView {
    /**
     * The ad and layout are ignored here, unlike in the SDK.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout adLayout) {
        super(context);
    }
}
