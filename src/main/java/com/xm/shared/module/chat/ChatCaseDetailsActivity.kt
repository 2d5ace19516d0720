/*
 * Shows one consulting request from the Serializable "bean" extra: type, delegate type, issue,
 * deposit and detail text. Submit opens ChargeActivity with the request's type and id. An OK
 * result is passed unchanged as this screen's own result, and the screen finishes. Any other
 * result keeps it open.
 */
package com.xm.shared.module.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import app.delegate.LawyerDelegateTypes
import app.rx.dispose.ActivityResultHelper
import app.toolkit.util.res.ResourceUtils
import com.xm.shared.R
import com.xm.shared.databinding.ActivityChatCaseDetailBinding
import com.xm.shared.model.databean.ConsultingContent
import com.xm.shared.module.charges.ChargeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatCaseDetailsActivity : Hilt_ChatCaseDetailsActivity<ChatCaseDetailsViewModel, ActivityChatCaseDetailBinding>() {
    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The "bean" extra must be present and be a ConsultingContent; nothing else is read from
        // the intent.
        val consultingContent =
            intent.getSerializableExtra("bean") as ConsultingContent
        binding.apply {
            serviceTypeTitle.text = consultingContent.type_title
            delegateTypeContent.text =
                LawyerDelegateTypes.instance.getDelegateTypeName(consultingContent.client)
            associatedTypeContent.text = consultingContent.issue_title
            // total_fee is inserted into the string resource template.
            depositTypeContent.text = String.format(
                ResourceUtils.getString(R.string.contract_document_deposit_type_content),
                consultingContent.total_fee
            )
            detailContent.text = consultingContent.issue
            // This lets a long issue text scroll inside its own view.
            detailContent.movementMethod = ScrollingMovementMethod()
            submit.setOnClickListener {
                ActivityResultHelper.startActivityForResult(this@ChatCaseDetailsActivity, Intent(this@ChatCaseDetailsActivity, ChargeActivity::class.java).putExtra("type",consultingContent.type).putExtra("consulting_service_id",consultingContent.id), null, -1).subscribe {
                    // When the result is OK, ChargeActivity has always attached an intent carrying
                    // "consulting_1v1", so data is non-null here.
                    if (it.resultOk) {
                        val intent = it.data!!
                        setResult(Activity.RESULT_OK, intent)
                        this@ChatCaseDetailsActivity.finish()
                    }
                }
            }
        }
    }
}
