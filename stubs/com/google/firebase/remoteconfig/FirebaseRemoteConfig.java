package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/*
    Stand-in for Firebase Remote Config (a server that can't be had here): the defaults are
    kept, a fetch succeeds with nothing new, so activating changes nothing and each value is
    its default.
 */
public class FirebaseRemoteConfig
{
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<String, Object>();

    public static FirebaseRemoteConfig getInstance()
    {
        return INSTANCE;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings)
    {
    }

    public void setDefaults(Map<String, Object> defaultValues)
    {
        defaults.clear();
        defaults.putAll(defaultValues);
    }

    public Task<Void> fetch(long cacheExpirationSeconds)
    {
        return new Task<Void>(null);
    }

    public boolean activateFetched()
    {
        return false;
    }

    public long getLong(String key)
    {
        Object value = defaults.get(key);
        // A numeric string gives 0 here; Firebase parses it as a long.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
