package app.model

/** One emoji of an emoji list. */
data class ItemModel(val emoji: String) {
    fun getTitle(): String = emoji
}
