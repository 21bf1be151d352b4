package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The sticker screen's state as its layout shows it: loading. */
class StickerViewModel(application: Application) : AndroidViewModel(application) {
    private val loading = MutableLiveData(false)

    fun getLoading(): LiveData<Boolean> = loading
}
