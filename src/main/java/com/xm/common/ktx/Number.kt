package com.xm.common.ktx

/** This number with the given count of decimal places, e.g. 10.5f.format(2) is "10.50". */
fun Float.format(digits: Int): String = "%.${digits}f".format(this)
