package com.brareto.damcard;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

/**
 * Raw AsyncTask: the arguments must be a String[] with the recipient at [0] and the body at [1],
 * and the result is the String to show.
 */
class SendMailTask extends AsyncTask {

    ProgressDialog progressDialog;
    private final Context context;

    public SendMailTask(Context ctx) {
        context = ctx;
    }

    @Override
    protected void onPreExecute() {
        // Indeterminate progress dialog, shown on the UI thread before sending and closed in
        // dismissProgress.
        progressDialog = ProgressDialog.show(context, "در حال ارسال ایمیل", "لطفا کمی صبر کنید...", true);
    }

    @Override
    protected Object doInBackground(Object... args) {
        // The cast works only when execute is handed a real String[]; varargs packed as Object[]
        // throw ClassCastException.
        return sendMail((String[]) args);
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        updateProgress((Void[]) values);
    }

    @Override
    protected void onPostExecute(Object result) {
        dismissProgress((String) result);
    }


    // Returns the message to show to the user.
    protected String sendMail(String... args) {
        MailSender sender = new MailSender("sender@mail.example", "YOUR_PASSWORD");

        // The message goes to one recipient only, args[0].
        sender.setTo(new String[]{args[0]});
        sender.setFrom("sender@mail.example");
        sender.setSubject("damcard");
        sender.setBody(args[1]);

        try {
            final boolean done = sender.send();
            // A false return or an exception gives the retry message.
            if (done) {
                return "ایمیل با موفقیت ارسال شد.";
            } else {
                return "خطا در ارسال ایمیل. لطفا مجددا تلاش کنید.";
            }
        } catch (Exception e) {
            Log.e("MailApp", "Could not send email", e);
        }

        return "خطا در ارسال ایمیل. لطفا مجددا تلاش کنید.";
    }

    protected void updateProgress(Void... values) { }

    protected void dismissProgress(String result) {
        progressDialog.dismiss();
        // Toasts are shown here because this runs on the UI thread.
        if (result != null) {
            Toast.makeText(context, result, Toast.LENGTH_LONG).show();
        }
    }
}
