/*
 * Full-screen viewer for a single image Uri, which createIntent passes in as an extra, acting as
 * the end point of a shared-element transition. onCreate takes the Uri from saved state or the
 * launch extras and names the image view after it. It then postpones the enter transition and
 * resumes it once Glide reports that the load finished or failed. onSaveInstanceState writes the
 * Uri back under the same key.
 */
package com.android.demoeditor.tedImagePicker.zoom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.android.demoeditor.databinding.ActivityZoomOutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class TedImageZoomActivity : AppCompatActivity() {

    private lateinit var uri: Uri
    private lateinit var binding: ActivityZoomOutBinding

    private fun restoreUri(bundle: Bundle?) {
        // Saved state wins over the launch intent; if neither holds the Uri, finish() is called
        // and the method returns.
        uri = (bundle ?: intent.extras)
            ?.getParcelable<Uri>(EXTRA_URI) ?: run {
            finish()
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        restoreUri(savedInstanceState)

        binding = ActivityZoomOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Shared-element transitions pair views by transition name, so the Uri string serves as
        // that name.
        ViewCompat.setTransitionName(binding.imageView, uri.toString())

        supportPostponeEnterTransition()

        // The listener calls this on success and failure alike, so the postponed transition is
        // resumed either way.
        loadImage {
            supportStartPostponedEnterTransition()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(EXTRA_URI, uri)
        super.onSaveInstanceState(outState)
    }

    private fun loadImage(callback: () -> Unit) {
        Glide.with(this)
            .load(uri)
            .apply(RequestOptions().fitCenter())
            .listener(ImageLoadListener(callback))
            .into(binding.imageView)
    }

    companion object {

        private const val EXTRA_URI = "EXTRA_URI"

        fun createIntent(context: Context, uri: Uri): Intent {
            return Intent(context, TedImageZoomActivity::class.java).apply {
                putExtra(EXTRA_URI, uri)
            }
        }
    }

}
