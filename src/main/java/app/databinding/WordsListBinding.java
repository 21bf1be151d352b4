/*
 * Holds the recycler view of a words list layout; a concrete subclass locates that view and hands
 * it to the constructor along with the root and observable field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WordsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView wordsRecyclerView;

    public WordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView wordsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordsRecyclerView = wordsRecyclerView;
    }
}
