package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

/*
    Stand-in for the Unity engine's player view (the engine is not rebuilt here): a plain
    FrameLayout that logs each call the activity makes and takes every input event.
 */
public class UnityPlayer extends FrameLayout
{
    private static final String TAG = "UnityPlayer";

    public UnityPlayer(Context context)
    {
        super(context);
        Log.i(TAG, "created");
    }

    public void resume()
    {
        Log.i(TAG, "resume");
    }

    public void pause()
    {
        Log.i(TAG, "pause");
    }

    public void quit()
    {
        Log.i(TAG, "quit");
    }

    public void lowMemory()
    {
        Log.i(TAG, "lowMemory");
    }

    public void configurationChanged(Configuration newConfig)
    {
        Log.i(TAG, "configurationChanged " + newConfig.orientation);
    }

    public void windowFocusChanged(boolean hasFocus)
    {
        Log.i(TAG, "windowFocusChanged " + hasFocus);
    }

    public boolean injectEvent(InputEvent event)
    {
        Log.i(TAG, "injectEvent " + event.getClass().getSimpleName());
        return true;
    }
}
