/*
 * A sticker view that the user can drag, resize, rotate and delete, built by the bitmap
 * constructor. That constructor inflates a layout with the image, a ring and three buttons, then
 * attaches touch listeners to the sticker body and to each button. All listeners share one
 * FrameLayout.LayoutParams, using its margins for position and its width and height for size, plus
 * base and pivot fields that ACTION_DOWN records and ACTION_MOVE reads, so each move depends on
 * the down before it. The code casts the parent to FrameLayout in every listener.
 */
package com.veldevia.multitouch;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

public class ClipArtTextSticker extends FrameLayout {
	ImageView image;
	int iv;
	String imageUri;
	Context cntx;
	FrameLayout layBg;
	ImageButton btndel, btnrot, btnscl;
	ImageView imgring;
	String[] v;
	int pos;

	// touch helping
	int basew, baseh, basex, basey, pivx, pivy, margl, margt, h;
	int i;
	FrameLayout layGroup, clip;
	public LayoutInflater mInflater;
	FrameLayout.LayoutParams layoutParams;
	/**
	 * This field is static, so calling checkadVisibility on any instance sets it for every
	 * sticker. While it is true, each listener returns before changing anything.
	 */
	private static boolean IsNtiveAdVisible;

	public interface DoubleTapListener {
		void onDoubleTap();
	}

	public void checkadVisibility(boolean value) {
		ClipArtTextSticker.IsNtiveAdVisible = value;
	}

	boolean freeze = false;
	float opacity = 1.0f;
	float startDegree;
	Bitmap originalBitmap;
	Bitmap shadowBitmap;
	boolean isShadow;

	/**
	 * This constructor only stores the context. It inflates no layout and attaches no listeners,
	 * so the view fields stay null.
	 */
	public ClipArtTextSticker(Context context) {
		super(context);
		this.cntx = context;
	}

	@SuppressWarnings("static-access")
	public ClipArtTextSticker(Context context, Bitmap mbitmap, int width,
			int hight) {
		super(context);
		this.cntx = context;
		layGroup = this;
		basex = 0;
		basey = 0;
		pivx = 0;
		pivy = 0;

		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.clipart_text, this, true);

		btndel = (ImageButton) this.findViewById(R.id.del);
		btnrot = (ImageButton) this.findViewById(R.id.rotate);
		btnscl = (ImageButton) findViewById(R.id.sacle);
		imgring = (ImageView) this.findViewById(R.id.image);

		// For a 720x1280 size the sticker is a 250 px square. For 1080x1920 it is 350 px, because
		// 1080 < 1080 is false.
		if (width < 1080 && hight < 1920)
			this.layoutParams = new FrameLayout.LayoutParams(250, 250);
		else
			this.layoutParams = new FrameLayout.LayoutParams(350, 350);

		layGroup.setLayoutParams(this.layoutParams);
		image = (ImageView) this.findViewById(R.id.clipart);
		image.setImageBitmap(mbitmap);
		// The tag starts at 0, and setColor later replaces it with the chosen color.
		image.setTag(0);

		layGroup.setOnTouchListener(new OnTouchListener() {
			final GestureDetector gestureDetector = new GestureDetector(
					context, new GestureDetector.SimpleOnGestureListener() {
						@Override
						public boolean onDoubleTap(MotionEvent event) {
							return false;
						}
					});

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (IsNtiveAdVisible)
					return true;
				visiball();
				if (!freeze) {
					final int X = (int) event.getRawX();
					final int Y = (int) event.getRawY();
					switch (event.getAction() & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN:
						layGroup.invalidate();
						gestureDetector.onTouchEvent(event);
						layGroup.bringToFront();
						layGroup.performClick();
						// Keeps the finger's offset from the sticker's margins so that a move
						// preserves it. For example, rawX 500 with leftMargin 300 gives basex 200.
						basex = (int) (event.getRawX() - layoutParams.leftMargin);
						basey = (int) (event.getRawY() - layoutParams.topMargin);
						break;
					case MotionEvent.ACTION_UP:
						break;
					case MotionEvent.ACTION_MOVE:
						layBg = (FrameLayout) layGroup.getParent();

						// Each axis is checked on its own, and a new margin is accepted only while
						// at least a third of the sticker stays inside the parent. With width 300
						// and parent width 1080, leftMargin must lie strictly between -200 and
						// 980.
						if (X - basex > -(layGroup.getWidth() * 2 / 3)
								&& X - basex < layBg.getWidth()
										- layGroup.getWidth() / 3)
							layoutParams.leftMargin = X - basex;
						if (Y - basey > -(layGroup.getHeight() * 2 / 3)
								&& Y - basey < layBg.getHeight()
										- layGroup.getHeight() / 3)
							layoutParams.topMargin = Y - basey;

						// Large negative right and bottom margins keep the parent's measure pass
						// from shrinking the sticker as it nears the right or bottom edge.
						layoutParams.rightMargin = -9999999;
						layoutParams.bottomMargin = -9999999;
						layGroup.setLayoutParams(layoutParams);
						break;
					}

				}
				return true;
			}
		});

		btnscl.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				if (IsNtiveAdVisible)
					return true;
				if (!freeze) {
					final int X = (int) event.getRawX();
					final int Y = (int) event.getRawY();
					layoutParams = (FrameLayout.LayoutParams) layGroup
							.getLayoutParams();
					switch (event.getAction() & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN:
						layGroup.invalidate();
						basex = X;
						basey = Y;
						basew = layGroup.getWidth();
						baseh = layGroup.getHeight();
						int loc[] = new int[2];
						layGroup.getLocationOnScreen(loc);
						margl = layoutParams.leftMargin;
						margt = layoutParams.topMargin;
						break;
					case MotionEvent.ACTION_MOVE:

						// Projects the drag vector onto the sticker's rotated axes. With rotation
						// 0 and a drag of (30, 40), the length is 50 and the angle is about
						// 53.13°, giving a = 30 and b = 40.
						float degrees = (float) Math.toDegrees(Math.atan2(Y - basey, X - basex));
						if (degrees < 0) {
							degrees = 360 + degrees;
						}
						double r = Math.toRadians(degrees - layGroup.getRotation());

						int a = (int) ((Math.sqrt(((X - basex) * (X - basex))
								+ ((Y - basey) * (Y - basey)))) * Math.cos(r));
						int b = (int) ((Math.sqrt(((X - basex) * (X - basex))
								+ ((Y - basey) * (Y - basey)))) * Math.sin(r));

						// Size grows by twice the projection while the margin moves back by one
						// projection, so the sticker grows around its center. With basew 250 and a
						// = 30, the width becomes 310 and leftMargin becomes margl - 30. An axis
						// whose new size is not above 150 keeps its old size and margin.
						int nw = basew + (2 * a);
						int nh = baseh + (2 * b);

						layBg = (FrameLayout) layGroup.getParent();
						if (nw > 150) {
							layoutParams.width = nw;
							layoutParams.leftMargin = margl - a;
						}

						if (nh > 150) {
							layoutParams.height = nh;
							layoutParams.topMargin = margt - b;
						}
						layGroup.setLayoutParams(layoutParams);
						layGroup.performLongClick();
						break;
					case MotionEvent.ACTION_UP:
						break;
					default:
						break;
					}
					return true;
				}
				return freeze;
			}
		});

		btnrot.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(android.view.View v, MotionEvent event) {
				if (IsNtiveAdVisible)
					return true;
				if (!freeze) {
					layoutParams = (FrameLayout.LayoutParams) layGroup
							.getLayoutParams();
					layBg = (FrameLayout) getParent();
					int[] location = new int[2];
					layBg.getLocationOnScreen(location);

					// Raw screen coordinates are shifted into the parent's frame so they can be
					// compared with the margin-based pivot.
					final int X = (int) event.getRawX() - location[0];
					final int Y = (int) event.getRawY() - location[1];

					switch (event.getAction() & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN:
						layGroup.invalidate();
						startDegree = layGroup.getRotation();
						// The pivot is the sticker's center in parent coordinates. basex and basey
						// store the starting vector from that pivot, with y flipped so that up is
						// positive for atan2.
						pivx = layoutParams.leftMargin
								+ (ClipArtTextSticker.this.getWidth() / 2);
						pivy = layoutParams.topMargin
								+ (ClipArtTextSticker.this.getHeight() / 2);
						basex = (int) (X - pivx);
						basey = (int) (pivy - Y);
						break;
					case MotionEvent.ACTION_MOVE:
						double radians2 = Math.atan2(basey, basex);
						double radians1 = Math.atan2(pivy - Y, X - pivx);
						double degrees2 = Math.toDegrees(radians2);
						double degrees1 = Math.toDegrees(radians1);

						// The result is the start angle minus the current angle, truncated to int.
						// Because y is flipped, a clockwise drag gives a positive value, which
						// matches setRotation. A drag from straight up (90°) to the right (0°)
						// gives 90. Negative values wrap by adding 360, and the sum with
						// startDegree is taken modulo 360.
						int rot = (int) (degrees2 - degrees1);

						if (rot < 0) {
							rot = 360 + rot;
						}
						layGroup.setRotation(((startDegree) + rot) % 360);
						break;
					case MotionEvent.ACTION_UP:
						break;
					default:
						break;
					}
					return true;
				}
				return freeze;
			}

		});

		btndel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				if (IsNtiveAdVisible)
					return;
				if (!freeze) {
					// Clicks the parent before removing this sticker from it.
					layBg = (FrameLayout) getParent();
					layBg.performClick();
					layBg.removeView(layGroup);
				}
			}
		});

	}

	public ImageView getImageView() {
		return image;
	}

	@TargetApi(11)
	public float getOpacity() {
		return image.getAlpha();
	}

	public void disableAll() {
		btndel.setVisibility(View.INVISIBLE);
		btnrot.setVisibility(View.INVISIBLE);
		btnscl.setVisibility(View.INVISIBLE);
		imgring.setVisibility(View.INVISIBLE);
	}

	public void visiball() {
		btndel.setVisibility(View.VISIBLE);
		btnrot.setVisibility(View.VISIBLE);
		btnscl.setVisibility(View.VISIBLE);
		imgring.setVisibility(View.VISIBLE);
	}

	public void resetImage() {

		// Only the stored bitmap field is cleared; the shown image is left as it is. A long click
		// is then fired.
		originalBitmap = null;

		layGroup.performLongClick();
	}

	public void setColor(int color) {
		image.getDrawable().setColorFilter(null);
		final float changeFactor = 0.33f;
		// Each output channel is one third of R+G+B plus the chosen color's component, and alpha
		// is unchanged. A black pixel therefore becomes the chosen color, while bright pixels
		// saturate toward white. Any earlier filter is removed first.
		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(new float[] { changeFactor,
				changeFactor, changeFactor, 0, Color.red(color), changeFactor,
				changeFactor, changeFactor, 0, Color.green(color),
				changeFactor, changeFactor, changeFactor, 0, Color.blue(color),
				0, 0, 0, 1, 0 });
		image.getDrawable().setColorFilter(filter);
		image.setTag(color);
		layGroup.performLongClick();
	}

	public void setImageId() {
		// The image id is the sticker's id plus a counter that starts at 0 and rises by one with
		// each call.
		image.setId(layGroup.getId() + i);
		i++;
	}

	public void setLocation() {
		layBg = (FrameLayout) getParent();
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layGroup
				.getLayoutParams();
		// Places the top-left corner at random within the parent's size minus 400 on each axis.
		// The parent must already be attached and measured, and a parent under 400 px makes the
		// range negative.
		layoutParams.topMargin = (int) ((Math.random() * (layBg.getHeight() - 400)));
		layoutParams.leftMargin = (int) ((Math.random() * (layBg.getWidth() - 400)));
		layGroup.setLayoutParams(layoutParams);
	}

	public void setFreeze(boolean value) {
		// While frozen, dragging, scaling, rotating and deleting are ignored, but touching the
		// body still shows the controls.
		freeze = value;
	}

}
