package app.storage

import android.net.Uri
import android.os.Build
import android.provider.MediaStore

/** The content uri of the images on the device's shared (external) storage. */
fun imagesContentUri(): Uri =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
