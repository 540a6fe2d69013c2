/*
 * Runnable that calls the menu activity's onTimerTick on whichever thread runs it.
 */
package selviria.snapeditor.snapphoto.activities;

class MenuStartTask implements Runnable {
	final SnapMenuActivity activity;

	MenuStartTask(SnapMenuActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.onTimerTick();
	}
}
