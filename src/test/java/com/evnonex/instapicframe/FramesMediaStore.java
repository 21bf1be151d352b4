/*
 * Plays the system media provider under the authority "media" for Robolectric tests. All its state
 * sits in static fields, so tests can seed it and inspect it directly. install runs before photo:
 * it makes a fresh temporary folder, empties the three lists and registers the provider. Each
 * photo is a PNG whose file number is its media id; query lists the photos newest first, openFile
 * maps a Uri back to its file, insert hands out numbered Uris and delete only records what it is
 * given.
 */
package com.evnonex.instapicframe;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Test stand-in for the system media provider (authority "media"): lists the photos of one album,
 * serves them by id, takes the pictures the share screen saves and records deletions.
 */
public class FramesMediaStore extends ContentProvider {
    static File dir;
    static final List<File> photos = new ArrayList<>();
    static final List<Uri> inserted = new ArrayList<>();
    static final List<Uri> deleted = new ArrayList<>();

    static void install() throws IOException {
        // createTempFile reserves a unique name as a file; deleting that file and making a folder
        // of the same name leaves an empty directory.
        dir = File.createTempFile("frames", "");
        dir.delete();
        dir.mkdirs();
        photos.clear();
        inserted.clear();
        deleted.clear();
        Robolectric.setupContentProvider(FramesMediaStore.class, "media");
    }

    /** Adds a solid photo of the given colour to the album; returns its media Uri. */
    static Uri photo(int color) throws IOException {
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(dir, (photos.size() + 1) + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photos.add(f);
        // The id is the new list size, so the third photo gets id 3 and file 3.png, which fileOf
        // finds again from the Uri's last segment.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photos.size());
    }

    static File fileOf(Uri uri) {
        return new File(dir, uri.getLastPathSegment() + ".png");
    }

    @Override
    public Cursor query(Uri u, String[] projection, String s, String[] a, String o) {
        MatrixCursor c = new MatrixCursor(projection);
        // Rows run from the highest id down, so three photos give ids 3, 2, 1 in that order. The
        // projection must name exactly five columns, because addRow rejects a row of any other
        // length.
        for (int i = photos.size(); i >= 1; i--) {
            c.addRow(new Object[]{i, i + ".png", photos.get(i - 1).getPath(), "Camera", 0});
        }
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Items are named saved1, saved2 and so on under the given Uri, so fileOf of the first one
        // points at saved1.png in the album folder.
        Uri item = Uri.withAppendedPath(uri, "saved" + (inserted.size() + 1));
        inserted.add(item);
        return item;
    }

    @Override
    public int delete(Uri u, String s, String[] a) {
        deleted.add(u);
        return 1;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
}
