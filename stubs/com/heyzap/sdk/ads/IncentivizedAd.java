// Stand-in for the Heyzap ads SDK's rewarded ad: see HeyzapAds. A shown one plays at once to its end.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class IncentivizedAd
{
	static final HeyzapAds.Ad ad = new HeyzapAds.Ad();
	static HeyzapAds.OnIncentiveResultListener incentiveListener;

	public static void setOnStatusListener(HeyzapAds.OnStatusListener listener)
	{
		ad.listener = listener;
	}

	public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener)
	{
		incentiveListener = listener;
	}

	public static void fetch()
	{
		// Never calls onAvailable here, unlike the real SDK once a fetch succeeds.
		ad.ready = true;
	}

	public static boolean isAvailable()
	{
		return ad.ready;
	}

	public static void display(Activity activity)
	{
		if (ad.display())
		{
			if (ad.listener != null)
			{
				ad.listener.onAudioStarted();
				ad.listener.onAudioFinished();
			}
			if (incentiveListener != null)
			{
				incentiveListener.onComplete(HeyzapAds.DEFAULT_TAG);
			}
		}
	}
}
