/*
 * Turns a flat adapter plus a list of sections into a cell list for a GridView in which each
 * section begins on a full-width header row. buildCells derives three parallel arrays from the
 * wrapped count, the sorted sections and the column count: cells, cellSections and headerCells.
 * Every other method only reads those arrays. They are rebuilt when the wrapped adapter notifies,
 * when sections are set and when setGridView supplies the grid. The column count is read only at
 * those rebuilds. PinnedSectionGridView uses getHeaderPositionFor and isSectionHeader to place its
 * pinned header.
 */
package com.evnonex.stickygridheader;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.evnonex.stickygridheader.ui.HeaderLayout;
import com.evnonex.stickygridheader.ui.PinnedSectionGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Wraps a BaseAdapter and starts each section on a new grid row with a header cell that spans the
 * row. The header's row is completed by invisible cells, and so is the last row of the previous
 * section. Item ids and clicks are those of the wrapped adapter; headers and fillers take no
 * clicks.
 */
public class SimpleSectionedGridAdapter extends BaseAdapter {
    /**
     * Cell kinds are negative, so they can never clash with wrapped positions, which start at 0.
     */
    private static final int CELL_HEADER = -1;
    private static final int CELL_HEADER_FILLER = -2;
    private static final int CELL_ROW_FILLER = -3;

    private final Context context;
    private final BaseAdapter baseAdapter;
    private final int sectionResourceId;
    private final int headerLayoutResId;
    private final int headerTextViewResId;
    private final LayoutInflater inflater;
    private GridView gridView;
    private Section[] sections = new Section[0];
    /** One entry per cell: the wrapped position, or one of the CELL_ kinds. */
    private int[] cells = new int[0];
    /** For each cell, the index of the section it belongs to, or -1 before the first section. */
    private int[] cellSections = new int[0];
    /**
     * Indexed by sorted section number; each entry is the cell position of that section's header.
     */
    private int[] headerCells = new int[0];

    public static class Section {
        /**
         * Position in the wrapped adapter at which the section starts.
         */
        int firstPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }

    public SimpleSectionedGridAdapter(Context context, BaseAdapter baseAdapter, int sectionResourceId,
                                      int headerLayoutResId, int headerTextViewResId) {
        this.context = context;
        this.baseAdapter = baseAdapter;
        this.sectionResourceId = sectionResourceId;
        this.headerLayoutResId = headerLayoutResId;
        this.headerTextViewResId = headerTextViewResId;
        this.inflater = LayoutInflater.from(context);
        // Cells are rebuilt before notifying, so the grid reads the new count and kinds.
        baseAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                buildCells();
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                buildCells();
                notifyDataSetInvalidated();
            }
        });
    }

    public void setGridView(GridView gridView) {
        this.gridView = gridView;
        buildCells();
    }

    public void setSections(Section[] sections) {
        // Cloned so the caller's array keeps its order, then sorted so that buildCells can place
        // every section in a single walk.
        this.sections = sections.clone();
        Arrays.sort(this.sections, new Comparator<Section>() {
            @Override
            public int compare(Section a, Section b) {
                return Integer.compare(a.firstPosition, b.firstPosition);
            }
        });
        buildCells();
        notifyDataSetChanged();
    }

    private int columnCount() {
        if (gridView instanceof PinnedSectionGridView) {
            return ((PinnedSectionGridView) gridView).getColumnCount();
        }
        // Falls back to one column while there is no grid or its count is not positive.
        if (gridView != null && gridView.getNumColumns() > 0) {
            return gridView.getNumColumns();
        }
        return 1;
    }

    /**
     * Example with 3 columns, 5 items and sections at 0 and 4. The cells are [H, HF, HF, 0, 1, 2,
     * 3, RF, RF, H, HF, HF, 4], and headerCells is [0, 9]. Two row fillers finish item 3's row
     * before the second header. The final row ends after item 4, with no filler.
     */
    private void buildCells() {
        int columns = columnCount();
        ArrayList<Integer> kinds = new ArrayList<>();
        ArrayList<Integer> owners = new ArrayList<>();
        ArrayList<Integer> headers = new ArrayList<>();
        int count = baseAdapter.getCount();
        int section = 0;
        int current = -1;
        // Running to count inclusive lets a section that starts at count get its header after the
        // last item.
        for (int position = 0; position <= count; position++) {
            // A section whose firstPosition is below 0 or above count is never matched. Because
            // the walk halts at it, no later section gets a header either. Two sections at the
            // same position both get headers, so the first one is empty.
            while (section < sections.length && sections[section].firstPosition == position) {
                // Complete the row in progress, then a header row.
                while (kinds.size() % columns != 0) {
                    kinds.add(CELL_ROW_FILLER);
                    owners.add(current);
                }
                current = section;
                // Recorded before the add, so it is the header's own cell index.
                headers.add(kinds.size());
                kinds.add(CELL_HEADER);
                owners.add(current);
                for (int i = 1; i < columns; i++) {
                    kinds.add(CELL_HEADER_FILLER);
                    owners.add(current);
                }
                section++;
            }
            // The extra pass at position == count only places headers.
            if (position < count) {
                kinds.add(position);
                owners.add(current);
            }
        }
        cells = new int[kinds.size()];
        cellSections = new int[kinds.size()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = kinds.get(i);
            cellSections[i] = owners.get(i);
        }
        headerCells = new int[headers.size()];
        for (int i = 0; i < headerCells.length; i++) {
            headerCells[i] = headers.get(i);
        }
    }

    public boolean isSectionHeader(int position) {
        // Any position out of range is reported as not a header.
        return position >= 0 && position < cells.length && cells[position] == CELL_HEADER;
    }

    /** The cell position of the header of the section that holds the given cell, or -1. */
    public int getHeaderPositionFor(int position) {
        // Returns -1 for cells before the first section and for positions out of range.
        if (position < 0 || position >= cells.length || cellSections[position] < 0) {
            return -1;
        }
        return headerCells[cellSections[position]];
    }

    /** The wrapped adapter's position of a cell, or -1 for a header or filler. */
    public int sectionedPositionToPosition(int position) {
        // position must lie in 0..getCount()-1; there is no range check.
        return cells[position] >= 0 ? cells[position] : -1;
    }

    @Override
    public int getCount() {
        return cells.length;
    }

    @Override
    public Object getItem(int position) {
        return cells[position] >= 0 ? baseAdapter.getItem(cells[position]) : null;
    }

    @Override
    public long getItemId(int position) {
        return cells[position] >= 0 ? baseAdapter.getItemId(cells[position]) : -1;
    }

    @Override
    public boolean hasStableIds() {
        // Every header and filler reports id -1, so ids are not unique.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Headers and fillers are never enabled, so they take no clicks.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return cells[position] >= 0 && baseAdapter.isEnabled(cells[position]);
    }

    @Override
    public int getViewTypeCount() {
        // Three extra types: header, header filler and row filler.
        return baseAdapter.getViewTypeCount() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a wrapped adapter of 1 type (type 0): CELL_HEADER maps to 1 - 1 + 1 = 1,
        // the header filler to 2 and the row filler to 3. That fits a type count of 4.
        int kind = cells[position];
        if (kind >= 0) {
            return baseAdapter.getItemViewType(kind);
        }
        // CELL_HEADER, CELL_HEADER_FILLER and CELL_ROW_FILLER follow the wrapped adapter's types.
        return baseAdapter.getViewTypeCount() - 1 - kind;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int kind = cells[position];
        if (kind >= 0) {
            // convertView is passed through untouched; separate view types keep headers and
            // fillers out of the wrapped adapter's recycling.
            return baseAdapter.getView(kind, convertView, parent);
        }
        if (kind == CELL_ROW_FILLER) {
            // As tall as the cell before it, since a grid row takes its height from its last cell.
            int previous = position - 1;
            while (previous >= 0 && cells[previous] < 0) {
                previous--;
            }
            // convertView is not reused: a new view of the nearest earlier real cell is built each
            // time. If no real cell comes before, a bare View is used.
            View filler = previous >= 0 ? baseAdapter.getView(cells[previous], null, parent) : new View(context);
            filler.setVisibility(View.INVISIBLE);
            return filler;
        }
        // Headers and header fillers share this layout and reuse their own recycled views.
        View header = convertView != null ? convertView : inflater.inflate(sectionResourceId, parent, false);
        View headerLayout = header.findViewById(headerLayoutResId);
        if (headerLayout instanceof HeaderLayout) {
            // Inner width of the grid, or 0 without one. HeaderLayout keeps the column width for
            // 0, so the header filler stays one column wide.
            int width = gridView != null ? gridView.getWidth() - gridView.getPaddingLeft() - gridView.getPaddingRight() : 0;
            ((HeaderLayout) headerLayout).setHeaderWidth(kind == CELL_HEADER ? width : 0);
        }
        TextView title = header.findViewById(headerTextViewResId);
        // The filler gets the title too, so it has the header's height and the header row stays
        // level.
        title.setText(sections[cellSections[position]].title);
        header.setVisibility(kind == CELL_HEADER ? View.VISIBLE : View.INVISIBLE);
        return header;
    }
}
