/*
 * Shows one bitmap in a FrameLayout with delete, rotate and scale handles plus a ring image, and
 * lets the user drag, resize and rotate it inside its parent FrameLayout. It does this by changing
 * its own FrameLayout.LayoutParams margins and size and its view rotation. The body, scale and
 * rotate touch handlers share basex, basey and layoutParams, and each MOVE reads values stored by
 * the DOWN before it. A static flag makes every handler return at once, and freeze blocks changes.
 */
package com.veldevia.multitouch;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

@SuppressLint("NewApi")
public
class ClipArt extends FrameLayout
{
	/**
	 * Static, so one value covers every ClipArt; while true, each handler returns at once and the
	 * touch is consumed.
	 */
	private static boolean IsNtiveAdVisible = false;
	/**
	 * basex and basey mean different things per gesture: the finger-to-margin offset for a drag,
	 * the raw start point for a scale, and the start vector from the pivot for a rotate.
	 */
	int imageViewIndex, basew, baseh;
	int basex;
	int basey;
	int pivx;
	int pivy;
	ImageView image;
	Bitmap originalBitmap;
	ImageButton btndel, btnrot, btnscl;
	FrameLayout.LayoutParams layoutParams;
	FrameLayout layBg;
	FrameLayout clip;
	FrameLayout layGroup;
	int imageIdCounter;
	int margl;
	int margt;
	float startDegree;
	Bitmap shadowBitmap;
	boolean isShadow;
	public LayoutInflater mInflater;
	/**
	 * When true, drag, scale, rotate and delete do nothing, but touching the body still shows the
	 * handles.
	 */
	boolean freeze=false;
	public static interface DoubleTapListener
	{
		public void onDoubleTap();
	}
	ImageView imgring;
	float opacity=1;
	String imageUri;
	String[] extraUris;
	int pos;
	int spareHeight;
	/**
	 * Only stores the context: nothing is inflated and image, the handles and layoutParams stay
	 * null.
	 */
	public ClipArt(Context cntx)
	{ super(cntx); this.cntx=cntx;
	}
	
	/**
	 * Writes the static field, so it changes the state of all instances, not only this one.
	 */
	public void checkadVisibility(boolean IsNtiveAdVisible)
	{
		this.IsNtiveAdVisible  = IsNtiveAdVisible;
	}
	Context cntx;
	@SuppressWarnings("deprecation")
	public ClipArt(Context cntx,Bitmap bitmap,final int screenWidth,final int screenHeight)
	{
		super(cntx);
		this.cntx=cntx;
		layGroup=this;
		basex=0;
		basey=0;
		pivx=0;
		pivy=0;
		mInflater = (LayoutInflater) cntx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.clipart, this, true);
		//init clip art items
		btndel = (ImageButton) findViewById(R.id.del);
		btnrot = (ImageButton) findViewById(R.id.rotate);
		btnscl = (ImageButton) findViewById(R.id.sacle);
		imgring = (ImageView) findViewById(R.id.image);
		// The 250 px size is used only when both width < 1080 and height < 1920: 720x1280 gives
		// 250, while 720x2000 or 1080x1920 gives 350.
		if (screenWidth < 1080) {
			if (screenHeight < 1920) {
				layoutParams = new FrameLayout.LayoutParams(250, 250);
			}else{
				layoutParams = new FrameLayout.LayoutParams(350, 350);
			}
		}else{
			layoutParams = new FrameLayout.LayoutParams(350, 350);
		}
		//create layout
		layGroup.setLayoutParams(layoutParams);
        image = (ImageView) findViewById(R.id.clipart);
		image.setImageBitmap(bitmap);
		// The tag holds the last color passed to setColor, 0 until then.
		image.setTag(0);
		 
		this.setOnTouchListener(new OnTouchListener() 
		{
			final GestureDetector gestureDetector = new GestureDetector(cntx, new GestureDetector.SimpleOnGestureListener() 
			{
				public boolean onDoubleTap(MotionEvent e) 
				{
					return false;
				}
			});
			public boolean onTouch(View view, MotionEvent event) 
			{
				// Returning true consumes the event so nothing beneath reacts.
				if (IsNtiveAdVisible) {
					return true;
				}
				visiball();
 
				if(!freeze)
				{
					int eid = event.getAction();
                   switch (eid) 
                   { 
                   case MotionEvent.ACTION_MOVE:
                	   int x = (int) event.getRawX(); 
                	   int y = (int) event.getRawY(); 
                	  
                	    layBg = (FrameLayout) getParent();
                    	// The new margin is kept only if at least a third of the view stays inside
                    	// the parent: with width 300 and parent 1000, leftMargin must fall in
                    	// (-200, 900).
                    	if(x-basex>-(layGroup.getWidth()*2)/3 && x-basex<layBg.getWidth()-layGroup.getWidth()/3)
                    		layoutParams.leftMargin = x - basex;
                    	if(y-basey>-(layGroup.getHeight()*2)/3 && y-basey<layBg.getHeight()-layGroup.getHeight()/3)
                    		layoutParams.topMargin = y - basey;
                    		// Runs on every move, outside either bound check.
                    		layoutParams.rightMargin = -9999999;
                    		layoutParams.bottomMargin = -9999999;
                    		layGroup.setLayoutParams(layoutParams);
                    	break;
                   case MotionEvent.ACTION_DOWN:
                	    layGroup.invalidate();
                    	   gestureDetector.onTouchEvent(event);
                           // Raises this view above its siblings in the parent.
                           layGroup.bringToFront();
 
                           layGroup.performClick();
                   		// Storing the finger-to-margin offset keeps the view from jumping on the
                   		// first move, since MOVE sets leftMargin = rawX - basex.
                   		basex = (int) (event.getRawX() - layoutParams.leftMargin);
                   		basey = (int) (event.getRawY() - layoutParams.topMargin);
                   		

                  		break;
                   }
				}
				return true;  
 
			}
		});
		btnscl.setOnTouchListener(new OnTouchListener() 
		{ 
			public boolean onTouch(View view, MotionEvent event) 
			{
				if (IsNtiveAdVisible) 
				{
					return true;
				}
				if(!freeze)
				{
					int x = (int) event.getRawX(); 
					int y = (int) event.getRawY();
					// Re-read on each event so changes made elsewhere to the params are not lost.
					layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();
					switch (event.getAction()) 
					{ 
						case MotionEvent.ACTION_DOWN: 
						{
							layGroup.invalidate();
							basex = x; 
							basey = y; 
							basew = layGroup.getWidth(); 
							baseh = layGroup.getHeight();
							int[] loc = new int[2];
							layGroup.getLocationOnScreen(loc);
							margl = layoutParams.leftMargin;
							margt = layoutParams.topMargin;
							
							
					    	break; 
						}
						case MotionEvent.ACTION_MOVE:
						float angle = (float) Math. toDegrees(Math.atan2(y-basey, x-basex));
						// handling the case if the angle is negative.
						if( angle < 0 )
							angle += 360;

						double diff = Math.sqrt( (x-basex)*(x-basex) + (y-basey)*(y-basey) );   
						// Projects the drag onto the view's rotated axes by subtracting its
						// rotation from the drag angle.
						int xc = (int) (diff * Math.cos(Math.toRadians(angle - layGroup.getRotation())));   
						// the vertical extent uses the drag length as its base
						int yc = (int) (diff * Math.sin(Math.toRadians(angle - layGroup.getRotation())));
						// Size grows by twice the projection while the margin moves back by one
						// projection, so the centre stays put: basew 300, rotation 0, drag 50 px
						// right gives xc 50, width 400, leftMargin margl - 50.
						int widtheffect = basew + xc * 2;     
						int heighteffect = baseh + yc * 2;          

						layBg = (FrameLayout) getParent(); 

						// Results of 150 px or less are ignored for that axis, which sets a
						// minimum size.
						if (widtheffect>150)
						{ 
							layoutParams.width = widtheffect;  
							layoutParams.leftMargin = margl -xc;
						}

						if (heighteffect>150) 
						{                                    
							layoutParams.height = heighteffect;
							layoutParams.topMargin = margt-yc;
						}
						layGroup.setLayoutParams(layoutParams);
						// Fires the long-click listener on each scale step, as setColor and
						// resetImage also do.
						layGroup.performLongClick();
					}
				}
				return !freeze;
			} 
		});

		btnrot.setOnTouchListener(new OnTouchListener() 
		{ 
			public boolean onTouch(View view, MotionEvent event) 
			{
				if (IsNtiveAdVisible) 
				{
					return true;
				}
				if(!freeze)
				{
					layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams(); 
					layBg = (FrameLayout) getParent();
					int[] pos = new int[2];
					layBg.getLocationOnScreen(pos);
					// Touch point in the parent's coordinates, the same space as the margins.
					int xc = (int) event.getRawX() - pos[0]; 
					int yc = (int) event.getRawY() - pos[1];
					switch (event.getAction()) 
					{ 
					   case MotionEvent.ACTION_DOWN:
						   layGroup.invalidate();
						   basex = xc; 
						   basey = yc;
						   startDegree = layGroup.getRotation();
						   // Pivot is the view's centre in parent coordinates.
						   pivx = layoutParams.leftMargin+getWidth()/2;
						   pivy = layoutParams.topMargin+getHeight()/2;
						   basex = basex-pivx;
						   // Y is flipped so atan2 works with y pointing up.
						   basey = pivy-basey;
						   break;
					   case MotionEvent.ACTION_MOVE:                 
						   // angle between the start point and the current point around the pivot
						   int angle2  = (int) (Math.toDegrees(Math.atan2(basey, basex)) - Math.toDegrees(Math.atan2(pivy-yc, xc-pivx)));
						   
						   
						   if( angle2 < 0 )   
						   angle2 += 360;  
						   
						   // The modulo keeps the stored rotation below 360.
						   layGroup.setRotation((startDegree+angle2)%360);
					  }
				    }
				
				
				return !freeze; 
			}
		}); 

		btndel.setOnClickListener(new OnClickListener() 
		{ 
			@Override 
			public void onClick(View v) 
			{
				if (IsNtiveAdVisible) 
				{
					return;
				}
				if(!freeze)
				{
					layBg = (FrameLayout) getParent(); 
					// The parent's click runs before removal, while this view is still its child.
					layBg.performClick();
					layBg.removeView(layGroup); 
				}

			} 
		});
	} 
	/**
	 * Hides the handles and ring; visiball shows them again, and any touch on the body calls it.
	 */
	public void disableAll()
	{
		btndel.setVisibility(INVISIBLE);
		btnrot.setVisibility(INVISIBLE);
		btnscl.setVisibility(INVISIBLE);
		imgring.setVisibility(INVISIBLE);
	}

	public void resetImage()
	{
			this.originalBitmap	=null;
			layGroup.performLongClick();
	}

	public void setColor(int clr)
	{
		// The old filter is dropped first so the new one starts from the plain drawable.
		image.getDrawable().setColorFilter(null);

		float r=Color.red(clr);
		float g=Color.green(clr);
		float b=Color.blue(clr);

		// Each colour channel becomes 0.33 times the sum of r, g and b plus the chosen colour's
		// channel, with alpha kept; grey 90,90,90 with red 100,0,0 gives about 189,89,89.
		float[] colorTransform =
			{
				0.33f, 0.33f, 0.33f, 0, r, 
				0.33f, 0.33f, 0.33f, 0, g, 
				0.33f, 0.33f, 0.33f, 0, b, 
				0, 0, 0, 1, 0};
		ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);
		image.getDrawable().setColorFilter(colorFilter);
		image.setTag(clr);
		layGroup.performLongClick();
	}
    public void setImageId()
    {
    	// IDs count up from the group's ID: the first call gives the group ID itself, the next
    	// gives ID + 1.
    	image.setId(layGroup.getId()+imageIdCounter);
    	imageIdCounter++;
   	 }
	public void setLocation()
   {
   	 layBg=(FrameLayout) getParent();
   	
   	 LayoutParams params = (LayoutParams) layGroup.getLayoutParams();
   	 // Needs an attached, laid-out parent; a parent 1000 px high gives a top margin from 0 up to
   	 // 599.
   	 params.topMargin= (int) (Math.random()*(layBg.getHeight()-400));
   	 params.leftMargin= (int) (Math.random()*(layBg.getWidth()-400));
   	 layGroup.setLayoutParams(params);
   }   
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public float getOpacity()
	{
		// Reads the image's alpha.
		return image.getAlpha(); 
	}

	public ImageView getImageView()
	{
		return image;
	}

	public void setFreeze(boolean freeze) 
	{
		this.freeze = freeze;
	}

	public void visiball() 
	{
		btndel.setVisibility(VISIBLE);
		btnrot.setVisibility(VISIBLE);
		btnscl.setVisibility(VISIBLE);
		imgring.setVisibility(VISIBLE);

	}

}
