/*
 * Runs a five-photo poster editor: five user photos sit behind swappable mask shapes over a
 * blurred square background, with stickers, text captions and saving. onCreate reads five image
 * URIs from the intent, LoadImagesTask decodes them into pannable, pinch-zoomable SandboxViews,
 * and setMaskDrawables places each one in a MaskFrameLayout shaped by the mask set that
 * imagePosition selects, with a decorative overlay on a sixth frame. The frame gallery switches
 * mask sets, and the background gallery swaps the blurred background for a gradient or a newly
 * picked photo. Stickers and returned text images become ClipArt views on mainFrame. Saving
 * snapshots mainFrame's drawing cache and writes it through MediaStore from Android 10, or to a
 * PNG file before that, optionally shows an interstitial ad, and then opens a share screen.
 */
package com.evnonex.collagelayout;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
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

import me.grantland.widget.AutofitTextView;

import androidx.core.graphics.Insets;

public class EditorActivity_5GridPoster extends AppCompatActivity implements View.OnClickListener,View.OnTouchListener, ImagePickListener {

	/**
	 * requestNewImage and requestPhotoshare are matched in onActivityResult. requestSticker is 1,
	 * the same code SaveForTextTask passes when it starts TextActivity, so that screen's result is
	 * also handled by the sticker branch.
	 */
	public static int requestNewImage = 123 ,  requestSticker = 1  , requestPhotoshare = 3;
	public FrameLayout mainFrame , inflateLayout ,decorFrame ;
	public MaskFrameLayout maskFrame1 , maskFrame2 , maskFrame3 , maskFrame4 , maskFrame5 ;
	public LinearLayout pipFrameGallery , backgroundGallery ;
	public ImageView pipFrameIcon ,backgroundIcon , stickerIcon , textIcon ;
	public SquareImageView squareImageView;
	public TextView saveButton ;
	public AutofitTextView inputTextView ;
	/**
	 * These are filled only when the intent's list holds exactly five entries, and onCreate starts
	 * loading only if imagePath1 is non-null. LoadImagesTask reads the list from the intent again
	 * rather than from these fields.
	 */
	public String imagePath1, imagePath2, imagePath3, imagePath4 ,imagePath5 ;
	/**
	 * Every array except the two gallery thumbnail arrays is indexed by imagePosition.
	 * maskImageOne to maskImageFive supply the mask for each of the five slots, and pipImages
	 * supplies the overlay. pipFrameImages and backgroundImages supply one thumbnail per gallery
	 * entry.
	 */
	public TypedArray pipFrameImages  ,backgroundImages , pipImages , maskImageOne ,  maskImageTwo ,  maskImageThree , maskImageFour ,maskImageFive ;
	public View decorView ;
	public Display display ;
	/**
	 * nextViewId gives each new ClipArt its own view id, counting up from 1. currentIndex is not
	 * read in this class.
	 */
	public int nextViewId = 1  , currentIndex = 0 ;
	public Context context ;
	public Resources appResources  ;
	/**
	 * imagePosition is the layout index. It starts as the intent's positionOfImageInGrid and is
	 * overwritten by each frame-gallery pick. addTextView also uses it to place the caption.
	 */
	public int imagePosition ;
	/**
	 * bitmap1 to bitmap5 hold the decoded masks for the five slots and bitmap6 holds the overlay
	 * drawn on decorFrame. Each layout change replaces all six, and onBackPressed recycles them.
	 */
	public Bitmap bitmap1 = null  , bitmap2 = null , bitmap3 = null , bitmap4 = null , bitmap5 = null  , bitmap6 = null ;
	/**
	 * While busy is true, the click and touch handlers return early.
	 */
	public boolean busy = false ;
	public int viewWidth ;
	public SharedPreferences preferences ;
	public AdView bannerAdView;
	public ShimmerFrameLayout bannerShimmer;
	public FrameLayout adContainer;
	public ImageView backButton;
	public AdViewModel adViewModel;
	public StickerBottomSheetFragment drataRel;
	public InterstitialAd interstitialAd;
	public Dialog adLoadingDialog;
	/**
	 * adLoaded is true only between a successful interstitial load and the first
	 * showInterstitialThenOpen call that consumes it.
	 */
	public Boolean adLoaded=false;
	/**
	 * loadingDialog is shown while ImageCamPicker handles a replacement image from
	 * onActivityResult. onImagePicked or the picker callback dismisses it.
	 */
	public ProgressDialog loadingDialog;
	/**
	 * These ids are generated for the five SandboxViews. SandboxView.onTouch compares the touched
	 * view's id against them to choose which mask to hit-test.
	 */
	public int frameId1  , frameId2 , frameId3 , frameId4 , frameId5  ;
	public View frameView1  , frameView2 , frameView3 , frameView4 , frameView5 ;
	/**
	 * touchX and touchY hold the last touch position checked against a mask, in the touched view's
	 * own coordinates.
	 */
	public int touchX , touchY ;
	public AdRevenueTracker adsHelper;
	/**
	 * The steps run in a set order. findViews must run before mainFrame is resized and before
	 * LoadImagesTask, because both use the views it looks up. The ad setup reads the preferences
	 * loaded just above. The sticker observer is registered last, after the views it updates
	 * exist.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editor);
		RelativeLayout mainContainer = findViewById(R.id.parent);
		// Pads the root by the system bar insets and consumes them, so the editor stays inside the
		// bars once the status bar is made transparent.
		ViewCompat.setOnApplyWindowInsetsListener(mainContainer, new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
				Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
				return WindowInsetsCompat.CONSUMED;
			}
		});
		EditorActivity_1GridPip.makeStatusBarTransparent(this, true);
		// Forces light mode as the default for the whole app, not only for this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		adsHelper = new AdRevenueTracker(this);
		decorView = getWindow().getDecorView();
		backgroundImages =  getResources().obtainTypedArray(R.array.backgroundSmallImages_AllPipGrid);
		pipImages = getResources().obtainTypedArray(com.valvatix.android.R.array.pipImages_5GridPoster);
		pipFrameImages = getResources().obtainTypedArray(com.valvatix.android.R.array.pipFrameSmallImages_5GridPoster);
		maskImageOne =  getResources().obtainTypedArray(R.array.maskImageOne_5GridPoster);
		maskImageTwo =  getResources().obtainTypedArray(R.array.maskImageTwo_5GridPoster);
		maskImageThree =  getResources().obtainTypedArray(R.array.maskImageThree_5GridPoster);
		maskImageFour =  getResources().obtainTypedArray(R.array.maskImageFour_5GridPoster);
		maskImageFive =  getResources().obtainTypedArray(R.array.maskImageFive_5GridPoster);
        preferences= PreferenceManager.getDefaultSharedPreferences(this);
		context = this ;
		appResources = getResources();
		// The list must hold exactly five entries. Any other size leaves imagePath1 null, and the
		// activity then shows a toast and finishes. positionOfImageInGrid defaults to 0, which
		// picks the first mask set.
		ArrayList<String> imagePathList =  getIntent().getStringArrayListExtra("imagePathList");
		imagePosition = getIntent().getIntExtra("positionOfImageInGrid", 0); //Get bundle data
		if (imagePathList!=null){
			if (imagePathList.size()==5){
				imagePath1 = imagePathList.get(0);
				imagePath2 = imagePathList.get(1);
				imagePath3 = imagePathList.get(2);
				imagePath4 = imagePathList.get(3);
				imagePath5 = imagePathList.get(4);
			}
		}
		display = getWindowManager().getDefaultDisplay();
		// viewWidth is the display width in pixels. It sets the side of the square mainFrame, the
		// width of each ClipArt, and half of it sets the caption width.
		viewWidth = display.getWidth();
		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		findViews();
		// When dialog_flag_custom is true, neither the banner nor the interstitial is loaded. The
		// interstitial also needs inter_poster_save to equal "1", which is the default.
		if (!preferences.getBoolean("dialog_flag_custom",false)){
			setupBannerAd();
		}
        if (preferences.getString("inter_poster_save","1").equals("1")){
            if (!preferences.getBoolean("dialog_flag_custom",false)){
                setAdmodAds1();
            }
        }
		// mainFrame is forced square with both sides set to viewWidth. On a 1080-pixel-wide
		// display it becomes 1080×1080, the same size the save path crops to.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainFrame.getLayoutParams();
		layoutParams.width = viewWidth;
		layoutParams.height = viewWidth;
		mainFrame.setLayoutParams(layoutParams);
		if (imagePath1 !=null) {
			startLoadingImages();
		} else {
			Toast.makeText(getApplicationContext(), "Image format not supported", Toast.LENGTH_SHORT).show();
			finish();
		}
		// The ViewModel is scoped to this activity, so the sticker sheet can post a chosen
		// Drawable into it. The observer turns that Drawable into ClipArt and dismisses drataRel,
		// which Sticker_btn created before any selection could arrive.
		adViewModel = new ViewModelProvider(this).get(AdViewModel.class);

		adViewModel.getSelectedSticker().observe(this, new Observer<Drawable>() {
			@Override
			public void onChanged(Drawable drawable) {
				addClipArt(EditorActivity_5GridPoster.this,drawableToBitmap(drawable));

				drataRel.dismiss();
				findViewById(R.id.save).setEnabled(true);

			}
		});

		// Sticker_btn disables Save when the sheet opens. Re-enabling it on detach covers the case
		// where the sheet closes with no sticker chosen. The false argument limits the callback to
		// fragments this manager holds directly, not nested ones.
		getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
			@Override
			public void onFragmentDetached(FragmentManager fm, Fragment f) {
				if (f instanceof StickerBottomSheetFragment) {
					saveButton.setEnabled(true);
				}
			}
		}, false);

	}

	@Override
	public void onResume() {
		super.onResume();
		// Logs a screen view on every resume and reapplies the transparent status bar, which
		// another screen may have changed.
		logEvent("edit_poster5_screen");
		EditorActivity_1GridPip.makeStatusBarTransparent(this, true);
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before super.onDestroy so the ad view releases its resources
		// while the activity still exists.
		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Sends a screen_view analytics event with the given screen name and a fixed class name.
	 */
	public final void logEvent(String screenName) {
		Bundle bundle = new Bundle();
		bundle.putString("screen_name", screenName);
		bundle.putString("screen_class", "EditorActivity_5GridPoster");
		EditorApplication.analytics.logEvent("screen_view", bundle);
	}

	/**
	 * A null bitmap is ignored. Each ClipArt is bounded by viewWidth and the full display height,
	 * not mainFrame's height, and gets its id after it is attached. Clicking any ClipArt calls
	 * disableAllClipArts on every ClipArt in mainFrame, unless busy is set.
	 */
	@TargetApi(17)
	public void addClipArt(Context context, Bitmap bitmap){
		if (bitmap != null) {
			int width = 0;
			int height = 0;
			width = (int) (viewWidth);
			height = (int) (display.getHeight());
			ClipArt clipArt = new ClipArt(context, bitmap, width, height);
			mainFrame.addView(clipArt);
			clipArt.setId((nextViewId++));
			clipArt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (busy)
						return;
					disableAllClipArts();
				}
			});

		}
	}
	/**
	 * A BitmapDrawable returns its own backing bitmap. Any other drawable is drawn stretched into
	 * a new 400×400 ARGB_8888 bitmap, whatever its intrinsic size. For example, a 100×50 shape is
	 * scaled to fill all 400×400 pixels.
	 */
	public Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		int intrinsicWidth = 400;
		int intrinsicHeight = 400 ;
		Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * ArgbEvaluator interpolates each colour channel separately. One ColorDrawable is reused and
	 * recoloured on every frame. A negative duration leaves the animator's default duration in
	 * place.
	 */
	public void animateBackgroundColor(final View view, int startColor, int endColor, int durationMillis) {
		ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
		colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			ColorDrawable d = new ColorDrawable(startColor);
			@Override
			public void onAnimationUpdate(final ValueAnimator animator) {
				d.setColor((int) animator.getAnimatedValue());
				view.setBackgroundDrawable(d);
			}
		});
		if (durationMillis >= 0) {
			colorAnimation.setDuration(durationMillis);
		}
		colorAnimation.start();
	}

	/**
	 * Each call creates a new caption, and inputTextView keeps only the latest one. Layout 0
	 * places it at the top left with 5 px left and 10 px top margins. Layout 4 centres it at the
	 * top with a 10 px bottom margin. The -2 height is WRAP_CONTENT. The shown callers set
	 * imagePosition to 0 or 4 before calling.
	 */
	public void addTextView(String text , float size , int color , Typeface font){
		inputTextView = new AutofitTextView(this);
		inputTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showEditTextDialog(inputTextView.getEditableText().toString());
			}
		});
		inputTextView.setText(text);
		inputTextView.setTextSize(size);
		inputTextView.setTextColor(color);
		inputTextView.setTypeface(font);
		inputTextView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
		FrameLayout.LayoutParams layoutParams = null;
		if (imagePosition == 0){
			layoutParams = new FrameLayout.LayoutParams(viewWidth / 2, -2, Gravity.TOP | Gravity.LEFT);
			layoutParams.setMargins(5,10,0,0);
		}
		else if (imagePosition == 4){
			layoutParams = new FrameLayout.LayoutParams(viewWidth / 2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			layoutParams.setMargins(0,0,0,10);
		}
		inputTextView.setLayoutParams(layoutParams);
		// The caption is capped at half the square, for example 540 px on a 1080 px display, and
		// limited to one line.
		inputTextView.setMaxWidth(viewWidth / 2);
		inputTextView.setMaxLines(1);
		// setSizeToFit turns on the autofit text shrinking, so long text is shrunk to fit within
		// the single line at that width rather than wrapping.
		inputTextView.setSizeToFit();

		inputTextView.setBackgroundColor(Color.TRANSPARENT);
		// Add Text View
		mainFrame.addView(inputTextView);

		// A yellow flash that fades to transparent over 2000 ms marks where the new caption was
		// placed.
		int colorFrom = Color.YELLOW;
		int colorTo = Color.TRANSPARENT;
		animateBackgroundColor(inputTextView,colorFrom,colorTo , 2000);

	}


	/**
	 * Toolbar click handler. Clicks are dropped while the sticker sheet is visible or busy is set.
	 * Each branch calls disableAllClipArts before it switches panel or starts a snapshot, and it
	 * resets the other tool icons to their normal drawables.
	 */
	@Override
	public void onClick(View v) {


		Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("MyBottomSheetFragment");
		if (existingFragment != null && existingFragment.isVisible()) {
			return;
		}

		if(busy)
			return;

		switch (v.getId()){
			// Shows the frame gallery and hides the background gallery. Only one of the two
			// galleries is visible at a time.
			case R.id.Pipframe_btn :
				disableAllClipArts();
				pipFrameGallery.setVisibility(View.VISIBLE);
				backgroundGallery.setVisibility(View.GONE);
				backgroundIcon.setBackgroundResource(R.drawable.background_change);
				stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
				textIcon.setBackgroundResource(R.drawable.text_block_icon);
				saveButton.setBackgroundResource(R.drawable.save);
				break;

			// Shows the background gallery and hides the frame gallery.
			case R.id.ChangeBackground_btn :
				disableAllClipArts();
				pipFrameGallery.setVisibility(View.GONE);
				backgroundGallery.setVisibility(View.VISIBLE);
				pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
				backgroundIcon.setBackgroundResource(R.drawable.background_change);
				stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
				textIcon.setBackgroundResource(R.drawable.text_block_icon);
				saveButton.setBackgroundResource(R.drawable.save);
				break;
			// Opens the sticker sheet. A chosen sticker comes back through the AdViewModel
			// observer set up in onCreate.
			case R.id.Sticker_btn:
				disableAllClipArts();
				drataRel = new StickerBottomSheetFragment();
				drataRel.show(getSupportFragmentManager(), "MyBottomSheetFragment");
				pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
				backgroundIcon.setBackgroundResource(R.drawable.background_change);
				textIcon.setBackgroundResource(R.drawable.text_block_icon);
				saveButton.setBackgroundResource(R.drawable.save);
				// Save stays disabled until the sticker sheet closes, whether or not a sticker is
				// chosen.
				saveButton.setEnabled(false);
				break;
			// Saves a temporary snapshot of the poster and, once it is written, opens TextActivity
			// on it.
			case R.id.Text_btn:
				pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
				backgroundIcon.setBackgroundResource(R.drawable.background_change);
				stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
				saveButton.setBackgroundResource(R.drawable.save);
				disableAllClipArts();
				new SaveForTextTask().execute();
				break;
			// Saves the finished poster and then goes to the ad and share flow.
			case R.id.save :
				pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
				backgroundIcon.setBackgroundResource(R.drawable.background_change);
				stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
				textIcon.setBackgroundResource(R.drawable.text_block_icon);
				disableAllClipArts();
				new SavePosterTask().execute();
				break;
		}

	}


	/**
	 * Adds one thumbnail per backgroundImages entry and sets each icon's view id to its index, so
	 * the shared listener can switch on getId. Index 0 opens the photo picker, and indices 1 to 15
	 * decode a full-size gradient into squareImageView on every tap. Any higher index does
	 * nothing.
	 */
	public final void populateMaskGallery(){
		for (int i = 0; i < backgroundImages.length(); i++) {
			View galleryItem = (View) getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);

			ImageView lookupIcon = (ImageView) galleryItem.findViewById(R.id.lookup_img);
			lookupIcon.setId(i);
			lookupIcon.setImageResource(backgroundImages.getResourceId(i, 0));
			lookupIcon.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			backgroundGallery.addView(galleryItem);

			lookupIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (busy)
						return;
					switch (v.getId()){
						case 0:
							// A photo picked here is blurred by ApplyFilterTask before it replaces
							// the background.
							onPickImageRequested();
							break;
						case 1:
							Bitmap bitmap1g1 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig1);
							squareImageView.setImageBitmap(bitmap1g1);
							break;
						case 2:
							Bitmap bitmap2g1 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig2);
							squareImageView.setImageBitmap(bitmap2g1);
							break;
						case 3:
							Bitmap bitmap3g1 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig3);
							squareImageView.setImageBitmap(bitmap3g1);
							break;
						case 4:
							Bitmap bitmap4g1 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig4);
							squareImageView.setImageBitmap(bitmap4g1);
							break;
						case 5:
							Bitmap bitmap5g1 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig5);
							squareImageView.setImageBitmap(bitmap5g1);
							break;
						case 6:
							Bitmap bitmap6g6 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig6);
							squareImageView.setImageBitmap(bitmap6g6);
							break;
						case 7:
							Bitmap bitmap7g7 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig7);
							squareImageView.setImageBitmap(bitmap7g7);
							break;
						case 8:
							Bitmap bitmap8g8 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig8);
							squareImageView.setImageBitmap(bitmap8g8);
							break;
						case 9:
							Bitmap bitmap9g9 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig9);
							squareImageView.setImageBitmap(bitmap9g9);
							break;
						case 10:
							Bitmap bitmap10g10 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig10);
							squareImageView.setImageBitmap(bitmap10g10);
							break;
						case 11:
							Bitmap bitmap11g11 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig11);
							squareImageView.setImageBitmap(bitmap11g11);
							break;
						case 12:
							Bitmap bitmap12g12 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig12);
							squareImageView.setImageBitmap(bitmap12g12);
							break;
						case 13:
							Bitmap bitmap13g13 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig13);
							squareImageView.setImageBitmap(bitmap13g13);
							break;
						case 14:
							Bitmap bitmap14g14 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig14);
							squareImageView.setImageBitmap(bitmap14g14);
							break;
						case 15:
							Bitmap bitmap15g15 = BitmapFactory.decodeResource(getResources(), R.drawable.gradiantbig15);
							squareImageView.setImageBitmap(bitmap15g15);
							break;

						default:
							break;
					}
				}
			});

		}
	}

	/**
	 * Adds one thumbnail per pipFrameImages entry and sets each icon's view id to its index.
	 * Tapping index i sets imagePosition to i and installs mask set i. Cases 0 to 5 exist, and any
	 * higher index does nothing.
	 */
	public final void populateFrameGallery(){

		for (int i = 0; i < pipFrameImages.length(); i++) {
			View galleryItem = (View) getLayoutInflater().inflate(R.layout.galleryinflate_layout, null);
			ImageView lookupIcon = (ImageView) galleryItem.findViewById(R.id.lookup_img);
			lookupIcon.setId(i);
			lookupIcon.setImageResource(pipFrameImages.getResourceId(i, 0));
			lookupIcon.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			pipFrameGallery.addView(galleryItem);

				lookupIcon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(busy)
							return;
						try{
							switch (v.getId()){
								case 0:
									// Hides the previous layout's captions before switching.
									// hideTextViews sets them to GONE but leaves them as children
									// of mainFrame.
									hideTextViews();
									imagePosition=0 ;
									// The resource suffix order is not the slot order. In layout
									// 0, maskFrame2 receives _1_3 and maskFrame4 receives _1_5,
									// and every layout has its own mapping.
									bitmap1 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_1_1);
									bitmap2 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_1_3);
									bitmap3 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_1_2);
									bitmap4 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_1_5);
									bitmap5 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_1_4);
									// Layouts 0 and 4 use a transparent overlay and add a default
									// caption. The other layouts load a decorative overlay and add
									// no caption.
									bitmap6 = BitmapFactory.decodeResource(appResources, R.drawable.transparent);
									setMaskDrawables(new BitmapDrawable(appResources, bitmap1), new BitmapDrawable(appResources, bitmap2), new BitmapDrawable(appResources, bitmap3), new BitmapDrawable(appResources, bitmap4), new BitmapDrawable(appResources, bitmap5), new BitmapDrawable(appResources, bitmap6));
									addTextView("Friends make you smile" , 15 , Color.BLACK , Typeface.DEFAULT);
									break;
								case 1:
									hideTextViews();
									imagePosition=1 ;
									bitmap1 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_2_1);
									bitmap2 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_2_2);
									bitmap3 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_2_3);
									bitmap4 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_2_4);
									bitmap5 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_2_5);
									bitmap6 = BitmapFactory.decodeResource(appResources, R.drawable.poster5grid_2_1);
									setMaskDrawables(new BitmapDrawable(appResources, bitmap1), new BitmapDrawable(appResources, bitmap2), new BitmapDrawable(appResources, bitmap3), new BitmapDrawable(appResources, bitmap4), new BitmapDrawable(appResources, bitmap5), new BitmapDrawable(appResources, bitmap6));
									break;
								case 2:
									hideTextViews();
									imagePosition=2 ;
									bitmap1 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_3_1);
									bitmap2 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_3_5);
									bitmap3 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_3_4);
									bitmap4 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_3_3);
									bitmap5 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_3_2);
									bitmap6 = BitmapFactory.decodeResource(appResources, R.drawable.poster5grid_3_1);
									setMaskDrawables(new BitmapDrawable(appResources, bitmap1), new BitmapDrawable(appResources, bitmap2), new BitmapDrawable(appResources, bitmap3), new BitmapDrawable(appResources, bitmap4), new BitmapDrawable(appResources, bitmap5), new BitmapDrawable(appResources, bitmap6));
									break;
								case 3:
									hideTextViews();
									imagePosition=3 ;
									bitmap1 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_4_2);
									bitmap2 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_4_1);
									bitmap3 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_4_4);
									bitmap4 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_4_5);
									bitmap5 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_4_3);
									bitmap6 = BitmapFactory.decodeResource(appResources, R.drawable.poster5grid_4_1);
									setMaskDrawables(new BitmapDrawable(appResources, bitmap1), new BitmapDrawable(appResources, bitmap2), new BitmapDrawable(appResources, bitmap3), new BitmapDrawable(appResources, bitmap4), new BitmapDrawable(appResources, bitmap5), new BitmapDrawable(appResources, bitmap6));
									break;
								case 4:
									hideTextViews();
									imagePosition=4 ;
									bitmap1 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_5_3);
									bitmap2 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_5_5);
									bitmap3 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_5_2);
									bitmap4 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_5_4);
									bitmap5 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_5_1);
									bitmap6 = BitmapFactory.decodeResource(appResources, R.drawable.transparent);
									setMaskDrawables(new BitmapDrawable(appResources, bitmap1), new BitmapDrawable(appResources, bitmap2), new BitmapDrawable(appResources, bitmap3), new BitmapDrawable(appResources, bitmap4), new BitmapDrawable(appResources, bitmap5), new BitmapDrawable(appResources, bitmap6));
									addTextView("Life is a surprise party" , 15 , Color.BLACK , Typeface.DEFAULT);
									break;
								case 5:
									hideTextViews();
									imagePosition=5 ;
									bitmap1 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_6_1);
									bitmap2 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_6_2);
									bitmap3 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_6_3);
									bitmap4 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_6_4);
									bitmap5 = BitmapFactory.decodeResource(appResources, R.drawable.postermask5grid_6_5);
									bitmap6 = BitmapFactory.decodeResource(appResources, R.drawable.poster5grid_5_1);
									setMaskDrawables(new BitmapDrawable(appResources, bitmap1), new BitmapDrawable(appResources, bitmap2), new BitmapDrawable(appResources, bitmap3), new BitmapDrawable(appResources, bitmap4), new BitmapDrawable(appResources, bitmap5), new BitmapDrawable(appResources, bitmap6));
									break;

								default:
									break;
							}

						}
						catch (Exception e){
							// An exception from decoding or installing masks is printed and
							// swallowed. The bitmap fields are assigned one at a time, so a
							// failure partway through can leave a mix of old and new bitmaps.
							System.gc();
							e.printStackTrace();
						}
					}
				});


		}
	}

	/**
	 * Installs masks for slots 1 to 5 in argument order and sets drawable6 as decorFrame's
	 * background. frameView1 to frameView5 must already exist, which holds once LoadImagesTask has
	 * built them.
	 */
	public final void setMaskDrawables(Drawable drawable1, Drawable drawable2, Drawable drawable3, Drawable drawable4, Drawable drawable5, Drawable drawable6) {

		maskFrame1.setmDrawableMask(drawable1);
		maskFrame2.setmDrawableMask(drawable2);
		maskFrame3.setmDrawableMask(drawable3);
		maskFrame4.setmDrawableMask(drawable4);
		maskFrame5.setmDrawableMask(drawable5);
		decorFrame.setBackgroundDrawable(drawable6);

		// Each frame view is removed and then added back. A View can have only one parent, and
		// adding one that already has a parent throws IllegalStateException. This also keeps
		// exactly one child per mask frame, which the touch code reads with getChildAt(0).
		maskFrame1.removeAllViews();
		maskFrame1.addView(frameView1);

		maskFrame2.removeAllViews();
		maskFrame2.addView(frameView2);

		maskFrame3.removeAllViews();
		maskFrame3.addView(frameView3);

		maskFrame4.removeAllViews();
		maskFrame4.addView(frameView4);

		maskFrame5.removeAllViews();
		maskFrame5.addView(frameView5);

	}

	/**
	 * Decodes the five photos and builds the editing surface. The progress dialog is created when
	 * the task is constructed on the UI thread and stays up until onImagesLoaded runs.
	 */
	public class LoadImagesTask extends AsyncTask<String, Void, String> implements ImageLoadCallback {
		public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_5GridPoster.this);
		public ImageCamPicker loader = new ImageCamPicker(getApplicationContext(),EditorActivity_5GridPoster.this);

		public Bitmap image1 , image2 , image3 , image4  , image5 ;

		@Override
		public void onPreExecute() {
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Loading...");
			progressDialog.show();
		}

		/**
		 * Re-reads the URI list from the intent and passes it to ImageCamPicker, then registers
		 * this task as the callback. The task returns null and does not override onPostExecute, so
		 * all completion work happens in onImagesLoaded.
		 */
		@Override
		public String doInBackground(String... params) {
			ArrayList<String> imagesPath =  getIntent().getStringArrayListExtra("imagePathList");
			loader.handleImageRequestMultiple(imagesPath);
			loader.setMultiCallback(this);

			return null;
		}

		/**
		 * Each entry is parsed as a URI and decoded at full size with default Options, so no
		 * sampling is applied. At least five entries are needed. Each decode is independent, and
		 * an IOException leaves only that image null.
		 */
		@SuppressLint("ResourceType")
		@Override
		public void onImagesLoaded(ArrayList<String> arrayList) {
			progressDialog.dismiss();

			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(arrayList.get(0)), "r")) {
				image1 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
			} catch (IOException e) {
				e.printStackTrace();
			}
			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(arrayList.get(1)), "r")) {
				image2 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
			} catch (IOException e) {
				e.printStackTrace();
			}
			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(arrayList.get(2)), "r")) {
				image3 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
			} catch (IOException e) {
				e.printStackTrace();
			}
			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(arrayList.get(3)), "r")) {
				image4 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
			} catch (IOException e) {
				e.printStackTrace();
			}
			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(arrayList.get(4)), "r")) {
				image5 = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
			} catch (IOException e) {
				e.printStackTrace();
			}

			// All five photos must decode. If any is null, the activity shows a toast and
			// finishes.
			if(image1 != null && image2 != null && image3 != null && image4 != null && image5 != null ){


				// Wraps each photo in a SandboxView. The generated ids are unique within the app
				// and are what SandboxView.onTouch uses to pick the matching mask.
				frameView1 = new SandboxView(context, image1);
				frameView2 = new SandboxView(context, image2);
				frameView3 = new SandboxView(context, image3);
				frameView4 = new SandboxView(context, image4);
				frameView5 = new SandboxView(context, image5);

				frameId1 = View.generateViewId();
				frameView1.setId(frameId1);

				frameId2 = View.generateViewId();
				frameView2.setId(frameId2);

				frameId3 = View.generateViewId();
				frameView3.setId(frameId3);

				frameId4 = View.generateViewId();
				frameView4.setId(frameId4);

				frameId5 = View.generateViewId();
				frameView5.setId(frameId5);

				// Loads the masks and overlay for the starting imagePosition. getResourceId
				// returns 0 when the index is past the end of the array.
				bitmap1 = BitmapFactory.decodeResource(appResources, maskImageOne.getResourceId(imagePosition ,0));
				bitmap2 = BitmapFactory.decodeResource(appResources, maskImageTwo.getResourceId(imagePosition ,0));
				bitmap3 = BitmapFactory.decodeResource(appResources, maskImageThree.getResourceId(imagePosition ,0));
				bitmap4 = BitmapFactory.decodeResource(appResources, maskImageFour.getResourceId(imagePosition ,0));
				bitmap5 = BitmapFactory.decodeResource(appResources, maskImageFive.getResourceId(imagePosition ,0));
				bitmap6 = BitmapFactory.decodeResource(appResources, pipImages.getResourceId(imagePosition, 0));


				setMaskDrawables(new BitmapDrawable(appResources, bitmap1), new BitmapDrawable(appResources, bitmap2), new BitmapDrawable(appResources, bitmap3), new BitmapDrawable(appResources, bitmap4), new BitmapDrawable(appResources, bitmap5), new BitmapDrawable(appResources, bitmap6));

				// The galleries are filled only now because their handlers call setMaskDrawables,
				// which needs the frame views created above.
				populateFrameGallery();
				populateMaskGallery();

				// The first photo, centre-cropped and blurred, becomes the initial background.
				if (image1 != null)
					new ApplyFilterTask().execute(image1);

			}else{
				Toast.makeText(context,getResources().getString(com.bramerel.sharekit.R.string.image_not_supported),Toast.LENGTH_SHORT).show();
				finish();
			}

		}
	}

	public void startLoadingImages(){
		new LoadImagesTask().execute();
	}

	/**
	 * Only direct children of mainFrame are checked, so ClipArt nested deeper is not reached.
	 */
	public void disableAllClipArts(){
		for (int i = 0; i < mainFrame.getChildCount(); i++) {
			if ((mainFrame.getChildAt(i) instanceof ClipArt)){
				((ClipArt)mainFrame.getChildAt(i)).disableAll();
			}
		}
	}

	/**
	 * Captions are hidden, not removed, so every caption ever added stays in mainFrame and is
	 * skipped when drawn.
	 */
	public void hideTextViews(){
		for (int i = 0; i < mainFrame.getChildCount(); i++) {
			if ((mainFrame.getChildAt(i) instanceof AutofitTextView)){
				((AutofitTextView)mainFrame.getChildAt(i)).setVisibility(View.GONE);
			}
		}
	}


	/**
	 * The dialog opens prefilled with the given text. Its button copies the edited text into
	 * inputTextView, which is the most recently added caption. Closing the dialog any other way
	 * discards the edit.
	 */
	public void showEditTextDialog(String text) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialoglayout);
		final EditText editText =  (EditText) dialog.findViewById(R.id.editText1);
		editText.setText(text);
		Button button = (Button) dialog.findViewById(R.id.button1);


		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				inputTextView.setText(editText.getText().toString());
			}
		});

		dialog.show();
	}

	public void findViews(){
		inflateLayout = (FrameLayout) findViewById(R.id.Inflatelayout);
		pipFrameGallery =  (LinearLayout) findViewById(R.id.Pipframe_gallery);
		backgroundGallery =  (LinearLayout) findViewById(R.id.BackgroundGallery);
		mainFrame = (FrameLayout) findViewById(R.id.mainframelayout);
		squareImageView = (SquareImageView) findViewById(R.id.squareImageview);
		saveButton =  (TextView)findViewById(R.id.save);
		pipFrameIcon =  (ImageView) findViewById(R.id.Pipframe_image);
		backgroundIcon = (ImageView) findViewById(R.id.ChangeBackground_image);
		stickerIcon = (ImageView) findViewById(R.id.Sticker_image);
		textIcon = (ImageView) findViewById(R.id.Text_image);

		// The layout is inflated with mainFrame as parent only to resolve its layout params.
		// attachToRoot is false, and the view is then added to inflateLayout.
		View view = getLayoutInflater().inflate(R.layout.frameinflate_for5grid, mainFrame, false);
		inflateLayout.addView(view);
		maskFrame1 = (MaskFrameLayout) view.findViewById(R.id.five_maskedframelayout1);
		maskFrame2 = (MaskFrameLayout) view.findViewById(R.id.five_maskedframelayout2);
		maskFrame3 = (MaskFrameLayout) view.findViewById(R.id.five_maskedframelayout3);
		maskFrame4 = (MaskFrameLayout) view.findViewById(R.id.five_maskedframelayout4);
		maskFrame5 = (MaskFrameLayout) view.findViewById(R.id.five_maskedframelayout5);
		decorFrame = (FrameLayout) view.findViewById(R.id.five_framelayout6);

		// Initial state: the frame gallery is visible, the background gallery is hidden, and every
		// tool icon shows its normal drawable.
		pipFrameGallery.setVisibility(View.VISIBLE);

		backgroundGallery.setVisibility(View.GONE);



		pipFrameIcon.setBackgroundResource(R.drawable.new_pic_frame_icon);
		backgroundIcon.setBackgroundResource(R.drawable.background_change);
		stickerIcon.setBackgroundResource(R.drawable.sticker_chnage);
		textIcon.setBackgroundResource(R.drawable.text_block_icon);
		saveButton.setBackgroundResource(R.drawable.save);

	}

	public final void onPickImageRequested() {
		launchImagePicker();
	}

	/**
	 * Crops and blurs off the UI thread, then sets the result as the background on the UI thread.
	 * A null result shows "Please try again". AdCounter.count runs after every completion, whether
	 * or not it succeeded.
	 */
	public class ApplyFilterTask extends AsyncTask<Bitmap,Void,Bitmap> {

		@Override
		public void onPostExecute(Bitmap bitmap) {

			if (bitmap != null){
				squareImageView.setImageBitmap(bitmap);
			} else
				Toast.makeText(getContext(EditorActivity_5GridPoster.this),"Please try again",Toast.LENGTH_SHORT).show();

			new AdCounter().count(EditorActivity_5GridPoster.this);
		}

		@Override
		public Bitmap doInBackground(Bitmap... params) {
			// The image is centre-cropped to a square first so it fits the square background view,
			// then StackBlur is applied with radius 35.
			Bitmap src = cropBitmapToSquare(EditorActivity_5GridPoster.this, params[0]);
			return new StackBlur().blur(src, 35);
		}
	}

	/**
	 * The shimmer placeholder is shown only while a network is connected. The AdView is created in
	 * code and added to the container before loading. Paid impressions are passed to the revenue
	 * tracker under the banner unit id.
	 */
	public final void setupBannerAd() {
	bannerShimmer = (ShimmerFrameLayout) findViewById(R.id.banner_shimmer_select);
		if (isConnectedToInternet()){
			bannerShimmer.setVisibility(View.VISIBLE);
			bannerShimmer.startShimmer();
		}else {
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
				adsHelper.logPaidImpression(adValue, "YOUR_BANNER_AD_UNIT_ID");
				adsHelper.trackAdRevenue(adValue);
			}
		});

	}

	/**
	 * The size is set before loadAd. The listener then stops and hides the shimmer once the banner
	 * arrives.
	 */
	public final void loadBannerAd() {
		AdSize adSize = getAdSize();
		bannerAdView.setAdSize(adSize);
		AdRequest adRequest = new AdRequest.Builder().build();

		bannerAdView.loadAd(adRequest);
		bannerAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();

				bannerShimmer.stopShimmer();
				bannerShimmer.setVisibility(View.GONE);
			}
		});

	}

	/**
	 * Uses the ad view's width and falls back to the full screen width if the view has not been
	 * laid out yet. It converts pixels to dp, so 1080 px at density 2.625 gives 411 dp, and builds
	 * an anchored adaptive banner size for the current orientation.
	 */
	public final AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = bannerAdView.getWidth();

		// If the ad hasn't been laid out, default to the full screen width
		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}

		int adWidth = (int) (adWidthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * This captures the view's drawing cache and writes it as a PNG to path. PNG ignores the
	 * quality value of 100. The Valvatix directory is created first because callers put path inside
	 * it.
	 */
	public Bitmap saveViewToFile( FrameLayout view , String path){
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap bitmap = view.getDrawingCache();
		try {
			String mPath = Environment.getExternalStorageDirectory() + File.separator + "Valvatix" + File.separator ;
			File directory = new File(mPath);
			directory.mkdirs();
			FileOutputStream fileOutputStream = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (Exception ex) {
		} finally {
			// The drawing cache is released in finally, whether or not the PNG was written.
			view.destroyDrawingCache();
		}
		System.gc();
		return bitmap;
	}

	/**
	 * ImageCamPicker calls this after the request started in onActivityResult. It dismisses the
	 * loading dialog that request opened. A null URI is ignored, and an image that fails to decode
	 * shows a toast.
	 */
	@Override
	public void onImagePicked(Uri uri) {
		dismissProgressDialog();

		if (uri!=null){
			try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r")) {
				Bitmap bitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
				if (bitmap!=null){
					new ApplyFilterTask().execute(bitmap);
				} else
					Toast.makeText(context,getResources().getString(com.bramerel.sharekit.R.string.image_not_supported),Toast.LENGTH_SHORT).show();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Takes the largest centred square. For 800×600, newWidth and newHeight are both 600, cropW is
	 * (800-600)/2 = 100, and cropH is -100 clamped to 0, giving a square starting at (100, 0). For
	 * 600×800, newHeight is 800-(800-600) = 600 and the square starts at (0, 100).
	 */
	public final Bitmap cropCenterSquare(Bitmap original) {
		int originalWidth = original.getWidth();
		int originalHeight = original.getHeight();
		int newHeight = originalHeight;
		int newWidth = originalWidth;
		if (originalHeight > originalWidth) {
			newHeight = originalHeight - (originalHeight - originalWidth);
			newWidth = originalWidth;
		} else if (originalHeight < originalWidth) {
			newHeight = originalHeight;
			newWidth = originalHeight;
		}

		int cropW =  (originalWidth - originalHeight) / 2;
		cropW = (cropW < 0) ? 0: cropW;
		int cropH =  (originalHeight - originalWidth) / 2;
		cropH = (cropH < 0)? 0: cropH;

		return Bitmap.createBitmap(original, cropW, cropH, newWidth, newHeight);
	}

	/**
	 * Logs the computed sizes and returns a region that starts at (cropW, cropW), 10 px narrower
	 * and shorter than the square. mainFrame is laid out square, so a 1080×1080 snapshot gives
	 * cropW 0 and a 1070×1070 bitmap from (0, 0), trimming 10 px from the right and bottom edges.
	 */
	public final Bitmap cropCenterSquareWithLog(Bitmap original) {
		int originalWidth = original.getWidth();
		int originalHeight = original.getHeight();
		int newHeight = originalHeight;
		int newWidth = originalWidth;
		if (originalHeight > originalWidth) {
			newHeight = originalHeight - (originalHeight - originalWidth);
			newWidth = originalWidth;
		} else if (originalHeight < originalWidth) {
			newHeight = originalHeight;
			newWidth = originalHeight;
		}
		Log.e("new","newHeight:"+newHeight);
		Log.e("new","newWidth:"+newWidth);
		int cropW =  (originalWidth - originalHeight) / 2;
		Log.e("new","cropW:"+cropW);
		cropW = (cropW < 0) ? 0: cropW;
		int cropH =  (originalHeight - originalWidth) / 2;
		Log.e("new","cropH:"+cropH);

		return Bitmap.createBitmap(original, cropW, cropW, newWidth - 10, newHeight - 10);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed runs first and starts finishing the activity. The bitmaps and views
		// are released afterwards.
		super.onBackPressed();
		overridePendingTransition(com.valvatix.android.R.anim.slide_in_left, com.valvatix.android.R.anim.slide_out_right);
		// Each bitmap is recycled only if it is present and not already recycled, then the field
		// is cleared so nothing here uses it again.
		if (bitmap1 != null && !bitmap1.isRecycled()) {
			bitmap1.recycle();
			bitmap1 = null;
		}
		if (bitmap2 != null && !bitmap2.isRecycled()) {
			bitmap2.recycle();
			bitmap2 = null;
		}
		if (bitmap3 != null && !bitmap3.isRecycled()) {
			bitmap3.recycle();
			bitmap3 = null;
		}
		if (bitmap4 != null && !bitmap4.isRecycled()) {
			bitmap4.recycle();
			bitmap4 = null;
		}
		if (bitmap5 != null && !bitmap5.isRecycled()) {
			bitmap5.recycle();
			bitmap5 = null;
		}

		if (bitmap6 != null && !bitmap6.isRecycled()) {
			bitmap6.recycle();
			bitmap6 = null;
		}

		frameView1 = null;
		frameView2 = null;
		frameView3 = null;
		frameView4 = null;
		frameView5 = null;
		// Walks the whole tree under the root, detaching background drawables and emptying every
		// ViewGroup.
		recycleViewTree(findViewById(R.id.parent));
		System.gc();
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A replacement image path arrives in the NewImagePath extra. ImageCamPicker processes it
		// and reports back through onImagePicked, which closes the dialog opened here.
		if (requestCode == requestNewImage && resultCode == RESULT_OK) {
			showProgressDialog();
			ImageCamPicker loader = new ImageCamPicker(this, EditorActivity_5GridPoster.this);
			String imagePath = intent.getStringExtra("NewImagePath");

			loader.handleImageRequest(imagePath);
			loader.setCallback(this);
		}else if (requestCode == requestSticker) {
			// Reached for code 1, which covers both the sticker request and TextActivity started
			// by SaveForTextTask. The text icon is reset whatever the result. On RESULT_OK, the
			// stickerBitmap byte array is decoded and added as ClipArt.
			textIcon.setBackgroundResource(R.drawable.text_block_icon);
			if (resultCode == RESULT_OK)
			{
				byte[] byteArray2 = intent.getByteArrayExtra("stickerBitmap");
				addClipArt(this,BitmapFactory.decodeByteArray(byteArray2, 0, byteArray2.length));
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);			}
		}

		// Coming back from the share screen restores the normal save icon.
		if (requestCode == requestPhotoshare) {
			saveButton.setBackgroundResource(R.drawable.save);
		}

	}

	/**
	 * Depth-first. Clearing each background's callback means the drawable no longer points back to
	 * its view, and children are handled before their parent is emptied. Some ViewGroup subclasses
	 * such as AdapterView throw UnsupportedOperationException from removeAllViews, so that
	 * exception is caught and ignored.
	 */
	public final void recycleViewTree(View view) {
		if (view.getBackground() != null)
			view.getBackground().setCallback(null);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				recycleViewTree(((ViewGroup)view).getChildAt(i));

			try {
				( (ViewGroup) view).removeAllViews();
			} catch (UnsupportedOperationException e) {

			}
		}
	}

	/**
	 * Draws one photo with pan, pinch-scale and twist-rotate. position is the on-screen point
	 * where the bitmap's centre is drawn, scale is a multiplier, and rotation is kept in radians.
	 */
	public class SandboxView extends View implements View.OnTouchListener {
		public final Bitmap bitmap;
		public final int width, height;
		public Paint paint;

		public Matrix matrix = new Matrix();
		public Vector2 position = new Vector2();
		public float scale = 1.0f;
		public float rotation = 0.0f;

		/**
		 * touchTracker follows up to two pointers. It supplies the current and previous positions
		 * that the gesture maths compares.
		 */
		public TouchTracker touchTracker = new TouchTracker(2);
		public boolean centered = false;

		public Vector2 pointer1Point = null;
		public Vector2 pointer2Point = null;
		public Vector2 pointer1Start = null;
		public Vector2 pointer2Start = null;

		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);

			// The view's size is known only after layout, so the first draw centres the photo in
			// it. For a 1080×1080 view the centre is at (540, 540).
			if(!centered) {
				int viewWidth = getWidth();
				int viewHeight = getHeight();
				position.set(viewWidth / 2, viewHeight / 2);
				centered = true;
			}

			matrix.reset();

			// The matrix moves the bitmap centre to the origin, rotates, scales, and then moves it
			// to position. For a 400×300 bitmap at scale 1.5, rotation 0 and position (540, 540),
			// corner (0,0) becomes (-200,-150), then (-300,-225), then (240,315).
			matrix.postTranslate(-width/2.0f, -height/2.0f);
			matrix.postRotate(toDegrees(rotation));
			matrix.postScale(scale, scale);
			matrix.postTranslate(position.getX(), position.getY());


			canvas.drawBitmap(bitmap, matrix, paint);
		}

		/**
		 * The bitmap's size is captured once and used to centre it in onDraw. Filtering,
		 * antialiasing and dither smooth the scaled and rotated drawing. The view is its own touch
		 * listener.
		 */
		public SandboxView(Context context, Bitmap bitmap) {
			super(context);
			this.bitmap = bitmap;
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			setOnTouchListener(this);
			paint = new Paint();
			paint.setFilterBitmap(true);
			paint.setAntiAlias(true);
			paint.setDither(true);
		}

		/**
		 * Converts radians to degrees for Matrix.postRotate. For example, π/2 becomes 90.
		 */
		public final float toDegrees(float rad) {
			return (float) (rad * 180d / Math.PI);
		}

		/**
		 * While busy is set, the event is consumed and nothing else happens. Every touch first
		 * calls disableAllClipArts. The view then checks the mask that matches its id before it
		 * treats the event as a gesture.
		 */
		@Override
		public boolean onTouch(View v, MotionEvent event){
			if (busy)
				return true;
			disableAllClipArts();
			// Ignore touches outside the visible part of this frame's mask
			if(v.getId() == frameId5){
				touchX= (int)event.getX();
				touchY = (int)event.getY();
				// The strict comparisons reject row 0 and column 0 as well as anything at or past
				// the width or height. A pixel value of 0 means fully transparent black, so only
				// painted mask pixels accept the touch. Returning false leaves the event
				// unconsumed, so the frame drawn beneath can receive it.
				if(touchX > 0 && touchY > 0 && touchX < v.getWidth() && touchY < v.getHeight() && maskFrame5.getMaskBitmap().getPixel(touchX , touchY) != 0)
				{

				}
				else
					return false;
			}

			if(v.getId() == frameId4){
				touchX= (int)event.getX();
				touchY = (int)event.getY();
				if(touchX > 0 && touchY > 0 && touchX < v.getWidth() && touchY < v.getHeight() && maskFrame4.getMaskBitmap().getPixel(touchX , touchY) != 0)
				{

				}
				else
					return false;
			}

			if(v.getId() == frameId3){
				touchX= (int)event.getX();
				touchY = (int)event.getY();
				if(touchX > 0 && touchY > 0 && touchX < v.getWidth() && touchY < v.getHeight() && maskFrame3.getMaskBitmap().getPixel(touchX , touchY) != 0)
				{

				}
				else
					return false;
			}

			if(v.getId() == frameId2){
				touchX= (int)event.getX();
				touchY = (int)event.getY();
				if(touchX > 0 && touchY > 0 && touchX < v.getWidth() && touchY < v.getHeight() && maskFrame2.getMaskBitmap().getPixel(touchX , touchY) != 0)
				{

				}
				else
					return false;
			}

			if(v.getId() == frameId1){
				touchX= (int)event.getX();
				touchY = (int)event.getY();
				if(touchX > 0 && touchY > 0 && touchX < v.getWidth() && touchY < v.getHeight() && maskFrame1.getMaskBitmap().getPixel(touchX , touchY) != 0)
				{

				}
				else
					return false;
			}
			// The pointer snapshots are cleared on every event and filled only for the current
			// one- or two-finger case.
			pointer1Point = null;
			pointer2Point = null;
			pointer1Start = null;
			pointer2Start = null;

			try{
				touchTracker.onMotionEvent(event);

				int numActiveFingers = touchTracker.countActivePointers();
				// With one finger, the photo is panned by the pointer's movement since the
				// previous event.
				if(numActiveFingers == 1) {
					pointer1Point = touchTracker.getCurrentPoint(0);
					pointer1Start = touchTracker.getPreviousPoint(0);

					position.add(touchTracker.getPointerDelta(0));
				}
				else if(numActiveFingers == 2) {
					// With two fingers, scale is multiplied by the ratio of the current finger
					// distance to the previous one, so 100 px growing to 120 px scales by 1.2. A
					// previous distance of 0 skips scaling to avoid dividing by zero. The change
					// in angle between the finger pairs is subtracted from rotation.
					pointer1Point = touchTracker.getCurrentPoint(0);
					pointer1Start = touchTracker.getPreviousPoint(0);
					pointer2Point = touchTracker.getCurrentPoint(1);
					pointer2Start = touchTracker.getPreviousPoint(1);

					Vector2 currentDelta = touchTracker.currentDelta(0, 1);
					Vector2 previousDelta = touchTracker.deltaBetween(0, 1);
					float currentDistance = currentDelta.length();
					float previousDistance = previousDelta.length();
					if(previousDistance != 0) scale *= (currentDistance / previousDistance);

					float rotateAmount = Vector2.angleBetween(currentDelta, previousDelta);
					rotation -= rotateAmount;
				}

				// invalidate triggers onDraw with the new matrix. Any Throwable from tracking is
				// swallowed, and the event is still reported as consumed.
				invalidate();
			}
			catch(Throwable t){}

			return true;
		}
	}


	/**
	 * Saves the finished poster. The image is captured in onPreExecute on the UI thread, stored in
	 * doInBackground, and the result is handed to the ad and share flow in onPostExecute.
	 */
	public class SavePosterTask extends AsyncTask<String,Void,String> {

		public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_5GridPoster.this);
		public File imageFile;
		public Bitmap snapshot;

		@Override
		public void onPreExecute() {
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Creating your image...");
			progressDialog.show();
			// The poster is drawn here on the UI thread, before the background work starts.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				getMainFrame(EditorActivity_5GridPoster.this).setDrawingCacheEnabled(true);
				getMainFrame(EditorActivity_5GridPoster.this).buildDrawingCache();
				Bitmap view = getMainFrame(EditorActivity_5GridPoster.this).getDrawingCache();
				// Android 10 and later keeps an in-memory snapshot for MediaStore. It is trimmed
				// by cropCenterSquareWithLog.
				snapshot = cropCenterSquareWithLog(view);
			} else {
				// Before Android 10, the PNG is written right away on the UI thread under a random
				// UUID name, and imageFile records where it went.
				String fileId = UUID.randomUUID().toString() + ".png";
				EditorActivity_5GridPoster.this.saveViewToFile(getMainFrame(EditorActivity_5GridPoster.this), Environment.getExternalStorageDirectory() + "/Valvatix/" + fileId);
				imageFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + fileId);
			}
		}

		@Override
		public String doInBackground(String... params) {


			Uri saved = null ;

			// From Q onward the poster goes through MediaStore into Pictures/Valvatix. Older
			// versions write a PNG to /Valvatix on external storage and then have the media scanner
			// index it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				String fileId = UUID.randomUUID().toString();
				saved = saveToMediaStore(EditorActivity_5GridPoster.this, "Valvatix",snapshot, fileId);

			} else {
				// scanFile returns before the scan finishes and its completion listener does
				// nothing. The result depends only on whether the file exists.
				MediaScannerConnection.scanFile(getContext(EditorActivity_5GridPoster.this),
						new String[] { (imageFile).toString() }, null, new MediaScannerConnection.OnScanCompletedListener() {
							@Override
							public void onScanCompleted(String path ,Uri uri) {

							}
						});

				if (imageFile.exists()) {
					saved = Uri.fromFile(imageFile);
				}
			}

			// The URI is returned as a String, and null signals failure to onPostExecute.
			if (saved!=null){
				return String.valueOf(saved);
			}
			else {
				return null ;
			}


		}

		@Override
		public void onPostExecute(String result) {
			// A saved URI goes to showInterstitialOrOpen. Failure shows a toast and opens nothing.
			progressDialog.dismiss();
			System.gc();
			if (result != null) {
				showInterstitialOrOpen(EditorActivity_5GridPoster.this, Uri.parse(result));
			}
			else{
				Toast.makeText(getApplicationContext(),"Problem while saving image",Toast.LENGTH_SHORT).show();
			}
		}
	}


	/**
	 * Static pass-through accessors follow. Each one reads a field of the given activity, writes a
	 * field and returns the value it assigned, or forwards to an instance method. The inner tasks,
	 * views and callbacks reach activity state through them.
	 */
	public static AutofitTextView getInputTextView(EditorActivity_5GridPoster activity) {
		return activity.inputTextView;
	}

	public static void dismissProgressOf(EditorActivity_5GridPoster activity) {
		activity.dismissProgressDialog();
	}

	public static View getFrameView1(EditorActivity_5GridPoster activity) {
		return activity.frameView1;
	}

	public static int getFrameId1(EditorActivity_5GridPoster activity) {
		return activity.frameId1;
	}

	public static View setFrameView1(EditorActivity_5GridPoster activity, View frameView1) {
		return activity.frameView1 = frameView1;
	}

	public static int setFrameId1(EditorActivity_5GridPoster activity, int frameId1) {
		return activity.frameId1 = frameId1;
	}

	public static View getFrameView2(EditorActivity_5GridPoster activity) {
		return activity.frameView2;
	}

	public static int getFrameId2(EditorActivity_5GridPoster activity) {
		return activity.frameId2;
	}

	public static View setFrameView2(EditorActivity_5GridPoster activity, View frameView2) {
		return activity.frameView2 = frameView2;
	}

	public static int setFrameId2(EditorActivity_5GridPoster activity, int frameId2) {
		return activity.frameId2 = frameId2;
	}


	public static View getFrameView3(EditorActivity_5GridPoster activity) {
		return activity.frameView3;
	}

	public static View setFrameView3(EditorActivity_5GridPoster activity, View frameView3) {
		return activity.frameView3 = frameView3;
	}

	public static int getFrameId3(EditorActivity_5GridPoster activity) {
		return activity.frameId3;
	}

	public static int setFrameId3(EditorActivity_5GridPoster activity, int frameId3) {
		return activity.frameId3 = frameId3;
	}


	public static View getFrameView4(EditorActivity_5GridPoster activity) {
		return activity.frameView4;
	}

	public static int getFrameId4(EditorActivity_5GridPoster activity) {
		return activity.frameId4;
	}

	public static View setFrameView4(EditorActivity_5GridPoster activity, View frameView4) {
		return activity.frameView4 = frameView4;
	}

	public static int setFrameId4(EditorActivity_5GridPoster activity, int frameId4) {
		return activity.frameId4 = frameId4;
	}


	public static View getFrameView5(EditorActivity_5GridPoster activity) {
		return activity.frameView5;
	}

	public static int getFrameId5(EditorActivity_5GridPoster activity) {
		return activity.frameId5;
	}

	public static View setFrameView5(EditorActivity_5GridPoster activity, View frameView5) {
		return activity.frameView5 = frameView5;
	}

	public static int setFrameId5(EditorActivity_5GridPoster activity, int frameId5) {
		return activity.frameId5 = frameId5;
	}

	public static Bitmap getBitmap1(EditorActivity_5GridPoster activity) {
		return activity.bitmap1;
	}

	public static Bitmap setBitmap1(EditorActivity_5GridPoster activity, Bitmap bitmap1) {
		return activity.bitmap1 = bitmap1;
	}

	public static Resources getAppResources(EditorActivity_5GridPoster activity) {
		return activity.appResources;
	}

	public static int getImagePosition(EditorActivity_5GridPoster activity) {
		return activity.imagePosition;
	}

	public static int setImagePosition(EditorActivity_5GridPoster activity, int imagePosition) {
		return activity.imagePosition = imagePosition;
	}

	public static Bitmap getBitmap2(EditorActivity_5GridPoster activity) {
		return activity.bitmap2;
	}


	public static Bitmap setBitmap2(EditorActivity_5GridPoster activity, Bitmap bitmap2) {
		return activity.bitmap2 = bitmap2;
	}

	public static Bitmap getBitmap3(EditorActivity_5GridPoster activity) {
		return activity.bitmap3;
	}

	public static Bitmap setBitmap3(EditorActivity_5GridPoster activity, Bitmap bitmap3) {
		return activity.bitmap3 = bitmap3;
	}


	public static Bitmap getBitmap4(EditorActivity_5GridPoster activity) {
		return activity.bitmap4;
	}

	public static Bitmap setBitmap4(EditorActivity_5GridPoster activity, Bitmap bitmap4) {
		return activity.bitmap4 = bitmap4;
	}

	public static Bitmap getBitmap5(EditorActivity_5GridPoster activity) {
		return activity.bitmap5;
	}

	public static Bitmap setBitmap5(EditorActivity_5GridPoster activity, Bitmap bitmap5) {
		return activity.bitmap5 = bitmap5;
	}

	public static Bitmap getBitmap6(EditorActivity_5GridPoster activity) {
		return activity.bitmap6;
	}

	public static Bitmap setBitmap6(EditorActivity_5GridPoster activity, Bitmap bitmap6) {
		return activity.bitmap6 = bitmap6;
	}

	/**
	 * The drawables are forwarded in the same order: five slot masks, then the decorFrame overlay.
	 */
	public static void setMaskDrawablesFor(EditorActivity_5GridPoster activity, Drawable drawable, Drawable drawable1, Drawable drawable2, Drawable drawable3, Drawable drawable4, Drawable drawable5) {
		activity.setMaskDrawables(drawable, drawable1, drawable2, drawable3, drawable4, drawable5);
	}

	public static void populateFrameGalleryOf(EditorActivity_5GridPoster activity) {
		activity.populateFrameGallery();
	}

	public static void populateMaskGalleryOf(EditorActivity_5GridPoster activity) {
		activity.populateMaskGallery();
	}

	/**
	 * ApplyFilterTask uses this to centre-crop a photo before blurring it.
	 */
	public static Bitmap cropBitmapToSquare(EditorActivity_5GridPoster activity, Bitmap params) {
		return activity.cropCenterSquare(params);
	}

	public static SquareImageView getSquareImageView(EditorActivity_5GridPoster activity) {
		return activity.squareImageView;
	}

	public static Context getContext(EditorActivity_5GridPoster activity) {
		return activity.context;
	}

	public static boolean isBusy(EditorActivity_5GridPoster activity) {
		return activity.busy;
	}

	public static void pickImageFor(EditorActivity_5GridPoster activity) {
		activity.onPickImageRequested();
	}

	public static InterstitialAd getInterstitialAd(EditorActivity_5GridPoster activity) {
		return activity.interstitialAd;
	}

	public static void openPhotoshareFor(EditorActivity_5GridPoster activity, Uri value) {
		activity.openPhotoshare(value);
	}

	public static InterstitialAd setInterstitialAd(EditorActivity_5GridPoster activity, InterstitialAd interstitialAd) {
		return activity.interstitialAd = interstitialAd;
	}

	public static FrameLayout getMainFrame(EditorActivity_5GridPoster activity) {
		return activity.mainFrame;
	}

	public static Bitmap cropBitmapWithLog(EditorActivity_5GridPoster activity, Bitmap view) {
		return activity.cropCenterSquareWithLog(view);
	}

	/**
	 * SavePosterTask uses this to write the poster snapshot through MediaStore.
	 */
	public static Uri saveToMediaStore(EditorActivity_5GridPoster activity, String s, Bitmap view, String fileId) {
		return activity.saveBitmapToMediaStore(s,view, fileId);
	}


	/**
	 * Works only on Android 10 and later and returns null on older versions. The row is inserted
	 * first and the JPEG is then written into it, so the returned URI points at the inserted
	 * entry.
	 */
	public final Uri saveBitmapToMediaStore(String folder, Bitmap bm, String fileId) {
		FileOutputStream fos = null;
		Uri imageUri = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ContentResolver resolver = getContentResolver();
				ContentValues contentValues = new ContentValues();
				// The display name ends in .jpg, the image is compressed as JPEG at quality 100,
				// and it lands in Pictures/<folder>.
				contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileId + ".jpg");
				contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
				contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder);
				imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

				fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
				bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				Objects.requireNonNull(fos);
			}
		} catch (Exception e) {
			// Any exception is printed. A null URI from insert makes requireNonNull throw, so null
			// is returned. If insert succeeded but writing failed, the inserted URI is still
			// returned.
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return imageUri;
	}

	public final void dismissProgressDialog() {
		// Only the dialog from showProgressDialog is closed. If that dialog was never shown,
		// nothing happens.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	public static void showInterstitialOrOpen(EditorActivity_5GridPoster activity, Uri value) {
		activity.showInterstitialThenOpen(value);
	}

	public static Uri saveToTempMediaStore(EditorActivity_5GridPoster activity, String s, Bitmap view, String fileId) {
		return activity.saveBitmapToTempMediaStore(s,view, fileId);
	}

	/**
	 * Works the same way as saveBitmapToMediaStore, but writes into a Temp subfolder under
	 * Pictures/<folder>. SaveForTextTask uses it for the snapshot passed to TextActivity.
	 */
	public final Uri saveBitmapToTempMediaStore(String folder, Bitmap bm, String fileId) {
		FileOutputStream fos = null;
		Uri imageUri = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ContentResolver resolver = getContentResolver();
				ContentValues contentValues = new ContentValues();
				contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileId + ".jpg");
				contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
				contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder+"/Temp");
				imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
				fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
				bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				Objects.requireNonNull(fos);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return imageUri;
	}

	public static int getTouchX(EditorActivity_5GridPoster activity) {
		return activity.touchX;
	}

	public static int setTouchX(EditorActivity_5GridPoster activity, int touchX) {
		return activity.touchX = touchX;
	}

	public static int getTouchY(EditorActivity_5GridPoster activity) {
		return activity.touchY;
	}

	public static int setTouchY(EditorActivity_5GridPoster activity, int touchY) {
		return activity.touchY = touchY;
	}

	public static MaskFrameLayout getMaskFrame5(EditorActivity_5GridPoster activity) {
		return activity.maskFrame5;
	}

	public static MaskFrameLayout getMaskFrame4(EditorActivity_5GridPoster activity) {
		return activity.maskFrame4;
	}

	public static AdRevenueTracker getAdsHelper(EditorActivity_5GridPoster activity) {
		return activity.adsHelper;
	}

	public static MaskFrameLayout getMaskFrame3(EditorActivity_5GridPoster activity) {
		return activity.maskFrame3;
	}

	public static MaskFrameLayout getMaskFrame2(EditorActivity_5GridPoster activity) {
		return activity.maskFrame2;
	}

	public static MaskFrameLayout getMaskFrame1(EditorActivity_5GridPoster activity) {
		return activity.maskFrame1;
	}

	/**
	 * Saves a temporary snapshot for the text editor. Its capture and write steps follow
	 * SavePosterTask, but it uses the Temp folder and opens TextActivity instead of the share
	 * screen.
	 */
	public class SaveForTextTask extends AsyncTask<String,Void,Uri> {

		public ProgressDialog progressDialog = new ProgressDialog(EditorActivity_5GridPoster.this);
		public File imageFile;
		public Bitmap snapshot;

		@Override
		public void onPreExecute() {
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Creating your image...");
			progressDialog.show();
			// The poster is drawn here on the UI thread. Unlike SavePosterTask, the snapshot here
			// is not cropped before saving.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				mainFrame.setDrawingCacheEnabled(true);
				mainFrame.buildDrawingCache();
				Bitmap view = mainFrame.getDrawingCache();
				// If no drawing cache could be built, snapshot stays null.
				snapshot = view != null ? Bitmap.createBitmap(view) : null;
			} else {
				String fileId = UUID.randomUUID().toString() + ".png";
				saveViewToFile(mainFrame, Environment.getExternalStorageDirectory() + "/Valvatix/" + fileId);
				imageFile = new File(Environment.getExternalStorageDirectory() + "/Valvatix/" + fileId);
			}
		}

		@Override
		public Uri doInBackground(String... params) {
			Uri imageUri = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				String fileId = UUID.randomUUID().toString();
				// Android 10 and later writes to Pictures/<folder>/Temp. Older versions fall back
				// to the PNG written in onPreExecute.
				imageUri = saveToTempMediaStore(EditorActivity_5GridPoster.this, "Valvatix",snapshot, fileId);
			} else {
				MediaScannerConnection.scanFile(getContext(EditorActivity_5GridPoster.this),
						new String[] { (imageFile).toString() }, null, new MediaScannerConnection.OnScanCompletedListener() {
							@Override
							public void onScanCompleted(String path ,Uri uri) {

							}
						});

				if (imageFile.exists()) {
					imageUri = Uri.fromFile(imageFile);
				}
			}
			return imageUri;
		}

		@Override
		public void onPostExecute(Uri result) {
			progressDialog.dismiss();
			System.gc();
			if (result != null) {
				// TextActivity gets the snapshot URI as its data. Request code 1 equals
				// requestSticker, so its result comes back through that branch of
				// onActivityResult.
				Intent intent = new Intent(EditorActivity_5GridPoster.this, TextActivity.class);
				intent.setData(result);
				startActivityForResult(intent,1);
				overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
			}
			else{
				Toast.makeText(getApplicationContext(),"Problem while saving image",Toast.LENGTH_SHORT).show();
			}

		}
	}

	/**
	 * Opens the system photo picker limited to images. The result arrives in pickImageLauncher.
	 */
	public final void launchImagePicker() {
		pickImageLauncher.launch(new PickVisualMediaRequest.Builder()
				.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
				.build());
	}
	/**
	 * Registered in a field initializer, so registration happens when the activity is constructed.
	 * The Activity Result API requires this to happen before the activity is STARTED. A null URI
	 * means the user picked nothing.
	 */
	public ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher = registerForActivityResult(
			new ActivityResultContracts.PickVisualMedia(),
			new ActivityResultCallback<Uri>() {
				@Override
				public void onActivityResult(Uri uri) {
					if (uri == null) {
						Toast.makeText(EditorActivity_5GridPoster.this,"No image Selected",Toast.LENGTH_SHORT).show();
					} else {
						// Grants this app's own package read access to the picked URI, then closes
						// any open loading dialog before decoding.
						grantUriPermission(getContext(EditorActivity_5GridPoster.this).getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

						dismissProgressOf(EditorActivity_5GridPoster.this);
						try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r")) {
							// The picked photo is decoded at full size and blurred into the
							// background, just as in onImagePicked.
							Bitmap bitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
							if (bitmap!=null){
								new EditorActivity_5GridPoster.ApplyFilterTask().execute(bitmap);
							} else
								Toast.makeText(EditorActivity_5GridPoster.getContext(EditorActivity_5GridPoster.this),getResources().getString(com.bramerel.sharekit.R.string.image_not_supported),Toast.LENGTH_SHORT).show();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
	);
	/**
	 * Opens the share screen on the saved image and passes the native ad unit id as an extra. The
	 * request code makes onActivityResult restore the save icon on return.
	 */
	public final void openPhotoshare(Uri value) {
		Intent intent1 = new Intent(EditorActivity_5GridPoster.this, Photoshare.class);
		intent1.setData(value);
		intent1.putExtra("NativeAdId","YOUR_NATIVE_AD_UNIT_ID");
		startActivityForResult(intent1,requestPhotoshare);
	}
	/**
	 * Loads one interstitial when the activity is created. On success it stores the ad, sets
	 * adLoaded, and attaches the paid-event and full-screen callbacks. On failure it clears the ad
	 * and closes any ad loading dialog.
	 */
	public final void setAdmodAds1() {
		AdRequest request = new AdRequest.Builder().build();
		InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID",request, new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				super.onAdFailedToLoad(loadAdError);
				adLoaded = false;
				if (adLoadingDialog!=null && adLoadingDialog.isShowing()){
					adLoadingDialog.dismiss();
				}
                Log.e("TAG", loadAdError.getMessage());
				interstitialAd = null;

			}

			@Override
			public void onAdLoaded(InterstitialAd ad) {
				super.onAdLoaded(ad);
				// The callbacks are attached as soon as the ad loads, so they are in place before
				// showInterstitialThenOpen shows it.
				interstitialAd = ad;
				adLoaded = true;
				getInterstitialAd(EditorActivity_5GridPoster.this).setOnPaidEventListener(adValue -> {
					adsHelper.logPaidImpression(adValue,"YOUR_INTERSTITIAL_AD_UNIT_ID");
					adsHelper.trackAdRevenue(adValue);
				});
				getInterstitialAd(EditorActivity_5GridPoster.this).setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// The loading dialog from showLoadingAdDialog stays up until the ad is
						// dismissed here, fails to show or fails to load.
						interstitialAd = null;
						if (adLoadingDialog!=null && adLoadingDialog.isShowing()){
							adLoadingDialog.dismiss();
						}

					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Failing to show clears the ad and closes the loading dialog, just as
						// dismissal does.
						interstitialAd =  null;
						if (adLoadingDialog!=null && adLoadingDialog.isShowing()){
							adLoadingDialog.dismiss();
						}
					}

					@Override
					public void onAdShowedFullScreenContent() {}

				});
			}
		});

	}
	/**
	 * With an ad ready, this shows the loading dialog and waits 2000 ms. It then opens the share
	 * screen and shows the interstitial on top, if inter_poster_save is still "1" and the ad is
	 * non-null. Without an ad, the share screen opens at once.
	 */
	public final void showInterstitialThenOpen(Uri value) {
        final Uri uri = value;
		if (adLoaded) {
			showLoadingAdDialog();

			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					openPhotoshare(uri);
					// adLoaded is reset after one use, and nothing in this class loads another ad,
					// so later saves go straight to the share screen.
					adLoaded = false;
					if (preferences.getString("inter_poster_save","1").equals("1")){
						if (getInterstitialAd(EditorActivity_5GridPoster.this)!=null){
							getInterstitialAd(EditorActivity_5GridPoster.this).show(EditorActivity_5GridPoster.this);
						}

					}

				}
			},2000);

		} else {
			openPhotoshare(value);
		}
	}
	/**
	 * Returns true when any reported network is CONNECTED. A missing ConnectivityManager, a null
	 * list or any exception gives false.
	 */
	public final boolean isConnectedToInternet() {
		try {
			ConnectivityManager cm =
					(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo[] info = cm.getAllNetworkInfo();
				if (info != null)
					for (NetworkInfo anInfo : info)
						if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
							return true;
						}
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/**
	 * Each call creates a new non-cancelable dialog and replaces the loadingDialog reference.
	 */
	public final void showProgressDialog() {
		loadingDialog= new ProgressDialog(this);
		loadingDialog.setCancelable(false);
		loadingDialog.setMessage("Loading...");
		loadingDialog.show();
	}

	/**
	 * Builds a full-screen dialog with a transparent window that reads "Loading AD". It stays open
	 * until the interstitial is dismissed or fails, or until the user cancels it.
	 */
	public void showLoadingAdDialog() {
		Log.e("TAG", "showLoadingAdDialog");
		adLoadingDialog = new Dialog(context, R.style.FullScreenDialog);
		try {
			adLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		} catch (Exception e) {
			e.printStackTrace();
		}

		adLoadingDialog.setContentView(R.layout.loading_ad);
		TextView text = adLoadingDialog.findViewById(R.id.textloading);
		text.setText("Loading AD");
		adLoadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		adLoadingDialog.setCancelable(true);


		WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(adLoadingDialog.getWindow(), adLoadingDialog.getWindow().getDecorView());
		insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
		// Hides the navigation bars, which come back briefly on a swipe. On Android 9 and later
		// the dialog also extends into short-edge display cutouts.
		insetsController.hide(WindowInsetsCompat.Type.navigationBars());

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			adLoadingDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}
		// Consuming the insets without padding lets the dialog's content fill the whole screen,
		// behind the system bars.
		ViewCompat.setOnApplyWindowInsetsListener(adLoadingDialog.getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				return WindowInsetsCompat.CONSUMED;
			}
		});
		adLoadingDialog.show();

	}




	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Forward the touch to the frame below the topmost filled one
		if (maskFrame5.getChildCount()>0 && (maskFrame5.getChildAt(0) instanceof SandboxView)){
			dispatchTouchToChild(maskFrame4, motionEvent);
		}
		else if (maskFrame4.getChildCount()>0 && (maskFrame4.getChildAt(0) instanceof SandboxView)){
			dispatchTouchToChild(maskFrame3, motionEvent);
		}
		else if (maskFrame3.getChildCount()>0 && (maskFrame3.getChildAt(0) instanceof SandboxView)){
			dispatchTouchToChild(maskFrame2, motionEvent);
		}else if (maskFrame2.getChildCount()>0 && (maskFrame2.getChildAt(0) instanceof SandboxView)){
			dispatchTouchToChild(maskFrame1, motionEvent);
		}

		// Always returns false, so the touched view's own handling still runs after the event is
		// forwarded.
		return false;
	}

	/**
	 * If the frame's first child is a SandboxView, the event goes straight to it. Otherwise it
	 * goes to the frame itself.
	 */
	public final void dispatchTouchToChild(FrameLayout maskFrame, MotionEvent motionEvent) {
		if ((maskFrame.getChildAt(0) instanceof SandboxView)){
			maskFrame.getChildAt(0).dispatchTouchEvent(motionEvent);
		}
		else {
			maskFrame.dispatchTouchEvent(motionEvent);
		}
	}


}
