/*
 * Wraps a single ScoreConfigRule, exposed through the property rule.
 */
package com.xm.shared.model.databean

data class ScoreConfigInfo(
    val rule: ScoreConfigRule
)
