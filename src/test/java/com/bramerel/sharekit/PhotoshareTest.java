/*
 * Tests the share screen, which opens with a saved image Uri. It shows that image; its share cards
 * start send intents aimed at fixed app packages or at a chooser; a missing target app falls back
 * to the chooser; back finishes with RESULT_OK; and the ad area stays hidden. Each test builds its
 * own activity through start, which puts the image Uri in the intent data. NATIVE graphics mode
 * lets the PNG decode into a real 40-pixel-wide bitmap.
 */
package com.bramerel.sharekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;


import com.valvatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoshareTest {

    /**
     * Always writes the same cache file, so a second call in one test overwrites the first picture
     * with an identical blank 40 by 30 PNG.
     */
    private Uri savedImage() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private Photoshare start(Uri uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Photoshare.class);
        intent.setData(uri);
        intent.putExtra("NativeAdId", "");
        // setup() takes the activity through create, start and resume, so its views are bound
        // before the test reads them.
        return Robolectric.buildActivity(Photoshare.class, intent).setup().get();
    }

    @Test
    public void showsTheSavedImage() throws Exception {
        Photoshare activity = start(savedImage());
        ImageView image = activity.findViewById(R.id.save_main_img);
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void eachButtonSendsTheImageToItsTarget() throws Exception {
        Uri uri = savedImage();
        Photoshare activity = start(uri);
        int[] buttons = {R.id.whatsapp, R.id.instagram, R.id.twitter};
        String[] targets = {"com.whatsapp", "com.instagram.android", "com.twitter.android"};
        String[] labels = {"WhatsApp", "Instagram", "Twitter"};
        // The three arrays run in parallel: index i pairs a card with its expected title and with
        // the package its send intent must target.
        for (int i = 0; i < buttons.length; i++) {
            View card = activity.findViewById(buttons[i]);
            assertEquals(labels[i], ((TextView) card.findViewById(R.id.title)).getText().toString());
            ((ViewGroup) card).getChildAt(0).performClick();
            // getNextStartedActivity consumes the intent, so each round sees only the intent
            // started by its own click.
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(targets[i], sent.getPackage());
            assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        ((ViewGroup) activity.findViewById(R.id.other)).getChildAt(0).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as EXTRA_INTENT, and that intent must still carry
        // the image Uri.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aTargetNotInstalledFallsBackToTheChooser() throws Exception {
        Uri uri = savedImage();
        Photoshare activity = start(uri);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves. Only the chooser gets resolve info, so the targeted send fails and the
        // screen must fall back.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_CHOOSER), new android.content.pm.ResolveInfo());
        activity.findViewById(R.id.twitter).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // No package on the wrapped intent: the fallback offers any app rather than the missing
        // one.
        assertEquals(null, sent.getPackage());
        assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backReturnsResultOk() throws Exception {
        Photoshare activity = start(savedImage());
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAdSlotStaysHiddenWithNoFillAndWhenSubscribed() throws Exception {
        Photoshare activity = start(savedImage());
        // Runs a second of main-looper time so that any ad load can finish or fail before the
        // visibility checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.binding.shimmerLayout.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nativeAdContainermain).getVisibility());

        // commit() writes synchronously, so the activity started on the next line already sees the
        // flag.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("dialog_flag_custom", true).commit();
        assertEquals(View.GONE, start(savedImage()).findViewById(R.id.rl_native).getVisibility());
    }
}
