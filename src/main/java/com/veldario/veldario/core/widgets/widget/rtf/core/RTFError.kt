package com.veldario.veldario.core.widgets.widget.rtf.core

import com.veldario.veldario.androidui.R

/** Why an internal link of a rich text could not be opened, with the texts of its error dialog. */
enum class RTFError(val headerRes: Int, val bodyRes: Int) {
    ROUTE_UNAVAILABLE(R.string.rtf_error_header, R.string.rtf_error_route_unavailable),
    CONTEST_UNAVAILABLE(R.string.rtf_error_header, R.string.rtf_error_contest_unavailable),
    PROFILE_PAGE_UNAVAILABLE(R.string.rtf_error_header, R.string.rtf_error_profile_page_unavailable),
    OFFER_UNAVAILABLE(R.string.rtf_error_header, R.string.rtf_error_offer_unavailable),
}
