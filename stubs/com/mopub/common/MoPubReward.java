package com.mopub.common;

/*
    Stand-in for MoPub's reward (not rebuilt here): the activity only receives it.
 */
public class MoPubReward
{
}
