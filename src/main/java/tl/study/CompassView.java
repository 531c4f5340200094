/*
 * Draws a compass bitmap centred in the view. The bitmap is turned by the negated first value of
 * the last array passed to setValue, and is drawn upright until one arrives.
 */
package tl.study;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class CompassView extends View {

	private float[] mValues;

	private Bitmap mCompass;

	public CompassView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mCompass = BitmapFactory.decodeResource(getResources(), R.drawable.iphone_compass);
	}

	public void setValue(float[] values) {
		mValues = values;
	}

	protected void onDraw(Canvas canvas) {
		int cx = getWidth() / 2;
		int cy = getHeight() / 2;
		if (mValues != null) {
			// Negating the heading turns the dial the opposite way, about the view centre, so a 90
			// reading rotates it by -90 degrees.
			canvas.rotate(-mValues[0], cx, cy);
		}
		canvas.drawBitmap(mCompass, cx - mCompass.getWidth() / 2, cy - mCompass.getHeight() / 2, null);
	}
}
