/*
 * Holds the views of a text input dialog: a title, an input field and positive and negative
 * buttons inside a card, all under a root ConstraintLayout. It declares no bound variables, so it
 * only gives typed access to those views after inflating edit_text_dialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;

public abstract class EditTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton positiveButton;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final EditText inputText;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final MaterialButton negativeButton;
  @NonNull
  public final TextView titleText;

  /**
   * Fields are assigned by position, so a subclass must pass the views in exactly this order.
   */
  public EditTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton positiveButton, CardView cardView, EditText inputText,
      ConstraintLayout rootLayout, MaterialButton negativeButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.cardView = cardView;
    this.inputText = inputText;
    this.rootLayout = rootLayout;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root, for
   * example as a dialog's content view. The root's layout parameters are not resolved against any
   * parent here.
   */
  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false makes inflateInternal return the binding of a detached
    // view tree.
    return (EditTextDialogBinding)ViewDataBinding.<EditTextDialogBinding>inflateInternal(inflater, LayoutIds.edit_text_dialog, null, false, component);
  }
}
