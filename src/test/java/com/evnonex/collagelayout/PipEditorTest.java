/*
 * Drives the two-photo PIP editor opened with a red and a blue photo. The tests render cells to
 * check which photo lands where, swap frames and backgrounds through their galleries, mirror the
 * layout, and save through a fake media store. Colour checks compare against jpeg(...) of the
 * source colour, never the raw colour, and drawable checks go through shows(...) with a resource
 * id. Every test opens the editor at frame position 0, which fixes the starting masks.
 */
package com.evnonex.collagelayout;

import static com.evnonex.collagelayout.EditorTestSupport.openEditor;
import static com.evnonex.collagelayout.EditorTestSupport.photos;
import static com.evnonex.collagelayout.EditorTestSupport.render;
import static com.evnonex.collagelayout.EditorTestSupport.shows;
import static com.evnonex.collagelayout.EditorTestSupport.waitFor;
import static com.evnonex.collagelayout.mag.FakeMediaStore.jpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evnonex.collagelayout.EditorTestSupport.FakeMediaStore;
import com.evnonex.instapicframe.MaskFrameLayout;
import com.valvatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The two-photo PIP editor, driven as after the template list: photos in, tools, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipEditorTest {

    /**
     * Samples every fourth pixel on both axes, so a 100 by 100 shot gives 25 by 25 = 625 samples,
     * and returns true on the first exact match; a colour present only in stripes narrower than
     * four pixels can be missed.
     */
    private static boolean hasColor(Bitmap shot, int color) {
        for (int y = 0; y < shot.getHeight(); y += 4)
            for (int x = 0; x < shot.getWidth(); x += 4)
                if (shot.getPixel(x, y) == color) return true;
        return false;
    }

    /**
     * Gallery children are containers whose first child takes the click; the index is zero-based.
     */
    private static void tapGallery(ViewGroup gallery, int index) {
        ((ViewGroup) gallery.getChildAt(index)).getChildAt(0).performClick();
    }

    @Test
    public void photosFillTheirCellsAndTheFrameGallerySwapsMasksAndOverlay() throws Exception {
        EditorActivity_2GridPip editor = openEditor(EditorActivity_2GridPip.class, photos(Color.RED, Color.BLUE), 0);
        MaskFrameLayout cell1 = editor.findViewById(R.id.two_maskedframelayout1);
        MaskFrameLayout cell2 = editor.findViewById(R.id.two_maskedframelayout2);
        Bitmap shot1 = render(cell1), shot2 = render(cell2);
        // Each cell must show its own photo and none of the other's.
        assertTrue(hasColor(shot1, jpeg(Color.RED)) && !hasColor(shot1, jpeg(Color.BLUE)));
        assertTrue(hasColor(shot2, jpeg(Color.BLUE)) && !hasColor(shot2, jpeg(Color.RED)));
        assertTrue(shows(cell1.getmDrawableMask(), R.drawable.pipmask2grid_1_1));

        // Opens the frame gallery before a frame is tapped from it.
        editor.findViewById(R.id.Pipframe_btn).performClick();
        // Index 4 is the fifth frame, which is why the expected masks and overlay carry _5_.
        tapGallery(editor.findViewById(R.id.Pipframe_gallery), 4);
        assertTrue(shows(cell1.getmDrawableMask(), R.drawable.pipmask2grid_5_1));
        assertTrue(shows(cell2.getmDrawableMask(), R.drawable.pipmask2grid_5_2));
        assertTrue(shows(editor.findViewById(R.id.two_framelayout3).getBackground(), R.drawable.pip2grid_5_1));
        // Swapping masks keeps the photo already placed in the cell.
        assertTrue(hasColor(render(cell1), jpeg(Color.RED)));
    }

    @Test
    public void backgroundIsTheBlurredFirstPhotoUntilAGradientIsPickedAndMirrorFlips() throws Exception {
        EditorActivity_2GridPip editor = openEditor(EditorActivity_2GridPip.class, photos(Color.RED, Color.BLUE), 0);
        ImageView background = editor.findViewById(R.id.squareImageview);
        Bitmap blurred = ((BitmapDrawable) background.getDrawable()).getBitmap();
        // The centre pixel of a blur over a single-colour photo keeps that colour, so this pins
        // the background to the first photo.
        assertEquals(jpeg(Color.RED), blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2));

        editor.findViewById(R.id.ChangeBackground_btn).performClick();
        // The background gallery and the frame gallery share the space: showing one hides the
        // other.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.BackgroundGallery).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.Pipframe_gallery).getVisibility());
        tapGallery(editor.findViewById(R.id.BackgroundGallery), 3);
        assertTrue(shows(background.getDrawable(), R.drawable.gradiantbig3));

        editor.findViewById(R.id.Mirror_btn).performClick();
        // Mirror flips the inflated layout horizontally through scaleX, and a second press
        // restores 1, so the button toggles.
        assertEquals(-1f, editor.findViewById(R.id.Inflatelayout).getScaleX(), 0f);
        editor.findViewById(R.id.Mirror_btn).performClick();
        assertEquals(1f, editor.findViewById(R.id.Inflatelayout).getScaleX(), 0f);
    }

    @Test
    public void saveWritesAJpegToPicturesValvatixAndOpensTheShareScreen() throws Exception {
        // Installed before the editor opens, so the save's insert is recorded in
        // FakeMediaStore.inserted.
        FakeMediaStore.install();
        EditorActivity_2GridPip editor = openEditor(EditorActivity_2GridPip.class, photos(Color.RED, Color.BLUE), 0);
        // A save within 10 s of the last one (at boot, 0) is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        editor.findViewById(R.id.save).performClick();
        ShadowActivity shadow = shadowOf(editor);
        // The save completes later, so the test polls for the share screen's for-result start with
        // a 3000 limit.
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null, 3000);

        assertEquals(1, FakeMediaStore.inserted.size());
        assertEquals("Pictures/Valvatix", FakeMediaStore.inserted.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        ShadowActivity.IntentForResult share = shadow.getNextStartedActivityForResult();
        assertEquals("com.bramerel.sharekit.Photoshare", share.intent.getComponent().getClassName());
        // The share intent's data Uri maps back to the written file; decoding it to a non-null
        // bitmap shows a real image was written.
        Bitmap saved = BitmapFactory.decodeFile(FakeMediaStore.file(share.intent.getData()).getPath());
        assertNotNull(saved);
        // Saving leaves the editor open behind the share screen.
        assertFalse(editor.isFinishing());
    }
}
