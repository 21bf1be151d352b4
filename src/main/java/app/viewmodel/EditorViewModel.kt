package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The painting screen's state as its layout shows it: loading, whether the title shows (else the
 * subtitle), the two texts, and the brush slider's value.
 */
class EditorViewModel(application: Application) : AndroidViewModel(application) {
    private val loading = MutableLiveData(false)
    private val visibleFlag = MutableLiveData(true)
    private val titleText = MutableLiveData("Paint")
    private val subtitleText = MutableLiveData("")
    private val sliderValue = MutableLiveData(20f)

    fun getLoading(): LiveData<Boolean> = loading
    fun getVisibleFlag(): LiveData<Boolean> = visibleFlag
    fun getTitleText(): LiveData<String> = titleText
    fun getSubtitleText(): LiveData<String> = subtitleText
    fun getSliderValue(): LiveData<Float> = sliderValue
}
