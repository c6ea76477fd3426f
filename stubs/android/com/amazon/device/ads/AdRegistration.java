/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls. The SDK's settings: the app key, logging and testing; with no ad
 * server here, none of them has anything to change.
 */
package com.amazon.device.ads;

public final class AdRegistration {

    private AdRegistration() {
    }

    /**
     * Ignores the key, unlike the Amazon SDK, which registers it.
     */
    public static void setAppKey(String key) {
    }

    public static void enableLogging(boolean enabled) {
    }

    public static void enableTesting(boolean enabled) {
    }
}
