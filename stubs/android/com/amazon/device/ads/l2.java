/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls, under the names it calls them. The interstitial: I sets the listener, D loads, J shows.
 */
package com.amazon.device.ads;

import android.content.Context;

public class l2 implements e_2 {

    private n1 listener;

    public l2(Context context) {
    }

    public void I(n1 listener) {
        this.listener = listener;
    }

    public void D() {
        m.failLater(listener, this);
    }

    /**
     * Shows the loaded ad; none ever loads here, so nothing is shown.
     */
    public boolean J() {
        return false;
    }
}
