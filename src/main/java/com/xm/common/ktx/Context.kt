package com.xm.common.ktx

import android.content.Context

/** The application context (see ApplicationKt). */
val applicationContext: Context
    get() = ApplicationKt.getApplicationContext()
