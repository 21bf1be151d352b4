/*
 * Returns the view model held in CollageFragment's companion, for lazy initialization.
 */
package app.collage.resize

import app.viewmodel.CollageViewModel

object ViewModelGetter : () -> CollageViewModel? {
    override fun invoke(): CollageViewModel? {
        return CollageFragment.sharedViewModel
    }
}
