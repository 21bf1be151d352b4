package app.model

import android.graphics.drawable.Drawable
import app.adapters.TransformType

/** One card of the collage edit tab's transform list: its label, icon and the transform it runs. */
data class CardItemModel(val cardId: TransformType, val label: String, val icon: Drawable?) {
    fun getId(): TransformType = cardId
}
