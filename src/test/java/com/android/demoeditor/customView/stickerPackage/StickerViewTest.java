/*
 * Exercises StickerView directly on a 400 by 400 view, with no activity. A delete icon at the top
 * right and a zoom icon at the bottom right are installed, a 200 by 100 text sticker is added, and
 * plain touch events move it, resize it and remove it. Each bound check allows half a pixel either
 * way.
 */
package com.android.demoeditor.customView.stickerPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stickerlib.DeleteIconEvent;
import stickerlib.StickerIcon;
import stickerlib.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event is recycled right after dispatch, so the view must not keep a reference to it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * There is only one move between down and up, so each drag goes from start to end in a single
     * step.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    private static void assertBound(float left, float top, float right, float bottom, RectF bound) {
        assertEquals(left, bound.left, 0.5f);
        assertEquals(top, bound.top, 0.5f);
        assertEquals(right, bound.right, 0.5f);
        assertEquals(bottom, bound.bottom, 0.5f);
    }

    /** A sticker lands centred, follows a drag, grows about its centre with the resize icon, and goes with the delete icon. */
    @Test
    public void dragResizeAndDeleteThroughTheIcons() {
        Context context = RuntimeEnvironment.getApplication();
        StickerView view = new StickerView(context);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        StickerIcon delete = new StickerIcon(new ColorDrawable(Color.RED), StickerIcon.RIGHT_TOP);
        delete.setIconEvent(new DeleteIconEvent());
        StickerIcon resize = new StickerIcon(new ColorDrawable(Color.BLUE), StickerIcon.RIGHT_BOTTOM);
        resize.setIconEvent(new ZoomIconEvent());
        view.setIcons(Arrays.asList(delete, resize));

        TextSticker sticker = new TextSticker(context);
        sticker.setDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        sticker.setText("Hi");
        view.addSticker(sticker);
        // Centred: left = (400 - 200) / 2 = 100 and top = (400 - 100) / 2 = 150.
        assertBound(100, 150, 300, 250, sticker.getMappedBound());

        drag(view, 200, 200, 250, 220);
        // Grabbing the sticker at its centre (200, 200) and moving it by (50, 20) shifts every
        // edge by the same amount.
        assertBound(150, 170, 350, 270, sticker.getMappedBound());

        // The drag starts on the zoom icon at the bottom-right corner (350, 270). The centre stays
        // at (250, 220) while the corner's offset doubles from (100, 50) to (200, 100), so the
        // sticker scales by 2 to 400 by 200.
        drag(view, 350, 270, 450, 320);
        assertBound(50, 120, 450, 320, sticker.getMappedBound());

        // A tap with no movement on the delete icon, which now sits at the new top-right corner
        // (450, 120).
        drag(view, 450, 120, 450, 120);
        assertNull(view.getCurrentSticker());
        assertEquals(0, view.getStickerCount());
    }
}
