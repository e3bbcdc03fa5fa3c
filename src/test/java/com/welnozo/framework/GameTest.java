package com.welnozo.framework;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.heyzap.sdk.ads.BannerAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.welnozo.StickmanSkiRacer.free.StickmanSkiRacer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Launches the main activity as the device does. The framework and the stand-in SDKs keep their
 * state in statics, which live on between tests in one sandbox, so each test starts them anew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.welnozo.framework",
		shadows = { NativeCalls.ShadowAppServices.class, NativeCalls.ShadowHeyzap.class })
public abstract class GameTest
{
	protected StickmanSkiRacer activity;

	@Before
	public void launch()
	{
		NativeCalls.calls.clear();
		// Cleared so AppServices does not start with the billing object of an earlier test.
		ReflectionHelpers.setStaticField(AppServices.class, "billingAndroid", null);
		ReflectionHelpers.setStaticField(Heyzap.class, "initialized", false);
		ReflectionHelpers.setStaticField(GameAnalyticsWrapper.class, "initialized", false);
		Heyzap.showAds = true;
		ReflectionHelpers.setStaticField(HeyzapAds.class, "shown", null);
		ReflectionHelpers.setStaticField(BannerAd.class, "current", null);
		beforeLaunch();
		// setup() takes the activity through create, start, postCreate, resume and visible.
		activity = Robolectric.buildActivity(StickmanSkiRacer.class).setup().get();
	}

	/** What a test sets on the device before the activity starts. */
	protected void beforeLaunch()
	{
	}

	protected static List<String> logged(String tag)
	{
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
		{
			messages.add(item.msg);
		}
		return messages;
	}

	// Runs the main looper's queued tasks, such as posted dialogs.
	protected static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
}
