/*
 * Runs a six-cell masked photo collage editor that expects exactly six image paths in its starting
 * intent and ends itself otherwise. LoadImagesTask receives the decoded images through the picker
 * callback and wraps each in a SandboxView that can be panned, zoomed and rotated. Each
 * SandboxView sits inside a MaskFrameLayout whose mask, together with the overlay drawn on
 * pipFrame, comes from parallel typed arrays at one shared layout index. Tapping a thumbnail
 * reloads all seven drawables for a new index through LoadMaskTask, and stickers chosen in a
 * bottom sheet are added as clip art on mainFrame. Saving captures mainFrame into MediaStore or a
 * file, may show a preloaded interstitial, and then opens the share screen. initViews must run
 * before the image load, because onImagesLoaded and applyMaskDrawables use the mask frames it
 * looks up.
 */
package com.evnonex.collagelayout.mag;

import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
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
import com.bramerel.sharekit.Photoshare;
import com.valvatix.android.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import app.core.StackBlur;
import app.core.TouchTracker;
import app.core.Vector2;
import imageload.ImageCamPicker;
import imageload.ImageLoadCallback;
import imageload.ImagePickListener;
import sticker.AdViewModel;
import dratarel.StickerBottomSheetFragment;
import ads.AdCounter;

public class EditorActivity_6GridMag extends AppCompatActivity
        implements View.OnClickListener, View.OnTouchListener, ImagePickListener {
    /**
     * Set from View.generateViewId() in onImagesLoaded and zero until then; SandboxView.onTouch
     * compares the touched view's id with these to decide which mask frame to hit-test.
     */
    private int firstViewId;
    private int secondViewId;
    private int thirdViewId;
    private int fourthViewId;
    private int fifthViewId;
    private int sixthViewId;
    /**
     * Filled in onCreate from the six-element intent list, in order from index 0 to index 5.
     */
    public String pathOne;
    public String pathTwo;
    public String pathThree;
    public String pathFour;
    public String pathFive;
    public String pathSix;

    /**
     * Both are built in onCreate. sampleOptions (inSampleSize 2) halves each dimension of the six
     * mask decodes done on a layout change, so a 1000x1000 mask decodes to 500x500; decodeOptions
     * decodes the overlay at full size.
     */
    private BitmapFactory.Options sampleOptions;
    private BitmapFactory.Options decodeOptions;
    /**
     * Parallel arrays indexed by layout position: one index picks the six cell masks, the overlay
     * and the thumbnail together. The thumbnail array's length sets how many thumbnails
     * addPipThumbnails shows, and so which indices can be chosen.
     */
    private TypedArray pipImages, maskImageOne, maskImageTwo, maskImageThree,
            maskImageFour, maskImageFive, maskImageSix, pipFrameSmallImages;

    /**
     * pipFrame shows the overlay as its background; mainFrame is what save captures and where clip
     * arts are added; inflateContainer receives the inflated six-cell layout.
     */
    FrameLayout pipFrame, mainFrame, inflateContainer;

    LinearLayout galleryContainer;

    /**
     * bitmapOne to bitmapSix hold the current masks and bitmapSeven holds the overlay. All seven
     * are replaced on each layout change and recycled in onDestroy.
     */
    Bitmap bitmapOne = null;
    Bitmap bitmapTwo = null;
    Bitmap bitmapThree = null;
    Bitmap bitmapFour = null;
    Bitmap bitmapFive = null;
    Bitmap bitmapSix = null;

    Bitmap bitmapSeven = null;
    /**
     * initialPosition comes from the intent and is used only for the first mask decode; selectedId
     * starts equal to it and tracks the current layout, so tapping the thumbnail already shown
     * does nothing.
     */
    private int initialPosition;
    private SquareImageView previewImage;
    private int selectedId;
    ProgressDialog progressDialog;
    Context activityContext;
    /**
     * Filled by initViews from the inflated layout; index n here lines up with inflatedViewn and
     * maskImage arrays of the same number.
     */
    MaskFrameLayout maskFrame1, maskFrame2, maskFrame3, maskFrame4, maskFrame5, maskFrame6;
    /**
     * The six SandboxViews, created once in onImagesLoaded and re-attached to their mask frames by
     * each applyMaskDrawables call.
     */
    View inflatedView1, inflatedView2, inflatedView3, inflatedView4, inflatedView5, inflatedView6;

    private ImageView backButton;
    private FrameLayout adContainer;
    private AdView bannerAd;
    private ShimmerFrameLayout bannerShimmer;
    public SharedPreferences prefs;
    private View decorView;
    Display display;
    int screenWidth;
    Resources resources;
    private AdRevenueTracker commonMethods;
    private FirebaseAnalytics analytics;
    private String bannerEditorSetting;

    /**
     * Checked by onClick, thumbnail clicks, clip art clicks and SandboxView touches; while true,
     * each of these returns at once.
     */
    private boolean inputLocked = false;
    public InterstitialAd interstitialAd;
    /**
     * True from a successful interstitial load until showAdThenOpen's delayed runnable clears it,
     * and false again after a failed load.
     */
    Boolean adLoaded = false;
    Dialog adLoadingDialog;

    /**
     * Request code passed with the share screen intent in openPhotoShare.
     */
    public static int photoShareRequestCode = 3;

    /**
     * Applies one layout: the six masks, then the overlay as pipFrame's background, then
     * re-attaches each SandboxView. inflatedView1 to inflatedView6 must already exist, so this
     * runs only after onImagesLoaded has built them.
     */
    private void applyMaskDrawables(Drawable d1, Drawable d2, Drawable d3,
                                    Drawable d4, Drawable d5, Drawable d6, Drawable pipDrawable) {
        maskFrame1.setmDrawableMask(d1);
        maskFrame2.setmDrawableMask(d2);
        maskFrame3.setmDrawableMask(d3);
        maskFrame4.setmDrawableMask(d4);
        maskFrame5.setmDrawableMask(d5);
        maskFrame6.setmDrawableMask(d6);
        pipFrame.setBackgroundDrawable(pipDrawable);

        // A View can have only one parent and addView throws if it already has one, so each frame
        // is emptied first; that detaches the same SandboxView it is about to re-add.
        maskFrame1.removeAllViews(); // <-- Clear previous sandbox view
        maskFrame1.addView(inflatedView1);
        maskFrame2.removeAllViews(); // <-- Clear previous sandbox view
        maskFrame2.addView(inflatedView2);
        maskFrame3.removeAllViews(); // <-- Clear previous sandbox view
        maskFrame3.addView(inflatedView3);
        maskFrame4.removeAllViews(); // <-- Clear previous sandbox view
        maskFrame4.addView(inflatedView4);
        maskFrame5.removeAllViews(); // <-- Clear previous sandbox view
        maskFrame5.addView(inflatedView5);
        maskFrame6.removeAllViews(); // <-- Clear previous sandbox view
        maskFrame6.addView(inflatedView6);
    }

    /**
     * Each new clip art takes this value as its id and then increments it, giving ids 1, 2, 3 and
     * so on; drataRel is the sticker sheet opened from onClick.
     */
    int nextClipArtId = 1;
    private StickerBottomSheetFragment drataRel;

    /**
     * Cuts the largest centred square: the side is the shorter dimension. For 400x300, dstBmpWidth
     * and dstBmpHeight are both 300, posX is (400-300)/2 = 50 and posY is -50, clamped to 0, so
     * columns 50 to 349 are kept.
     */
    private Bitmap cropToSquare(Bitmap srcBmp) {
        int width = srcBmp.getWidth();
        int height = srcBmp.getHeight();
        int dstBmpWidth = height > width ? width : height;
        // When height > width this is height - (height - width), which equals width; otherwise it
        // is height. Either way it is the shorter side.
        int dstBmpHeight = height > width ? height - (height - width) : height;
        int posX = (width - height) / 2;
        if (posX < 0)
            posX = 0;
        int posY = (height - width) / 2;
        if (posY < 0)
            posY = 0;

        return Bitmap.createBitmap(srcBmp, posX, posY, dstBmpWidth,
                dstBmpHeight);
    }

    /**
     * Opens the Uri read-only through the content resolver and decodes it at full size with
     * default options. It returns null when the data cannot be decoded and throws
     * FileNotFoundException when the Uri cannot be opened; the descriptor is closed in finally
     * either way.
     */
    private Bitmap decodeUriDescriptor(Uri uri) throws FileNotFoundException {
        ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r");
        try {
            return BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null,
                    new BitmapFactory.Options());
        } finally {
            try {
                pfd.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Looks only at direct children of mainFrame, which is where addClipArt places every clip art,
     * and calls disableAll on each ClipArt found.
     */
    public void disableAllClipArts() {
        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof com.veldevia.multitouch.ClipArt) {
                ((ClipArt)mainFrame.getChildAt(i)).disableAll();
            }
        }
    }

    /**
     * Affects only the activity's own dialog, which LoadMaskTask shows; LoadImagesTask and
     * SaveImageTask each create and dismiss a dialog of their own.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * This method dispatches the touch event to the respective SandboxView
     *
     * @param frame Layout where the SandboxView is enclosed
     * @param event touch event
     */
    public void dispatchTouchToChild(FrameLayout frame, MotionEvent event) {
        // When the frame's first child is a SandboxView the event goes straight to that child,
        // skipping the frame's own dispatch; otherwise the frame gets the event.
        if (frame.getChildAt(0) instanceof SandboxView)
            frame.getChildAt(0).dispatchTouchEvent(event);
        else
            frame.dispatchTouchEvent(event);
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn into a fixed 400x400
     * ARGB_8888 bitmap with bounds stretched to fill it, so a 200x100 shape drawable comes out
     * 400x400.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        }
    }

    /**
     * Example: if the ad view is 0 wide because it is not laid out yet, a screen 1080 px wide at
     * density 2.75 gives 1080 / 2.75 = 392 dp as the width for the anchored adaptive banner.
     */
    public AdSize getAdSize() {
        // Use the ad view width, or the screen width while it is not laid out yet, as the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // getWidth() returns 0 before layout, and setupBannerAd calls this right after creating
        // the AdView, so the screen-width fallback is the usual path.
        float widthPixels = bannerAd.getWidth();
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Must run after setContentView and before startImageLoad. The grid layout is inflated with
     * attachToRoot false so that it can be added to inflateContainer rather than to mainFrame.
     */
    public void initViews() {
        progressDialog = new ProgressDialog(this);
        inflateContainer = findViewById(R.id.Inflatelayout);
        galleryContainer = findViewById(R.id.Pipframe_gallery);
        mainFrame = findViewById(R.id.mainframelayout);
        previewImage = findViewById(R.id.squareImageview);

        // Inflating image frame
        LayoutInflater imageFrameInflater = getLayoutInflater();
        @SuppressLint("InflateParams")
        View inflate = imageFrameInflater.inflate(R.layout.frameinflate_for6grid, mainFrame, false);
        inflateContainer.addView(inflate);

        // The mask frames are looked up inside the inflated tree, not the activity content,
        // because they exist only in frameinflate_for6grid.
        maskFrame1 = (MaskFrameLayout) inflate.findViewById(R.id.six_maskedframelayout1);
        maskFrame2 = (MaskFrameLayout) inflate.findViewById(R.id.six_maskedframelayout2);
        maskFrame3 = (MaskFrameLayout) inflate.findViewById(R.id.six_maskedframelayout3);
        maskFrame4 = (MaskFrameLayout) inflate.findViewById(R.id.six_maskedframelayout4);
        maskFrame5 = (MaskFrameLayout) inflate.findViewById(R.id.six_maskedframelayout5);
        maskFrame6 = (MaskFrameLayout) inflate.findViewById(R.id.six_maskedframelayout6);
        pipFrame = (FrameLayout) inflate.findViewById(R.id.six_framelayout_pip);

        galleryContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Needs bannerAd and bannerShimmer to be set, so it is called only from setupBannerAd. The
     * listener hides the shimmer placeholder once a banner arrives; if loading fails the shimmer
     * keeps running.
     */
    public void loadBannerAd() {

        AdSize adSize = getAdSize();


        // Set the adaptive ad size on the ad view.
        bannerAd.setAdSize(adSize);
        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);

            }
        });

    }

    /**
     * The shimmer is shown only while a network reports CONNECTED. The AdView is created in code
     * and added to its container before loadBannerAd reads its width, and every paid event is
     * passed to the revenue tracker for logging and tracking.
     */
    public void setupBannerAd() {
        bannerShimmer = findViewById(R.id.banner_shimmer_select);

        if (isConnectedToInternet()) {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();


        } else {
            bannerShimmer.setVisibility(View.GONE);
        }
        bannerAd = new AdView(this);

        adContainer = findViewById(R.id.adView);
        adContainer.addView(bannerAd);

        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        loadBannerAd();
        bannerAd.setOnPaidEventListener(adValue -> {
            commonMethods.logPaidImpression(adValue, "YOUR_BANNER_AD_UNIT_ID");
            commonMethods.trackAdRevenue(adValue);
        });
    }

    /**
     * Closes the activity dialog, decodes the picked image and blurs it into the preview
     * background. A null bitmap shows a toast; a Uri that cannot be opened is only logged.
     */
    @Override
    public void onImagePicked(Uri uri) {
        dismissProgressDialog();
        if (uri != null) {
            try {
                Bitmap bitmap = decodeUriDescriptor(uri);
                if (bitmap != null) {
                    new BlurImageTask().execute(bitmap);
                } else {
                    Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported),
                            Toast.LENGTH_SHORT).show();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The slide animation is applied after super.onBackPressed, so it replaces the default
        // exit transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while the sticker sheet is visible, or while
        // inputLocked is set.
        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null && getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible())
            return;
        if (inputLocked)
            return;

        // All clip art borders are hidden before the sheet opens; the new sheet is tagged so that
        // onClick and the sticker observer can find it.
        if (view.getId() == R.id.Sticker_btn) {
            disableAllClipArts();
            drataRel = new StickerBottomSheetFragment();
            drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");
        }
        // Saving also requires that no sticker sheet exists at all, visible or not. Clip arts
        // are disabled before the layout is captured.
        if (view.getId() == R.id.save && getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") == null) {
            disableAllClipArts();
            new SaveImageTask().execute();
        }

    }

    /**
     * The order matters: views and typed arrays first, then the six-path check, then decode
     * options, initViews, the optional interstitial preload, the image load, the optional banner,
     * and finally the sticker observer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_mag);

        // Pads the root by the system bar insets and consumes them so that no child applies them a
        // second time.
        ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout) findViewById(com.veldevia.multitouch.R.id.parent),
                new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        });

        MainActivityGridListMag.makeStatusBarTransparent(EditorActivity_6GridMag.this, true);

        // Forces light mode for the app while this screen is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        activityContext = this;
        resources = getResources();

        // Each obtained TypedArray is kept for the whole activity, because the thumbnails and each
        // later layout change read from it.
        pipImages = getResources().obtainTypedArray(R.array.pipImages_6GridMag);
        pipFrameSmallImages = getResources().obtainTypedArray(R.array.pipFrameSmallImages_6GridMag);
        maskImageOne = getResources().obtainTypedArray(R.array.maskImageOne_6GridMag);
        maskImageTwo = getResources().obtainTypedArray(R.array.maskImageTwo_6GridMag);
        maskImageThree = getResources().obtainTypedArray(R.array.maskImageThree_6GridMag);
        maskImageFour = getResources().obtainTypedArray(R.array.maskImageFour_6GridMag);
        maskImageFive = getResources().obtainTypedArray(R.array.maskImageFive_6GridMag);
        maskImageSix = getResources().obtainTypedArray(R.array.maskImageSix_6GridMag);

        ArrayList<String> imagePathList = getIntent().getStringArrayListExtra("imagePathList");
        initialPosition = getIntent().getIntExtra("positionOfImageInGrid", 0);
        selectedId = initialPosition;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        analytics = FirebaseAnalytics.getInstance(this);
        backButton = findViewById(R.id.iv_back);


        decorView = getWindow().getDecorView();
        commonMethods = new AdRevenueTracker(this);

        // get the list of image paths
        if (imagePathList == null || imagePathList.size() != 6) {
            // Anything other than exactly six paths ends the activity. finish() does not return,
            // so onCreate returns here to skip initViews and the image load.
            Toast.makeText(getApplicationContext(), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        } else {
            // Only reached with exactly six entries, so indices 0 to 5 are valid.
            pathOne = imagePathList.get(0);
            pathTwo = imagePathList.get(1);
            pathThree = imagePathList.get(2);
            pathFour = imagePathList.get(3);
            pathFive = imagePathList.get(4);
            pathSix = imagePathList.get(5);
        }
        // decode options
        sampleOptions = new BitmapFactory.Options();
        sampleOptions.inSampleSize = 2;
        sampleOptions.inDither = false;
        sampleOptions.inPurgeable = true;
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inDither = false;
        decodeOptions.inPurgeable = true;

        // get screen width
        display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        // The back icon goes through onBackPressed so that it gets the same exit animation as the
        // system back action.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        initViews();

        // Preloads an interstitial only when inter_magzine_save is "1", its default, and
        // dialog_flag_custom is false, its default; otherwise adLoaded stays false and saving
        // opens the share screen at once.
        if (prefs.getString("inter_magzine_save", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
            setAdmodAds1();
        }
        // Runs after initViews, because the image callback attaches the SandboxViews to mask
        // frames set up there.
        startImageLoad();

        bannerEditorSetting = prefs.getString("banner_editor_mag", "1");
        // The banner follows the same rule as the interstitial, with banner_editor_mag read with a
        // default of "1".
        if (bannerEditorSetting.equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
            setupBannerAd();
        }

        // Scoped to this activity, so the sticker sheet can post its choice to the same
        // AdViewModel instance.
        viewModel = new ViewModelProvider(this).get(AdViewModel.class);

        // Observer that adds the chosen sticker as clip art.
        Observer<Drawable> nameObserver = new Observer<Drawable>() {
            @Override
            public void onChanged(@Nullable final Drawable newName) {
                // The chosen sticker is rendered to a bitmap and added as clip art, then the sheet
                // is closed and the save button re-enabled. drataRel is set only in onClick.
                addClipArt(EditorActivity_6GridMag.this, drawableToBitmap(newName));
                // drataRel is assigned only when the sheet is opened in onClick, so this callback
                // relies on a sticker being chosen from that sheet.
                drataRel.dismiss();
                findViewById(R.id.save).setEnabled(true);
            }
        };

        viewModel.getSelectedSticker().observe(this, nameObserver);


    }

    AdViewModel viewModel;

    /**
     * The banner is destroyed before super.onDestroy. Afterwards each bitmap is recycled only when
     * it is non-null and not already recycled, the SandboxView references are dropped, and the
     * view tree is taken apart. Any exception in that cleanup is swallowed.
     */
    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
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
            if (bitmapSeven != null && !bitmapSeven.isRecycled()) {
                bitmapSeven.recycle();
                bitmapSeven = null;
            }
            inflatedView1 = null;
            inflatedView2 = null;
            inflatedView3 = null;
            inflatedView4 = null;
            inflatedView5 = null;
            inflatedView6 = null;

            Log.i("Activity 6 ", "memory cleared");


            // Walks the whole content tree from the root that the insets listener was set on.
            recycleViewTree(findViewById(com.veldevia.multitouch.R.id.parent));


            System.gc();

        } catch (Exception ignored) {
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        logEvent("magzine_edit_grid6_screen");

    }

    /**
     * Decoding and mask setup happen through LoadImagesTask and the picker callback, so this
     * returns before any image is shown.
     */
    public void startImageLoad() {

        new LoadImagesTask().execute();
    }

    /**
     * Shared by all SandboxViews: each touch overwrites them with the latest event's coordinates,
     * in the touched view's own pixels.
     */
    int touchX, touchY;

    /**
     * Checks frames from six down to two and stops at the first whose first child is a
     * SandboxView; the event is then dispatched to the frame numbered one lower. It always returns
     * false and so never consumes the event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (maskFrame6.getChildCount() > 0 && maskFrame6.getChildAt(0) instanceof SandboxView)
            dispatchTouchToChild(maskFrame5, event);
        else if (maskFrame5.getChildCount() > 0 && maskFrame5.getChildAt(0) instanceof SandboxView)
            dispatchTouchToChild(maskFrame4, event);
        else if (maskFrame4.getChildCount() > 0 && maskFrame4.getChildAt(0) instanceof SandboxView)
            dispatchTouchToChild(maskFrame3, event);
        else if (maskFrame3.getChildCount() > 0 && maskFrame3.getChildAt(0) instanceof SandboxView)
            dispatchTouchToChild(maskFrame2, event);
        else if (maskFrame2.getChildCount() > 0 && maskFrame2.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToChild(maskFrame1, event);
        }
        return false;

    }

    /**
     * Requests one interstitial. A failed load clears the ad and adLoaded and closes any loading
     * dialog. A successful load stores the ad, sets adLoaded and attaches revenue logging plus
     * show callbacks that clear the stored ad after it is dismissed or fails to show.
     */
    public void setAdmodAds1() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        adLoaded = false;
                        if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
                            adLoadingDialog.dismiss();
                        }
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);

                        // The qualified field is needed because the callback parameter has the
                        // same name and would otherwise shadow it.
                        EditorActivity_6GridMag.this.interstitialAd = interstitialAd;
                        adLoaded = true;
                        interstitialAd.setOnPaidEventListener(adValue -> {
                            commonMethods.logPaidImpression(adValue, "YOUR_INTERSTITIAL_AD_UNIT_ID");
                            commonMethods.trackAdRevenue(adValue);
                        });

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                EditorActivity_6GridMag.this.interstitialAd = null;
                                if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
                                    adLoadingDialog.dismiss();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                EditorActivity_6GridMag.this.interstitialAd = null;
                                if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
                                    adLoadingDialog.dismiss();
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }
                });

    }

    /**
     * Builds a new full-screen dialog each time, with a transparent window, filling the screen and
     * cancellable by back. It is closed from the interstitial callbacks when the ad is dismissed
     * or fails.
     */
    public void showLoadingAdDialog() {
        Log.e("TAG", "showLoadingAdDialog");
        adLoadingDialog = new Dialog(activityContext, R.style.FullScreenDialog);
        try {
            //noinspection ConstantConditions
            adLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        adLoadingDialog.setContentView(R.layout.loading_ad);
        ((TextView) adLoadingDialog.findViewById(R.id.textloading)).setText("Loading ad");
        adLoadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adLoadingDialog.setCancelable(true);
        adLoadingDialog.show();
    }

    /**
     * Adds the bitmap as a ClipArt child of mainFrame above the collage, so the save capture of
     * mainFrame includes it. Tapping a clip art hides every clip art's borders unless inputLocked
     * is set; a null bitmap adds nothing.
     */
    private void addClipArt(Context context, Bitmap bitmap) {
        if (bitmap != null) {
            // The display height is queried but not used
            display.getHeight();
            ClipArt clipart = new ClipArt(this, bitmap, bitmap.getWidth(),
                    bitmap.getHeight());

            mainFrame.addView(clipart);
            // The id is set after addView and comes from the running counter, so ids stay unique
            // among clip arts added during this activity.
            clipart.setId(nextClipArtId++);
            clipart.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (inputLocked)
                        return;
                    disableAllClipArts();
                }
            });
        }

    }

    // AsyncTask to load all six images
    private class LoadImagesTask extends AsyncTask<String, Void, String>
            implements ImageLoadCallback {

        Bitmap bitmap1, bitmap2, bitmap3, bitmap4, bitmap5, bitmap6;
        /**
         * This dialog belongs to the task and shadows the activity field of the same name, so
         * dismissProgressDialog does not close it.
         */
        ProgressDialog progressDialog = new ProgressDialog(EditorActivity_6GridMag.this);
        ImageCamPicker imageCamPicker = new ImageCamPicker(getApplicationContext(),
                EditorActivity_6GridMag.this);

        @Override
        protected void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // The request is issued before setMultiCallback, so this relies on onImagesLoaded
            // arriving after the callback has been registered.
            imageCamPicker.handleImageRequestMultiple(getIntent().getStringArrayListExtra("imagePathList"));
            imageCamPicker.setMultiCallback(this);
            return null;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onImagesLoaded(ArrayList<String> imageUriList) {
            progressDialog.dismiss();
            try {
                bitmap1 = decodeUriDescriptor(Uri.parse(imageUriList.get(0)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                bitmap2 = decodeUriDescriptor(Uri.parse(imageUriList.get(1)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                bitmap3 = decodeUriDescriptor(Uri.parse(imageUriList.get(2)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                bitmap4 = decodeUriDescriptor(Uri.parse(imageUriList.get(3)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                bitmap5 = decodeUriDescriptor(Uri.parse(imageUriList.get(4)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                bitmap6 = decodeUriDescriptor(Uri.parse(imageUriList.get(5)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // If any of the six is null the activity shows a toast and finishes, and no
            // SandboxView or mask is created.
            if (bitmap1 == null || bitmap2 == null || bitmap3 == null || bitmap4 == null || bitmap5 == null || bitmap6 == null) {
                Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported),
                        Toast.LENGTH_SHORT).show();
                finish();
            } else {

                inflatedView1 = new SandboxView(activityContext, bitmap1);
                inflatedView2 = new SandboxView(activityContext, bitmap2);
                inflatedView3 = new SandboxView(activityContext, bitmap3);
                inflatedView4 = new SandboxView(activityContext, bitmap4);
                inflatedView5 = new SandboxView(activityContext, bitmap5);
                inflatedView6 = new SandboxView(activityContext, bitmap6);
                // needed for performing touch events
                firstViewId = View.generateViewId();
                inflatedView1.setId(firstViewId);
                secondViewId = View.generateViewId();
                inflatedView2.setId(secondViewId);
                thirdViewId = View.generateViewId();
                inflatedView3.setId(thirdViewId);
                fourthViewId = View.generateViewId();
                inflatedView4.setId(fourthViewId);
                fifthViewId = View.generateViewId();
                inflatedView5.setId(fifthViewId);
                sixthViewId = View.generateViewId();
                inflatedView6.setId(sixthViewId);

                // The first masks are decoded at full size, unlike LoadMaskTask's half-size
                // decodes. getResourceId falls back to 0 if the index has no resource.
                bitmapOne = BitmapFactory.decodeResource(getResources(),
                        maskImageOne.getResourceId(initialPosition, 0));

                bitmapTwo = BitmapFactory.decodeResource(getResources(),
                        maskImageTwo.getResourceId(initialPosition, 0));

                bitmapThree = BitmapFactory.decodeResource(getResources(),
                        maskImageThree.getResourceId(initialPosition, 0));

                bitmapFour = BitmapFactory.decodeResource(getResources(),
                        maskImageFour.getResourceId(initialPosition, 0));

                bitmapFive = BitmapFactory.decodeResource(getResources(),
                        maskImageFive.getResourceId(initialPosition, 0));

                bitmapSix = BitmapFactory.decodeResource(getResources(),
                        maskImageSix.getResourceId(initialPosition, 0));

                bitmapSeven = BitmapFactory.decodeResource(getResources(),
                        pipImages.getResourceId(initialPosition, 0));

                applyMaskDrawables(new BitmapDrawable(getResources(), bitmapOne),
                        new BitmapDrawable(getResources(), bitmapTwo),
                        new BitmapDrawable(getResources(), bitmapThree),
                        new BitmapDrawable(getResources(), bitmapFour),
                        new BitmapDrawable(getResources(), bitmapFive),
                        new BitmapDrawable(getResources(), bitmapSix),
                        new BitmapDrawable(getResources(), bitmapSeven));


                // Counts this load for the ad counter, fills the thumbnail strip, and blurs the
                // first image into the preview background.
                new AdCounter().count(EditorActivity_6GridMag.this);
                addPipThumbnails(); //add thumbnails to gallery
                new BlurImageTask().execute(bitmap1);
            }
        }
    }

    /**
     * Draws one photo through a matrix built from position, scale and rotation, and updates those
     * three values from one-finger pans and two-finger pinches. Each instance is created with a
     * non-null bitmap, whose size is read in the constructor.
     */
    public class SandboxView extends View implements View.OnTouchListener {

        private Paint paint;
        private final Bitmap bitmap;
        private final int width, height;

        private Matrix matrix = new Matrix();

        private Vector2 position = new Vector2();
        private float scale = 1.0f;
        private float rotation = 0.0f;

        private TouchTracker touchTracker = new TouchTracker(2);

        /**
         * Checked on each draw; the first draw sets position to the view centre, after which only
         * touches move it.
         */
        private boolean centered = false;

        private Vector2 firstPrevPoint = null;
        private Vector2 secondPrevPoint = null;

        private Vector2 firstCurPoint = null;
        private Vector2 secondCurPoint = null;

        public SandboxView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();

            setOnTouchListener(this);

            paint = new Paint();
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setDither(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // center on first paint
            if (centered == false) {
                // center bitmap inside of view
                int viewWidth = getWidth();
                int viewHeight = getHeight();

                // Integer division happens before the float conversion, so a 301 px wide view
                // gives startX 150.0, not 150.5.
                float startX = viewWidth / 2;
                float startY = viewHeight / 2;

                position.set(startX, startY);

                centered = true;
            }

            // set matrix state
            matrix.reset();
            // Order matters: move the bitmap's centre to the origin, rotate, scale, then move it
            // to position. For a 200x100 bitmap at scale 2, rotation 0 and position (300,300), the
            // corner (0,0) goes to (-100,-50), then (-200,-100), then (100,200).
            matrix.postTranslate(-width/2.f, -height/2.f);
            matrix.postRotate(toDegrees(rotation));
            matrix.postScale(scale, scale);
            matrix.postTranslate(position.getX(), position.getY());

            // draw the bitmap
            canvas.drawBitmap(bitmap, matrix, paint);
        }

        /**
         * rotation is kept in radians and converted only for postRotate, which takes degrees; pi
         * radians gives 180.
         */
        private float toDegrees(float radians) {
            return (float) (radians * 180.0 / Math.PI);
        }

        /**
         * Hit-tests the touch against the matching cell's mask. A touch on or outside the edge, or
         * on a mask pixel whose ARGB value is 0, returns false so the event is not consumed; any
         * other touch drives the pan, zoom and rotate update and returns true.
         */
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (inputLocked)
                return true;

            touchX = (int) event.getX();
            touchY = (int) event.getY();

            // If some clipart is in my top then it disables its borders
            disableAllClipArts();

            // The view coordinates are used directly as mask bitmap coordinates. getPixel throws
            // for points outside the bitmap, and in this branch that exception is only logged, so
            // the touch is then handled.
            if (view.getId() == sixthViewId) {
                if (touchX <= 0 || touchY <= 0 || touchX >= view.getWidth()
                        || touchY >= view.getHeight())
                    return false;
                else { // touch inside the view
                    try {
                        int pixel = maskFrame6.getMaskBitmap().getPixel(touchX,
                                touchY);
                        if (pixel == 0) {
                            return false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (view.getId() == fifthViewId) {
                if (touchX <= 0 || touchY <= 0 || touchX >= view.getWidth()
                        || touchY >= view.getHeight())
                    return false;
                else {
                    try {
                        int pixel1 = maskFrame5.getMaskBitmap().getPixel(touchX,
                                touchY);
                        if (pixel1 == 0) {
                            return false;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            if (view.getId() == fourthViewId) {
                if (touchX <= 0 || touchY <= 0 || touchX >= view.getWidth()
                        || touchY >= view.getHeight()) {
                    return false;
                } else {
                    // Unlike the other cells, this branch has no null check and no try block
                    // around the mask read.
                    final Bitmap bitmap = maskFrame4.getMaskBitmap();


                    int pixel2 = bitmap.getPixel(touchX, touchY);

                    if (pixel2 == 0) {

                        return false;
                    }

                }

            }

            if (view.getId() == thirdViewId) {
                if (touchX <= 0 || touchY <= 0 || touchX >= view.getWidth()
                        || touchY >= view.getHeight())
                    return false;
                else {
                    // With no mask bitmap the pixel test is skipped and the touch is handled.
                    if (maskFrame3.getMaskBitmap() != null) {
                        int pixel3 = maskFrame3.getMaskBitmap().getPixel(touchX,
                                touchY);
                        if (pixel3 == 0) {
                            return false;
                        }
                    }
                }
            }

            if (view.getId() == secondViewId) {
                if (touchX <= 0 || touchY <= 0 || touchX >= view.getWidth()
                        || touchY >= view.getHeight()) {
                    return false;
                } else {
                    try {
                        if (maskFrame2.getMaskBitmap() != null) {

                            int pixel4 = maskFrame2.getMaskBitmap().getPixel(touchX,
                                    touchY);
                            if (pixel4 == 0) {

                                return false;
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (view.getId() == firstViewId) {
                if (touchX <= 0 || touchY <= 0 || touchX >= view.getWidth()
                        || touchY >= view.getHeight()) {
                    return false;
                } else {
                    if (maskFrame1.getMaskBitmap() != null) {
                        try {

                            int pixel5 = maskFrame1.getMaskBitmap().getPixel(touchX,
                                    touchY);
                            if (pixel5 == 0) {
                                return false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }


            // Cleared on each event and then set from the tracker; the transform itself uses only
            // the tracker's deltas.
            firstPrevPoint = null;
            secondPrevPoint = null;
            firstCurPoint = null;
            secondCurPoint = null;

            try {
                // The tracker is created for two pointers; if it throws, the Throwable is
                // swallowed, no redraw happens, and the event is still consumed.
                touchTracker.onMotionEvent(event);

                // solve for pan, zoom, and rotation for this event

                if (touchTracker.countActivePointers() == 1) {
                    // translation (pan)
                    firstPrevPoint = touchTracker.getCurrentPoint(0);
                    firstCurPoint = touchTracker.getPreviousPoint(0);

                    position.add(touchTracker.getPointerDelta(0));

                } else if (touchTracker.countActivePointers() == 2) {
                    Vector2 currentDelta, previousDelta;

                    // scale and rotation
                    firstPrevPoint = touchTracker.getCurrentPoint(0);
                    firstCurPoint = touchTracker.getPreviousPoint(0);
                    secondPrevPoint = touchTracker.getCurrentPoint(1);
                    secondCurPoint = touchTracker.getPreviousPoint(1);

                    currentDelta = touchTracker.currentDelta(0, 1);
                    previousDelta = touchTracker.deltaBetween(0, 1);

                    final float currentDistance = currentDelta.length();
                    final float prevDistance = previousDelta.length();

                    // A previous distance of 0 would divide by zero, so the scale is left
                    // unchanged for that event.
                    if (prevDistance != 0.0f) {
                        // Scale changes by the ratio of finger distances: fingers going from 100
                        // px apart to 150 px multiply scale by 1.5, and 150 to 100 multiplies it
                        // by about 0.667.
                        scale = scale * (currentDistance / prevDistance);
                    }

                    // Subtracted, so the image turns by the signed angle between the current and
                    // previous finger vectors, with the sign set by angleBetween.
                    rotation -= Vector2.angleBetween(currentDelta, previousDelta);
                }
                // Redraws so that onDraw rebuilds the matrix from the new values.
                invalidate();
            } catch (Throwable e) {
            }

            return true;
        }
    }

    /**
     * Inflates one thumbnail per entry of the small-image array and gives each ImageView its array
     * index as its id, so the click handler can read the layout index back from v.getId().
     */
    public void addPipThumbnails() {
        for (int i = 0; i < pipFrameSmallImages.length(); i++) {
            @SuppressLint("InflateParams")
            View root = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);

            ImageView frame = (ImageView) root.findViewById(R.id.lookup_img);
            frame.setId(i);
            frame.setImageResource(pipFrameSmallImages.getResourceId(i, 0));
            frame.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            galleryContainer.addView(root);
            frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (inputLocked)
                        return;

                    try {
                        // Tapping the layout already shown does nothing; otherwise selectedId is
                        // updated first and the masks for that index are loaded.
                        if (selectedId != v.getId()) {

                            selectedId = v.getId();
                            new LoadMaskTask().execute(v.getId());
                        }
                    } catch (Exception e) {
                        // If starting the task throws, any dialog left open is closed and the
                        // error is logged.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        System.gc();
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    // AsyncTask to load all six mask according to the position
    private class LoadMaskTask extends AsyncTask<Integer, Void, Void> {

        public LoadMaskTask() {
        }

        @Override
        protected void onPreExecute() {
            // Uses the activity's dialog, which onPostExecute dismisses once the masks are
            // applied.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Integer... params) {
            // The index comes from the thumbnail id, which equals its position in the typed
            // arrays.
            int placeId = params[0];

            bitmapOne = BitmapFactory.decodeResource(getResources(),
                    maskImageOne.getResourceId(placeId, 0), sampleOptions);
            bitmapTwo = BitmapFactory.decodeResource(getResources(),
                    maskImageTwo.getResourceId(placeId, 0), sampleOptions);
            bitmapThree = BitmapFactory.decodeResource(getResources(),
                    maskImageThree.getResourceId(placeId, 0), sampleOptions);
            bitmapFour = BitmapFactory.decodeResource(getResources(),
                    maskImageFour.getResourceId(placeId, 0), sampleOptions);
            bitmapFive = BitmapFactory.decodeResource(getResources(),
                    maskImageFive.getResourceId(placeId, 0), sampleOptions);
            bitmapSix = BitmapFactory.decodeResource(getResources(),
                    maskImageSix.getResourceId(placeId, 0), sampleOptions);
            bitmapSeven = BitmapFactory.decodeResource(getResources(),
                    pipImages.getResourceId(placeId, 0), decodeOptions);

            return null;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(Void result) {
            // applyMaskDrawables touches views, so it must run here on the UI thread rather than
            // in doInBackground.
            super.onPostExecute(result);
            applyMaskDrawables(new BitmapDrawable(getResources(), bitmapOne),
                    new BitmapDrawable(getResources(), bitmapTwo),
                    new BitmapDrawable(getResources(), bitmapThree),
                    new BitmapDrawable(getResources(), bitmapFour),
                    new BitmapDrawable(getResources(), bitmapFive),
                    new BitmapDrawable(getResources(), bitmapSix),
                    new BitmapDrawable(getResources(), bitmapSeven));
            progressDialog.dismiss();

        }
    }

    // AsyncTask to crop the picked image to a square and blur it for the preview
    private class BlurImageTask extends AsyncTask<Bitmap, Void, Bitmap> {
        public BlurImageTask() {
        }

        @Override
        protected Bitmap doInBackground(Bitmap... params) {
            // Crop bitmap to square
            final Bitmap croppedImage = cropToSquare(params[0]);
            // Blur bitmap
            return new StackBlur().blur(croppedImage, 35);

        }

        /**
         * A null result shows a retry toast instead. The ad counter is bumped on both paths.
         */
        protected void onPostExecute(Bitmap result) {
            if (result != null)
                previewImage.setImageBitmap(result);
            else
                Toast.makeText(activityContext, "Please try again", Toast.LENGTH_SHORT)
                        .show();
            new AdCounter().count(EditorActivity_6GridMag.this);
        }
    }


    /**
     * fileName is the full output path; the caller places it inside the Valvatix folder created
     * here. Errors while writing are swallowed, so success shows only in whether the file exists.
     */
    public Bitmap saveLayoutToFile(FrameLayout relativeLayout, String fileName) {
        // The drawing cache is turned on and built so that getDrawingCache returns the layout's
        // current pixels, clip arts included.
        relativeLayout.setDrawingCacheEnabled(true);
        relativeLayout.buildDrawingCache();
        Bitmap bitmap = relativeLayout.getDrawingCache();
        try {
            String path = String.valueOf(android.os.Environment.getExternalStorageDirectory()
                    + File.separator + "Valvatix" + File.separator);
            // Create the folder if it doesn't exist
            File file = new File(path);
            // Creates the folder under external storage; the file itself goes to fileName, which
            // SaveImageTask points into this folder.
            file.mkdirs();
            // Create the output stream to write the bitmap
            FileOutputStream outStream = new FileOutputStream(fileName);
            try {
                // Compress the bitmap to a PNG
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream))
                    throw new IOException("compress failed");
                // Write to disk
                outStream.flush();
            } finally {
                // The stream is closed whether or not writing succeeded
                outStream.close();
            }
        } catch (Exception ignored) {
            // A partly written file is removed so it is not taken as a saved image.
            new File(fileName).delete();
        } finally {
            // Runs whether or not writing succeeded; the bitmap returned below was read from the
            // cache before this call.
            relativeLayout.destroyDrawingCache();
        }
        System.gc();

        return bitmap;
    }

    /**
     * Writes only when running on Q or later; on older versions nothing is inserted and null is
     * returned. The entry is named name.jpg in Pictures/parentFolder and written as JPEG at
     * quality 100.
     */
    private Uri saveBitmapToMediaStore(String parentFolder, Bitmap bitmap, String name) {

        Uri imageUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + parentFolder);

                // insert can return null; requireNonNull then throws, and the catch returns null
                // with nothing to delete.
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
                Objects.requireNonNull(fos);
                try {
                    // A false result from compress is turned into an exception so the catch
                    // removes the entry that was inserted.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos))
                        throw new IOException("compress failed");
                    fos.flush();
                } finally {
                    fos.close();
                }

            }
        } catch (Exception ignored) {
            // An entry that could not be written is removed and no Uri is returned.
            if (imageUri != null) {
                getContentResolver().delete(imageUri, null, null);
                imageUri = null;
            }
        }
        return imageUri;
    }


    // AsyncTask to save the final collage image in device storage
    @SuppressWarnings("deprecation")
    private class SaveImageTask extends AsyncTask<String, Void, String> {
        private File imageFile;
        private Bitmap capturedBitmap;
        private ProgressDialog progressDialog = new ProgressDialog(EditorActivity_6GridMag.this);

        @Override
        protected void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
            // On Q and later the layout is captured here on the UI thread, and the cache is copied
            // so the background thread works on a bitmap of its own.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                Bitmap cache = mainFrame.getDrawingCache();
                // If the cache is null, capturedBitmap stays null, compress throws inside
                // saveBitmapToMediaStore, and the save reports failure.
                capturedBitmap = cache != null ? cache.copy(Bitmap.Config.ARGB_8888, false) : null;
            }
        }

        @Override
        protected String doInBackground(String... params) {
            Uri collageUri = null;
            // On Q and later the capture goes through MediaStore. On older versions it is written
            // as a PNG under the external storage Valvatix folder and then scanned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bitmap bitmap = capturedBitmap;
                // A random UUID keeps each saved file name distinct, so earlier saves are never
                // overwritten.
                String fileName = UUID.randomUUID().toString();
                collageUri = saveBitmapToMediaStore("Valvatix", bitmap, fileName);
            } else {
                // Generate a unique identifier for the image
                String uniqueImageId = UUID.randomUUID().toString();
                // Construct the filename using the unique identifier
                String fileName = uniqueImageId + ".png"; // Append the file extension

                // saveLayoutToFile reads the drawing cache of mainFrame from this background
                // thread.
                saveLayoutToFile(mainFrame, Environment.getExternalStorageDirectory()
                        + "/Valvatix/" + fileName);
                // Notify other apps (like the gallery) about the new media file
                imageFile = new File(Environment.getExternalStorageDirectory()
                        + "/Valvatix/" + fileName);
                // The scan runs asynchronously and its callback is empty; the Uri returned below
                // is built from the file path, not from the scan.
                MediaScannerConnection.scanFile(activityContext,
                        new String[]{imageFile.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                // saveLayoutToFile deletes a partly written file, so existence is the only success
                // test on this path.
                if (imageFile.exists()) {
                    collageUri = Uri.fromFile(imageFile);
                }
            }

            // null tells onPostExecute that saving failed.
            return collageUri != null ? collageUri.toString() : null;

        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            System.gc();


            if (result != null) {


                showAdThenOpen(Uri.parse(result));
            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showAdThenOpen(Uri uri) {
        // With an ad loaded, a loading dialog is shown and, after 2000 ms, the share screen is
        // started and the interstitial is shown over it; adLoaded is cleared first so a second
        // save skips the ad.
        if (adLoaded) {
            showLoadingAdDialog();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adLoaded = false;
                    openPhotoShare(uri);
                    // The ad can have been cleared by a show callback during the delay, so it is
                    // checked again here.
                    if (interstitialAd != null)
                        interstitialAd.show(EditorActivity_6GridMag.this);
                }
            }, 2000);
        } else {
            openPhotoShare(uri);
        }

    }

    /**
     * Passes the saved image as the intent data plus a native ad unit id extra, and starts the
     * share screen with photoShareRequestCode.
     */
    private void openPhotoShare(Uri imageUri) {
        Intent photoShareIntent = new Intent(this, Photoshare.class);
        photoShareIntent.setData(imageUri);
        photoShareIntent.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");

        startActivityForResult(photoShareIntent,
                photoShareRequestCode);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Clears each background's callback, recursing depth-first, then removes each group's
     * children. AdapterView subclasses throw UnsupportedOperationException from removeAllViews,
     * which is ignored.
     */
    public void recycleViewTree(View v) {
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }
        if (v instanceof ViewGroup) {
            // Children are visited before this group's removeAllViews, so the whole subtree is
            // handled before it is detached.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                recycleViewTree(((ViewGroup) v).getChildAt(i));
            }
            try {
                ((ViewGroup) v).removeAllViews();
            } catch (UnsupportedOperationException ignored) {

            }
        }
    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED; a missing
     * service, a null array or any exception gives false.
     */
    public boolean isConnectedToInternet() {

        try {
            ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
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
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * Logs a screen_view event with the given screen name and this class's name as the screen
     * class; onResume calls it on each resume.
     */
    public void logEvent(String eventName) {
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, eventName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EditorActivity_6GridMag");

        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
