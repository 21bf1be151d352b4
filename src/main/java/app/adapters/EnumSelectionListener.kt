/*
 * Forwards each dispatched EditTool to the listener lambda, which must be assigned before the
 * first dispatch call or the lateinit access throws.
 */
package app.adapters

import app.editor.EditTool

class EnumSelectionListener {
    lateinit var listener: ((EditTool) -> Unit)


    fun dispatch(itemEnum: EditTool) {
        listener.invoke(itemEnum)
    }
}
