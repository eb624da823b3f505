/*
 * Asks for a six-character login code in a full-screen dialog with no title bar and hands the
 * typed code to the parent fragment. onAttach takes the parent fragment as the listener. onStart
 * connects the text field to the confirm button, and a click on that button passes authCode to
 * onDialogPositiveClick.
 */
package co.wellelix.android.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import co.wellelix.android.R

class LoginAuthCodeDialogFragment : DialogFragment() {

    /**
     * Holds the field's latest text, updated on every edit; the confirm click sends whatever it
     * holds at that moment.
     */
    var authCode: String = ""
    internal lateinit var listener: DialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // The parent fragment must implement DialogListener; a failed cast is rethrown with a
            // message naming the parent.
            listener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${parentFragment} must implement " +
                    "DialogListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_login_auth_code, container, false)

        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return view
    }

    override fun onStart() {
        super.onStart()

        // Looked up once here so the text watcher can switch it on and off.
        val btPositive = dialog?.findViewById<Button>(R.id.btPositive)

        dialog?.findViewById<EditText>(R.id.etAuthCode)?.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    authCode = s.toString()
                    // The button is enabled only at exactly six characters: "12345" leaves it off,
                    // "123456" turns it on, and a seventh character turns it off again. The check
                    // counts characters of any kind, not just digits.
                    btPositive?.isEnabled = authCode.length == 6
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }

        btPositive?.run {
            setOnClickListener {
                listener.onDialogPositiveClick(this@LoginAuthCodeDialogFragment, authCode)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayout(width, height)
        }
    }

    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment, authCode: String)
    }
}
