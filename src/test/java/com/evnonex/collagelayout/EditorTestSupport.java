/*
 * Helpers for the collage editor tests. photos writes solid-colour PNGs and returns their file Uri
 * strings, openEditor starts an editor activity with those strings and a grid position as extras,
 * and waitFor pumps the main looper so that background loading can deliver its results.
 * FakeMediaStore is registered under the MediaStore authority; it records each insert's values in
 * a shared static list and backs each inserted id with a cache file, so tests can read back what
 * an editor saved. render and shows compare what is drawn.
 */
package com.evnonex.collagelayout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Picked photos, the MediaStore the editors save to, and reading what the editor shows. */
final class EditorTestSupport {
    private EditorTestSupport() {
    }

    /** A 640x480 photo of one colour, as a file Uri string in the form the grid list passes on. */
    static ArrayList<String> photos(int... colors) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int color : colors) {
            Bitmap b = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            b.eraseColor(color);
            // createTempFile gives each photo a unique name, so later calls never overwrite
            // earlier files.
            File f = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(Uri.fromFile(f).toString());
        }
        return paths;
    }

    static <T extends Activity> T openEditor(Class<T> editor, ArrayList<String> photos, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), editor)
                .putStringArrayListExtra("imagePathList", photos)
                .putExtra("positionOfImageInGrid", position);
        T activity = Robolectric.buildActivity(editor, intent).setup().get();
        // The condition is never true, so this always spends the full 300 ms: 15 rounds of idle
        // plus a 20 ms sleep, then one last idle.
        waitFor(() -> false, 300);
        return activity;
    }

    /** Runs the main looper while background work (AsyncTask, coroutines) finishes. */
    static void waitFor(BooleanSupplier done, int maxMillis) {
        // t counts sleeps, not measured time: the loop ends after maxMillis / 20 rounds, rounded
        // up, or as soon as done returns true, whichever comes first.
        for (int t = 0; t < maxMillis && !done.getAsBoolean(); t += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle after the loop, so that work posted during the last sleep also runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view drawn alone, as the user sees it. */
    static Bitmap render(View view) {
        // The bitmap takes the view's laid-out size, so the view must already be measured and laid
        // out; a zero width or height makes createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    /** True when the drawable shows the given drawable resource's art. */
    static boolean shows(Drawable drawable, int drawableRes) {
        Bitmap expected = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableRes);
        // A drawable that is not a BitmapDrawable counts as not showing the art; sameAs compares
        // size, config and every pixel.
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().sameAs(expected);
    }

    /** A MediaStore that keeps what is inserted, each image in a file. */
    static class FakeMediaStore extends ContentProvider {
        /**
         * Static and shared by every instance and test; install clears it so each test starts with
         * no inserts.
         */
        static final List<ContentValues> inserted = new ArrayList<>();

        static void install() {
            inserted.clear();
            Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        }

        static File file(Uri uri) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "media" + ContentUris.parseId(uri));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            // The id is the list size after the add, so the first insert gets id 1 and the second
            // id 2; file(uri) maps id 1 to media1 in the cache directory.
            return ContentUris.withAppendedId(uri, inserted.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The mode string is parsed by ParcelFileDescriptor, so an editor writing through the
            // returned Uri fills that id's cache file.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}
