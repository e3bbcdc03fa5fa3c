/*
 * Chooses which ad to display when run on the UI thread: a ready interstitial first, then a ready
 * incentivized ad if allowRewarded is nonzero, and in every other case InterstitialAd.display
 * anyway.
 */
package com.welnozo.framework;

import android.app.Activity;

import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;

final class ShowInterstitialRunnable implements Runnable
{
    /**
     * Nonzero enables the rewarded fallback; with 0 and no interstitial ready,
     * InterstitialAd.display is still called.
     */
    final int allowRewarded;

    ShowInterstitialRunnable(int allowRewardedParam)
    {
        allowRewarded = allowRewardedParam;
    }

    @Override
    public void run()
    {
        if (InterstitialAd.isAvailable())
        {
            InterstitialAd.display((Activity) Heyzap.mContext);
        }
        else if (0 != allowRewarded)
        {
            if (IncentivizedAd.isAvailable())
            {
                IncentivizedAd.display((Activity) Heyzap.mContext);
            }
            else
            {
                // Neither ad type is ready, so this falls back to the interstitial, as the final
                // branch does.
                InterstitialAd.display((Activity) Heyzap.mContext);
            }
        }
        else
        {
            InterstitialAd.display((Activity) Heyzap.mContext);
        }
    }
}
