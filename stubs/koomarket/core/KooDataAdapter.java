/*
 * A shared instance that only logs each call with its arguments.
 */
package koomarket.core;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the maker's analytics adapter: it logs what it gets and sends nothing anywhere. */
public class KooDataAdapter {
	private static final String TAG = "KooDataAdapter";
	private static final KooDataAdapter sInstance = new KooDataAdapter();

	public static KooDataAdapter SharedKooDataAdapter() {
		return sInstance;
	}

	public void Start(Activity activity, String gameId, String version, String channelId, String imei, String imsi) {
		Log.i(TAG, "Start " + gameId + " " + version + " " + channelId + " " + imei + " " + imsi);
	}

	public void onLogin(String userId, String type, String source) {
		Log.i(TAG, "onLogin " + userId + " " + type + " " + source);
	}

	public void onPay(String payData) {
		Log.i(TAG, "onPay " + payData);
	}
}
