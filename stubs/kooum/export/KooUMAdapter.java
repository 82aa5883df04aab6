package kooum.export;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the maker's Umeng analytics module: it logs its start and sends nothing. */
public class KooUMAdapter {
	private static final String TAG = "KooUMAdapter";

	public String GetModuleName() {
		return "KooUM";
	}

	public void Start(Activity activity) {
		Log.i(TAG, "Start " + GetModuleName());
	}
}
