// Stand-in for the Heyzap ads SDK's banner: a plain view that becomes the current banner on load.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.view.View;

/**
 * onAdLoaded fires before load returns here, unlike the SDK's later callback.
 */
public class BannerAdView extends View
{
	private HeyzapAds.BannerListener bannerListener;

	public BannerAdView(Activity activity)
	{
		super(activity);
	}

	public void setBannerListener(HeyzapAds.BannerListener listener)
	{
		bannerListener = listener;
	}

	public void load(HeyzapAds.BannerOptions options)
	{
		BannerAd.current = this;
		setVisibility(VISIBLE);
		if (bannerListener != null)
		{
			bannerListener.onAdLoaded(this);
		}
	}
}
