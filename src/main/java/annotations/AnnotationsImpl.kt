/*
 * Exposes an owner's annotations through lookup by name, iteration and an emptiness check. Each
 * owner annotation is converted by annotationCache, and ih.c_2.a supplies further entries built
 * from the owner and c.
 */
package annotations

import annotations.g_2

class AnnotationsImpl(
    private val c: g_2,
    private val annotationOwner: oh.d_2,
    private val isFromJava: Boolean = false
) : zg.g_2 {

    private val annotationCache =
        c.a().u().i { annotation: oh.a_2 -> ih.c_2.e(annotation, c, isFromJava) }

    /**
     * When the owner has the annotation, its converted form is returned. The ih.c_2.a result is
     * used only when the owner has none, and that result may also be null.
     */
    override fun a(fqName: xh.c_2): zg.c_2? {
        // Falls back to the mapped Java annotation when the owner has no cached descriptor
        return annotationOwner.a(fqName)?.let { annotationCache(it) }

            ?: ih.c_2.a(fqName, annotationOwner, c)
    }

    override fun iterator(): Iterator<zg.c_2> {
        // Converts every owner annotation through annotationCache, adds the ih.c_2.a entry for
        // vg.k_2.a_2.y, then passes the combined sequence through aj.o_2.p before iterating.
        return aj.o_2.p(
            aj.o_2.z(
                aj.o_2.w(xf.a0_2.P<oh.a_2>(annotationOwner.annotations), annotationCache),
                ih.c_2.a(vg.k_2.a_2.y, this.annotationOwner, this.c),
            )
        ).iterator()
    }

    override fun isEmpty(): Boolean {
        // An empty annotations list alone is not enough: a true E() makes the owner count as
        // non-empty.
        return annotationOwner.annotations.isEmpty() && !annotationOwner.E()

    }

}
