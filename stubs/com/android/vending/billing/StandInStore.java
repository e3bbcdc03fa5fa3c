// Stand-in for the Google Play store behind the billing service: it answers unpaid. Only products
// that a test's own call lists have details and can be bought, and nothing is owned until a test's
// own call pays for it.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInStore extends IInAppBillingService.Stub
{
	private static final int RESULT_OK = 0;
	private static final int RESULT_ITEM_UNAVAILABLE = 4;
	private static final int RESULT_ITEM_NOT_OWNED = 8;

	private final Context context;
	private final Map<String, String> descriptions = new LinkedHashMap<String, String>();
	private final Map<String, String> ownedTokens = new LinkedHashMap<String, String>();
	private int purchases = 0;

	public StandInStore(Context context)
	{
		this.context = context;
	}

	/** A test's own call: lists a product in the store. */
	public void listProduct(String productId, String description)
	{
		descriptions.put(productId, description);
	}

	/** A test's own call: pays for a product, and returns what the store's screen gives back. */
	public Intent pay(String productId)
	{
		String token = productId + "." + (++purchases);
		ownedTokens.put(productId, token);
		return new Intent().putExtra("RESPONSE_CODE", RESULT_OK).putExtra("INAPP_PURCHASE_DATA", purchaseData(productId));
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName, String type)
	{
		// Always OK whatever the version or type, unlike Google Play, which rejects unsupported
		// ones.
		return RESULT_OK;
	}

	@Override
	public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle)
	{
		ArrayList<String> details = new ArrayList<String>();
		for (String productId : skusBundle.getStringArrayList("ITEM_ID_LIST"))
		{
			if (descriptions.containsKey(productId))
			{
				// Has no price, title or type, all of which Google Play's details include.
				details.add(json("productId", productId, "description", descriptions.get(productId)));
			}
		}
		Bundle result = response(RESULT_OK);
		result.putStringArrayList("DETAILS_LIST", details);
		return result;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
	{
		if (!descriptions.containsKey(sku))
		{
			return response(RESULT_ITEM_UNAVAILABLE);
		}
		Intent screen = new Intent("com.android.vending.billing.PURCHASE").putExtra("productId", sku);
		Bundle result = response(RESULT_OK);
		result.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
		return result;
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
	{
		ArrayList<String> data = new ArrayList<String>();
		for (String productId : ownedTokens.keySet())
		{
			data.add(purchaseData(productId));
		}
		Bundle result = response(RESULT_OK);
		// Has no INAPP_DATA_SIGNATURE_LIST, which Google Play adds, and continuationToken is
		// ignored.
		result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(ownedTokens.keySet()));
		result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
		return result;
	}

	@Override
	public int consumePurchase(int apiVersion, String packageName, String purchaseToken)
	{
		return ownedTokens.values().remove(purchaseToken) ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
	}

	private String purchaseData(String productId)
	{
		// Holds only productId and purchaseToken; Google Play's purchase data also carries
		// orderId, packageName, purchaseTime and purchaseState.
		return json("productId", productId, "purchaseToken", ownedTokens.get(productId));
	}

	private static Bundle response(int code)
	{
		Bundle result = new Bundle();
		result.putInt("RESPONSE_CODE", code);
		return result;
	}

	private static String json(String key1, String value1, String key2, String value2)
	{
		try
		{
			return new JSONObject().put(key1, value1).put(key2, value2).toString();
		}
		catch (JSONException e)
		{
			throw new IllegalArgumentException(e);
		}
	}
}
