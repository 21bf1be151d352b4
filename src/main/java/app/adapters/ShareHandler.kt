/*
 * Passes the tapped item's SharePlatform to shareHandler, which must be assigned before share is
 * called.
 */
package app.adapters

import app.model.SharePlatform
import app.model.StickerItem

class ShareHandler {
    lateinit var shareHandler: ((SharePlatform) -> Unit)

    fun share(shareItemData: StickerItem) {
        shareHandler(shareItemData.platform)
    }
}
