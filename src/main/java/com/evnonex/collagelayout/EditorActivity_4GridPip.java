/*
 * Runs a square collage editor in which four photos sit in masked slots under a frame image, over
 * a blurred background that can be swapped for a gradient or another photo. onCreate reads four
 * image paths and a frame position from the Intent, makes mainFrame a screen-wide square and
 * starts LoadImagesTask. Its onImagesLoaded callback builds one pannable, pinch-zoomable
 * SandboxView per photo, applies the frame masks for that position and fills both thumbnail
 * galleries. Stickers arrive through the activity-scoped AdViewModel or as a byte-array activity
 * result and are added to mainFrame as ClipArt views. Saving captures mainFrame, writes it to
 * MediaStore or to external storage depending on API level, and opens Photoshare (possibly after
 * an interstitial) or TextActivity. The busy flag gates the tool-bar, gallery, sticker and
 * slot-touch handlers, and onBackPressed releases the frame bitmaps and the view tree.
 */
package com.evnonex.collagelayout;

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
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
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

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import androidx.core.graphics.Insets;

import app.core.AdRevenueTracker;
import app.core.StackBlur;
import app.core.TouchTracker;
import app.core.Vector2;

import imageload.ImageCamPicker;
import imageload.ImageLoadCallback;
import imageload.ImagePickListener;

import sticker.AdViewModel;
import dratarel.StickerBottomSheetFragment;
import ads.AdCounter;

public class EditorActivity_4GridPip extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, ImagePickListener {
    /**
     * onActivityResult matches on these request codes. SaveAndEditTask starts TextActivity with
     * the literal 1, which equals REQUEST_STICKER, so an OK result from that screen takes the
     * sticker branch and must carry a "stickerBitmap" byte array.
     */
    public static int REQUEST_EDIT_IMAGE = 123, REQUEST_STICKER = 1, REQUEST_PHOTO_SHARE = 3;
    public Context context;
    public SharedPreferences preferences;

    /**
     * nextClipArtId starts at 1000 and each sticker takes the next value, so the first three
     * stickers get ids 1000, 1001 and 1002. mirrorState only moves between 0 and 1 and records
     * whether inflateLayout is flipped. imagePosition picks the row read from each frame
     * TypedArray.
     */
    public int nextClipArtId = 1000, mirrorState = 0, imagePosition, maskChild1Id;
    /**
     * These ids are generated at runtime in onImagesLoaded. SandboxView.onTouch compares the
     * touched view's id with them to choose which MaskFrameLayout's mask bitmap to test.
     */
    public int maskChild2Id, maskChild3Id, maskChild4Id;
    /**
     * Last touch position in the touched SandboxView's own pixels, written by the slot checks just
     * before the mask lookup.
     */
    public int touchX, touchY;

    /**
     * elapsedRealtime of the last accepted save. The save button ignores taps that come within
     * 10000 ms of it, and onActivityResult resets it to 0 when Photoshare returns.
     */
    public long lastSaveTime = 0;

    /**
     * Set only when the Intent list has exactly four entries. onCreate finishes the activity if
     * any of the four is still null.
     */
    public String imagePath1, imagePath2, imagePath3, imagePath4;

    public StickerBottomSheetFragment drataRel;

    /**
     * onImagesLoaded reads the four mask arrays and pipImages at the same imagePosition, so entry
     * n of each array must belong to the same frame.
     */
    public TypedArray maskImageOne, maskImageTwo, maskImageThree, maskImageFour;
    /**
     * pipFrameThumbs only supplies thumbnails. The frame that each thumbnail applies is fixed by
     * the switch in populateFrameGallery and is not read from these arrays. backgroundThumbs feeds
     * the background gallery.
     */
    public TypedArray pipFrameThumbs, pipImages, backgroundThumbs;

    public Resources resources;
    public Display display;
    /**
     * frameBitmap1 to frameBitmap4 become the masks of maskLayout1 to maskLayout4, and
     * frameBitmap5 becomes the backgroundFrame drawable. This happens when the first images load
     * and again whenever a frame thumbnail is tapped. onBackPressed recycles all five.
     */
    public Bitmap frameBitmap1 = null;
    public Bitmap frameBitmap2 = null;
    public Bitmap frameBitmap3 = null;
    public Bitmap frameBitmap4 = null;
    public Bitmap frameBitmap5 = null;
    public ProgressDialog progressDialog;
    /**
     * While true, the sticker, gallery and tool-bar click handlers return early, and slot touches
     * are consumed without moving anything.
     */
    public boolean busy = false;
    public ImageView pipFrameButton;
    public LinearLayout pipFrameGallery;
    public TextView saveButton;
    public FrameLayout mainFrame, backgroundFrame, inflateLayout;
    public ImageView backButton;
    public ImageView changeBackgroundButton, stickerButton, mirrorButton, textButton;
    public LinearLayout backgroundGallery;
    /**
     * Shows the blurred square crop of a photo, or a chosen gradient, behind the frame.
     */
    public SquareImageView squareImage;

    /**
     * One SandboxView per photo. applyMaskDrawables re-adds the same instances on every frame
     * change, so each photo's pan, zoom and rotation survive a frame switch.
     */
    public View maskChild1, maskChild2, maskChild3, maskChild4;

    public MaskFrameLayout maskLayout1, maskLayout2, maskLayout3, maskLayout4;
    public int screenWidth;
    public View decorView;
    public FrameLayout adContainer;
    public ShimmerFrameLayout bannerShimmer;
    public AdView bannerAdView;
    /**
     * Boxed Boolean, compared with equals(true) in openAfterInterstitial. The interstitial load
     * callbacks set it, and the delayed block in openAfterInterstitial clears it.
     */
    public Boolean adLoaded = false;

    public InterstitialAd interstitialAd;
    public Dialog adLoadingDialog;

    public AdViewModel stickerViewModel;

    public AdRevenueTracker adEventTracker;

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires. Background thumbnail
     * 0 launches it, and a picked image is decoded and sent to ProcessImageTask to become the
     * blurred background.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri result) {
                    // The picker returns null when the user backs out without choosing.
                    if (result == null) {
                        Toast.makeText(EditorActivity_4GridPip.this, "No image Selected", Toast.LENGTH_SHORT).show();
                    } else {
                        // Grant permission explicitly
                        grantUriPermission(context.getPackageName(), result, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        // Closes any dialog created by showProgressDialog. If none was ever
                        // created the field is null and nothing happens.
                        dismissProgressDialog();
                        // try-with-resources closes the descriptor once decoding is done, on the
                        // failure paths as well.
                        try (ParcelFileDescriptor parcelFileDescriptor =
                                    getContentResolver().openFileDescriptor(result, "r")) {
                            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                            BitmapFactory.Options option = new BitmapFactory.Options();
                            // decodeFileDescriptor returns null for data it cannot decode, which
                            // leads to the toast. An IOException from opening the Uri is only
                            // logged.
                            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, option);
                            if (bitmap != null) {
                                new ProcessImageTask().execute(bitmap);
                            } else {
                                Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editorpip);

        RelativeLayout parent_edit = findViewById(R.id.parent);
        ViewCompat.setOnApplyWindowInsetsListener(parent_edit, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Apply the insets as padding to the view. Here set all the dimensions
                // as appropriate to your layout. You can also update the view's margin if
                // more appropriate.
                v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);

                // Return CONSUMED if you don't want want the window insets to keep passing
                // down to descendant views.
                return WindowInsetsCompat.CONSUMED;
            }
        });

        // onResume makes this same call again, so the status bar setting is reapplied each time
        // the screen comes back to the foreground.
        MainActivityGridList.makeStatusBarTransparent(this, true);

        adEventTracker = new AdRevenueTracker(this);


        decorView = getWindow().getDecorView();

        // These TypedArrays stay open for the activity's lifetime, because the galleries and
        // onImagesLoaded read them after onCreate returns.
        maskImageOne = getResources().obtainTypedArray(R.array.maskImageOne_4GridPip);
        maskImageTwo = getResources().obtainTypedArray(R.array.maskImageTwo_4GridPip);
        maskImageThree = getResources().obtainTypedArray(R.array.maskImageThree_4GridPip);
        maskImageFour = getResources().obtainTypedArray(R.array.maskImageFour_4GridPip);
        pipFrameThumbs = getResources().obtainTypedArray(R.array.pipFrameSmallImages_4GridPip);
        pipImages = getResources().obtainTypedArray(R.array.pipImages_4GridPip);
        backgroundThumbs = getResources().obtainTypedArray(R.array.backgroundSmallImages_AllPipGrid);

        context = EditorActivity_4GridPip.this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        resources = context.getResources();
        ArrayList<String> getAllImagesPath;
        // "imagePathList" lists the four photos in slot order. LoadImagesTask reads this extra
        // again itself rather than using the imagePath fields.
        getAllImagesPath = this.getIntent().getStringArrayListExtra("imagePathList");
        // Defaults to 0 when the extra is absent, which selects the first entry of each frame
        // array.
        imagePosition = this.getIntent().getIntExtra("positionOfImageInGrid", 0);

        if (getAllImagesPath != null && getAllImagesPath.size() == 4) {
            imagePath1 = getAllImagesPath.get(0);
            imagePath2 = getAllImagesPath.get(1);
            imagePath3 = getAllImagesPath.get(2);
            imagePath4 = getAllImagesPath.get(3);
        }
        // 1 is AppCompatDelegate.MODE_NIGHT_NO, so the light theme is forced whatever the system
        // setting is.
        AppCompatDelegate.setDefaultNightMode(1);

        display = getWindowManager().getDefaultDisplay();
        // Pixel width of the default display. It is used as both sides of mainFrame and as the
        // width given to every ClipArt.
        screenWidth = display.getWidth();

        backButton = findViewById(R.id.iv_back);


        // The interstitial is requested only when the "inter_pip_save" preference is "1" (its
        // default) and "dialog_flag_custom" is false. The banner check below uses the same rule
        // with its own key.
        if (preferences.getString("inter_pip_save", "1").equals("1") && !preferences.getBoolean("dialog_flag_custom", false)) {
            setAdmodAds1();
        }

        // initViews must run before the layout-param change and before loadSelectedImages below,
        // because both use mainFrame, the mask layouts and the galleries that it looks up.
        initViews();


        if (preferences.getString("banner_edit_grid_pip", "1").equals("1") && !preferences.getBoolean("dialog_flag_custom", false)) {
            initBannerAd();
        }


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Makes mainFrame a square whose side is the screen width, for example 1080 x 1080 on a
        // display 1080 pixels wide. Both save tasks capture this frame.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainFrame.getLayoutParams();
        layoutParams.height = screenWidth;
        layoutParams.width = screenWidth;
        mainFrame.setLayoutParams(layoutParams);


        // Each path is non-null only when the Intent list had exactly four entries, so any other
        // count reaches the else branch and closes the screen.
        if (imagePath1 != null && imagePath2 != null && imagePath3 != null && imagePath4 != null) {
            loadSelectedImages();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
            finish();
        }

        // ViewModelProvider(this) scopes the model to this activity. Any drawable set on
        // getSelectedSticker() reaches the observer below while the activity is at least started.
        stickerViewModel = new ViewModelProvider(this).get(AdViewModel.class);

        stickerViewModel.getSelectedSticker().observe(this, new Observer<Drawable>() {
            @Override
            public void onChanged(Drawable drawable) {
                // drawableToBitmap turns the drawable into a bitmap, which is then placed on
                // mainFrame as a new ClipArt.
                addClipArt(EditorActivity_4GridPip.this, drawableToBitmap(drawable));

                // drataRel is assigned only in the Sticker_btn case, so this relies on the
                // drawable coming from a sheet opened there.
                drataRel.dismiss();

                // Finds the save view by id, the same view that saveButton holds, and re-enables
                // it after a sticker is chosen.
                findViewById(R.id.save).setEnabled(true);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs a screen_view event on every return to the foreground, not only on creation.
        logEvent("edit_pip4_screen");
        MainActivityGridList.makeStatusBarTransparent(this, true);
    }

    @Override
    protected void onDestroy() {
        // bannerAdView exists only when the banner preference allowed initBannerAd to run, hence
        // the null check.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Checks the layouts from 4 down to 2 and forwards the event to the layout numbered one
        // lower than the first that holds a SandboxView. After loading, applyMaskDrawables puts
        // one in every layout, so the first branch is the one taken. Returning false leaves the
        // event unconsumed.
        if (maskLayout4.getChildCount() > 0 && maskLayout4.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToSandbox(maskLayout3, event);
        } else if (maskLayout3.getChildCount() > 0 && maskLayout3.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToSandbox(maskLayout2, event);
        } else if (maskLayout2.getChildCount() > 0 && maskLayout2.getChildAt(0) instanceof SandboxView) {
            dispatchTouchToSandbox(maskLayout1, event);
        }
        return false;
    }

    /**
     * Requests one interstitial. A loaded ad is kept in interstitialAd with adLoaded set, and
     * openAfterInterstitial uses both at the next save.
     */
    public final void setAdmodAds1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd_) {
                        super.onAdLoaded(interstitialAd_);
                        interstitialAd = interstitialAd_;
                        adLoaded = true;
                        // Each paid impression goes to both tracker methods, tagged with the same
                        // ad unit string that was used to load the ad.
                        interstitialAd.setOnPaidEventListener(adValue -> {
                                    adEventTracker.logPaidImpression(
                                            adValue,
                                            "YOUR_INTERSTITIAL_AD_UNIT_ID"
                                    );
                                    adEventTracker.trackAdRevenue(adValue);
                                }
                        );

                        // Both dismissal and show failure drop the ad reference and close the
                        // loading dialog, so the editor is not left under the full-screen overlay.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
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

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load leaves adLoaded false, so openAfterInterstitial skips the
                        // two-second dialog and opens Photoshare at once.
                        adLoaded = false;
                        if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
                            adLoadingDialog.dismiss();
                        }
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });

    }

    /**
     * Builds a new full-screen dialog on each call and stores it in adLoadingDialog, where the
     * interstitial callbacks find it to dismiss it.
     */
    public void showLoadingAdDialog() {
        Log.e("TAG", "showLoadingAdDialog");
        adLoadingDialog = new Dialog(context, R.style.FullScreenDialog);
        try {
            // A transparent window background lets the loading_ad layout show over the editor.
            adLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        adLoadingDialog.setContentView(R.layout.loading_ad);
        TextView textView = adLoadingDialog.findViewById(R.id.textloading);
        textView.setText("Loading AD");
        adLoadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back can dismiss the dialog, but the delayed block posted by openAfterInterstitial still
        // runs.
        adLoadingDialog.setCancelable(true);
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(adLoadingDialog.getWindow(), adLoadingDialog.getWindow().getDecorView());
        // Navigation bars are hidden while the dialog is up and come back only briefly when swiped
        // in.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.P) {
            // On API 28 and above the dialog may extend into a display cutout on the short edges.
            adLoadingDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Returning CONSUMED without applying padding keeps the dialog content edge to edge under
        // the hidden bars.
        ViewCompat.setOnApplyWindowInsetsListener((adLoadingDialog.getWindow().getDecorView()), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                return WindowInsetsCompat.CONSUMED;
            }
        });

        adLoadingDialog.show();
    }

    public final void loadBannerAd() {
        // getAdSize reads bannerAdView's width, so this must run after initBannerAd has created
        // the view.
        AdSize adSize = getAdSize();


        // The size is set before loadAd, because an AdView needs a size before it can load.
        bannerAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // When a banner loads, the shimmer placeholder stops and is removed so the ad
                // takes its place.
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);
            }
        });

    }

    public final void initBannerAd() {
        bannerShimmer = findViewById(R.id.banner_shimmer_select);
        // The shimmer starts only when some network reports CONNECTED. When offline it is hidden
        // at once.
        if (isConnectedToInternet()) {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
        } else {
            bannerShimmer.setVisibility(View.GONE);
        }
        // The AdView is created in code, added to the adView container, and loaded in this same
        // call, before any layout pass has measured it.
        bannerAdView = new AdView(this);
        adContainer = findViewById(R.id.adView);
        adContainer.addView(bannerAdView);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        loadBannerAd();

        bannerAdView.setOnPaidEventListener(adValue -> {
                    adEventTracker.logPaidImpression(
                            adValue,
                            "YOUR_BANNER_AD_UNIT_ID"
                    );
                    adEventTracker.trackAdRevenue(adValue);
                }
        );

    }

    /**
     * Converts the banner width from pixels to dp for the anchored adaptive size. When called from
     * initBannerAd the view has not been laid out, so getWidth() is 0 and the full display width
     * is used: 1080 px at density 2.75 gives (int) 392.7 = 392 dp.
     */
    public final AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = bannerAdView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * A BitmapDrawable's own bitmap is returned directly. Any other drawable is drawn into a new
     * 400 x 400 ARGB_8888 bitmap with its bounds set to fill it, so every such sticker comes out
     * as a 400-pixel square.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public final void startImagePicker() {
        imagePickerLauncher.launch(
                new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
    }

    /**
     * Started for a result, so that onActivityResult can reset lastSaveTime when Photoshare
     * returns.
     */
    public final void openPhotoShare(Uri result) {
        Intent intent = new Intent(this, Photoshare.class);
        intent.setData(result);
        intent.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");
        startActivityForResult(intent, REQUEST_PHOTO_SHARE);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * With an interstitial ready, a loading dialog appears, and 2000 ms later Photoshare is
     * started and the interstitial is shown. Without one, Photoshare opens at once.
     */
    public final void openAfterInterstitial(final Uri result) {
        if (adLoaded.equals(true)) {
            showLoadingAdDialog();
            // new Handler() with no Looper binds to the calling thread's looper. This runs from
            // onPostExecute, so the delayed block runs on the main thread.
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openPhotoShare(result);
                    adLoaded = false;
                    if (preferences.getString("inter_pip_save", "1").equals("1")) {
                        if (interstitialAd != null) {
                            interstitialAd.show(EditorActivity_4GridPip.this);
                        }
                    }
                }
            }, 2000);
        } else {
            openPhotoShare(result);

        }
    }

    /**
     * ImageCamPicker delivers the edited-image result here after onActivityResult hands it the new
     * path. The image becomes the blurred background and is not placed into a photo slot.
     */
    @Override
    public void onImagePicked(Uri photoUri) {
        // Dismisses the dialog that onActivityResult showed, even when photoUri is null.
        dismissProgressDialog();
        if (photoUri != null) {
            try (ParcelFileDescriptor parcelFileDescriptor =
                        getContentResolver().openFileDescriptor(photoUri, "r")) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                BitmapFactory.Options option = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, option);
                if (bitmap != null) {
                    new ProcessImageTask().execute(bitmap);
                } else {
                    Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An edited image path is passed back to ImageCamPicker, with this activity as its
        // callback. The progress dialog stays up until onImagePicked dismisses it.
        if (requestCode == REQUEST_EDIT_IMAGE && resultCode == RESULT_OK) {
            showProgressDialog();
            ImageCamPicker imageCamPicker = new ImageCamPicker(EditorActivity_4GridPip.this, EditorActivity_4GridPip.this);
            imageCamPicker.handleImageRequest(data.getStringExtra("NewImagePath"));
            imageCamPicker.setCallback(EditorActivity_4GridPip.this);
        }
        if (requestCode == REQUEST_STICKER && resultCode == RESULT_OK) {

            // The extra is decoded as given. A RESULT_OK without a "stickerBitmap" array would
            // fail at byteArray.length.
            byte[] byteArray = data.getByteArrayExtra("stickerBitmap");
            Bitmap bitmapSticker = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            addClipArt(EditorActivity_4GridPip.this, bitmapSticker);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        // Any return from Photoshare, whatever its result code, clears the throttle so the next
        // save tap is accepted at once.
        if (requestCode == REQUEST_PHOTO_SHARE) {
            lastSaveTime = 0;
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
        // Each frame bitmap is recycled only if it is present and not already recycled, then
        // nulled so a repeated call skips it.
        if (frameBitmap1 != null && !frameBitmap1.isRecycled()) {
            frameBitmap1.recycle();
            frameBitmap1 = null;
        }
        if (frameBitmap2 != null && !frameBitmap2.isRecycled()) {
            frameBitmap2.recycle();
            frameBitmap2 = null;
        }
        if (frameBitmap3 != null && !frameBitmap3.isRecycled()) {
            frameBitmap3.recycle();
            frameBitmap3 = null;
        }
        if (frameBitmap4 != null && !frameBitmap4.isRecycled()) {
            frameBitmap4.recycle();
            frameBitmap4 = null;
        }
        if (frameBitmap5 != null && !frameBitmap5.isRecycled()) {
            frameBitmap5.recycle();
            frameBitmap5 = null;
        }


        // release the SandboxViews
        maskChild1 = maskChild2 = maskChild3 = maskChild4 = null;
        // recycleViewTree walks the whole content tree from the root layout, detaching background
        // drawables and removing every child.
        final View parent = findViewById(R.id.parent);
        recycleViewTree(parent);
        System.gc();
    }


    /**
     * Visits only direct ClipArt children of mainFrame and calls disableAll on each. Callers run
     * it before saving, before switching tools and when a slot is touched, so no sticker keeps its
     * selection state.
     */
    public void clearClipArtSelections() {
        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof ClipArt) {
                ClipArt clipArt = (ClipArt) mainFrame.getChildAt(i);
                clipArt.disableAll();
            }
        }
    }

    /**
     * Does nothing when showProgressDialog has never run.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();

        }
    }


    /**
     * Forwards a touch event to the SandboxView inside the given layout, or to the layout itself
     * if its first child is not a SandboxView.
     */
    public final void dispatchTouchToSandbox(FrameLayout frameLayout, MotionEvent event) {
        if (frameLayout.getChildAt(0) instanceof SandboxView) {
            frameLayout.getChildAt(0).dispatchTouchEvent(event);
        } else {
            frameLayout.dispatchTouchEvent(event);
        }
    }

    /**
     * Creates the Valvatix directory under external storage. filename must be a full path, and both
     * callers place it inside that directory. PNG is lossless, so the quality value of 100 has no
     * effect.
     */
    public Bitmap saveLayoutToFile(FrameLayout mainframe, String filename) {
        // The drawing cache holds a bitmap of mainFrame as it is currently drawn, and that bitmap
        // is what gets written as a PNG.
        mainframe.setDrawingCacheEnabled(true);
        mainframe.buildDrawingCache();
        Bitmap bitmap = mainframe.getDrawingCache();
        FileOutputStream fileOutputStream;
        try {
            String fullPath = Environment.getExternalStorageDirectory() + File.separator + "Valvatix" + File.separator;
            File dir = new File(fullPath);
            dir.mkdirs();
            fileOutputStream = new FileOutputStream(filename);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // If any step of the write throws, the partly written file is deleted. The save task
            // then finds no file, returns a null Uri and shows its failure toast.
            new File(filename).delete();
        } finally {
            mainframe.destroyDrawingCache();

        }
        System.gc();

        return bitmap;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void addClipArt(Context context, Bitmap stickerBitmap) {
        // A null bitmap, for example a sticker byte array that failed to decode, adds nothing.
        if (stickerBitmap == null) {
            return;
        }

        int width = screenWidth;
        int height = display.getHeight();

        // Each ClipArt is given the screen width and the full display height rather than
        // mainFrame's size.
        ClipArt clipArt = new ClipArt(context, stickerBitmap, width, height);
        mainFrame.addView(clipArt);
        // The id is assigned after addView and is unique for each sticker within this activity
        // instance.
        clipArt.setId(nextClipArtId++);

        final View.OnClickListener customClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not busy, a tap on any sticker clears the selection on every sticker,
                // including the one tapped.
                if (busy) {
                    return;
                }
                clearClipArtSelections();
            }
        };
        clipArt.setOnClickListener(customClickListener);
    }

    /**
     * onPreExecute shows a non-cancelable dialog. doInBackground passes the Intent's path list to
     * ImageCamPicker and registers this task as its multi-image callback. onImagesLoaded then
     * builds the editor. doInBackground returns null and there is no onPostExecute, so all work
     * after loading happens in onImagesLoaded.
     */
    public class LoadImagesTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {

        /**
         * Both fields are created when loadSelectedImages constructs the task on the main thread.
         */
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_4GridPip.this);
        public ImageCamPicker imagePicker = new ImageCamPicker(getApplicationContext(), EditorActivity_4GridPip.this);
        public Bitmap bitmap1, bitmap2, bitmap3, bitmap4;

        @Override
        public String doInBackground(String... args) {
            ArrayList<String> list = getIntent().getStringArrayListExtra("imagePathList");

            imagePicker.handleImageRequestMultiple(list);
            imagePicker.setMultiCallback(this);

            return null;
        }

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        @SuppressLint("ResourceType")
        public void onImagesLoaded(ArrayList<String> arrayList) {
            // The dialog is dismissed before decoding, so it is gone even if the images then turn
            // out unreadable.
            progressDialog.dismiss();
            // The list must hold at least four Uri strings. Each is opened and decoded on its own,
            // so a failure on one leaves only that bitmap null.
            try (ParcelFileDescriptor parcelFileDescriptor =
                        getContentResolver().openFileDescriptor(Uri.parse(arrayList.get(0)), "r")) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                BitmapFactory.Options option = new BitmapFactory.Options();
                bitmap1 = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, option);
            } catch (IOException e) {
                e.printStackTrace();
            }

            try (ParcelFileDescriptor parcelFileDescriptor =
                        getContentResolver().openFileDescriptor(Uri.parse(arrayList.get(1)), "r")) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                BitmapFactory.Options option = new BitmapFactory.Options();
                bitmap2 = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, option);
            } catch (IOException e) {
                e.printStackTrace();
            }

            try (ParcelFileDescriptor parcelFileDescriptor =
                        getContentResolver().openFileDescriptor(Uri.parse(arrayList.get(2)), "r")) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                BitmapFactory.Options option = new BitmapFactory.Options();
                bitmap3 = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, option);
            } catch (IOException e) {
                e.printStackTrace();
            }

            try (ParcelFileDescriptor parcelFileDescriptor =
                        getContentResolver().openFileDescriptor(Uri.parse(arrayList.get(3)), "r")) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                BitmapFactory.Options option = new BitmapFactory.Options();
                bitmap4 = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, option);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // All four photos must decode. If any is null, the screen shows a toast and finishes
            // rather than showing a partial collage.
            if (bitmap1 != null && bitmap2 != null && bitmap3 != null && bitmap4 != null) {
                maskChild1 = new SandboxView(context, bitmap1);
                maskChild2 = new SandboxView(context, bitmap2);
                maskChild3 = new SandboxView(context, bitmap3);
                maskChild4 = new SandboxView(context, bitmap4);

                // generateViewId gives values that do not collide with build-time resource ids, so
                // SandboxView.onTouch can tell the four slots apart by id.
                maskChild1Id = View.generateViewId();
                // using Ids generated at runtime
                maskChild1.setId(maskChild1Id);
                maskChild2Id = View.generateViewId();
                maskChild2.setId(maskChild2Id);
                maskChild3Id = View.generateViewId();
                maskChild3.setId(maskChild3Id);
                maskChild4Id = View.generateViewId();
                maskChild4.setId(maskChild4Id);


                Resources res = resources; // just saves repeated getResources() calls

                // imagePosition selects the same row in each of the five arrays. getResourceId
                // returns its default of 0 when that index holds no resource.
                frameBitmap1 = BitmapFactory.decodeResource(res, maskImageOne.getResourceId(imagePosition, 0));

                frameBitmap2 = BitmapFactory.decodeResource(res, maskImageTwo.getResourceId(imagePosition, 0));

                frameBitmap3 = BitmapFactory.decodeResource(res, maskImageThree.getResourceId(imagePosition, 0));

                frameBitmap4 = BitmapFactory.decodeResource(res, maskImageFour.getResourceId(imagePosition, 0));

                frameBitmap5 = BitmapFactory.decodeResource(res, pipImages.getResourceId(imagePosition, 0));

                // applyMaskDrawables also attaches the four SandboxViews, so this is the point
                // where the photos first appear in their masks.
                applyMaskDrawables(new BitmapDrawable(res, frameBitmap1),
                        new BitmapDrawable(res, frameBitmap2),
                        new BitmapDrawable(res, frameBitmap3),
                        new BitmapDrawable(res, frameBitmap4),
                        new BitmapDrawable(res, frameBitmap5));

                // The galleries are filled only after loading succeeds, and their click handlers
                // depend on the SandboxViews that now exist.
                populateFrameGallery();
                populateBackgroundGallery();
                if (bitmap1 != null) {
                    // The first photo, cropped to a square and blurred, becomes the starting
                    // background.
                    new ProcessImageTask().execute(bitmap1);
                }
            } else {
                Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }

    /**
     * Draws one photo with its own pan, zoom and rotation. onTouch updates translation, scale and
     * rotation, and invalidate() makes onDraw rebuild its matrix from them.
     */
    public class SandboxView extends View implements View.OnTouchListener {

        /**
         * The bitmap width and height are cached at construction, and onDraw uses them to find the
         * bitmap's centre.
         */
        public final Bitmap bitmap;
        public final int bitmapWidth;
        public final int bitmapHeight;
        /**
         * Filtering, anti-aliasing and dithering smooth the bitmap when it is drawn scaled or
         * rotated.
         */
        public Paint paint;

        public Matrix matrix = new Matrix();
        /**
         * Position of the bitmap's centre in view pixels, set to the view centre on the first
         * draw.
         */
        public Vector2 translation = new Vector2();

        public float scale = 1.0f;
        /**
         * Kept in radians and converted by toDegrees only when the matrix is built.
         */
        public float rotation = 0.0f;
        public TouchTracker touchTracker = new TouchTracker(2);
        public boolean centered = false;
        public Vector2 firstPoint = null, secondPoint = null;
        public Vector2 firstPreviousPoint = null, secondPreviousPoint = null;

        public SandboxView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();
            setOnTouchListener(this);

            paint = new Paint();
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setDither(true);

        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // getWidth() and getHeight() return 0 until layout, so centring waits for the first
            // onDraw. After that, later draws keep whatever translation the user has set.
            if (!centered) {
                // center the bitmap on the first draw, once the view has its size
                int centerX = getWidth() / 2;
                int centerY = getHeight() / 2;
                translation.set(centerX, centerY);
                centered = true;
            }

            // The order matters. The first translate moves the bitmap centre to the origin, so
            // rotation and scale pivot on that centre, and the last translate places it at
            // translation. Example: an 800 x 600 photo in a 1080 x 1080 view, with scale 1 and
            // rotation 0, has its centre (400, 300) mapped to (0, 0) and then to (540, 540).
            matrix.reset();
            matrix.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f);
            matrix.postRotate(toDegrees(rotation));
            matrix.postScale(scale, scale);
            matrix.postTranslate(translation.getX(), translation.getY());

            canvas.drawBitmap(bitmap, matrix, paint);

        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {



            // While busy, the touch is consumed, so nothing moves and the event does not reach
            // views lower down.
            if (busy) {
                return true;
            }
            // Touching a slot deselects every sticker first.
            clearClipArtSelections();

            // For each slot, the touch must fall strictly inside the view and on a non-transparent
            // pixel of that slot's mask bitmap. Otherwise false is returned, and an unhandled down
            // event lets the parent offer the gesture to views beneath, so overlapping slots
            // respond only inside their own mask shape. getPixel needs the mask bitmap to be at
            // least as large as the view.
            if (view.getId() == maskChild4Id) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                // Check bounds
                if (touchX <= 0 || touchY <= 0 || touchX >= view.getWidth()
                        || touchY >= view.getHeight()) {
                    return false;
                }
                int pixel = maskLayout4.getMaskBitmap().getPixel(touchX,
                        touchY);

                // If the pixel is transparent, the event shouldn't be
                // handled
                if (pixel == Color.TRANSPARENT) {
                    return false;
                }
            }

            if (view.getId() == maskChild3Id) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                // Check bounds
                if (touchX <= 0 || touchY <= 0 || touchX >= view.getWidth()
                        || touchY >= view.getHeight()) {
                    return false;
                }
                int pixel = maskLayout3.getMaskBitmap().getPixel(touchX,
                        touchY);

                // If the pixel is transparent, the event shouldn't be
                // handled
                if (pixel == Color.TRANSPARENT) {
                    return false;
                }
            }
            if (view.getId() == maskChild2Id) {
                int touchX = (int) event.getX();
                int touchY = (int) event.getY();

                // Check bounds
                if (touchX <= 0 || touchY <= 0 || touchX >= view.getWidth()
                        || touchY >= view.getHeight()) {
                    return false;
                }
                int pixel = maskLayout2.getMaskBitmap().getPixel(touchX,
                        touchY);

                // If the pixel is transparent, the event shouldn't be
                // handled
                if (pixel == Color.TRANSPARENT) {
                    return false;
                }
            }
            if (view.getId() == maskChild1Id) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                // Check bounds
                if (touchX <= 0 || touchY <= 0 || touchX >= view.getWidth()
                        || touchY >= view.getHeight()) {
                    return false;
                }

                int pixel = maskLayout1.getMaskBitmap().getPixel(touchX,
                        touchY);

                // If the pixel is transparent, the event shouldn't be
                // handled
                if (pixel == Color.TRANSPARENT) {
                    return false;
                }
            }
            // The point fields are cleared on every accepted event and filled again below for the
            // current pointer count.
            firstPoint = null;
            secondPoint = null;
            firstPreviousPoint = null;
            secondPreviousPoint = null;

            try {
                // The tracker receives every accepted event, moves included, so its current and
                // previous points are one event apart.
                touchTracker.onMotionEvent(event);

                // With one pointer the photo pans: translation grows by the delta the tracker
                // reports for pointer 0.
                if (touchTracker.countActivePointers() == 1) {
                    firstPoint = touchTracker.getCurrentPoint(0);
                    firstPreviousPoint = touchTracker.getPreviousPoint(0);
                    Vector2 delta = touchTracker.getPointerDelta(0);
                    translation.add(delta);
                } else if (touchTracker.countActivePointers() == 2) {
                    firstPoint = touchTracker.getCurrentPoint(0);
                    firstPreviousPoint = touchTracker.getPreviousPoint(0);
                    secondPoint = touchTracker.getCurrentPoint(1);
                    secondPreviousPoint = touchTracker.getPreviousPoint(1);
                    Vector2 currentDelta = touchTracker.currentDelta(0, 1);
                    Vector2 prevDelta = touchTracker.deltaBetween(0, 1);

                    float currentDistance = currentDelta.length();
                    float previousDistance = prevDelta.length();
                    // Scale is multiplied by the ratio of the pointer distance now to the distance
                    // before. For example, 200 growing to 300 multiplies scale by 1.5. A previous
                    // distance of 0 is skipped to avoid dividing by zero, but rotation still
                    // updates.
                    if (previousDistance != 0) {
                        scale *= currentDistance / previousDistance;
                    }

                    // rotation goes down by the angle that Vector2.angleBetween returns. Because
                    // toDegrees treats the value as radians, an angle of 0.5 changes the drawn
                    // rotation by about -28.6 degrees.
                    rotation -= Vector2.angleBetween(currentDelta, prevDelta);
                }

                invalidate();
            } catch (Throwable T) {
            }
            return true; // indicate event was handled
        }

        /**
         * Converts radians to degrees for Matrix.postRotate. For example, π gives 180.
         */
        public final float toDegrees(float rotation) {
            return (float) (rotation * 180.0 / Math.PI);
        }
    }

    /**
     * Cropping and blurring run in doInBackground off the main thread, and onPostExecute sets the
     * result on squareImage on the main thread.
     */
    public class ProcessImageTask extends AsyncTask<Bitmap, Void, Bitmap> {

        public ProcessImageTask() {
        }

        @Override
        public Bitmap doInBackground(Bitmap... params) {
            // The photo is cropped to a centred square before blurring, so the background fills
            // the square frame without distortion.
            Bitmap rotatedBitmap = cropToSquare(params[0]);
            final StackBlur stackBlur = new StackBlur();
            final Bitmap finalBlurrredImage = stackBlur.blur(rotatedBitmap, 35);
            return finalBlurrredImage;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            if (result != null) {
                squareImage.setImageBitmap(result);
            } else {
                Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
            }

            // AdCounter.count runs after every background change, whether or not the blur produced
            // a bitmap.
            AdCounter adCounter = new AdCounter();
            adCounter.count(EditorActivity_4GridPip.this);
        }
    }

    /**
     * Crops the largest centred square. newWidth and newHeight both come out as min(width,
     * height). For a 1080 x 1920 portrait: cropW = -420 is clamped to 0, cropH = 420, and the
     * result is 1080 x 1080 taken from (0, 420). A 1920 x 1080 landscape gives (420, 0). A square
     * input is copied whole.
     */
    public final Bitmap cropToSquare(Bitmap inputBitmap) {
        int width = inputBitmap.getWidth();
        int height = inputBitmap.getHeight();
        int newHeight = (height > width) ? height - (height - width) : height;
        int newWidth = (height > width) ? width : height;
        int cropW = (width - height) / 2;
        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = (height - width) / 2;
        cropH = (cropH < 0) ? 0 : cropH;
        Bitmap cropImg = Bitmap.createBitmap(inputBitmap, cropW, cropH, newWidth, newHeight);
        return cropImg;
    }

    /**
     * Logs the intermediate values, then takes a region at (cropW, cropW) that is 10 pixels short
     * of the square side in each direction. For the 1080 x 1080 capture of mainFrame, every crop
     * value is 0 and the result is 1070 x 1070 from (0, 0).
     */
    public final Bitmap cropToSquareLogged(Bitmap inputBitmap) {
        int width = inputBitmap.getWidth();
        int height = inputBitmap.getHeight();
        int newWidth = (height > width) ? width : height;
        int newHeight = (height > width) ? height - (height - width) : height;
        Log.e("new", "newHeight:" + newHeight);
        Log.e("new", "newWidth:" + newWidth);


        int cropW = (width - height) / 2;
        Log.e("new", "cropW:" + cropW);
        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = (height - width) / 2;
        Log.e("new", "cropH:" + cropH);
        Bitmap cropImg = Bitmap.createBitmap(inputBitmap, cropW, cropW, newWidth - 10, newHeight - 10);
        return cropImg;
    }

    public void populateBackgroundGallery() {
        for (int i = 0; i < backgroundThumbs.length(); i++) {
            // Each thumbnail is inflated from the same item layout and appended to
            // backgroundGallery in array order.
            View galleryItem = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
            ImageView thumbImageView = galleryItem.findViewById(R.id.lookup_img);
            // The view id is set to the array index, and the click switch reads that index back
            // from the id. Ids 0 to 15 have handlers. Thumbnails at index 16 or above do nothing
            // when tapped.
            thumbImageView.setId(i);
            thumbImageView.setImageResource(backgroundThumbs.getResourceId(i, 0));
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            thumbImageView.setLayoutParams(ll);

            backgroundGallery.addView(galleryItem);

            final View.OnClickListener customClickListener = new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    if (busy) {
                        return;
                    } else {
                        switch (v.getId()) {

                            case 0:
                                // Index 0 opens the system photo picker, and the chosen image
                                // becomes the blurred background.
                                launchPicker();
                                break;
                            case 1:
                                // Each gradient is decoded from resources again on every tap and
                                // replaces the current background bitmap.
                                Bitmap one = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig1);
                                squareImage.setImageBitmap(one);
                                break;
                            case 2:
                                Bitmap two = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig2);
                                squareImage.setImageBitmap(two);
                                break;
                            case 3:
                                Bitmap three = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig3);
                                squareImage.setImageBitmap(three);
                                break;
                            case 4:
                                Bitmap four = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig4);
                                squareImage.setImageBitmap(four);
                                break;
                            case 5:
                                Bitmap five = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig5);
                                squareImage.setImageBitmap(five);
                                break;
                            case 6:
                                Bitmap six = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig6);
                                squareImage.setImageBitmap(six);
                                break;
                            case 7:
                                Bitmap seven = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig7);
                                squareImage.setImageBitmap(seven);
                                break;
                            case 8:
                                Bitmap eight = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig8);
                                squareImage.setImageBitmap(eight);
                                break;
                            case 9:
                                Bitmap nine = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig9);
                                squareImage.setImageBitmap(nine);
                                break;
                            case 10:
                                Bitmap ten = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig10);
                                squareImage.setImageBitmap(ten);
                                break;
                            case 11:
                                Bitmap eleven = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig11);
                                squareImage.setImageBitmap(eleven);
                                break;
                            case 12:
                                Bitmap twelve = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig12);
                                squareImage.setImageBitmap(twelve);
                                break;
                            case 13:
                                Bitmap thirteen = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig13);
                                squareImage.setImageBitmap(thirteen);
                                break;
                            case 14:
                                Bitmap fourteen = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig14);
                                squareImage.setImageBitmap(fourteen);
                                break;
                            case 15:
                                Bitmap fifteen = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig15);
                                squareImage.setImageBitmap(fifteen);
                                break;
                        }
                    }
                }
            };
            thumbImageView.setOnClickListener(customClickListener);
        }
    }

    /**
     * The loading itself happens in LoadImagesTask, whose onImagesLoaded callback finishes setting
     * up the editor.
     */
    public void loadSelectedImages() {
        new LoadImagesTask().execute();
    }

    public void populateFrameGallery() {
        for (int i = 0; i < pipFrameThumbs.length(); i++) {
            View galleryItem = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
            ImageView thumbImageView = galleryItem.findViewById(R.id.lookup_img);
            // As in the background gallery, the index is stored as the view id. The switch below
            // handles 0 to 8, so any later thumbnails do nothing.
            thumbImageView.setId(i);
            thumbImageView.setImageResource(pipFrameThumbs.getResourceId(i, 0));
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            thumbImageView.setLayoutParams(ll);

            pipFrameGallery.addView(galleryItem);

            final View.OnClickListener customClickListener = new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    if (busy) {
                        return;
                    }
                    try {

                        switch (v.getId()) {
                            case 0:
                                // Each case decodes four slot masks and one frame image and passes
                                // them to applyMaskDrawables. The decoded bitmaps replace the
                                // previous ones in the frameBitmap fields.
                                frameBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_1_1);
                                frameBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_1_2);
                                frameBitmap3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_1_3);
                                frameBitmap4 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_1_4);
                                frameBitmap5 = BitmapFactory.decodeResource(resources, R.drawable.pip4grid_1_1);
                                applyMaskDrawables(new BitmapDrawable(resources, frameBitmap1),
                                        new BitmapDrawable(resources, frameBitmap2),
                                        new BitmapDrawable(resources, frameBitmap3),
                                        new BitmapDrawable(resources, frameBitmap4),
                                        new BitmapDrawable(resources, frameBitmap5));
                                break;

                            case 1:
                                frameBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_2_1);
                                frameBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_2_2);
                                frameBitmap3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_2_3);
                                frameBitmap4 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_2_4);
                                frameBitmap5 = BitmapFactory.decodeResource(resources, R.drawable.pip4grid_2_1);
                                applyMaskDrawables(new BitmapDrawable(resources, frameBitmap1),
                                        new BitmapDrawable(resources, frameBitmap2),
                                        new BitmapDrawable(resources, frameBitmap3),
                                        new BitmapDrawable(resources, frameBitmap4),
                                        new BitmapDrawable(resources, frameBitmap5));
                                break;

                            case 2:
                                frameBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_3_1);
                                frameBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_3_2);
                                frameBitmap3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_3_3);
                                frameBitmap4 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_3_4);
                                frameBitmap5 = BitmapFactory.decodeResource(resources, R.drawable.pip4grid_3_1);
                                applyMaskDrawables(new BitmapDrawable(resources, frameBitmap1),
                                        new BitmapDrawable(resources, frameBitmap2),
                                        new BitmapDrawable(resources, frameBitmap3),
                                        new BitmapDrawable(resources, frameBitmap4),
                                        new BitmapDrawable(resources, frameBitmap5));
                                break;

                            case 3:
                                frameBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_4_1);
                                frameBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_4_2);
                                frameBitmap3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_4_3);
                                frameBitmap4 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_4_4);
                                frameBitmap5 = BitmapFactory.decodeResource(resources, R.drawable.pip4grid_4_1);
                                applyMaskDrawables(new BitmapDrawable(resources, frameBitmap1),
                                        new BitmapDrawable(resources, frameBitmap2),
                                        new BitmapDrawable(resources, frameBitmap3),
                                        new BitmapDrawable(resources, frameBitmap4),
                                        new BitmapDrawable(resources, frameBitmap5));
                                break;

                            case 4:
                                // This case gives the slots masks in the order _5_4, _5_1, _5_2,
                                // _5_3, so slot 1 gets _5_4. Cases 6 and 8 also reorder theirs, so
                                // keep each case's slot-to-mask mapping when editing.
                                frameBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_5_4);
                                frameBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_5_1);
                                frameBitmap3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_5_2);
                                frameBitmap4 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_5_3);
                                frameBitmap5 = BitmapFactory.decodeResource(resources, R.drawable.pip4grid_5_1);
                                applyMaskDrawables(new BitmapDrawable(resources, frameBitmap1),
                                        new BitmapDrawable(resources, frameBitmap2),
                                        new BitmapDrawable(resources, frameBitmap3),
                                        new BitmapDrawable(resources, frameBitmap4),
                                        new BitmapDrawable(resources, frameBitmap5));
                                break;

                            case 5:
                                frameBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_6_1);
                                frameBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_6_2);
                                frameBitmap3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_6_3);
                                frameBitmap4 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_6_4);
                                frameBitmap5 = BitmapFactory.decodeResource(resources, R.drawable.pip4grid_6_1);
                                applyMaskDrawables(new BitmapDrawable(resources, frameBitmap1),
                                        new BitmapDrawable(resources, frameBitmap2),
                                        new BitmapDrawable(resources, frameBitmap3),
                                        new BitmapDrawable(resources, frameBitmap4),
                                        new BitmapDrawable(resources, frameBitmap5));
                                break;

                            case 6:
                                frameBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_7_2);
                                frameBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_7_1);
                                frameBitmap3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_7_3);
                                frameBitmap4 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_7_4);
                                frameBitmap5 = BitmapFactory.decodeResource(resources, R.drawable.pip4grid_7_1);
                                applyMaskDrawables(new BitmapDrawable(resources, frameBitmap1),
                                        new BitmapDrawable(resources, frameBitmap2),
                                        new BitmapDrawable(resources, frameBitmap3),
                                        new BitmapDrawable(resources, frameBitmap4),
                                        new BitmapDrawable(resources, frameBitmap5));
                                break;

                            case 7:
                                frameBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_8_1);
                                frameBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_8_2);
                                frameBitmap3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_8_3);
                                frameBitmap4 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_8_4);
                                frameBitmap5 = BitmapFactory.decodeResource(resources, R.drawable.pip4grid_8_1);
                                applyMaskDrawables(new BitmapDrawable(resources, frameBitmap1),
                                        new BitmapDrawable(resources, frameBitmap2),
                                        new BitmapDrawable(resources, frameBitmap3),
                                        new BitmapDrawable(resources, frameBitmap4),
                                        new BitmapDrawable(resources, frameBitmap5));
                                break;

                            case 8:
                                frameBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_9_4);
                                frameBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_9_3);
                                frameBitmap3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_9_1);
                                frameBitmap4 = BitmapFactory.decodeResource(resources, R.drawable.pipmask4grid_9_2);
                                frameBitmap5 = BitmapFactory.decodeResource(resources, R.drawable.pip4grid_9_1);
                                applyMaskDrawables(new BitmapDrawable(resources, frameBitmap1),
                                        new BitmapDrawable(resources, frameBitmap2),
                                        new BitmapDrawable(resources, frameBitmap3),
                                        new BitmapDrawable(resources, frameBitmap4),
                                        new BitmapDrawable(resources, frameBitmap5));
                                break;
                        }
                    } catch (Exception e) {
                        // Exceptions while decoding or applying are logged. Any frameBitmap fields
                        // assigned before the failure keep their new values.
                        System.gc();
                        e.printStackTrace();
                    }
                }
            };
            thumbImageView.setOnClickListener(customClickListener);
        }
    }

    public void applyMaskDrawables(Drawable mask1, Drawable mask2,
                                   Drawable mask3, Drawable mask4, Drawable pipImage) {
        // Each MaskFrameLayout gets its mask drawable, and backgroundFrame gets the frame image.
        maskLayout1.setmDrawableMask(mask1);
        maskLayout2.setmDrawableMask(mask2);
        maskLayout3.setmDrawableMask(mask3);
        maskLayout4.setmDrawableMask(mask4);

        backgroundFrame.setBackgroundDrawable(pipImage);

        // Removing first matters: after the first call each SandboxView already sits in its own
        // layout, so removing then adding keeps addView from failing on a view that already has a
        // parent. It also leaves the SandboxView as the only child, which the getChildAt(0) checks
        // in the touch code rely on. The SandboxViews must exist before this runs.
        maskLayout1.removeAllViews();
        maskLayout1.addView(maskChild1);
        maskLayout2.removeAllViews();
        maskLayout2.addView(maskChild2);
        maskLayout3.removeAllViews();
        maskLayout3.addView(maskChild3);
        maskLayout4.removeAllViews();
        maskLayout4.addView(maskChild4);
    }

    public void initViews() {


        // Looks up the views that the rest of the activity uses through fields, so it must run
        // before anything reads them.
        inflateLayout = (FrameLayout) findViewById(R.id.Inflatelayout);
        pipFrameGallery = (LinearLayout) findViewById(R.id.Pipframe_gallery);
        backgroundGallery = (LinearLayout) findViewById(R.id.BackgroundGallery);
        mainFrame = (FrameLayout) findViewById(R.id.mainframelayout);
        squareImage = (SquareImageView) findViewById(R.id.squareImageview);
        saveButton = (TextView) findViewById(R.id.save);
        pipFrameButton = (ImageView) findViewById(R.id.Pipframe_image);
        changeBackgroundButton = (ImageView) findViewById(R.id.ChangeBackground_image);
        stickerButton = (ImageView) findViewById(R.id.Sticker_image);
        mirrorButton = (ImageView) findViewById(R.id.Mirror_image);
        textButton = (ImageView) findViewById(R.id.Text_image);

        LayoutInflater inflater = getLayoutInflater();


        // Inflated with mainFrame as the parent only for layout params (attachToRoot false), then
        // added to inflateLayout. The mask layouts and backgroundFrame are looked up inside this
        // inflated view.
        View view = inflater.inflate(R.layout.frameinflate_for4grid, mainFrame, false);

        inflateLayout.addView(view);

        maskLayout1 = (MaskFrameLayout) view.findViewById(R.id.four_maskedframelayout1);
        maskLayout2 = (MaskFrameLayout) view.findViewById(R.id.four_maskedframelayout2);
        maskLayout3 = (MaskFrameLayout) view.findViewById(R.id.four_maskedframelayout3);
        maskLayout4 = (MaskFrameLayout) view.findViewById(R.id.four_maskedframelayout4);
        backgroundFrame = (FrameLayout) view.findViewById(R.id.four_framelayout5);

        // The editor opens with the frame gallery shown and the background gallery hidden.
        pipFrameGallery.setVisibility(View.VISIBLE);
        backgroundGallery.setVisibility(View.GONE);
        pipFrameButton.setBackgroundResource(R.drawable.new_pic_frame_icon);
        changeBackgroundButton.setBackgroundResource(R.drawable.background_change);
        stickerButton.setBackgroundResource(R.drawable.sticker_chnage);
        mirrorButton.setBackgroundResource(R.drawable.reflect);
        textButton.setBackgroundResource(R.drawable.text_block_icon);
        saveButton.setBackgroundResource(R.drawable.save);

    }

    public final void showProgressDialog() {
        // A new dialog replaces the field on each call, and dismissProgressDialog closes only the
        // most recent one.
        progressDialog = new ProgressDialog(EditorActivity_4GridPip.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }

    /**
     * Recursively clears background callbacks and removes child views.
     */
    public final void recycleViewTree(View v) {
        // Background drawables are detached from their views before the children are removed.
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }
        if (v instanceof ViewGroup) {
            // The walk is depth-first, so every child is processed before its parent's children
            // are removed.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                recycleViewTree(((ViewGroup) v).getChildAt(i));
            }
            // AdapterView subclasses throw UnsupportedOperationException from removeAllViews. That
            // exception is ignored so the walk continues.
            try {
                ((ViewGroup) v).removeAllViews();
            } catch (UnsupportedOperationException e1) {
            }
        }
    }

    public final boolean isConnectedToInternet() {
        ConnectivityManager connectivityManager;
        boolean connected = false;
        // Returns true as soon as any reported network is CONNECTED. Any exception, such as a
        // missing service, leaves the result false.
        try {
            connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            if (networkInfos != null)
                for (NetworkInfo netInfo : networkInfos) {
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        break;
                    }
                }
        } catch (Exception e) {
        }
        return connected;
    }

    public final void logEvent(String itemName) {
        // Sends a "screen_view" event with a screen_name and a fixed screen_class.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", itemName);
        bundle.putString("screen_class", "EditorActivity_4GridPip");
        EditorApplication.analytics.logEvent("screen_view", bundle);
    }

    @Override
    public void onClick(final View v) {

        // While the sticker sheet is visible, every tool-bar click is ignored, which also stops a
        // second sheet from opening.
        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null && getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible()) {
            return;
        }

        // Ignore clicks while busy
        if (busy) {
            return;
        } else {
            // Each branch resets the tool icons to the same drawables, so no tool is shown as
            // selected.
            switch (v.getId()) {

                case R.id.Sticker_btn:
                    clearClipArtSelections();
                    drataRel = new StickerBottomSheetFragment();
                    drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");

                    pipFrameButton.setBackgroundResource(R.drawable.new_pic_frame_icon);
                    changeBackgroundButton.setBackgroundResource(R.drawable.background_change);
                    stickerButton.setBackgroundResource(R.drawable.sticker_chnage);
                    mirrorButton.setBackgroundResource(R.drawable.reflect);
                    textButton.setBackgroundResource(R.drawable.text_block_icon);
                    saveButton.setBackgroundResource(R.drawable.save);
                    // Save stays disabled while the sticker sheet is open. The sticker observer or
                    // the sheet closing turns it back on.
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

                // Captures the current collage through SaveAndEditTask and opens TextActivity with
                // it.
                case R.id.Text_btn:
                    pipFrameButton.setBackgroundResource(R.drawable.new_pic_frame_icon);
                    changeBackgroundButton.setBackgroundResource(R.drawable.background_change);
                    stickerButton.setBackgroundResource(R.drawable.sticker_chnage);
                    mirrorButton.setBackgroundResource(R.drawable.reflect);
                    textButton.setBackgroundResource(R.drawable.text_block_icon);
                    saveButton.setBackgroundResource(R.drawable.save);
                    clearClipArtSelections();
                    new SaveAndEditTask().execute();
                    break;

                case R.id.ChangeBackground_btn:
                    clearClipArtSelections();
                    pipFrameGallery.setVisibility(View.GONE);
                    backgroundGallery.setVisibility(View.VISIBLE);
                    pipFrameButton.setBackgroundResource(R.drawable.new_pic_frame_icon);
                    changeBackgroundButton.setBackgroundResource(R.drawable.background_change);
                    stickerButton.setBackgroundResource(R.drawable.sticker_chnage);
                    mirrorButton.setBackgroundResource(R.drawable.reflect);
                    textButton.setBackgroundResource(R.drawable.text_block_icon);
                    saveButton.setBackgroundResource(R.drawable.save);
                    break;

                case R.id.Mirror_btn:

                    // The first tap flips inflateLayout horizontally with scaleX -1, and the next
                    // tap restores 1. Stickers are added to mainFrame by addClipArt, not to
                    // inflateLayout.
                    if (mirrorState == 0) {
                        inflateLayout.setScaleX(-1f);
                        mirrorState++;
                    } else {
                        inflateLayout.setScaleX(1f);
                        mirrorState--;
                    }
                    pipFrameButton.setBackgroundResource(R.drawable.new_pic_frame_icon);
                    changeBackgroundButton.setBackgroundResource(R.drawable.background_change);
                    stickerButton.setBackgroundResource(R.drawable.sticker_chnage);
                    mirrorButton.setBackgroundResource(R.drawable.reflect);
                    textButton.setBackgroundResource(R.drawable.text_block_icon);
                    saveButton.setBackgroundResource(R.drawable.save);
                    break;

                case R.id.Pipframe_btn:
                    clearClipArtSelections();
                    pipFrameGallery.setVisibility(View.VISIBLE);
                    backgroundGallery.setVisibility(View.GONE);
                    pipFrameButton.setBackgroundResource(R.drawable.new_pic_frame_icon);
                    changeBackgroundButton.setBackgroundResource(R.drawable.background_change);
                    stickerButton.setBackgroundResource(R.drawable.sticker_chnage);
                    mirrorButton.setBackgroundResource(R.drawable.reflect);
                    textButton.setBackgroundResource(R.drawable.text_block_icon);
                    saveButton.setBackgroundResource(R.drawable.save);
                    break;

                case R.id.save:
                    pipFrameButton.setBackgroundResource(R.drawable.new_pic_frame_icon);
                    changeBackgroundButton.setBackgroundResource(R.drawable.background_change);
                    stickerButton.setBackgroundResource(R.drawable.sticker_chnage);
                    mirrorButton.setBackgroundResource(R.drawable.reflect);
                    textButton.setBackgroundResource(R.drawable.text_block_icon);
                    // Example: a tap at elapsedRealtime 50000 is accepted and stored. A tap at
                    // 55000 is 5000 ms later, under 10000, so it returns before any other work. A
                    // tap at 60001 goes through.
                    if (SystemClock.elapsedRealtime() - lastSaveTime < 10000) {
                        return;
                    }
                    lastSaveTime = SystemClock.elapsedRealtime();
                    clearClipArtSelections();
                    new SaveAndShareTask().execute();
                    break;
                default:
                    break;
            }
        }
    }

    public final void launchPicker() {
        startImagePicker();
    }

    /**
     * The cache bitmap is copied before destroyDrawingCache releases it, so the capture stays
     * usable afterwards. The copy is immutable.
     */
    private Bitmap captureMainFrame() {
        mainFrame.setDrawingCacheEnabled(true);
        mainFrame.buildDrawingCache();
        Bitmap capture = mainFrame.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
        mainFrame.destroyDrawingCache();
        return capture;
    }

    /**
     * On API 29 and above the captured frame goes to MediaStore under Pictures/Valvatix. Below that
     * it is written as a PNG under external storage /Valvatix and passed to the media scanner.
     */
    public class SaveAndShareTask extends AsyncTask<String, Void, Uri> {
        /**
         * This field initializer runs on the main thread when onClick constructs the task. Below
         * API 29 nothing is captured here, and saveLayoutToFile captures the frame later on the
         * worker thread.
         */
        public Bitmap capturedBitmap = Build.VERSION.SDK_INT >= 29 ? captureMainFrame() : null;


        public File imageFile;
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_4GridPip.this);

        @Override
        public Uri doInBackground(String... params) {
            Uri savedUri = null;
            if (Build.VERSION.SDK_INT >= 29) {
                Bitmap scrBitmap = capturedBitmap;
                // The capture is cropped with cropToSquareLogged, so a 1080 x 1080 frame is saved
                // as 1070 x 1070.
                Bitmap croppedBitmap = cropToSquareLogged(scrBitmap);
                // A random UUID gives each saved image its own display name, so saves never
                // overwrite one another.
                String uuId = UUID.randomUUID().toString();
                EditorActivity_4GridPip instance = EditorActivity_4GridPip.this;
                savedUri = instance.saveImageToMediaStore("Valvatix", croppedBitmap, uuId);
            } else {
                String image_name = UUID.randomUUID().toString() + ".png";
                EditorActivity_4GridPip.this.saveLayoutToFile(EditorActivity_4GridPip.this.mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + image_name);
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + image_name);
                // The scan result is ignored. Only the existence check below decides whether a Uri
                // is returned.
                MediaScannerConnection.scanFile(EditorActivity_4GridPip.this.context, new String[]{imageFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
                if (imageFile.exists()) {
                    savedUri = Uri.fromFile(imageFile);
                }
            }
            return savedUri;
        }

        @Override
        public void onPostExecute(Uri result) {
            // The dialog is closed before handling either outcome, so a failed save only shows the
            // toast.
            progressDialog.dismiss();
            System.gc();
            if (result != null) {
                openAfterInterstitial(result);
            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
        }
    }

    /**
     * Saves the frame like SaveAndShareTask, but on API 29 and above it goes to
     * Pictures/Valvatix/Temp. The saved Uri is opened in TextActivity with request code 1.
     */
    public class SaveAndEditTask extends AsyncTask<String, Void, Uri> {
        /**
         * Unlike SaveAndShareTask, the capture is saved uncropped.
         */
        public Bitmap capturedBitmap = Build.VERSION.SDK_INT >= 29 ? captureMainFrame() : null;


        public File imageFile;
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_4GridPip.this);

        @Override
        public Uri doInBackground(String... params) {
            Uri savedUri = null;
            if (Build.VERSION.SDK_INT >= 29) {
                Bitmap scrBitmap = capturedBitmap;
                String uuId = UUID.randomUUID().toString();
                EditorActivity_4GridPip instance = EditorActivity_4GridPip.this;
                savedUri = instance.saveImageToMediaStoreTemp("Valvatix", scrBitmap, uuId);
            } else {
                String image_name = UUID.randomUUID().toString() + ".png";
                EditorActivity_4GridPip.this.saveLayoutToFile(EditorActivity_4GridPip.this.mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + image_name);
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + image_name);
                MediaScannerConnection.scanFile(EditorActivity_4GridPip.this.context, new String[]{imageFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
                if (imageFile.exists()) {
                    savedUri = Uri.fromFile(imageFile);
                }
            }
            return savedUri;
        }

        @Override
        public void onPostExecute(Uri result) {
            progressDialog.dismiss();
            System.gc();
            if (result != null) {
                Intent intent = new Intent(EditorActivity_4GridPip.this, TextActivity.class);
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
        }
    }

    /**
     * Writes a JPEG into MediaStore under Pictures plus folderName, named name plus ".jpg". Below
     * API Q nothing is written and null is returned.
     */
    public final Uri saveImageToMediaStore(String folderName, Bitmap img, String name) {
        Uri imageUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // insert can return null. requireNonNull turns that into an exception, which the
                // catch below logs before returning null.
                Objects.requireNonNull(imageUri);

                // try-with-resources closes the stream. If something fails after the insert,
                // imageUri is already set, so the inserted Uri is still returned.
                try (FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(imageUri)) {
                    img.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    Objects.requireNonNull(fos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageUri;
    }

    /**
     * Same as saveImageToMediaStore except that "/Temp" is added to the relative path.
     */
    public final Uri saveImageToMediaStoreTemp(String folderName, Bitmap img, String name) {
        Uri imageUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName + "/Temp");
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Objects.requireNonNull(imageUri);

                try (FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(imageUri)) {
                    img.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    Objects.requireNonNull(fos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageUri;
    }

}
