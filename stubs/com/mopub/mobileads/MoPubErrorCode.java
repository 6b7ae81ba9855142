package com.mopub.mobileads;

/*
    Stand-in for MoPub's error codes (not rebuilt here): the two that the stand-in SDK gives.
 */
public enum MoPubErrorCode
{
    NETWORK_NO_FILL,
    VIDEO_PLAYBACK_ERROR
}
