/*
 * Opens a red photo through the home Single photo card, switches to the Filter tool, taps the last
 * filter in its list and checks that the preview turned grey. Done then returns the filtered
 * picture to the edit screen. The test runs with the ShadowGPUImage shadow installed.
 */
package com.android.demoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.demoeditor.screens.EditScreenFragment;
import com.android.demoeditor.screens.FiltersFragment;
import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.resources.ViewIds;

/** The edit screen's Filter tool: the list of looks, a tap filters the picture, Done brings it back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = ShadowGPUImage.class)
public class FiltersToolTest {

    @Test
    public void aTappedFilterGoesBackToTheEditScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PhotoTestSupport.idle();
        View home = PhotoTestSupport.current(activity).requireView();
        ((View) PhotoTestSupport.labelled(home, "Single photo").getParent()).performClick();
        PhotoTestSupport.idle();
        PhotoTestSupport.pick(activity, PhotoTestSupport.picture(activity, "red", Color.RED));
        EditScreenFragment edit = (EditScreenFragment) PhotoTestSupport.current(activity);
        PhotoTestSupport.labelled(edit.requireView(), "Filter").performClick();
        PhotoTestSupport.idle();

        FiltersFragment filters = (FiltersFragment) PhotoTestSupport.current(activity);
        RecyclerView list = PhotoTestSupport.find(filters.requireView(), RecyclerView.class);
        // The list fills after the screen opens, so the test polls until more than one row is laid
        // out.
        PhotoTestSupport.waitFor(() -> list.getChildCount() > 1);
        assertTrue(list.getAdapter().getItemCount() > 1);
        int last = list.getAdapter().getItemCount() - 1; // the grayscale look
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled to the last row and laid out first.
        list.scrollToPosition(last);
        PhotoTestSupport.idle();
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        PhotoTestSupport.idle();
        ImageView picture = filters.requireView().findViewById(ViewIds.img_id);
        Bitmap filtered = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        int pixel = filtered.getPixel(5, 5);
        assertNotEquals(Color.RED, pixel);
        // Pure red has red 255 and green 0; equal red and green channels show the grey filter
        // changed the picture.
        assertEquals(Color.red(pixel), Color.green(pixel));

        MaterialToolbar toolbar = filters.requireView().findViewById(ViewIds.toolbar);
        toolbar.getMenu().performIdentifierAction(ViewIds.tick_id, 0);
        PhotoTestSupport.idle();
        edit = (EditScreenFragment) PhotoTestSupport.current(activity);
        ImageView back = edit.requireView().findViewById(ViewIds.photoEditorView);
        // The edit screen must show the same filtered pixel, not the original red.
        assertEquals(pixel, ((BitmapDrawable) back.getDrawable()).getBitmap().getPixel(5, 5));
    }
}
