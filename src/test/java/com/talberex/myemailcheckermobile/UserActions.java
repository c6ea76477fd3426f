/*
 * Helpers shared by the tests and Start. open builds a fully set-up MainActivity after doing what
 * Android would have done at install and start. check drives one check and waits for it. It polls,
 * sleeping between rounds, because the answer comes later and reaches the screen only when the
 * main looper is idled.
 */
package com.talberex.myemailcheckermobile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;

import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the screen, for the tests and the start. */
final class UserActions {

    private UserActions() {
    }

    /**
     * Opens the screen. Android grants the manifest's INTERNET permission at install and starts its
     * provider, and with it the Facebook SDK, before the app; Robolectric leaves both to the test.
     */
    static MainActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        // setup() takes the activity through create, start and resume, and makes its window
        // visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Types the address, taps Check and runs the main looper until the progress dialog is gone. */
    static void check(MainActivity activity, String email) throws InterruptedException {
        activity.emailInput.setText(email);
        activity.findViewById(R.id.btChecar).performClick();
        // Taken right after the click. A blank address opens no dialog, so dialog is null and the
        // loop is skipped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // At most 1000 rounds of 10 ms, about 10 s, after which it returns without any error.
        for (int i = 0; i < 1000 && dialog != null && dialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
