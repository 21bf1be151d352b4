/*
 * Groups three callbacks for one URI item: open it, share it, or delete it. Delete also passes a
 * Long position.
 */
package app.adapters

import android.net.Uri

class UriActionHandler(
    val clickListener: (Uri) -> Unit,
    val shareListener: (Uri) -> Unit,
    val deleteListener: (Uri, Long) -> Unit
) {
    fun onClick(uri: Uri) = clickListener(uri)
    fun onShare(uri: Uri) = shareListener(uri)
    fun onDelete(uri: Uri, position: Long) = deleteListener(uri, position)
}
