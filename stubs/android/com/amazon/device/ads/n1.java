/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls, under the names it calls them. The ad listener: c loaded, d failed, g dismissed.
 */
package com.amazon.device.ads;

public abstract class n1 {

    public void c(e_2 ad, w adProperties) {
    }

    public void d(e_2 ad, m error) {
    }

    public void g(e_2 ad) {
    }
}
