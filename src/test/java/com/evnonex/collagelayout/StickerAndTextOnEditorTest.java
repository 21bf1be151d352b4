/*
 * Checks that both overlay sources on an editor end up as ClipArt views in its main frame. One
 * source is a sticker tapped in the sticker bottom sheet on the PIP editor, the other the bitmap
 * TextActivity returns to the poster editor. Another test checks that opening the sheet disables
 * save and that dismissing it without a pick enables save again. Waits written as waitFor(() ->
 * false, 200) use a condition that never holds, so they run out their limit and let posted work
 * finish.
 */
package com.evnonex.collagelayout;

import static com.evnonex.collagelayout.EditorTestSupport.openEditor;
import static com.evnonex.collagelayout.EditorTestSupport.photos;
import static com.evnonex.collagelayout.EditorTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import com.valvatix.android.R;
import com.veldevia.multitouch.ClipArt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;

import dratarel.AnimalFragment;
import dratarel.StickerBottomSheetFragment;

/** A sticker from the sheet and a text from TextActivity land on an editor as ClipArt. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerAndTextOnEditorTest {

    /**
     * Counts only direct children of mainframelayout that are ClipArt; one nested deeper is not
     * counted.
     */
    private static int clipArts(Activity editor) {
        ViewGroup frame = editor.findViewById(R.id.mainframelayout);
        int count = 0;
        for (int i = 0; i < frame.getChildCount(); i++) if (frame.getChildAt(i) instanceof ClipArt) count++;
        return count;
    }

    @Test
    public void aStickerPickedInTheSheetBecomesAClipArt() throws Exception {
        EditorActivity_2GridPip editor = openEditor(EditorActivity_2GridPip.class, photos(Color.RED, Color.BLUE), 0);
        editor.findViewById(R.id.Sticker_btn).performClick();
        waitFor(() -> false, 200);
        // The sheet is found by the tag it is shown with, and its first pager page is cast to
        // AnimalFragment.
        StickerBottomSheetFragment sheet = (StickerBottomSheetFragment)
                editor.getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment");
        AnimalFragment page = (AnimalFragment) sheet.pagerAdapter.getItem(0);
        // The page's recycler must already be laid out, or the holder for position 0 is null.
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> false, 200);
        assertEquals(1, clipArts(editor));
    }

    @Test
    public void closingTheStickerSheetWithoutAStickerLeavesSavingOn() throws Exception {
        EditorActivity_2GridPip editor = openEditor(EditorActivity_2GridPip.class, photos(Color.RED, Color.BLUE), 0);
        editor.findViewById(R.id.Sticker_btn).performClick();
        waitFor(() -> false, 200);
        // Save is disabled while the sheet is open.
        assertFalse(editor.findViewById(R.id.save).isEnabled());
        ((StickerBottomSheetFragment) editor.getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment")).dismiss();
        waitFor(() -> false, 200);
        assertTrue(editor.findViewById(R.id.save).isEnabled());
    }

    @Test
    public void theTextScreensResultBecomesAClipArt() throws Exception {
        // Installed first because the text screen is started with a data Uri, which is checked for
        // non-null below.
        EditorTestSupport.FakeMediaStore.install();
        EditorActivity_3GridPoster editor = openEditor(EditorActivity_3GridPoster.class, photos(Color.RED, Color.GREEN, Color.BLUE), 0);
        editor.findViewById(R.id.Text_btn).performClick();
        ShadowActivity shadow = shadowOf(editor);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null, 3000);
        ShadowActivity.IntentForResult toText = shadow.getNextStartedActivityForResult();
        assertEquals(TextActivity.class.getName(), toText.intent.getComponent().getClassName());
        assertNotNull(toText.intent.getData());

        // The result carries a 120 by 40 magenta bitmap as PNG bytes under "stickerBitmap";
        // receiveResult hands it to the editor as an OK result for the TextActivity request.
        Bitmap text = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
        text.eraseColor(Color.MAGENTA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        text.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadow.receiveResult(toText.intent, Activity.RESULT_OK, new Intent().putExtra("stickerBitmap", png.toByteArray()));
        waitFor(() -> false, 200);
        assertEquals(1, clipArts(editor));
    }
}
