/*
 * Opens a collage of red, green and blue pictures before each test. Each test then works one tool,
 * through the collage screen's tabs (0 layouts, 1 edit, 2 background, 3 touch size) or its piece
 * buttons, and reads the result back from the SquarePuzzleView. The piece tools act on the
 * handling piece, so tests select a piece with tapPiece first. The controller is kept so a test
 * can recreate the activity and look the puzzle view up again.
 */
package com.android.demoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.demoeditor.screens.CollageSelectorFragment;
import com.google.android.material.slider.Slider;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.resources.ViewIds;

/** Each collage tool changes the collage: the piece tools, the tabs' sliders, colours and layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CollageToolsTest {
    /**
     * Kept for recreate(); activity and puzzle must be refreshed afterwards because the old
     * instances are gone.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;
    private CollageSelectorFragment collage;
    private SquarePuzzleView puzzle;

    @Before
    public void openCollageWithThreePictures() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Uri red = PhotoTestSupport.picture(activity, "red", Color.RED);
        Uri green = PhotoTestSupport.picture(activity, "green", Color.GREEN);
        Uri blue = PhotoTestSupport.picture(activity, "blue", Color.BLUE);
        collage = PhotoTestSupport.openCollage(activity, red, green, blue);
        puzzle = PhotoTestSupport.find(collage.requireView(), SquarePuzzleView.class);
    }

    @Test
    public void editTabTurnsMirrorsAndFlipsTheSelectedPiece() {
        RecyclerView transforms = PhotoTestSupport.tab(collage, 1).requireView()
                .findViewById(ViewIds.collage_edit_navbar_recyclerView);
        // Selecting piece 1 makes it the handling piece that the transform cards act on.
        PhotoTestSupport.tapPiece(puzzle, 1);
        PuzzlePiece piece = puzzle.getPuzzlePieces().get(1);
        assertEquals(piece, puzzle.getHandlingPiece());

        // Cards 0, 1 and 2 rotate by 90 degrees, mirror horizontally and flip vertically, in that
        // order.
        card(transforms, 0).performClick();
        assertEquals(90f, piece.getRotation(), 0.01f);
        card(transforms, 1).performClick();
        assertTrue(piece.isFlippedHorizontally());
        card(transforms, 2).performClick();
        assertTrue(piece.isFlippedVertically());
    }

    /**
     * Each list row wraps its clickable card as its first child, so clicks go to that child, not
     * to the row.
     */
    private static View card(RecyclerView list, int position) {
        return ((android.view.ViewGroup) list.getChildAt(position)).getChildAt(0);
    }

    @Test
    public void backgroundTabSetsPaddingAndColour() {
        View bg = PhotoTestSupport.tab(collage, 2).requireView();
        ((Slider) bg.findViewById(ViewIds.border_slider)).setValue(12f);
        assertEquals(12f, puzzle.getPiecePadding(), 0.01f);

        RecyclerView colours = bg.findViewById(ViewIds.collage_color_recycler_view);
        // Idling lets the colour list lay out its rows before getChildAt is used.
        PhotoTestSupport.idle();
        // The colour at position 1 is expected to paint the background black.
        colours.getChildAt(1).performClick();
        PhotoTestSupport.idle();
        assertEquals(Color.BLACK, ((ColorDrawable) puzzle.getBackground()).getColor());
    }

    @Test
    public void touchSizeTabSetsCornerLineSizeAndBorderThatOutliveRecreation() {
        View resize = PhotoTestSupport.tab(collage, 3).requireView();
        ((Slider) resize.findViewById(ViewIds.grid_corner_slider)).setValue(20f);
        ((Slider) resize.findViewById(ViewIds.corner_slider)).setValue(9f);
        ((Slider) resize.findViewById(ViewIds.border_slider)).setValue(12f);
        // The grid corner slider sets the piece radius, and the corner slider sets the line size.
        assertEquals(20f, puzzle.getPieceRadian(), 0.01f);
        assertEquals(9, puzzle.getLineSize());

        // Recreation rebuilds the screen, so the puzzle view is found again in the restored
        // fragment; padding and line size must carry over.
        activity = controller.recreate().get();
        PhotoTestSupport.idle();
        puzzle = PhotoTestSupport.find(PhotoTestSupport.current(activity).requireView(), SquarePuzzleView.class);
        assertEquals(12f, puzzle.getPiecePadding(), 0.01f);
        assertEquals(9, puzzle.getLineSize());
    }

    @Test
    public void layoutTabLaysThePicturesOutAgain() {
        Object before = puzzle.getPuzzleLayout();
        RecyclerView layouts = PhotoTestSupport.tab(collage, 0).requireView().findViewById(ViewIds.layout_selector_recycler_view);
        PhotoTestSupport.idle();
        // Row 1 is another layout for three pictures, and the three pieces are laid out again in
        // it.
        layouts.getChildAt(1).performClick();
        PhotoTestSupport.idle();
        assertNotSame(before, puzzle.getPuzzleLayout());
        assertEquals(3, puzzle.getPuzzlePieces().size());
    }

    @Test
    public void replaceSwapsThePictureOfTheSelectedPiece() throws Exception {
        PhotoTestSupport.tapPiece(puzzle, 0);
        Object before = puzzle.getPuzzlePieces().get(0).getDrawable();
        collage.requireView().findViewById(ViewIds.iv_chnage_image).performClick();
        // Replace opens the picker; pick feeds it a yellow picture as the result.
        PhotoTestSupport.pick(activity, PhotoTestSupport.picture(activity, "yellow", Color.YELLOW));
        assertNotSame(before, puzzle.getPuzzlePieces().get(0).getDrawable());
        PhotoTestSupport.tab(collage, 1);
        assertEquals(Color.YELLOW, puzzle.getPuzzlePieces().get(0).getBitmap().getPixel(5, 5));
    }

    @Test
    public void deleteRemovesAPieceButNeverGoesBelowTwo() {
        PhotoTestSupport.tapPiece(puzzle, 2);
        collage.requireView().findViewById(ViewIds.iv_delete).performClick();
        PhotoTestSupport.idle();
        // Deleting one of three pieces also recuts the layout for two pictures.
        assertEquals(2, puzzle.getPuzzlePieces().size());
        assertEquals(2, puzzle.getPuzzleLayout().getAreaCount());

        PhotoTestSupport.tapPiece(puzzle, 1);
        collage.requireView().findViewById(ViewIds.iv_delete).performClick();
        PhotoTestSupport.idle();
        // With two pieces left, delete does nothing, so at least two pieces always remain.
        assertEquals(2, puzzle.getPuzzlePieces().size());
    }
}
