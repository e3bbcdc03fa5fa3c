/*
 * Holds app-wide settings as static fields: fixed identifiers for the store, ad and social
 * services, plus plain flags for ads, store variant and engine version, and ids for analytics.
 */
package com.welnozo.configuration;

public class AppConfig {
	public static final String googlePlayKey = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
	public static final String chartBoostAppID = "YOUR_CHARTBOOST_APP_ID";
	public static final String chartBoostAppSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
	
	/**
	 * Unlike the three final constants above, these fields are non-final and can be reassigned at
	 * run time.
	 */
	public static boolean ads_Enabled = true;
	public static boolean isSamsung = false;
	public static boolean isAmazon = false;
	public static int cocos2dVersion = 2;
	
	public static String facebookAppID = "YOUR_FACEBOOK_APP_ID";
	public static String vungleAppID = "YOUR_VUNGLE_APP_ID";
	// AdColony Configuration
	public static String adColonyAppID = "YOUR_ADCOLONY_APP_ID";
	public static String adColonyZoneID = "YOUR_ADCOLONY_ZONE_ID";
	
	public static String everyplayAppID = "0";
	
	// Flurry Config
	public static String flurryKey = "0";
	public static String flurryLocation = "0";
}
