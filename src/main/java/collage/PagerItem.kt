package collage

import androidx.fragment.app.Fragment

/** One tab of the collage screen: its page and its title. */
data class PagerItem(val fragment: Fragment, val title: String)
