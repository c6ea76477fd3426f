/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls, under the names it calls them. A load error: a() its code, b() its message.
 */
package com.amazon.device.ads;

public class m {

    public enum Code { NETWORK_ERROR }

    private final Code code;
    private final String message;

    m(Code code, String message) {
        this.code = code;
        this.message = message;
    }

    public Code a() {
        return code;
    }

    public String b() {
        return message;
    }

    /**
     * There is no ad server here: every load fails, reported on the main thread.
     */
    static void failLater(final n1 listener, final e_2 ad) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.d(ad, new m(Code.NETWORK_ERROR, "Sem servidor de anúncios"));
                }
            }
        });
    }
}
