// Stand-in for the Heyzap ads SDK's interstitial: see HeyzapAds.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class InterstitialAd
{
	static final HeyzapAds.Ad ad = new HeyzapAds.Ad();

	public static void setOnStatusListener(HeyzapAds.OnStatusListener listener)
	{
		ad.listener = listener;
	}

	public static void fetch()
	{
		// Never calls onAvailable, unlike the real SDK.
		ad.ready = true;
	}

	public static boolean isAvailable()
	{
		return ad.ready;
	}

	public static void display(Activity activity)
	{
		ad.display();
	}
}
