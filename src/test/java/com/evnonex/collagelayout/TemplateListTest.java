/*
 * Drives MainActivityGridList, the template list the home hub opens in PIP or poster mode. Tapping
 * a tile starts the system photo picker for a result, and the number of photos picked decides
 * whether the matching editor starts or a count dialog appears. Tiles sit in one flat order split
 * into sections of one to five pictures. resolveGridCategory maps a tile to its picture count and
 * stores its place within the section in positionInGrid. The helpers run in order: open, tapTile,
 * then pick with the returned request, each idling the main looper so posted work lands before the
 * asserts.
 */
package com.evnonex.collagelayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.valvatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The PIP / poster template list as the home hub opens it: tile, photo picker, editor. */
@RunWith(RobolectricTestRunner.class)
public class TemplateListTest {

    /**
     * The mode is the extra name, "pip" or "poster", as the home hub sends it.
     */
    private static MainActivityGridList open(String mode, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivityGridList.class).putExtra(mode, value);
        MainActivityGridList list = Robolectric.buildActivity(MainActivityGridList.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Taps the tile at the given place in the flat template order; returns the picker's request. */
    private static Intent tapTile(MainActivityGridList list, int tile) {
        GridView grid = list.findViewById(R.id.gridView);
        int cell = 0;
        while (grid.getAdapter().getItemId(cell) != tile) cell++;
        // The view argument is the first child whatever the position; the click handler gets
        // position cell and id tile.
        grid.performItemClick(grid.getChildAt(0), cell, tile);
        return nextPickerRequest(list);
    }

    private static Intent nextPickerRequest(MainActivityGridList list) {
        // Drops the head of the plain started-activity queue before reading the for-result queue,
        // so later getNextStartedActivity checks see only what follows the picker.
        shadowOf(list).getNextStartedActivity();
        return shadowOf(list).getNextStartedActivityForResult().intent;
    }

    private static void pick(MainActivityGridList list, Intent picker, int count) {
        // Builds count picker Uris numbered 1 to count in one ClipData; count 3 gives items 1, 2
        // and 3.
        ClipData clip = ClipData.newRawUri(null, Uri.parse("content://media/picker/0/1"));
        for (int i = 2; i <= count; i++) clip.addItem(new ClipData.Item(Uri.parse("content://media/picker/0/" + i)));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pipTileThenThreePicturesOpensTheThreePhotoEditor() {
        MainActivityGridList list = open("pip", 1);
        assertEquals("PIP Templates", ((TextView) list.findViewById(R.id.header_tv)).getText().toString());
        // Tile 31 is position 1 in the three-picture PIP section, which starts at tile 30, so
        // three photos are required and positionOfImageInGrid is 1.
        Intent picker = tapTile(list, 31);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        pick(list, picker, 3);

        Intent editor = shadowOf(list).getNextStartedActivity();
        assertEquals(EditorActivity_3GridPip.class.getName(), editor.getComponent().getClassName());
        assertEquals(3, editor.getStringArrayListExtra("imagePathList").size());
        assertEquals(1, editor.getIntExtra("positionOfImageInGrid", -1));
        // The list finishes once the editor is started.
        assertTrue(list.isFinishing());
    }

    @Test
    public void posterTileWithAWrongCountShowsTheDialogWhoseOkReopensThePicker() {
        MainActivityGridList list = open("poster", 2);
        assertEquals("Poster Templates", ((TextView) list.findViewById(R.id.header_tv)).getText().toString());
        // Poster tile 30 is the first of the four-picture section, so two photos are rejected.
        Intent picker = tapTile(list, 30);
        pick(list, picker, 2);

        // A wrong photo count starts no editor.
        assertNull(shadowOf(list).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Please select only 4 images", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK on the dialog reopens the picker; four photos then open the four-photo poster editor.
        Intent again = nextPickerRequest(list);
        pick(list, again, 4);
        assertEquals(EditorActivity_4GridPoster.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backReturnsToTheHomeHub() {
        MainActivityGridList list = open("pip", 1);
        list.findViewById(R.id.back_button_temp).performClick();
        assertTrue(list.isFinishing());
        // Back returns RESULT_OK to the hub.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void aTilesSectionIsThePictureCountAndItsPlaceTheLayout() {
        MainActivityGridList pip = open("pip", 1);
        // Each case is {tile, picture count, positionInGrid}. The PIP sections hold 15, 15, 13, 9
        // and 8 tiles, so 42 is the thirteenth tile of the three-picture section 30 to 42, giving
        // {42, 3, 12}.
        int[][] pipCases = {{0, 1, 0}, {14, 1, 14}, {15, 2, 0}, {42, 3, 12}, {43, 4, 0}, {52, 5, 0}, {59, 5, 7}};
        for (int[] c : pipCases) {
            assertEquals(c[1], pip.resolveGridCategory(c[0]));
            assertEquals(c[2], pip.positionInGrid);
        }
        // Tile 60 is past the last PIP tile, 59, and gives 0; positionInGrid isn't checked for it.
        assertEquals(0, pip.resolveGridCategory(60));
        MainActivityGridList poster = open("poster", 2);
        // Poster sections start at 0, 10, 20, 30 and 36, so 35 is the sixth tile of the
        // four-picture section, giving {35, 4, 5}.
        int[][] posterCases = {{9, 1, 9}, {10, 2, 0}, {29, 3, 9}, {35, 4, 5}, {36, 5, 0}, {41, 5, 5}};
        for (int[] c : posterCases) {
            assertEquals(c[1], poster.resolveGridCategory(c[0]));
            assertEquals(c[2], poster.positionInGrid);
        }
        assertFalse(poster.isPipMode);
    }
}
