package com.quarovo.xianyugame.kzsg2js;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android does and plays the game's part: for each point id in -Dpoints it buys
 * that point. Not part of the plain test run: mvn test -Dtest=AppStart -Dpoints=3,42
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		MotorActivity activity = Robolectric.buildActivity(MotorActivity.class).setup().get();
		for (String point : System.getProperty("points", "").split(",")) {
			if (point.isEmpty())
				continue;
			activity._pay(point);
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}
}
