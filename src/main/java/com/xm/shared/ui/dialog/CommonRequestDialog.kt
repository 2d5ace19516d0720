/*
 * A confirm/cancel dialog that reports the user's choice as a lifecycle-aware Boolean and can
 * remember, per tag, that the checkbox was ticked so later requests skip the dialog. observeResult
 * registers the observer and then either shows the dialog or posts false at once when the tag's
 * flag is stored. Button clicks set confirmed and dismiss, and onDismiss publishes confirmed,
 * stores the flag when needed, then forwards to the external listener.
 */
package com.xm.shared.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tencent.mmkv.MMKV
import com.xm.common.ktx.applicationContext
import com.xm.common.ui.dialog.ViewBindingDialog
import com.xm.shared.databinding.DialogCommonRequestBinding
import com.quaratia.safelivedata.SafeLiveData

/**
 *
 * 描述：自定义Dialog
 *
 */
class CommonRequestDialog(context: Context) : ViewBindingDialog<DialogCommonRequestBinding>(context),
    DialogInterface.OnDismissListener {

    /**
     * Receives true only after the confirm button; any other dismissal, or a stored flag, yields
     * false.
     */
    private val resultData by lazy { SafeLiveData<Boolean>() }
    private var confirmed = false
    private var checkboxShown = false
    /**
     * Kept here because setOnDismissListener is overridden, so the dialog itself remains the real
     * dismiss listener.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    fun setTitle(title: String): CommonRequestDialog {
        binding.title.text = title
        return this
    }

    fun setContent(content: String): CommonRequestDialog {
        binding.content.text = content
        return this
    }

    fun setConfirmText(text: String): CommonRequestDialog {
        binding.okButton.text = text
        return this
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.okButton.setOnClickListener(::onConfirmClick)
        // super is called because the overridden setter would only store the dialog as the
        // external listener.
        super.setOnDismissListener(this)
    }

    private fun onCancelClick(view: View) {
        confirmed = false
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        confirmed = true
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        resultData.value = confirmed
        // The flag is stored only when the checkbox is checked and a tag was given through
        // enableCheckbox.
        if (binding.checkbox.isChecked) {
            if (tag.isNotEmpty()) {
                kv.putBoolean(tag, true)
            }
        }
        dismissListener?.onDismiss(dialog)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    override fun show() {
        // Resetting here makes a back-press or outside dismissal report false even after an
        // earlier confirm.
        confirmed = false
        super.show()
    }

    fun observeResult(owner: LifecycleOwner, observer: Observer<in Boolean>) {
        // The observer is attached before showing or posting, so it receives this result.
        resultData.observe(owner, observer)

        // 已记录标记时不再弹出，直接回调 false
        if (kv.getBoolean(tag, false).not()) {
            show()
        } else {
            resultData.value = false
        }
    }

    /**
     * Stays empty unless enableCheckbox is called, so onDismiss then never writes a flag.
     */
    private var tag = ""

    fun enableCheckbox(tag: String): CommonRequestDialog {
        binding.checkbox.visibility = View.VISIBLE
        this.tag = tag
        checkboxShown = true
        return this
    }

    companion object {
        /**
         * Created once on first use and shared by all instances, under an ID taken from the class
         * name.
         */
        private val kv by lazy {
            MMKV.initialize(applicationContext)
            MMKV.mmkvWithID(CommonRequestDialog::class.java.canonicalName)
        }

        /**
         * Lets callers check a tag's stored flag without building a dialog.
         */
        fun getFlag(tag: String): Boolean {
            return kv.getBoolean(tag, false)
        }
    }
}
