/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls. The properties of a loaded ad.
 */
package com.amazon.device.ads;

public class AdProperties {
}
