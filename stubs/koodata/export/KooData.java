package koodata.export;

import android.util.Log;

/** Stand-in for the maker's analytics: it logs the exit and sends nothing anywhere. */
public class KooData {
	private static final String TAG = "KooData";
	private static final KooData sInstance = new KooData();

	public static KooData SharedKooData() {
		return sInstance;
	}

	public void onExit() {
		Log.i(TAG, "onExit");
	}
}
