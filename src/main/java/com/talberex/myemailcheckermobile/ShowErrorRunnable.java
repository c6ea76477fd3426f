/*
 * Shows the generic error toast on the UI thread. EmailCheckRunnable.showResult posts it when the
 * email check threw an exception and resultCode was set to -100.
 */
package com.talberex.myemailcheckermobile;

import android.widget.Toast;

class ShowErrorRunnable implements Runnable {

    final EmailCheckRunnable emailCheckRunnable;

    ShowErrorRunnable(EmailCheckRunnable pEmailCheckRunnable) {
        this.emailCheckRunnable = pEmailCheckRunnable;
    }

    @Override
    public void run() {
        Toast.makeText(
                emailCheckRunnable.task.clickListener.mainActivity.getApplicationContext(),
                emailCheckRunnable.task.clickListener.mainActivity.getString(R.string.error_ocurred),
                Toast.LENGTH_LONG)
                .show();
    }
}
