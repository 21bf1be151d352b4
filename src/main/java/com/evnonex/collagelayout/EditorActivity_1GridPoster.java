/*
 * Builds a single-photo poster. LoadImageTask reads the image URIs from the launching intent and
 * shows the first one inside a SandboxView that can be dragged, pinched and rotated. That view is
 * clipped by a mask bitmap and sits over a frame overlay. A blurred square copy of the same photo
 * fills the background. Thumbnail galleries switch the frame template or the background, and
 * stickers and text come back as ClipArt children of mainFrame. Saving captures mainFrame into
 * MediaStore or a file, then opens the share screen, sometimes after an interstitial ad. The
 * galleries and frameView exist only after onImagesLoaded has run.
 */
package com.evnonex.collagelayout;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.veldevia.multitouch.ClipArt;
import com.android.demoeditor.EditorApplication;
import com.bramerel.sharekit.Photoshare;
import com.evnonex.instapicframe.MaskFrameLayout;
import com.valvatix.android.R;

import sticker.AdViewModel;
import dratarel.StickerBottomSheetFragment;
import imageload.ImageCamPicker;
import imageload.ImageLoadCallback;
import imageload.ImagePickListener;
import app.core.AdRevenueTracker;
import app.core.StackBlur;
import app.core.TouchTracker;
import app.core.Vector2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import me.grantland.widget.AutofitTextView;

/**
 * Implements OnClickListener so the toolbar buttons can route through one switch in onClick.
 * Implements ImagePickListener so ImageCamPicker can hand a picked image back through
 * onImagePicked.
 */
public class EditorActivity_1GridPoster extends FragmentActivity implements OnClickListener, ImagePickListener {

    /**
     * The request codes are plain mutable statics. REQUEST_STICKER is 1, which is the same literal
     * that SaveForEditTask passes to startActivityForResult, so the TextActivity result is handled
     * by the sticker branch of onActivityResult.
     */
    public static int REQUEST_NEW_IMAGE = 123;
    public static int REQUEST_STICKER = 1;
    public static int REQUEST_PHOTO_SHARE = 3;

    /**
     * Starts with a slash so it can be appended directly to the external storage root on pre-Q
     * devices, as in root + "/Valvatix" + "/" + name.png.
     */
    public static final String SDCARD_FOLDER_NAME = "/Valvatix";

    public Context context;
    private FrameLayout mainFrame;
    private FrameLayout frameLayout2;
    private LinearLayout pipGallery, backgroundGallery;
    private FrameLayout inflateLayout;
    public SquareImageView squareImage;
    private ImageView pipButton,
            backgroundButton,
            stickerButton,
            textButton;
    /**
     * Holds the id that onImagesLoaded gives the SandboxView. SandboxView.onTouch compares the
     * touched view against it to decide whether the mask hit test applies.
     */
    private int generatedViewId;
    private TextView saveButton;
    private ImageView backButton;

    private MaskFrameLayout maskLayout;
    private View frameView;
    private int screenWidth;
    private TypedArray backgroundImages, pipImages, pipFrameImages, maskImages;
    private AutofitTextView textView;
    /**
     * Index into the pipImages and maskImages typed arrays. It starts from the
     * "positionOfImageInGrid" intent extra and is overwritten by each pip thumbnail tap.
     * addTextOverlay reads it to place the caption, so it must be set before that call.
     */
    private int gridPosition;
    private Resources resources;
    /**
     * Last touch position in the SandboxView's own pixel coordinates. It is reused directly as a
     * pixel index into the mask bitmap.
     */
    private int touchX, touchY;
    /**
     * baseBitmap holds the decoded mask and overlayBitmap the decoded frame overlay for the
     * current template. Both are replaced on every template change and recycled in onBackPressed.
     */
    private Bitmap baseBitmap = null, overlayBitmap = null;
    private Display screenDisplay;
    private View decorView;
    /**
     * Every tap handler in this class and SandboxView.onTouch return early while this is true, so
     * setting it freezes all editing input at once.
     */
    private boolean busy;
    private SharedPreferences prefs;
    private ProgressDialog loadingDialog;
    private String imagePath;
    /**
     * ClipArt ids start at 1000 and go up by one per sticker (1000, 1001, …). This keeps them
     * apart from the gallery thumbnail ids, which run from 0 up to the array length.
     */
    private int nextViewId = 1000;
    private AdRevenueTracker adHelper;
    private int counter = 0;


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the screen-view event is logged again and
        // the transparent status bar is reapplied after returning from the share or text screens.
        logEvent("edit_poster1_screen");
        MainActivityGridList.makeStatusBarTransparent(this, true);

    }

    @Override
    protected void onDestroy() {
        // bannerAdView exists only when setupBannerAd ran in onCreate, which is skipped when the
        // "dialog_flag_custom" preference is true.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first. The recycling below then frees the mask
        // and overlay bitmaps that the activity still references.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        if (baseBitmap != null && !baseBitmap.isRecycled()) {
            baseBitmap.recycle();
            baseBitmap = null;
        }
        if (overlayBitmap != null) {
            if (!overlayBitmap.isRecycled()) {
                overlayBitmap.recycle();
                overlayBitmap = null;
            }
            // The view tree is emptied only when an overlay bitmap was decoded. That happens once
            // LoadImageTask or a pip thumbnail has run.
            frameView = null;
            releaseView(findViewById(R.id.parent));
            System.gc();
        }


    }


    private Dialog adLoadingDialog;

    /**
     * Fades a view's background from fromColor to toColor by interpolating ARGB values and setting
     * the result on each animation frame. addTextOverlay uses it as a 2000 ms
     * yellow-to-transparent highlight for a new caption.
     */
    public static void animateBackgroundColor(final View view, int fromColor, int toColor, int animDuration) {
        ValueAnimator animation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // One ColorDrawable is created per animation and recoloured on every frame, instead of
            // allocating a drawable per frame.
            ColorDrawable backgroundDrawable = new ColorDrawable(fromColor);

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                backgroundDrawable.setColor((Integer) animator.getAnimatedValue());
                view.setBackgroundDrawable(backgroundDrawable);
            }
        });
        // A negative duration leaves ValueAnimator's default duration in place.
        if (animDuration >= 0) {
            animation.setDuration(animDuration);
        }
        animation.start();
    }

    /**
     * Writes a quality-100 JPEG to Pictures/<folderName>/Temp through MediaStore and returns its
     * content Uri. Below Android Q nothing is written and null is returned. If an exception is
     * thrown, it is logged and whatever Uri insert produced, possibly null, is returned.
     */
    private Uri saveBitmapToTempFolder(String folderName, Bitmap bitmap, String fileName) {
        Uri imageUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".jpg");
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                // For example, folderName "Valvatix" yields the relative path
                // Pictures/Valvatix/Temp. Only SaveForEditTask uses this path, for the image
                // handed to TextActivity.
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName + "/Temp");
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Objects.requireNonNull(imageUri);
                try (FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(imageUri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    Objects.requireNonNull(fos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageUri;

    }

    /**
     * Inflates one thumbnail cell per entry of backgroundImages into backgroundGallery. It is
     * called from onImagesLoaded, so the gallery is filled only after the photo loads.
     */
    public void addBackgroundThumbnails() {
        LayoutInflater inflater = com.evnonex.collagelayout.EditorActivity_1GridPoster.this.getLayoutInflater();
        View mGalleryCell;
        ImageView mImageViewLookUp;
        for (int i = 0; i < backgroundImages.length(); i++) {
            mGalleryCell = inflater.inflate(R.layout.galleryinflate_layout, null);
            mImageViewLookUp = (ImageView) mGalleryCell
                    .findViewById(R.id.lookup_img);
            // The ImageView id is set to its index in the array, and the click switch below reads
            // it back. The pip gallery uses the same 0-based ids, but each listener only looks at
            // its own clicked view, so the overlap does not matter.
            mImageViewLookUp.setId(i);
            mImageViewLookUp.setImageResource(backgroundImages.getResourceId(i,
                    0));
            mImageViewLookUp.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            backgroundGallery.addView(mGalleryCell);

            mImageViewLookUp.setOnClickListener(new OnClickListener() {


                // Holds the most recently decoded gradient. The field is shared by every tap on
                // this thumbnail's listener.
                Bitmap smallImageBitmap;

                @Override
                public void onClick(View v) {

                    // Background changes are ignored while the activity is busy.
                    if (busy)
                        return;

                    switch (v.getId()) {

                        // The first thumbnail opens the system photo picker instead of a gradient.
                        // The picked image then arrives blurred through imagePickerLauncher.
                        case 0:
                            openImagePicker();
                            break;
                        // Thumbnails 1 to 15 each decode a full-size gradient resource into
                        // squareImage. An id with no matching case, 16 or above, does nothing.
                        case 1:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig1);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;
                        case 2:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig2);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;
                        case 3:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig3);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;
                        case 4:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig4);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;
                        case 5:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig5);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;
                        case 6:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig6);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;

                        case 7:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig7);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;

                        case 8:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig8);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;

                        case 9:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig9);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;

                        case 10:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig10);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;

                        case 11:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig11);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;

                        case 12:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig12);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;

                        case 13:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig13);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;

                        case 14:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig14);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;

                        case 15:
                            smallImageBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig15);
                            squareImage.setImageBitmap(smallImageBitmap);
                            break;
                    }
                }
            });


        }
    }

    /**
     * Walks the view tree depth-first. It detaches each background drawable's callback and then
     * empties every ViewGroup, so drawables no longer point back at views of the finished
     * activity.
     */
    private void releaseView(View v) {
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }

        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                releaseView(((ViewGroup) v).getChildAt(i));
            }
            // ViewGroups that do not support removal, such as AdapterView subclasses, throw
            // UnsupportedOperationException here. The exception is swallowed so the walk finishes.
            try {
                ((ViewGroup) v).removeAllViews();
            } catch (java.lang.UnsupportedOperationException e) {
            }
        }
    }




    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is in the CONNECTED state.
     * It returns false when there is no ConnectivityManager, when the info array is null, or when
     * any exception is thrown.
     */
    public boolean isConnectedToInternet() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                if (info == null) return false;
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {


        }

        return false;
    }

    /**
     * Sets the mask drawable on maskLayout and the frame overlay as the background of
     * frameLayout2. It then re-parents frameView into maskLayout. frameView must already exist,
     * which is true once onImagesLoaded has run.
     */
    private void applyMaskAndBackground(Drawable maskDrawable, Drawable backgroundDrawable) {
        maskLayout.setmDrawableMask(maskDrawable);
        frameLayout2.setBackgroundDrawable(backgroundDrawable);
        // Removing all children first keeps maskLayout holding exactly one child, the current
        // SandboxView, however many times the template changes.
        maskLayout.removeAllViews();
        maskLayout.addView(frameView);

    }

    /**
     * Inflates one thumbnail per entry of pipFrameImages. Each thumbnail's id is its index, and
     * that index selects the template case below.
     */
    public void addPipThumbnails() {
        LayoutInflater inflater = com.evnonex.collagelayout.EditorActivity_1GridPoster.this.getLayoutInflater();
        View mGalleryCell;
        ImageView mImageViewLookUp;
        for (int i = 0; i < pipFrameImages.length(); i++) {
            mGalleryCell = inflater.inflate(R.layout.galleryinflate_layout, null);
            mImageViewLookUp = (ImageView) mGalleryCell.findViewById(R.id.lookup_img);
            mImageViewLookUp.setId(i);
            mImageViewLookUp.setImageResource(pipFrameImages.getResourceId(i,
                    0));
            mImageViewLookUp.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            pipGallery.addView(mGalleryCell);
            mImageViewLookUp.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (busy) return;
                    try {
                        switch (v.getId()) {
                            case 0:
                                // Every case follows the same steps: record gridPosition, hide the
                                // previous captions, decode the matching mask and overlay
                                // resources, then apply them. gridPosition is assigned before
                                // addTextOverlay runs because that method reads it for placement.
                                gridPosition = 0;
                                hideTextViews();

                                baseBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.postermask1grid_1);
                                overlayBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.poster1grid_1);
                                applyMaskAndBackground(
                                        new BitmapDrawable(resources, baseBitmap),
                                        new BitmapDrawable(resources, overlayBitmap));

                                break;

                            case 1:
                                gridPosition = 1;
                                hideTextViews();
                                baseBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.postermask1grid_2);
                                overlayBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.poster1grid_2);
                                applyMaskAndBackground(
                                        new BitmapDrawable(resources, baseBitmap),
                                        new BitmapDrawable(resources, overlayBitmap));



                                // Cases 1, 2, 3, 4, 6 and 7 add a default caption at size 15 in
                                // black. Those are exactly the positions that addTextOverlay has a
                                // layout for.
                                String text = "It's just life Just live it";
                                float textSize = 15;
                                int textColor = Color.BLACK;
                                Typeface fontType = Typeface.DEFAULT;
                                addTextOverlay(text, textSize, textColor, fontType);


                                break;

                            case 2:
                                gridPosition = 2;
                                hideTextViews();

                                baseBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.postermask1grid_3);
                                overlayBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.poster1grid_3);
                                applyMaskAndBackground(
                                        new BitmapDrawable(resources, baseBitmap),
                                        new BitmapDrawable(resources, overlayBitmap));



                                text = "Live a colorful life";
                                textSize = 15;
                                textColor = Color.BLACK;
                                fontType = Typeface.DEFAULT;

                                addTextOverlay(text, textSize, textColor, fontType);


                                break;

                            case 3:
                                gridPosition = 3;
                                hideTextViews();

                                baseBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.postermask1grid_4);
                                overlayBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.poster1grid_4);
                                applyMaskAndBackground(
                                        new BitmapDrawable(resources, baseBitmap),
                                        new BitmapDrawable(resources, overlayBitmap));


                                text = "Love me and the world is mine";
                                textSize = 15;
                                textColor = Color.BLACK;
                                fontType = Typeface.DEFAULT;

                                addTextOverlay(text, textSize, textColor, fontType);
                                break;

                            case 4:
                                gridPosition = 4;
                                hideTextViews();

                                baseBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.postermask1grid_5);
                                overlayBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.poster1grid_5);
                                applyMaskAndBackground(
                                        new BitmapDrawable(resources, baseBitmap),
                                        new BitmapDrawable(resources, overlayBitmap));

                                text = "Life is a big messy graph";
                                textSize = 15;
                                textColor = Color.BLACK;
                                fontType = Typeface.DEFAULT;

                                addTextOverlay(text, textSize, textColor, fontType);
                                break;

                            // Templates 0, 5, 8 and 9 show no caption. The captions of earlier
                            // templates were hidden by hideTextViews just above.
                            case 5:
                                gridPosition = 5;
                                hideTextViews();

                                baseBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.postermask1grid_6);
                                overlayBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.poster1grid_6);
                                applyMaskAndBackground(
                                        new BitmapDrawable(resources, baseBitmap),
                                        new BitmapDrawable(resources, overlayBitmap));

                                break;

                            case 6:
                                gridPosition = 6;

                                hideTextViews();

                                baseBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.postermask1grid_7);
                                overlayBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.poster1grid_7);
                                applyMaskAndBackground(
                                        new BitmapDrawable(resources, baseBitmap),
                                        new BitmapDrawable(resources, overlayBitmap));

                                text = "Just the color red makes me smile";
                                textSize = 15;
                                textColor = Color.BLACK;
                                fontType = Typeface.DEFAULT;

                                addTextOverlay(text, textSize, textColor, fontType);


                                break;

                            case 7:
                                gridPosition = 7;
                                hideTextViews();

                                baseBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.postermask1grid_8);
                                overlayBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.poster1grid_8);
                                applyMaskAndBackground(
                                        new BitmapDrawable(resources, baseBitmap),
                                        new BitmapDrawable(resources, overlayBitmap));


                                text = "Life is a mixed blessing";
                                textSize = 15;
                                textColor = Color.BLACK;
                                fontType = Typeface.DEFAULT;

                                addTextOverlay(text, textSize, textColor, fontType);
                                break;

                            case 8:
                                gridPosition = 8;

                                hideTextViews();

                                baseBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.postermask1grid_9);
                                overlayBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.poster1grid_9);
                                applyMaskAndBackground(
                                        new BitmapDrawable(resources, baseBitmap),
                                        new BitmapDrawable(resources, overlayBitmap));
                                break;


                            case 9:
                                gridPosition = 9;
                                hideTextViews();

                                baseBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.postermask1grid_10);
                                overlayBitmap = BitmapFactory.decodeResource(resources,
                                        R.drawable.poster1grid_10);
                                applyMaskAndBackground(
                                        new BitmapDrawable(resources, baseBitmap),
                                        new BitmapDrawable(resources, overlayBitmap));
                                break;

                        }


                    } catch (Exception ex) {
                        // An exception thrown mid-case ends the switch. Fields already assigned in
                        // that case, such as gridPosition or baseBitmap, keep their new values.
                        System.gc();
                        ex.printStackTrace();
                    }
                }
            });


        }
    }

    /**
     * Shows a title-less dialog with an EditText preloaded with the given text. Pressing its
     * button closes the dialog and copies the edited text into the textView field.
     */
    public void showEditTextDialog(String text)
    {
        final Dialog d = new Dialog(this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialoglayout);

       final EditText editText = (EditText) d.findViewById(R.id.editText1);

        editText.setText(text);

        Button save = (Button) d.findViewById(R.id.button1);

        save.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                d.dismiss();
                // The text is written to the textView field, which holds the most recently created
                // caption at the moment of the tap.
                textView.setText(editText.getText().toString());

            }
        });

        d.show();

    }

    /**
     * Non-cancellable. It is shown before ImageCamPicker starts and closed in onImagePicked or
     * by the picker result.
     */
    private void showLoadingDialog() {
        loadingDialog = new ProgressDialog(com.evnonex.collagelayout.EditorActivity_1GridPoster.this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        loadingDialog.show();
    }

    /**
     * The null check covers calls made before showLoadingDialog has ever created the dialog.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }



    /**
     * A view that lets you drag, scale and rotate a {@link Bitmap} with one or two fingers.
     */

    class SandboxView extends View implements OnTouchListener {
        /**
         * The bitmap we are drawing.
         */
        final Bitmap bitmap;

        /**
         * Pre-computed variables for drawing the bitmap.
         */
        final int bitmapWidth, bitmapHeight;

        /**
         * A matrix that we can re-use when drawing the bitmap. This is just for
         * efficiency so we don't need to allocate a new Matrix every time we
         * draw.
         */
        Matrix matrix = new Matrix();

        /**
         * A vector describing the translation of the bitmap.
         */
        Vector2 translation = new Vector2();

        /**
         * A scale factor for the bitmap.
         */
        float scale = 1.0f;

        /**
         * A rotation angle for the bitmap.
         */
        float rotation = 0.0f;

        /**
         * Keeps track of multiple finger pointers.
         */
        TouchTracker pointerTracker = new TouchTracker(2);

        /**
         * This is true once we've initialized some stuff based on the size of the view.
         */
        boolean initialized = false;

        /**
         * Current and previous positions of up to two pointers. They are cleared at the start of
         * every touch event and refilled from pointerTracker.
         */
        Vector2 firstPoint = null;
        Vector2 secondPoint = null;
        Vector2 firstPrevPoint = null;
        Vector2 secondPrevPoint = null;
        Paint paint;

        /**
         * Stores the bitmap and its size once so onDraw does not query them on every frame. The
         * view listens to its own touches.
         */
        public SandboxView(Context context, Bitmap bitmap) {

            super(context);

            this.bitmap = bitmap;
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();

            setOnTouchListener(this);
            paint = new Paint();
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setDither(true);

        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // On the first call to onDraw, set up the bitmap to be displayed in
            // the middle of the view.
            if (!initialized) {

                // Centres the bitmap in the view on the first draw. For example, a 1080×1080 view
                // starts with translation (540, 540). The width and height are only known once
                // layout has run.
                final int vw = getWidth();
                final int vh = getHeight();
                translation.set(vw / 2, vh / 2);
                initialized = true;
            }

            // Draw the bitmap
            matrix.reset();
            // Transforms are applied in order: move the bitmap's centre to the origin, rotate,
            // scale, then move it to translation. For example, a 200×100 bitmap at scale 2 and
            // translation (540, 540) is drawn 400×200, centred on (540, 540), and turned about its
            // own centre.
            matrix.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f);
            matrix.postRotate(toDegrees(rotation));
            matrix.postScale(scale, scale);
            matrix.postTranslate(translation.getX(), translation.getY());
            canvas.drawBitmap(bitmap, matrix, paint);
        }

        /**
         * Converts the stored radian angle for Matrix.postRotate, which takes degrees. For
         * example, π/2 radians becomes 90.
         */
        private float toDegrees(float radians) {
            return (float) (radians * 180.0 / Math.PI);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Returning true while busy consumes the touch without moving the image.
            if (busy) {
                return true;
            }
            //disables all the previous clipart views in mainframe
            disableAllClipArts();
            // Only the SandboxView itself gets the mask test. A touch outside the view, or on a
            // mask pixel whose colour value is 0, returns false so the event is not handled here.
            if (v.getId() == generatedViewId) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                if ((touchX > 0) && (touchY > 0) && (touchX < v.getWidth()) && (touchY < v.getHeight())) {
                    // Touch coordinates are used directly as mask pixel coordinates, so the mask
                    // bitmap is expected to be at least as large as the view.
                    if (maskLayout.getMaskBitmap().getPixel(touchX, touchY) != 0) {

                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            firstPoint = null;
            secondPoint = null;
            firstPrevPoint = null;
            secondPrevPoint = null;

            try {
                pointerTracker.onMotionEvent(event);

                // With one finger down, the pointer's movement since the last event is added to
                // translation, so the image follows the finger pixel for pixel.
                if (pointerTracker.countActivePointers() == 1) {
                    firstPoint = pointerTracker.getCurrentPoint(0);
                    firstPrevPoint = pointerTracker.getPreviousPoint(0);
                    // Move the bitmap along with the pointer, so it feels
                    // like it's "stuck" to your finger.
                    Vector2 drag = pointerTracker.getPointerDelta(0);
                    translation.add(drag);

                } else if (pointerTracker.countActivePointers() == 2) {
                    firstPoint = pointerTracker.getCurrentPoint(0);
                    firstPrevPoint = pointerTracker.getPreviousPoint(0);
                    secondPoint = pointerTracker.getCurrentPoint(1);
                    secondPrevPoint = pointerTracker.getPreviousPoint(1);
                    // With two fingers, the change in their separation scales the image and the
                    // change in the angle between them rotates it. For example, a spread from 100
                    // to 150 px multiplies scale by 1.5.
                    final Vector2 currentDelta = pointerTracker.currentDelta(0, 1);
                    final Vector2 prevDelta = pointerTracker.deltaBetween(0, 1);
                    final float currentSquaredDistance = currentDelta.length();
                    final float prevSquaredDistance = prevDelta.length();
                    // Skips scaling when the previous separation is zero, so no division by zero
                    // occurs.
                    if (prevSquaredDistance != 0) {
                        scale *= currentSquaredDistance / prevSquaredDistance;
                    }
                    final float angle = Vector2.angleBetween(currentDelta, prevDelta);
                    rotation -= angle;
                }
                invalidate();

            } catch (Throwable e) {
                // Any error from the pointer tracker is swallowed. The event is still reported as
                // handled, but no redraw is requested.
                return true;
            }
            return true;
        }
    }

    /**
     * Calls disableAll on every ClipArt child of mainFrame and skips any other child. Tool
     * buttons, sticker taps and the SandboxView run it before they act.
     */
    public void disableAllClipArts() {
        for (int index = 0; index < mainFrame.getChildCount(); index++) {
            if (mainFrame.getChildAt(index) instanceof ClipArt) {

                ((ClipArt) mainFrame.getChildAt(index)).disableAll();

            }
        }
    }

    /**
     * Hides earlier captions with GONE instead of removing them. They stay children of mainFrame
     * but are not drawn, so they are left out of saved captures.
     */
    public void hideTextViews() {
        for (int index = 0; index < mainFrame.getChildCount(); index++) {
            if (mainFrame.getChildAt(index) instanceof AutofitTextView) {

                ((AutofitTextView) mainFrame.getChildAt(index)).setVisibility(View.GONE);

            }
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is rasterised into a new
     * bitmap.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Non-bitmap drawables are always drawn at a fixed 400×400 size, whatever their intrinsic
        // size.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A new image path from another screen is decoded through ImageCamPicker, which later
        // calls onImagePicked on this activity. That call dismisses the loading dialog shown here.
        if (requestCode == REQUEST_NEW_IMAGE && resultCode == RESULT_OK) {
            showLoadingDialog();
            ImageCamPicker imageLoader = new ImageCamPicker(com.evnonex.collagelayout.EditorActivity_1GridPoster.this, this);
            imageLoader.handleImageRequest(data.getStringExtra("NewImagePath"));
            imageLoader.setCallback(com.evnonex.collagelayout.EditorActivity_1GridPoster.this);
        }
        //the bitmap returned by the text screen is added as clipart
        if (requestCode == REQUEST_STICKER) {
            textButton.setBackgroundResource(R.drawable.text_block_icon);
            if (resultCode == RESULT_OK) {
                // TextActivity returns the rendered text as a byte array under "stickerBitmap".
                // The decoded bitmap is added to mainFrame as a draggable clip art.
                byte byteArray[] = data.getByteArrayExtra("stickerBitmap");
               Bitmap bitmap  = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                addClipArt(com.evnonex.collagelayout.EditorActivity_1GridPoster.this, bitmap);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }


        // Returning from the share screen clears the save debounce, so the user can save again at
        // once instead of waiting out the 10 s window.
        if (requestCode == REQUEST_PHOTO_SHARE) {
            lastSaveTime = 0;
            saveButton.setBackgroundResource(R.drawable.save);
        }

    }

    /**
     * elapsedRealtime of the last accepted save tap. It is 0 before any save and after returning
     * from the share screen.
     */
    long lastSaveTime = 0;

    @Override
    public void onClick(View v) {
        // Taps are ignored while a fragment tagged "MyBottomSheetFragment" is visible, or while busy.
        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null
                && getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible()) {
            return;
        } else {
            if (busy) {
                return;
            } else {

                // Each toolbar case first resets the button backgrounds and disables the clip
                // arts, then opens its own tool.
                switch (v.getId()) {
                    // Shows the frame-template gallery and hides the background gallery. Only one
                    // of the two galleries is visible at a time.
                    case R.id.Pipframe_btn:


                        disableAllClipArts();
                        pipGallery.setVisibility(View.VISIBLE);

                        backgroundGallery.setVisibility(View.GONE);
                        backgroundButton.setBackgroundResource(R.drawable.background_change);
                        stickerButton.setBackgroundResource(R.drawable.sticker_chnage);
                        textButton.setBackgroundResource(R.drawable.text_block_icon);
                        saveButton.setBackgroundResource(R.drawable.save);
                        break;

                    // Swaps which gallery is visible, showing backgrounds instead of frame
                    // templates.
                    case R.id.ChangeBackground_btn:


                        disableAllClipArts();
                        pipGallery.setVisibility(View.GONE);

                        backgroundGallery.setVisibility(View.VISIBLE);

                        pipButton.setBackgroundResource(R.drawable.new_pic_frame_icon);
                        backgroundButton.setBackgroundResource(R.drawable.background_change);
                        stickerButton.setBackgroundResource(R.drawable.sticker_chnage);
                        textButton.setBackgroundResource(R.drawable.text_block_icon);
                        saveButton.setBackgroundResource(R.drawable.save);
                        break;

                    case R.id.Sticker_btn:

                        disableAllClipArts();

                        stickerButton.setBackgroundResource(R.drawable.sticker_chnage);
                        pipButton.setBackgroundResource(R.drawable.new_pic_frame_icon);
                        backgroundButton.setBackgroundResource(R.drawable.background_change);
                        textButton.setBackgroundResource(R.drawable.text_block_icon);
                        saveButton.setBackgroundResource(R.drawable.save);
                        // A new sheet is created on each tap. Save stays disabled while the sheet
                        // is open and is re-enabled once the sheet is closed.
                        drataRel = new StickerBottomSheetFragment();
                        drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");
                        // Save is disabled while the sticker sheet is open. It is turned back on
                        // either when the sheet's lifecycle reaches ON_DESTROY or when a sticker
                        // arrives through adViewModel.
                        findViewById(R.id.save).setEnabled(false);
                        drataRel.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
                            @Override
                            public void onStateChanged(@NonNull androidx.lifecycle.LifecycleOwner source, @NonNull androidx.lifecycle.Lifecycle.Event event) {
                                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                                    findViewById(R.id.save).setEnabled(true);
                                }
                            }
                        });
                        break;

                    // The text tool first saves a snapshot of mainFrame through SaveForEditTask.
                    // That task opens TextActivity on the snapshot, and the result comes back as a
                    // sticker in onActivityResult.
                    case R.id.Text_btn:

                        pipButton.setBackgroundResource(R.drawable.new_pic_frame_icon);
                        backgroundButton.setBackgroundResource(R.drawable.background_change);
                        stickerButton.setBackgroundResource(R.drawable.sticker_chnage);

                        saveButton.setBackgroundResource(R.drawable.save);


                        disableAllClipArts();
                        new SaveForEditTask().execute();
                        break;

                    case R.id.save:

                        pipButton.setBackgroundResource(R.drawable.new_pic_frame_icon);

                        backgroundButton.setBackgroundResource(R.drawable.background_change);
                        stickerButton.setBackgroundResource(R.drawable.sticker_chnage);

                        textButton.setBackgroundResource(R.drawable.text_block_icon);
                        // Ignores save taps less than 10 s apart. For example, a tap at 50 000 ms
                        // after one at 45 000 ms gives a 5 000 ms gap and returns early.
                        // lastSaveTime is not updated by the ignored tap.
                        if (SystemClock.elapsedRealtime() - lastSaveTime < 10000) {
                            return;
                        }
                        lastSaveTime = SystemClock.elapsedRealtime();
                        disableAllClipArts();

                        new SaveAndShareTask().execute();

                        break;

                    default:
                        break;

                }

            }
        }
    }



    /**
     * adViewModel carries the sticker chosen in the bottom sheet back to this activity. drataRel
     * is the sheet created by the last tap on the Sticker button.
     */
    AdViewModel adViewModel;
    StickerBottomSheetFragment drataRel;


    ShimmerFrameLayout bannerShimmer;
    private AdView bannerAdView;
    private FrameLayout adContainer;


    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Forces light mode for this screen regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_editor);

        // Pads the root by the system bar insets and consumes them, so content is not drawn under
        // the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        });

        MainActivityGridList.makeStatusBarTransparent(this, true);

        adHelper = new AdRevenueTracker(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        //arrays containing images used to populate galleries
        backgroundImages = (getResources()
                .obtainTypedArray(R.array.backgroundSmallImages_AllPipGrid));
        // pipImages and maskImages are indexed together by gridPosition when the photo first
        // loads. pipFrameImages only supplies the gallery thumbnails.
        pipImages = (getResources()
                .obtainTypedArray(R.array.pipImages_1GridPoster));
        pipFrameImages = (getResources()
                .obtainTypedArray(R.array.pipFrameSmallImages_1GridPoster));
        maskImages = (getResources()
                .obtainTypedArray(R.array.maskImageOne_1GridPoster));


        backButton = findViewById(R.id.iv_back);

        context = this;
        resources = getResources();

        //images path list
        final ArrayList<String> imagePathList = getIntent().getStringArrayListExtra("imagePathList");
        // Defaults to template 0 when the launching intent carries no position.
        gridPosition = getIntent().getIntExtra("positionOfImageInGrid", 0);



        //the path is only kept when the list contains exactly one image
        if (imagePathList != null && imagePathList.size() == 1) {
            imagePath = imagePathList.get(0);

        }

        screenDisplay = (getWindowManager().getDefaultDisplay());
        // The screen width sizes the square mainFrame, the caption width (half of it) and the clip
        // art bounds.
        screenWidth = screenDisplay.getWidth();
        decorView = getWindow().getDecorView();

        // initViews must run before the layout-param change below and before any task touches
        // mainFrame or the galleries.
        initViews();


        // Both ad types are skipped when "dialog_flag_custom" is true. The interstitial also needs
        // "inter_poster_save" to equal "1", which is also the default when the key is absent.
        if (!prefs.getBoolean("dialog_flag_custom", false)) {
            setupBannerAd();

        }
        if(prefs.getString("inter_poster_save", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false))
            setAdmodAds1();

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Makes mainFrame a square with the screen's width on both sides, for example 1080×1080 on
        // a 1080 px wide screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainFrame.getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth;
        mainFrame.setLayoutParams(params);

        //loads the bitmap from the path list when an image path was given

        if (imagePath != null) {

            // imagePath is set only when the intent list has exactly one entry. A list of any
            // other size, or a missing list, ends in the toast and finish below.
            loadImageInBackground();

        } else {
            Toast.makeText(getApplicationContext(), "Image format not supported", Toast.LENGTH_SHORT).show();
            finish();
        }


        // A sticker picked in the bottom sheet arrives here as a Drawable. It becomes a clip art,
        // the sheet is dismissed, and save is enabled again. drataRel is expected to have been
        // set by the Sticker button.
        adViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        // A sticker picked in the sheet is turned into a bitmap and added as a clip art.
        adViewModel.getSelectedSticker().observe(this, new androidx.lifecycle.Observer<Drawable>() {
            @Override
            public void onChanged(Drawable drawable) {
                // Handle the received drawable object
                addClipArt(com.evnonex.collagelayout.EditorActivity_1GridPoster.this, drawableToBitmap(drawable));
                drataRel.dismiss();
                findViewById(R.id.save).setEnabled(true);
            }
        });


    }

    /**
     * Looks up the toolbar and gallery views and inflates the one-grid frame layout. It starts
     * with the frame gallery visible and the background gallery hidden.
     */
    public void initViews() {
        inflateLayout = findViewById(R.id.Inflatelayout);
        pipGallery = findViewById(R.id.Pipframe_gallery);
        backgroundGallery = findViewById(R.id.BackgroundGallery);
        mainFrame = findViewById(R.id.mainframelayout);
        squareImage = findViewById(R.id.squareImageview);
        saveButton = findViewById(R.id.save);
        pipButton = findViewById(R.id.Pipframe_image);
        backgroundButton = findViewById(R.id.ChangeBackground_image);
        stickerButton = findViewById(R.id.Sticker_image);
        textButton = findViewById(R.id.Text_image);

        // The layout is inflated with mainFrame supplying layout params but is not attached to it.
        // It is then added to inflateLayout.
        View frameLayoutView = getLayoutInflater().inflate(R.layout.frameinflate_for1grid, mainFrame, false);
        inflateLayout.addView(frameLayoutView);
        maskLayout = frameLayoutView.findViewById(R.id.one_maskedframelayout1);
        frameLayout2 = frameLayoutView.findViewById(R.id.one_framelayout2);

        pipGallery.setVisibility(View.VISIBLE);
        backgroundGallery.setVisibility(View.GONE);
        pipButton.setBackgroundResource(R.drawable.new_pic_frame_icon);
        backgroundButton.setBackgroundResource(R.drawable.background_change);
        stickerButton.setBackgroundResource(R.drawable.sticker_chnage);
        textButton.setBackgroundResource(R.drawable.text_block_icon);
        saveButton.setBackgroundResource(R.drawable.save);
    }

    /**
     * Logs a Firebase SCREEN_VIEW event with the given screen name and this class as the screen
     * class.
     */
    private void logEvent(String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, eventName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EditorActivity_1GridPoster");
        EditorApplication.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }


    /**
     * Creates a new caption each time and makes it the textView field. Each caption is placed,
     * limited to one line at half the screen width, added to mainFrame, and flashed yellow.
     */
    public void addTextOverlay(String text, float textSize, int textColor, Typeface fontType) {


        textView = new AutofitTextView(com.evnonex.collagelayout.EditorActivity_1GridPoster.this);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a caption opens the edit dialog with that caption's current text.
                showEditTextDialog(textView.getEditableText().toString());
            }
        });
        textView.setText(text);
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setTypeface(fontType);
        textView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);

        FrameLayout.LayoutParams frameLayoutParams = null;
        //textview is placed according to gridposition in grid image
        if (gridPosition == 1) {
            // Placement depends on the template: positions 1, 3 and 4 sit bottom-left with a 10 px
            // left margin, 2 and 6 bottom-centre, and 7 bottom-right 40 px above the edge. Each
            // caption is half the screen wide.
            frameLayoutParams = new FrameLayout.LayoutParams(screenWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM);
            frameLayoutParams.setMargins(10, 0, 0, 5);


        } else if (gridPosition == 2) {
            frameLayoutParams = new FrameLayout.LayoutParams(screenWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.BOTTOM);
            frameLayoutParams.setMargins(0, 0, 0, 5);


        } else if (gridPosition == 3) {
            frameLayoutParams = new FrameLayout.LayoutParams(screenWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM);
            frameLayoutParams.setMargins(10, 0, 0, 5);


        } else if (gridPosition == 4) {
            frameLayoutParams = new FrameLayout.LayoutParams(screenWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM);
            frameLayoutParams.setMargins(10, 0, 0, 5);


        } else if (gridPosition == 6) {
            frameLayoutParams = new FrameLayout.LayoutParams(screenWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.BOTTOM);
            frameLayoutParams.setMargins(0, 0, 0, 10);


        } else if (gridPosition == 7) {
            frameLayoutParams = new FrameLayout.LayoutParams(screenWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.BOTTOM);
            frameLayoutParams.setMargins(0, 0, 0, 40);

        }


        // A single line at most half the screen wide, with setSizeToFit letting AutofitTextView
        // shrink long text to fit instead of wrapping it.
        textView.setLayoutParams(frameLayoutParams);
        textView.setMaxWidth(screenWidth / 2);
        textView.setMaxLines(1);
        textView.setSizeToFit();
        textView.setBackgroundColor(Color.TRANSPARENT);
        mainFrame.addView(textView);

        //textview anim
        animateBackgroundColor(textView, Color.YELLOW, Color.TRANSPARENT, 2000);


    }

    /**
     * Background thumbnail 0 calls this, and it goes straight to the Photo Picker launcher.
     */
    private void openImagePicker() {
        launchImagePicker();
    }

    /**
     * Starts LoadImageTask, which decodes the intent's first image and builds the editor around
     * it.
     */
    void loadImageInBackground() {
        new LoadImageTask().execute();
    }

    /**
     * Called by ImageCamPicker after a REQUEST_NEW_IMAGE result. The picked image becomes the
     * blurred background, not the framed photo. A null Uri just closes the loading dialog.
     */
    @Override
    public void onImagePicked(Uri uri) {
        dismissLoadingDialog();
        if (uri != null) {

            // try-with-resources closes the descriptor. An IOException is only logged, so the user
            // sees no message in that case.
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r")) {
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(
                        pfd.getFileDescriptor(),
                        null,
                        new BitmapFactory.Options());
                if (bitmap != null) {

                    new BlurTask().execute(bitmap);
                } else {
                    Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Crops a bitmap to a centred square and blurs it off the UI thread, then shows the result in
     * squareImage behind the frame. A non-cancellable dialog covers the work.
     */
    private class BlurTask extends AsyncTask<Bitmap, Void, Bitmap> {
        ProgressDialog progressDialog = new ProgressDialog(com.evnonex.collagelayout.EditorActivity_1GridPoster.this);

        @Override
        protected void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            // Cropping before blurring makes the blurred background match the square mainFrame.
            // StackBlur is applied with radius 35.
            Bitmap bmp = cropToSquare(bitmaps[0]);

            Bitmap blurredBitmap = new StackBlur().blur(bmp, 35);
            return blurredBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            progressDialog.dismiss();
            if (bitmap != null) {
                squareImage.setImageBitmap(bitmap);

            } else {
                Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
            }

        }


    }

    /**
     * Cuts the largest centred square from the bitmap. For example, a 400×600 portrait gives a
     * 400×400 square starting at (0, 100), and a 600×400 landscape gives a 400×400 square starting
     * at (100, 0). The negative offset on the shorter axis is clamped to 0.
     */
    private Bitmap cropToSquare(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = height > width ? width : height;
        int newHeight = height > width ? height - (height - width) : height;
        int startX = (width - height) / 2;
        if (startX < 0) startX = 0;
        int startY = (height - width) / 2;
        if (startY < 0) startY = 0;
        return Bitmap.createBitmap(bitmap, startX, startY, newWidth, newHeight);
    }


    /**
     * creates and adds cliparts to mainframe
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    void addClipArt(Context context, Bitmap bitmap) {
        // A null bitmap adds nothing. Otherwise the ClipArt is sized against the full screen width
        // and height and added on top of mainFrame.
        if (bitmap != null) {
            int width = screenWidth;
            int height = screenDisplay.getHeight();

            View clipArt = new ClipArt(context,
                    bitmap,width,height);
            mainFrame.addView(clipArt);
            // The id comes from nextViewId, starting at 1000, so clip art ids never collide with
            // thumbnail ids.
            clipArt.setId(nextViewId++);
            clipArt.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (busy)
                        return;


                    disableAllClipArts();
                }
            });

        }


    }


    /**
     * Loads the images named in the intent through ImageCamPicker. The real setup runs in
     * onImagesLoaded: creating the SandboxView, applying the first template, building both
     * galleries and blurring the background.
     */
    private class LoadImageTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {
        ProgressDialog progressDialog = new ProgressDialog(com.evnonex.collagelayout.EditorActivity_1GridPoster.this);
        ImageCamPicker imageLoader = new ImageCamPicker(getApplicationContext(), com.evnonex.collagelayout.EditorActivity_1GridPoster.this);

        @Override
        protected void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {

            // Reads the whole list from the intent again. onCreate only used it to check that
            // exactly one path was given.
            final ArrayList<String> imagePathList = getIntent().getStringArrayListExtra("imagePathList");
            imageLoader.handleImageRequestMultiple(imagePathList);
            imageLoader.setMultiCallback(this);

            return null;
        }

        @Override
        @SuppressLint("ResourceType")
        public void onImagesLoaded(ArrayList<String> imagePathsList) {
            // The dialog closes here in the callback, not in onPostExecute, because doInBackground
            // returns right after requesting the images.
            progressDialog.dismiss();

            Bitmap imageBitmap = null;

            // The first entry is parsed as a content Uri. An IOException leaves imageBitmap null,
            // which leads to the unsupported-image toast and finish.
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(imagePathsList.get(0)), "r")) {
                imageBitmap = BitmapFactory.decodeFileDescriptor(
                        pfd.getFileDescriptor(),
                        null,
                        new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }


            if (imageBitmap != null) {

                //make sure only one imageview attached to maskframelayout
                frameView = new SandboxView(context, imageBitmap);
                // A generated id marks this view so SandboxView.onTouch applies the mask hit test
                // to it.
                generatedViewId = View.generateViewId();
                frameView.setId(generatedViewId);

                //decodes mask and overlay bitmaps for the current grid position
                baseBitmap = BitmapFactory.decodeResource(resources,
                        maskImages.getResourceId(gridPosition, 0));
                overlayBitmap = BitmapFactory.decodeResource(resources,
                        pipImages.getResourceId(gridPosition, 0));
                //applies mask and background to maskframelayout and frame layout2
                applyMaskAndBackground(
                        new BitmapDrawable(resources, baseBitmap),
                        new BitmapDrawable(resources, overlayBitmap));


                // The galleries are built only after frameView exists. Their taps call
                // applyMaskAndBackground, which re-adds frameView.
                addPipThumbnails();
                addBackgroundThumbnails();
                // The same photo also becomes the blurred square background.
                new BlurTask().execute(imageBitmap);


            } else {
                Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                // Closes the editor when the photo cannot be decoded, since every later step needs
                // it.
                finish();

            }

        }

    }





    /**
     * Opens the system Photo Picker limited to images. The result arrives in imagePickerLauncher's
     * callback.
     */
    private void launchImagePicker() {
        imagePickerLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * The launcher is registered in a field initializer, so registration happens during
     * construction, before the activity is started, as registerForActivityResult requires.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri result) {

                    if (result == null) {
                        Toast.makeText(com.evnonex.collagelayout.EditorActivity_1GridPoster.this, "No image Selected", Toast.LENGTH_SHORT).show();
                    } else {
                        // Grants this app's own package read access to the picked Uri before it is
                        // opened.
                        grantUriPermission(context.getPackageName(), result, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        // The loading dialog may not exist on this path, and dismissLoadingDialog
                        // allows for that.
                        dismissLoadingDialog();
                        Bitmap bitmap = null;
                        try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(result, "r")) {
                            bitmap = BitmapFactory.decodeFileDescriptor(
                                    pfd.getFileDescriptor(), null,
                                    new BitmapFactory.Options());

                            if (bitmap != null) {

                                new BlurTask().execute(bitmap);
                            } else {
                                Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });


    /**
     * Writes a JPEG at quality 100 to Pictures/<folderName> through MediaStore. Returns null
     * before Android Q. If any step fails, the error is logged, a created entry is deleted and
     * null is returned.
     */
    public final Uri saveBitmapToPictures(String folderName, Bitmap bitmap, String fileName) {
        Uri imageUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".jpg");
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Objects.requireNonNull(imageUri);
                try (FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(imageUri)) {
                    // A false result from compress is turned into an exception, so the catch block
                    // removes the half-created MediaStore entry.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                        throw new IOException("Image could not be written");
                    }
                    Objects.requireNonNull(fos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (imageUri != null) {
                // Deletes the inserted row so no empty image is left in the gallery. Null is then
                // returned to the caller.
                getContentResolver().delete(imageUri, null, null);
                imageUri = null;
            }
        }

        return imageUri;

    }

    /**
     * Sizes the banner for the current width, requests an ad, and hides the loading shimmer once
     * an ad has loaded.
     */
    private void loadBannerAd() {
        AdSize adSize = getBannerAdSize();
        bannerAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

                super.onAdLoaded();
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Shows the shimmer placeholder only when a network is connected. It then creates the AdView,
     * adds it to its container, sets the unit id and loads the banner.
     */
    private void setupBannerAd() {

        bannerShimmer = findViewById(R.id.banner_shimmer_select);
        if (isConnectedToInternet()) {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
        } else {
            bannerShimmer.setVisibility(View.GONE);
        }

        bannerAdView = new AdView(this);
        adContainer = findViewById(R.id.adView);
        adContainer.addView(bannerAdView);

        // The same unit id is passed to the revenue logger in the paid-event listener below, so
        // keep the two strings equal.
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        loadBannerAd();

        bannerAdView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                adHelper.logPaidImpression(adValue, "YOUR_BANNER_AD_UNIT_ID");
                adHelper.trackAdRevenue(adValue);

            }
        });

    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, with the width
     * converted from pixels to dp.
     */
    private AdSize getBannerAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.density;
        float adWidthPixels = bannerAdView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels are divided by the screen density to get dp. For example, 1080 px at density
        // 2.625 gives an ad width of 411 dp.
        int adWidth = (int) (adWidthPixels / widthPixels);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Saves any layout to a png file
     */
    public Bitmap saveLayoutAsPng(FrameLayout captureMe, String path) {

        Bitmap returnedBitmap = null;
        // Captures mainFrame through the drawing cache. path must be a full file path inside the
        // Valvatix folder that mkdirs creates. A file left by a failed write is deleted.
        captureMe.setDrawingCacheEnabled(true);
        captureMe.buildDrawingCache();
        returnedBitmap = captureMe.getDrawingCache();
        String fileName = path;
        boolean written = false;
        try {
            String extr = Environment.getExternalStorageDirectory() + File.separator + "Valvatix" + File.separator;
            File f = new File(extr);
            f.mkdirs();
            try (FileOutputStream out = new FileOutputStream(fileName)) {
                // written records whether compress succeeded. An exception also leaves it false,
                // which triggers the delete below.
                written = returnedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                out.flush();
            }
        } catch (Exception e) {
            written = false;
            e.printStackTrace();
        } finally {
            captureMe.destroyDrawingCache();
        }
        if (!written) {
            new File(fileName).delete();
        }
        System.gc();
        // Returns the drawing-cache bitmap. The callers in this class ignore the returned value.
        return returnedBitmap;

    }


    /**
     * Captures mainFrame and saves it to the public pictures area, then hands the Uri to
     * shareOrShowAd. A null Uri shows a "Problem while saving image" toast instead.
     */
    private class SaveAndShareTask extends AsyncTask<String, Void, Uri> {

        ProgressDialog progressDialog = new ProgressDialog(com.evnonex.collagelayout.EditorActivity_1GridPoster.this);
        File savedFile;
        Bitmap capturedBitmap;

        @Override
        protected void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Captured on the UI thread, so the worker only writes the copy.
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                Bitmap cache = mainFrame.getDrawingCache();
                // Copying detaches the bitmap from the view's drawing cache, so the worker thread
                // writes a bitmap the UI can no longer change. A null cache leaves capturedBitmap
                // null.
                capturedBitmap = cache != null ? cache.copy(cache.getConfig(), false) : null;
            }

        }

        @Override
        protected Uri doInBackground(String... params) {

            Uri imageUri = null;

            // On Q and later the frame is stored as a JPEG in Pictures/Valvatix through MediaStore.
            // Before Q it is written as a PNG under external storage and media-scanned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // capturedBitmap is set only on Q and later, matching this branch.
                Bitmap bitmap1 = capturedBitmap;
                String fileName = UUID.randomUUID().toString();
                imageUri = saveBitmapToPictures("Valvatix", bitmap1, fileName);

            } else {

                String filename = UUID.randomUUID().toString() + ".png";
                // Before Q, the capture and the PNG write both happen on the worker thread inside
                // saveLayoutAsPng.
                saveLayoutAsPng(mainFrame, Environment.getExternalStorageDirectory() + SDCARD_FOLDER_NAME + "/" + filename);
                savedFile = new File(Environment.getExternalStorageDirectory() + SDCARD_FOLDER_NAME + "/" + filename);
                // Asks the media scanner to index the new file so it shows in galleries. The
                // completion callback does nothing, and the task does not wait for the scan.
                MediaScannerConnection.scanFile(context, new String[]{savedFile.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
                // Returns a file Uri only if the PNG actually exists, because saveLayoutAsPng
                // deletes a failed write.
                imageUri = savedFile.exists() ? Uri.fromFile(savedFile) : null;

            }

            return imageUri;
        }

        @Override
        protected void onPostExecute(Uri uri) {
            progressDialog.dismiss();
            System.gc();
            if (uri != null) {
                shareOrShowAd(uri);

            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();

            }
        }

    }

    /**
     * Saves a snapshot of mainFrame to a temp location and opens TextActivity on it. The rendered
     * text later comes back through onActivityResult.
     */
    private class SaveForEditTask extends AsyncTask<String, Void, Uri> {
        public Bitmap snapshot;

        ProgressDialog progressDialog = new ProgressDialog(com.evnonex.collagelayout.EditorActivity_1GridPoster.this);
        File savedFile;

        @Override
        protected void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();

            // The frame is drawn here, on the UI thread; the background work only saves it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                // The drawing-cache bitmap itself is stored, not a copy, and is compressed later
                // on the worker thread.
                snapshot = mainFrame.getDrawingCache();
            }
        }

        @Override
        protected Uri doInBackground(String... params) {

            Uri imageUri = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bitmap bitmap1 = snapshot;
                String fileName = UUID.randomUUID().toString();
                // Stored under Pictures/Valvatix/Temp, apart from the final saves in
                // Pictures/Valvatix.
                imageUri = saveBitmapToTempFolder("Valvatix", bitmap1, fileName);



            } else {

                String filename = UUID.randomUUID().toString() + ".png";
                saveLayoutAsPng(mainFrame, Environment.getExternalStorageDirectory() + SDCARD_FOLDER_NAME + "/" + filename);
                savedFile = new File(Environment.getExternalStorageDirectory() + SDCARD_FOLDER_NAME + "/" + filename);
                MediaScannerConnection.scanFile(context, new String[]{savedFile.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
                imageUri = savedFile.exists() ? Uri.fromFile(savedFile) : null;
            }

            return imageUri;
        }

        @Override
        protected void onPostExecute(Uri uri) {
            progressDialog.dismiss();
            System.gc();
            if (uri != null) {
                // Request code 1 equals REQUEST_STICKER, so TextActivity's result is turned into a
                // clip art by onActivityResult.
                Intent intent = new Intent(com.evnonex.collagelayout.EditorActivity_1GridPoster.this, TextActivity.class);
                intent.setData(uri);
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();

            }
        }

    }



    /**
     * launches saved photo in photoshare activity
     */
    private void openPhotoShare(Uri uri) {
        // Opens the share screen for the saved Uri with REQUEST_PHOTO_SHARE. On return,
        // onActivityResult resets the save debounce.
        Intent intent = new Intent(this, Photoshare.class);
        intent.setData(uri);
        intent.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");
        startActivityForResult(intent, REQUEST_PHOTO_SHARE);
    }
    /**
     * interstitialAd is the loaded ad, or null after it is dismissed, fails to show or fails to
     * load. adReady is set when an ad loads and checked by shareOrShowAd.
     */
    private InterstitialAd interstitialAd;
    Boolean adReady = false;

    /**
     * opens the share screen; when an interstitial is ready it is shown after a short loading dialog
     */
    private void shareOrShowAd(Uri uri) {
        // When adReady is false, the share screen opens at once. Otherwise a loading dialog may
        // appear and, after 2 s, the share screen opens with the interstitial shown over it.
        if (adReady) {

            if (interstitialAd != null) {
                showLoadingAdDialog();
            }

            // The 2000 ms delay keeps the "Loading AD" dialog on screen before the share screen
            // and the ad appear.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openPhotoShare(uri);
                    // adReady is cleared after each delayed share. Only a failed show sets it back
                    // to true.
                    adReady = false;
                    // The preference is checked again here, so turning "inter_poster_save" off
                    // after the ad loaded still stops it from showing.
                    if(prefs.getString("inter_poster_save", "1").equals("1")) {
                        if (interstitialAd != null) {
                            interstitialAd.show(com.evnonex.collagelayout.EditorActivity_1GridPoster.this);
                        }
                    }

                }
            }, 2000);

        } else {

            openPhotoShare(uri);
        }

    }

    /**
     * Requests one interstitial ad. On load it stores the ad, sets adReady, and attaches revenue
     * logging and callbacks for dismiss and show failure.
     */
    private void setAdmodAds1() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd1) {
                        super.onAdLoaded(interstitialAd1);
                        interstitialAd = interstitialAd1;
                        adReady = true;
                        interstitialAd.setOnPaidEventListener(adValue -> {
                            adHelper.logPaidImpression(adValue, "YOUR_INTERSTITIAL_AD_UNIT_ID");
                            adHelper.trackAdRevenue(adValue);
                        });
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // We will set the interstitial ad to null since it is one use only
                                interstitialAd = null;
                                if (adLoadingDialog != null && adLoadingDialog.isShowing())
                                    adLoadingDialog.dismiss();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // After a failed show the ad is gone but adReady is true again.
                                // The next save therefore waits 2 s with no dialog and no ad, then
                                // opens the share screen.
                                interstitialAd = null;
                                if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
                                    adLoadingDialog.dismiss();
                                }
                                adReady = true;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load closes any open loading dialog and clears the ad. adReady
                        // keeps its previous value.
                        if (adLoadingDialog != null && adLoadingDialog.isShowing())
                            adLoadingDialog.dismiss();
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Shows a full-screen, transparent "Loading AD" dialog that extends into display cutouts on
     * Android P and later. It consumes window insets so they do not reach the views beneath. The
     * interstitial's callbacks close it.
     */
    public void showLoadingAdDialog() {
        Log.e("TAG", "showLoadingAdDialog");
        adLoadingDialog = new Dialog(context, R.style.FullScreenDialog);
        try {
            adLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        adLoadingDialog.setContentView(R.layout.loading_ad);
        TextView textView1 = adLoadingDialog.findViewById(R.id.textloading);
        textView1.setText("Loading AD");

        adLoadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The user can cancel the dialog by pressing back. The delayed share in shareOrShowAd
        // still runs afterwards.
        adLoadingDialog.setCancelable(true);

        WindowInsetsControllerCompat windowInsetsController =
                new WindowInsetsControllerCompat(adLoadingDialog.getWindow(), adLoadingDialog.getWindow().getDecorView());

        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        windowInsetsController.hide(WindowInsetsCompat.Type.ime());
        // The cutout mode is only available from Android P, so older versions keep the default
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = adLoadingDialog.getWindow().getAttributes();
            layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        ViewCompat.setOnApplyWindowInsetsListener(adLoadingDialog.getWindow().getDecorView(), (view, windowInsets) -> {
            // Consume window insets to prevent them from being propagated to the views below.
            return WindowInsetsCompat.CONSUMED;
        });

        adLoadingDialog.show();
    }
}
