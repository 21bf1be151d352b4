/*
 * Holds one sticker's drawable and the id that matches list items.
 */
package sticker

import android.graphics.drawable.Drawable

data class StickerData(val stickerBitmapImg: Drawable, val id: String)
