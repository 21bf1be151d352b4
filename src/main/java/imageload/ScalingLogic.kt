/*
 * CROP trims the source to the destination's aspect ratio, while FIT shrinks the destination to
 * the source's.
 */
package imageload

enum class ScalingLogic {
    CROP,

    FIT
}
