package com.talberex.myemailcheckermobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on the screen, for the tests and the start. */
final class UserActions {

    private UserActions() {
    }

    /** Types the address, taps Check and runs the main looper until the progress dialog is gone. */
    static void check(MainActivity activity, String email) throws InterruptedException {
        activity.emailInput.setText(email);
        activity.findViewById(R.id.btChecar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 1000 && dialog != null && dialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
