/*
 * Lists the three image transforms that TransformClickHandler can report.
 */
package app.adapters

enum class TransformType {
    ROTATE,
    FLIP,
    MIRROR
}
