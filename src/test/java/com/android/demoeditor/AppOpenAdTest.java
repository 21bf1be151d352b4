package com.android.demoeditor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evnonex.collagelayout.onboarding.SettingsActivity;
import com.valvatix.android.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The app-open ad, asked for each time the app comes to the foreground (the process lifecycle). */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void comingBackToTheAppAsksForAnAppOpenAd() {
        EditorApplication.SHOW_OPENAD = true; // as a new process has them
        EditorApplication.INTER_AD_SHOWN = false;
        Host.installProviders();
        EditorApplication.AppOpenAdManager ads = ((EditorApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;

        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        idle();
        assertFalse(ads.isLoadingAd); // the start's request ended in no fill; nothing shows

        screen.pause().stop();
        idle();
        screen.restart().start();
        assertTrue(ads.isLoadingAd);
        idle();
        assertFalse(screen.resume().get().isFinishing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
