package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The text screen's state, the variable of its layout. */
class PickerViewModel(application: Application) : AndroidViewModel(application)
