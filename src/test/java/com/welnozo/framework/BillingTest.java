/*
 * Runs BillingAndroid against StandInStore, which is registered as the service the Play package
 * binds to. The store lists coins and noads but not gems. A purchase is completed by feeding
 * pay()'s intent to the activity's onActivityResult under the request code of the last intent
 * sender launched.
 */
package com.welnozo.framework;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.StandInStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class BillingTest extends GameTest
{
	private StandInStore store;

	@Override
	protected void beforeLaunch()
	{
		store = new StandInStore(RuntimeEnvironment.getApplication());
		store.listProduct("coins", "100 coins");
		store.listProduct("noads", "No more ads");
		// Must happen before the activity is built, because the bind happens in onCreate.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName("com.android.vending", "InAppBillingService"), store);
	}

	/** The store's screen that the last purchase started gives its result to the main activity. */
	private void finishPurchase(int resultCode, Intent data)
	{
		ShadowActivity shadow = shadowOf(activity);
		shadow.callOnActivityResult(shadow.getLastIntentSenderRequest().requestCode, resultCode, data);
	}

	@Test
	public void registeredProductsDetailsReachTheGame()
	{
		assertTrue(AppServices.androidBillingIsSupported());
		AppServices.androidBillingRegisterProduct("coins");
		AppServices.androidBillingRegisterProduct("noads");
		AppServices.androidBillingRegisterProduct("gems");
		// gems isn't listed, so no sku line comes for it.
		assertEquals(asList("sku coins 100 coins", "sku noads No more ads"), NativeCalls.calls);
	}

	@Test
	public void purchaseCompletedByTheStoreIsBoughtAndAConsumableIsConsumed()
	{
		AppServices.androidBillingMarkConsumable("coins");
		AppServices.androidBillingPurchase("", "", "coins");
		// pay() makes the store own coins. Consuming it at once leaves nothing to restore, so
		// restore only reports done.
		finishPurchase(Activity.RESULT_OK, store.pay("coins"));
		AppServices.restorePurchases();
		assertEquals(asList("purchase coins 1 0", "restored"), NativeCalls.calls);
	}

	@Test
	public void cancelledAndUnlistedPurchasesReachTheGameAsCancelled()
	{
		AppServices.androidBillingPurchase("", "", "noads");
		// The cancelled result reports noads as canceled; gems fails at getBuyIntent because the
		// store doesn't list it.
		finishPurchase(Activity.RESULT_CANCELED, null);
		AppServices.androidBillingPurchase("", "", "gems");
		assertEquals(asList("purchase noads 0 1", "purchase gems 0 1"), NativeCalls.calls);
	}

	@Test
	public void restoreTellsEachOwnedProductThenDone()
	{
		// Paid for outside the app, so only restore finds it; noads isn't consumable, so it stays
		// owned.
		store.pay("noads");
		AppServices.restorePurchases();
		assertEquals(asList("purchase noads 1 0", "restored"), NativeCalls.calls);
	}
}
