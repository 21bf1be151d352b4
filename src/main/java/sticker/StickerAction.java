package sticker;

import android.view.MotionEvent;

import com.android.demoeditor.customView.stickerPackage.StickerView;

/**
 * What a StickerView icon does when touched. onAction runs when the finger is lifted off the
 * icon; an icon that follows the finger (zoom) also takes the down and move events.
 */
public interface StickerAction {

    void onAction(StickerView stickerView);

    default void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    default void onActionMove(StickerView stickerView, MotionEvent event) {
    }
}
