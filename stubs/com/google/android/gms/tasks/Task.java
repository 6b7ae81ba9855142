package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;

/*
    Stand-in for Play services' Task (not rebuilt here): a task that has already succeeded
    with its result; a success listener runs on the given activity's UI thread.
 */
public class Task<TResult>
{
    private final TResult result;

    public Task(TResult result)
    {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(final Activity activity, final OnSuccessListener<? super TResult> listener)
    {
        new Handler(activity.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                listener.onSuccess(result);
            }
        });
        return this;
    }
}
