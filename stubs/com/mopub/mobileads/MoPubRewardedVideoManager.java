package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/*
    Stand-in for MoPub's SDK start-up (not rebuilt here): init forgets what an earlier start
    cached, and the SDK reports itself initialised a moment later on the main looper.
 */
public class MoPubRewardedVideoManager
{
    private static boolean initialized;

    public static void init(Activity activity)
    {
        initialized = false;
        MoPubRewardedVideos.clear();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                initialized = true;
            }
        }, 500L);
    }

    public static boolean isInitialized()
    {
        return initialized;
    }
}
