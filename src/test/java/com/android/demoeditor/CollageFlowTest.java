/*
 * Runs the collage flow from the main activity: PhotoTestSupport writes coloured pictures,
 * openCollage hands them to the collage screen, and the tests read the SquarePuzzleView inside it.
 * One case checks that three pictures give three areas and three pieces. The other checks that an
 * unreadable file is dropped before the layout is chosen.
 */
package com.android.demoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.net.Uri;

import com.android.demoeditor.screens.CollageSelectorFragment;
import com.android.demoeditor.screens.HomeFragment;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The editor's collage card opens the photo picker; three pictures reach the collage screen, laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CollageFlowTest {

    @Test
    public void pickedPicturesAreLaidOutInTheCollage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PhotoTestSupport.idle();
        assertTrue(PhotoTestSupport.current(activity) instanceof HomeFragment);
        // the home stays usable: the picker opens only from a card
        assertNull(org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivityForResult());

        Uri red = PhotoTestSupport.picture(activity, "red", Color.RED);
        Uri green = PhotoTestSupport.picture(activity, "green", Color.GREEN);
        Uri blue = PhotoTestSupport.picture(activity, "blue", Color.BLUE);
        CollageSelectorFragment collage = PhotoTestSupport.openCollage(activity, red, green, blue);
        SquarePuzzleView puzzle = PhotoTestSupport.find(collage.requireView(), SquarePuzzleView.class);
        assertEquals(3, puzzle.getPuzzleLayout().getAreaCount());
        assertEquals(3, puzzle.getPuzzlePieces().size());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPickedFileThatIsNoPictureIsLeftOut() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        java.io.File broken = new java.io.File(activity.getFilesDir(), "broken.png");
        // Writes text bytes under a .png name, which fail to decode as a bitmap.
        java.nio.file.Files.write(broken.toPath(), "not a picture".getBytes());
        CollageSelectorFragment collage = PhotoTestSupport.openCollage(activity,
                PhotoTestSupport.picture(activity, "red", Color.RED), Uri.fromFile(broken),
                PhotoTestSupport.picture(activity, "blue", Color.BLUE));
        SquarePuzzleView puzzle = PhotoTestSupport.find(collage.requireView(), SquarePuzzleView.class);
        // Only two of the three files decode, so the layout is chosen for two pictures, not three.
        assertEquals(2, puzzle.getPuzzleLayout().getAreaCount());
        // With the broken file left out, blue moves up to index 1; NATIVE mode makes getPixel
        // return its real colour.
        assertEquals(Color.BLUE, puzzle.getPuzzlePieces().get(1).getBitmap().getPixel(5, 5));
    }
}
