package app.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The text screen's font page state, stored in the font page's binding. */
class FontViewModel(application: Application) : AndroidViewModel(application)
