/*
 * Moves between the collage and edit screens of MainActivity with clicks, toolbar menu actions and
 * back presses, and checks which fragment is current after each step. done fires the edit
 * toolbar's Done action, which the tests use both to return a single piece and to send the whole
 * collage on. Each save path is run twice. The first run expects the share screen and a non-empty
 * file. Then blockFolderOf puts a plain file where the save folder was, and the second run must
 * start nothing and show the error toast. The back test expects a confirmation sheet before the
 * edit screen is left, and a launch of the hub activity from the collage.
 */
package com.android.demoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.android.demoeditor.screens.CollageSelectorFragment;
import com.android.demoeditor.screens.EditScreenFragment;
import com.bramerel.sharekit.Photoshare;
import com.google.android.material.appbar.MaterialToolbar;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.resources.ViewIds;

/** The edit screen: a collage piece goes there and back; the whole collage and Save go on to sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class EditScreenTest {

    private MainActivity start() throws Exception {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void done(EditScreenFragment edit) {
        MaterialToolbar toolbar = edit.requireView().findViewById(ViewIds.main_edit_toolbar);
        // Runs the Done item as a tap on it would; 0 passes no extra flags.
        toolbar.getMenu().performIdentifierAction(ViewIds.donePhoto, 0);
        // Lets the fragment change finish before callers look at the current screen.
        PhotoTestSupport.idle();
    }

    @Test
    public void anEditedPieceComesBackToItsPlace() throws Exception {
        MainActivity activity = start();
        CollageSelectorFragment collage = PhotoTestSupport.openCollage(activity,
                PhotoTestSupport.picture(activity, "red", Color.RED),
                PhotoTestSupport.picture(activity, "green", Color.GREEN),
                PhotoTestSupport.picture(activity, "blue", Color.BLUE));
        SquarePuzzleView puzzle = PhotoTestSupport.find(collage.requireView(), SquarePuzzleView.class);
        // Selects piece 1 of the three, so the edit button acts on that piece.
        PhotoTestSupport.tapPiece(puzzle, 1);
        // Kept so the test can later tell whether a new bitmap replaced it.
        Bitmap before = puzzle.getPuzzlePieces().get(1).getBitmap();
        collage.requireView().findViewById(ViewIds.iv_edit_image).performClick();
        PhotoTestSupport.idle();

        EditScreenFragment edit = (EditScreenFragment) PhotoTestSupport.current(activity);
        ImageView picture = edit.requireView().findViewById(ViewIds.photoEditorView);
        // The edit screen must show a picture of the selected piece's width.
        assertEquals(before.getWidth(), ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        done(edit);

        assertTrue(PhotoTestSupport.current(activity) instanceof CollageSelectorFragment);
        // The collage fragment and puzzle are looked up again, since returning through navigation
        // can give the fragment a new view.
        collage = (CollageSelectorFragment) PhotoTestSupport.current(activity);
        puzzle = PhotoTestSupport.find(collage.requireView(), SquarePuzzleView.class);
        assertEquals(3, puzzle.getPuzzlePieces().size());
        // A different bitmap object at index 1, with the piece count unchanged, shows the edited
        // picture came back to the same place.
        assertNotSame(before, puzzle.getPuzzlePieces().get(1).getBitmap());
    }

    @Test
    public void theWholeCollageGoesToTheEditScreenAndDoneShares() throws Exception {
        MainActivity activity = start();
        CollageSelectorFragment collage = PhotoTestSupport.openCollage(activity,
                PhotoTestSupport.picture(activity, "red", Color.RED),
                PhotoTestSupport.picture(activity, "blue", Color.BLUE));
        // The floating button sends the whole collage, not one piece, to the edit screen.
        collage.requireView().findViewById(ViewIds.floating_action_button).performClick();
        PhotoTestSupport.idle();

        EditScreenFragment edit = (EditScreenFragment) PhotoTestSupport.current(activity);
        done(edit);
        // Robolectric records started intents; each call takes the next one out.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Photoshare.class.getName(), share.getComponent().getClassName());
        // The data Uri is a file path, and a non-zero length means the picture was written.
        assertTrue(new File(share.getData().getPath()).length() > 0);

        // Second round: the same Done must now fail to write.
        blockFolderOf(share.getData(), activity);
        done(edit);
        assertNothingSaved(activity);
    }

    @Test
    public void saveWritesTheCollageAndOpensTheShareScreen() throws Exception {
        MainActivity activity = start();
        CollageSelectorFragment collage = PhotoTestSupport.openCollage(activity,
                PhotoTestSupport.picture(activity, "red", Color.RED),
                PhotoTestSupport.picture(activity, "blue", Color.BLUE));
        MaterialToolbar toolbar = collage.requireView().findViewById(ViewIds.collage_toolbar);
        toolbar.getMenu().performIdentifierAction(ViewIds.savePhoto, 0);
        PhotoTestSupport.idle();

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Photoshare.class.getName(), share.getComponent().getClassName());
        // Defaults to false, so a save that leaves out the extra fails here.
        assertTrue(share.getBooleanExtra("isFrame", false));
        Uri saved = share.getData();
        // The path of this Uri is also what blockFolderOf uses to find the folder to block.
        assertTrue(new File(saved.getPath()).length() > 0);

        blockFolderOf(saved, activity);
        // Same Save action as above, now with the folder blocked.
        toolbar.getMenu().performIdentifierAction(ViewIds.savePhoto, 0);
        PhotoTestSupport.idle();
        assertNothingSaved(activity);
    }

    /** A file where the pictures folder should be: nothing can be saved there. */
    private static void blockFolderOf(Uri saved, MainActivity activity) throws Exception {
        // The parent of the saved file is the folder that later saves write into.
        File folder = new File(saved.getPath()).getParentFile();
        // Moves the real folder aside to a ".old" name, then creates an empty file under the
        // folder's name. The && skips createNewFile if the rename fails, and the assert fails if
        // either step does.
        assertTrue(folder.renameTo(new File(folder.getPath() + ".old")) && folder.createNewFile());
        // Drains every intent recorded so far; the loop ends when the next one is null.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // only what the next save starts counts
        }
    }

    private static void assertNothingSaved(MainActivity activity) {
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Failure must surface as this exact toast text.
        assertEquals("Something went wrong", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeDiscardingThenLeavesForTheHub() throws Exception {
        MainActivity activity = start();
        CollageSelectorFragment collage = PhotoTestSupport.openCollage(activity,
                PhotoTestSupport.picture(activity, "red", Color.RED),
                PhotoTestSupport.picture(activity, "blue", Color.BLUE));
        collage.requireView().findViewById(ViewIds.floating_action_button).performClick();
        PhotoTestSupport.idle();

        // The first back press must not leave the edit screen; it opens a confirmation sheet.
        activity.getOnBackPressedDispatcher().onBackPressed();
        PhotoTestSupport.idle();
        assertTrue(PhotoTestSupport.current(activity) instanceof EditScreenFragment);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Tapping the sheet's no button discards the edit and returns to the collage.
        sheet.findViewById(ViewIds.no_button).performClick();
        PhotoTestSupport.idle();
        assertTrue(PhotoTestSupport.current(activity) instanceof CollageSelectorFragment);

        // A back press on the collage leaves by starting the hub activity, named by the package
        // and class checked below.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Intent hub = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.valvatix.android", hub.getComponent().getPackageName());
        assertEquals("com.evnonex.collagelayout.SecondActivity", hub.getComponent().getClassName());
    }
}
