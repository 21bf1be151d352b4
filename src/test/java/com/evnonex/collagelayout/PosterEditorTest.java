/*
 * Drives the three-photo poster editor opened with red, blue and green photos. The tests check
 * which photo fills each cell, pick a poster layout from the frame gallery, edit its caption
 * through a dialog, and save. Cells are judged by their most frequent opaque colour rather than by
 * mere presence. The save test also checks that back closes the editor.
 */
package com.evnonex.collagelayout;

import static com.evnonex.collagelayout.EditorTestSupport.openEditor;
import static com.evnonex.collagelayout.EditorTestSupport.photos;
import static com.evnonex.collagelayout.EditorTestSupport.render;
import static com.evnonex.collagelayout.EditorTestSupport.shows;
import static com.evnonex.collagelayout.EditorTestSupport.waitFor;
import static com.evnonex.collagelayout.mag.FakeMediaStore.jpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evnonex.collagelayout.EditorTestSupport.FakeMediaStore;
import com.evnonex.instapicframe.MaskFrameLayout;
import com.valvatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The three-photo poster editor: photos in cells, a layout with a caption, editing it, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterEditorTest {

    /**
     * Samples every fourth pixel, counts only fully opaque ones by exact colour, and returns the
     * colour seen most often, so transparent areas outside a mask are skipped. With no opaque
     * sample the map is empty and Collections.max throws NoSuchElementException. Ties fall to
     * HashMap iteration order, which is unspecified.
     */
    private static int dominant(Bitmap shot) {
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        for (int y = 0; y < shot.getHeight(); y += 4)
            for (int x = 0; x < shot.getWidth(); x += 4)
                if (Color.alpha(shot.getPixel(x, y)) == 255) counts.merge(shot.getPixel(x, y), 1, Integer::sum);
        return java.util.Collections.max(counts.entrySet(), java.util.Map.Entry.comparingByValue()).getKey();
    }

    @Test
    public void photosFillTheCellsAndAPosterLayoutBringsAnEditableCaption() throws Exception {
        EditorActivity_3GridPoster editor = openEditor(EditorActivity_3GridPoster.class, photos(Color.RED, Color.BLUE, Color.GREEN), 0);
        int[] cells = {R.id.three_maskedframelayout1, R.id.three_maskedframelayout2, R.id.three_maskedframelayout3};
        int[] colors = {jpeg(Color.RED), jpeg(Color.BLUE), jpeg(Color.GREEN)};
        // Cell k must be dominated by photo k, in the order the photos were passed.
        for (int k = 0; k < 3; k++) {
            assertEquals(colors[k], dominant(render(editor.findViewById(cells[k]))));
        }

        editor.findViewById(R.id.Pipframe_btn).performClick();
        ((ViewGroup) ((ViewGroup) editor.findViewById(R.id.Pipframe_gallery)).getChildAt(2)).getChildAt(0).performClick();
        MaskFrameLayout cell1 = editor.findViewById(R.id.three_maskedframelayout1);
        assertTrue(shows(cell1.getmDrawableMask(), R.drawable.postermask3grid_3_2));
        assertTrue(shows(editor.findViewById(R.id.three_framelayout4).getBackground(), R.drawable.poster3grid_3_1));
        assertEquals("Friends are the sunshine of life", editor.textView.getText().toString());
        // The caption is added straight into the main frame, not into a cell.
        assertSame(editor.findViewById(R.id.mainframelayout), editor.textView.getParent());

        // Tapping the caption opens an edit dialog; typing into editText1 and pressing button1
        // writes the new text back.
        editor.textView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText1)).setText("Sunny days");
        dialog.findViewById(R.id.button1).performClick();
        assertEquals("Sunny days", editor.textView.getText().toString());
    }

    @Test
    public void saveWritesTheCollageAndOpensTheShareScreen() throws Exception {
        FakeMediaStore.install();
        EditorActivity_3GridPoster editor = openEditor(EditorActivity_3GridPoster.class, photos(Color.RED, Color.BLUE, Color.GREEN), 0);
        // Advances the clock 11 seconds before pressing save, the same step the PIP save test
        // takes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        editor.findViewById(R.id.save).performClick();
        ShadowActivity shadow = shadowOf(editor);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null, 3000);

        assertEquals("Pictures/Valvatix", FakeMediaStore.inserted.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        ShadowActivity.IntentForResult share = shadow.getNextStartedActivityForResult();
        assertEquals("com.bramerel.sharekit.Photoshare", share.intent.getComponent().getClassName());
        // A non-empty file behind the share intent's Uri is the saved collage.
        assertTrue(FakeMediaStore.file(share.intent.getData()).length() > 0);

        // Back from the editor finishes it, unlike the save.
        editor.findViewById(R.id.iv_back).performClick();
        assertTrue(editor.isFinishing());
    }
}
