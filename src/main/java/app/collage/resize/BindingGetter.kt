/*
 * Returns the collage activity binding held in CollageFragment's companion object.
 */
package app.collage.resize

import app.databinding.CollageActivityBinding

object BindingGetter : () -> CollageActivityBinding? {
    override fun invoke(): CollageActivityBinding? {
        return CollageFragment.sharedBinding
    }

}
