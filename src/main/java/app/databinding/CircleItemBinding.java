/*
 * Base type for a layout with a circular avatar image and a title, bound to a sticker item, a
 * share handler and a position; CircleItemBindingImpl supplies the views and handles the
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapters.ShareHandler;
import app.model.StickerItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleItemBinding extends ViewDataBinding {
  @Bindable
  public StickerItem mItem;
  @Bindable
  public ShareHandler mListener;
  @Bindable
  public Integer mPosition;
  @NonNull
  public final CircleImageView avatar;
  @NonNull
  public final TextView title;

  public CircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.title = title;
  }
}
