/*
 * Reacts to banner callbacks from the SDK; only onAdLoaded acts, hiding a new banner when
 * Heyzap.showAds says banners should stay hidden.
 */
package com.welnozo.framework;

import com.heyzap.sdk.ads.BannerAd;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;

final class HeyzapBannerListener implements HeyzapAds.BannerListener
{
    @Override
    public void onAdError(BannerAdView view, HeyzapAds.BannerError error)
    {

    }

    @Override
    public void onAdLoaded(BannerAdView view)
    {
        BannerAd.getCurrentBannerAdView();
        // A load can finish after hideBanner has run, so a banner that was just loaded is hidden
        // here.
        if (false == Heyzap.showAds)
        {
            BannerAd.hide();
        }
    }

    @Override
    public void onAdClicked(BannerAdView view)
    {

    }
}
