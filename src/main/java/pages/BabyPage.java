package pages;

import com.valvatix.android.R;

import dratarel.AnimalFragment;

/** The sheet's page of baby_photo stickers: the Dogs page over another array. */
public class BabyPage extends AnimalFragment {

    public static BabyPage newInstance(String param1) {
        return withParam(new BabyPage(), param1);
    }

    @Override
    protected int stickerArray() {
        return R.array.baby_photo;
    }
}
