package listener;

import android.graphics.drawable.Drawable;

/**
 * Told which sticker was tapped in a sticker list (sticker.StickerAdapter).
 */
public interface StickerListener {
    void onStickerClick(Drawable drawable);
}
