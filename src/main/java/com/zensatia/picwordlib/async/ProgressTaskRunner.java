/*
 * Runs one background Runnable at a time behind a modal loading dialog, through a lazily created
 * shared instance. A new request made while a task is current cancels that task and retries every
 * 100 ms until its callbacks clear currentTask. activeCount tracks the started tasks still holding
 * the dialog. It rises when a task starts and falls in onPostExecute or onCancelled, which dismiss
 * the dialog once the count reaches zero.
 */
package com.zensatia.picwordlib.async;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Process;

import com.zensatia.picwordlib.dialog.LoadingDialog;

public class ProgressTaskRunner {


    public static ProgressTaskRunner instance;

    private int activeCount = 0;

    private ProgressTask currentTask;
    private LoadingDialog progressDialog;

    public static ProgressTaskRunner getInstance() {
        if (instance == null) {
            instance = new ProgressTaskRunner();
        }
        return instance;
    }

    /**
     * Clears currentTask at once, before the cancelled task's onCancelled runs, so the next
     * runWithProgress starts without waiting.
     */
    public void cancelTask() {
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        currentTask = null;
    }


    public void runWithProgress(final Context context, final Runnable task,
                                final Runnable onFinish) {

        if (currentTask != null) {
            currentTask.cancel(true);
            // delay a bit
            final Handler handler = new Handler();
            Runnable r = new Runnable() {

                @Override
                public void run() {
                    runWithProgress(context, task, onFinish);
                }

            };
            handler.postDelayed(r, 100);
            return;

        }

        currentTask = new ProgressTask(context, task, onFinish);
        currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // A count above zero means a dialog is still showing for a task whose callback has not run
        // yet, so that dialog is reused and only the count rises.
        if (activeCount <= 0) {
            progressDialog = new LoadingDialog(context);
        } else {
            activeCount++;
            return;
        }

        progressDialog.setCanceledOnTouchOutside(false);
        try {
            progressDialog.show();
        } catch (Exception ex)  {
            // When the dialog cannot be shown, the task is cancelled and the count stays
            // unchanged; onCancelled then clamps the count back to zero.
            cancelTask();
            return;
        }
        activeCount++;
    }

    public class ProgressTask extends AsyncTask {

        private Runnable task;
        private final Runnable onFinish;
        Context context;

 		public ProgressTask(Context context, Runnable task, Runnable onFinish) {
            this.context = context;
            this.task = task;
            this.onFinish = onFinish;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Runs on the worker, which AsyncTask resets to background priority for its next task.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            task.run();
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            try {
                activeCount--;
                if (activeCount <= 0) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    activeCount = 0;
                }
            } catch (Exception e) {

            }
            // a task cancelled earlier leaves a newer current task in place
            if (currentTask == this)
                currentTask = null;

        }

        /**
         * onFinish runs before the dialog is dismissed, and currentTask is then cleared
         * unconditionally.
         */
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (onFinish != null) {
                onFinish.run();
            }
            try {
                activeCount--;
                if (activeCount <= 0) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    activeCount = 0;
                }
            } catch (Exception e) {

            }

            currentTask = null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

}
