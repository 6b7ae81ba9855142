package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

/*
    Stand-in for Facebook's app events logger (an analytics service, not rebuilt here):
    each event is written to the Android log under the tag "AppEvents".
 */
public class AppEventsLogger
{
    private AppEventsLogger()
    {
    }

    public static AppEventsLogger newLogger(Context context)
    {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName)
    {
        Log.i("AppEvents", eventName);
    }
}
