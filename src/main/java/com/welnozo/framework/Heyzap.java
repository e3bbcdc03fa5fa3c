/*
 * Connects a Cocos2d-x game to the Heyzap ads SDK through static methods for interstitial ads,
 * incentivized video and a banner at the bottom center of the screen. init stores the Activity
 * context and GL view and marks the wrapper enabled. initialize, usually reached through
 * heyzapInitialize on the UI thread, then starts the SDK, registers the listener classes and
 * fetches both ad types; until it has run, the fetch, show and availability methods return early.
 * Many entry points post their SDK work to the UI thread with runOnUiThread, and listener
 * callbacks lead back into fetch and into native code. The context, GL view and showAds flag are
 * shared with the listener and runnable classes in this package.
 */
package com.welnozo.framework;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.heyzap.sdk.ads.BannerAd;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Heyzap
{
    // PRIVATE MEMBERS
    private final static String heyzapPublisherId = "YOUR_HEYZAP_PUBLISHER_ID";
    /**
     * Set by init; initialize does nothing until it is true.
     */
    private static boolean enabled = false;
    /**
     * Set once, at the end of initialize, and checked so that no SDK call is made before
     * HeyzapAds.start.
     */
    private static boolean initialized = false;
    /**
     * When true, onBackPressed reports false without asking the SDK.
     */
    private static boolean enableMediationTest = false;
    /**
     * Created in loadBanner only when the SDK reports no current banner view, then reused for
     * every later load.
     */
    private static BannerAdView bannerAdView = null;
    private static HeyzapAds.BannerOptions options;
    /**
     * Places the banner at the bottom, centered horizontally, sized to its content.
     */
    private static FrameLayout.LayoutParams layoutParams = null;

    // WRAPPER FRAMEWORK MEMBERS
    static Context mContext;
    static Cocos2dxGLSurfaceView mGLView;
    /**
     * Whether the banner should be visible: hideBanner clears it, ShowBannerRunnable sets it, and
     * the banner listener hides any banner that finishes loading while it is false.
     */
    static boolean showAds = true;

    /**
     * Must run before the methods that cast mContext to Activity; it does not start the SDK.
     */
    public static void init(Context context, Cocos2dxGLSurfaceView gLView)
    {
        mContext = context;
        mGLView = gLView;
        enabled = true;
    }

    public static void fetch()
    {
        if (!initialized)
        {
            return;
        }

        // Requests only ad types not already cached, so repeated calls from onHide or
        // isVideoAvailable do not refetch an ad that is ready.
        if (false == InterstitialAd.isAvailable())
        {
            InterstitialAd.fetch();
        }
        if (false == IncentivizedAd.isAvailable())
        {
            IncentivizedAd.fetch();
        }
    }

    // LIFECYCLE

    public static void onPause()
    {

    }

    public static void onResume()
    {

    }

    //INTERSTITIAL ADS
    public static void fetchInterstitial()
    {
        if (!initialized)
        {
            return;
        }

        ((Activity) mContext).runOnUiThread(new Runnable()
        {
            public void run()
            {
                fetch();
            }
        });
    }

    /**
     * fetchOnHide becomes the rewarded-fallback flag: nonzero lets ShowInterstitialRunnable show
     * an incentivized ad when no interstitial is ready.
     */
    public static void showInterstitial(int locationPosition, int fetchOnHide)
    {
        if (!initialized)
        {
            return;
        }

        ((Activity) mContext).runOnUiThread(new ShowInterstitialRunnable(fetchOnHide));
    }

    /**
     * Makes the same choice as ShowInterstitialRunnable: with hasFetchOnHide 0 only a ready
     * interstitial counts, and with 1 a ready incentivized ad also counts.
     */
    public static boolean isInterstitialAvailable(int locationPosition, int hasFetchOnHide)
    {
        boolean available = false;

        if (initialized)
        {
            if (InterstitialAd.isAvailable())
            {
                available = true;
            }
            else if (0 != hasFetchOnHide)
            {
                if (IncentivizedAd.isAvailable())
                {
                    available = true;
                }
            }
        }

        return available;
    }

    //INCENTIVISED ADS
    public static void fetchVideo()
    {
        if (!initialized)
        {
            return;
        }

        // Goes through fetchInterstitial, which fetches both ad types on the UI thread.
        fetchInterstitial();
    }

    public static void showVideo()
    {
        if (!initialized)
        {
            return;
        }

        ((Activity) mContext).runOnUiThread(new ShowVideoRunnable());
    }

    public static boolean isVideoAvailable()
    {
        if (!initialized)
        {
            return false;
        }

        // Fetching is a side effect, so a false result can turn true on a later call once the SDK
        // has loaded a video.
        fetch();
        return IncentivizedAd.isAvailable();
    }

    //BANNERS
    public static void createBanner(final String adSize)
    {
        ((Activity) mContext).runOnUiThread(new Runnable()
        {
            public void run()
            {
                loadBanner(adSize);
            }
        });
    }

    /**
     * Both paths touch the view on the UI thread, because hideBanner posts its own runnable.
     */
    public static void showBanner(boolean show)
    {
        if (show)
        {
            ((Activity) mContext).runOnUiThread(new ShowBannerRunnable());
        }
        else
        {
            hideBanner(false);
        }
    }

    public static void loadBanner(String showOnLoad)
    {
        if (!initialized)
        {
            return;
        }

        // The view, options and layout are built only while the SDK has no current banner view;
        // otherwise the existing bannerAdView is reloaded with the same options.
        if (BannerAd.getCurrentBannerAdView() == null)
        {
            bannerAdView = new BannerAdView((Activity) mContext);
            bannerAdView.setBannerListener(new HeyzapBannerListener());
            options = new HeyzapAds.BannerOptions();
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            ((Activity) mContext).addContentView(bannerAdView, layoutParams);
        }
        bannerAdView.load(options);
    }

    public static void hideBanner(final boolean destroyView)
    {
        ((Activity) mContext).runOnUiThread(new Runnable()
        {
            public void run()
            {
                // Acts only while the banner is marked visible, so a second hide does nothing
                // until ShowBannerRunnable sets showAds again.
                if (showAds)
                {
                    showAds = false;

                    if (BannerAd.getCurrentBannerAdView() != null)
                    {
                        BannerAd.hide();

                        if (destroyView)
                        {
                            BannerAd.destroy();
                            // loadBanner is called again to prepare a fresh banner; because
                            // showAds is now false, the banner listener hides it when it loads.
                            loadBanner(null);
                        }
                    }
                }
            }
        });
    }

    public static void destroyBanner()
    {
        BannerAd.destroy();
    }

    public static boolean onBackPressed()
    {
        if (!enableMediationTest)
        {
            if (initialized)
            {
                // The SDK can handle the press only after start; a false return leaves the press
                // to the caller.
                return HeyzapAds.onBackPressed();
            }
        }

        return false;
    }

    // INTERNAL INITIALISATION METHODS
    public static void heyzapInitialize()
    {
        ((Activity) mContext).runOnUiThread(new Runnable()
        {
            public void run()
            {
                initialize();
            }
        });
    }

    /**
     * Implemented in native game code; HeyzapIncentiveListener calls it on the GL thread after a
     * completed rewarded view.
     */
    public static native void heyzapNativeWatchCompleted();

    public static void initialize()
    {
        // Starts the SDK only once, even if heyzapInitialize is called repeatedly, and never
        // before init.
        if (!enabled || initialized)
        {
            return;
        }

        HeyzapAds.start(heyzapPublisherId, (Activity) mContext);
        HeyzapStatusListener statusListener = new HeyzapStatusListener();
        InterstitialAd.setOnStatusListener(statusListener);
        IncentivizedAd.setOnStatusListener(statusListener);
        IncentivizedAd.setOnIncentiveResultListener(new HeyzapIncentiveListener());
        // Set before fetch, because fetch returns early while initialized is false.
        initialized = true;
        fetch();
    }
}
