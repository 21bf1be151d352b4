package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The crop screen's state as its layout shows it: whether the progress view is up. */
class CropViewModel(application: Application) : AndroidViewModel(application) {
    private val visibleFlag = MutableLiveData(false)

    fun getVisibleFlag(): LiveData<Boolean> = visibleFlag
}
