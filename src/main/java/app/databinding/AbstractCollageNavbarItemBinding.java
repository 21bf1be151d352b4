/*
 * Base binding for a collage navigation bar item that shows a SquarePuzzleView. It declares
 * abstract setters for the item, position and callback variables, which a subclass implements. Its
 * static inflate methods build the binding from LayoutIds.collage_navbar_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaopo.flying.puzzle.SquarePuzzleView;

import app.resources.LayoutIds;
import app.model.LayoutInfo;
import app.model.LayoutInfoData;
import app.adapters.LayoutClickListener;

public abstract class AbstractCollageNavbarItemBinding extends ViewDataBinding {
  public final SquarePuzzleView puzzleView;

  public LayoutClickListener mNavigator;

  public LayoutInfo mItem;

  public Integer mPosition;

  public LayoutInfoData mCallback;

  public AbstractCollageNavbarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquarePuzzleView puzzleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.puzzleView = puzzleView;
  }

  public abstract void setItem(LayoutInfo item);

  public abstract void setPosition(Integer position);

  public abstract void setCallback(LayoutInfoData callback);

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
   */
  public static AbstractCollageNavbarItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractCollageNavbarItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the item layout into root, attaches it only when attachToRoot is
    // true, and returns the binding typed to this class.
    return ViewDataBinding.<AbstractCollageNavbarItemBinding>inflateInternal(inflater, LayoutIds.collage_navbar_item, root, attachToRoot, component);
  }
}
