package com.teldavik;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.PlayStoreBillingService;
import com.jettriple.jump.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/*
    The start example: Robolectric plays Android, with the Play Store billing stand-in bound,
    and this class plays Unity's scripts. It prints the app's log and each message to Unity,
    and sends the activity the words of its command line; tapNoAd taps ivNoAd.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample
{
    public static void main(String[] args)
    {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("start.words", String.join(" ", args));
        Result result = JUnitCore.runClasses(StartExample.class);
        if (!result.wasSuccessful())
        {
            // Only the first failure's trace is printed; play is the sole test, so there is at
            // most one failure.
            System.out.println(result.getFailures().get(0).getTrace());
        }
        // The process ends with exit status 0 on success and 1 on failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /* Binds the Play Store billing stand-in, its catalog no_ad at $2.99, for the billing intent. */
    static PlayStoreBillingService bindPlayStore()
    {
        Application app = RuntimeEnvironment.getApplication();
        PlayStoreBillingService store = new PlayStoreBillingService(app, Collections.singletonMap("no_ad", "$2.99"));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"), store);
        // The store is returned so a caller can markOwned before the activity starts.
        return store;
    }

    @Test
    public void play()
    {
        ShadowLog.stream = System.out;
        bindPlayStore();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.unitySetListener(new JavaCallUnity()
        {
            @Override
            public void call(String methodName)
            {
                System.out.println("to Unity: " + methodName);
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With no arguments the property is empty, and "".split gives one empty word, which the
        // isEmpty check skips.
        for (String word : System.getProperty("start.words").trim().split(" +"))
        {
            if ("tapNoAd".equals(word))
            {
                activity.findViewById(R.id.ivNoAd).performClick();
                ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
                // The buy intent is read back from the PendingIntent, not launched, because the
                // purchase screen does not exist here.
                Intent screen = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
                System.out.println("purchase screen asked for, request code " + request.requestCode + ": "
                        + screen.getAction() + " sku=" + screen.getStringExtra("sku"));
            }
            else if (!word.isEmpty())
            {
                System.out.println("from Unity: " + word);
                // This call runs on the main thread, unlike fromUnityThread in the tests.
                activity.unityCallJava(word);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }
}
