/*
 * Opens the edit screen with two 400x300 PNGs and switches to the paint tool. There it picks the
 * fourth colour, draws a horizontal stroke across the middle of the drawing view, switches to the
 * second tab, and strokes again over the right part. stroke turns fractions of the view's size
 * into a down, ten moves and an up. After Done, pixels read at fractions of the returned bitmap
 * must show green where only the brush passed and red where the eraser passed or nothing was
 * drawn.
 */
package com.android.demoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.demoeditor.screens.EditScreenFragment;
import com.android.demoeditor.screens.PaintingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;


import ja.burhanrashid52.photoeditor.DrawingView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.resources.ViewIds;

/** The paint tool: a green brush stroke across the picture, its right part rubbed out, Done brings it back painted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintToolTest {

    /** A solid PNG bigger than the paint area, which the editor then shows scaled to fit it. */
    private static Uri photo(Context context, String name, int color) throws Exception {
        // The file goes in the app's files folder under the given name with a .png suffix.
        File file = new File(context.getFilesDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the solid colour reads back unchanged.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** A finger stroke along y from x0 to x1, in fractions of the view's size. */
    private static void stroke(View view, float x0, float x1, float y) {
        // The view must already be laid out, or the width and height are 0 and every point falls
        // at the corner.
        float w = view.getWidth();
        float h = view.getHeight();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x0 * w, y * h, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten equal steps: with a 300-pixel view, x0 0.1 and x1 0.9, step 5 lands at (0.1 +
            // 0.8 * 5 / 10) * 300 = 150.
            float x = (x0 + (x1 - x0) * i / 10) * w;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y * h, 0));
        }
        // The up arrives 120 ms after the down, after the last move at 100 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x1 * w, y * h, 0));
    }

    @Test
    public void aGreenStrokePartlyErasedComesBackOnThePicture() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditScreenFragment edit = PhotoTestSupport.openEditScreen(activity,
                photo(activity, "red", Color.RED), photo(activity, "blue", Color.BLUE));
        PhotoTestSupport.labelled(edit.requireView(), "Paint").performClick();
        PhotoTestSupport.idle();

        View screen = ((PaintingFragment) PhotoTestSupport.current(activity)).requireView();
        RecyclerView colors = PhotoTestSupport.find(screen, RecyclerView.class);
        colors.findViewHolderForAdapterPosition(3).itemView.performClick(); // green
        DrawingView canvas = PhotoTestSupport.find(screen, DrawingView.class);
        // A real width shows the view is laid out before strokes are sent to it.
        assertTrue(canvas.getWidth() > 100);
        // Robolectric's ShadowView keeps layer types to itself; give the drawing view the layer its
        // constructor asks for, as on a device, so the eraser clears the strokes and not the picture.
        Shadow.directlyOn(canvas, View.class, "setLayerType",
                ClassParameter.from(int.class, View.LAYER_TYPE_HARDWARE), ClassParameter.from(Paint.class, null));
        // The brush stroke runs from 10% to 90% of the width along the middle line.
        stroke(canvas, 0.1f, 0.9f, 0.5f);
        // Tab 1 switches to the eraser, which then rubs out from 60% to 95%.
        PhotoTestSupport.find(screen, TabLayout.class).getTabAt(1).select();
        stroke(canvas, 0.6f, 0.95f, 0.5f);

        ((MaterialToolbar) screen.findViewById(ViewIds.toolbar)).getMenu().performIdentifierAction(ViewIds.tick_id, 0);
        PhotoTestSupport.idle();
        edit = (EditScreenFragment) PhotoTestSupport.current(activity);
        ImageView picture = edit.requireView().findViewById(ViewIds.photoEditorView);
        Bitmap painted = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        int y = painted.getHeight() / 2;
        // 30% lies inside the brush stroke and outside the erased part, so it stays green.
        assertEquals(Color.GREEN, painted.getPixel(painted.getWidth() * 3 / 10, y));
        // 80% lies inside the erased range, so the red picture shows through.
        assertEquals(Color.RED, painted.getPixel(painted.getWidth() * 8 / 10, y));
        // A point at a tenth of the height is off the stroke line, so the untouched red picture
        // shows there.
        assertEquals(Color.RED, painted.getPixel(painted.getWidth() * 3 / 10, painted.getHeight() / 10));
    }
}
