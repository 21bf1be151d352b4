/*
 * Lets the user place one photo inside a single-slot magazine frame, drag, pinch-scale and rotate
 * it, add stickers, and save the composed result. onCreate reads exactly one image path from the
 * intent, builds the views and starts LoadImageTask, whose callback wraps the decoded photo in a
 * SandboxView, loads the mask and frame bitmaps for the chosen position, installs them through
 * setFrameDrawables, fills the thumbnail gallery and starts BlurTask for the blurred square
 * backdrop. Tapping a thumbnail runs LoadFrameTask, which swaps only the mask and frame bitmaps
 * and keeps the same photo view with its transform. Saving captures the main frame layout, writes
 * it to shared storage and opens the share screen, showing a preloaded interstitial first when one
 * is ready. Inner classes reach the activity's fields through the static accessors near the end,
 * and the banner and interstitial are set up only when shared preference flags allow them.
 */
package com.evnonex.collagelayout.mag;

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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnonex.instapicframe.MaskFrameLayout;
import com.evnonex.collagelayout.SquareImageView;
import com.android.demoeditor.EditorApplication;
import com.bramerel.sharekit.Photoshare;
import com.valvatix.android.R;

import app.core.AdRevenueTracker;
import app.core.StackBlur;
import app.core.TouchTracker;
import app.core.Vector2;

import imageload.ImageCamPicker;
import imageload.ImageLoadCallback;
import imageload.ImagePickListener;

import ads.AdCounter;
import sticker.AdViewModel;
import dratarel.StickerBottomSheetFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public class EditorActivity_1GridMag extends AppCompatActivity implements View.OnClickListener, ImagePickListener {

       /**
        * Request code passed to startActivityForResult when the share screen opens;
        * onActivityResult matches it to clear the save throttle.
        */
       private static int requestCode = 3;

       /**
        * Index of the frame currently applied. It starts equal to gridPosition so tapping the
        * thumbnail that is already loaded does nothing; with position 2 from the intent, a tap on
        * thumbnail 2 is ignored and a tap on thumbnail 5 runs LoadFrameTask with 5.
        */
       private int selectedIndex = 0;
       private ProgressDialog progressDialog;

       private MaskFrameLayout maskFrame; //container for mask and picture frame and user selected image
       private SquareImageView previewImage;
       /**
        * Container the frame thumbnails are added to by loadThumbnails.
        */
       LinearLayout pipGallery;
       /**
        * Holds every clip art and is the layout captured when saving.
        */
       FrameLayout mainFrame;
       /**
        * Receives the frame overlay as its background in setFrameDrawables.
        */
       FrameLayout pictureFrame;


       /**
        * Decode options used when a frame is switched in LoadFrameTask; the first frame in
        * onImagesLoaded is decoded without them.
        */
       private BitmapFactory.Options maskOptions; // option to load measured resources
       private BitmapFactory.Options pipOptions;
       /**
        * Set to the activity itself in onCreate; used for toasts, the photo view and the
        * loading-ad dialog.
        */
       @SuppressLint("StaticFieldLeak")
       private Context context;
       /**
        * The activity's resources, used to decode the mask and frame drawables and to wrap them in
        * BitmapDrawables.
        */
       private Resources resources;
       private View inflatedView; //the user image that user can interact and will be the part of the mask frame
       private View decorView;
       private String imagePath;
       private int displayWidth;
       /**
        * Frame index from the intent used for the first mask and frame load; it indexes maskIds
        * and pipIds, so it must lie in 0..8 for their nine entries.
        */
       private int gridPosition;
       /**
        * Last touch position in photo-view coordinates, written by SandboxView.onTouch before the
        * mask pixel lookup.
        */
       private int touchX, touchY;
       /**
        * Default display; its width and height bound each clip art.
        */
       Display display;

       //ads
       private FirebaseAnalytics analytics;
       /**
        * Preference value that turns the banner on when it equals "1", which is also its default.
        */
       private String bannerFlag;
       private AdViewModel adViewModel;
       /**
        * Holds the frame layout inflated in initViews.
        */
       FrameLayout inflateContainer;
       /**
        * Bitmaps currently shown as the mask and the frame overlay; replaced on each frame switch
        * and recycled in onDestroy.
        */
       private Bitmap maskBitmap = null, pipBitmap = null;

       private ImageView backButton;
       /**
        * Checked first by the touch, thumbnail, clip art and click handlers, which do nothing
        * while it is true.
        */
       private boolean busy = false;
       /**
        * Uptime in milliseconds of the last accepted save tap, compared in onClick for a ten
        * second throttle and reset to zero when the share screen returns.
        */
       private long lastSaveTime = 0;
       FrameLayout adContainer;
       ShimmerFrameLayout bannerShimmer;

       /**
        * Prepares the window for an edge-to-edge look with the navigation bar hidden; onCreate
        * calls it with lightTheme true. The API 30 branch hides navigation bars through the insets
        * controller so a swipe shows them only transiently, and lightTheme only adds the
        * layout-fullscreen flag beside the light status bar and hide navigation flags. Older
        * versions get hide navigation, fullscreen and immersive sticky instead. Both paths end
        * with a white status bar.
        */
       @SuppressLint("ObsoleteSdkInt")
       public static void makeStatusBarTransparent(Activity activity, boolean lightTheme) {
              int version = Build.VERSION.SDK_INT;
              // Clearing translucent status and adding the draws-system-bar-backgrounds flag lets
              // the window paint the bar itself, which setStatusBarColor at the end needs in order
              // to take effect.
              activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
              activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

              if (version >= 30) {
                     WindowInsetsController controller = activity.getWindow().getInsetsController();
                     if (controller != null) {
                            controller.hide(WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                     }
                     // The light status bar flag asks for dark status bar icons, which stay
                     // readable on the white bar set below.
                     if (lightTheme) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            );
                     } else {
                            activity.getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            );
                     }
              } else {
                     activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                     );
              }

              activity.getWindow().setStatusBarColor(Color.WHITE);
       }

       /**
        * Builds the editor in a fixed order: window and inset setup, preferences and analytics,
        * optional banner, intent parsing, decode options, views, optional interstitial preload,
        * then the asynchronous photo load. The sticker observer is registered last and only fires
        * after the user picks a sticker from the bottom sheet.
        */
       @Override
       protected void onCreate(Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              setContentView(R.layout.activity_editor_mag);


              // Pads the root layout by the system bar insets so content never sits under the
              // status or navigation bar.
              ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout) findViewById(com.veldevia.multitouch.R.id.parent), new OnApplyWindowInsetsListener() {
                     @Override
                     public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

                            // Returning CONSUMED stops the insets from reaching child views, so
                            // the padding is applied once at the root and not again further down.
                            return WindowInsetsCompat.CONSUMED;
                     }
              });


              makeStatusBarTransparent(this, true);
              // Forces the light theme for the whole app process regardless of the device night
              // mode setting.
              AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
              // Created before the banner and interstitial are set up, since their paid-event
              // listeners read it through getAdRevenueLogger.
              adRevenueLogger = new AdRevenueTracker(this);




              preferences = PreferenceManager.getDefaultSharedPreferences(this);

              backButton = findViewById(R.id.iv_back);
              context = this;
              resources = this.getResources();
              decorView = this.getWindow().getDecorView();

              analytics = FirebaseAnalytics.getInstance(this);

              // The banner loads only when this preference is "1" and the dialog_flag_custom
              // preference is false; the interstitial check further down uses the same second
              // condition.
              bannerFlag = preferences.getString("banner_editor_mag", "1");
              if (bannerFlag.equals("1") && !preferences.getBoolean("dialog_flag_custom", false)) {
                     setupBannerAd();

              }

              backButton.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                            onBackPressed();
                     }
              });
              // image paths selected by the user
              ArrayList<String> imagePathList = getIntent().getStringArrayListExtra("imagePathList");

              //the position that the user selected to edit
              selectedIndex = gridPosition = getIntent().getIntExtra("positionOfImageInGrid", 0);
              // The editor handles exactly one photo; a null list, an empty list or more than one
              // path shows the not-supported message and closes the activity.
              if (imagePathList != null &&
                      imagePathList.size() == 1) {

                     imagePath = imagePathList.get(0);
              } else {


                     Toast.makeText(getApplicationContext(),
                             getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                     finish();
              }



              // the mask options to load measured bitmaps

              maskOptions = new BitmapFactory.Options();
              maskOptions.inDither = false;                     //Disable Dithering mode
              maskOptions.inPurgeable = true;                   //Tell to gc that whether it needs free memory, the Bitmap can be cleared
              pipOptions = new BitmapFactory.Options();
              pipOptions.inDither = false;                     //Disable Dithering mode
              pipOptions.inPurgeable = true;

              display = getWindowManager().getDefaultDisplay();
              // Display width in pixels, kept as the width bound handed to each clip art.
              displayWidth = display.getWidth();

              // Must run before startLoadImageTask, because the load callback writes into
              // maskFrame, pictureFrame and pipGallery, which initViews looks up.
              initViews();


              // Preloads the interstitial early so it may be ready by the time the user saves;
              // adReady tells showAdThenShare whether it arrived.
              if (preferences.getString("inter_magzine_save", "1").equals("1")&&!preferences.getBoolean("dialog_flag_custom", false)) {
                     setAdmodAds1();
              }
              // Runs after initViews and the decode options are in place, which the load callback
              // and later frame switches depend on.
              startLoadImageTask();  // Load main image


              //receive image from sticker fragment
              adViewModel = new ViewModelProvider(this).get(AdViewModel.class);

              // Each sticker chosen in the bottom sheet arrives here as a Drawable through the
              // shared AdViewModel; it is turned into a bitmap, added as a clip art, the sheet is
              // closed and the save button is enabled.
              adViewModel.getSelectedSticker().observe(this, new Observer<Drawable>() {
                     @Override
                     public void onChanged(Drawable drawable) {
                            addClipArt(EditorActivity_1GridMag.this, drawableToBitmap(drawable));
                            // drataRel holds the sheet created by the last Sticker_btn tap, so a
                            // sticker can only arrive after onClick has set it.
                            drataRel.dismiss();
                            findViewById(R.id.save).setEnabled(true);
                     }
              });
       }

       /**
        * Cuts the largest centred square out of a bitmap. The side is the smaller dimension, the
        * excess on the longer axis is split evenly, and the offset on the shorter axis clamps to
        * zero. For 1200 x 800, newWidth and newHeight are 800, cropW is (1200 - 800) / 2 = 200 and
        * cropH is clamped from -200 to 0, giving the 800 x 800 region starting at x 200. For 800 x
        * 1200 the same sizes come out with cropH 200 instead.
        */
       private Bitmap cropToSquare(Bitmap bitmap) {
              int width = bitmap.getWidth();
              int height = bitmap.getHeight();
              int newWidth = (height > width) ? width : height;
              // For a tall image this reduces to the width, making the crop square; otherwise it
              // keeps the height, which is already the smaller side.
              int newHeight = (height > width) ? height - (height - width) : height;
              int cropW = (width - height) / 2;
              cropW = (cropW < 0) ? 0 : cropW;
              int cropH = (height - width) / 2;
              cropH = (cropH < 0) ? 0 : cropH;
              bitmap = Bitmap.createBitmap(bitmap, cropW, cropH, newWidth, newHeight);

              return bitmap;
       }

       /**
        * Reports true when any network the ConnectivityManager lists is in the CONNECTED state; a
        * missing service, a null list or any exception all yield false. It only decides whether
        * the banner shimmer placeholder is shown.
        */
       private boolean isConnectedToInternet() {
              try {
                     ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                     if (cm != null) {
                            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                            if (netInfo != null) {
                                   for (NetworkInfo ni : netInfo) {
                                          if (ni.getState() == NetworkInfo.State.CONNECTED) {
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
        * Produces the blurred square backdrop shown in previewImage, used both for the first load
        * and for images delivered through onImagePicked.
        */
       private class BlurTask extends AsyncTask<Bitmap, Void, Bitmap> {
              @Override
              protected void onPreExecute() {

              }

              @Override
              protected Bitmap doInBackground(Bitmap... params) {
                     Bitmap blurImage = null;
                     Bitmap bitmap = params[0];
                     // The square crop matches the square preview view; StackBlur then runs on it
                     // with 35 as its second argument, off the main thread.
                     bitmap = cropToSquare(bitmap);
                     blurImage = new StackBlur().blur(bitmap, 35);
                     return blurImage;
              }

              @Override
              protected void onPostExecute(Bitmap result) {

                     // A null result shows a retry message and leaves the previous backdrop in
                     // place.
                     if (result != null) {
                            previewImage.setImageBitmap(result);
                     } else {
                            Toast.makeText(getActivityContext(EditorActivity_1GridMag.this), "Please try again", Toast.LENGTH_SHORT).show();
                     }

                     // AdCounter is told of every finished blur, whether or not it produced an
                     // image.
                     AdCounter adCounter = new AdCounter();
                     adCounter.count(EditorActivity_1GridMag.this);



              }

       }

    /**
     * Sets the mask and the frame drawables and puts the user image back into the mask frame.
     */
    public void setFrameDrawables(Drawable inAlpha, Drawable inPip) {
        // The photo view must already be stored in inflatedView; onImagesLoaded sets it before the
        // first call and LoadFrameTask reuses it, so the translation, scale and rotation held
        // inside that SandboxView survive a frame change.
        maskFrame.setmDrawableMask(inAlpha);

        pictureFrame.setBackgroundDrawable(inPip);

        // Clearing the children first leaves the photo view as the only child and detaches it
        // before addView, which throws if the view still has a parent.
        maskFrame.removeAllViews();

        maskFrame.addView(inflatedView);

    }

       /**
        * Saves the selected frame layout
        */
       public Bitmap saveLayoutAsPng(FrameLayout layout, String fileName) {

              // Pre-Q save path: renders the layout through its drawing cache and writes it as a
              // full-quality PNG to fileName, after making sure the app folder under external
              // storage exists. Write errors are swallowed, so SaveImageTask checks the file on
              // disk afterwards; the cache is destroyed in finally whether or not the write
              // worked.
              layout.setDrawingCacheEnabled(true);
              layout.buildDrawingCache();
              Bitmap bm = layout.getDrawingCache();
              FileOutputStream fOut = null;
              try {
                     // This directory must match the folder the caller builds into fileName, since
                     // only this one is created here.
                     File root = new File(Environment.getExternalStorageDirectory() + File.separator + "Valvatix" + File.separator);

                     root.mkdirs();
                     fOut = new FileOutputStream(fileName);

                     bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                     fOut.flush();
                     fOut.close();
              } catch (Exception e) {
              } finally {

                     layout.destroyDrawingCache();
              }
              System.gc();

              return bm;
       }

       /**
        * Q-and-later save path: inserts a MediaStore image row named filename plus ".jpg" under
        * Pictures/relativeLocation, then writes the bitmap as full-quality JPEG through the
        * resolver stream. It returns the inserted uri, and null on devices older than Q.
        */
       public Uri saveBitmapToGallery(String relativeLocation,
                                      Bitmap bitmap, String filename) {
              Uri imageUri = null;
              FileOutputStream fos;
              try {
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver contentResolver = getContentResolver();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename + ".jpg");
                            contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + relativeLocation);
                            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            // Objects.requireNonNull throws when the insert returned null, which
                            // lands in the catch and leaves the result null.
                            fos = (FileOutputStream) contentResolver.openOutputStream(Objects.requireNonNull(imageUri));
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            Objects.requireNonNull(fos);
                            fos.close();

                     }

              } catch (Exception ignored) {

              }
              return imageUri;
       }

       /**
        * Returns the bitmap a BitmapDrawable already holds; any other drawable is stretched onto a
        * new 400 x 400 ARGB_8888 bitmap. A null drawable reaches the else branch and fails at
        * setBounds.
        */
       public Bitmap drawableToBitmap(Drawable image) {

              Bitmap imageInit = null;

              if (image instanceof BitmapDrawable) {

                     imageInit = ((BitmapDrawable) image).getBitmap();

              } else {

                     Bitmap bmp = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
                     Canvas canvas = new Canvas(bmp);
                     image.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                     image.draw(canvas);
                     imageInit = bmp;

              }

              return imageInit;

       }

       /**
        * Dismisses the activity's shared progress dialog if it exists; LoadImageTask and
        * SaveImageTask show their own dialogs, which this does not touch.
        */
       private void dismissProgressDialog() {
              Dialog dialog = progressDialog;
              if (dialog != null) {
                     dialog.dismiss();
              }
       }

       // picked image is blurred and shown as the preview background
       @Override
       public void onImagePicked(Uri uri) {
              // ImagePickListener callback: decodes the picked image at full size and sends it
              // through BlurTask, so it replaces only the blurred backdrop, not the framed photo.
              // A null uri does nothing beyond closing the dialog; an undecodable image shows the
              // not-supported message.
              dismissProgressDialog();
              if (uri != null) {
                     try {
                            ParcelFileDescriptor pickedFd = getContentResolver().openFileDescriptor(uri, "r");
                            Bitmap image = BitmapFactory.decodeFileDescriptor(
                                    pickedFd.getFileDescriptor(),
                                    null, new BitmapFactory.Options());
                            pickedFd.close();
                            if (image != null) {
                                   new BlurTask().execute(image);
                            } else {
                                   Toast.makeText(context,
                                           getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                            }
                     } catch (IOException e) {
                            e.printStackTrace();
                     }
              }
       }

       @Override
       public void onActivityResult(int requestCode, int resultCode, Intent data) {

              // The share screen is started with requestCode, so returning from it zeroes
              // lastSaveTime and the next save tap is not held back by the ten second window.
              super.onActivityResult(requestCode, resultCode, data);
              if (requestCode == EditorActivity_1GridMag.requestCode) {
                     lastSaveTime = 0;
              }
       }


       /**
        * Walks only the direct children of mainFrame and calls disableAll on each ClipArt. It runs
        * on each photo touch, before the sticker sheet opens, before saving and on any clip art
        * click.
        */
       private void disableAllClipArts() {

              for (int i = 0; i < mainFrame.getChildCount(); i++) {

                     if (mainFrame.getChildAt(i) instanceof com.veldevia.multitouch.ClipArt) {
                            ((com.veldevia.multitouch.ClipArt) (mainFrame.getChildAt(i))).disableAll();
                     }
              }
       }

       // get ADS banner
       private AdSize getAdSize() {
              // Builds an anchored adaptive banner size from the width available in dp. The
              // AdView's own width is used once laid out; before layout it is 0 and the full
              // screen width stands in. For example 1080 px at density 2.625 gives 411 dp after
              // truncation. bannerAdView must already exist, which setupBannerAd ensures before
              // loadBannerAd calls this.
              Display display = getWindowManager().getDefaultDisplay();
              DisplayMetrics outMetrics = new DisplayMetrics();
              display.getMetrics(outMetrics);

              float density = outMetrics.density;

              float adWidthPixels = bannerAdView.getWidth();


              if (adWidthPixels == 0) {
                     adWidthPixels = outMetrics.widthPixels;
              }

              int adWidth = (int) (adWidthPixels / density);
              return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
       }


       @Override
       public void onBackPressed() {
              // Adds a slide-out transition to the normal back behaviour; the back arrow in the
              // layout calls this too.
              super.onBackPressed();
              overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
       }

       /**
        * Looks up the editing views, inflates the single-slot frame layout into inflateContainer
        * and takes the mask layout and frame layout from it. It also creates the shared progress
        * dialog used by LoadFrameTask.
        */
       public void initViews() {

              progressDialog = new ProgressDialog(this);
              inflateContainer = (FrameLayout) findViewById(R.id.Inflatelayout);
              pipGallery = (LinearLayout) findViewById(R.id.Pipframe_gallery);
              mainFrame = (FrameLayout) findViewById(R.id.mainframelayout);
              previewImage = (SquareImageView) findViewById(R.id.squareImageview);
              // mainFrame is passed only so the inflated root gets matching layout params;
              // attachToRoot false keeps it out of mainFrame, and it is added to inflateContainer
              // on the next line.
              View root = this.getLayoutInflater().inflate(R.layout.frameinflate_for1grid, mainFrame, false);
              inflateContainer.addView(root);

              maskFrame = (MaskFrameLayout) root.findViewById(R.id.one_maskedframelayout1);

              pictureFrame = (FrameLayout) root.findViewById(R.id.one_framelayout2);

              pipGallery.setVisibility(View.VISIBLE);
       }

       /**
        * Destroys the banner, recycles the mask and frame bitmaps, drops the photo view and
        * detaches the whole view tree; any exception during cleanup is ignored.
        */
       @Override
       protected void onDestroy() {
              if (bannerAdView != null) {
                     bannerAdView.destroy();
              }
              super.onDestroy();
              try {

                     // The isRecycled check keeps recycle from running a second time on an already
                     // released bitmap.
                     if (this.maskBitmap != null && !this.maskBitmap.isRecycled()) {
                            this.maskBitmap.recycle();
                            this.maskBitmap = null;
                     }
                     if (this.pipBitmap != null && !this.pipBitmap.isRecycled()) {
                            this.pipBitmap.recycle();
                            this.pipBitmap = null;
                     }
                     this.inflatedView = null;
                     Log.i("Activity 1 ", "memory cleared");
                     // Starts from the same root layout that onCreate padded for insets, so every
                     // view of the screen is released.
                     recycleViewTree(findViewById(com.veldevia.multitouch.R.id.parent));
                     System.gc();
              } catch (Exception e) {

              }
       }

       //onResume
       @Override
       public void onResume() {
              // Logs a screen view on every resume, including returns from the share screen and
              // from interstitials.
              super.onResume();
              logEvent("magzine_edit_grid1_screen");


       }

  //-----admob ads

       private AdView bannerAdView;
       /**
        * Default shared preferences, read for the banner and interstitial switches.
        */
       private SharedPreferences preferences;


    /**
     * Applies the computed adaptive size, which must be set before loadAd, then requests the ad;
     * the listener hides the shimmer placeholder once a banner arrives.
     */
    private void loadBannerAd()
    {
        // calculate ad size and load ad
        AdSize adSize2 = getAdSize();
        bannerAdView.setAdSize(adSize2);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest1);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Stopping the shimmer and setting it GONE frees its space for the loaded banner.
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);


            }
        });


    }

    /**
     * Sets up the banner ad, showing a shimmer while it loads.
     */
    private void setupBannerAd()
    {
        // Shows an animated shimmer in the banner slot only when some network is connected,
        // otherwise hides it, then creates the AdView in code, adds it to the adView container and
        // loads it. Paid impressions are reported through the shared AdRevenueTracker under the
        // banner unit id.
        bannerShimmer = (ShimmerFrameLayout) findViewById(R.id.banner_shimmer_select);
        if (isConnectedToInternet())
        {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
        }
        else {
            bannerShimmer.setVisibility(View.GONE);
        }
        bannerAdView = new AdView(this);
        adContainer = (FrameLayout) findViewById(R.id.adView);
        adContainer.addView(bannerAdView);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        loadBannerAd();
        bannerAdView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                getAdRevenueLogger(EditorActivity_1GridMag.this).logPaidImpression(adValue, "YOUR_BANNER_AD_UNIT_ID");
                getAdRevenueLogger(EditorActivity_1GridMag.this).trackAdRevenue(adValue);
            }
        });
    }

       /**
        * Holds the loaded interstitial; it is cleared when loading fails, when the ad is dismissed
        * and when it fails to show.
        */
       private InterstitialAd interstitialAd;
       /**
        * True only between a successful load and its use in showAdThenShare; nothing in this
        * activity loads another ad after that.
        */
       private Boolean adReady = false;
       /**
        * Full-screen "Loading ad" dialog shown during the two second delay; closed by the
        * interstitial callbacks.
        */
       private Dialog loadingAdDialog;
       private AdRevenueTracker adRevenueLogger;

       /**
        * Opens the share screen for the saved image with the native ad unit id as an extra, for a
        * result so onActivityResult can reset the save throttle.
        */
       private void openPhotoShare(Uri drawLayout1) {
              Intent intent = new Intent(EditorActivity_1GridMag.this, Photoshare.class);
              intent.setData(drawLayout1);
              intent.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");
              startActivityForResult(intent, requestCode);
              EditorActivity_1GridMag.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
       }

       /**
        * When an interstitial is ready, shows the loading dialog, waits two seconds, marks the ad
        * as used, opens the share screen and then shows the interstitial over it if the
        * inter_magzine_save preference is still "1". Without a ready ad the share screen opens at
        * once, so the user reaches sharing either way.
        */
       private void showAdThenShare(final Uri drawLayout1) {

              if (adReady) {
                     showLoadingAdDialog();

                     new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                   // Clearing adReady first keeps a later save from trying to show
                                   // the same ad again.
                                   adReady = false;
                                   openPhotoShare(drawLayout1);
                                   if (preferences.getString("inter_magzine_save", "1").equals("1")) {
                                          if (interstitialAd != null) {
                                                 interstitialAd.show(EditorActivity_1GridMag.this);
                                          }
                                   }
                            }
                     }, 2000);
              } else {
                     openPhotoShare(drawLayout1);
              }

       }


       /**
        * Starts a single interstitial load with the application context. On failure the ad is
        * dropped and any loading dialog closed; on success it is stored, adReady is set, paid
        * events go to the revenue tracker, and full-screen callbacks clear the stored ad and close
        * the loading dialog once the ad ends or fails to show.
        */
       private void setAdmodAds1() {

              AdRequest adRequest = new AdRequest.Builder().build();
              InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                      new InterstitialAdLoadCallback() {
                             @Override
                             public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    adReady = false;
                                    Log.e("TAG", loadAdError.getMessage());
                                    interstitialAd = null;
                                    if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                                           loadingAdDialog.dismiss();
                                    }
                             }

                             @Override
                             public void onAdLoaded(InterstitialAd interstitialAdload) {
                                    super.onAdLoaded(interstitialAdload);
                                    interstitialAd = interstitialAdload;
                                    adReady = true;
                                    interstitialAd.setOnPaidEventListener(adValue -> {
                                           getAdRevenueLogger(EditorActivity_1GridMag.this).logPaidImpression(adValue, "YOUR_INTERSTITIAL_AD_UNIT_ID");
                                           getAdRevenueLogger(EditorActivity_1GridMag.this).trackAdRevenue(adValue);
                                    });
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                           @Override
                                           public void onAdDismissedFullScreenContent() {
                                                  interstitialAd = null;
                                                  // SHOW_OPENAD is switched off while the interstitial
                                                  // is on screen and back on after it is dismissed; a
                                                  // failed show leaves it as it was.
                                                  EditorApplication.SHOW_OPENAD = true;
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
                                                  EditorApplication.SHOW_OPENAD = false;
                                           }
                                    });

                             }
                      });

       }


       /**
        * Shows a transparent full-screen dialog reading "Loading ad" with the status bar hidden.
        * It is cancelable, so a back press closes it early; otherwise the interstitial callbacks
        * dismiss it.
        */
       public void showLoadingAdDialog() {
              Log.e("TAG", "showLoadingAdDialog");
              loadingAdDialog = new Dialog(context, R.style.FullScreenDialog);
              try {
                     // A ColorDrawable of 0 is fully transparent, so only the loading layout
                     // itself is visible.
                     loadingAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
              } catch (Exception e) {
                     e.printStackTrace();
              }
              loadingAdDialog.setContentView(R.layout.loading_ad);
              TextView textView = (TextView) loadingAdDialog.findViewById(R.id.textloading);
              textView.setText("Loading ad");
              loadingAdDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
              loadingAdDialog.setCancelable(true);
              WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(loadingAdDialog.getWindow(), loadingAdDialog.getWindow().getDecorView());
              windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

              // Hide the status bars.
              windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
              // From Android P the dialog may extend into a display cutout on the short edges, so
              // the full-screen overlay leaves no gap there.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                     WindowManager.LayoutParams lp = loadingAdDialog.getWindow().getAttributes();
                     lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;


              }
              // Consuming the insets without padding keeps the overlay covering the whole screen,
              // including the areas behind the system bars.
              ViewCompat.setOnApplyWindowInsetsListener(loadingAdDialog.getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
                     @Override
                     public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                            return WindowInsetsCompat.CONSUMED;
                     }
              });
              loadingAdDialog.show();

       }


    /**
     * Interactive view that draws the user's photo under a translation t, a uniform scale s and a
     * rotation r in radians, all changed by touch. One finger drags the photo; two fingers pinch
     * to scale and twist to rotate. setFrameDrawables places it as the only child of maskFrame,
     * and touches over transparent mask pixels are not consumed.
     */
    class SandboxView extends View implements View.OnTouchListener {

        private final int bitmapWidth;
        private final int bitmapHeight;
        private final Bitmap bitmap;
        private Paint bitmapPaint;

        /**
         * Rebuilt on every draw from t, s and r, so it never accumulates rounding from earlier
         * frames.
         */
        private Matrix drawMatrix = new Matrix();
        private Vector2 t = new Vector2(); //user defined translation
        private float s = 1.0f; //user defined scale
        private float r = 0.0f; //user defined rotation
        /**
         * Tracks up to two pointers and supplies their current points, previous points and deltas.
         */
        private TouchTracker touchTracker = new TouchTracker(2);
        /**
         * Set after the first draw, once the view has its size, so t is centred only once and
         * later drags are not undone.
         */
        private boolean centered = false;

        /**
         * Refreshed from the tracker on each handled event and reset just before it.
         */
        private Vector2 lastDown1 = null;
        private Vector2 lastDown2 = null;
        private Vector2 lastPos1 = null;
        private Vector2 lastPos2 = null;

        /**
         * Takes the photo bitmap by reference and registers itself as its own touch listener.
         */
        public SandboxView(Context context, Bitmap in) {
            super(context);

            this.bitmap = in;
            bitmapWidth = in.getWidth();
            bitmapHeight = in.getHeight();

            setOnTouchListener(this);

            bitmapPaint = new Paint();
            // Filtering, anti-aliasing and dithering smooth the bitmap when it is scaled or
            // rotated.
            bitmapPaint.setFilterBitmap(true);
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setDither(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // The size is only known at draw time, so the first onDraw places the photo centre at
            // the view centre; integer division drops any half pixel, so a 601 x 600 view gives t
            // = (300, 300).
            if (!centered) {
                int vw = getWidth();
                int vh = getHeight();

                t.set(vw / 2, vh / 2);
                centered = true;
            }

            // Order matters: the bitmap is moved so its centre sits at the origin, rotated and
            // scaled about that centre, then moved to t. For a 1000 x 800 bitmap with s 1.5 and t
            // (300, 300), its centre (500, 400) goes to (0, 0), stays there through rotation and
            // scaling, and is drawn at (300, 300) covering 1500 x 1200 pixels.
            drawMatrix.reset();
            drawMatrix.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f);
            drawMatrix.postRotate(toDegrees(r));
            drawMatrix.postScale(s, s);
            drawMatrix.postTranslate(t.getX(), t.getY());
            canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
        }

        //deg = radian * 180 / pi
        private float toDegrees(float angleInRadians) {
            // For example pi / 2 radians gives 90 degrees, the unit Matrix.postRotate expects.
            return (float) (angleInRadians * 180.0 / Math.PI);
        }

        /**
         * Handles every touch on the photo. Touches are accepted only inside the view and over a
         * non-zero pixel of the current mask bitmap, read at the same coordinates; otherwise false
         * is returned so the event is not consumed. An exception from the pixel lookup, such as a
         * point outside the mask bitmap, counts as a hit. Accepted events update t, s or r and
         * trigger a redraw.
         */
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Returning true while busy still swallows the gesture so nothing underneath reacts.
            if (busy) return true;
            disableAllClipArts();


            // currentViewId is the id given to this view in onImagesLoaded, so the mask test
            // applies to the photo view.
            if (view.getId() == getCurrentViewId(EditorActivity_1GridMag.this)) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                // Zero and the exact width or height fail the strict comparisons and are rejected.
                if (touchX > 0 && touchY > 0 && touchX < view.getWidth() && touchY < view.getHeight()) {
                    try {
                        // ignore touches on transparent parts of the mask
                        if (getMaskFrame(EditorActivity_1GridMag.this).getMaskBitmap().getPixel(touchX,
                                touchY) != 0) {

                        } else return false;
                    } catch (Exception e) {

                    }
                } else
                    return false;
            }
            lastDown1 = lastDown2 = lastPos1 = lastPos2 = null;

            try {
                // The tracker must see the event before the pointer counts and deltas below are
                // read.
                touchTracker.onMotionEvent(event);

                // One pointer drags: its delta is added to t.
                if (touchTracker.countActivePointers() == 1) {
                    lastDown1 = touchTracker.getCurrentPoint(0);
                    lastPos1 = touchTracker.getPreviousPoint(0);
                    t.add(touchTracker.getPointerDelta(0));
                } else if (touchTracker.countActivePointers() == 2) {
                    lastDown1 = touchTracker.getCurrentPoint(0);
                    lastPos1 = touchTracker.getPreviousPoint(0);
                    lastDown2 = touchTracker.getCurrentPoint(1);
                    lastPos2 = touchTracker.getPreviousPoint(1);

                    //scale
                    Vector2 currentDelta = touchTracker.currentDelta(0, 1);
                    // The ratio of newLength to oldLength scales s, so a finger spread growing
                    // from 100 px to 120 px multiplies s by 1.2; an oldLength of zero skips
                    // scaling to avoid dividing by zero. The angle between the two vectors is then
                    // subtracted from r to follow the twist.
                    Vector2 previousDelta = touchTracker.deltaBetween(0, 1);
                    float oldLength = previousDelta.length();
                    float newLength = currentDelta.length();
                    if (oldLength != 0.0f) {
                        s *= (newLength / oldLength);
                    }

                    //rotation
                    r -= Vector2.angleBetween(currentDelta, previousDelta);
                }
                // invalidate schedules onDraw, which rebuilds drawMatrix from the new values.
                invalidate();
            } catch (Throwable ignored) {


            }
            // Returning true keeps later events of an accepted gesture coming to this view; errors
            // from the tracker are ignored and the event is still consumed.
            return true;
        }

    }


    // Load and show thumbnail images
       public void loadThumbnails() {
              // Fills the gallery with one thumbnail per entry of thumbnailIds, each carrying its
              // array index as the view id. Tapping a thumbnail other than the selected one
              // records it and starts LoadFrameTask for that index; on an exception the shared
              // progress dialog is dismissed.
              for (int index = 0; index < thumbnailIds.length; index++) {
                     View rootView = this.getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
                     ImageView lookupImage = (ImageView) rootView.findViewById(R.id.lookup_img);
                     // The id doubles as the index into maskIds and pipIds, so the three arrays
                     // must stay in the same order.
                     lookupImage.setId(index);
                     lookupImage.setImageResource(thumbnailIds[index]);
                     lookupImage.setLayoutParams(new LinearLayout.LayoutParams(
                             LinearLayout.LayoutParams.WRAP_CONTENT,
                             LinearLayout.LayoutParams.WRAP_CONTENT));
                     pipGallery.addView(rootView);

                     lookupImage.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                   if (busy) return;
                                   try {
                                          // Comparing with selectedIndex skips reloading the frame
                                          // already shown, which also covers the starting frame
                                          // since selectedIndex begins at gridPosition.
                                          if (selectedIndex != v.getId()) {
                                                 selectedIndex = v.getId();
                                                 new LoadFrameTask().execute((Integer) v.getId());
                                          }
                                   } catch (Exception e) {


                                          if (getProgressDialog(EditorActivity_1GridMag.this) != null && getProgressDialog(EditorActivity_1GridMag.this).isShowing())
                                                 getProgressDialog(EditorActivity_1GridMag.this).dismiss();
                                          System.gc();
                                          e.printStackTrace();
                                   }
                            }
                     });


              }
       }

       //recycle view tree
       private void recycleViewTree(View v) {
              // Releases a view tree depth first: each background drawable loses its callback to
              // the view, and each group has its children recursed into and then removed.
              // AdapterView subclasses throw UnsupportedOperationException from removeAllViews,
              // which is caught so the walk goes on.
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

       //add clipart
       @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
       private void addClipArt(Context context, Bitmap b) {

              // Adds a sticker as a ClipArt after mainFrame's other children, bounded by the
              // screen width and height; a null bitmap is ignored.
              if (b != null) {
                     int frameWidth = 0, frameHeight = 0;
                     frameWidth = displayWidth;
                     frameHeight = display.getHeight();


                     com.veldevia.multitouch.ClipArt clipArt = new com.veldevia.multitouch.ClipArt(context, b, frameWidth, frameHeight);

                     mainFrame.addView(clipArt); //add clipArt to main frame
                     // Ids count up from nextViewId, starting at 1000, so each clip art in this
                     // activity gets its own id.
                     clipArt.setId(nextViewId++);
                     // A click on any clip art deselects all of them through disableAllClipArts.
                     clipArt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                   if (busy) return;
                                   disableAllClipArts();

                            }
                     });
              }
       }


       /**
        * Loads the photo passed in the intent through ImageCamPicker and, in onImagesLoaded,
        * builds the editing scene from it. Its own progress dialog stays up until that callback
        * runs.
        */
       private class LoadImageTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {

              private ProgressDialog progressDialog = new ProgressDialog(EditorActivity_1GridMag.this);
              private ImageCamPicker imageLoader = new ImageCamPicker(getApplicationContext(), EditorActivity_1GridMag.this);


              @Override
              protected void onPreExecute() {
                     progressDialog.setCancelable(false);
                     progressDialog.setMessage("Loading...");
                     progressDialog.show();
              }

              @Override
              protected String doInBackground(String... arg0) {

                     // The intent's path list is handed to the picker off the main thread, and
                     // this task is registered as the callback that receives the resolved uris.
                     imageLoader.handleImageRequestMultiple(getIntent().getStringArrayListExtra("imagePathList"));

                     imageLoader.setMultiCallback(this);
                     return null;
              }


              @Override
              public void onImagesLoaded(ArrayList<String> inUri) {

                     // Only the first uri is used, matching the single-path check in onCreate. An
                     // IOException leaves image null, and the activity closes with the
                     // not-supported message.
                     progressDialog.dismiss();
                     Bitmap image = null;
                     try {
                            ParcelFileDescriptor imageFd = getContentResolver().openFileDescriptor(Uri.parse(inUri.get(0)), "r");
                            image = BitmapFactory.decodeFileDescriptor(
                                    imageFd.getFileDescriptor(), null, new BitmapFactory.Options());
                            imageFd.close();
                     } catch (IOException e) {
                            e.printStackTrace();
                     }
                     if (image != null) {
                            setInflatedView(EditorActivity_1GridMag.this,
                                    new SandboxView(getActivityContext(EditorActivity_1GridMag.this), image));


                            // A freshly generated id is stored as currentViewId and put on the
                            // photo view so SandboxView.onTouch can recognise it for the mask
                            // test.
                            setCurrentViewId(EditorActivity_1GridMag.this, View.generateViewId());
                            getInflatedView(EditorActivity_1GridMag.this).setId(getCurrentViewId(EditorActivity_1GridMag.this));
                            // The first frame is decoded at gridPosition without the decode
                            // options that LoadFrameTask uses for later switches.
                            setMaskBitmap(EditorActivity_1GridMag.this, BitmapFactory.decodeResource(getAppResources(EditorActivity_1GridMag.this), getMaskIds(EditorActivity_1GridMag.this)[getGridPosition(EditorActivity_1GridMag.this)]));
                            setPipBitmap(EditorActivity_1GridMag.this, BitmapFactory.decodeResource(getAppResources(EditorActivity_1GridMag.this), getPipIds(EditorActivity_1GridMag.this)[getGridPosition(EditorActivity_1GridMag.this)]));


                            // setInflatedView above must run before this call, since
                            // setFrameDrawables adds inflatedView into the mask layout.
                            setFrameDrawables(new BitmapDrawable(getAppResources(EditorActivity_1GridMag.this), getMaskBitmap4(EditorActivity_1GridMag.this)),
                                    new BitmapDrawable(getAppResources(EditorActivity_1GridMag.this), getPipBitmap(EditorActivity_1GridMag.this)));


                            // Thumbnails appear only after a photo has loaded, so a frame switch
                            // cannot start before there is a photo view to keep.
                            loadThumbnails();
                            // The same decoded image also feeds the blurred backdrop.
                            new BlurTask().execute(image);
                     } else {
                            Toast.makeText(getActivityContext(EditorActivity_1GridMag.this),
                                    getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
                            finish();
                     }

              }


       }

       //launch method to load main bitmap/image
       void startLoadImageTask() {

              // Takes no arguments because the task reads the image list from the intent itself.
              LoadImageTask loadImageTask = new LoadImageTask();
              loadImageTask.execute();
       }

       /**
        * Switches to frame index pos: decodes its mask and frame bitmaps off the main thread with
        * the stored decode options while the non-cancelable shared progress dialog is up, then
        * installs them through setFrameDrawables on the main thread. The photo view and its
        * transform are kept.
        */
       class LoadFrameTask extends AsyncTask<Integer, Void, Void> {


              @Override
              protected Void doInBackground(Integer... position) {

                     int pos = position[0];

                     // pos comes from a thumbnail id, and both arrays have as many entries as
                     // thumbnailIds, so it is a valid index into each.
                     setMaskBitmap(EditorActivity_1GridMag.this, BitmapFactory.decodeResource(getAppResources(EditorActivity_1GridMag.this), getMaskIds(EditorActivity_1GridMag.this)[pos], getMaskOptions(EditorActivity_1GridMag.this)));
                     setPipBitmap(EditorActivity_1GridMag.this, BitmapFactory.decodeResource(getAppResources(EditorActivity_1GridMag.this), getPipIds(EditorActivity_1GridMag.this)[pos], getPipOptions(EditorActivity_1GridMag.this)));


                     return null;
              }

              @Override
              protected void onPreExecute() {
                     // The shared dialog from initViews is made non-cancelable so the user cannot
                     // act until the new frame is installed.
                     getProgressDialog(EditorActivity_1GridMag.this).setCancelable(false);
                     getProgressDialog(EditorActivity_1GridMag.this).setMessage("Loading...");
                     getProgressDialog(EditorActivity_1GridMag.this).show();
              }

              @Override
              protected void onPostExecute(Void result) {
                     super.onPostExecute(result);
                     getProgressDialog(EditorActivity_1GridMag.this).dismiss();

                     // onPostExecute runs on the main thread, which setFrameDrawables needs since
                     // it changes views.
                     setFrameDrawables(new BitmapDrawable(getAppResources(EditorActivity_1GridMag.this), getMaskBitmap4(EditorActivity_1GridMag.this)),
                             new BitmapDrawable(getAppResources(EditorActivity_1GridMag.this), getPipBitmap(EditorActivity_1GridMag.this)));
              }
       }

       //save image task class
       private class SaveImageTask extends AsyncTask<String, Void, Uri> {
              /**
               * Writes the current composition to shared storage and hands the resulting uri to
               * showAdThenShare. From Android Q the bitmap is captured from mainFrame's drawing
               * cache in onPreExecute and stored through MediaStore in the background; on older
               * versions saveLayoutAsPng writes the layout as PNG in the background and the file
               * is handed to the media scanner.
               */
              private ProgressDialog progressDialog = new ProgressDialog(EditorActivity_1GridMag.this);
              private File savedFile;
              private Bitmap frameBitmap;


              @Override
              protected void onPreExecute() {
                     progressDialog.setCancelable(false);
                     progressDialog.setMessage("Creating your image...");

                     progressDialog.show();
                     // Capturing here, on the main thread, takes the view's pixels before
                     // doInBackground starts.
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            getMainFrame(EditorActivity_1GridMag.this).setDrawingCacheEnabled(true);
                            getMainFrame(EditorActivity_1GridMag.this).buildDrawingCache();
                            frameBitmap = getMainFrame(EditorActivity_1GridMag.this).getDrawingCache();
                     }
              }

              @Override
              protected Uri doInBackground(String... arg0) {
                     Uri uri2 = null;
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Bitmap bitmap = frameBitmap;
                            // A random UUID name keeps each save from overwriting an earlier one.
                            String filename = UUID.randomUUID().toString();
                            uri2 = saveBitmapToGallery("Valvatix", bitmap, filename);
                     } else {
                            // The path built here must match the savedFile path below, which is
                            // used to check that the PNG was written.
                            String fileName = UUID.randomUUID().toString() + ".png";
                            saveLayoutAsPng(getMainFrame(EditorActivity_1GridMag.this), Environment.getExternalStorageDirectory()
                                    + "/Valvatix" + "/" + fileName);
                            savedFile = new File(Environment.getExternalStorageDirectory() +
                                    "/Valvatix" + "/" + fileName);
                            // The scan registers the new file with the media store so gallery apps
                            // can list it; its completion callback does nothing.
                            MediaScannerConnection.scanFile(getActivityContext(EditorActivity_1GridMag.this), new String[]{savedFile.toString()}, null,
                                    new MediaScannerConnection.OnScanCompletedListener() {
                                           public void onScanCompleted(String path, Uri uri) {

                                           }
                                    });

                            // The file uri is returned only when the PNG exists, so a failed write
                            // ends in the "Problem while saving image" message.
                            if (savedFile.exists()) {
                                   uri2 = Uri.fromFile(savedFile);
                            }

                     }

                     return uri2;


              }

              @Override
              protected void onPostExecute(final Uri uri) {
                     progressDialog.dismiss();
                     System.gc();
                     // A null uri means neither storage path produced an image.
                     if (uri != null) {
                            showAdThenShare(uri);
                     } else {
                            Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
                     }


              }
       }

       //listener and handler for user clicks UI
       @Override
       public void onClick(View view) {

              // Central click handler for the sticker and save buttons. Clicks are ignored while
              // the sticker sheet is visible or while busy is set.
              if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null && getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible())
                     return;
              if (busy) return;

              final int id = view.getId();
              if (id == R.id.Sticker_btn) {
                     disableAllClipArts();
                     // A new sheet is created per tap and kept in drataRel so the sticker observer
                     // can dismiss it.
                     drataRel = new StickerBottomSheetFragment();
                     drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");

              } else if (id == R.id.save) {
                     // Unlike the check above, this blocks saving whenever the sheet is still
                     // attached, even if it is not visible.
                     if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null)
                            return;
                     // Accepts a save at most once per ten seconds of uptime. With a previous save
                     // at 5,000 ms, a tap at 12,000 ms is rejected because 7,000 is under 10,000,
                     // while one at 15,000 ms passes. The initial value 0 only blocks a tap within
                     // the first ten seconds after boot, and onActivityResult resets it to 0 when
                     // the share screen returns.
                     if (SystemClock.elapsedRealtime() - lastSaveTime < 10000) // 10 sec
                     {

                            return;
                     }
                     lastSaveTime = SystemClock.elapsedRealtime();
                     // Clip arts are deselected before the frame is captured for saving.
                     disableAllClipArts();
                     new SaveImageTask().execute();

              }

       }

       /**
        * The sticker sheet from the last Sticker_btn tap; the sticker observer in onCreate
        * dismisses it.
        */
       private StickerBottomSheetFragment drataRel;           //sticker


       /**
        * Sends a Firebase screen_view event carrying the given screen name and this class's simple
        * name as the screen class.
        */
       private void logEvent(String eventName) {

              Bundle params = new Bundle();
              params.putString("screen_name", eventName);
              params.putString("screen_class", EditorActivity_1GridMag.this.getClass().getSimpleName());
              this.analytics.logEvent("screen_view", params);
       }


       /**
        * Id of the current photo view, compared in SandboxView.onTouch to decide whether the mask
        * test applies.
        */
       private int currentViewId;
       /**
        * Next id to give a clip art; incremented once per added sticker.
        */
       private int nextViewId = 1000;

       /**
        * These static accessors take the activity instance and read or write one of its fields
        * directly; the inner tasks and SandboxView reach the shared state through them. The
        * setters return the value they just stored.
        */
       public static Context getActivityContext(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.context;
       }

       public static ProgressDialog getProgressDialog(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.progressDialog;
       }

       public static MaskFrameLayout getMaskFrame(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.maskFrame;
       }

       public static Resources getAppResources(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.resources;
       }

       public static FrameLayout getMainFrame(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.mainFrame;
       }

       /**
        * Returns the current mask bitmap, the one stored by setMaskBitmap.
        */
       public static Bitmap getMaskBitmap4(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.maskBitmap;
       }

       public static AdRevenueTracker getAdRevenueLogger(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.adRevenueLogger;
       }

       public static Bitmap getPipBitmap(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.pipBitmap;
       }

       public static InterstitialAd getInterstitialAd(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.interstitialAd;
       }

       public static BitmapFactory.Options getMaskOptions(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.maskOptions;
       }

       public static BitmapFactory.Options getPipOptions(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.pipOptions;
       }

       public static View getInflatedView(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.inflatedView;
       }

       public static int[] getMaskIds(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.maskIds;
       }

       public static int[] getPipIds(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.pipIds;
       }

       public static boolean isBusy(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.busy;
       }

       public static int setTouchX(EditorActivity_1GridMag editor1GridMag, int X) {
              editor1GridMag.touchX = X;
              return editor1GridMag.touchX;
       }

       public static int setTouchY(EditorActivity_1GridMag editor1GridMag, int Y) {
              editor1GridMag.touchY = Y;
              return editor1GridMag.touchY;
       }

       public static int getTouchX(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.touchX;
       }

       public static int getTouchY(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.touchY;
       }

       public static View setInflatedView(EditorActivity_1GridMag editor1GridMag, View view) {
              editor1GridMag.inflatedView = view;
              return editor1GridMag.inflatedView;
       }

       private static int setCurrentViewId(EditorActivity_1GridMag editor1GridMag, int cyrrent_view_id) {
              editor1GridMag.currentViewId = cyrrent_view_id;
              return editor1GridMag.currentViewId;
       }

       private static int getCurrentViewId(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.currentViewId;
       }

       private static Bitmap setMaskBitmap(EditorActivity_1GridMag editor1GridMag, Bitmap bmp) {
              editor1GridMag.maskBitmap = bmp;
              return editor1GridMag.maskBitmap;
       }

       public static Bitmap setPipBitmap(EditorActivity_1GridMag editor1GridMag, Bitmap bmp) {
              editor1GridMag.pipBitmap = bmp;
              return editor1GridMag.pipBitmap;
       }

       public static InterstitialAd setInterstitialAd(EditorActivity_1GridMag editor1GridMag, InterstitialAd interstitialAd) {
              editor1GridMag.interstitialAd = interstitialAd;
              return editor1GridMag.interstitialAd;
       }

       public static SquareImageView getPreviewImage(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.previewImage;
       }

       public static int getSelectedIndex(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.selectedIndex;
       }

       public static int setSelectedIndex(EditorActivity_1GridMag editor1GridMag, int index) {
              editor1GridMag.selectedIndex = index;
              return editor1GridMag.selectedIndex;
       }

       public static int getGridPosition(EditorActivity_1GridMag editor1GridMag) {
              return editor1GridMag.gridPosition;
       }



       // preview thumbnails of the frames
       int[] thumbnailIds = {
              R.drawable.prev_one1,
              R.drawable.prev_one2,
              R.drawable.prev_one3,
              R.drawable.prev_one4,
              R.drawable.prev_one5,
              R.drawable.prev_one6,
              R.drawable.prev_one7,
              R.drawable.prev_one8,
              R.drawable.prev_one9,
       };

       // measured resources
       int[] maskIds = {
              R.drawable.one_frame_mask1,
              R.drawable.one_frame_mask2,
              R.drawable.one_frame_mask3,
              R.drawable.one_frame_mask4,
              R.drawable.one_frame_mask5,
              R.drawable.one_frame_mask6,
              R.drawable.one_frame_mask7,
              R.drawable.one_frame_mask8,
              R.drawable.one_frame_mask9,
       };

       /**
        * pipIds, maskIds and thumbnailIds each list nine drawables and are index-aligned:
        * thumbnail i previews the frame built from mask i and pip i. Adding a frame needs an entry
        * at the same position in all three, and positions from the intent or the gallery must stay
        * within 0..8.
        */
       int[] pipIds = {
              R.drawable.one_frame_pip1,
              R.drawable.one_frame_pip2,
              R.drawable.one_frame_pip3,
              R.drawable.one_frame_pip4,
              R.drawable.one_frame_pip5,
              R.drawable.one_frame_pip6,
              R.drawable.one_frame_pip7,
              R.drawable.one_frame_pip8,
              R.drawable.one_frame_pip9,
       };

}
