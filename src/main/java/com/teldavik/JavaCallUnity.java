package com.teldavik;

/*
    The game's side of the bridge: Unity's scripts implement it and hand it in through
    MainActivity.unitySetListener; the activity calls it with the name of what happened.
 */
public interface JavaCallUnity
{
    /**
     * Called with names such as "int" or "noAdCache", as the tests hear them.
     */
    void call(String methodName);
}
