/*
 * Runs a single-photo picture-in-picture editor: the picked photo is shown inside a shaped mask
 * over a frame image, above a blurred, square-cropped copy of the same photo, with stickers and
 * text layered on top, and the square canvas is saved as an image. onCreate binds the views and
 * starts GridImageLoadTask, whose callback builds the SandboxView, applies the mask and frame
 * chosen by the incoming grid position, fills both galleries and runs BlurTask for the background.
 * Gallery taps swap the mask and frame or the background, and the toolbar switches panels, mirrors
 * the frame layer or opens the sticker sheet. The save and text tasks render mainFrame to
 * MediaStore or to a file before passing the URI to the share or text screen. Banner and
 * interstitial ads load when preferences allow, and the interstitial is shown over the share
 * screen after a two-second loading dialog.
 */
package com.evnonex.collagelayout;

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
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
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
import com.veldevia.multitouch.ClipArt;
import com.android.demoeditor.EditorApplication;
import com.bramerel.sharekit.Photoshare;
import com.evnonex.instapicframe.MaskFrameLayout;
import com.valvatix.android.R;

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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

/**
 * Implements ImagePickListener so that ImageCamPicker can deliver a picked image back through
 * onImagePicked.
 */
public class EditorActivity_1GridPip extends AppCompatActivity implements View.OnClickListener, ImagePickListener {
    /**
     * Request code checked in onActivityResult; that branch expects a "NewImagePath" string extra
     * and hands it to ImageCamPicker.
     */
    public static int requestPickImage = 123;
    /**
     * SaveForTextTask also starts the text screen with the literal code 1, so results from the
     * sticker flow and from the text screen both arrive in the requestSticker branch.
     */
    public static int requestSticker = 1;
    /**
     * Coming back from the share screen with this code resets the save debounce.
     */
    public static int requestPhotoshare = 3;
    /**
     * mainFrame is what the save tasks render and where clip arts are added; inflatedLayout
     * receives the inflated frame layout and is the view that gets mirrored; maskFrame and
     * backgroundFrame are taken from that inflated layout.
     */
    public FrameLayout mainFrame, backgroundFrame, inflatedLayout;
    public LinearLayout pipGallery, backgroundGallery;
    public MaskFrameLayout maskFrame;
    public TextView saveButton;
    public ShimmerFrameLayout bannerShimmer;
    public ImageView pipFrameButtonImage, changeBackgroundImage, stickerImage, mirrorImage, textImage;
    /**
     * elapsedRealtime of the last accepted save tap, in milliseconds; 0 means no recent save,
     * which lets the next tap through.
     */
    public long lastSaveTime = 0;
    public View decorView;
    /**
     * Typed arrays read in onCreate: maskImages and pipImages are indexed by imagePosition for the
     * first layout, and the other two supply the gallery thumbnails.
     */
    public TypedArray maskImages, pipImages, backgroundImages, pipFrameImages;
    public SharedPreferences prefs;
    public AdView adView;
    public FrameLayout adContainer;
    public Dialog loadingDialog;
    public SquareImageView mainImage;
    public Display display;
    public int screenWidth;
    public String imagePath;
    public StickerBottomSheetFragment drataRel;
    public ProgressDialog progressDialog;
    public ImageView backButton;
    public Context activityContext;
    public Resources cachedResources;
    /**
     * Clip-art ids count up from here, apart from the 0-based ids that the galleries give their
     * thumbnails.
     */
    public int nextViewId = 1000;
    /**
     * 0 while the frame layer is shown normally and 1 while it is flipped horizontally; the Mirror
     * button toggles between the two.
     */
    public int mirrorState = 0;
    /**
     * Bitmaps decoded for the current mask and frame; each frame pick replaces them, and
     * onBackPressed recycles them.
     */
    public Bitmap maskBitmap = null;
    public Bitmap pipBitmap = null;

    /**
     * The SandboxView holding the user's photo; applyMaskAndBackground re-adds it to maskFrame
     * each time the mask changes.
     */
    public View selectedView;
    /**
     * Generated id of the SandboxView; onTouch compares against it so the mask hit test runs only
     * for that view.
     */
    public int sandboxViewId;
    /**
     * Index into maskImages and pipImages for the starting layout, read from the intent and
     * defaulting to 0.
     */
    public int imagePosition;
    /**
     * When true, toolbar clicks, gallery taps, clip-art clicks and photo touches all return early.
     */
    public boolean busy = false;
    public InterstitialAd interstitialAd;
    /**
     * Coordinates of the latest touch on the SandboxView, truncated to whole pixels so they can
     * index the mask bitmap.
     */
    public int touchX;
    public int touchY;
    public AdViewModel adViewModel;
    /**
     * Set when an interstitial finishes loading and cleared on a load failure or when the delayed
     * share runs; handleImageUri uses it to decide whether to wait for the ad.
     */
    public Boolean adReady = false;
    public AdRevenueTracker adEventLogger;
    // Photo picker contract
    public ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.PickVisualMedia(),
                    new ActivityResultCallback<Uri>() {
                        // Receives the photo picker result; the URI is null when the user leaves
                        // the picker without choosing.
                        @Override
                        public void onActivityResult(Uri uri) {
                            if (uri == null) {
                                // Handle the error case or canceled action
                                Toast.makeText(EditorActivity_1GridPip.this, "No image Selected", Toast.LENGTH_SHORT).show();
                            } else {
                                // Grants read permission on the URI to this app's own package
                                // before the URI is opened.
                                grantUriPermission(activityContext.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                // Closes any dialog left from showProgressDialog;
                                // dismissLoadingDialog does nothing when none was ever created.
                                dismissLoadingDialog();
                                // Process the image URI
                                try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r")) {
                                    // Decodes at full size with default options; a
                                    // FileNotFoundException from openFileDescriptor is an
                                    // IOException and lands in the catch, which only logs it.
                                    Bitmap bitmap = BitmapFactory.decodeFileDescriptor(
                                            pfd.getFileDescriptor(),
                                            null,
                                            new BitmapFactory.Options()
                                    );
                                    if (bitmap != null) {

                                        // The new photo replaces only the blurred background; the
                                        // masked photo inside the SandboxView stays as it was.
                                        new BlurTask().execute(bitmap);

                                    } else {
                                        Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }


                            }
                        }
                    }
            );


    /**
     * Returns the largest centered square of the bitmap. For 400x300: size = 300, x = (400 - 300)
     * / 2 = 50, y = 0, so columns 50 to 349 are kept at full height. A square input takes neither
     * branch, and its whole area is used.
     */
    public static Bitmap centerCropSquare(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Calculate dimensions for the square crop
        int size = Math.min(width, height);
        int newWidth = size;
        int newHeight = size;

        // If the image is wider than tall, crop from center horizontally
        if (width > height) {
            newWidth = height;
            newHeight = height;
        }
        // If the image is taller than wide, crop from center vertically
        else if (height > width) {
            newHeight = width;
            newWidth = width;
        }

        // Calculate the starting position for cropping to center the square
        int x = (width - newWidth) / 2;
        x = x < 0 ? 0 : x;
        int y = (height - newHeight) / 2;
        y = y < 0 ? 0 : y;

        // Create a new centered square bitmap
        return Bitmap.createBitmap(bitmap, x, y, newWidth, newHeight);
    }


    /**
     * Sets window flags for edge-to-edge drawing and a white status bar. On API 30 and above the
     * navigation bar is hidden and comes back briefly on a swipe, and the light-status-bar flag
     * gives dark icons on the white bar; isDarkTheme only adds the layout-fullscreen flag. Below
     * API 30 the older immersive-sticky flags hide both bars. onResume calls this again so the
     * styling is reapplied every time the screen returns.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void makeStatusBarTransparent(Activity activity, boolean isDarkTheme) {
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Hide navigation bar
                final WindowInsetsController insetsController = activity.getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }

                if (isDarkTheme) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }


            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Sets the mask on maskFrame and the frame image on backgroundFrame, then removes every child
     * of the mask and re-adds selectedView, so the photo stays its only child. selectedView must
     * already be set and must not belong to another parent; this holds once GridImageLoadTask has
     * built it.
     */
    public void applyMaskAndBackground(Drawable maskDrawable, Drawable backgroundDrawable) {
        // Set the mask
        maskFrame.setmDrawableMask(maskDrawable);
        // Set the background
        backgroundFrame.setBackgroundDrawable(backgroundDrawable);

        // Add selected view at the top
        maskFrame.removeAllViews();
        maskFrame.addView(selectedView);
    }

    /**
     * Calls disableAll on each ClipArt among mainFrame's direct children and skips every other
     * view, so no sticker stays selected across a panel change, a render or a new gesture.
     */
    public void disableAllClipArts() {
        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) mainFrame.getChildAt(i)).disableAll();
            }
        }

    }

    /**
     * Closes only the dialog from showProgressDialog; each AsyncTask below keeps its own separate
     * dialog field.
     */
    public final void dismissLoadingDialog() {
        // Dismiss the progress dialog if it exists
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * A BitmapDrawable returns its own bitmap instance. Any other drawable is drawn into a new
     * 400x400 ARGB bitmap and stretched to fill it, whatever its intrinsic size.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int width = 400;
        int height = 400;
        Bitmap bitmap;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns true when any network listed by getAllNetworkInfo is CONNECTED. A missing service,
     * an empty list or any exception gives false. Only the shimmer placeholder depends on this;
     * the banner request is made either way.
     */
    public final boolean isConnectedToInternet() {
        try {
            ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
            if (cm == null) return false;
            for (NetworkInfo ni : cm.getAllNetworkInfo())
                if (ni.getState() == NetworkInfo.State.CONNECTED) return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Computes the adaptive banner width in dp. The ad view has just been added and not yet laid
     * out when setupBannerAd calls this, so its width is 0 and the screen width is used instead.
     * Example: 1080 px at density 2.75 gives (int) 392.7 = 392 dp.
     */
    public final AdSize getBannerAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = adView.getWidth();
        if (widthPixels == 0) widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) ((widthPixels) / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Starts the system photo picker limited to images; the result arrives in
     * imagePickerLauncher's callback.
     */
    public final void launchImagePicker() {
        // Launch the picker
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
        imagePickerLauncher.launch(request);
    }

    /**
     * Listener callback from ImageCamPicker, reached through the requestPickImage branch of
     * onActivityResult. It follows the same steps as the picker callback: close the progress
     * dialog, decode the URI at full size and blur it into the background. A null URI only closes
     * the dialog.
     */
    @Override
    public void onImagePicked(Uri selectedImageUri) {
        dismissLoadingDialog();
        // Handle the selected image URI
        if (selectedImageUri != null) {
            // Process the image URI
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(selectedImageUri, "r")) {
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(
                        pfd.getFileDescriptor(),
                        null,
                        new BitmapFactory.Options()
                );
                if (bitmap != null) {

                    new BlurTask().execute(bitmap);

                } else {
                    Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shows the shimmer placeholder only when a network is up, then creates the banner, adds it to
     * its container and loads it. Paid events are passed to the revenue tracker under the banner's
     * unit id.
     */
    public final void setupBannerAd() {
        bannerShimmer = findViewById(R.id.banner_shimmer_select);
        if (isConnectedToInternet()) {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
        } else {
            bannerShimmer.setVisibility(View.GONE);
        }

        // Create a new ad view.
        adView = new AdView(this);
        adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);

        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        loadBannerAd();
        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                adEventLogger.logPaidImpression(adValue, "YOUR_BANNER_AD_UNIT_ID");
                adEventLogger.trackAdRevenue(adValue);
            }
        });
    }

    /**
     * Sizes and requests the banner. The listener overrides only onAdLoaded, which stops the
     * shimmer and hides it.
     */
    public final void loadBannerAd() {
        AdSize adSize = getBannerAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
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
     * Handles three request codes. For requestPickImage a progress dialog is shown and
     * ImageCamPicker receives the "NewImagePath" extra, reporting back through onImagePicked. Code
     * 1 comes from either the sticker flow or TextActivity; in both cases a "stickerBitmap" byte
     * array becomes a new clip art. The share screen's code only resets the save state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestPickImage && resultCode == RESULT_OK){
            showProgressDialog();
            ImageCamPicker imageLoader = new ImageCamPicker(this, this);
            imageLoader.handleImageRequest(data.getStringExtra("NewImagePath"));
            imageLoader.setCallback(this);
        }

        // Also reached when returning from the text screen, because SaveForTextTask starts it with
        // code 1; the text icon is reset whatever the result.
        if (requestCode == requestSticker) {
            textImage.setBackgroundResource(R.drawable.text_block_icon);
            if (resultCode == RESULT_OK) {
                // A RESULT_OK reply must carry this byte array, because its length is read without
                // a null check.
                byte[] byteArray = data.getByteArrayExtra("stickerBitmap");
                Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                addClipArt(this, bmp);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
        if (requestCode == requestPhotoshare) {
            // Clearing the debounce lets the user save again immediately after coming back from
            // sharing.
            lastSaveTime = 0;
            saveButton.setBackgroundResource(R.drawable.save);
        }
    }

    /**
     * super runs first and, with no fragment back stack, finishes the activity. Afterwards the
     * mask and frame bitmaps are recycled, the photo view reference is dropped, and the whole view
     * tree under R.id.parent is unhooked and emptied.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            maskBitmap.recycle();
            maskBitmap = null;
        }

        if (pipBitmap != null && !pipBitmap.isRecycled()) {
            pipBitmap.recycle();
            pipBitmap = null;
        }
        selectedView = null;
        recycleViewTree(findViewById(R.id.parent));

        System.gc();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while a fragment tagged "MyBottomSheetFragment" is visible, and while busy
        // is true.
        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null) {
            if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible()) {
                return;
            }
        }
        if (busy == true) {
            return;
        }
        // Each branch first resets the other toolbar icons to their plain drawables, then switches
        // the panel or starts its action.
        switch (v.getId()) {
            case R.id.ChangeBackground_btn:
                disableAllClipArts();
                pipGallery.setVisibility(View.GONE);
                backgroundGallery.setVisibility(View.VISIBLE);
                pipFrameButtonImage.setBackgroundResource(R.drawable.new_pic_frame_icon);
                changeBackgroundImage.setBackgroundResource(R.drawable.background_change);
                stickerImage.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorImage.setBackgroundResource(R.drawable.reflect);
                textImage.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);

                break;
            // mirrorState flips between 0 and 1 and scaleX between -1 and 1 around the layer's
            // pivot. Only inflatedLayout is mirrored; clip arts live in mainFrame and keep their
            // orientation.
            case R.id.Mirror_btn:
                if (mirrorState == 0) {

                    inflatedLayout.setScaleX(-1f);
                    mirrorState++;
                } else {
                    inflatedLayout.setScaleX(1f);
                    mirrorState--;
                }
                pipFrameButtonImage.setBackgroundResource(R.drawable.new_pic_frame_icon);
                changeBackgroundImage.setBackgroundResource(R.drawable.background_change);
                stickerImage.setBackgroundResource(R.drawable.sticker_chnage);
                textImage.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                break;
            case R.id.Pipframe_btn:
                disableAllClipArts();
                pipGallery.setVisibility(View.VISIBLE);
                backgroundGallery.setVisibility(View.GONE);
                changeBackgroundImage.setBackgroundResource(R.drawable.background_change);
                stickerImage.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorImage.setBackgroundResource(R.drawable.reflect);
                textImage.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);

                break;
            case R.id.Sticker_btn:
                disableAllClipArts();
                // A new sheet is shown on each tap under the tag that the check at the top of
                // onClick looks for; the sticker chosen in it comes back through adViewModel's
                // observer.
                drataRel = new StickerBottomSheetFragment();
                drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");
                stickerImage.setBackgroundResource(R.drawable.sticker_chnage);
                pipFrameButtonImage.setBackgroundResource(R.drawable.new_pic_frame_icon);
                changeBackgroundImage.setBackgroundResource(R.drawable.background_change);
                mirrorImage.setBackgroundResource(R.drawable.reflect);
                textImage.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                break;
            case R.id.Text_btn:
                pipFrameButtonImage.setBackgroundResource(R.drawable.new_pic_frame_icon);
                changeBackgroundImage.setBackgroundResource(R.drawable.background_change);
                stickerImage.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorImage.setBackgroundResource(R.drawable.reflect);
                saveButton.setBackgroundResource(R.drawable.save);
                disableAllClipArts();
                // Text editing begins by rendering the current canvas into a temporary image;
                // SaveForTextTask then opens TextActivity with that image's URI.
                new SaveForTextTask().execute();
                break;
            case R.id.save:
                pipFrameButtonImage.setBackgroundResource(R.drawable.new_pic_frame_icon);
                changeBackgroundImage.setBackgroundResource(R.drawable.background_change);
                stickerImage.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorImage.setBackgroundResource(R.drawable.reflect);
                textImage.setBackgroundResource(R.drawable.text_block_icon);

                // Ignore repeated save taps within 10 seconds
                long now = SystemClock.elapsedRealtime();
                // Example: with lastSaveTime at 50000 ms, a tap at 58000 ms is dropped (8000 <
                // 10000), while a tap at 61000 ms goes through. The initial value of 0 lets the
                // first tap pass once the device has been running for more than ten seconds.
                if (now - lastSaveTime < 10000) {
                    return;
                }
                lastSaveTime = SystemClock.elapsedRealtime();
                // Clip arts are deselected first, because the render captures mainFrame exactly as
                // it is currently drawn.
                disableAllClipArts();
                new SaveImageTask().execute();
                break;
            default:
                break;
        }

    }

    /**
     * Builds the screen in a fixed order: layout and insets, window styling, the sticker observer,
     * resources and preferences, then bindViews before any view field is used, then the optional
     * ads, the square canvas size and finally the image load. Without exactly one path in
     * "imagePathList" the screen shows a toast and finishes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editorpip);

        // Pads the root by the system bar insets and consumes them, so nested views receive no
        // further insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

                return WindowInsetsCompat.CONSUMED;
            }
        });

        makeStatusBarTransparent(this, true);
        // setDefaultNightMode applies to the whole app, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);


        adViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        // Stickers picked in the bottom sheet arrive through this LiveData. drataRel must
        // already have been created by the Sticker button.
        adViewModel.getSelectedSticker().observe(this, new Observer<Drawable>() {
            @Override
            public void onChanged(Drawable drawable) {
                // Add the chosen sticker to the canvas

                addClipArt(EditorActivity_1GridPip.this, drawableToBitmap(drawable));
                drataRel.dismiss();
                // Re-enables the save view looked up by its id, which is the same view as
                // saveButton.
                findViewById(R.id.save).setEnabled(true);

            }
        });

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        maskImages = getResources().obtainTypedArray(R.array.maskImageOne_1GripPip);
        pipImages = getResources().obtainTypedArray(R.array.pipImages_1GridPip);
        backgroundImages = getResources().obtainTypedArray(R.array.backgroundSmallImages_AllPipGrid);
        pipFrameImages = getResources().obtainTypedArray(R.array.pipFrameSmallImages_1GridPip);
        adEventLogger = new AdRevenueTracker(EditorActivity_1GridPip.this);
        decorView = getWindow().getDecorView();
        backButton = findViewById(R.id.iv_back);

        activityContext = this;
        cachedResources = getResources();

        // Only a list with exactly one path is accepted. With two paths, imagePath stays null and
        // the else branch below finishes the activity. GridImageLoadTask later reads the same list
        // from the intent again.
        ArrayList<String> gridPath = getIntent().getStringArrayListExtra("imagePathList");
        imagePosition = getIntent().getIntExtra("positionOfImageInGrid", 0);
        if (gridPath != null) {
            if (gridPath.size() == 1) {
                imagePath = gridPath.get(0);
            }
        }
	
        display = getWindowManager().getDefaultDisplay();
        // Display width in pixels; it sets both the size of the square canvas and the width passed
        // to each clip art.
        screenWidth = display.getWidth();

        bindViews();
	
        // The banner is set up only when this key reads "1", which is also the value when the key
        // is absent, and "dialog_flag_custom" is false.
        String isBanner = prefs.getString("banner_edit_grid_pip", "1");
        if (isBanner.equals("1")) {
            if (!prefs.getBoolean("dialog_flag_custom", false)) {
                setupBannerAd();
            }
        }

        // The interstitial follows the same rule under "inter_pip_save"; handleImageUri checks
        // that key again before showing the ad.
        String isInterstitial = prefs.getString("inter_pip_save", "1");
        if (isInterstitial.equals("1")) {
            if (!prefs.getBoolean("dialog_flag_custom", false)) {
                setAdmodAds1();
            }
        }

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                EditorActivity_1GridPip.this.onBackPressed();
            }
        });

        // The cast requires mainFrame's parent to be a RelativeLayout. The frame becomes a
        // screen-width square, for example 1080 x 1080 on a display 1080 pixels wide.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainFrame.getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth;
        mainFrame.setLayoutParams(params);

        if (imagePath != null) {
            loadSelectedImage();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Logs a screen view and reapplies the window styling every time the screen comes to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        logEvent("edit_pip1_screen");
        makeStatusBarTransparent(this, true);
    }

    /**
     * Only the banner is destroyed here; the interstitial is dropped by its own callbacks.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Logs a "screen_view" event with the given screen name and this class's name through the
     * app-wide analytics object.
     */
    public final void logEvent(String event) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", event);
        bundle.putString("screen_class", "EditorActivity_1GridPip");
        EditorApplication.analytics.logEvent("screen_view", bundle);
    }

    /**
     * Opens the share screen for the saved image with a native ad unit id extra; the result comes
     * back to onActivityResult as requestPhotoshare.
     */
    public final void openPhotoshare(Uri imageUri) {
        Intent i = new Intent(EditorActivity_1GridPip.this, Photoshare.class);
        i.setData(imageUri);
        i.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");
        startActivityForResult(i, requestPhotoshare);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * When an interstitial is ready, the share screen opens after 2000 ms and the ad is shown
     * right after starting it, so the ad appears on top of the share screen. The loading dialog
     * covers the wait and is closed by the ad's dismiss or show-failure callback. adReady is
     * cleared in the runnable, so later saves go straight to sharing unless setAdmodAds1 loads
     * another ad; within this file only onCreate calls it.
     */
    public final void handleImageUri(final Uri uri) {
        if (adReady) {
            if (interstitialAd != null) {
                showLoadingAdDialog();
            }
            // The Handler binds to the looper of the calling thread; callers run this from
            // onPostExecute, which is on the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    adReady = false;
                    openPhotoshare(uri);
                    String interAd = prefs.getString("inter_pip_save", "1");
                    if (interAd.equals("1")) {
                        if (interstitialAd != null)
                            interstitialAd.show(EditorActivity_1GridPip.this);
                    }
                }
            }, 2000);
        } else {
            openPhotoshare(uri);
        }
    }

    /**
     * Renders the view through its drawing cache and writes a PNG to the given path. The Valvatix
     * directory under the external storage root is created first. Write errors are swallowed, so
     * callers check whether the file exists.
     */
    public Bitmap saveLayoutToFile(FrameLayout viewToBeSaved, String path) {

        // The drawing cache holds the view's current rendering at its laid-out size; for mainFrame
        // that is the screen-width square.
        viewToBeSaved.setDrawingCacheEnabled(true);
        viewToBeSaved.buildDrawingCache();
        Bitmap output = viewToBeSaved.getDrawingCache();
        try {
            String root = (String.valueOf(Environment.getExternalStorageDirectory()));
            String outputPath = root + File.separator + "Valvatix" + File.separator;
            File out = new File(outputPath);
            // Creates the folder that the callers' paths point into; mkdirs returns false without
            // throwing if the folder already exists.
            out.mkdirs();
            FileOutputStream fos = new FileOutputStream(path);
            output.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {

        } finally {
            // The cache is released whether or not the write succeeded.
            viewToBeSaved.destroyDrawingCache();
        }
        System.gc();
        return output;
    }

    // Method to save an image to MediaStore for Android Q (API level 29) and above
    public final Uri saveImageToMediaStore(String foldername, Bitmap bitmap, String imageName) {
        // Stays null below API 29, since only the Q branch writes, so callers use this only on API
        // 29 and above. Example: folder name F and a UUID name produce a row named <uuid>.jpg
        // under Pictures/F.
        Uri image = null;
        FileOutputStream fos;
        try {

            //Only Android 10+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + foldername);
                image = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // The stream is cast to FileOutputStream; requireNonNull turns a failed insert
                // into an exception handled by the catch below.
                fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(image));

                try {
                    // A false result from compress is turned into an IOException so that the catch
                    // deletes the partly written row.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                        throw new IOException("Image could not be written");
                    }
                } finally {
                    Objects.requireNonNull(fos).close();
                }
            }


        } catch (Exception e) {
            // Any failure removes the inserted MediaStore row and returns null, so callers get
            // either a written image or nothing.
            if (image != null) {
                getContentResolver().delete(image, null, null);
                image = null;
            }
        }

        return image;
    }

    /**
     * Loads a single interstitial. On success the ad is stored, adReady is set, and revenue
     * reporting and full-screen callbacks are attached. On failure the ad is dropped, adReady is
     * cleared and any loading dialog is closed. A dismiss or a show failure also drops the ad and
     * closes the dialog, so a shown ad is not kept.
     */
    public final void setAdmodAds1() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG", loadAdError.getMessage());
                interstitialAd = null;
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                adReady = false;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                EditorActivity_1GridPip.this.interstitialAd = interstitialAd;
                adReady = true;
                EditorActivity_1GridPip.this.interstitialAd.setOnPaidEventListener(adValue -> {
                    adEventLogger.logPaidImpression(adValue, "YOUR_INTERSTITIAL_AD_UNIT_ID");
                    adEventLogger.trackAdRevenue(adValue);
                });
                EditorActivity_1GridPip.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        EditorActivity_1GridPip.this.interstitialAd = null;
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        EditorActivity_1GridPip.this.interstitialAd = null;
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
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
     * Shows a full-screen, transparent, cancelable dialog reading "Loading AD" while
     * handleImageUri waits. The dialog hides the navigation bar, extends into short-edge cutouts
     * on API 28 and above, and consumes insets so its content is laid out without system-bar
     * padding. Each call creates a new dialog and stores it in loadingDialog, where the ad
     * callbacks close it.
     */
    public void showLoadingAdDialog() {
        Log.e("TAG", "showLoadingAdDialog");
        loadingDialog = new Dialog(activityContext, R.style.FullScreenDialog);
        try {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingDialog.setContentView(R.layout.loading_ad);
        TextView loadingTextView = loadingDialog.findViewById(R.id.textloading);
        loadingTextView.setText("Loading AD");

        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingDialog.setCancelable(true);
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(loadingDialog.getWindow(), loadingDialog.getWindow().getDecorView());
        windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            loadingDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        ViewCompat.setOnApplyWindowInsetsListener(loadingDialog.getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {

                return WindowInsetsCompat.CONSUMED;
            }
        });

        loadingDialog.show();


    }

    // Method to save an image to MediaStore for Android Q (API level 29) and above
    public final Uri saveTempImageToMediaStore(String foldername, Bitmap bitmap, String imageName) {
        // Writes under Pictures/<folder>/Temp. Unlike saveImageToMediaStore, the result of
        // compress is not checked and a failure only logs, so once the insert has succeeded, its
        // row is kept and its URI returned. Below API 29 the result is null.
        Uri image = null;
        FileOutputStream fos;
        try {

            //Only Android 10+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + foldername + "/Temp");
                image = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(image));

                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } finally {
                    Objects.requireNonNull(fos).close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return image;
    }

    /**
     * Looks up the editor views, inflates the one-cell frame layout into inflatedLayout, takes
     * maskFrame and backgroundFrame from it, and shows the frame gallery as the starting panel. It
     * must run after setContentView and before anything uses these fields.
     */
    public void bindViews() {
        inflatedLayout = findViewById(R.id.Inflatelayout);
        pipGallery = findViewById(R.id.Pipframe_gallery);
        backgroundGallery = findViewById(R.id.BackgroundGallery);
        mainFrame = findViewById(R.id.mainframelayout);
        mainImage = findViewById(R.id.squareImageview);
        saveButton = findViewById(R.id.save);
        pipFrameButtonImage = findViewById(R.id.Pipframe_image);
        changeBackgroundImage = findViewById(R.id.ChangeBackground_image);
        stickerImage = findViewById(R.id.Sticker_image);
        mirrorImage = findViewById(R.id.Mirror_image);
        textImage = findViewById(R.id.Text_image);

        LayoutInflater inflater = getLayoutInflater();
        // mainFrame only supplies the layout params here; with attachToRoot false, the view is
        // attached to inflatedLayout on the next line instead.
        View layout = inflater.inflate(R.layout.frameinflate_for1grid, mainFrame, false);
        inflatedLayout.addView(layout);

        maskFrame = (MaskFrameLayout) layout.findViewById(R.id.one_maskedframelayout1);
        backgroundFrame = (FrameLayout) layout.findViewById(R.id.one_framelayout2);

        pipGallery.setVisibility(View.VISIBLE);
        backgroundGallery.setVisibility(View.GONE);
        pipFrameButtonImage.setBackgroundResource(R.drawable.new_pic_frame_icon);
        changeBackgroundImage.setBackgroundResource(R.drawable.background_change);
        stickerImage.setBackgroundResource(R.drawable.sticker_chnage);
        mirrorImage.setBackgroundResource(R.drawable.reflect);
        textImage.setBackgroundResource(R.drawable.text_block_icon);
        saveButton.setBackgroundResource(R.drawable.save);

    }


    /**
     * Adds one thumbnail per background entry, setting each image view's id to its index; the
     * click switch reads that id back. Id 0 opens the photo picker, ids 1 to 15 decode
     * gradiantbig1 to gradiantbig15 at full size into mainImage, and higher ids do nothing.
     * Example: the fourth thumbnail has id 3 and shows gradiantbig3.
     */
    public final void setupBackgroundGallery() {
        for (int i = 0; i < backgroundImages.length(); i++) {
            View view = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
            ImageView imageview = view.findViewById(R.id.lookup_img);
            // Ids start at 0, the same range setupFrameGallery uses, so an id identifies a
            // position only within its own gallery's listener.
            imageview.setId(i);
            imageview.setImageResource(backgroundImages.getResourceId(i, 0));
            imageview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            backgroundGallery.addView(view);

            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (busy == true) {
                        return;
                    }
                    switch (v.getId()) {
                        case 0:
                            // A photo picked here replaces the blurred background through
                            // BlurTask, not the masked photo.
                            onPickerRequested();
                            break;
                        case 1:
                            Bitmap b1 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig1);
                            mainImage.setImageBitmap(b1);
                            break;
                        case 2:
                            Bitmap b2 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig2);
                            mainImage.setImageBitmap(b2);
                            break;
                        case 3:
                            Bitmap b3 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig3);
                            mainImage.setImageBitmap(b3);
                            break;
                        case 4:
                            Bitmap b4 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig4);
                            mainImage.setImageBitmap(b4);
                            break;
                        case 5:
                            Bitmap b5 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig5);
                            mainImage.setImageBitmap(b5);
                            break;
                        case 6:
                            Bitmap b6 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig6);
                            mainImage.setImageBitmap(b6);
                            break;
                        case 7:
                            Bitmap b7 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig7);
                            mainImage.setImageBitmap(b7);
                            break;
                        case 8:
                            Bitmap b8 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig8);
                            mainImage.setImageBitmap(b8);
                            break;
                        case 9:
                            Bitmap b9 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig9);
                            mainImage.setImageBitmap(b9);
                            break;
                        case 10:
                            Bitmap b10 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig10);
                            mainImage.setImageBitmap(b10);
                            break;
                        case 11:
                            Bitmap b11 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig11);
                            mainImage.setImageBitmap(b11);
                            break;
                        case 12:
                            Bitmap b12 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig12);
                            mainImage.setImageBitmap(b12);
                            break;
                        case 13:
                            Bitmap b13 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig13);
                            mainImage.setImageBitmap(b13);
                            break;
                        case 14:
                            Bitmap b14 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig14);
                            mainImage.setImageBitmap(b14);
                            break;
                        case 15:
                            Bitmap b15 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig15);
                            mainImage.setImageBitmap(b15);
                            break;

                        default:
                            break;

                    }
                }
            });
        }

    }

    /**
     * Adds one thumbnail per frame entry, using the index as the view id. Tapping id i decodes
     * pipmask1grid_(i+1) as the mask and pip1grid_(i+1) as the frame, then applies both; for
     * example, id 4 uses pipmask1grid_5 and pip1grid_5. Ids past 14 match no case.
     */
    public void setupFrameGallery() {
        for (int i = 0; i < pipFrameImages.length(); i++) {
            View view = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
            ImageView imageview = view.findViewById(R.id.lookup_img);
            imageview.setId(i);
            imageview.setImageResource(pipFrameImages.getResourceId(i, 0));
            imageview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            pipGallery.addView(view);
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (busy == true) {
                        return;
                    }
                    try {
                        switch (v.getId()) {
                            case 0:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_1);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_1);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 1:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_2);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_2);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 2:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_3);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_3);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 3:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_4);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_4);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 4:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_5);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_5);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 5:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_6);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_6);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 6:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_7);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_7);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 7:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_8);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_8);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 8:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_9);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_9);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 9:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_10);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_10);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 10:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_11);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_11);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 11:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_12);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_12);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 12:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_13);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_13);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 13:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_14);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_14);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;
                            case 14:

                                maskBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pipmask1grid_15);
                                pipBitmap = BitmapFactory.decodeResource(cachedResources, R.drawable.pip1grid_15);
                                applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
                                break;


                        }
                    } catch (Exception e) {
                        // Failures are logged after a garbage-collection request; by then
                        // maskBitmap or pipBitmap may already hold the new decode while the view
                        // still shows the old mask.
                        System.gc();
                        e.printStackTrace();
                    }


                }
            });
        }

    }

    /**
     * Called from the background gallery's first thumbnail.
     */
    public final void onPickerRequested() {
        launchImagePicker();
    }

    /**
     * Starts the first image load; GridImageLoadTask completes the editor setup in its callback.
     */
    public void loadSelectedImage() {
        new GridImageLoadTask().execute();
    }

    /**
     * Creates a new non-cancelable dialog on each call and keeps only the latest one in
     * progressDialog, which dismissLoadingDialog closes.
     */
    public final void showProgressDialog() {
        progressDialog = new ProgressDialog(EditorActivity_1GridPip.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }

    /**
     * Walks the tree depth first, clearing each background drawable's callback so the drawable no
     * longer refers back to its view, then removes a group's children only after its loop has
     * finished, because removing them inside the loop would shift the indices. AdapterViews throw
     * on removeAllViews, so their children stay attached.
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
                //AdapterViews don't support this method.
            }
        }
    }

    /**
     * Wraps a non-null bitmap in a ClipArt sized to the display width and height, adds it to
     * mainFrame and gives it the next id counting up from 1000. Clicking it deselects all clip
     * arts unless busy is set. A null bitmap adds nothing.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void addClipArt(Context context, Bitmap bitmap) {
        int mainWidth = 0;
        int mainHeight = 0;
        if (bitmap != null) {
            mainWidth = screenWidth;
            mainHeight = display.getHeight();
            View clipArt = new ClipArt(context, bitmap, mainWidth, mainHeight);
            mainFrame.addView(clipArt);
            clipArt.setId(nextViewId++);
            clipArt.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (busy == true) {
                        return;
                    }
                    disableAllClipArts();
                }
            });
        }
    }

    /**
     * Background task that crops the picked bitmap to its centered square, blurs it with StackBlur
     * at radius 35 and shows it in mainImage. Each completion also calls AdCounter.count: once for
     * the first load and again for each background photo pick.
     */
    public class BlurTask extends AsyncTask<Bitmap, Void, Bitmap> {

        @Override
        public Bitmap doInBackground(Bitmap... params) {
            // For a 4000x3000 photo this keeps a 3000x3000 square; the full-size crop is blurred,
            // not a scaled-down copy.
            Bitmap sampleBitmap = centerCropSquare(params[0]);
            StackBlur newStackBlur = new StackBlur();
            return newStackBlur.blur(sampleBitmap, 35);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            if (result != null) {
                mainImage.setImageBitmap(result);
            } else {
                Toast.makeText(activityContext, "Please try again", Toast.LENGTH_SHORT).show();
            }
            new AdCounter().count(EditorActivity_1GridPip.this);
        }
    }

    /**
     * Loads the grid's photo through ImageCamPicker and finishes the editor setup in
     * onImagesLoaded. The progressDialog field belongs to this task and hides the activity field
     * of the same name.
     */
    public class GridImageLoadTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_1GridPip.this);
        public ImageCamPicker imageLoader = new ImageCamPicker(getApplicationContext(), EditorActivity_1GridPip.this);

        @SuppressLint("ResourceType")
        @Override
        public void onImagesLoaded(ArrayList<String> paths) {
            // Only the first path is used, parsed as a content URI; a failed open or decode leads
            // to the toast and finish below.
            progressDialog.dismiss();

            Bitmap b = null;
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(paths.get(0)),"r")) {
                b = BitmapFactory.decodeFileDescriptor(
                        pfd.getFileDescriptor(),
                        null,
                        new BitmapFactory.Options()
                );
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (b == null) {

                Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                EditorActivity_1GridPip.this.finish();
                return;
            }
            /**
             * We can set first image from here.
             */
            selectedView = new SandboxView(activityContext, b);
            // The generated id lets onTouch recognise this view when running the mask hit test.
            sandboxViewId = View.generateViewId();
            selectedView.setId(sandboxViewId);
            // imagePosition selects the starting mask and frame from the typed arrays read in
            // onCreate; a missing entry yields resource id 0.
            maskBitmap = BitmapFactory.decodeResource(cachedResources, maskImages.getResourceId(imagePosition, 0));

            pipBitmap = BitmapFactory.decodeResource(cachedResources, pipImages.getResourceId(imagePosition, 0));
            applyMaskAndBackground(new BitmapDrawable(cachedResources, maskBitmap), new BitmapDrawable(cachedResources, pipBitmap));
            // The galleries are built only at this point, after selectedView exists, so their taps
            // find a photo to re-add.
            setupFrameGallery();
            setupBackgroundGallery();
            // The same decoded photo also becomes the blurred background.
            new BlurTask().execute(b);

        }

        @Override
        public String doInBackground(String... params) {
            // Passes the intent's path list to ImageCamPicker and registers this task as its
            // multi-image callback; the task itself returns no result.
            imageLoader.handleImageRequestMultiple(getIntent().getStringArrayListExtra("imagePathList"));
            imageLoader.setMultiCallback(this);
            return null;
        }

        @Override
        public void onPreExecute() {
            // Shown on the UI thread before the background step, and dismissed at the start of
            // onImagesLoaded.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }
    }

    /**
     * Renders mainFrame to a temporary image and opens TextActivity with its URI. On API 29 and
     * above the canvas is captured on the UI thread in onPreExecute and written under
     * Pictures/<folder>/Temp. Below 29, saveLayoutToFile writes a PNG with a random name into the
     * app folder on external storage; that file is handed to the media scanner and used as a file
     * URI if it exists.
     */
    public class SaveForTextTask extends AsyncTask<String, Void, Uri> {
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_1GridPip.this);
        public File out;
        public Bitmap output;

        @Override
        public Uri doInBackground(String... params) {
            Uri outputUri = null;
            if (Build.VERSION.SDK_INT >= 29) {
                // The view was rendered on the UI thread in onPreExecute.
                String name = UUID.randomUUID().toString();
                // The name is a random UUID, and saveTempImageToMediaStore appends .jpg to it.
                outputUri = saveTempImageToMediaStore("Valvatix", output, name);
            } else {
                String name = UUID.randomUUID().toString() + ".png";
                saveLayoutToFile(mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + name);
                out = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + name);
                // The scan runs asynchronously with an empty completion callback; the URI returned
                // by this task is the file URI, not a MediaStore one.
                MediaScannerConnection.scanFile(activityContext, new String[]{
                        out.toString()
                }, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
                // saveLayoutToFile swallows write errors, so the file's existence decides success.
                if (out.exists()) {
                    outputUri = Uri.fromFile(out);
                }
            }
            return outputUri;
        }

        @Override
        public void onPostExecute(Uri outputUri) {
            progressDialog.dismiss();
            System.gc();
            if (outputUri != null) {
                Intent intent = new Intent(EditorActivity_1GridPip.this, TextActivity.class);
                intent.setData(outputUri);
                // Request code 1 equals requestSticker, so TextActivity's result is handled by
                // that branch of onActivityResult.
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
            // The drawing cache is built here, on the UI thread; doInBackground only compresses
            // the bitmap captured here.
            if (Build.VERSION.SDK_INT >= 29) {
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                output = mainFrame.getDrawingCache();
            }
        }
    }

    /**
     * Performs the same render as SaveForTextTask but writes a permanent image: into
     * Pictures/<folder> on API 29 and above, or as a PNG file below that. The URI then goes to
     * handleImageUri for the optional interstitial and the share screen.
     */
    public class SaveImageTask extends AsyncTask<String, Void, Uri> {
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_1GridPip.this);
        public File out;
        public Bitmap output;

        @Override
        public Uri doInBackground(String... params) {
            Uri outputUri = null;
            if (Build.VERSION.SDK_INT >= 29) {
                // The view was rendered on the UI thread in onPreExecute.
                String name = UUID.randomUUID().toString();
                // A failed write deletes the row and yields null, which onPostExecute reports with
                // a toast.
                outputUri = saveImageToMediaStore("Valvatix", output, name);
            } else {
                String name = UUID.randomUUID().toString() + ".png";
                saveLayoutToFile(mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + name);
                out = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + name);
                MediaScannerConnection.scanFile(activityContext, new String[]{
                        out.toString()
                }, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
                // File existence is the success test here too, because saveLayoutToFile swallows
                // write errors.
                if (out.exists()) {
                    outputUri = Uri.fromFile(out);
                }
            }
            return outputUri;
        }

        @Override
        public void onPostExecute(Uri outputUri) {
            progressDialog.dismiss();
            System.gc();
            if (outputUri != null) {
                // Runs on the main thread, which the Handler in handleImageUri relies on.
                handleImageUri(outputUri);
            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
            if (Build.VERSION.SDK_INT >= 29) {
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                output = mainFrame.getDrawingCache();
            }
        }

    }

    /**
     * Draws the user's photo through a pan, pinch-zoom and rotate transform, and handles the touch
     * gestures that change it. Touches on transparent pixels of the mask are declined, so a
     * gesture can start only in the visible masked area.
     */
    public class SandboxView extends View implements View.OnTouchListener {
        public final Bitmap bitmap;
        public final int width, height;
        public Paint paint;
        /**
         * Rebuilt on every draw from translation, scale and rotation; nothing else writes to it.
         */
        public Matrix drawMatrix = new Matrix();
        /**
         * Canvas position of the bitmap's center; it is set to the view's center on the first
         * draw.
         */
        public Vector2 translation = new Vector2();
        public float scale = 1.0f;
        /**
         * In radians, accumulated from two-finger gestures and converted to degrees when drawn.
         */
        public float rotation = 0.0f;
        /**
         * Holds gesture state across events; this code reads at most pointers 0 and 1 from it.
         */
        public TouchTracker touchTracker = new TouchTracker(2);
        /**
         * Stays false until the first draw, when the view's size is known and translation can be
         * centered.
         */
        public boolean initialized = false;

        // Holds the data for the current drag touch, or null if the user isn't dragging one
        public Vector2 mPoint1 = null;
        public Vector2 mPoint2 = null;
        public Vector2 mPrev1 = null;
        public Vector2 mPrev2 = null;

        public SandboxView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            // Registers the view as its own touch listener, so onTouch sees each event before the
            // view's default handling.
            setOnTouchListener(this);
            paint = new Paint();
            // Filtering and anti-aliasing smooth the bitmap when it is scaled or rotated.
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setDither(true);
        }

        /**
         * Builds the transform in this order: move the bitmap's center to the origin, rotate,
         * scale, then move it to translation. Example: an 800x600 bitmap in a 1080-pixel view at
         * scale 1 and rotation 0 is shifted by (-400, -300) and then by (540, 540), so it spans
         * 140 to 940 across and 240 to 840 down.
         */
        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (!initialized) {
                int myWidth = getWidth();
                int myHeight = getHeight();
                // Integer halves are used, so a 1081-pixel width is centered at 540.
                translation.set(myWidth / 2, myHeight / 2);
                initialized = true;
            }
            drawMatrix.reset();
            drawMatrix.postTranslate(-width / 2.0f, -height / 2.0f);
            drawMatrix.postRotate(toDegrees(rotation));
            drawMatrix.postScale(scale, scale);
            drawMatrix.postTranslate(translation.getX(), translation.getY());
            canvas.drawBitmap(bitmap, drawMatrix, paint);
        }

        /**
         * Returns true while busy, so the gesture is swallowed without any change. For the photo
         * view, a touch outside its bounds or on a fully transparent mask pixel returns false and
         * is not tracked. Otherwise the tracker is updated: one pointer pans by its movement, and
         * two pointers scale by the ratio of their separations and rotate by the angle between
         * them. Any Throwable during tracking is ignored and the event is still consumed.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (busy == true) {
                return true;

            }
            disableAllClipArts();

            // Ignore touches outside the view or on transparent mask pixels
            if (v.getId() == sandboxViewId) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                // The bounds exclude 0, so a touch exactly on the left or top edge is declined as
                // well. The touch coordinates index the mask bitmap directly, so the mask is taken
                // to match this view's size.
                if (touchX > 0 && touchY > 0 && touchX < v.getWidth() && touchY < v.getHeight()) {
                    Bitmap maskBitmap = maskFrame.getMaskBitmap();
                    int touchedPixelColor = maskBitmap.getPixel(touchX, touchY);

                    // Only a pixel exactly equal to Color.TRANSPARENT counts as outside; a nearly
                    // transparent pixel still starts a gesture.
                    if (touchedPixelColor == Color.TRANSPARENT) {
                        return false;
                    }
                } else {
                    return false;
                }
            }


            // Cleared on every event, so these fields only ever describe the event currently being
            // handled.
            mPoint1 = null;
            mPoint2 = null;
            mPrev1 = null;
            mPrev2 = null;
            try {
                touchTracker.onMotionEvent(event);

                if (touchTracker.countActivePointers() == 1) {
                    // When only one active touch, update the translation of the view
                    mPoint1 = touchTracker.getCurrentPoint(0);
                    mPrev1 = touchTracker.getPreviousPoint(0);
                    // Pan: adds the pointer's movement since the previous event to the center
                    // position.
                    this.translation.add(touchTracker.getPointerDelta(0));
                } else if (touchTracker.countActivePointers() == 2) {
                    // When two touches are active, update the scale and rotation
                    mPoint1 = touchTracker.getCurrentPoint(0);
                    mPrev1 = touchTracker.getPreviousPoint(0);

                    mPoint2 = touchTracker.getCurrentPoint(1);
                    mPrev2 = touchTracker.getPreviousPoint(1);

                    // currentDelta(0, 1) is used as the current separation between the two
                    // pointers, and deltaBetween(0, 1) as the previous one.
                    Vector2 currentDelta = touchTracker.currentDelta(0, 1);
                    Vector2 previousDelta = touchTracker.deltaBetween(0, 1);

                    float prevMag = previousDelta.length();
                    float currMag = currentDelta.length();

                    // The ratio is skipped when the previous separation is zero. Example:
                    // separations of 100 px and then 120 px give scale *= 1.2, so a scale of 1.5
                    // becomes 1.8.
                    if (prevMag != 0.0) {
                        this.scale *= currMag / prevMag;
                    }

                    float deltaAngle = Vector2.angleBetween(currentDelta, previousDelta);
                    this.rotation -= deltaAngle;
                }
                // Redraws with the new transform; onDraw rebuilds drawMatrix from scratch.
                invalidate();
            } catch (Throwable t) {
                //no-op
            }
            return true;
        }

        /**
         * Example: PI / 2 radians gives 90 degrees, the unit that Matrix.postRotate expects.
         */
        public final float toDegrees(float radians) {
            return (float) (radians * 180.0 / Math.PI);
        }

    }

}
