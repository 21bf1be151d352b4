/*
 * Checks the adjust tool as a user drives it: open the edit screen on a grey picture, tap Adjust,
 * drag the ruler, switch items and tap the tick. NATIVE graphics mode lets the test read real
 * pixel values, so the brightness change can be measured on the returned bitmap.
 */
package com.android.demoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.android.demoeditor.screens.AdjustEditFragment;
import com.android.demoeditor.screens.EditScreenFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.databinding.EditorBaseBinding;
import app.resources.ViewIds;

/** The adjust tool: the ruler sets the chosen item's percentage, Done brings the picture back adjusted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdjustToolTest {

    /**
     * Casts the view's drawable to BitmapDrawable; a view showing any other kind of drawable
     * throws ClassCastException.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void theRulerBrightensThePictureAndDoneReturnsIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditScreenFragment edit = PhotoTestSupport.openEditScreen(activity,
                PhotoTestSupport.picture(activity, "grey", Color.GRAY),
                PhotoTestSupport.picture(activity, "blue", Color.BLUE));
        Bitmap before = shown(edit.requireView().findViewById(ViewIds.photoEditorView));
        PhotoTestSupport.labelled(edit.requireView(), "Adjust").performClick();
        PhotoTestSupport.idle();

        View screen = ((AdjustEditFragment) PhotoTestSupport.current(activity)).requireView();
        EditorBaseBinding binding = DataBindingUtil.getBinding(screen);
        // The adjust screen starts on the very bitmap the edit screen showed, not on a copy.
        assertSame(before, shown(binding.adImage));
        View ruler = screen.findViewById(ViewIds.ruler_view);
        long now = SystemClock.uptimeMillis();
        // Touches down at x 200; ten moves of 5 pixels each bring the finger to 150, after which
        // the ruler is expected to read 10%.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 10, 0));
        for (int i = 1; i <= 10; i++) { // each leftward move is one step up
            ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + i, MotionEvent.ACTION_MOVE, 200 - 5 * i, 10, 0));
        }
        // The up event lands where the last move left the finger, so it adds no distance.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 150, 10, 0));
        assertEquals("10%", binding.percentIndicator.getText().toString());
        // contrast has its own value; brightness keeps its 10%
        binding.bottomNavigation.setSelectedItemId(ViewIds.contrastId);
        assertEquals("0%", binding.percentIndicator.getText().toString());
        binding.bottomNavigation.setSelectedItemId(ViewIds.brightnessId);
        assertEquals("10%", binding.percentIndicator.getText().toString());

        // The tick in the toolbar menu acts as Done; idling lets the return to the edit screen
        // finish.
        binding.toolbar.getMenu().performIdentifierAction(ViewIds.tick_id, 0);
        PhotoTestSupport.idle();
        assertTrue(PhotoTestSupport.current(activity) instanceof EditScreenFragment);
        Bitmap after = shown(PhotoTestSupport.current(activity).requireView().findViewById(ViewIds.photoEditorView));
        // Sampling the centre compares the same point before and after; the tolerance of 1.0
        // absorbs the rounding of 25.5 to a whole channel value.
        int x = after.getWidth() / 2, y = after.getHeight() / 2;
        // 10% brightness adds a tenth of 255 to each channel
        assertEquals(Color.green(before.getPixel(x, y)) + 25.5, Color.green(after.getPixel(x, y)), 1.0);
    }
}
