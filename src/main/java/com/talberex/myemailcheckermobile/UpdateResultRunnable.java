/*
 * Shows a check result on the UI thread. showResult posts it only for resultCode -1, which is set
 * just when task.result is non-null.
 */
package com.talberex.myemailcheckermobile;

import android.graphics.Color;

class UpdateResultRunnable implements Runnable {

    final EmailCheckRunnable emailCheckRunnable;

    UpdateResultRunnable(EmailCheckRunnable pEmailCheckRunnable) {
        emailCheckRunnable = pEmailCheckRunnable;
    }

    @Override
    public void run() {
        // Unboxes task.result; codes 0 and 1 colour the text blue or red and fall through to the
        // interstitial countdown.
        switch (emailCheckRunnable.task.result) {
            case 0:
                emailCheckRunnable.task.clickListener.mainActivity.resultText.setTextColor(Color.BLUE);
                emailCheckRunnable.task.clickListener.mainActivity.resultText.setText(R.string.valid);
                break;
            case 1:
                emailCheckRunnable.task.clickListener.mainActivity.resultText.setTextColor(Color.RED);
                emailCheckRunnable.task.clickListener.mainActivity.resultText.setText(R.string.not_valid);
                break;
            // Codes 2 and 6 show their message in black but return early, so they don't count
            // toward the interstitial.
            case 2:
                emailCheckRunnable.task.clickListener.mainActivity.resultText.setTextColor(Color.BLACK);
                emailCheckRunnable.task.clickListener.mainActivity.resultText.setText(R.string.timeout);
                return;
            case 6:
                emailCheckRunnable.task.clickListener.mainActivity.resultText.setTextColor(Color.BLACK);
                emailCheckRunnable.task.clickListener.mainActivity.resultText.setText(R.string.temporary_error);
                return;
            // Any other code leaves resultText empty, as the click listener cleared it, and skips
            // the countdown.
            default:
                return;
        }

        //Agenda a exibição do intersticial
        emailCheckRunnable.task.clickListener.mainActivity.showInterstitialIfDue();
    }
}
