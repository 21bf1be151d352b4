package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The rotation screen's state as its layout shows it: loading. */
class RotateCropViewModel(application: Application) : AndroidViewModel(application) {
    private val loading = MutableLiveData(false)

    fun getLoading(): LiveData<Boolean> = loading
}
