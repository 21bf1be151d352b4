/*
 * Drives TextActivity under Robolectric with native graphics, starting from a 100 x 100 blue PNG
 * written to the cache and passed as the intent's data URI. The test picks a colour and a font
 * from the two lists, double-taps the sticker to open the text dialog and enter new text, then
 * moves the size slider and presses Done. The helpers idle the main looper after each click, so
 * posted UI work has run before the sticker is read. Finally it decodes the "stickerBitmap" PNG
 * from the result intent and scans it for red text on a transparent background.
 */
package com.evnonex.collagelayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.demoeditor.customView.stickerPackage.StickerView;
import com.google.android.material.slider.Slider;
import com.valvatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stickerlib.TextSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextActivityTest {

    /**
     * Robolectric's paused main looper leaves posted work queued until this runs it, so callers
     * idle after every interaction before asserting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down and then an up with the same time and point, which is a tap with no movement.
     * Calling this twice in a row makes a double tap. Each event is recycled after dispatch.
     */
    private static void tap(View view, PointF at) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at.x, at.y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * The row must already be laid out, because findViewHolderForAdapterPosition returns null for
     * an unbound position and this line would then throw.
     */
    private static void clickItem(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** From the flattened image: colour, font, text and size edits, then Done returns the text as a PNG of the image's size. */
    @Test
    public void editsTheTextAndReturnsItAsABitmapOfTheImage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File flattened = new File(app.getCacheDir(), "flattened.png");
        // 100 x 100: the size Robolectric's MediaStore.Images.Media.getBitmap gives any picture.
        Bitmap image = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(flattened)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(flattened);
        // setup() runs create, start and resume, so the layout and the first sticker exist before
        // the looper is idled.
        Activity activity = Robolectric.buildActivity(TextActivity.class,
                new Intent(app, TextActivity.class).setData(uri)).setup().get();
        idle();
        StickerView stickerView = activity.findViewById(R.id.text_sticker_view);
        assertEquals("Enter Text Here", ((TextSticker) stickerView.getCurrentSticker()).getText());

        // Position 1 of the colour list is the pick that the later getTextColor assertion expects
        // to be red.
        clickItem(activity, R.id.color_recyclerView, 1);
        Typeface firstFont = ((TextSticker) stickerView.getCurrentSticker()).getTypeface();
        clickItem(activity, R.id.font_style_recycler, 2);
        Typeface pickedFont = ((TextSticker) stickerView.getCurrentSticker()).getTypeface();
        // Typefaces are compared by reference, so a differing object shows that the second list
        // actually replaced the sticker's font.
        assertNotEquals(firstFont, pickedFont);

        PointF center = stickerView.getCurrentSticker().getMappedCenterPoint();
        // Both taps land on the sticker's mapped centre, which lies inside its bounds, so the pair
        // is taken as a double tap on the sticker.
        tap(stickerView, center);
        tap(stickerView, center);
        // The double tap opens the text dialog, so the most recent dialog is that editor.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("Hello");
        dialog.findViewById(R.id.ok_btn).performClick();
        idle();
        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
        // Besides the new text, the colour and font picked earlier must survive the text edit.
        assertEquals("Hello", sticker.getText());
        assertEquals(Color.RED, sticker.getTextColor());
        assertEquals(pickedFont, sticker.getTypeface());

        ((Slider) activity.findViewById(R.id.border_slider)).setValue(40);
        // The edit field's size follows the slider value exactly: 40 on the slider gives 40f,
        // checked with zero tolerance.
        assertEquals(40f, ((EditText) activity.findViewById(R.id.text_edt)).getTextSize(), 0f);

        activity.findViewById(R.id.btnDoneText).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        byte[] png = shadowOf(activity).getResultIntent().getByteArrayExtra("stickerBitmap");
        Bitmap result = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(100, result.getWidth());
        assertEquals(100, result.getHeight());
        // A transparent top-left corner shows that the blue image itself is not copied into the
        // result, only the text layer at the image's size.
        assertEquals(0, Color.alpha(result.getPixel(0, 0)));
        boolean textDrawn = false;
        for (int y = 0; y < 100 && !textDrawn; y++) {
            for (int x = 0; x < 100 && !textDrawn; x++) {
                int pixel = result.getPixel(x, y);
                // A pixel counts as text when it is mostly opaque, red above 128 and blue below
                // 100. For example, opaque red (255, 255, 0, 0) passes, while the blue image
                // colour or a transparent pixel fails. Both loops stop at the first match.
                textDrawn = Color.alpha(pixel) > 128 && Color.red(pixel) > 128 && Color.blue(pixel) < 100;
            }
        }
        assertTrue("the red text is on the result", textDrawn);
    }
}
