package app.task.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tb.task.beats.R

class ConfirmPageFragment(
    private val title: String,
    private val message: String,
    private val positiveLabel: String,
    private val negativeLabel: String,
    val callback: () -> Unit,
) : BottomSheetDialogFragment() {

    // The fragment manager rebuilds a shown sheet through this constructor; having lost its
    // callbacks, the rebuilt sheet closes at once (onCreateView).
    constructor() : this("", "", "", "", {})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (savedInstanceState != null) dismiss()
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

        // The positive button runs the callback, then closes this page; the negative one only
        // closes it.
        btnYes.setOnClickListener(DialogButtonClickListener(this, 0))
        btnNo.setOnClickListener(DialogButtonClickListener(this, 1))

        return view
    }
}
