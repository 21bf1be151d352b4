/*
 * Lets a sticker row report its drawable when tapped, without passing the whole model.
 */
package app.adapters

import android.graphics.drawable.Drawable
import app.model.StickerItemModel

class DrawableClickHandler(val clickListener: (Drawable) -> Unit) {
    fun dispatchClick(emojiItemData: StickerItemModel) = clickListener(emojiItemData.drawable)
}
