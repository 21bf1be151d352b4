/*
 * Builds a two-photo picture-in-picture collage and exports it as an image. The two paths from the
 * "imagePathList" extra are decoded through ImageCamPicker into two SandboxView layers, which sit
 * inside two masked frames over a blurred square copy of the first photo. Two thumbnail galleries
 * swap the masks and overlay or the background, stickers and text arrive as ClipArt views added to
 * mainFrame, and a toolbar click handler moves between these tools. Saving snapshots mainFrame off
 * its drawing cache, writes it through MediaStore on Android Q and later or to a file before that,
 * and then opens Photoshare, possibly after an interstitial. Views must be bound and the mask
 * TypedArrays obtained in onCreate before the load callback runs, because that callback reads
 * both.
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
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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

/**
 * The activity is its own toolbar click listener, its own touch listener and the ImagePickListener
 * that receives a replacement background image. Most handlers return early when busy is true or
 * when the sticker sheet is showing.
 */
public class EditorActivity_2GridPip extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, ImagePickListener {
    /**
     * Request code for the Photoshare screen; when that screen returns, onActivityResult clears
     * lastSaveTime so the next save is not throttled.
     */
    public static int REQUEST_PHOTO_SHARE = 3; // Request code for PhotoShare
    /**
     * Request code whose result must carry a "NewImagePath" extra, which onActivityResult passes
     * to ImageCamPicker; the decoded image arrives later in onImagePicked.
     */
    public static int REQUEST_NEW_IMAGE = 123; // Request code for new image selection
    /**
     * Request code used when TextActivity is opened from SaveForTextTask; a RESULT_OK reply
     * carries a "stickerBitmap" byte array that becomes a ClipArt.
     */
    public static int REQUEST_STICKER = 1;
    /**
     * maskBitmap, pipBitmap1 and pipBitmap2 hold the current layout: the mask of maskLayout1, the
     * mask of maskLayout2 and the background of thirdFrame. Every frame pick replaces all three,
     * and onBackPressed recycles them.
     */
    public Bitmap maskBitmap = null;
    public Bitmap pipBitmap1 = null;
    public Bitmap pipBitmap2 = null;
    /**
     * inflateLayout hosts the inflated collage and is the view that Mirror flips. mainFrame is the
     * square area that gets snapshotted on save and that receives every ClipArt.
     */
    public FrameLayout inflateLayout, mainFrame;
    public LinearLayout pipFrameGallery, backgroundGallery;
    public SquareImageView squareImage;
    public ImageView pipFrameIcon, backgroundIcon, stickerIcon, mirrorIcon, textIcon, backButton;
    public MaskFrameLayout maskLayout1, maskLayout2;
    public FrameLayout thirdFrame;
    public TextView saveButton;
    public Context context;
    public Resources resources;
    /**
     * Index from the "positionOfImageInGrid" extra, default 0, that picks the first layout from
     * maskImagesOne, maskImagesTwo and pipImages.
     */
    public int imagePosition;
    /**
     * The TypedArrays are obtained once in onCreate and read for the whole lifetime of the
     * activity. The three mask arrays are read at the same index, imagePosition.
     */
    public TypedArray backgroundImages, maskImagesOne, maskImagesTwo, pipImages, pipFrameImages;
    public ProgressDialog loadingDialog;
    public String imagePath1, imagePath2;
    public Display display;
    public int displayWidth;
    public Dialog loadingAdDialog;
    public View decorView;
    public InterstitialAd interstitialAd;
    public SharedPreferences prefs;
    public View sandboxView1, sandboxView2;
    /**
     * viewId1 and viewId2 are the generated ids of the two photo layers. touchX and touchY hold
     * the last touch position that was tested against a mask.
     */
    public int viewId1, viewId2, touchX, touchY;
    /**
     * Value of elapsedRealtime at the last accepted save; 0 means nothing has been saved yet.
     * onClick ignores a save that comes within 10000 ms of this value.
     */
    public long lastSaveTime = 0;
    /**
     * Id handed to the next ClipArt; each sticker takes the current value and then increments it,
     * so stickers get 1000, 1001 and so on.
     */
    public int nextViewId = 1000;
    public StickerBottomSheetFragment drataRel;
    public AdViewModel adViewModel;
    public ShimmerFrameLayout shimmerLayout;
    public FrameLayout adContainer;
    /**
     * Tracks the Mirror toggle: 0 while inflateLayout has scaleX 1, and 1 while it has scaleX -1.
     */
    public int mirrorState = 0;
    /**
     * When true, the toolbar, the galleries, the clip arts and the photo layers all ignore input.
     */
    public boolean busy = false;
    /**
     * Set true once an interstitial has loaded. showInterstitialThen clears it after its one
     * attempt to show the ad.
     */
    public Boolean adReady = false;
    public AdRevenueTracker adRevenueLogger;
    public AdView bannerAdView;
    public class ProcessBitmapTask extends AsyncTask<Bitmap, Void, Bitmap> {
        /**
         * Runs off the UI thread. The image is cut to a centered square and then blurred with
         * radius 100, so the blur is only ever applied to the square that is actually shown. For
         * example, a 1200x800 input becomes the 800x800 region that starts at x=200.
         */
        @Override
        public Bitmap doInBackground(Bitmap... bitmaps) {
            Bitmap bitmap1 = cropToSquare(bitmaps[0]);
            return new StackBlur().blur(bitmap1, 100);
        }

        /**
         * Back on the UI thread, the blurred square becomes the background image, or a toast is
         * shown if no bitmap came back. AdCounter counts the attempt in both cases.
         */
        @Override
        public void onPostExecute(Bitmap result) {
            if (result != null) {
                squareImage.setImageBitmap(result);
            } else {
                Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
            }
            new AdCounter().count(EditorActivity_2GridPip.this);
        }
    }

    /**
     * The shimmer placeholder is shown only while a network is connected. The AdView is created in
     * code and added to its container before loadBannerAdWithSize runs, so getAdSize can read the
     * width of the banner view, which stays 0 until layout has happened.
     */
    public final void loadBannerAd() {
        shimmerLayout = findViewById(R.id.banner_shimmer_select);
        if (isConnectedToInternet()) {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        } else {
            shimmerLayout.setVisibility(View.GONE);
        }
        bannerAdView = new AdView(this);
        adContainer = findViewById(R.id.adView);
        adContainer.addView(bannerAdView);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        loadBannerAdWithSize();
        // Each paid impression from the banner is passed to onAdmobBannerPaidEvent for revenue
        // logging.
        bannerAdView.setOnPaidEventListener(this::onAdmobBannerPaidEvent);

    }

    /**
     * Passes every paid banner event to the revenue tracker twice over: once as a logged
     * impression tagged with the banner unit id, and once as tracked revenue.
     */
    private void onAdmobBannerPaidEvent(AdValue adValue) {
        adRevenueLogger.logPaidImpression(adValue, "YOUR_BANNER_AD_UNIT_ID");
        adRevenueLogger.trackAdRevenue(adValue);
    }

    /**
     * Sends the saved image Uri as the intent data. The result comes back under
     * REQUEST_PHOTO_SHARE, where the save throttle and the save icon are reset.
     */
    public final void openPhotoShare(Uri sourcePath) {
        Intent photoShareIntent = new Intent(EditorActivity_2GridPip.this, Photoshare.class);
        photoShareIntent.setData(sourcePath);
        photoShareIntent.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");
        startActivityForResult(photoShareIntent, REQUEST_PHOTO_SHARE);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * With a loaded ad, the method shows the loading overlay, waits 2000 ms, opens Photoshare and
     * then shows the interstitial, but only when the pref "inter_pip_save" is "1" (which is also
     * its default). setAdmodAds1 is called only from onCreate, so after adReady is cleared here,
     * later saves in the same activity go straight to openPhotoShare.
     */
    public final void showInterstitialThen(Uri sourcePath) {
        if (adReady) {
            if (interstitialAd != null) {
                showLoadingAdDialog();
            }
            // The Handler is created on the thread that calls this method. That is the UI thread,
            // because the call comes from SaveAndShareTask.onPostExecute, so the delayed Runnable
            // also runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openPhotoShare(sourcePath);
                    adReady = false;
                    if (prefs.getString("inter_pip_save", "1").equals("1")) {
                        if (interstitialAd != null) interstitialAd.show(EditorActivity_2GridPip.this);

                    }

                }
            }, 2000);
        } else {
            openPhotoShare(sourcePath);
        }

    }

    /**
     * Save path used below Android Q. The layout is rendered into its drawing cache and written as
     * a PNG to filePath; PNG is lossless, so the quality value has no effect. Any exception is
     * swallowed, so callers check whether the file exists rather than relying on this method. The
     * drawing cache is destroyed in finally whether or not the write succeeded.
     */
    public Bitmap saveLayoutToFile(FrameLayout layout, String filePath) {
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();
        Bitmap bitmap = layout.getDrawingCache();
        try {
            String path = Environment.getExternalStorageDirectory()
                    + File.separator + "Valvatix" + File.separator;
            File f = new File(path);
            // Creates the Valvatix folder; filePath is expected to point inside it.
            f.mkdirs();
            // The folder made above and filePath must agree; both callers build the path from the
            // same external storage root and the same folder name.
            FileOutputStream fout = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();

        } catch (Exception e) {

        } finally {
            layout.destroyDrawingCache();
        }
        System.gc();
        return bitmap;
    }

    /**
     * Save path used on Android Q and later, where a MediaStore row is inserted under
     * Pictures/<folderName> and the bitmap is written into it as a JPEG at quality 100. The Uri is
     * returned only when compress reports success. Below Q, or on any exception, the method
     * returns null, which SaveAndShareTask reports as a save problem.
     */
    public final Uri saveBitmapToMediaStore(String folderName, Bitmap bitmap, String displayName) {
        String outputDir = Environment.DIRECTORY_PICTURES + File.separator + folderName;
        Uri outputFile = null;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The display name is given the ".jpg" extension here, so callers pass a bare name
                // such as a UUID string.
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName + ".jpg");
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, outputDir);

                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                boolean written;
                try (OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri))) {
                    written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, (FileOutputStream) fos);
                    Objects.requireNonNull(fos);
                }
                if (written) {
                    outputFile = imageUri;
                }
            }

        } catch (Exception ignored) {
        }


        return outputFile;
    }

    /**
     * Same MediaStore write as saveBitmapToMediaStore, but into a Temp subfolder, and the Uri is
     * kept as soon as the row is inserted instead of after compress reports success. An exception
     * thrown after the insert therefore still returns that Uri. Below Q it returns null.
     */
    public final Uri saveBitmapToTempMediaStore(String folderName, Bitmap bitmap, String displayName) {
        String outputDir = Environment.DIRECTORY_PICTURES + File.separator + folderName + "/" + "Temp";
        Uri outputFile = null;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName + ".jpg");
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, outputDir);
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                outputFile = Objects.requireNonNull(imageUri);
                try (OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, (FileOutputStream) fos);
                    Objects.requireNonNull(fos);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return outputFile;
    }

    /**
     * Runs the save-and-share flow. On Android Q and later the frame is captured on the UI thread
     * in onPreExecute, the background step writes it out, and onPostExecute either hands the Uri
     * to showInterstitialThen or shows an error toast.
     */
    public class SaveAndShareTask extends AsyncTask<String, Void, Uri> {
        public File savedFile;
        public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_2GridPip.this);
        private Bitmap frameBitmap;

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                Bitmap bitmap = mainFrame.getDrawingCache();
                // The snapshot is trimmed before saving. For the usual square mainFrame of
                // 1080x1080, cropToSquareAdjusted returns the 1075x1075 region that starts at
                // (0,0).
                frameBitmap = cropToSquareAdjusted(bitmap);
            }
        }

        /**
         * Works on the API level: Q and later store the bitmap captured in onPreExecute through
         * MediaStore, while older versions render mainFrame to a PNG under external storage. A
         * random UUID is used as the name so that repeated saves never clash.
         */
        @Override
        public Uri doInBackground(String... strings) {
            Uri savedUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String displayName = UUID.randomUUID().toString();
                savedUri = saveBitmapToMediaStore("Valvatix", frameBitmap, displayName);
            } else {
                String filename = UUID.randomUUID().toString() + ".png";
                // The path is built twice, once for the write and once for the File check, and
                // both strings must stay identical for the exists test to mean anything.
                saveLayoutToFile(mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + filename);
                savedFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + filename);
                // The media scan runs asynchronously and its callback is empty. The result here
                // depends only on the file existing, not on the scan finishing.
                MediaScannerConnection.scanFile(context, new String[]{savedFile.toString()}, null, (path, uri) -> {
                });
                if (savedFile.exists()) {
                    savedUri = Uri.fromFile(savedFile);
                } else {
                    savedUri = null;

                }
            }

            return savedUri;
        }

        /**
         * Dismisses the progress dialog before anything else, so the dialog is gone whether the
         * flow continues to the ad and share screens or stops with a toast.
         */
        @Override
        public void onPostExecute(Uri savedUri) {
            progressDialog.dismiss();

            System.gc();
            if (savedUri != null) {
                showInterstitialThen(savedUri);
            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();

            }

        }
    }

    /**
     * Loads the two selected photos. doInBackground only starts ImageCamPicker; the decoded paths
     * arrive later through onImagesLoaded, which builds both photo layers, applies the first
     * layout and fills the galleries.
     */
    public class LoadImagesTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {
        public ProgressDialog progressDialog;
        public Bitmap bitmap1, bitmap2;
        public ImageCamPicker loader;

        public LoadImagesTask() {
            progressDialog = new ProgressDialog(EditorActivity_2GridPip.this);
            loader = new ImageCamPicker(getApplicationContext(), EditorActivity_2GridPip.this);
        }

        /**
         * The dialog cannot be cancelled and stays up until onImagesLoaded dismisses it.
         */
        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        /**
         * Passes the same "imagePathList" extra that onCreate checked to the loader, and registers
         * this task as the callback. The result is always null, because the real output is
         * delivered to onImagesLoaded.
         */
        @Override
        public String doInBackground(String... params) {

            loader.handleImageRequestMultiple(getIntent().getStringArrayListExtra("imagePathList"));
            loader.setMultiCallback(this);
            return null;
        }

        /**
         * pairedPaths must hold at least two Uri strings: index 0 feeds the first layer, placed in
         * maskLayout1, and index 1 feeds the second, placed in maskLayout2. A failed open only
         * prints the stack trace and leaves that bitmap null, which the check below handles.
         */
        @SuppressLint("ResourceType")
        @Override
        public void onImagesLoaded(ArrayList<String> pairedPaths) {
            progressDialog.dismiss();
            try {
                try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(pairedPaths.get(0)), "r")) {
                    bitmap1 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(pairedPaths.get(1)), "r")) {
                bitmap2 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Both photos must decode. If either one fails, the activity shows "image not
            // supported" and finishes instead of building a half-empty collage.
            if (bitmap1 != null && bitmap2 != null) {

                sandboxView1 = new SandboxView(context, bitmap1);
                sandboxView2 = new SandboxView(context, bitmap2);
                // The generated ids are stored so that SandboxView.onTouch can tell which layer
                // was touched and which mask to test.
                viewId1 = View.generateViewId();
                sandboxView1.setId(viewId1);
                viewId2 = View.generateViewId();
                sandboxView2.setId(viewId2);


                // The starting layout comes from the three TypedArrays at imagePosition.
                // getResourceId falls back to 0 when an entry is missing.
                maskBitmap = BitmapFactory.decodeResource(resources, maskImagesOne.getResourceId(imagePosition, 0));
                pipBitmap1 = BitmapFactory.decodeResource(resources, maskImagesTwo.getResourceId(imagePosition, 0));
                pipBitmap2 = BitmapFactory.decodeResource(resources, pipImages.getResourceId(imagePosition, 0));


                applyMasksAndPips(
                        new BitmapDrawable(resources, maskBitmap),
                        new BitmapDrawable(resources, pipBitmap1),
                        new BitmapDrawable(resources, pipBitmap2)
                );

                // The galleries are filled only after the photos load, because their click
                // handlers use the sandbox views through applyMasksAndPips.
                populatePipFrameGallery();
                populateBackgroundGallery();
                if (bitmap1 != null) {
                    // The background starts out as a blurred, square-cropped copy of the first
                    // photo.
                    new ProcessBitmapTask().execute(bitmap1);
                }

            } else {
                Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                finish();
            }
        }


    }

    /**
     * Sets the first drawable as the mask of maskLayout1, the second as the mask of maskLayout2,
     * and the third as the background of thirdFrame. Each SandboxView is then detached and added
     * again. Because a View can only have one parent, the removeAllViews calls must come before
     * addView. Reusing the same SandboxView instances keeps the pan, zoom and rotation the user
     * has already applied.
     */
    public final void applyMasksAndPips(Drawable mask, Drawable pip1, Drawable pip2) {
        maskLayout1.setmDrawableMask(mask);
        maskLayout2.setmDrawableMask(pip1);
        thirdFrame.setBackgroundDrawable(pip2);

        // Clear and add sandbox views
        maskLayout1.removeAllViews();
        maskLayout1.addView(sandboxView1);
        maskLayout2.removeAllViews();
        maskLayout2.addView(sandboxView2);
    }

    /**
     * Called by ImageCamPicker after a REQUEST_NEW_IMAGE result. The method dismisses the dialog
     * that onActivityResult showed, decodes the Uri and sends it through ProcessBitmapTask to
     * become the new blurred background. A null Uri only dismisses the dialog.
     */
    @Override
    public void onImagePicked(Uri sourcePath) {
        dismissLoadingDialog();
        if (sourcePath != null) {
            Bitmap bitmap;
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(sourcePath, "r")) {
                bitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
                if (bitmap != null) {
                    new ProcessBitmapTask().execute(bitmap);
                } else {
                    Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sorts the returned results by request code. New images load asynchronously, sticker and text
     * results are added as ClipArt, and a return from Photoshare resets the save state. The checks
     * are separate ifs, not else-ifs, but the request codes are distinct, so at most one branch
     * runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new image is loaded through ImageCamPicker. The progress dialog shown here is
        // dismissed in onImagePicked.
        if (requestCode == REQUEST_NEW_IMAGE) {
            if (resultCode == RESULT_OK) {
                showProgressDialog();
                ImageCamPicker handler = new ImageCamPicker(this, EditorActivity_2GridPip.this);
                handler.handleImageRequest(data.getStringExtra("NewImagePath"));
                handler.setCallback(this);
            }
        }
        if (requestCode == REQUEST_STICKER) {
            // The text icon is reset even when the user cancels TextActivity.
            textIcon.setBackgroundResource(R.drawable.text_block_icon);
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the intent must carry the "stickerBitmap" bytes; they are decoded
                // and placed on mainFrame as a new ClipArt.
                byte[] byteArray = data.getByteArrayExtra("stickerBitmap");
                Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                addClipArt(EditorActivity_2GridPip.this, bmp);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
        if (requestCode == REQUEST_PHOTO_SHARE) {
            // Resetting lastSaveTime to 0 lets the user save again right after returning from the
            // share screen, without waiting out the 10-second throttle.
            lastSaveTime = 0;
            saveButton.setBackgroundResource(R.drawable.save);
        }

    }

    /**
     * super.onBackPressed finishes the activity first. After that, the three layout bitmaps are
     * recycled and nulled, the photo layers are dropped, and recycleViewTree empties the hierarchy
     * under R.id.parent, releasing memory ahead of the next editor screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
        if (pipBitmap1 != null && !pipBitmap1.isRecycled()) {
            pipBitmap1.recycle();
            pipBitmap1 = null;
        }
        if (pipBitmap2 != null && !pipBitmap2.isRecycled()) {
            pipBitmap2.recycle();
            pipBitmap2 = null;
        }
        sandboxView1 = null;
        sandboxView2 = null;
        recycleViewTree(findViewById(R.id.parent));
        System.gc();
    }

    /**
     * Routes toolbar clicks. The click is ignored while the sticker sheet is visible or while busy
     * is true. Each case resets the icons of the other tools to their normal drawables and
     * deactivates every ClipArt, except Mirror, which leaves the clip arts as they are.
     */
    @Override
    public void onClick(View v) {

        if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null) {
            if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible())
                return;
        }
        if (busy) return;

        switch (v.getId()) {
            case R.id.Pipframe_btn:
                disableAllClipArts();
                disableAllClipArts();
                pipFrameGallery.setVisibility(View.VISIBLE);
                backgroundGallery.setVisibility(View.GONE);
                backgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorIcon.setBackgroundResource(R.drawable.reflect);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                break;
            case R.id.ChangeBackground_btn:
                disableAllClipArts();
                pipFrameGallery.setVisibility(View.GONE);
                backgroundGallery.setVisibility(View.VISIBLE);
                pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorIcon.setBackgroundResource(R.drawable.reflect);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                break;
            // Opens the sticker sheet. The chosen sticker comes back through the AdViewModel
            // observer registered in onCreate, which uses the drataRel reference assigned here to
            // dismiss the sheet.
            case R.id.Sticker_btn:
                disableAllClipArts();
                drataRel = new StickerBottomSheetFragment();
                drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");
                pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundIcon.setBackgroundResource(R.drawable.background_change);
                mirrorIcon.setBackgroundResource(R.drawable.reflect);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                // Save stays disabled while the sheet is open; the sticker observer in onCreate or
                // the sheet closing enables it again.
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

            // A scaleX of -1 flips inflateLayout horizontally around its pivot. Clicking Mirror a
            // second time restores scaleX 1, so mirrorState only ever alternates between 0 and 1.
            case R.id.Mirror_btn:

                if (mirrorState == 0) {

                    inflateLayout.setScaleX(-1);
                    mirrorState = mirrorState + 1;
                } else {
                    inflateLayout.setScaleX(1);
                    mirrorState = mirrorState - 1;
                }
                pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);
                saveButton.setBackgroundResource(R.drawable.save);
                break;

            case R.id.Text_btn:
                pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorIcon.setBackgroundResource(R.drawable.reflect);
                saveButton.setBackgroundResource(R.drawable.save);
                disableAllClipArts();
                // Text editing works on a flat snapshot: SaveForTextTask saves the current frame
                // and opens TextActivity on it, and the result comes back under REQUEST_STICKER.
                new SaveForTextTask().execute();
                break;

            case R.id.save:
                pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
                backgroundIcon.setBackgroundResource(R.drawable.background_change);
                stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
                mirrorIcon.setBackgroundResource(R.drawable.reflect);
                textIcon.setBackgroundResource(R.drawable.text_block_icon);
                // Clicks within 10 seconds of the last save are dropped. For example, after a save
                // at elapsedRealtime 100000, a click at 105000 gives a difference of 5000 and is
                // ignored, while a click at 111000 goes through. The timestamp is recorded before
                // the task starts, so double taps cannot queue two saves.
                if (SystemClock.elapsedRealtime() - lastSaveTime < 10000) {
                    return;
                }
                lastSaveTime = SystemClock.elapsedRealtime();
                disableAllClipArts();


                new SaveAndShareTask().execute();

                break;
        }
    }

    /**
     * Setup runs in a fixed order. Preferences and TypedArrays come first, then the intent extras,
     * then bindViews, then ads, then sizing mainFrame, and only then is loading started, because
     * the load callback needs the bound mask layouts and the TypedArrays.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editorpip);

        RelativeLayout relativeLayout = findViewById(R.id.parent);
        // Pads the root by the system bar insets and consumes them, so content stays clear of the
        // bars while the status bar is transparent.
        ViewCompat.setOnApplyWindowInsetsListener(relativeLayout, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);


                return WindowInsetsCompat.CONSUMED;
            }
        });
        MainActivityGridList.makeStatusBarTransparent(EditorActivity_2GridPip.this, true);
        // Forces light mode for the app's AppCompat UI no matter what the system theme is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        adRevenueLogger = new AdRevenueTracker(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        backgroundImages = getResources().obtainTypedArray(R.array.backgroundSmallImages_AllPipGrid);
        maskImagesOne = getResources().obtainTypedArray(R.array.maskImageOne_2GripPip);
        maskImagesTwo = getResources().obtainTypedArray(R.array.maskImageTwo_2GripPip);
        pipImages = getResources().obtainTypedArray(R.array.pipImages_2GridPip);
        pipFrameImages = getResources().obtainTypedArray(R.array.pipFrameSmallImages_2GripPip);
        context = EditorActivity_2GridPip.this;
        resources = getResources();

        ArrayList<String> pairedPathList = getIntent().getStringArrayListExtra("imagePathList");
        imagePosition = getIntent().getIntExtra("positionOfImageInGrid", 0);
        // Only a list of exactly two paths is accepted. Any other size leaves imagePath1 and
        // imagePath2 null, and the activity finishes further down.
        if (pairedPathList != null && pairedPathList.size() == 2) {
            imagePath1 = pairedPathList.get(0);
            imagePath2 = pairedPathList.get(1);
        }


        display = getWindowManager().getDefaultDisplay();
        displayWidth = display.getWidth();

        decorView = getWindow().getDecorView();

        backButton = findViewById(R.id.iv_back);
        bindViews();


        // The banner and the interstitial are each loaded only when their pref is "1" (also the
        // default) and "dialog_flag_custom" is false.
        if (prefs.getString("banner_edit_grid_pip", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
            loadBannerAd();
        }
        if (prefs.getString("inter_pip_save", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
            setAdmodAds1();
        }

        backButton.setOnClickListener(v -> {
            onBackPressed();
        });

        // Makes mainFrame a square with sides of displayWidth, so a 1080-pixel-wide screen gives a
        // 1080x1080 collage area.
        RelativeLayout.LayoutParams mainFrameLayoutParams = (RelativeLayout.LayoutParams) mainFrame.getLayoutParams();
        mainFrameLayoutParams.width = displayWidth;
        mainFrameLayoutParams.height = displayWidth;
        mainFrame.setLayoutParams(mainFrameLayoutParams);


        if (imagePath1 != null && imagePath2 != null) {
            startLoadingImages();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
            finish();
        }

        // A sticker picked in the bottom sheet arrives here as a Drawable. It is converted to a
        // bitmap, added as a ClipArt, the sheet is dismissed, and saving is turned back on after
        // Sticker_btn disabled it.
        adViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        adViewModel.getSelectedSticker().observe(this, new Observer<Drawable>() {
            @Override
            public void onChanged(Drawable drawable) {
                Bitmap bitmap = drawableToBitmap(drawable);
                addClipArt(EditorActivity_2GridPip.this, bitmap);
                drataRel.dismiss();
                findViewById(R.id.save).setEnabled(true);
            }
        });

    }

    /**
     * Logs a screen view on every resume, not just on the first creation, and reapplies the
     * transparent status bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        logEvent("edit_pip2_screen");
        MainActivityGridList.makeStatusBarTransparent(EditorActivity_2GridPip.this, true);
    }

    @Override
    protected void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    public final void logEvent(String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", "EditorActivity_2GridPip");
        EditorApplication.analytics.logEvent("screen_view", params);
    }

    /**
     * Forwards the event to the layer inside maskLayout1 when maskLayout2 holds a photo layer. It
     * returns false, so the touched view still gets its own handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (maskLayout2.getChildCount() > 0) {
            View insideView = maskLayout2.getChildAt(0);
            if (insideView instanceof SandboxView) {
                dispatchTouchToLayer(maskLayout1, event);
            }
        }
        return false;
    }

    /**
     * Sends the event to the first child when that child is a SandboxView, so its own onTouch
     * logic runs; otherwise the event goes to the frame itself.
     */
    public final void dispatchTouchToLayer(FrameLayout layout, MotionEvent event) {
        View insideView = layout.getChildAt(0);
        if (insideView instanceof SandboxView) {
            insideView.dispatchTouchEvent(event);
        } else {
            layout.dispatchTouchEvent(event);
        }
    }

    /**
     * Walks the tree depth-first, clearing drawable callbacks so backgrounds no longer hold their
     * views, then empties each ViewGroup. The catch covers ViewGroups such as AdapterView, whose
     * removeAllViews throws UnsupportedOperationException.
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
     * A BitmapDrawable hands back its own bitmap, which is shared with the drawable rather than
     * copied. Any other drawable is drawn onto a new 400x400 ARGB_8888 bitmap and stretched to
     * fill it.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = 400;
        int height = 400;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns true as soon as any network reports CONNECTED. It returns false when there is no
     * ConnectivityManager, no network info, or an exception.
     */
    public final boolean isConnectedToInternet() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] info = cm.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo networkInfo : info) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            //have Internet
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    public void startLoadingImages() {
        new LoadImagesTask().execute();
    }


    /**
     * Finds the toolbar views and inflates frameinflate_for2grid into inflateLayout. mainFrame is
     * passed only as the parent for layout parameters, with attachToRoot false. The masked frames
     * and thirdFrame are looked up inside the inflated view, and this must happen before
     * applyMasksAndPips can run. The frame gallery starts out visible.
     */
    public void bindViews() {
        inflateLayout = findViewById(R.id.Inflatelayout);
        pipFrameGallery = findViewById(R.id.Pipframe_gallery);
        backgroundGallery = findViewById(R.id.BackgroundGallery);
        mainFrame = findViewById(R.id.mainframelayout);
        squareImage = findViewById(R.id.squareImageview);
        saveButton = findViewById(R.id.save);
        pipFrameIcon = findViewById(R.id.Pipframe_image);
        backgroundIcon = findViewById(R.id.ChangeBackground_image);
        stickerIcon = findViewById(R.id.Sticker_image);
        mirrorIcon = findViewById(R.id.Mirror_image);
        textIcon = findViewById(R.id.Text_image);
        View sourceView = getLayoutInflater().inflate(R.layout.frameinflate_for2grid, mainFrame, false);
        inflateLayout.addView(sourceView);
        maskLayout1 = sourceView.findViewById(R.id.two_maskedframelayout1);
        maskLayout2 = sourceView.findViewById(R.id.two_maskedframelayout2);
        thirdFrame = sourceView.findViewById(R.id.two_framelayout3);
        pipFrameGallery.setVisibility(View.VISIBLE);
        backgroundGallery.setVisibility(View.GONE);
        pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
        backgroundIcon.setBackgroundResource(R.drawable.background_change);
        stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
        mirrorIcon.setBackgroundResource(R.drawable.reflect);
        textIcon.setBackgroundResource(R.drawable.text_block_icon);
        saveButton.setBackgroundResource(R.drawable.save);

    }

    /**
     * Each ClipArt is created with the display width and height, added on top of mainFrame's
     * existing children, and given the next id from nextViewId. Clicking one deactivates every
     * clip art unless busy is true.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)

    public void addClipArt(Context context, Bitmap clipartImage) {
        if (clipartImage != null) {
            final ClipArt mClipArt;
            int mScreenWidth = 0;
            int mScreenHeight = 0;
            try {
                if (false) {
                    throw new NoSuchMethodException();
                }
                mScreenWidth = displayWidth;
                mScreenHeight = display.getHeight();
            } catch (java.lang.NoSuchMethodException e) {
                e.printStackTrace();
            }
            mClipArt = new ClipArt(context, clipartImage, mScreenWidth, mScreenHeight);
            mainFrame.addView(mClipArt);
            mClipArt.setId(nextViewId++);
            mClipArt.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (busy) return;
                    disableAllClipArts();
                }
            });
        }
    }

    /**
     * Only direct children of mainFrame that are ClipArt instances are affected; the photo layers
     * and the background are left alone.
     */
    public void disableAllClipArts() {
        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof ClipArt) {
                ClipArt temp = (ClipArt) mainFrame.getChildAt(i);
                temp.disableAll();
            }
        }
    }

    /**
     * Cuts the largest centered square. For an 800x1200 input, newWidth and newHeight are both
     * 800, cropW is max(-200, 0) = 0 and cropH is 200, giving the 800x800 region at (0,200). A
     * square input comes back at full size from (0,0).
     */
    public final Bitmap cropToSquare(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = (height > width) ? width : height;
        int newHeight = (height > width) ? height - (height - width) : height;
        Log.e("newHeight", "" + newHeight);
        int cropW = (width - height) / 2;
        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = (height - width) / 2;
        cropH = (cropH < 0) ? 0 : cropH;
        return Bitmap.createBitmap(bitmap, cropW, cropH, newWidth, newHeight);
    }

    /**
     * Uses cropW for both offsets and removes 5 pixels from each side length. For a square
     * 1080x1080 snapshot the offsets are (0,0) and the result is 1075x1075.
     */
    public final Bitmap cropToSquareAdjusted(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = (height > width) ? width : height;
        int newHeight = (height > width) ? height - (height - width) : height;
        Log.e("new", "newHeight:" + newHeight);
        Log.e("new", "newWidth:" + newWidth);
        int cropW = (width - height) / 2;
        Log.e("new", "cropW:" + cropW);
        cropW = (cropW < 0) ? 0 : cropW;
        Log.e("new", "cropH:" + (height - width) / 2);
        int cropH = cropW;
        newWidth = newWidth - 5;
        newHeight = newHeight - 5;
        return Bitmap.createBitmap(bitmap, cropW, cropH, newWidth, newHeight);
    }

    /**
     * Shows a modal "Loading..." dialog and keeps it in loadingDialog, so onImagePicked or the
     * picker callback can dismiss it.
     */
    public final void showProgressDialog() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        loadingDialog.show();
    }

    /**
     * Does nothing when showProgressDialog has never run.
     */
    public final void dismissLoadingDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Loads one interstitial. On success it is stored, adReady is set and the revenue listener is
     * attached. On failure, or when the ad is dismissed or fails to show, interstitialAd is nulled
     * so the same ad is never shown twice, and any "Loading AD" overlay is dismissed.
     */
    public final void setAdmodAds1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                            loadingAdDialog.dismiss();
                        }
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;

                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd1) {
                        super.onAdLoaded(interstitialAd1);
                        interstitialAd = interstitialAd1;
                        adReady = true;
                        interstitialAd.setOnPaidEventListener(adValue -> {
                            adRevenueLogger.logPaidImpression(adValue, "YOUR_INTERSTITIAL_AD_UNIT_ID");
                            adRevenueLogger.trackAdRevenue(adValue);
                        });
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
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

                            }
                        });


                    }
                });

    }

    /**
     * Builds a full-screen, transparent, cancelable "Loading AD" overlay that covers the 2-second
     * wait in showInterstitialThen. The navigation bar is hidden but can be swiped back, on
     * Android P and later the dialog draws into the short-edge cutout, and the insets are consumed
     * so the content gets no padding.
     */
    public void showLoadingAdDialog() {
        Log.e("TAG", "showLoadingAdDialog");
        loadingAdDialog = new Dialog(context, com.valvatix.android.R.style.FullScreenDialog);
        try {
            loadingAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingAdDialog.setContentView(com.valvatix.android.R.layout.loading_ad);
        TextView tv_ad_loading = loadingAdDialog.findViewById(R.id.textloading);
        tv_ad_loading.setText("Loading AD");
        loadingAdDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);


        loadingAdDialog.setCancelable(true);
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(loadingAdDialog.getWindow(), loadingAdDialog.getWindow().getDecorView());
        windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            loadingAdDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        ViewCompat.setOnApplyWindowInsetsListener(loadingAdDialog.getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                return WindowInsetsCompat.CONSUMED;
            }
        });
        loadingAdDialog.show();
    }

    /**
     * The ad size has to be set before loadAd. The listener that hides the shimmer is attached
     * right after the request is sent.
     */
    public final void loadBannerAdWithSize() {
        AdSize adSize = getAdSize();
        bannerAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * widthPixels actually holds the screen density. When the banner has not been laid out yet,
     * its width of 0 is replaced by the screen width, which is then converted to dp. For example,
     * 1080 px at density 2.75 gives (int) 392.7 = 392 dp for the adaptive banner.
     */
    public final AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.density;
        float adWidthPixels = bannerAdView.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / widthPixels);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. A picked image is decoded and sent through
     * ProcessBitmapTask to become the new blurred background; cancelling returns a null Uri and
     * only shows a toast.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri == null) {
                    Toast.makeText(this, "No image Selected", Toast.LENGTH_SHORT).show();
                } else {
                    grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    dismissLoadingDialog();
                    try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r")) {
                        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
                        if (bitmap != null) {
                            new EditorActivity_2GridPip.ProcessBitmapTask().execute(bitmap);
                        } else {
                            Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            });

    public final void launchImagePicker() {
        imagePickerLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * Entry point used by the first thumbnail of the background gallery.
     */
    public final void openImagePicker() {
        launchImagePicker();
    }

    /**
     * Adds one thumbnail for each entry in backgroundImages and gives each thumbnail its index as
     * its view id, which the switch below reads. Id 0 opens the photo picker, ids 1 to 15 load the
     * matching gradient drawable as the background, and any other id does nothing.
     */
    public final void populateBackgroundGallery() {
        for (int i = 0; i < backgroundImages.length(); i++) {
            final View galleryInflateThumbView = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
            ImageView backgroundThumbImage = galleryInflateThumbView.findViewById(R.id.lookup_img);
            backgroundThumbImage.setId(i);
            backgroundThumbImage.setImageResource(backgroundImages.getResourceId(i, 0));
            backgroundThumbImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            backgroundGallery.addView(galleryInflateThumbView);
            backgroundThumbImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (busy) return;
                    switch (v.getId()) {
                        case 0:
                            openImagePicker();
                            break;
                        case 1:
                            Bitmap gradiantImage = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig1);
                            squareImage.setImageBitmap(gradiantImage);
                            break;
                        case 2:
                            Bitmap gradiantImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig2);
                            squareImage.setImageBitmap(gradiantImage2);
                            break;
                        case 3:
                            Bitmap gradiantImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig3);
                            squareImage.setImageBitmap(gradiantImage3);
                            break;
                        case 4:
                            Bitmap gradiantImage4 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig4);
                            squareImage.setImageBitmap(gradiantImage4);
                            break;
                        case 5:
                            Bitmap gradiantImage5 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig5);
                            squareImage.setImageBitmap(gradiantImage5);
                            break;
                        case 6:
                            Bitmap gradiantImage6 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig6);
                            squareImage.setImageBitmap(gradiantImage6);
                            break;
                        case 7:
                            Bitmap gradiantImage7 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig7);
                            squareImage.setImageBitmap(gradiantImage7);
                            break;
                        case 8:
                            Bitmap gradiantImage8 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig8);
                            squareImage.setImageBitmap(gradiantImage8);
                            break;

                        case 9:
                            Bitmap gradiantImage9 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig9);
                            squareImage.setImageBitmap(gradiantImage9);
                            break;

                        case 10:
                            Bitmap gradiantImage10 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig10);
                            squareImage.setImageBitmap(gradiantImage10);
                            break;

                        case 11:
                            Bitmap gradiantImage11 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig11);
                            squareImage.setImageBitmap(gradiantImage11);
                            break;

                        case 12:
                            Bitmap gradiantImage12 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig12);
                            squareImage.setImageBitmap(gradiantImage12);
                            break;

                        case 13:
                            Bitmap gradiantImage13 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig13);
                            squareImage.setImageBitmap(gradiantImage13);
                            break;

                        case 14:
                            Bitmap gradiantImage14 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig14);
                            squareImage.setImageBitmap(gradiantImage14);
                            break;

                        case 15:
                            Bitmap gradiantImage15 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig15);
                            squareImage.setImageBitmap(gradiantImage15);
                            break;


                    }
                }
            });
        }
    }

    /**
     * Adds one thumbnail for each entry in pipFrameImages, with the index as its view id. Ids 0 to
     * 14 each decode a mask for the first frame, a mask for the second frame and an overlay, then
     * pass them to applyMasksAndPips, which keeps the user's current photo positions. An exception
     * during decoding is caught and leaves the previous layout in place.
     */
    public void populatePipFrameGallery() {
        for (int i = 0; i < pipFrameImages.length(); i++) {
            final View galleryInflateThumbView = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
            final ImageView frameThumbImage = galleryInflateThumbView.findViewById(R.id.lookup_img);
            frameThumbImage.setId(i);
            frameThumbImage.setImageResource(pipFrameImages.getResourceId(i, 0));
            frameThumbImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            pipFrameGallery.addView(galleryInflateThumbView);

            frameThumbImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (busy) return;
                    try {
                        switch (v.getId()) {
                            case 0:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_1_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_1_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_1_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 1:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_2_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_2_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_2_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 2:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_3_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_3_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_3_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 3:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_4_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_4_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_4_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 4:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_5_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_5_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_5_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 5:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_6_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_6_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_6_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 6:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_7_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_7_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_7_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 7:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_8_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_8_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_8_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 8:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_9_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_9_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_9_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 9:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_10_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_10_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_10_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 10:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_11_2);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_11_1);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_11_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 11:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_12_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_12_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_12_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 12:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_13_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_13_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_13_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 13:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_14_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_14_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_14_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                            case 14:
                                maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_15_1);
                                pipBitmap1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask2grid_15_2);
                                pipBitmap2 = BitmapFactory.decodeResource(resources, R.drawable.pip2grid_15_1);
                                applyMasksAndPips(
                                        new BitmapDrawable(resources, maskBitmap),
                                        new BitmapDrawable(resources, pipBitmap1),
                                        new BitmapDrawable(resources, pipBitmap2)
                                );
                                break;
                        }
                    } catch (Exception ox) {
                        System.gc();
                        ox.printStackTrace();
                    }


                }
            });
        }
    }

    /**
     * Saves the current frame and opens TextActivity on it. The capture is done the same way as in
     * SaveAndShareTask, but it is not cropped, on Q and later it goes into the Temp folder, and
     * the result returns under REQUEST_STICKER.
     */
    public class SaveForTextTask extends AsyncTask<String, Void, Uri> {
        public Bitmap snapshot;
        public File savedFile;
        public ProgressDialog progressDialog;

        public SaveForTextTask() {
            progressDialog = new ProgressDialog(EditorActivity_2GridPip.this);
        }

        @Override
        public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Creating your image...");
            progressDialog.show();
            // The frame is drawn here, on the UI thread; the background work only saves it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mainFrame.setDrawingCacheEnabled(true);
                mainFrame.buildDrawingCache();
                snapshot = mainFrame.getDrawingCache();
            }
        }

        @Override
        public Uri doInBackground(String... strings) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bitmap bitmap = snapshot;
                String displayName = UUID.randomUUID().toString();
                return saveBitmapToTempMediaStore("Valvatix", bitmap, displayName);
            } else {
                String filename = UUID.randomUUID().toString() + ".png";
                saveLayoutToFile(mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + filename);
                savedFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + filename);
                MediaScannerConnection.scanFile(context, new String[]{savedFile.toString()}, null, (path, uri) -> {
                });

                if (savedFile.exists()) {
                    return Uri.fromFile(savedFile);
                } else {
                    return null;

                }
            }


        }

        @Override
        public void onPostExecute(Uri imagePath) {
            progressDialog.dismiss();
            System.gc();
            if (imagePath != null) {
                Intent textEffect = new Intent(EditorActivity_2GridPip.this, TextActivity.class);
                textEffect.setData(imagePath);
                startActivityForResult(textEffect, REQUEST_STICKER);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            } else {
                Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * A single photo layer drawn through a matrix built from offsetVector, a rotation in radians
     * and a uniform scale. One finger pans the photo; two fingers pinch to zoom and twist to
     * rotate.
     */
    public class SandboxView extends View implements View.OnTouchListener {
        public float rotation = 0;
        public float scale = 1f;
        public final Bitmap bitmap;
        public final int bitmapWidth, bitmapHeight;
        public Vector2 offsetVector = new Vector2();
        public Matrix matrix = new Matrix();
        public Paint paint;
        /**
         * The tracker is created for at most two pointers; onTouch only acts when one or two are
         * active.
         */
        public TouchTracker touchTracker = new TouchTracker(2);
        public Vector2 touchPoint1, touchPoint2, prevPoint1, prevPoint2;
        public boolean initialized = false;

        public SandboxView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
            touchPoint1 = touchPoint2 = prevPoint1 = prevPoint2 = null;
            setOnTouchListener(this);
            paint = new Paint();
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setDither(true);
        }

        public final float toDegrees(float radians) {
            return (float) ((radians * 180.0) / Math.PI);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The view's size is unknown in the constructor, so the bitmap is centered on the
            // first draw, once getWidth and getHeight are valid. After that the offset belongs to
            // the user.
            if (false == initialized) {
                int width = getWidth();
                int height = getHeight();
                offsetVector.set(width / 2, height / 2);
                initialized = true;
            }

            // The bitmap is first moved so its center sits on the origin, then rotated and scaled
            // around that center, then moved to the offset. For example, an 800x600 bitmap in a
            // 1000x1000 view at scale 1 and rotation 0 ends up with its top-left corner at
            // (100,200).
            matrix.reset();
            matrix.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f);
            matrix.postRotate(toDegrees(rotation));
            matrix.postScale(scale, scale);
            matrix.postTranslate(offsetVector.getX(), offsetVector.getY());
            canvas.drawBitmap(bitmap, matrix, paint);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {


            // Returning true while busy consumes the touch without moving the photo.
            if (busy) return true;
            disableAllClipArts();

            // viewId1 and viewId2 are the ids generated for the two photo layers in onImagesLoaded.
            // The id decides which layer's mask is hit-tested.
            if (v.getId() == viewId2) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                // touches outside the view or on a transparent mask pixel are not handled
                if (touchX <= 0 || touchY <= 0
                        || touchX >= v.getWidth() || touchY >= v.getHeight()
                        || maskLayout2.getMaskBitmap().getPixel(touchX, touchY) == 0) {
                    return false;
                }
            }
            // The same check for the first layer uses maskLayout1's mask.
            if (v.getId() == viewId1) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                if (touchX <= 0 || touchY <= 0
                        || touchX >= v.getWidth() || touchY >= v.getHeight()
                        || maskLayout1.getMaskBitmap().getPixel(touchX, touchY) == 0) {
                    return false;
                }
            }


            // The point references are cleared on every event, so values from an earlier gesture
            // are never reused.
            touchPoint1 = touchPoint2 = prevPoint1 = prevPoint2 = null;
            try {

                touchTracker.onMotionEvent(event);

                // With one pointer, the offset moves by that pointer's delta since the previous
                // event, so the photo follows the finger.
                if (touchTracker.countActivePointers() == 1) {
                    touchPoint1 = touchTracker.getCurrentPoint(0);
                    prevPoint1 = touchTracker.getPreviousPoint(0);
                    offsetVector.add(touchTracker.getPointerDelta(0));
                } else if (touchTracker.countActivePointers() == 2) {

                    touchPoint1 = touchTracker.getCurrentPoint(0);
                    prevPoint1 = touchTracker.getPreviousPoint(0);
                    touchPoint2 = touchTracker.getCurrentPoint(1);
                    prevPoint2 = touchTracker.getPreviousPoint(1);

                    // With two pointers, scale is multiplied by the ratio of the current and
                    // previous finger distances. For example, going from 200 to 250 multiplies it
                    // by 1.25. A previous distance of 0 leaves the scale unchanged, and rotation
                    // moves by the angle between the two finger vectors.
                    Vector2 currentDelta = touchTracker.currentDelta(0, 1);
                    Vector2 previousDelta = touchTracker.deltaBetween(0, 1);
                    float currentDistance = currentDelta.length();
                    float previousDistance = previousDelta.length();
                    if (previousDistance != 0)
                        scale *= (currentDistance / previousDistance);
                    rotation -= Vector2.angleBetween(currentDelta, previousDelta);
                }

                // invalidate triggers onDraw, which rebuilds the matrix from the updated offset,
                // scale and rotation.
                invalidate();

            } catch (Throwable t) {
            }
            // The touch is consumed even when the tracker throws; any changes made before the
            // error stay in place.
            return true;
        }
    }

}
