/*
 * Shows an editable text field filled in from its arguments and reports the user's choice back.
 * show packs the request code, starting text and update flag into the arguments and attaches the
 * dialog to the caller's child fragment manager. Each button then calls answer, which returns
 * those values with a result code to the parent and closes the dialog.
 */
package app.picker

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.EditTextDialogBinding
import app.resources.ViewIds

/**
 * The text screen's text-input dialog: OK hands the typed text to the fragment that opened it
 * (a ColorPickerListener) with RESULT_OK, Cancel with RESULT_CANCELED.
 */
class TextInputDialogFragment : DialogFragment() {

    interface ColorPickerListener {
        fun onTextConfirmed(requestCode: Int, resultCode: Int, text: String, isUpdate: Boolean)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = EditTextDialogBinding.inflate(inflater)
        val root: View = binding.root!!
        val args = requireArguments()
        binding.inputText.setText(args.getString(KEY_TEXT))
        // By id: the binding's positiveButton field holds cancel_btn and negativeButton ok_btn.
        root.requireViewById<View>(ViewIds.ok_btn).setOnClickListener {
            answer(Activity.RESULT_OK, binding.inputText.text.toString())
        }
        root.requireViewById<View>(ViewIds.cancel_btn).setOnClickListener {
            answer(Activity.RESULT_CANCELED, binding.inputText.text.toString())
        }
        return root
    }

    /**
     * The parent is the fragment whose childFragmentManager show used. If it does not implement
     * ColorPickerListener, the result is dropped but the dialog still closes. Dismissing by back
     * or by touching outside skips this method, so the opener hears nothing.
     */
    private fun answer(resultCode: Int, text: String) {
        val args = requireArguments()
        (parentFragment as? ColorPickerListener)?.onTextConfirmed(
            args.getInt(KEY_REQUEST), resultCode, text, args.getBoolean(KEY_UPDATE)
        )
        dismiss()
    }

    companion object {
        private const val KEY_REQUEST = "requestCode"
        private const val KEY_TEXT = "text"
        private const val KEY_UPDATE = "isUpdate"

        fun show(fragment: Fragment, requestCode: Int, text: String, isUpdate: Boolean) {
            TextInputDialogFragment().apply {
                // The values live in the arguments rather than in fields, so they survive the
                // dialog being recreated.
                arguments = Bundle().apply {
                    putInt(KEY_REQUEST, requestCode)
                    putString(KEY_TEXT, text)
                    putBoolean(KEY_UPDATE, isUpdate)
                }
            }.show(fragment.childFragmentManager, TextInputDialogFragment::class.java.simpleName)
        }
    }
}
