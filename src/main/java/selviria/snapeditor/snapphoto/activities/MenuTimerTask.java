package selviria.snapeditor.snapphoto.activities;

import android.os.Handler;

import java.util.TimerTask;

class MenuTimerTask extends TimerTask {
	final SnapMenuActivity activity;
	private final Handler handler;
	private final Runnable task;

	MenuTimerTask(SnapMenuActivity snapmenuactivity, Handler handler,
			Runnable runnable) {
		super();
		activity = snapmenuactivity;
		this.handler = handler;
		task = runnable;
	}

	/**
	 * Timer threads must not touch views, so the work is posted to the handler's thread.
	 */
	public void run() {
			handler.post(task);
	}
}
