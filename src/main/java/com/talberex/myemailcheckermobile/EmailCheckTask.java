package com.talberex.myemailcheckermobile;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.talberex.myemailcheckermobile.util.NetworkChecker;

/**
 * doInBackground only starts a separate thread and returns at once, so onPostExecute runs before
 * any result exists.
 */
class EmailCheckTask extends AsyncTask<Void, Void, Void> {

    ProgressDialog progressDialog;
    Integer result;

    final EmailCheckClickListener clickListener;

    /**
     * Construtor da task que executará a verificação do e-mail
     */
    EmailCheckTask(EmailCheckClickListener pEmailCheckClickListener) {
        super();
        clickListener = pEmailCheckClickListener;
    }

    /**
     * Método executado antes de iniciar.
     */
    @Override
    protected void onPreExecute() {
        // onPreExecute runs on the UI thread, so this runs at once and progressDialog is set
        // before the worker can dismiss it.
        clickListener.mainActivity.runOnUiThread(new ShowProgressRunnable(this));
    }

    /**
     * Método executado ao finalizar a task
     */
    @Override
    protected void onPostExecute(Void pVoid) {
    }

    /**
     * Método principal desta task que executará o worker de fato.
     *
     * @param voids null
     * @return null
     */
    @Override
    protected Void doInBackground(Void... voids) {
        // verifica se há conexão de rede
        if (NetworkChecker.isNetworkAvailable(clickListener.mainActivity)) {
            // construção da thread de verificação do e-mail
            Thread thread = new Thread(new EmailCheckRunnable(this));
            // iniciar a verificação
            thread.start();
        } else {
            // Without network no worker thread starts; the network error is shown as any result.
            MainActivity.resultCode = 0;
            new EmailCheckRunnable(this).showResult();
        }
        return null;
    }
}
