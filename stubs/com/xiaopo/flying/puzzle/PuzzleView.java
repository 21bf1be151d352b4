/* Stand-in for the PuzzleView collage library (not served here). */
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PuzzleView library's view: lays the pictures out in the areas of a PuzzleLayout,
 * draws them with the lines, padding and corner radius, and lets the user select a piece (a tap),
 * move its picture (a drag) and replace, turn or flip the selected one.
 */
public class PuzzleView extends View {

    /** Told which piece was tapped, with its position in the layout. */
    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);
    }

    private PuzzleLayout puzzleLayout;
    private final List<PuzzlePiece> puzzlePieces = new ArrayList<>();
    private PuzzlePiece handlingPiece;
    private OnPieceSelectedListener onPieceSelectedListener;
    private final RectF bounds = new RectF();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineColor = Color.WHITE;
    private int lineSize = 4;
    private float piecePadding;
    private float pieceRadian;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setColor(Color.parseColor("#99BBFB"));
        selectedPaint.setStrokeWidth(6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetBounds(w, h);
    }

    private void resetBounds(int w, int h) {
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        if (puzzleLayout != null && bounds.width() > 0 && bounds.height() > 0) {
            puzzleLayout.setOuterBounds(bounds);
            puzzleLayout.setPadding(piecePadding);
            for (int i = 0; i < puzzlePieces.size() && i < puzzleLayout.getAreaCount(); i++) {
                puzzlePieces.get(i).setArea(puzzleLayout.getArea(i));
            }
        }
        invalidate();
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        clearPieces();
        this.puzzleLayout = puzzleLayout;
        puzzleLayout.setRadian(pieceRadian);
        if (bounds.width() > 0 && bounds.height() > 0) {
            puzzleLayout.setOuterBounds(bounds);
            puzzleLayout.setPadding(piecePadding);
        }
        invalidate();
    }

    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }

    /** Adds one picture into the next empty area; ignored when every area holds one. */
    public void addPiece(Bitmap bitmap) {
        addPiece(new BitmapDrawable(getResources(), bitmap));
    }

    public void addPiece(Drawable drawable) {
        if (puzzleLayout == null) return;
        int position = puzzlePieces.size();
        if (bounds.width() > 0 && position >= puzzleLayout.getAreaCount()) return;
        Area area = position < puzzleLayout.getAreaCount() ? puzzleLayout.getArea(position) : null;
        puzzlePieces.add(new PuzzlePiece(drawable, area));
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            addPiece(bitmap);
        }
    }

    public void clearPieces() {
        handlingPiece = null;
        puzzlePieces.clear();
        invalidate();
    }

    public void clearHandling() {
        handlingPiece = null;
        invalidate();
    }

    public List<PuzzlePiece> getPuzzlePieces() {
        return puzzlePieces;
    }

    public PuzzlePiece getHandlingPiece() {
        return handlingPiece;
    }

    public int getHandlingPiecePosition() {
        return handlingPiece == null ? -1 : puzzlePieces.indexOf(handlingPiece);
    }

    /** Selects the piece at position, as a tap on it would, and tells the listener. */
    public void setSelected(int position) {
        if (position < 0 || position >= puzzlePieces.size()) return;
        handlingPiece = puzzlePieces.get(position);
        if (onPieceSelectedListener != null) {
            onPieceSelectedListener.onPieceSelected(handlingPiece, position);
        }
        invalidate();
    }

    /** Puts another picture into the selected piece. */
    public void replace(Bitmap bitmap) {
        replace(new BitmapDrawable(getResources(), bitmap));
    }

    public void replace(Drawable drawable) {
        if (handlingPiece == null) return;
        handlingPiece.setDrawable(drawable);
        invalidate();
    }

    public void rotate(float degrees) {
        if (handlingPiece == null) return;
        handlingPiece.postRotate(degrees);
        invalidate();
    }

    public void flipHorizontally() {
        if (handlingPiece == null) return;
        handlingPiece.postFlipHorizontally();
        invalidate();
    }

    public void flipVertically() {
        if (handlingPiece == null) return;
        handlingPiece.postFlipVertically();
        invalidate();
    }

    public void setPiecePadding(float padding) {
        piecePadding = padding;
        if (puzzleLayout != null) {
            puzzleLayout.setPadding(padding);
            for (PuzzlePiece piece : puzzlePieces) {
                piece.fillArea();
            }
        }
        invalidate();
    }

    public float getPiecePadding() {
        return piecePadding;
    }

    public void setPieceRadian(float radian) {
        pieceRadian = radian;
        if (puzzleLayout != null) {
            puzzleLayout.setRadian(radian);
        }
        invalidate();
    }

    public float getPieceRadian() {
        return pieceRadian;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public int getLineSize() {
        return lineSize;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public boolean getNeedDrawLine() {
        return needDrawLine;
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public boolean getNeedDrawOuterLine() {
        return needDrawOuterLine;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public boolean getTouchEnable() {
        return touchEnable;
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) return;
        for (PuzzlePiece piece : puzzlePieces) {
            piece.draw(canvas, pieceRadian);
        }
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineSize);
        if (needDrawLine) {
            for (Line line : puzzleLayout.getLines()) {
                canvas.drawLine(line.startPoint().x, line.startPoint().y, line.endPoint().x,
                        line.endPoint().y, linePaint);
            }
        }
        if (needDrawOuterLine) {
            canvas.drawRect(bounds, linePaint);
        }
        if (handlingPiece != null && handlingPiece.getArea() != null) {
            canvas.drawPath(handlingPiece.getArea().getAreaPath(), selectedPaint);
        }
    }

    /**
     * Handles only one-finger drags of the selected picture and taps that select a piece, unlike
     * the library, which also zooms a piece with two fingers and lets the user drag a line to
     * resize the areas beside it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) return super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - downX) > 10 || Math.abs(y - downY) > 10) {
                    moved = true;
                }
                if (moved && handlingPiece != null && handlingPiece.contains(downX, downY)) {
                    handlingPiece.postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    for (int i = 0; i < puzzlePieces.size(); i++) {
                        if (puzzlePieces.get(i).contains(x, y)) {
                            setSelected(i);
                            break;
                        }
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
