/*
 * Glide request listener that runs one callback when the drawable load either succeeds or fails,
 * so whatever waits on the image is released in both outcomes.
 */
package com.android.demoeditor.tedImagePicker.zoom

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ImageLoadListener(private val callback: () -> Unit) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        callback()
        // Returning false leaves Glide to set the drawable (or error image) on the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        callback()
        return false
    }
}
