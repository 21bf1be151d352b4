/*
 * Keeps the application-wide context and a log tag built from the class's simple name, both tied
 * to this view model's lifetime.
 */
package app.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

class ContextViewModel(application: Application) : AndroidViewModel(application) {


    private val tag: String = ContextViewModel::class.java.simpleName

    /**
     * The application context outlives any single activity, so holding it here does not keep a
     * screen in memory.
     */
    @SuppressLint("StaticFieldLeak")
    private val context: Context = getApplication<Application>().applicationContext

}
