/*
 * Defines the closed set of destinations an RTFNavigator can open: objects for screens without
 * arguments and classes that carry ids, titles, a position or a path, plus Error, which wraps an
 * RTFError. None are data classes, so equality is by identity, and constructor values declared
 * without val, such as all of Contest's, are not kept as properties.
 */
package com.veldario.veldario.core.widgets.widget.rtf.navigation

import com.veldario.veldario.core.widgets.widget.rtf.core.RTFError

sealed class Route {

    object Home : Route()

    object News: Route()

    object Activity: Route()

    object Goals : Route()

    object Offers : Route()

    object Account : Route()

    object Service : Route()

    class ProfileOverview(val userId: String?) : Route()

    class ProfilePage(val userId: String?, val pageId: String?) : Route()

    class Contest(id: String, title: String?, enabled: Boolean) : Route()

    class ContestRegistration(id: String) : Route()

    class GoalDetail(val goalId: String, title: String?, val position: Int) : Route()

    class GoalAddGoal(val goalId: String) : Route()

    class GoalAdvice(val goalId: String) : Route()

    class OfferGroup(val offerId: String) : Route()

    class OfferDetail(val offerId: String, val detailId: String?) : Route()

    class PdfView(val path: String) : Route()

    class Error(val error: RTFError): Route()
}
