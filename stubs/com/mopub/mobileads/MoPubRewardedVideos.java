package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/*
    Stand-in for MoPub's rewarded videos (an ad service, not rebuilt here). A load caches a
    video when the network fills; a shown video is spent, starts, completes only when the
    viewer watches to the end, then closes; showing with none cached is a playback error. A
    show off the UI thread throws. Each answer comes on the main looper.
 */
public class MoPubRewardedVideos
{
    private static MoPubRewardedVideoListener listener;
    private static final Set<String> cached = new HashSet<String>();

    static void clear()
    {
        listener = null;
        cached.clear();
    }

    public static void setRewardedVideoListener(MoPubRewardedVideoListener videoListener)
    {
        listener = videoListener;
    }

    public static void loadRewardedVideo(final String adUnitId)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (MoPub.networkFills)
                {
                    cached.add(adUnitId);
                    listener.onRewardedVideoLoadSuccess(adUnitId);
                }
                else
                {
                    listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NETWORK_NO_FILL);
                }
            }
        });
    }

    public static boolean hasRewardedVideo(String adUnitId)
    {
        return cached.contains(adUnitId);
    }

    public static void showRewardedVideo(final String adUnitId)
    {
        MoPub.checkUiThread();
        final boolean ready = cached.remove(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (!ready)
                {
                    listener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_PLAYBACK_ERROR);
                    return;
                }
                listener.onRewardedVideoStarted(adUnitId);
                if (MoPub.viewerWatchesToEnd)
                {
                    listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward());
                }
                listener.onRewardedVideoClosed(adUnitId);
            }
        });
    }
}
