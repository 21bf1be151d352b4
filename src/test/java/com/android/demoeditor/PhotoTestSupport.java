package com.android.demoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;

/** Shared steps of the photo editor's tests: pictures on disk, the picker's answer, the screen shown. */
final class PhotoTestSupport {
    private PhotoTestSupport() {
    }

    /** A small solid PNG in the app's files, as the photo picker would hand back. */
    static Uri picture(Context context, String name, int color) throws Exception {
        File file = new File(context.getFilesDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the last photo-picker request with the given pictures. */
    static void pick(Activity activity, Uri... uris) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.peekNextStartedActivityForResult();
        while (shadow.getNextStartedActivityForResult() != null) {
            // keep the last request: it is the one on screen
        }
        Intent data = new Intent();
        if (uris.length == 1) {
            data.setData(uris[0]);
        }
        ClipData clip = ClipData.newRawUri("", uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        data.setClipData(clip);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
    }

    /** Runs what is due on the main thread, including a few frames (layout passes). */
    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** The first view of the type under root. */
    static <T extends android.view.View> T find(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Idles until the condition holds (list diffs run on a background thread), at most 2 s. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** The view under root whose text or content description is the given words. */
    static android.view.View labelled(android.view.View root, String words) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, words, android.view.View.FIND_VIEWS_WITH_TEXT
                | android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps the middle of the puzzle's piece at position, as a finger would. */
    static void tapPiece(com.xiaopo.flying.puzzle.PuzzleView puzzle, int position) {
        com.xiaopo.flying.puzzle.Area area = puzzle.getPuzzlePieces().get(position).getArea();
        float x = area.centerX();
        float y = area.centerY();
        long now = android.os.SystemClock.uptimeMillis();
        puzzle.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        puzzle.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Opens the editor, taps the collage card, picks the pictures and returns the collage screen. */
    static com.android.demoeditor.screens.CollageSelectorFragment openCollage(MainActivity activity, Uri... uris) {
        idle();
        ((android.view.View) labelled(current(activity).requireView(), "Collage").getParent()).performClick();
        idle();
        pick(activity, uris);
        return (com.android.demoeditor.screens.CollageSelectorFragment) current(activity);
    }

    /** Opens the collage of the pictures, selects its first piece and opens that piece's edit screen. */
    static com.android.demoeditor.screens.EditScreenFragment openEditScreen(MainActivity activity, Uri... uris) {
        com.android.demoeditor.screens.CollageSelectorFragment collage = openCollage(activity, uris);
        tapPiece(find(collage.requireView(), com.xiaopo.flying.puzzle.SquarePuzzleView.class), 0);
        collage.requireView().findViewById(app.resources.ViewIds.iv_edit_image).performClick();
        idle();
        return (com.android.demoeditor.screens.EditScreenFragment) current(activity);
    }

    /** Shows the collage screen's tab at position and returns its page. */
    static Fragment tab(com.android.demoeditor.screens.CollageSelectorFragment collage, int position) {
        com.google.android.material.tabs.TabLayout tabs = find(collage.requireView(), com.google.android.material.tabs.TabLayout.class);
        tabs.getTabAt(position).select();
        idle();
        return collage.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** The fragment the navigation host shows. */
    static Fragment current(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(app.resources.ViewIds.nav_host_fragment);
        List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
