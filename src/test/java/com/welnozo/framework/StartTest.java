/*
 * Checks that launch puts the Cocos2d-x GL view first in the content view and that AppServices can
 * then show a dialog, which works only once init has handed it the activity.
 */
package com.welnozo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends GameTest
{
	@Test
	public void launchShowsTheGameAndSetsAppServicesGoing()
	{
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);

		// The last argument 0 gives a dialog, not a toast; idle lets the posted dialog show.
		AppServices.androidShowMessage("Welcome", "Ready to ski?", "OK", 0);
		idle();
		TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
		assertEquals("Ready to ski?", message.getText().toString());
	}
}
