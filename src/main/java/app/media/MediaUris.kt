/*
 * Exposes MediaStore's content URI for images on shared external storage.
 */
package app.media

import android.net.Uri
import android.provider.MediaStore

object MediaUris {
    val externalContentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
}
