/*
 * Wraps an owner in AnnotationsImpl with this as context and isFromJava false.
 */
package annotations

import annotations.g_2

fun g_2.toAnnotations(annotationsOwner: oh.d_2): zg.g_2 {
    return AnnotationsImpl(this, annotationsOwner)
}
