/*
 * Only the first init creates and initialises the Controller; later calls are ignored. onResume
 * and onPause forward to it and do nothing before init.
 */
package com.welnozo.framework;

import android.content.Context;

import com.bda.controller.Controller;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Keeps the MOGA controller in step with the activity's pause and resume.
 */
public class MogaController
{
	private static Controller controller = null;
	
	public static void init(Context context, Cocos2dxGLSurfaceView glView)
	{
		if (controller == null)
		{
			controller = Controller.getInstance(context);
			controller.init();
		}
	}
	
	public static void onResume()
	{
		if (controller != null)
		{
			controller.onResume();
		}
	}
	
	public static void onPause()
	{
		if (controller != null)
		{
			controller.onPause();
		}
	}
}
