/*
 * Displays an incentivized ad using the shared Activity context; Heyzap.showVideo posts it to the
 * UI thread, and it does no availability check of its own.
 */
package com.welnozo.framework;

import android.app.Activity;

import com.heyzap.sdk.ads.IncentivizedAd;

final class ShowVideoRunnable implements Runnable
{
    @Override
    public void run()
    {
        IncentivizedAd.display((Activity) Heyzap.mContext);
    }
}
