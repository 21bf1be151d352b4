/*
 * Declares a binding for sticker_recycler_view_item with a bound StickerItemModel and a
 * DrawableClickHandler but no named views. The setters are left to the implementation, and the
 * static methods inflate the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapters.DrawableClickHandler;
import app.model.StickerItemModel;
import app.resources.LayoutIds;

public abstract class StickerItemBinding extends ViewDataBinding {
  @Bindable
  public DrawableClickHandler mListener;
  @Bindable
  public StickerItemModel mItem;

  /**
   * With no view fields, the constructor only passes the component, the root and the local field
   * count to the base class.
   */
  public StickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable StickerItemModel item);

  public abstract void setListener(@Nullable DrawableClickHandler listener);

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the returned root stays detached.
   */
  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StickerItemBinding)ViewDataBinding.<StickerItemBinding>inflateInternal(inflater, LayoutIds.sticker_recycler_view_item, root, attachToRoot, component);
  }
}
