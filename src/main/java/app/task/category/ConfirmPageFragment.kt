package app.task.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.commit
import tb.task.beats.R

class ConfirmPageFragment(
    private val title: String,
    private val message: String,
    private val positiveLabel: String,
    private val negativeLabel: String,
    private val callback: () -> Unit,
) : h2.m() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.page_confirm, container, false)
        val dtTitle = view.findViewById<TextView>(R.id.dtTitle)
        val dtMessage = view.findViewById<TextView>(R.id.dtMessage)
        val btnYes = view.findViewById<Button>(R.id.btnYes)
        val btnNo = view.findViewById<Button>(R.id.btnNo)

        dtTitle.setText(title)
        dtMessage.setText(message)
        btnYes.setText(positiveLabel)
        btnNo.setText(negativeLabel)

        // Negative path removes this page, then triggers a back press, and only then runs
        // callback.
        btnNo.setOnClickListener {
            requireActivity().supportFragmentManager.commit {
                remove(this@ConfirmPageFragment)
            }
            requireActivity().onBackPressedDispatcher.onBackPressed()

            callback.invoke()
        }

        // Positive path only removes this page: no back press, and callback is never invoked here.
        btnYes.setOnClickListener {
            requireActivity().supportFragmentManager.commit {
                remove(this@ConfirmPageFragment)
            }
        }

        return view
    }
}
