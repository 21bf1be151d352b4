package app.model

import android.graphics.drawable.Drawable

/** One sticker of a sticker grid; id tells the rows apart. */
data class StickerItemModel(val drawable: Drawable, val id: Int)
