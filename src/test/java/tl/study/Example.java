/*
 * Runs the compass activity under Robolectric and prints the title shown for each heading in the
 * comma-separated headings system property. It then prints the toast from menu item 0 and the
 * about text from the activity that item 1 starts.
 */
package tl.study;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/** The start: Robolectric hosts the app, its SensorManager gives the orientation readings of -Dheadings. */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
		// Registering the sensor before setup lets the activity find an orientation sensor when it
		// starts.
		sensors.addSensor(sensor);
		CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
		TextView title = activity.findViewById(R.id.title);
		// If the property is unset, getProperty returns null and split throws. Each entry must
		// parse as a float, for example "0,90,200".
		for (String heading : System.getProperty("headings").split(",")) {
			sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {Float.parseFloat(heading), 0, 0}).build(), sensor);
			System.out.println(heading + ": " + title.getText());
		}
		// The menu clicks run after every heading has been printed, so the output lists the titles
		// first.
		shadowOf(activity).clickMenuItem(0);
		System.out.println(ShadowToast.getTextOfLatestToast());
		shadowOf(activity).clickMenuItem(1);
		System.out.println(((TextView) Robolectric.buildActivity(AboutActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get().findViewById(R.id.about_content)).getText());
	}
}
