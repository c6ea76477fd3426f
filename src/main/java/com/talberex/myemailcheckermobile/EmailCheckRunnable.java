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

            // A non-null result maps to -1 and null maps to 1.
            if (task.result != null) {
                MainActivity.resultCode = -1;
            } else {
                MainActivity.resultCode = 1;
            }
        } catch (Exception e) {
            // A check that throws is recorded as -100, which showResult turns into the error toast.
            MainActivity.resultCode = -100;
            e.printStackTrace();
        }
        showResult();
    }

    /**
     * Posts the UI update that matches resultCode, clears the task and dismisses the dialog.
     */
    void showResult() {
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
    }


}
