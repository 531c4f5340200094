/*
 * Shows a compass: while the activity is in the foreground, it reads the device's orientation
 * sensor, passes each reading's azimuth to the CompassView and writes a direction label into the
 * title TextView. onCreate must run first, because it fetches the views, the SensorManager and the
 * Resources that the sensor callback uses. Readings arrive only between onResume, which registers
 * the listener, and onPause, which removes it.
 */
package tl.study;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

public class CompassActivity extends Activity implements SensorEventListener {
	
	Thread thread;
	
	private SensorManager mSensorManager = null;
		
	private CompassView mView = null;
	
	private TextView tv; 
	private String text = "start";
	
	private Resources mRes;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		tv = (TextView) findViewById(R.id.title);
		mView = (CompassView) findViewById(R.id.compass);
		mSensorManager =  (SensorManager) getSystemService(SENSOR_SERVICE);
	
		mRes = this.getResources();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The ids 0 and 1 given here are the values onOptionsItemSelected switches on.
		menu.add(Menu.NONE, 0, 1, R.string.menu_check );
		menu.add(Menu.NONE, 1, 2, R.string.menu_about);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case 0:
			Toast.makeText(this, "已经是最新版本", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			Intent intent = new Intent();
			intent.setClass(this, AboutActivity.class);
			startActivity(intent);
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	protected void onResume() {
		super.onResume();
		// The sensor is looked up again on every resume and kept in the public field at the end of
		// the class.
		sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		mSensorManager.registerListener(this, sensor,
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	public void onSensorChanged(SensorEvent event) {
		int degree = (int)event.values[0];
		// Wraps 360 to 0. The int cast above truncates, so 89.7 reads as 89.
		if(degree >= 360) {
			degree = degree - 360;
		}
		
		synchronized(this) {
			mView.setValue(new float[] {
					degree,0,0
			});

			// Exact multiples of 90 get a bare cardinal name. Any other heading gets its quadrant
			// name plus its angle from the nearer north or south axis: 135 gives South_east and
			// 180 - 135 = 45°, and 300 gives North_west and 360 - 300 = 60°.
			switch(degree) {
				case 0:
					text = mRes.getText(R.string.North).toString();
					break;
				case 90:
					text = mRes.getText(R.string.East).toString();
					break;
				case 180:
					text = mRes.getText(R.string.South).toString();
					break;
				case 270:
					text = mRes.getText(R.string.West).toString();
					break;
				default:
					if(degree > 0 && degree < 90) {
						text = mRes.getText(R.string.North_east).toString() + " " + degree + "°";
					}
					if(degree > 90 && degree < 180) {
						text = mRes.getText(R.string.South_east).toString() + " " +( 180 - degree) + "°";
					}
					if(degree > 180 && degree < 270) {
						text = mRes.getText(R.string.South_west).toString() + " " + (degree - 180) + "°";
					}
					if(degree > 270 && degree < 360) {
						text = mRes.getText(R.string.North_west).toString() + " " + (360 - degree) + "°";
					}
					break;
			}
			tv.setText(text);
			// postInvalidate queues a redraw on the UI thread, so the value set above appears on
			// the next frame.
			mView.postInvalidate();
		}
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	protected void onPause() {
		mSensorManager.unregisterListener(this);
		super.onPause();
	}
	
	 public Sensor sensor;



}
