package termsofusagedata

/** State of the licence-text sheet: the text once fetched, null until then. */
data class CalvoDorViewState(val text: String? = null)
