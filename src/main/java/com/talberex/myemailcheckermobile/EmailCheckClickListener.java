package com.talberex.myemailcheckermobile;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

/**
 * Classe para controlar o click do botão de verificação de e-mail
 */
class EmailCheckClickListener implements View.OnClickListener {

    /**
     * The task and the runnables reach the activity fields through this reference.
     */
    final MainActivity mainActivity;

    /**
     * Construtor
     */
    EmailCheckClickListener(MainActivity pMainActivity) {
        mainActivity = pMainActivity;
    }

    /**
     * Método executado quando o botão de verificação de e-mail é clicado
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onClick(View view) {
        // se o campo e-mail está vazio, mostra uma mensagem e não continua a execução.
        if (mainActivity.emailInput.getText() == null || mainActivity.emailInput.getText().toString().trim().length() == 0) {
            // Whitespace-only input counts as empty; the input hint string is reused as the
            // message.
            Toast.makeText(
                    mainActivity.getApplicationContext(),
                    mainActivity.getString(R.string.e_mail_hint),
                    Toast.LENGTH_LONG)
                    .show();
            // se o campo e-mail não está vazio, então faz a limpeza de campos de resultado
            // e começa o chacheck do e-mail
        } else {
            // cleaning the result error
            mainActivity.resultText.setText("");
            // A new task is made for each click and stored on the activity so the worker thread
            // can clear it when done.
            mainActivity.checkTask = new EmailCheckTask(this);
            // start the check e-mail
            mainActivity.checkTask.execute(null, null, null);
        }


    }
}
