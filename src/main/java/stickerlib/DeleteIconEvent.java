package stickerlib;

import com.android.demoeditor.customView.stickerPackage.StickerView;

import sticker.StickerAction;

/** The delete icon: removes the selected sticker. */
public class DeleteIconEvent implements StickerAction {

    @Override
    public void onAction(StickerView stickerView) {
        stickerView.removeCurrentSticker();
    }
}
