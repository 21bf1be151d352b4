/*
 * Exposes the loading overlay's views (its ConstraintLayout container, a text view and a
 * CircularProgressIndicator) as final fields assigned once in the constructor; a subclass maps
 * them from the inflated layout and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoadingBinding extends ViewDataBinding {
	
  public final ConstraintLayout loadingContainer;
  public final TextView loadingText;
  public final CircularProgressIndicator progressIndicator;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout loadingContainer, TextView loadingText, CircularProgressIndicator progressIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
		this.loadingContainer = loadingContainer;
		this.loadingText = loadingText;
		this.progressIndicator = progressIndicator;
  }
	
}
