/*
 * Hosts a Unity player inside a layout and connects it to MoPub ads, a Google Play subscription
 * that removes ads, Facebook event logging and Firebase remote config. Unity calls unityCallJava
 * with a name. The activity then shows an interstitial or rewarded video on the UI thread and
 * answers through the JavaCallUnity listener once the ad closes. Ad preloading starts from a
 * handler message that polls until the MoPub SDK is initialized, and each load failure retries
 * after ten seconds. The billing connection sets isBuy, which stops ad loading and makes "int"
 * requests answer "noAdCache" at once. Remote config values are fetched at startup into three
 * fields that start from the same defaults.
 */
package com.teldavik;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.vending.billing.IInAppBillingService;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.jettriple.jump.R;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity
{
    /**
     * Links the purchase flow started in buySku to the matching branch of onActivityResult.
     */
    private static final int REQUEST_CODE = 10000;
	private static final String TAG="UnityAd";
    protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code
    private RelativeLayout rlContain;
    /**
     * Set only by mServiceConn when the billing service binds and cleared on disconnect; buySku,
     * isBuy and getPrice call it directly, and onDestroy unbinds only when it is non-null.
     */
    IInAppBillingService mService;
    AppEventsLogger logger;
    /**
     * True only while a rewarded video started by unityCallJava for a reward name is playing; the
     * video listener records completion and reports to Unity only when it is set.
     */
    private boolean m_isrewardvideo;
    /**
     * The last name Unity passed to unityCallJava, kept unless the user is subscribed and the name
     * is "int"; it is echoed back to Unity on interstitial dismissal or rewarded completion.
     */
    private  String m_methodName;
    private ImageView ivNoAd;
    private boolean isBuy;
    /**
     * Captured from the thread of the first non-"int" unityCallJava call; closed-video results are
     * posted to this looper so listener.call runs on that thread.
     */
    private Looper unityLooper;
    /**
     * Reset when a video starts and set on completion, so a video closed early leaves it false and
     * Unity receives "closeContinueFail".
     */
    private boolean isComplete;

    /**
     * On API 23 and above, asks for storage read and write through RxPermissions; subscribe has no
     * handlers, so the user's answer is not acted on, and any throwable is swallowed.
     */
    private void request()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            try
            {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE ,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe();
            }
            catch (Throwable r)
            {

            }
        }
    }

	/**
	 * Requests a buy intent for a "subs" item from billing API version 3 and launches its sender
	 * with REQUEST_CODE, so the outcome arrives in onActivityResult; remote and send errors are
	 * only printed.
	 */
	private void buySku(String sku) 
	{
        try
        {
            Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName() ,sku, "subs","");
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            startIntentSenderForResult(pendingIntent.getIntentSender(),
                    REQUEST_CODE, new Intent(), 0, 0, 0);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        catch (IntentSender.SendIntentException e)
        {
            e.printStackTrace();
        }
	}

    /*
         Returns true if the user owns at least one subscription.
     */
    private boolean isBuy()
    {
        // Billing response code 0 means success; any item in the owned list counts as subscribed,
        // and the null continuation token means only the first page of purchases is read.
        try
        {
            Bundle response = mService.getPurchases(3, getPackageName(),
                    "subs", null);
            int code = response.getInt("RESPONSE_CODE");
            if (code == 0)
            {
                ArrayList<String> ownedSkus =
                        response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");

                return ownedSkus!=null&&ownedSkus.size()>0;
            }

        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Formatted price of the "no_ad" subscription, filled by getPrice; in this file it is only
     * logged.
     */
    private String noAdPrice;

    /**
     * Queries details for the single "no_ad" subscription and keeps its price string; a malformed
     * entry is skipped by its own catch, so the other entries are still read.
     */
    private void getPrice()
    {
        ArrayList<String> skuList = new ArrayList<String>();
        skuList.add("no_ad");
        Bundle querySkus = new Bundle();
        querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
        try
        {
            Bundle skuDetails = mService.getSkuDetails(3,getPackageName(), "subs", querySkus);
            int responseCode = skuDetails.getInt("RESPONSE_CODE");
            if(responseCode==0)
            {
                ArrayList<String> responseList
                        = skuDetails.getStringArrayList("DETAILS_LIST");
                for (String thisResponse : responseList) {
                    try
                    {
                        JSONObject object = new JSONObject(thisResponse);
                        String sku = object.getString("productId");
                        String price = object.getString("price");


                        if(sku.equals("no_ad"))
                        {
                            noAdPrice =  price;
                            Log.i(TAG,"价格="+noAdPrice);
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            else
            {
                Log.i(TAG,"获取价格失败");
            }
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE)
        {
            // Falls back to 0 when the extra is absent; the value is only logged below.
            int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            Log.i(TAG," responseCode="+responseCode+"  purchaseData="+purchaseData+" dataSignature="+dataSignature+" resultCode="+resultCode);

            // Success is decided by the activity result code alone; productId is parsed but not
            // compared, so any successful purchase hides the button and sets isBuy.
            if (resultCode == RESULT_OK)
            {
                try
                {
                    // Malformed purchase data throws JSONException, which leaves isBuy and the
                    // button unchanged.
                    JSONObject jo = new JSONObject(purchaseData);
                    String sku = jo.getString("productId");
                    Log.i(TAG,"购买成功");

                    // Hiding the button and setting isBuy makes later "int" requests skip ads and
                    // stops preLoadInt and preLoadVideo from loading.
                    ivNoAd.setVisibility(View.GONE);
                    isBuy =true;
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override protected void onNewIntent(Intent intent) { this.setIntent(intent); }
    @Override protected void onStart() { super.onStart(); }
    @Override protected void onStop() { super.onStop(); }
    /**
     * Unity is told about low memory both here and on a critical trim level in onTrimMemory.
     */
    @Override public void onLowMemory() { super.onLowMemory(); mUnityPlayer.lowMemory(); }

    // When Native part of our application is started, Unity player is already created.
    // We need to handle a few related events in code, see below:
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override protected void onPause()
    {
    
        super.onPause();
        mUnityPlayer.pause();
    }

    /**
     * The Unity player quits before super.onDestroy; the billing connection is unbound only if a
     * service was delivered.
     */
    @Override public void onDestroy ()
    {
        mUnityPlayer.quit();
        super.onDestroy();
        if (mService != null) {
            unbindService(mServiceConn);
        }
    }

    public MainActivity() {}
 
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }
 
    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }
 
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }
 
    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE events go straight to Unity; the rest take the default route, which
        // reaches onKeyDown and onKeyUp and so is forwarded as well.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
        {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
    /*API12*/ @Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }

    /**
     * Set by Unity through unitySetListener; every ad callback that reports a result calls it
     * without a null check, so Unity must register it before requesting ads.
     */
    private JavaCallUnity listener;
    

    /**
     * Synchronized so that calls from Unity update m_methodName and the flags one at a time. "int"
     * shows an ad on the UI thread; the five reward names show a rewarded video only if one is
     * cached; any other name is just stored. Example: "Continue" with a cached video sets
     * m_isrewardvideo, and on close Unity receives "Continue" if the video completed, or
     * "closeContinueFail" if not.
     */
    public synchronized void unityCallJava(String methodName) //unity调用java
    {
        Log.i(TAG,"methodName="+methodName);

        // A subscribed user gets an immediate "noAdCache" reply so Unity does not wait for an ad
        // that will never show.
        if(isBuy&&methodName.equals("int"))
        {
            Log.i(TAG,"已经订阅了  不出广告了 return");
            listener.call("noAdCache");
            return ;
        }

        m_methodName = methodName;

        Log.i(TAG,methodName);

        if(methodName.equals("int"))
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    showAd();
                }
            });
        }
        else
        {
            // Only the first call sets the looper, so later calls from another thread still get
            // their results on the first thread.
            if(unityLooper==null)
            unityLooper = Looper.myLooper();
            // Cleared before the name check so that an unlisted name, or no cached video, leaves
            // no reward pending for the close callback.
            m_isrewardvideo = false;
            if("Continue".equals(methodName)||"SuperFire".equals(methodName)||"TrialCannon".equals(methodName)||"PanelNewAvatar".equals(methodName)||"StartSpin".equals(methodName))
               if( MoPubRewardedVideos.hasRewardedVideo("YOUR_MOPUB_REWARDED_AD_UNIT_ID"))
               {
                   m_isrewardvideo = true;
                   runOnUiThread(new Runnable()
                   {
                       @Override
                       public void run()
                       {
                           Log.i(TAG,"播放视频广告");
                           MoPubRewardedVideos.showRewardedVideo("YOUR_MOPUB_REWARDED_AD_UNIT_ID");
                       }
                   });
               }
                else
                    Log.i(TAG,"没有缓存");
        }
    }

    public void unitySetListener(JavaCallUnity listener)
    {
        this.listener = listener;
    }

    /**
     * Runs showAd two seconds later through handler, which is bound to the looper of the thread
     * that built the activity.
     */
    private void onUiShowAd()
    {

        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showAd();
            }
        },2000L);
    }
	
	/**
	 * Shows the interstitial only if it is ready, with no fallback to video.
	 */
	private void showIntAd()
	{
        if(interstitial!=null&&interstitial.isReady())
        {
            Log.i(TAG,"出的广告是全屏");
            interstitial.show();
        }
    }

    /**
     * Prefers a ready interstitial and otherwise shows a cached rewarded video with
     * m_isrewardvideo cleared, so closing that video sends Unity no reward result. If neither is
     * ready, nothing is shown and Unity is not told.
     */
    private void showAd()
    {

        Log.i(TAG,"准备出广告");

        boolean isIntShown = false;

        if(interstitial!=null&&interstitial.isReady())
        {

            Log.i(TAG,"出的广告是全屏");
            isIntShown = true;
            interstitial.show();
        }

        if(isIntShown)
        {

        }
        else
        {
            if( MoPubRewardedVideos.hasRewardedVideo("YOUR_MOPUB_REWARDED_AD_UNIT_ID"))
            {
                m_isrewardvideo = false;
                Log.i(TAG,"出的广告是视频");
                MoPubRewardedVideos.showRewardedVideo("YOUR_MOPUB_REWARDED_AD_UNIT_ID");
            }

        }
    }

   

    private MoPubInterstitial interstitial;

    /**
     * Skips loading when MoPub is not initialized or the user is subscribed. Otherwise it destroys
     * any previous interstitial and builds a new one, whose listener logs events, retries after
     * ten seconds on failure, and reloads on dismissal.
     */
    private void preLoadInt()
    {
        if (!MoPub.isSdkInitialized()) {
            Log.i(TAG,"loadint mopub 没有初始化好");
            return;
        }

        if(isBuy)
        {
            Log.i(TAG,"loadint 已经订阅了 不加载广告了");
            return;
        }


        Log.i(TAG,"开始加载全屏");
        if(interstitial!=null)
            interstitial.destroy();
        interstitial = new MoPubInterstitial(this, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID");
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener()
        {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                Log.i(TAG,"全屏加载成功");
                logger.logEvent("ad_mpb_int_loaded");
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                Log.i(TAG,"全屏加载失败 "+errorCode.toString());
                logger.logEvent("ad_mpb_int_load_fail");
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        preLoadInt();
                    }
                }, 10000L);
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
                logger.logEvent("ad_mpb_int_show");
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
                logger.logEvent("ad_mpb_int_click");
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) 
			{
                logger.logEvent("ad_mpb_int_close");
				preLoadInt();
                 // After an "int" ad closes, Unity gets "int" back so it can resume.
                 if(m_methodName.equals("int"))
                 {
                     listener.call(m_methodName);
                 }
            }
        });

        interstitial.load();
    }

    /**
     * Synchronized like unityCallJava. It has the same guards as preLoadInt, then replaces the
     * global rewarded listener and loads the rewarded unit; a load failure retries after ten
     * seconds, while a playback error or close reloads at once.
     */
    private synchronized void preLoadVideo()
    {

        if (!MoPub.isSdkInitialized()) {
            Log.i(TAG,"loadvideo mopub 没有初始化好");
            return;
        }

        if(isBuy)
        {
            Log.i(TAG,"loadvideo 已经订阅了 不加载广告了");
            return;
        }

        Log.i(TAG,"开始加载视频");


        // Each call installs a fresh listener, so the one from the latest preload handles every
        // rewarded event.
        MoPubRewardedVideos.setRewardedVideoListener(new MoPubRewardedVideoListener() {
            @Override
            public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
                Log.i(TAG,"视频加载成功 ");
                logger.logEvent("ad_mpb_video_loaded");
            }

            @Override
            public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
                Log.i(TAG,"视频加载失败 "+errorCode.toString());
                logger.logEvent("ad_mpb_video_load_fail");
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        preLoadVideo();
                    }
                }, 10000L);
            }

            @Override
            public void onRewardedVideoStarted(@NonNull String adUnitId) {
                logger.logEvent("ad_mpb_video_play_start");
                isComplete = false;
            }

            @Override
            public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
                Log.i(TAG,"视频播放失败   ");
                logger.logEvent("ad_mpb_video_play_error");
                 preLoadVideo();
            }

            @Override
            public void onRewardedVideoClosed(@NonNull String adUnitId) {
                Log.i(TAG,"视频关闭 1");
                logger.logEvent("ad_mpb_video_close");
                // Only videos started for a reward report back; the check of isComplete is posted
                // to unityLooper, so the completion flag set earlier decides between the reward
                // name and "closeContinueFail".
                if(m_isrewardvideo)
                {
                        new Handler(unityLooper).post(new Runnable()
                        {
                            @Override
                            public void run() {

                                Log.i(TAG,"视频关闭 2");
                        if(isComplete)
                        {
                            Log.i(TAG,"视频关闭 3");
                            listener.call(m_methodName);
                        }
                        else
                        {
                            Log.i(TAG,"视频关闭 4");
                            listener.call("closeContinueFail");
                        }
                            }
                        });
                }

                // Reloads after every close so the next request can find a cached video.
                preLoadVideo();
            }

            @Override
            public void onRewardedVideoClicked(@NonNull String adUnitId) {
                logger.logEvent("ad_mpb_video_click");
            }

            @Override
            public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward)
            {
                logger.logEvent("ad_mpb_video_completed");
                 // Completion of an interstitial-fallback video is logged but not recorded,
                 // because m_isrewardvideo is false for it.
                 if(m_isrewardvideo)
                 {
                     isComplete = true;
                  
                 }
            }
        });
        MoPubRewardedVideos.loadRewardedVideo("YOUR_MOPUB_REWARDED_AD_UNIT_ID");
    }
	
	/**
	 * Receives the billing binding. On connect it checks ownership at once, then either hides the
	 * no-ad button or fetches the price for display.
	 */
	ServiceConnection mServiceConn = new ServiceConnection()
    {
        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service)
        {
            mService = IInAppBillingService.Stub.asInterface(service);

            isBuy = isBuy();
            if(isBuy)
            {
                Log.i(TAG,"已经订阅了");
                ivNoAd.setVisibility(View.GONE);
            }
            else
            {
                Log.i(TAG,"没有订阅");
                getPrice();
            }

        }
    }
   ;

    private FirebaseRemoteConfig remoteConfig;
    private static final boolean firebaseConfigDebug = true;
    /**
     * Start at the same values as the remote defaults and are replaced only when the fetch
     * succeeds; 86400000 ms is 24 hours.
     */
    private int pass_ad_show = 2;
    private int premium_show_level = 2;
    private long premium_show_interval = 86400000L;

    /**
     * Message 2 polls once a second until MoPub is initialized, then starts both preloads; other
     * message codes, including the 1 sent in onCreate, fall through with no action.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // message 2: start preloading ads once the MoPub SDK is ready
            if(msg.what==2)
            {
                if(MoPub.isSdkInitialized())
                {
                    preLoadInt();
                    preLoadVideo();
                }
                else
                {
                    handler.sendEmptyMessageDelayed(2,1000L);
                }
            }
        }
    };



	@Override protected void onCreate (Bundle savedInstanceState)
    {

        // Window features must be requested before content is set, so this runs before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        rlContain = findViewById(R.id.rlContain);



        ivNoAd = findViewById(R.id.ivNoAd);
        ivNoAd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                buySku("no_ad");
            }
        });

        getWindow().setFormat(PixelFormat.RGBX_8888);

        // The Unity player is created and added to rlContain before the focus request, so key and
        // touch events reach it.
        mUnityPlayer = new UnityPlayer(this);
        rlContain.addView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        request();

        logger = AppEventsLogger.newLogger(this);

        // The rewarded manager is initialized before message 2 can trigger preLoadVideo.
        MoPubRewardedVideoManager.init(this);
        
       handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(2);

        // The intent names the Play Store package because Android 5.0 and later reject implicit
        // service intents for bindService.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);


        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings remoteConfigSettings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setDeveloperModeEnabled(firebaseConfigDebug)
                        .build();
        remoteConfig.setConfigSettings(remoteConfigSettings);
        // Defaults are Integer objects; the success handler reads them back through getLong and
        // narrows two of them to int.
        HashMap<String, Object> defaultConfigPropMap = new HashMap<String, Object>();
        defaultConfigPropMap.put("pass_ad_show",2);
        defaultConfigPropMap.put("premium_show_level",2);
        defaultConfigPropMap.put("premium_show_interval",86400000);


        remoteConfig.setDefaults(defaultConfigPropMap);

        // A cache expiration of 0 asks for fresh values on every launch, and developer mode is on
        // so the fetch runs on each launch instead of being throttled.
        Task<Void> fetchTask = remoteConfig.fetch(0L);

        fetchTask.addOnSuccessListener(this, new OnSuccessListener<Void>()
        {
            @Override
            public void onSuccess(Void aVoid)
            {
                // Fetched values are activated before they are read; otherwise getLong would still
                // return the defaults.
                remoteConfig.activateFetched();
                pass_ad_show = (int) remoteConfig.getLong("pass_ad_show");
                premium_show_level = (int) remoteConfig.getLong("premium_show_level");
                premium_show_interval = remoteConfig.getLong("premium_show_interval");
                Log.i(TAG,"remoteConfig回来了"
                        +"  pass_ad_show="+pass_ad_show
                        +"  premium_show_level="+premium_show_level
                        +"  premium_show_interval="+premium_show_interval);
            }
        });
    }
}
