/*
 * Builds a square two-photo poster from the two images passed in "imagePathList" and lets the user
 * save or share it. ImagePairLoadTask loads both images, wraps each in a SandboxView the user can
 * drag, pinch and rotate, and places them inside two masked layouts under a frame bitmap chosen by
 * positionInGrid. The first image, square-cropped and blurred by BitmapFilterTask, becomes the
 * background, which the background gallery can swap for a gradient or a newly picked photo.
 * Stickers are added as ClipArt children of mainFrame. Saving snapshots mainFrame, stores it and
 * hands the Uri to TextActivity or the share screen, sometimes after an interstitial ad.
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
import android.view.MotionEvent;
import android.view.View;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.veldevia.multitouch.ClipArt;
import com.android.demoeditor.EditorApplication;
import com.bramerel.sharekit.Photoshare;
import com.evnonex.instapicframe.MaskFrameLayout;
import com.valvatix.android.R;

import imageload.ImageCamPicker;
import imageload.ImageLoadCallback;
import imageload.ImagePickListener;

import app.core.AdRevenueTracker;
import app.core.StackBlur;
import app.core.TouchTracker;
import app.core.Vector2;

import ads.AdCounter;

import sticker.AdViewModel;

import dratarel.StickerBottomSheetFragment;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import me.grantland.widget.AutofitTextView;

public class EditorActivity_2GridPoster extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, ImagePickListener {

    /**
     * Banner view built in code by initBannerAd, placed in adContainer and destroyed in onDestroy;
     * it stays null when the "dialog_flag_custom" preference turns ads off.
     */
    public AdView adView;
    /**
     * Set by the load callback in setAdmodAds1 and set back to null once the ad is dismissed or
     * fails to show, so a non-null value means a loaded ad that has not been used yet.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    /**
     * Placeholder that animates while the banner loads; it is hidden once the banner reports
     * onAdLoaded, or at once when no network is connected.
     */
    public ShimmerFrameLayout bannerShimmer;

    /**
     * Id given to the next ClipArt sticker in addStickerView and then incremented, so stickers get
     * 1000, 1001, 1002 and so on in the order they are added.
     */
    public int nextViewId = 1000;

    public ImageView backButton;
    public SharedPreferences prefs;
    public AdViewModel adViewModel;

    public Display display;
    public Context activityContext;
    public AutofitTextView titleText;
    public ImageView pipFrameButtonImage, backgroundButtonImage, stickerButtonImage, textButtonImage;
    public TextView saveButton;
    public int selectedFrame = 0;
    /**
     * Last touch position written by SandboxView.onTouch, in the touched view's own coordinates,
     * and used there to look up the mask pixel under the finger.
     */
    public int touchX, touchY;

    /**
     * elapsedRealtime of the last accepted save tap. The save button ignores taps less than 10000
     * ms after it; returning from the share screen resets it to 0 so the next tap goes through.
     */
    public long lastSaveTime = 0;

    public LinearLayout pipGallery, backgroundGallery;
    /**
     * Thumbnails for the background gallery. Each thumbnail's index becomes its view id, and the
     * gallery click handler switches on that id.
     */
    public TypedArray backgroundThumbs;
    /**
     * Frame images indexed by positionInGrid. They are read only for the first layout applied in
     * ImagePairLoadTask; later frame choices decode their drawables directly.
     */
    public TypedArray pipImages;
    /**
     * Thumbnails for the frame gallery; index i is the id that initPipGallery's click handler maps
     * to frame layout i.
     */
    public TypedArray pipFrameThumbs;
    /**
     * Masks for the first and second masked layouts, read at index positionInGrid when the images
     * first load.
     */
    public TypedArray maskImageOne;
    public TypedArray maskImageTwo;
    /**
     * Bitmaps behind the masks and frame now applied. Each frame choice replaces them, and
     * onBackPressed recycles them.
     */
    public Bitmap maskBitmapOne = null;
    public Bitmap maskBitmapTwo = null;
    public Bitmap frameBitmap = null;

    /**
     * Index of the current frame layout. It starts from the "positionOfImageInGrid" extra, is
     * changed by the frame gallery, and addTextOverlay reads it to place title text (only 1 and 2
     * have a placement).
     */
    public int positionInGrid;
    public Resources resources;
    /**
     * Background image behind the masked photos. It shows the blurred first photo, a gradient, or
     * a blurred picked photo.
     */
    public SquareImageView posterImage;
    /**
     * Square container sized to screenWidth by screenWidth in onCreate. Stickers and title texts
     * are added to it, and it is the view that both save tasks snapshot.
     */
    public FrameLayout mainFrame;

    public FrameLayout inflateContainer;
    /**
     * Masked layouts holding sandboxOneView and sandboxTwoView, clipped by the mask drawables that
     * applyLayerMasks sets. thirdFrame carries the frame bitmap as its background.
     */
    public MaskFrameLayout maskLayoutOne;
    public MaskFrameLayout maskLayoutTwo;
    public FrameLayout thirdFrame;

    public View decorView;
    /**
     * Created once in ImagePairLoadTask and moved into the mask layouts on every frame change, so
     * a photo's position, scale and rotation carry over to the new layout.
     */
    public View sandboxOneView;
    public View sandboxTwoView;

    /**
     * Generated ids of sandboxOneView and sandboxTwoView. SandboxView.onTouch compares the touched
     * view's id with them to pick which mask to hit-test.
     */
    public int pendingIdA;
    public int pendingIdB;

    /**
     * requestPickImage (123) and requestShare (3) are matched in onActivityResult. requestText (1)
     * equals the literal request code SaveForEditTask uses to open TextActivity.
     */
    public static int requestPickImage = 123, requestText = 1, requestShare = 3;
    /**
     * Set by showLoadingDialog; dismissLoadingDialog closes the instance it refers to at that
     * moment.
     */
    public ProgressDialog loadingDialog;
    /**
     * Full-screen "Loading AD" overlay shown for the 2000 ms before an interstitial. The ad
     * callbacks close it when the ad is dismissed or fails.
     */
    public Dialog loadingAdDialog;
    /**
     * Set only when "imagePathList" has exactly two entries. If imagePath1 stays null, onCreate
     * shows a toast and finishes.
     */
    public String imagePath1, imagePath2;

    /**
     * The sticker sheet last opened by the Sticker button; the sticker observer in onCreate
     * dismisses it after a sticker is picked.
     */
    public StickerBottomSheetFragment drataRel;
    /**
     * Display width in pixels. It is used as both sides of mainFrame, as the bounding width for
     * stickers, and halved for the title text width.
     */
    public int screenWidth;

    /**
     * True from a successful interstitial load until showAdThenLaunchEditor uses it; a load
     * failure also sets it false.
     */
    public Boolean interstitialReady = false;

    /**
     * When true, gallery clicks, editor buttons, sticker clicks and sandbox touches return without
     * acting.
     */
    public boolean busy = false;

    // ✅ AdRevenueTracker
    public AdRevenueTracker adTracker;

    /**
     * Must run after setContentView. It inflates the two-grid frame layout, finds the mask layouts
     * inside it, and opens with the frame gallery visible and every toolbar icon in its default
     * state.
     */
    public void bindViews() {
        inflateContainer = findViewById(R.id.Inflatelayout);
        pipGallery = findViewById(R.id.Pipframe_gallery);


        backgroundGallery = findViewById(R.id.BackgroundGallery);
        mainFrame = findViewById(R.id.mainframelayout);
        posterImage = findViewById(R.id.squareImageview);

        saveButton = findViewById(R.id.save);

        pipFrameButtonImage = findViewById(R.id.Pipframe_image);
        backgroundButtonImage = findViewById(R.id.ChangeBackground_image);
        stickerButtonImage = findViewById(R.id.Sticker_image);
        textButtonImage = findViewById(R.id.Text_image);
        // mainFrame is passed only so the inflater builds layout params for the root; attachToRoot
        // is false and the view is added to inflateContainer on the next line.
        View inflated = getLayoutInflater().inflate(R.layout.frameinflate_for2grid, mainFrame, false);
        inflateContainer.addView(inflated);
        maskLayoutOne = inflated.findViewById(R.id.two_maskedframelayout1);
        maskLayoutTwo = inflated.findViewById(R.id.two_maskedframelayout2);
        thirdFrame = inflated.findViewById(R.id.two_framelayout3);
        pipGallery.setVisibility(View.VISIBLE);
        backgroundGallery.setVisibility(View.GONE);

        pipFrameButtonImage.setBackgroundResource(R.drawable.new_pic_frame_icon);
        backgroundButtonImage.setBackgroundResource(R.drawable.background_change);
        stickerButtonImage.setBackgroundResource(R.drawable.sticker_chnage);
        textButtonImage.setBackgroundResource(R.drawable.text_block_icon);
        saveButton.setBackgroundResource(R.drawable.save);
    }

    //-------------------------------------------------------------------------
    // BANNER AD
    //-------------------------------------------------------------------------

    public final AdSize getAdSize() {
        // Computes the adaptive banner width in dp. It takes adView's width in pixels, or the full
        // screen width while adView is not laid out yet (width 0), and divides by density.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        float adWidthPixels = adView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels;
        }

        // The cast truncates. For example, 1080 px at density 2.75 gives 392.7, so the request
        // uses 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Sizes the banner and requests it. On load the shimmer stops and hides; there is no failure
     * handler, so the shimmer keeps running if the banner never loads.
     */
    public final void loadBannerAd() {
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(new AdRequest.Builder().build());

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the shimmer only when a network is connected, then creates the AdView, puts it in the
     * container, sets its unit id and loads it.
     */
    public final void initBannerAd() {
        bannerShimmer = findViewById(R.id.banner_shimmer_select);

        if (isConnectedToInternet()) {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
        } else {
            bannerShimmer.setVisibility(View.GONE);
        }

        adView = new AdView(this);
        adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        loadBannerAd();

        // ✅ Banner revenue listener
        adView.setOnPaidEventListener(value -> {
            adTracker.logPaidImpression(value, "YOUR_BANNER_AD_UNIT_ID");
            adTracker.trackAdRevenue(value);
        });
    }

    //-------------------------------------------------------------------------
    // SHARE ACTIVITY
    //-------------------------------------------------------------------------

    public final void launchPhotoShare(Uri photoUri) {
        // Opens the share screen with the saved image Uri as its data. It uses requestShare so
        // onActivityResult can reset the save throttle when the user comes back.
        Intent PhotoShareIntent = new Intent(this, Photoshare.class);
        PhotoShareIntent.setData(photoUri);
        PhotoShareIntent.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");
        startActivityForResult(PhotoShareIntent, requestShare);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * When an interstitial is ready, shows the loading overlay, then after 2000 ms opens the share
     * screen and shows the ad over it. Otherwise it opens the share screen at once.
     */
    public final void showAdThenLaunchEditor(final Uri photoUri) {
        if (interstitialReady) {
            showLoadingAdDialog();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    launchPhotoShare(photoUri);
                    // The flag is cleared before showing, so later saves in this activity go
                    // straight to the share screen unless another load sets it again.
                    interstitialReady = false;
                    // The preference defaults to "1" when missing, so the ad shows unless
                    // "inter_poster_save" is stored as something else.
                    if ((prefs.getString("inter_poster_save", "1").equals("1")) && interstitialAd != null) {
                        interstitialAd.show(EditorActivity_2GridPoster.this);
                    }
                }
            }, 2000);
        } else {
            launchPhotoShare(photoUri);
        }
    }

    //-------------------------------------------------------------------------
    // SAVE LAYOUT TO FILE
    //-------------------------------------------------------------------------

    public Bitmap saveLayoutToFile(FrameLayout layout, String file_path) {
        // Renders the layout through its drawing cache on the calling thread and writes it as a
        // PNG to file_path. The cache is destroyed in finally whether or not the write worked.
        // Both save tasks ignore the returned bitmap.
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();
        Bitmap bmp = layout.getDrawingCache();
        try {
            // Creates the Valvatix folder at the storage root before writing. file_path is expected
            // to point inside it. PNG ignores the quality value of 100 because it is lossless.
            // A failed write is logged and the partial file is removed.
            String dirpath = Environment.getExternalStorageDirectory() + File.separator + "Valvatix" + File.separator;
            File file = new File(dirpath);
            file.mkdirs();

            try (FileOutputStream fos = new FileOutputStream(file_path)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            new File(file_path).delete();
        } finally {
            layout.destroyDrawingCache();
        }
        System.gc();
        return bmp;
    }

    /**
     * Used only on Android Q and later; on earlier versions it writes nothing and returns null. It
     * inserts a MediaStore row named ImageName.jpg under Pictures/ImageFolderName and streams a
     * quality-100 JPEG into it.
     */
    public final Uri saveBitmapToMediaStore(String ImageFolderName, Bitmap bitmap, String ImageName) {
        FileOutputStream outputStream = null;
        Uri imageUri = null;
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                // For example, folder "Valvatix" and a UUID name give
                // Pictures/Valvatix/<uuid>.jpg.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, ImageName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + ImageFolderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // openOutputStream is declared to return an OutputStream. If the resolver returns
                // a stream of another class, the cast throws and the catch below removes the
                // inserted row.
                outputStream = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    throw new IOException("Bitmap not written");
                }
                Objects.requireNonNull(outputStream);
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(outputStream);
            if (imageUri != null) {
                getContentResolver().delete(imageUri, null, null);
                imageUri = null;
            }
        }
        return imageUri;
    }

    /**
     * Same insert-and-write path as saveBitmapToMediaStore, but under a Temp subfolder of
     * Pictures/ImageFolderName. It is used for the image handed to TextActivity.
     */
    public final Uri saveBitmapToTempStore(String ImageFolderName, Bitmap bitmap, String ImageName) {
        FileOutputStream outputStream = null;
        Uri imageUri = null;
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, ImageName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + ImageFolderName + "/Temp");
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                outputStream = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                Objects.requireNonNull(outputStream);
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(outputStream);
        }
        return imageUri;
    }

    /**
     * Closes c unless it is null, swallowing IOException. It runs only in catch blocks, where the
     * first exception has already been printed.
     */
    private void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    //-------------------------------------------------------------------------
    // GALLERIES
    //-------------------------------------------------------------------------

    public final void initBackgroundGallery() {
        // Adds one thumbnail per backgroundThumbs entry, in array order. Each thumbnail's view id
        // is its index, which the click handler below switches on.
        for (int i = 0; i < backgroundThumbs.length(); i++) {
            final View view = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.lookup_img);
            imageView.setId(i);
            imageView.setImageResource(backgroundThumbs.getResourceId(i, 0));
            // The row is inflated with a null parent, so the image view's layout params are set
            // here in code.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            backgroundGallery.addView(view);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (busy) return;
                    // Id 0 opens the photo picker; ids 1 to 15 decode a full-size gradient into
                    // the background. Any higher id matches no case and does nothing.
                    switch (v.getId()) {
                        case 0:
                            // A picked photo reaches posterImage through imagePickerLauncher and
                            // BitmapFilterTask, so it is square-cropped and blurred like the first
                            // background.
                            pickImage();
                            break;
                        case 1:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig1));
                            break;
                        case 2:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig2));
                            break;
                        case 3:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig3));
                            break;
                        case 4:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig4));
                            break;
                        case 5:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig5));
                            break;
                        case 6:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig6));
                            break;
                        case 7:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig7));
                            break;
                        case 8:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig8));
                            break;
                        case 9:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig9));
                            break;
                        case 10:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig10));
                            break;
                        case 11:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig11));
                            break;
                        case 12:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig12));
                            break;
                        case 13:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig13));
                            break;
                        case 14:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig14));
                            break;
                        case 15:
                            posterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig15));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Adds one thumbnail per pipFrameThumbs entry; the thumbnail's index is its view id and picks
     * the frame layout. Each case hides existing title texts, records positionInGrid, decodes a
     * mask pair and frame, and applies them.
     */
    public final void initPipGallery() {
        for (int i = 0; i < pipFrameThumbs.length(); i++) {
            final View view = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.lookup_img);
            imageView.setId(i);
            imageView.setImageResource(pipFrameThumbs.getResourceId(i, 0));
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            pipGallery.addView(view);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (busy) return;
                    try {
                        switch (v.getId()) {
                            case 0:
                                // Earlier titles are hidden, not removed, so they stay children of
                                // mainFrame but are neither drawn nor saved.
                                hideStickerTexts();
                                positionInGrid = 0;
                                maskBitmapOne = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_1_1);
                                maskBitmapTwo = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_1_2);
                                frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.poster2grid_1_1);
                                applyLayerMasks(new BitmapDrawable(resources, maskBitmapOne), new BitmapDrawable(resources, maskBitmapTwo), new BitmapDrawable(resources, frameBitmap));
                                break;

                            case 1:
                                hideStickerTexts();
                                // positionInGrid must be set before addTextOverlay, which reads it
                                // to choose where the title goes. For 1 that is the bottom-left
                                // corner.
                                positionInGrid = 1;
                                maskBitmapOne = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_2_1);
                                maskBitmapTwo = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_2_2);
                                frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.poster2grid_2_1);
                                applyLayerMasks(new BitmapDrawable(resources, maskBitmapOne), new BitmapDrawable(resources, maskBitmapTwo), new BitmapDrawable(resources, frameBitmap));
                                addTextOverlay("God made match", 15, Color.BLACK, Typeface.DEFAULT);
                                break;

                            case 2:
                                hideStickerTexts();
                                positionInGrid = 2;
                                // In cases 2, 7 and 9 the resources are read in "_2" then "_1"
                                // order, so the first mask layout gets the "_2" mask.
                                maskBitmapOne = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_3_2);
                                maskBitmapTwo = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_3_1);
                                frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.poster2grid_3_1);
                                applyLayerMasks(new BitmapDrawable(resources, maskBitmapOne), new BitmapDrawable(resources, maskBitmapTwo), new BitmapDrawable(resources, frameBitmap));
                                // With positionInGrid 2, addTextOverlay places this title at the
                                // top-right, 100 px below the top edge.
                                addTextOverlay("Live.Laugh.Love", 15, Color.BLACK, Typeface.DEFAULT);
                                break;

                            case 3:
                                hideStickerTexts();
                                positionInGrid = 3;
                                maskBitmapOne = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_4_1);
                                maskBitmapTwo = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_4_2);
                                frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.poster2grid_4_1);
                                applyLayerMasks(new BitmapDrawable(resources, maskBitmapOne), new BitmapDrawable(resources, maskBitmapTwo), new BitmapDrawable(resources, frameBitmap));
                                break;

                            case 4:
                                hideStickerTexts();
                                positionInGrid = 4;
                                maskBitmapOne = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_5_1);
                                maskBitmapTwo = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_5_2);
                                frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.poster2grid_5_1);
                                applyLayerMasks(new BitmapDrawable(resources, maskBitmapOne), new BitmapDrawable(resources, maskBitmapTwo), new BitmapDrawable(resources, frameBitmap));
                                break;

                            case 5:
                                hideStickerTexts();
                                positionInGrid = 5;
                                maskBitmapOne = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_6_1);
                                maskBitmapTwo = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_6_2);
                                frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.poster2grid_6_1);
                                applyLayerMasks(new BitmapDrawable(resources, maskBitmapOne), new BitmapDrawable(resources, maskBitmapTwo), new BitmapDrawable(resources, frameBitmap));
                                break;

                            case 6:
                                hideStickerTexts();
                                positionInGrid = 6;
                                maskBitmapOne = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_7_1);
                                maskBitmapTwo = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_7_2);
                                frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.poster2grid_7_1);
                                applyLayerMasks(new BitmapDrawable(resources, maskBitmapOne), new BitmapDrawable(resources, maskBitmapTwo), new BitmapDrawable(resources, frameBitmap));
                                break;

                            case 7:
                                hideStickerTexts();
                                positionInGrid = 7;
                                maskBitmapOne = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_8_2);
                                maskBitmapTwo = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_8_1);
                                frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.poster2grid_8_1);
                                applyLayerMasks(new BitmapDrawable(resources, maskBitmapOne), new BitmapDrawable(resources, maskBitmapTwo), new BitmapDrawable(resources, frameBitmap));
                                break;

                            case 8:
                                hideStickerTexts();
                                positionInGrid = 8;
                                maskBitmapOne = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_9_1);
                                maskBitmapTwo = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_9_2);
                                frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.poster2grid_9_1);
                                applyLayerMasks(new BitmapDrawable(resources, maskBitmapOne), new BitmapDrawable(resources, maskBitmapTwo), new BitmapDrawable(resources, frameBitmap));
                                break;

                            case 9:
                                hideStickerTexts();
                                positionInGrid = 9;
                                maskBitmapOne = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_10_2);
                                maskBitmapTwo = BitmapFactory.decodeResource(resources, R.drawable.postermask2grid_10_1);
                                frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.poster2grid_10_1);
                                applyLayerMasks(new BitmapDrawable(resources, maskBitmapOne), new BitmapDrawable(resources, maskBitmapTwo), new BitmapDrawable(resources, frameBitmap));
                                break;
                        }
                    } catch (Exception e) {
                        // Any Exception from decoding or applying the layout is printed and the
                        // frame stays as it was.
                        System.gc();
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //-------------------------------------------------------------------------
    // TEXT OVERLAY
    //-------------------------------------------------------------------------

    public void addTextOverlay(String str, float textSize, int Color, Typeface typeface) {
        // Creates a new title view on each call and points titleText at it. The tap handler reads
        // the field, so tapping any title edits whichever title titleText refers to at that
        // moment.
        titleText = new AutofitTextView(this);
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditTextDialog(titleText.getEditableText().toString());
            }
        });
        titleText.setText(str);
        titleText.setTextSize(textSize);
        titleText.setTextColor(Color);
        titleText.setTypeface(typeface);
        titleText.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
        // Only positions 1 and 2 get layout params, and only cases 1 and 2 of the frame gallery
        // call this method.
        FrameLayout.LayoutParams layoutParams = null;
        if (positionInGrid == 1) {
            // For example, on a 1080 px screen the title is 540 px wide, pinned bottom-left with
            // 10 px left and 5 px bottom margins.
            layoutParams = new FrameLayout.LayoutParams(screenWidth / 2, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
            layoutParams.setMargins(10, 0, 0, 5);
        } else if (positionInGrid == 2) {
            layoutParams = new FrameLayout.LayoutParams(screenWidth / 2, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
            layoutParams.setMargins(0, 100, 0, 0);
        }
        titleText.setLayoutParams(layoutParams);
        titleText.setMaxWidth(screenWidth / 2);
        // With a single line and setSizeToFit, the autofit view shrinks the text size to fit
        // within the half-screen width.
        titleText.setMaxLines(1);
        titleText.setSizeToFit();
        titleText.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        mainFrame.addView(titleText);
        // Flashes the new title's background from yellow to transparent over 2000 ms.
        animateBackground(titleText, android.graphics.Color.YELLOW, android.graphics.Color.TRANSPARENT, 2000);
    }

    public final void pickImage() {
        launchPickerActivity();
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as registerForActivityResult requires.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri result) {

                    // A null result means the picker closed without a selection.
                    if (result == null) {
                        Toast.makeText(EditorActivity_2GridPoster.this, "No image Selected", Toast.LENGTH_SHORT).show();
                    } else {
                        // Grants this app's own package read access to the picked Uri and closes
                        // any loading dialog before decoding.
                        grantUriPermission(activityContext.getPackageName(), result, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        dismissLoadingDialog();
                        try (ParcelFileDescriptor fileDescriptor = getContentResolver().openFileDescriptor(result, "r")) {
                            // Decodes at full resolution through a file descriptor;
                            // BitmapFilterTask then crops and blurs the result off the UI thread.
                            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, new BitmapFactory.Options());
                            if (image != null) {
                                BitmapFilterTask bitmapFilterTask = new BitmapFilterTask();
                                bitmapFilterTask.execute(image);
                            } else {
                                Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    /**
     * Creates a new non-cancelable dialog on each call and stores it in loadingDialog, replacing
     * any earlier reference.
     */
    public final void showLoadingDialog() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        loadingDialog.show();
    }

    /**
     * Opens a dialog prefilled with s. Its button writes the edited text back into titleText and
     * closes the dialog.
     */
    public void showEditTextDialog(String s) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoglayout);
        final EditText editText = (EditText) dialog.findViewById(R.id.editText1);
        editText.setText(s);
        Button button = (Button) dialog.findViewById(R.id.button1);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                titleText.setText(editText.getText().toString());
            }
        });
        dialog.show();
    }

    /**
     * Asks the system photo picker for a single image, excluding videos. The result arrives in
     * imagePickerLauncher's callback.
     */
    public final void launchPickerActivity() {
        imagePickerLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    //-------------------------------------------------------------------------
    // MEMORY HELPERS
    //-------------------------------------------------------------------------

    public final void recycleViewTree(View v) {
        // Walks the tree depth-first. It detaches each background drawable's callback, then
        // empties every ViewGroup after its children have been visited.
        if (v.getBackground() != null) v.getBackground().setCallback(null);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                recycleViewTree(child);
            }
            // AdapterView subclasses throw UnsupportedOperationException from removeAllViews, so
            // they keep their children.
            try {
                ((ViewGroup) v).removeAllViews();
            } catch (UnsupportedOperationException ignored) {
            }
        }
    }

    /**
     * Closes the progress dialog loadingDialog refers to, if any. Calling it twice only dismisses
     * the same dialog again.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns true as soon as any network reported by the ConnectivityManager is CONNECTED. If
     * there is no service, no network info, or any exception, it returns false.
     */
    public final boolean isConnectedToInternet() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] infos = cm.getAllNetworkInfo();
                if (infos != null) {
                    for (NetworkInfo info : infos) {
                        if (info.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sends a "screen_view" analytics event with the given screen name and this class's name.
     * onResume calls it on every resume.
     */
    public final void logEvent(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", "EditorActivity_2GridPoster");
        EditorApplication.analytics.logEvent("screen_view", bundle);
    }

    @Override
    public void onImagePicked(Uri uri) {
        dismissLoadingDialog();
        if (uri != null) {
            try (ParcelFileDescriptor fileDescriptor = getContentResolver().openFileDescriptor(uri, "r")) {
                Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, new BitmapFactory.Options());
                if (image != null) {
                    BitmapFilterTask bitmapFilterTask = new BitmapFilterTask();
                    bitmapFilterTask.execute(image);
                } else {
                    Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles three request codes. The picker result carries its file path in "NewImagePath".
        // The text result carries a sticker bitmap as a byte array. The share result resets the
        // save throttle.
        if (requestCode == requestPickImage && resultCode == RESULT_OK) {
            // ImageCamPicker reports back through onImagePicked, which dismisses this dialog.
            showLoadingDialog();
            ImageCamPicker imagePicker = new ImageCamPicker(this, EditorActivity_2GridPoster.this);
            imagePicker.handleImageRequest(data.getStringExtra("NewImagePath"));
            imagePicker.setCallback(EditorActivity_2GridPoster.this);
        }
        // requestText is 1, the same literal code SaveForEditTask uses for TextActivity. The text
        // icon is reset even when the user cancels.
        if (requestCode == requestText) {
            textButtonImage.setBackgroundResource(R.drawable.text_block_icon);
            if (resultCode == RESULT_OK) {
                byte[] byteArray = data.getByteArrayExtra("stickerBitmap");
                // The returned bytes are decoded and added as a movable ClipArt sticker, the same
                // way as sheet stickers.
                addStickerView(this, BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
        if (requestCode == requestShare) {
            // Zero makes the next save tap pass the 10000 ms check at once, since elapsedRealtime
            // is then the full time since boot.
            lastSaveTime = 0;
            saveButton.setBackgroundResource(R.drawable.save);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first. After it, the mask and frame bitmaps are recycled, the
        // sandbox references are dropped, and the view tree under R.id.parent is emptied.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        if (maskBitmapOne != null && !maskBitmapOne.isRecycled()) {
            maskBitmapOne.recycle();
            maskBitmapOne = null;
        }
        if (maskBitmapTwo != null && !maskBitmapTwo.isRecycled()) {
            maskBitmapTwo.recycle();
            maskBitmapTwo = null;
        }
        if (frameBitmap != null && !frameBitmap.isRecycled()) {
            frameBitmap.recycle();
            frameBitmap = null;
        }
        sandboxOneView = null;
        sandboxTwoView = null;
        recycleViewTree(findViewById(R.id.parent));
        System.gc();
    }

    @Override
    public void onClick(View v) {
        // Editor buttons do nothing while the fragment tagged "MyBottomSheetFragment" is visible, or
        // while busy is set.
        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null
                && getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible()) {
            return;
        }
        if (busy) return;
        switch (v.getId()) {
            // Switches to the background gallery and resets all five toolbar icons to their
            // defaults.
            case R.id.ChangeBackground_btn:
                disableAllClipArts();
                pipGallery.setVisibility(View.GONE);
                backgroundGallery.setVisibility(View.VISIBLE);

                pipFrameButtonImage.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundButtonImage.setBackgroundResource(R.drawable.background_change);
                stickerButtonImage.setBackgroundResource(R.drawable.sticker_chnage);
                textButtonImage.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                break;

            // Switches back to the frame gallery; this branch does not reset the frame icon.
            case R.id.Pipframe_btn:
                disableAllClipArts();
                pipGallery.setVisibility(View.VISIBLE);
                backgroundGallery.setVisibility(View.GONE);

                backgroundButtonImage.setBackgroundResource(R.drawable.background_change);
                stickerButtonImage.setBackgroundResource(R.drawable.sticker_chnage);
                textButtonImage.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                break;

            case R.id.Sticker_btn:
                disableAllClipArts();
                // A new sheet is created on each tap; its tag is the one the guard at the top of
                // this method and the fragment callback in onCreate look for.
                drataRel = new StickerBottomSheetFragment();
                drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");

                pipFrameButtonImage.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundButtonImage.setBackgroundResource(R.drawable.background_change);
                textButtonImage.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);

                // Saving stays off while the sticker sheet is open. The sticker observer and the
                // fragment callbacks in onCreate enable it again once a sticker is chosen or the
                // sheet closes.
                saveButton.setEnabled(false);
                break;

            // Snapshots the poster with SaveForEditTask, which then opens TextActivity with the
            // saved image.
            case R.id.Text_btn:
                pipFrameButtonImage.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundButtonImage.setBackgroundResource(R.drawable.background_change);
                stickerButtonImage.setBackgroundResource(R.drawable.sticker_chnage);
                saveButton.setBackgroundResource(R.drawable.save);
                disableAllClipArts();
                SaveForEditTask saveForEditTask = new SaveForEditTask();
                saveForEditTask.execute();
                break;

            // The save branch resets the toolbar icons first, then checks the 10000 ms throttle.
            case R.id.save:
                pipFrameButtonImage.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundButtonImage.setBackgroundResource(R.drawable.background_change);
                stickerButtonImage.setBackgroundResource(R.drawable.sticker_chnage);
                textButtonImage.setBackgroundResource(R.drawable.text_block_icon);
                // Ignore repeated save taps within 10 seconds
                if ((SystemClock.elapsedRealtime() - lastSaveTime) < 10000) {
                    return;
                }
                lastSaveTime = SystemClock.elapsedRealtime();
                disableAllClipArts();
                SaveForShareTask saveForShareTask = new SaveForShareTask();
                saveForShareTask.execute();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views must exist before bindViews, mainFrame is made square before
        // the images load, and the load task starts only when imagePath1 is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        RelativeLayout ed = findViewById(R.id.parent);
        // Pads the root by the system bar insets and returns CONSUMED, so child views do not apply
        // the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(ed, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        });

        MainActivityGridList.makeStatusBarTransparent(this, true);

        // setDefaultNightMode applies to the whole app, not just this activity, so the app is held
        // in light mode from here on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // ✅ Initialize AdRevenueTracker
        adTracker = new AdRevenueTracker(this);

        decorView = getWindow().getDecorView();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        backgroundThumbs = getResources().obtainTypedArray(R.array.backgroundSmallImages_AllPipGrid);
        pipImages = getResources().obtainTypedArray(R.array.pipImages_2GridPoster);
        pipFrameThumbs = getResources().obtainTypedArray(R.array.pipFrameSmallImages_2GridPoster);
        maskImageOne = getResources().obtainTypedArray(R.array.maskImageOne_2GridPoster);
        maskImageTwo = getResources().obtainTypedArray(R.array.maskImageTwo_2GridPoster);

        activityContext = this;
        resources = getResources();

        // The paths are taken only if the list has exactly two entries; any other size leaves
        // imagePath1 null, and the activity finishes below.
        ArrayList<String> imagePathList = getIntent().getStringArrayListExtra("imagePathList");
        positionInGrid = getIntent().getIntExtra("positionOfImageInGrid", 0);

        if (imagePathList != null && imagePathList.size() == 2) {
            imagePath1 = imagePathList.get(0);
            imagePath2 = imagePathList.get(1);
        }

        display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        backButton = findViewById(R.id.iv_back);
        bindViews();

        // "dialog_flag_custom" set to true turns off both the banner and the interstitial; the
        // interstitial also needs "inter_poster_save" to be "1".
        if (!prefs.getBoolean("dialog_flag_custom", false)) {
            initBannerAd();
        }

        if ((prefs.getString("inter_poster_save", "1").equals("1")) && !prefs.getBoolean("dialog_flag_custom", false)) {
            setAdmodAds1();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Forces mainFrame to a square of the display width, for example 1080 x 1080 px on a 1080
        // px wide screen.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainFrame.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        mainFrame.setLayoutParams(layoutParams);

        if (imagePath1 != null) {
            startImageLoadTask();
        } else {
            Toast.makeText(getApplicationContext(), "Image format not supported", Toast.LENGTH_SHORT).show();
            // finish() does not end onCreate, so the sticker observer and fragment callback below
            // are still registered before the activity closes.
            finish();
        }

        adViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        // Each sticker drawable chosen in the sheet is turned into a bitmap and added as a
        // ClipArt. The sheet is then dismissed and saving is enabled again.
        adViewModel.getSelectedSticker().observe(this, new Observer<Drawable>() {
            @Override
            public void onChanged(Drawable mSelectedImagePath) {
                addStickerView(EditorActivity_2GridPoster.this, drawableToBitmap(mSelectedImagePath));
                drataRel.dismiss();
                findViewById(R.id.save).setEnabled(true);
            }
        });
        // Turns saving back on when the sticker sheet is destroyed by any path, such as a swipe or
        // back press. false means fragments nested inside other fragments are not watched.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if ("MyBottomSheetFragment".equals(f.getTag())) {
                    saveButton.setEnabled(true);
                }
            }
        }, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from TextActivity and the share screen, so each
        // return logs another screen view.
        logEvent("edit_poster2_screen");
        MainActivityGridList.makeStatusBarTransparent(this, true);
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    //-------------------------------------------------------------------------
    // SANDBOX TOUCH
    //-------------------------------------------------------------------------

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When maskLayoutTwo holds a SandboxView, the event is forwarded to maskLayoutOne's
        // sandbox. Returning false leaves the event unconsumed, so the touched view still handles
        // it.
        if (maskLayoutTwo.getChildCount() > 0) {
            if (maskLayoutTwo.getChildAt(0) instanceof SandboxView) {
                dispatchTouchToLayout(maskLayoutOne, event);
            }
        }
        return false;
    }//---- BackGroundAnimation-----------------------------------------------------------------

    public void animateBackground(final View view, final int colorFrom, final int colorTo, int durationMillis) {
        // ArgbEvaluator blends each channel separately. One ColorDrawable is reused for every
        // frame, only its color changes, and it is set again as the view's background.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public ColorDrawable background = new ColorDrawable(colorFrom);

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int color = (Integer) animator.getAnimatedValue();
                background.setColor(color);
                view.setBackgroundDrawable(background);
            }
        });
        // A negative duration leaves the animator at its default length of 300 ms.
        if (durationMillis >= 0) colorAnimation.setDuration(durationMillis);
        colorAnimation.start();
    }

    //-------------------------------------------------------------------------
    // MASK HELPERS
    //-------------------------------------------------------------------------

    public final void applyLayerMasks(Drawable maskOne, Drawable maskTwo, Drawable frameDrawable) {
        // Sets both masks and the frame, then moves the existing sandbox views into the masked
        // layouts. Removing children first is required, because adding a view that already has a
        // parent throws.
        maskLayoutOne.setmDrawableMask(maskOne);
        maskLayoutTwo.setmDrawableMask(maskTwo);
        thirdFrame.setBackgroundDrawable(frameDrawable);
        maskLayoutOne.removeAllViews();
        // The same SandboxView objects are reused, so each photo keeps its translation, scale and
        // rotation across frame changes.
        maskLayoutOne.addView(sandboxOneView);
        maskLayoutTwo.removeAllViews();
        maskLayoutTwo.addView(sandboxTwoView);
    }

    //-------------------------------------------------------------------------
    // AD LOADING
    //-------------------------------------------------------------------------

    public final void setAdmodAds1() {

        // Loads one interstitial with the application context. Success stores it, sets
        // interstitialReady and attaches revenue and full-screen callbacks; failure clears both
        // and closes any showing loading overlay.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                getApplicationContext(),
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                        interstitialReady = false;
                        if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                            loadingAdDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        interstitialAd = ad;
                        interstitialReady = true;
                        // Each paid interstitial impression is logged with the unit id and also
                        // tracked as revenue, as the banner does.
                        interstitialAd.setOnPaidEventListener(value -> {
                            adTracker.logPaidImpression(value, "YOUR_INTERSTITIAL_AD_UNIT_ID");
                            adTracker.trackAdRevenue(value);
                        });

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // A used or failed ad is set to null. interstitialReady was
                                // already set to false when the ad was shown.
                                interstitialAd = null;
                                if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                                    loadingAdDialog.dismiss();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                interstitialAd = null;
                                if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                                    loadingAdDialog.dismiss();
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // no-op
                            }
                        });
                    }
                });
    }

    public void showLoadingAdDialog() {
        // Creates a new full-screen, cancelable "Loading AD" overlay. The ad callbacks in
        // setAdmodAds1 close it.
        Log.e("TAG", "showLoadingAdDialog");
        loadingAdDialog = new Dialog(activityContext, R.style.FullScreenDialog);
        try {
            // If getWindow returns null, requireNonNull throws; the exception is printed and the
            // dialog keeps its default background.
            Objects.requireNonNull(loadingAdDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingAdDialog.setContentView(R.layout.loading_ad);
        TextView tv = loadingAdDialog.findViewById(R.id.textloading);
        tv.setText("Loading AD");

        loadingAdDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingAdDialog.setCancelable(true);

        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(loadingAdDialog.getWindow(), loadingAdDialog.getWindow().getDecorView());
        // Hides the navigation bar; a swipe shows it for a moment. On P and later, the dialog also
        // draws into the display cutout.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            loadingAdDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Consuming the insets at the decor view stops the overlay content from being padded by
        // the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(loadingAdDialog.getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
                return WindowInsetsCompat.CONSUMED;
            }
        });
        loadingAdDialog.show();
    }

    //-------------------------------------------------------------------------
    // CROP HELPERS
    //-------------------------------------------------------------------------

    public final Bitmap cropToSquare(Bitmap bitmap) {
        // Centre-crops to a square whose side is the shorter dimension. For 400x300 the side is
        // 300, cropW is 50 and cropH is clamped from -50 to 0, so columns 50 to 349 are kept. For
        // 300x400 the offsets swap.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = (height > width) ? width : height;
        // height - (height - width) equals width, so in portrait the new height is the width, and
        // otherwise it stays height.
        int newHeight = (height > width) ? height - (height - width) : height;
        int cropW = (width - height) / 2;
        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = (height - width) / 2;
        cropH = (cropH < 0) ? 0 : cropH;
        return Bitmap.createBitmap(bitmap, cropW, cropH, newWidth, newHeight);
    }

    // Square crop that also trims 5 px from width and height; cropW is used as both x and y offset
    public final Bitmap cropToSquareDebug(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = (height > width) ? width : height;
        int newHeight = (height > width) ? height - (height - width) : height;
        // The sizes and offsets are logged under tag "new" before and after clamping.
        Log.e("new", "newHeight:" + newHeight);
        Log.e("new", "newWidth:" + newWidth);
        int cropW = (width - height) / 2;
        Log.e("new", "cropW:" + cropW);
        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = (height - width) / 2;
        Log.e("new", "cropH:" + cropH);
        // For the square mainFrame snapshot, cropW is 0, so a 1080x1080 cache becomes the
        // 1075x1075 region starting at the top-left corner.
        newWidth = newWidth - 5;
        newHeight = newHeight - 5;
        return Bitmap.createBitmap(bitmap, cropW, cropW, newWidth, newHeight);
    }

    /**
     * Calls disableAll on every ClipArt that is a direct child of mainFrame. It runs before each
     * mode switch, before each snapshot, and on each sandbox touch.
     */
    public void disableAllClipArts() {
        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) mainFrame.getChildAt(i)).disableAll();
            }
        }
    }

    /**
     * Hides every AutofitTextView child of mainFrame, which here means title texts. Stickers added
     * as ClipArt are not affected.
     */
    public void hideStickerTexts() {
        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof AutofitTextView) {
                (mainFrame.getChildAt(i)).setVisibility(View.GONE);
            }
        }
    }

    // Forwards the touch to the layout's sandbox child if it has one, otherwise to the layout itself
    public final void dispatchTouchToLayout(FrameLayout layout, MotionEvent event) {
        // Called from the activity's onTouch with maskLayoutOne, so a touch can reach the first
        // photo's sandbox.
        if (layout.getChildAt(0) instanceof SandboxView) {
            layout.getChildAt(0).dispatchTouchEvent(event);
        } else {
            layout.dispatchTouchEvent(event);
        }
    }

    //-------------------------------------------------------------------------
    // IMAGE LOAD TASKS
    //-------------------------------------------------------------------------

    public class BitmapFilterTask extends AsyncTask<Bitmap, Void, Bitmap> {

        @Override
        public Bitmap doInBackground(Bitmap... params) {
            // Runs off the UI thread. It centre-crops the input to a square, then applies a stack
            // blur with radius 35 and returns the blurred bitmap.
            Bitmap originalBitmap = params[0];
            originalBitmap = cropToSquare(originalBitmap);
            StackBlur stackBlur = new StackBlur();
            originalBitmap = stackBlur.blur(originalBitmap, 35);
            return originalBitmap;
        }

        @Override
        public void onPostExecute(Bitmap resultBitmap) {
            if (resultBitmap != null) {
                // Shows the blurred bitmap as the poster background; a null result only shows a
                // retry toast.
                posterImage.setImageBitmap(resultBitmap);
            } else {
                Toast.makeText(activityContext, "Please try again", Toast.LENGTH_SHORT).show();
            }
            // AdCounter counts every finished background update, whether or not it produced a
            // bitmap.
            AdCounter gArtAdCounter = new AdCounter();
            gArtAdCounter.count(EditorActivity_2GridPoster.this);
        }
    }

    /**
     * Adds a movable sticker bounded by the screen width and display height. A null bitmap is
     * ignored. Tapping any sticker, unless busy, calls disableAll on every sticker.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void addStickerView(Context activity, Bitmap selectedImage) {
        if (selectedImage != null) {
            int width = screenWidth;
            int height = display.getHeight();

            ClipArt imageView = new ClipArt(activity, selectedImage, width, height);
            mainFrame.addView(imageView);
            imageView.setId(nextViewId++);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (busy) return;
                    disableAllClipArts();
                }
            });
        }
    }

    /**
     * A BitmapDrawable gives back its own bitmap. Any other drawable is drawn into a new 400x400
     * ARGB bitmap and stretched to fill it; a 24x24 vector, for example, becomes 400x400.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(400,
                400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Starts ImagePairLoadTask, which loads both photos and builds the editor.
     */
    public void startImageLoadTask() {
        ImagePairLoadTask loadTask = new ImagePairLoadTask();
        loadTask.execute();
    }

    //-------------------------------------------------------------------------
    // INNER CLASSES
    //-------------------------------------------------------------------------

    public class ImagePairLoadTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {
        /**
         * Created with the activity, so the dialog is tied to this screen. It stays up, not
         * cancelable, until onImagesLoaded dismisses it.
         */
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_2GridPoster.this);
        /**
         * Loads both paths through ImageCamPicker and reports back through onImagesLoaded. The
         * images and all later editor setup are handled there, not in onPostExecute.
         */
        public ImageCamPicker imageLoader = new ImageCamPicker(getApplicationContext(), EditorActivity_2GridPoster.this);
        public Bitmap firstBitmap;
        public Bitmap secondBitmap;

        @SuppressLint("ResourceType")
        @Override
        public void onImagesLoaded(ArrayList<String> uris) {
            // Closes the progress dialog, then decodes the first two URIs at full size in list
            // order. Each decode failure is only printed; both bitmaps must be non-null to
            // continue.
            progressDialog.dismiss();

            try (ParcelFileDescriptor fileDescriptor = getContentResolver().openFileDescriptor(Uri.parse(uris.get(0)), "r")) {
                firstBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try (ParcelFileDescriptor fileDescriptor = getContentResolver().openFileDescriptor(Uri.parse(uris.get(1)), "r")) {
                secondBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (firstBitmap != null && secondBitmap != null) {
                // Each photo gets its own touch-editable view; the ids from generateViewId let
                // SandboxView.onTouch tell them apart.
                sandboxOneView = new SandboxView(activityContext, firstBitmap);
                sandboxTwoView = new SandboxView(activityContext, secondBitmap);
                pendingIdA = View.generateViewId();
                sandboxOneView.setId(pendingIdA);
                pendingIdB = View.generateViewId();
                sandboxTwoView.setId(pendingIdB);

                // The first layout comes from the typed arrays at positionInGrid; for example,
                // position 3 reads index 3 of all three arrays.
                maskBitmapOne = BitmapFactory.decodeResource(resources, maskImageOne.getResourceId(positionInGrid, 0));
                maskBitmapTwo = BitmapFactory.decodeResource(resources, maskImageTwo.getResourceId(positionInGrid, 0));
                frameBitmap = BitmapFactory.decodeResource(resources, pipImages.getResourceId(positionInGrid, 0));

                applyLayerMasks(new BitmapDrawable(resources, maskBitmapOne),
                        new BitmapDrawable(resources, maskBitmapTwo),
                        new BitmapDrawable(resources, frameBitmap));

                // The galleries are built here, after the sandbox views exist, so no gallery click
                // can apply a frame before there are photos to place.
                initPipGallery();
                initBackgroundGallery();
                if (firstBitmap != null) {
                    // The first photo is also sent to BitmapFilterTask, so the blurred copy
                    // becomes the background.
                    BitmapFilterTask bitmapFilterTask = new BitmapFilterTask();
                    bitmapFilterTask.execute(firstBitmap);
                }
            } else {
                // If either image cannot be decoded, the activity shows a toast and finishes.
                Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        @Override
        public String doInBackground(String... params) {
            // The loaded images arrive through onImagesLoaded on this task, not through this
            // method's return value, which is always null.
            imageLoader.handleImageRequestMultiple(getIntent().getStringArrayListExtra("imagePathList"));
            imageLoader.setMultiCallback(this);
            return null;
        }

        @Override
        public void onPreExecute() {
            // Shown on the UI thread before the background request starts, and not cancelable by
            // the user.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }
    }

    /**
     * Creates a sandbox view for manipulating the bitmap with touch-based translate, scale, rotate gestures
     */
    public class SandboxView extends View implements View.OnTouchListener {

        public final Bitmap bitmap;
        public final int bitmapWidth;
        public final int bitmapHeight;
        public Paint paint;

        /**
         * Rebuilt on every draw from translation, rotation and scale. translation holds where the
         * bitmap's centre sits in view coordinates, and rotation is in radians.
         */
        public Matrix matrix = new Matrix();
        public Vector2 translation = new Vector2();
        public float scale = 1f;
        public float rotation = 0f;
        /**
         * Tracks up to two pointers; one pointer pans the photo, and two pointers scale and rotate
         * it.
         */
        public TouchTracker touchTracker = new TouchTracker(2);
        /**
         * False until the first draw, when the view's size is known and the photo is centred.
         */
        public boolean initialized = false;
        /**
         * Reset to null at the start of each handled touch and then filled from the tracker;
         * nothing in this class reads them afterwards.
         */
        public Vector2 firstPointer = null;
        public Vector2 secondPointer = null;
        public Vector2 firstDownPoint = null;
        public Vector2 secondDownPoint = null;

        public SandboxView(Context context, Bitmap bitmap) {
            super(context);

            this.bitmap = bitmap;
            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();

            // The view is its own touch listener, so mask hit-testing and gestures both run in
            // onTouch below.
            setOnTouchListener(this);

            paint = new Paint();
            // Filtering, anti-aliasing and dithering smooth the photo when it is drawn scaled or
            // rotated.
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setDither(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            if (!initialized) {
                int viewWidth = getWidth();
                int viewHeight = getHeight();
                // For example, a 540x540 view centres the photo at (270, 270) on the first draw.
                translation.set(viewWidth / 2, viewHeight / 2);
                initialized = true;
            }

            matrix.reset();
            // The transform moves the bitmap centre to the origin, rotates, scales, then moves to
            // translation. With a 1000x800 bitmap, scale 0.5, no rotation and translation (270,
            // 270), corner (0, 0) maps to (-500, -400), then (-250, -200), then (20, 70).
            matrix.postTranslate(-(float) bitmapWidth / 2f, -(float) bitmapHeight / 2f);
            matrix.postRotate(toDegrees(rotation));
            matrix.postScale(scale, scale);
            matrix.postTranslate(translation.getX(), translation.getY());
            canvas.drawBitmap(bitmap, matrix, paint);
        }

        /**
         * Converts radians to degrees for Matrix.postRotate; for example, π/2 gives 90.
         */
        public final float toDegrees(float radians) {
            return (float) (180.0 * radians / Math.PI);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // While busy, every touch is consumed and nothing moves.
            if (busy) return true;

            disableAllClipArts();

            // Ignore touches outside the visible (non-transparent) part of the mask
            if (v.getId() == pendingIdB) {
                // The touch point is used as a pixel position in the mask bitmap. Touches on the
                // left or top edge (0) and on the far edges are rejected along with masked-out
                // pixels.
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                if (touchX > 0 && touchY > 0 && touchX < v.getWidth() && touchY < v.getHeight() && maskLayoutTwo.getMaskBitmap().getPixel(touchX, touchY) != 0) {
                } else {
                    // Returning false leaves the event unconsumed, so a view lower in the stack,
                    // such as the other photo, can receive it.
                    return false;
                }
            }
            if (v.getId() == pendingIdA) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                if (touchX > 0 && touchY > 0
                        && touchX < v.getWidth() && touchY < v.getHeight() &&
                        maskLayoutOne.getMaskBitmap().getPixel(touchX, touchY) != 0) {

                } else {
                    return false;
                }
            }
            firstPointer = null;
            secondPointer = null;
            firstDownPoint = null;
            secondDownPoint = null;
            try {
                // The tracker is updated before counting pointers, so the count includes a pointer
                // that has just gone down.
                touchTracker.onMotionEvent(event);
                if (touchTracker.countActivePointers() == 1) {
                    firstPointer = touchTracker.getCurrentPoint(0);
                    firstDownPoint = touchTracker.getPreviousPoint(0);

                    Vector2 delta = touchTracker.getPointerDelta(0);
                    // One finger pans the photo by how far that pointer moved since the previous
                    // event.
                    translation.add(delta);

                } else if (touchTracker.countActivePointers() == 2) {
                    firstPointer = touchTracker.getCurrentPoint(0);
                    firstDownPoint = touchTracker.getPreviousPoint(0);
                    secondPointer = touchTracker.getCurrentPoint(1);
                    secondDownPoint = touchTracker.getPreviousPoint(1);
                    Vector2 current = touchTracker.currentDelta(0, 1);
                    Vector2 previous = touchTracker.deltaBetween(0, 1);

                    float currentDist = current.length();
                    float previousDist = previous.length();
                    if (previousDist != 0) {
                        // Scale is multiplied by the ratio of the current to the previous finger
                        // spacing; going from 200 px to 220 px multiplies it by 1.1. A previous
                        // spacing of 0 leaves the scale unchanged, with no division.
                        scale *= currentDist / previousDist;
                    }
                    // Rotation is decreased by the angle between the previous and current finger
                    // vectors.
                    rotation -= Vector2.angleBetween(current, previous);
                }
                // Triggers onDraw, which rebuilds the matrix from the updated translation, scale
                // and rotation.
                invalidate();
            } catch (Throwable t) {
            }
            // Any Throwable from the tracker or maths skips this update, but the event is still
            // consumed.
            return true;
        }
    }

    public class SaveForShareTask extends AsyncTask<String, Void, Uri> {
        /**
         * outputFile is used only on the pre-Q path; snapshot is filled in onPreExecute only on Q
         * and later.
         */
        public File outputFile;
        public Bitmap snapshot;
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_2GridPoster.this);

        @Override
        public Uri doInBackground(String... urls) {
            Uri imagetemp = null;
            // On Q and later, the poster is snapshotted from the drawing cache, trimmed and
            // inserted into MediaStore. Earlier versions write a PNG into the Valvatix folder and
            // ask the media scanner to index it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bitmap image = snapshot;
                // A random UUID name means each save creates a new image rather than replacing an
                // earlier one.
                String timeStamp = UUID.randomUUID().toString();
                imagetemp = saveBitmapToMediaStore("Valvatix", image, timeStamp);
            } else {
                String imageName = UUID.randomUUID().toString() + ".png";
                // Below Q, the layout is written as a PNG in the Valvatix folder at the storage
                // root.
                saveLayoutToFile(mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + imageName);
                outputFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + imageName);
                MediaScannerConnection.scanFile(
                        activityContext,
                        new String[]{outputFile.toString()},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
                // The file's existence after the write decides between a file Uri and null.
                if (outputFile.exists()) imagetemp = Uri.fromFile(outputFile);
                else imagetemp = null;
            }
            return imagetemp;
        }

        @Override
        public void onPostExecute(Uri result) {
            // Closes the progress dialog, then either goes to the ad-or-share step or shows a
            // toast when nothing was saved.
            progressDialog.dismiss();
            System.gc();
            if (result != null) {
                showAdThenLaunchEditor(result);
            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The drawing cache is read and trimmed on the UI thread; only the copy is saved
                // in the background.
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                // On Q and later, the trimmed snapshot is what saveBitmapToMediaStore writes.
                snapshot = cropToSquareDebug(mainFrame.getDrawingCache());
            }
            // The dialog cannot be cancelled, so it stays until onPostExecute closes it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
        }
    }

    public class SaveForEditTask extends AsyncTask<String, Void, Uri> {
        /**
         * Same flow as SaveForShareTask, with two differences: on Q and later the untrimmed cache
         * bitmap goes to the Temp subfolder, and the result opens TextActivity.
         */
        public Bitmap snapshot;
        public File outputFile;
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_2GridPoster.this);

        @Override
        public Uri doInBackground(String... urls) {
            Uri imagetemp = null;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                Bitmap image = snapshot;
                String name = UUID.randomUUID().toString();
                // saveBitmapToTempStore writes under Pictures/Valvatix/Temp, away from the images
                // saved for sharing.
                imagetemp = saveBitmapToTempStore("Valvatix", image, name);
            } else {
                String imageName = UUID.randomUUID().toString() + ".png";
                // Below Q, this path writes to the same folder and uses the same file-Uri steps as
                // the share task.
                saveLayoutToFile(mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + imageName);
                outputFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + imageName);
                MediaScannerConnection.scanFile(activityContext, new String[]{outputFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
                if (outputFile.exists()) imagetemp = Uri.fromFile(outputFile);
                else imagetemp = null;
            }
            return imagetemp;
        }

        @Override
        public void onPostExecute(Uri result) {
            progressDialog.dismiss();
            System.gc();
            if (result != null) {
                // The saved image goes to TextActivity as the intent data. Request code 1 equals
                // requestText, so the sticker it returns is added in onActivityResult.
                Intent intent = new Intent(EditorActivity_2GridPoster.this, TextActivity.class);
                intent.setData(result);
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
            // The frame is drawn here, on the UI thread; the background work only saves it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                // The cache bitmap itself is kept, without the 5 px trim the share path applies.
                snapshot = mainFrame.getDrawingCache();
            }
        }
    }
}
