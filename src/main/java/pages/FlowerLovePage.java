package pages;

import com.valvatix.android.R;

import dratarel.AnimalFragment;

/** The sheet's page of flower_photo stickers: the Dogs page over another array. */
public class FlowerLovePage extends AnimalFragment {

    public static FlowerLovePage newInstance(String param1) {
        return withParam(new FlowerLovePage(), param1);
    }

    @Override
    protected int stickerArray() {
        return R.array.flower_photo;
    }
}
