/*
 * Runs a Runnable once on an AsyncTask worker and then, on the main thread, an optional follow-up
 * Runnable.
 */
package com.zensatia.picwordlib.async;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Process;

public class CallbackTask extends AsyncTask {

    private final Runnable task;
    private final Runnable onFinish;
    private Context context;

    public CallbackTask(Context context, Runnable task, Runnable onFinish) {
        this.context = context;
        this.task = task;
        this.onFinish = onFinish;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Runs on the worker, which AsyncTask resets to background priority for its next task.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        // Exceptions thrown by the task are not caught here and propagate out of the worker
        // thread.
        task.run();
        return null;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

    }

    /**
     * AsyncTask calls this only when the task was not cancelled, so a cancelled run never triggers
     * onFinish; a null onFinish is skipped.
     */
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        if (onFinish != null) {
            onFinish.run();
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
