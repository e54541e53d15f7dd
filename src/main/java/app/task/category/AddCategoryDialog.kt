/*
 * Shows a bottom sheet that reads a category name and passes it to onConfirm when the confirm
 * button is tapped, then closes the sheet. All wiring happens in onCreateView: it inflates the
 * layout, looks up the button and text field, and attaches a click handler that reads the field's
 * text at tap time.
 */
package app.task.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tb.task.beats.R

class AddCategoryDialog(private val onConfirm: (String) -> Unit) : BottomSheetDialogFragment() {

    // The fragment manager rebuilds a shown sheet through this constructor; having lost its
    // callbacks, the rebuilt sheet closes at once (onCreateView).
    constructor() : this({})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (savedInstanceState != null) dismiss()
        val dialogView = inflater.inflate(
            R.layout.dialog_add_category,
            container,
            false
        )
        val addButton: Button = dialogView.findViewById(R.id.dialogAddCategoryConfirmButton)
        val nameEditView: TextInputEditText =
            dialogView.findViewById(R.id.dialogAddCategoryNameEditView)

        addButton.setOnClickListener {
            val name = nameEditView.text?.toString()

            // A null text skips both the callback and dismiss, while an empty name is still passed
            // on.
            onConfirm(name ?: return@setOnClickListener)
            dismiss()
        }

        return dialogView
    }
}
