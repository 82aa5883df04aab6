package koowechat.export;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the maker's WeChat share module: it keeps the app id, logs its start and shares nothing. */
public class KooWeChatAdapter {
	private static final String TAG = "KooWeChatAdapter";

	private String mAppId;

	public String GetModuleName() {
		return "KooWeChat";
	}

	public void Start(Activity activity, String appId) {
		mAppId = appId;
		Log.i(TAG, "Start " + GetModuleName() + " " + appId);
	}
}
