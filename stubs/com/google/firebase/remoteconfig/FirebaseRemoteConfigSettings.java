package com.google.firebase.remoteconfig;

/*
    Stand-in for Firebase Remote Config's settings (no server here, so nothing reads them).
 */
public class FirebaseRemoteConfigSettings
{
    private FirebaseRemoteConfigSettings()
    {
    }

    public static class Builder
    {
        public Builder setDeveloperModeEnabled(boolean enabled)
        {
            return this;
        }

        public FirebaseRemoteConfigSettings build()
        {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
