package app.pager

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The text screen's colour page state, stored in the colour page's binding. */
class ColorPagerAdapter(application: Application) : AndroidViewModel(application)
