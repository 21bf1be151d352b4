/*
 * Names the editing tools a home card click can record and later navigate to.
 */
package app.editor

enum class EditTool {
    SINGLE_PHOTO,
    COLLAGE_PHOTO,
    ADJUST,
    CROP,
    FILTER,
    STICKER,
    ROTATE
}
