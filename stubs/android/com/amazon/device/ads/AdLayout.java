/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls, under the names it calls them. The banner view of the layout: H loads, V shows the loaded ad.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout implements e_2 {

    private n1 listener;

    public AdLayout(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public void setListener(n1 listener) {
        this.listener = listener;
    }

    public void H() {
        m.failLater(listener, this);
    }

    public void V() {
        setVisibility(VISIBLE);
    }
}
