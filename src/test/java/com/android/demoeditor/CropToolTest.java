/*
 * Drives the crop screen inside MainActivity under Robolectric and checks the size of the bitmap
 * that comes back. The crop screen is reached in two ways: through the edit screen's Crop tool,
 * and through the home Crop card followed by a picked picture. Both tests then call cropTo, which
 * picks a ratio in the crop screen's bottom navigation, taps Done and reads the edit screen's
 * bitmap. Native graphics mode gives the bitmaps real pixels, so the colour check on the cropped
 * result reads actual image data.
 */
package com.android.demoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.android.demoeditor.screens.CropFragment;
import com.android.demoeditor.screens.EditScreenFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.isseiaoki.simplecropview.CropImageView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.resources.ViewIds;

/** The crop tool: a ratio picked in the bottom navigation, Done brings the picture back with that ratio. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropToolTest {

    /**
     * Works for both the crop view and the edit screen's image view, but only while they show a
     * BitmapDrawable; any other drawable throws ClassCastException here.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Picks the ratio on the crop screen, taps Done and returns the edit screen's picture. */
    private static Bitmap cropTo(MainActivity activity, int ratioId) {
        View screen = ((CropFragment) PhotoTestSupport.current(activity)).requireView();
        ((BottomNavigationView) screen.findViewById(ViewIds.crop_navigation_view)).setSelectedItemId(ratioId);
        screen.findViewById(ViewIds.menu_item_title).performClick();
        // Lets the tap's navigation finish, so the current fragment is the edit screen before it
        // is cast.
        PhotoTestSupport.idle();
        return shown(((EditScreenFragment) PhotoTestSupport.current(activity)).requireView()
                .findViewById(ViewIds.photoEditorView));
    }

    @Test
    public void theEditScreensCropToolCutsASquare() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View edit = PhotoTestSupport.openEditScreen(activity,
                PhotoTestSupport.picture(activity, "red", Color.RED),
                PhotoTestSupport.picture(activity, "blue", Color.BLUE)).requireView();
        Bitmap before = shown(edit.findViewById(ViewIds.photoEditorView));
        // A square start would make the square-crop asserts pass without any cutting.
        assertTrue(before.getWidth() != before.getHeight());
        PhotoTestSupport.labelled(edit, "Crop").performClick();
        PhotoTestSupport.idle();
        CropImageView crop = PhotoTestSupport.find(PhotoTestSupport.current(activity).requireView(), CropImageView.class);
        // The crop view must get the edit screen's own bitmap object, not a copy.
        assertSame(before, shown(crop));

        Bitmap after = cropTo(activity, ViewIds.square);
        // The square's side is the shorter edge; a 80x40 picture would come back 40x40.
        assertEquals(Math.min(before.getWidth(), before.getHeight()), after.getWidth());
        assertEquals(after.getWidth(), after.getHeight());
    }

    @Test
    public void theHomeCropCardCutsAWidePictureToSixteenByNine() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen settles before its Crop label is looked up, and the label's parent
        // receives the tap because the whole card is what reacts to clicks.
        PhotoTestSupport.idle();
        ((View) PhotoTestSupport.labelled(PhotoTestSupport.current(activity).requireView(), "Crop").getParent()).performClick();
        PhotoTestSupport.idle();
        PhotoTestSupport.pick(activity, PhotoTestSupport.picture(activity, "green", Color.GREEN));

        // 40x30 is taller than 16:9: the width stays, the height shrinks to 40 * 9 / 16
        Bitmap after = cropTo(activity, ViewIds.ratio_16_9);
        // 40 * 9 / 16 is 22.5, which becomes 22 rows in the bitmap.
        assertEquals(40, after.getWidth());
        assertEquals(22, after.getHeight());
        // (20, 11) is near the centre of the 40x22 result, which must still be the solid green of
        // the source.
        assertEquals(Color.GREEN, after.getPixel(20, 11));
    }
}
