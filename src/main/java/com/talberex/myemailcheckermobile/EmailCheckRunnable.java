package com.talberex.myemailcheckermobile;

/**
 * Runs on a plain thread. It calls the checker, then posts the matching UI update and the dialog
 * dismissal.
 */
class EmailCheckRunnable implements Runnable {

    final EmailCheckTask task;

    EmailCheckRunnable(EmailCheckTask pTask) {
        task = pTask;
    }

    @Override
    public void run() {
        try {
            task.result = task.clickListener.mainActivity.emailChecker.check(task.clickListener.mainActivity.emailInput.getText().toString());

            // A non-null result maps to -1 and null maps to 1. That overwrites any earlier value,
            // so only the -1 and 1 branches below can run.
            if (task.result != null) {
                MainActivity.resultCode = -1;
            } else {
                MainActivity.resultCode = 1;
            }

            if (MainActivity.resultCode == -1) {
                task.clickListener.mainActivity.runOnUiThread(new UpdateResultRunnable(this));
            } else if (MainActivity.resultCode == 0) {
                task.clickListener.mainActivity.runOnUiThread(new ShowNetworkErrorRunnable(this));
            } else if (MainActivity.resultCode == 1) {
                task.clickListener.mainActivity.runOnUiThread(new ShowServerErrorRunnable(this));
            } else if (MainActivity.resultCode == -100) {
                task.clickListener.mainActivity.runOnUiThread(new ShowErrorRunnable(this));
            }

            task.clickListener.mainActivity.checkTask = null;
            task.clickListener.mainActivity.runOnUiThread(new DismissProgressRunnable(this));
        } catch (Exception e) {
            // On an exception only this code is recorded and the trace printed.
            MainActivity.resultCode = -100;
            e.printStackTrace();
        }
    }


}
