// Stand-in for the Heyzap ads SDK's banner calls: see BannerAdView.
package com.heyzap.sdk.ads;

import android.view.View;
import android.view.ViewGroup;

public class BannerAd
{
	static BannerAdView current;

	public static BannerAdView getCurrentBannerAdView()
	{
		return current;
	}

	public static void hide()
	{
		if (current != null)
		{
			current.setVisibility(View.GONE);
		}
	}

	public static void destroy()
	{
		if (current != null && current.getParent() != null)
		{
			((ViewGroup) current.getParent()).removeView(current);
		}
		current = null;
	}
}
