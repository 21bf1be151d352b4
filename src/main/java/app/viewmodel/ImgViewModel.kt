package app.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters.ImageAdapter
import app.model.AlbumItem
import app.model.ImageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import photo.media.AlbumImageLoader

class ImgViewModel(
    application: Application,
    adapter: ImageAdapter,
    activity: Activity
) : AndroidViewModel(application) {


    @SuppressLint("StaticFieldLeak")
    val appContext:Context=getApplication<Application>().applicationContext

    val activity = MutableLiveData<Activity>()

    var page = 0
    fun loadImages(loadMore: Boolean) {
        if (loadMore)
            // refresh() passes true, so the first load after construction requests page 1.
            page++
        else
            page = 1
        val requested = page
        viewModelScope.launch {
            val list = fetchPage(requested)
            Log.d(TAG, "loadImages: img-size : "+ list.size )
            // the first page replaces the list, later pages are appended and flip the loading flag
            if (requested == 1) {
                images.value = list
            } else {
                // addAll changes the list in place without notifying observers, so the isLoading
                // flip signals new items; nothing is appended while images is unset.
                images.value?.addAll(list)
                isLoading.value = !isLoading.value!!
            }
        }
    }

    val scope=
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    val isLoading=MutableLiveData<Boolean>(false)


    var repository= AlbumImageLoader(appContext.contentResolver)

    var albums = MutableLiveData<ArrayList<AlbumItem>>()

    suspend fun fetchImages(): ArrayList<ImageItem> {
        return fetchPage(page)
    }

    private suspend fun fetchPage(requested: Int): ArrayList<ImageItem> {
        return withContext(Dispatchers.IO) {
            // selectedAlbum is read when this block runs, not when loading started. The
            // loader counts pages from 0, this model from 1.
            repository.queryImagePaths(selectedAlbum,requested - 1)
        }
    }

    var selectedAlbum: AlbumItem

    private val images= MutableLiveData<ArrayList<ImageItem>>()

    fun refresh(){
        loadImages(true)
    }



    init {
        this.activity.value = activity
        // Must hold a value before any load reads it.
        selectedAlbum=AlbumItem("",true,"")
        // The first page is loaded here: the grid's scroll listener only asks for the pages after
        // it, and an empty grid never scrolls.
        refresh()
    }

    fun getImages(): LiveData<ArrayList<ImageItem>> =images

    companion object{
        private val TAG = ImgViewModel::class.java.simpleName
    }


}
