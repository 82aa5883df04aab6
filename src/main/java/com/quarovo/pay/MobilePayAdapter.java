/*
 * Charges a game purchase through the operator billing SDK. Start must run first: it stores the
 * activity, the table of pay points and the listener that Pay uses. Pay bills the code of the
 * first table entry whose point matches and hands the SDK's answer to the listener with that
 * entry's price. A point missing from the table is reported at once as failed, with price "0".
 */
package com.quarovo.pay;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import koomarket.core.pay.PayBase;
import koomarket.core.pay.PayCallBackListener;

/**
 * Pays the game's points through the phone operator's billing. The table maps each point id to
 * its price and billing code.
 */
public class MobilePayAdapter extends PayBase {
	private static final String SDK_NAME = "mobile";

	public static class MobilePayInfoArgs {
		String point;
		String price;
		String billingIndex;
		boolean repeated;

		public MobilePayInfoArgs(String point, String price, String billingIndex, boolean repeated) {
			this.point = point;
			this.price = price;
			this.billingIndex = billingIndex;
			this.repeated = repeated;
		}
	}

	private boolean showUI;
	private Activity activity;
	private Object[] payInfos;
	private PayCallBackListener listener;

	public MobilePayAdapter(boolean showUI) {
		this.showUI = showUI;
	}

	@Override
	public void Start(Activity activity, Object[] payInfos, PayCallBackListener listener) {
		this.activity = activity;
		this.payInfos = payInfos;
		this.listener = listener;
	}

	@Override
	public void Pay(String point) {
		for (Object o : payInfos) {
			// Each table element must be a MobilePayInfoArgs, or this cast throws.
			final MobilePayInfoArgs info = (MobilePayInfoArgs) o;
			if (info.point.equals(point)) {
				GameInterface.doBilling(activity, showUI, info.repeated, info.billingIndex,
						new GameInterface.IPayCallback() {
					@Override
					public void onResult(int resultCode, String billingIndex, String message) {
						// Success gives 1 and failure gives 0. Any other code gives 2; for
						// example, code 5 passes 2.
						int result = resultCode == GameInterface.BILLING_SUCCESS ? 1
								: resultCode == GameInterface.BILLING_FAILED ? 0 : 2;
						listener.HandlePayResult(SDK_NAME, info.price, result, message);
					}
				});
				// The return stops the search after the first matching entry and skips the
				// unknown-point report below.
				return;
			}
		}
		listener.HandlePayResult(SDK_NAME, "0", 0, "未知计费点：" + point);
	}
}
