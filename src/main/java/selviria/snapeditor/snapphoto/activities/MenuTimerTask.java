/*
 * On each timer firing, posts its runnable to a Handler so it runs on the handler's thread, not
 * the timer thread.
 */
package selviria.snapeditor.snapphoto.activities;

import android.os.Handler;

import java.util.TimerTask;

class MenuTimerTask extends TimerTask {
	final SnapMenuActivity activity;
	private final Handler handler;
	private final Runnable task;

	MenuTimerTask(SnapMenuActivity activity, Handler handler,
			Runnable task) {
		this.activity = activity;
		this.handler = handler;
		this.task = task;
	}

	public void run() {
			handler.post(task);
	}
}
