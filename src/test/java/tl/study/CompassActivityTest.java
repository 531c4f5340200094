/*
 * Robolectric tests of CompassActivity, driven through a shadow orientation sensor and the shadow
 * SensorManager. Readings go in through titleFor, which sends one event and reads back the title
 * text. The tests check the heading wording, the rendered dial, that the listener is removed on
 * stop, and both menu items.
 */
package tl.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

	private final Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
	private ShadowSensorManager sensors;
	private ActivityController<CompassActivity> controller;

	@Before
	public void start() {
		sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
		// The sensor must be registered before setup, because setup runs the activity's start-up
		// callbacks, where it looks for a sensor to listen to.
		sensors.addSensor(sensor);
		controller = Robolectric.buildActivity(CompassActivity.class).setup();
	}

	private String titleFor(float heading) {
		// Only listeners registered for this sensor receive the event, and only values[0], the
		// heading, is nonzero.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {heading, 0, 0}).build(), sensor);
		return ((TextView) controller.get().findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void readingSetsTitle() {
		assertEquals("北", titleFor(0));
		assertEquals("东", titleFor(90));
		assertEquals("南", titleFor(180));
		assertEquals("西", titleFor(270));
		// 30.7 yields 30°, so the degree part is cut down rather than rounded.
		assertEquals("北偏东 30°", titleFor(30.7f));
		// 120 is 60° east of due south (180), and 200 is 20° west of it.
		assertEquals("南偏东 60°", titleFor(120));
		assertEquals("南偏西 20°", titleFor(200));
		assertEquals("北偏西 30°", titleFor(330));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void readingTurnsTheDial() {
		// A 90 reading leaves the dial holding a -90 degree rotation for the draw below.
		titleFor(90);
		Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		View dial = controller.get().findViewById(R.id.compass);
		// Laying out at 200x200 gives the view its size, so the rotation centre is (100,100).
		dial.layout(0, 0, 200, 200);
		dial.draw(new Canvas(bitmap));
		// The first pixel must be fully transparent, and the second must have a red channel of
		// 200, taken from bits 16 to 23 of the ARGB int.
		assertEquals(0, bitmap.getPixel(64, 76));
		assertEquals(200, bitmap.getPixel(60, 100) >> 16 & 0xff);
	}

	@Test
	public void listenerGoneAfterStop() {
		// Pause comes before stop to follow the lifecycle order.
		controller.pause().stop();
		assertFalse(sensors.hasListener(controller.get()));
	}

	@Test
	public void menuChecksUpdateAndOpensAbout() {
		shadowOf(controller.get()).clickMenuItem(0);
		assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
		shadowOf(controller.get()).clickMenuItem(1);
		// The intent recorded by menu item 1 is built into a real AboutActivity, so its layout
		// text can be read.
		TextView about = Robolectric.buildActivity(AboutActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get().findViewById(R.id.about_content);
		assertEquals("指南针：显示手机朝向。", about.getText().toString());
	}
}
