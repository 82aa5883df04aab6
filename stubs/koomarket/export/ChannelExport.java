package koomarket.export;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the maker's channel export, which keeps the activity and the modules of the app. */
public class ChannelExport {
	private static final String TAG = "ChannelExport";
	private static final ChannelExport sInstance = new ChannelExport();

	private final Map<String, Object> mModules = new HashMap<String, Object>();
	private Activity mActivity;
	private Handler mHandler;

	public static ChannelExport SharedChannelExport() {
		return sInstance;
	}

	public void Start(Activity activity, Handler handler) {
		mActivity = activity;
		mHandler = handler;
	}

	public void RegisterModule(String name, Object module) {
		mModules.put(name, module);
		Log.i(TAG, "RegisterModule " + name);
	}
}
