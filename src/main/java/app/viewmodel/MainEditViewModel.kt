package app.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.editor.navigation.EditScreenFragmentArgs
import app.model.ImageSource
import com.android.demoeditor.data.parcelData.CommonParcelData
import app.repository.RecentPhotoRepository
import com.android.demoeditor.database.RecentPhotoDatabase
import com.valvatix.android.R
import photo.media.BitmapSaver
import photo.media.ImageHolder
import v6.SampleTextProvider

/**
 * The edit screen's picture: read from the argument's uri, or from ImageHolder when the argument
 * says BITMAP. With no picture to show, onMissingImage sends the user home. exportUri writes it
 * out: a collage piece to the cache (it goes back to the collage), anything else to the pictures
 * folder and the recent edits; a failed write shows an error instead.
 */
class MainEditViewModel(
    application: Application,
    args: EditScreenFragmentArgs,
    @SuppressLint("StaticFieldLeak") private val activity: Activity,
    private val onMissingImage: () -> Unit
) : AndroidViewModel(application) {
    private val image = MutableLiveData<Bitmap>()
    private val loading = MutableLiveData(true)

    val bitmap: LiveData<Bitmap> get() = image

    init {
        val data = args.imgData
        val loaded = loadImage(getApplication(), data)
        if (loaded != null) {
            image.value = loaded
        } else {
            activity.runOnUiThread { onMissingImage() }
        }
        loading.value = false
    }

    fun getLoading(): LiveData<Boolean> = loading

    fun exportUri(onExported: (Uri) -> Unit) {
        val current = image.value ?: return
        val app = getApplication<Application>()
        val piece = SampleTextProvider.isEnabled()
        val uri = BitmapSaver(app).saveBitmap(current, isSaveInCacheDir = piece)
        if (uri == null) {
            Toast.makeText(app, R.string.some_err, Toast.LENGTH_SHORT).show()
            return
        }
        if (!piece) {
            RecentPhotoRepository(app, RecentPhotoDatabase.getDatabase(app)).addRecentEdit(uri)
        }
        onExported(uri)
    }

}

/** The picture an argument names: decoded from its uri, or ImageHolder's when it says BITMAP. */
fun loadImage(app: Application, data: CommonParcelData?): Bitmap? =
    if (data?.source == ImageSource.URI && data.uri != null) {
        try {
            app.contentResolver.openInputStream(data.uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } else {
        ImageHolder.getBitmap()
    }
