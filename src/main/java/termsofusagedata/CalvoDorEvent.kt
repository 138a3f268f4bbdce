package termsofusagedata

/** Events of the licence-text sheet; the sheet's view model sends none. */
sealed class CalvoDorEvent
