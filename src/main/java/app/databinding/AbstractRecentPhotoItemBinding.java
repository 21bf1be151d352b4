/*
 * Base binding for a recent-photo list item built around a ShapeableImageView. Subclasses store
 * the photo item and a URI action handler through the abstract setters. The static inflate
 * overloads create the binding from LayoutIds.recent_photo_item, either attached to a given parent
 * or with no parent at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.LayoutIds;
import app.adapters.RecentPhotoItem;
import app.adapters.UriActionHandler;

public abstract class AbstractRecentPhotoItemBinding extends ViewDataBinding {
  public final ShapeableImageView photoImage;

  public RecentPhotoItem mPhotoItem;

  public UriActionHandler mHandler;

  public AbstractRecentPhotoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  public abstract void setItem(RecentPhotoItem item);

  public abstract void setHandler(UriActionHandler clickHandler);

  /**
   * Supplies the default component to the deprecated overload, which inflates with no parent and
   * without attaching.
   */
  public static AbstractRecentPhotoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractRecentPhotoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Unlike the one-argument form, this inflates against root so its layout parameters apply, and
    // it attaches only when attachToRoot is true.
    return ViewDataBinding.<AbstractRecentPhotoItemBinding>inflateInternal(inflater, LayoutIds.recent_photo_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractRecentPhotoItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must add to a
    // parent.
    return ViewDataBinding.<AbstractRecentPhotoItemBinding>inflateInternal(inflater, LayoutIds.recent_photo_item, null, false, component);
  }
}
