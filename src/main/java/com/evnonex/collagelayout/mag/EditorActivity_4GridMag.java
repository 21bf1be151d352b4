/*
 * Runs a four-cell photo collage editor. Four picked images each sit in their own drag, pinch and
 * rotate view, clipped by a mask, over a blurred square background made from an image and under a
 * chosen frame, with stickers layered on top. onCreate reads the four paths and the starting frame
 * index from the intent, then LoadImagesTask decodes the images, builds the four SandboxViews and
 * applies the masks and frame for that index. Tapping a thumbnail runs LoadGridImagesTask to swap
 * masks and frame. Save snapshots mainFrame, stores it, and may show an interstitial while opening
 * the share screen; isBusy, the mask bitmaps and the sandbox ids are shared by the activity and
 * its inner classes.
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
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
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
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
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
import com.evnonex.instapicframe.MaskFrameLayout;
import com.evnonex.collagelayout.SquareImageView;
import com.android.demoeditor.EditorApplication;
import com.bramerel.sharekit.Photoshare;
import com.valvatix.android.R;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import androidx.core.graphics.Insets;

import sticker.AdViewModel;
import dratarel.StickerBottomSheetFragment;
import imageload.ImageCamPicker;
import imageload.ImageLoadCallback;
import imageload.ImagePickListener;
import app.core.AdRevenueTracker;
import app.core.StackBlur;
import app.core.TouchTracker;
import app.core.Vector2;

/**
 * Acts as click listener for the sticker and save buttons, as a touch listener that forwards
 * events to a lower grid layer, and as the ImagePickListener whose onImagePicked rebuilds the
 * blurred background from a newly picked image.
 */
public class EditorActivity_4GridMag extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, ImagePickListener {

    /**
     * Default shared preferences; the string flags read from it count as enabled only when they
     * equal "1", and "1" is also their default.
     */
    public SharedPreferences prefs;

    /**
     * Frame images indexed by frame position; the same index picks the matching entry in the
     * thumbnail array and the four mask arrays, so all six arrays must line up entry for entry.
     */
    public TypedArray pipImagesArray;
    /**
     * Thumbnail images; the length of this array decides how many thumbnails populatePipGallery
     * adds.
     */
    public TypedArray pipFrameSmallImagesArray;
    public TypedArray maskImageOneArray;
    public TypedArray maskImageTwoArray;
    public TypedArray maskImageThreeArray;
    public TypedArray maskImageFourArray;

    /**
     * Latest decoded mask and frame bitmaps; each style change overwrites these fields, and
     * onDestroy recycles whatever they hold at that point.
     */
    public Bitmap maskBitmapOne = null, maskBitmapTwo = null, maskBitmapThree = null, maskBitmapFour = null;
    public Bitmap frameBitmap = null;

    /**
     * Each masked layout holds exactly one SandboxView as child 0; applyMaskDrawables replaces
     * that child and onTouch and dispatchTouchToLayer rely on it being at index 0.
     */
    public MaskFrameLayout maskLayout1;
    public MaskFrameLayout maskLayout2;
    public MaskFrameLayout maskLayout3;
    public MaskFrameLayout maskLayout4;
    public FrameLayout frameBackground;

    public LinearLayout pipGallery;

    /**
     * Next id for a sticker view; it starts at 1000 and is incremented once per added sticker, so
     * the first three stickers get 1000, 1001 and 1002.
     */
    public int nextViewId = 1000;

    public FrameLayout mainFrame;

    public FrameLayout inflateLayout;

    public ProgressDialog progressDialog;

    /**
     * Full-resolution decode options, used for the frame image when the style changes.
     */
    public BitmapFactory.Options decodeOptions;

    /**
     * Half-resolution decode options, used for the masks when the style changes; inSampleSize 2
     * halves each side, so a 1200x1200 mask decodes to 600x600.
     */
    public BitmapFactory.Options sampledDecodeOptions;

    public Context activityContext;

    public Resources appResources;

    /**
     * Copied from the intent in onCreate; the images themselves are decoded from the intent list
     * again by LoadImagesTask.
     */
    public String imagePath1;
    public String imagePath2;
    public String imagePath3;
    public String imagePath4;

    public AdViewModel adViewModel;

    public StickerBottomSheetFragment drataRel;

    /**
     * Elapsed-realtime stamp of the last accepted save tap, used for the ten-second debounce in
     * onClick.
     */
    public long lastClickTime = 0;

    /**
     * Every handler in this class returns early while this is true: thumbnails, stickers, buttons
     * and image touches.
     */
    public boolean isBusy = false;
    /**
     * Frame index passed in the intent; LoadImagesTask uses it for the first masks, while
     * selectedPosition tracks the index currently applied.
     */
    public int positionInGrid;

    public int selectedPosition;

    public AdRevenueTracker adRevenueTracker;
    public FirebaseAnalytics analytics;

    /**
     * Sends a Firebase screen_view event with the given screen name and a fixed screen class;
     * onResume calls it on every resume.
     */
    public final void logEvent(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS , "EditorActivity_4GridMag");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
    public AdView bannerAdView;
    public FrameLayout bannerContainer;
    public ShimmerFrameLayout bannerShimmer;
    public String bannerFlag;

    /**
     * Converts the banner width to dp for an adaptive anchored size. Before layout the AdView
     * width is 0, so the screen width is used instead; for example 1080 px at density 2.75 gives
     * 392 dp.
     */
    public final AdSize getAdaptiveAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = bannerAdView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(EditorActivity_4GridMag.this, adWidth);
    }

    /**
     * Sizes and loads the banner; when an ad loads, the shimmer placeholder is stopped and hidden,
     * and on a failed load it stays as it is.
     */
    public final void loadBannerAd() {
        AdSize adSize = getAdaptiveAdSize();
        bannerAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The shimmer runs only when a network reports connected. The AdView is created in code and
     * added to the adView container, and its paid events are passed to the revenue tracker under
     * the same unit id used for loading.
     */
    public final void setupBanner(){
        bannerShimmer = findViewById(R.id.banner_shimmer_select);
        if (isConnectedToInternet()) {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
        }else {
            bannerShimmer.setVisibility(View.GONE);
        }

        bannerAdView = new AdView(this);
        bannerContainer = findViewById(R.id.adView);
        bannerContainer.addView(bannerAdView);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        loadBannerAd();
        bannerAdView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                adRevenueTracker.logPaidImpression(adValue, "YOUR_BANNER_AD_UNIT_ID");
                adRevenueTracker.trackAdRevenue(adValue);

            }
        });
    }

    public ImageView backButton;

    public View sandbox1;
    public View sandbox2;
    public View sandbox3;
    public View sandbox4;

    public int sandbox1Id;
    public int sandbox2Id;
    public int sandbox3Id;
    public int sandbox4Id;

    public com.evnonex.collagelayout.SquareImageView squareImage;

    public Display display;

    public int screenWidth;

    public View decorView;

    /**
     * Stickers arrive as drawables; a BitmapDrawable yields its own bitmap, and any other drawable
     * is stretched onto a new 400x400 ARGB_8888 bitmap.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        final Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * The four-grid layout is inflated with mainFrame only as the source of layout params
     * (attachToRoot false) and then added to inflateLayout, so the masked layouts and
     * frameBackground are looked up inside that inflated view. This must run before LoadImagesTask
     * fills those layouts.
     */
    public void initViews() {
        progressDialog = new ProgressDialog(this);
        inflateLayout = findViewById(R.id.Inflatelayout);
        pipGallery = findViewById(R.id.Pipframe_gallery);
        mainFrame = findViewById(R.id.mainframelayout);
        squareImage = findViewById(R.id.squareImageview);

        LayoutInflater cardfInflater = getLayoutInflater();
        View customView = cardfInflater.inflate(R.layout.frameinflate_for4grid, mainFrame, false);
        inflateLayout.addView(customView);

        maskLayout1 = customView.findViewById(R.id.four_maskedframelayout1);
        maskLayout2 = customView.findViewById(R.id.four_maskedframelayout2);
        maskLayout3 = customView.findViewById(R.id.four_maskedframelayout3);
        maskLayout4 = customView.findViewById(R.id.four_maskedframelayout4);
        frameBackground = customView.findViewById(R.id.four_framelayout5);

        pipGallery.setVisibility(View.VISIBLE);
    }

    public Dialog loadingAdDialog;
    public InterstitialAd interstitialAd;
    /**
     * Returns true as soon as any network reports CONNECTED; a missing service, a null list or any
     * exception gives false.
     */
    public final boolean isConnectedToInternet() {
        try{
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if(cm != null){
                NetworkInfo netInfo[] = cm.getAllNetworkInfo();
                if (netInfo != null) {
                    for (NetworkInfo ni : netInfo) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        }catch (Exception e){
            return false;
        }
        return false;
    }
    /**
     * On success the ad is stored and adReady set, which is what showAdThenLaunch checks.
     * SHOW_OPENAD on EditorApplication is false while the interstitial is on screen and set back
     * to true after dismissal; dismissal, a failed show and a failed load all close the loading
     * dialog if it is showing.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        String adID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        InterstitialAd.load(getApplicationContext(), adID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                super.onAdLoaded(ad);
                interstitialAd = ad;
                adReady =  Boolean.TRUE;
                interstitialAd.setOnPaidEventListener(adValue -> {
                    adRevenueTracker.logPaidImpression(adValue, adID);
                    adRevenueTracker.trackAdRevenue(adValue);
                });

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        EditorApplication.SHOW_OPENAD = true;
                        if (loadingAdDialog!= null && loadingAdDialog.isShowing()) {
                            loadingAdDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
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

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                adReady =Boolean.FALSE;
                if (loadingAdDialog!= null && loadingAdDialog.isShowing()) {
                    loadingAdDialog.dismiss();
                }
                Log.e("TAG", adError.getMessage());
                interstitialAd = null;
            }

        });

    }

    /**
     * Opens the share screen with the saved image's URI as the intent data and a native ad unit id
     * as an extra, sliding in from the right.
     */
    public final void launchPhotoshare(Uri uri){
        Intent intent = new Intent(EditorActivity_4GridMag.this, Photoshare.class);
        intent.setData(uri);
        intent.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Boxed flag, unboxed when showAdThenLaunch tests it; set on a successful interstitial load
     * and cleared on failure or once used.
     */
    public Boolean adReady =Boolean.FALSE;

    /**
     * With an ad ready, a loading dialog shows for 2000 ms; then the flag is cleared, the share
     * screen is started, and the interstitial is shown over it only if inter_magzine_save is "1"
     * and the ad is still held. Without a ready ad the share screen opens at once.
     */
    public final void showAdThenLaunch(final Uri uri) {
        if (adReady) {
            showLoadingAdDialog();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adReady =Boolean.FALSE;
                    launchPhotoshare(uri);
                    if (prefs.getString("inter_magzine_save","1").equals("1")) {
                        if(interstitialAd != null) {
                            interstitialAd.show(EditorActivity_4GridMag.this);
                        }
                    }

                }
            }, 2000);
        } else {
            launchPhotoshare(uri);
        }
    }

    /**
     * Renders the layout through its drawing cache and writes it as PNG; the quality value has no
     * effect on PNG output. The drawing cache is destroyed in finally whether or not the write
     * succeeds.
     */
    public Bitmap saveLayoutAsPng(FrameLayout layout, String filePath) {
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();
        Bitmap bitmap = layout.getDrawingCache();
        try {
            // Only this Valvatix folder is created here; filePath is expected to lie inside it.
            String folderPath = Environment.getExternalStorageDirectory() + File.separator + "Valvatix" + File.separator;
            // Creates the folder under the external storage root so that the FileOutputStream for
            // filePath can open.
            new File(folderPath).mkdirs();
            FileOutputStream fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
        } finally {
            layout.destroyDrawingCache();
        }
        System.gc();
        return bitmap;
    }

    /**
     * A null URI only closes the progress dialog. Otherwise the picked image is decoded at full
     * size and handed to BlurBackgroundTask to replace the background; an undecodable image shows
     * a toast and leaves the background unchanged.
     */
    @Override
    public void onImagePicked(Uri uri) {
        dismissProgressDialog();
        if (uri != null) {
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r")) {
                FileDescriptor fileDescriptor = pfd.getFileDescriptor();
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, new BitmapFactory.Options());
                if (bitmap != null) {
                    new BlurBackgroundTask().execute(bitmap);
                } else {
                    Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Destroys the banner, then recycles the mask and frame bitmaps, drops the sandbox references
     * and tears down the root view tree; any exception during this cleanup is ignored.
     */
    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
        try {
            if(maskBitmapOne != null && !maskBitmapOne.isRecycled()){
                maskBitmapOne.recycle();
                maskBitmapOne = null;
            }

            if(maskBitmapTwo != null && !maskBitmapTwo.isRecycled()){
                maskBitmapTwo.recycle();
                maskBitmapTwo = null;
            }

            if(maskBitmapThree != null && !maskBitmapThree.isRecycled()){
                maskBitmapThree.recycle();
                maskBitmapThree = null;
            }
            if(maskBitmapFour != null && !maskBitmapFour.isRecycled()){
                maskBitmapFour.recycle();
                maskBitmapFour = null;
            }

            if(frameBitmap != null && !frameBitmap.isRecycled()){
                frameBitmap.recycle();
                frameBitmap = null;
            }
            sandbox1 = null;
            sandbox2 = null;
            sandbox3 = null;
            sandbox4 = null;

            Log.i("Activity 4 ", "memory cleared");
            recycleViewTree(findViewById(com.veldevia.multitouch.R.id.parent));

            System.gc();
        } catch (Exception e) {
        }
    }

    /**
     * The dialog is kept in loadingAdDialog so that the interstitial callbacks can dismiss it; it
     * fills the screen over a transparent window background and the user can cancel it.
     */
    public void showLoadingAdDialog() {

        Log.e("TAG", "showLoadingAdDialog");

        loadingAdDialog = new Dialog(activityContext,R.style.FullScreenDialog);

        try {
            loadingAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingAdDialog.setContentView(R.layout.loading_ad);
        TextView tv = loadingAdDialog.findViewById(R.id.textloading);
        tv.setText("Loading ad");
        loadingAdDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingAdDialog.setCancelable(true);
        loadingAdDialog.show();
    }

    /**
     * Walks the tree depth first, clearing each background drawable's callback so the drawable no
     * longer points back at its view, then empties each group after its children. AdapterView
     * subclasses throw on removeAllViews, which is caught. The view passed in must not be null.
     */
    public final void recycleViewTree(View view) {
        if (view.getBackground() != null)
            view.getBackground().setCallback(null);

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                recycleViewTree(((ViewGroup) view).getChildAt(i));
            }

            try {
                ((ViewGroup) view).removeAllViews();
            } catch (UnsupportedOperationException ex) {
                //AdapterView is unsupported.
            }
        }
    }

    /**
     * Order matters here: the content view is set before any lookup, the resource arrays and
     * decode options are prepared before initViews and startLoadingLayout, and the sticker
     * observer is registered last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_editor_mag);

        RelativeLayout parentView = findViewById(com.veldevia.multitouch.R.id.parent);
        // Pads the root by the system bar insets and consumes them, so children do not apply the
        // same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(parentView, (v, windowInsetsCompat) -> {
            Insets systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        MainActivityGridListMag.makeStatusBarTransparent(this, true);
        // Forces light theme resources for the app, whatever the device setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        adRevenueTracker = new AdRevenueTracker(this);

        analytics = FirebaseAnalytics.getInstance(this);

        decorView = getWindow().getDecorView();

        pipImagesArray = getResources().obtainTypedArray(R.array.pipImages_4GridMag);
        pipFrameSmallImagesArray = getResources().obtainTypedArray(R.array.pipFrameSmallImages_4GridMag);
        maskImageOneArray = getResources().obtainTypedArray(R.array.maskImageOne_4GridMag);
        maskImageTwoArray = getResources().obtainTypedArray(R.array.maskImageTwo_4GridMag);
        maskImageThreeArray = getResources().obtainTypedArray(R.array.maskImageThree_4GridMag);
        maskImageFourArray = getResources().obtainTypedArray(R.array.maskImageFour_4GridMag);

        activityContext = this;
        appResources = getResources();

        Intent intent_4image = getIntent();
        ArrayList<String> imageList = intent_4image.getStringArrayListExtra("imagePathList");
        // Both fields start at the intent's frame index, defaulting to 0, so tapping the thumbnail
        // of the starting frame does not reload it.
        selectedPosition = positionInGrid = intent_4image.getIntExtra("positionOfImageInGrid", 0);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        backButton = findViewById(R.id.iv_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Exactly four paths are required; any other count, or a missing extra, shows a toast and
        // finishes the activity.
        if (imageList != null && imageList.size() == 4) {
            imagePath1 = imageList.get(0);
            imagePath2 = imageList.get(1);
            imagePath3 = imageList.get(2);
            imagePath4 = imageList.get(3);
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
            finish();
        }

        sampledDecodeOptions = new BitmapFactory.Options();
        sampledDecodeOptions.inSampleSize = 2;
        sampledDecodeOptions.inDither = false;
        sampledDecodeOptions.inPurgeable = true;

        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inDither = false;
        decodeOptions.inPurgeable = true;

        // The default display's width and height later size each sticker view.
        display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();

        initViews();

        // The interstitial is preloaded only when inter_magzine_save is "1" and dialog_flag_custom
        // is false; the banner below uses the same pattern with banner_editor_mag.
        if (prefs.getString("inter_magzine_save","1").equals("1")) {
            if (!prefs.getBoolean("dialog_flag_custom", false)){
                loadInterstitialAd();
            }
        }

        startLoadingLayout();

        bannerFlag = prefs.getString("banner_editor_mag","1");
        if (bannerFlag.equals("1")) {
            if (!prefs.getBoolean("dialog_flag_custom", false)) {
                setupBanner();
            }
        }

        // When the sticker sheet posts a drawable, it is added to mainFrame as a ClipArt, the
        // sheet held in drataRel is closed, and the save button is enabled. drataRel is set in
        // onClick before the sheet is shown.
        adViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        adViewModel.getSelectedSticker().observe(this, new Observer<Drawable>() {
            @Override
            public void onChanged(Drawable selectedImage) {
                addClipArt(EditorActivity_4GridMag.this, drawableToBitmap(selectedImage));
                drataRel.dismiss();
                findViewById(R.id.save).setEnabled(true);
            }
        });
    }

    /**
     * Uses the reverse slide animation of the one used when opening the share screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {

        // Clicks are ignored while the sticker sheet is visible, or while isBusy is set.
        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null && getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible())
            return;
        if (isBusy)
            return;

        // Switches off the existing stickers through disableAll, then opens the sheet under the
        // tag that onClick and the save check look up.
        if (v.getId() == R.id.Sticker_btn) {
            disableAllClipArts();
            drataRel = new StickerBottomSheetFragment();
            drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");
        }

        // Save runs only when no sticker sheet is attached at all, and at most once per ten
        // seconds: a second tap 4000 ms after an accepted one is ignored, while one at 10000 ms is
        // accepted.
        if (v.getId() == R.id.save && getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") == null) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 10000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            // Stickers are switched off through disableAll before SaveImageTask snapshots
            // mainFrame.
            disableAllClipArts();
            new SaveImageTask().execute();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent("magzine_edit_grid4_screen");
    }

    /**
     * Finds the highest masked layout, checking 4 down to 2, whose first child is a SandboxView
     * and passes the event to the layout just below it, so with all four filled, layout 3 receives
     * the event. It always returns false, so the event keeps propagating.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (maskLayout4.getChildCount() > 0 && maskLayout4.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToLayer(maskLayout3, event);
        } else if (maskLayout3.getChildCount() > 0 && maskLayout3.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToLayer(maskLayout2, event);
        } else if (maskLayout2.getChildCount() > 0 && maskLayout2.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToLayer(maskLayout1, event);
        }

        return false;
    }

    /**
     * Sets the four masks and the frame background, then empties each masked layout and adds its
     * sandbox view back. Emptying first detaches the sandbox from its old parent, which is the
     * same layout on a style change, so it can be added again; all four sandbox views must already
     * exist.
     */
    public void applyMaskDrawables(Drawable drawableOne, Drawable drawableTwo, Drawable drawableThree, Drawable drawableFour, Drawable frame) {
        maskLayout1.setmDrawableMask(drawableOne);
        maskLayout2.setmDrawableMask(drawableTwo);
        maskLayout3.setmDrawableMask(drawableThree);
        maskLayout4.setmDrawableMask(drawableFour);
        frameBackground.setBackgroundDrawable(frame);

        maskLayout1.removeAllViews();
        maskLayout1.addView(sandbox1);
        maskLayout2.removeAllViews();
        maskLayout2.addView(sandbox2);
        maskLayout3.removeAllViews();
        maskLayout3.addView(sandbox3);
        maskLayout4.removeAllViews();
        maskLayout4.addView(sandbox4);

    }

    /**
     * Only direct ClipArt children of mainFrame are reached; other children are left alone.
     */
    public void disableAllClipArts() {
        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof ClipArt)
                ((ClipArt) mainFrame.getChildAt(i)).disableAll();
        }
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * A null bitmap adds nothing. Each sticker is given the full display width and height as its
     * bounds and a fresh id, and clicking one runs disableAll on every sticker unless isBusy is
     * set.
     */
    @TargetApi(17)
    public final void addClipArt(Context context, Bitmap bitmap) {
        if (bitmap != null) {
            int width = screenWidth;
            int height = display.getHeight();
            View clipArt = new ClipArt(context, bitmap, width, height);
            mainFrame.addView(clipArt);
            clipArt.setId(nextViewId++);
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

    /**
     * Saves mainFrame as an image and then hands the resulting URI to showAdThenLaunch, or shows
     * an error toast when the save gives no URI.
     */
    public class SaveImageTask extends AsyncTask<String, Void, Uri> {
        public Bitmap snapshot;

        public File imageFile;
        /**
         * A separate non-cancelable dialog for this task, shown in onPreExecute and closed in
         * onPostExecute.
         */
        public ProgressDialog loadingDialog = new ProgressDialog(EditorActivity_4GridMag.this);

        @Override
        public void onPreExecute() {
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("Creating your image...");
            loadingDialog.show();
            // The frame is drawn here, on the UI thread; the background work only saves it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                snapshot = mainFrame.getDrawingCache();
            }
        }

        /**
         * From Android 10 a JPEG is written through MediaStore into Pictures/Valvatix. Earlier
         * versions write a PNG file under the external storage root's Valvatix folder and hand it
         * to the media scanner. Both names are random UUIDs, so saves do not overwrite each other.
         */
        @Override
        public Uri doInBackground(String... params) {


            Uri imageUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bitmap bitmap = snapshot;
                String displayName = UUID.randomUUID().toString();
                imageUri = saveBitmapToMediaStore("Valvatix",bitmap,displayName);
            } else {

                // The name is a random UUID plus .png, and the same path string is built twice,
                // once for writing and once for the File used afterwards.
                String dynamicImageNameStr = UUID.randomUUID().toString() + ".png";
                saveLayoutAsPng(mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + dynamicImageNameStr);
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + dynamicImageNameStr);
                // The media scan is started with an empty completion callback; the URI returned
                // does not depend on the scan, only on the file existing right after the write.
                MediaScannerConnection.scanFile(activityContext, new String[]{imageFile.toString()}, null, (path, uri) -> {

                });
                if (imageFile.exists()) {
                    imageUri = Uri.fromFile(imageFile);
                }
            }


            // Re-parsing the URI's string form yields an equal URI; a null URI means the save
            // failed and onPostExecute shows the error toast.
            if (imageUri != null) {
                return Uri.parse(String.valueOf(imageUri));
            }else {
                return null;
            }
        }

        @Override
        public void onPostExecute(Uri isSaved) {
            loadingDialog.dismiss();
            System.gc();
            if (isSaved != null) {
                showAdThenLaunch(isSaved);
            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * On Android 10 and later, inserts a MediaStore row named displayName plus .jpg under Pictures
     * and folderName, then writes the bitmap into it as a quality-100 JPEG. On older versions
     * nothing is written and null is returned; any exception is printed and the URI held at that
     * point is returned.
     */
    public final Uri saveBitmapToMediaStore(String folderName, Bitmap canvasBitmap, String displayName) {
        Uri imageUri = null;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName + ".jpg");
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                FileOutputStream fos;
                fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
                canvasBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                Objects.requireNonNull(fos);
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imageUri;
    }

    /**
     * Decodes the four images through ImageCamPicker, then builds the collage in the
     * onImagesLoaded callback rather than in onPostExecute.
     */
    public class LoadImagesTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {

        public Bitmap bitmap1, bitmap2, bitmap3, bitmap4;

        public ImageCamPicker imagePicker;

        public ProgressDialog loadingDialog = new ProgressDialog(EditorActivity_4GridMag.this);

        LoadImagesTask() {
            // The picker is given the activity as its ImagePickListener, which is how
            // onImagePicked is reached for single picks.
            imagePicker = new ImageCamPicker(getApplicationContext(), EditorActivity_4GridMag.this);
        }

        @Override
        @SuppressLint("ResourceType")
        public void onImagesLoaded(ArrayList<String> imageList) {
            loadingDialog.dismiss();

            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(imageList.get(0)), "r")) {
                FileDescriptor fileDescriptor = pfd.getFileDescriptor();
                bitmap1 = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, new BitmapFactory.Options());

            } catch (IOException e) {
                e.printStackTrace();
            }
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(imageList.get(1)), "r")) {
                FileDescriptor fileDescriptor = pfd.getFileDescriptor();
                bitmap2 = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, new BitmapFactory.Options());

            } catch (IOException e) {
                e.printStackTrace();
            }

            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(imageList.get(2)), "r")) {
                FileDescriptor fileDescriptor = pfd.getFileDescriptor();
                bitmap3 = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, new BitmapFactory.Options());

            } catch (IOException e) {
                e.printStackTrace();
            }

            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(imageList.get(3)), "r")) {
                FileDescriptor fileDescriptor = pfd.getFileDescriptor();
                bitmap4 = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, new BitmapFactory.Options());

            } catch (IOException e) {
                e.printStackTrace();
            }
            // All four bitmaps must decode; otherwise a toast is shown and the activity finishes
            // without building any view.
            if (bitmap1 != null && bitmap2 != null && bitmap3 != null && bitmap4 != null) {

                sandbox1 = new SandboxView(activityContext, bitmap1);
                sandbox2 = new SandboxView(activityContext, bitmap2);
                sandbox3 = new SandboxView(activityContext, bitmap3);
                sandbox4 = new SandboxView(activityContext, bitmap4);

                // Generated ids let SandboxView.onTouch tell which layer was touched and therefore
                // which mask layout to test.
                sandbox1Id = View.generateViewId();
                sandbox1.setId(sandbox1Id);
                sandbox2Id = View.generateViewId();
                sandbox2.setId(sandbox2Id);
                sandbox3Id = View.generateViewId();
                sandbox3.setId(sandbox3Id);
                sandbox4Id = View.generateViewId();
                sandbox4.setId(sandbox4Id);

                // The first masks and frame are decoded at full size for positionInGrid, unlike
                // the half-size masks used on later style changes.
                maskBitmapOne = BitmapFactory.decodeResource(appResources, maskImageOneArray.getResourceId(positionInGrid, 0));
                maskBitmapTwo = BitmapFactory.decodeResource(appResources, maskImageTwoArray.getResourceId(positionInGrid, 0));
                maskBitmapThree = BitmapFactory.decodeResource(appResources, maskImageThreeArray.getResourceId(positionInGrid, 0));
                maskBitmapFour = BitmapFactory.decodeResource(appResources, maskImageFourArray.getResourceId(positionInGrid, 0));
                frameBitmap = BitmapFactory.decodeResource(appResources, pipImagesArray.getResourceId(positionInGrid, 0));
                applyMaskDrawables(new BitmapDrawable(appResources, maskBitmapOne),
                        new BitmapDrawable(appResources, maskBitmapTwo),
                        new BitmapDrawable(appResources, maskBitmapThree),
                        new BitmapDrawable(appResources, maskBitmapFour),
                        new BitmapDrawable(appResources, frameBitmap));
                // The thumbnails are added only after the first layout is in place, so a thumbnail
                // tap cannot run before the sandbox views exist.
                populatePipGallery();
                // The initial background is a blurred square crop of the first image.
                new BlurBackgroundTask().execute(bitmap1);
            } else {
                Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        @Override
        public String doInBackground(String... params) {
            imagePicker.handleImageRequestMultiple(getIntent().getStringArrayListExtra("imagePathList"));
            imagePicker.setMultiCallback(this);
            return null;
        }

        @Override
        public void onPreExecute() {
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("Loading...");
            loadingDialog.show();

        }

    }

    /**
     * Produces the background: a square crop of the given bitmap blurred with StackBlur at radius
     * 35, shown in squareImage.
     */
    public class BlurBackgroundTask extends AsyncTask<Bitmap, Void, Bitmap> {

        public ProgressDialog loadingDialog = new ProgressDialog(EditorActivity_4GridMag.this);

        @Override
        public Bitmap doInBackground(Bitmap... params) {
            // Reuses the static square-crop helper of EditorActivity_3GridMag, so both editors
            // crop the same way.
            Bitmap resized = EditorActivity_3GridMag.cropToSquare(params[0]);
            return new StackBlur().blur(resized, 35);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            loadingDialog.dismiss();
            // A null result leaves the old background in place and shows a retry toast.
            if (result != null) {
                squareImage.setImageBitmap(result);
            } else {
                Toast.makeText(activityContext, "Please try again", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("Loading...");
            loadingDialog.show();
        }
    }

    /**
     * Builds the collage asynchronously; it needs the views found by initViews.
     */
    public void startLoadingLayout() {
        new LoadImagesTask().execute();
    }

    /**
     * Adds one thumbnail per entry in the thumbnail array and sets each ImageView's id to its
     * index, which is how the click handler learns the frame position.
     */
    public void populatePipGallery() {

        for (int i = 0; i < pipFrameSmallImagesArray.length(); i++) {
            LayoutInflater inflater;
            inflater = getLayoutInflater();
            View view1 = inflater.inflate(R.layout.galleryinflate_layout, null);
            ImageView lookup_img = view1.findViewById(R.id.lookup_img);
            lookup_img.setId(i);
            lookup_img.setImageResource(pipFrameSmallImagesArray.getResourceId(i, 0));
            lookup_img.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            pipGallery.addView(view1);

            lookup_img.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    if (isBusy) {
                        return;
                    }


                    try {
                        // Tapping the thumbnail already applied does nothing; tapping index 3
                        // while selectedPosition is 0 records 3 and loads the masks and frame at
                        // index 3.
                        if (selectedPosition != v.getId()) {
                            selectedPosition = v.getId();
                            new LoadGridImagesTask().execute(v.getId());
                        }

                    } catch (Exception e) {
                        // If starting the load throws, the shared progress dialog is closed so the
                        // screen does not stay blocked.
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

    // 4 frame background task
    public class LoadGridImagesTask extends AsyncTask<Integer, Void, Void> {

        /**
         * Decodes the masks and frame for one frame index off the UI thread, then applies them and
         * closes the shared progress dialog.
         */
        public LoadGridImagesTask() {
        }

        @Override
        public Void doInBackground(Integer... params) {
            // The index is the thumbnail's view id, which matches its position in every resource
            // array.
            int i = params[0];
            maskBitmapOne = BitmapFactory.decodeResource(appResources, maskImageOneArray.getResourceId(i, 0), sampledDecodeOptions);
            maskBitmapTwo = BitmapFactory.decodeResource(appResources, maskImageTwoArray.getResourceId(i, 0), sampledDecodeOptions);
            maskBitmapThree = BitmapFactory.decodeResource(appResources, maskImageThreeArray.getResourceId(i, 0), sampledDecodeOptions);
            maskBitmapFour = BitmapFactory.decodeResource(appResources, maskImageFourArray.getResourceId(i, 0), sampledDecodeOptions);
            frameBitmap = BitmapFactory.decodeResource(appResources, pipImagesArray.getResourceId(i, 0), decodeOptions);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // New drawables wrap the bitmaps just decoded; the sandbox views are re-added, so each
            // image keeps its pan, zoom and rotation.
            applyMaskDrawables(new BitmapDrawable(appResources, maskBitmapOne),
                    new BitmapDrawable(appResources, maskBitmapTwo),
                    new BitmapDrawable(appResources, maskBitmapThree),
                    new BitmapDrawable(appResources, maskBitmapFour),
                    new BitmapDrawable(appResources, frameBitmap));
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            // Uses the activity's shared progressDialog, the same one the thumbnail error path
            // closes.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

    }

    /**
     * Sends the event straight to the layout's SandboxView when one is child 0, bypassing the
     * layout's own touch handling; otherwise the layout receives it.
     */
    public final void dispatchTouchToLayer(FrameLayout layout, MotionEvent event) {
        if (layout.getChildAt(0) instanceof SandboxView) {

            layout.getChildAt(0).dispatchTouchEvent(event);
        } else {
            layout.dispatchTouchEvent(event);
        }
    }

    /**
     * Draws one photo with a pan, scale and rotation set by touch, and decides through the layer's
     * mask whether a touch belongs to it.
     */
    public class SandboxView extends View implements View.OnTouchListener {

        public final Bitmap bitmap;

        /**
         * Cached bitmap size, used to centre the bitmap on the origin before rotating and scaling.
         */
        public final int bitmapWidth, bitmapHeight;

        public Matrix matrix = new Matrix();

        public Paint paint;

        /**
         * Screen position of the bitmap's centre in view pixels, moved by one-finger drags.
         */
        public Vector2 position = new Vector2();

        /**
         * Cumulative zoom factor, multiplied by each pinch ratio.
         */
        public float scale = 1.0f;

        /**
         * Cumulative rotation in radians, converted to degrees only when drawing.
         */
        public float rotation = 0.0f;

        /**
         * Tracks up to two pointers, which is all the gesture code reads.
         */
        public TouchTracker touchTracker = new TouchTracker(2);

        public boolean initialized = false;

        public Vector2 currentPoint1 = null;

        public Vector2 currentPoint2 = null;

        public Vector2 previousPoint1 = null;

        public Vector2 previousPoint2 = null;

        public SandboxView(final Context context, final Bitmap b1) {
            super(context);

            bitmap = b1;

            bitmapWidth = b1.getWidth();

            bitmapHeight = b1.getHeight();

            setOnTouchListener(this);

            paint = new Paint();
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setDither(true);
        }

        @Override
        public void onDraw(final Canvas c) {

            super.onDraw(c);

            // The view size is unknown in the constructor, so the first draw places the bitmap's
            // centre at the view centre; for a 500x500 view that is (250, 250).
            if (!initialized) {
                final int w = getWidth();
                final int h = getHeight();

                position.set(w / 2, h / 2);
                initialized = true;
            }

            // Centres the bitmap on the origin, rotates about its centre, scales, then moves it to
            // position. With an 800x600 bitmap, scale 1, no rotation and position (250, 250), the
            // top-left corner lands at (-150, -50).
            matrix.reset();
            matrix.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f);
            matrix.postRotate(toDegrees(rotation));
            matrix.postScale(scale, scale);
            matrix.postTranslate(position.getX(), position.getY());
            c.drawBitmap(bitmap, matrix, paint);

        }


        @Override
        public boolean onTouch(View v, MotionEvent event1) {
            // While busy, events are consumed without moving the image.
            if (isBusy)
                return true;

            int x = (int) event1.getX();
            int y = (int) event1.getY();

            disableAllClipArts();
            // Touches outside the view or on transparent mask pixels are not handled
            if (v.getId()==sandbox4Id) {
                if (x > 0 && y > 0 && x < v.getWidth() && y < v.getHeight()) {

                } else {
                    return false;
                }

                if (maskLayout4.getMaskBitmap() != null) {
                    try {
                        int touchColor = maskLayout4.getMaskBitmap().getPixel(x, y);

                        if (touchColor == 0) {
                            return false;

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if(v.getId()==sandbox3Id) {
                if (x > 0 && y > 0 && x < v.getWidth() && y < v.getHeight()) {

                } else {
                    return false;
                }

                if (maskLayout3.getMaskBitmap() != null) {
                    try {
                        int touchColor = maskLayout3.getMaskBitmap().getPixel(x, y);

                        if (touchColor == 0) {
                            return false;

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            if (v.getId()==sandbox2Id) {
                if (x > 0 && y > 0 && x < v.getWidth() && y < v.getHeight()) {

                } else {
                    return false;
                }

                if (maskLayout2.getMaskBitmap() != null) {
                    try {
                        int touchColor = maskLayout2.getMaskBitmap().getPixel(x, y);

                        if (touchColor == 0) {
                            return false;

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
           if (v.getId() == sandbox1Id) {
               if (x > 0 && y > 0 && x < v.getWidth() && y < v.getHeight()) {

               } else {
                   return false;
               }

               if (maskLayout1.getMaskBitmap() != null) {
                   try {
                       int touchColor = maskLayout1.getMaskBitmap().getPixel(x, y);

                       if (touchColor == 0) {
                           return false;
                       }
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }
           }


            // The point fields are cleared on every event and filled again only for the pointers
            // active in this event.
            currentPoint1 = null;
            currentPoint2 = null;

            previousPoint1 = null;
            previousPoint2 = null;
            try {

                touchTracker.onMotionEvent(event1);
                // One active pointer pans: the position moves by that pointer's delta, so a 10 px
                // drag right adds 10 to x.
                if (touchTracker.countActivePointers() == 1) {
                    currentPoint1 = touchTracker.getCurrentPoint(0);
                    previousPoint1 = touchTracker.getPreviousPoint(0);
                    position.add(touchTracker.getPointerDelta(0));
                } else if (touchTracker.countActivePointers() == 2) {

                    currentPoint1 = touchTracker.getCurrentPoint(0);
                    previousPoint1 = touchTracker.getPreviousPoint(0);

                    currentPoint2 = touchTracker.getCurrentPoint(1);
                    previousPoint2 = touchTracker.getPreviousPoint(1);

                    // Two pointers pinch: scale is multiplied by the ratio of the two vectors'
                    // lengths, so fingers going from 100 px to 150 px apart multiply it by 1.5. A
                    // zero previous length skips the scale step to avoid dividing by zero, and the
                    // angle between the vectors is subtracted from rotation.
                    final Vector2 currentDelta = touchTracker.currentDelta(0, 1);
                    final Vector2 previousDelta = touchTracker.deltaBetween(0, 1);

                    final float currentDeltaLength = currentDelta.length();
                    final float previousDeltaLength = previousDelta.length();

                    if (previousDeltaLength != 0f)
                        scale *= currentDeltaLength / previousDeltaLength;

                    rotation -= Vector2.angleBetween(currentDelta, previousDelta);

                }
                // Redraws with the new transform; any Throwable from the tracker is swallowed and
                // the event still counts as handled.
                invalidate();
            } catch (Throwable e) {
            }

            // Returning true keeps the move and up events of the gesture coming to this view.
            return true;
        }

        /**
         * Converts radians to degrees for Matrix.postRotate; for example π/2 gives 90.
         */
        public final float toDegrees(final float rad) {
            return (float) (rad * 180.0 / Math.PI);
        }


    }
}
