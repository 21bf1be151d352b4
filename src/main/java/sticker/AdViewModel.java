package sticker;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Carries the sticker picked in the sticker sheet to the editor that opened it. Both are scoped
 * to the same activity: a page calls addSticker, the editor observes getSelectedSticker.
 */
public class AdViewModel extends ViewModel {

    private final MutableLiveData<Drawable> selectedSticker = new MutableLiveData<>();

    public void addSticker(Drawable drawable) {
        selectedSticker.setValue(drawable);
    }

    public LiveData<Drawable> getSelectedSticker() {
        return selectedSticker;
    }
}
