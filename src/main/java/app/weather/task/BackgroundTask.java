/*
 * Runs one Runnable on an AsyncTask worker thread at the lowest thread priority, then a second
 * Runnable on the main thread after the first finishes.
 */
package app.weather.task;

import android.content.Context;
import android.os.AsyncTask;

public class BackgroundTask extends AsyncTask{
	private final Runnable backgroundAction;
	private final Runnable postExecuteAction;

	private Context context;

	public BackgroundTask(Context context, Runnable backgroundAction, Runnable postExecuteAction){
		this.context = context;
		this.backgroundAction = backgroundAction;
		this.postExecuteAction = postExecuteAction;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	/**
	 * AsyncTask skips this callback when the task was cancelled, so postExecuteAction then never
	 * runs; a null action is skipped.
	 */
	@Override
	protected void onPostExecute(Object o) {
		super.onPostExecute(o);
		if(this.postExecuteAction != null) this.postExecuteAction.run();

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object[] objects) {
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);

		backgroundAction.run();

		return null;
	}
}
