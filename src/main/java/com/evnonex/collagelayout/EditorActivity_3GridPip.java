/*
 * Shows three images from the launching intent, each in its own SandboxView that can be panned,
 * pinched and rotated inside a MaskFrameLayout, over a blurred square background. The layout is a
 * square sized to the screen width. onCreate checks the intent, sizes mainFrame and starts
 * LoadImagesTask. Its onImagesLoaded callback decodes the bitmaps, builds the sandboxes, applies
 * the masks chosen by positionInGrid, fills both galleries and blurs the first image into
 * squareImage. After that, gallery taps swap masks or backgrounds, toolbar clicks mirror the
 * collage or add stickers, and the save and text buttons snapshot mainFrame, write it to
 * MediaStore or a file, and pass the Uri on to Photoshare or TextActivity. The busy flag gates
 * every click and touch handler, and applyMaskDrawables re-adds sandbox1 to sandbox3, so those
 * views must exist before any mask is applied.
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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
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
 * Besides the toolbar click handling in onClick, this activity is the touch listener in onTouch
 * and the ImagePickListener that ImageCamPicker reports to through onImagePicked once a crop
 * result is handled.
 */
public class EditorActivity_3GridPip extends AppCompatActivity implements OnClickListener, OnTouchListener, ImagePickListener {
	/**
	 * Request code checked in onActivityResult for sticker results. SaveAndEditTextTask starts
	 * TextActivity with the literal 1, which equals this value, so the text screen's result also
	 * goes through the requestSticker branch.
	 */
	public static int requestSticker = 1;
	/**
	 * Result code for Photoshare; when it returns, onActivityResult resets lastSaveTime so the
	 * next save tap is not held back by the 10 second guard.
	 */
	public static int requestphototshare = 3;
	/**
	 * A RESULT_OK under this code carries a "NewImagePath" extra that is passed to ImageCamPicker,
	 * and the result then comes back through onImagePicked.
	 */
	public static int requestCrop = 123;
	/**
	 * Id for the next sticker view; addStickerView post-increments it, so the first sticker gets
	 * 1000, the second 1001, and so on.
	 */
	public int nextViewId = 1000;
	/**
	 * touchX and touchY hold the last touch point tested by SandboxView.onTouch. positionInGrid
	 * indexes the four mask arrays. mirrorState toggles between 0 (normal) and 1 (flipped).
	 */
	public int touchX, touchY, positionInGrid, mirrorState = 0;
	/**
	 * Resource arrays obtained in onCreate. maskOne, maskTwo, maskThree and pipImages are read at
	 * positionInGrid for the initial layout. The thumbnail arrays set how many entries each
	 * gallery gets.
	 */
	public TypedArray pipFrameThumbs, backgroundThumbs, maskOne, maskTwo, maskThree, pipImages;
	public View decorView;
	public ImageView changeBackgroundIcon, pipFrameIcon, stickerIcon, mirrorIcon, textIcon, backButton;
	public ShimmerFrameLayout bannerShimmer;
	public FrameLayout mainFrame, inflatedLayout, frame4, adContainer;
	public LinearLayout pipFrameGallery, backgroundGallery;
	/**
	 * Shows the background: the blurred picture, or a gradient picked in the background gallery.
	 */
	public SquareImageView squareImage;
	/**
	 * Only used to check that the intent carried exactly three paths; LoadImagesTask reads the
	 * list from the intent again.
	 */
	public String imagePath1, imagePath2, imagePath3;
	public MaskFrameLayout maskFrame1, maskFrame2, maskFrame3;
	/**
	 * pipMask1 to pipMask3 are the masks for maskFrame1 to maskFrame3, and pipMask4 is the
	 * background of frame4. Each frame choice replaces them, and onBackPressed recycles them.
	 */
	public Bitmap pipMask1 = null, pipMask2 = null, pipMask3 = null, pipMask4 = null;
	/**
	 * Holds the sticker sheet opened most recently from the sticker button; the sticker observer
	 * in onCreate dismisses it after a sticker is chosen.
	 */
	public StickerBottomSheetFragment drataRel;
	public TextView saveButton;
	public Display display;
	public int screenWidth;
	/**
	 * elapsedRealtime of the last accepted save tap; 0 means no save is pending.
	 */
	public long lastSaveTime = 0;
	public Context context;
	public ProgressDialog loadingDialog;
	public Dialog loadingAdDialog;
	/**
	 * Set when the interstitial loads and cleared when showAdThenOpenPhotoshare uses it or a load
	 * fails.
	 */
	public Boolean adLoaded = false;
	public AdViewModel drawableViewModel;
	/**
	 * When true, gallery taps, toolbar clicks, sticker clicks and sandbox touches all return
	 * without doing anything.
	 */
	public boolean busy = false;
	public Resources resources;
	public AdView adView;
	public InterstitialAd interstitialAd;
	/**
	 * The three SandboxViews created in onImagesLoaded; applyMaskDrawables puts them back into
	 * their frames each time it runs.
	 */
	public View sandbox1, sandbox2, sandbox3;
	/**
	 * Ids generated for sandbox1 to sandbox3; SandboxView.onTouch compares the touched view's id
	 * with these to choose which mask frame to hit-test.
	 */
	public int idFirst, idSecond, idThird;
	public AdRevenueTracker adRevenueTracker;

	public SharedPreferences prefs;
	/**
	 * Sends the event to the frame's first child when that child is a SandboxView, and otherwise
	 * to the frame itself. On an empty frame getChildAt(0) returns null, the instanceof test
	 * fails, and the frame gets the event.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public void dispatchTouchToChild(FrameLayout frame, MotionEvent event) {
		if (frame.getChildAt(0) instanceof SandboxView) {
			frame.getChildAt(0).dispatchTouchEvent(event);
		} else {
			frame.dispatchTouchEvent(event);
		}
	}
	// Convert Drawable to Bitmap
	public Bitmap toBitmap(Drawable drawable) {
		// A BitmapDrawable hands back its own backing bitmap. Any other drawable is rasterised at
		// a fixed 400x400.
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		} else {
			// If it's not a BitmapDrawable, create a new Bitmap and draw the Drawable on it
			int width = 400; // Define desired width
			int height = 400; // Define desired height
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// A new drawable has empty bounds and would draw nothing, so the bounds are set to the
			// whole canvas.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		}
	}
	/**
	 * Builds the anchored adaptive banner size from the ad view's width in dp. Example: before
	 * layout the adView width is 0, so on a 1080 px wide screen with density 2.625 the width used
	 * is 1080 / 2.625 = 411 dp after truncation.
	 */
	public AdSize getAdSize() {
		// Determine the screen width (in pixels)
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		// Despite its name, this variable holds the display density, which is the divisor that
		// turns pixels into dp below.
		float widthPixels = outMetrics.density;
		float adWidth = adView.getWidth();

		// Fallback in case adView width is 0
		if (adWidth == 0) {
			adWidth = outMetrics.widthPixels;
		}

		int adWidthInDp = (int) (adWidth / widthPixels);

		// Create Adaptive Ad Size using the device's width
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthInDp);
	}
	/**
	 * Registered in a field initialiser, so registration happens while the activity is
	 * constructed, before it reaches STARTED, as the Activity Result API requires. It receives
	 * images from the photo picker opened by pickNewImage.
	 */
	public ActivityResultLauncher<PickVisualMediaRequest> imagePicker = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback<Uri>() {
		@Override
		public void onActivityResult(Uri imagePath) {
			// A null Uri means the picker was closed without a choice; only a toast is shown.
			if (imagePath == null) {
				Toast.makeText(EditorActivity_3GridPip.this, "No image Selected", Toast.LENGTH_SHORT).show();
			} else {
				EditorActivity_3GridPip editorActivity_3GridPip = EditorActivity_3GridPip.this;
				// Grants read access on the picked Uri to the package of the stored context before
				// the content resolver opens it.
				editorActivity_3GridPip.grantUriPermission(getContext(editorActivity_3GridPip).getPackageName(), imagePath, Intent.FLAG_GRANT_READ_URI_PERMISSION);
				// Dismisses any loadingDialog left open by showLoadingDialog before the picked
				// image is decoded.
				hideLoadingDialog(editorActivity_3GridPip);
				// try-with-resources closes the descriptor. The image is decoded at full size with
				// default options, and BlurTask then crops and blurs it into the background.
				try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(imagePath, "r")) {
					// Get bitmap
					Bitmap bitmapImg2 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(),
							null, new BitmapFactory.Options());
					if (bitmapImg2 != null) {
						// Blur it into the background
						new BlurTask().execute(bitmapImg2);
					} else {
						Toast.makeText(getContext(EditorActivity_3GridPip.this), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
					}
				} catch (IOException fnfe) {
					fnfe.printStackTrace();
				}
			}
		}
	});
	/**
	 * Limits the system photo picker to still images; the choice arrives in the imagePicker
	 * callback.
	 */
	public void launchImagePicker() {
		// Define the desired file type (image)
		PickVisualMediaRequest pickRequest = new PickVisualMediaRequest.Builder()
				.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
				.build();
		imagePicker.launch(pickRequest);
	}

	/**
	 * Must run after setContentView, because every lookup here searches the activity layout. It
	 * inflates the three-grid frame and sets the starting toolbar state with the frame gallery
	 * open.
	 */
	public void initViews() {
		inflatedLayout = findViewById(R.id.Inflatelayout);
		pipFrameGallery = findViewById(R.id.Pipframe_gallery);
		backgroundGallery = findViewById(R.id.BackgroundGallery);
		mainFrame = findViewById(R.id.mainframelayout);
		squareImage = findViewById(R.id.squareImageview);
		saveButton = findViewById(R.id.save);
		pipFrameIcon = findViewById(R.id.Pipframe_image);
		changeBackgroundIcon = findViewById(R.id.ChangeBackground_image);
		stickerIcon = findViewById(R.id.Sticker_image);
		mirrorIcon = findViewById(R.id.Mirror_image);
		textIcon = findViewById(R.id.Text_image);
		// Inflate the initial layout
		final View inflatedLayout = getLayoutInflater().inflate(R.layout.frameinflate_for3grid, mainFrame, false);
		this.inflatedLayout.addView(inflatedLayout);

		// Initialize the mask frames
		maskFrame1 = inflatedLayout.findViewById(R.id.three_maskedframelayout1);
		maskFrame2 = inflatedLayout.findViewById(R.id.three_maskedframelayout2);
		maskFrame3 = inflatedLayout.findViewById(R.id.three_maskedframelayout3);
		frame4 = inflatedLayout.findViewById(R.id.three_framelayout4);

		pipFrameGallery.setVisibility(View.VISIBLE);
		backgroundGallery.setVisibility(View.GONE);
		pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
		changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
		stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
		mirrorIcon.setBackgroundResource(R.drawable.reflect);
		textIcon.setBackgroundResource(R.drawable.text_block_icon);
		saveButton.setBackgroundResource(R.drawable.save);
	}
	/**
	 * Requires adView to exist already, with its ad unit id set, which setupBannerAd does before
	 * calling this. The size is computed on each call from the current width.
	 */
	public void loadBannerAd() {

		AdSize adSize = getAdSize();
		// Set the adaptive ad size on the ad view.
		adView.setAdSize(adSize);

		// Start loading the ad in the background.
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		// The listener is attached after loadAd. Only the loaded event is handled: it stops the
		// placeholder shimmer and hides it.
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
	 * Shows the shimmer placeholder only when some network is connected. It creates the AdView in
	 * code, places it in the adView container and sets its unit id before loading, and sends each
	 * paid event to the revenue tracker both as a logged impression and as tracked revenue.
	 */
	public void setupBannerAd() {
		bannerShimmer = findViewById(R.id.banner_shimmer_select);


		if (isConnectedToInternet()){
			bannerShimmer.setVisibility(View.VISIBLE);
			bannerShimmer.startShimmer();
		}else {
			bannerShimmer.setVisibility(View.GONE);

		}

		adView = new AdView(this);
		adContainer = findViewById(R.id.adView);
		adContainer.addView(adView);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

		loadBannerAd();
		adView.setOnPaidEventListener(new OnPaidEventListener() {
			@Override
			public void onPaidEvent(@NonNull AdValue adValue) {
				getAdRevenueTracker(EditorActivity_3GridPip.this).logPaidImpression(adValue, "YOUR_BANNER_AD_UNIT_ID");
				getAdRevenueTracker(EditorActivity_3GridPip.this).trackAdRevenue(adValue);
			}
		});
	}
	/**
	 * Starts the share screen with the saved image Uri as its data and a native ad unit id as an
	 * extra. The result comes back under requestphototshare, and a slide-in transition is applied.
	 */
	public void openPhotoshare(Uri imageUri) {
		Intent intent = new Intent(this, Photoshare.class);
		intent.setData(imageUri);
		intent.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");
		startActivityForResult(intent, requestphototshare);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	/**
	 * If an interstitial is ready, shows the full-screen loading dialog and waits 2000 ms. It then
	 * clears adLoaded, opens Photoshare, and shows the interstitial over it when the
	 * "inter_pip_save" preference is "1" (the default) and the ad is still held. Otherwise
	 * Photoshare opens at once.
	 */
	public void showAdThenOpenPhotoshare(Uri imageUri) {
		if (adLoaded) {
			showLoadingAdDialog();
			// The no-argument Handler binds to the calling thread's looper. This is called from
			// onPostExecute on the main thread, so the delayed runnable also runs there.
			new Handler().postDelayed(new Runnable() {
				public void run() {
					adLoaded = false;
					openPhotoshare(imageUri);
					if (prefs.getString("inter_pip_save", "1").equals("1")){
						if (interstitialAd != null) {
							interstitialAd.show(EditorActivity_3GridPip.this);
						}
					}
				}
			}, 2000);

		} else {
			openPhotoshare(imageUri);
		}
	}
	
	/**
	 * Pre-Android 10 save path. It renders the frame's drawing cache, makes the Valvatix folder
	 * under the external storage root, and writes a PNG to path, which both callers build inside
	 * that same folder. PNG is lossless, so the 100 quality value has no effect.
	 */
	public Bitmap saveDrawingCache(FrameLayout mainFrame, String path) {

		mainFrame.setDrawingCacheEnabled(true);

		mainFrame.buildDrawingCache();
		Bitmap b = mainFrame.getDrawingCache();

		try {

			String extr = String.valueOf(Environment.getExternalStorageDirectory());
			File mFolder = new File(extr + File.separator + "Valvatix" + File.separator);
			// mkdirs returns false when the folder already exists; the result is not checked, and
			// the write that follows decides success.
			mFolder.mkdirs();
			try (FileOutputStream fos = new FileOutputStream(path)) {
				b.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
			}

		} catch (Exception e) {
		} finally {
			mainFrame.destroyDrawingCache();
		}

		System.gc();
		return b;
	}
	/**
	 * Android 10 and later only; on older versions it returns null without writing. It inserts an
	 * image row under Pictures/folderName, named bitmapName plus ".jpg", and writes a quality-100
	 * JPEG. If writing fails after the row is inserted, the row is deleted and null is
	 * returned.
	 */
	public Uri saveToMediaStore(String folderName, Bitmap bitmap, String bitmapName) {

		// With a null stream the closeQuietly call in the catch block does nothing. The row is
		// deleted only if insert had already returned a Uri.
		FileOutputStream fos = null;
		Uri uri = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ContentResolver resolver = getContentResolver();
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DISPLAY_NAME, bitmapName + ".jpg");
				values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
				values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
				// insert can return null; requireNonNull then throws, and the catch block turns
				// that into a null result.
				uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

				// The cast fails with ClassCastException if the resolver returns another
				// OutputStream type; that too lands in the catch block, which deletes the row.
				fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(uri));

				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				Objects.requireNonNull(fos);
				fos.close();

			}
		} catch (Exception e) {
			e.printStackTrace();
			closeQuietly(fos);
			if (uri != null) {
				getContentResolver().delete(uri, null, null);
				uri = null;
			}
		}

		return uri;
	}
	/**
	 * Same as saveToMediaStore but into a Temp subfolder, except that a row whose write fails is
	 * kept and its Uri returned. It is used for the image passed to the text screen.
	 */
	public Uri saveToTempMediaStore(String folderName, Bitmap bitmap, String bitmapName) {

		// On Android 9 and below nothing is written and null is returned; the text task handles
		// those versions with saveDrawingCache instead.
		FileOutputStream fos = null;
		Uri uri = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ContentResolver resolver = getContentResolver();
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DISPLAY_NAME, bitmapName + ".jpg");
				values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
				// For folderName "Valvatix" this gives Pictures/Valvatix/Temp, which keeps the
				// text-screen input apart from finished saves.
				values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName + "/Temp");
				uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

				fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(uri));

				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				Objects.requireNonNull(fos);
				fos.close();

			}
		} catch (Exception e) {
			e.printStackTrace();
			// Unlike saveToMediaStore, the inserted row is not deleted here, so a partly written
			// entry can be returned as the result.
			closeQuietly(fos);
		}

		return uri;
	}

	/**
	 * Closes a stream on a failure path; a second failure while closing is ignored so the first
	 * one is the one reported.
	 */
	private void closeQuietly(FileOutputStream fos) {
		if (fos != null) {
			try {
				fos.close();
			} catch (IOException ignored) {
			}
		}
	}
	/**
	 * Adds one thumbnail per backgroundThumbs entry and uses the index as the thumbnail's view id,
	 * so the click switch maps index 0 to the photo picker and indices 1 to 15 to gradiantbig1 to
	 * gradiantbig15. Any index above 15 matches no case and does nothing.
	 */
	public void populateBackgroundGallery() {
		for (int i = 0; i < backgroundThumbs.length(); i++) {
			// Inflated with a null root, so the item's root layout params are not applied; the
			// image gets explicit WRAP_CONTENT params instead.
			View v = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
			final ImageView img = v.findViewById(R.id.lookup_img);
			img.setId(i);
			img.setImageResource(backgroundThumbs.getResourceId(i, 0));
			img.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			backgroundGallery.addView(v);
			img.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (busy) {
						return;
					}
					Bitmap backgroundBmp;
					switch (v.getId()) {
						case 0 : // Choose new image
							pickNewImage();
							break;
						case 1 :
							// Gradient backgrounds are decoded at full resource size on every tap
							// and shown as they are, without the crop or blur that picked photos
							// get.
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig1);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 2 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig2);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 3 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig3);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 4 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig4);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 5 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig5);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 6 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig6);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 7 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig7);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 8 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig8);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 9 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig9);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 10 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig10);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 11 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig11);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 12 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig12);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 13 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig13);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 14 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig14);
							squareImage.setImageBitmap(backgroundBmp);
							break;
						case 15 :
							backgroundBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig15);
							squareImage.setImageBitmap(backgroundBmp);
							break;
					}
				}
			});
		}
	}

	/**
	 * Adds one thumbnail per pipFrameThumbs entry, with the index as its view id. Each of indices
	 * 0 to 12 decodes three masks and one frame image and passes them to applyMaskDrawables. This
	 * gallery is only filled in onImagesLoaded after the sandboxes exist, so applyMaskDrawables
	 * always has views to re-add.
	 */
	public void populatePipFrameGallery() {
		for (int i = 0; i < pipFrameThumbs.length(); i++) {
			View v = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
			final ImageView img = (ImageView) v.findViewById(R.id.lookup_img);
			img.setId(i);
			img.setImageResource(pipFrameThumbs.getResourceId(i, 0));
			img.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			pipFrameGallery.addView(v);
			img.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (busy) {
						return;
					}
					try {
						switch (v.getId()) {

							case 0 :
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_1_1);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_1_2);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_1_3);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_1_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);

								break;

							case 1 :
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_2_1);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_2_2);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_2_3);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_2_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);
								break;

							case 2 :
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_3_1);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_3_2);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_3_3);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_3_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);
								break;
						 case 3:
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_4_1);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_4_2);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_4_3);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_4_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);
								break;
						 case 4:
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_5_1);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_5_2);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_5_3);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_5_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);
								break;
						 	case 5:
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_6_1);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_6_2);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_6_3);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_6_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);
								break;
						 case 6:
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_7_1);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_7_2);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_7_3);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_7_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);
								break;
						 case 7:
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_8_1);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_8_2);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_8_3);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_8_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);
								break;
						 case 8:
								// In this layout, and in cases 11 and 12, the mask resources are
								// loaded in a different suffix order. Here maskFrame1 receives the
								// _3 mask and maskFrame3 the _1 mask.
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_9_3);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_9_2);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_9_1);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_9_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);
								break;
						 	case 9:
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_10_1);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_10_2);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_10_3);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_10_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);
								break;
						 	case 10:
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_11_1);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_11_2);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_11_3);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_11_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);
								break;
						 case 11:
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_12_2);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_12_3);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_12_1);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_12_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);
								break;
						 case 12:
								pipMask1 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_13_3);
								pipMask2 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_13_2);
								pipMask3 = BitmapFactory.decodeResource(resources, R.drawable.pipmask3grid_13_1);
								pipMask4 = BitmapFactory.decodeResource(resources, R.drawable.pip3grid_13_1);

								applyMaskDrawables(new BitmapDrawable(resources, pipMask1), // mask1
										new BitmapDrawable(resources, pipMask2), // mask2
										new BitmapDrawable(resources, pipMask3), // mask3
										new BitmapDrawable(resources, pipMask4) // main masked frame bg
								);
								break;
						}
					} catch (Exception ignored) {
						System.gc();
						ignored.printStackTrace();
					}
				}
			});
		}
	}
	/**
	 * Creates a new non-cancelable dialog on each call, replacing the reference, so
	 * dismissLoadingDialog can only close the latest one. It is shown in the crop branch of
	 * onActivityResult.
	 */
	public void showLoadingDialog() {
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setCancelable(false);
		loadingDialog.setMessage("Loading...");
		loadingDialog.show();
	}

	/**
	 * Closes the latest loading dialog if one was ever created; it is called when a picked or
	 * cropped image arrives.
	 */
	public void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}


	/**
	 * Goes through the tree depth-first. It detaches each view's background drawable callback,
	 * then removes the children of each group once its subtree has been handled. The loop reads
	 * the child count before any removal, so every child is visited.
	 */
	public void recycleViewTree(View rootView){
		if (rootView.getBackground() != null) {
			rootView.getBackground().setCallback(null);
		}

		if (rootView instanceof ViewGroup) {
			ViewGroup rootViewGroup = (ViewGroup) rootView;
			for(int i = 0 ; i < rootViewGroup.getChildCount(); i++){
				// recursive call
				recycleViewTree(rootViewGroup.getChildAt(i));
			}
			try {
				((ViewGroup) rootView).removeAllViews();

			} catch (UnsupportedOperationException e) {
				// AdapterViews, ListViews and potentially other ViewGroups don't
				// support the removeAllViews operation
			}
		}
	}
	/**
	 * Returns true as soon as any network reported by ConnectivityManager is in the CONNECTED
	 * state. If there is no service, no info, or an exception, it returns false.
	 */
	public boolean isConnectedToInternet() {//CHECK INTERNET CONNECTION
		try {
			final ConnectivityManager connectivity = (ConnectivityManager) getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
			if (connectivity != null) {
				final NetworkInfo[] info = connectivity.getAllNetworkInfo();
				if (info != null) {
					for (final NetworkInfo internetStatus : info) {
						if (internetStatus.getState() == NetworkInfo.State.CONNECTED) {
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
	 * Logs a screen_view event with the given name as the screen name and this activity as the
	 * screen class, using the analytics instance held statically by EditorApplication.
	 */
	public void logEvent(String event) {
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.SCREEN_NAME, event);
		params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EditorActivity_3GridPip");
		EditorApplication.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
	}

	// Called with the image picked as the new background
	@Override
	public void onImagePicked(Uri imageUri) {
		// Closes the dialog opened in the crop branch of onActivityResult. A null Uri leaves the
		// background unchanged.
		dismissLoadingDialog();

		// Check if an image was selected
		if (imageUri != null) {
			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(imageUri, "r")) {
				// Decode the image from its Uri
				Bitmap bitmapImg2 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());

				// Check if it's not null
				if (bitmapImg2 != null) {
					// Blur it into the background
					new BlurTask().execute(bitmapImg2);
				} else {
					// Uses the context field, which onCreate sets to this activity.
					Toast.makeText(context, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
				}
			} catch (IOException fnfe) {
				fnfe.printStackTrace();
			}
		}
	}

	/**
	 * Handles three request codes. A crop result hands the new path to ImageCamPicker. A sticker
	 * or text result restores the text icon and, on RESULT_OK, adds the sticker. A Photoshare
	 * return re-enables saving.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public void onActivityResult(final int requestCode, int resultCode, Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

		if (requestCode == requestCrop && resultCode == RESULT_OK) {
			showLoadingDialog();
			ImageCamPicker loader = new ImageCamPicker(this, this);
			// Assumes a RESULT_OK crop result carries a non-null intent with a "NewImagePath"
			// string; the loader reports back through onImagePicked.
			String result = imageReturnedIntent.getStringExtra("NewImagePath");
			loader.handleImageRequest(result);
			loader.setCallback(this);
		}
		if (requestCode == requestSticker) {
			// Runs for any result code under requestSticker, including a cancelled TextActivity,
			// because both screens share request code 1.
			textIcon.setBackgroundResource(R.drawable.text_block_icon);
			if (resultCode == RESULT_OK) {
				// A RESULT_OK under this code must carry "stickerBitmap" as encoded image bytes;
				// the decoded bitmap becomes a ClipArt on mainFrame.
				byte[] bytes = imageReturnedIntent.getByteArrayExtra("stickerBitmap");
				Bitmap sticker_bp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
				addStickerView(this, sticker_bp);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		}
		if (requestCode == requestphototshare) {
			// Zero makes the next save tap pass the 10 second check at once.
			lastSaveTime = 0;
			saveButton.setBackgroundResource(R.drawable.save);
		}
	}

	/**
	 * super.onBackPressed runs first and finishes the activity. After that the mask bitmaps are
	 * recycled and nulled, the sandbox references are dropped, and the whole tree under
	 * R.id.parent is stripped. The back arrow in onCreate calls this same method.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		if (pipMask1 != null && !pipMask1.isRecycled()) {
			pipMask1.recycle();
			pipMask1 = null;
		}
		if (pipMask2 != null && !pipMask2.isRecycled()) {
			pipMask2.recycle();
			pipMask2 = null;
		}
		if (pipMask3 != null && !pipMask3.isRecycled()) {
			pipMask3.recycle();
			pipMask3 = null;
		}
		if (pipMask4 != null && !pipMask4.isRecycled()) {
			pipMask4.recycle();
			pipMask4 = null;
		}

		sandbox1 = null;
		sandbox2 = null;
		sandbox3 = null;
		View rootView=(View)findViewById(R.id.parent);
		recycleViewTree(rootView);
		System.gc();
	}

	/**
	 * Each branch resets the other toolbar icons to their default backgrounds. Every branch except
	 * mirror also deselects all stickers first.
	 */
	@Override
	public void onClick(View v) {
		// Clicks are ignored while the fragment tagged "MyBottomSheetFragment" is visible or while busy
		// is set.
		if (getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null && getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible()) {
			return;
		}
		if (busy) {
			return;
		}
		switch (v.getId()) {
			case R.id.Pipframe_btn :
				disableAllClipArts();
				pipFrameGallery.setVisibility(View.VISIBLE);
				backgroundGallery.setVisibility(View.GONE);
				changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
				stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
				mirrorIcon.setBackgroundResource(R.drawable.reflect);
				textIcon.setBackgroundResource(R.drawable.text_block_icon);
				saveButton.setBackgroundResource(R.drawable.save);
				break;
			case R.id.ChangeBackground_btn :
				disableAllClipArts();
				pipFrameGallery.setVisibility(View.GONE);
				backgroundGallery.setVisibility(View.VISIBLE);
				pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
				changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
				stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
				mirrorIcon.setBackgroundResource(R.drawable.reflect);
				textIcon.setBackgroundResource(R.drawable.text_block_icon);
				saveButton.setBackgroundResource(R.drawable.save);
				break;
			case R.id.Mirror_btn :
				// Flip the collage horizontally, or back
				if (mirrorState == 0) {
					// scaleX of -1 mirrors the collage around its pivot, which is the view centre
					// by default. A second tap sets it back to 1 and returns mirrorState to 0.
					inflatedLayout.setScaleX(-1);
					mirrorState++;
				} else {
					inflatedLayout.setScaleX(1);
					mirrorState--;
				}
				pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
				changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
				stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
				textIcon.setBackgroundResource(R.drawable.text_block_icon);
				saveButton.setBackgroundResource(R.drawable.save);
				break;
			case R.id.Sticker_btn :
				disableAllClipArts();

				// A new sheet is created each time, under the tag that the visibility check at the
				// top of this method looks for, so toolbar clicks are ignored while it shows.
				drataRel = new StickerBottomSheetFragment();
				drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");

				pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
				changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
				mirrorIcon.setBackgroundResource(R.drawable.reflect);
				textIcon.setBackgroundResource(R.drawable.text_block_icon);
				saveButton.setBackgroundResource(R.drawable.save);
				// Save stays disabled while the sheet is open; it is re-enabled when the view
				// model delivers a sticker drawable or when the sheet is closed.
				saveButton.setEnabled(false);
				drataRel.getLifecycle().addObserver(new LifecycleEventObserver() {
					@Override
					public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
						if (event == Lifecycle.Event.ON_DESTROY) {
							saveButton.setEnabled(true);
						}
					}
				});
				break;
			case R.id.Text_btn :
				pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
				changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
				stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
				mirrorIcon.setBackgroundResource(R.drawable.reflect);
				saveButton.setBackgroundResource(R.drawable.save);
				disableAllClipArts();
				// Snapshots the frame and opens the text screen; the result returns under request
				// code 1.
				new SaveAndEditTextTask().execute();
				break;
			case R.id.save :
				pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
				changeBackgroundIcon.setBackgroundResource(R.drawable.background_change);
				stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
				mirrorIcon.setBackgroundResource(R.drawable.reflect);
				textIcon.setBackgroundResource(R.drawable.text_block_icon);
				// Ignore repeated taps within 10 seconds
				if ((SystemClock.elapsedRealtime() - lastSaveTime) < 10000) {
					return;
				}
				lastSaveTime = SystemClock.elapsedRealtime();
				disableAllClipArts();
				new SaveAndSharePhotoTask().execute();
				break;
		}
	}

	/**
	 * The order matters: the layout comes first, then the resource arrays and the context field
	 * that the later tasks read, then the intent check, then the square sizing of mainFrame, and
	 * only then image loading and the sticker observer.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editorpip);
		// Apply window insets on root view
		RelativeLayout parent = findViewById(R.id.parent);

		// Pads the root by the system bar insets and consumes them, so child views do not apply
		// the insets again.
		ViewCompat.setOnApplyWindowInsetsListener(parent, new OnApplyWindowInsetsListener() {
			@NonNull
			@Override
			public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
				Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
				return WindowInsetsCompat.CONSUMED;
			}
		});

		MainActivityGridList.makeStatusBarTransparent(this, true);

		adRevenueTracker=new AdRevenueTracker(this);
		decorView = getWindow().getDecorView();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		backButton = findViewById(R.id.iv_back);
		// setDefaultNightMode applies to every AppCompat activity in the process, not only this
		// one.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		backgroundThumbs = getResources().obtainTypedArray(R.array.backgroundSmallImages_AllPipGrid);
		pipFrameThumbs = getResources().obtainTypedArray(R.array.pipFrameSmallImages_3GripPip);
		maskOne = getResources().obtainTypedArray(R.array.maskImageOne_3GripPip);
		maskTwo = getResources().obtainTypedArray(R.array.maskImageTwo_3GripPip);
		maskThree = getResources().obtainTypedArray(R.array.maskImageThree_3GridPip);
		pipImages = getResources().obtainTypedArray(R.array.pipImages_3GridPip);

		context = this;
		resources = this.getResources();

		ArrayList<String> imagePathList = getIntent().getStringArrayListExtra("imagePathList");
		// With no extra the first layout, index 0, is used for the masks.
		positionInGrid = getIntent().getIntExtra("positionOfImageInGrid", 0);

		// Any list that does not have exactly three entries leaves the paths null, and the check
		// below finishes the activity.
		if (imagePathList != null && imagePathList.size() == 3) {
			imagePath1 = imagePathList.get(0);
			imagePath2 = imagePathList.get(1);
			imagePath3 = imagePathList.get(2);
		}

		display = getWindowManager().getDefaultDisplay();
		// Display.getWidth is deprecated. The value is the screen width in pixels and is used both
		// for the square frame and for sticker sizing.
		screenWidth = display.getWidth();

		// init ui views
		initViews();

		// The banner loads only when "banner_edit_grid_pip" is "1" and "dialog_flag_custom" is
		// false; the interstitial below uses the same test with "inter_pip_save".
		if (prefs.getString("banner_edit_grid_pip", "1").equals("1")){
			if (!prefs.getBoolean("dialog_flag_custom", false)){
				setupBannerAd();
			}
		}
		if (prefs.getString("inter_pip_save", "1").equals("1")){
			if (!prefs.getBoolean("dialog_flag_custom", false)){
				setAdmodAds1();
			}
		}


		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});


		RelativeLayout.LayoutParams mainFrameLP = (RelativeLayout.LayoutParams) mainFrame.getLayoutParams();
		mainFrameLP.width = screenWidth;
		// Height equals width, so mainFrame is a square as wide as the screen, and snapshots of it
		// come out square.
		mainFrameLP.height = screenWidth;
		mainFrame.setLayoutParams(mainFrameLP);

		if (imagePath1 == null || imagePath2 == null || imagePath3 == null) {
			Toast.makeText(getApplicationContext(), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
			// finish does not return from onCreate, so the view model observer below is still
			// registered for an activity that is closing.
			finish();

		} else {
			startLoadingImages();
		}

		// The AdViewModel is scoped to this activity, so the sticker sheet's selection arrives
		// here through getSelectedSticker.
		drawableViewModel= new ViewModelProvider(this).get(AdViewModel.class);

		// Observe changes in the LiveData for drawables
		drawableViewModel.getSelectedSticker().observe(this, new Observer<Drawable>() {
			@Override
			public void onChanged(Drawable drawable) {

				// Assumes drataRel still holds the sheet opened by the sticker button. A
				// drawable that is not a BitmapDrawable is drawn at 400x400 by toBitmap.
				addStickerView(EditorActivity_3GridPip.this, toBitmap(drawable));
				drataRel.dismiss();
				findViewById(R.id.save).setEnabled(true);

			}
		});
	}

	/**
	 * Each resume logs the screen view again and reapplies the transparent status bar, for example
	 * after returning from Photoshare or TextActivity.
	 */
	@Override
	public void onResume() {
		super.onResume();
		logEvent("edit_pip3_screen");
		MainActivityGridList.makeStatusBarTransparent(this, true);
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before super.onDestroy, and only if setupBannerAd created it.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * If maskFrame3's first child is a SandboxView, the event goes to maskFrame2's content;
	 * otherwise, if maskFrame2 holds one, it goes to maskFrame1's. Once the sandboxes are placed
	 * maskFrame3 holds sandbox3, so the first branch applies. Returning false leaves the event
	 * unconsumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (maskFrame3.getChildCount() > 0 && maskFrame3.getChildAt(0) instanceof SandboxView) {
			dispatchTouchToChild(maskFrame2, event);
		} else if (maskFrame2.getChildCount() > 0 && maskFrame2.getChildAt(0) instanceof SandboxView) {
			dispatchTouchToChild(maskFrame1, event);
		}
		return false;
	}

	/**
	 * Loads one interstitial with the application context. On success it stores the ad, marks
	 * adLoaded, and routes paid events to the revenue tracker. Dismissal or a failure to show
	 * clears interstitialAd and closes the loading dialog; a load failure also clears adLoaded.
	 */
	public void setAdmodAds1() {
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd1) {
				super.onAdLoaded(interstitialAd1);
				interstitialAd = interstitialAd1;
				adLoaded = true;
				interstitialAd.setOnPaidEventListener(adValue -> {
					getAdRevenueTracker(EditorActivity_3GridPip.this).logPaidImpression(adValue, "YOUR_INTERSTITIAL_AD_UNIT_ID");
					getAdRevenueTracker(EditorActivity_3GridPip.this).trackAdRevenue(adValue);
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
					public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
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

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				super.onAdFailedToLoad(loadAdError);
				if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
					loadingAdDialog.dismiss();
				}
				Log.e("TAG", loadAdError.getMessage());
				interstitialAd = null;
				adLoaded = false;

			}
		});
	}
	/**
	 * Builds a full-screen, cancelable dialog with a transparent window and the "Loading AD" text.
	 * It consumes every inset so its content is not padded, and on Android 9 and later lets the
	 * window extend into the short-edge display cutout. The interstitial callbacks dismiss it.
	 */
	public void showLoadingAdDialog() {
		Log.e("TAG", "showLoadingAdDialog");
		// Built on the context field, which is this activity, since a Dialog needs an activity
		// context for its window.
		loadingAdDialog = new Dialog(context, R.style.FullScreenDialog);
		try {
			loadingAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		loadingAdDialog.setContentView(R.layout.loading_ad);
		TextView textView = loadingAdDialog.findViewById(R.id.textloading);
		String text = "Loading AD";
		textView.setText(text);
		loadingAdDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		loadingAdDialog.setCancelable(true);
		WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(loadingAdDialog.getWindow(), loadingAdDialog.getWindow().getDecorView());
		windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
		windowInsetsController.hide(WindowInsetsCompat.Type.ime());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			loadingAdDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}
		ViewCompat.setOnApplyWindowInsetsListener(loadingAdDialog.getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
			@NonNull
			@Override
			public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
				return WindowInsetsCompat.CONSUMED;
			}
		});
		loadingAdDialog.show();

	}

	/**
	 * Used both for the initial layout and for every frame gallery tap. It relies on sandbox1 to
	 * sandbox3 being non-null.
	 */
	public void applyMaskDrawables(Drawable maskDrawable1, Drawable maskDrawable2, Drawable maskDrawable3, Drawable frameDrawable) {
		// Apply provided Drawable masks to the maskFrames
		maskFrame1.setmDrawableMask(maskDrawable1);
		maskFrame2.setmDrawableMask(maskDrawable2);
		maskFrame3.setmDrawableMask(maskDrawable3);

		frame4.setBackgroundDrawable(frameDrawable);

		// Put each sandbox back into its frame
		maskFrame1.removeAllViews();
		maskFrame1.addView(sandbox1);

		maskFrame2.removeAllViews();
		maskFrame2.addView(sandbox2);

		maskFrame3.removeAllViews();
		maskFrame3.addView(sandbox3);
	}

	/**
	 * Takes the centred square of side min(width, height). Example: 4000x3000 gives side 3000,
	 * cropW (4000-3000)/2 = 500, and cropH -500 clamped to 0, so the region is x 500, y 0,
	 * 3000x3000. A portrait 3000x4000 gives x 0, y 500. A square image keeps offset 0 and its full
	 * size.
	 */
	public Bitmap cropToSquare(Bitmap srcBmp){
		int dstWidth = srcBmp.getWidth();
		int dstHeight = srcBmp.getHeight();
		if(dstHeight > dstWidth) // if image height is greater than width
			dstHeight=dstHeight - (dstHeight - dstWidth);
		else
			dstWidth=dstHeight;
		int cropW = (srcBmp.getWidth() - srcBmp.getHeight()) / 2;
		cropW = cropW <0? 0: cropW;
		int cropH = (srcBmp.getHeight() - srcBmp.getWidth()) / 2;
		cropH = cropH <0? 0: cropH;
		srcBmp = Bitmap.createBitmap(srcBmp, cropW, cropH, dstWidth, dstHeight);
		return srcBmp;
	}
	/**
	 * Used on the share save path. The sizes are worked out as in cropToSquare and logged under
	 * the tag "new", but cropW serves as both x and y offset and 5 px are taken off each side.
	 * Example: a 1080x1080 frame gives cropW 0 and a 1075x1075 region from 0,0. A 1080x1200 frame
	 * gives cropW -60 clamped to 0, cropH 60 (logged only), and again 1075x1075 from 0,0.
	 */
	public Bitmap cropToSquareWithLogs(Bitmap srcBmp){
		int dstWidth = srcBmp.getWidth();
		int dstHeight = srcBmp.getHeight();
		if(dstHeight > dstWidth) // if image height is greater than width
			dstHeight=dstHeight - (dstHeight - dstWidth);
		else
			dstWidth=dstHeight;
		Log.e("new","newHeight:"+dstHeight);
		Log.e("new","newWidth:"+dstWidth);

		int cropW = (srcBmp.getWidth() - srcBmp.getHeight()) / 2;
		Log.e("new","cropW:"+cropW);
		cropW = cropW <0? 0: cropW;

		int cropH = (srcBmp.getHeight() - srcBmp.getWidth()) / 2;
		Log.e("new","cropH:"+cropH);

		srcBmp = Bitmap.createBitmap(srcBmp, cropW, cropW, dstWidth-5, dstHeight-5);
		return srcBmp;
	}
	/**
	 * Starts a new loading task on each call; onCreate calls it once, after the intent check
	 * passes.
	 */
	public void startLoadingImages() {
		LoadImagesTask task = new LoadImagesTask();
		task.execute();
	}


	/**
	 * Shows a blocking dialog, asks ImageCamPicker to process the intent's path list in the
	 * background, and then builds the collage when the loader calls onImagesLoaded. onPostExecute
	 * is not overridden, so only onImagesLoaded closes the dialog.
	 */
	public class LoadImagesTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {

		/**
		 * Created when the task is constructed, which happens on the UI thread in
		 * startLoadingImages.
		 */
		public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_3GridPip.this);
		public ImageCamPicker imageLoader = new ImageCamPicker(getApplicationContext(), EditorActivity_3GridPip.this);
		public Bitmap bitmap1, bitmap2, bitmap3;

		@Override
		public void onPreExecute() {
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Loading...");
			progressDialog.show();
		}

		@Override
		public String doInBackground(String... paths) {
			ArrayList<String> imagePathList = getIntent().getStringArrayListExtra("imagePathList");
			// The request is made before the callback is registered; onImagesLoaded then receives
			// the list of Uri strings to decode.
			imageLoader.handleImageRequestMultiple(imagePathList);
			imageLoader.setMultiCallback(this);
			return null;
		}

		/**
		 * Each of the three entries is parsed as a Uri and decoded at full size. If any of them
		 * fails to open or decode, a toast is shown and the activity finishes. Otherwise the
		 * collage is built in the order that applyMaskDrawables and the galleries need.
		 */
		@SuppressWarnings("deprecation")
		@SuppressLint("ResourceType")
		@Override
		public void onImagesLoaded(ArrayList<String> imagePathList) {
			progressDialog.dismiss();

			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(imagePathList.get(0)), "r")) {
				bitmap1 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
			} catch (IOException fnfe) {
				fnfe.printStackTrace();
			}
			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(imagePathList.get(1)), "r")) {
				bitmap2 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
			} catch (IOException fnfe) {
				fnfe.printStackTrace();
			}
			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(imagePathList.get(2)), "r")) {
				bitmap3 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
			} catch (IOException fnfe) {
				fnfe.printStackTrace();
			}

			if (bitmap1 == null || bitmap2 == null || bitmap3 == null) {
				Toast.makeText(getContext(EditorActivity_3GridPip.this), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
				finish();
			} else {

				// Create the SandboxViews with the loaded bitmaps
				sandbox1 = new SandboxView(getContext(EditorActivity_3GridPip.this), bitmap1);
				sandbox2 = new SandboxView(getContext(EditorActivity_3GridPip.this), bitmap2);
				sandbox3 = new SandboxView(getContext(EditorActivity_3GridPip.this), bitmap3);

				// Generated ids are unique among generated ids, so SandboxView.onTouch can tell
				// the three sandboxes apart by id.
				idFirst = View.generateViewId();
				sandbox1.setId(idFirst);
				idSecond = View.generateViewId();
				sandbox2.setId(idSecond);
				idThird = View.generateViewId();
				sandbox3.setId(idThird);


				// Apply initial masks and set the sandboxes, ensuring they are properly added to the maskFrames
				pipMask1 = BitmapFactory.decodeResource(getAppResources(EditorActivity_3GridPip.this), maskOne.getResourceId(getPositionInGrid(EditorActivity_3GridPip.this), 0));
				pipMask2 = BitmapFactory.decodeResource(getAppResources(EditorActivity_3GridPip.this), maskTwo.getResourceId(getPositionInGrid(EditorActivity_3GridPip.this), 0));
				pipMask3 = BitmapFactory.decodeResource(getAppResources(EditorActivity_3GridPip.this), maskThree.getResourceId(getPositionInGrid(EditorActivity_3GridPip.this), 0));
				pipMask4 = BitmapFactory.decodeResource(getAppResources(EditorActivity_3GridPip.this), pipImages.getResourceId(getPositionInGrid(EditorActivity_3GridPip.this), 0));

				// Apply masks and set sandboxes
				applyMaskDrawables(new BitmapDrawable(getAppResources(EditorActivity_3GridPip.this), getPipMask1(EditorActivity_3GridPip.this)), // mask1
						new BitmapDrawable(getAppResources(EditorActivity_3GridPip.this), getPipMask2(EditorActivity_3GridPip.this)), // mask2
						new BitmapDrawable(getAppResources(EditorActivity_3GridPip.this), getPipMask3(EditorActivity_3GridPip.this)), // mask3
						new BitmapDrawable(getAppResources(EditorActivity_3GridPip.this), getPipMask4(EditorActivity_3GridPip.this)) // main masked frame bg
				);

				// Load galleries after setting up the frames
				populatePipFrameGallery();
				populateBackgroundGallery();

				if (bitmap1 != null) {
					// The first image becomes the starting blurred background.
					new BlurTask().execute(bitmap1);
				}
			}
		}
	}

	/**
	 * Crops the given bitmap to its centred square and blurs it with radius 35 off the UI thread.
	 * The result is shown in squareImage; a null result gets a toast instead. In both cases one
	 * event is counted with AdCounter.
	 */
	public class BlurTask extends AsyncTask<Bitmap, Void, Bitmap> {
		@Override
		public Bitmap doInBackground(Bitmap... bmps) {
			// The cropped bitmap replaces the array slot, so the blur works on the square version.
			bmps[0] = cropToSquare(bmps[0]);
			StackBlur sb=new StackBlur();
			return sb.blur(bmps[0],35);
		}

		@Override
		public void onPostExecute(Bitmap result) {
			if (result != null) {
				squareImage.setImageBitmap(result);
			}else{
				Toast.makeText(getContext(EditorActivity_3GridPip.this),"Please try again",Toast.LENGTH_SHORT).show();
			}

			new AdCounter().count(EditorActivity_3GridPip.this);
		}
	}
	/**
	 * Saves a snapshot of mainFrame and opens Photoshare with its Uri, through the interstitial
	 * when one is ready. On Android 10 and later it writes a JPEG to Pictures/Valvatix through
	 * MediaStore; earlier versions write a PNG file with saveDrawingCache.
	 */
	public class SaveAndSharePhotoTask extends AsyncTask<String, Void, String> {
		public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_3GridPip.this);
		public File savedFile;
		public Bitmap croppedFinal;

		@Override
		public void onPreExecute() {
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Creating your image...");
			progressDialog.show();
			// Drawing-cache calls touch the view hierarchy, so on Android 10 and later the
			// snapshot and its crop are taken here on the UI thread, and the background step only
			// writes the bitmap.
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				getMainFrame(EditorActivity_3GridPip.this).setDrawingCacheEnabled(true);
				getMainFrame(EditorActivity_3GridPip.this).buildDrawingCache();
				Bitmap drawingCache = getMainFrame(EditorActivity_3GridPip.this).getDrawingCache();
				croppedFinal = cropToSquareWithLogs(drawingCache);
			}
		}

		@Override
		public String doInBackground(String... params) {
			Uri uri;
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10 Qcode

				UUID uuid = UUID.randomUUID();
				// No extension is added here, because saveToMediaStore appends ".jpg" itself; the
				// older branch adds ".png" since it writes a plain file.
				String filename = uuid.toString();
				uri = invokeSaveToMediaStore(EditorActivity_3GridPip.this,"Valvatix",croppedFinal,filename);
			}
			else {
				UUID uuid = UUID.randomUUID();
				String filename = uuid.toString() + ".png";
				saveDrawingCache(getMainFrame(EditorActivity_3GridPip.this), Environment.getExternalStorageDirectory() + "/Valvatix/" + filename);
				savedFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + filename);

				// The scan runs asynchronously with an empty callback. The exists check that
				// follows decides the result on its own.
				MediaScannerConnection.scanFile(getContext(EditorActivity_3GridPip.this), new String[]{savedFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
					public void onScanCompleted(String path, Uri uri) {
					}
				});
				if (savedFile.exists()){
					uri = Uri.fromFile(savedFile);
				}else {
					uri = null;
				}
			}
			// The Uri goes back as a string; null means the write failed, and onPostExecute then
			// shows the "Problem while saving image" toast.
			return uri != null ? uri.toString() : null;
		}

		@SuppressWarnings("deprecation")
		@Override
		public void onPostExecute(String result) {
			progressDialog.dismiss();
			System.gc();

			if (result != null) {
				invokeShowAdThenOpen(EditorActivity_3GridPip.this,Uri.parse(result));
			} else {
				Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Works like SaveAndSharePhotoTask, but stores the uncropped snapshot in
	 * Pictures/Valvatix/Temp and opens TextActivity with it under request code 1. A sticker
	 * returned from there is added by onActivityResult.
	 */
	public class SaveAndEditTextTask extends AsyncTask<String, Void, Uri> {
		public Bitmap snapshot;
		public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_3GridPip.this);
		public File savedFile;

		@Override
		public void onPreExecute() {
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Creating your image...");
			progressDialog.show();
			// The frame is drawn here, on the UI thread; the background work only saves it.
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				getMainFrame(EditorActivity_3GridPip.this).setDrawingCacheEnabled(true);
				getMainFrame(EditorActivity_3GridPip.this).buildDrawingCache();
				snapshot = getMainFrame(EditorActivity_3GridPip.this).getDrawingCache();
			}
		}

		@Override
		public Uri doInBackground(String... params) {
			Uri uri = null;
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {  // Android 10 Qcode
				Bitmap drawingCache = snapshot;

				UUID uuid = UUID.randomUUID();
				String filename = uuid.toString();
				// saveToTempMediaStore keeps a partly written row, so a Uri can come back here
				// even if compressing failed.
				uri = invokeSaveToTempMediaStore(EditorActivity_3GridPip.this,"Valvatix",drawingCache,filename);
			}
			else {
				UUID uuid = UUID.randomUUID();
				String filename = uuid.toString() + ".png";
				saveDrawingCache(getMainFrame(EditorActivity_3GridPip.this), Environment.getExternalStorageDirectory() + "/Valvatix/" + filename);
				savedFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + filename);

				MediaScannerConnection.scanFile(getContext(EditorActivity_3GridPip.this), new String[]{savedFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
					public void onScanCompleted(String path, Uri uri) {

					}
				});
				if (savedFile.exists()){
					uri = Uri.fromFile(savedFile);
				}else {
					uri = null;
				}
			}
			return uri;
		}

		@Override
		public void onPostExecute(Uri uri) {
			progressDialog.dismiss();
			System.gc();

			if (uri != null) {
				Intent i = new Intent(EditorActivity_3GridPip.this, TextActivity.class);
				i.setData(uri);
				// Code 1 equals requestSticker, so this result is handled by the sticker branch of
				// onActivityResult.
				startActivityForResult(i, 1);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			} else {
				Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Only direct children of mainFrame that are ClipArt views are told to disableAll; stickers
	 * elsewhere in the tree are not reached.
	 */
	public void disableAllClipArts() {
		for (int i = 0; i < mainFrame.getChildCount(); i++) {
			if(mainFrame.getChildAt(i) instanceof ClipArt){
				((ClipArt) mainFrame.getChildAt(i)).disableAll();
			}
		}
	}

	/**
	 * Add a new floating sticker view to the UI
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public void addStickerView(final Context context, Bitmap bmp) {
		// A null bitmap adds nothing. The sticker is bounded by the screen width and the display
		// height, and it gets its id after it has been added to mainFrame.
		if (bmp != null) {
			final View layoutView1 = new ClipArt(context, bmp, screenWidth, display.getHeight());
			mainFrame.addView(layoutView1);
			layoutView1.setId(nextViewId++);
			layoutView1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Tapping a sticker deselects every sticker, unless busy is set.
					if (busy) {
						return;
					}
					disableAllClipArts();
				}
			});
		}
	}

	/**
	 * Inner, non-static view, so it reads the activity's busy flag, sandbox ids and mask frames
	 * directly. It draws one bitmap with a pan offset, a scale and a rotation that its own touch
	 * handler updates. The rotation is stored in radians and converted to degrees only when
	 * drawing.
	 */
	public class SandboxView extends View implements View.OnTouchListener {
		public Matrix matrix = new Matrix();
		public Vector2 center = new Vector2();
		public float scale = 1;
		public float rotation = 0;
		/**
		 * Constructed with 2; this view reads pointer indices 0 and 1 from it.
		 */
		public TouchTracker touchTracker = new TouchTracker(2);
		public final int bitmapWidth;
		public final int bitmapHeight;
		public final Bitmap bitmap;
		public boolean initialized = false;
		public Vector2 point1 = null, point2 = null, lastPoint1 = null, lastPoint2 = null;
		public Paint paint;

		/**
		 * The view is its own touch listener, and the paint enables filtering, antialiasing and
		 * dithering so scaled and rotated bitmaps are smoothed.
		 */
		public SandboxView(Context context, Bitmap bitmap) {
			super(context);

			this.bitmap = bitmap;
			bitmapWidth = bitmap.getWidth();
			bitmapHeight = bitmap.getHeight();

			setOnTouchListener(this);
			paint = new Paint();
			paint.setFilterBitmap(true);
			paint.setAntiAlias(true);
			paint.setDither(true);
		}

		/**
		 * Example: PI / 2 radians gives 90 degrees, the unit Matrix.postRotate expects.
		 */
		public float toDegrees(float rad) {
			return (float) (rad * 180.0 / Math.PI);
		}

		/**
		 * The centre is set once, on the first draw, because width and height are only known after
		 * layout; later touches move it. Integer division rounds odd sizes down, so a 601 px wide
		 * view centres at 300.
		 */
		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);

			if (!initialized) {
				// Anything that needs to know the width/height at runtime
				// should be done here.

				// Center the image in the view.
				int viewWidth = getWidth();
				int viewHeight = getHeight();
				center.set(viewWidth / 2, viewHeight / 2);

				initialized = true;
			}

			// Center the bitmap on the origin, then rotate, scale and move it into place
			matrix.reset();
			// Example: a 400x300 bitmap, scale 2, no rotation, in a 600x600 view. Moving by
			// -200,-150 and scaling gives corners at plus or minus 400 and 300; moving by the
			// centre 300,300 makes the bitmap cover x -100 to 700 and y 0 to 600.
			matrix.postTranslate(-bitmapWidth / 2f, -bitmapHeight / 2f);
			matrix.postRotate(toDegrees(rotation));
			matrix.postScale(scale, scale);
			matrix.postTranslate(center.getX(), center.getY());
			canvas.drawBitmap(bitmap, matrix, paint);
		}

		/**
		 * While busy, the event is consumed and nothing changes. Each sandbox first hit-tests the
		 * touch against its own mask, and returns false on a miss so the event is left unconsumed.
		 * A hit is then fed to the tracker: one pointer pans, two pointers scale and rotate.
		 */
		@SuppressWarnings("deprecation")
		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (busy) {
				return true;
			}

			disableAllClipArts();
			if (v.getId() == getIdThird(EditorActivity_3GridPip.this)) {
				touchX = (int) event.getX();
				touchY = (int) event.getY();
				// The || chain short-circuits left to right, so getPixel runs only after the point
				// has passed the bounds check against the view size. A transparent mask pixel
				// counts as outside the shape.
				if (touchX <= 0 || touchY <= 0 || touchX >= v.getWidth() || touchY >= v.getHeight() || getMaskFrame3(EditorActivity_3GridPip.this).getMaskBitmap().getPixel(touchX, touchY) == Color.TRANSPARENT) {
					return false;
				}
			}

			if (v.getId() == getIdSecond(EditorActivity_3GridPip.this)) {
				touchX = (int) event.getX();
				touchY = (int) event.getY();

				if (touchX <= 0 || touchY <= 0 || touchX >= v.getWidth() || touchY >= v.getHeight() || getMaskFrame2(EditorActivity_3GridPip.this).getMaskBitmap().getPixel(touchX, touchY) == Color.TRANSPARENT) {
					return false;
				}
			}
			if (v.getId() == getIdFirst(EditorActivity_3GridPip.this)) {
				touchX = (int) event.getX();
				touchY = (int) event.getY();
				if (touchX <= 0 || touchY <= 0 || touchX >= v.getWidth() || touchY >= v.getHeight() || getMaskFrame1(EditorActivity_3GridPip.this).getMaskBitmap().getPixel(touchX, touchY) == Color.TRANSPARENT) {
					return false;
				}
			}
			point1 = null;
			point2 = null;
			lastPoint1 = null;
			lastPoint2 = null;
			try {
				touchTracker.onMotionEvent(event);

				if (touchTracker.countActivePointers() == 1) {
					point1 = touchTracker.getCurrentPoint(0);
					lastPoint1 = touchTracker.getPreviousPoint(0);

					// With one finger, the centre moves by the pointer's delta since the previous
					// event.
					center.add(touchTracker.getPointerDelta(0));
				} else if (touchTracker.countActivePointers() == 2) {
					point1 = touchTracker.getCurrentPoint(0);
					lastPoint1 = touchTracker.getPreviousPoint(0);
					point2 = touchTracker.getCurrentPoint(1);
					lastPoint2 = touchTracker.getPreviousPoint(1);

					Vector2 currentVector = touchTracker.currentDelta(0, 1);
					Vector2 previousVector = touchTracker.deltaBetween(0, 1);

					float currentDiff = currentVector.length();
					float previousDiff = previousVector.length();
					// Example: fingers 100 px apart that move to 150 px apart multiply the scale
					// by 1.5. The zero check skips the division when the previous distance is 0.
					if (previousDiff != 0) {
						scale *= currentDiff / previousDiff;
					}

					float angleDiff = Vector2.angleBetween(currentVector, previousVector);
					// The rotation changes by the angle Vector2.angleBetween returns for the
					// vectors from currentDelta and deltaBetween of pointers 0 and 1.
					rotation -= angleDiff;
				}
				invalidate();
			} catch (Throwable t) {
			}

			// Returning true for a hit keeps the later move events of the gesture coming to this
			// view.
			return true;
		}
	}

	/**
	 * This and the static helpers below read, write or call members of the given activity; the
	 * inner tasks, views and listeners call them with EditorActivity_3GridPip.this. This one
	 * returns the context field, which is null until onCreate sets it.
	 */
	public static Context getContext(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.context;
	}

	/**
	 * Used by the picker callback to close the dialog from showLoadingDialog.
	 */
	public static void hideLoadingDialog(EditorActivity_3GridPip editorActivity_3GridPip) {
		editorActivity_3GridPip.dismissLoadingDialog();
	}

	public static int getIdThird(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.idThird;
	}

	/**
	 * Each setter in this group stores its argument in the activity and returns that same value.
	 */
	public static int setIdThird(EditorActivity_3GridPip editorActivity_3GridPip, int id) {
		editorActivity_3GridPip.idThird = id;
		return id;
	}

	public static Bitmap getPipMask1(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.pipMask1;
	}

	public static Bitmap setPipMask1(EditorActivity_3GridPip editorActivity_3GridPip, Bitmap pipMask1) {
		editorActivity_3GridPip.pipMask1 = pipMask1;
		return pipMask1;
	}

	public static Resources getAppResources(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.resources;
	}

	/**
	 * The layout index from the intent, used to read the four starting mask arrays.
	 */
	public static int getPositionInGrid(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.positionInGrid;
	}

	public static Bitmap getPipMask2(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.pipMask2;
	}

	public static Bitmap setPipMask2(EditorActivity_3GridPip editorActivity_3GridPip, Bitmap pipMask2) {
		editorActivity_3GridPip.pipMask2 = pipMask2;
		return pipMask2;
	}

	public static Bitmap getPipMask3(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.pipMask3;
	}

	public static Bitmap setPipMask3(EditorActivity_3GridPip editorActivity_3GridPip, Bitmap pipMask3) {
		editorActivity_3GridPip.pipMask3 = pipMask3;
		return pipMask3;
	}

	public static Bitmap getPipMask4(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.pipMask4;
	}

	public static Bitmap setPipMask4(EditorActivity_3GridPip editorActivity_3GridPip, Bitmap pipMask4) {
		editorActivity_3GridPip.pipMask4 = pipMask4;
		return pipMask4;
	}

	public static void invokeApplyMasks(EditorActivity_3GridPip editorActivity_3GridPip, Drawable maskDrawable1, Drawable maskDrawable2, Drawable maskDrawable3, Drawable frameDrawable) {
		editorActivity_3GridPip.applyMaskDrawables(maskDrawable1, maskDrawable2, maskDrawable3, frameDrawable);
	}

	public static void invokePopulateBackgrounds(EditorActivity_3GridPip editorActivity_3GridPip) {
		editorActivity_3GridPip.populateBackgroundGallery();
	}

	public static Bitmap invokeCropToSquare(EditorActivity_3GridPip editorActivity_3GridPip, Bitmap dstBmp) {
		return editorActivity_3GridPip.cropToSquare(dstBmp);
	}

	public static SquareImageView getSquareImage(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.squareImage;
	}

	public static boolean isBusy(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.busy;
	}

	/**
	 * Same entry as index 0 of the background gallery: it opens the photo picker.
	 */
	public static void invokePickNewImage(EditorActivity_3GridPip editorActivity_3GridPip) {
		editorActivity_3GridPip.pickNewImage();
	}

	public static void invokeStartPhotoshare(EditorActivity_3GridPip editorActivity_3GridPip, Uri processedUri) {
		editorActivity_3GridPip.openPhotoshare(processedUri);
	}

	public static FrameLayout getMainFrame(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.mainFrame;
	}

	public static Bitmap invokeCropWithLogs(EditorActivity_3GridPip editorActivity_3GridPip, Bitmap drawingCache) {
		return editorActivity_3GridPip.cropToSquareWithLogs(drawingCache);
	}

	/**
	 * The valvatix parameter is passed as the folder name under Pictures.
	 */
	public static Uri invokeSaveToMediaStore(EditorActivity_3GridPip editorActivity_3GridPip, String valvatix, Bitmap croppedFinal, String filename) {
		return editorActivity_3GridPip.saveToMediaStore(valvatix,croppedFinal,filename);
	}

	/**
	 * Called from SaveAndSharePhotoTask.onPostExecute on the main thread, where the delayed
	 * Handler in showAdThenOpenPhotoshare binds to the main looper.
	 */
	public static void invokeShowAdThenOpen(EditorActivity_3GridPip editorActivity_3GridPip, Uri parse) {
		editorActivity_3GridPip.showAdThenOpenPhotoshare(parse);
	}

	/**
	 * Same folder argument as invokeSaveToMediaStore; the Temp subfolder is appended inside
	 * saveToTempMediaStore.
	 */
	public static Uri invokeSaveToTempMediaStore(EditorActivity_3GridPip editorActivity_3GridPip, String valvatix, Bitmap drawingCache, String filename) {
		return editorActivity_3GridPip.saveToTempMediaStore(valvatix,drawingCache,filename);
	}

	public static int getTouchX(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.touchX;
	}

	public static int setTouchX(EditorActivity_3GridPip editorActivity_3GridPip, int touchX) {
		editorActivity_3GridPip.touchX = touchX;
		return touchX;
	}

	/**
	 * Returns the tracker created in onCreate; the banner and interstitial paid-event listeners
	 * use it.
	 */
	public static AdRevenueTracker getAdRevenueTracker(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.adRevenueTracker;
	}

	public static int getTouchY(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.touchY;
	}

	public static int setTouchY(EditorActivity_3GridPip editorActivity_3GridPip, int touchY) {
		editorActivity_3GridPip.touchY = touchY;
		return touchY;
	}

	/**
	 * SandboxView.onTouch reads the mask frames through these getters to hit-test against
	 * getMaskBitmap.
	 */
	public static MaskFrameLayout getMaskFrame3(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.maskFrame3;
	}

	public static MaskFrameLayout getMaskFrame2(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.maskFrame2;
	}

	public static MaskFrameLayout getMaskFrame1(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.maskFrame1;
	}

	public static InterstitialAd getInterstitialAd(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.interstitialAd;
	}

	public static InterstitialAd setInterstitialAd(EditorActivity_3GridPip editorActivity_3GridPip, InterstitialAd interstitialAd) {
		editorActivity_3GridPip.interstitialAd = interstitialAd;
		return interstitialAd;
	}

	public static View getSandbox1(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.sandbox1;
	}

	public static View setSandbox1(EditorActivity_3GridPip editorActivity_3GridPip, View sandbox1) {
		editorActivity_3GridPip.sandbox1 = sandbox1;
		return sandbox1;
	}

	public static View getSandbox2(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.sandbox2;
	}

	public static View setSandbox2(EditorActivity_3GridPip editorActivity_3GridPip, View sandbox2) {
		editorActivity_3GridPip.sandbox2 = sandbox2;
		return sandbox2;
	}

	public static View getSandbox3(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.sandbox3;
	}

	public static View setSandbox3(EditorActivity_3GridPip editorActivity_3GridPip, View sandbox3) {
		editorActivity_3GridPip.sandbox3 = sandbox3;
		return sandbox3;
	}

	public static int getIdFirst(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.idFirst;
	}

	public static int setIdFirst(EditorActivity_3GridPip editorActivity_3GridPip, int idFirst) {
		editorActivity_3GridPip.idFirst = idFirst;
		return idFirst;
	}

	public static int getIdSecond(EditorActivity_3GridPip editorActivity_3GridPip) {
		return editorActivity_3GridPip.idSecond;
	}

	public static int setIdSecond(EditorActivity_3GridPip editorActivity_3GridPip, int idSecond) {
		editorActivity_3GridPip.idSecond = idSecond;
		return idSecond;
	}

	/**
	 * The picked image arrives in the imagePicker callback and is blurred into the background, not
	 * placed in a sandbox.
	 */
	public void pickNewImage() {
		launchImagePicker();
	}


}
