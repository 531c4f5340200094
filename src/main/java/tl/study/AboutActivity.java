/*
 * Shows the about screen by inflating the about layout on creation.
 */
package tl.study;

import android.app.Activity;
import android.os.Bundle;

public class AboutActivity extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
