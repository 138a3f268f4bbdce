/*
 * True when any tag has the given type; null never matches.
 */
package com.veldario.veldario.core.widgets.widget.rtf.model

fun Token.hasTagType(type: String?) = tags.map { it.type }.contains(type)
