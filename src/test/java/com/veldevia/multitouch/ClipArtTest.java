package com.veldevia.multitouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipArtTest {

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1000);
    }

    /** A drag moves the clip art with the finger, but never more than two thirds out of its frame; delete removes it. */
    @Test
    public void dragsWithinItsFrameAndDeletes() {
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        ClipArt clipArt = new ClipArt(frame.getContext(), Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888), 1080, 1920);
        frame.addView(clipArt);
        layout(frame);
        assertEquals(350, clipArt.getWidth());

        touch(clipArt, MotionEvent.ACTION_DOWN, 100, 100);
        touch(clipArt, MotionEvent.ACTION_MOVE, 400, 300);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) clipArt.getLayoutParams();
        assertEquals(300, params.leftMargin);
        assertEquals(200, params.topMargin);

        // Past the right edge (more than two thirds out): the x position stays, the y follows.
        touch(clipArt, MotionEvent.ACTION_MOVE, 1100, 350);
        assertEquals(300, params.leftMargin);
        assertEquals(250, params.topMargin);

        clipArt.findViewById(R.id.del).performClick();
        assertNull(clipArt.getParent());
        assertEquals(0, frame.getChildCount());
    }

    /** The resize handle grows the clip art along its own turned axes, by twice the drag, about its centre. */
    @Test
    public void resizeFollowsTheDragAlongTheTurnedAxes() {
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        ClipArt clipArt = new ClipArt(frame.getContext(), Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888), 1080, 1920);
        frame.addView(clipArt);
        layout(frame);
        clipArt.setRotation(45);
        int width = clipArt.getWidth();
        int height = clipArt.getHeight();
        View handle = clipArt.findViewById(R.id.sacle);

        touch(handle, MotionEvent.ACTION_DOWN, 500, 500);
        // 50 px straight down: 35 along each of the axes turned by 45 degrees
        touch(handle, MotionEvent.ACTION_MOVE, 500, 550);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) clipArt.getLayoutParams();
        assertEquals(width + 70, params.width);
        assertEquals(height + 70, params.height);
    }
}
