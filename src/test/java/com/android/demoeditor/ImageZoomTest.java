/*
 * Starts the zoom activity with the intent built by its own createIntent for a green file. It then
 * waits for the image view to get a drawable, and checks that the activity stays open and that the
 * view's transition name is the picture's Uri string.
 */
package com.android.demoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import com.android.demoeditor.tedImagePicker.zoom.TedImageZoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources.ViewIds;

/** The zoom screen shows the picture it was opened with, named for the shared-element transition. */
@RunWith(RobolectricTestRunner.class)
public class ImageZoomTest {

    @Test
    public void showsThePicture() throws Exception {
        Uri uri = PhotoTestSupport.picture(RuntimeEnvironment.getApplication(), "zoom", Color.GREEN);
        TedImageZoomActivity activity = Robolectric.buildActivity(TedImageZoomActivity.class,
                TedImageZoomActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), uri)).setup().get();
        // The drawable arrives after setup, so the test polls up to 100 times, 10 ms apart, about
        // one second in all.
        for (int i = 0; i < 100 && ((ImageView) activity.findViewById(ViewIds.imageView)).getDrawable() == null; i++) {
            Thread.sleep(10);
            PhotoTestSupport.idle();
        }
        ImageView picture = activity.findViewById(ViewIds.imageView);
        assertFalse(activity.isFinishing());
        // Shared-element transitions match views by name, so the name must be the exact Uri
        // string.
        assertEquals(uri.toString(), picture.getTransitionName());
        assertNotNull(picture.getDrawable());
    }
}
