/*
 * Rounds via Math.round, so halves go up (2.5 gives 3, -2.5 gives -2). NaN throws
 * IllegalArgumentException.
 */
package math

fun Float.roundToInt(): Int {
    require(!isNaN()) { "Cannot round NaN value." }
    return java.lang.Math.round(this)
}

fun Double.roundToLong(): Long {
    require(!isNaN()) { "Cannot round NaN value." }
    return java.lang.Math.round(this)
}
