/*
 * Checks CollageHelper's layout lists for two to nine pictures, and the recent-edits repository's
 * order and clean-up over a real database.
 */
package com.android.demoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.android.demoeditor.database.RecentPhotoDatabase;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapters.RecentPhotoItem;
import app.model.LayoutInfo;
import app.repository.RecentPhotoRepository;
import puzzle.slant.layout.SixThemeSlantLayout;
import v6.CollageHelper;


/** The rules under the collage and the recent edits. */
@RunWith(RobolectricTestRunner.class)
public class CollageRulesTest {

    @Test
    public void everyLayoutOfferedHasOneAreaPerPicture() {
        for (int count = 2; count <= 9; count++) {
            List<LayoutInfo> layouts = CollageHelper.layoutsFor(count);
            for (LayoutInfo info : layouts) {
                // Each layout is given a 300 by 300 square before its areas are counted, as
                // CollageHelper.areaCount does with its own bounds.
                info.getLayout().setOuterBounds(new android.graphics.RectF(0, 0, 300, 300));
                assertEquals("pictures " + count, count, info.getLayout().getAreaCount());
            }
        }
        // the slant layouts join in where their cuts give that many areas
        assertTrue(CollageHelper.getPuzzleLayout(CollageHelper.TYPE_SLANT, 3).getLayout() instanceof SixThemeSlantLayout);
        // straightLayouts always adds four layouts; for three pictures its grid has round(sqrt 3)
        // = 2 rows, filled as {1, 2}. Six slant layouts cut three areas, which gives ten in all.
        assertEquals(6 + 4, CollageHelper.layoutsFor(3).size());
        // No slant layout cuts five areas, so only the four straight ones remain.
        assertEquals(4, CollageHelper.layoutsFor(5).size());
    }

    @Test
    public void recentEditsAreNewestFirstAndForgetDeletedFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecentPhotoRepository repository = new RecentPhotoRepository(app, RecentPhotoDatabase.Companion.getDatabase(app));
        File first = new File(app.getFilesDir(), "first.png");
        // A name with quote marks checks that such a path is stored and read back unchanged.
        File second = new File(app.getFilesDir(), "it's \"second\".png");
        assertTrue(first.createNewFile());
        assertTrue(second.createNewFile());
        repository.addRecentEdit(Uri.fromFile(first));
        repository.addRecentEdit(Uri.fromFile(second));

        List<RecentPhotoItem> edits = repository.getRecentEdits();
        assertEquals(Uri.fromFile(second), edits.get(0).getUri());
        assertEquals(Uri.fromFile(first), edits.get(1).getUri());

        assertTrue(second.delete());
        // Deleting the file drops its entry both from the returned list and from the database.
        edits = repository.getRecentEdits();
        assertEquals(1, edits.size());
        assertEquals(1, RecentPhotoDatabase.Companion.getDatabase(app).getAll().size());
    }

}
