package app.viewmodel

import android.app.Application
import android.content.res.TypedArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.StickerItemModel

/** One sticker page's grid: every drawable of the page's typed array, in order. */
class AnimalViewModel(application: Application, photoArray: TypedArray) :
    AndroidViewModel(application) {
    private val items = MutableLiveData<List<StickerItemModel>>()

    val animals: LiveData<List<StickerItemModel>> get() = items

    init {
        items.value = (0 until photoArray.length()).mapNotNull { i ->
            photoArray.getDrawable(i)?.let { StickerItemModel(it, i) }
        }
        photoArray.recycle()
    }
}
