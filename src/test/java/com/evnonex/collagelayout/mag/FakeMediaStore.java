package com.evnonex.collagelayout.mag;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Test stand-in for the system media provider (authority "media"): serves the photos the picker
 * "returns" and takes the images the editors save, each as a file in a temp folder.
 */
public class FakeMediaStore extends ContentProvider {
    static File dir;
    static final List<Uri> inserted = new ArrayList<>();

    static void install() throws IOException {
        dir = File.createTempFile("media", "");
        dir.delete();
        dir.mkdirs();
        inserted.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    /** Writes a solid picture of the given colour and returns its picker-style content URI. */
    static Uri photo(String name, int color) throws IOException {
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.parse("content://media/picker/0/" + name);
    }

    /** The colour of a solid picture after the picker's JPEG step (imageload.compressImageFile, quality 80). */
    public static int jpeg(int color) {
        Bitmap b = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 80, out);
        byte[] bytes = out.toByteArray();
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getPixel(8, 8);
    }

    static File fileOf(Uri uri) {
        return new File(dir, uri.getLastPathSegment());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri item = Uri.withAppendedPath(uri, "saved" + (inserted.size() + 1));
        inserted.add(item);
        return item;
    }

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public int delete(Uri u, String s, String[] a) { return 0; }
    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
}
