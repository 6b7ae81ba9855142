package com.teldavik;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.android.vending.billing.PlayStoreBillingService;
import com.jettriple.jump.R;
import com.mopub.common.MoPub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Messages sent to Unity, in order; JUnit makes a new instance for each test, so this starts
     * empty.
     */
    private final List<String> heard = new ArrayList<String>();
    private PlayStoreBillingService store;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp()
    {
        // These statics outlive a test in one JVM, so each test resets them to filling,
        // watched-to-end ads.
        MoPub.networkFills = true;
        MoPub.viewerWatchesToEnd = true;
        // The store is bound before start, so the activity's billing calls during start-up reach
        // it; markOwned must also happen before start.
        store = StartExample.bindPlayStore();
    }

    private void start()
    {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.unitySetListener(new JavaCallUnity()
        {
            @Override
            public void call(String methodName)
            {
                heard.add(methodName);
            }
        });
    }

    /**
     * idleFor runs every task due within millis of fake time; idle(0) runs only what is due now.
     */
    private void idle(long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * This imitates Unity's own thread: the calls run off the UI thread, then the main looper
     * idles so whatever the activity posted back runs.
     */
    private void fromUnityThread(final String... methodNames) throws InterruptedException
    {
        HandlerThread unity = new HandlerThread("Unity");
        unity.start();
        new Handler(unity.getLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                for (String methodName : methodNames)
                {
                    activity.unityCallJava(methodName);
                }
            }
        });
        // quitSafely still runs the already-posted runnable, and join waits for it, so all calls
        // are made before idle(0).
        unity.quitSafely();
        unity.join();
        idle(0);
    }

    private List<String> logged(String tag)
    {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
        {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startHostsThePlayerAsksPermissionsReadsPriceAndConfigThenPreloadsAds()
    {
        start();
        assertSame(activity.findViewById(R.id.rlContain), activity.mUnityPlayer.getParent());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)));
        assertTrue(logged("UnityAd").contains("价格=$2.99"));
        assertTrue(logged("UnityAd").contains("remoteConfig回来了  pass_ad_show=2  premium_show_level=2  premium_show_interval=86400000"));
        // This is checked before any idling, so the message must not come from the synchronous
        // part of start-up.
        assertFalse(logged("UnityAd").contains("开始加载全屏"));

        idle(1000);
        assertEquals(Arrays.asList("ad_mpb_int_loaded", "ad_mpb_video_loaded"), logged("AppEvents"));
    }

    @Test
    public void unityPlayerGetsLifecycleAndInput()
    {
        start();
        controller.pause().resume();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // ORIENTATION_LANDSCAPE is 2, hence "configurationChanged 2" below.
        activity.onConfigurationChanged(landscape);
        activity.onWindowFocusChanged(false);
        activity.onLowMemory();
        // These are three memory calls, but only two lowMemory entries are expected, so one of
        // them must not reach the player.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        long now = SystemClock.uptimeMillis();
        // Each key and motion event must be injected into the player and return true.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, "abc", 0, 0)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(activity.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0)));
        controller.destroy();

        assertEquals(Arrays.asList("created", "resume", "pause", "resume", "configurationChanged 2",
                "windowFocusChanged false", "lowMemory", "lowMemory", "injectEvent KeyEvent", "injectEvent KeyEvent",
                "injectEvent KeyEvent", "injectEvent MotionEvent", "injectEvent MotionEvent", "quit"), logged("UnityPlayer"));
    }

    @Test
    public void tapOnNoAdBuysItAndAPaidAnswerStopsTheAds()
    {
        start();
        idle(1000);
        // Idling first lets the SDK initialise and the ads load before the tap.
        activity.findViewById(R.id.ivNoAd).performClick();
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        Intent screen = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
        // The purchase answer below must use this same code, 10000.
        assertEquals(10000, request.requestCode);
        assertEquals("com.android.vending.billing.PURCHASE no_ad", screen.getAction() + " " + screen.getStringExtra("sku"));

        activity.onActivityResult(10000, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"no_ad\"}"));
        activity.unityCallJava("int");
        idle(0);
        assertEquals(View.GONE, activity.findViewById(R.id.ivNoAd).getVisibility());
        assertEquals(Arrays.asList("noAdCache"), heard);
        // Once paid, int is answered with noAdCache and no interstitial is shown.
        assertFalse(logged("AppEvents").contains("ad_mpb_int_show"));
    }

    @Test
    public void subscriptionOwnedAtStartHidesNoAdAndLoadsNoAd()
    {
        // Because markOwned runs before start, getPurchases at start-up already lists no_ad.
        store.markOwned("no_ad");
        start();
        idle(2000);
        activity.unityCallJava("int");
        assertEquals(View.GONE, activity.findViewById(R.id.ivNoAd).getVisibility());
        // No ad events are logged at all, so nothing is even loaded.
        assertEquals(Collections.emptyList(), logged("AppEvents"));
        assertEquals(Arrays.asList("noAdCache"), heard);
    }

    @Test
    public void intFromUnityThreadShowsTheInterstitialElseAVideoWithoutReward() throws InterruptedException
    {
        start();
        idle(1000);
        // The first loads have already succeeded, so only later loads find no fill.
        MoPub.networkFills = false;
        fromUnityThread("int");
        assertEquals(Arrays.asList("int"), heard);
        // The interstitial is spent and no fill can replace it, so the video cached at start-up
        // plays, and Unity hears nothing new.
        fromUnityThread("int");
        assertEquals(Arrays.asList("int"), heard);
        assertTrue(logged("AppEvents").contains("ad_mpb_video_close"));
    }

    @Test
    public void rewardNamesPlayTheVideoAndUnityHearsHowItEnded()
    {
        start();
        idle(1000);
        for (String name : new String[] {"Continue", "Unknown", "SuperFire", "TrialCannon"})
        {
            // Fills and full views are on for every name but SuperFire. Unity hears only Continue,
            // then closeContinueFail, two videos start, and none fails to play.
            MoPub.viewerWatchesToEnd = MoPub.networkFills = !"SuperFire".equals(name);
            activity.unityCallJava(name);
            // idle(0) delivers the start, complete and close callbacks before the next name
            // changes the switches.
            idle(0);
        }
        assertEquals(Arrays.asList("Continue", "closeContinueFail"), heard);
        assertEquals(2, Collections.frequency(logged("AppEvents"), "ad_mpb_video_play_start"));
        assertFalse(logged("AppEvents").contains("ad_mpb_video_play_error"));
    }

    @Test
    public void failedLoadsAreLoggedAndRetriedTenSecondsLater()
    {
        MoPub.networkFills = false;
        start();
        idle(1000);
        assertEquals(Arrays.asList("ad_mpb_int_load_fail", "ad_mpb_video_load_fail"), logged("AppEvents"));
        MoPub.networkFills = true;
        // The failures land within the first second, so 10 s in total is still short of ten
        // seconds after them. Only the next second brings the retried loads, which now fill.
        idle(9000);
        assertEquals(2, logged("AppEvents").size());
        idle(1000);
        assertEquals(Arrays.asList("ad_mpb_int_loaded", "ad_mpb_video_loaded"), logged("AppEvents").subList(2, 4));
    }

    @Test
    public void videoAskedTwiceBeforeItPlaysIsAPlaybackErrorThatReloads() throws InterruptedException
    {
        start();
        idle(1000);
        fromUnityThread("Continue", "Continue");
        assertTrue(logged("AppEvents").contains("ad_mpb_video_play_error"));
        // The count includes the start-up load, so the two shows add two more.
        assertEquals(3, Collections.frequency(logged("UnityAd"), "开始加载视频"));
    }
}
