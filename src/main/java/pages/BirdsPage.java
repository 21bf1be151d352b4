package pages;

import com.valvatix.android.R;

import dratarel.AnimalFragment;

/** The sheet's page of birds_photo stickers: the Dogs page over another array. */
public class BirdsPage extends AnimalFragment {

    public static BirdsPage newInstance(String param1) {
        return withParam(new BirdsPage(), param1);
    }

    @Override
    protected int stickerArray() {
        return R.array.birds_photo;
    }
}
