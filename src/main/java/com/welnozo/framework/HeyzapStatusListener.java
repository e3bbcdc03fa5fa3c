/*
 * Shared status listener for interstitial and incentivized ads, registered in Heyzap.initialize.
 * It pauses the game's background music while an ad plays audio and resumes it afterwards, logs
 * show and click events, and calls Heyzap.fetch when an ad is hidden so that the next ad is
 * requested.
 */
package com.welnozo.framework;

import com.heyzap.sdk.ads.HeyzapAds;

import org.cocos2dx.lib.Cocos2dxActivity;

final class HeyzapStatusListener implements HeyzapAds.OnStatusListener
{
    @Override
    public void onAudioFinished()
    {
        ((Cocos2dxActivity)(Heyzap.mContext)).resumeBackgroundMusic();
    }

    @Override
    public void onAudioStarted()
    {
        ((Cocos2dxActivity) (Heyzap.mContext)).pauseBackgroundMusic();
    }

    @Override
    public void onAvailable(String tag)
    {

    }

    @Override
    public void onClick(String tag)
    {
        GameAnalyticsWrapper.LogDesignEvent("Interstitial:Click:Heyzap");
    }

    @Override
    public void onFailedToFetch(String tag)
    {

    }

    @Override
    public void onFailedToShow(String tag)
    {

    }

    @Override
    public void onHide(String tag)
    {
        // Refills the cache for whichever ad type was just used.
        Heyzap.fetch();
    }

    @Override
    public void onShow(String tag)
    {
        GameAnalyticsWrapper.LogDesignEvent("Interstitial:Show:Heyzap");
        AppServices.willShowInterstitial();
    }
}
