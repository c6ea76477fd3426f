/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls, under the names it calls them. An ad: the banner view or the interstitial.
 */
package com.amazon.device.ads;

public interface e_2 {
}
