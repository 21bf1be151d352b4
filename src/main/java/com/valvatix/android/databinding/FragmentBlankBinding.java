/*
 * Declares the data-binding class for the fragment_blank layout and exposes its RecyclerView as a
 * field; the concrete FragmentBlankBindingImpl supplies the binding logic. The static inflate and
 * bind methods all route through ViewDataBinding helpers with this layout's ID. When no component
 * is passed, they use DataBindingUtil's default component.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatix.android.R;

public abstract class FragmentBlankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView animalRecyclerView;

  /**
   * Called by the generated subclass, which passes 0 for _localFieldCount.
   */
  public FragmentBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView animalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animalRecyclerView = animalRecyclerView;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached; the cast is needed because
    // inflateInternal returns a plain ViewDataBinding.
    return (FragmentBlankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blank, null, false, component);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBlankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout's ID, and the cast narrows its general
    // return type.
    return (FragmentBlankBinding)bind(component, view, R.layout.fragment_blank);
  }
}
