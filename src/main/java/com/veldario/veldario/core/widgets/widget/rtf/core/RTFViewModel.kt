package com.veldario.veldario.core.widgets.widget.rtf.core

/** Opens what the links of a rich text point to inside the app. */
interface RTFViewModel {
    fun openInternalLink(link: String)

    fun openInternalPdf(path: String)
}
