/*
 * Drives the rotate tool end to end: two generated pictures go through the collage to the edit
 * screen, the rotate screen is opened, the picture is turned by a wheel drag and by the 90°
 * button, and the result is followed back through Done to the edit screen and then to the collage.
 * Each stage reads the bitmap that the stage before it handed on, so the steps must run in this
 * order. The idle calls after each click let navigation and layout settle before the next lookup.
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
import android.widget.TextView;

import com.android.demoeditor.customView.rotatedAndCropLib.view.UCropView;
import com.android.demoeditor.screens.CollageSelectorFragment;
import com.android.demoeditor.screens.EditScreenFragment;
import com.android.demoeditor.screens.RotationFragment;

import com.xiaopo.flying.puzzle.SquarePuzzleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.resources.ViewIds;

/** The rotate tool: the edit screen's picture is shown, the wheel and the 90° button turn it, Done brings it back turned. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RotationTest {

    /**
     * Assumes the view holds a BitmapDrawable; any other drawable type makes the cast throw
     * ClassCastException.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void theWheelAndTheButtonTurnThePictureAndDoneReturnsItTurned() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditScreenFragment edit = PhotoTestSupport.openEditScreen(activity,
                PhotoTestSupport.picture(activity, "red", Color.RED),
                PhotoTestSupport.picture(activity, "blue", Color.BLUE));
        Bitmap before = shown(edit.requireView().findViewById(ViewIds.photoEditorView));
        // A non-square picture is needed so that the quarter turn shows up below as swapped width
        // and height.
        assertTrue(before.getWidth() != before.getHeight());
        PhotoTestSupport.labelled(edit.requireView(), "Rotate").performClick();
        PhotoTestSupport.idle();

        View screen = ((RotationFragment) PhotoTestSupport.current(activity)).requireView();
        UCropView crop = PhotoTestSupport.find(screen, UCropView.class);
        // The same object, not just equal pixels: the rotate screen must show the edit screen's
        // bitmap itself.
        assertSame(before, shown(crop.getCropImageView()));
        TextView angle = screen.findViewById(ViewIds.rotated_text_shower);
        View wheel = screen.findViewById(ViewIds.rulerView);
        long now = SystemClock.uptimeMillis();
        // A horizontal drag on the wheel from x 200 to x 116 at a fixed y, for which the reading
        // of 2.0° is expected next.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 116, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 116, 10, 0));
        assertEquals(String.format("%.1f°", 2f), angle.getText().toString());
        screen.findViewById(ViewIds.btn_90_degree).performClick();
        // The button adds a quarter turn to the wheel's 2°, giving 92.0°.
        assertEquals(String.format("%.1f°", 92f), angle.getText().toString());

        screen.findViewById(ViewIds.menu_item_title).performClick();
        PhotoTestSupport.idle();
        assertTrue(PhotoTestSupport.current(activity) instanceof EditScreenFragment);
        Bitmap after = shown(PhotoTestSupport.current(activity).requireView().findViewById(ViewIds.photoEditorView));
        // 92° includes a quarter turn, so the width and height must trade places.
        assertEquals(before.getHeight(), after.getWidth());
        assertEquals(before.getWidth(), after.getHeight());
        // the 2° straightening zooms the picture to fill the frame: no empty corners
        assertEquals(255, Color.alpha(after.getPixel(0, 0)));
        // The bottom-right corner is checked as the far end of the diagonal from (0, 0).
        assertEquals(255, Color.alpha(after.getPixel(after.getWidth() - 1, after.getHeight() - 1)));

        // Done on the edit screen takes the turned piece back to the collage, not to the tool
        ((com.google.android.material.appbar.MaterialToolbar) PhotoTestSupport.current(activity).requireView()
                .findViewById(ViewIds.main_edit_toolbar)).getMenu().performIdentifierAction(ViewIds.donePhoto, 0);
        PhotoTestSupport.idle();
        CollageSelectorFragment collage = (CollageSelectorFragment) PhotoTestSupport.current(activity);
        Bitmap piece = PhotoTestSupport.find(collage.requireView(), SquarePuzzleView.class).getPuzzlePieces().get(0).getBitmap();
        // Only the width is compared: the collage piece must carry the width of the turned bitmap.
        assertEquals(after.getWidth(), piece.getWidth());
    }
}
