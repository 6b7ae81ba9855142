package com.google.android.gms.tasks;

/*
    Stand-in for Play services' task listener (not rebuilt here).
 */
public interface OnSuccessListener<TResult>
{
    void onSuccess(TResult result);
}
