/*
 * Keeps the activity context and GL view from init in static fields; each call overwrites them.
 */
package com.welnozo.framework;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GooglePlayServices
{
	static Context mContext;
	static Cocos2dxGLSurfaceView mGLView;
	
	public static void init(Context context, Cocos2dxGLSurfaceView glView)
	{
		mContext = context;
		mGLView = glView;
	}
}
