/*
 * Opens a fixed Facebook page in whatever app handles a view intent. It uses the context stored by
 * init, so init must run first or mContext is null.
 */
package com.welnozo.framework;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Facebook
{
	private static final String welnozoPage = "https://www.facebook.com/welnozo";
	
	static Context mContext;
	static Cocos2dxGLSurfaceView mGLView;
	
	public static void init(Context context, Cocos2dxGLSurfaceView glView)
	{
		mContext = context;
		mGLView = glView;
	}
	
	/**
	 * Opens the Welnozo page; false when no app on the device can show it.
	 */
	public static boolean checkForWelnozoLike()
	{
		try
		{
			// Throws ActivityNotFoundException when no app resolves the intent, which becomes
			// false.
			mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(welnozoPage)));
			return true;
		}
		catch (ActivityNotFoundException e)
		{
			return false;
		}
	}
}
