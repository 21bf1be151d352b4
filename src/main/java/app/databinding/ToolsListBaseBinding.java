/*
 * Abstract base binding that holds final references to sixteen option cards, the linear layout
 * that contains them and the horizontal scroll view, all passed in by a subclass constructor. It
 * declares no variables, setters or binding logic, so any behavior comes from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolsListBaseBinding extends ViewDataBinding {
    public final HorizontalScrollView scrollView;
    public final CardView optionCard1;
    public final CardView optionCard2;
    public final CardView optionCard3;
    public final CardView optionCard4;
    public final CardView optionCard5;
    public final CardView optionCard6;
    public final CardView optionCard7;
    public final CardView optionCard8;
    public final CardView optionCard9;
    public final CardView optionCard10;
    public final CardView optionCard11;
    public final CardView optionCard12;
    public final CardView optionCard13;
    public final CardView optionCard14;
    public final CardView optionCard15;
    public final CardView optionCard16;
    public final LinearLayout toolsContainer;


    /**
     * The views arrive as cards 1 to 16, then the container, with the scroll view last. A subclass
     * must pass its mapped views in this same order, because all sixteen card parameters share one
     * type and two swapped cards would still compile.
     */
    public ToolsListBaseBinding(Object bindingComponent, View root,
                                   int localFieldCount,
                                   CardView optionCard1,
                                   CardView optionCard2,
                                   CardView optionCard3,
                                   CardView optionCard4,
                                   CardView optionCard5,
                                   CardView optionCard6,
                                   CardView optionCard7,
                                   CardView optionCard8,
                                   CardView optionCard9,
                                   CardView optionCard10,
                                   CardView optionCard11,
                                   CardView optionCard12,
                                   CardView optionCard13,
                                   CardView optionCard14,
                                   CardView optionCard15,
                                   CardView optionCard16,
                                   LinearLayout toolsContainer,
                                   HorizontalScrollView scrollView
    ) {
        // localFieldCount is handed to ViewDataBinding unchanged as the number of observable
        // slots.
        super(bindingComponent, root, localFieldCount);
        this.optionCard1 = optionCard1;
        this.optionCard2 = optionCard2;
        this.optionCard3 = optionCard3;
        this.optionCard4 = optionCard4;
        this.optionCard5 = optionCard5;
        this.optionCard6 = optionCard6;
        this.optionCard7 = optionCard7;
        this.optionCard8 = optionCard8;
        this.optionCard9 = optionCard9;
        this.optionCard10 = optionCard10;
        this.optionCard11 = optionCard11;
        this.optionCard12 = optionCard12;
        this.optionCard13 = optionCard13;
        this.optionCard14 = optionCard14;
        this.optionCard15 = optionCard15;
        this.optionCard16 = optionCard16;
        // The fields are assigned by name, so the scroll view being last in the parameter list
        // does not change which field it lands in.
        this.scrollView = scrollView;
        this.toolsContainer = toolsContainer;
    }
}
