/*
 * Validates the name and category entered in TaskDialog, then creates or updates a task through
 * the dialog's callbacks and closes the dialog. The category is read from a Ref that
 * CategorySelectionListener fills as the spinner changes.
 */
package app.task.category

import android.view.View
import android.widget.Button
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref

class AddTaskClickListener(
    private val input: TextInputEditText,
    private val categoryHolder: Ref.ObjectRef<Any?>,
    private val dialog: TaskDialog,
    private val button: Button
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val inputValue = input.text.toString().trim()

        // Rejects the placeholder entry or a name that is blank after trimming, and keeps the
        // dialog open.
        if (categoryHolder.element == "Select category" || inputValue.isEmpty()) {
            Snackbar.make(button, "Please select a category", Snackbar.LENGTH_LONG).show()

            return
        }
        // With no task this is a new one sent with id 0; otherwise the existing task's id is kept.
        if (dialog.task == null) {
            dialog.onCreate(
                TaskUiData(
                    name = inputValue,
                    id = 0L,
                    category = requireNotNull(categoryHolder.element) as String
                )
            )
        } else {
            dialog.onUpdate(
                TaskUiData(
                    name = inputValue,
                    category = requireNotNull(categoryHolder.element) as String,
                    id = dialog.task.id
                )
            )
        }
        dialog.dismiss()
    }
}
