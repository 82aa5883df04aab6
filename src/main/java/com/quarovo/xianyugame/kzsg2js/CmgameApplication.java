/*
 * Loads the native library megjb when the application process starts.
 */
package com.quarovo.xianyugame.kzsg2js;

import android.app.Application;

public class CmgameApplication extends Application {

		@Override
		public void onCreate() {

			System.loadLibrary("megjb");
		}

	}
