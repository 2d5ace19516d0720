/*
 * A titled rule with separate lists of content lines and tips.
 */
package com.xm.shared.model.databean

data class ScoreConfigRule(
    val content: List<String>,
    val tips: List<String>,
    val title: String
)
