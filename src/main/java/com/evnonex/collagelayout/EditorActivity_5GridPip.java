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

import imageload.ImageCamPicker;
import imageload.ImageLoadCallback;
import imageload.ImagePickListener;

import app.core.AdRevenueTracker;
import app.core.StackBlur;
import app.core.TouchTracker;
import app.core.Vector2;

import sticker.AdViewModel;
import dratarel.StickerBottomSheetFragment;

import androidx.core.graphics.Insets;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public class EditorActivity_5GridPip extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, ImagePickListener  {

    /**
     * Set to this activity in onCreate; the inner tasks and SandboxView use it for toasts, media
     * scans and new views.
     */
    Context activityContext;
    Resources resources;
    /**
     * Default display, read once in onCreate; its height also sizes each clip art in addClipArt.
     */
    Display display;
    /**
     * Screen width in pixels; onCreate makes mainFrame screenWidth by screenWidth, so the collage
     * and every snapshot of it are square.
     */
    int screenWidth;

    /**
     * Request code for Photoshare; when that screen returns, onActivityResult only restores the
     * save button's icon.
     */
    public static int REQUEST_PHOTO_SHARE = 3;
    /**
     * Request code whose RESULT_OK data carries a stickerBitmap byte array; SaveAndEditTask also
     * starts TextActivity with the literal 1, which equals this value, so the text editor's result
     * comes back through the same branch.
     */
    public static int REQUEST_STICKER = 1;
    /**
     * Request code for a result carrying a NewImagePath extra, which ImageCamPicker resolves and
     * hands to onImagePicked.
     */
    public static int REQUEST_NEW_IMAGE = 123;

    // Frame overlay for each layout position.
    int[] pipImageIds = {R.drawable.pip5grid_1_1, R.drawable.pip5grid_2_1,
            R.drawable.pip5grid_3_1, R.drawable.pip5grid_4_1,
            R.drawable.pip5grid_5_1, R.drawable.transparent,
            R.drawable.transparent, R.drawable.pip5grid_8_1};

    /**
     * Filled from the imagePathList extra only when it holds exactly five paths; if any stays
     * null, onCreate shows a message and finishes instead of loading.
     */
    String firstImagePath, secondImagePath, thirdImagePath, fourthImagePath,fifthImagePath;
    /**
     * Five masked containers from the inflated layout; after setMaskDrawables each holds exactly
     * one SandboxView as child 0, which the touch code reads.
     */
    MaskFrameLayout maskLayout1, maskLayout2, maskLayout3, maskLayout4,maskLayout5;
    /**
     * mainFrame is the square area that receives clip arts and is snapshotted for saving;
     * inflateContainer holds the inflated collage and is what the mirror button flips;
     * backgroundFrame's background is the frame overlay.
     */
    FrameLayout inflateContainer, mainFrame, backgroundFrame;
    ImageView mirrorIcon,backButton, pipIcon , backgroundIcon ,stickerIcon, textIcon;
    LinearLayout pipGallery,backgroundGallery;
    /**
     * Background behind the collage, set either to a cropped and blurred photo or to a full-size
     * gradient.
     */
    SquareImageView previewImage;
    TextView saveButton;
    AdViewModel viewModel;
    /**
     * The sticker sheet last opened from the toolbar; the ViewModel observer dismisses it once a
     * sticker has been chosen.
     */
    StickerBottomSheetFragment drataRel;
    /**
     * Obtained in onCreate: gallery thumbnails for backgrounds and frames, and, for each of the
     * five mask slots, one mask per layout index, read at imagePosition.
     */
    private TypedArray backgroundImages, pipFrameImages, maskOneImages, maskTwoImages, maskThreeImages, maskFourImages, maskFiveImages;
    /**
     * frameMask1 to frameMask5 hold the slot masks and frameMask6 the overlay for backgroundFrame;
     * each frame pick replaces them and onBackPressed recycles whichever are still live.
     */
    Bitmap frameMask1 = null, frameMask2 = null, frameMask3 = null, frameMask4 = null, frameMask5 = null, frameMask6 = null;
    /**
     * imagePosition is the layout index from the intent, default 0, and indexes the eight-entry
     * pipImageIds, so it must lie in 0 to 7; frame1Id to frame5Id are the generated ids of the
     * sandbox views, which SandboxView.onTouch compares to pick the mask to test.
     */
    int imagePosition, frame1Id, frame2Id, frame3Id, frame4Id, frame5Id;
    /**
     * Id for the next ClipArt; it is incremented after each use, so clip arts get 1, 2, 3 and so
     * on.
     */
    int nextViewId = 1;
    /**
     * 0 while the collage is unflipped and 1 while mirrored; the mirror button toggles between
     * exactly these two values.
     */
    int mirrorState = 0;
    /**
     * Checked at the start of gallery clicks, toolbar clicks, clip art clicks and sandbox touches,
     * which all return early while it is true.
     */
    boolean busy = false;
    /**
     * True once an interstitial has loaded; showAdThenPhotoShare clears it when it uses the ad,
     * and a failed load sets it false.
     */
    Boolean adLoaded = Boolean.FALSE;
    View decorView;
    //frame view container and mask.
    View sandboxView1, sandboxView2, sandboxView3, sandboxView4, sandboxView5;
    /**
     * Last touch position inside a sandbox view, in that view's own coordinates, used to sample
     * the matching mask bitmap.
     */
    int touchX, touchY;
    private SharedPreferences preferences;
    private FrameLayout adContainer;
    private AdView adView;
    /**
     * Dialog opened by showLoading while a new image is being fetched and closed by
     * dismissLoading.
     */
    ProgressDialog loadingDialog;

    /**
     * Full-screen dialog shown during the delay before the interstitial; the ad's dismiss and
     * failure callbacks close it.
     */
    Dialog adLoadingDialog;
    /**
     * Loaded interstitial, or null before loading, after a failed load, and after it has been
     * dismissed or has failed to show.
     */
    InterstitialAd interstitialAd;
    private AdRevenueTracker adRevenueTracker;
    private ShimmerFrameLayout bannerShimmer;

    // Picks a background image from the gallery.
    ActivityResultLauncher<PickVisualMediaRequest> imagePickLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri uri) {
            // A null URI means the picker was closed without a choice, so the background stays as
            // it was.
            if (uri == null) {
                Toast.makeText(EditorActivity_5GridPip.this, "No image Selected", Toast.LENGTH_SHORT).show();
            } else {
                // Read permission on the URI is granted to this app's own package before its file
                // descriptor is opened.
                grantUriPermission(activityContext.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                dismissLoading();
                // The descriptor closes when the block ends; the full-size decode is then cropped
                // and blurred off the UI thread by BlurBitmapTask, which sets the result as the
                // background.
                try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r")) {
                    Bitmap bitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
                    if (bitmap != null) {
                        new BlurBitmapTask().execute(bitmap);
                    } else {
                        // decodeFileDescriptor returns null for data it cannot decode, which is
                        // reported with the image_not_supported string.
                        Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    });

    /**
     * Set the mask images and attach the sandbox views.
     */
    private void setMaskDrawables(Drawable mask1, Drawable mask2, Drawable mask3, Drawable mask4,Drawable mask5, Drawable frameDrawable) {
        // The sandbox views must already exist, which holds once LoadImagesTask's callback has
        // created them; removeAllViews before each addView keeps every layout at a single child,
        // the SandboxView at index 0.
        maskLayout1.setmDrawableMask(mask1);
        maskLayout2.setmDrawableMask(mask2);
        maskLayout3.setmDrawableMask(mask3);
        maskLayout4.setmDrawableMask(mask4);
        maskLayout5.setmDrawableMask(mask5);
        // For layout indices 5 and 6 this is the transparent drawable, so no overlay is visible.
        backgroundFrame.setBackgroundDrawable(frameDrawable);
        maskLayout1.removeAllViews();
        maskLayout1.addView(sandboxView1);
        maskLayout2.removeAllViews();
        maskLayout2.addView(sandboxView2);
        maskLayout3.removeAllViews();
        maskLayout3.addView(sandboxView3);
        maskLayout4.removeAllViews();
        maskLayout4.addView(sandboxView4);
        maskLayout5.removeAllViews();
        maskLayout5.addView(sandboxView5);
    }

    /**
     * Crop the centered square of the bitmap.
     */
    private Bitmap cropToSquare(Bitmap bitmap) {
        // Example for 400 by 300: newWidth and newHeight are both 300, cropW is 50 and cropH is
        // -50 clamped to 0, so the result is the 300 by 300 square starting at x 50; for 300 by
        // 400 the same square starts at y 50 instead.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Smaller of height and width, used as the square's size.
        int newWidth = (height > width) ? width : height;
        // height - (height - width) equals width for a portrait image, so newHeight is also the
        // smaller side in both cases.
        int newHeight = (height > width) ? height - (height - width) : height;
        int cropW = (width - height) / 2;
        // The offset on the shorter axis comes out negative and is clamped to 0 so createBitmap
        // gets a valid origin.
        cropW = (cropW < 0) ? 0 : cropW;
        // Getting y co-ordinate to cut the bitmap.
        int cropH = (height - width) / 2;
        cropH = (cropH < 0) ? 0 : cropH;
        return Bitmap.createBitmap(bitmap, cropW, cropH, newWidth, newHeight);
    }

    /**
     * Crop a square inset, 10 pixels smaller than the smaller side.
     */
    private Bitmap cropSquareInset(Bitmap bitmap) {
        // Applied to the mainFrame snapshot before it is stored for sharing. For a 1080 by 1080
        // snapshot both offsets are 0 and the result is 1070 by 1070 taken from the top-left
        // corner, which trims 10 pixels off the right and bottom edges.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Smaller of height and width, used as the square's size.
        int newWidth = (height > width) ? width : height;
        int newHeight = (height > width) ? height - (height - width) : height;
        Log.e("new", "newHeight:" + newHeight);
        Log.e("new", "newWidth:" + newWidth);
        int cropW = (width - height) / 2;
        Log.e("new", "cropW:" + cropW);
        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = (height - width) / 2;
        Log.e("new", "cropH:" + cropH);
        // Create a square inset from the original image.
        return Bitmap.createBitmap(bitmap, cropW, cropW, newWidth - 10, newHeight - 10);
    }

    /**
     * Disable all the clip arts in layout.
     */
    void disableAllClipArts() {
        // Only ClipArt children of mainFrame get disableAll; other children are left untouched.
        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof ClipArt)
                ((ClipArt) mainFrame.getChildAt(i)).disableAll();
        }
    }

    /**
     * Dismiss loading dialog.
     */
    private void dismissLoading() {
        // Does nothing when showLoading has never been called, so callbacks can call it
        // unconditionally.
        if (null != loadingDialog)
            loadingDialog.dismiss();
    }

    /**
     * Dispatch the touch to the sandbox view inside the layout, or to the layout itself.
     */
    private void dispatchTouchToSandbox(FrameLayout which, MotionEvent event) {
        // When the layout's first child is a SandboxView the event is sent straight to that child;
        // otherwise the layout dispatches it itself.
        if (which.getChildAt(0) instanceof SandboxView)
            which.getChildAt(0).dispatchTouchEvent(event);
        else
            which.dispatchTouchEvent(event);
    }

    /**
     * Convert drawable to bitmap for reuse.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as is, so the caller and the drawable share
        // one bitmap.
        if (drawable instanceof BitmapDrawable)
            return ((BitmapDrawable) drawable).getBitmap();

        // Any other drawable is rendered into a new 400 by 400 bitmap, stretched to that size by
        // setBounds whatever its intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Computes an anchored adaptive banner size for the current orientation from the banner width
     * in density-independent pixels.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adView.getWidth();
        // Before layout the AdView reports width 0, so the full screen width is used; for example
        // 1080 pixels at density 2.625 gives an ad width of 411 dp.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Opens the system photo picker limited to images; the chosen URI arrives in
     * imagePickLauncher's callback.
     */
    private void launchImagePicker() {
        imagePickLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * Looks up the toolbar and gallery views, inflates the five-cell collage and starts with the
     * frame gallery visible; it must run before any code that reads maskLayout1 to maskLayout5 or
     * backgroundFrame.
     */
    public void initViews() {
        inflateContainer = findViewById(R.id.Inflatelayout);
        pipGallery = findViewById(R.id.Pipframe_gallery);
        backgroundGallery = findViewById(R.id.BackgroundGallery);
        mainFrame = findViewById(R.id.mainframelayout);
        previewImage = findViewById(R.id.squareImageview);
        saveButton = findViewById(R.id.save);
        pipIcon =  findViewById(R.id.Pipframe_image);
        backgroundIcon =  findViewById(R.id.ChangeBackground_image);
        stickerIcon =  findViewById(R.id.Sticker_image);
        mirrorIcon =  findViewById(R.id.Mirror_image);
        textIcon =  findViewById(R.id.Text_image);
        // Inflate the view with predefined frame layout.

        View view = getLayoutInflater().inflate(R.layout.frameinflate_for5grid, mainFrame, false);

        // The collage was inflated with mainFrame only as the source of layout parameters and is
        // attached to inflateContainer here.
        inflateContainer.addView(view);
        maskLayout1 = view.findViewById(R.id.five_maskedframelayout1);
        maskLayout2 = view.findViewById(R.id.five_maskedframelayout2);
        maskLayout3 = view.findViewById(R.id.five_maskedframelayout3);
        maskLayout4 = view.findViewById(R.id.five_maskedframelayout4);
        maskLayout5 = view.findViewById(R.id.five_maskedframelayout5);
        backgroundFrame = view.findViewById(R.id.five_framelayout6);
        pipGallery.setVisibility(View.VISIBLE);
        backgroundGallery.setVisibility(View.GONE);
        pipIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
        backgroundIcon.setBackgroundResource(R.drawable.background_change);
        stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
        mirrorIcon.setBackgroundResource(R.drawable.reflect);
        textIcon.setBackgroundResource(R.drawable.text_block_icon);
        saveButton.setBackgroundResource(R.drawable.save);
    }

    /**
     * Requests a banner at the adaptive size; the shimmer placeholder stops and hides only on a
     * successful load, because no failure handler is set.
     */
    private void loadBannerAd() {
        AdSize adSize = getAdSize();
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
     * Creates the banner AdView in code, adds it to the adView container and loads it, with paid
     * events forwarded to AdRevenueTracker; the shimmer runs only when some network reports
     * connected.
     */
    private void setupBannerAd() {


        bannerShimmer = findViewById(R.id.banner_shimmer_select);
        if (isConnectedToInternet()) {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
        } else {
            bannerShimmer.setVisibility(View.GONE);
        }
        adView = new AdView(this);

        adContainer = (FrameLayout) findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        loadBannerAd();
        adView.setOnPaidEventListener(adValue -> {
            adRevenueTracker.logPaidImpression(adValue,"YOUR_BANNER_AD_UNIT_ID");
            adRevenueTracker.trackAdRevenue(adValue);

        });
    }

    /**
     * Opens Photoshare with the saved image URI and a native ad unit id extra, under
     * REQUEST_PHOTO_SHARE, with a slide animation.
     */
    private void startPhotoShare(Uri uri)
    {
        Intent intentPhotoShare = new Intent(EditorActivity_5GridPip.this, Photoshare.class);
        intentPhotoShare.setData(uri);
        intentPhotoShare.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");

        startActivityForResult(intentPhotoShare, REQUEST_PHOTO_SHARE);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * With an interstitial loaded, shows the loading dialog and after 2000 ms starts the share
     * screen, then shows the ad over it if inter_pip_save is 1 (the default when unset); without a
     * loaded ad the share screen opens at once.
     */
    private void showAdThenPhotoShare(Uri uri){
        if (adLoaded){
            // if ad available, show ad then photoshare
            showLoadingAdDialog();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    startPhotoShare(uri);

                    // Interstitials are loaded only from onCreate, so once this flag is cleared,
                    // later saves in the same activity go straight to the share screen.
                    adLoaded = false;
                    if (preferences.getString("inter_pip_save", "1").equals("1"))
                        if (interstitialAd != null)
                            interstitialAd.show(EditorActivity_5GridPip.this);;
                }
            }, 2000);

        }else{
            // photo share directly if ad not available
            startPhotoShare(uri);
        }
    }

    /**
     * Save the image as PNG format.
     */
    public Bitmap saveLayoutAsPng(FrameLayout layout,String path) {
        // The drawing cache renders the layout as it currently appears on screen; finally destroys
        // the cache whatever happens while writing.
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();
        Bitmap bmp = layout.getDrawingCache();
        // Any failure while creating the folder or writing the file is swallowed, so callers test
        // whether the file exists to learn if saving worked.
        try {
            // The Valvatix folder is created first because FileOutputStream cannot create a missing
            // parent. path must lie inside it, as both save tasks pass Valvatix/<uuid>.png.
            String dir = Environment.getExternalStorageDirectory() + File.separator + "Valvatix" + File.separator;
            File folder = new File(dir); //folder name
            folder.mkdirs();
            FileOutputStream fos = new FileOutputStream(path);
            // PNG is lossless, so the quality value 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception ignored) {
        } finally {
            layout.destroyDrawingCache();
        }
        System.gc();
        return bmp;
    }

    // Inserts the image as JPEG into the media store under Pictures/<folderName> on API 29 and above.
    private Uri insertPictureToMediaStore(String folderName, Bitmap bmp, String fileName) {
        // Returns null below API 29, where nothing is written, and also when the insert returns no
        // URI, since requireNonNull then throws into the empty catch.
        Uri insertUri = null;
        try {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();

                // The display name gets a .jpg suffix to match the JPEG encoding below;
                // RELATIVE_PATH puts the file under Pictures/<folderName>.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Objects.requireNonNull(insertUri);
                FileOutputStream outputStream = (FileOutputStream) resolver.openOutputStream(insertUri);
                // JPEG at quality 100 keeps the encoder's highest quality setting for the shared
                // image.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                Objects.requireNonNull(outputStream);
                outputStream.close();
            }
        } catch (Exception ignored) {

        }
        return insertUri;
    }

    // Inserts a temporary image as JPEG into the media store under Pictures/<folderName>/Temp on API 29 and above.
    private Uri insertTempPictureToMediaStore(String folderName, Bitmap bmp, String fileName) {
        // Differs from insertPictureToMediaStore only in the Temp subfolder and in printing the
        // stack trace of a failure.
        Uri insertUri = null;
        try {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();

                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName + "/Temp");
                insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Objects.requireNonNull(insertUri);
                FileOutputStream outputStream = (FileOutputStream) resolver.openOutputStream(insertUri);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                Objects.requireNonNull(outputStream);
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return insertUri;
    }


    /**
     * Populate the background gallery.
     */
    void populateBackgroundGallery() {
        // One thumbnail per entry of the background array; each cell's id is set to its index and
        // the click handler switches on that id.
        for (int i = 0; i < backgroundImages.length(); i++) {


            // Inflate a gallery item.
            View view = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
            ImageView cell =  view.findViewById(R.id.lookup_img);
            // These ids are small indices, meaningful only to the click handler below.
            cell.setId(i);
            cell.setImageResource(backgroundImages.getResourceId(i, 0));
            // Set layout width, height of each gallery item.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cell.setLayoutParams(params);
            backgroundGallery.addView(view);


            cell.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Ignore clicks while busy.
                    if (busy)
                        return;

                    Bitmap backgroundImage;
                    switch (v.getId()) {
                        // Index 0 is the cell that opens the photo picker; the picked image is
                        // then cropped and blurred like the first photo.
                        case 0:
                            // Get from gallery
                            requestImagePick();
                            break;
                        // Cases 1 to 15 decode the gradient with the same number at full size and
                        // show it without crop or blur; any higher index does nothing.
                        case 1:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig1);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 2:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig2);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 3:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig3);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 4:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig4);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 5:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig5);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 6:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig6);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 7:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig7);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 8:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig8);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 9:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig9);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 10:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig10);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 11:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig11);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 12:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig12);
                            previewImage.setImageBitmap(backgroundImage);
                            break;

                        case 13:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig13);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 14:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig14);
                            previewImage.setImageBitmap(backgroundImage);
                            break;
                        case 15:
                            // Set a gradient background.
                            backgroundImage = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.gradiantbig15);
                            previewImage.setImageBitmap(backgroundImage);
                            break;

                    }
                }
            });
        }
    }

    /**
     * Populate the picture gallery with gallery views including frame thumb and
     * pics.
     */
    void populatePipFrameGallery() {
        // One thumbnail per entry of the frame array, with its index as id; index N applies mask
        // set N+1 with an overlay equal to pipImageIds[N], so the gallery and the initial layout
        // agree.
        for (int i = 0; i < pipFrameImages.length(); i++) {

            // Inflate a gallery item.
            View view = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
            ImageView cell = view.findViewById(R.id.lookup_img);
            cell.setId(i);
            cell.setImageResource(pipFrameImages.getResourceId(i, 0));
            // Set layout width, height of each gallery item.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cell.setLayoutParams(params);
            pipGallery.addView(view);


            cell.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Ignore clicks while busy.
                    if (busy)
                        return;

                    // An Exception during decoding or applying is logged after a garbage
                    // collection request; if it happens before setMaskDrawables, the cells keep
                    // their previous drawables.
                    try {
                    switch (v.getId()) {
                        case 0:
                            // Select the border.
                             {
                                // In this set mask _1_N goes to slot N; later sets do not all keep
                                // that order.
                                frameMask1 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_1_1);
                                frameMask2 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_1_2);
                                frameMask3 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_1_3);
                                frameMask4 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_1_4);
                                 frameMask5 = BitmapFactory.decodeResource(resources,
                                         R.drawable.pipmask5grid_1_5);
                                 frameMask6 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pip5grid_1_1);
                                setMaskDrawables(new BitmapDrawable(resources, frameMask1), new BitmapDrawable(resources, frameMask2), new BitmapDrawable(resources, frameMask3), new BitmapDrawable(resources, frameMask4),new BitmapDrawable(resources, frameMask5), new BitmapDrawable(resources, frameMask6));
                            }
                            break;
                        case 1:
                             {
                                frameMask1 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_2_1);
                                frameMask2 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_2_2);
                                frameMask3 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_2_3);
                                frameMask4 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_2_4);
                                frameMask5 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_2_5);
                                frameMask6 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pip5grid_2_1);

                                setMaskDrawables(new BitmapDrawable(resources, frameMask1), new BitmapDrawable(resources, frameMask2), new BitmapDrawable(resources, frameMask3), new BitmapDrawable(resources, frameMask4),new BitmapDrawable(resources, frameMask5), new BitmapDrawable(resources, frameMask6));
                            }
                            break;

                        case 2:
                             {
                                frameMask1 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_3_1);
                                frameMask2 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_3_2);
                                frameMask3 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_3_3);
                                frameMask4 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_3_4);
                                frameMask5 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_3_5);
                                frameMask6 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pip5grid_3_1);
                                setMaskDrawables(new BitmapDrawable(resources, frameMask1), new BitmapDrawable(resources, frameMask2), new BitmapDrawable(resources, frameMask3), new BitmapDrawable(resources, frameMask4),new BitmapDrawable(resources, frameMask5), new BitmapDrawable(resources, frameMask6));
                            }
                            break;
                        case 3:
                             {
                                frameMask1 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_4_1);
                                frameMask2 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_4_2);
                                // Slots 3 and 5 take the _4_5 and _4_3 masks, so the argument
                                // order, not the resource suffix, decides which cell each mask
                                // shapes.
                                frameMask3 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_4_5);
                                frameMask4 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_4_4);
                                frameMask5 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_4_3);
                                frameMask6 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pip5grid_4_1);
                                setMaskDrawables(new BitmapDrawable(resources, frameMask1), new BitmapDrawable(resources, frameMask2), new BitmapDrawable(resources, frameMask3), new BitmapDrawable(resources, frameMask4),new BitmapDrawable(resources, frameMask5), new BitmapDrawable(resources, frameMask6));
                            }
                            break;
                        case 4:
                             {
                                frameMask1 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_5_1);
                                frameMask2 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_5_2);
                                frameMask3 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_5_3);
                                frameMask4 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_5_4);
                                frameMask5 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_5_5);
                                frameMask6 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pip5grid_5_1);
                                setMaskDrawables(new BitmapDrawable(resources, frameMask1), new BitmapDrawable(resources, frameMask2), new BitmapDrawable(resources, frameMask3), new BitmapDrawable(resources, frameMask4),new BitmapDrawable(resources, frameMask5), new BitmapDrawable(resources, frameMask6));
                            }
                            break;
                        case 5:
                             {
                                // This set and the next assign their masks out of suffix order and
                                // use the transparent overlay, matching entries 5 and 6 of
                                // pipImageIds.
                                frameMask1 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_6_2);
                                frameMask2 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_6_4);
                                frameMask3 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_6_5);
                                frameMask4 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_6_3);
                                frameMask5 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_6_1);
                                frameMask6 = BitmapFactory.decodeResource(resources,
                                        R.drawable.transparent);
                                setMaskDrawables(new BitmapDrawable(resources, frameMask1), new BitmapDrawable(resources, frameMask2), new BitmapDrawable(resources, frameMask3), new BitmapDrawable(resources, frameMask4),new BitmapDrawable(resources, frameMask5), new BitmapDrawable(resources, frameMask6));
                            }
                            break;
                        case 6:
                             {
                                frameMask1 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_7_3);
                                frameMask2 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_7_5);
                                frameMask3 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_7_2);
                                frameMask4 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_7_4);
                                frameMask5 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_7_1);
                                frameMask6 = BitmapFactory.decodeResource(resources,
                                        R.drawable.transparent);
                                setMaskDrawables(new BitmapDrawable(resources, frameMask1), new BitmapDrawable(resources, frameMask2), new BitmapDrawable(resources, frameMask3), new BitmapDrawable(resources, frameMask4),new BitmapDrawable(resources, frameMask5), new BitmapDrawable(resources, frameMask6));
                            }
                            break;
                        case 7:
                             {
                                // Masks are assigned in reverse suffix order here, _8_5 to slot 1
                                // through _8_1 to slot 5.
                                frameMask1 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_8_5);
                                frameMask2 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_8_4);
                                frameMask3 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_8_3);
                                frameMask4 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_8_2);
                                frameMask5 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pipmask5grid_8_1);
                                frameMask6 = BitmapFactory.decodeResource(resources,
                                        R.drawable.pip5grid_8_1);
                                setMaskDrawables(new BitmapDrawable(resources, frameMask1), new BitmapDrawable(resources, frameMask2), new BitmapDrawable(resources, frameMask3), new BitmapDrawable(resources, frameMask4),new BitmapDrawable(resources, frameMask5), new BitmapDrawable(resources, frameMask6));
                            }
                            break;
                    }
                    } catch (Exception e) {
                        System.gc();
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Show a non-cancelable loading dialog.
     */
    private void showLoading() {
        // A new dialog is created on each call and replaces the reference, so dismissLoading
        // closes only the latest one.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        loadingDialog.show();
    }

    /**
     * Detach background callbacks and remove all child views recursively.
     */
    private void recycleViewTree(View view) {
        // Clearing the drawable's callback drops its reference to the view being discarded.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // Children are visited before their group is emptied, so the whole tree is walked depth
        // first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                recycleViewTree(((ViewGroup) view).getChildAt(i));
            }
            try {
                ((ViewGroup) view).removeAllViews();
            } catch (UnsupportedOperationException ignored) {
                // Some view groups do not support removing children.
            }
        }
    }

    /**
     * Returns true as soon as any network from getAllNetworkInfo is CONNECTED; a missing service,
     * a null array or any exception gives false.
     */
    public boolean isConnectedToInternet() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                if (networkInfos != null) {
                    for (NetworkInfo info : networkInfos) {
                        if (info.getState() == NetworkInfo.State.CONNECTED) {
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
     * Logs a screen_view analytics event carrying the given screen name and this activity's class
     * name through the application's analytics instance.
     */
    public void logEvent(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", "EditorActivity_5GridPip");
        EditorApplication.analytics.logEvent("screen_view", bundle);
    }

    /**
     * ImagePickListener callback used after a NewImagePath result; it closes the loading dialog,
     * then replaces the background with a cropped, blurred copy of the image, and ignores a null
     * URI.
     */
    @Override
    public void onImagePicked(Uri uri) {
        dismissLoading();
        if (uri != null) {
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r")) {
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
                if (bitmap != null) {
                    new BlurBitmapTask().execute(bitmap);
                } else {
                    Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Async task to save the image and open the text editor.
     */
    class SaveAndEditTask extends AsyncTask<String, Void, Uri> {
        /**
         * Snapshot of mainFrame taken in onPreExecute on API 29 and above; below that it stays
         * unset and the frame is rendered in doInBackground instead.
         */
        public Bitmap snapshot;

        ProgressDialog progressDialog = new ProgressDialog(EditorActivity_5GridPip.this);
        /**
         * File written below API 29; its existence after saving decides whether a URI is returned.
         */
        File savedFile;


        @Override
        protected Uri doInBackground(String... params) {

            Uri uriImage ;

            // API 29 and above store the snapshot through the media store under a random UUID
            // name; older versions write Valvatix/<uuid>.png on external storage and return a file
            // URI.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                Bitmap bmp = snapshot;
                String fileName = UUID.randomUUID().toString();
                uriImage = insertTempPictureToMediaStore("Valvatix",bmp,fileName);
            }else {
                String fileName = UUID.randomUUID().toString() + ".png";
                saveLayoutAsPng(mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + fileName);
                savedFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + fileName);
                // The scan makes the new file visible to media apps; its completion callback is
                // empty and the task does not wait for it.
                MediaScannerConnection.scanFile(activityContext, new String[]{savedFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {

                    }
                });

                // saveLayoutAsPng swallows its errors, so existence of the file is the only
                // success test.
                if (savedFile.exists()) {
                    uriImage = Uri.fromFile(savedFile);
                } else {
                    uriImage = null;
                }
            }


                return uriImage;

        }

        @Override
        protected void onPostExecute(Uri uri) {
            super.onPostExecute(uri);
            progressDialog.dismiss();
            System.gc();

            if (uri != null) {
                Intent text = new Intent(EditorActivity_5GridPip.this, TextActivity.class);
                text.setData(uri);
                // Request code 1 equals REQUEST_STICKER, so TextActivity's result is handled by
                // the sticker branch of onActivityResult.
                startActivityForResult(text, 1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                Toast.makeText(getApplicationContext(),
                        "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
            // The frame is drawn here, on the UI thread; the background work only saves it.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                snapshot = mainFrame.getDrawingCache();
            }
        }
    }

    /**
     * Task to save and send to the next activity for photo share
     */
    class SaveAndSharePhotoTask extends AsyncTask<String, Void, String> {
        /**
         * Snapshot taken in onPreExecute on API 29 and above and trimmed by cropSquareInset before
         * it is stored.
         */
        public Bitmap snapshot;

        ProgressDialog progressDialog = new ProgressDialog(EditorActivity_5GridPip.this);
        File savedFile;


        @Override
        protected String doInBackground(String... params) {

            Uri uriImage ;
            // Unlike the edit task, this stores into Pictures/Valvatix itself rather than its Temp
            // subfolder and crops the snapshot first.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                Bitmap bmp = snapshot;
                String fileName = UUID.randomUUID().toString();
                bmp = cropSquareInset(bmp);
                uriImage = insertPictureToMediaStore("Valvatix",bmp,fileName);
            }else {
                String fileName = UUID.randomUUID().toString() + ".png";
                saveLayoutAsPng(mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + fileName);
                savedFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + fileName);
                MediaScannerConnection.scanFile(activityContext, new String[]{savedFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {

                    }
                });

                if (savedFile.exists()) {
                    uriImage = Uri.fromFile(savedFile);
                } else {
                    uriImage = null;
                }
            }

            // Keep null so a failed save is reported instead of sharing "null".
            return uriImage != null ? String.valueOf(uriImage) : null;
        }

        @Override
        protected void onPostExecute(String uri) {
            super.onPostExecute(uri);
            progressDialog.dismiss();
            System.gc();

            if (uri != null) {

                // The string is parsed back into a Uri: a content URI on API 29 and above, a file
                // URI below.
                showAdThenPhotoShare(Uri.parse(uri));

            } else {
                Toast.makeText(getApplicationContext(),
                        "Problem while saving image", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
            // The frame is drawn here, on the UI thread; the background work only saves it.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                snapshot = mainFrame.getDrawingCache();
            }
        }
    }


    /*
     *
     * Activity Life cycle.
     *
     *
     */

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings({"deprecation"})

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editorpip);

        // The root layout is padded by the system bar insets and the insets are consumed, so child
        // views are not padded a second time.
        ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout)findViewById(R.id.parent), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // Uses the static status bar helper of the one-photo editor activity.
        EditorActivity_1GridPip.makeStatusBarTransparent(this, true);


        adRevenueTracker = new AdRevenueTracker(this);
        // Default night mode is process-wide, so this forces the light theme on every AppCompat
        // activity of the app, not only this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Declare the image type array resources.
        backgroundImages = getResources().obtainTypedArray(R.array.backgroundSmallImages_AllPipGrid);
        pipFrameImages = getResources().obtainTypedArray(R.array.pipFrameSmallImages_5GridPip);

        // Declare the mask image type array.
        maskOneImages = getResources()
                .obtainTypedArray(R.array.maskImageOne_5GridPip);
        maskTwoImages = getResources()
                .obtainTypedArray(R.array.maskImageTwo_5GridPip);
        maskThreeImages = getResources()
                .obtainTypedArray(R.array.maskImageThree_5GridPip);
        maskFourImages = getResources()
                .obtainTypedArray(R.array.maskImageFour_5GridPip);
        maskFiveImages = getResources()
                .obtainTypedArray(R.array.maskImageFive_5GridPip);

        decorView = getWindow().getDecorView();


        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar back button through onBackPressed so the same exit animation
                // and bitmap cleanup run.
                EditorActivity_5GridPip.this.onBackPressed();
            }
        });

        activityContext = this;
        resources = getResources();

        Intent intent = getIntent();
        // The list must hold exactly five paths; any other size leaves the path fields null and
        // the activity finishes further down.
        ArrayList<String> imagePathList = intent.getStringArrayListExtra("imagePathList");
        // Defaults to 0, the first layout, when the extra is absent.
        imagePosition = intent.getIntExtra("positionOfImageInGrid", 0);

        if (imagePathList != null && imagePathList.size() == 5){
            firstImagePath = imagePathList.get(0);
            secondImagePath = imagePathList.get(1);
            thirdImagePath = imagePathList.get(2);
            fourthImagePath = imagePathList.get(3);
            fifthImagePath = imagePathList.get(4);
        }

        display = getWindowManager().getDefaultDisplay();
        // Width in pixels from the Display API; it sizes the square frame here and the clip arts
        // later.
        screenWidth = display.getWidth();


        initViews();
        // The banner is set up only when banner_edit_grid_pip is 1, which is also the default when
        // unset, and dialog_flag_custom is false.
        if (preferences.getString("banner_edit_grid_pip", "1").equals("1"))
            if (!preferences.getBoolean("dialog_flag_custom", false))
                setupBannerAd();

        // The interstitial is loaded once here under the same kind of gate, keyed on
        // inter_pip_save.
        if (preferences.getString("inter_pip_save", "1").equals("1"))
            if (!preferences.getBoolean("dialog_flag_custom", false))
            setAdmodAds1();

        // Set the layout width and height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainFrame.getLayoutParams();
        // Both sides are set to the screen width, so the collage and its snapshots are square.
        params.height = params.width = screenWidth;
        mainFrame.setLayoutParams(params);

        // Any missing path ends the activity before images are loaded.
        if (firstImagePath == null || secondImagePath == null || thirdImagePath == null || fourthImagePath == null || fifthImagePath == null) {
            Toast.makeText(getApplicationContext(),
                    getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
            finish();
        }else {
            startLoadingImages();
        }

        viewModel = new ViewModelProvider(this).get(AdViewModel.class);
        // A sticker chosen in StickerBottomSheetFragment arrives as a Drawable through the shared
        // AdViewModel; it becomes a bitmap, is added as a clip art, and the sheet is dismissed.
        viewModel.getSelectedSticker().observe(this, new Observer<Drawable>() {
            @Override
            public void onChanged(Drawable drawable) {
                addClipArt(EditorActivity_5GridPip.this, drawableToBitmap(drawable));
                drataRel.dismiss();
                // Enable the save button
                findViewById(R.id.save).setEnabled(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logs the screen view on every resume, not only on the first.
        logEvent("edit_pip5_screen");
        EditorActivity_1GridPip.makeStatusBarTransparent(this, true);

    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // super runs first, so the activity is already finishing when the cleanup below runs.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        // Recycle bitmaps
        if (frameMask1 != null && !frameMask1.isRecycled()) {
            // Each mask is recycled only while still live and then nulled, so a repeated call
            // skips it.
            frameMask1.recycle();
            frameMask1 = null;
        }
        if (frameMask2 != null && !frameMask2.isRecycled()) {
            frameMask2.recycle();
            frameMask2 = null;
        }
        if (frameMask3 != null && !frameMask3.isRecycled()) {
            frameMask3.recycle();
            frameMask3 = null;
        }
        if (frameMask4 != null && !frameMask4.isRecycled()) {
            frameMask4.recycle();
            frameMask4 = null;
        }
        if (frameMask5 != null && !frameMask5.isRecycled()) {
            frameMask5.recycle();
            frameMask5 = null;
        }
        if (frameMask6 != null && !frameMask6.isRecycled()) {
            frameMask6.recycle();
            frameMask6 = null;
        }
        // Dropping these references, together with detaching the views below, leaves nothing in
        // the activity holding the photo bitmaps.
        sandboxView1 = null;
        sandboxView2 = null;
        sandboxView3 = null;
        sandboxView4 = null;
        sandboxView5 = null;
        // Walks the whole screen from the root, clearing background callbacks and detaching every
        // view.
        recycleViewTree(findViewById(R.id.parent));

        System.gc();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The new image path goes to ImageCamPicker, which reports through onImagePicked; the
        // loading dialog shown here is closed there.
        if (requestCode == REQUEST_NEW_IMAGE && resultCode == RESULT_OK) {
            showLoading();
            ImageCamPicker imagePicker = new ImageCamPicker(this, this);
            imagePicker.handleImageRequest(data.getStringExtra("NewImagePath"));
            imagePicker.setCallback(this);
        }

        // The text icon is reset whether or not a result came back; the intent data is read only
        // on RESULT_OK.
        if (requestCode == REQUEST_STICKER) {
            textIcon.setBackgroundResource(R.drawable.text_block_icon);
            if (resultCode == RESULT_OK) {
                // Get the bitmap
                byte[] byteArray = data.getByteArrayExtra("stickerBitmap");
                // The byte array is decoded into a bitmap and placed as a new clip art on
                // mainFrame.
                Bitmap stickerImage = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                addClipArt(this, stickerImage);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }
        }
        if (requestCode == REQUEST_PHOTO_SHARE) {
            // Returning from the share screen restores the save button's normal icon.
            saveButton.setBackgroundResource(R.drawable.save);
        }
    }

    /**
     * Handle the toolbar button clicks.
     */
    @Override
    public void onClick(View view) {

        // While the sticker sheet is visible, every toolbar tap is ignored.
        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment")!=null)
        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible()){
            return;
        }

        // Ignore clicks while busy.
        if (busy)
            return;

        // Every branch resets the toolbar icons to their normal drawables; every branch except
        // mirror also calls disableAllClipArts.
        switch (view.getId()) {
            case R.id.Pipframe_btn:
                disableAllClipArts();
                // The frame and background galleries share one space; each of these two branches
                // shows one and hides the other.
                pipGallery.setVisibility(View.VISIBLE);
                backgroundGallery.setVisibility(View.GONE);
                pipIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorIcon.setBackgroundResource(R.drawable.reflect);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                break;
            case R.id.ChangeBackground_btn:
                disableAllClipArts();
                pipGallery.setVisibility(View.GONE);
                backgroundGallery.setVisibility(View.VISIBLE);
                pipIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorIcon.setBackgroundResource(R.drawable.reflect);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                break;

            case R.id.Sticker_btn:

                disableAllClipArts();
                drataRel = new StickerBottomSheetFragment();
                drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");
                pipIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorIcon.setBackgroundResource(R.drawable.reflect);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                // Saving stays off while the sheet is open; the ViewModel observer turns it back
                // on when a sticker is chosen.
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

            case R.id.Mirror_btn:
                // Example: state 0 sets scaleX to -1 and becomes 1; the next tap sets scaleX back
                // to 1 and state to 0.
                if (mirrorState == 0) {
                    inflateContainer.setScaleX(-1);
                    mirrorState++;
                } else {
                    inflateContainer.setScaleX(1);
                    mirrorState--;
                }
                pipIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorIcon.setBackgroundResource(R.drawable.reflect);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                break;
            case R.id.Text_btn:
                pipIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorIcon.setBackgroundResource(R.drawable.reflect);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                disableAllClipArts();
                // Saves the current frame, then opens TextActivity with the saved image.
                new SaveAndEditTask().execute();
                break;

            case R.id.save:
                pipIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorIcon.setBackgroundResource(R.drawable.reflect);
                disableAllClipArts();
                // Saves the frame, then opens the share screen, with an interstitial first if one
                // has loaded.
                new SaveAndSharePhotoTask().execute();
        }
    }

    /**
     * Activity-level touch listener: it forwards the event to one of the lower masked layouts
     * through dispatchTouchToSandbox, chosen by which layouts already hold a SandboxView, and
     * returns false so the event is not consumed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (maskLayout5.getChildCount() > 0 && maskLayout5.getChildAt(0) instanceof SandboxView)
            dispatchTouchToSandbox(maskLayout4, event);
        else if (maskLayout4.getChildCount() > 0 && maskLayout4.getChildAt(0) instanceof SandboxView)
            dispatchTouchToSandbox(maskLayout3, event);
        else if (maskLayout3.getChildCount() > 0 && maskLayout3.getChildAt(0) instanceof SandboxView)
            dispatchTouchToSandbox(maskLayout2, event);
        else if (maskLayout2.getChildCount() > 0 && maskLayout2.getChildAt(0) instanceof SandboxView)
            dispatchTouchToSandbox(maskLayout1, event);
        return false;
    }


    /**
     * Loads an interstitial with the application context; success stores the ad and sets adLoaded,
     * failure clears both and closes any ad loading dialog.
     */
    private void setAdmodAds1() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        adLoaded = false;
                        if (adLoadingDialog != null && adLoadingDialog.isShowing())
                            adLoadingDialog.dismiss();

                        // Logs the load error message under the tag TAG.
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        interstitialAd = ad;
                        adLoaded = true;

                        // Paid impressions are forwarded to AdRevenueTracker the same way as the
                        // banner's.
                        interstitialAd.setOnPaidEventListener(adValue -> {
                            adRevenueTracker.logPaidImpression(adValue,"YOUR_INTERSTITIAL_AD_UNIT_ID");
                            adRevenueTracker.trackAdRevenue(adValue);

                        });

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // An interstitial can be shown once, so after dismissal the
                                // reference is cleared and the loading dialog from
                                // showAdThenPhotoShare closes.
                                interstitialAd = null;
                                if (adLoadingDialog != null && adLoadingDialog.isShowing())
                                    adLoadingDialog.dismiss();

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
     * Builds a full-screen, transparent dialog with a loading text, hides the navigation bar, lets
     * it extend into the display cutout on API 28 and above, and consumes insets so its content is
     * not padded.
     */
    public void showLoadingAdDialog() {

        Log.e("TAG", "showLoadingAdDialog");

        adLoadingDialog = new Dialog(activityContext, R.style.FullScreenDialog);
        try {
            adLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        adLoadingDialog.setContentView(R.layout.loading_ad);
        TextView tv = adLoadingDialog.findViewById(R.id.textloading);
        tv.setText("Loading AD");
        adLoadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Cancelable, so the back key closes it even if no ad callback fires.
        adLoadingDialog.setCancelable(true);
        WindowInsetsControllerCompat windowInsetsController =
                new WindowInsetsControllerCompat(adLoadingDialog.getWindow(), adLoadingDialog.getWindow().getDecorView());

        // Hidden system bars reappear briefly when the user swipes from the screen edge.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            adLoadingDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        ViewCompat.setOnApplyWindowInsetsListener(adLoadingDialog.getWindow().getDecorView(), (v, insets) -> {


            return WindowInsetsCompat.CONSUMED;
        });

        adLoadingDialog.show();
    }

    // Add a clip art view with the bitmap to the main frame.
    @TargetApi(17)
    public void addClipArt(Context context, Bitmap bmp) {
        // A null bitmap adds nothing.
        if (bmp != null) {
            int customWidth = 0;
            int customHeight = 0;
            // The clip art is sized to the screen width and display height; if the display method
            // is missing, both stay 0.
            try {
                customWidth = screenWidth;
                customHeight = display.getHeight();
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }
            // This is ClipArt class view.
            ClipArt view = new ClipArt(context, bmp, customWidth, customHeight);
            // Added as the last child, so it draws over the other children of mainFrame and
            // appears in its snapshots.
            mainFrame.addView(view);
            view.setId(nextViewId++);
            // Tapping a clip art deselects all clip arts through disableAllClipArts.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore clicks while busy.
                    if (busy)
                        return;
                    disableAllClipArts();
                }
            });
        }
    }

    /**
     * Called from background gallery index 0.
     */
    public void requestImagePick() {
        launchImagePicker();
    }

    /**
     * Load the images given as the previous activity's extras.
     */
    public void startLoadingImages() {
        // Called once from onCreate, only after all five paths are known to be present.
        new LoadImagesTask().execute();
    }

    /**
     * Task to load images given as the previous activity's extra.
     */
    class LoadImagesTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {

        ProgressDialog progressDialog = new ProgressDialog(EditorActivity_5GridPip.this);
        /**
         * Reads the five paths and reports back through onImagesLoaded.
         */
        ImageCamPicker imageLoader = new ImageCamPicker(
                getApplicationContext(), EditorActivity_5GridPip.this);

        private Bitmap image1, image2, image3, image4,image5;

        @SuppressLint("ResourceType")
        @Override
        public void onImagesLoaded(ArrayList<String> fileUris) {

            // fileUris must hold at least five entries in slot order; each is opened as a content
            // URI and decoded at full size.
            progressDialog.dismiss();

            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(fileUris.get(0)), "r")) {
                image1 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(fileUris.get(1)), "r")) {
                image2 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(fileUris.get(2)), "r")) {
                image3 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }

            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(fileUris.get(3)), "r")) {
                image4 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }

            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(fileUris.get(4)), "r")) {
                image5 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Any image that failed to open or decode ends the activity with a message before any
            // view is built.
            if (image1 == null || image2 == null || image3 == null || image4 == null || image5 == null) {
                Toast.makeText(activityContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            sandboxView1 = new SandboxView(activityContext, image1);
            sandboxView2 = new SandboxView(activityContext, image2);
            sandboxView3 = new SandboxView(activityContext, image3);
            sandboxView4 = new SandboxView(activityContext, image4);
            sandboxView5 = new SandboxView(activityContext, image5);

            // Generated ids are distinct from each other, so SandboxView.onTouch can tell which
            // mask belongs to the touched view.
            frame1Id = View.generateViewId();
            sandboxView1.setId(frame1Id);
            frame2Id = View.generateViewId();
            sandboxView2.setId(frame2Id);
            frame3Id = View.generateViewId();
            sandboxView3.setId(frame3Id);
            frame4Id = View.generateViewId();
            sandboxView4.setId(frame4Id);

            frame5Id = View.generateViewId();
            sandboxView5.setId(frame5Id);
            // set the first frame mask
            frameMask1 = BitmapFactory.decodeResource(resources,
                    maskOneImages.getResourceId(imagePosition, 0));
            // Each slot mask comes from its typed array at imagePosition and the overlay from
            // pipImageIds at the same index, so all six drawables describe one layout.
            frameMask2 = BitmapFactory.decodeResource(resources,
                    maskTwoImages.getResourceId(imagePosition, 0));
            frameMask3 = BitmapFactory.decodeResource(resources,
                    maskThreeImages.getResourceId(imagePosition, 0));
            frameMask4 = BitmapFactory.decodeResource(resources,
                    maskFourImages.getResourceId(imagePosition, 0));
            frameMask5 = BitmapFactory.decodeResource(resources,
                    maskFiveImages.getResourceId(imagePosition, 0));
            frameMask6 = BitmapFactory.decodeResource(resources,
                    pipImageIds[imagePosition]);

            setMaskDrawables(new BitmapDrawable(resources, frameMask1), new BitmapDrawable(resources, frameMask2),
                    new BitmapDrawable(resources, frameMask3), new BitmapDrawable(resources, frameMask4),new BitmapDrawable(resources, frameMask5), new BitmapDrawable(resources, frameMask6));

            // Add gallery view.
            populatePipFrameGallery();
            // Galleries are filled only now, after the sandbox views exist, because a frame tap
            // calls setMaskDrawables, which re-adds those views.
            populateBackgroundGallery();

            // The first photo is also used, cropped and blurred, as the initial background.
            if (image1 != null){
                new BlurBitmapTask().execute(image1);
            }

        }

        @Override
        protected String doInBackground(String... params) {
            // This only starts the request; the images arrive in onImagesLoaded and the task's own
            // result is always null.
            this.imageLoader.handleImageRequestMultiple(getIntent().getStringArrayListExtra("imagePathList"));
            this.imageLoader.setMultiCallback(this);
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }
    }

    /**
     * Crops a bitmap to its centered square and blurs it with StackBlur at radius 35 off the UI
     * thread, then shows it as the collage background.
     */
    private class BlurBitmapTask extends AsyncTask<Bitmap, Void, Bitmap> {

        ProgressDialog progressDialog = new ProgressDialog(EditorActivity_5GridPip.this);

        @Override
        protected Bitmap doInBackground(Bitmap... params) {
            Bitmap croppedbmp = cropToSquare(params[0]);
            StackBlur rs = new StackBlur();
            Bitmap blurred = rs.blur(croppedbmp, 35);
            return blurred;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The dialog closes before the result is checked, so it never stays open on failure.
            progressDialog.dismiss();

            if (result != null){
                // Set blurred result to the background.
                previewImage.setImageBitmap(result);

            }else{
                Toast.makeText(activityContext,
                        "Please try again", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

    }

    /**
     * View that draws a bitmap which can be dragged, scaled and rotated.
     */
    class SandboxView extends View implements View.OnTouchListener {
        final Bitmap bitmap;
        final int bitmapWidth;
        final int bitmapHeight;
        Paint paint;
        /**
         * Rebuilt from translation, rotation and scale on every draw.
         */
        Matrix transform = new Matrix();
        /**
         * Position of the bitmap's center in view coordinates.
         */
        Vector2 translation = new Vector2();

        Vector2 lastPoint1 = null, startPoint1 = null, lastPoint2 = null, startPoint2 = null;
        /**
         * Cumulative pinch scale, starting at 1.
         */
        float scale = 1f;
        /**
         * Cumulative rotation in radians; toDegrees converts it for Matrix.
         */
        float rotation = 0f;
        /**
         * Tracks up to two pointers across events.
         */
        private TouchTracker touchTracker = new TouchTracker(2);

        /**
         * False until the first draw, when the view's size is known and the image can be centered.
         */
        boolean offsetInitialized = false;

        public SandboxView(Context context, Bitmap bitmap) {
            super(context);

            // Set the bitmap to the class bitmap
            this.bitmap = bitmap;
            // Set the bitmap's width.
            this.bitmapWidth = bitmap.getWidth();
            // Set the bitmap's height.
            this.bitmapHeight = bitmap.getHeight();
            // Set touch listener.
            setOnTouchListener(this);

            // Set the normal paint.
            this.paint = new Paint();
            // Filtering, anti-aliasing and dithering smooth the bitmap when it is scaled or
            // rotated.
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setDither(true);
        }

        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // If this is the first frame, center the image.
            if (!offsetInitialized) {
                int canvasWidth = getWidth();
                int canvasHeight = getHeight();
                // Integer division: a 301-pixel-wide view centers at x 150.
                translation.set(canvasWidth / 2, canvasHeight / 2);
                offsetInitialized = true;
            }

            transform.reset();

            // Translate then scale, otherwise translation will also be scaled
            transform.postTranslate(-bitmapWidth / 2f, -bitmapHeight / 2f);
            // Example: a 1000 by 800 bitmap at scale 0.5 in a 500 by 500 view is moved so its
            // center is at the origin, rotated about that center, shrunk to 500 by 400 and placed
            // at (250, 250), filling the width.
            transform.postRotate(toDegrees(rotation));
            transform.postScale(scale, scale);
            transform.postTranslate(translation.getX(), translation.getY());

            canvas.drawBitmap(bitmap, transform, paint);
        }

        private float toDegrees(float radians) {
            return (float) (radians * 180.0 / Math.PI);
        }

        /**
         * Returns false for touches outside the view or on a mask pixel whose color is 0, so this
         * cell does not consume them; otherwise it updates the transform and returns true.
         */
        public boolean onTouch(View v, MotionEvent event) {

            // Ignore touches while busy.
            if (busy)
                return true;

            // Clip arts are deselected first, even for touches that the mask test below rejects.
            disableAllClipArts();

            // Ignore touches outside the visible part of the mask.
            if (v.getId() == frame5Id) {
                // Only the block whose id matches this view runs; x or y of 0 is rejected, and
                // getPixel needs the point inside the mask bitmap, so the mask must be at least as
                // large as the view.
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                if (touchX <= 0 || touchY <= 0 || touchX >= v.getWidth()
                        || touchY >= v.getHeight()
                        || (maskLayout5.getMaskBitmap().getPixel(touchX, touchY) == 0))
                    return false;
            }

            if (v.getId() == frame4Id) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                if (touchX <= 0 || touchY <= 0 || touchX >= v.getWidth()
                        || touchY >= v.getHeight()
                        || (maskLayout4.getMaskBitmap().getPixel(touchX, touchY) == 0))
                    return false;
            }

            if (v.getId() == frame3Id) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                if (touchX <= 0 || touchY <= 0 || touchX >= v.getWidth()
                        || touchY >= v.getHeight()
                        || (maskLayout3.getMaskBitmap().getPixel(touchX, touchY) == 0))
                    return false;
            }

            if (v.getId() == frame2Id) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                if (touchX <= 0 || touchY <= 0 || touchX >= v.getWidth()
                        || touchY >= v.getHeight()
                        || (maskLayout2.getMaskBitmap().getPixel(touchX, touchY) == 0))
                    return false;
            }

            if (v.getId() == frame1Id) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                if (touchX <= 0 || touchY <= 0 || touchX >= v.getWidth()
                        || touchY >= v.getHeight()
                        || (maskLayout1.getMaskBitmap().getPixel(touchX, touchY) == 0))
                    return false;
            }


            // reset each time the touch is triggered
            lastPoint1 = lastPoint2 = startPoint1 = startPoint2 = null;

            try {
                // Every accepted event is fed to the tracker, which supplies the current and
                // previous pointer positions read below.
                touchTracker.onMotionEvent(event);

                if (touchTracker.countActivePointers() == 1) {
                    // If only one finger is down, drag
                    lastPoint1 = touchTracker.getCurrentPoint(0);
                    startPoint1 = touchTracker.getPreviousPoint(0);
                    // With one finger down, the image center moves by that finger's movement since
                    // the previous event.
                    translation.add(touchTracker.getPointerDelta(0));
                } else if (touchTracker.countActivePointers() == 2) {
                    // If both fingers are involved, rotate and scale
                    lastPoint1 = touchTracker.getCurrentPoint(0);
                    startPoint1 = touchTracker.getPreviousPoint(0);
                    lastPoint2 = touchTracker.getCurrentPoint(1);
                    startPoint2 = touchTracker.getPreviousPoint(1);

                    // The length ratio of these two vectors drives the scale and the angle between
                    // them drives the rotation.
                    Vector2 currentDelta = touchTracker.currentDelta(0, 1);
                    Vector2 previousDelta = touchTracker.deltaBetween(0, 1);
                    float currentLength = currentDelta.length();
                    float deltaLength = previousDelta.length();

                    // Avoid dividing by zero.
                    if (deltaLength != 0f) {
                        // Example: a current length of 200 against 100 doubles scale, and 50
                        // against 100 halves it.
                        scale = scale * (currentLength / deltaLength);
                    }
                    // The angle is subtracted on each event, so the rotation accumulates over the
                    // gesture.
                    rotation -= Vector2.angleBetween(currentDelta, previousDelta);
                }
                // Execute on draw method again
                invalidate();
            } catch (Throwable t) {
                // Ignored
            }

            // The event is consumed even if the tracker threw, since those errors are swallowed
            // above.
            return true;
        }
    }
}
