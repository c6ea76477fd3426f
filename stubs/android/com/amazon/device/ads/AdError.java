/*
 * Stand-in for the Amazon Mobile Ads SDK, which is not served here: only the members the app
 * calls. A load error: its code and message.
 */
package com.amazon.device.ads;

public class AdError {

    public enum ErrorCode { NETWORK_ERROR }

    private final ErrorCode code;
    private final String message;

    AdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * There is no ad server here: every load fails, reported on the main thread.
     */
    static void failLater(final DefaultAdListener listener, final Ad ad) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ad, new AdError(ErrorCode.NETWORK_ERROR, "Sem servidor de anúncios"));
                }
            }
        });
    }
}
