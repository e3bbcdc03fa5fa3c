// Stand-in for the cocos2d-x engine's game view: there is no GL thread here, so a queued event runs
// at once on the calling thread.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView
{
	public Cocos2dxGLSurfaceView(Context context)
	{
		super(context);
	}

	@Override
	public void queueEvent(Runnable event)
	{
		event.run();
	}
}
