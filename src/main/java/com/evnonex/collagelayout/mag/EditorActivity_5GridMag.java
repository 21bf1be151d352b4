/*
 * Builds a five-photo collage from the "imagePathList" intent extra, lets the user pan,
 * pinch-scale and rotate each photo inside its masked cell, add stickers, and save the result. A
 * background task hands the paths to ImageCamPicker, and its callback decodes the five images into
 * SandboxView instances placed in five MaskFrameLayouts, plus an overlay image on a sixth frame.
 * Tapping a template thumbnail decodes the masks at that index from parallel typed arrays and
 * reapplies them to the same SandboxViews. The SandboxViews keep their transforms across a
 * template change. Saving captures mainLayout into MediaStore (Android Q and later) or a PNG file,
 * then opens the share screen, optionally behind an interstitial ad. initViews must run before
 * loading, since the loaders write into the layouts it caches.
 */
package com.evnonex.collagelayout.mag;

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
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.veldevia.multitouch.ClipArt;
import com.evnonex.instapicframe.MaskFrameLayout;
import com.evnonex.collagelayout.SquareImageView;
import app.core.AdRevenueTracker;
import com.android.demoeditor.EditorApplication;
import com.bramerel.sharekit.Photoshare;
import com.valvatix.android.R;

import imageload.ImageCamPicker;
import imageload.ImageLoadCallback;
import imageload.ImagePickListener;

import ads.AdCounter;

import dratarel.StickerBottomSheetFragment;

import sticker.AdViewModel;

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

public class EditorActivity_5GridMag extends AppCompatActivity implements View.OnClickListener,
        View.OnTouchListener, ImagePickListener {
    /**
     * Filled in list order from the five-entry "imagePathList" extra; the loader task reads the
     * extra again rather than these fields.
     */
    public String imagePath1, imagePath2, imagePath3, imagePath4, imagePath5;
    /**
     * optionsSampled decodes masks at half size when the template changes; optionsNoScale decodes
     * the overlay image without subsampling.
     */
    public BitmapFactory.Options optionsSampled, optionsNoScale;
    public Context context;
    /**
     * bitmapOne to bitmapFive are the current template's five masks and bitmapSix its overlay;
     * each template switch replaces them, and onDestroy recycles them.
     */
    public Bitmap bitmapOne = null, bitmapTwo = null, bitmapThree = null, bitmapFour = null, bitmapFive = null, bitmapSix = null;
    /**
     * Parallel arrays indexed by template position: entry i of every mask array, of pipImages and
     * of pipFrameSmallImages all belong to template i, and pipFrameSmallImages sets how many
     * thumbnails exist.
     */
    public TypedArray pipImages, maskImageOne, maskImageTwo, maskImageThree, maskImageFour, maskImageFive, pipFrameSmallImages;
    public ProgressDialog progressDialog;

    /**
     * While true, thumbnail clicks, toolbar clicks, sticker clicks and photo touches are all
     * ignored.
     */
    public boolean busy = false;
    public FrameLayout inflateLayout, mainLayout, frame6Layout;
    public MaskFrameLayout maskLayout1, maskLayout2, maskLayout3, maskLayout4, maskLayout5;
    public LinearLayout galleryLayout;
    /**
     * One SandboxView per cell (A in maskLayout1 through E in maskLayout5), kept as fields so a
     * template switch re-adds the same objects with their transforms intact.
     */
    public View viewA, viewB, viewC, viewD, viewE;
    /**
     * Runtime ids assigned in onImagesLoaded; SandboxView.onTouch compares v.getId() against them
     * to know which cell's mask to test, since all five views share one class.
     */
    public int viewIdA, viewIdB, viewIdC, viewIdD, viewIdE;

    public Resources resources;
    /**
     * initialPosition comes from the "positionOfImageInGrid" extra and picks the first template;
     * selectedIndex tracks the template on screen; stickerCounter supplies increasing ids for
     * ClipArt views, starting at 1.
     */
    public int initialPosition, selectedIndex, stickerCounter = 1;

    /**
     * Subfolder name used under Pictures on Android Q and later and under the external storage
     * root on older versions.
     */
    private static final String IMAGE_FOLDER = "Valvatix";
    public SquareImageView squareImage;

    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;
    public FirebaseAnalytics analytics;
    public StickerBottomSheetFragment drataRel;
    public AdViewModel viewModel;

    public Display display;
    public int screenWidth;
    public AdView adView;
    public ShimmerFrameLayout shimmerLayout;
    public FrameLayout adContainer;
    public AdRevenueTracker commonMethods;
    public ImageView backButton;
    public SharedPreferences prefs;
    public String bannerSetting;
    public View decorView;

    /**
     * Becomes true when the interstitial loads and false on load failure or once showAdThenOpen
     * uses it; it decides whether saving goes through the loading-ad dialog.
     */
    public Boolean adLoaded=false;
    /**
     * Order matters here: views are found and cached, the five paths validated, decode options
     * prepared, initViews called, ads requested, and only then is the image loader started. A list
     * with any size other than five finishes the activity. finish() only schedules the close, so
     * the rest of onCreate still runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_mag);

        RelativeLayout parent = findViewById(com.veldevia.multitouch.R.id.parent);

        // Pads the root by the system bar insets and returns CONSUMED, so the insets are applied
        // once here and are not passed down to child views.
        ViewCompat.setOnApplyWindowInsetsListener(parent, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        MainActivityGridListMag.makeStatusBarTransparent(this, true);
        // setDefaultNightMode is process-wide, so this forces light theme for every activity, not
        // just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Typed arrays are obtained once and indexed by template position for the activity's whole
        // life.
        pipImages = getResources().obtainTypedArray(R.array.pipImages_5GridMag);
        pipFrameSmallImages = getResources().obtainTypedArray(R.array.pipFrameSmallImages_5GridMag);
        maskImageOne = getResources().obtainTypedArray(R.array.maskImageOne_5GridMag);
        maskImageTwo = getResources().obtainTypedArray(R.array.maskImageTwo_5GridMag);
        maskImageThree = getResources().obtainTypedArray(R.array.maskImageThree_5GridMag);
        maskImageFour = getResources().obtainTypedArray(R.array.maskImageFour_5GridMag);
        maskImageFive = getResources().obtainTypedArray(R.array.maskImageFive_5GridMag);

        decorView = getWindow().getDecorView();
        context = EditorActivity_5GridMag.this;
        resources = EditorActivity_5GridMag.this.getResources();
        ArrayList<String> imagePathList = getIntent().getStringArrayListExtra("imagePathList");
        // Defaults to template 0 when the extra is missing.
        initialPosition = getIntent().getIntExtra("positionOfImageInGrid", 0);
        selectedIndex = initialPosition;
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Exactly five entries are required; a null list or any other count shows the
        // unsupported-image toast and closes the editor.
        if ((imagePathList != null) && (imagePathList.size() == 5)) {
            imagePath1 = imagePathList.get(0);
            imagePath2 = imagePathList.get(1);
            imagePath3 = imagePathList.get(2);
            imagePath4 = imagePathList.get(3);
            imagePath5 = imagePathList.get(4);
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
            EditorActivity_5GridMag.this.finish();
        }

        // Reusing options for processing images to avoid creating new objects
        optionsSampled = new BitmapFactory.Options();
        // set inSampleSize to shrink image by 2. This should effectively cut size in memory to a quarter
        optionsSampled.inSampleSize = 2;
        // set inDither to false to disable dithering of image
        optionsSampled.inDither = false;
        optionsSampled.inPurgeable = true;

        // Reusing options for processing images to avoid creating new objects
        optionsNoScale = new BitmapFactory.Options();
        // set inDither to false to disable dithering of image
        optionsNoScale.inDither = false;
        optionsNoScale.inPurgeable = true;

        display = getWindowManager().getDefaultDisplay();
        // Screen width in pixels; addClipArt uses it, together with the display height, as each
        // sticker's bounds.
        screenWidth = display.getWidth();

        // Shared by the banner and interstitial paid-event listeners to log impressions and
        // revenue.
        commonMethods = new AdRevenueTracker(EditorActivity_5GridMag.this);

        // Initiate all the views
        initViews();

        // The interstitial is preloaded only when "dialog_flag_custom" is false and
        // "inter_magzine_save" is "1"; both defaults allow it, so a device with no saved
        // preferences loads the ad.
        if (!prefs.getBoolean("dialog_flag_custom", false)) {
            if (prefs.getString("inter_magzine_save", "1").equals("1")) {
                setAdmodAds1();
            }
        }

        // Runs after initViews because the load callback writes into the mask layouts cached
        // there.
        loadPipImages();

        // The banner needs "banner_editor_mag" to be "1" (the default) and "dialog_flag_custom" to
        // be false.
        bannerSetting = prefs.getString("banner_editor_mag", "1");
        if (bannerSetting.equals("1")) {
            if (!prefs.getBoolean("dialog_flag_custom", false)) {
                setupBannerAd();
            }
        }


        // Each Drawable posted to the ViewModel's selected-sticker LiveData becomes a ClipArt on
        // mainLayout. The sticker sheet held in drataRel is then dismissed.
        viewModel = new ViewModelProvider(this).get(AdViewModel.class);
        viewModel.getSelectedSticker().observe(this, new Observer<Drawable>() {
            @Override
            public void onChanged(Drawable drawable) {
                addClipArt(EditorActivity_5GridMag.this, drawableToBitmap(drawable));
                drataRel.dismiss();
                // Enables the save button once a sticker is placed.
                findViewById(R.id.save).setEnabled(true);
            }
        });
    }

    /**
     * Inflates the five-cell frame into inflateLayout and caches the five mask layouts and the
     * overlay frame; setMaskDrawables dereferences all six, so this must run before any template
     * is applied.
     */
    public void initViews() {
        progressDialog = new ProgressDialog(this);
        inflateLayout = (FrameLayout) findViewById(R.id.Inflatelayout);
        galleryLayout = (LinearLayout) findViewById(R.id.Pipframe_gallery);
        mainLayout = (FrameLayout) findViewById(R.id.mainframelayout);
        squareImage = (SquareImageView) findViewById(R.id.squareImageview);

        // Inflated against mainLayout only to get FrameLayout layout params (attachToRoot is
        // false); the view is actually added to inflateLayout.
        View mViewFrame5 = getLayoutInflater().inflate(R.layout.frameinflate_for5grid, mainLayout, false);
        inflateLayout.addView(mViewFrame5);
        maskLayout1 = (MaskFrameLayout) mViewFrame5.findViewById(R.id.five_maskedframelayout1);
        maskLayout2 = (MaskFrameLayout) mViewFrame5.findViewById(R.id.five_maskedframelayout2);
        maskLayout3 = (MaskFrameLayout) mViewFrame5.findViewById(R.id.five_maskedframelayout3);
        maskLayout4 = (MaskFrameLayout) mViewFrame5.findViewById(R.id.five_maskedframelayout4);
        maskLayout5 = (MaskFrameLayout) mViewFrame5.findViewById(R.id.five_maskedframelayout5);
        frame6Layout = (FrameLayout) mViewFrame5.findViewById(R.id.five_framelayout6);
        galleryLayout.setVisibility(View.VISIBLE);
    }

    public void loadPipImages() {
        new LoadImagesTask().execute();
    }

    /**
     * The background step only hands the path list to ImageCamPicker and registers this task as
     * its callback. All decoding and view setup happen in onImagesLoaded, and the task's own
     * return value is unused.
     */
    public class LoadImagesTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {
        /**
         * A dialog separate from the activity's progressDialog field; it is dismissed as soon as
         * onImagesLoaded starts.
         */
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_5GridMag.this);
        public ImageCamPicker loader = new ImageCamPicker(getApplicationContext(), EditorActivity_5GridMag.this);
        public Bitmap decodedBitmap1, decodedBitmap2, decodedBitmap3, decodedBitmap4, decodedBitmap5;

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            // Reads the list straight from the intent again, not from the imagePath fields.
            loader.handleImageRequestMultiple(getIntent().getStringArrayListExtra("imagePathList"));
            loader.setMultiCallback(this);

            return null;
        }

        /**
         * Expects at least five strings, each parsed as a content Uri and decoded at full size. An
         * IOException, including a missing file, leaves that bitmap null, which the check below
         * turns into a toast and finish. On success it builds the five SandboxViews, applies the
         * template at initialPosition, builds the thumbnail gallery and blurs the first photo into
         * the background.
         */
        @SuppressLint("ResourceType")
        @Override
        public void onImagesLoaded(ArrayList<String> strings) {

            progressDialog.dismiss();
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(strings.get(0)), "r")) {
                decodedBitmap1 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(strings.get(1)), "r")) {
                decodedBitmap2 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(strings.get(2)), "r")) {
                decodedBitmap3 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(strings.get(3)), "r")) {
                decodedBitmap4 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(strings.get(4)), "r")) {
                decodedBitmap5 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }

            //If any of the bitmap is invalid then close this EditorActivity
            if ((decodedBitmap1 == null) || (decodedBitmap2 == null) || (decodedBitmap3 == null) || (decodedBitmap4 == null) || (decodedBitmap5 == null)) {
                Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                EditorActivity_5GridMag.this.finish();
            } else {
                // Views must exist before setMaskDrawables, which adds them to the cells.
                viewA = new SandboxView(context, decodedBitmap1);
                viewB = new SandboxView(context, decodedBitmap2);
                viewC = new SandboxView(context, decodedBitmap3);
                viewD = new SandboxView(context, decodedBitmap4);
                viewE = new SandboxView(context, decodedBitmap5);
                // View.generateViewId returns ids that never clash with resource-generated ids;
                // the fields keep them for the touch handler's cell test.
                viewIdA = View.generateViewId();
                viewA.setId(viewIdA);
                viewIdB = View.generateViewId();
                viewB.setId(viewIdB);
                viewIdC = View.generateViewId();
                viewC.setId(viewIdC);
                viewIdD = View.generateViewId();
                viewD.setId(viewIdD);
                viewIdE = View.generateViewId();
                viewE.setId(viewIdE);

                // The initial template is decoded with default options, so at full size; later
                // switches in LoadPipTask decode masks with inSampleSize 2.
                bitmapOne = BitmapFactory.decodeResource(resources, maskImageOne.getResourceId(initialPosition, 0));
                bitmapTwo = BitmapFactory.decodeResource(resources, maskImageTwo.getResourceId(initialPosition, 0));
                bitmapThree = BitmapFactory.decodeResource(resources, maskImageThree.getResourceId(initialPosition, 0));
                bitmapFour = BitmapFactory.decodeResource(resources, maskImageFour.getResourceId(initialPosition, 0));
                bitmapFive = BitmapFactory.decodeResource(resources, maskImageFive.getResourceId(initialPosition, 0));
                bitmapSix = BitmapFactory.decodeResource(resources, pipImages.getResourceId(initialPosition, 0));
                setMaskDrawables(
                        new BitmapDrawable(resources, bitmapOne),
                        new BitmapDrawable(resources, bitmapTwo),
                        new BitmapDrawable(resources, bitmapThree),
                        new BitmapDrawable(resources, bitmapFour),
                        new BitmapDrawable(resources, bitmapFive),
                        new BitmapDrawable(resources, bitmapSix));

                // The gallery is built only after all five photos decode, so a template click can
                // never run before viewA to viewE exist.
                loadPipGallery();
                // The blurred background always starts from the first photo; onImagePicked can
                // replace it later.
                new BlurBitmapTask().execute(decodedBitmap1);
            }
        }
    }

    /**
     * Adds one thumbnail per entry in pipFrameSmallImages and sets each ImageView's id to its
     * index. The click handler reads the template index back from v.getId(). For example, tapping
     * the third thumbnail gives id 2, and LoadPipTask then decodes entry 2 of every mask array.
     */
    public void loadPipGallery() {
        for (int i = 0; i < pipFrameSmallImages.length(); i++) {
            // Inflated with a null parent, so layout params are set explicitly before adding it to
            // the gallery.
            final View templateImageView = (View) getLayoutInflater()
                    .inflate(R.layout.galleryinflate_layout, null);
            ImageView template = (ImageView) templateImageView.findViewById(R.id.lookup_img);
            template.setId(i);

            template.setImageResource(pipFrameSmallImages.getResourceId(i, 0));

            template.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            galleryLayout.addView(templateImageView);
            template.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (busy)
                        return;
                    try {
                        // Skips reloading the template already shown; because selectedIndex starts
                        // at initialPosition, tapping the initial template's thumbnail does
                        // nothing.
                        if (selectedIndex != v.getId()) {
                            selectedIndex = v.getId();
                            new LoadPipTask().execute(v.getId());
                        }
                    } catch (Exception e) {
                        // On failure, the shared progress dialog is closed so the screen is not
                        // left blocked.
                        if (progressDialog != null) {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                        }
                        System.gc();
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Decodes the chosen template's six bitmaps off the main thread into the shared fields.
     * onPostExecute applies them on the main thread. It uses the activity's progressDialog field,
     * which is also the dialog dismissProgress closes.
     */
    public class LoadPipTask extends AsyncTask<Integer, Void, Void> {

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Integer... params) {
            // This local shadows the selectedIndex field and holds the clicked thumbnail's index.
            int selectedIndex = params[0];
            // inSampleSize 2 halves each dimension, so a 1080 by 1080 mask source decodes to 540
            // by 540 before any density scaling, a quarter of the pixels.
            bitmapOne = BitmapFactory.decodeResource(resources, maskImageOne.getResourceId(selectedIndex, 0), optionsSampled);
            bitmapTwo = BitmapFactory.decodeResource(resources, maskImageTwo.getResourceId(selectedIndex, 0), optionsSampled);
            bitmapThree = BitmapFactory.decodeResource(resources, maskImageThree.getResourceId(selectedIndex, 0), optionsSampled);
            bitmapFour = BitmapFactory.decodeResource(resources, maskImageFour.getResourceId(selectedIndex, 0), optionsSampled);
            bitmapFive = BitmapFactory.decodeResource(resources, maskImageFive.getResourceId(selectedIndex, 0), optionsSampled);
            // The overlay uses optionsNoScale, so it keeps full resolution while the masks are
            // halved.
            bitmapSix = BitmapFactory.decodeResource(resources, pipImages.getResourceId(selectedIndex, 0), optionsNoScale);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Reapplies masks and overlay and re-adds the same five SandboxViews, so each photo
            // keeps its position, scale and rotation under the new template.
            setMaskDrawables(
                    new BitmapDrawable(resources, bitmapOne),
                    new BitmapDrawable(resources, bitmapTwo),
                    new BitmapDrawable(resources, bitmapThree),
                    new BitmapDrawable(resources, bitmapFour),
                    new BitmapDrawable(resources, bitmapFive),
                    new BitmapDrawable(resources, bitmapSix));
            progressDialog.dismiss();
        }
    }

    /**
     * Crops the given photo to a centered square, blurs it with radius 35 and shows it in
     * squareImage. A null blur result only shows a retry toast. AdCounter.count runs after every
     * blur, both on first load and after onImagePicked.
     */
    public class BlurBitmapTask extends AsyncTask<Bitmap, Void, Bitmap> {

        @Override
        public Bitmap doInBackground(Bitmap... params) {
            Bitmap cropped = cropToSquare(params[0]);
            return new StackBlur().blur(cropped, 35);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            if (result != null) {
                squareImage.setImageBitmap(result);
            } else {
                Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
            }
            new AdCounter().count(EditorActivity_5GridMag.this);
        }
    }

    /**
     * Takes the largest centered square. For 1200 by 800: newWidth 800, newHeight 800, cropW 200,
     * and cropH is -200, clamped to 0, so columns 200 to 999 are kept. For 800 by 1200: cropW
     * clamps to 0 and cropH is 200. Odd differences round down: 801 by 800 gives cropW 0, so the
     * square starts at the left edge.
     */
    public final Bitmap cropToSquare(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = (height > width) ? width : height;
        int newHeight = (height > width) ? height - (height - width) : height;
        int cropW = (width - height) / 2;
        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = (height - width) / 2;
        cropH = (cropH < 0) ? 0 : cropH;
        Bitmap cropImg = Bitmap.createBitmap(bitmap, cropW, cropH, newWidth, newHeight);
        return cropImg;
    }

    /**
     * Handles the sticker and save buttons. Both are ignored while the sticker sheet is visible or
     * busy is set. Save also requires that no sheet is registered under the tag at all. Either
     * action first calls disableAll on every sticker, so the capture reflects stickers in that
     * state.
     */
    @Override
    public void onClick(View v) {
        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null) {
            if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible()) {
                return;
            }
        }
        if (busy) {
            return;
        }

        if (v.getId() == R.id.Sticker_btn) {
            disableAllClipArts();
            drataRel = new StickerBottomSheetFragment();
            drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");
        }
        if (v.getId() == R.id.save) {
            if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") == null) {
                disableAllClipArts();
                new SaveImageTask().execute();
            }
        }
    }

    /**
     * Applies the five masks and the overlay background, then re-parents each SandboxView into its
     * cell. removeAllViews must come first because a view that still has a parent cannot be added
     * again. viewA to viewE must be non-null here, which holds once LoadImagesTask has built them.
     */
    public final void setMaskDrawables(Drawable one, Drawable two, Drawable three, Drawable four, Drawable five, Drawable six) {
        maskLayout1.setmDrawableMask(one);
        maskLayout2.setmDrawableMask(two);
        maskLayout3.setmDrawableMask(three);
        maskLayout4.setmDrawableMask(four);
        maskLayout5.setmDrawableMask(five);
        frame6Layout.setBackgroundDrawable(six);
        maskLayout1.removeAllViews();
        maskLayout1.addView(this.viewA);
        maskLayout2.removeAllViews();
        maskLayout2.addView(this.viewB);
        maskLayout3.removeAllViews();
        maskLayout3.addView(this.viewC);
        maskLayout4.removeAllViews();
        maskLayout4.addView(this.viewD);
        maskLayout5.removeAllViews();
        maskLayout5.addView(this.viewE);
    }

    /**
     * Saves the collage in two ways. On Q and later, onPreExecute copies mainLayout's drawing
     * cache on the main thread, and the background step writes it to MediaStore as JPEG. On older
     * versions, onPreExecute writes a PNG to external storage synchronously, and the background
     * step only starts a media scan and checks the file exists. Either path yields a Uri string,
     * or null on failure.
     */
    public class SaveImageTask extends AsyncTask<String, Void, String> {
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_5GridMag.this);
        public File outputFile;
        private Bitmap snapshot;

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);//disable dismiss by tapping outside of the dialog
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
            // The layout is captured on the main thread before the background work starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mainLayout.setDrawingCacheEnabled(true);
                mainLayout.buildDrawingCache();
                Bitmap bitmap = mainLayout.getDrawingCache();
                // The copy keeps the pixels after the view's cache is rebuilt. A null cache gives
                // a null snapshot; compressing it fails inside saveImageToMediaStore, which
                // returns null, so the user sees the failure toast.
                snapshot = bitmap != null ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : null;
            } else {
                // The same random name is used for writing and for outputFile, so the existence
                // check below looks at the file just written.
                String displayName = UUID.randomUUID().toString() + ".png";
                saveDrawingCacheToFile(mainLayout, Environment.getExternalStorageDirectory() + "/" + IMAGE_FOLDER + "/" + displayName);
                outputFile = new File(Environment.getExternalStorageDirectory() + "/" + IMAGE_FOLDER + "/" + displayName);
            }
        }

        @Override
        public String doInBackground(String... params) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String displayName = UUID.randomUUID().toString();
                uri = saveImageToMediaStore(IMAGE_FOLDER, snapshot, displayName);
            } else {
                // The scan callback is empty, and the result does not wait for the scan to finish.
                MediaScannerConnection.scanFile(context,
                        new String[]{outputFile.toString()},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                // saveDrawingCacheToFile deletes the file on a write error, so a failed write
                // shows up here as a null Uri.
                uri = outputFile.exists() ? Uri.fromFile(outputFile) : null;
            }
            return uri != null ? String.valueOf(uri) : null;
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();
            System.gc();

            if (result != null) {
                // A non-null result is always a Uri string, parsed back before deciding on the ad.
                showAdThenOpen(Uri.parse(result));
            } else {
                Toast.makeText(EditorActivity_5GridMag.this.getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * ImagePickListener callback. It closes the progress dialog, then decodes the picked image at
     * full size and replaces only the blurred background; the collage cells are unchanged. A null
     * Uri does nothing after the dismiss, and an undecodable image shows the unsupported-image
     * toast.
     */
    @Override
    public void onImagePicked(Uri uri) {
        dismissProgress();
        Bitmap bitmap = null;
        if (uri != null) {
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r")) {
                bitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
                if (bitmap != null) {
                    new BlurBitmapTask().execute(bitmap);
                } else {
                    Toast.makeText(this.context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Writes the view's drawing cache as PNG to filePath. The caller in SaveImageTask ignores the
     * returned bitmap and checks the file instead.
     */
    public Bitmap saveDrawingCacheToFile(FrameLayout view, String filePath) {
        Bitmap bitmap = null;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        bitmap = view.getDrawingCache();
        try {
            String filePathx;
            File file;

            // The Valvatix folder is created here whatever filePath says. Write errors are ignored,
            // and the cache is always destroyed.
            filePathx = Environment.getExternalStorageDirectory() + File.separator + "Valvatix" + File.separator;
            file = new File(filePathx);
            file.mkdirs();
            FileOutputStream output = new FileOutputStream(filePath);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            output.flush();
            output.close();
        } catch (Exception ex) {
            new File(filePath).delete();
        } finally {
            view.destroyDrawingCache();
        }
        System.gc();
        return bitmap;
    }

    /**
     * displayName is used as the subfolder under Pictures and title as the file name.
     * SaveImageTask passes IMAGE_FOLDER and a UUID, so title "abc" becomes "abc.jpg" in
     * Pictures/IMAGE_FOLDER. Any exception deletes the inserted row and returns null. Below Q it
     * returns null without writing.
     */
    public final Uri saveImageToMediaStore(String displayName, Bitmap bitmap, String title) {
        Uri uri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues imageCollection = new ContentValues();
                imageCollection.put(MediaStore.MediaColumns.DISPLAY_NAME, title + ".jpg");

                imageCollection.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");

                imageCollection.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + displayName);
                final Uri contentUri =
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                uri = resolver.insert(contentUri, imageCollection);

                // A null insert result throws here and lands in the catch; uri is still null then,
                // so nothing is deleted.
                Objects.requireNonNull(uri);
                // Any exception from this cast, from openOutputStream or from compress is caught
                // below, and the half-written row is deleted.
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(uri);
                boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                Objects.requireNonNull(fos);
                fos.close();
                // The stream is closed before this throws, so a failed compress still releases the
                // file before its row is removed.
                if (!compressed) {
                    throw new IOException("Image could not be written");
                }
            }
        } catch (Exception ex) {
            if (uri != null) {
                getContentResolver().delete(uri, null, null);
                uri = null;
            }
        }
        return uri;
    }
    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn into a fixed 400 by
     * 400 bitmap whatever its intrinsic size, so a 48 by 48 vector icon is stretched to 400 by
     * 400.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back navigation so the closing screen slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Destroys the banner before super.onDestroy, then recycles the six template bitmaps. It drops
     * viewA to viewE and detaches the whole view tree. The photo bitmaps inside SandboxView are
     * not recycled, only released by dropping these references. Every exception in the cleanup is
     * swallowed, so teardown cannot throw.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        try {
            if (bitmapOne != null && !bitmapOne.isRecycled()) {
                bitmapOne.recycle();
                bitmapOne = null;
            }
            if (bitmapTwo != null && !bitmapTwo.isRecycled()) {
                bitmapTwo.recycle();
                bitmapTwo = null;
            }
            if (bitmapThree != null && !bitmapThree.isRecycled()) {
                bitmapThree.recycle();
                bitmapThree = null;
            }
            if (bitmapFour != null && !bitmapFour.isRecycled()) {
                bitmapFour.recycle();
                bitmapFour = null;
            }
            if (bitmapFive != null && !bitmapFive.isRecycled()) {
                bitmapFive.recycle();
                bitmapFive = null;
            }
            if (bitmapSix != null && !bitmapSix.isRecycled()) {
                bitmapSix.recycle();
                bitmapSix = null;
            }
            viewA = null;
            viewB = null;
            viewC = null;
            viewD = null;
            viewE = null;
            Log.i("Activity 5 ", "memory cleared");
            recycleViewTree(findViewById(com.veldevia.multitouch.R.id.parent));
            System.gc();

        } catch (Exception e) {

        }
    }

    // Detaches background callbacks and removes all children, recursively
    public final void recycleViewTree(View view) {
        // Clearing the callback stops each background drawable from referencing its view. Children
        // are handled before removeAllViews; the catch covers ViewGroups such as AdapterView that
        // throw UnsupportedOperationException from removeAllViews.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                recycleViewTree(((ViewGroup) view).getChildAt(i));
            }
            try {
                ((ViewGroup) view).removeAllViews();
            } catch (UnsupportedOperationException e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning from the share screen records another screen view.
        logEvent("magzine_edit_grid5_screen");
    }

    /**
     * Sends a SCREEN_VIEW event with the given screen name and a fixed class name.
     */
    public final void logEvent(String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, itemId);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EditorActivity_5GridMag");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Draws one photo with a transform made of centerPoint, scale and rotation. It pans with one
     * finger, and scales and rotates with two. It only accepts touches that fall inside its view
     * bounds and on non-transparent pixels of its cell's mask.
     */
    public class SandboxView extends View implements View.OnTouchListener {
        public final Bitmap bitmap;
        public final int bitmapWidth;
        public final int bitmapHeight;
        public Matrix matrix = new Matrix();
        public Vector2 centerPoint = new Vector2();
        public float scale = 1.0f;
        public float rotation = 0;
        /**
         * Created with an argument of 2; the handler below only reads pointers 0 and 1.
         */
        public TouchTracker pointerTracker = new TouchTracker(2);
        public Paint paint;
        /**
         * Centering waits for the first onDraw because getWidth and getHeight are zero before
         * layout.
         */
        public boolean centered = false;
        /**
         * Reset and refilled on every touch event; drawing uses only centerPoint, scale and
         * rotation.
         */
        public Vector2 firstPointer = null;
        public Vector2 secondPointer = null;
        public Vector2 firstStart = null;
        public Vector2 secondStart = null;

        /**
         * b must be non-null, since its size is read here; LoadImagesTask only builds views after
         * checking all five bitmaps.
         */
        public SandboxView(Context context, Bitmap b) {
            super(context);
            this.bitmap = b;
            this.bitmapWidth = b.getWidth();
            this.bitmapHeight = b.getHeight();

            setOnTouchListener(this);
            paint = new Paint();
            // Filtering and anti-aliasing smooth the bitmap when it is drawn scaled or rotated.
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setDither(true);
        }

        /**
         * Converts radians to degrees, e.g. Math.PI / 2 gives 90.
         */
        public final float radiansToDegrees(final float radians) {
            return ((float) (radians * 180.0 / Math.PI));
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // Centers the photo in its cell once. For a 601 by 400 view, integer division gives a
            // center of (300, 200).
            if (!centered) {
                //first time through, center the view
                int width = getWidth();
                int height = getHeight();
                centerPoint.set(width / 2, height / 2);
                centered = true;
            }

            //Set up the matrix according to our centerpoint, scale, and rotation
            matrix.reset();
            // The order of steps matters. The bitmap's center moves to the origin, is rotated and
            // scaled about it, then moves to centerPoint. For a 1000 by 800 bitmap at scale 0.5,
            // rotation 0 and center (300, 200), corner (0, 0) goes to (-500, -400), then (-250,
            // -200), then (50, 0).
            matrix.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f);
            matrix.postRotate(radiansToDegrees(rotation));
            matrix.postScale(scale, scale);
            matrix.postTranslate(centerPoint.getX(), centerPoint.getY());

            canvas.drawBitmap(bitmap, matrix, paint);

        }

        /**
         * Every touch first calls disableAll on all stickers. A false return leaves the event
         * unconsumed here. That happens when the point is on or past the view's edge (x or y of 0
         * counts as outside) or on a transparent pixel of this cell's mask. Mask pixels are read
         * at the view's x and y. For cells A, B and C the pixel test runs only when y is less than
         * the photo's height. An out-of-range getPixel throws, is caught, and the touch is handled
         * anyway.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (busy) {
                return true;
            }

            int x = (int) event.getX();
            int y = (int) event.getY();
            disableAllClipArts();
            if (v.getId() == viewIdE) {

                if (x <= 0 || y <= 0 || x >= v.getWidth() || y >= v.getHeight()) {
                    return false;
                } else if (maskLayout5.getMaskBitmap() != null) {
                    try {
                        // Color.TRANSPARENT is 0, so only the pixel value 0x00000000 is rejected;
                        // a pixel with zero alpha but non-zero colour bits still counts as inside.
                        if (maskLayout5.getMaskBitmap().getPixel(x, y) == Color.TRANSPARENT) {
                            return false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (v.getId() == viewIdD) {

                if (x <= 0 || y <= 0 || x >= v.getWidth() || y >= v.getHeight()) {
                    return false;
                } else if (maskLayout4.getMaskBitmap() != null) {
                    try {
                        if (maskLayout4.getMaskBitmap().getPixel(x, y) == Color.TRANSPARENT) {
                            return false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (v.getId() == viewIdC) {

                if (x <= 0 || y <= 0 || x >= v.getWidth() || y >= v.getHeight()) {
                    return false;
                } else if (maskLayout3.getMaskBitmap() != null) {

                    try {
                        if (y < (bitmap.getHeight())) {
                            if (maskLayout3.getMaskBitmap().getPixel(x, y) == Color.TRANSPARENT) {
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (v.getId() == viewIdB) {

                if (x <= 0 || y <= 0 || x >= v.getWidth() || y >= v.getHeight()) {
                    return false;
                } else if (maskLayout2.getMaskBitmap() != null) {

                    try {
                        if (y < (bitmap.getHeight())) {
                            if (maskLayout2.getMaskBitmap().getPixel(x, y) == Color.TRANSPARENT) {
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (v.getId() == viewIdA) {

                if (x <= 0 || y <= 0 || x >= v.getWidth() || y >= v.getHeight()) {
                    return false;
                } else if (maskLayout1.getMaskBitmap() != null) {

                    try {
                        if (y < (bitmap.getHeight())) {
                            if (maskLayout1.getMaskBitmap().getPixel(x, y) == Color.TRANSPARENT) {
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Cleared before every event so values from an earlier gesture never carry over.
            firstPointer = null;
            secondPointer = null;
            firstStart = null;
            secondStart = null;
            //Let the touch tracker process the event
            try {
                // Any Throwable from the tracker or the maths is swallowed, and the event is still
                // consumed.
                pointerTracker.onMotionEvent(event);

                //then process the results in whatever way we want
                //apply scaling and rotation to the whole image,
                //based on the first two fingers.  Drag the image based on the first finger
                if (pointerTracker.countActivePointers() == 1) {
                    firstPointer = pointerTracker.getCurrentPoint(0);
                    firstStart = pointerTracker.getPreviousPoint(0);
                    // One finger drags: its movement since the last event is added to the image's
                    // center.
                    centerPoint.add(pointerTracker.getPointerDelta(0));
                } else if (pointerTracker.countActivePointers() == 2) {

                    firstPointer = pointerTracker.getCurrentPoint(0);
                    firstStart = pointerTracker.getPreviousPoint(0);

                    secondPointer = pointerTracker.getCurrentPoint(1);
                    secondStart = pointerTracker.getPreviousPoint(1);


                    // The ratio of the two vectors' lengths scales the image, and their angle
                    // rotates it. If the fingers were 200 px apart and are now 250 px apart, scale
                    // is multiplied by 1.25.
                    final Vector2 delta1 = pointerTracker.currentDelta(0, 1);
                    final Vector2 delta0 = pointerTracker.deltaBetween(0, 1);

                    final float length1 = delta1.length();
                    final float length0 = delta0.length();

                    // A zero length would divide by zero, so scale is left unchanged in that case.
                    if (length0 != 0) {
                        scale *= (length1 / length0);
                    }

                    // rotation is kept in radians; onDraw converts it to degrees.
                    rotation -= Vector2.angleBetween(delta1, delta0);
                }
                //Always re-draw at the end of an onTouch
                invalidate();
            } catch (Throwable e) {

            }

            // Accepted touches always return true, so this view keeps receiving the rest of the
            // gesture.
            return true;
        }

    }

    /**
     * Adds a sticker to mainLayout, so it is included when the layout is captured for saving.
     * Bounds are the screen width and display height, and ids count up from 1. Tapping a sticker
     * calls disableAll on every sticker. A null bitmap adds nothing.
     */
    @TargetApi(17)
    public final void addClipArt(Context context, Bitmap bitmap) {
        if (bitmap != null) {
            int width = 0, height = 0;
            width = screenWidth;
            height = display.getHeight();

            ClipArt clipArt = new ClipArt(context, bitmap, width, height);
            mainLayout.addView(clipArt);
            clipArt.setId(stickerCounter++);
            clipArt.setOnClickListener(new View.OnClickListener() {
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
     * Only direct children of mainLayout are checked, which is where addClipArt puts stickers.
     */
    public void disableAllClipArts() {
        for (int i = 0; i < mainLayout.getChildCount(); i++) {
            if (mainLayout.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) mainLayout.getChildAt(i)).disableAll();
            }
        }
    }


    /**
     * Sends the event straight to the cell's SandboxView when one is its first child, skipping the
     * mask layout's own dispatch; otherwise the layout receives it.
     */
    public final void dispatchTouchToChild(FrameLayout mParentLayout, MotionEvent event) {
        if (mParentLayout.getChildAt(0) instanceof SandboxView) {
            mParentLayout.getChildAt(0).dispatchTouchEvent(event);
        } else {
            mParentLayout.dispatchTouchEvent(event);
        }
    }

    /**
     * Finds the highest-numbered cell that holds a SandboxView, checking 5 down to 2, and forwards
     * the event to the cell one below it. For example, while cell 5 has its photo, the event goes
     * to maskLayout4. At most one forward happens per event, and the event is never consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (maskLayout5.getChildCount() > 0 && maskLayout5.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToChild(maskLayout4, event);
        } else if (maskLayout4.getChildCount() > 0 && maskLayout4.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToChild(maskLayout3, event);
        } else if (maskLayout3.getChildCount() > 0 && maskLayout3.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToChild(maskLayout2, event);
        } else if (maskLayout2.getChildCount() > 0 && maskLayout2.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToChild(maskLayout1, event);
        }

        return false;
    }

    /**
     * Loads one interstitial. On load it stores the ad, sets adLoaded and attaches the revenue
     * listener and full-screen callbacks. Dismissal or a show failure clears the stored ad and
     * closes the loading dialog. SHOW_OPENAD goes false when the ad shows and true after
     * dismissal; a show failure leaves it unchanged.
     */
    public final void setAdmodAds1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        adLoaded=false;
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdLoaded(final InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // The callback parameter shadows the field, so the field is written
                        // through the qualified this.
                        EditorActivity_5GridMag.this.interstitialAd = interstitialAd;
                        adLoaded=true;
                        EditorActivity_5GridMag.this.interstitialAd.setOnPaidEventListener(adValue -> {
                            commonMethods.logPaidImpression(adValue, "YOUR_INTERSTITIAL_AD_UNIT_ID");
                            commonMethods.trackAdRevenue(adValue);
                        });


                        EditorActivity_5GridMag.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                EditorActivity_5GridMag.this.interstitialAd = null;
                                EditorApplication.SHOW_OPENAD = true;
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                EditorActivity_5GridMag.this.interstitialAd = null;
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                EditorApplication.SHOW_OPENAD = false; // when ad is show, we set the flag to false
                            }
                        });

                    }
                });
    }

    public void showLoadingAdDialog() {
        //Show ad loading dialog
        Log.e("TAG", "showLoadingAdDialog");
        // A new dialog replaces the field on each call; the ad callbacks above dismiss whichever
        // one is current.
        loadingDialog = new Dialog(this.context, R.style.FullScreenDialog);
        try {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        loadingDialog.setContentView(R.layout.loading_ad);

        TextView textLoading = loadingDialog.findViewById(R.id.textloading);

        textLoading.setText("Loading ad");

        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Cancelable, so the user can close it with back before the delayed ad appears.
        loadingDialog.setCancelable(true);

        loadingDialog.show();
    }

    /**
     * Computes an adaptive banner width in dp. Before layout the AdView's width is 0, so the
     * screen width is used. For example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
     */
    public final AdSize getAdSize() {
        // Get the screen's display metrics.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adView.getWidth();

        // If the ad hasn't been laid out, use the screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Ad width in dp
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The shimmer placeholder shows only when a network is connected. The AdView is built in code
     * and added to its container, and loadBanner runs right away. Called from onCreate, it
     * therefore sizes the banner from the screen width.
     */
    public final void setupBannerAd() {
        shimmerLayout = findViewById(R.id.banner_shimmer_select);

        if (isConnectedToInternet()) {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        } else {
            shimmerLayout.setVisibility(View.GONE);
        }

        adView = new AdView(this);
        adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        loadBanner();

        adView.setOnPaidEventListener(adValue -> {
            commonMethods.logPaidImpression(adValue, "YOUR_BANNER_AD_UNIT_ID");
            commonMethods.trackAdRevenue(adValue);
        });
    }

    /**
     * The listener stops and hides the shimmer once the banner loads.
     */
    public final void loadBanner() {
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns true if any network reports CONNECTED, and false when none does, when there is no
     * ConnectivityManager, or on any exception.
     */
    public final boolean isConnectedToInternet() {
        boolean haveConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] info = cm.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo networkInfo : info) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            haveConnected = true;
                            break;
                        }
                    }
                }
                return haveConnected;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * The saved image's Uri travels as the intent data, with the native ad unit id as an extra.
     */
    public final void openPhotoShare(Uri savedImage) {
        Intent intent = new Intent(EditorActivity_5GridMag.this, Photoshare.class);
        intent.setData(savedImage);
        intent.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * With an interstitial loaded, it shows the loading dialog and waits 2000 ms on the main
     * thread. It then opens the share screen and, if "inter_magzine_save" is still "1" and the ad
     * still exists, shows the ad. adLoaded is cleared first, so the next save opens the share
     * screen at once unless another ad loads. Without a loaded ad, the share screen opens
     * immediately.
     */
    public final void showAdThenOpen(final Uri savedImage) {
        if (adLoaded) {
            showLoadingAdDialog();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adLoaded=false;
                    openPhotoShare(savedImage);
                    if (prefs.getString("inter_magzine_save", "1").equals("1")){
                        if (interstitialAd != null) {
                            interstitialAd.show(EditorActivity_5GridMag.this);
                        }
                    }

                }
            }, 2000);

        } else {
            openPhotoShare(savedImage);
        }
    }
}
