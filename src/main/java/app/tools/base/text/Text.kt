package app.tools.base.text

/**
 * Whether the text is a whole number made of digits only, e.g. "120".
 */
fun String.isNumber(): Boolean = matches(Regex("\\d+"))
