/*
 * Closes the progress dialog that ShowProgressRunnable stored on the task; showResult posts it
 * last for every outcome.
 */
package com.talberex.myemailcheckermobile;

class DismissProgressRunnable implements Runnable {

    final EmailCheckRunnable emailCheckRunnable;

    DismissProgressRunnable(EmailCheckRunnable pEmailCheckRunnable) {
        this.emailCheckRunnable = pEmailCheckRunnable;
    }

    @Override
    public void run() {
        emailCheckRunnable.task.progressDialog.dismiss();
    }
}
