/*
 * Builds a two-photo collage editor screen. Each photo sits in its own masked frame, where the
 * user can drag, pinch-zoom and rotate it, with a decorative frame and optional stickers on top;
 * the result is then flattened and saved. onCreate reads the image path list and layout index from
 * the intent, inflates the two-mask layout, sets up ads and starts LoadImagesTask, whose callback
 * decodes both photos, wraps each in a SandboxView, decodes that layout's two masks and frame,
 * installs them through setMaskDrawables and fills the thumbnail strip. Tapping a thumbnail
 * repeats the mask and frame decoding through LoadMaskTask for that index. Saving snapshots
 * mainFrame, writes it through MediaStore or to a file, then goes through showAdThenOpen to the
 * share screen.
 */
package com.evnonex.collagelayout.mag;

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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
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

public class EditorActivity_2GridMag extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, ImagePickListener {

	/**
	 * Receives the inflated collage layout in initViews; the two mask layouts and the frame layout
	 * are looked up inside it.
	 */
	public FrameLayout inflateLayout;
	/**
	 * Strip of layout thumbnails; each thumbnail's image view carries its layout index as its view
	 * id.
	 */
	public LinearLayout pipGallery;
	/**
	 * Root view that gets captured when saving; stickers are added as its direct children, so they
	 * appear in the saved image.
	 */
	public FrameLayout mainFrame;
	/**
	 * Shows the blurred, square-cropped background produced by BlurTask.
	 */
	public SquareImageView squareImage;
	/**
	 * Each mask layout hosts one SandboxView, and its mask bitmap decides which touches that view
	 * accepts.
	 */
	public MaskFrameLayout maskLayout1, maskLayout2;
	/**
	 * Its background is the decorative frame drawn over the two masked photos.
	 */
	public FrameLayout frameLayout3;
	public View sandboxView1, sandboxView2;
	/**
	 * The sandbox ids are generated at load time so SandboxView.onTouch can tell which mask to
	 * test; savedPosition is the layout index from the intent, and selectedPosition is the index
	 * currently shown.
	 */
	public int sandboxId1, sandboxId2, savedPosition, selectedPosition;
	/**
	 * sampleOptions decodes the masks at half size; decodeOptions decodes the frame at full size.
	 */
	public BitmapFactory.Options decodeOptions, sampleOptions;
	/**
	 * All layout arrays are indexed by the same layout position, so their entries must stay in
	 * matching order.
	 */
	public TypedArray pipImages, pipFrameSmallImages, maskImageOne, maskImageTwo;
	/**
	 * Replaced on every layout switch and recycled in onDestroy.
	 */
	public Bitmap maskBitmapOne = null, maskBitmapTwo = null, frameBitmap = null;
	public Resources appResources;
	public Context appContext;
	public Display display;
	public int screenWidth;
	public int screenHeight;
	public int touchX, touchY;
	/**
	 * Created in initViews and shown by LoadMaskTask while a layout decodes.
	 */
	public ProgressDialog loadingDialog;
	/**
	 * elapsedRealtime of the last accepted save; a save within 10 seconds of it is ignored, and
	 * onActivityResult resets it to 0.
	 */
	public long lastSaveTime = 0;
	public Dialog adLoadingDialog;
	public InterstitialAd interstitialAd;
	/**
	 * Set once an interstitial has loaded and cleared just before it is shown, so each loaded ad
	 * is used at most once.
	 */
	public Boolean adReady = false;
	/**
	 * Stickers get ids counting up from 1000, one per sticker.
	 */
	public int nextClipArtId = 1000;
	public ImageView backButton;
	public String imagePath1;
	public String imagePath2;
	public SharedPreferences prefs;
	/**
	 * The sticker sheet currently open; the sticker observer in onCreate dismisses it.
	 */
	public StickerBottomSheetFragment drataRel;

	public int pendingCount = 0;
	public ShimmerFrameLayout bannerShimmer;
	public FrameLayout adContainer;
	public AdRevenueTracker adReporter;
	public AdView adView;
	public AdViewModel viewModel;

	//analytics
	public FirebaseAnalytics analytics;
	/**
	 * Preference value; the banner is loaded only when it is "1".
	 */
	public String bannerFlag;
	public View decorView;


	/**
	 * The task's callback uses the mask layouts, the thumbnail strip and the typed arrays, so this
	 * must run after initViews and after those arrays are obtained.
	 */
	public void loadImagesAsync() {
		new LoadImagesTask().execute();
	}

	/**
	 * This and the static helpers that follow only read or write fields of the given activity, or
	 * forward a call to it, on behalf of the inner classes.
	 */
	public static FrameLayout getMainFrame(EditorActivity_2GridMag a) {
		return a.mainFrame;
	}
	public static Uri insertImage(EditorActivity_2GridMag a,String folder, Bitmap bm, String name) {
		return a.insertBitmapToMediaStore(folder,bm,name);
	}

	public static void handleAdThenOpen(EditorActivity_2GridMag a,Uri uri) {
		a.showAdThenOpen(uri);
	}
	public static int getTouchX(EditorActivity_2GridMag a) {
		return a.touchX;
	}
	public static int setTouchX(EditorActivity_2GridMag a,int value) {
		a.touchX = value;
		return value;
	}
	public static int getTouchY(EditorActivity_2GridMag a) {
		return a.touchY;
	}
	public static int setTouchY(EditorActivity_2GridMag a,int value) {
		a.touchY = value;
		return value;
	}
	public static MaskFrameLayout getMaskLayout2(EditorActivity_2GridMag a) {
		return a.maskLayout2;
	}

	public static MaskFrameLayout getMaskLayout1(EditorActivity_2GridMag a) {
		return a.maskLayout1;
	}
	public static SquareImageView getSquareImage(EditorActivity_2GridMag a) {
		return a.squareImage;
	}
	public static Context getAppContext(EditorActivity_2GridMag a) {
		return a.appContext;
	}
	public static View setSandboxView1(EditorActivity_2GridMag a,View value) {
		a.sandboxView1 = value;
		return value;
	}
	public static View getSandboxView1(EditorActivity_2GridMag a) {
		return a.sandboxView1;
	}
	public static View getSandboxView2(EditorActivity_2GridMag a) {
		return a.sandboxView2;
	}
	public static View setSandboxView2(EditorActivity_2GridMag a,View value) {
		a.sandboxView2 = value;
		return value;
	}
	public static int getSandboxId1Value(EditorActivity_2GridMag a) {
		return a.sandboxId1;
	}
	public static int setSandboxId1(EditorActivity_2GridMag a,int value) {
		a.sandboxId1 = value;
		return value;
	}
	public static int getSandboxId2(EditorActivity_2GridMag a) {
		return a.sandboxId2;
	}
	public static int setSandboxId2(EditorActivity_2GridMag a,int value) {
		a.sandboxId2 = value;
		return value;
	}

	public static int getSandboxId1(EditorActivity_2GridMag a) {
		return a.savedPosition;
	}
	public static BitmapFactory.Options getSampleOptions(EditorActivity_2GridMag a) {
		return a.sampleOptions;
	}
	public static Bitmap getMaskBitmapOne(EditorActivity_2GridMag a) {
		return a.maskBitmapOne;
	}
	public static Bitmap setMaskBitmapOne(EditorActivity_2GridMag a,Bitmap value) {
		a.maskBitmapOne = value;
		return value;
	}
	public static Resources getAppResources(EditorActivity_2GridMag a) {
		return a.appResources;
	}
	public static Bitmap getMaskBitmapTwo(EditorActivity_2GridMag a) {
		return a.maskBitmapTwo;
	}
	public static Bitmap setMaskBitmapTwo(EditorActivity_2GridMag a,Bitmap value) {
		a.maskBitmapTwo = value;
		return value;
	}
	public static Bitmap getFrameBitmap(EditorActivity_2GridMag a) {
		return a.frameBitmap;
	}
	public static Bitmap setFrameBitmap(EditorActivity_2GridMag a,Bitmap value) {
		a.frameBitmap = value;
		return value;
	}
	public static BitmapFactory.Options getDecodeOptions(EditorActivity_2GridMag a) {
		return a.decodeOptions;
	}
	/**
	 * Every touch and click handler in this screen checks this flag first and does nothing while
	 * it is set.
	 */
	public static boolean isInputLocked(EditorActivity_2GridMag a) {
		return a.inputLocked;
	}
	public static void openPhotoEditor(EditorActivity_2GridMag a,Uri uri) {
		a.launchPhotoEditor(uri);
	}
	public static int setSelectedPosition(EditorActivity_2GridMag a,int value) {
		a.selectedPosition = value;
		return value;
	}
	public static int getSelectedPosition(EditorActivity_2GridMag a) {
		return a.selectedPosition;
	}
	public static ProgressDialog getLoadingDialog(EditorActivity_2GridMag a) {
		return a.loadingDialog;
	}
	public static AdRevenueTracker getAdReporter(EditorActivity_2GridMag a) {
		return a.adReporter;
	}
	public static InterstitialAd setInterstitialAd(EditorActivity_2GridMag a,InterstitialAd value) {
		a.interstitialAd = value;
		return value;
	}

	public static InterstitialAd getInterstitialAd(EditorActivity_2GridMag a) {
		return a.interstitialAd;
	}

	/**
	 * On Android Q and later, inserts a MediaStore row under Pictures/<folder> named displayName
	 * plus ".jpg" and writes the bitmap into it as JPEG at quality 100. A null uri, null stream or
	 * failed compress ends in the catch, which removes the row and returns null. On older versions
	 * nothing is written and null is returned.
	 */
	public final Uri insertBitmapToMediaStore(String folder, Bitmap bitmap, String displayName) {
		Uri uri = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				final ContentResolver resolver = getContentResolver();
				final ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName+".jpg");
				values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");

				values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator+ folder);
				uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

				// requireNonNull turns a failed insert into an exception, so the catch below
				// handles it instead of compress receiving a null stream.
				try (FileOutputStream stream = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(uri))) {
					Objects.requireNonNull(stream);
					if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
						throw new IOException("compress returned false");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Deletes the half-written entry so the gallery is not left with an empty image.
			if (uri != null) {
				getContentResolver().delete(uri, null, null);
				uri = null;
			}
		}
		return uri;
	}


	/**
	 * Shows a non-cancelable progress dialog, hands the intent's path list to ImageCamPicker, and
	 * receives the results in onImagesLoaded.
	 */
	public class LoadImagesTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {
		public Bitmap image1, image2;

		public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_2GridMag.this);

		/**
		 * Constructed along with the task, so the picker exists before doInBackground uses it.
		 */
		public ImageCamPicker loader = new ImageCamPicker(getApplicationContext(), EditorActivity_2GridMag.this);

		@Override
		public void onPreExecute() {
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Loading...");
			progressDialog.show();

		}

		@Override
		public String doInBackground(String... params) {
			// Reads the same list that onCreate checked for exactly two entries.
			ArrayList<String> imagePathList = getIntent().getStringArrayListExtra("imagePathList");

			loader.handleImageRequestMultiple(imagePathList);
			// Registers this task as the receiver of onImagesLoaded.
			loader.setMultiCallback(this);

			return null;
		}

		@Override
		public void onImagesLoaded(ArrayList<String> imagePaths) {
			progressDialog.dismiss();
			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(imagePaths.get(0)), "r")) {
				image1 = BitmapFactory.decodeFileDescriptor(
						pfd.getFileDescriptor(), null,
						new BitmapFactory.Options());
			} catch (IOException e) {
				e.printStackTrace();
			}

			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(imagePaths.get(1)), "r")) {
				image2 = BitmapFactory.decodeFileDescriptor(
						pfd.getFileDescriptor(), null,
						new BitmapFactory.Options());

			} catch (IOException e) {
				e.printStackTrace();
			}

			// Both photos must decode; otherwise the user sees an unsupported-image toast and the
			// screen closes.
			if (image1 != null && image2 != null) {
				sandboxView1 = new SandboxView(getAppContext(EditorActivity_2GridMag.this), image1);
				sandboxView2 = new SandboxView(getAppContext(EditorActivity_2GridMag.this), image2);

				// Fresh ids let SandboxView.onTouch tell the two photos apart and pick the
				// matching mask.
				sandboxId1 = View.generateViewId();
				sandboxView1.setId(sandboxId1);
				sandboxId2 = View.generateViewId();
				sandboxView2.setId(sandboxId2);

				// The first layout shown is the one from the intent, savedPosition; masks use the
				// half-size options and the frame uses the full-size ones.
				maskBitmapOne = BitmapFactory.decodeResource(getAppResources(EditorActivity_2GridMag.this),
						maskImageOne.getResourceId(savedPosition, 0), sampleOptions);
				maskBitmapTwo = BitmapFactory.decodeResource(getAppResources(EditorActivity_2GridMag.this),
						maskImageTwo.getResourceId(savedPosition, 0), sampleOptions);
				frameBitmap = BitmapFactory.decodeResource(getAppResources(EditorActivity_2GridMag.this), pipImages.getResourceId(savedPosition, 0),
						decodeOptions);

				// Installing the masks also attaches both photo views to their mask layouts.
				setMaskDrawables(drawable(maskBitmapOne), drawable(maskBitmapTwo), (drawable(frameBitmap)));

				addGalleryThumbnails();
				// The blurred background is made from the first photo only.
				new BlurTask().execute(image1);

			} else {
				Toast.makeText(getAppContext(EditorActivity_2GridMag.this), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT)
						.show();
				finish();
			}
		}
	}

	/**
	 * Decodes the two masks and the frame for the given layout index off the UI thread, then
	 * installs them in onPostExecute while loadingDialog blocks input.
	 */
	public class LoadMaskTask extends AsyncTask<Integer, Void, Void> {

		@Override
		public void onPreExecute() {
			loadingDialog.setCancelable(false);
			loadingDialog.setMessage("Loading...");
			loadingDialog.show();

		}

		@Override
		public Void doInBackground(Integer... params) {
			// The index is the id of the tapped thumbnail, which addGalleryThumbnails set to its
			// position.
			int n = params[0];

			maskBitmapOne = BitmapFactory.decodeResource(getAppResources(EditorActivity_2GridMag.this), maskImageOne.getResourceId(n, 0),
					sampleOptions);
			maskBitmapTwo = BitmapFactory.decodeResource(getAppResources(EditorActivity_2GridMag.this), maskImageTwo.getResourceId(n, 0),
					sampleOptions);
			frameBitmap = BitmapFactory.decodeResource(getAppResources(EditorActivity_2GridMag.this), pipImages.getResourceId(n, 0),
					decodeOptions);

			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);

			// The same SandboxView objects are re-added, so each photo keeps its pan, zoom and
			// rotation across layout switches.
			setMaskDrawables(drawable(maskBitmapOne), drawable(maskBitmapTwo), (drawable(frameBitmap)));
			loadingDialog.dismiss();

		}
	}

	// Crops the picked image to a square and blurs it for the background view
	public class BlurTask extends AsyncTask<Bitmap, Void, Bitmap> {

		@Override
		public Bitmap doInBackground(Bitmap... params) {
			// Centre-crops to a square, then blurs with radius 35.
			Bitmap square = cropToSquare(params[0]);
			return new StackBlur().blur(square, 35);
		}

		@Override
		public void onPostExecute(Bitmap result) {
			if (result != null) {
				getSquareImage(EditorActivity_2GridMag.this).setImageBitmap(result);
			} else {
				Toast.makeText(getAppContext(EditorActivity_2GridMag.this), "Please try again", Toast.LENGTH_SHORT).show();
			}
			// Every completed blur is counted by AdCounter, whether or not it produced a bitmap.
			new AdCounter().count(EditorActivity_2GridMag.this);
		}
	}

	/**
	 * Inflates one thumbnail per entry in pipFrameSmallImages and appends it to pipGallery; every
	 * call appends a further full set.
	 */
	public void addGalleryThumbnails() {
		for (int i = 0; i < pipFrameSmallImages.length(); ++i) {
			View v = getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
			ImageView galleryImages = v.findViewById(R.id.lookup_img);
			// The id equals the loop index, and onClick passes it on as the layout index to load.
			galleryImages.setId(i);
			galleryImages.setImageResource(pipFrameSmallImages.getResourceId(i, 0));
			galleryImages.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			pipGallery.addView(v);

			galleryImages.setOnClickListener(new View.OnClickListener() { 

				public void onClick(View v) { 
					if (isInputLocked(EditorActivity_2GridMag.this)) return;

					try {
						// Tapping the layout already shown does nothing. For example, with 3
						// selected, tapping 3 is ignored, while tapping 5 sets the selection to 5
						// and starts LoadMaskTask(5).
						if (getSelectedPosition(EditorActivity_2GridMag.this) != v.getId()
						) {
							setSelectedPosition(EditorActivity_2GridMag.this, v.getId());
							new LoadMaskTask().execute(v.getId());
						}
					} catch (Exception e) {
						if (getLoadingDialog(EditorActivity_2GridMag.this) != null && getLoadingDialog(EditorActivity_2GridMag.this).isShowing()) {
							getLoadingDialog(EditorActivity_2GridMag.this).dismiss();
						}
						System.gc();
						e.printStackTrace();
					}
				}
			});
		}
	}

	/**
	 * Draws one photo with its own translation, scale and rotation, centred on the first draw. One
	 * finger drags it, and two fingers scale and rotate it.
	 */
	public class SandboxView extends View implements OnTouchListener {
		public Matrix matrix = new Matrix();
		public Vector2 translation = new Vector2();
		/**
		 * Scale is multiplied per gesture step; rotation is kept in radians and converted to
		 * degrees only when drawing.
		 */
		public float scale = 1;
		public float rotation = 0;
		/**
		 * Tracks at most two pointers, which is all the gesture code reads.
		 */
		public TouchTracker pointerTracker = new TouchTracker(2);
		/**
		 * Centring waits until the first draw, because the view's size is zero before layout.
		 */
		public boolean centered = false;
		public Vector2 point1 = null;
		public Vector2 point2 = null;
		public Vector2 prevPoint1 = null;
		public Vector2 prevPoint2 = null;
		public final Bitmap bitmap;
		public final int bitmapWidth, bitmapHeight;
		public Paint mPaint;

		public SandboxView(Context context, Bitmap image) {
			super(context);

			this.bitmap = image;
			bitmapWidth = image.getWidth();
			bitmapHeight = image.getHeight();
			setOnTouchListener(this);
			mPaint = new Paint();
			mPaint.setFilterBitmap(true);
			mPaint.setAntiAlias(true);
			mPaint.setDither(true);
		}

		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			if (!centered) {
				final int screenWidth = getWidth();
				final int screenHeight = getHeight();
				translation.set(screenWidth / 2, screenHeight / 2);
				centered = true;
			}
			// Moves the bitmap centre to the origin, rotates about it, scales, then moves it to
			// the translation. For example, a 400x300 bitmap in an 800x600 view goes from centre
			// (200,150) to the origin and then to (400,300), which centres it at scale 1.
			matrix.reset();
			matrix.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f);
			matrix.postRotate(toDegrees(rotation));
			matrix.postScale(scale, scale);
			matrix.postTranslate(translation.getX(), translation.getY());

			canvas.drawBitmap(bitmap, matrix, mPaint);
		}

		@Override
		public boolean onTouch(View view, MotionEvent event) {
			// Returns true while locked, so the event is consumed and ignored.
			if (isInputLocked(EditorActivity_2GridMag.this)) return true;
			// Touch coordinates are view-local and stored in shared fields that the mask checks
			// read.
			setTouchX(EditorActivity_2GridMag.this, (int) event.getX());
			setTouchY(EditorActivity_2GridMag.this, (int) event.getY());
			// Any touch on a photo first deselects all stickers.
			disableClipArts();
			// For the second photo, a touch on or outside the view's edge, or on a mask pixel
			// equal to 0, returns false, so that photo does not take the gesture.
			if (view.getId() == getSandboxId2(EditorActivity_2GridMag.this)) {

				if ((getTouchX(EditorActivity_2GridMag.this) <= 0 || getTouchY(EditorActivity_2GridMag.this) <= 0) ||
						(getTouchX(EditorActivity_2GridMag.this) >= view.getWidth() || getTouchY(EditorActivity_2GridMag.this) >= view.getHeight())) {
					return false;
				} else {

					try {
						// touches on transparent mask pixels are ignored
						int pixel = getMaskLayout2(EditorActivity_2GridMag.this).getMaskBitmap().getPixel(getTouchX(EditorActivity_2GridMag.this), getTouchY(EditorActivity_2GridMag.this));
						if (pixel == 0) {
							return false;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			// Applies the same edge and mask test to the first photo, using the first mask.
			if (view.getId() == getSandboxId1Value(EditorActivity_2GridMag.this)) {

				if ((getTouchX(EditorActivity_2GridMag.this) <= 0 || getTouchY(EditorActivity_2GridMag.this) <= 0) ||
						(getTouchX(EditorActivity_2GridMag.this) >= view.getWidth() || getTouchY(EditorActivity_2GridMag.this) >= view.getHeight())) {
					return false;
				} else {
					try {

						int pixelValue2 = getMaskLayout1(EditorActivity_2GridMag.this).getMaskBitmap().getPixel(getTouchX(EditorActivity_2GridMag.this), getTouchY(EditorActivity_2GridMag.this));
						if (pixelValue2 == 0) {
							return false;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			// Cleared on every event so stale points from an earlier gesture never carry over.
			point1 = null;
			point2 = null;
			prevPoint1 = null;
			prevPoint2 = null;

			try {
				// With one pointer, the photo moves by that pointer's delta. With two pointers,
				// scale is multiplied by the ratio of the current to the previous finger distance,
				// so 100 px growing to 120 px multiplies it by 1.2, and a previous distance of 0
				// skips scaling to avoid division by zero.
				pointerTracker.onMotionEvent(event);
				if (pointerTracker.countActivePointers() == 1) {
					point1 = pointerTracker.getCurrentPoint(0);
					prevPoint1 = pointerTracker.getPreviousPoint(0);
					translation.add(pointerTracker.getPointerDelta(0));
				} else if (pointerTracker.countActivePointers() == 2) {
					point1 = pointerTracker.getCurrentPoint(0);
					prevPoint1 = pointerTracker.getPreviousPoint(0);
					point2 = pointerTracker.getCurrentPoint(1);
					prevPoint2 = pointerTracker.getPreviousPoint(1);
					Vector2 currentDelta = pointerTracker.currentDelta(0, 1);
					Vector2 previousDelta = pointerTracker.deltaBetween(0, 1);
					float x1 = currentDelta.length();
					float x2 = previousDelta.length();
					if (x2 != 0) {
						scale *= x1 / x2;
					}
					float angle = Vector2.angleBetween(currentDelta, previousDelta);
					// Subtracts the angle between the current and previous finger vectors from
					// rotation.
					rotation -= angle;
				}
				// Triggers onDraw, which rebuilds the matrix from the updated values.
				invalidate();

			} catch (Throwable t) {
			}

			return true;
		}

		/**
		 * Converts radians to degrees, so PI/2 becomes 90.
		 */
		public final float toDegrees(float rotation) {
			return (float) (rotation * 180.0 / Math.PI);
		}
	}

	/**
	 * Sets the two masks and the frame background, then empties each mask layout and re-adds its
	 * photo, so each mask holds exactly one SandboxView. Both sandbox views must exist before this
	 * is called.
	 */
	public void setMaskDrawables(Drawable maskDrawable1, Drawable maskDrawable2, Drawable frameDrawable) {
		maskLayout1.setmDrawableMask(maskDrawable1);
		maskLayout2.setmDrawableMask(maskDrawable2);

		frameLayout3.setBackgroundDrawable(frameDrawable);

		maskLayout1.removeAllViews();
		maskLayout1.addView(sandboxView1);
		maskLayout2.removeAllViews();
		maskLayout2.addView(sandboxView2);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == photoshareRequestCode) {
			lastSaveTime = 0;
		}
	}

	/**
	 * Request code used by launchPhotoEditor and checked in onActivityResult.
	 */
	public static int photoshareRequestCode = 3;
	public boolean inputLocked = false;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Slides this screen out to the right.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

	}

	//for all button actions
	@Override
	public void onClick(final View v) {

		//for fragment showing
		if(getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") != null
				&& getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment").isVisible()) {
			// While the sticker sheet is visible, every button tap is ignored.
			return;

		}
		if (inputLocked)
			return;

		if (v.getId() == R.id.Sticker_btn){
			// Clears sticker selection before the sheet opens over the collage.
			disableClipArts();
			drataRel = new StickerBottomSheetFragment();
			drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");
		}

		if (v.getId() == R.id.save) {
			// Saving runs only when no sticker sheet fragment exists. If the last save was at 5000
			// ms and the tap comes at 12000 ms, the 7000 ms gap is under 10000 and the tap is
			// ignored.
			if(getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment") == null){
				if (SystemClock.elapsedRealtime() - lastSaveTime < 10_000) return;
				lastSaveTime = SystemClock.elapsedRealtime();
				// Deselects stickers so their handles do not appear in the captured image.
				disableClipArts();
				new SaveImageTask().execute();
			}
		}
	}

		/**
		 * On Android Q and later the collage is captured in onPreExecute on the UI thread; older
		 * versions capture inside saveLayoutAsPng during doInBackground. The result is the saved
		 * uri as a string, or null on failure.
		 */
		public class SaveImageTask extends AsyncTask<String, Void, String> {
			public File savedFile;
			public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_2GridMag.this);
			public Bitmap capturedBitmap;

			@Override
			public void onPreExecute() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					getMainFrame(EditorActivity_2GridMag.this).setDrawingCacheEnabled(true);
					getMainFrame(EditorActivity_2GridMag.this).buildDrawingCache();
					Bitmap bmp = getMainFrame(EditorActivity_2GridMag.this).getDrawingCache();
					// Copies the cache bitmap so the snapshot does not depend on the drawing cache
					// afterwards; a null cache gives a null snapshot.
					capturedBitmap = bmp != null ? bmp.copy(bmp.getConfig(), false) : null;
				}
				progressDialog.setCancelable(false);
				progressDialog.setMessage("Creating your image...");
				progressDialog.show();

			}

			@Override
			public String doInBackground(String... params) {

				Uri savedImageURL = null;
				// From Android Q on, the frame is written through MediaStore under
				// Pictures/Valvatix. Older versions write a PNG directly to external storage and
				// then ask the media scanner to index it.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					Bitmap bmp = capturedBitmap;
					String uuid = UUID.randomUUID().toString();
					// A random UUID serves as the file name, so saves never overwrite each other.
					savedImageURL = insertImage(EditorActivity_2GridMag.this,"Valvatix", bmp, uuid);
				} else {
					String uuid = UUID.randomUUID().toString();
					uuid += ".png";
					// Writes a PNG to a fixed folder in external storage; saveLayoutAsPng creates
					// that folder.
					saveLayoutAsPng(getMainFrame(EditorActivity_2GridMag.this), Environment.getExternalStorageDirectory() + "/Valvatix/" + uuid);
					savedFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + uuid);

					// The scan runs asynchronously and its listener does nothing; the returned uri
					// is a file uri whether or not the scan has finished.
					MediaScannerConnection.scanFile(getAppContext(EditorActivity_2GridMag.this), new String[]{savedFile.toString()}, null,
							new MediaScannerConnection.OnScanCompletedListener() {
								@Override
								public void onScanCompleted(String path, Uri uri) {
								}
							});
					// Success is judged only by the file existing afterwards.
					if (savedFile.exists()) {
						savedImageURL = Uri.fromFile(savedFile);
					}
				}

				return savedImageURL != null ? savedImageURL.toString() : null;
			}

			@Override
			public void onPostExecute(String s) {
				progressDialog.dismiss();
				System.gc();
				if (s != null) {
					// On success, the ad flow runs before the share screen opens.
					handleAdThenOpen(EditorActivity_2GridMag.this, Uri.parse(s));

				} else {
					Toast.makeText(getApplicationContext(), "Problem while saving image", Toast.LENGTH_SHORT).show();
				}

			}
		}


	/**
	 * Only direct children of mainFrame that are ClipArt are affected; other views are skipped.
	 */
	public void disableClipArts() {
		int count = mainFrame.getChildCount();
		for (int i = 0; i < count; i++) {
			if (mainFrame.getChildAt(i) instanceof ClipArt) {
				((ClipArt) mainFrame.getChildAt(i)).disableAll();
			}
		}
	}


	/**
	 * The drawing cache is destroyed in finally even when writing fails. mkdirs creates the
	 * Valvatix folder first, and saveDir must be a full file path inside it.
	 */
	public Bitmap saveLayoutAsPng(FrameLayout frameLayout, String saveDir) {
		frameLayout.setDrawingCacheEnabled(true);

		frameLayout.buildDrawingCache();
		Bitmap bm = frameLayout.getDrawingCache();
		try {
			String ex_storage = Environment.getExternalStorageDirectory() + File.separator + "Valvatix" + File.separator;

			File fileWithinMyDir = new File(ex_storage);
			fileWithinMyDir.mkdirs();
			// Writes into the file at saveDir, which must name a file inside the folder created
			// just above.
			try (FileOutputStream out = new FileOutputStream(saveDir)) {
				bm.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Removes a partial file when writing fails.
			new File(saveDir).delete();
		} finally {

			frameLayout.destroyDrawingCache();

		}
		System.gc();
		return bm;
	}



	/**
	 * Centre-crops to a square whose side is the shorter edge. A 1200x800 image gives an x offset
	 * of (1200-800)/2 = 200 and an 800x800 result; a 600x900 image gives a y offset of 150 and a
	 * 600x600 result.
	 */
	public Bitmap cropToSquare(Bitmap srcBmp) {
		Bitmap dstBmp;
		if (srcBmp.getWidth() >= srcBmp.getHeight()) {

			dstBmp = Bitmap.createBitmap(srcBmp, (srcBmp.getWidth() - srcBmp.getHeight()) / 2, 0, srcBmp.getHeight(), srcBmp.getHeight());

		} else {

			dstBmp = Bitmap.createBitmap(srcBmp, 0, (srcBmp.getHeight() - srcBmp.getWidth()) / 2, srcBmp.getWidth(), srcBmp.getWidth());
		}

		return dstBmp;
	}
	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editor_mag);
		RelativeLayout root = findViewById(com.veldevia.multitouch.R.id.parent);
		// Pads the root by the system bar insets and consumes them, so content stays clear of the
		// status and navigation bars.
		ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
			return WindowInsetsCompat.CONSUMED;
		});
		MainActivityGridListMag.makeStatusBarTransparent(this, true);
		// Forces light mode for this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

		adReporter = new AdRevenueTracker(this);

		backButton = findViewById(R.id.iv_back);
		decorView = getWindow().getDecorView();

		// These four arrays share one index per layout and must be obtained before any loading
		// task reads them.
		pipImages = getResources().obtainTypedArray(R.array.pipImages_2GridMag);
		pipFrameSmallImages = getResources().obtainTypedArray(R.array.pipFrameSmallImages_2GridMag);
		maskImageOne = getResources().obtainTypedArray(R.array.maskImageOne_2GridMag);
		maskImageTwo = getResources().obtainTypedArray(R.array.maskImageTwo_2GridMag);


		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		appContext = this;
		appResources = getResources();

		Intent intent = getIntent();
		ArrayList<String> imagePathList = intent.getStringArrayListExtra("imagePathList");

		// Defaults to layout 0 when the intent carries no index.
		savedPosition = getIntent().getIntExtra("positionOfImageInGrid", 0);
		selectedPosition = savedPosition;
		//analytics
		analytics = FirebaseAnalytics.getInstance(this);
		//prefs for ad flags
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Exactly two image paths are required; otherwise the user sees a toast and the screen
		// finishes.
		if (imagePathList == null || imagePathList.size() != 2) {
			Toast.makeText(getApplicationContext(), getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
			// Handle invalid input (e.g., missing images or incorrect count)
			finish();
		} else {
			// Access the first and second image paths
			imagePath1 = imagePathList.get(0);
			imagePath2 = imagePathList.get(1);
		}

		sampleOptions = new BitmapFactory.Options();
		// inSampleSize 2 halves each dimension, so a 1000x1000 mask decodes to 500x500.
		sampleOptions.inSampleSize = 2;
		sampleOptions.inDither = false;
		sampleOptions.inPurgeable = true;
		decodeOptions = new BitmapFactory.Options();

		decodeOptions.inDither = false;
		decodeOptions.inPurgeable = true;

		display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		// The screen size is later used as the sticker bounds.
		screenHeight = display.getHeight();

		// Runs before the loading task, whose callback needs the mask layouts, frame layout and
		// thumbnail strip.
		initViews();

		//set admob interstitial ads first
		if (prefs.getString("inter_magzine_save", "1").equals("1")) {
			if (!prefs.getBoolean("dialog_flag_custom", false)) {
				setAdmodAds1();
			}

		}

		loadImagesAsync();

			//banner ad
		bannerFlag = prefs.getString("banner_editor_mag", "1");

		//if flag is true and ads are not prime then load ads
		if (bannerFlag.equals("1")) {
			if (!prefs.getBoolean("dialog_flag_custom", false)){
				setupBannerAd();
			}
		}
		viewModel = new ViewModelProvider(this).get(AdViewModel.class);

		// When a sticker is chosen, it is converted to a bitmap, added over the collage, the sheet
		// is dismissed and the save button is enabled.
		viewModel.getSelectedSticker().observe(this, new Observer<Drawable>() {
			@Override
			public void onChanged(Drawable drawable) {
				addClipArt(EditorActivity_2GridMag.this, EditorActivity_2GridMag.this, toBitmap(drawable));
				drataRel.dismiss();
				findViewById(R.id.save).setEnabled(true);

			}
		});
	}

	/**
	 * Forwards to placeClipArt on the given activity.
	 */
	public static void addClipArt(EditorActivity_2GridMag a, Context context,  Bitmap image) {

		a.placeClipArt(context, image);

	}

	/**
	 * A BitmapDrawable yields its own bitmap; any other drawable is stretched and drawn onto a new
	 * 400x400 ARGB bitmap.
	 */
	public Bitmap toBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		} else {
			int width = 400;
			int height = 400;
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		}
	}

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
		public final void placeClipArt(final Context context, final Bitmap drawable) {
			if (drawable != null) {
				int p = 0;
				int q = 0;
				try {
					p = screenWidth;
					q = display.getHeight();
				} catch (NoSuchMethodError ex) {
					ex.printStackTrace();

				}

				final ClipArt f = new ClipArt(context, drawable, p, q);

				mainFrame.addView(f);
				// Ids count up from 1000, giving every sticker its own id.
				f.setId(nextClipArtId++);
				f.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (isInputLocked(EditorActivity_2GridMag.this))
							return;
						// A tap on a sticker deselects every sticker.
						disableClipArts();
					}
				});
			}

		}

	/**
	 * Shows a full-screen transparent dialog reading "Loading ad" during the delay before an
	 * interstitial; the ad callbacks dismiss it, and the user can also cancel it.
	 */
	public void showLoadingAdDialog() {

		Log.e("TAG", "showLoadingAdDialog");
		adLoadingDialog = new Dialog(appContext, R.style.FullScreenDialog);
		try {
			adLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		} catch (Exception e) {
			e.printStackTrace();
		}

		adLoadingDialog.setContentView(R.layout.loading_ad);
		((TextView) (adLoadingDialog.findViewById(R.id.textloading))).setText("Loading ad");

		adLoadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		adLoadingDialog.setCancelable(true);
		adLoadingDialog.show();
	}

	public void initViews() {
		this.loadingDialog = new ProgressDialog(this);
		inflateLayout = findViewById(R.id.Inflatelayout);
		pipGallery = findViewById(R.id.Pipframe_gallery);
		mainFrame = findViewById(R.id.mainframelayout);

		squareImage = findViewById(R.id.squareImageview);
		findViewById(R.id.Sticker_btn).setOnClickListener(this);

		LayoutInflater inflater = getLayoutInflater();
		// Inflated with mainFrame supplying the layout params, but attached to inflateLayout.
		View layout = inflater.inflate(R.layout.frameinflate_for2grid, mainFrame, false);
		inflateLayout.addView(layout);

		maskLayout1 = layout.findViewById(R.id.two_maskedframelayout1);
		maskLayout2 = layout.findViewById(R.id.two_maskedframelayout2);

		frameLayout3 = layout.findViewById(R.id.two_framelayout3);
		// Makes the thumbnail strip visible; its items are added once the photos load.
		pipGallery.setVisibility(View.VISIBLE);

	}

	/**
	 * Wraps the bitmap using the app's resources, so it gets their screen density.
	 */
	private Drawable drawable(Bitmap bitmap) {
		return (Drawable) new BitmapDrawable(getAppResources(EditorActivity_2GridMag.this), bitmap);
	}

	@Override
	public boolean onTouch(View v, MotionEvent m) {
		if (maskLayout2.getChildCount() > 0 && maskLayout2.getChildAt(0) instanceof SandboxView) {
			dispatchTouchToLayout(maskLayout1, m);
		}
		return false;
	}

	public final void dispatchTouchToLayout(FrameLayout layout, MotionEvent motionEvent) {
		// Sends the event to the layout's photo when it has one, otherwise to the layout itself.
		if (layout.getChildAt(0) instanceof SandboxView) {
			layout.getChildAt(0).dispatchTouchEvent(motionEvent);
		} else {
			layout.dispatchTouchEvent(motionEvent);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logs a screen view on every resume, not just the first.
		logEvent("magzine_edit_grid2_screen");

	}
	/**
	 * Sends a screen_view analytics event with the given screen name and a fixed class name.
	 */
	public final void logEvent(String value) {
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, value);
		bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EditorActivity_2GridMag");
		analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

	}

	public final void dismissLoadingDialog() {
		Dialog dialog = loadingDialog;
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onImagePicked(Uri uri) {
		dismissLoadingDialog();
		if (uri != null) {
			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r")) {
				Bitmap bitmap = BitmapFactory.decodeFileDescriptor(
						pfd.getFileDescriptor(), null,
						new BitmapFactory.Options());
				if (bitmap != null) {
					new BlurTask().execute(bitmap);
				} else {
					Toast.makeText(appContext, getResources().getString(com.bramerel.sharekit.R.string.image_not_supported), Toast.LENGTH_SHORT).show();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
		try {
			if (maskBitmapOne != null && !maskBitmapOne.isRecycled()) {
				maskBitmapOne.recycle();
				maskBitmapOne = null;
			}
			if (maskBitmapTwo != null && !maskBitmapTwo.isRecycled()) {
				maskBitmapTwo.recycle();
				maskBitmapTwo = null;
			}
			if (frameBitmap != null && !frameBitmap.isRecycled()) {
				frameBitmap.recycle();
				frameBitmap = null;
			}
			sandboxView1 = null;
			sandboxView2 = null;
			Log.i("Activity 2 ", "memory cleared");
			recycleViewTree(findViewById(com.veldevia.multitouch.R.id.parent));
			System.gc();
		} catch (Exception e) {
		}

	}

	/**
	 * Walks the tree depth first, clearing background drawable callbacks so the drawables no
	 * longer point at views, then empties each group; AdapterView throws
	 * UnsupportedOperationException on removeAllViews, and that is ignored.
	 */
	public final void recycleViewTree(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				recycleViewTree(((ViewGroup) view).getChildAt(i));
			}
			try {
				((ViewGroup) view).removeAllViews();
			} catch(java.lang.UnsupportedOperationException x) {
				//nop
			}
		}
	}
	/**
	 * Returns true if any reported network is CONNECTED; a missing service, a null list or any
	 * exception gives false.
	 */
	public final boolean isConnectedToInternet() {
		try {
			ConnectivityManager cm = (ConnectivityManager) this
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (cm != null) {
				NetworkInfo[] info = cm.getAllNetworkInfo();
				if (info != null) {
					for (NetworkInfo networkInfo : info) {
						if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
							return true;
						}
					}
				}
			}
		} catch (Exception ignored) {
		}

		return false;

	}

	public final AdSize getAdSize() {
		// Get the default Display object
		Display display = getWindowManager().getDefaultDisplay();
		// Create a DisplayMetrics object and set it to the metrics of the default display 
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		// Calculate the density-independent pixel (DP) width of the ad banner.
		float density = metrics.density;
		// adView is new and not yet laid out when the banner is first set up, so its width is 0
		// and the screen width is used. For example, 1080 px at density 2.75 gives a width of 392
		// dp.
		float adWidthPixels = adView.getWidth();
		if (adWidthPixels == 0) {
			// Get the width of the ad banner from the DisplayMetrics object.
			adWidthPixels = metrics.widthPixels;
		}

		int adWidth = (int) (adWidthPixels / density);

		// Use the getCurrentOrientationAnchoredAdaptiveBannerAdSize method to get an AdSize object 
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	//ads interstitial
	public final void setAdmodAds1() {

		// Loads one interstitial. On success it stores the ad and sets adReady; on failure it
		// clears both and closes the loading dialog.
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(getApplicationContext(), "ca-app-pub-0000000000000000/1111111111", adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				super.onAdFailedToLoad(loadAdError);
				Log.e("TAG", loadAdError.getMessage());
				setInterstitialAd(EditorActivity_2GridMag.this,null);
				adReady = false;
				if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
					adLoadingDialog.dismiss();
				}
			}

			@Override
			public void onAdLoaded(InterstitialAd ad) {
				super.onAdLoaded(ad);
				setInterstitialAd(EditorActivity_2GridMag.this,ad);
				adReady = true;

				// Every paid impression is logged with its ad unit and added to revenue tracking.
				getInterstitialAd(EditorActivity_2GridMag.this).setOnPaidEventListener(value -> {
					getAdReporter(EditorActivity_2GridMag.this).logPaidImpression(value, "ca-app-pub-0000000000000000/1111111111");
					getAdReporter(EditorActivity_2GridMag.this).trackAdRevenue(value);
				});
				getInterstitialAd(EditorActivity_2GridMag.this).setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// A dismissed or failed ad is dropped and the loading dialog closed; no
						// new ad is loaded afterwards.
						setInterstitialAd(EditorActivity_2GridMag.this,null);
						if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
							adLoadingDialog.dismiss();
						}
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						setInterstitialAd(EditorActivity_2GridMag.this,null);
						if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
							adLoadingDialog.dismiss();
						}
					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Clears the application-wide SHOW_OPENAD flag once the interstitial is
						// shown.
						EditorApplication.SHOW_OPENAD = false;
					}
				});
			}
		});

	}

	/**
	 * With a loaded ad, shows the loading dialog and, 2000 ms later, clears adReady, starts the
	 * share screen and then shows the interstitial over it if one is still held. Without a loaded
	 * ad, the share screen opens immediately.
	 */
	public final void showAdThenOpen(Uri uri) {
		if (adReady) {
			showLoadingAdDialog();
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					adReady = false;
					openPhotoEditor(EditorActivity_2GridMag.this, uri);

					if (getInterstitialAd(EditorActivity_2GridMag.this) != null) {
						getInterstitialAd(EditorActivity_2GridMag.this).show(EditorActivity_2GridMag.this);
					}
				}
			}, 2000);
		} else {
			launchPhotoEditor(uri);
		}
	}

	public final void launchPhotoEditor(Uri uri) {
		// Passes the saved image uri as data plus a native ad unit extra; the result comes back
		// under photoshareRequestCode, which resets the save throttle.
		Intent i = new Intent(EditorActivity_2GridMag.this, Photoshare.class);
		i.setData(uri);
		String nativeAdId = "ca-app-pub-0000000000000000/3333333333";
		i.putExtra("NativeAdId", nativeAdId);
		startActivityForResult(i, photoshareRequestCode);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	// ADMOB ADAPTIVE BANNER ADS
	public final void loadBannerAd() {
		AdSize adSize = getAdSize();
		// The adaptive size must be set before loadAd is called.
		adView.setAdSize(adSize);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// The listener only hides the shimmer on success; a failed load leaves the shimmer as it
		// was.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				bannerShimmer.stopShimmer();
				bannerShimmer.setVisibility(View.GONE);
			}
		});

	}

	public final void setupBannerAd() {
		// Shows the shimmer placeholder only when a network is connected.
		bannerShimmer = findViewById(R.id.banner_shimmer_select);

		//connection check
		if (isConnectedToInternet()) {
			bannerShimmer.setVisibility(View.VISIBLE);
			bannerShimmer.startShimmer();
		} else {
			bannerShimmer.setVisibility(View.GONE);
		}
		adView = new AdView(this);
		adContainer = findViewById(R.id.adView);

		adContainer.addView(adView);
		// The unit id is set before loadBannerAd, which issues the request; paid events are
		// reported like the interstitial's.
		adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
		loadBannerAd();
		adView.setOnPaidEventListener(new OnPaidEventListener() {
			@Override
			public void onPaidEvent(AdValue adValue) {
				getAdReporter(EditorActivity_2GridMag.this).logPaidImpression(adValue, "ca-app-pub-0000000000000000/2222222222");
				getAdReporter(EditorActivity_2GridMag.this).trackAdRevenue(adValue);
			}
		});
	}

}
