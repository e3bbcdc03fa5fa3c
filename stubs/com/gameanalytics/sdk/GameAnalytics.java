// Stand-in for the GameAnalytics SDK, an analytics service: each call only logs what it got, and
// nothing is sent.
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

public class GameAnalytics
{
	private static final String TAG = "GameAnalytics";

	public static void configureBuild(String build)
	{
		Log.i(TAG, "configureBuild " + build);
	}

	public static void initializeWithGameKey(Activity activity, String gameKey, String secretKey)
	{
		// Ignores the secret key, which the real SDK needs along with the game key.
		Log.i(TAG, "initializeWithGameKey " + gameKey);
	}

	public static void addDesignEventWithEventId(String eventId)
	{
		Log.i(TAG, "designEvent " + eventId);
	}

	public static void addBusinessEventWithCurrency(String eventName, int amount, String currencyCode, String itemType, String itemLabel, String receiptVerificationStatus, String receipt, String transactionId)
	{
		Log.i(TAG, "businessEvent " + eventName + " " + amount + " " + currencyCode + " " + itemType + " " + itemLabel);
	}
}
