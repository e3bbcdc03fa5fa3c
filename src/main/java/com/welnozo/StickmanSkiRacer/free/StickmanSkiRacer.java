/*
 * Creates the Cocos2d-x GL view, makes it the whole content view and passes it with the activity
 * to AppServices.init. Every lifecycle callback is then forwarded to AppServices. Going up, super
 * runs first. On pause, stop and destroy AppServices runs first, so its services wind down while
 * the activity is still intact.
 */
package com.welnozo.StickmanSkiRacer.free;

import android.content.Intent;
import android.os.Bundle;

import com.welnozo.framework.AppServices;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The main activity: shows the game view and hands its lifecycle to AppServices.
 */
public class StickmanSkiRacer extends Cocos2dxActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Cocos2dxGLSurfaceView glView = new Cocos2dxGLSurfaceView(this);
		setContentView(glView);
		AppServices.init(this, glView);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		AppServices.onStart();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		AppServices.onResume();
	}
	
	@Override
	protected void onPause()
	{
		AppServices.onPause();
		super.onPause();
	}
	
	@Override
	protected void onStop()
	{
		AppServices.onStop();
		super.onStop();
	}
	
	@Override
	protected void onDestroy()
	{
		AppServices.onDestroy();
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// When AppServices returns true it has taken the result, such as a purchase screen's
		// reply, and the base class never sees it.
		if (!AppServices.onActivityResult(requestCode, resultCode, data))
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// AppServices returns true when it used the press, for example to close an interstitial
		// (see HeyzapTest). Only otherwise does the activity go back and finish.
		if (!AppServices.onBackPressed())
		{
			super.onBackPressed();
		}
	}
}
