/*
 * Builds a square poster from three photos: each photo sits in its own masked cell as a view the
 * user can pan, pinch-zoom and rotate, a fourth layer carries the layout's poster image, and a
 * blurred crop of a photo fills the background. onCreate reads three paths and a layout index from
 * the intent, sizes the main frame to the screen width and starts ImageLoadTask, whose
 * onImagesLoaded callback builds the photo views, applies the masks for posterIndex, fills both
 * galleries and sends the first photo to BlurTask. Gallery taps then swap masks, captions or
 * backgrounds, and stickers and edited text come back as ClipArt children of the main frame. The
 * save button snapshots that frame, writes it to shared storage and opens the share screen,
 * optionally behind an interstitial, with posterIndex, the mask bitmaps, the photo views,
 * touchX/touchY, lastSaveTime and adReady shared between these steps, mostly through the static
 * accessors at the bottom.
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
import androidx.annotation.Nullable;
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

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import me.grantland.widget.AutofitTextView;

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
 * onClick switches on the toolbar button ids, onTouch passes events between the stacked mask
 * cells, and the ImagePickListener side lets ImageCamPicker hand a single picked image back
 * through onImagePicked.
 */
public class EditorActivity_3GridPoster extends AppCompatActivity implements OnClickListener, OnTouchListener, ImagePickListener
{
    /**
     * Opened by showProgress and closed by dismissProgress. ImageLoadTask, SaveAndEditTask and
     * SaveAndShareTask each hold a separate ProgressDialog field of their own, so dismissProgress
     * never closes theirs.
     */
    public ProgressDialog progressDialog;
    public FrameLayout inflateLayout;
    public LinearLayout pipGallery;
    public LinearLayout backgroundGallery;
    public FrameLayout mainFrame;
    /**
     * Resource arrays read once in onCreate. maskOne, maskTwo, maskThree and pipImages are indexed
     * by posterIndex when the first layout is built in onImagesLoaded, pipFrameThumbs gives one
     * thumbnail per frame-gallery entry and backgroundThumbs one per background entry.
     */
    public TypedArray pipFrameThumbs;
    public TypedArray pipImages;
    public TypedArray maskOne;
    public TypedArray maskTwo;
    public TypedArray maskThree;
    public SquareImageView squareImage;
    public TextView saveButton;
    public ImageView pipButtonIcon;
    public ImageView bgButtonIcon;
    public ImageView stickerButtonIcon;
    public ImageView textButtonIcon;
    /**
     * The three masked cells of the inflated grid; each ends up holding exactly one SandboxView
     * child. frame4 gets no child and only receives the layout's poster image as its background.
     */
    public MaskFrameLayout maskFrame1;
    public MaskFrameLayout maskFrame2;
    public MaskFrameLayout maskFrame3;
    public FrameLayout frame4;
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    public ImageView backButton;
    public SharedPreferences prefs;
    public TypedArray backgroundThumbs;
    public int screenWidth;
    public Context context;
    public Dialog loadingAdDialog;
    public AutofitTextView textView;
    public AdView bannerAdView;
    /**
     * The photo views built in onImagesLoaded. applyMaskDrawables puts them back into their cells
     * after every layout change, and onBackPressed sets them to null.
     */
    public View maskChild1;
    public View maskChild2;
    public View maskChild3;
    /**
     * Filled only when the intent list holds exactly three paths; onCreate treats a null
     * imagePath1 as a reason to finish.
     */
    public String imagePath1, imagePath2, imagePath3;
    public Display display;
    /**
     * Current layout. It starts as the intent extra positionOfImageInGrid, indexes the mask
     * TypedArrays for the first layout, is overwritten with the thumbnail index on every
     * frame-gallery tap, and is read by addTextOverlay to place the caption.
     */
    public int posterIndex;
    public Resources resources;
    /**
     * Last touch point in a SandboxView's own coordinates, written by its hit test and read back
     * straight away through getTouchXOf and getTouchYOf.
     */
    public int touchX;
    public int touchY;
    /**
     * Generated ids of the three photo views; SandboxView.onTouch compares the touched view's id
     * with these to pick which cell's mask to test.
     */
    public int maskViewId1,maskViewId2,maskViewId3;
    public AdViewModel viewModel;
    public StickerBottomSheetFragment drataRel;
    public int stickerCount = 0;
    public View decorView;
    /**
     * Id for the next clip art; starts at 1000 and grows by one with each addClipArt call.
     */
    public int nextViewId = 1000;
    public ShimmerFrameLayout bannerShimmer;
    /**
     * elapsedRealtime in milliseconds of the last accepted save tap. 0 means the throttle is open;
     * onActivityResult resets it when the share screen returns.
     */
    public long lastSaveTime = 0;
    /**
     * Bitmaps behind the current mask and poster drawables. Each frame-gallery choice replaces all
     * four, and onBackPressed recycles and clears them.
     */
    public Bitmap maskBitmap1 = null;
    public Bitmap maskBitmap2 = null;
    public Bitmap maskBitmap3 = null;
    public Bitmap maskBitmap4 = null;
    /**
     * While true, gallery taps, toolbar clicks, clip-art clicks and SandboxView touches return at
     * once without acting.
     */
    public boolean busy = false;
    /**
     * Set to true by a successful interstitial load and set back to false by the first save that
     * uses it or by a failed load.
     */
    public Boolean adReady = false;
    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches the STARTED state. requestImagePick launches it from the first
     * background thumbnail.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri uri) {
                    // A null Uri means the picker was closed without a choice, so only a toast is
                    // shown and the background stays as it was.
                    if (uri == null) {
                        Toast.makeText(EditorActivity_3GridPoster.this, "No image Selected", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Grants read access on the Uri to this app's own package, then closes any
                    // dialog opened by showProgress before decoding begins.
                    EditorActivity_3GridPoster.this.grantUriPermission(EditorActivity_3GridPoster.this.getContextOf(EditorActivity_3GridPoster.this).getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    EditorActivity_3GridPoster.this.dismissDialogOf(EditorActivity_3GridPoster.this);
                    try {
                        // The image is decoded at full size with default options;
                        // decodeFileDescriptor returns null when the format cannot be read.
                        ParcelFileDescriptor parcelFileDescriptor = EditorActivity_3GridPoster.this.getContentResolver().openFileDescriptor(uri, "r");
                        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, new BitmapFactory.Options());
                        parcelFileDescriptor.close();
                        // A readable image goes to BlurTask, which centre-crops, blurs and shows
                        // it as the poster background.
                        if (image != null) {
                            new BlurTask().execute(image);
                        } else {
                            Toast.makeText(EditorActivity_3GridPoster.this.getContextOf(EditorActivity_3GridPoster.this), EditorActivity_3GridPoster.this.getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        // openFileDescriptor reports a missing file as FileNotFoundException, an
                        // IOException, so that case also ends here with only a stack trace.
                        e.printStackTrace();
                    }
                }
            });

    /**
     * Request codes for startActivityForResult. SaveAndEditTask also starts TextActivity with code
     * 1, so the edited text comes back through the REQUEST_STICKER branch of onActivityResult.
     */
    public static int REQUEST_STICKER = 1;
    public static int REQUEST_NEW_IMAGE = 123;
    public static int REQUEST_PHOTOSHARE = 3;
    public AdRevenueTracker adRevenueLogger;

    /**
     * Used by SaveAndShareTask on Android Q and later, where the input is the square main-frame
     * capture. For a 1080 by 1080 capture, newWidth and newHeight are 1080 and cropW is 0, so the
     * result is the 1075 by 1075 region from the top-left corner, with five pixels trimmed from
     * the right and bottom. The Log.e calls only report the intermediate values.
     */
    public final Bitmap cropSquare(Bitmap image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int newWidth = (h > w) ? w : h;
        int newHeight = (h > w) ? h - (h - w) : h;
        int cropW = (w - h) / 2;
        Log.e("new", "newHeight:" + newHeight);
        Log.e("new", "newWidth:" + newWidth);
        Log.e("new", "cropW:" + cropW);
        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = (h - w) / 2;
        Log.e("new", "cropH:" + cropH);
        Bitmap cropImg = Bitmap.createBitmap(image, cropW, cropW, newWidth - 5, newHeight - 5);
        return cropImg;
    }

    /**
     * Calls disableAll on every ClipArt that is a direct child of mainFrame; ClipArts nested
     * deeper are not visited. It runs before panel switches, before snapshots and on each
     * SandboxView touch.
     */
    public void disableAllClipArts() {
        for (int i = 0; i < this.mainFrame.getChildCount(); i++) {
            if (this.mainFrame.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) this.mainFrame.getChildAt(i)).disableAll();
            }
        }
    }

    /**
     * Sets every AutofitTextView child of mainFrame to GONE rather than removing it, so earlier
     * captions stay in the view tree but are neither laid out nor drawn into later snapshots.
     */
    public void hideTextViews() {
        for (int i = 0; i < this.mainFrame.getChildCount(); i++) {
            if (this.mainFrame.getChildAt(i) instanceof AutofitTextView) {
                ((AutofitTextView) this.mainFrame.getChildAt(i)).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Safe to call when no dialog was ever shown, since a null progressDialog is skipped.
     */
    public final void dismissProgress()
    {
        if (this.progressDialog != null)
        {
            this.progressDialog.dismiss();
        }
    }

    /**
     * When the frame's first child is a SandboxView the event goes straight to it, so its own hit
     * test and gestures decide what happens; otherwise the frame dispatches the event itself.
     */
    public final void forwardTouch (FrameLayout frame, MotionEvent e)
    {
        if (frame.getChildAt (0) instanceof SandboxView)
        {
            frame.getChildAt (0).dispatchTouchEvent(e);
        }
        else
        {
            frame.dispatchTouchEvent(e);
        }
    }

    /**
     * A BitmapDrawable yields its own bitmap. Any other drawable is drawn stretched to fill a new
     * 400 by 400 ARGB_8888 bitmap, so such stickers always arrive at that size whatever their
     * intrinsic size.
     */
    public Bitmap toBitmap(Drawable drawable)
    {
        if (drawable instanceof BitmapDrawable)
        {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns an adaptive banner size for the current orientation, with the width given in dp.
     * Before layout the AdView's width is 0, so the screen width is used instead: 1080 px at
     * density 2.625 gives 411.43, truncated to 411 dp.
     */
    public final AdSize getBannerSize()
    {
        Display display     = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density       = outMetrics.density;

        float adWidthPixels = this.bannerAdView.getWidth();

        if (adWidthPixels == 0)
        {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Adds one caption over the poster. Only frame-gallery cases 2, 3, 4, 8 and 9 call it, and
     * these are exactly the posterIndex values that build params, each half the screen wide, so
     * 540 px on a 1080 px screen. The textView field is replaced, so only the newest caption is
     * reachable through it.
     */
    public void addTextOverlay(final String text, float txtSize, int col, Typeface tFace)
    {
        this.textView = new AutofitTextView(this);
        // The click reads the text of the textView field, which holds the caption added last, and
        // opens the edit dialog with it.
        this.textView.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                EditorActivity_3GridPoster.this.showTextEditDialog(EditorActivity_3GridPoster.this.getTextViewOf(EditorActivity_3GridPoster.this).getEditableText().toString());
            }
        });
        this.textView.setText(text);
        this.textView.setTextSize(txtSize);
        this.textView.setTextColor(col);
        this.textView.setTypeface(tFace);
        this.textView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
        FrameLayout.LayoutParams params = null;
        // posterIndex was set by the frame-gallery case just before this call, so the caption's
        // corner follows the chosen layout.
        if (this.posterIndex == 2)
        {
            // Layout 2 places the caption at the bottom-left, 10 px from the left edge and 5 px
            // above the bottom.
            params = new FrameLayout.LayoutParams(this.screenWidth / 2, -2, Gravity.LEFT | Gravity.BOTTOM);
            params.setMargins(10, 0, 0, 5);
        }
        else if (this.posterIndex == 3)
        {
            // Layout 3 places it at the top-right, 10 px below the top edge.
            params = new FrameLayout.LayoutParams(this.screenWidth / 2, -2, Gravity.RIGHT | Gravity.TOP);
            params.setMargins(0, 10, 0, 0);
        }
        else if (this.posterIndex == 4)
        {
            // Layout 4 centres it horizontally along the bottom, 10 px above the edge.
            params = new FrameLayout.LayoutParams(this.screenWidth / 2, -2, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            params.setMargins(0, 0, 0, 10);
        }
        else if (this.posterIndex == 8) {
            // Layouts 8 and 9 use numeric gravity values with the same 10 px bottom margin.
            params = new FrameLayout.LayoutParams(this.screenWidth / 2, -2, 85);
            params.setMargins(0, 0, 0, 10);
        } else if (this.posterIndex == 9) {
            params = new FrameLayout.LayoutParams(this.screenWidth / 2, -2, 83);
            params.setMargins(0, 0, 0, 10);
        }
        this.textView.setLayoutParams(params);
        // Max width equals the layout width and max lines is one, so setSizeToFit has to shrink
        // the font to fit long text on a single line.
        this.textView.setMaxWidth(this.screenWidth / 2);
        this.textView.setMaxLines(1);
        this.textView.setSizeToFit();
        this.textView.setBackgroundColor(Color.TRANSPARENT);
        this.mainFrame.addView(this.textView);
        // Animates the caption's background from -256 to 0, which is fully transparent, over 2000
        // ms, so once the animation ends the caption has no visible background.
        animateBackground(this.textView, -256, 0, 2000);
    }

    /**
     * Asks the system photo picker for images only; the result arrives in the pickImageLauncher
     * callback.
     */
    public final void launchImagePicker() {
        this.pickImageLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * Must run after setContentView and before any image work, because the three mask cells and
     * frame4 come from frameinflate_for3grid, which is added into inflateLayout here. It also
     * resets the toolbar to its starting state: frame gallery shown, background gallery hidden,
     * default icons.
     */
    public void bindViews() {
        this.inflateLayout = findViewById(R.id.Inflatelayout);
        this.pipGallery = findViewById(R.id.Pipframe_gallery);
        this.backgroundGallery = findViewById(R.id.BackgroundGallery);
        this.mainFrame = findViewById(R.id.mainframelayout);
        this.squareImage = findViewById(R.id.squareImageview);
        this.saveButton = findViewById(R.id.save);
        this.pipButtonIcon = findViewById(R.id.Pipframe_image);
        this.bgButtonIcon = findViewById(R.id.ChangeBackground_image);
        this.stickerButtonIcon = findViewById(R.id.Sticker_image);
        this.textButtonIcon = findViewById(R.id.Text_image);
        // mainFrame is passed only so the inflater can build matching layout params; attachToRoot
        // is false and the view is added to inflateLayout below.
        View view = getLayoutInflater().inflate(R.layout.frameinflate_for3grid, this.mainFrame, false);


        this.inflateLayout.addView(view);
        this.maskFrame1 = view.findViewById(R.id.three_maskedframelayout1);
        this.maskFrame2 = view.findViewById(R.id.three_maskedframelayout2);
        this.maskFrame3 = view.findViewById(R.id.three_maskedframelayout3);
        this.frame4 = view.findViewById(R.id.three_framelayout4);
        this.pipGallery.setVisibility(View.VISIBLE);
        this.backgroundGallery.setVisibility(View.GONE);
        this.pipButtonIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
        this.bgButtonIcon.setBackgroundResource(R.drawable.background_change);
        this.stickerButtonIcon.setBackgroundResource(R.drawable.sticker_chnage);
        this.textButtonIcon.setBackgroundResource(R.drawable.text_block_icon);
        this.saveButton.setBackgroundResource(R.drawable.save);
    }



    /**
     * Needs bannerAdView to exist, so it runs only from setupBannerAd. The listener is attached
     * after loadAd is called; when an ad loads, the shimmer placeholder stops and is hidden.
     */
    public final void loadBannerAd() {

        AdSize adSize = getBannerSize();
        bannerAdView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAdView.loadAd(adRequest);

        bannerAdView.setAdListener(new AdListener()
        {
            @Override public void onAdLoaded()
            {
                super.onAdLoaded();
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Builds the banner in code, puts it into the adView container, loads it and logs every paid
     * event through adRevenueLogger, which onCreate creates before calling this. The shimmer is
     * shown only when some network is connected; offline it stays hidden while the load is still
     * attempted.
     */
    public final void setupBannerAd() {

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
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        loadBannerAd();

        bannerAdView.setOnPaidEventListener(adValue -> {

            adRevenueLogger.logPaidImpression(
                    adValue,
                    "YOUR_BANNER_AD_UNIT_ID"
            );
            adRevenueLogger.trackAdRevenue(adValue);
        });
    }


    /**
     * Opens the share screen for the saved image. Its return under REQUEST_PHOTOSHARE resets the
     * save throttle in onActivityResult.
     */
    public final void openPhotoshare(Uri uri) {

        Intent intent = new Intent(EditorActivity_3GridPoster.this, Photoshare.class);
        intent.setData(uri);
        intent.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");
        startActivityForResult(intent, REQUEST_PHOTOSHARE);
    }

    /**
     * With no loaded interstitial the share screen opens at once. With one, a full-screen loading
     * dialog appears and 2000 ms later the share screen starts, adReady is cleared, and the ad is
     * shown over it when inter_poster_save is "1", its default. setAdmodAds1 is called only from
     * onCreate, so later saves in the same activity go straight to sharing.
     */
    public final void saveWithInterstitial(final Uri uri) {
        if (adReady) {
            showLoadingAdDialog();
            new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openPhotoshare(uri);
                            adReady = false;

                            if (prefs.getString("inter_poster_save", "1").equals("1")) {
                                if (EditorActivity_3GridPoster.this.getInterstitialOf(EditorActivity_3GridPoster.this) != null) {
                                    EditorActivity_3GridPoster.this.getInterstitialOf(EditorActivity_3GridPoster.this).show(EditorActivity_3GridPoster.this);
                                }
                            }
                        }
                    }
                    , 2000);

        } else {
            openPhotoshare(uri);
        }
    }

    /**
     * Writes the view's drawing cache as a PNG to fileLocExt after creating the Valvatix folder.
     * Write errors are ignored, so callers check the file themselves.
     */
    public Bitmap saveViewAsPng(FrameLayout v, String fileLocExt)
    {
        // The capture comes from the view's drawing cache, which is built here and destroyed in
        // finally whether or not the write succeeds.
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap b = v.getDrawingCache();
        try {
            // Creates the fixed output folder under external storage before the stream opens; both
            // callers pass a path inside that same folder.
            new File(Environment.getExternalStorageDirectory() + File.separator + "Valvatix" + File.separator).mkdirs();
            FileOutputStream out = new FileOutputStream(fileLocExt);
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e)
        {

        } finally {
            v.destroyDrawingCache();
        }
        // A collection is requested after every save attempt.
        System.gc();
        return b;
    }

    /**
     * Below Android Q nothing is written and null is returned, and the callers use it only on Q
     * and later. On Q and later a MediaStore row named imageName plus .jpg is inserted under
     * Pictures/folderName and the bitmap is written into it as JPEG at quality 100. On any
     * exception the trace is printed and the Uri inserted so far, or null, is returned.
     */
    public final Uri saveToPictures(String folderName, Bitmap image, String imageName)
    {
        Uri imageUri = null;
        OutputStream imageOutStream;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            try {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                imageOutStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                image.compress(Bitmap.CompressFormat.JPEG, 100, imageOutStream);
                Objects.requireNonNull(imageOutStream);
                imageOutStream.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return imageUri;
    }

    /**
     * Works exactly like saveToPictures except that the row goes into a Temp subfolder of
     * Pictures/folderName; SaveAndEditTask stores the copy handed to the text editor here.
     */
    public final Uri saveToTemp(String folderName, Bitmap image, String imageName)
    {
        Uri imageUri = null;
        OutputStream imageOutStream;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            try {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName +"/Temp");
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                imageOutStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                image.compress(Bitmap.CompressFormat.JPEG, 100, imageOutStream);
                Objects.requireNonNull(imageOutStream);
                imageOutStream.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return imageUri;
    }

    /**
     * Adds one thumbnail per backgroundThumbs entry and sets each ImageView's id to its index,
     * which the click handler then switches on. Index 0 opens the photo picker for a custom
     * blurred background, indexes 1 to 15 show a full-size gradient resource directly with no
     * blur, and any higher index does nothing.
     */
    public final void populateBackgroundGallery()
    {
        for (int i = 0; i < this.backgroundThumbs.length(); i++)
        {
            // The row layout is inflated without a parent and added to backgroundGallery
            // afterwards.
            View view = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
            ImageView image = view.findViewById(R.id.lookup_img);
            image.setId(i);
            image.setImageResource(this.backgroundThumbs.getResourceId(i, 0));
            image.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            this.backgroundGallery.addView(view);
            image.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (EditorActivity_3GridPoster.this.busy==true) return;
                    switch (v.getId()) {
                        case 0:
                            EditorActivity_3GridPoster.this.requestImagePick();
                            return;
                        case 1:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig1));
                            return;
                        case 2:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig2));
                            return;
                        case 3:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig3));
                            return;
                        case 4:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig4));
                            return;
                        case 5:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig5));
                            return;
                        case 6:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig6));
                            return;
                        case 7:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig7));
                            return;
                        case 8:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig8));
                            return;
                        case 9:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig9));
                            return;
                        case 10:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig10));
                            return;
                        case 11:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig11));
                            return;
                        case 12:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig12));
                            return;
                        case 13:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig13));
                            return;
                        case 14:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig14));
                            return;
                        case 15:
                            EditorActivity_3GridPoster.this.squareImage.setImageBitmap(BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.getResources(), R.drawable.gradiantbig15));
                            return;
                        default:
                            return;
                    }
                }
            });
        }
    }

    /**
     * Adds one thumbnail per pipFrameThumbs entry, again with the index as the view id. Every case
     * hides old captions, records posterIndex, decodes three mask bitmaps and the poster image,
     * and applies them; the photo views stay in their cells, so the order of mask resources in
     * each case decides which shape each photo gets. Cases 2, 3, 4, 8 and 9 also add a caption.
     */
    public void populateFrameGallery()
    {
        for (int i = 0; i < this.pipFrameThumbs.length(); i++) {
            View view = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
            ImageView image = view.findViewById(R.id.lookup_img);
            image.setId(i);
            image.setImageResource(this.pipFrameThumbs.getResourceId(i, 0));
            image.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            this.pipGallery.addView(view);
            image.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v) {
                    if (EditorActivity_3GridPoster.this.busy==true) return;
                    try {
                        switch (v.getId()) {
                            case 0:
                                EditorActivity_3GridPoster.this.hideTextViews();
                                EditorActivity_3GridPoster.this.posterIndex = 0;
                                // Layout 0 puts mask postermask3grid_1_3 on the first photo, _1_2
                                // on the second and _1_1 on the third, with poster3grid_1_1 behind
                                // them in frame4.
                                EditorActivity_3GridPoster.this.maskBitmap1 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_1_3	);
                                EditorActivity_3GridPoster.this.maskBitmap2 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_1_2);
                                EditorActivity_3GridPoster.this.maskBitmap3 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_1_1
                                );
                                EditorActivity_3GridPoster.this.maskBitmap4 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.poster3grid_1_1
                                );
                                EditorActivity_3GridPoster.this.applyMaskDrawables(new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap1), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap2), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap3), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap4));
                                return;
                            case 1:

                                EditorActivity_3GridPoster.this.hideTextViews();
                                EditorActivity_3GridPoster.this.posterIndex = 1;
                                EditorActivity_3GridPoster.this.maskBitmap1 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_2_2);
                                EditorActivity_3GridPoster.this.maskBitmap2 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_2_3);
                                EditorActivity_3GridPoster.this.maskBitmap3 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_2_1);
                                EditorActivity_3GridPoster.this.maskBitmap4 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.poster3grid_2_1);
                                EditorActivity_3GridPoster.this.applyMaskDrawables(new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap1), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap2), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap3), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap4));
                                return;
                            case 2:

                                EditorActivity_3GridPoster.this.hideTextViews();
                                // posterIndex is set before addTextOverlay runs further down,
                                // because that method chooses the caption position from it.
                                EditorActivity_3GridPoster.this.posterIndex = 2;
                                EditorActivity_3GridPoster.this.maskBitmap1 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_3_2);
                                EditorActivity_3GridPoster.this.maskBitmap2 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_3_3);
                                EditorActivity_3GridPoster.this.maskBitmap3 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_3_1
                                );
                                EditorActivity_3GridPoster.this.maskBitmap4 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.poster3grid_3_1);
                                EditorActivity_3GridPoster.this.applyMaskDrawables(new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap1), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap2), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap3), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap4));
                                EditorActivity_3GridPoster.this.addTextOverlay("Friends are the sunshine of life", 15.0f, Color.BLACK, Typeface.DEFAULT);
                                return;
                            case 3:

                                EditorActivity_3GridPoster.this.hideTextViews();
                                EditorActivity_3GridPoster.this.posterIndex = 3;
                                EditorActivity_3GridPoster.this.maskBitmap1 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_4_1);
                                EditorActivity_3GridPoster.this.maskBitmap2 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_4_2);
                                EditorActivity_3GridPoster.this.maskBitmap3 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_4_3);
                                EditorActivity_3GridPoster.this.maskBitmap4 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.poster3grid_4_1);
                                EditorActivity_3GridPoster.this.applyMaskDrawables(new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap1), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap2), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap3), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap4));
                                EditorActivity_3GridPoster.this.addTextOverlay("Love is being stupid together", 15.0f, Color.BLACK, Typeface.DEFAULT);
                                return;
                            case 4:

                                EditorActivity_3GridPoster.this.hideTextViews();
                                EditorActivity_3GridPoster.this.posterIndex = 4;
                                EditorActivity_3GridPoster.this.maskBitmap1 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_5_2);
                                EditorActivity_3GridPoster.this.maskBitmap2 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_5_1);
                                EditorActivity_3GridPoster.this.maskBitmap3 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_5_3);
                                EditorActivity_3GridPoster.this.maskBitmap4 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.poster3grid_5_1);
                                EditorActivity_3GridPoster.this.applyMaskDrawables(new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap1), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap2), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap3), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap4));
                                EditorActivity_3GridPoster.this.addTextOverlay("Friends make you smile", 15.0f, Color.BLACK, Typeface.DEFAULT);
                                return;
                            // Layouts 5, 6 and 7 change only the masks and poster image and add no
                            // caption.
                            case 5:
                                EditorActivity_3GridPoster.this.hideTextViews();
                                EditorActivity_3GridPoster.this.posterIndex = 5;
                                EditorActivity_3GridPoster.this.maskBitmap1 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_6_2);
                                EditorActivity_3GridPoster.this.maskBitmap2 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_6_3);
                                EditorActivity_3GridPoster.this.maskBitmap3 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_6_1);
                                EditorActivity_3GridPoster.this.maskBitmap4 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.poster3grid_6_1);
                                EditorActivity_3GridPoster.this.applyMaskDrawables(new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap1), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap2), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap3), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap4));
                                return;
                            case 6:
                                EditorActivity_3GridPoster.this.hideTextViews();
                                EditorActivity_3GridPoster.this.posterIndex = 6;
                                EditorActivity_3GridPoster.this.maskBitmap1 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_7_1);
                                EditorActivity_3GridPoster.this.maskBitmap2 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_7_2);
                                EditorActivity_3GridPoster.this.maskBitmap3 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_7_3);
                                EditorActivity_3GridPoster.this.maskBitmap4 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.poster3grid_7_1);
                                EditorActivity_3GridPoster.this.applyMaskDrawables(new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap1), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap2), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap3), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap4));
                                return;
                            case 7:
                                EditorActivity_3GridPoster.this.hideTextViews();
                                EditorActivity_3GridPoster.this.posterIndex = 7;
                                EditorActivity_3GridPoster.this.maskBitmap1 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_8_3);
                                EditorActivity_3GridPoster.this.maskBitmap2 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_8_2);
                                EditorActivity_3GridPoster.this.maskBitmap3 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_8_1);
                                EditorActivity_3GridPoster.this.maskBitmap4 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.poster3grid_8_1);
                                EditorActivity_3GridPoster.this.applyMaskDrawables(new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap1), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap2), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap3), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap4));
                                return;
                            case 8:
                                EditorActivity_3GridPoster.this.hideTextViews();
                                EditorActivity_3GridPoster.this.posterIndex = 8;
                                EditorActivity_3GridPoster.this.maskBitmap1 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_9_3);
                                EditorActivity_3GridPoster.this.maskBitmap2 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_9_1);
                                EditorActivity_3GridPoster.this.maskBitmap3 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_9_2);
                                EditorActivity_3GridPoster.this.maskBitmap4 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.poster3grid_9_1);
                                EditorActivity_3GridPoster.this.applyMaskDrawables(new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap1), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap2), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap3), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap4));
                                EditorActivity_3GridPoster.this.addTextOverlay("Friends make you smile", 15.0f, Color.BLACK, Typeface.DEFAULT);
                                return;
                            case 9:
                                EditorActivity_3GridPoster.this.hideTextViews();
                                EditorActivity_3GridPoster.this.posterIndex = 9;
                                EditorActivity_3GridPoster.this.maskBitmap1 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_10_2);
                                EditorActivity_3GridPoster.this.maskBitmap2 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_10_3);
                                EditorActivity_3GridPoster.this.maskBitmap3 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.postermask3grid_10_1);
                                EditorActivity_3GridPoster.this.maskBitmap4 = BitmapFactory.decodeResource(EditorActivity_3GridPoster.this.resources, R.drawable.poster3grid_10_1);
                                EditorActivity_3GridPoster.this.applyMaskDrawables(new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap1), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap2), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap3), new BitmapDrawable(EditorActivity_3GridPoster.this.resources, EditorActivity_3GridPoster.this.maskBitmap4));
                                EditorActivity_3GridPoster.this.addTextOverlay("Life's a party, invite yourself", 15.0f, Color.BLACK, Typeface.DEFAULT);
                                return;
                            default:
                                return;
                        }
                    } catch (Exception e) {
                        // Any exception stops the case part way, so some of the four bitmap fields
                        // may already hold the new layout; a collection is requested and the trace
                        // printed.
                        System.gc();
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Shows a dialog without a title, prefilled with text. Its button closes the dialog and writes
     * the edited text into the textView field, which is the caption added last.
     */
    public void showTextEditDialog(String text)
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoglayout);
        final EditText editText = dialog.findViewById(R.id.editText1);
        editText.setText(text);
        ((Button) dialog.findViewById(R.id.button1)).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                EditorActivity_3GridPoster.this.getTextViewOf(EditorActivity_3GridPoster.this).setText(editText.getText().toString());
            }
        });
        dialog.show();
    }

    /**
     * Closed by dismissProgress, called from onImagePicked or the photo picker callback.
     */
    public final void showProgress()
    {
        // A new dialog replaces the progressDialog field each time; a dialog still open from an
        // earlier call is no longer reachable by dismissProgress.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false); // set cancelable to false
        progressDialog.setMessage("Loading..."); // set message
        progressDialog.show();
    }

    /**
     * Walks the tree depth-first, clearing each background drawable's callback so it no longer
     * refers to its view, then empties each group after its children are done. AdapterView
     * subclasses throw UnsupportedOperationException from removeAllViews; that is swallowed so the
     * walk carries on with the siblings.
     */
    public final void recycleViewTree(View v) {
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                recycleViewTree(((ViewGroup) v).getChildAt(i));
            }
            try {
                ((ViewGroup) v).removeAllViews();
            } catch (UnsupportedOperationException e) {
            }
        }
    }

    /**
     * Returns true as soon as any network reported by ConnectivityManager is in the CONNECTED
     * state. A missing service, a null list or any exception gives false.
     */
    public final boolean isConnectedToInternet() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] netInfos = cm.getAllNetworkInfo();
                if (netInfos != null) {
                    for (NetworkInfo netInfo : netInfos) {
                        if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * Sends a screen_view event carrying the given screen name and this class name as screen_class
     * through EditorApplication.analytics; onResume calls it every time the screen returns to the
     * front.
     */
    public final void logEvent(String screenName)
    {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", "EditorActivity_3GridPoster");
        EditorApplication.analytics.logEvent("screen_view", params);
    }

    /**
     * Called by ImageCamPicker after a REQUEST_NEW_IMAGE result. The progress dialog is closed
     * first; a null Uri then does nothing more, otherwise the image is decoded and, if readable,
     * blurred into the background just as with the photo picker.
     */
    @Override
    public void onImagePicked(Uri fileUri) {
        dismissProgress();
        if (fileUri != null) {
            try {
                ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(fileUri, "r");
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, new BitmapFactory.Options());
                parcelFileDescriptor.close();

                if (image != null) {
                    new BlurTask().execute(image);
                } else {
                    // Uses the context field, which onCreate sets to this activity.
                    Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode , int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NEW_IMAGE && resultCode == Activity.RESULT_OK)
        {
            // The image path arrives in the "NewImagePath" extra, and the result comes back
            // through onImagePicked, which dismisses this dialog.
            showProgress();
            // The picker is given the path first and the callback after; its result reaches
            // onImagePicked.
            ImageCamPicker imageCamPicker = new ImageCamPicker(EditorActivity_3GridPoster.this, EditorActivity_3GridPoster.this);
            imageCamPicker.handleImageRequest(data.getStringExtra("NewImagePath"));
            imageCamPicker.setCallback(EditorActivity_3GridPoster.this);

        }
        else
        {
            // Code 1 results come from TextActivity, started by SaveAndEditTask. The text icon is
            // reset on any result, and on RESULT_OK the returned stickerBitmap bytes are decoded
            // and placed as a new clip art.
            if (requestCode == this.REQUEST_STICKER)
            {
                textButtonIcon.setBackgroundResource(R.drawable.text_block_icon);

                if (resultCode == Activity.RESULT_OK)
                {
                    byte[] stickerByteArray = data.getByteArrayExtra("stickerBitmap");
                    // The stickerBitmap extra has to be present on RESULT_OK, since its length is
                    // read directly.
                    Bitmap stickerBitmap = BitmapFactory.decodeByteArray(stickerByteArray, 0, stickerByteArray.length);
                    addClipArt(this, stickerBitmap);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        }

        // Checked separately from the chain above. Returning from the share screen sets
        // lastSaveTime to 0 so the next save tap is accepted at once instead of waiting out the 10
        // second window.
        if (requestCode == REQUEST_PHOTOSHARE)
        {
            lastSaveTime = 0;
            saveButton.setBackgroundResource(R.drawable.save);
        }

    }
    /**
     * super.onBackPressed runs first, then the four mask bitmaps are recycled and cleared, the
     * photo views dropped and the whole tree under R.id.parent emptied by recycleViewTree. The
     * isRecycled checks make a repeated call harmless for the bitmaps.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        if (this.maskBitmap1 != null && !this.maskBitmap1.isRecycled()) {
            this.maskBitmap1.recycle();
            this.maskBitmap1 = null;
        }
        if (this.maskBitmap2 != null && !this.maskBitmap2.isRecycled()) {
            this.maskBitmap2.recycle();
            this.maskBitmap2 = null;
        }
        if (this.maskBitmap3 != null && !this.maskBitmap3.isRecycled()) {
            this.maskBitmap3.recycle();
            this.maskBitmap3 = null;
        }
        if (this.maskBitmap4 != null && !this.maskBitmap4.isRecycled()) {
            this.maskBitmap4.recycle();
            this.maskBitmap4 = null;
        }


        this.maskChild1 = null;
        this.maskChild2 = null;
        this.maskChild3 = null;

        this.recycleViewTree(this.findViewById(R.id.parent));
        System.gc();

    }
    /**
     * Buttons are ignored while the sticker sheet is visible or busy is true. Every branch resets
     * the other toolbar icons to their default backgrounds.
     */
    @Override
    public void onClick(View v)
    {
        // Check if the bottom sheet fragment is already shown
        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null && getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible()) {
            return;
        }
        if (this.busy==true) return;
        switch (v.getId())
        {
            // Switches to the background gallery and hides the frame gallery.
            case R.id.ChangeBackground_btn:
                this.disableAllClipArts();
                this.pipGallery.setVisibility(View.GONE);
                this.backgroundGallery.setVisibility(View.VISIBLE);
                this.pipButtonIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                this.bgButtonIcon.setBackgroundResource(R.drawable.background_change);
                this.stickerButtonIcon.setBackgroundResource(R.drawable.sticker_chnage);
                this.textButtonIcon.setBackgroundResource(R.drawable.text_block_icon);
                this.saveButton.setBackgroundResource(R.drawable.save);
                return;
            // Switches back to the frame gallery.
            case R.id.Pipframe_btn:
                this.disableAllClipArts();
                this.pipGallery.setVisibility(View.VISIBLE);
                this.backgroundGallery.setVisibility(View.GONE);
                this.bgButtonIcon.setBackgroundResource(R.drawable.background_change);
                this.stickerButtonIcon.setBackgroundResource(R.drawable.sticker_chnage);
                this.textButtonIcon.setBackgroundResource(R.drawable.text_block_icon);
                this.saveButton.setBackgroundResource(R.drawable.save);
                return;
            // Opens the sticker sheet under the tag checked at the top, so further taps are
            // ignored while it is visible. Save is disabled until a sticker is chosen through the
            // view model or the sheet is destroyed.
            case R.id.Sticker_btn:
                disableAllClipArts();

                drataRel= new StickerBottomSheetFragment();
                drataRel.show(getSupportFragmentManager(),"MyBottomSheetFragment");

                this.pipButtonIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                this.bgButtonIcon.setBackgroundResource(R.drawable.background_change);
                this.textButtonIcon.setBackgroundResource(R.drawable.text_block_icon);
                this.saveButton.setBackgroundResource(R.drawable.save);
                this.saveButton.setEnabled(false);
                return;
            // Text is edited on a separate screen: SaveAndEditTask snapshots the poster and opens
            // TextActivity, whose result returns as a bitmap under request code 1.
            case R.id.Text_btn:
                this.pipButtonIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                this.bgButtonIcon.setBackgroundResource(R.drawable.background_change);
                this.stickerButtonIcon.setBackgroundResource(R.drawable.sticker_chnage);
                this.saveButton.setBackgroundResource(R.drawable.save);
                disableAllClipArts();
                new SaveAndEditTask().execute(new String[0]);
                return;
            case R.id.save:
                pipButtonIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                bgButtonIcon.setBackgroundResource(R.drawable.background_change);
                stickerButtonIcon.setBackgroundResource(R.drawable.sticker_chnage);
                textButtonIcon.setBackgroundResource(R.drawable.text_block_icon);

                // Taps within 10000 ms of the last accepted save are dropped. A tap at 50,000 ms
                // followed by one at 55,000 ms differs by 5,000, so the second is ignored; the
                // window closes early when the share screen returns.
                if (SystemClock.elapsedRealtime() - lastSaveTime < 10000) {
                    return;
                }

                lastSaveTime = SystemClock.elapsedRealtime();
                this.disableAllClipArts();
                new SaveAndShareTask().execute(new String[0]);
                return;
            default:
                return;
        }
    }

    /**
     * Order matters here: adRevenueLogger and prefs exist before the ad setup that uses them,
     * bindViews runs before the main frame is resized, and the image load starts only when exactly
     * three paths arrived in the intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        RelativeLayout parent = findViewById(R.id.parent);
        // Pads the root by the system bar insets and consumes them, so content sits between the
        // bars and no child receives the insets again.
        ViewCompat.setOnApplyWindowInsetsListener(parent, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {

                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                v.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                );

                return WindowInsetsCompat.CONSUMED;
            }
        });
        MainActivityGridList.makeStatusBarTransparent(this, true);

        adRevenueLogger = new AdRevenueTracker(this);



        decorView= getWindow().getDecorView();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        AppCompatDelegate
                .setDefaultNightMode(AppCompatDelegate
                        .MODE_NIGHT_NO);


        this.backgroundThumbs = getResources().obtainTypedArray(R.array.backgroundSmallImages_AllPipGrid);
        this.pipImages = getResources().obtainTypedArray(R.array.pipImages_3GridPoster);
        this.pipFrameThumbs = getResources().obtainTypedArray(R.array.pipFrameSmallImages_3GridPoster);
        this.maskOne = getResources().obtainTypedArray(R.array.maskImageOne_3GridPoster);
        this.maskTwo = getResources().obtainTypedArray(R.array.maskImageTwo_3GridPoster);
        this.maskThree = getResources().obtainTypedArray(R.array.maskImageThree_3GridPoster);
        this.backButton = findViewById(R.id.iv_back);
        this.context = this;
        this.resources = getResources();
        // A list of any size other than three leaves imagePath1 null, so the activity finishes
        // further down.
        ArrayList<String> paths = getIntent().getStringArrayListExtra("imagePathList");
        // Defaults to layout 0 when the extra is missing; the value must be a valid index into
        // maskOne, maskTwo, maskThree and pipImages, which onImagesLoaded reads with it.
        posterIndex = getIntent().getIntExtra("positionOfImageInGrid", 0);
        if(paths != null && paths.size() == 3)
        {
            imagePath1 = paths.get(0);
            imagePath2 = paths.get(1);
            imagePath3 = paths.get(2);
        }

        display = getWindowManager().getDefaultDisplay();
        // Screen width in pixels; it sizes the square main frame, the caption width and the
        // clip-art bounds.
        screenWidth = display.getWidth();

        backButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        this.bindViews();
        // dialog_flag_custom set to true skips both the banner and the interstitial; the
        // interstitial also requires inter_poster_save to be "1", its default.
        if (!prefs.getBoolean("dialog_flag_custom", false)) {
            this.setupBannerAd();
        }

        if (prefs.getString("inter_poster_save", "1").equals("1")) {
            if (!prefs.getBoolean("dialog_flag_custom", false)) {
                this.setAdmodAds1();
            }
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.mainFrame.getLayoutParams();
        // Makes the poster square, with width and height both equal to the screen width, so every
        // snapshot of mainFrame is square too.
        params.height = screenWidth;
        params.width = screenWidth;
        this.mainFrame.setLayoutParams(params);

        if (imagePath1 != null)
        {
            this.startImageLoad();
        }
        else
        {
            Toast.makeText(getApplicationContext(), "Image format not supported", Toast.LENGTH_SHORT).show();
            finish();
        }

        // The view model is scoped to this activity, so the sticker sheet can post a chosen
        // sticker to the same instance.
        viewModel = new ViewModelProvider(this).get(AdViewModel.class);

        viewModel.getSelectedSticker().observe(this, new Observer<Drawable>() {
            @Override
            public void onChanged(@Nullable Drawable drawable) {
                // Stickers arrive as a Drawable through the shared AdViewModel. Each one is turned
                // into a bitmap and added as clip art, and then the sheet is closed. drataRel
                // is assigned when the Sticker button opens the sheet.
                Bitmap image = toBitmap(drawable);
                addClipArt(EditorActivity_3GridPoster.this , image);
                drataRel.dismiss();
                // Re-enables the save button that the Sticker button disabled.
                findViewById(R.id.save).setEnabled(true);
            }
        });

        // Registered without recursion. It re-enables save when the sticker sheet is destroyed,
        // which covers a sheet closed without a pick, since otherwise only the observer turns save
        // back on.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f == drataRel) {
                    saveButton.setEnabled(true);
                }
            }
        }, false);


    }

    @Override
    public void onResume()
    {
        super.onResume();
        logEvent("edit_poster3_screen");
        // Reapplied on every resume, in addition to onCreate.
        MainActivityGridList.makeStatusBarTransparent(this, true);
    }

    /**
     * Releases the banner before the activity goes; bannerAdView stays null when
     * dialog_flag_custom skipped the banner setup.
     */
    @Override
    protected void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Passes an event one cell down: when maskFrame3 holds a SandboxView it goes to maskFrame2,
     * otherwise when maskFrame2 does it goes to maskFrame1. The maskFrame3 check comes first, so
     * once all photos are placed events go to maskFrame2. It returns false in every case, so this
     * listener never consumes the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {

        if (maskFrame3.getChildCount()>0 && maskFrame3.getChildAt(0) instanceof SandboxView)
        {
            forwardTouch(maskFrame2, event);
            return false;
        }
        else if (maskFrame2.getChildCount()>0 && maskFrame2.getChildAt(0) instanceof  SandboxView)
        {
            forwardTouch(maskFrame1, event);
            return false;
        }

        return false;
    }

    /**
     * Loads an interstitial into the interstitialAd field. On failure any loading dialog is
     * closed, adReady is cleared and the field set to null. On success adReady is set, paid events
     * are logged, and both the dismiss and the fail-to-show callbacks clear the field and close
     * the loading dialog.
     */
    public final void setAdmodAds1()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback()
                {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
                    {
                        super.onAdFailedToLoad(loadAdError);
                        if (loadingAdDialog != null)
                        {
                            if (loadingAdDialog.isShowing())
                            {
                                loadingAdDialog.dismiss();
                            }
                        }

                        adReady = false;
                        Log.e("TAG", loadAdError.getMessage());
                        setInterstitialOf(EditorActivity_3GridPoster.this, null);
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad)
                    {
                        super.onAdLoaded(ad);
                        setInterstitialOf(EditorActivity_3GridPoster.this, ad);
                        adReady = true;

                        getInterstitialOf(EditorActivity_3GridPoster.this).setOnPaidEventListener(adValue -> {

                            adRevenueLogger.logPaidImpression(
                                    adValue,
                                    "YOUR_INTERSTITIAL_AD_UNIT_ID"
                            );
                            adRevenueLogger.trackAdRevenue(adValue);
                        });

                        getInterstitialOf(EditorActivity_3GridPoster.this).setFullScreenContentCallback(new FullScreenContentCallback()
                        {
                            @Override
                            public void onAdDismissedFullScreenContent()
                            {
                                setInterstitialOf(EditorActivity_3GridPoster.this, (com.google.android.gms.ads.interstitial.InterstitialAd) null);
                                if (loadingAdDialog != null)
                                {
                                    if (loadingAdDialog.isShowing())
                                    {
                                        loadingAdDialog.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError)
                            {
                                setInterstitialOf(EditorActivity_3GridPoster.this, (InterstitialAd) null);
                                if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                                    loadingAdDialog.dismiss();
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent()
                            {

                            }
                        });

                    }
                }
        );
    }



    /**
     * Full-screen transparent dialog shown during the 2000 ms wait in saveWithInterstitial and
     * closed by the interstitial's callbacks. It uses the context field set in onCreate and can be
     * cancelled with back.
     */
    public void showLoadingAdDialog() {

        Log.e("TAG","showLoadingAdDialog");
        loadingAdDialog = new Dialog(context, R.style.FullScreenDialog);

        try {

            // The background is made transparent so only the loading_ad layout is visible over the
            // poster.
            loadingAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception e) {
            e.printStackTrace();
        }


        loadingAdDialog.setContentView(R.layout.loading_ad);
        TextView textloading = loadingAdDialog.findViewById(R.id.textloading);
        textloading.setText("Loading AD");


        // Stretches the dialog window to the full screen size.
        loadingAdDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        loadingAdDialog.setCancelable(true);

        WindowInsetsControllerCompat controller =
                new WindowInsetsControllerCompat(
                        loadingAdDialog.getWindow(),
                        loadingAdDialog.getWindow().getDecorView()
                );

        // Navigation bars are hidden but reappear briefly when the user swipes from the edge.
        controller.setSystemBarsBehavior(
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        );

        controller.hide(WindowInsetsCompat.Type.navigationBars());

        // On Android P and later the window extends into short-edge display cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp =
                    loadingAdDialog.getWindow().getAttributes();

            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams
                            .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Consume the insets on the dialog's own decor view
        ViewCompat.setOnApplyWindowInsetsListener(
                loadingAdDialog.getWindow().getDecorView(),
                (v, insets) -> {
                    return WindowInsetsCompat.CONSUMED;
                }
        );

        loadingAdDialog.show();

    }

    /**
     * Interpolates between two ARGB colours with ArgbEvaluator and applies each step by updating
     * one reused ColorDrawable set as the view's background. A negative duration leaves the
     * animator's default duration in place.
     */
    public void animateBackground(final View v, final int colorFrom, final int colorTo, int duration)
    {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(colorFrom), Integer.valueOf(colorTo));
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            public ColorDrawable colorDrawable = new ColorDrawable(colorFrom);

            public void onAnimationUpdate(ValueAnimator animator)
            {
                this.colorDrawable.setColor(((Integer) animator.getAnimatedValue()).intValue());
                v.setBackgroundDrawable(this.colorDrawable);
            }
        });
        if (duration >= 0)
        {
            colorAnimation.setDuration((long) duration);
        }
        colorAnimation.start();
    }

    /**
     * Sets the three masks and the poster background, then empties each cell and puts back only
     * its photo view. Afterwards each cell holds one child, which forwardTouch and the activity
     * onTouch rely on when they check child 0. The photo views must not be null; onImagesLoaded
     * creates them before either gallery exists.
     */
    public final void applyMaskDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4)
    {
        this.maskFrame1.setmDrawableMask(drawable);
        this.maskFrame2.setmDrawableMask(drawable2);
        this.maskFrame3.setmDrawableMask(drawable3);
        this.frame4.setBackgroundDrawable(drawable4);
        this.maskFrame1.removeAllViews();
        this.maskFrame1.addView(this.maskChild1);
        this.maskFrame2.removeAllViews();
        this.maskFrame2.addView(this.maskChild2);
        this.maskFrame3.removeAllViews();
        this.maskFrame3.addView(this.maskChild3);
    }


    /**
     * A null image is ignored. Each clip art is bounded by the screen width and display height,
     * receives an id from nextViewId, and on click calls disableAllClipArts unless busy is set.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void addClipArt(final Context context, Bitmap image)
    {
        if (image != null)
        {
            View clip;
            clip = new ClipArt(context, image, screenWidth, this.display.getHeight());
            this.mainFrame.addView(clip);
            clip.setId(this.nextViewId);
            this.nextViewId++;
            clip.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v) {
                    if (EditorActivity_3GridPoster.this.busy==true) return;
                    EditorActivity_3GridPoster.this.disableAllClipArts();
                }
            });
        }
    }

    /**
     * Centre-crops to a square whose side is the shorter edge. For 1200 by 800, newWidth and
     * newHeight are 800, cropW is 200 and cropH is -200 clamped to 0, giving the 800 by 800 region
     * starting at x 200. For 800 by 1200, cropW clamps to 0 and cropH is 200, giving the region
     * starting at y 200.
     */
    public final Bitmap cropForPoster(Bitmap image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int newWidth = (h > w) ? w : h;
        int newHeight = (h > w) ? h - (h - w) : h;
        int cropW = (w - h) / 2;
        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = (h - w) / 2;
        cropH = (cropH < 0) ? 0 : cropH;
        Bitmap cropImg = Bitmap.createBitmap(image, cropW, cropH, newWidth, newHeight);
        return cropImg;
    }

    /**
     * Static accessors used by the inner tasks, SandboxView and callbacks. Each getter returns the
     * given instance's field, and each setter stores the value and returns it so a call can assign
     * and use a value in one expression.
     */
    public static Context getContextOf(EditorActivity_3GridPoster x) {
        return x.context;
    }

    public static void dismissDialogOf(EditorActivity_3GridPoster x) {
        x.dismissProgress();
    }

    public static int getMaskViewId3Of(EditorActivity_3GridPoster x) {
        return x.maskViewId3;
    }

    public static int setMaskViewId3Of(EditorActivity_3GridPoster x, int val) {
        x.maskViewId3 = val;
        return x.maskViewId3;
    }

    public static Bitmap getMaskBitmap1Of(EditorActivity_3GridPoster x) {
        return x.maskBitmap1;
    }

    public static Bitmap setMaskBitmap1Of(EditorActivity_3GridPoster x, Bitmap val) {
        x.maskBitmap1 = val;
        return x.maskBitmap1;
    }

    public static Resources getResourcesOf(EditorActivity_3GridPoster x) {
        return x.resources;
    }

    public static int getPosterIndexOf(EditorActivity_3GridPoster x) {
        return x.posterIndex;
    }

    public static int setPosterIndexOf(EditorActivity_3GridPoster x, int val) {
        x.posterIndex = val;
        return x.posterIndex;
    }

    public static Bitmap getMaskBitmap2Of(EditorActivity_3GridPoster x) {
        return x.maskBitmap2;
    }

    public static Bitmap setMaskBitmap2Of(EditorActivity_3GridPoster x, Bitmap val) {
        x.maskBitmap2 = val;
        return x.maskBitmap2;
    }

    public static Bitmap getMaskBitmap3Of(EditorActivity_3GridPoster x) {
        return x.maskBitmap3;
    }

    public static Bitmap setMaskBitmap3Of(EditorActivity_3GridPoster x, Bitmap val) {
        x.maskBitmap3 = val;
        return x.maskBitmap3;
    }

    public static Bitmap getMaskBitmap4Of(EditorActivity_3GridPoster x) {
        return x.maskBitmap4;
    }

    public static Bitmap setMaskBitmap4Of(EditorActivity_3GridPoster x, Bitmap val) {
        x.maskBitmap4 = val;
        return x.maskBitmap4;
    }

    /**
     * Forwards to applyMaskDrawables on the given instance.
     */
    public static void applyMaskDrawablesOf(EditorActivity_3GridPoster x, Drawable d1, Drawable d2, Drawable d3, Drawable d4) {
        x.applyMaskDrawables(d1, d2, d3, d4);
    }

    /**
     * Fills only the background gallery; populateFrameGallery fills the frame gallery separately.
     */
    public static void populateGalleryOf(EditorActivity_3GridPoster x) {
        x.populateBackgroundGallery();
    }

    public static Bitmap cropForPosterOf(EditorActivity_3GridPoster x, Bitmap image) {
        return x.cropForPoster(image);
    }

    public static SquareImageView getPosterImageViewOf(EditorActivity_3GridPoster x) {
        return x.squareImage;
    }

    public static boolean isBusyOf(EditorActivity_3GridPoster x) {
        return x.busy;
    }

    /**
     * Goes through requestImagePick to launchImagePicker.
     */
    public static void launchImagePickerOf(EditorActivity_3GridPoster x) {
        x.requestImagePick();
    }

    public static void openPhotoshareOf(EditorActivity_3GridPoster x, Uri uri) {
        x.openPhotoshare(uri);
    }

    public static FrameLayout getMainFrameOf(EditorActivity_3GridPoster x) {
        return x.mainFrame;
    }

    public static Bitmap cropSquareOf(EditorActivity_3GridPoster x, Bitmap image) {
        return x.cropSquare(image);
    }

    public static Uri saveToPicturesOf(EditorActivity_3GridPoster x, String folderName, Bitmap image, String imageName) {
        return x.saveToPictures(folderName, image, imageName);
    }

    /**
     * Sends a saved image through saveWithInterstitial, which may put the interstitial in front of
     * the share screen.
     */
    public static void onSaveUriOf(EditorActivity_3GridPoster x, Uri uri) {
        x.saveWithInterstitial(uri);
    }

    public static Uri saveToTempOf(EditorActivity_3GridPoster x, String folderName, Bitmap image, String imageName) {
        return x.saveToTemp(folderName, image, imageName);
    }

    public static int getTouchXOf(EditorActivity_3GridPoster x) {
        return x.touchX;
    }

    public static int setTouchXOf(EditorActivity_3GridPoster x, int val) {
        x.touchX = val;
        return x.touchX;
    }

    public static AdRevenueTracker getAdRevenueLoggerOf(EditorActivity_3GridPoster x) {
        return x.adRevenueLogger;
    }

    public static int getTouchYOf(EditorActivity_3GridPoster x) {
        return x.touchY;
    }

    public static int setTouchYOf(EditorActivity_3GridPoster x, int val) {
        x.touchY = val;
        return x.touchY;
    }

    public static MaskFrameLayout getMaskFrame3Of(EditorActivity_3GridPoster x) {
        return x.maskFrame3;
    }

    public static MaskFrameLayout getMaskFrame2Of(EditorActivity_3GridPoster x) {
        return x.maskFrame2;
    }

    public static MaskFrameLayout getMaskFrame1Of(EditorActivity_3GridPoster x) {
        return x.maskFrame1;
    }

    public static AutofitTextView getTextViewOf(EditorActivity_3GridPoster x) {
        return x.textView;
    }

    public static InterstitialAd getInterstitialOf(EditorActivity_3GridPoster x) {
        return x.interstitialAd;
    }

    public static InterstitialAd setInterstitialOf(EditorActivity_3GridPoster x, InterstitialAd val) {
        x.interstitialAd = val;
        return x.interstitialAd;
    }

    public static View getMaskChild1Of(EditorActivity_3GridPoster x) {
        return x.maskChild1;
    }

    public static View setMaskChild1Of(EditorActivity_3GridPoster x, View val) {
        x.maskChild1 = val;
        return x.maskChild1;
    }

    public static View getMaskChild2Of(EditorActivity_3GridPoster x) {
        return x.maskChild2;
    }

    public static View setMaskChild2Of(EditorActivity_3GridPoster x, View val) {
        x.maskChild2 = val;
        return x.maskChild2;
    }

    public static View getMaskChild3Of(EditorActivity_3GridPoster x) {
        return x.maskChild3;
    }

    public static View setMaskChild3Of(EditorActivity_3GridPoster x, View val) {
        x.maskChild3 = val;
        return x.maskChild3;
    }

    public static int getMaskViewId1Of(EditorActivity_3GridPoster x) {
        return x.maskViewId1;
    }

    public static int setMaskViewId1Of(EditorActivity_3GridPoster x, int val) {
        x.maskViewId1 = val;
        return x.maskViewId1;
    }

    public static int getMaskViewId2Of(EditorActivity_3GridPoster x) {
        return x.maskViewId2;
    }

    public static int setMaskViewId2Of(EditorActivity_3GridPoster x, int val) {
        x.maskViewId2 = val;
        return x.maskViewId2;
    }

    /**
     * Starts loading the intent's three photos; onCreate calls this only when imagePath1 is set.
     */
    public void startImageLoad()
    {
        new ImageLoadTask().execute(new String[0]);
    }

    public final void requestImagePick() {
        launchImagePicker();
    }

    /**
     * Loads the three photos named in the intent. doInBackground hands the path list to
     * ImageCamPicker and registers this task as its multi-image callback; the poster is built in
     * onImagesLoaded, with this task's own progress dialog covering the wait.
     */
    public class ImageLoadTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_3GridPoster.this);
        public Bitmap b1, b2, b3;
        /**
         * Built with the application context, not the activity.
         */
        public ImageCamPicker imageLoader = new ImageCamPicker(EditorActivity_3GridPoster.this.getApplicationContext(), EditorActivity_3GridPoster.this);

        @Override
        @SuppressLint("ResourceType")
        public void onImagesLoaded(ArrayList<String> paths) {
            // Closes this task's own dialog, not the activity's progressDialog.
            this.progressDialog.dismiss();
            try {
                // paths must hold at least three entries. Each is parsed as a Uri and decoded at
                // full size; a failed open leaves that bitmap null.
                ParcelFileDescriptor parcelFileDescriptor1 = EditorActivity_3GridPoster.this.getContentResolver().openFileDescriptor(Uri.parse((String) paths.get(0)), "r");
                FileDescriptor fileDescriptor1 = parcelFileDescriptor1.getFileDescriptor();
                this.b1 = BitmapFactory.decodeFileDescriptor(fileDescriptor1, null, new BitmapFactory.Options());
                parcelFileDescriptor1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                ParcelFileDescriptor parcelFileDescriptor2 = EditorActivity_3GridPoster.this.getContentResolver().openFileDescriptor(Uri.parse((String) paths.get(1)), "r");
                FileDescriptor fileDescriptor2 = parcelFileDescriptor2.getFileDescriptor();
                this.b2 = BitmapFactory.decodeFileDescriptor(fileDescriptor2, null, new BitmapFactory.Options());
                parcelFileDescriptor2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                ParcelFileDescriptor parcelFileDescriptor3 = EditorActivity_3GridPoster.this.getContentResolver().openFileDescriptor(Uri.parse((String) paths.get(2)), "r");
                FileDescriptor fileDescriptor3 = parcelFileDescriptor3.getFileDescriptor();
                this.b3 = BitmapFactory.decodeFileDescriptor(fileDescriptor3, null, new BitmapFactory.Options());
                parcelFileDescriptor3.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // All three photos must decode; otherwise a toast is shown and the activity finishes.
            if (b1 != null && b2 != null && b3 != null) {
                setMaskChild1Of(EditorActivity_3GridPoster.this, new SandboxView(getContextOf(EditorActivity_3GridPoster.this), b1));
                setMaskChild2Of(EditorActivity_3GridPoster.this, new SandboxView(getContextOf(EditorActivity_3GridPoster.this), b2));
                setMaskChild3Of(EditorActivity_3GridPoster.this, new SandboxView(getContextOf(EditorActivity_3GridPoster.this), b3));
                // Generated ids let SandboxView.onTouch tell which cell was touched through
                // maskViewId1 to maskViewId3.
                maskViewId1 = View.generateViewId();
                getMaskChild1Of(EditorActivity_3GridPoster.this).setId(maskViewId1);
                maskViewId2 = View.generateViewId();
                getMaskChild2Of(EditorActivity_3GridPoster.this).setId(maskViewId2);
                maskViewId3 = View.generateViewId();
                getMaskChild3Of(EditorActivity_3GridPoster.this).setId(maskViewId3);

                // The first layout's masks and poster image are taken from the TypedArrays at
                // posterIndex.
                setMaskBitmap1Of(EditorActivity_3GridPoster.this, BitmapFactory.decodeResource(getResourcesOf(EditorActivity_3GridPoster.this), maskOne.getResourceId(getPosterIndexOf(EditorActivity_3GridPoster.this), 0)));
                setMaskBitmap2Of(EditorActivity_3GridPoster.this, BitmapFactory.decodeResource(getResourcesOf(EditorActivity_3GridPoster.this), maskTwo.getResourceId(getPosterIndexOf(EditorActivity_3GridPoster.this), 0)));
                setMaskBitmap3Of(EditorActivity_3GridPoster.this, BitmapFactory.decodeResource(getResourcesOf(EditorActivity_3GridPoster.this), maskThree.getResourceId(getPosterIndexOf(EditorActivity_3GridPoster.this), 0)));
                setMaskBitmap4Of(EditorActivity_3GridPoster.this, BitmapFactory.decodeResource(getResourcesOf(EditorActivity_3GridPoster.this), pipImages.getResourceId(getPosterIndexOf(EditorActivity_3GridPoster.this), 0)));

                applyMaskDrawablesOf(EditorActivity_3GridPoster.this,new BitmapDrawable(getResourcesOf(EditorActivity_3GridPoster.this), getMaskBitmap1Of(EditorActivity_3GridPoster.this)), new BitmapDrawable(getResourcesOf(EditorActivity_3GridPoster.this), getMaskBitmap2Of(EditorActivity_3GridPoster.this)), new BitmapDrawable(getResourcesOf(EditorActivity_3GridPoster.this), getMaskBitmap3Of(EditorActivity_3GridPoster.this)), new BitmapDrawable(getResourcesOf(EditorActivity_3GridPoster.this), getMaskBitmap4Of(EditorActivity_3GridPoster.this)));
                // The galleries are filled only now, after the photo views exist, because their
                // click handlers pass those views to applyMaskDrawables.
                populateFrameGallery();
                populateGalleryOf(EditorActivity_3GridPoster.this);
                // The first photo, centre-cropped and blurred by BlurTask, becomes the starting
                // background.
                if (b1 != null) {
                    new BlurTask().execute(b1);

                }

            } else {
                Toast.makeText(getContextOf(EditorActivity_3GridPoster.this), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        @Override
        public String doInBackground(String... params) {
            // The same intent list that onCreate read is passed on; the callback is registered
            // after the request is handed over.
            imageLoader.handleImageRequestMultiple(getIntent().getStringArrayListExtra("imagePathList"));
            imageLoader.setMultiCallback(ImageLoadTask.this);
            return null;
        }

        @Override
        public void onPreExecute() {
            this.progressDialog.setCancelable(false); // set cancelable to false
            this.progressDialog.setMessage("Loading..."); // set message
            this.progressDialog.show();
        }
    }

    /**
     * Centre-crops the bitmap with cropForPoster and passes it to StackBlur.blur with 35 off the
     * UI thread, then shows the result in the square background view. AdCounter.count runs after
     * every blur, whether or not a bitmap came back.
     */
    public class BlurTask extends AsyncTask<Bitmap, Void, Bitmap> {

        @Override
        public Bitmap doInBackground(Bitmap... params) {
            Bitmap image = cropForPosterOf(EditorActivity_3GridPoster.this, params[0]);
            image = new StackBlur().blur(image, 35);
            return image;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                getPosterImageViewOf(EditorActivity_3GridPoster.this).setImageBitmap(bitmap);
            } else {
                // A null result keeps the previous background and only asks the user to retry.
                Toast.makeText(getContextOf(EditorActivity_3GridPoster.this), "Please try again", Toast.LENGTH_SHORT).show();
            }
            AdCounter mCounter = new AdCounter();
            mCounter.count(EditorActivity_3GridPoster.this);
        }
    }

    /**
     * Saves a snapshot of the poster and opens TextActivity with the saved Uri under request code
     * 1, whose result becomes a clip art in onActivityResult.
     */
    public class SaveAndEditTask extends AsyncTask<String, Void, Uri> {
        public Bitmap snapshot;
        /**
         * This task's own dialog, separate from the activity's progressDialog field.
         */
        public ProgressDialog progressDialog;
        public File file;

        public SaveAndEditTask() {
            this.progressDialog = new ProgressDialog(EditorActivity_3GridPoster.this);
        }

        @Override
        public void onPreExecute() {
            this.progressDialog.setCancelable(false); // set cancelable to false
            this.progressDialog.setMessage("Creating your image..."); // set message
            this.progressDialog.show();
            // The frame is drawn here, on the UI thread; the background work only saves it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getMainFrameOf(EditorActivity_3GridPoster.this).setDrawingCacheEnabled(true);
                getMainFrameOf(EditorActivity_3GridPoster.this).buildDrawingCache();
                snapshot = getMainFrameOf(EditorActivity_3GridPoster.this).getDrawingCache();
            }
        }

        @Override
        public Uri doInBackground(String... params) {
            Uri outPutUri;
            // On Q and later the frame is saved as JPEG under Pictures/Valvatix/Temp without square
            // cropping. Below Q it is saved as PNG through saveViewAsPng and passed to the media
            // scanner.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bitmap image = snapshot;
                String imageName = UUID.randomUUID().toString();
                outPutUri = saveToTempOf(EditorActivity_3GridPoster.this, "Valvatix", image, imageName);
            } else {
                String imageName = UUID.randomUUID().toString() + ".png";
                saveViewAsPng(getMainFrameOf(EditorActivity_3GridPoster.this), Environment.getExternalStorageDirectory() + "/Valvatix/" + imageName);
                file = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + imageName);
                // Queues a media scan for the new file with a listener that does nothing; the
                // returned Uri is built from the file path, not from the scan.
                MediaScannerConnection.scanFile(getContextOf(EditorActivity_3GridPoster.this),
                        new String[]{file.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
                // A missing file means the PNG write failed silently in saveViewAsPng, so null is
                // returned and the user sees a toast.
                if (file.exists()) {
                    outPutUri = Uri.fromFile(file);

                } else {
                    outPutUri = null;
                }
            }
            return outPutUri;
        }

        @Override
        public void onPostExecute(Uri uri) {
            // Closes the dialog before either outcome so the screen is usable again.
            this.progressDialog.dismiss();
            System.gc();
            if (uri != null) {
                Intent mIntent = new Intent(EditorActivity_3GridPoster.this, TextActivity.class);
                mIntent.setData(uri);
                startActivityForResult(mIntent, 1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Works like SaveAndEditTask but sends the result to the share flow. The Uri travels as a
     * String, with null meaning failure, and is parsed back in onPostExecute.
     */
    public class SaveAndShareTask extends AsyncTask<String, Void, String> {
        public Bitmap snapshot;
        public ProgressDialog progressDialog;
        public File file;

        public SaveAndShareTask() {
            this.progressDialog = new ProgressDialog(EditorActivity_3GridPoster.this);
        }

        @Override
        public void onPreExecute() {
            this.progressDialog.setCancelable(false); // set cancelable to false
            this.progressDialog.setMessage("Creating your image..."); // set message
            this.progressDialog.show();
            // The frame is drawn here, on the UI thread; the background work only saves it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getMainFrameOf(EditorActivity_3GridPoster.this).setDrawingCacheEnabled(true);
                getMainFrameOf(EditorActivity_3GridPoster.this).buildDrawingCache();
                snapshot = getMainFrameOf(EditorActivity_3GridPoster.this).getDrawingCache();
            }
        }

        @Override
        public String doInBackground(String... params) {
            Uri outPutUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bitmap image = snapshot;
                String imageName = UUID.randomUUID().toString();
                // On Q and later the capture is trimmed by cropSquare and saved to
                // Pictures/Valvatix. The path below Q saves the PNG without cropping.
                outPutUri = saveToPicturesOf(EditorActivity_3GridPoster.this, "Valvatix", cropSquareOf(EditorActivity_3GridPoster.this, image), imageName);
            } else {
                String imageName = UUID.randomUUID().toString() + ".png";
                saveViewAsPng(getMainFrameOf(EditorActivity_3GridPoster.this), Environment.getExternalStorageDirectory() + "/Valvatix/" + imageName);
                file = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + imageName);

                MediaScannerConnection.scanFile(getContextOf(EditorActivity_3GridPoster.this),
                        new String[]{file.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });

                if (file.exists()) {
                    outPutUri = Uri.fromFile(file);
                } else {
                    outPutUri = null;
                }
            }
            // Converts the Uri to its string form, or passes null through unchanged.
            return outPutUri != null ? String.valueOf(outPutUri) : null;
        }

        @Override
        public void onPostExecute(String filePath) {
            this.progressDialog.dismiss();
            System.gc();
            if (filePath != null) {
                // Success goes through onSaveUriOf to saveWithInterstitial.
                onSaveUriOf(EditorActivity_3GridPoster.this, Uri.parse(filePath));
            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A photo view that draws its bitmap under a pan, pinch-zoom and rotate transform, and
     * declines touches outside its cell's mask so they can reach the cell beneath.
     */
    public class SandboxView extends View implements OnTouchListener {
        /**
         * Rotation accumulated in the unit Vector2.angleBetween returns; onDraw converts it with
         * toDegrees, which treats its input as radians.
         */
        public float degrees;
        public final int bitmapHeight;
        public final int bitmapWidth;
        public Paint paint;
        public final Bitmap bitmap;
        /**
         * Centre of the bitmap in view coordinates; set to the view centre on the first draw.
         */
        public Vector2 position;
        public Vector2 f;
        public Vector2 f_p;
        public Vector2 s;
        public Vector2 s_p;
        public boolean initialized;
        public Matrix matrix;
        public TouchTracker touchTracker;
        /**
         * Zoom factor, starting at 1 and multiplied on every two-finger move.
         */
        public float scale;

        public SandboxView(Context context, Bitmap bmp) {
            super(context);
            this.matrix = new Matrix();
            this.position = new Vector2();
            this.scale = 1.0f;
            this.degrees = 0.0f;
            // Holds the pointer state whose current and previous points drive the pan, zoom and
            // rotation below.
            this.touchTracker = new TouchTracker(2);
            this.initialized = false;
            this.f = null;
            this.s = null;
            this.f_p = null;
            this.s_p = null;
            this.bitmap = bmp;
            this.bitmapWidth = bmp.getWidth();
            this.bitmapHeight = bmp.getHeight();
            setOnTouchListener(this);
            this.paint = new Paint();
            // Filtering, anti-aliasing and dither smooth the bitmap when it is scaled or rotated.
            this.paint.setFilterBitmap(true);
            this.paint.setAntiAlias(true);
            this.paint.setDither(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (!this.initialized) {
                // Width and height are known only after layout, so the start position is taken on
                // the first draw rather than in the constructor.
                this.position.set(getWidth() / 2, getHeight() / 2);
                this.initialized = true;
            }
            // Transform order: move the bitmap centre to the origin, rotate, scale around that
            // centre, then move it to position. A 1000 by 800 bitmap at scale 0.5 and position
            // (540, 540) with no rotation spans x 290 to 790 and y 340 to 740.
            this.matrix.reset();
            this.matrix.postTranslate(-this.bitmapWidth / 2.0f, -this.bitmapHeight / 2.0f);
            this.matrix.postRotate(toDegrees(this.degrees));
            this.matrix.postScale(this.scale, this.scale);
            this.matrix.postTranslate(this.position.getX(), this.position.getY());
            canvas.drawBitmap(this.bitmap, this.matrix, this.paint);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While busy is set every touch is reported handled and nothing moves.
            if (EditorActivity_3GridPoster.isBusyOf(EditorActivity_3GridPoster.this)) return true;
            disableAllClipArts();
            // Hit test: a touch on or beyond the view edge, or on a mask pixel whose value is 0,
            // fully transparent, returns false so the event is not consumed and the cell below can
            // take it. Coordinates are truncated to ints to index the mask bitmap, which has to be
            // at least as large as the view for getPixel to stay in range.
            if (v.getId() == EditorActivity_3GridPoster.getMaskViewId3Of(EditorActivity_3GridPoster.this)) {
                // view 3
                setTouchXOf(EditorActivity_3GridPoster.this,(int) event.getX());
                setTouchYOf(EditorActivity_3GridPoster.this,(int) event.getY());
                if (getTouchXOf(EditorActivity_3GridPoster.this) <= 0 || getTouchYOf(EditorActivity_3GridPoster.this) <= 0 || getTouchXOf(EditorActivity_3GridPoster.this) >= v.getWidth() || getTouchYOf(EditorActivity_3GridPoster.this) >= v.getHeight() || getMaskFrame3Of(EditorActivity_3GridPoster.this).getMaskBitmap().getPixel(getTouchXOf(EditorActivity_3GridPoster.this), getTouchYOf(EditorActivity_3GridPoster.this)) == 0) {
                    return false;
                }
            }

            if (v.getId() == EditorActivity_3GridPoster.getMaskViewId2Of(EditorActivity_3GridPoster.this)) {
                setTouchXOf(EditorActivity_3GridPoster.this, (int) event.getX());
                setTouchYOf(EditorActivity_3GridPoster.this, (int) event.getY());
                if (getTouchXOf(EditorActivity_3GridPoster.this) <= 0 || getTouchYOf(EditorActivity_3GridPoster.this) <= 0 || getTouchXOf(EditorActivity_3GridPoster.this) >= v.getWidth() || getTouchYOf(EditorActivity_3GridPoster.this) >= v.getHeight() || getMaskFrame2Of(EditorActivity_3GridPoster.this).getMaskBitmap().getPixel(getTouchXOf(EditorActivity_3GridPoster.this), getTouchYOf(EditorActivity_3GridPoster.this)) == 0) {
                    return false;
                }
            }

            //view1
            if (v.getId() == EditorActivity_3GridPoster.getMaskViewId1Of(EditorActivity_3GridPoster.this)) {
                setTouchXOf(EditorActivity_3GridPoster.this, (int) event.getX());
                setTouchYOf(EditorActivity_3GridPoster.this, (int) event.getY());
                if (getTouchXOf(EditorActivity_3GridPoster.this) <= 0 || getTouchYOf(EditorActivity_3GridPoster.this) <= 0 || getTouchXOf(EditorActivity_3GridPoster.this) >= v.getWidth() || getTouchYOf(EditorActivity_3GridPoster.this) >= v.getHeight() || getMaskFrame1Of(EditorActivity_3GridPoster.this).getMaskBitmap().getPixel(getTouchXOf(EditorActivity_3GridPoster.this), getTouchYOf(EditorActivity_3GridPoster.this)) == 0) {
                    return false;
                }
            }

            // The pointer references are cleared before each event and set again only for one or
            // two active pointers.
            this.f_p = null;
            this.s_p = null;
            this.f = null;
            this.s = null;
            try {
                this.touchTracker.onMotionEvent(event);
                // One finger pans: position moves by that pointer's delta since the previous
                // event.
                if (this.touchTracker.countActivePointers() == 1) {
                    this.f = this.touchTracker.getCurrentPoint(0);
                    this.f_p = this.touchTracker.getPreviousPoint(0);
                    Vector2 delta = this.touchTracker.getPointerDelta(0);
                    this.position.add(delta);
                } else if (this.touchTracker.countActivePointers() == 2) {
                    this.f = this.touchTracker.getCurrentPoint(0);
                    this.f_p = this.touchTracker.getPreviousPoint(0);
                    this.s = this.touchTracker.getCurrentPoint(1);
                    this.s_p = this.touchTracker.getPreviousPoint(1);
                    Vector2 curSeg = this.touchTracker.currentDelta(0, 1);
                    Vector2 prevSeg = this.touchTracker.deltaBetween(0, 1);
                    float curLength = curSeg.length();
                    float prevLength = prevSeg.length();
                    if (prevLength != 0.0f) {
                        this.scale *= curLength / prevLength;
                    }
                    this.degrees -= Vector2.angleBetween(curSeg, prevSeg);
                }
                // Redraws so onDraw rebuilds the matrix from the new position, scale and angle.
                invalidate();
            } catch (Throwable th) {
            }
            // Any failure in the tracker or the maths is swallowed; the event is still reported as
            // handled.
            return true;
        }

        /**
         * Converts radians to degrees: 3.14159 gives about 180 and 1.5708 about 90.
         */
        public final float toDegrees(float angle) {
            return (float) (angle * 180.0d / 3.141592653589793d);
        }
    }

}
