package com.welnozo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.heyzap.sdk.ads.BannerAd;
import com.heyzap.sdk.ads.BannerAdView;

import java.util.Arrays;

import org.junit.Test;

public class HeyzapTest extends GameTest
{
	@Test
	public void interstitialShownIsLoggedAndToldToTheGameAndItsCloseRefetches()
	{
		Heyzap.heyzapInitialize();
		// The game is told through nativeWillShowInterstitial, and a design event is logged.
		Heyzap.showInterstitial(0, 0);
		assertEquals(Arrays.asList("willShowInterstitial"), NativeCalls.calls);
		assertTrue(logged("GameAnalytics").contains("designEvent Interstitial:Show:Heyzap"));
		// While an interstitial is up, no plain one is available.
		assertFalse(Heyzap.isInterstitialAvailable(0, 0));

		// The first back closes the ad and fetches a new interstitial instead of finishing; only
		// the second back finishes.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertTrue(Heyzap.isInterstitialAvailable(0, 0));
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rewardedAdStandsInForAnInterstitialOnlyWhenAllowed()
	{
		Heyzap.heyzapInitialize();
		Heyzap.showInterstitial(0, 0);
		assertFalse(Heyzap.isInterstitialAvailable(0, 0));
		// Passing 1 as the second argument lets a rewarded video stand in, and one is still
		// available.
		assertTrue(Heyzap.isInterstitialAvailable(0, 1));

		Heyzap.showInterstitial(0, 0);
		// Without the allowance the second show shows nothing. With it, a rewarded video plays and
		// its completion is reported.
		assertEquals(Arrays.asList("willShowInterstitial"), NativeCalls.calls);
		Heyzap.showInterstitial(0, 1);
		assertEquals(Arrays.asList("willShowInterstitial", "willShowInterstitial", "watchCompleted"), NativeCalls.calls);
	}

	@Test
	public void rewardedVideoPausesTheMusicAndTellsTheGameItWasWatched()
	{
		Heyzap.heyzapInitialize();
		assertTrue(Heyzap.isVideoAvailable());
		Heyzap.showVideo();
		assertEquals(Arrays.asList("willShowInterstitial", "watchCompleted"), NativeCalls.calls);
		// Music is paused for the video and resumed afterwards.
		assertEquals(Arrays.asList("pauseBackgroundMusic", "resumeBackgroundMusic"), logged("Cocos2dxActivity"));
	}

	@Test
	public void bannerShowsHidesAndIsReplacedHiddenAfterADestroyingHide()
	{
		Heyzap.heyzapInitialize();
		Heyzap.createBanner("BOTTOM");
		BannerAdView banner = BannerAd.getCurrentBannerAdView();
		// The banner is added to the activity's content view.
		assertEquals(activity.findViewById(android.R.id.content), banner.getParent());
		assertEquals(View.VISIBLE, banner.getVisibility());
		Heyzap.showBanner(false);
		assertEquals(View.GONE, banner.getVisibility());
		Heyzap.showBanner(true);
		assertEquals(View.VISIBLE, banner.getVisibility());

		// A destroying hide detaches the banner and puts a new hidden one in its place; later show
		// calls act on the replacement.
		Heyzap.hideBanner(true);
		BannerAdView replacement = BannerAd.getCurrentBannerAdView();
		assertNotSame(banner, replacement);
		assertNull(banner.getParent());
		assertEquals(View.GONE, replacement.getVisibility());
		Heyzap.showBanner(true);
		assertEquals(View.VISIBLE, replacement.getVisibility());

		Heyzap.destroyBanner();
		assertNull(replacement.getParent());
		assertNull(BannerAd.getCurrentBannerAdView());
	}

	@Test
	public void nothingShowsBeforeHeyzapInitialize()
	{
		Heyzap.showInterstitial(0, 1);
		Heyzap.showVideo();
		Heyzap.createBanner("BOTTOM");
		assertFalse(Heyzap.isInterstitialAvailable(0, 1));
		assertFalse(Heyzap.isVideoAvailable());
		// Back isn't used, so the activity would handle it.
		assertFalse(Heyzap.onBackPressed());
		assertTrue(NativeCalls.calls.isEmpty());
		assertNull(BannerAd.getCurrentBannerAdView());
	}
}
