/*
 * Moves a dots progress bar's highlight one step, bouncing between the two ends, then redraws the
 * bar and reposts its animation task after 300 ms.
 */
package selviria.snapeditor.snapphoto.activities;

class DotsAnimationTask implements Runnable {
	final DotsProgressBar progressBar;

	DotsAnimationTask(DotsProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public void run() {
		progressBar.position = progressBar.position
				+ progressBar.direction;
		if (progressBar.position < 0) {
			progressBar.position = 1;
			progressBar.direction = 1;
		} else if (progressBar.position > progressBar.dotCount - 1) {
			if (progressBar.dotCount - 2 >= 0) {
				progressBar.position = progressBar.dotCount - 2;
				progressBar.direction = -1;
			} else {
				progressBar.position = 0;
				progressBar.direction = 1;
			}
		}
		progressBar.invalidate();
		progressBar.handler.postDelayed(progressBar.animationTask, 300L);
	}
}
