// Stand-in for the Heyzap ads SDK, an ad service: in process, no network, only the members this
// project calls. A shown ad stays shown until a back press closes it.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds
{
	public interface OnStatusListener
	{
		void onShow(String tag);
		void onClick(String tag);
		void onHide(String tag);
		void onFailedToShow(String tag);
		void onAvailable(String tag);
		void onFailedToFetch(String tag);
		void onAudioStarted();
		void onAudioFinished();
	}

	public interface OnIncentiveResultListener
	{
		void onComplete(String tag);
		void onIncomplete(String tag);
	}

	public interface BannerListener
	{
		void onAdClicked(BannerAdView view);
		void onAdLoaded(BannerAdView view);
		void onAdError(BannerAdView view, BannerError error);
	}

	public static class BannerOptions
	{
	}

	public static class BannerError
	{
	}

	static final String DEFAULT_TAG = "default";
	static Ad shown;

	/**
	 * An empty body here, where the real SDK starts itself with this publisher id.
	 */
	public static void start(String publisherId, Activity activity)
	{
	}

	public static boolean onBackPressed()
	{
		if (shown == null)
		{
			return false;
		}
		Ad closed = shown;
		shown = null;
		if (closed.listener != null)
		{
			closed.listener.onHide(DEFAULT_TAG);
		}
		return true;
	}

	/** One ad type's state: whether one is ready, and who hears of it. */
	static class Ad
	{
		boolean ready;
		OnStatusListener listener;

		boolean display()
		{
			if (!ready)
			{
				if (listener != null)
				{
					listener.onFailedToShow(DEFAULT_TAG);
				}
				return false;
			}
			ready = false;
			shown = this;
			if (listener != null)
			{
				listener.onShow(DEFAULT_TAG);
			}
			return true;
		}
	}
}
