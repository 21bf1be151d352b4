package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The photo editor's "unsaved changes" flag. An editing screen sets it when it opens; while it is
 * set, leaving a screen first asks whether to discard the edits (v6.PermissionUtils).
 */
object SpinnerViewModel {
    private var showing = false
    private val loading = MutableLiveData(false)

    @JvmStatic
    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    @JvmStatic
    fun isShowing(): Boolean = showing

    /** The adjust screen's loading spinner, bound by its layout. */
    fun getLoading(): LiveData<Boolean> = loading
}
