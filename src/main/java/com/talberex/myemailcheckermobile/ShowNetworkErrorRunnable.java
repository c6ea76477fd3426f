/*
 * Shows the network error toast on the UI thread. showResult posts it for resultCode 0, which
 * doInBackground sets when NetworkChecker finds no connection, so no check runs.
 */
package com.talberex.myemailcheckermobile;

import android.widget.Toast;

class ShowNetworkErrorRunnable implements Runnable {

    final EmailCheckRunnable emailCheckRunnable;

    ShowNetworkErrorRunnable(EmailCheckRunnable pEmailCheckRunnable) {
        this.emailCheckRunnable = pEmailCheckRunnable;
    }

    @Override
    public void run() {
        Toast.makeText(
                emailCheckRunnable.task.clickListener.mainActivity.getApplicationContext(),
                emailCheckRunnable.task.clickListener.mainActivity.getString(R.string.network_error),
                Toast.LENGTH_LONG)
                .show();
    }
}
