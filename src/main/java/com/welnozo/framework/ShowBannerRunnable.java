/*
 * Runs on the UI thread, marks the banner visible and reloads it if a banner view already exists.
 */
package com.welnozo.framework;

import com.heyzap.sdk.ads.BannerAd;

final class ShowBannerRunnable implements Runnable
{
    @Override
    public void run()
    {
        Heyzap.showAds = true;
        if (BannerAd.getCurrentBannerAdView() != null)
        {
            // With no view yet, nothing loads; createBanner has to build the view first.
            Heyzap.loadBanner(null);
        }
    }
}
