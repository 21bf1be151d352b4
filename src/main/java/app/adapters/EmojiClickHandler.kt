/*
 * Passes the tapped item's emoji string to onClick, which must be assigned before any dispatch.
 */
package app.adapters

import app.model.ItemModel

class EmojiClickHandler {
    lateinit var onClick: ((String) -> Unit)
    fun dispatchEmojiClick(emojiItemData: ItemModel) {
        onClick.invoke(emojiItemData.emoji)
    }
}
