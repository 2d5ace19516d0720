package com.xm.shared.module.chat

import com.xm.common.mvvm.BaseViewModel

/**
 * The case details screen shows what its intent carries and hands the offer to ChargeActivity, so
 * its view model holds no state of its own.
 */
class ChatCaseDetailsViewModel : BaseViewModel()
