/*
 * MoPubRewardedVideos posts these on the main looper, never onRewardedVideoClicked.
 */
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Set;

/*
    Stand-in for MoPub's rewarded video listener (not rebuilt here).
 */
public interface MoPubRewardedVideoListener
{
    void onRewardedVideoLoadSuccess(String adUnitId);

    void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode);

    void onRewardedVideoStarted(String adUnitId);

    void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode);

    void onRewardedVideoClosed(String adUnitId);

    void onRewardedVideoClicked(String adUnitId);

    void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward);
}
