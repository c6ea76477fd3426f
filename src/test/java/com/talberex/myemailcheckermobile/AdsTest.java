/*
 * Robolectric tests of the ad flow, run against the Amazon ad classes of this build, which fail
 * every load, so each ad falls back to Facebook. Each test gets a fresh screen from the field.
 * Idling the main looper delivers the posted failures, and prefixes of the MainActivity log tell
 * which loads failed. The countdown test uses the local verification server to produce counted
 * results, then watches toasts and the log.
 */
package com.talberex.myemailcheckermobile;

import static com.talberex.myemailcheckermobile.UserActions.check;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import verification.VerificationServer;

/** Banners, interstitial loads and the interstitial countdown. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final MainActivity activity = UserActions.open();

    /**
     * Matches by prefix, so details appended after the message's start don't matter.
     */
    private static boolean logged(String start) {
        return ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void amazonBannerFailureBringsTheFacebookBanner() {
        // Runs the Amazon banner's posted load failure, which brings in the Facebook banner as the
        // only child.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = activity.findViewById(R.id.adViewContainer);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void amazonInterstitialFailureLoadsTheFacebookOne() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("Erro carregando Amazon Intersticial"));
        // Offline, the Facebook load ends in its error after about 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(logged("Erro carregando Facebook Intersticial"));
    }

    @Test
    public void secondCountedResultShowsTheInterstitial() throws Exception {
        // Port 0 lets the system choose a free port, and url() reads the chosen one back.
        HttpServer server = VerificationServer.start(0);
        System.setProperty("emailchecker.url", VerificationServer.url(server));
        check(activity, "ana@example.com");
        // The valid address is the first counted result and brings no toast yet.
        assertEquals(0, ShadowToast.shownToastCount());
        check(activity, "nao-e-email");
        assertEquals(activity.getString(R.string.wait), ShadowToast.getTextOfLatestToast());
        // Waits in real time, then idles the looper so that what the wait toast announced gets its
        // turn; since no interstitial loaded, only the log shows it.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("Nenhum intersticial carregado para exibir"));
        check(activity, "ana@example.com");
        // Still one toast after the third check, so the count started over after the second.
        assertEquals(1, ShadowToast.shownToastCount());
        server.stop(0);
    }
}
