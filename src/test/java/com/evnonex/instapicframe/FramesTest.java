/*
 * Drives the photo picker, the share screen, both caption screens and the sticker picker through
 * taps, and checks what each one hands back. Before every test, FramesMediaStore is installed as
 * the device's photo library. The activities are chained by hand: a test reads the Intent an
 * activity started or returned, then builds the next activity from it or feeds it back with
 * receiveResult. Queued work is flushed by idling the main looper, either once after a tap or
 * repeatedly in waitUntil until a condition holds.
 */
package com.evnonex.instapicframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.sharekit.Photoshare;
import com.valvatix.android.R;
import com.veldevia.multitouch.ClipArt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesTest {

    @Before
    public void setUp() throws Exception {
        // A new folder and empty lists for each test keep photo ids starting at 1, and the grid
        // positions used below depend on that.
        FramesMediaStore.install();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with a 10 ms sleep each round, about five seconds in all, running
        // queued main-thread work every round so that posted results arrive. If the condition is
        // still false at the end, the test fails with "timed out".
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static void tapItem(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        // Passing a null view, with the position also used as the id, fires the list's item click
        // listener. The idle that follows runs whatever that click posted.
        list.performItemClick(null, position, position);
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the share screen as the frame editor does: the framed picture as the Intent data. */
    static ShareActivity openShare(int color) throws Exception {
        // The new photo's media Uri becomes the Intent data, so the share screen reads the picture
        // through FramesMediaStore.openFile.
        Intent intent = new Intent().setData(FramesMediaStore.photo(color));
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    static ClipArt lastClipArt(ShareActivity share) {
        ViewGroup picture = share.findViewById(R.id.finalImageLayout);
        // The newest ClipArt is the picture's last child, so this helper is only meaningful
        // straight after a caption or sticker has been added.
        View last = picture.getChildAt(picture.getChildCount() - 1);
        assertTrue(last instanceof ClipArt);
        return (ClipArt) last;
    }

    // ---- jobs ----

    @Test
    public void pickerReturnsTheChosenPhotos() throws Exception {
        Uri a = FramesMediaStore.photo(Color.RED), b = FramesMediaStore.photo(Color.GREEN);
        // The permission is granted before buildActivity().setup(), because the picker's creation
        // runs inside that call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent intent = new Intent().putExtra("frame_number", 2).putExtra("pic_frame_count", 7);
        SelectImagesActivity picker = Robolectric.buildActivity(SelectImagesActivity.class, intent).setup().get();

        // Tapping the album list before it has an adapter would find nothing to click, so the test
        // polls until the adapter is set.
        waitUntil(() -> ((AdapterView<?>) picker.findViewById(R.id.listViewImageFolders)).getAdapter() != null);
        tapItem(picker, R.id.listViewImageFolders, 0); // the "Camera" album
        tapItem(picker, R.id.gallery_grid, 1);         // newest first: a, then b
        // With frame_number 2, the counter shows picked/needed: one pick reads 1/2, and the second
        // pick turns it to DONE.
        assertEquals("1/2", ((TextView) picker.findViewById(R.id.tvImageCount)).getText().toString());
        tapItem(picker, R.id.gallery_grid, 0);
        assertEquals("DONE", ((TextView) picker.findViewById(R.id.tvImageCount)).getText().toString());
        assertEquals(2, ((ViewGroup) picker.findViewById(R.id.selected_photos_container)).getChildCount());

        picker.findViewById(R.id.doneLayout).performClick();
        ShadowActivity shadow = shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The pic_frame_count sent in (7) comes back under the key framenumber. The path list
        // keeps the order of the taps, a first and then b.
        assertEquals(7, shadow.getResultIntent().getIntExtra("framenumber", -1));
        assertEquals(Arrays.asList(a.toString(), b.toString()), shadow.getResultIntent().getStringArrayListExtra("imagePathList"));
    }

    @Test
    public void shareScreenShowsThePictureAndAddsACaption() throws Exception {
        ShareActivity share = openShare(Color.BLUE);
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.frameImageview)).getDrawable()).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(3, 3));

        share.findViewById(R.id.btnShareText).performClick();
        // The caption screen is started for a result, so its Intent comes from the
        // started-for-result queue, not the plain started queue.
        Intent toText = shadowOf(share).getNextStartedActivityForResult().intent;
        assertEquals(TextActivity.class.getName(), toText.getComponent().getClassName());

        TextActivity text = Robolectric.buildActivity(TextActivity.class, toText).setup().get();
        ((EditText) text.findViewById(R.id.text_edt)).setText("Hello");
        // Size position 5 must come back as 42 and style position 1 as Gangnam.ttf, as the
        // assertions below check.
        tapItem(text, R.id.font_size_ga, 5);
        tapItem(text, R.id.font_style_ga, 1);
        text.findViewById(R.id.btnDoneText).performClick();
        Intent caption = shadowOf(text).getResultIntent();
        assertEquals("Hello", caption.getStringExtra("text"));
        assertEquals(42f, caption.getFloatExtra("textsize", 0), 0);
        assertEquals("Gangnam.ttf", caption.getStringExtra("typeface"));

        // receiveResult runs the share screen's result handling with the caption Intent, after
        // which the picture's last child must be a ClipArt.
        shadowOf(share).receiveResult(toText, shadowOf(text).getResultCode(), caption);
        Bitmap drawn = ((BitmapDrawable) lastClipArt(share).getImageView().getDrawable()).getBitmap();
        assertTrue(drawn.getWidth() > drawn.getHeight()); // one line of text
    }

    @Test
    public void stickerPickerAddsTheTappedSticker() throws Exception {
        ShareActivity share = openShare(Color.BLUE);
        share.findViewById(R.id.btnShareSticker).performClick();
        shadowOf(getMainLooper()).idle();
        // The picker is a framework fragment (getFragmentManager, not the support manager) tagged
        // stickerFragment, and it must be gone once a sticker is tapped.
        assertNotNull(share.getFragmentManager().findFragmentByTag("stickerFragment"));

        share.findViewById(R.id.stickerGroup4).performClick(); // love
        tapItem(share, R.id.stickerGridView, 2);
        assertNull(share.getFragmentManager().findFragmentByTag("stickerFragment"));
        // The expected colour is decoded straight from love03, so the check holds whatever that
        // drawable's pixels are.
        int expected = BitmapFactory.decodeResource(share.getResources(), R.drawable.love03).getPixel(0, 0);
        Bitmap sticker = ((BitmapDrawable) lastClipArt(share).getImageView().getDrawable()).getBitmap();
        assertEquals(expected, sticker.getPixel(0, 0));
    }

    @Test
    public void shareSavesThePictureAndOpensTheShareScreen() throws Exception {
        ShareActivity share = openShare(Color.BLUE);
        share.findViewById(R.id.btnShareImage).performClick();

        Intent next = shadowOf(share).getNextStartedActivityForResult().intent;
        assertEquals(Photoshare.class.getName(), next.getComponent().getClassName());
        // The share screen passes an empty NativeAdId to the share kit.
        assertEquals("", next.getStringExtra("NativeAdId"));
        assertEquals(1, FramesMediaStore.inserted.size());
        assertEquals(FramesMediaStore.inserted.get(0), next.getData());
        // The saved image is read back from the file FramesMediaStore maps the inserted Uri to.
        // Its size must equal the laid-out picture layout, which means the save captures that
        // layout at its on-screen size.
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(FramesMediaStore.fileOf(next.getData())));
        View picture = share.findViewById(R.id.finalImageLayout);
        assertEquals(picture.getWidth(), saved.getWidth());
        assertEquals(picture.getHeight(), saved.getHeight());
    }

    @Test
    public void secondCaptionScreenReturnsItsOwnFonts() throws Exception {
        // Even when built with no Intent, this caption screen returns RESULT_OK, and its own font
        // list puts SouthernAire_Personal_Use_Only.ttf at style position 9.
        TextActivity1 text = Robolectric.buildActivity(TextActivity1.class).setup().get();
        ((EditText) text.findViewById(R.id.text_edt)).setText("Hi");
        tapItem(text, R.id.font_style_ga, 9);
        text.findViewById(R.id.btnDoneText).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        assertEquals("SouthernAire_Personal_Use_Only.ttf", shadowOf(text).getResultIntent().getStringExtra("typeface"));
    }

    // ---- rules ----

    @Test
    public void aFullPickerReplacesTheLastPhoto() throws Exception {
        // Three photos put ids 3, 2, 1 at grid positions 0, 1, 2, so position 2 is red and
        // position 0 is blue (c).
        FramesMediaStore.photo(Color.RED);
        FramesMediaStore.photo(Color.GREEN);
        Uri c = FramesMediaStore.photo(Color.BLUE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent intent = new Intent().putExtra("frame_number", 1);
        SelectImagesActivity picker = Robolectric.buildActivity(SelectImagesActivity.class, intent).setup().get();
        waitUntil(() -> ((AdapterView<?>) picker.findViewById(R.id.listViewImageFolders)).getAdapter() != null);
        tapItem(picker, R.id.listViewImageFolders, 0);
        tapItem(picker, R.id.gallery_grid, 2);
        tapItem(picker, R.id.gallery_grid, 0);
        // With frame_number 1 only one photo fits, so the second tap replaces the first, leaving
        // just c and a single thumbnail.
        assertEquals(Arrays.asList(c.toString()), picker.selectedImages);
        assertEquals(1, ((ViewGroup) picker.findViewById(R.id.selected_photos_container)).getChildCount());
    }
}
