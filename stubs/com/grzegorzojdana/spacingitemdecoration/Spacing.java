package com.grzegorzojdana.spacingitemdecoration;

import android.graphics.Rect;

/**
 * Stand-in for the SpacingItemDecoration library (com.grzegorzojdana.spacingitemdecoration, not
 * served by any registry): the gaps between items (horizontal, vertical) and around the list (edges).
 */
public class Spacing {
    public int horizontal;
    public int vertical;
    public Rect edges;

    public Spacing() {
        this(0, 0, new Rect());
    }

    public Spacing(int horizontal, int vertical, Rect edges) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.edges = edges;
    }
}
