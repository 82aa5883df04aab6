/*
 * Reads manifest meta-data and the version name from the package manager, and identifiers from
 * TelephonyManager.
 */
package kooframework.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/** Stand-in for the maker's system info: reads the manifest and the device. */
public class KooSysInfo {

	public static String GetGameID(Context context, String key) {
		return metaData(context, key);
	}

	public static String GetChannelID(Context context, String key) {
		return metaData(context, key);
	}

	/** The manifest's meta-data under key, as text also when it is a number. */
	private static String metaData(Context context, String key) {
		try {
			Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(key);
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String GameVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String getIMEI(Context context) {
		return telephony(context).getDeviceId();
	}

	public static String getIMSI(Context context) {
		return telephony(context).getSubscriberId();
	}

	private static TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
