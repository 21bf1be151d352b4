/*
 * Draws a copy of the current section's header on top of the grid's children whenever the real
 * header cell sits above the top edge. dispatchDraw asks the SimpleSectionedGridAdapter which
 * header owns the first visible cell, then builds and caches that header view. It lays the view
 * out at the grid's inner width and moves it up when the next header comes within its height.
 * getColumnCount gives the adapter a column count even before GridView has measured.
 */
package com.evnonex.stickygridheader.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.evnonex.stickygridheader.SimpleSectionedGridAdapter;

/**
 * A GridView fed by a SimpleSectionedGridAdapter. While a section's own header has scrolled away,
 * that header stays drawn at the top; the next header pushes it up. A shadow may be drawn under it.
 */
public class PinnedSectionGridView extends GridView {
    /**
     * The last value passed to setNumColumns, used while the measured count is not yet positive.
     */
    private int requestedColumns;
    private boolean shadowVisible = true;
    private GradientDrawable shadow;
    private View pinnedView;
    private int pinnedPosition = -1;

    public PinnedSectionGridView(Context context) {
        super(context);
    }

    public PinnedSectionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedSectionGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setNumColumns(int numColumns) {
        // GridView's constructor calls this with the numColumns attribute, before any measure.
        requestedColumns = numColumns;
        super.setNumColumns(numColumns);
    }

    /** The measured column count, or the requested one before the first measure. */
    public int getColumnCount() {
        // If the count is 0 or less, the requested value is used. If that is also 0 or less, as
        // with auto_fit's -1, one column is used.
        int columns = getNumColumns();
        if (columns <= 0) {
            columns = requestedColumns;
        }
        return columns > 0 ? columns : 1;
    }

    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The cached header came from the old adapter, so it is dropped before the new adapter is
        // set.
        pinnedView = null;
        pinnedPosition = -1;
        super.setAdapter(adapter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the pinned header lands over them.
        super.dispatchDraw(canvas);
        if (!(getAdapter() instanceof SimpleSectionedGridAdapter) || getChildCount() == 0) {
            return;
        }
        SimpleSectionedGridAdapter adapter = (SimpleSectionedGridAdapter) getAdapter();
        int first = getFirstVisiblePosition();
        int headerPosition = adapter.getHeaderPositionFor(first);
        // No pin when the first visible cell comes before any section, or when that cell is the
        // header itself and has not yet slid above the top padding.
        if (headerPosition < 0 || (headerPosition == first && getChildAt(0).getTop() >= getPaddingTop())) {
            return;
        }
        // Rebuilt only when the section changes. Built with a null convertView, so it never
        // becomes a child of the grid.
        if (pinnedView == null || pinnedPosition != headerPosition) {
            pinnedView = adapter.getView(headerPosition, null, this);
            pinnedPosition = headerPosition;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Full inner width with unspecified height, so the header takes its natural height.
        pinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
        int height = pinnedView.getMeasuredHeight();
        int top = getPaddingTop();
        // The next section's header, once it reaches the pinned one, pushes it up.
        for (int i = 0; i < getChildCount(); i++) {
            int position = first + i;
            if (position != headerPosition && adapter.isSectionHeader(position)) {
                int childTop = getChildAt(i).getTop();
                // Example: a pinned header 60 px tall, top padding 0 and the next header at
                // childTop 40 give top -20, so the two edges meet. Only the first later header is
                // checked.
                if (childTop < top + height) {
                    top = childTop - height;
                }
                break;
            }
        }
        // save and restore keep the translation from affecting later drawing.
        canvas.save();
        canvas.translate(getPaddingLeft(), top);
        pinnedView.draw(canvas);
        if (shadowVisible) {
            if (shadow == null) {
                shadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.argb(80, 0, 0, 0), Color.TRANSPARENT});
            }
            // The shadow is 8 dp tall; at density 2 that is 16 px, from height to height + 16.
            shadow.setBounds(0, height, width, height + (int) (8 * getResources().getDisplayMetrics().density));
            shadow.draw(canvas);
        }
        canvas.restore();
    }
}
