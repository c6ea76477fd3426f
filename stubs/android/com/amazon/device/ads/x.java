/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls, under the names it calls them. The SDK's settings: d takes the app key, a and b the
 * testing flag; with no ad server here, none of them has anything to change.
 */
package com.amazon.device.ads;

public final class x {

    private x() {
    }

    public static void d(String key) {
    }

    public static void a(boolean enabled) {
    }

    public static void b(boolean enabled) {
    }
}
