package res;

import com.valvatix.android.R;

/** The styleable attributes of the ruler view, taken from the app's R. */
public final class Styleable {
    public static final int[] RulerView = R.styleable.RulerView;
    public static final int RulerView_rulerMidlineColor = R.styleable.RulerView_rulerMidlineColor;
    public static final int RulerView_rulerStickColor = R.styleable.RulerView_rulerStickColor;

    private Styleable() {
    }
}
