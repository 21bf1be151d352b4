package com.bramerel.sharekit

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the collage screen and the edit screen (held by the Application): the edit screen
 * posts the uri of an edited collage piece; the collage screen puts it back in its place and then
 * clears it. pieceBordeValue carries a piece padding for the collage view.
 */
class EdtedUriViewModel : ViewModel() {
    private val editedUri = MutableLiveData<Uri?>()
    private val borderValue = MutableLiveData<Number>()

    val meditedUri: LiveData<Uri?> get() = editedUri
    val pieceBordeValue: LiveData<Number> get() = borderValue

    fun seteditedUri(uri: Uri? = null) {
        editedUri.value = uri
    }

    fun setPieceBorderValue(value: Number) {
        borderValue.value = value
    }
}
