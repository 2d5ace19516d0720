/*
 * Keeps an EditText's text in a simple decimal form as the user types. The constructor installs a
 * focus listener that drops a trailing dot when focus leaves. onTextChanged runs only after the
 * caller registers the watcher with addTextChangedListener. Each change is checked for too many
 * decimals, a lone dot and a leading zero before listener is told.
 */
package app.share

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class DecimalInputWatcher(private val editText: EditText) :
    TextWatcher {

    private var maxDecimals = 2
    var listener: OnInputListener? = null

    init {
        bindFocusListener()
    }

    private fun bindFocusListener(): DecimalInputWatcher {
        // Assigning this replaces any focus listener already set on the EditText.
        editText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    if (null != editText.text) {
                        if (editText.text.toString().endsWith(".")) {
                            //失去焦点时删除末尾的点
                            editText.setText(
                                editText.text.toString()
                                    .subSequence(0, editText.text.toString().length as Int - 1)
                            )
                            //光标置于末尾
                            editText.setSelection(editText.text.toString().length as Int)
                        }
                    }
                }
            }
        }
        return this
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        var s = s
        // For "3.14159" the dot is at index 1 and 7-1-1=5 exceeds 2, so the text is cut to index
        // 1+2+1=4, giving "3.14".
        if (s.toString().contains(".") && s.length - 1 - s.toString()
                .indexOf(".") > maxDecimals
        ) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + maxDecimals + 1)
            // setText fires the watcher again, and that nested call sees the corrected text.
            editText.setText(s)
            editText.setSelection(s.length)
        }
        if (s.toString().trim { it <= ' ' } == ".") {
            s = "0$s"
            editText.setText(s)
            editText.setSelection(2)
        }

        // "05" is cut back to "0", while "0.5" passes. The early return skips the listener, so
        // only the nested call from setText reports the change.
        if (s.toString().startsWith("0") && s.toString().trim { it <= ' ' }.length > 1) {
            if (s.toString().substring(1, 2) != ".") {
                editText.setText(s.subSequence(0, 1))
                editText.setSelection(1)
                return
            }
        }

        // listener is notified only for text that passed every check above.
        if (null != listener) listener!!.onInputChanged(editText)
    }

    override fun afterTextChanged(s: Editable) {}

    interface OnInputListener {
        fun onInputChanged(editText: EditText)
    }
}
