/*
 * Wraps the GameAnalytics SDK behind static calls that do nothing until setup has run. init saves
 * the context and view each time, then skips setup when the key is null, "0" or empty, or setup
 * has already happened; otherwise it sets the build label and starts the SDK with the activity.
 * Both event methods check the initialized flag and then pass their arguments straight to the SDK.
 */
package com.welnozo.framework;

import android.app.Activity;
import android.content.Context;

import com.gameanalytics.sdk.GameAnalytics;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameAnalyticsWrapper
{
	private static Cocos2dxGLSurfaceView mGLView;
	private static Context mContext;
	
	private final static String gameAnalyticsKey = "YOUR_GAMEANALYTICS_GAME_KEY";
	private final static String gameAnalyticsSecret = "YOUR_GAMEANALYTICS_SECRET_KEY";
	
	private static boolean initialized = false;
	
	public static void init( Context context, Cocos2dxGLSurfaceView glView )
	{
		mContext = context;
		mGLView = glView;
		
		if (gameAnalyticsKey == null ||
				gameAnalyticsKey.equals("0") ||
				gameAnalyticsKey.equals(""))
		{
			return;
		}
		
		if (initialized == true)
		{
			return;
		}
		
		// Set before the SDK calls, so any later init call returns here without configuring again.
		initialized = true;
		
		GameAnalytics.configureBuild("2.2");
		
		// Requires the context passed to init to be an Activity.
		GameAnalytics.initializeWithGameKey(((Activity)context), gameAnalyticsKey, gameAnalyticsSecret);
	}
	
	public static void LogDesignEvent( String eventID )
	{
		if (initialized == false)
		{
			return;
		}
		
		GameAnalytics.addDesignEventWithEventId( eventID );
	}
	public static void LogBusinessEventWithCurrency(String eventName, int amount, String currencyCode, String itemType, String itemLabel, String receiptVerificationStatus, String receipt, String transactionId)
	{
		if (initialized == false)
		{
			return;
		}
		
		GameAnalytics.addBusinessEventWithCurrency(eventName, amount, currencyCode, itemType, itemLabel, receiptVerificationStatus, receipt, transactionId);
	}
}
