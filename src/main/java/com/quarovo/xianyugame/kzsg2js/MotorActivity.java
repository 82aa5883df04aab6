/*
 * Hosts the game as a Cocos2d-x activity and routes its purchase requests through a mobile billing
 * adapter. onCreate starts the channel, analytics, UM and WeChat modules, then builds a
 * MobilePayAdapter from the PayInfos table and one shared result listener. A request from _pay is
 * queued on mPayHandler, which calls payMethod to record the point and start payment. The listener
 * hands the result back to the game on the GL thread, shows a toast and reports the outcome to
 * analytics.
 */
package com.quarovo.xianyugame.kzsg2js;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.quarovo.koococos2dx.KooCocos2dx;
import com.quarovo.pay.MobilePayAdapter;

import koodata.export.KooData;

import kooframework.core.KooSysInfo;

import koomarket.core.KooDataAdapter;
import koomarket.core.pay.PayBase;
import koomarket.core.pay.PayCallBackListener;
import koomarket.export.ChannelExport;

import kooum.export.KooUMAdapter;

import koowechat.export.KooWeChatAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class MotorActivity extends KooCocos2dx {
	protected static final String TAG = null;
	
	static {
		// Runs once when the class is initialized, so the native engine is loaded before any
		// instance or onCreate runs.
		System.loadLibrary("cocos2dx");
	}
	
	/**
	 * Message codes for mPayHandler: start a payment, or show a toast whose text is in msg.obj.
	 */
	private static final int MSG_PAYCHID = 1;
	private static final int SHOW_TOAST = 2;
	
	/**
	 * Point id of the purchase in progress, set by payMethod and read on the result path, so only
	 * one purchase at a time is tracked.
	 */
	private String mPropId = null;
	private String appid = "WECHAT_APP_ID_PLACEHOLDER";
	String ly = "0";
	boolean isnet = false;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);


		// The channel export receives mAyncHandler and is started before modules are registered
		// with it below.
		ChannelExport.SharedChannelExport().Start(this, mAyncHandler);

		KooDataAdapter.SharedKooDataAdapter().Start(this, KooSysInfo.GetGameID(this, "GAME_ID"), KooSysInfo.GameVersion(this), KooSysInfo.GetChannelID(this, "TD_CHANNEL_ID"),  KooSysInfo.getIMEI(this), KooSysInfo.getIMSI(this));
		KooDataAdapter.SharedKooDataAdapter().onLogin("-1","other", "sp");

		KooUMAdapter mKooUMAdapter = new KooUMAdapter();

		// The UM module is registered with the channel before it is started; the WeChat module
		// follows the same order.
		ChannelExport.SharedChannelExport().RegisterModule(mKooUMAdapter.GetModuleName(), mKooUMAdapter);

		mKooUMAdapter.Start(this);

		/*分享*/

		KooWeChatAdapter mKooWeChatAdapter  = new KooWeChatAdapter();

		ChannelExport.SharedChannelExport().RegisterModule(mKooWeChatAdapter .GetModuleName(), mKooWeChatAdapter);

		mKooWeChatAdapter.Start(this, appid);

		//create and start MobilePayAdapter
    	payBase = new MobilePayAdapter(true);
    	// Payment is set up last; until this line runs, payBase is null and payMethod reports
    	// failure instead of paying.
    	payBase.Start(this, PayInfos.mobileInfoArgs, callback);

	}

	/**
	 * Posts the outcome to the GL thread so payCB runs there, reporting mPropId rather than the
	 * point argument. Result 0 gives payCB false, 1 gives true, and any other code calls neither
	 * payCB nor the toast. payDataUp runs on the calling thread for every code, so a result of 2
	 * is still uploaded as "2".
	 */
	private void payCallBack(String point, int isSuccess, String errormsg) {
  		this.runOnGLThread(new Runnable() {

  			@Override
  			public void run() {
  				switch (isSuccess) {
  					default:
  						break;	
  					case 0:
  						payCB(mPropId, false , errormsg);
						showToast(errormsg);
  						break;	
  					case 1:
  						payCB(mPropId, true , errormsg);
						showToast(errormsg);
  						break;	
  				}
  			}
  		});
		payDataUp(String.valueOf(isSuccess));
 	}

	/**
	 * Static, so the last SDK name and money carry into later reports; before any callback,
	 * reports carry "-1" and "0", and sdkMethod stays "sms".
	 */
	private static String sdkName = "-1";
	private static String mMoney = "0";
	private static String sdkMethod = "sms";
	
	private void payDataUp(String payResult){
		// If mPropId is null, org.json drops the pointInfo key instead of writing a null.
		JSONObject PayData = new JSONObject();
		try {
			PayData.put("payResult", payResult);	//支付结果
			PayData.put("pointInfo", mPropId);	//计费点
			PayData.put("price", mMoney);	//价格
			PayData.put("payUse", sdkName);	//支付接口
			PayData.put("payMethod", sdkMethod);	//支付方式
			KooDataAdapter.SharedKooDataAdapter().onPay(PayData.toString());
		} catch (JSONException e) {

			// A JSON error only prints a trace, and no report is sent.
			e.printStackTrace();
		}
	}

	private void showToast(String str) {
		// Toasts go through mPayHandler so they show on its thread even when requested from the GL
		// thread.
		Message msg = mPayHandler.obtainMessage();
		msg.obj = str;
		msg.what = SHOW_TOAST;
		mPayHandler.sendMessage(msg);
	}
	
	final PayCallBackListener callback = new PayCallBackListener() {
		@Override
		public Boolean HandlePayResult(String PaySDK, String money, int Result,
				String Exts) {
			// Money and SDK name are stored before payCallBack so payDataUp reads the values of
			// this result.
			mMoney = money;
			sdkName = PaySDK;
			payCallBack(mPropId, Result , Exts);	
			return null;
		}};
		
	PayBase payBase;
	
	/**
	 * Runs on mPayHandler's thread via _pay; mPropId must be set before Pay because the result
	 * listener reads it.
	 */
	public void payMethod(String point) {
		mPropId = point;

		Log.v("PayLog", "payMethod:" + point);

		if (payBase != null) {		 	
			payBase.Pay(mPropId);
		
		} else {
			payCallBack(mPropId, 0, "支付失败"); 
		}
	}
	


	@Override
	public void onDestroy() {
		// The analytics exit is sent before super.onDestroy, and the pay adapter is torn down
		// after it.
		KooData.SharedKooData().onExit();
		super.onDestroy();
			
		if(payBase != null)
			payBase.onDestroy();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(payBase != null)
			payBase.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(payBase != null)
			payBase.onPause();
	}

	/**
	 * Created with no looper argument, so it is bound to the looper of the thread that constructs
	 * the activity.
	 */
	private Handler mPayHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case MSG_PAYCHID:
            		payMethod((String) msg.obj);
					break;
				case SHOW_TOAST:
					String exts = (String)msg.obj;
					Toast.makeText(MotorActivity.this, exts, Toast.LENGTH_LONG).show();
					break;
				default:
					break;
			}
		};
	};

	@Override
	public void _pay(String pointid) {
		// Does not pay directly; it queues MSG_PAYCHID so payMethod runs on mPayHandler's thread.
		Message msg = mPayHandler.obtainMessage();
		msg.obj = pointid;
		msg.what = MSG_PAYCHID;
		mPayHandler.sendMessage(msg);
	}
	

	/**
	 * 程序退出请调用
	 */
	private void exitGame() {
		GameInterface.exit(this, new GameInterface.GameExitCallback() {

			@Override
			public void onConfirmExit() {
				/**
				 * 用户选择确定退出回调此函数，游戏应该在此加入退出游戏的代码
				 *
				 */
				finish();
				// System.exit ends the process right after finish, so nothing queued afterwards
				// runs.
				System.exit(0);
			}

			@Override
			public void onCancelExit() {
				/**
				 * 用户选择取消退出回调此函数，游戏应该在此加入继续游戏的代码
				 *
				 */
				Toast.makeText(MotorActivity.this, "取消退出", Toast.LENGTH_SHORT)
						.show();
			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Returning true consumes the back key, so the default finish does not run and the
		// activity closes from the exit dialog instead.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitGame();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
