/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls, under the names it calls them. The SDK's settings: d registers the app key, a and b take the testing flag.
 */
package com.amazon.device.ads;

public final class x {

    static String appKey;
    static boolean testing;
    static boolean logging;

    private x() {
    }

    public static void d(String key) {
        appKey = key;
    }

    public static void a(boolean enabled) {
        logging = enabled;
    }

    public static void b(boolean enabled) {
        testing = enabled;
    }
}
