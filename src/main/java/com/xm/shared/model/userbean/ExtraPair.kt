/*
 * Generic pair whose first value is fixed and whose second can be reassigned.
 */
package com.xm.shared.model.userbean

data class ExtraPair<Info, Extra>(val first: Info, var second: Extra)
