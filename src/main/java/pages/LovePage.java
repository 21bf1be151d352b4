package pages;

import com.valvatix.android.R;

import dratarel.AnimalFragment;

/** The sheet's page of love_photo stickers: the Dogs page over another array. */
public class LovePage extends AnimalFragment {

    public static LovePage newInstance(String param1) {
        return withParam(new LovePage(), param1);
    }

    @Override
    protected int stickerArray() {
        return R.array.love_photo;
    }
}
