package com.veldario.core.ui.util

/** True when the text holds a space or any other whitespace character. */
fun String.containsWhiteSpace(): Boolean = any { it.isWhitespace() }
