/*
 * Shows two horizontally paged grids: frames in the upper container and shapes in the lower one.
 * Each grid sits in a ViewFlipper with six page-indicator views. onCreate sizes both containers to
 * share the height left under the heading text, then calls setUpGridViews to inflate the grids and
 * starts loading two interstitial ads. Every touch passes through dispatchTouchEvent to a
 * GestureDetector whose FlingListener picks a flipper by the fling's start height, flips it, and
 * calls an indicator updater with the page shown before the flip. clickFrame opens FramesActivity
 * with the number in the tapped view's tag.
 */
package com.evnonex.instapicframe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.res.values.AnimRes;
import app.res.values.DrawableRes;
import app.res.values.IdRes;
import app.res.values.LayoutRes;

public class MainActivity extends Activity {
	/**
	 * Created in onCreate; dispatchTouchEvent and onTouchEvent both call it, so no touch may
	 * arrive before onCreate has run.
	 */
	public GestureDetector gestureDetector = null;
	public ViewFlipper frameFlipper = null;
	public ViewFlipper shapeFlipper = null;
	public Context context;
	/**
	 * Stays -1 until clickFrame parses a view tag.
	 */
	public int selectedFrame = -1;
	/**
	 * Display height minus the measured heading height; each container gets half of this less 15
	 * px.
	 */
	public int availableHeight;
	public int screenWidth;

	/**
	 * Screen positions of the two flippers, where index 1 is the top y; filled on the first fling
	 * and reused afterwards.
	 */
	public int[] frameLocation = new int[2];
	public int[] shapeLocation = new int[2];
	/**
	 * 1 means the frame grid and 2 means the shape grid; set on each fling and passed to the
	 * indicator updaters.
	 */
	public int currentPage = 1;
	public LinearLayout shapeContainer;
	public LinearLayout frameContainer;

	/**
	 * One indicator per shape flipper child; the active background marks the page on show, and
	 * every other indicator should stay inactive.
	 */
	public View shapePage1;
	public View shapePage2;
	public View shapePage3;
	public View shapePage4;
	public View shapePage5;
	public View shapePage6;

	public View framePage1;
	public View framePage2;
	public View framePage3;
	public View framePage4;
	public View framePage5;
	public View framePage6;
	public SharedPreferences preferences;
	/**
	 * Flipper child index read just before a next flip (firstPageIndex) or a previous flip
	 * (secondPageIndex).
	 */
	public int firstPageIndex;
	public int secondPageIndex;
	/**
	 * Null while an ad is loading or after it has been shown; filled by loadBackAd and
	 * loadFrameAd.
	 */
	public InterstitialAd backAd;
	public InterstitialAd frameAd;
	

	/**
	 * Turns a horizontal fling over either grid into a page turn of that grid's flipper, and keeps
	 * the page indicators in step.
	 */
	public class FlingListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			try {
				// ignore swipes that stray too far vertically
				if (Math.abs(e1.getY() - e2.getY()) > 250.0f)
					return false;
				int[] currentShapeLocation = new int[2];
				// A zero shape top is taken as "not yet read", so both flipper positions are
				// captured only once, after layout has placed them.
				if (shapeLocation[1] == 0) {
					frameFlipper.getLocationOnScreen(frameLocation);
					shapeFlipper.getLocationOnScreen(shapeLocation);
				}
				ViewFlipper flipper = null;
				shapeFlipper.getLocationOnScreen(currentShapeLocation);
				int[] frameContainerLocation = new int[2];
				int[] shapeContainerLocation = new int[2];
				frameContainer.getLocationOnScreen(frameContainerLocation);
				shapeContainer.getLocationOnScreen(shapeContainerLocation);
				// A fling counts for the frame grid when its raw start y lies between the frame
				// flipper's top and the frame container's bottom. The shape check runs second, so
				// if both ranges match, the shape grid wins.
				if (e1.getRawY() >= frameLocation[1]
						&& e1.getRawY() <= frameContainerLocation[1] + frameContainer.getHeight()) {
					flipper = frameFlipper;
					currentPage = 1;
				}
				if (e1.getRawY() >= shapeLocation[1]
						&& e1.getRawY() <= shapeContainerLocation[1] + shapeContainer.getHeight()) {
					flipper = shapeFlipper;
					currentPage = 2;
				}
				if (flipper == null)
					return false;
				// Leftward fling: the start x must be more than 80 px right of the end x, at over
				// 200 px/s. For example, e1.x=500, e2.x=300 and velocityX=-900 gives 200>80 and
				// 900>200, so showNext runs with the new page sliding in from the right.
				if (e1.getX() - e2.getX() > 80.0f
						&& Math.abs(velocityX) > 200.0f) {
					// The index is read before showNext so the updater knows which page was left.
					firstPageIndex = flipper.getDisplayedChild();
					flipper.setInAnimation(createSlideInRightAnimation());
					flipper.setOutAnimation(createSlideOutLeftAnimation());
					flipper.showNext();
					updateIndicatorsAfterNext(firstPageIndex, currentPage);
				} else if (e2.getX() - e1.getX() > 80.0f
						&& Math.abs(velocityX) > 200.0f) {
					secondPageIndex = flipper.getDisplayedChild();
					flipper.setInAnimation(createSlideInLeftAnimation());
					flipper.setOutAnimation(createSlideOutRightAnimation());
					flipper.showPrevious();
					updateIndicatorsAfterPrevious(secondPageIndex, currentPage);
				}
			} catch (Exception e) {
			}
			// False is returned on every path, so the fling is never reported as consumed.
			return false;
		}

	}

	/**
	 * Each call builds a new animation, so the in and out animations never share an instance. This
	 * one moves from one parent width to the left into place over 500 ms, speeding up, with no
	 * vertical motion.
	 */
	public final Animation createSlideInLeftAnimation() {
		Animation slideInLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT,
				0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slideInLeft.setDuration(500);
		slideInLeft.setInterpolator(new AccelerateInterpolator());
		return slideInLeft;
	}
	/**
	 * Starts one parent width to the right and ends in place.
	 */
	public final Animation createSlideInRightAnimation() {
		Animation slideInRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT,
				0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slideInRight.setDuration(500);
		slideInRight.setInterpolator(new AccelerateInterpolator());
		return slideInRight;
	}
	/**
	 * Moves from in place to one parent width to the left.
	 */
	public final Animation createSlideOutLeftAnimation() {
		Animation slideOutLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				-1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slideOutLeft.setDuration(500);
		slideOutLeft.setInterpolator(new AccelerateInterpolator());
		return slideOutLeft;
	}

	/**
	 * Moves from in place to one parent width to the right.
	 */
	public final Animation createSlideOutRightAnimation() {
		Animation slideOutRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slideOutRight.setDuration(500);
		slideOutRight.setInterpolator(new AccelerateInterpolator());
		return slideOutRight;
	}
	/**
	 * Maps the index shown before showNext to the new page: index i makes page i+2 active and page
	 * i+1 inactive. Index 5 wraps to page 1, since ViewFlipper cycles past its last child.
	 * Example: index 2 on grid 1 makes framePage4 active and framePage3 inactive. An index outside
	 * 0–5, or a grid other than 1 or 2, changes nothing.
	 */
	public void updateIndicatorsAfterNext(int firstPageIndex2,
			int currentPage2) {
		if ((firstPageIndex2 == 0) && (currentPage2 == 1)) {
			framePage2.setBackgroundResource(DrawableRes.active);
			framePage1.setBackgroundResource(DrawableRes.inactive);
		} else if ((firstPageIndex2 == 1) && (currentPage2 == 1)) {
			framePage3.setBackgroundResource(DrawableRes.active);
			framePage2.setBackgroundResource(DrawableRes.inactive);

		} else if ((firstPageIndex2 == 2) && (currentPage2 == 1)) {
			framePage4.setBackgroundResource(DrawableRes.active);
			framePage3.setBackgroundResource(DrawableRes.inactive);

		} else if ((firstPageIndex2 == 3) && (currentPage2 == 1)) {
			framePage4.setBackgroundResource(DrawableRes.inactive);
			framePage5.setBackgroundResource(DrawableRes.active);

		} else if ((firstPageIndex2 == 4) && (currentPage2 == 1)) {
			framePage5.setBackgroundResource(DrawableRes.inactive);
			framePage6.setBackgroundResource(DrawableRes.active);

		} else if ((firstPageIndex2 == 5) && (currentPage2 == 1)) {
			framePage6.setBackgroundResource(DrawableRes.inactive);
			framePage1.setBackgroundResource(DrawableRes.active);

		}

		if ((firstPageIndex2 == 0) && (currentPage2 == 2)) {
			shapePage2.setBackgroundResource(DrawableRes.active);
			shapePage1.setBackgroundResource(DrawableRes.inactive);

		} else if ((firstPageIndex2 == 1) && (currentPage2 == 2)) {
			shapePage3.setBackgroundResource(DrawableRes.active);
			shapePage2.setBackgroundResource(DrawableRes.inactive);

		} else if ((firstPageIndex2 == 2) && (currentPage2 == 2)) {
			shapePage4.setBackgroundResource(DrawableRes.active);
			shapePage3.setBackgroundResource(DrawableRes.inactive);

		} else if ((firstPageIndex2 == 3) && (currentPage2 == 2)) {
			shapePage5.setBackgroundResource(DrawableRes.active);
			shapePage4.setBackgroundResource(DrawableRes.inactive);

		} else if ((firstPageIndex2 == 4) && (currentPage2 == 2)) {
			shapePage6.setBackgroundResource(DrawableRes.active);
			shapePage5.setBackgroundResource(DrawableRes.inactive);

		} else if ((firstPageIndex2 == 5) && (currentPage2 == 2)) {
			shapePage1.setBackgroundResource(DrawableRes.active);
			shapePage6.setBackgroundResource(DrawableRes.inactive);

		}
	}
	/**
	 * Mirror of the next-page case: index i makes page i active and page i+1 inactive, and index 0
	 * wraps to page 6. Example: index 3 on grid 2 makes shapePage3 active and shapePage4 inactive.
	 */
	public void updateIndicatorsAfterPrevious(int secondPageIndex2,
			int currentPage2) {
		if ((secondPageIndex2 == 0) && (currentPage2 == 1)) {
			framePage6.setBackgroundResource(DrawableRes.active);
			framePage1.setBackgroundResource(DrawableRes.inactive);
		} else if ((secondPageIndex2 == 1) && (currentPage2 == 1)) {
			framePage1.setBackgroundResource(DrawableRes.active);
			framePage2.setBackgroundResource(DrawableRes.inactive);

		} else if ((secondPageIndex2 == 2) && (currentPage2 == 1)) {
			framePage2.setBackgroundResource(DrawableRes.active);
			framePage3.setBackgroundResource(DrawableRes.inactive);

		} else if ((secondPageIndex2 == 3) && (currentPage2 == 1)) {
			framePage3.setBackgroundResource(DrawableRes.active);
			framePage4.setBackgroundResource(DrawableRes.inactive);

		} else if ((secondPageIndex2 == 4) && (currentPage2 == 1)) {
			framePage4.setBackgroundResource(DrawableRes.active);
			framePage5.setBackgroundResource(DrawableRes.inactive);

		} else if ((secondPageIndex2 == 5) && (currentPage2 == 1)) {
			framePage5.setBackgroundResource(DrawableRes.active);
			framePage6.setBackgroundResource(DrawableRes.inactive);

		}

		if ((secondPageIndex2 == 0) && (currentPage2 == 2)) {
			shapePage6.setBackgroundResource(DrawableRes.active);
			shapePage1.setBackgroundResource(DrawableRes.inactive);

		} else if ((secondPageIndex2 == 1) && (currentPage2 == 2)) {
			shapePage1.setBackgroundResource(DrawableRes.active);
			shapePage2.setBackgroundResource(DrawableRes.inactive);

		} else if ((secondPageIndex2 == 2) && (currentPage2 == 2)) {
			shapePage2.setBackgroundResource(DrawableRes.active);
			shapePage3.setBackgroundResource(DrawableRes.inactive);

		} else if ((secondPageIndex2 == 3) && (currentPage2 == 2)) {
			shapePage3.setBackgroundResource(DrawableRes.active);
			shapePage4.setBackgroundResource(DrawableRes.inactive);

		} else if ((secondPageIndex2 == 4) && (currentPage2 == 2)) {
			shapePage4.setBackgroundResource(DrawableRes.active);
			shapePage5.setBackgroundResource(DrawableRes.inactive);

		} else if ((secondPageIndex2 == 5) && (currentPage2 == 2)) {
			shapePage5.setBackgroundResource(DrawableRes.active);
			shapePage6.setBackgroundResource(DrawableRes.inactive);

		}

	}
	/**
	 * Loads an interstitial into frameAd. A failed load logs the error and requests again at once,
	 * with no delay. After the ad is dismissed or fails to show, the field is cleared and a new
	 * load starts, so later taps can show a fresh ad.
	 */
	public final void loadFrameAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(
				getApplicationContext(),
				"ca-app-pub-0000000000000000/0000000000",
				adRequest, new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						super.onAdFailedToLoad(loadAdError);
						Log.e("TAG", loadAdError.getMessage());
						frameAd = null;
						loadFrameAd();
					}

					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						super.onAdLoaded(interstitialAd);
						frameAd = interstitialAd;
						frameAd.setFullScreenContentCallback(new FullScreenContentCallback() {

							@Override
							public void onAdDismissedFullScreenContent() {
								frameAd = null;
								loadFrameAd();
							}

							@Override
							public void onAdShowedFullScreenContent() {
							}

							@Override
							public void onAdFailedToShowFullScreenContent(
									AdError adError) {
								frameAd = null;
								loadFrameAd();
							}
						});
					}
				});
	}
	/**
	 * Same load-and-retry as loadFrameAd, except that dismissal or a show failure only clears
	 * backAd. After one showing, no further back ad is loaded until onCreate runs again.
	 */
	public final void loadBackAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(
				getApplicationContext(),
				"ca-app-pub-0000000000000000/0000000000",
				adRequest, new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						super.onAdFailedToLoad(loadAdError);
						Log.e("TAG", loadAdError.getMessage());
						backAd = null;
						loadBackAd();
					}

					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						super.onAdLoaded(interstitialAd);
						backAd = interstitialAd;
						backAd.setFullScreenContentCallback(new FullScreenContentCallback() {

							@Override
							public void onAdDismissedFullScreenContent() {
								backAd = null;
							}

							@Override
							public void onAdShowedFullScreenContent() {
							}

							@Override
							public void onAdFailedToShowFullScreenContent(
									AdError adError) {
								backAd = null;
							}
						});
					}
				});
	}
	/**
	 * The view's tag must parse as an int. A null or non-numeric tag throws, the catch drops the
	 * exception, and nothing opens. The number is sent under the key "frame_number", and the frame
	 * ad, if loaded, is shown after FramesActivity starts.
	 */
	public void clickFrame(View v) {
		try {
			selectedFrame = Integer.parseInt(v.getTag().toString());
			Intent showFrameActivityIntent = new Intent(context, FramesActivity.class);
			showFrameActivityIntent.putExtra("frame_number", selectedFrame);
			startActivity(showFrameActivityIntent);
			overridePendingTransition(AnimRes.slide_in_right,
					AnimRes.slide_out_left);
			if (frameAd != null) {
				frameAd.show(MainActivity.this);
			}
		} catch (Exception e) {
		}
	}
	/**
	 * Child views get the event first through super; the gesture detector then sees every event,
	 * and its result is the one returned.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		super.dispatchTouchEvent(ev);
		return gestureDetector.onTouchEvent(ev);
	}

	/**
	 * Any loaded back ad is shown before the activity finishes, followed by the reverse slide
	 * transition.
	 */
	@Override
	public void onBackPressed() {
		if (backAd != null) {
			backAd.show(MainActivity.this);
		}
		super.onBackPressed();
		overridePendingTransition(AnimRes.slide_in_left,
				AnimRes.slide_out_right);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The content view must be set before any findViewById below.
		setContentView(LayoutRes.activity_main);
		context = this;
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		availableHeight = height;
		screenWidth = width;
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		preferences.edit();

		TextView tv_tapGrid = (TextView) findViewById(IdRes.txt_tapGrid);
		Typeface mFont = Typeface.createFromAsset(getAssets(),
				"fonts/roboto_light.ttf");
		tv_tapGrid.setTypeface(mFont);

		// Measures the heading at up to the screen width with unbounded height, so its height is
		// known before the first layout pass.
		tv_tapGrid.measure(
				View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		availableHeight -= tv_tapGrid.getMeasuredHeight();
		frameContainer = (LinearLayout) findViewById(IdRes.inflate_layout);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameContainer
				.getLayoutParams();
		// Example: a 1920 px display with an 80 px heading gives availableHeight 1840, so each
		// container is 1840/2-15 = 905 px high.
		layoutParams.height = availableHeight / 2 - 15;
		layoutParams.width = screenWidth;
		shapeContainer = (LinearLayout) findViewById(IdRes.inflate_layoutShape);
		RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) shapeContainer
				.getLayoutParams();
		layoutParams2.height = availableHeight / 2 - 15;
		layoutParams2.width = screenWidth;
		gestureDetector = new GestureDetector(new FlingListener());
		// Must follow the container lookups above, because setUpGridViews fills frameContainer and
		// shapeContainer.
		setUpGridViews();
		loadBackAd();
		loadFrameAd();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
		new AdRequest.Builder().build();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Clears each container, inflates its grid without a parent, adds it, and caches the flipper
	 * and the six indicators. The FlingListener and both indicator updaters use these fields.
	 */
	public final void setUpGridViews() {
		// set up grid view for tab 1 i.e frames
		frameContainer.removeAllViews();
		View frameGridView = getLayoutInflater().inflate(LayoutRes.gridview1,
				null);
		frameContainer.addView(frameGridView);
		frameFlipper = (ViewFlipper) frameGridView.findViewById(IdRes.flipper);
		framePage1 = frameGridView.findViewById(IdRes.framepage_1);
		framePage2 = frameGridView.findViewById(IdRes.framepage_2);
		framePage3 = frameGridView.findViewById(IdRes.framepage_3);
		framePage4 = frameGridView.findViewById(IdRes.framepage_4);
		framePage5 = frameGridView.findViewById(IdRes.framepage_5);
		framePage6 = frameGridView.findViewById(IdRes.framepage_6);

		shapeContainer.removeAllViews();
		View shapeGridView = getLayoutInflater().inflate(LayoutRes.gridview2,
				null);
		shapeContainer.addView(shapeGridView);
		shapeFlipper = (ViewFlipper) shapeGridView.findViewById(IdRes.flipper2);
		shapePage1 = shapeGridView.findViewById(IdRes.shapepage_1);
		shapePage2 = shapeGridView.findViewById(IdRes.shapepage_2);
		shapePage3 = shapeGridView.findViewById(IdRes.shapepage_3);
		shapePage4 = shapeGridView.findViewById(IdRes.shapepage_4);
		shapePage5 = shapeGridView.findViewById(IdRes.shapepage_5);
		shapePage6 = shapeGridView.findViewById(IdRes.shapepage_6);

	}
}
