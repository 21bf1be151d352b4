/*
 * Opens each of the ten PIP and poster editors at the last frame of its gallery and captures the
 * masks of its photo cells plus its overlay background. It then taps that same frame in the
 * gallery and captures them again. The two captures must match bitmap for bitmap, so the layout an
 * editor opens with and the one its gallery applies at the same index stay in step. Editors are
 * listed by picture count, one to five, PIP before poster, and the gallery sizes follow that
 * order.
 */
package com.evnonex.collagelayout;

import static com.evnonex.collagelayout.EditorTestSupport.openEditor;
import static com.evnonex.collagelayout.EditorTestSupport.photos;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.evnonex.instapicframe.MaskFrameLayout;
import com.valvatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A template tile's place in its section is the layout the editor opens with; frame k of the
 * editor's frame gallery is the same layout: the same mask for each cell and the same overlay.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameRulesTest {
    private static final String[] WORDS = {"one", "two", "three", "four", "five"};

    /**
     * Collects n+1 bitmaps: for k from 1 to n the mask of cell "<word>_maskedframelayoutk", then
     * for k = n+1 the background of "<word>_framelayout(n+1)", which is the overlay. For n = 2
     * that is two_maskedframelayout1, two_maskedframelayout2 and two_framelayout3. Ids are looked
     * up by name at run time, and each drawable must be a BitmapDrawable or the cast throws.
     */
    private static List<Bitmap> look(Activity editor, int n) {
        List<Bitmap> look = new ArrayList<>();
        for (int k = 1; k <= n + 1; k++) {
            String name = k <= n ? WORDS[n - 1] + "_maskedframelayout" + k : WORDS[n - 1] + "_framelayout" + k;
            android.view.View view = editor.findViewById(editor.getResources().getIdentifier(name, "id", editor.getPackageName()));
            Drawable art = k <= n ? ((MaskFrameLayout) view).getmDrawableMask() : view.getBackground();
            look.add(((BitmapDrawable) art).getBitmap());
        }
        return look;
    }

    @Test
    public void everyEditorOpensAtTheTilesLayoutAndItsFrameGalleryGivesTheSameLook() throws Exception {
        Class<?>[] editors = {EditorActivity_1GridPip.class, EditorActivity_2GridPip.class, EditorActivity_3GridPip.class,
                EditorActivity_4GridPip.class, EditorActivity_5GridPip.class, EditorActivity_1GridPoster.class,
                EditorActivity_2GridPoster.class, EditorActivity_3GridPoster.class, EditorActivity_4GridPoster.class,
                EditorActivity_5GridPoster.class};
        // Gallery sizes, one per editor in the same order; the test asserts each gallery has
        // exactly this many children.
        int[] frames = {15, 15, 13, 9, 8, 10, 10, 10, 6, 6};
        int[] colors = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW, Color.MAGENTA};
        for (int e = 0; e < editors.length; e++) {
            // Picture count from the index: e = 7 (the three-photo poster editor) gives n = 3.
            int n = e % 5 + 1;
            // The last gallery index, so 15 frames give position 14.
            int position = frames[e] - 1;
            @SuppressWarnings("unchecked")
            Activity editor = openEditor((Class<Activity>) editors[e], photos(java.util.Arrays.copyOf(colors, n)), position);
            ViewGroup gallery = editor.findViewById(R.id.Pipframe_gallery);
            assertTrue(editors[e].getSimpleName(), gallery.getChildCount() == frames[e]);
            List<Bitmap> opened = look(editor, n);
            ((ViewGroup) gallery.getChildAt(position)).getChildAt(0).performClick();
            List<Bitmap> picked = look(editor, n);
            // Index n is the overlay, so the loop covers n+1 entries; sameAs compares pixels and
            // config.
            for (int k = 0; k <= n; k++) {
                assertTrue(editors[e].getSimpleName() + " part " + (k + 1), opened.get(k).sameAs(picked.get(k)));
            }
        }
    }
}
