/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls. The interstitial.
 */
package com.amazon.device.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private DefaultAdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always fails here, where the Amazon SDK requests an interstitial.
     */
    public void loadAd() {
        AdError.failLater(listener, this);
    }

    /**
     * Shows the loaded ad; none ever loads here, so nothing is shown.
     */
    public boolean showAd() {
        return false;
    }
}
