/*
 * A piece of text with the tags that apply to it.
 */
package com.veldario.veldario.core.widgets.widget.rtf.model

data class Token(val content: String, val tags: List<Tag>)
