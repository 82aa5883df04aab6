package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Stand-in for the phone operator's billing SDK. It charges nothing: a billing answers "not paid"
 * unless a test sets paid. The exit dialog asks whether to quit the game.
 */
public class GameInterface {
	private static final String TAG = "GameInterface";

	public static final int BILLING_SUCCESS = 1;
	public static final int BILLING_FAILED = 2;

	/** Set by tests only. */
	public static boolean paid = false;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, String message);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void doBilling(Activity activity, boolean showUI, boolean repeated, String billingIndex,
			IPayCallback callback) {
		Log.i(TAG, "doBilling " + billingIndex + " showUI=" + showUI + " repeated=" + repeated + " paid=" + paid);
		if (paid) {
			callback.onResult(BILLING_SUCCESS, billingIndex, "支付成功");
		} else {
			callback.onResult(BILLING_FAILED, billingIndex, "支付未完成");
		}
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				})
				.show();
	}
}
