/*
 * Binds to the Play billing service at construction. Once connected, it fetches details for every
 * product registered so far and reports each one to the game. purchaseProduct remembers the
 * product id and launches the store's buy screen; the activity must forward onActivityResult so
 * the outcome can be read and reported. restorePurchases reports each owned product. Any failure
 * along these paths becomes a cancelled purchase (qty 0, canceled 1) or a log line, never an
 * exception to the caller.
 */
package com.welnozo.framework;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * In-app purchases through Google Play's billing service (version 3). Every result reaches the game
 * through AppServices' native callbacks.
 */
public class BillingAndroid
{
	private static final String TAG = "BillingAndroid";
	private static final int API_VERSION = 3;
	/**
	 * Request code of the buy screen; onActivityResult ignores results that carry any other code.
	 */
	private static final int REQUEST_PURCHASE = 10001;
	private static final String ITEM_TYPE_INAPP = "inapp";
	
	/**
	 * Must be an Activity, because purchaseProduct casts it to launch the buy screen.
	 */
	private final Context mContext;
	/**
	 * Null until the bind completes and again after a disconnect. Every call checks it and treats
	 * null as having no store.
	 */
	private IInAppBillingService mService = null;
	/**
	 * Every registered id in order, duplicates included; the whole list is queried on each
	 * connect.
	 */
	private final ArrayList<String> products = new ArrayList<String>();
	private final HashSet<String> consumables = new HashSet<String>();
	/**
	 * Product of the last purchase started. A failed result carries no product id, so failures are
	 * reported under this one.
	 */
	private String purchasingProductId = null;
	
	private final ServiceConnection mServiceConn = new ServiceConnection()
	{
		@Override
		public void onServiceConnected(ComponentName name, IBinder service)
		{
			mService = IInAppBillingService.Stub.asInterface(service);
			// Products registered before the bind finished get their details only here.
			notifySKUDetails(products);
		}
		
		@Override
		public void onServiceDisconnected(ComponentName name)
		{
			mService = null;
		}
	};
	
	public BillingAndroid(Context context)
	{
		mContext = context;
		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
	}
	
	public boolean isBillingSupported()
	{
		try
		{
			// Only response 0 counts as supported; an error or a missing service counts as
			// unsupported.
			return mService != null && mService.isBillingSupported(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP) == 0;
		}
		catch (Exception e)
		{
			Log.e(TAG, "isBillingSupported failed", e);
			return false;
		}
	}
	
	public void RegisterProduct(String productId)
	{
		products.add(productId);
		ArrayList<String> registered = new ArrayList<String>();
		registered.add(productId);
		// Queries only the new id so earlier products aren't reported twice. Before the service
		// connects this does nothing, and onServiceConnected covers the id later.
		notifySKUDetails(registered);
	}
	
	public void MarkConsumable(String productId)
	{
		consumables.add(productId);
	}
	
	public void purchaseProduct(String productId)
	{
		purchasingProductId = productId;
		try
		{
			if (mService != null)
			{
				Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), productId, ITEM_TYPE_INAPP, "");
				if (buyIntentBundle.getInt("RESPONSE_CODE") == 0)
				{
					PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
					((Activity) mContext).startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST_PURCHASE, new Intent(), 0, 0, 0);
					return;
				}
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "purchase of " + productId + " failed", e);
		}
		// Reached on no service, a nonzero response or an exception, all reported as qty 0,
		// canceled 1.
		AppServices.androidBillingNotifyPurchase(productId, 0, 1);
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode != REQUEST_PURCHASE)
		{
			return;
		}
		// A missing RESPONSE_CODE extra reads as 0, so only the result code and the presence of
		// data decide.
		if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("RESPONSE_CODE", 0) == 0)
		{
			try
			{
				notifyPurchase(new JSONObject(data.getStringExtra("INAPP_PURCHASE_DATA")));
				return;
			}
			catch (Exception e)
			{
				Log.e(TAG, "purchase data unreadable", e);
			}
		}
		// Reached on cancel, store error or unreadable data, reported as cancelled for the
		// remembered product.
		AppServices.androidBillingNotifyPurchase(purchasingProductId, 0, 1);
	}
	
	public void restorePurchases(boolean notify)
	{
		try
		{
			if (mService != null)
			{
				// Each owned product is reported as bought, and any consumable among them is
				// consumed.
				Bundle owned = mService.getPurchases(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP, null);
				if (owned.getInt("RESPONSE_CODE") == 0)
				{
					for (String purchaseData : owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST"))
					{
						notifyPurchase(new JSONObject(purchaseData));
					}
				}
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "restore failed", e);
		}
		// The restore-done call comes even when the query failed or found nothing.
		if (notify)
		{
			AppServices.androidBillingNotifyRestore();
		}
	}
	
	/**
	 * Tells the game of a bought product, then consumes it when it is consumable so it can be
	 * bought again.
	 */
	private void notifyPurchase(JSONObject purchase) throws Exception
	{
		String productId = purchase.getString("productId");
		// Reported as qty 1, canceled 0 before consuming, so the game hears of it even if
		// consuming throws.
		AppServices.androidBillingNotifyPurchase(productId, 1, 0);
		if (consumables.contains(productId) && mService != null)
		{
			mService.consumePurchase(API_VERSION, mContext.getPackageName(), purchase.getString("purchaseToken"));
		}
	}
	
	private void notifySKUDetails(ArrayList<String> productIds)
	{
		if (mService == null || productIds.isEmpty())
		{
			return;
		}
		Bundle query = new Bundle();
		query.putStringArrayList("ITEM_ID_LIST", productIds);
		try
		{
			Bundle skuDetails = mService.getSkuDetails(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP, query);
			if (skuDetails.getInt("RESPONSE_CODE") == 0)
			{
				for (String details : skuDetails.getStringArrayList("DETAILS_LIST"))
				{
					JSONObject product = new JSONObject(details);
					// Products the store doesn't list get no details entry, so the game hears
					// nothing for them (gems in BillingTest).
					AppServices.androidBillingNotifySKUDetails(product.getString("productId"), product.getString("description"));
				}
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "product details failed", e);
		}
	}
}
