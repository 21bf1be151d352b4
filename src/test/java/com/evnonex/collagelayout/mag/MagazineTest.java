/*
 * Exercises the magazine collage flow: the template list and the picker result, the 1- to 6-photo
 * editors, the frame strip, dragging, stickers and saving. Before each test FakeMediaStore is
 * reinstalled, so photos are files in a fresh temp folder served under the "media" authority and
 * saved images are recorded in its inserted list. Photo loading finishes later than setup, so
 * waitUntil alternates idling the main looper with short sleeps until a condition holds. Expected
 * colours go through jpeg() because the picker path re-encodes photos as JPEG at quality 80, which
 * shifts pure colours slightly.
 */
package com.evnonex.collagelayout.mag;

import static android.os.Looper.getMainLooper;
import static com.evnonex.collagelayout.mag.FakeMediaStore.jpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.bramerel.sharekit.Photoshare;
import com.valvatix.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagazineTest {

    /**
     * Gives each test an empty folder and an empty inserted list, so checks such as a single saved
     * image count only this test's saves.
     */
    @Before
    public void setUp() throws Exception {
        FakeMediaStore.install();
    }

    // ---- helpers ----

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Allows at most 500 rounds of idling plus a 10 ms sleep, about five seconds, before the
        // final assertion fails with "timed out". The sleep gives work running off the main thread
        // time to post its results.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Taps the tile whose flat template index (the list's item id) is given. */
    static void tapTemplate(MainActivityGridListMag list, long templateIndex) {
        // Tiles are matched by item id rather than by position, so the index passed in does not
        // depend on where the adapter places the tile.
        GridView grid = list.findViewById(R.id.gridView);
        Adapter adapter = grid.getAdapter();
        for (int p = 0; p < adapter.getCount(); p++) {
            if (adapter.getItemId(p) == templateIndex) {
                // A null view is accepted; the grid's item listener receives the matched position
                // and the template index as the id.
                grid.performItemClick(null, p, templateIndex);
                return;
            }
        }
        throw new AssertionError("no tile " + templateIndex);
    }

    static Intent pickerResult(Uri... uris) {
        // The first URI seeds the ClipData and the rest are appended in order; the editor later
        // receives the paths in this same order. Calling this with no URIs would throw on uris[0].
        ClipData clip = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(uris[i]));
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    static ArrayList<String> photos(int... colors) throws Exception {
        ArrayList<String> list = new ArrayList<>();
        // Writes files p0.png, p1.png and so on, one per colour and in order, and keeps their
        // picker-style URIs as strings.
        for (int i = 0; i < colors.length; i++) list.add(FakeMediaStore.photo("p" + i + ".png", colors[i]).toString());
        return list;
    }

    /** Opens an editor as the template list does and waits until its photos are in their cells. */
    static <T extends Activity> T openEditor(Class<T> editor, int template, int[] cellIds, int... colors) throws Exception {
        return openEditor(editor, template, cellIds, photos(colors));
    }

    /**
     * Fills the same two extras that the list activity's intent carries, then waits until every
     * given cell has a child view, which marks its photo as placed.
     */
    static <T extends Activity> T openEditor(Class<T> editor, int template, int[] cellIds, ArrayList<String> photos) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.valvatix.android", editor.getName());
        intent.putStringArrayListExtra("imagePathList", photos);
        intent.putExtra("positionOfImageInGrid", template);
        T activity = Robolectric.buildActivity(editor, intent).setup().get();
        waitUntil(() -> {
            for (int id : cellIds) {
                ViewGroup cell = activity.findViewById(id);
                if (cell.getChildCount() == 0) return false;
            }
            return true;
        });
        return activity;
    }

    /**
     * Reads the private "bitmap" field of the cell's first child by reflection. getDeclaredField
     * does not search superclasses, so the field must be declared on that exact class.
     */
    static Bitmap photoIn(Activity editor, int cellId) throws Exception {
        View sandbox = ((ViewGroup) editor.findViewById(cellId)).getChildAt(0);
        java.lang.reflect.Field f = sandbox.getClass().getDeclaredField("bitmap");
        f.setAccessible(true);
        return (Bitmap) f.get(sandbox);
    }

    /** Waits for the blurred first photo behind the page and returns its centre colour. */
    static int backgroundColor(Activity editor) throws InterruptedException {
        // This view shows the blurred first photo behind the page; its drawable is null until the
        // blur is ready, hence the wait.
        android.widget.ImageView background = editor.findViewById(R.id.squareImageview);
        waitUntil(() -> background.getDrawable() != null);
        Bitmap blurred = ((BitmapDrawable) background.getDrawable()).getBitmap();
        return blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2);
    }

    /**
     * Assumes the frame's background is a BitmapDrawable. Its top-left pixel is the sample that
     * identifies which frame drawable is set.
     */
    static int frameColor(View frameLayout) {
        return ((BitmapDrawable) frameLayout.getBackground()).getBitmap().getPixel(0, 0);
    }

    /**
     * Decodes the drawable at this index of the typed array and samples the same top-left pixel as
     * frameColor, so equal values mean that array entry is the frame on screen.
     */
    static int drawableColor(int arrayId, int index) {
        android.content.res.Resources res = org.robolectric.RuntimeEnvironment.getApplication().getResources();
        android.content.res.TypedArray a = res.obtainTypedArray(arrayId);
        int color = BitmapFactory.decodeResource(res, a.getResourceId(index, 0)).getPixel(0, 0);
        a.recycle();
        return color;
    }

    // ---- jobs ----

    @Test
    public void templateAndPickedPhotosOpenTheMatchingEditor() throws Exception {
        MainActivityGridListMag list = Robolectric.buildActivity(MainActivityGridListMag.class).setup().get();
        // The 3-photo section starts at flat index 18, so index 20 is its third template.
        tapTemplate(list, 20); // the 3rd template of the 3-photo section
        Intent picker = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());

        Uri a = FakeMediaStore.photo("a.png", Color.RED), b = FakeMediaStore.photo("b.png", Color.GREEN),
                c = FakeMediaStore.photo("c.png", Color.BLUE);
        // Delivers the picker result to the list's onActivityResult as if the picker had returned
        // three photos.
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, pickerResult(a, b, c));

        Intent editor = shadowOf(list).getNextStartedActivity();
        assertEquals(EditorActivity_3GridMag.class.getName(), editor.getComponent().getClassName());
        ArrayList<String> paths = editor.getStringArrayListExtra("imagePathList");
        assertEquals(java.util.Arrays.asList(a.toString(), b.toString(), c.toString()), paths);
        // The template within the editor is 20 - 18 = 2.
        assertEquals(2, editor.getIntExtra("positionOfImageInGrid", -1));
        assertTrue(list.isFinishing());
    }

    @Test
    public void editorShowsEachPickedPhotoInItsCell() throws Exception {
        int[] cells = {R.id.two_maskedframelayout1, R.id.two_maskedframelayout2};
        Activity editor = openEditor(EditorActivity_2GridMag.class, 0, cells, Color.RED, Color.BLUE);
        assertEquals(jpeg(Color.RED), photoIn(editor, cells[0]).getPixel(5, 5));
        assertEquals(jpeg(Color.BLUE), photoIn(editor, cells[1]).getPixel(5, 5));
        // each photo shows through its own cell's mask: template 0 puts cell 1 left, cell 2 right
        View collage = editor.findViewById(R.id.Inflatelayout);
        Bitmap shot = Bitmap.createBitmap(collage.getWidth(), collage.getHeight(), Bitmap.Config.ARGB_8888);
        collage.draw(new android.graphics.Canvas(shot));
        // The samples at one quarter and three quarters of the width, at mid-height, fall in the
        // centres of the left and right cells.
        assertEquals(jpeg(Color.RED), shot.getPixel(shot.getWidth() / 4, shot.getHeight() / 2));
        assertEquals(jpeg(Color.BLUE), shot.getPixel(shot.getWidth() * 3 / 4, shot.getHeight() / 2));
        // the template's frame is on, and the strip offers every 2-photo template
        assertEquals(drawableColor(R.array.pipImages_2GridMag, 0), frameColor(editor.findViewById(R.id.two_framelayout3)));
        // Nine strip entries match the nine 2-photo templates, flat indexes 9 to 17.
        assertEquals(9, ((ViewGroup) editor.findViewById(R.id.Pipframe_gallery)).getChildCount());
        // The background comes from the first photo, which is red here.
        assertEquals(jpeg(Color.RED), backgroundColor(editor));
    }

    @Test
    public void frameStripChangesTheTemplate() throws Exception {
        int[] cells = {R.id.five_maskedframelayout1, R.id.five_maskedframelayout2, R.id.five_maskedframelayout3,
                R.id.five_maskedframelayout4, R.id.five_maskedframelayout5};
        Activity editor = openEditor(EditorActivity_5GridMag.class, 1, cells,
                Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN);
        View frame = editor.findViewById(R.id.five_framelayout6);
        assertEquals(drawableColor(R.array.pipImages_5GridMag, 1), frameColor(frame));

        // Strip children are looked up by a view id equal to their template index, so id 4 selects
        // template 4.
        editor.findViewById(R.id.Pipframe_gallery).findViewById(4).performClick();
        // The frame change lands after the click rather than during it, so the test waits for the
        // frame colour.
        waitUntil(() -> frameColor(frame) == drawableColor(R.array.pipImages_5GridMag, 4));
        // Changing the template keeps each photo in its own cell.
        assertEquals(jpeg(Color.YELLOW), photoIn(editor, cells[3]).getPixel(5, 5));
        assertEquals(jpeg(Color.RED), backgroundColor(editor));
    }

    @Test
    public void fourPhotoEditorShowsItsStripAndTheBlurredPhoto() throws Exception {
        int[] cells = {R.id.four_maskedframelayout1, R.id.four_maskedframelayout2, R.id.four_maskedframelayout3,
                R.id.four_maskedframelayout4};
        Activity editor = openEditor(EditorActivity_4GridMag.class, 0, cells, Color.GREEN, Color.RED, Color.BLUE, Color.CYAN);
        ViewGroup strip = editor.findViewById(R.id.Pipframe_gallery);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(jpeg(Color.GREEN), backgroundColor(editor));

        View frame = editor.findViewById(R.id.four_framelayout5);
        strip.findViewById(3).performClick();
        waitUntil(() -> frameColor(frame) == drawableColor(R.array.pipImages_4GridMag, 3));
    }

    @Test
    public void saveWritesTheImageAndOpensTheShareScreen() throws Exception {
        int[] cells = {R.id.one_maskedframelayout1};
        Activity editor = openEditor(EditorActivity_1GridMag.class, 3, cells, Color.MAGENTA);
        // Moving the clock forward first lets this click count as a new save instead of being
        // ignored as too soon after the editor opened.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(11)); // saves are 10 s apart
        editor.findViewById(R.id.save).performClick();
        // peek leaves the started intent in place, so the next call can still take it.
        waitUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);

        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Photoshare.class.getName(), share.getComponent().getClassName());
        assertEquals(1, FakeMediaStore.inserted.size());
        // insert names its first item "saved1" (the list size plus one), and the share screen's
        // data must be exactly that URI.
        assertEquals(FakeMediaStore.inserted.get(0), share.getData());
        // fileOf maps the URI's last segment to a file in the temp folder, which openFile gave the
        // editor to write into.
        Bitmap saved = BitmapFactory.decodeStream(new java.io.FileInputStream(FakeMediaStore.fileOf(share.getData())));
        View frame = editor.findViewById(R.id.mainframelayout);
        // The saved image keeps the pixel size of mainframelayout.
        assertEquals(frame.getWidth(), saved.getWidth());
        assertEquals(frame.getHeight(), saved.getHeight());
    }

    @Test
    public void aPhotoTakenSidewaysIsShownUpright() throws Exception {
        Bitmap landscape = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        java.io.File file = new java.io.File(FakeMediaStore.dir, "sideways.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            landscape.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(file.getPath());
        exif.setAttribute(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, "6"); // turned 90 degrees
        exif.saveAttributes();
        int[] cells = {R.id.one_maskedframelayout1};
        ArrayList<String> photos = new ArrayList<>();
        // Uses the picker URI form so the provider serves the file by its last path segment.
        photos.add("content://media/picker/0/sideways.jpg");
        Bitmap shown = photoIn(openEditor(EditorActivity_1GridMag.class, 3, cells, photos), cells[0]);
        // The source is 400 x 300, so an upright result is taller than it is wide.
        assertTrue(shown.getHeight() > shown.getWidth());
    }

    // ---- rules ----

    @Test
    public void templateIndexMapsToEditorAndTemplateWithinIt() {
        MainActivityGridListMag list = Robolectric.buildActivity(MainActivityGridListMag.class).setup().get();
        // Each case is a flat index, the editor group it maps to and the template within that
        // group; for example, 29 falls in the 4-photo section that starts at 24, so it is template
        // 29 - 24 = 5.
        int[][] cases = {{0, 1, 0}, {8, 1, 8}, {9, 2, 0}, {17, 2, 8}, {18, 3, 0}, {29, 4, 5}, {35, 5, 5}, {36, 6, 0}, {40, 6, 4}};
        for (int[] c : cases) {
            assertEquals("group of " + c[0], c[1], list.resolveEditorType(c[0]));
            // positionInGrid is set as a side effect of resolveEditorType, so it has to be read
            // right after each call.
            assertEquals("template of " + c[0], c[2], list.positionInGrid);
        }
        // An index past the last template, 40, maps to group 0.
        assertEquals(0, list.resolveEditorType(41));
        // each section header starts where a new editor begins
        assertEquals(java.util.Arrays.asList(0, 9, 18, 24, 30, 36), list.sectionStarts);
    }

    @Test
    public void wrongNumberOfPhotosAsksAgainAndReopensThePicker() throws Exception {
        MainActivityGridListMag list = Robolectric.buildActivity(MainActivityGridListMag.class).setup().get();
        // Index 9 is the first template of the 2-photo section.
        tapTemplate(list, 9); // a 2-photo template
        Intent picker = shadowOf(list).getNextStartedActivityForResult().intent;
        // Clearing the picker launch means the null check below sees only activities started after
        // the wrong-sized result.
        shadowOf(list).clearNextStartedActivities();
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, pickerResult(FakeMediaStore.photo("a.png", Color.RED)));

        assertEquals(null, shadowOf(list).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Please select only 2 images", shadowOf(dialog).getMessage().toString());
        // The dialog's positive button relaunches the picker once the looper is idled.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertNotNull(shadowOf(list).getNextStartedActivityForResult());
        assertFalse(list.isFinishing());
    }

    @Test
    public void dragMovesOnlyThePhotoUnderTheFinger() throws Exception {
        int[] cells = {R.id.two_maskedframelayout1, R.id.two_maskedframelayout2};
        EditorActivity_2GridMag editor = openEditor(EditorActivity_2GridMag.class, 0, cells, Color.RED, Color.BLUE);
        EditorActivity_2GridMag.SandboxView left = (EditorActivity_2GridMag.SandboxView)
                ((ViewGroup) editor.findViewById(cells[0])).getChildAt(0);
        EditorActivity_2GridMag.SandboxView right = (EditorActivity_2GridMag.SandboxView)
                ((ViewGroup) editor.findViewById(cells[1])).getChildAt(0);
        FrameLayout frame = editor.findViewById(R.id.Inflatelayout);
        // With template 0 the left half belongs to the first cell, so this point is inside it.
        float x = frame.getWidth() / 4f, y = frame.getHeight() / 2f; // inside the first (left) cell
        // The starting translations are recorded so that movement can be measured after the drag.
        float leftX = left.translation.getX(), rightX = right.translation.getX();

        // A down is followed by three moves 15 px apart at 20 ms steps and an up at +45 px, a
        // horizontal drag that starts in the left cell.
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 3; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x + 15 * i, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x + 45, y, 0));

        // The photo under the finger must move, while the other cell's photo stays within 0.01.
        assertNotEquals(leftX, left.translation.getX(), 0.01f);
        assertEquals(rightX, right.translation.getX(), 0.01f);
    }

    @Test
    public void afterAStickerIsPickedTheSheetClosesAndSaveStillWorks() throws Exception {
        int[] cells = {R.id.six_maskedframelayout1, R.id.six_maskedframelayout2, R.id.six_maskedframelayout3,
                R.id.six_maskedframelayout4, R.id.six_maskedframelayout5, R.id.six_maskedframelayout6};
        EditorActivity_6GridMag editor = openEditor(EditorActivity_6GridMag.class, 0, cells,
                Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA);
        // The sticker button shows the bottom sheet under the tag "MyBottomSheetFragment".
        editor.findViewById(R.id.Sticker_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment"));

        // Adding through the activity-scoped AdViewModel stands for a pick in the sheet; the
        // editor reacts by closing the sheet and adding a ClipArt as the top child of
        // mainframelayout.
        new androidx.lifecycle.ViewModelProvider(editor).get(sticker.AdViewModel.class)
                .addSticker(new android.graphics.drawable.ColorDrawable(Color.BLACK));
        shadowOf(getMainLooper()).idle();
        assertEquals(null, editor.getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment"));
        // Adding the sticker leaves the blurred background in place.
        assertEquals(jpeg(Color.RED), backgroundColor(editor));
        ViewGroup main = editor.findViewById(R.id.mainframelayout);
        assertTrue(main.getChildAt(main.getChildCount() - 1) instanceof com.veldevia.multitouch.ClipArt);

        // Saving must still reach the share screen with the sticker on the page.
        editor.findViewById(R.id.save).performClick();
        waitUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(Photoshare.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
