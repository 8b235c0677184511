package app.lib.base.util;

import android.os.Handler;

/**
 * 
 * 
 * <pre>
 * RepeatingTimer timer = new RepeatingTimer();
 * // start
 * timer.start(repeatingTask, delayMillis);
 * 
 * // stop
 * timer.stop();
 * </pre>
 */
public class RepeatingTimer {

    /**
     * new Handler() binds to the creating thread's Looper, so the timer must be built on a Looper
     * thread and tasks run there.
     */
    private Handler handler = new Handler();
    private Runnable task;
    private long delayMillis;

    private void runTask() {
	if (task == null)
	    return;
	try {
	    task.run();
	} catch (Exception e) {
	    e.printStackTrace();
	}

	scheduleNext();
    }

    private void scheduleNext() {
	handler.postDelayed(new Runnable() {
	    @Override
	    public void run() {
		runTask();
	    }
	}, delayMillis);
    }

    public void start(Runnable task, long delay) {
	if (this.task != null) {
	    throw new IllegalStateException("Timer is running");
	}
	this.task = task;
	delayMillis = delay;
	// The first run comes after delayMillis, not at once. An exception from the task is printed
	// and the next run is still scheduled.
	scheduleNext();
    }

    public void stop() {
	if (task == null)
	    return;
	// The pending callback is removed, so a start soon after a stop begins a single new loop.
	task = null;
	handler.removeCallbacksAndMessages(null);
    }
}
