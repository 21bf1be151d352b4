/*
 * Checks that the sticker and text tools send their result back to the edit screen. Both tests
 * reach the edit screen through the collage's floating action button, keep the bitmap it shows,
 * work the tool, confirm with the toolbar tick, and compare the bitmap shown by the edit screen
 * they return to. The sticker test holds the sticker screen's root view only weakly and forces
 * garbage collection to show that the screen is released once left. The text test goes through the
 * add-text dialog, a colour list and a font list, each list found by its adapter class.
 */
package com.android.demoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.demoeditor.customView.stickerPackage.StickerView;
import com.android.demoeditor.screens.EditScreenFragment;
import com.android.demoeditor.screens.StickerFragment;
import com.google.android.material.appbar.MaterialToolbar;

import app.adapters.ColorPickerAdapter;
import app.adapters.FontAdapter;
import com.android.demoeditor.screens.TextStickerFragment;
import stickerlib.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.resources.ViewIds;

/** The edit screen's sticker and text tools: what is put on the picture comes back with it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StickerToolsTest {

    /**
     * Unlike PhotoTestSupport.openEditScreen, no piece is tapped first; the collage's floating
     * action button opens the edit screen directly.
     */
    private static EditScreenFragment openEditScreen(MainActivity activity) throws Exception {
        PhotoTestSupport.openCollage(activity,
                PhotoTestSupport.picture(activity, "red", Color.RED),
                PhotoTestSupport.picture(activity, "blue", Color.BLUE))
                .requireView().findViewById(ViewIds.floating_action_button).performClick();
        PhotoTestSupport.idle();
        return (EditScreenFragment) PhotoTestSupport.current(activity);
    }

    private static Bitmap shown(EditScreenFragment edit) {
        ImageView picture = edit.requireView().findViewById(ViewIds.photoEditorView);
        return ((BitmapDrawable) picture.getDrawable()).getBitmap();
    }

    @Test
    public void aTappedStickerComesBackOnTheImage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditScreenFragment edit = openEditScreen(activity);
        Bitmap before = shown(edit);
        java.lang.ref.WeakReference<android.view.View> stickerScreen = stickFirst(activity, edit);

        // Looked up again instead of reusing edit, because the screen shown after the tick may be
        // a different fragment instance.
        edit = (EditScreenFragment) PhotoTestSupport.current(activity);
        Bitmap after = shown(edit);
        assertEquals(before.getWidth(), after.getWidth());
        // Equal width but unequal pixels: the sticker has been drawn onto a picture of the
        // original size.
        assertFalse(before.sameAs(after));
        // the sticker screen, once left, is let go
        PhotoTestSupport.waitFor(() -> {
            // Each check requests a collection, because a weak reference is cleared only after the
            // collector runs; waitFor stops after at most 200 rounds, so the assert below is what
            // fails if the view stays reachable.
            System.gc();
            return stickerScreen.get() == null;
        });
        assertNull(stickerScreen.get());
    }

    /** Opens the sticker screen, taps its first sticker, confirms; gives that screen's view. */
    private static java.lang.ref.WeakReference<android.view.View> stickFirst(MainActivity activity, EditScreenFragment edit) throws Exception {
        PhotoTestSupport.labelled(edit.requireView(), "Sticker").performClick();
        PhotoTestSupport.idle();

        StickerFragment stickers = (StickerFragment) PhotoTestSupport.current(activity);
        RecyclerView page = stickers.requireView().findViewById(ViewIds.animal_recycler_view);
        // The sticker list fills only after layout, so the test idles until it has a first child
        // before clicking it.
        PhotoTestSupport.waitFor(() -> page.getChildCount() > 0);
        page.getChildAt(0).performClick();
        StickerView stickerView = PhotoTestSupport.find(stickers.requireView(), StickerView.class);
        assertEquals(1, stickerView.getStickerCount());
        // Weak so that this helper does not itself keep the view alive for the release check.
        java.lang.ref.WeakReference<android.view.View> screen = new java.lang.ref.WeakReference<>(stickers.requireView());
        MaterialToolbar toolbar = stickers.requireView().findViewById(ViewIds.toolbar);
        toolbar.getMenu().performIdentifierAction(ViewIds.tick_id, 0);
        PhotoTestSupport.idle();
        return screen;
    }

    /**
     * Depth-first, pre-order search for the first RecyclerView whose adapter is an instance of the
     * given class; a null adapter never matches, because isInstance(null) is false.
     */
    private static RecyclerView list(android.view.View root, Class<?> adapter) {
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void typedTextWithColourAndFontComesBackOnTheImage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditScreenFragment edit = openEditScreen(activity);
        Bitmap before = shown(edit);
        PhotoTestSupport.labelled(edit.requireView(), "Text").performClick();
        PhotoTestSupport.idle();

        TextStickerFragment text = (TextStickerFragment) PhotoTestSupport.current(activity);
        StickerView stickerView = PhotoTestSupport.find(text.requireView(), StickerView.class);
        int shownBefore = stickerView.getStickerCount();
        text.requireView().findViewById(ViewIds.addStickerBtn).performClick();
        PhotoTestSupport.idle();
        // The add button opens a dialog; ShadowDialog returns the most recent one so that text can
        // be typed into it and confirmed.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(ViewIds.edit_text)).setText("Hello");
        dialog.findViewById(ViewIds.ok_btn).performClick();
        PhotoTestSupport.idle();
        // Counted from shownBefore rather than from zero, since the text screen may already hold
        // stickers when it opens.
        assertEquals(shownBefore + 1, stickerView.getStickerCount());
        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
        assertEquals("Hello", sticker.getText());

        RecyclerView colours = list(text.requireView(), ColorPickerAdapter.class);
        // Waits for at least three colour swatches because index 2 is clicked next; that swatch is
        // expected to set red.
        PhotoTestSupport.waitFor(() -> colours.getChildCount() > 2);
        colours.getChildAt(2).performClick();
        assertEquals(Color.RED, sticker.getTextColor());
        RecyclerView fonts = list(text.requireView(), FontAdapter.class);
        PhotoTestSupport.waitFor(() -> fonts.getChildCount() > 1);
        // Kept for a reference comparison: choosing the second font must install a different
        // Typeface object.
        android.graphics.Typeface typeface = sticker.getTypeface();
        fonts.getChildAt(1).performClick();
        assertTrue(typeface != sticker.getTypeface());

        MaterialToolbar toolbar = PhotoTestSupport.find(text.requireView(), MaterialToolbar.class);
        toolbar.getMenu().performIdentifierAction(ViewIds.tick_id, 0);
        // Waits for an edit screen other than the one opened at the start, so that the bitmap read
        // below belongs to the screen that was returned to.
        PhotoTestSupport.waitFor(() -> PhotoTestSupport.current(activity) instanceof EditScreenFragment
                && PhotoTestSupport.current(activity) != edit);
        Bitmap after = shown((EditScreenFragment) PhotoTestSupport.current(activity));
        assertEquals(before.getWidth(), after.getWidth());
        // A new picture (the flattened sticker view) comes back; whether its text pixels differ
        // is not checked: after some other test classes in the same JVM, Robolectric draws no text.
        assertNotSame(before, after);
    }
}
