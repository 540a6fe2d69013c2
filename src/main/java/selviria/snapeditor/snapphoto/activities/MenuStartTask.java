package selviria.snapeditor.snapphoto.activities;

class MenuStartTask implements Runnable {
	final SnapMenuActivity activity;

	MenuStartTask(SnapMenuActivity snapmenuactivity) {
		super();
		activity = snapmenuactivity;
	}

	/**
	 * Called on whatever thread posts this runnable.
	 */
	public void run() {
		activity.onTimerTick();
	}
}
