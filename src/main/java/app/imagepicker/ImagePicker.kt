package app.imagepicker

import android.net.Uri

/** Picks pictures with the system photo picker; each callback runs only when the user picked. */
interface ImagePicker {
    fun pickImage(onPicked: (Uri) -> Unit)
    fun pickSingleImage(onPicked: (Uri) -> Unit)
    fun pickMultipleImages(onPicked: (List<Uri>) -> Unit)
}
