/*
 * Drives the activity under Robolectric against the stub billing and analytics, and checks the log
 * lines the stubs write and the latest toast. The pay helper calls _pay and then idles the main
 * looper, so work posted there runs before the assertions. tearDown resets the static paid flag so
 * that a success in one test does not leak into the next.
 */
package com.quarovo.xianyugame.kzsg2js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MotorActivityTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity, already set up
	 * through resume.
	 */
	private final ActivityController<MotorActivity> controller = Robolectric.buildActivity(MotorActivity.class).setup();
	private final MotorActivity activity = controller.get();

	@After
	public void tearDown() {
		GameInterface.paid = false;
	}

	private static void assertLogged(String tag, String msg) {
		// Passes if any message under the tag equals msg exactly; a failure names the tag and the
		// missing line.
		assertTrue(tag + ": " + msg, ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg)));
	}

	private void pay(String point) {
		activity._pay(point);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startReportsManifestValuesLoginAndModules() {
		assertLogged("KooDataAdapter", "Start 10001 1.0 test_channel null null");
		assertLogged("KooDataAdapter", "onLogin -1 other sp");
		assertLogged("ChannelExport", "RegisterModule KooUM");
		assertLogged("KooUMAdapter", "Start KooUM");
		assertLogged("ChannelExport", "RegisterModule KooWeChat");
		assertLogged("KooWeChatAdapter", "Start KooWeChat WECHAT_APP_ID_PLACEHOLDER");
	}

	@Test
	public void paidPointReachesGameToastAndAnalytics() {
		// With paid set, the stub answers success, so the chain reports payResult 1 and price 5
		// for point 3.
		GameInterface.paid = true;
		pay("3");
		assertLogged("GameInterface", "doBilling 001 showUI=true repeated=true paid=true");
		assertLogged("KooCocos2dx", "payCB 3 true 支付成功");
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertLogged("KooDataAdapter",
				"onPay {\"payResult\":\"1\",\"pointInfo\":\"3\",\"price\":\"5\",\"payUse\":\"mobile\",\"payMethod\":\"sms\"}");
	}

	@Test
	public void failedPayments() {
		pay("3");
		assertLogged("KooCocos2dx", "payCB 3 false 支付未完成");
		assertLogged("KooDataAdapter",
				"onPay {\"payResult\":\"0\",\"pointInfo\":\"3\",\"price\":\"5\",\"payUse\":\"mobile\",\"payMethod\":\"sms\"}");

		// not in the table: no billing is asked
		pay("999");
		assertLogged("KooCocos2dx", "payCB 999 false 未知计费点：999");
		// Only the earlier billing of point 3 is logged by GameInterface, which shows that point
		// 999 never reached doBilling.
		assertEquals(1, ShadowLog.getLogsForTag("GameInterface").size());

		// Clearing payBase makes point 4 fail with its own message instead of reaching billing.
		activity.payBase = null;
		pay("4");
		assertLogged("KooCocos2dx", "payCB 4 false 支付失败");
	}

	@Test
	public void backAsksBeforeQuittingAndOtherKeysGoToActivity() {
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button is the cancel choice. Idling runs its callback, so the cancel toast
		// exists and the activity stays open.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// False shows that keys other than back are left unhandled here.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void destroyReportsExit() {
		// Walks the activity through pause and stop to destroy, where it reports the exit to
		// KooData.
		controller.pause().stop().destroy();
		assertLogged("KooData", "onExit");
	}
}
