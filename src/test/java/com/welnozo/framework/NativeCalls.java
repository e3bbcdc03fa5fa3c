/*
 * Robolectric shadows replace the native methods of AppServices and Heyzap that reach the C++
 * game. Each adds its short name and its space-separated arguments to calls, for example purchase
 * coins 1 0. GameTest clears the list before each test, and tests compare it in order.
 */
package com.welnozo.framework;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test shadows of the game's C++ side: each native call is recorded as one line. */
public class NativeCalls
{
	public static final List<String> calls = new ArrayList<String>();

	@Implements(AppServices.class)
	public static class ShadowAppServices
	{
		@Implementation
		protected static boolean nativeWillShowInterstitial()
		{
			calls.add("willShowInterstitial");
			// Returning true lets the interstitial go ahead.
			return true;
		}

		@Implementation
		protected static void androidBillingNotifySKUDetails(String sku, String desc)
		{
			calls.add("sku " + sku + " " + desc);
		}

		@Implementation
		protected static void androidBillingNotifyPurchase(String productId, int qty, int canceled)
		{
			calls.add("purchase " + productId + " " + qty + " " + canceled);
		}

		@Implementation
		protected static void androidBillingNotifyRestore()
		{
			calls.add("restored");
		}
	}

	@Implements(Heyzap.class)
	public static class ShadowHeyzap
	{
		@Implementation
		protected static void heyzapNativeWatchCompleted()
		{
			calls.add("watchCompleted");
		}
	}
}
