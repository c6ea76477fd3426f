/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls. The banner view of the layout.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout implements Ad {

    private DefaultAdListener listener;

    public AdLayout(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never loads here; the Amazon SDK fetches a banner from its server.
     */
    public void loadAd() {
        AdError.failLater(listener, this);
    }

    public void showAd() {
        setVisibility(VISIBLE);
    }
}
