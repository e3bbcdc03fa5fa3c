// Stand-in for the MOGA controller SDK, a device: only the members this project calls, with no
// controller connected.
package com.bda.controller;

import android.content.Context;

public class Controller
{
	public static Controller getInstance(Context context)
	{
		return new Controller();
	}

	public boolean init()
	{
		return false;
	}

	public void onResume()
	{
	}

	public void onPause()
	{
	}
}
