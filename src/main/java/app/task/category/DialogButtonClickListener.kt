/*
 * Handles a ConfirmPageFragment button: kind 0 runs the dialog's callback and then closes it, and
 * any other kind only closes it.
 */
package app.task.category

import android.view.View

class DialogButtonClickListener(
    private val dialog: ConfirmPageFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                dialog.callback()
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
