package ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.resources.LayoutIds
import resources.StyleIds

/**
 * The "loading ad" cover a screen shows while it works before a full-screen ad could come up
 * (saving the collage); show() puts it up, dismiss() takes it down.
 */
class AdManager(private val context: Context) {
    private var dialog: Dialog? = null

    fun show() {
        if (dialog?.isShowing == true) return
        dialog = Dialog(context, StyleIds.PhotoEditorTheme).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(LayoutIds.loading_ad)
            setCancelable(false)
            show()
        }
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    fun isShowing(): Boolean = dialog?.isShowing == true
}
