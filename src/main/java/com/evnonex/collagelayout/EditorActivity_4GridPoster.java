/*
 * Builds and edits a square four-photo poster. Each of four user photos sits in its own movable,
 * pinch-zoomable view clipped by a template mask. The masks sit over a template background and a
 * blurred or gradient backdrop, with optional caption and sticker overlays. onCreate reads four
 * image paths and a template index from the intent. LoadImagesTask then decodes the photos, picks
 * masks, background and caption for that index, and fills the two bottom galleries; later gallery
 * clicks rewrite the shared position and mask fields and re-apply them. mainFrame is the one
 * surface that gets snapshotted: the text button saves it and opens a text screen, and the save
 * button stores it in the shared Pictures collection and opens a share screen, sometimes behind an
 * interstitial ad. Banner and interstitial ads load only while the "dialog_flag_custom" preference
 * is false, and their paid events feed revenue tracking.
 */
package com.evnonex.collagelayout;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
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
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import app.core.AdRevenueTracker;
import app.core.StackBlur;
import app.core.TouchTracker;
import app.core.Vector2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.veldevia.multitouch.ClipArt;
import com.android.demoeditor.EditorApplication;
import com.bramerel.sharekit.Photoshare;
import com.evnonex.instapicframe.MaskFrameLayout;
import com.valvatix.android.R;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

import androidx.core.graphics.Insets;

import imageload.ImageCamPicker;
import imageload.ImageLoadCallback;
import imageload.ImagePickListener;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import me.grantland.widget.AutofitTextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

import sticker.AdViewModel;
import dratarel.StickerBottomSheetFragment;

/**
 * Serves as the click handler for the bottom toolbar, as a touch listener whose onTouch forwards
 * events into the masked frames, and as the ImagePickListener that ImageCamPicker calls back with
 * a single picked image.
 */
public class EditorActivity_4GridPoster extends AppCompatActivity implements View.OnClickListener, OnTouchListener,ImagePickListener {

    /**
     * Request codes compared in onActivityResult. TextActivity is started with the literal code 1,
     * the same value as stickerRequestCode, so its result goes through the sticker branch there.
     */
    public static int pickImageRequestCode = 123;
    public static int stickerRequestCode = 1, photoShareRequestCode = 3;

    /**
     * Obtained once in onCreate from array resources. backgroundThumbs and pipThumbs decide how
     * many gallery entries are built, and pipImages supplies the template background picked at
     * first load.
     */
    public TypedArray backgroundThumbs, pipImages, pipThumbs;
    /**
     * One mask array per frame slot, each indexed by the template position the activity was
     * started with; later template changes decode masks by drawable id instead.
     */
    public TypedArray maskImages1, maskImages2, maskImages3, maskImages4;

    /**
     * Each layout clips one SandboxView to its mask drawable, and SandboxView.onTouch also reads
     * the same mask bitmap to reject touches on transparent pixels.
     */
    public MaskFrameLayout maskLayout1, maskLayout2, maskLayout3,
            maskLayout4;
    public LinearLayout pipFrameGallery, backgroundGallery;
    public SquareImageView mainImage;
    /**
     * mainFrame is forced to screenWidth by screenWidth in onCreate and is the view that both save
     * tasks snapshot; caption views and stickers are added to it as direct children. frame5Layout
     * only receives the template background drawable.
     */
    public FrameLayout mainFrame, frame5Layout, inflateLayout;
    /**
     * Filled only when the intent list has exactly four entries. Of these, only imagePath1 is
     * checked, as the signal that the list was usable.
     */
    public String imagePath1, imagePath2, imagePath3, imagePath4;
    /**
     * position starts as the "positionOfImageInGrid" extra (default 0) and is overwritten by
     * template gallery clicks. It selects the mask set, the background and where addTextOverlay
     * places the caption.
     */
    public int position, screenWidth;
    /**
     * Holds the elapsedRealtime of the last accepted save tap, for the 10 second throttle in
     * onClick; returning from the share screen sets it back to 0 so the next tap is accepted at
     * once.
     */
    public long lastSaveClickTime = 0;
    public Resources resources;
    /**
     * Activity-level dialog used by showProgressDialog and dismissProgressDialog; each AsyncTask
     * below keeps its own separate dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Kept as fields so onBackPressed can recycle them; each template change replaces them with
     * freshly decoded bitmaps.
     */
    public Bitmap mask1Bitmap = null, mask2Bitmap = null, mask3Bitmap = null,
            mask4Bitmap = null, backgroundBitmap = null;
    /**
     * onClick returns early while this is true.
     */
    public boolean isProcessing = false;
    public ImageView backButton;
    public TextView saveButton;
    /**
     * The sticker sheet shown by the Sticker button; the sticker observer in onCreate dismisses
     * this instance, so it must have been created and shown first.
     */
    public StickerBottomSheetFragment drataRel;
    /**
     * Written by SandboxView.onTouch when hit-testing the first, third and fourth slots.
     */
    public int touchX, touchY;

    /**
     * Ids generated in onImagesLoaded and given to the four SandboxViews; SandboxView.onTouch
     * compares its view's id against them to find which mask to test. adContainerId is the id
     * given to frameView4.
     */
    public int frameView1Id, frameView2Id, frameView3Id, adContainerId;
    public View frameView1, frameView2, frameView3, frameView4;
    public Display display;
    /**
     * Starts at 1000 and is post-incremented per sticker, so the first sticker gets id 1000, the
     * next 1001, and so on.
     */
    public int nextClipArtId = 1000;
    /**
     * The caption view created by the latest addTextOverlay call; showTextEditDialog writes the
     * edited text into whatever view this field holds.
     */
    public AutofitTextView textView;
    public Context context;
    public View decorView;
    public ImageView pipFrameIcon, changeBackgroundIcon, stickerIcon,
            textIcon;
    /**
     * Default shared preferences. "dialog_flag_custom" set to true turns off both ad types, and
     * "inter_poster_save" equal to "1" (the default) enables the interstitial.
     */
    public SharedPreferences prefs;

    /**
     * Set when an interstitial finishes loading and cleared when it is dismissed or fails to show;
     * adLoadingDialog is the full-screen "Loading AD" dialog shown before it.
     */
    public InterstitialAd interstitialAd;
    public Dialog adLoadingDialog;
    public AdRevenueTracker analytics;
    public AdViewModel viewModel;

    /**
     * Registered as a field initializer so it is in place before the activity starts, which
     * registerForActivityResult requires. A null uri means the picker closed with no choice.
     * Otherwise the image is decoded at full size and blurred into the square backdrop. The
     * context field it uses is set in onCreate, before any launch can return.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher = registerForActivityResult(new PickVisualMedia(), uri -> {
        if (uri == null) {
            Toast.makeText(this, "No image Selected", Toast.LENGTH_SHORT).show();
        } else {
            // Grants this app's own package read access to the picked uri before it is opened.
            grantUriPermission(context.getPackageName(), uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            dismissProgressDialog();
            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
                // A FileNotFoundException from opening the uri is an IOException, so it lands in
                // the catch below and nothing on screen changes.
                parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, new BitmapFactory.Options());
                // The descriptor is closed right after decoding; a null bitmap means the content
                // could not be decoded as an image.
                parcelFileDescriptor.close();
                if (bitmap != null) {
                    // BlurBitmapTask crops the picked image to a centred square and blurs it
                    // before showing it in mainImage.
                    new BlurBitmapTask().execute(bitmap);
                } else {
                    Toast toast = Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT);
                    toast.show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * Does nothing until showProgressDialog has created a dialog.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Callback from ImageCamPicker after onActivityResult hands it a path; it takes the same
     * decode-and-blur path as the photo picker, and a null uri is ignored apart from closing the
     * progress dialog.
     */
    @Override
    public void onImagePicked(Uri imagePath) {
        dismissProgressDialog();
        if (imagePath != null) {
            try {
                ParcelFileDescriptor parcelFileDescriptor = null;
                parcelFileDescriptor = getContentResolver().openFileDescriptor(imagePath, "r");
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, new BitmapFactory.Options());
                parcelFileDescriptor.close();
                if (bitmap != null) {
                    new BlurBitmapTask().execute(bitmap);
                } else {
                    Toast toast = Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT);
                    toast.show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order matters here. initViews must run before mainFrame's layout params are changed and
     * before loadImages, because both use the views it looks up. The typed arrays must be obtained
     * before LoadImagesTask indexes them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        // Pads the root layout by the system bar insets and consumes them, so the content sits
        // clear of the status and navigation bars while the status bar is made transparent.
        ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout) findViewById(R.id.parent), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        MainActivityGridList.makeStatusBarTransparent(EditorActivity_4GridPoster.this, true);
        // Forces the light theme for this screen regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        analytics = new AdRevenueTracker(this);

        decorView = getWindow().getDecorView();

        backgroundThumbs = getResources().obtainTypedArray(
                R.array.backgroundSmallImages_AllPipGrid);
        pipImages = getResources().obtainTypedArray(
                R.array.pipImages_4GridPoster);
        pipThumbs = getResources().obtainTypedArray(
                R.array.pipFrameSmallImages_4GridPoster);
        maskImages1 = getResources().obtainTypedArray(
                R.array.maskImageOne_4GridPoster);
        maskImages2 = getResources().obtainTypedArray(
                R.array.maskImageTwo_4GridPoster);
        maskImages3 = getResources().obtainTypedArray(
                R.array.maskImageThree_4GridPoster);
        maskImages4 = getResources().obtainTypedArray(
                R.array.maskImageFour_4GridPoster);

        context = this;
        resources = getResources();

        // The list and the template index both come from the starting intent; LoadImagesTask reads
        // the same list again later.
        ArrayList<String> imagePathList = getIntent().getStringArrayListExtra("imagePathList");
        position = getIntent().getIntExtra("positionOfImageInGrid", 0);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A list of any size other than four leaves every image path null, which sends onCreate
        // down the unsupported-format branch below.
        if (imagePathList != null && imagePathList.size() == 4) {
            imagePath1 = imagePathList.get(0);
            imagePath2 = imagePathList.get(1);
            imagePath3 = imagePathList.get(2);
            imagePath4 = imagePathList.get(3);
        }
        display = getWindowManager().getDefaultDisplay();
        // Pixel width of the default display; it sizes the square frame, caption widths and the
        // sticker bounds.
        screenWidth = display.getWidth();

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                EditorActivity_4GridPoster.this.onBackPressed();
            }
        });

        // initViews has to precede ad setup, because setupBannerAd looks up views inside the
        // inflated layout.
        initViews();
        if (!prefs.getBoolean("dialog_flag_custom", false)) {
            setupBannerAd();
        }
        // The interstitial needs both the "inter_poster_save" switch at "1" and the custom-dialog
        // flag off; the banner needs only the flag off.
        if (prefs.getString("inter_poster_save", "1").equals("1")) {
            if (!prefs.getBoolean("dialog_flag_custom", false)) {
                setAdmodAds1();
            }
        }
        // Makes the poster square at full screen width; for example, a 1080 px wide screen gives a
        // 1080 by 1080 frame.
        RelativeLayout.LayoutParams mainFramelayoutParams = (RelativeLayout.LayoutParams) mainFrame.getLayoutParams();
        mainFramelayoutParams.width = screenWidth;
        mainFramelayoutParams.height = screenWidth;
        mainFrame.setLayoutParams(mainFramelayoutParams);
        // finish() does not return, so when it runs the sticker observer below is still registered
        // before the activity closes.
        if (imagePath1 != null) {
            loadImages();
        } else {
            Toast.makeText(getApplicationContext(), "Image format not supported",
                    Toast.LENGTH_SHORT).show();
            finish();
        }
        /* Sticker selection */
        viewModel=new ViewModelProvider(this).get(AdViewModel.class);
        // Each sticker chosen in the bottom sheet arrives here as a Drawable. It is turned into a
        // bitmap, added as a ClipArt, the sheet is closed, and save is re-enabled after the
        // Sticker button disabled it.
        viewModel.getSelectedSticker().observe(this, (Drawable stickerDrawable) -> {
            addClipArt(EditorActivity_4GridPoster.this,drawableToBitmap(stickerDrawable));
            drataRel.dismiss();
            findViewById(R.id.save).setEnabled(true);

        });
    }

    /**
     * Logs a screen view on every resume, not only on first creation, and reapplies the
     * transparent status bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        logEvent("edit_poster4_screen");
        MainActivityGridList.makeStatusBarTransparent(this, true);
    }

    /**
     * Releases the banner ad view if setupBannerAd created one.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * A BitmapDrawable hands back its own backing bitmap. Any other drawable is rasterised into a
     * new 400 by 400 ARGB bitmap with its bounds stretched to fill it, so a 24 by 24 vector
     * sticker is scaled up and a 100 by 50 drawable loses its aspect ratio.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }

        // Create a new bitmap with desired width and height
        int width = 400;
        int height = 400;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return result;
    }

    /**
     * Computes an anchored adaptive banner size in dp. Before layout the ad view's width is 0, so
     * the screen width is used: 1080 px at density 2.625 gives int(411.4) = 411 dp.
     */
    public final AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adView.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Sends a Firebase screen_view event with the given screen name and this class's simple name
     * through the application-wide analytics instance.
     */
    public final void logEvent(String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, EditorActivity_4GridPoster.class.getSimpleName());
        EditorApplication.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    public AdView adView;
    public FrameLayout adContainer;

    /**
     * The shimmer placeholder runs only while a network is reported connected. The ad view is
     * added to its container before loading, so getAdSize can read its width, which is still 0 at
     * this point. Paid events are logged with the unit id and counted toward revenue.
     */
    public final void setupBannerAd() {

        String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";

        shimmerLayout = findViewById(R.id.banner_shimmer_select);
        if (isConnectedToInternet())
        {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        }
        else
        {
            shimmerLayout.setVisibility(View.GONE);
        }

        adView = new AdView(this);
        adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.setAdUnitId(AD_UNIT_ID);
        loadBannerAd();
        adView.setOnPaidEventListener(adValue -> {
            analytics.logPaidImpression(adValue, AD_UNIT_ID);
            analytics.trackAdRevenue(adValue);
        });
    }

    public ShimmerFrameLayout shimmerLayout;

    /**
     * The ad size must be set before loadAd. The listener is attached after the load call; its
     * onAdLoaded stops the shimmer and hides it.
     */
    public final void loadBannerAd() {
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        com.google.android.gms.ads.AdRequest adRequest = new
                com.google.android.gms.ads.AdRequest.Builder().build();

        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Looks up the toolbar and frame views and inflates the four-slot frame layout. mainFrame is
     * passed as the parent only to resolve layout params, and the view is then attached to
     * inflateLayout. Every mask layout and frame5Layout come from that inflated view.
     */
    public final void initViews() {
        inflateLayout = (FrameLayout) findViewById(R.id.Inflatelayout);

        pipFrameGallery = (LinearLayout) findViewById(R.id.Pipframe_gallery);
        backgroundGallery = (LinearLayout) findViewById(R.id.BackgroundGallery);
        mainFrame = (FrameLayout) findViewById(R.id.mainframelayout);
        mainImage = (SquareImageView) findViewById(R.id.squareImageview);
        saveButton = (TextView) findViewById(R.id.save);

        pipFrameIcon = (ImageView) findViewById(R.id.Pipframe_image);
        changeBackgroundIcon = (ImageView) findViewById(R.id.ChangeBackground_image);
        stickerIcon = (ImageView) findViewById(R.id.Sticker_image);
        textIcon = (ImageView) findViewById(R.id.Text_image);

        View inflateView = getLayoutInflater().inflate(
                R.layout.frameinflate_for4grid, mainFrame, false);
        inflateLayout.addView(inflateView);
        maskLayout1 = (MaskFrameLayout) inflateView
                .findViewById(R.id.four_maskedframelayout1);
        maskLayout2 = (MaskFrameLayout) inflateView
                .findViewById(R.id.four_maskedframelayout2);
        maskLayout3 = (MaskFrameLayout) inflateView
                .findViewById(R.id.four_maskedframelayout3);
        maskLayout4 = (MaskFrameLayout) inflateView
                .findViewById(R.id.four_maskedframelayout4);
        frame5Layout = (FrameLayout) inflateView
                .findViewById(R.id.four_framelayout5);

        // The initial state shows the template gallery with default icon backgrounds.
        pipFrameGallery.setVisibility(View.VISIBLE);
        backgroundGallery.setVisibility(View.GONE);

        pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
        changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
        stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
        textIcon.setBackgroundResource(R.drawable.text_block_icon);
        saveButton.setBackgroundResource(R.drawable.save);

    }

    /**
     * A view holding one photo that the user can drag, pinch-scale and twist inside its mask. The
     * transform is kept as a centre position, a scale and a rotation, and the draw matrix is
     * rebuilt from them on every frame.
     */
    public class SandboxView extends View implements OnTouchListener {

        /**
         * The matrix we'll use to draw the image. We keep updating it, and reuse
         * it each time for drawing.
         */
        public Matrix matrix = new Matrix();

        /**
         * The bitmap we're transforming.
         */
        public final Bitmap bitmap;

        /**
         * The current location of the bitmap, represented by the translation of
         * its center. These coordinates are in screen units.
         */
        public Vector2 position = new Vector2();

        /**
         * The current scaling factor of the image.
         */
        public float scale = 1.0f;

        /**
         * The current rotation angle of the image, in radians.
         */
        public float rotation = 0;

        /**
         * Tracks the touch pointers used to handle gestures.
         */
        public TouchTracker gestureTracker = new TouchTracker(2);


        public Paint paint;

        /**
         * False until the first onDraw, since the view's size is still unknown in the constructor.
         */
        public boolean centered = false;

        /** The width of the bitmap we're transforming. */
        public final int bitmapWidth;

        /** The height of the bitmap we're transforming. */
        public final int bitmapHeight;

        // Touch points of the current event
        public Vector2 startPoint1 = null;
        /**
         * Filled from the gesture tracker during each accepted touch event and reset at its start,
         * so they only describe the event being handled.
         */
        public Vector2 startPoint2 = null;
        public Vector2 lastPoint1 = null;
        public Vector2 lastPoint2 = null;

        /**
         * Caches the bitmap size for the centring step in onDraw and registers the view as its own
         * touch listener.
         */
        public SandboxView(android.content.Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;


            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();


            setOnTouchListener(this);

            // Set up our bitmap-drawing paint
            paint = new Paint();
            // Bitmap filtering, anti-aliasing and dither smooth the edges when the photo is scaled
            // or rotated.
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setDither(true);
        }

        @Override
        public void onDraw(Canvas canvas) {


            super.onDraw(canvas);

            // Centres the photo on the first draw; e.g. a 540 by 540 view starts with its centre
            // at (270, 270).
            if (!centered) {
                int canvasWidth = getWidth();
                int canvasHeight = getHeight();

                position.set(canvasWidth / 2, canvasHeight / 2);
                centered = true;
            }

            // The matrix is rebuilt from scratch each frame: move the bitmap centre to the origin,
            // rotate, scale, then move to position. For a 400 by 300 bitmap with scale 0.5, no
            // rotation and position (270, 270), the corner (0, 0) goes to (-200, -150), then
            // (-100, -75), then (170, 195).
            matrix.reset();
            matrix.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f); // Center
            matrix.postRotate(toDegrees(rotation));                        // Rotate
            matrix.postScale(scale, scale);                                  // Scale
            matrix.postTranslate(position.getX(), position.getY());           // Translate

            canvas.drawBitmap(bitmap, matrix, paint);
        }

        /**
         * Converts radians to degrees for Matrix.postRotate; π becomes 180.
         */
        public final float toDegrees(float rad) {
            return (float) (rad * 180.0 / Math.PI);
        }

        /**
         * Clears the selection outline of every sticker first. Then, for the slot this view
         * belongs to, it rejects touches on or past the view's edges and on mask pixels equal to
         * Color.TRANSPARENT, returning false so the event is not consumed. View coordinates index
         * the mask bitmap directly, so the mask must be at least as large as the view, since
         * getPixel throws outside the bitmap.
         */
        @Override
        public boolean onTouch(View v, MotionEvent e) {

            disableAllClipArts();

            // fourth frame
            if (v.getId() == adContainerId) {

                touchX = (int) e.getX();
                touchY = (int) e.getY();

                // abort if the touch is outside the view...
                if (touchX <= 0 || touchY <= 0 || touchX >= v.getWidth()
                        || touchY >= v.getHeight()) {
                    // The bounds test is strict, so a touch at exactly x = 0 or y = 0 is also
                    // rejected.
                    return false;
                }

                int pixel = maskLayout4.getMaskBitmap().getPixel(touchX,
                        touchY);
                // Color.TRANSPARENT is 0, so only pixels with all four channels zero are rejected;
                // a pixel with alpha 0 but some colour passes the test.
                if (pixel == Color.TRANSPARENT) {
                    return false;
                }
            }

            // third frame
            if (v.getId() == frameView3Id) {

                touchX = (int) e.getX();
                touchY = (int) e.getY();

                // abort if the touch is outside the view...
                if (touchX <= 0 || touchY <= 0 || touchX >= v.getWidth()
                        || touchY >= v.getHeight()) {
                    return false;
                }

                int pixel = maskLayout3.getMaskBitmap().getPixel(touchX,
                        touchY);
                if (pixel == Color.TRANSPARENT) {
                    return false;
                }
            }

            // second frame
            if (v.getId() == frameView2Id) {
                int touchX = (int) e.getX();
                int touchY = (int) e.getY();

                // abort if the touch is outside the view...
                if (touchX <= 0 || touchY <= 0 || touchX >= v.getWidth()
                        || touchY >= v.getHeight()) {
                    return false;
                }

                int pixel = maskLayout2.getMaskBitmap().getPixel(touchX,
                        touchY);
                if (pixel == Color.TRANSPARENT) {
                    return false;
                }
            }


            // The first slot repeats the same edge and mask test against maskLayout1.
            if (v.getId() == frameView1Id) {

                touchX = (int) e.getX();
                touchY = (int) e.getY();

                // abort if the touch is outside the view...
                if (touchX <= 0 || touchY <= 0 || touchX >= v.getWidth()
                        || touchY >= v.getHeight()) {
                    return false;
                }

                int pixel = maskLayout1.getMaskBitmap().getPixel(touchX,
                        touchY);
                if (pixel == Color.TRANSPARENT) {
                    return false;
                }
            }

            // Sequence of events:
            // First finger down
            // Second finger down
            // First finger up
            // Second finger up

            // Start a touch sequence
            startPoint1 = null;
            // All four points are cleared before the tracker is consulted, so a pointer count
            // other than one or two leaves them null.
            startPoint2 = null;
            lastPoint1 = null;
            lastPoint2 = null;

            // Any Throwable from the tracker or the vector maths is swallowed. That event then
            // leaves the transform as it was, and the method still returns true.
            try {
                // Hand the event to the gesture tracker
                gestureTracker.onMotionEvent(e);

                // With one finger down, the photo is only translated by that pointer's movement
                // since the previous event.
                if (gestureTracker.countActivePointers() == 1) {
                    // Update points
                    startPoint1 = gestureTracker.getCurrentPoint(0);
                    lastPoint1 = gestureTracker.getPreviousPoint(0);

                    // Drags with one finger also translate
                    position.add(gestureTracker.getPointerDelta(0));
                } else if (gestureTracker.countActivePointers() == 2) {
                    // Update points
                    startPoint1 = gestureTracker.getCurrentPoint(0);
                    lastPoint1 = gestureTracker.getPreviousPoint(0);
                    startPoint2 = gestureTracker.getCurrentPoint(1);
                    lastPoint2 = gestureTracker.getPreviousPoint(1);

                    // Get the scaling change by taking a ratio of the current
                    // and previous distance
                    Vector2 v1 = gestureTracker.currentDelta(0, 1);
                    // With two fingers, scale is multiplied by the ratio of the two vector
                    // lengths. Fingers moving from 200 px apart to 220 px give 220 / 200 = 1.1. A
                    // zero previous length skips scaling, which avoids dividing by zero.
                    Vector2 v2 = gestureTracker.deltaBetween(0, 1);
                    float length1 = v1.length();
                    float length2 = v2.length();
                    // Compensate for divide by zero
                    if (length2 != 0) {
                        float scaleDelta = length1 / length2;
                        scale *= scaleDelta;
                    }

                    // Set change in rotation or zero if there was no previous
                    // The change is measured backwards since this looks
                    // more proper.
                    float angleDelta = Vector2.angleBetween(v1, v2);
                    // Rotation is reduced by the angle between the two vectors, so it accumulates
                    // in radians across events.
                    rotation -= angleDelta;
                }

                // Redraw
                invalidate();

            } catch (Throwable t) {
            }
            // Indicate that we handled the touch
            return true;
        }

    }

    /**
     * Shows a centred, long-duration toast built from a custom layout that tells the user to use
     * fingers to adjust the photos. myContext must be an Activity, because it is cast to one for
     * the inflater.
     */
    public void showHintToast(Context myContext) {
        LayoutInflater inflater = ((Activity) myContext).getLayoutInflater();
        View view = inflater.inflate(R.layout.designtoast,
                (ViewGroup) ((Activity) myContext)
                        .findViewById(R.id.toastcustom));

        TextView tv = (TextView) view.findViewById(R.id.texttoast);
        tv.setText("Use fingers to adjust image");

        Toast toast = new Toast(myContext);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    /**
     * Turns any bitmap into the square blurred backdrop. Cropping and blurring run in
     * doInBackground; the result is set on mainImage in onPostExecute, which replaces whatever
     * backdrop image was there.
     */
    public class BlurBitmapTask extends AsyncTask<Bitmap, Void, Bitmap> {
        public ProgressDialog progressDialog = new ProgressDialog(
               EditorActivity_4GridPoster.this);

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        public Bitmap doInBackground(Bitmap... bitmap) {

            // The input is first cropped to a centred square, so the blur with radius 35 works on
            // the square area only.
            bitmap[0] = cropCenterSquare(bitmap[0]);
            return new StackBlur().blur(bitmap[0], 35);

        }

        @Override
        public void onPostExecute(Bitmap result) {
            progressDialog.dismiss();
            // A null result from the blur leaves the previous backdrop in place and asks the user
            // to retry.
            if (result != null) {
                mainImage.setImageBitmap(result);
            } else {
                Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts the asynchronous load of the four intent images. Everything that depends on them,
     * including ids, masks, galleries and the backdrop, happens in the task's onImagesLoaded
     * callback.
     */
    public void loadImages() {
        new LoadImagesTask().execute();
    }

    /**
     * Hands the intent's paths to ImageCamPicker and registers itself as that loader's multi-image
     * callback; the real work happens in onImagesLoaded. Its progress dialog is closed there, not
     * in onPostExecute.
     */
    public class LoadImagesTask extends AsyncTask<String, Void, String>
            implements ImageLoadCallback {

        public ProgressDialog progressDialog = new ProgressDialog(
                EditorActivity_4GridPoster.this);
        public ImageCamPicker imageLoader = new ImageCamPicker(
                getApplicationContext(), EditorActivity_4GridPoster.this);

        public Bitmap bitmap1, bitmap2, bitmap3, bitmap4;

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            // Reads the list from the intent again rather than from the imagePath fields.
            ArrayList<String> imagePathList = getIntent().getStringArrayListExtra("imagePathList");
            imageLoader.handleImageRequestMultiple(imagePathList);
            imageLoader.setMultiCallback(this);
            return null;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onImagesLoaded(ArrayList<String> imagePathList) {
            progressDialog.dismiss();
            try {
                ParcelFileDescriptor parcelFileDescriptor2 = null;
                parcelFileDescriptor2 = getContentResolver().openFileDescriptor(Uri.parse(imagePathList.get(0)), "r");
                FileDescriptor fileDescriptor2 = parcelFileDescriptor2.getFileDescriptor();
                bitmap1 = BitmapFactory.decodeFileDescriptor(fileDescriptor2, null, new BitmapFactory.Options());
                parcelFileDescriptor2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                ParcelFileDescriptor parcelFileDescriptor2 = null;
                parcelFileDescriptor2 = getContentResolver().openFileDescriptor(Uri.parse(imagePathList.get(1)), "r");
                FileDescriptor fileDescriptor2 = parcelFileDescriptor2.getFileDescriptor();
                bitmap2 = BitmapFactory.decodeFileDescriptor(fileDescriptor2, null, new BitmapFactory.Options());
                parcelFileDescriptor2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                ParcelFileDescriptor parcelFileDescriptor2 = null;
                parcelFileDescriptor2 = getContentResolver().openFileDescriptor(Uri.parse(imagePathList.get(2)), "r");
                FileDescriptor fileDescriptor2 = parcelFileDescriptor2.getFileDescriptor();
                bitmap3 = BitmapFactory.decodeFileDescriptor(fileDescriptor2, null, new BitmapFactory.Options());
                parcelFileDescriptor2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                ParcelFileDescriptor parcelFileDescriptor2 = null;
                parcelFileDescriptor2 = getContentResolver().openFileDescriptor(Uri.parse(imagePathList.get(3)), "r");
                FileDescriptor fileDescriptor2 = parcelFileDescriptor2.getFileDescriptor();
                bitmap4 = BitmapFactory.decodeFileDescriptor(fileDescriptor2, null, new BitmapFactory.Options());
                parcelFileDescriptor2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }


            if (bitmap1 != null && bitmap2 != null && bitmap3 != null && bitmap4 != null) {

                // One SandboxView per photo, in slot order; applyMaskDrawables puts frameView1 in
                // maskLayout1 and so on.
                frameView1 = new SandboxView(context, bitmap1);
                frameView2 = new SandboxView(context, bitmap2);
                frameView3 = new SandboxView(context, bitmap3);
                frameView4 = new SandboxView(context, bitmap4);
                // id setting
                frameView1Id = View.generateViewId();
                frameView1.setId(frameView1Id);
                frameView2Id = View.generateViewId();
                frameView2.setId(frameView2Id);
                frameView3Id = View.generateViewId();
                frameView3.setId(frameView3Id);
                adContainerId = View.generateViewId();
                frameView4.setId(adContainerId);

                // Masks for the starting template come from the typed arrays at index position;
                // template gallery clicks later decode masks by fixed drawable ids instead.
                mask1Bitmap = BitmapFactory
                        .decodeResource(
                                resources,
                                maskImages1.getResourceId(position, 0));
                mask2Bitmap = BitmapFactory
                        .decodeResource(
                                resources,
                                maskImages2.getResourceId(position, 0));
                mask3Bitmap = BitmapFactory
                        .decodeResource(
                                resources,
                                maskImages3.getResourceId(position, 0));
                mask4Bitmap = BitmapFactory
                        .decodeResource(
                                resources,
                                maskImages4.getResourceId(position, 0));

                // Every starting position above 0 uses the pipImages entry at index 1, and only
                // position 0 uses index 0. For example, position 3 loads pipImages[1].
                if (position > 0) {
                    backgroundBitmap = BitmapFactory.decodeResource(
                            resources,
                            pipImages.getResourceId(1, 0));
                } else {
                    backgroundBitmap = BitmapFactory.decodeResource(
                            resources,
                            pipImages.getResourceId(position, 0));
                }

                // Masks and frame views must be in place before the caption is added, and the
                // background goes to frame5Layout.
                applyMaskDrawables(new BitmapDrawable(resources, mask1Bitmap),
                        new BitmapDrawable(resources, mask2Bitmap),
                        new BitmapDrawable(resources, mask3Bitmap),
                        new BitmapDrawable(resources, mask4Bitmap),
                        new BitmapDrawable(resources, backgroundBitmap)
                );
                // Starting templates 1 to 5 each get a fixed caption, and template 0 gets none.
                // The template gallery adds the same captions with a trailing period.
                if ( position == 1) {
                    addTextOverlay("Love can only end in indifference", 15,
                            Color.BLACK, Typeface.DEFAULT);
                } else if (position == 2) {
                    addTextOverlay("Friends forever", 15, Color.BLACK,
                            Typeface.DEFAULT);
                } else if (position == 3) {
                    addTextOverlay("Life is surprise party", 15, Color.BLACK,
                            Typeface.DEFAULT);
                } else if (position == 4) {
                    addTextOverlay("Love is an ocean of emotions", 15, Color.BLACK,
                            Typeface.DEFAULT);
                } else if (position == 5) {
                    addTextOverlay("Friendship is like the holly-tree", 15,
                            Color.BLACK, Typeface.DEFAULT);
                }

                // The galleries are built only after a successful load, so their click handlers
                // never run before the frame views exist.
                populatePipGallery();
                populateBackgroundGallery();
                // The gradient is set as mainImage's background, and the blurred first photo is
                // then set as its image on top of it once BlurBitmapTask finishes.
                mainImage.setBackgroundResource(R.drawable.gradiantbig6);

                showHintToast(context);

                // creating blur image
                if (bitmap1 != null) {
                    new BlurBitmapTask().execute(bitmap1);
                }
            } else {
                Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported),
                        Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }

    /**
     * Sets the four masks and the background, then reattaches each SandboxView. removeAllViews
     * first means a template change never stacks a second view in a slot. The same SandboxView
     * instances are reused, so each photo keeps its drag, scale and rotation across template
     * changes.
     */
    public final void applyMaskDrawables(Drawable mask1, Drawable mask2, Drawable mask3, Drawable mask4, Drawable backgroundDrawable) {
        maskLayout1.setmDrawableMask(mask1);
        maskLayout2.setmDrawableMask(mask2);
        maskLayout3.setmDrawableMask(mask3);
        maskLayout4.setmDrawableMask(mask4);
        frame5Layout.setBackgroundDrawable(backgroundDrawable);

        maskLayout1.removeAllViews();
        maskLayout1.addView(frameView1);
        maskLayout2.removeAllViews();
        maskLayout2.addView(frameView2);
        maskLayout3.removeAllViews();
        maskLayout3.addView(frameView3);
        maskLayout4.removeAllViews();
        maskLayout4.addView(frameView4);
    }

    /**
     * Creates a new caption view and adds it to mainFrame. Templates 1 and 2 place it top-left
     * with 10 px margins, template 3 with a 5 px left margin, and templates 4 and 5 centre it at
     * the top. Callers set position to 1 to 5 first; any other value leaves the params null.
     */
    public final void addTextOverlay(String text, float textSizeSp, int color, Typeface typeface) {
        textView = new AutofitTextView(this);

        textView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the caption opens the edit dialog prefilled with this view's current
                // text.
                showTextEditDialog(textView.getEditableText().toString());
            }
        });

        textView.setText(text);
        textView.setTextSize(textSizeSp);
        textView.setTextColor(color);
        textView.setTypeface(typeface);
        textView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);

        LayoutParams textViewLayoutParams = null;
        if (position == 1) {
            textViewLayoutParams = new LayoutParams(
                    screenWidth / 2, LayoutParams.WRAP_CONTENT,
                    Gravity.LEFT | Gravity.TOP);
            textViewLayoutParams.setMargins(10, 10, 0, 0);
        } else if (position == 2) {
            textViewLayoutParams = new LayoutParams(
                    screenWidth / 2, LayoutParams.WRAP_CONTENT,
                    Gravity.LEFT | Gravity.TOP);
            textViewLayoutParams.setMargins(10, 10, 0, 0);
        } else if (position == 3) {
            textViewLayoutParams = new LayoutParams(
                    screenWidth / 2, LayoutParams.WRAP_CONTENT,
                    Gravity.LEFT | Gravity.TOP);
            textViewLayoutParams.setMargins(5, 10, 0, 0);
        } else if (position == 4) {
            textViewLayoutParams = new LayoutParams(
                    screenWidth / 2, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            textViewLayoutParams.setMargins(0, 10, 0, 0);
        } else if (position == 5) {
            textViewLayoutParams = new LayoutParams(
                    screenWidth / 2, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            textViewLayoutParams.setMargins(0, 10, 0, 0);
        }
        // The caption is capped at half the screen width on one line, and setSizeToFit lets the
        // view shrink the text to fit; on a 1080 px screen the cap is 540 px.
        textView.setLayoutParams(textViewLayoutParams);
        textView.setMaxWidth(screenWidth / 2);
        textView.setMaxLines(1);
        textView.setSizeToFit();
        textView.setBackgroundColor(Color.TRANSPARENT);
        mainFrame.addView(textView);
        // Flashes the new caption from yellow to transparent over 2000 ms to draw the eye to it.
        animateBackgroundColor(textView, Color.YELLOW, Color.TRANSPARENT, 2000);
    }

    /**
     * Adds one thumbnail per pipThumbs entry and gives each ImageView its index as id, so the
     * shared switch can dispatch on it. Cases 0 to 5 set position and decode that template's masks
     * by drawable id, and the mask suffixes are assigned to slots in a different order for some
     * templates. Cases 1 to 5 use a transparent background and add their caption.
     */
    public final void populatePipGallery() {

        for (int i = 0; i < pipThumbs.length(); i++) {

            View pipGalleView = getLayoutInflater().inflate(
                    R.layout.galleryinflate_layout, null);
            ImageView img = (ImageView) pipGalleView
                    .findViewById(R.id.lookup_img);
            img.setId(i);
            img.setImageResource(pipThumbs.getResourceId(i, 0));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            img.setLayoutParams(params);

            pipFrameGallery.addView(pipGalleView);

            img.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {

                        switch (v.getId()) {
                            case 0:

                                // Earlier captions are hidden with GONE, not removed, so they stay
                                // as children of mainFrame and are not drawn in snapshots.
                                hideTextViews();

                            {
                                position = 0;

                                mask1Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_1_1);
                                mask2Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_1_2);
                                mask3Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_1_3);
                                mask4Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_1_4);
                                backgroundBitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.poster4grid_1_1);

                                applyMaskDrawables(
                                        new BitmapDrawable(resources, mask1Bitmap),
                                        new BitmapDrawable(resources, mask2Bitmap),
                                        new BitmapDrawable(resources, mask3Bitmap),
                                        new BitmapDrawable(resources, mask4Bitmap),
                                        new BitmapDrawable(resources, backgroundBitmap)
                                );
                            }
                            break;
                            case 1:
                                hideTextViews();

                                position = 1;

                                mask1Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_2_4);
                                mask2Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_2_1);
                                mask3Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_2_2);
                                mask4Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_2_3);
                                backgroundBitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.transparent);

                                applyMaskDrawables(
                                        new BitmapDrawable(resources, mask1Bitmap),
                                        new BitmapDrawable(resources, mask2Bitmap),
                                        new BitmapDrawable(resources, mask3Bitmap),
                                        new BitmapDrawable(resources, mask4Bitmap),
                                        new BitmapDrawable(resources, backgroundBitmap)
                                );


                                // The caption is added after the masks, so it becomes the newest
                                // child of mainFrame and the textView field points at it.
                                addTextOverlay(
                                        "Love can only end in indifference.",
                                        15, Color.BLACK, Typeface.DEFAULT);
                                break;
                            case 2:
                                hideTextViews();

                            {
                                position = 2;

                                mask1Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_3_1);
                                mask2Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_3_2);
                                mask3Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_3_3);
                                mask4Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_3_4);
                                backgroundBitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.transparent);

                                applyMaskDrawables(
                                        new BitmapDrawable(resources, mask1Bitmap),
                                        new BitmapDrawable(resources, mask2Bitmap),
                                        new BitmapDrawable(resources, mask3Bitmap),
                                        new BitmapDrawable(resources, mask4Bitmap),
                                        new BitmapDrawable(resources, backgroundBitmap)
                                );


                                addTextOverlay("Friends forever.", 15,
                                        Color.BLACK, Typeface.DEFAULT);
                            }
                            break;
                            case 3:
                                hideTextViews();

                            {
                                position = 3;

                                mask1Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_4_1);
                                mask2Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_4_2);
                                mask3Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_4_3);
                                mask4Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_4_4);
                                backgroundBitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.transparent);
                                applyMaskDrawables(
                                        new BitmapDrawable(resources, mask1Bitmap),
                                        new BitmapDrawable(resources, mask2Bitmap),
                                        new BitmapDrawable(resources, mask3Bitmap),
                                        new BitmapDrawable(resources, mask4Bitmap),
                                        new BitmapDrawable(resources, backgroundBitmap)
                                );

                                addTextOverlay("Life is surprise party.",
                                        15, Color.BLACK, Typeface.DEFAULT);
                            }
                            break;
                            case 4:
                                hideTextViews();

                            {
                                position = 4;

                                mask1Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_5_4);
                                mask2Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_5_2);
                                mask3Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_5_3);
                                mask4Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_5_1);
                                backgroundBitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.transparent);
                                applyMaskDrawables(
                                        new BitmapDrawable(resources, mask1Bitmap),
                                        new BitmapDrawable(resources, mask2Bitmap),
                                        new BitmapDrawable(resources, mask3Bitmap),
                                        new BitmapDrawable(resources, mask4Bitmap),
                                        new BitmapDrawable(resources, backgroundBitmap)
                                );

                                addTextOverlay(
                                        "Love is an ocean of emotions.", 15,
                                        Color.BLACK, Typeface.DEFAULT);
                            }
                            break;
                            case 5:
                                hideTextViews();

                            {
                                position = 5;

                                mask1Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_6_1);
                                mask2Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_6_4);
                                mask3Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_6_2);
                                mask4Bitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.postermask4grid_6_3);
                                backgroundBitmap = BitmapFactory
                                        .decodeResource(
                                                resources,
                                                R.drawable.transparent);
                                applyMaskDrawables(
                                        new BitmapDrawable(resources, mask1Bitmap),
                                        new BitmapDrawable(resources, mask2Bitmap),
                                        new BitmapDrawable(resources, mask3Bitmap),
                                        new BitmapDrawable(resources, mask4Bitmap),
                                        new BitmapDrawable(resources, backgroundBitmap)
                                );

                                addTextOverlay("Friendship is like the holly-tree.", 15,
                                        Color.BLACK, Typeface.DEFAULT);
                            }
                            break;

                            default:
                                break;
                        }

                    } catch (Exception e) {
                        // Only Exception subclasses are caught here; an OutOfMemoryError while
                        // decoding masks is an Error and propagates.
                        System.gc();
                        e.printStackTrace();
                    }

                }
            });

        }
    }

    /**
     * Adds one thumbnail per backgroundThumbs entry, with its index as id. Index 0 opens the photo
     * picker for a custom blurred backdrop, 1 to 15 set the matching full-size gradient image, and
     * any higher index does nothing.
     */
    public final void populateBackgroundGallery() {

        for (int i = 0; i < backgroundThumbs.length(); i++) {

            View backGalleView = getLayoutInflater().inflate(
                    R.layout.galleryinflate_layout, null);
            ImageView img = (ImageView) backGalleView
                    .findViewById(R.id.lookup_img);
            img.setId(i);
            img.setImageResource(backgroundThumbs.getResourceId(i, 0));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            img.setLayoutParams(params);

            backgroundGallery.addView(backGalleView);

            img.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case 0: {
                            // The picked image comes back through imagePickerLauncher, which blurs
                            // it into the backdrop.
                            launchPicker();
                        }
                        break;
                        case 1: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig1);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 2: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig2);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 3: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig3);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 4: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig4);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 5: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig5);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 6: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig6);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 7: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig7);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 8: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig8);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 9: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig9);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 10: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig10);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 11: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig11);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 12: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig12);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 13: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig13);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 14: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig14);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;
                        case 15: {
                            Bitmap bMap = BitmapFactory.decodeResource(
                                    getResources(),
                                    R.drawable.gradiantbig15);
                            mainImage.setImageBitmap(bMap);

                        }
                        break;

                        default:
                            break;
                    }

                }

            });

        }
    }

    /**
     * Thin wrapper so gallery code only depends on this name; it opens the system photo picker.
     */
    public final void launchPicker() {
        launchImagePicker();
    }

    public final void launchImagePicker() {
        // Restricts the picker to images, so videos cannot be chosen.
        imagePickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into Pictures/galleryFolder through MediaStore,
     * and returns the new row's uri. Below API 29 nothing happens and null is returned. Errors are
     * printed, not thrown, and the uri is kept once insert has succeeded, so a later write failure
     * still returns it.
     */
    public final Uri saveToPictures(String galleryFolder, Bitmap b, String fileName) {
        Uri pictureCollection = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //Save file in scopped storage
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The display name gets a .jpg suffix, and the MIME type is given as the image
                // wildcard.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + galleryFolder);
                pictureCollection = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(pictureCollection));
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                Objects.requireNonNull(fos);
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pictureCollection;
    }

    /**
     * Same as saveToPictures, but writes to a Temp subfolder under Pictures/galleryFolder; it
     * holds the intermediate snapshot handed to the text screen.
     */
    public final Uri saveToPicturesTemp(String galleryFolder, Bitmap b, String fileName) {
        Uri pictureCollection = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //Save file in scopped storage
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + galleryFolder + "/Temp");
                pictureCollection = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(pictureCollection));
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                Objects.requireNonNull(fos);
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pictureCollection;
    }

    /**
     * super.onBackPressed runs first and finishes the activity, and the cleanup follows. Each
     * bitmap is recycled only if it is not already recycled, the frame views are dropped, and the
     * whole view tree is unhooked and emptied.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mask1Bitmap != null) {
            if (!mask1Bitmap.isRecycled()) {
                mask1Bitmap.recycle();
                mask1Bitmap = null;
            }
        }
        if (mask2Bitmap != null) {
            if (!mask2Bitmap.isRecycled()) {
                mask2Bitmap.recycle();
                mask2Bitmap = null;
            }
        }
        if (mask3Bitmap != null) {
            if (!mask3Bitmap.isRecycled()) {
                mask3Bitmap.recycle();
                mask3Bitmap = null;
            }
        }
        if (mask4Bitmap != null) {
            if (!mask4Bitmap.isRecycled()) {
                mask4Bitmap.recycle();
                mask4Bitmap = null;
            }
        }
        if (backgroundBitmap != null) {
            if (!backgroundBitmap.isRecycled()) {
                backgroundBitmap.recycle();
                backgroundBitmap = null;
            }
        }

        frameView1 = null;

        frameView2 = null;

        frameView3 = null;

        frameView4 = null;

        recycleViewTree(findViewById(R.id.parent));
        System.gc();
    }

    /**
     * Creates a new non-cancelable dialog on every call and stores it in progressDialog, replacing
     * any earlier reference.
     */
    public final void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }

    /**
     * Walks the tree depth first. It clears each background's callback so the drawable no longer
     * refers to its view, and empties each ViewGroup after its children have been visited.
     */
    public final void recycleViewTree(final View rootView) {
        if (rootView.getBackground() != null) {
            rootView.getBackground().setCallback(null);
        }
        if (rootView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) rootView).getChildCount(); i++) {
                recycleViewTree(((ViewGroup) rootView).getChildAt(i));
            }
            // AdapterView subclasses throw UnsupportedOperationException from removeAllViews, so
            // that case is ignored and the walk continues.
            try {
                ((ViewGroup) rootView).removeAllViews();
            } catch (UnsupportedOperationException e) {
            }
        }
    }

    /**
     * Handles the bottom toolbar. Clicks are ignored while a fragment tagged "MyBottomSheetFragment" is
     * visible or while isProcessing is set.
     */
    @Override
    public void onClick(View v) {
        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null
                && getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible()) {
            return;
        }
        if (isProcessing) {
            return;
        }

        // Every branch first resets the other icons to their default drawables, so only the chosen
        // tool looks active.
        switch (v.getId()) {
            case R.id.Pipframe_btn:

                disableAllClipArts();

                pipFrameGallery.setVisibility(View.VISIBLE);
                backgroundGallery.setVisibility(View.GONE);

                pipFrameIcon.setBackgroundResource(R.drawable.pipframegreen);
                changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);

                saveButton.setBackgroundResource(R.drawable.save);

                break;
            // Opens the sticker sheet under the same tag the guard at the top checks, so further
            // toolbar taps are ignored while it is visible.
            case R.id.Sticker_btn:
                disableAllClipArts();



                // Save stays disabled until the sticker observer in onCreate receives a choice or
                // the sheet closes.
                drataRel = new StickerBottomSheetFragment();
                drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");

                pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);

                saveButton.setBackgroundResource(R.drawable.save);
                saveButton.setEnabled(false);
                // The sheet closing without a sticker also turns saving back on.
                drataRel.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                            saveButton.setEnabled(true);
                        }
                    }
                });
                break;


            case R.id.ChangeBackground_btn:

                disableAllClipArts();

                pipFrameGallery.setVisibility(View.GONE);
                backgroundGallery.setVisibility(View.VISIBLE);

                pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);

                saveButton.setBackgroundResource(R.drawable.save);

                break;
            // Shows no gallery; it snapshots the current poster and opens the text screen on it
            // through SaveAndOpenTextTask.
            case R.id.Text_btn:

                pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);

                saveButton.setBackgroundResource(R.drawable.save);

                disableAllClipArts();
                new SaveAndOpenTextTask().execute();

                break;
            case R.id.save:

                pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);

                // Accepts at most one save every 10 seconds. A tap 5000 ms after the last accepted
                // one returns here, while one at 10000 ms or later goes through. The icons above
                // are still reset for ignored taps.
                if (SystemClock.elapsedRealtime() - lastSaveClickTime < 10000) {
                    return;
                }
                lastSaveClickTime = SystemClock.elapsedRealtime();

                // Clears the sticker outlines before the snapshot, so they do not appear in the
                // saved image.
                disableAllClipArts();
                new SaveAndShareTask().execute();

                break;

            default:
                break;
        }

    }

    /**
     * Returns true if any network reported by the connectivity service is in the CONNECTED state.
     * A missing service, a null list or any exception counts as offline.
     */
    public final boolean isConnectedToInternet() {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                return false;
            }

            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo info2 : info) {
                    if (info2.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Only direct children of mainFrame are checked, which is where addClipArt puts every sticker.
     */
    public void disableAllClipArts() {
        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) mainFrame.getChildAt(i)).disableAll();
            }
        }
    }

    /**
     * Hides every caption view in mainFrame, including ones the user has edited; they are not
     * removed.
     */
    public void hideTextViews() {
        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof AutofitTextView) {
                ((AutofitTextView) mainFrame.getChildAt(i)).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Always returns false, so the touched view still handles the event after this one. The
     * forwarding target is chosen by testing maskLayout4, maskLayout3 and maskLayout2 in turn for
     * a SandboxView child; the first match decides, and if none matches nothing is forwarded.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (maskLayout4.getChildCount() > 0
                && maskLayout4.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToChild(maskLayout3, event);
        } else {
            if (maskLayout3.getChildCount() > 0
                    && maskLayout3.getChildAt(0) instanceof SandboxView) {
                dispatchTouchToChild(maskLayout2, event);

            } else {
                if (maskLayout2.getChildCount() > 0
                        && maskLayout2.getChildAt(0) instanceof SandboxView) {
                    dispatchTouchToChild(maskLayout1, event);

                }
            }
        }

        return false;
    }

    /**
     * A SandboxView child gets the event directly, skipping the mask layout's own dispatch;
     * otherwise the layout dispatches it as usual.
     */
    public final void dispatchTouchToChild(FrameLayout layout, MotionEvent event) {

        if (layout.getChildAt(0) instanceof SandboxView)
            layout.getChildAt(0).dispatchTouchEvent(event);
        else
            layout.dispatchTouchEvent(event);
    }

    /**
     * ArgbEvaluator blends each channel separately; halfway from yellow to transparent the alpha
     * is about 128. One ColorDrawable is reused and recoloured on every frame. A negative duration
     * keeps the animator's default length.
     */
    public final void animateBackgroundColor(final View view, final int fromColor, final int toColor, final int duration) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            ColorDrawable colorDrawable = new ColorDrawable(fromColor);

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                colorDrawable.setColor((int) animator.getAnimatedValue());
                view.setBackgroundDrawable(colorDrawable);
            }
        });
        if (duration >= 0) colorAnimation.setDuration(duration);
        colorAnimation.start();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked path arrives in the "NewImagePath" extra. ImageCamPicker then calls
        // onImagePicked, which closes the dialog shown here.
        if (requestCode == pickImageRequestCode
                && resultCode == RESULT_OK) {
            showProgressDialog();
            ImageCamPicker imageLoader = new ImageCamPicker(this, this);
            imageLoader.handleImageRequest(data.getStringExtra("NewImagePath"));
            imageLoader.setCallback(this);
        } else if (requestCode == stickerRequestCode) {
            // Also reached when TextActivity returns, since it uses request code 1. A RESULT_OK
            // result must then carry "stickerBitmap" bytes, which are decoded and added as a
            // sticker.
            textIcon.setBackgroundResource(R.drawable.text_block_icon);

            if (resultCode == RESULT_OK) {
                byte[] b = data.getByteArrayExtra("stickerBitmap");
                Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                addClipArt(this, bitmap);

                overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_right);

            }
        }

        // Checked separately from the chain above. Returning from the share screen in any way
        // clears the save throttle and restores the save icon.
        if (requestCode == photoShareRequestCode) {
            lastSaveClickTime = 0;
            saveButton.setBackgroundResource(R.drawable.save);
        }
    }

    /**
     * Adds a ClipArt limited to the screen width and display height. The id is taken from
     * nextClipArtId and increases per sticker. Tapping a sticker clears the selection outline of
     * every sticker in mainFrame.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void addClipArt(Context context, Bitmap bitmap) {
        if (bitmap != null) {
            int maxHeight = 0, maxWidth = 0;
            maxWidth = screenWidth;
            maxHeight = display.getHeight();
            ClipArt clipArt = new ClipArt(context, bitmap,
                    maxWidth, maxHeight);
            mainFrame.addView(clipArt);
            clipArt.setId(nextClipArtId++);
            clipArt.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    disableAllClipArts();

                }
            });

        }

    }

    /**
     * Shows a title-less dialog with the text prefilled. OK closes it and copies the entered text
     * into the view held by the textView field.
     */
    public void showTextEditDialog(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoglayout);
        final EditText editText = (EditText) dialog
                .findViewById(R.id.editText1);
        editText.setText(message);
        Button btOk = (Button) dialog.findViewById(R.id.button1);
        btOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                textView.setText(editText.getText().toString());
            }
        });
        dialog.show();
    }

    /**
     * Snapshots the poster and opens TextActivity on it. On API 29 and above the snapshot taken in
     * onPreExecute is stored as a JPEG in the Temp folder. Below that, doInBackground renders
     * mainFrame to a PNG file itself. A null uri means the save failed and shows an error toast.
     */
    public class SaveAndOpenTextTask extends AsyncTask<String, Void, Uri> {
        public Bitmap snapshot;
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_4GridPoster.this);
        public File cacheFile;

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
            // The frame is drawn here, on the UI thread; the background work only saves it.
            if (Build.VERSION.SDK_INT >= 29) {
                // The drawing cache is enabled and built here, and the cached bitmap is what
                // doInBackground writes out.
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                snapshot = mainFrame.getDrawingCache();
            }
        }

        @Override
        public Uri doInBackground(String... params) {
            Uri isPath = null;

            if (Build.VERSION.SDK_INT >= 29) {
                Bitmap drawingCache = snapshot;
                // A random UUID keeps each snapshot's name unique; saveToPicturesTemp appends
                // .jpg.
                String write_fname = UUID.randomUUID().toString() + "";
                isPath = saveToPicturesTemp("Valvatix", drawingCache, write_fname);
            } else {
                String write_fname = UUID.randomUUID().toString() + ".png";
                // On older releases the PNG is written straight to external storage, into the same
                // folder that saveLayoutToFile creates.
                saveLayoutToFile(mainFrame, Environment
                        .getExternalStorageDirectory()
                        + "/Valvatix/"
                        + write_fname);
                cacheFile = new File(Environment
                        .getExternalStorageDirectory()
                        + "/Valvatix/"
                        + write_fname);

                // Asks the media scanner to index the new file; the completion listener does
                // nothing, so the task does not wait for the scan.
                MediaScannerConnection.scanFile(context, new String[]{cacheFile.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });

                isPath = null;
                // The file's existence is the only success check, since saveLayoutToFile swallows
                // write errors.
                if (cacheFile.exists()) {
                    isPath = Uri.fromFile(cacheFile);
                }
            }

            return isPath;
        }

        @Override
        public void onPostExecute(Uri uri) {
            progressDialog.dismiss();
            System.gc();
            if (uri != null) {

                Intent intent = new Intent(EditorActivity_4GridPoster.this,
                        TextActivity.class);
                intent.setData(uri);
                // Request code 1 sends the text screen's result through the sticker branch of
                // onActivityResult.
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                Toast.makeText(getApplicationContext(),
                        "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Snapshots the poster, saves it, then goes to the share screen. On API 29 and above the
     * snapshot is trimmed by cropSquareWithLogging and stored as a JPEG in Pictures. Below that, a
     * PNG is written to external storage and scanned. The uri travels to onPostExecute as a
     * String.
     */
    public class SaveAndShareTask extends AsyncTask<String, Void, String> {
        public Bitmap snapshot;
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_4GridPoster.this);
        public File cacheFile;

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Saving your image...");
            progressDialog.show();
            // The frame is drawn here, on the UI thread; the background work only saves it.
            if (Build.VERSION.SDK_INT >= 29) {
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                snapshot = mainFrame.getDrawingCache();
            }
        }

        @Override
        public String doInBackground(String... params) {
            Uri isPath = null;

            if (Build.VERSION.SDK_INT >= 29) {
                Bitmap drawingCache = snapshot;
                String write_fname = UUID.randomUUID().toString();
                // For a 1080 by 1080 snapshot this produces a 1070 by 1070 bitmap starting at (0,
                // 0).
                Bitmap squareBitmap = cropSquareWithLogging(drawingCache);
                isPath = saveToPictures("Valvatix", squareBitmap, write_fname);
            } else {
                String write_fname = UUID.randomUUID().toString() + ".png";
                saveLayoutToFile(mainFrame, Environment
                        .getExternalStorageDirectory()
                        + "/Valvatix/"
                        + write_fname);
                cacheFile = new File(Environment
                        .getExternalStorageDirectory()
                        + "/Valvatix/"
                        + write_fname);

                MediaScannerConnection.scanFile(context, new String[]{cacheFile.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });

                isPath = null;
                if (cacheFile.exists()) {
                    isPath = Uri.fromFile(cacheFile);
                }
            }

            // a failed save yields null, so the error toast is shown
            return isPath != null ? String.valueOf(isPath) : null;
        }

        @Override
        public void onPostExecute(String uriin) {
            progressDialog.dismiss();
            System.gc();
            if (uriin != null) {

                Uri uri = Uri.parse(uriin);
                // May put an interstitial in front of the share screen, depending on whether one
                // is loaded.
                showAdThenStartShare(uri);

            } else {
                Toast.makeText(getApplicationContext(),
                        "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Renders a layout through its drawing cache and writes it as a PNG, quality 100, to path. It
     * also creates the Valvatix folder. Errors are swallowed, so callers check that the file
     * exists.
     */
    public Bitmap saveLayoutToFile(FrameLayout FrameLayout, String path) {
        // Builds the layout's drawing cache on the calling thread; the cached bitmap is what gets
        // compressed.
        FrameLayout.setDrawingCacheEnabled(true);
        FrameLayout.buildDrawingCache();
        Bitmap drawingCache = FrameLayout.getDrawingCache();
        try {
            File sdCard = Environment.getExternalStorageDirectory();
            String directoryPath = sdCard + File.separator
                    + "Valvatix" + File.separator;

            // mkdirs does nothing if the folder already exists; callers pass paths inside this
            // same folder, so the write has a parent directory.
            new File(directoryPath).mkdirs();
            FileOutputStream out = new FileOutputStream(path);
            drawingCache.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {

        } finally {
            // The cache is destroyed in finally, so a failed write still releases it.
            FrameLayout.destroyDrawingCache();
        }
        System.gc();
        return drawingCache;
    }

    /**
     * Starts the share screen with the saved image's uri and a native ad unit id, and uses
     * photoShareRequestCode so its return resets the save throttle.
     */
    public final void startPhotoShare(Uri fileUri) {
        Intent shareIntent = new Intent(EditorActivity_4GridPoster.this,
                Photoshare.class);
        shareIntent.setData(fileUri);
        shareIntent.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");

        startActivityForResult(shareIntent, photoShareRequestCode);
    }

    /**
     * Cuts the largest centred square. For 4000 by 3000 this is 3000 by 3000 from x 500, y 0. For
     * 3000 by 4000, newHeight is 4000 minus 1000 = 3000, the negative x offset is clamped to 0,
     * and y is 500.
     */
    public final Bitmap cropCenterSquare(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int newWidth = (height > width) ? width : height;
        int newHeight = (height > width) ? height - (height - width) : height;

        int cropW = (width - height) / 2;
        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = (height - width) / 2;
        cropH = (cropH < 0) ? 0 : cropH;

        return Bitmap.createBitmap(bitmap, cropW, cropH, newWidth, newHeight);
    }

    /**
     * Computes the same square size and offsets as cropCenterSquare and logs them, then takes 10
     * px off each side of the size; a 1080 by 1080 input gives a 1070 by 1070 result.
     */
    public final Bitmap cropSquareWithLogging(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int newWidth = (height > width) ? width : height;
        int newHeight = (height > width) ? height - (height - width) : height;
        Log.e("new", "newHeight:" + newHeight);
        Log.e("new", "newWidth:" + newWidth);

        int cropW = (width - height) / 2;
        Log.e("new", "cropW:" + cropW);
        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = (height - width) / 2;
        Log.e("new", "cropH:" + cropH);

        newWidth = newWidth - 10;
        newHeight = newHeight - 10;

        return Bitmap.createBitmap(bitmap, cropW, cropW, newWidth, newHeight);
    }

    /**
     * Loads one interstitial. A failure clears the ad and adReady and closes any loading dialog.
     * On success the ad is stored and adReady is set, paid events are tracked, and the ad is
     * cleared again once it has been dismissed or has failed to show.
     */
    public final void setAdmodAds1() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        InterstitialAd.load(getApplicationContext(), AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG", loadAdError.getMessage());
                interstitialAd = null;
                adReady = false;
                if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
                    adLoadingDialog.dismiss();
                }
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd1) {
                super.onAdLoaded(interstitialAd1);
                interstitialAd = interstitialAd1;
                adReady = true;
                // Each paid impression is logged with the unit id and added to revenue tracking,
                // as for the banner.
                interstitialAd.setOnPaidEventListener(adValue -> {
                    analytics.logPaidImpression(adValue, AD_UNIT_ID);
                    analytics.trackAdRevenue(adValue);
                });
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field after dismissal means showAdThenStartShare cannot
                        // show the same ad twice; adReady was already cleared there.
                        interstitialAd = null;
                        if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
                            adLoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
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
     * Boxed flag set true on load and false on load failure or when showAdThenStartShare uses the
     * ad; it is read with auto-unboxing.
     */
    public Boolean adReady = false;

    /**
     * Shows a full-screen, transparent, cancelable dialog reading "Loading AD". Navigation bars
     * are hidden and come back on swipe. From API 28 it draws into the short-edge display cutout,
     * and it consumes all insets so its content fills the screen.
     */
    public void showLoadingAdDialog() {
        Log.e("TAG", "showLoadingAdDialog");
        adLoadingDialog = new Dialog(context, R.style.FullScreenDialog);
        try {
            adLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        adLoadingDialog.setContentView(R.layout.loading_ad);
        TextView textView = adLoadingDialog.findViewById(R.id.textloading);
        textView.setText("Loading AD");
        adLoadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adLoadingDialog.setCancelable(true);

        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(adLoadingDialog.getWindow(), adLoadingDialog.getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            adLoadingDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(adLoadingDialog.getWindow().getDecorView(), (view, insets) -> WindowInsetsCompat.CONSUMED);
        adLoadingDialog.show();
    }

    public final void showAdThenStartShare(Uri fileUri) {
        // With an ad ready, the loading dialog is shown and, after 2000 ms on the main thread's
        // handler, the share screen starts and the interstitial is shown. adReady is cleared
        // whether or not the ad is then shown. Without an ad, sharing starts at once.
        if (adReady) {
            showLoadingAdDialog();
            new Handler().postDelayed(() -> {
                startPhotoShare(fileUri);
                adReady = false;
                // The preference is checked again at show time, so switching "inter_poster_save"
                // away from "1" after the ad loaded still skips showing it.
                if (prefs.getString("inter_poster_save", "1").equals("1")) {
                    if (interstitialAd != null) {
                        interstitialAd.show(EditorActivity_4GridPoster.this);
                    }
                }
            }, 2000);
        } else {
            startPhotoShare(fileUri);
        }
    }
}
