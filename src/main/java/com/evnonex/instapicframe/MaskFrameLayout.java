/*
 * Masks its child views with a bitmap rendered from a Drawable at the view's measured size.
 * setmDrawableMask and setPatternForBorder store the drawable and render it with renderMask;
 * onSizeChanged re-renders it whenever the size changes, and dispatchDraw composites the result
 * over the drawn children. A non-zero color tints the mask while it is rendered.
 */
package com.evnonex.instapicframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws its children, then paints a mask bitmap over them with an xfermode, DST_IN unless setMode
 * changes it: the children show where the mask is opaque. A null mask bitmap means the children are
 * drawn unmasked.
 */
public class MaskFrameLayout extends FrameLayout
{
	public Bitmap	 maskBitmap	= null;
	public Paint	 maskPaint	= null;
	public int		 color		= 0;
	public String	 maskName	= "xyz";
	public Drawable maskDrawable = null;
	public PorterDuffXfermode xfermode = null;

	public MaskFrameLayout(final Context context)
	{
		super(context);
		maskPaint = createMaskPaint( );
	}

	public MaskFrameLayout(final Context context, final AttributeSet attrSet)
	{
		super(context, attrSet);
		maskPaint = createMaskPaint( );
	}

	public MaskFrameLayout(final Context context, final AttributeSet attrSet,
		final int defStyle)
	{
		super(context, attrSet, defStyle);
		maskPaint = createMaskPaint( );
	}

	/**
	 * Each constructor calls this, so the view switches to a software layer at construction on API
	 * 11 and later.
	 */
	public final Paint createMaskPaint( )
	{
		xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		final int currentapiVersion = Build.VERSION.SDK_INT;
		if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB)
		{
			setLayerType(LAYER_TYPE_SOFTWARE, null);
		}
		paint.setXfermode(xfermode);
		return paint;
	}

	/**
	 * Returns null when the mask is null or the view has not been measured to a non-zero width and
	 * height. A non-zero color recolors the mask's opaque pixels via SRC_IN, and the filter is
	 * cleared after drawing so the drawable is left untinted.
	 */
	public final Bitmap renderMask(final Drawable mask)
	{
		Bitmap img = null;

		if ((mask != null) && (getMeasuredWidth( ) > 0)
			&& (getMeasuredHeight( ) > 0))
		{
			img = Bitmap.createBitmap(getMeasuredWidth( ), getMeasuredHeight( ),
				Bitmap.Config.ARGB_8888);
			final Canvas canvas = new Canvas(img);
			mask.setBounds(0, 0, getMeasuredWidth( ), getMeasuredHeight( ));
			if (color != 0)
			{
				mask.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			}
			else
			{
				mask.clearColorFilter( );
			}
			mask.draw(canvas);
			mask.clearColorFilter( );
		}
		return img;
	}

	/**
	 * setMaskBitmap ignores null, so a render that yields nothing keeps the previous mask bitmap.
	 */
	public final void updateMaskForSize(final int sizeChangedWidth,
		final int sizeChangedHeight)
	{
		if ((sizeChangedWidth > 0) && (sizeChangedHeight > 0))
		{
			if (maskDrawable != null)
			{
				final Bitmap img = renderMask(maskDrawable);
				setMaskBitmap(img);
			}
		}
	}

	@Override
	public void dispatchDraw(final Canvas canvas)
	{
		// Children are drawn first so the mask applies to them. The xfermode is set only for the
		// mask draw and removed right after.
		super.dispatchDraw(canvas);
		System.gc( );
		if ((maskBitmap != null) && (maskPaint != null))
		{
			maskPaint.setXfermode(xfermode);
			canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
			maskPaint.setXfermode(null);
		}
	}

	public final void setMaskBitmap(final Bitmap bitmap)
	{
		if (bitmap != null)
		{
			System.gc( );
			this.maskBitmap = bitmap;
		}
	}

	public Bitmap getMaskBitmap( )
	{
		return maskBitmap;
	}

	public String getMaskName( )
	{
		return maskName;
	}

	public int getmColor( )
	{
		return color;
	}

	public Drawable getmDrawableMask( )
	{
		return maskDrawable;
	}

	@Override
	public void invalidateDrawable(final Drawable drawable)
	{
		super.invalidateDrawable(drawable);
		invalidate( );
	}

	@Override
	public void onSizeChanged(final int w, final int h, final int px,
		final int py)
	{
		super.onSizeChanged(w, h, px, py);
		final int sizeChangedWidth = w;
		final int sizeChangedHeight = h;
		updateMaskForSize(sizeChangedWidth, sizeChangedHeight);
	}

	/**
	 * Unlike setMaskBitmap, this assigns even a null result, which turns masking off until a later
	 * render succeeds.
	 */
	public void refreshMask( )
	{
		System.gc( );
		final Bitmap img = renderMask(maskDrawable);
		maskBitmap = img;
		invalidate( );
	}

	public void setMaskName(final String name)
	{
		maskName = name;
	}

	/**
	 * Takes effect on the next dispatchDraw.
	 */
	public void setMode(final PorterDuffXfermode mode)
	{
		xfermode = null;
		xfermode = mode;
	}

	/**
	 * Resets the color to 0 so the pattern renders untinted, and invalidates so it is redrawn now.
	 */
	public void setPatternForBorder(final Drawable mDrawableMask)
	{
		maskDrawable = mDrawableMask;
		System.gc( );
		color = 0;
		final Bitmap originalMaskBitmap = renderMask(maskDrawable);
		maskBitmap = originalMaskBitmap;
		invalidate( );
	}

	/**
	 * Applies only at the next render, through refreshMask, a new mask drawable or a size change.
	 */
	public void setmColor(final int mColor)
	{
		this.color = mColor;
	}

	/**
	 * Renders at once but does not invalidate, unlike setPatternForBorder.
	 */
	public void setmDrawableMask(final Drawable mDrawableMask)
	{
		maskDrawable = mDrawableMask;
		System.gc( );
		final Bitmap originalMaskBitmap = renderMask(maskDrawable);
		maskBitmap = originalMaskBitmap;
	}
}
