/*
 * Robolectric tests of a check from typing to result. Each test runs against a fresh local
 * verification server that is started before the screen opens. answerAlways swaps in a server with
 * one fixed body, to reach answers the replacement never gives. Failure cases share assertFailure,
 * which expects three things after the check: the latest toast names the error, the progress
 * dialog is closed and checkTask is null.
 */
package com.talberex.myemailcheckermobile;

import static com.talberex.myemailcheckermobile.UserActions.check;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import verification.VerificationServer;

/** Checking an address through the service, and each way it can fail. */
@RunWith(RobolectricTestRunner.class)
public class CheckTest {

    private HttpServer server;
    private MainActivity activity;

    @Before
    public void startServiceAndScreen() throws IOException {
        server = VerificationServer.start(0);
        System.setProperty("emailchecker.url", VerificationServer.url(server));
        activity = UserActions.open();
    }

    @After
    public void stopService() {
        // Stops whichever server is current, including one that answerAlways put in place.
        server.stop(0);
    }

    /** Replaces the service with one that gives every request the same answer. */
    private void answerAlways(String body) throws IOException {
        // The old server is stopped before its replacement takes a new free port.
        server.stop(0);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/check", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            // Closing the exchange also closes the response body, which ends the reply.
            exchange.close();
        });
        server.start();
        // Must be set again, since port 0 gives the new server a different port.
        System.setProperty("emailchecker.url", VerificationServer.url(server));
    }

    /**
     * text is a string resource id; color is an ARGB int such as Color.BLUE.
     */
    private void assertResult(int text, int color) {
        assertEquals(activity.getString(text), activity.resultText.getText().toString());
        assertEquals(color, activity.resultText.getCurrentTextColor());
    }

    private void assertFailure(int toast) throws InterruptedException {
        check(activity, "ana@example.com");
        assertEquals(activity.getString(toast), ShadowToast.getTextOfLatestToast());
        // Relies on the check having opened a progress dialog; with none, getLatestDialog gives
        // null and this line throws NullPointerException.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.checkTask);
    }

    @Test
    public void goodAndMalformedAddresses() throws InterruptedException {
        check(activity, "ana@example.com");
        assertResult(R.string.valid, Color.BLUE);
        // The replacement server hands this to Commons Validator, which refuses the double dot, so
        // the answer is code 1.
        check(activity, "ana@example..com");
        assertResult(R.string.not_valid, Color.RED);
    }

    @Test
    public void blankAddressGivesTheHintAndNoCheck() throws InterruptedException {
        // Whitespace alone counts as blank: the hint toast appears, and no dialog is ever opened.
        check(activity, "   ");
        assertEquals(activity.getString(R.string.e_mail_hint), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noNetwork() throws InterruptedException {
        // With no active network, NetworkChecker reports offline and the screen shows the network
        // error.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFailure(R.string.network_error);
    }

    @Test
    public void unreachableService() throws InterruptedException {
        // Nothing listens on the old port any more, so the request fails with an IOException.
        server.stop(0);
        assertFailure(R.string.error_ocurred);
    }

    @Test
    public void answerWithoutCode() throws IOException, InterruptedException {
        // An object without code makes EmailChecker return null, which the screen reports as a
        // server error.
        answerAlways("{}");
        assertFailure(R.string.server_error);
    }

    @Test
    public void timeoutAndTemporaryErrorShowAndDoNotCount() throws IOException, InterruptedException {
        // Codes 2 and 6 only come from fixed answers; both show their text in black.
        answerAlways("{\"code\":2}");
        check(activity, "ana@example.com");
        assertResult(R.string.timeout, Color.BLACK);
        answerAlways("{\"code\":6}");
        check(activity, "ana@example.com");
        assertResult(R.string.temporary_error, Color.BLACK);
        // Two counted results would have brought the interstitial's wait toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
