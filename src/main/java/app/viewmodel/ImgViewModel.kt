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
import model.AlbumItem
import app.model.ImageItem
import dj.g_2
import dj.i0_2
import dj.u1_2
import dj.w0_2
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
            page = 0
        g_2.d(viewModelScope, null, null) {
            val list = fetchImages()
            Log.d(TAG, "loadImages: img-size : "+ list.size )
            // the first page replaces the list, later pages are appended and flip the loading flag
            if (page == 1) {
                images.o(list)
            } else {
                // addAll changes the list in place without notifying observers, so the isLoading
                // flip signals new items; nothing is appended while images is unset.
                images.value?.addAll(list)
                isLoading.o(!isLoading.value!!)
            }
        }
    }

    val scope=
        i0_2.a(w0_2.a().p(u1_2.b()))
    val isLoading=MutableLiveData<Boolean>(false)


    var repository= AlbumImageLoader(appContext.contentResolver)

    var albums = MutableLiveData<ArrayList<AlbumItem>>()

    suspend fun fetchImages(): ArrayList<ImageItem> {
        return g_2.f(w0_2.a()) {
            // page and selectedAlbum are read when this block runs, not when loading started.
            repository.queryImagePaths(selectedAlbum,page)
        }
    }

    var selectedAlbum: AlbumItem

    private val images= MutableLiveData<ArrayList<ImageItem>>()

    fun refresh(){
        loadImages(true)
    }



    init {
        this.activity.o(activity)
        // Must hold a value before any load reads it.
        selectedAlbum=AlbumItem("",true,"")
    }

    fun getImages(): LiveData<ArrayList<ImageItem>> =images

    companion object{
        private val TAG = ImgViewModel::class.java.simpleName
    }


}
