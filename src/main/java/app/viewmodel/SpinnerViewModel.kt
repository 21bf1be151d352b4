package app.viewmodel

/**
 * The photo editor's "unsaved changes" flag. An editing screen sets it when it opens; while it is
 * set, leaving a screen first asks whether to discard the edits (v6.PermissionUtils).
 */
object SpinnerViewModel {
    private var showing = false

    @JvmStatic
    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    @JvmStatic
    fun isShowing(): Boolean = showing
}
