// Stand-in for the cocos2d-x engine's activity: only the members this project calls. There is no
// sound engine here, so the music calls only log.
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

public class Cocos2dxActivity extends Activity
{
	public void pauseBackgroundMusic()
	{
		Log.d("Cocos2dxActivity", "pauseBackgroundMusic");
	}

	public void resumeBackgroundMusic()
	{
		Log.d("Cocos2dxActivity", "resumeBackgroundMusic");
	}
}
