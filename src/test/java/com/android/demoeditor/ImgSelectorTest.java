/*
 * Serves picture paths to the image selector from Media, a provider registered under the "media"
 * authority that MediaStore uses. The selector's queries go to Media, which answers only paged
 * Bundle queries. The first test puts two files in the provider's static path list, opens the
 * selector from home, and expects both in provider order. The second test recreates the activity
 * while the selector is open and waits for the old activity to be garbage-collected.
 */
package com.android.demoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ImageItem;
import com.android.demoeditor.screens.ImgSelectorFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.resources.ViewIds;

/** The image selector lists the device's pictures from MediaStore, newest first, a page at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ImgSelectorTest {

    /**
     * Stand-in for the system media provider as Android 11 and later have it: the pictures' paths, a
     * page at a time as the limit and offset arguments ask; a LIMIT in the sort order is refused.
     */
    public static class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; tests fill it before
         * registering Media.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public Cursor query(Uri u, String[] projection, Bundle args, CancellationSignal signal) {
            // A missing sort order defaults to empty, so only a sort that contains LIMIT is
            // refused.
            if (args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "").contains("LIMIT")) {
                throw new IllegalArgumentException("Invalid token LIMIT");
            }
            MatrixCursor c = new MatrixCursor(projection);
            // A missing offset or limit reads as 0, so a query without a limit gets an empty
            // cursor.
            int from = args.getInt(ContentResolver.QUERY_ARG_OFFSET);
            // Offset 0 and limit 50 with 2 paths gives to = min(2, 50) = 2, so rows 0 and 1;
            // offset 50 gives to = 2 and no rows.
            int to = Math.min(paths.size(), from + args.getInt(ContentResolver.QUERY_ARG_LIMIT));
            // Ids start at 1; the second column is the file path.
            for (int i = from; i < to; i++) c.addRow(new Object[]{i + 1, paths.get(i)});
            return c;
        }

        /**
         * The older selection-string query answers with null; only the Bundle form above serves
         * rows.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void listsTheDevicesPictures() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list is static, so it is emptied before this test adds its two paths.
        Media.paths.clear();
        Media.paths.add(PhotoTestSupport.picture(activity, "newest", Color.RED).getPath());
        Media.paths.add(PhotoTestSupport.picture(activity, "older", Color.BLUE).getPath());
        // Registered after the paths are added and before the selector opens, so its first query
        // sees both.
        Robolectric.setupContentProvider(Media.class, "media");
        PhotoTestSupport.idle();
        NavHostFragment.findNavController(PhotoTestSupport.current(activity))
                .navigate(ViewIds.homeFragment_to_imgSelectorFragment);
        PhotoTestSupport.idle();

        ImgSelectorFragment selector = (ImgSelectorFragment) PhotoTestSupport.current(activity);
        RecyclerView grid = selector.requireView().findViewById(ViewIds.list_img_recycler_view);
        // The grid fills after opening, so the test polls until both rows are laid out.
        PhotoTestSupport.waitFor(() -> grid.getChildCount() == 2);
        androidx.recyclerview.widget.ListAdapter<ImageItem, ?> adapter =
                (androidx.recyclerview.widget.ListAdapter<ImageItem, ?>) grid.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The first listed item must be the provider's first row, the "newest" file.
        assertEquals(Media.paths.get(0), adapter.getCurrentList().get(0).getPath());

        grid.getChildAt(0).performClick();
        PhotoTestSupport.idle();
        // A tap on a picture keeps the selector open rather than navigating away.
        assertTrue(PhotoTestSupport.current(activity) instanceof ImgSelectorFragment);
    }

    @Test
    public void turningTheScreenLetsTheOldActivityGo() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.setupContentProvider(Media.class, "media");
        PhotoTestSupport.idle();
        NavHostFragment.findNavController(PhotoTestSupport.current(screen.get()))
                .navigate(ViewIds.homeFragment_to_imgSelectorFragment);
        PhotoTestSupport.idle();
        // A weak reference does not keep the activity alive, so it clears once nothing else holds
        // the old activity.
        java.lang.ref.WeakReference<MainActivity> old = new java.lang.ref.WeakReference<>(screen.get());
        screen.recreate();
        // Each poll asks for garbage collection, then checks whether the old activity is gone.
        PhotoTestSupport.waitFor(() -> {
            System.gc();
            return old.get() == null;
        });
        assertNull(old.get());
    }
}
