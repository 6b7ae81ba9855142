package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/*
    Stand-in for the RxPermissions library (not served by a registry here): once subscribed,
    the request asks the activity for the permissions not yet granted and emits whether all
    of them are granted.
 */
public class RxPermissions
{
    private static final int REQUEST_CODE = 42;
    private final Activity activity;

    public RxPermissions(Activity activity)
    {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions)
    {
        return Observable.fromCallable(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                ArrayList<String> missing = new ArrayList<String>();
                for (String permission : permissions)
                {
                    if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                    {
                        missing.add(permission);
                    }
                }
                if (!missing.isEmpty())
                {
                    activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
                }
                // Emits false before any answer; RxPermissions waits for the user's reply before
                // emitting.
                return missing.isEmpty();
            }
        });
    }
}
