/*
 * Handles rewarded-ad results: a completed view logs an analytics event and passes the reward on
 * to native code, while an incomplete view is ignored.
 */
package com.welnozo.framework;

import com.heyzap.sdk.ads.HeyzapAds;

final class HeyzapIncentiveListener implements HeyzapAds.OnIncentiveResultListener
{
    @Override
    public void onComplete(String tag)
    {
        GameAnalyticsWrapper.LogDesignEvent("Interstitial:Complete:Heyzap");

        // queueEvent runs the native callback on the GL view's render thread, where the Cocos2d-x
        // game code runs.
        Heyzap.mGLView.queueEvent(new Runnable()
        {
            public void run()
            {
                Heyzap.heyzapNativeWatchCompleted();
            }
        });
    }

    @Override
    public void onIncomplete(String tag)
    {

    }
}
