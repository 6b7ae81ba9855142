package com.mopub.common;

import android.os.Looper;

import com.mopub.mobileads.MoPubRewardedVideoManager;

/*
    Stand-in for the MoPub ads SDK (an ad service, not rebuilt here). Its two switches are
    set only by tests: whether the ad network fills a load, and whether the viewer watches a
    rewarded video to its end.
 */
public class MoPub
{
    public static boolean networkFills = true;
    public static boolean viewerWatchesToEnd = true;

    public static boolean isSdkInitialized()
    {
        return MoPubRewardedVideoManager.isInitialized();
    }

    /* Ads are shown from the UI thread only. */
    public static void checkUiThread()
    {
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            throw new IllegalStateException("ad shown off the UI thread");
        }
    }
}
