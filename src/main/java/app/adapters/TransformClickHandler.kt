/*
 * Passes the chosen TransformType straight on to clickListener.
 */
package app.adapters

class TransformClickHandler(val clickListener: (TransformType) -> Unit) {
    fun dispatchClick(itemEnum: TransformType) = clickListener(itemEnum)
}
