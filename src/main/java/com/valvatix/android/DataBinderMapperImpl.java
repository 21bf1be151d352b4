/*
 * Connects layout resources to their binding classes for data binding. getDataBinder turns an app
 * layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected string, and builds FragmentBlankBindingImpl or
 * StickerRecyclerViewItemPipBindingImpl. getLayoutId runs the other way, from tag to layout id,
 * through InnerLayoutIdLookup. convertBrIdToString reverses the BR constants through
 * InnerBrLookup, and collectDependencies lists two more mappers. All tables are static, filled
 * once in static initializers and only read afterwards.
 */
package com.valvatix.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatix.android.databinding.FragmentBlankBindingImpl;
import com.valvatix.android.databinding.StickerRecyclerViewItemPipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTBLANK = 1;

  private static final int LAYOUT_STICKERRECYCLERVIEWITEMPIP = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatix.android.R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatix.android.R.layout.sticker_recycler_view_item_pip, LAYOUT_STICKERRECYCLERVIEWITEMPIP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call, with the base adapters mapper first and the
    // com.android.demoeditor mapper second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.demoeditor.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout not in the table, such as one from another module, get yields 0, the branch is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bindable root needs a tag; an untagged view with a known layout id throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBLANK: {
          // The tag must equal this exact string; any other tag, such as one for a different
          // layout, throws IllegalArgumentException with the received value.
          if ("layout/fragment_blank_0".equals(tag)) {
            return new FragmentBlankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERRECYCLERVIEWITEMPIP: {
          if ("layout/sticker_recycler_view_item_pip_0".equals(tag)) {
            return new StickerRecyclerViewItemPipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sticker_recycler_view_item_pip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, the same no-layout value that getDataBinder's lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Handles roots made of several views; only views[0] is checked for a tag, and every path past
    // that check returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry, such as BR.adapter at 45, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Covers ids 0 to 44, one name per BR constant with the same number.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adjustViewModel");
      sKeys.put(2, "album");
      sKeys.put(3, "background");
      sKeys.put(4, "bottomNavigationListener");
      sKeys.put(5, "buttonBackground");
      sKeys.put(6, "buttonDrawableOnly");
      sKeys.put(7, "buttonGravity");
      sKeys.put(8, "buttonText");
      sKeys.put(9, "buttonTextColor");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "clickListner");
      sKeys.put(12, "collageNavbarItemData");
      sKeys.put(13, "colorPickerItemData");
      sKeys.put(14, "cropViewModel");
      sKeys.put(15, "data");
      sKeys.put(16, "duration");
      sKeys.put(17, "emojiItemData");
      sKeys.put(18, "filtersNavItem");
      sKeys.put(19, "fontItemData");
      sKeys.put(20, "homeGridListener");
      sKeys.put(21, "imageCountFormat");
      sKeys.put(22, "imgItemData");
      sKeys.put(23, "isAlbumOpened");
      sKeys.put(24, "isOpened");
      sKeys.put(25, "isSelected");
      sKeys.put(26, "items");
      sKeys.put(27, "layoutInfoData");
      sKeys.put(28, "media");
      sKeys.put(29, "mediaCountText");
      sKeys.put(30, "paintViewModel");
      sKeys.put(31, "position");
      sKeys.put(32, "selectType");
      sKeys.put(33, "selectedAlbum");
      sKeys.put(34, "selectedNumber");
      sKeys.put(35, "shareItemData");
      sKeys.put(36, "showButton");
      sKeys.put(37, "showZoom");
      sKeys.put(38, "stickerData");
      sKeys.put(39, "stickerViewModel");
      sKeys.put(40, "text");
      sKeys.put(41, "textColor");
      sKeys.put(42, "textViewModel");
      sKeys.put(43, "uri");
      sKeys.put(44, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder expects on each root view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_blank_0", com.valvatix.android.R.layout.fragment_blank);
      sKeys.put("layout/sticker_recycler_view_item_pip_0", com.valvatix.android.R.layout.sticker_recycler_view_item_pip);
    }

    private InnerLayoutIdLookup() {}
  }
}
