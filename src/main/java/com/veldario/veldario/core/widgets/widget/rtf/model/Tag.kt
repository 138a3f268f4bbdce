/*
 * A formatting tag: its type and an optional parameter.
 */
package com.veldario.veldario.core.widgets.widget.rtf.model

data class Tag(val type: String, val parameter: String?)
