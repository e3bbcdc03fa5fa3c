/*
 * Drives AppServices' static entry points on a launched activity and checks what results: toasts,
 * alert dialogs, started intents, a task moved back, the native calls in NativeCalls and the
 * GameAnalytics log. Dialogs are posted to the main looper, so helpers idle it before counting or
 * pressing, and again after a click so the button's handler runs.
 */
package com.welnozo.framework;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class AppServicesTest extends GameTest
{
	private static final String RATE_URL = "market://details?id=com.welnozo.StickmanSkiRacer.free";

	/**
	 * Counts every dialog shown so far in the test, closed ones included, so asserts compare
	 * running totals.
	 */
	private static int dialogsShown()
	{
		idle();
		return ShadowDialog.getShownDialogs().size();
	}

	private static void press(int button)
	{
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	private Intent nextStarted()
	{
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Each call counts as one launch towards the threshold of 3 given here.
	 */
	private static void rate()
	{
		AppServices.showRatingAlert("Ski", RATE_URL, 3);
	}

	@Test
	public void notificationMessageShowsAsAToast()
	{
		// The last argument 1 asks for a notification, which shows as a toast and not a dialog.
		AppServices.androidShowMessage("Saved", "Progress saved", "OK", 1);
		assertEquals(0, dialogsShown());
		assertEquals("Progress saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ratingPromptAsksFromTheThirdLaunchAndRateOpensTheAddressAndStopsIt()
	{
		rate();
		rate();
		assertEquals(0, dialogsShown());
		// Two calls stayed below the threshold; the third shows the prompt.
		rate();
		assertEquals(1, dialogsShown());
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(RATE_URL, nextStarted().getDataString());
		// After Rate the total stays at 1, so the prompt never returns.
		rate();
		assertEquals(1, dialogsShown());
	}

	@Test
	public void ratingPromptRemindMeLaterCountsAgainAndNoThanksStopsIt()
	{
		rate();
		rate();
		rate();
		// Remind me later restarts the count: two more calls show nothing and the third shows a
		// second prompt.
		press(DialogInterface.BUTTON_NEUTRAL);
		rate();
		rate();
		assertEquals(1, dialogsShown());
		rate();
		assertEquals(2, dialogsShown());
		// No thanks stops the prompt for good; the total stays at 2.
		press(DialogInterface.BUTTON_NEGATIVE);
		rate();
		assertEquals(2, dialogsShown());
	}

	@Test
	public void askExitYesSendsTheTaskToTheBackAndNoLeavesIt()
	{
		AppServices.askExit("Ski");
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(shadowOf(activity).isTaskMovedToBack());
		AppServices.askExit("Ski");
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(shadowOf(activity).isTaskMovedToBack());
	}

	@Test
	public void confirmedPurchaseDeclinedTellsQtyZeroAndWithoutAStoreIsCancelled()
	{
		// No billing service is bound in this test, so billing is unsupported.
		assertFalse(AppServices.androidBillingIsSupported());
		AppServices.androidBillingPurchase("Coins", "Buy 100 coins?", "coins");
		// Declining the confirm dialog reports qty 0, canceled 0. Confirming with no service
		// reaches purchaseProduct, which reports qty 0, canceled 1.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(asList("purchase coins 0 0"), NativeCalls.calls);
		AppServices.androidBillingPurchase("Coins", "Buy 100 coins?", "coins");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(asList("purchase coins 0 0", "purchase coins 0 1"), NativeCalls.calls);
	}

	@Test
	public void urlMessageBoxBuyOpensTheAddressAndPlayVideoStartsAViewer()
	{
		AppServices.openURLMessageBox("https://welnozo.com/full", "Full version", "No ads", "Later", "Buy");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("https://welnozo.com/full", nextStarted().getDataString());
		AppServices.playVideo("/sdcard/intro.mp4");
		Intent video = nextStarted();
		// playVideo turns the path into a file URI and asks for any video viewer.
		assertEquals("file:///sdcard/intro.mp4", video.getDataString());
		assertEquals("video/*", video.getType());
	}

	@Test
	public void queriesGiveTheManifestVersionAndInstalledPackages()
	{
		// 2.2 is the version name the test build's manifest is expected to carry.
		assertEquals("2.2", AppServices.getBundleVersion());
		assertTrue(AppServices.isPackageInstalled(activity.getPackageName()));
		assertFalse(AppServices.isPackageInstalled("com.example.absent"));
	}

	@Test
	public void facebookLikeCheckOpensThePageOnlyWhereAnAppResolvesIt()
	{
		// With activity checking on, startActivity throws when nothing resolves the intent, so the
		// first check fails.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertFalse(AppServices.androidFacebookCheckForWelnozoLike());

		Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/welnozo"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "com.example.browser";
		browser.activityInfo.name = "Browser";
		// Registering a resolver for the exact page intent lets the second check start it.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(page, browser);
		assertTrue(AppServices.androidFacebookCheckForWelnozoLike());
		assertEquals(page.getData(), nextStarted().getData());
	}

	@Test
	public void analyticsEventsGoOutOnlyAfterInit()
	{
		// Launch may already have set this flag, so it is cleared again and the launch logs are
		// dropped.
		ReflectionHelpers.setStaticField(GameAnalyticsWrapper.class, "initialized", false);
		ShadowLog.clear();
		// Sent before init, so it is dropped and never logged.
		GameAnalyticsWrapper.LogDesignEvent("Level:1");
		GameAnalyticsWrapper.init(activity, null);
		// The repeated init logs nothing more; the expected log has one configureBuild and one
		// initializeWithGameKey.
		GameAnalyticsWrapper.init(activity, null);
		GameAnalyticsWrapper.LogDesignEvent("Level:2");
		// The stub logs only the first five arguments.
		GameAnalyticsWrapper.LogBusinessEventWithCurrency("Coins", 99, "USD", "pack", "coins", "", "", "");
		assertEquals(asList("configureBuild 2.2", "initializeWithGameKey YOUR_GAMEANALYTICS_GAME_KEY",
				"designEvent Level:2", "businessEvent Coins 99 USD pack coins"), logged("GameAnalytics"));
	}
}
