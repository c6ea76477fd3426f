/*
 * Shows the server error toast on the UI thread. showResult posts it for resultCode 1, which is
 * set when emailChecker.check returns null.
 */
package com.talberex.myemailcheckermobile;

import android.widget.Toast;

class ShowServerErrorRunnable implements Runnable {

    final EmailCheckRunnable emailCheckRunnable;

    ShowServerErrorRunnable(EmailCheckRunnable pEmailCheckRunnable) {
        this.emailCheckRunnable = pEmailCheckRunnable;
    }

    @Override
    public void run() {
        Toast.makeText(
                emailCheckRunnable.task.clickListener.mainActivity.getApplicationContext(),
                emailCheckRunnable.task.clickListener.mainActivity.getString(R.string.server_error),
                Toast.LENGTH_LONG)
                .show();
    }
}
