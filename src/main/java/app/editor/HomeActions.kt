/*
 * Click callbacks that the home screen layout binds to its four cards.
 */
package app.editor

interface HomeActions {
    fun onSinglePhotoClick()
    fun onCollageClick()
    fun onCropClick()
    fun onFilterClick()
}
