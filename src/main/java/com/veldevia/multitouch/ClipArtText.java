/*
 * A draggable, resizable and rotatable overlay view that shows a bitmap inflated from the clipart
 * layout, with delete, rotate and scale handles and a ring image. Touching the body moves it by
 * rewriting the left and top margins of its FrameLayout params. The scale handle changes width,
 * height and margins, and the rotate handle spins the view about its centre. All three gestures
 * share basex and basey, which are set on ACTION_DOWN and read on ACTION_MOVE, so each move relies
 * on a prior down on the same control. The parent must be a FrameLayout, because getParent() is
 * cast to one.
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

	public class ClipArtText extends FrameLayout {

		ImageView image;
		ImageButton btndel, btnrot, btnscl;
		ImageView imgring;
		int basex, basey, pivx, pivy;
		float opacity = 1.0f;
		int basew, baseh;
		int margl, margt;
		Context cntx;
		Bitmap originalBitmap;
		FrameLayout.LayoutParams layoutParams;
		/**
		 * Static, so it is shared by every instance; while true, each handler consumes or ignores
		 * input without acting.
		 */
		private static boolean IsNtiveAdVisible;
		public LayoutInflater mInflater;
		FrameLayout layGroup, layBg,clip;
		float startDegree;
	    String[] values;
		boolean freeze = false;
		int height;
	    int imageViewId ;
	    String imageUri;
	    int idCounter,pos;
	    boolean isShadow;
	    Bitmap shadowBitmap;
		
		/**
		 * INVISIBLE rather than GONE keeps the handles in the layout, so hiding them does not
		 * change the view's size; visiball reverses this.
		 */
		public void disableAll() {
			btndel.setVisibility(View.INVISIBLE);
			btnrot.setVisibility(View.INVISIBLE);
			btnscl.setVisibility(View.INVISIBLE);
			imgring.setVisibility(View.INVISIBLE);
		}
		
		/**
		 * The long click notifies any long-click listener registered on this view after the bitmap
		 * reference is cleared.
		 */
		public void resetImage(){
			originalBitmap = null;
			layGroup.performLongClick();
			
		}
		
	public ClipArtText(final Context context,Bitmap bitmap, int width, int height)
	{
		super(context);
		cntx = context;
		layGroup = this;
		basex = 0;
		basey = 0;
		pivx = 0;
		pivy = 0;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.clipart, this, true);

		btndel = (ImageButton) findViewById(R.id.del);
		btnrot = (ImageButton) findViewById(R.id.rotate);
		btnscl = (ImageButton) findViewById(R.id.sacle);
		imgring = (ImageView) findViewById(R.id.image);
		
		// Both branches give 800x500, so the width and height passed in never change the starting
		// size.
		if(width < 1080 && height<1920) 
		layoutParams = new FrameLayout.LayoutParams(800, 500);
		else 
		layoutParams = new FrameLayout.LayoutParams(800, 500);
		
		layGroup.setLayoutParams(layoutParams);
		
	
		image = (ImageView) findViewById(R.id.clipart);
		image.setImageBitmap(bitmap);
		image.setTag(0);


		setOnTouchListener(new OnTouchListener() {
          final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
              @Override
              public boolean onDoubleTap(final MotionEvent event) 
              {
                   return false;
              }
          });

          
				@Override
				public boolean onTouch(View gv, MotionEvent event) {
					
					if(IsNtiveAdVisible)
					return true;
					// The handles are shown on every touch, even when frozen.
					visiball();
					
					if(!freeze)
					{
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:{
						layGroup.invalidate();
	               	
	                   gestureDetector.onTouchEvent(event);
	                   
						layGroup.bringToFront();
						layGroup.performClick();
						// The finger's offset from the view's corner in raw screen coordinates.
						// For example, a touch at raw x 500 with leftMargin 200 gives basex 300,
						// and a later move to 550 sets leftMargin to 250.
						basex = (int) (event.getRawX() - layoutParams.leftMargin);
						basey = (int) (event.getRawY() - layoutParams.topMargin);
					}
					break;
					case MotionEvent.ACTION_MOVE:
						int x1 = (int) event.getRawX();
						int y1 = (int) event.getRawY();
						layBg = (FrameLayout) getParent();
						
						// Boundary Detect
						if ((x1 - basex ) > -(layGroup.getWidth() *2/3 )
								&& (x1 - basex ) < (layBg.getWidth() - layGroup.getWidth() / 3))
							layoutParams.leftMargin = x1 - basex;

						if ((y1 - basey) > -(layGroup.getHeight() *2/3 )
								&& (y1 - basey) < (layBg.getHeight() - layGroup.getHeight() / 3))
							layoutParams.topMargin = y1 - basey;
						
						// Large negative right and bottom margins stop FrameLayout measurement
						// from squeezing the view as it passes the parent's right or bottom edge.
						layoutParams.rightMargin = -9999999;
						layoutParams.bottomMargin = -9999999;

						layGroup.setLayoutParams(layoutParams);
						break;	
					default:
		               
						break;
					}
					}
					return true;
				}
			});
		
		btnscl.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View gv, MotionEvent event) {
				if(IsNtiveAdVisible)
					return true;
				
				
				if(!freeze)
				{
				int x2 = (int) event.getRawX();
				int y2 = (int) event.getRawY();

				// Re-reads the params into the shared field, because the drag and rotate handlers
				// write the same field.
				layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					layGroup.invalidate();
					basex = x2;
					basey = y2;
					// Size and margins are captured once at touch down, and each move is computed
					// from them, so repeated moves do not accumulate error.
					basew = layGroup.getWidth();
					baseh = layGroup.getHeight();
					int[] location = new int[2];
					layGroup.getLocationOnScreen(location);
					margl = layoutParams.leftMargin;
					margt = layoutParams.topMargin;
					break;
				case MotionEvent.ACTION_MOVE:
					float dia = (float) Math.toDegrees(Math.atan2(y2 - basey, x2 - basex));

					if (dia < 0)
						dia = 360 + dia;

					int a = x2 - basex;
					int b = y2 - basey;
					int ab = a * a + b * b;
					// Projects the drag onto the view's rotated axes: k along its width, l along
					// its height. With rotation 0, a drag of (30, 20) gives k=30 and l=20, so
					// width grows by 60 and leftMargin drops by 30, and the view grows evenly
					// about its centre.
					int k = (int) (Math.sqrt(ab) * Math.cos(Math.toRadians(dia - layGroup.getRotation())));
					int l = (int) (Math.sqrt(ab) * Math.sin(Math
							.toRadians(dia - layGroup.getRotation())));
					int newx = k * 2 + basew;
					int newy = l * 2 + baseh;

					layBg = (FrameLayout) getParent();
					
					// A step is applied only when both new sizes fit inside the parent, and each
					// axis also needs more than 150 px, so shrinking below that leaves that axis
					// unchanged.
					if (newx <= layBg.getWidth() && newy <= layBg.getHeight()) {
						if (newx > 150) {
							layoutParams.width = newx;
							layoutParams.leftMargin = margl - k;
						}

						if (newy > 150) {
							layoutParams.height = newy;
							layoutParams.topMargin = margt - l;
						}
						layGroup.setLayoutParams(layoutParams);
						layGroup.performLongClick();
					}
					break;
						}

				}
				return true;
			}
			});
			

		btnrot.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View gv, MotionEvent event) {
				if(IsNtiveAdVisible)
					return true;
				
				
				if(!freeze)
				{
				layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();

				layBg = (FrameLayout) getParent();

				int[] location = new int[2];
				layBg.getLocationOnScreen(location);

				// Converted to parent coordinates to match the margins used for the pivot.
				int x3 = (int) event.getRawX() - location[0];
				int y3 = (int) event.getRawY() - location[1];

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					layGroup.invalidate();
					startDegree = layGroup.getRotation();

					pivx = layoutParams.leftMargin + layGroup.getWidth() / 2;
					pivy = layoutParams.topMargin + layGroup.getHeight() / 2;
					basex = x3 - pivx;
					// The y difference is flipped so that atan2 measures angles counterclockwise
					// with y pointing up.
					basey = pivy - y3;

					break;

				case MotionEvent.ACTION_MOVE:

					int x4 = pivx;
					int y4 = pivy;
					int ax = x3 - x4;
					int x1 = basex;
					int y1 = basey;
					int ay = y4 - y3;

					double deg1 = Math.toDegrees(Math.atan2(y1, x1));

					double deg2 = Math.toDegrees(Math.atan2(ay, ax));

					// Start angle minus current angle is the clockwise turn, which matches the
					// direction of View rotation. If the finger starts right of the pivot (0°) and
					// moves below it (-90°), deg is 90. The int cast drops fractions.
					int deg = (int) (deg1 - deg2);

					if (deg < 0)
						deg = deg + 360;

					layGroup.setRotation((startDegree + deg) % 360);

					break;
				}
				
				}
				return true;
			}
		}); 

		
		btndel.setOnClickListener(new OnClickListener() 
		{
		
			@Override
			public void onClick(View v) 
			{
                 if(IsNtiveAdVisible)
						return ;
				
				
                 if(!freeze)	 
				{
					// The parent's click fires before this view removes itself from it.
					layBg = (FrameLayout) getParent();
					layBg.performClick();				
					layBg.removeView(layGroup);				  
				}
				
				
			}
		});
	}
	
	public void setColor(int color){
		
		ColorMatrixColorFilter matrixColorFilter =null;
	    
	    image.getDrawable().setColorFilter(null);
	    
	
		// Each row averages R, G and B into grey and then adds one channel of the colour as an
		// offset, leaving alpha unchanged. A black pixel therefore becomes exactly the colour, and
		// a white pixel clamps to 255.
		matrixColorFilter = new ColorMatrixColorFilter(new float[]
        {0.33F, 0.33F, 0.33F, 0, Color.red(color),
		 0.33F, 0.33F, 0.33F, 0, Color.green(color),
		 0.33F, 0.33F, 0.33F, 0, Color.blue(color),
		 0, 0, 0, 1, 0});
       
	    
	    
		image.getDrawable().setColorFilter(matrixColorFilter);
		// The tag records the applied colour; the bitmap constructor starts it at 0.
		image.setTag(color);
		layGroup.performLongClick();
		
	}

	@TargetApi(11)
	public float getOpacity(){
		return image.getAlpha();
	}
		
	
	public void visiball() {
		btndel.setVisibility(View.VISIBLE);
		btnrot.setVisibility(View.VISIBLE);
		btnscl.setVisibility(View.VISIBLE);
		imgring.setVisibility(View.VISIBLE);
	}

	public void setLocation(){
		layBg = (FrameLayout) getParent();
		
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();
		// Places the view randomly so that its margin is at least 400 px short of the parent's
		// bottom and right edges. This requires the parent to have been laid out.
		layoutParams.topMargin = (int) (Math.random() * (layBg.getHeight() - 400));
		layoutParams.leftMargin = (int) (Math.random() * (layBg.getWidth() - 400));

		layGroup.setLayoutParams(layoutParams);
	}
	
	public void setImageId(){
		// The id is this view's id plus a per-instance counter, which increases after each call.
		image.setId(layGroup.getId()+idCounter);
		idCounter++;
	}

	
    /**
     * Inflates nothing, so image and the handles stay null and the other methods need the bitmap
     * constructor.
     */
    public ClipArtText(Context context)
    {
        super(context);
    cntx = context;
    }
    
    public interface DoubleTapListener {
        void onDoubleTap();
    }
    public void checkadVisibility(boolean visible)
	{
		// Writes the static flag, which affects every instance at once.
		IsNtiveAdVisible=visible;
	}
    
    
   

    public ImageView getImageView(){
		
		return image;
	}
    
    public void setFreeze(boolean freeze){
    	
    	// While frozen, dragging, scaling, rotating and deleting do nothing, but a body touch
    	// still shows the handles.
    	this.freeze = freeze;
    }

}
