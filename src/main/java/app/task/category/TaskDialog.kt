/*
 * A bottom sheet for adding, editing or deleting a task. onCreateView builds a spinner of the
 * given category names behind a placeholder entry, and a CategorySelectionListener records the
 * choice in a Ref that AddTaskClickListener reads when the main button is tapped. With no task the
 * sheet is in add mode and hides delete; with a task it prefills the name and category and shows
 * delete. The confirm listener reaches onCreate or onUpdate through the public task and callbacks,
 * while delete calls onDelete and closes the sheet.
 */
package app.task.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.Ref
import tb.task.beats.R

class TaskDialog(
    private val categoryList: List<CategoryEntity>,
    val task: TaskUiData?,
    val onCreate: (TaskUiData) -> Unit,
    val onUpdate: (TaskUiData) -> Unit,
    private val onDelete: () -> Unit
    ) : BottomSheetDialogFragment() {

    // The fragment manager rebuilds a shown sheet through this constructor; having lost its
    // callbacks, the rebuilt sheet closes at once (onCreateView).
    constructor() : this(emptyList(), null, {}, {}, {})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (savedInstanceState != null) dismiss()
        val dialogView = inflater.inflate(
            R.layout.dialog_add_track,
            container,
            false
        )
        val titleView: TextView = dialogView.findViewById(R.id.dialogAddTrackTitleView)
        val addButton: Button = dialogView.findViewById(R.id.dialogAddTrackAddButton)
        val deleteButton: Button = dialogView.findViewById(R.id.dialogAddTrackDeleteButton)
        val nameEditView: TextInputEditText =
            dialogView.findViewById(R.id.dialogAddTrackNameEditView)
        // The holder shared by the selection and click listeners; it stays null until the spinner
        // reports a selection.
        val selectedCategory = Ref.ObjectRef<Any?>()
        val categorySpinner: Spinner = dialogView.findViewById(R.id.dialogAddTask)
        // Entry 0 is the placeholder and category i sits at position i + 1: categories Work and
        // Home give Select category, Work, Home, so an edited Home task selects position 2.
        val spinnerCategories = mutableListOf("Select category").apply {
            addAll(categoryList.map { it.name })
        }
        val categoryAdapter = ArrayAdapter(
            requireActivity().baseContext,
            android.R.layout.simple_spinner_item,
            spinnerCategories.toList()
        )

        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        categorySpinner.adapter = categoryAdapter
        // The listener gets the same list the adapter shows, so a selected position maps to the
        // right name.
        categorySpinner.onItemSelectedListener =
            CategorySelectionListener(selectedCategory, spinnerCategories)
        if (task == null) {
            deleteButton.visibility = View.GONE
            titleView.setText(R.string.dialog_add_track_add_title)
            addButton.setText(R.string.dialog_add_track_add_button)
        } else {
            titleView.setText(R.string.dialog_add_track_edit_title)
            addButton.setText(R.string.dialog_add_track_edit_button)
            nameEditView.setText(task.name)
            deleteButton.visibility = View.VISIBLE

            // The spinner's first entry is the "Select category" placeholder
            categorySpinner.setSelection(
                categoryList.indexOf(categoryList.first { task.category == it.name }) + 1
            )
        }
        deleteButton.setOnClickListener {
            onDelete()
            dismiss()
        }
        addButton.setOnClickListener(
            AddTaskClickListener(
                input = nameEditView,
                categoryHolder = selectedCategory,
                dialog = this,
                button = addButton
            )
        )

        return dialogView
    }
}
