/*
 * Tests the editor's home screen: the Single photo card, the Recent page with open, share and
 * delete, and the Settings tab. The recent-edit tests first save a bitmap with BitmapSaver and
 * record its Uri through RecentPhotoRepository, and only then start MainActivity, so the Recent
 * page lists that file when it opens. recents finds the page's list through the home fragment's
 * child fragments.
 */
package com.android.demoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.demoeditor.database.RecentPhotoDatabase;
import com.android.demoeditor.screens.EditScreenFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.repository.RecentPhotoRepository;
import app.resources.ViewIds;
import photo.media.BitmapSaver;

/** The editor's home: its pages, the single-photo card, and the recent edits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class EditorHomeTest {

    /** The list of the home's "Recent" page. */
    private static RecyclerView recents(MainActivity activity) {
        // The current navigation fragment is the home screen that hosts the ViewPager2 pages.
        androidx.fragment.app.Fragment home = PhotoTestSupport.current(activity);
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f1"
        // is the page at position 1, the Recent page.
        return PhotoTestSupport.find(home.getChildFragmentManager().findFragmentByTag("f1").requireView(),
                RecyclerView.class);
    }

    @Test
    public void singlePhotoCardOpensTheEditScreenWithThePicture() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PhotoTestSupport.idle();
        // Single photo is the label's text; its parent, the card, is what gets the tap.
        View home = PhotoTestSupport.current(activity).requireView();
        ((View) PhotoTestSupport.labelled(home, "Single photo").getParent()).performClick();
        PhotoTestSupport.idle();
        // Supplies the red picture as the chosen photo for the card's picker.
        PhotoTestSupport.pick(activity, PhotoTestSupport.picture(activity, "red", Color.RED));

        EditScreenFragment edit = (EditScreenFragment) PhotoTestSupport.current(activity);
        ImageView picture = edit.requireView().findViewById(ViewIds.photoEditorView);
        // A solid red source must show red at (5, 5) on the edit screen.
        assertEquals(Color.RED, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void aRecentEditCanBeOpenedSharedAndDeleted() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Writes the green bitmap to a file; the returned Uri's path is later checked for
        // deletion.
        Uri saved = new BitmapSaver(app).saveBitmap(bitmap, false);
        // The recent edit is recorded before MainActivity starts, so the Recent page loads it at
        // once.
        new RecentPhotoRepository(app, RecentPhotoDatabase.Companion.getDatabase(app)).addRecentEdit(saved);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PhotoTestSupport.idle();
        View home = PhotoTestSupport.current(activity).requireView();
        BottomNavigationView nav = home.findViewById(ViewIds.bottom_navigation_view);
        nav.setSelectedItemId(ViewIds.home_recent);
        PhotoTestSupport.idle();
        // Selecting the Recent tab moves the pager to page 1.
        assertEquals(1, ((ViewPager2) home.findViewById(ViewIds.main_view_pager)).getCurrentItem());

        RecyclerView recents = recents(activity);
        assertEquals(1, recents.getAdapter().getItemCount());
        View row = recents.getChildAt(0);

        // Share starts a chooser; the real send intent sits in its EXTRA_INTENT.
        PhotoTestSupport.labelled(row, "Share").performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream must be the exact Uri that was saved.
        assertEquals(saved, send.getParcelableExtra(Intent.EXTRA_STREAM));

        PhotoTestSupport.labelled(row, "Delete").performClick();
        PhotoTestSupport.idle();
        // The delete removes the file from disk, not just the list row.
        assertFalse(new File(saved.getPath()).exists());
        assertEquals("File deleted successfully.", ShadowToast.getTextOfLatestToast());
        // The list updates after the delete and not right away, so the test polls until it is
        // empty.
        PhotoTestSupport.waitFor(() -> recents.getAdapter().getItemCount() == 0);
        assertEquals(0, recents.getAdapter().getItemCount());
    }

    @Test
    public void settingsTabOpensTheSettingsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PhotoTestSupport.idle();
        View home = PhotoTestSupport.current(activity).requireView();
        ((BottomNavigationView) home.findViewById(ViewIds.bottom_navigation_view)).setSelectedItemId(ViewIds.home_setting);
        assertEquals(com.evnonex.collagelayout.onboarding.SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecentEditOpensInTheEditScreen() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        android.app.Application app = RuntimeEnvironment.getApplication();
        Uri saved = new BitmapSaver(app).saveBitmap(bitmap, false);
        // Same seeding as in aRecentEditCanBeOpenedSharedAndDeleted, with blue so the colour check
        // below tells the two apart.
        new RecentPhotoRepository(app, RecentPhotoDatabase.Companion.getDatabase(app)).addRecentEdit(saved);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PhotoTestSupport.idle();
        View home = PhotoTestSupport.current(activity).requireView();
        ((BottomNavigationView) home.findViewById(ViewIds.bottom_navigation_view)).setSelectedItemId(ViewIds.home_recent);
        PhotoTestSupport.idle();
        RecyclerView recents = recents(activity);
        // The first row's Open action sends its picture to the edit screen.
        PhotoTestSupport.labelled(recents.getChildAt(0), "Open").performClick();
        PhotoTestSupport.idle();

        EditScreenFragment edit = (EditScreenFragment) PhotoTestSupport.current(activity);
        ImageView picture = edit.requireView().findViewById(ViewIds.photoEditorView);
        assertEquals(Color.BLUE, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(5, 5));
    }
}
