package koomarket.core.pay;

import android.app.Activity;

/**
 * Stand-in for the maker's base class of pay adapters. The pay points come as an array of the
 * adapter's own type; the lifecycle hooks are for adapters that have something to do there.
 */
public abstract class PayBase {

	public abstract void Start(Activity activity, Object[] payInfos, PayCallBackListener listener);

	public abstract void Pay(String point);

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}
}
