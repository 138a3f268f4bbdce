package com.veldario.veldario.core.widgets.widget.rtf.core

/** Why an internal link of a rich text could not be opened. */
enum class RTFError {
    ROUTE_UNAVAILABLE,
    CONTEST_UNAVAILABLE,
    PROFILE_PAGE_UNAVAILABLE,
    OFFER_UNAVAILABLE,
}
