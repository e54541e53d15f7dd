/*
 * Stores the spinner's chosen entry in a shared Ref that AddTaskClickListener reads later; the
 * categories list must match the spinner's entries position for position.
 */
package app.task.category

import android.view.View
import android.widget.AdapterView
import kotlin.jvm.internal.Ref

class CategorySelectionListener(
    private val selectedCategory: Ref.ObjectRef<Any?>,
    private val categories: List<String>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedCategory.element = categories[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
