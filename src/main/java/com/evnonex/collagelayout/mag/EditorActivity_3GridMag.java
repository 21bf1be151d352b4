/*
 * Builds a three-photo collage editor. The three picked images are decoded and each is wrapped in
 * a touchable SandboxView placed inside one of three masked frames. The frames sit over a pip
 * background image and a blurred square backdrop made from the first photo. A frame index picks
 * matching entries from parallel typed arrays of masks, pip images and thumbnails, and tapping a
 * thumbnail reloads those bitmaps through ChangeFrameTask while keeping the same sandboxes.
 * Stickers posted through AdViewModel become ClipArt children of mainFrame. Saving snapshots
 * mainFrame into MediaStore or a PNG file, then may show an interstitial before opening the share
 * screen.
 */
package com.evnonex.collagelayout.mag;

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
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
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
import com.android.demoeditor.EditorApplication;
import com.bramerel.sharekit.Photoshare;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import ads.AdCounter;
import app.core.AdRevenueTracker;
import app.core.StackBlur;
import app.core.TouchTracker;
import app.core.Vector2;
import imageload.ImageCamPicker;
import imageload.ImageLoadCallback;
import imageload.ImagePickListener;
import sticker.AdViewModel;
import dratarel.StickerBottomSheetFragment;

/**
 * Activity for the three-frame collage. It also handles ImagePickListener callbacks: a picked
 * image replaces only the blurred backdrop, not the photos inside the frames.
 */
public class EditorActivity_3GridMag extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, ImagePickListener {
    /**
     * Request code for the share screen. onActivityResult matches it to reset lastClickTime, so
     * the user can save again right after coming back.
     */
    public static int photoshareRequestCode = 3;
    /**
     * elapsedRealtime of the last accepted save tap. onClick ignores save taps that come within
     * 10000 ms of it.
     */
    public long lastClickTime = 0;
    public View decorView;
    public ImageView backButton;


    /**
     * Holds the "banner_editor_mag" preference, default "1". The banner is set up only when it is
     * "1" and "dialog_flag_custom" is false.
     */
    public String bannerFlag;

    /**
     * Crops to the centred square whose side is the shorter dimension. For 400x300 the side is
     * 300, cropW = 50 and cropH = -50, clamped to 0, so columns 50 to 349 are kept.
     */
    public static Bitmap cropToSquare(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();


        int newWidth = (height > width) ? width : height;


        // When the image is taller, height - (height - width) equals width; otherwise it is
        // height. Both branches therefore give the shorter side, and the result is always square.
        int newHeight = (height > width) ? height - (height - width) : height;


        // Half the extra width, so the crop is centred horizontally. It is negative for portrait
        // images and clamped to 0 below, and cropH mirrors this for the vertical axis.
        int cropW = (width - height) / 2;
        cropW = (cropW < 0) ? 0 : cropW;


        int cropH = (height - width) / 2;
        cropH = (cropH < 0) ? 0 : cropH;


        return Bitmap.createBitmap(bitmap, cropW, cropH, newWidth, newHeight);

    }

    /**
     * Opens the share screen with the saved image URI as intent data plus a native ad unit extra.
     * The result comes back under photoshareRequestCode.
     */
    public final void launchPhotoshare(Uri mResultUri) {
        Intent intent = new Intent(this, Photoshare.class);
        intent.setData(mResultUri);
        intent.putExtra("NativeAdId", "ca-app-pub-0000000000000000/0000000001");
        startActivityForResult(intent, photoshareRequestCode);
        overridePendingTransition(com.valvatix.android.R.anim.slide_in_right, com.valvatix.android.R.anim.slide_out_left);
    }

    /**
     * With an interstitial loaded, shows the loading dialog and waits 2000 ms. It then starts the
     * share screen and shows the ad after it. Without a loaded ad it goes straight to the share
     * screen.
     */
    public final void showAdThenLaunch(Uri mResultUri) {
        if (adReady) {
            showLoadingAdDialog();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Cleared before showing, so a later save does not reuse this ad. The dismiss
                    // and failure callbacks also null interstitialAd.
                    adReady = false;
                    launchPhotoshare(mResultUri);

                    // The preference is checked again at show time. If it changed since the ad
                    // loaded, the ad is skipped but the share screen still opens.
                    if (prefs.getString("inter_magzine_save", "1").equals("1")) {

                        if (interstitialAd != null) {
                            interstitialAd.show(EditorActivity_3GridMag.this);
                        }
                    }
                }
            }, 2000);
        } else {
            // No ad loaded (or it failed, which leaves adReady false), so there is no delay and no
            // dialog.
            launchPhotoshare(mResultUri);
        }
    }

    /**
     * Renders the view through its drawing cache and writes a PNG to fileName. The Valvatix folder
     * is created first so the stream can open. Errors are swallowed, so the caller checks whether
     * the file exists.
     */
    public Bitmap saveLayoutAsPng(FrameLayout view, String fileName) {
        // SaveImageTask ignores the returned bitmap and checks that the output file exists
        // instead.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b = view.getDrawingCache();
        try {

            // Parent folder of the fileName that SaveImageTask builds. mkdirs is a no-op when the
            // folder already exists.
            String out = Environment.getExternalStorageDirectory() + File.separator + "Valvatix" + File.separator;
            File folder = new File(out);
            folder.mkdirs();
            FileOutputStream out1 = new FileOutputStream(fileName);
            // PNG is lossless, so the quality argument of 100 has no effect here.
            b.compress(Bitmap.CompressFormat.PNG, 100, out1);
            out1.flush();
            out1.close();

        } catch (Exception ignored) {

        } finally {
            view.destroyDrawingCache();
        }
        System.gc();
        return b;
    }

    /**
     * Writes on API 29 (Q) and above only; on older versions it returns null without writing. The
     * row goes under Pictures/folderName with display name fileName + ".jpg" and JPEG quality 100.
     * Exceptions are printed, and an exception after the insert still returns the inserted URI.
     */
    public final Uri saveBitmapToMediaStore(String folderName, Bitmap bitmap, String fileName) {
        Uri insertedUri = null;
        final int quality = 100;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final ContentResolver resolver = getContentResolver();
                final ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                insertedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A failed insert gives null. This throws a NullPointerException that the outer
                // catch handles, so the method returns null.
                Objects.requireNonNull(insertedUri);
                // try-with-resources closes the stream once compress returns, so the data is
                // written before the URI is handed back.
                try (final FileOutputStream outputStream = (FileOutputStream) resolver.openOutputStream(insertedUri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                    Objects.requireNonNull(outputStream);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return insertedUri;
    }

    /**
     * Used by ChangeFrameTask. inSampleSize 2 halves each dimension of the mask bitmaps, so a
     * 1000x1000 mask decodes to 500x500 (a quarter of the pixels).
     */
    public BitmapFactory.Options decodeOptions;
    /**
     * Same flags without sampling. ChangeFrameTask decodes the pip background at full size with
     * it.
     */
    public BitmapFactory.Options decodeOptionsNoSample;

    public SquareImageView squareImage;
    public LinearLayout pipGallery;             //horizontal linear layout for pip images


    public ProgressDialog progressDialog;
    /**
     * Frame index currently shown, starting at positionInGrid. A thumbnail tap with the same index
     * is ignored, so the same frame is not reloaded.
     */
    public int selectedPosition;
    /**
     * Next id for a ClipArt. It starts at 1000 and goes up by one for each sticker added.
     */
    public int nextViewId = 1000;
    /**
     * Assigned with View.generateViewId in onImagesLoaded. SandboxView.onTouch compares v.getId()
     * against them to choose which mask bitmap to test.
     */
    public int maskId1, maskId2, maskId3;       //id of frames, returned for stopping movement on transparent area

    /**
     * The Bitmaps which will be used by views
     **/
    public Bitmap bitmapOne = null;
    /**
     * bitmapOne to bitmapThree are the masks for frames 1 to 3, and bitmapFour is the pip
     * background for frameLayout4. All four are replaced on each frame change and recycled in
     * onDestroy and onBackPressed.
     */
    public Bitmap bitmapTwo = null;
    public Bitmap bitmapThree = null;
    public Bitmap bitmapFour = null;

    /**
     * Copied from the "imagePathList" extra only when it holds exactly three entries.
     */
    public String imagePath1, imagePath2, imagePath3;

    public MaskFrameLayout maskLayout1;

    public MaskFrameLayout maskLayout2;                  //have address of masklayouts
    public MaskFrameLayout maskLayout3;

    public FrameLayout mainFrame;                //main frame layout holding the clip arts, saved as the image
    public FrameLayout frameLayout4;
    public FrameLayout inflateLayout;            //layout into which the three-frame layout is inflated


    /**
     * Parallel arrays indexed by frame position: the same index picks a mask set, a pip background
     * and a gallery thumbnail. They must have matching lengths for every thumbnail index
     * populatePipGallery creates.
     */
    public TypedArray pipImages, maskImageOne, maskImageTwo, maskImageThree, pipFrameSmallImages;

    public int pendingCount = 0;

    /**
     * Checked by onClick, the thumbnail and clip art listeners and SandboxView.onTouch. While it
     * is true, each of them returns at once.
     */
    public boolean isBusy = false;
    /**
     * The three photo views, created in onImagesLoaded. applyMaskDrawables re-adds the same
     * objects, so their pivot, scale and rotation survive a frame change.
     */
    public View sandbox1, sandbox2, sandbox3;

    /**
     * for ads
     */

    public Boolean adReady = false;
    /**
     * Set when an interstitial loads. Nulled on load failure, show failure or dismissal, which is
     * why showAdThenLaunch checks it for null.
     */
    public InterstitialAd interstitialAd;
    public SharedPreferences prefs;
    /**
     * Full-screen "Loading ad" dialog shown during the 2000 ms wait. The interstitial callbacks
     * dismiss it when the ad closes or fails.
     */
    public Dialog loadingAdDialog;
    public FirebaseAnalytics analytics;
    public FrameLayout bannerContainer;
    public AdView bannerAdView;


    /**
     * Taken from the activity's ViewModelProvider, so anything else using this activity as owner
     * gets the same instance. Its selected-sticker stream is observed in onCreate.
     */
    public AdViewModel stickerViewModel;
    /**
     * Recreated on every sticker button tap. The sticker observer in onCreate dismisses whichever
     * instance is current.
     */
    public StickerBottomSheetFragment drataRel;
    public AdRevenueTracker adRevenueTracker;

    public ShimmerFrameLayout bannerShimmer;

    /**
     * Default display, captured once in onCreate. It supplies the screen size and the clip art
     * height.
     */
    public Display display;
    public Resources appResources;
    public int screenWidth, screenHeight;

    public Context activityContext;

    /**
     * Frame index from the "positionOfImageInGrid" extra, default 0. It picks the masks decoded by
     * LoadLayoutTask.
     */
    public int positionInGrid;


    /**
     * Handles the sticker and save buttons. Both are ignored while the sticker sheet is visible or
     * isBusy is set, and save is limited to one run per 10 seconds.
     */
    @Override
    public void onClick(View view) {

        // Clicks are ignored while the sticker sheet is visible.
        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null) {
            if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible()) {
                return;
            }
        }

        if (isBusy) {
            return;
        }


        if (view.getId() == com.valvatix.android.R.id.Sticker_btn) {
            // Each ClipArt child gets disableAll before the sheet opens.
            disableAllClipArts();

            drataRel = new StickerBottomSheetFragment();
            drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");


        }

        if (view.getId() == com.valvatix.android.R.id.save) {


            // Save needs the sheet to be absent from the fragment manager, not just hidden, so a
            // sheet still attached blocks saving.
            if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") == null) {
                // Example: an accepted tap at 5000 ms followed by one at 12000 ms gives 7000 <
                // 10000, so the second is dropped; a tap at 15000 ms or later goes through.
                if (SystemClock.elapsedRealtime() - lastClickTime < 10000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // Clip arts are disabled before SaveImageTask.onPreExecute captures mainFrame, so
                // the capture reflects that state.
                disableAllClipArts();
                //for saving layout
                new SaveImageTask().execute();
            }


        }

    }

    /**
     * Builds the screen in a fixed order. initViews must run before startLoadingLayout, because
     * onImagesLoaded and applyMaskDrawables use the mask layouts, inflateLayout and squareImage
     * that it looks up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(com.valvatix.android.R.layout.activity_editor_mag);
        RelativeLayout rel = findViewById(com.veldevia.multitouch.R.id.parent);
        // Applies the system bar insets as padding on the root layout. Returning CONSUMED stops
        // the insets from reaching its children, so they are not padded twice.
        ViewCompat.setOnApplyWindowInsetsListener(rel, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(statusBars.left, statusBars.top, statusBars.right, statusBars.bottom);

                return WindowInsetsCompat.CONSUMED;
            }
        });
        //for transparent status bar
        MainActivityGridListMag.makeStatusBarTransparent(this, true);
        //for ad revenue tracking
        adRevenueTracker = new AdRevenueTracker(this);
        // Forces light mode for the app's default night-mode setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        decorView = getWindow().getDecorView();

        //loading frame and mask images

        pipImages = getResources().obtainTypedArray(com.valvatix.android.R.array.pipImages_3GridMag);
        pipFrameSmallImages = getResources().obtainTypedArray(com.valvatix.android.R.array.pipFrameSmallImages_3GridMag);


        maskImageOne = getResources().obtainTypedArray(com.valvatix.android.R.array.maskImageOne_3GridMag);
        maskImageTwo = getResources().obtainTypedArray(com.valvatix.android.R.array.maskImageTwo_3GridMag);
        maskImageThree = getResources().obtainTypedArray(com.valvatix.android.R.array.maskImageThree_3GridMag);


        analytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(EditorActivity_3GridMag.this);
        backButton = findViewById(com.valvatix.android.R.id.iv_back);

        activityContext = EditorActivity_3GridMag.this;
        appResources = getResources();
        ArrayList<String> imageList = getIntent().getStringArrayListExtra("imagePathList");


        positionInGrid = getIntent().getIntExtra("positionOfImageInGrid", 0);
        selectedPosition = positionInGrid;
        // Exactly three paths are required, matching the three masked frames. Any other count
        // shows a toast and finishes the activity.
        if (imageList != null && imageList.size() == 3) {

            imagePath1 = imageList.get(0);
            imagePath2 = imageList.get(1);
            imagePath3 = imageList.get(2);
        } else {

            /**
             * If the image list is missing or incomplete, the activity is closed
             * **/
            Toast.makeText(getApplicationContext(), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported) + "", Toast.LENGTH_SHORT).show();
            finish();

        }
        // Only ChangeFrameTask uses these options. The first load in onImagesLoaded decodes the
        // masks at full size.
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = 2;
        decodeOptions.inDither = false;
        decodeOptions.inPurgeable = true;

        decodeOptionsNoSample = new BitmapFactory.Options();
        decodeOptionsNoSample.inDither = false;
        decodeOptionsNoSample.inPurgeable = true;

        //to get screen width and height
        display = getWindowManager().getDefaultDisplay();
        // Pixel size of the default display. screenWidth later sets the clip art width.
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        //initializing various views
        initViews();
        bannerFlag = prefs.getString("banner_editor_mag", "1");

        // The same "dialog_flag_custom" check also gates the interstitial load below, so one flag
        // can turn off both kinds of ad.
        if (bannerFlag.equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
            setupBanner();
        }


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        /*** ads ****/
        if (prefs.getString("inter_magzine_save", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
            setAdmodAds1();
        }

        // Starts the asynchronous photo load. Until onImagesLoaded runs, the sandboxes are null
        // and the mask layouts are empty.
        startLoadingLayout();
        stickerViewModel = new ViewModelProvider(EditorActivity_3GridMag.this).get(AdViewModel.class);
        // Each drawable posted by the sticker view model becomes a clip art over the collage. The
        // sheet is then dismissed and saving re-enabled. drataRel is assigned when the sticker
        // button is tapped.
        stickerViewModel.getSelectedSticker().observe(EditorActivity_3GridMag.this, addClipArt ->{
                addClipArt(EditorActivity_3GridMag.this, drawableToBitmap(addClipArt));
                drataRel.dismiss();
                findViewById(com.valvatix.android.R.id.save).setEnabled(true);
            });
    }

    /**
     * Destroys the banner before super.onDestroy, then frees bitmaps and views. Exceptions during
     * cleanup are swallowed so destruction always completes.
     */
    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
        try {
            if (bitmapOne != null) {
                // After onBackPressed has already run this cleanup the fields are null, so these
                // blocks are skipped instead of recycling twice.
                if (!bitmapOne.isRecycled()) {
                    bitmapOne.recycle();
                    bitmapOne = null;
                }
            }
            if (bitmapTwo != null) {
                if (!bitmapTwo.isRecycled()) {
                    bitmapTwo.recycle();
                    bitmapTwo = null;
                }
            }
            if (bitmapThree != null) {
                if (!bitmapThree.isRecycled()) {
                    bitmapThree.recycle();
                    bitmapThree = null;
                }
            }
            if (bitmapFour != null) {
                if (!bitmapFour.isRecycled()) {
                    bitmapFour.recycle();
                    bitmapFour = null;
                }
            }
            sandbox1 = null;
            sandbox2 = null;
            sandbox3 = null;
            Log.i("Activity 3 ", "memory cleared");


            // Detaches all views under the root layout, including the sandboxes that hold the
            // decoded photos.
            recycleViewTree(findViewById(com.veldevia.multitouch.R.id.parent));
            System.gc();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == photoshareRequestCode) {
            // Coming back from the share screen clears the 10-second save lock.
            lastClickTime = 0;
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed runs first and finishes the activity. The bitmaps and views are then
        // released in the same way as in onDestroy.
        super.onBackPressed();
        overridePendingTransition(com.valvatix.android.R.anim.slide_in_left, com.valvatix.android.R.anim.slide_out_right);

        if (bitmapOne != null) {
            if (!bitmapOne.isRecycled()) {
                bitmapOne.recycle();
                bitmapOne = null;
            }
        }
        if (bitmapTwo != null) {
            if (!bitmapTwo.isRecycled()) {
                bitmapTwo.recycle();
                bitmapTwo = null;
            }
        }
        if (bitmapThree != null) {
            if (!bitmapThree.isRecycled()) {
                bitmapThree.recycle();
                bitmapThree = null;
            }
        }
        if (bitmapFour != null) {
            if (!bitmapFour.isRecycled()) {
                bitmapFour.recycle();
                bitmapFour = null;
            }
        }
        sandbox1 = null;
        sandbox2 = null;
        sandbox3 = null;
        recycleViewTree(findViewById(com.veldevia.multitouch.R.id.parent));
        System.gc();

    }

    /**
     * Each call creates a new dialog and replaces the field, so the ad callbacks dismiss only the
     * most recent one. It is cancelable by back press.
     */
    public void showLoadingAdDialog() {
        Log.e("TAG", "showLoadingAdDialog");
        loadingAdDialog = new Dialog(activityContext, com.valvatix.android.R.style.FullScreenDialog);

        try {
            loadingAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingAdDialog.setContentView(com.valvatix.android.R.layout.loading_ad);
        ((TextView) loadingAdDialog.findViewById(com.valvatix.android.R.id.textloading)).setText("Loading ad");
        loadingAdDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingAdDialog.setCancelable(true);
        loadingAdDialog.show();
    }

    /**
     * doInBackground hands the intent's path list to ImageCamPicker and registers this task as its
     * multi-image callback. Results arrive in onImagesLoaded, which decodes three URIs, builds the
     * sandboxes, applies the masks and starts the backdrop blur.
     */
    public class LoadLayoutTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {
        /**
         * A separate dialog from the activity's progressDialog field. onImagesLoaded dismisses it.
         */
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_3GridMag.this);
        public ImageCamPicker imageLoader = new ImageCamPicker(getApplicationContext(), EditorActivity_3GridMag.this);

        @Override
        public void onImagesLoaded(ArrayList<String> imagesUriList) {
            progressDialog.dismiss();
            Bitmap bitmap1 = null;
            // The descriptor is closed by try-with-resources. A failed open leaves bitmap1 null,
            // which sends the whole load to the failure branch below.
            try (ParcelFileDescriptor pfd1 = getContentResolver().openFileDescriptor(Uri.parse(imagesUriList.get(0)), "r")) {
                bitmap1 = BitmapFactory.decodeFileDescriptor(
                        pfd1.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }

            Bitmap bitmap2 = null;
            try (ParcelFileDescriptor pfd2 = getContentResolver().openFileDescriptor(Uri.parse(imagesUriList.get(1)), "r")) {
                bitmap2 = BitmapFactory.decodeFileDescriptor(
                        pfd2.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }

            Bitmap bitmap3 = null;
            try (ParcelFileDescriptor pfd3 = getContentResolver().openFileDescriptor(Uri.parse(imagesUriList.get(2)), "r")) {
                bitmap3 = BitmapFactory.decodeFileDescriptor(
                        pfd3.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // All three photos must decode. If any is null, the activity shows a toast and
            // finishes instead of building a partial collage.
            if (bitmap1 != null && bitmap2 != null && bitmap3 != null) {
                // for image in first frame
                //passing decoded bitmaps to sandbox for rendering on canvas
                sandbox1 = new SandboxView((Context) activityContext, bitmap1);
                sandbox2 = new SandboxView((Context) activityContext, bitmap2);
                sandbox3 = new SandboxView((Context) activityContext, bitmap3);

                //generating the ids for each sandbox1,2 3
                maskId1 = View.generateViewId();
                sandbox1.setId(maskId1);
                maskId2 = View.generateViewId();
                sandbox2.setId(maskId2);
                maskId3 = View.generateViewId();
                sandbox3.setId(maskId3);

                // decoding the masks and pip Bitmaps
                //three Bitmaps corresponding to mask
                //one for pip
                bitmapOne = BitmapFactory.decodeResource(appResources, maskImageOne.getResourceId(positionInGrid, 0));
                bitmapTwo = BitmapFactory.decodeResource(appResources, maskImageTwo.getResourceId(positionInGrid, 0));
                bitmapThree = BitmapFactory.decodeResource(appResources, maskImageThree.getResourceId(positionInGrid, 0));
                bitmapFour = BitmapFactory.decodeResource(appResources, pipImages.getResourceId(positionInGrid, 0));

                //renders the bitmaps onto the maskframelayout
                applyMaskDrawables(new BitmapDrawable(appResources, bitmapOne),
                        new BitmapDrawable(appResources, bitmapTwo),
                        new BitmapDrawable(appResources, bitmapThree),
                        new BitmapDrawable(appResources, bitmapFour));


                //populates the pip Gallery
                populatePipGallery();
                // The backdrop is a blurred square crop of the first photo.
                new BlurImageTask().execute(bitmap1);
            } else {
                Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported) + "", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        @Override
        public String doInBackground(String... params) {
            // Runs on a background thread. It returns null because the results come through
            // onImagesLoaded, not onPostExecute.
            imageLoader.handleImageRequestMultiple(getIntent().getStringArrayListExtra("imagePathList"));
            imageLoader.setMultiCallback(this);
            return null;
        }

        @Override
        public void onPreExecute() {
            // Non-cancelable, so the user cannot interact until onImagesLoaded dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

        }
    }

    /**
     * Crops to a square and applies StackBlur with radius 35 off the main thread. The result is
     * shown in squareImage. Example: a 1200x800 photo becomes the 800x800 square starting at x =
     * 200 before blurring.
     */
    public class BlurImageTask extends AsyncTask<Bitmap, Void, Bitmap> {

        @Override
        public Bitmap doInBackground(Bitmap... params) {
            Bitmap bitmap = cropToSquare(params[0]);
            return new StackBlur().blur(bitmap, 35);

        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                squareImage.setImageBitmap(bitmap);
            } else {
                // A null blur result leaves the previous backdrop in place and asks the user to
                // retry.
                Toast.makeText(activityContext, "Please try again", Toast.LENGTH_SHORT).show();
            }
            // AdCounter.count runs after every blur attempt, both at first load and after each
            // picked image.
            new AdCounter().count(EditorActivity_3GridMag.this);
        }
    }

    /**
     * Switches the collage to another frame template. onPreExecute shows the activity's
     * progressDialog, doInBackground decodes the four resources for the given index, and
     * onPostExecute applies them and closes the dialog.
     */
    public class ChangeFrameTask extends AsyncTask<Integer, Void, Void> {

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

        }

        @Override
        public Void doInBackground(Integer... params) {

            int position = params[0];

            // Masks use decodeOptions (half size) and the pip background uses
            // decodeOptionsNoSample (full size). For a 1200x1200 mask resource this gives 600x600.
            bitmapOne = BitmapFactory.decodeResource(appResources, maskImageOne.getResourceId(position, 0), decodeOptions);
            bitmapTwo = BitmapFactory.decodeResource(appResources, maskImageTwo.getResourceId(position, 0), decodeOptions);
            bitmapThree = BitmapFactory.decodeResource(appResources, maskImageThree.getResourceId(position, 0), decodeOptions);
            bitmapFour = BitmapFactory.decodeResource(appResources, pipImages.getResourceId(position, 0), decodeOptionsNoSample);

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The existing sandboxes are re-added, so the photo positions, zoom and rotation carry
            // over to the new frame.
            applyMaskDrawables(new BitmapDrawable(appResources, bitmapOne),
                    new BitmapDrawable(appResources, bitmapTwo),
                    new BitmapDrawable(appResources, bitmapThree),
                    new BitmapDrawable(appResources, bitmapFour));
            progressDialog.dismiss();
        }
    }

    /**
     * On API 29 (Q) and above, the frame is captured on the UI thread in onPreExecute and written
     * to MediaStore in the background. Below Q, saveLayoutAsPng renders and writes a PNG in the
     * background and the media scanner is notified. onPostExecute receives the URI string, or null
     * on failure.
     */
    public class SaveImageTask extends AsyncTask<String, Void, String> {
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_3GridMag.this);
        public File output;
        public Bitmap snapshot;

        @Override
        public String doInBackground(String... params) {
            Uri contentUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bitmap bitmap = snapshot;
                // A random UUID avoids name clashes between saves. saveBitmapToMediaStore appends
                // ".jpg".
                String fileName = UUID.randomUUID().toString();
                contentUri = saveBitmapToMediaStore("Valvatix", bitmap, fileName);

            } else {
                String imageName = UUID.randomUUID().toString() + ".png";
                saveLayoutAsPng(mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + imageName);

                output = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + imageName);
                // Asks the media scanner to index the new file. The completion listener does
                // nothing, and the URI used afterwards is a file URI.
                MediaScannerConnection.scanFile(activityContext,
                        new String[]{output.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                // Success is judged by the file existing, because saveLayoutAsPng swallows its own
                // errors.
                if (output.exists()) {
                    contentUri = Uri.fromFile(output);
                }
            }
            // null leads onPostExecute to show the "Problem while saving image" toast.
            return contentUri == null ? null : String.valueOf(contentUri);
        }

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
            // The capture happens on the main thread before doInBackground. Copying makes the
            // saved bitmap separate from the view's drawing cache, which the view can rebuild or
            // destroy later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                Bitmap cache = mainFrame.getDrawingCache();
                // snapshot stays null when no drawing cache could be built.
                snapshot = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
            }

        }

        @Override
        public void onPostExecute(String imagePath) {
            progressDialog.dismiss();
            System.gc();
            if (imagePath != null) {
                // Saving succeeded, so the app may show an interstitial and then opens the share
                // screen with this URI.
                showAdThenLaunch(Uri.parse(imagePath));
            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Draws one photo transformed by pivot, scale and rotation, all kept across frame changes. One
     * finger drags the pivot, and two fingers scale and rotate around it. Touches outside the view
     * or on a fully transparent pixel of its frame's mask are not consumed.
     */
    public class SandboxView extends View implements View.OnTouchListener {
        public final int bitmapWidth;
        public final int bitmapHeight;
        public final Bitmap bitmap;
        public Paint paint;               // Bitmap draw to canvas
        public Matrix matrix = new Matrix();
        public Vector2 pivot = new Vector2();   // Sandbox pivot (the point for rotation/scaling)
        public float scale = 1;   // Base scale of the sandbox
        public float rotation = 0;   // Base rotation
        /**
         * Tracks up to two pointers, matching the one-finger and two-finger cases in onTouch.
         */
        public TouchTracker touchTracker = new TouchTracker(2);   // Multi-touch tracker
        /**
         * False until the first onDraw, when the view size is known and the pivot can be placed at
         * the view centre.
         */
        public boolean centered = false;
        public Vector2 firstDown = null;
        public Vector2 secondDown = null;
        public Vector2 firstCurrent = null;
        public Vector2 secondCurrent = null;

        //constructor
        public SandboxView(Context context, Bitmap bitmapFile) {
            super(context);

            // The bitmap is kept by reference. Its width and height are cached for the centring
            // step in onDraw.
            bitmap = bitmapFile;
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
            setOnTouchListener(this);             // Set self to receive touch events
            paint = new Paint();                // Paint draw options
            paint.setFilterBitmap(true);        // apply filter on bitmap  for smoothness of images
            paint.setAntiAlias(true);
            paint.setDither(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // Center the sandbox initially.
            if (!centered) {

                int w = this.getWidth();
                int h = this.getHeight();
                // Integer division: a 301x200 view gives a pivot of (150, 100).
                pivot.set(w / 2, h / 2);
                centered = true;
            }

            // Steps are applied in order: move the image centre to the origin, rotate, scale, then
            // move to the pivot. Example: a 200x100 bitmap with scale 2, rotation 0 and pivot
            // (300, 300) maps its top-left corner (0,0) to (-100,-50), then (-200,-100), then
            // (100,200).
            matrix.reset();                                     // Reset the matrix to identity
            matrix.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f);   // Centre image
            // rotation is stored in radians and converted here because Matrix.postRotate expects
            // degrees.
            matrix.postRotate(toDegrees(rotation));             // Rotate around origin (0,0)
            matrix.postScale(scale, scale);                     // Scale independantly on each axis
            matrix.postTranslate(pivot.getX(), pivot.getY());   // Translate to pivot

            canvas.drawBitmap(bitmap, matrix, paint);

        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Consumed but ignored while busy, so no other view acts on the touch.
            if (isBusy) {
                return true;
            }
            disableAllClipArts();


            // x and y must be strictly inside the view, and the mask pixel under them must not be
            // 0, meaning fully transparent black. Returning false leaves the event unconsumed so
            // views behind this frame can take it.
            if (v.getId() == maskId3) {
                if (x > 0 && y > 0 && x < v.getWidth() && y < v.getHeight()) {
                    if (maskLayout3.getMaskBitmap() != null) {
                        try {
                            //mMaskBitmap.getPixel to check view touched is transparent or not
                            if (maskLayout3.getMaskBitmap().getPixel(x, y) == 0) {
                                return false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Touches on or outside the edge are not consumed.
                    return false;
                }
            }

            if (v.getId() == maskId2) {
                if (x > 0 && y > 0 && x < v.getWidth() && y < v.getHeight()) {
                    if (maskLayout2.getMaskBitmap() != null) {
                        try {
                            //mMaskBitmap.getPixel to check view touched is transparent or not
                            if (maskLayout2.getMaskBitmap().getPixel(x, y) == 0) {
                                return false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    return false;
                }
            }

            if (v.getId() == maskId1) {
                if (x > 0 && y > 0 && x < v.getWidth() && y < v.getHeight()) {
                    if (maskLayout1.getMaskBitmap() != null) {
                        try {
                            //mMaskBitmap.getPixel to check view touched is transparent or not
                            if (maskLayout1.getMaskBitmap().getPixel(x, y) == 0) {
                                return false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    return false;
                }
            }

            // Cleared on every event. The branches below set them again only for the pointers that
            // are active.
            firstDown = null;
            secondDown = null;
            firstCurrent = null;
            secondCurrent = null;


            try {
                touchTracker.onMotionEvent(event);  // Feed events to touch tracker

                // Example: a pointer delta of (12, -5) moves the pivot by the same amount, and
                // onDraw shifts the photo with it.
                if (touchTracker.countActivePointers() == 1)  // On single-touch, record pointer deltas and apply them to the translation of the sandbox
                {
                    firstDown = touchTracker.getCurrentPoint(0);
                    firstCurrent = touchTracker.getPreviousPoint(0);
                    pivot.add(touchTracker.getPointerDelta(0));
                } else if (touchTracker.countActivePointers() == 2)   // On two-touch, ignore individual pointer deltas and instead perform rotation/scaling around the pivot point
                {
                    firstDown = touchTracker.getCurrentPoint(0);
                    firstCurrent = touchTracker.getPreviousPoint(0);
                    secondDown = touchTracker.getCurrentPoint(1);
                    secondCurrent = touchTracker.getPreviousPoint(1);
                    // curDelta and preDelta are the vectors between the two pointers now and at
                    // the previous event. Their length ratio sets the zoom: a gap growing from 100
                    // px to 150 px gives scale *= 1.5.
                    Vector2 curDelta = touchTracker.currentDelta(0, 1);
                    Vector2 preDelta = touchTracker.deltaBetween(0, 1);


                    float curDeltaLength = curDelta.length();
                    float preDeltaLength = preDelta.length();
                    if (preDeltaLength != 0)   // Guard (scale-by-zero) divide by zero
                        scale *= curDeltaLength / preDeltaLength;

                    // Since we take the reverse angle, we subtract the total delta, to increment only by the actual change in angle between the vectors
                    rotation += -Vector2.angleBetween(curDelta, preDelta);
                }
                // Schedules onDraw so the new pivot, scale or rotation shows up.
                invalidate();             // Mark sandbox as needing an update
            } catch (Throwable e) {
            }
            // Returning true, including on ACTION_DOWN, keeps the move and up events of this
            // gesture coming to this view.
            return true;
        }

        /**
         * Converts radians to degrees: PI/2 gives 90.
         */
        public final float toDegrees(float angle) {
            return (float) (angle * 180.0 / Math.PI);
        }
    }

    /**
     * Initializes the necessary layouts.
     */
    public void initViews() {
        // Looks up the views used by the load, frame change, save and sticker paths. It must run
        // before any of them.
        progressDialog = new ProgressDialog(EditorActivity_3GridMag.this);
        inflateLayout = findViewById(com.valvatix.android.R.id.Inflatelayout);          //layout in which selected frame(three) layout is inflated
        pipGallery = findViewById(com.valvatix.android.R.id.Pipframe_gallery);
        mainFrame = findViewById(com.valvatix.android.R.id.mainframelayout);
        squareImage = findViewById(com.valvatix.android.R.id.squareImageview);

        findViewById(com.valvatix.android.R.id.Sticker_btn).setOnClickListener(this);

        //inflating the three-frame layout and adding it to inflate layout
        View view;
        // Inflated with mainFrame supplying layout params but not attached (attachToRoot false).
        // It is then added to inflateLayout, and the four frame layouts are looked up inside it.
        view = getLayoutInflater().inflate(com.valvatix.android.R.layout.frameinflate_for3grid, mainFrame, false);

        inflateLayout.addView(view);
        maskLayout1 = view.findViewById(com.valvatix.android.R.id.three_maskedframelayout1);
        maskLayout2 = view.findViewById(com.valvatix.android.R.id.three_maskedframelayout2);
        maskLayout3 = view.findViewById(com.valvatix.android.R.id.three_maskedframelayout3);
        frameLayout4 = view.findViewById(com.valvatix.android.R.id.three_framelayout4);

        //setting pip gallery visible
        pipGallery.setVisibility(View.VISIBLE);

    }

    //set the three mask drawables and one background drawable on their respective views
    public void applyMaskDrawables(Drawable drawableOne, Drawable drawableTwo, Drawable drawableThree, Drawable drawableFour) {

        //set the drawable bitmapone bitmaptwo bitmapthree on their respective view
        maskLayout1.setmDrawableMask(drawableOne);
        // The masks for frames 2 and 3 are set the same way as frame 1 above. The pip image
        // becomes the background of the fourth layout.
        maskLayout2.setmDrawableMask(drawableTwo);
        maskLayout3.setmDrawableMask(drawableThree);
        frameLayout4.setBackgroundDrawable(drawableFour);

        //resetting layers of maskLayout1
        maskLayout1.removeAllViews();
        // Each mask layout is cleared before its sandbox is added. A sandbox already attached from
        // an earlier call would otherwise make addView throw IllegalStateException for a child
        // that still has a parent.
        maskLayout1.addView(sandbox1);

        //resetting layers of maskLayout2
        maskLayout2.removeAllViews();
        maskLayout2.addView(sandbox2);

        //resetting layers of maskLayout3
        maskLayout3.removeAllViews();
        maskLayout3.addView(sandbox3);

    }

    /**
     * Forwards the touch to the layer below the topmost one holding a sandbox
     **/
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // If frame 3 holds a SandboxView the event goes to layer 2; otherwise, if frame 2 holds
        // one, it goes to layer 1. The method always returns false, leaving the original event
        // unconsumed.
        if (maskLayout3.getChildCount() > 0 && maskLayout3.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToLayer(maskLayout2, event);
        } else if (maskLayout2.getChildCount() > 0 && maskLayout2.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToLayer(maskLayout1, event);
        }
        return false;
    }

    //touch is dispatched to the higher first then to lower so that mMaskBitmap.getPixel works
    public final void dispatchTouchToLayer(FrameLayout frameLayout, MotionEvent event) {
        // Dispatches straight to the sandbox when it is the first child, so its onTouch runs with
        // v set to the sandbox. Otherwise the frame layout handles the dispatch.
        if (frameLayout.getChildAt(0) instanceof SandboxView) {
            frameLayout.getChildAt(0).dispatchTouchEvent(event);

        } else {
            frameLayout.dispatchTouchEvent(event);
        }
    }

    /**
     * Adds one thumbnail per pipFrameSmallImages entry. Each ImageView gets its array index as its
     * id, and the click handler reads that id back as the frame index.
     */
    public void populatePipGallery() {

        for (int i = 0; i < pipFrameSmallImages.length(); i++) {

            View gFrame = getLayoutInflater().inflate(com.valvatix.android.R.layout.galleryinflate_layout, null);
            ImageView imageSmallPip = (ImageView) gFrame.findViewById(com.valvatix.android.R.id.lookup_img);
            imageSmallPip.setId(i);

            imageSmallPip.setImageResource(pipFrameSmallImages.getResourceId(i, 0));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imageSmallPip.setLayoutParams(layoutParams);
            pipGallery.addView(gFrame);

            imageSmallPip.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (isBusy) {
                        return;
                    }
                    try {
                        // Re-tapping the current frame does nothing. Another index is stored first
                        // and then loaded by ChangeFrameTask.
                        if (selectedPosition == v.getId()) {
                            return;
                        } else {
                            selectedPosition = v.getId();
                        }
                        new ChangeFrameTask().execute(v.getId());
                    } catch (Exception e) {
                        // If starting the task throws, any dialog left open is closed so the
                        // screen does not stay blocked.
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        System.gc();
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void startLoadingLayout() {
        // Starts LoadLayoutTask. A new task is created each call, as an AsyncTask instance can
        // execute only once.
        new LoadLayoutTask().execute();
    }

    /**
     * functions required to set clipart
     */
    public void disableAllClipArts() {

        // Checks only direct children of mainFrame, which is where addClipArt puts every sticker.
        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) mainFrame.getChildAt(i)).disableAll();
            }
        }
    }




    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void addClipArt(Context context, Bitmap bitmap) {
        // A null bitmap adds nothing.
        if (bitmap != null) {
            int width = 0, height = 0;
            try {
                if (false) {
                    throw (NoSuchMethodException) null;
                }
                // The clip art gets the screen width from onCreate and the current display height.
                width = screenWidth;
                height = display.getHeight();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            ClipArt clipArt = new ClipArt(context, bitmap, width, height);

            // Added as the top child of mainFrame, so the sticker draws above the collage and is
            // part of the saved capture.
            mainFrame.addView(clipArt);
            // set id
            clipArt.setId(nextViewId++);

            // A click on a sticker runs disableAll on every ClipArt, including this one, unless
            // isBusy is set.
            clipArt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (isBusy) {
                        return;
                    }
                    disableAllClipArts();

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen_view on every resume, so returning from the share screen or an ad counts
        // again.
        logEvent("magzine_edit_grid3_screen");

    }

    /**
     * Closes only the activity-level dialog. LoadLayoutTask and SaveImageTask close their own.
     */
    public final void dismissProgressDialog() {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Walks the tree depth first: it clears each background drawable's callback, recurses into
     * children, then removes them from the group.
     */
    public final void recycleViewTree(View view) {

        if (view.getBackground() != null) /* check that the View has a background set */ {
            view.getBackground().setCallback(null);
        }

        if (view instanceof ViewGroup) /* check that the View is a ViewGroup */ {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) /* iterate through the children and recursively call recycleViewTree */ {
                recycleViewTree(((ViewGroup) view).getChildAt(i));
            }
            // AdapterView subclasses throw UnsupportedOperationException from removeAllViews. The
            // exception is caught so the walk continues.
            try {
                ((ViewGroup) view).removeAllViews(); // remove all child views from the ViewGroup
            } catch (UnsupportedOperationException e) {
            }
        }
    }

    /**
     * functions required for banner ad and internet connection
     ***/
    public final boolean isConnectedToInternet() {
        // Any network reported as CONNECTED counts as online. An exception or missing service
        // gives false.
        try {
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo anInfo : info) {
                        if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * The shimmer placeholder shows only when online, but the ad request is made either way. Paid
     * events are forwarded to adRevenueTracker along with this banner's ad unit id.
     */
    public final void setupBanner() {
        bannerShimmer = (ShimmerFrameLayout) findViewById(com.valvatix.android.R.id.banner_shimmer_select);

        if (isConnectedToInternet()) {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
        } else {
            bannerShimmer.setVisibility(View.GONE);
        }

        bannerAdView = new AdView(this);
        bannerContainer = (FrameLayout) findViewById(com.valvatix.android.R.id.adView);
        bannerContainer.addView(bannerAdView);

        bannerAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000003");


        loadBannerAd();
        bannerAdView.setOnPaidEventListener(value ->{
                adRevenueTracker.logPaidImpression(value, "ca-app-pub-0000000000000000/0000000003");
                adRevenueTracker.trackAdRevenue(value);
            });

    }

    /**
     * Returns an anchored adaptive size for the current orientation, with its width in dp.
     */
    public final AdSize getAdaptiveAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Despite its name, this holds the screen density.
        float widthPixels = outMetrics.density;

        // The AdView was just created and has not been laid out, so its width is usually 0 and the
        // screen width is used instead.
        float adWidthPixels = bannerAdView.getWidth();




        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / widthPixels);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public final void loadBannerAd() {

        AdSize adSize = getAdaptiveAdSize();
        // The size must be set before loadAd. The listener added after the request stops and hides
        // the shimmer once an ad arrives.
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
     * Admob
     * ****/

    public final void setAdmodAds1() {

        // Requests one interstitial. Load success stores it and sets adReady, and load failure
        // clears both and closes any loading dialog.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getApplicationContext(), "ca-app-pub-0000000000000000/0000000002", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                super.onAdFailedToLoad(loadAdError);
                adReady = false;
                Log.e("TAG", loadAdError.getMessage());
                interstitialAd = null;
                if (loadingAdDialog != null) {
                    if (loadingAdDialog.isShowing()) {
                        loadingAdDialog.dismiss();
                    }
                }
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                super.onAdLoaded(ad);
                interstitialAd = ad;
                adReady = true;
                interstitialAd.setOnPaidEventListener(value->{
                        adRevenueTracker.logPaidImpression(value, "ca-app-pub-0000000000000000/0000000002");
                        adRevenueTracker.trackAdRevenue(value);
                    });
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The shared EditorApplication.SHOW_OPENAD flag is false while the
                        // interstitial is on screen and set back to true once it closes.
                        EditorApplication.SHOW_OPENAD = true;
                        interstitialAd = null;

                        if (loadingAdDialog != null) {
                            if (loadingAdDialog.isShowing()) {
                                loadingAdDialog.dismiss();
                            }
                        }

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show clears the ad and the dialog. adReady was already cleared
                        // in showAdThenLaunch.
                        interstitialAd = null;
                        if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                            loadingAdDialog.dismiss();
                        }
                    }


                    @Override
                    public void onAdShowedFullScreenContent() {
                        EditorApplication.SHOW_OPENAD = false;
                    }
                });
            }
        });

    }

    /**
     * A BitmapDrawable gives back its own bitmap. Any other drawable is stretched to fill a new
     * 400x400 ARGB_8888 bitmap.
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

    /**
     * Sends a Firebase "screen_view" event with the given screen name and a fixed screen class.
     */
    public final void logEvent(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", "EditorActivity_3GridMag");
        analytics.logEvent("screen_view", bundle);
    }

    @Override
    public void onImagePicked(Uri imageUri) {
        // Closes the activity's progress dialog whether or not a URI came back.
        dismissProgressDialog();

        if (imageUri != null) {

            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(imageUri, "r")) {
                // Decoded at full size. The result only feeds BlurImageTask and becomes the new
                // blurred backdrop, while the framed photos stay unchanged.
                Bitmap selectedBitmap = BitmapFactory.decodeFileDescriptor(
                        pfd.getFileDescriptor(), null, new BitmapFactory.Options());

                if (selectedBitmap != null) {
                    new BlurImageTask().execute(selectedBitmap);
                }else{
                    // Shown when the picked content cannot be decoded as an image. The current
                    // backdrop stays.
                    Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported) + "", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException error) {

               error.printStackTrace();
            }

        }
    }

}
