/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls. An ad: the banner view or the interstitial.
 */
package com.amazon.device.ads;

public interface Ad {
}
