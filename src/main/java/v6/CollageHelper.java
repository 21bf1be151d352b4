package v6;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.xiaopo.flying.puzzle.Line;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.puzzle.straight.StraightPuzzleLayout;

import java.util.ArrayList;
import java.util.List;

import app.model.LayoutInfo;
import app.model.LayoutInfoData;
import puzzle.slant.layout.SlantLayoutFactory;

/**
 * The collage layouts and their use: which layouts fit a number of pictures (straight grids for
 * any number, the slant layouts of puzzle.slant.layout for the numbers they cut), putting the
 * pictures into a puzzle view, and rendering the collage to a bitmap.
 */
public class CollageHelper {
    public static final int TYPE_SLANT = 0;
    public static final int TYPE_STRAIGHT = 1;

    /** Every layout for count pictures: the straight ones first, then the slant ones. */
    public static List<LayoutInfo> layoutsFor(int count) {
        List<LayoutInfo> infos = new ArrayList<>();
        for (PuzzleLayout layout : straightLayouts(count)) {
            infos.add(new LayoutInfo(layout, TYPE_STRAIGHT, infos.size()));
        }
        for (PuzzleLayout layout : slantLayouts(count)) {
            infos.add(new LayoutInfo(layout, TYPE_SLANT, infos.size()));
        }
        return infos;
    }

    /** The first layout of the type for count pictures; straight when no slant one fits. */
    public static LayoutInfoData getPuzzleLayout(int type, int count) {
        if (type == TYPE_SLANT) {
            List<PuzzleLayout> slant = slantLayouts(count);
            if (!slant.isEmpty()) {
                return new LayoutInfoData(slant.get(0), count);
            }
        }
        return new LayoutInfoData(straightLayouts(count).get(0), count);
    }

    public static LayoutInfoData createLayoutData(PuzzleLayout layout, int count) {
        return new LayoutInfoData(layout, count);
    }

    /** The layout at index of layoutsFor(count). */
    public static LayoutInfoData toLayoutInfoData(int index, int count) {
        List<LayoutInfo> infos = layoutsFor(count);
        LayoutInfo info = infos.get(Math.max(0, Math.min(index, infos.size() - 1)));
        return new LayoutInfoData(info.getLayout(), count);
    }

    /** Lays the pictures out in the view, one per area, in order. */
    public static void applyLayout(LayoutInfoData data, List<Bitmap> bitmaps, PuzzleView view) {
        view.setPuzzleLayout(data.getLayout());
        view.addPieces(bitmaps);
    }

    /** The collage as it is on screen, without the selection mark. */
    public static Bitmap createBitmap(PuzzleView view) {
        view.clearHandling();
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1080;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int areaCount(PuzzleLayout layout) {
        layout.setOuterBounds(new RectF(0, 0, 100, 100));
        return layout.getAreaCount();
    }

    static List<PuzzleLayout> slantLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            for (PuzzleLayout layout : SlantLayoutFactory.createLayouts(type)) {
                if (areaCount(layout) == count) {
                    layouts.add(layout);
                }
            }
        }
        return layouts;
    }

    /** Rows of pictures (one row per entry, that many pictures in it), and the same by columns. */
    static List<PuzzleLayout> straightLayouts(int count) {
        int n = Math.max(1, count);
        List<PuzzleLayout> layouts = new ArrayList<>();
        int rows = (int) Math.round(Math.sqrt(n));
        int[] grid = new int[rows];
        for (int i = 0; i < n; i++) {
            grid[rows - 1 - i % rows]++;
        }
        layouts.add(new GridLayout(grid, false));
        layouts.add(new GridLayout(grid, true));
        layouts.add(new GridLayout(new int[]{n}, false));
        layouts.add(new GridLayout(new int[]{n}, true));
        return layouts;
    }

    /** A straight layout of rows (or, turned, columns) holding the given numbers of pictures. */
    static class GridLayout extends StraightPuzzleLayout {
        private final int[] counts;
        private final boolean byColumns;

        GridLayout(int[] counts, boolean byColumns) {
            this.counts = counts;
            this.byColumns = byColumns;
        }

        @Override
        public void layout() {
            Line.Direction across = byColumns ? Line.Direction.VERTICAL : Line.Direction.HORIZONTAL;
            Line.Direction along = byColumns ? Line.Direction.HORIZONTAL : Line.Direction.VERTICAL;
            if (counts.length > 1) {
                cutAreaEqualPart(0, counts.length, across);
            }
            for (int row = counts.length - 1; row >= 0; row--) {
                if (counts[row] > 1) {
                    cutAreaEqualPart(row, counts[row], along);
                }
            }
        }
    }
}
