package com.grzegorzojdana.spacingitemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the SpacingItemDecoration library: puts the spacing's gaps between the items of a
 * linear or grid list, and its edges around the outer items.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final Spacing spacing;

    public SpacingItemDecoration(Spacing spacing) {
        this.spacing = spacing;
    }

    public Spacing getSpacing() {
        return spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int columns = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        boolean horizontalList = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        int row = position / columns;
        int column = position % columns;
        int rows = (count + columns - 1) / columns;
        int across = horizontalList ? spacing.horizontal : spacing.vertical;
        int along = horizontalList ? spacing.vertical : spacing.horizontal;
        // each item takes half of every inner gap on its sides, the outer items the edges
        int start = column == 0 ? spacing.edges.left : along / 2;
        int end = column == columns - 1 ? spacing.edges.right : along / 2;
        int top = row == 0 ? spacing.edges.top : across / 2;
        int bottom = row == rows - 1 ? spacing.edges.bottom : across / 2;
        if (horizontalList) {
            outRect.set(top, start, bottom, end);
        } else {
            outRect.set(start, top, end, bottom);
        }
    }
}
