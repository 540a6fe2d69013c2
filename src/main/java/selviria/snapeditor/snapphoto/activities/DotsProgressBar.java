/*
 * Draws a row of equal-width slots with one circle centred in each, painting the circle at index
 * position yellow and the others gray. An animation task is posted on the view's own Handler while
 * attached and removed on detach, so steps run only while the view is in a window.
 */
package selviria.snapeditor.snapphoto.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dotCount dots, the one at position highlighted. DotsAnimationTask moves it while the
 * view is attached to a window.
 */
public class DotsProgressBar extends View {
	int position = 0;
	int direction = 1;
	int dotCount = 4;
	Handler handler = new Handler();
	Runnable animationTask = new DotsAnimationTask(this);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DotsProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each dot gets an equal share of the width. With the default 4 dots on a 200 px wide, 30
		// px high view, step is 50, radius is min(50, 30) / 3 = 10, and centres fall at x = 25,
		// 75, 125 and 175.
		float step = getWidth() / (float) dotCount;
		float radius = Math.min(step, getHeight()) / 3f;
		for (int i = 0; i < dotCount; i++) {
			paint.setColor(i == position ? Color.YELLOW : Color.GRAY);
			canvas.drawCircle(step * (i + 0.5f), getHeight() / 2f, radius, paint);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The first step runs 300 ms after attaching. onDetachedFromWindow removes this same
		// Runnable instance, so no step stays queued once the view is gone.
		handler.postDelayed(animationTask, 300L);
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(animationTask);
		super.onDetachedFromWindow();
	}
}
