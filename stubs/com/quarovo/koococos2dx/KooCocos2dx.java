package com.quarovo.koococos2dx;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the game engine's activity (Cocos2d-x), which draws the game and runs it on its GL
 * thread. Here the GL thread is the main looper, and the game's side of a payment only logs.
 */
public class KooCocos2dx extends Activity {
	private static final String TAG = "KooCocos2dx";

	protected Handler mAyncHandler = new Handler(Looper.getMainLooper());

	public void runOnGLThread(Runnable runnable) {
		mAyncHandler.post(runnable);
	}

	/** The game is told the result of a payment. */
	public void payCB(String point, boolean success, String msg) {
		Log.i(TAG, "payCB " + point + " " + success + " " + msg);
	}

	/** The game calls this to buy a point. */
	public void _pay(String pointid) {
	}
}
