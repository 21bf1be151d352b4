/*
 * The background drawable fills the sticker and the text is laid out in a padded rectangle inside
 * it. The StaticLayout is built lazily and cached. Each setter that changes the text, alignment,
 * typeface or drawable clears that cache, so the next measure or draw rebuilds it. setDrawable
 * must run before resizeText, because it fixes the text rectangle whose height the font size is
 * fitted to.
 */
package stickerlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A sticker of text over a background drawable. The drawable's intrinsic size is the sticker's
 * size; the text is laid out inside it and resizeText fits it to that box.
 */
public class TextSticker extends PickerState {

    private static final int PADDING_DP = 8;

    private final Context context;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final Rect realBounds = new Rect();
    private final Rect textRect = new Rect();
    private final float maxTextSizePx;
    private final float minTextSizePx;
    private Drawable drawable;
    private StaticLayout staticLayout;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private String text;

    public TextSticker(Context context) {
        this.context = context;
        maxTextSizePx = sp(32);
        minTextSizePx = sp(6);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(maxTextSizePx);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        // realBounds takes the drawable's intrinsic size at this moment, and draw stretches the
        // drawable to it.
        realBounds.set(0, 0, getWidth(), getHeight());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP,
                context.getResources().getDisplayMetrics());
        // Example: a 200x100 drawable with a 16 px padding (8dp on a 2x screen) gives a text box
        // of (16,16)-(184,84). Math.max keeps the right and bottom edges from falling below the
        // padding, so a tiny drawable yields zero width or height.
        textRect.set(padding, padding, Math.max(padding, getWidth() - padding), Math.max(padding, getHeight() - padding));
        staticLayout = null;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    public TextSticker setText(String text) {
        this.text = text;
        staticLayout = null;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        staticLayout = null;
        return this;
    }

    public TextSticker setTextColor(int color) {
        // The cached layout draws with this same paint, so a new colour shows without a rebuild.
        textPaint.setColor(color);
        return this;
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    /** Sets the typeface; fontName is the name it goes by (the font file or any label). */
    public TextSticker setTypeface(Typeface typeface, String fontName) {
        textPaint.setTypeface(typeface);
        staticLayout = null;
        return this;
    }

    public Typeface getTypeface() {
        return textPaint.getTypeface();
    }

    /**
     * Shrinks the text size, from the largest size down to the smallest, until the text fits the
     * height of the text box; a text too long for even the smallest size keeps the smallest.
     */
    public TextSticker resizeText() {
        // Without text, or with an empty box (no drawable yet), there is nothing to fit, so the
        // current size is kept.
        if (text == null || text.isEmpty() || textRect.width() <= 0 || textRect.height() <= 0) return this;
        float size = maxTextSizePx;
        textPaint.setTextSize(size);
        staticLayout = null;
        // Each pass lowers the size by one pixel and rebuilds the layout to measure its height. On
        // a 2x screen the size goes from 64 px down to at most 12 px, so up to 52 rebuilds.
        while (size > minTextSizePx && layout().getHeight() > textRect.height()) {
            size = Math.max(minTextSizePx, size - 1);
            textPaint.setTextSize(size);
            staticLayout = null;
        }
        return this;
    }

    private StaticLayout layout() {
        if (staticLayout == null) {
            String shown = text == null ? "" : text;
            // The width is at least 1, so the builder still gets a positive width when the text
            // box is empty.
            staticLayout = StaticLayout.Builder.obtain(shown, 0, shown.length(), textPaint, Math.max(1, textRect.width()))
                    .setAlignment(alignment)
                    .setIncludePad(true)
                    .build();
        }
        return staticLayout;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Concatenating the sticker matrix lets everything below draw in the sticker's own
        // coordinates.
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(realBounds);
            drawable.draw(canvas);
        }
        StaticLayout layout = layout();
        // This centres the text block vertically in the text box. If the block is taller than the
        // box, the offset is negative and the text spills above and below.
        canvas.translate(textRect.left, textRect.top + (textRect.height() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
