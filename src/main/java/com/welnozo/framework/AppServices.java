/*
 * Static bridge between the Cocos2d-x game and Android services: billing, dialogs, toasts, URLs,
 * ratings, package lookups and native callbacks. init must run first, since it stores the context
 * and GL view, creates the message handler, builds the single BillingAndroid, and starts the other
 * service wrappers; most methods use these fields. Dialog requests from any thread are wrapped in
 * a DialogMessage and posted to the handler with a type code; the handler passes them to
 * showDialog, whose button actions depend on that type. The rating prompt keeps its state in the
 * "apprater" preferences: launch_count, rated and dontshowagain.
 */
package com.welnozo.framework;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

@SuppressLint("ParserError")
public class AppServices
{
	private static Context mContext;
	private static Cocos2dxGLSurfaceView mGLView_;
	private static Handler handler;
	/**
	 * Message.what codes; all five go to showDialog, where the code decides what each dialog
	 * button does.
	 */
	private static final int HANDLER_SHOW_DIALOG = 1;
	private static final int HANDLER_RATE_DIALOG = 2;
	private static final int HANDLER_SHOW_DIALOG_FOR_INAPP = 3;
	private static final int HANDLER_SHOW_DIALOG_OPEN_URL = 4;
	private static final int HANDLER_ASK_EXIT = 5;
	
	/**
	 * Built once by init and kept across later init calls; billing methods called before init
	 * dereference null.
	 */
	private static BillingAndroid billingAndroid = null;
	
	public static void onStart()
	{
	}
	public static void onStop()
	{
	}
	
	public static native boolean isLite();
	public static boolean isAmazon() { return false; }
	public static boolean isASB() { return false; }
	public static boolean isSamsung() { return false; }
	public static boolean androidBillingIsSupported() { return  billingAndroid.isBillingSupported(); }
	
	public static native boolean nativeWillShowInterstitial();
	public static native void androidBillingNotifySKUDetails( final String sku, final String desc );
	public static native void androidBillingNotifyPurchase( final String productId, final int qty, final int canceled );
	public static native void androidBillingNotifyRestore();
	
	@SuppressLint("ParserError")
	public static void androidBillingPurchase( final String title, final String desc, final String productId) 
	{
		// With a non-empty title and description, the purchase waits for the user to confirm in a
		// dialog; otherwise it starts at once.
		if(title.length() > 0 && desc.length() > 0)
		{
			Message msg = new Message();
			msg.what = HANDLER_SHOW_DIALOG_FOR_INAPP;
			// The product id travels in the message's url field, which the Yes button in
			// showDialog passes to purchaseProduct.
			msg.obj = new DialogMessage(title, desc, "Yes", "No, thanks", null, productId);
			handler.sendMessage(msg);
		}
		else
		{
			billingAndroid.purchaseProduct( productId );
		}
	}
	
	@SuppressLint("ParserError")
	public static void androidBillingMarkConsumable( final String productId )
	{
		billingAndroid.MarkConsumable( productId );
	}
	
	@SuppressLint("ParserError")
	public static void androidBillingRegisterProduct( final String productId )
	{
		billingAndroid.RegisterProduct( productId );
	}
	
	public static void restorePurchases() {
		billingAndroid.restorePurchases( true );
	}	
	
	public static boolean onBackPressed() { return Heyzap.onBackPressed(); }
	
	public static void init(Context context, Cocos2dxGLSurfaceView glView)
	{
		mGLView_ = glView;
		mContext = context;
		
		GameAnalyticsWrapper.init(context, mGLView_);
		
		// new Handler() binds to the Looper of the thread running init, so dialogs posted from
		// other threads are shown on that thread.
		handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				switch (msg.what) {
				case HANDLER_SHOW_DIALOG:
				case HANDLER_RATE_DIALOG:
				case HANDLER_SHOW_DIALOG_FOR_INAPP:
				case HANDLER_SHOW_DIALOG_OPEN_URL:
				case HANDLER_ASK_EXIT:
					showDialog((DialogMessage) msg.obj, msg.what);
					break;
				default:
					break;
				}
			}
		};
		
		// Keeps the first BillingAndroid even if init is called again with another context.
		if( billingAndroid == null )
		{
			billingAndroid = new BillingAndroid(context);
		}
		
		Facebook.init(context, mGLView_);
		GooglePlayServices.init(context, mGLView_);
		Downloader.init(context, mGLView_);
		Heyzap.init(context, mGLView_);
		MogaController.init(context, mGLView_);
	}
	
	public static void onCreate()
	{
	}
	
	public static void onDestroy()
	{
	}
	
	/**
	 * Every result goes to billing, but the method returns false either way.
	 */
	public static boolean onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if( billingAndroid != null )
		{
			billingAndroid.onActivityResult(requestCode, resultCode, data);
		}
		
		return false;
	}
	
    public static void androidShowMessage(final String title, final String msg, final String buttonOk, int isNotification)
    {
    	// A nonzero isNotification uses the seven-argument DialogMessage, which showDialog shows
    	// as a long toast of msg only, without title or button.
    	if( isNotification != 0 )
    	{
    		Message toastMsg = new Message();
    		toastMsg.what = HANDLER_SHOW_DIALOG;
    		toastMsg.obj = new DialogMessage(title, msg, buttonOk, null, null, null, true);
    		handler.sendMessage(toastMsg);
    	}
    	else
    	{
			Message toastMsg = new Message();
			toastMsg.what = HANDLER_SHOW_DIALOG;
			toastMsg.obj = new DialogMessage(title, msg, buttonOk, null, null, null);
			handler.sendMessage(toastMsg);
    	}
    }
	
	public static void openURL(String absoluteURL)
	{
		mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(absoluteURL)));
	}
	
	private static void showDialog(final DialogMessage msg, final int type)
	{
		// Runs on the handler's thread.
		if( msg.isNotification )//show toast
		{
			Toast.makeText(mContext, msg.msg, Toast.LENGTH_LONG).show();
		}
		else
		{
			new AlertDialog.Builder(mContext)
			.setTitle(msg.title)
			.setMessage(msg.msg)
			.setPositiveButton(msg.buttonOk,
					new DialogInterface.OnClickListener() {
				// Positive button: rating opens the store url and sets rated, in-app buys the
				// product in url, exit sends the task to the back, and other types open url.
				public void onClick(DialogInterface dialog, int which) {
					switch (type) {
					case HANDLER_RATE_DIALOG:
						openURL(msg.url);
						SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = prefs.edit();

						editor.putBoolean("rated", true);
						editor.commit();
						break;
					case HANDLER_SHOW_DIALOG_FOR_INAPP:
						billingAndroid.purchaseProduct( msg.url );
						break;
					case HANDLER_ASK_EXIT:
						((Activity) mContext).moveTaskToBack(true);
						break;
					default:
						openURL(msg.url);
						break;
					}
				}
			})
			.setNegativeButton(msg.buttonCancel,
					new DialogInterface.OnClickListener() {
				// Negative button: rating sets dontshowagain, and in-app reports the product to
				// native code with qty 0 and canceled 0.
				public void onClick(DialogInterface dialog, int which) {
					switch (type) {
					case HANDLER_SHOW_DIALOG:
						break;
					case HANDLER_RATE_DIALOG:
						SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putBoolean("dontshowagain", true);
						editor.commit();
						break;
					case HANDLER_SHOW_DIALOG_FOR_INAPP:
						androidBillingNotifyPurchase( msg.url, 0, 0 );
						break;
					default:
						break;
					}
				}
			})
			.setNeutralButton(msg.buttonNeutral,
					new DialogInterface.OnClickListener() {
				// Neutral button: "Remind me later" resets launch_count to 0, so with
				// minAppLaunches 3 the prompt returns on the third later call of showRatingAlert.
				public void onClick(DialogInterface dialog, int which) {
					switch (type) {
					case HANDLER_SHOW_DIALOG:
						break;
					case HANDLER_RATE_DIALOG:
						SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putLong("launch_count", 0);
						editor.commit();
						break;

					default:
						break;
					}
				}
			})
			.create().show();
		}
	}
	public static void onResume()
	{
		MogaController.onResume();
	}
	
	public static void onPause()
	{
		MogaController.onPause();
	}
	
	public static void playVideo(final String videoFile) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(videoFile)), "video/*");
		mContext.startActivity(intent);
	}
	
	public static boolean androidFacebookCheckForWelnozoLike() {
		return Facebook.checkForWelnozoLike();
	}
	
	/**
	 * With minAppLaunches 5, calls 1 to 4 only raise launch_count; call 5 and each later one show
	 * the dialog until rated or dontshowagain is set.
	 */
	public static void showRatingAlert(String appname, String url, int minAppLaunches)
	{
		final SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		
		if (prefs.getBoolean("dontshowagain", false) || prefs.getBoolean("rated", false))
			return ;
		
		final SharedPreferences.Editor editor = prefs.edit();
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);
		
		// Show dialog...
		if (launch_count >= minAppLaunches)
			showRateDialog(editor, appname, url);
		
		// The dialog is only posted, so this commit runs before any button tap, and a tap's own
		// preference writes are not overwritten by it.
		editor.commit();
	}
	
	/**
	 * Builds a three-button dialog whose positive button opens url.
	 */
	public static void showRateDialog(final SharedPreferences.Editor editor, String appname, String url)
	{
		Message msg = new Message();
		msg.what = HANDLER_RATE_DIALOG;
		msg.obj = new DialogMessage("Rate " + appname, "If you enjoy using " + appname + ", please take a moment to rate it. Thanks for your support!", "Rate " + appname, "No, thanks", "Remind me later", url);
		
		handler.sendMessage(msg);
	}
	
	/**
	 * Yes moves the task to the back rather than finishing the activity; No does nothing.
	 */
	public static void askExit(String appname){
		Message msg = new Message();
		msg.what = HANDLER_ASK_EXIT;
		msg.obj = new DialogMessage("Confirm Exit", "Are you sure you want to exit " + appname +"?", "Yes", "No", null, null);
		handler.sendMessage(msg);
	}
	
	public static void willShowInterstitial()
	{
		// queueEvent runs the native callback on the GL render thread instead of the calling
		// thread.
		mGLView_.queueEvent(new Runnable() {
			@Override
			public void run()
			{
				nativeWillShowInterstitial();
			}
		});
	}
	
	public static String getCountryCode() {
		
		// Get the users Country Code:
		final String country = Locale.getDefault().getCountry();
		
		if (country == null)
			return "US";
		
		return country;
	}
	/**
	 * The cast sits outside the try, so a non-Cocos2dxActivity context throws; a failed lookup
	 * inside leaves "0.0".
	 */
	public static String getBundleVersion() {

		Cocos2dxActivity a = (Cocos2dxActivity) mContext;

		String version = "0.0";


		try {
			PackageInfo pInfo;
			pInfo = a.getPackageManager().getPackageInfo(a.getPackageName(), 0);
			Log.d("VERSION", "Version is "+pInfo.versionName);
			version = pInfo.versionName;
		} catch (Exception e) {

		}

		return version;

	}
	
	public static boolean isPackageInstalled(String strPackageName)
	{
		// Starts as installed; only NameNotFoundException turns the result false.
		boolean bReturn = true;
		
		try
		{
			mContext.getPackageManager().getPackageInfo( strPackageName, PackageManager.GET_ACTIVITIES);
			
		}
		catch(PackageManager.NameNotFoundException ne)
		{
			bReturn = false;
		}
		
		return bReturn;
		
	}
	
	
	/**
	 * buy labels the button that opens url; cancel labels the one that does nothing for this type.
	 */
	public static void openURLMessageBox(String url, String title, String msg, String cancel, String buy ) {
		Message message = new Message();
		message.what = HANDLER_SHOW_DIALOG_OPEN_URL;
		message.obj = new DialogMessage(title, msg, buy, cancel, null, url);
		handler.sendMessage(message);
	}
}
