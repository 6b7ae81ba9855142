package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;

/*
    Stand-in for MoPub's interstitial (an ad service, not rebuilt here). A load is ready when
    the network fills and failed when not; a shown ad is spent, shown, then dismissed. A show
    off the UI thread throws. Each answer comes on the main looper.
 */
public class MoPubInterstitial
{
    public interface InterstitialAdListener
    {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private InterstitialAdListener listener;
    private boolean ready;

    /**
     * The activity and ad unit id are ignored here; MoPub loads ads for that unit.
     */
    public MoPubInterstitial(Activity activity, String adUnitId)
    {
    }

    public void setInterstitialAdListener(InterstitialAdListener adListener)
    {
        listener = adListener;
    }

    public void load()
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                ready = MoPub.networkFills;
                if (ready)
                {
                    listener.onInterstitialLoaded(MoPubInterstitial.this);
                }
                else
                {
                    listener.onInterstitialFailed(MoPubInterstitial.this, MoPubErrorCode.NETWORK_NO_FILL);
                }
            }
        });
    }

    public boolean isReady()
    {
        return ready;
    }

    public void destroy()
    {
        ready = false;
    }

    public boolean show()
    {
        MoPub.checkUiThread();
        if (!ready)
        {
            return false;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                listener.onInterstitialShown(MoPubInterstitial.this);
                listener.onInterstitialDismissed(MoPubInterstitial.this);
            }
        });
        return true;
    }
}
