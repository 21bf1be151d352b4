package app.recentedits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adapters.RecentPhotoItem
import app.repository.RecentPhotoRepository

/** The recent-edits page: its list of saved pictures, and whether its native ad slot shows. */
class NativeAdViewModel(private val repository: RecentPhotoRepository) : ViewModel() {
    private val edits = MutableLiveData<List<RecentPhotoItem>>()
    private val nativeVisible = MutableLiveData(false)

    fun recentEdits(): LiveData<List<RecentPhotoItem>> {
        edits.value = repository.getRecentEdits()
        return edits
    }

    fun refreshRecentEdits(): LiveData<List<RecentPhotoItem>> = recentEdits()

    fun getNativeVisible(): LiveData<Boolean> = nativeVisible
}
