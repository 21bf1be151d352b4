package sticker;

import com.valvatix.android.R;

import dratarel.AnimalFragment;

/** The sheet's page of animal_photo stickers: the Dogs page over another array. */
public class AnimalPage extends AnimalFragment {

    public static AnimalPage newInstance(String param1) {
        return withParam(new AnimalPage(), param1);
    }

    @Override
    protected int stickerArray() {
        return R.array.animal_photo;
    }
}
