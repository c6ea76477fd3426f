/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls. Ad targeting options; the app only makes one.
 */
package com.amazon.device.ads;

public class AdTargetingOptions {
}
