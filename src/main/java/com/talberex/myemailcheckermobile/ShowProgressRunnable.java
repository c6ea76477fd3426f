/*
 * Builds and shows the blocking progress dialog for a check and stores it in task.progressDialog,
 * where DismissProgressRunnable later finds it to close it.
 */
package com.talberex.myemailcheckermobile;

import android.app.ProgressDialog;

class ShowProgressRunnable implements Runnable {

    final EmailCheckTask task;

    ShowProgressRunnable(EmailCheckTask pTask) {
        task = pTask;
    }

    @Override
    public void run() {
        // Processando mensagem
        task.progressDialog = new ProgressDialog(task.clickListener.mainActivity, R.style.DefautDialogTextView);
        task.progressDialog.setTitle(task.clickListener.mainActivity.getString(R.string.wait));
        task.progressDialog.setMessage(task.clickListener.mainActivity.getString(R.string.processing));
        task.progressDialog.setIndeterminate(true);
        // Not cancelable, so the dialog stays up until the check posts its dismissal.
        task.progressDialog.setCancelable(false);
        task.progressDialog.setOnCancelListener(null);
        // mostra o dialog
        task.progressDialog.show();
    }

}
