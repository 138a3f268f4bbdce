/*
 * Turns internal link strings into ordered lists of navigation routes and hands each list to the
 * navigator, with every request running in a new coroutine on the main dispatcher. The link's
 * prefix chooses a private resolver. Each resolver looks up data through use cases, and some of
 * them refresh a cache once and retry when the first lookup misses. The resulting list puts parent
 * screens before the target screen, and missing data yields an error route or an empty list,
 * depending on the resolver.
 */
package app.rtf

import com.veldario.contest.ui.register.GoalParticipationMappers
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFError
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFViewModel
import com.veldario.veldario.core.widgets.widget.rtf.navigation.RTFNavigator
import com.veldario.veldario.core.widgets.widget.rtf.navigation.Route
import com.veldario.veldario.core.widgets.widget.rtf.navigation.navigateAll
import contest2.ContestDetailUseCase
import domain.offers.usecase.OfferGroupAvailableUseCase
import domain.offers.usecase.RefreshOfferCategoriesUseCase
import domain.offers.usecase.RequestOrFetchOfferUseCase
import app.goal.usecase.GoalCacheLookupUseCase
import app.goal.usecase.GoalCacheQueryByIdUseCase
import app.goal.usecase.RefreshGoalsUseCase
import app.refresh.RefreshUseCase
import app.datetime.DateFormatHelper
import app.checkup.usecase.CheckupSummaryUseCase
import app.error.ExceptionHandler
import logging.Logger
import app.contest.model.ContestListItem
import app.goal.Goal
import marker.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RTFViewModelImpl(
	private val navigator: RTFNavigator,
	private val offerGroupRepository: RefreshOfferCategoriesUseCase,
	private val offerRepository: RequestOrFetchOfferUseCase,
	private val offerGroupLookup: OfferGroupAvailableUseCase,
	private val profileRepository: CheckupSummaryUseCase,
	private val contestRepository: ContestDetailUseCase,
	private val adviceFlow: RefreshGoalsUseCase,
	private val adviceRepository: GoalCacheLookupUseCase,
	private val goalRepository: GoalCacheQueryByIdUseCase,
	private val simpleDateFormatter: DateFormatHelper,
	private val errorHandler: ExceptionHandler,
) : RTFViewModel {
	override fun openInternalLink(link: String) {
		// A fresh scope is created on each call, so launched work is not tied to any lifecycle
		// held here.
		CoroutineScope(Dispatchers.Main).launch {
			// Only the text after the last slash is kept, so "Offer/a/b" yields "b".
			val subId =
				if (link.contains("/")) {
					link.split("/").last()
				} else {
					null
				}
			// Every prefixed branch requires a slash, so subId is non-null there, and the first
			// matching branch wins.
			val routes = when {
				link.startsWith("Offer/") -> getOfferRoute(subId!!)
				link.startsWith("OfferGroup/") -> getOfferGroupRoute(subId!!)
				link.startsWith("Tip/") -> getAdviceRoute(subId!!)
				link.startsWith("Goal/") -> getGoalRoute(subId!!)
				// "ProfilePage/" forwards the id without forcing it non-null, whereas
				// "ProfileOverview" passes null to produce the shorter overview stack.
				link.startsWith("ProfilePage/") -> getProfileRoute(subId)
				link.startsWith("Competition/") -> getContestRoute(subId!!)
				link == "FeedOverview" -> listOf(Route.News)
				link == "ProfileOverview" -> getProfileRoute(null)
				link == "GoalsOverview" -> listOf(Route.Goals)
				link == "OffersOverview" -> listOf(Route.Offers)
				link == "ServiceOverview" -> listOf(Route.Home, Route.Service)
				else -> listOf(Route.Error(RTFError.ROUTE_UNAVAILABLE))
			}
			navigator.navigateAll(routes)
		}
	}

	override fun openInternalPdf(path: String) {
		CoroutineScope(Dispatchers.Main).launch {
			// Only IllegalArgumentException is caught here, and any other exception from
			// navigation is not handled.
			try {
				navigator.navigateAll(listOf(Route.PdfView(path)))
			} catch (e: IllegalArgumentException) {
				errorHandler.handle(e)
				Logger.error("Error trying to openInternalPdf($path). Action will be ignored\"\n$e", e)
			}
		}
	}

	private suspend fun getAdviceRoute(adviceId: String): List<Route> {
		// On a cache miss, goals are refreshed once with Tag.First and the lookup is repeated, and
		// a second miss returns an empty list.
		val advice =
			adviceRepository(adviceId) ?: run {
				adviceFlow.invoke(Tag.First)
				adviceRepository(adviceId)
			} ?: return emptyList()
		return listOf(Route.GoalAdvice(adviceId))
	}

	private suspend fun getOfferRoute(offerId: String): List<Route> {
		// A found offer builds the stack Offers, its group, then its detail, while a missing offer
		// opens only the offer list.
		val offer = offerRepository(offerId)
		return if (offer != null) {
			listOf(
				Route.Offers,
				Route.OfferGroup(offer.offerGroupId),
				Route.OfferDetail(offerId, offer.offerGroupId),
			)
		} else {
			listOf(Route.Offers)
		}
	}

	private suspend fun getContestRoute(contestId: String): List<Route> {
		val contest =
			contestRepository.invoke(contestId) as ContestListItem? ?: return listOf(Route.Error(RTFError.CONTEST_UNAVAILABLE))
		// A user without both a participant id and a participation is sent to registration.
		if (contest.userJoinedWithParticipantId == null || contest.userParticipation == null) {
			return listOf(Route.Activity, Route.ContestRegistration(contestId))
		} else {
			val contestDetail = contest
			val username = contestDetail.userJoinedWithParticipantId
			val daysSinceStart = simpleDateFormatter.daysSinceZoned(contestDetail.startDateUtc)
			// Here username is already non-null, so the flag reduces to daysSinceStart < limit +
			// 5. For example, with limit 7 it is true at day 11 and false at day 12, because the
			// second clause needs day <= 6.
			val isOnFinalDay =
				(username != null && daysSinceStart < contestDetail.timeLimitInDays + 5) || daysSinceStart <= minOf(
					contestDetail.timeLimitInDays,
					6,
				)
			return listOf(
				Route.Activity,
				Route.Contest(contestId, username!!, isOnFinalDay),
			)
		}
	}

	private suspend fun getProfileRoute(userId: String?): List<Route> {
		// The profile is always fetched with null, and userId only selects the page owner.
		val profile = profileRepository(null) ?: return listOf(Route.Error(RTFError.PROFILE_PAGE_UNAVAILABLE))
		return if (userId == null) {
			listOf(Route.Home, Route.Account, Route.ProfileOverview(profile))
		} else {
			val pageOwner = userId
			listOf(
				Route.Home,
				Route.Account,
				Route.ProfileOverview(profile),
				Route.ProfilePage(pageOwner, profile),
			)
		}
	}

	private suspend fun getGoalRoute(goalId: String): List<Route> {
		// Refresh the goals when the id is not cached yet, then look it up again
		val drameNia = goalRepository(goalId)
		if (drameNia == null) {
			adviceFlow.invoke(Tag.First)
		}
		val goal = goalRepository(goalId) as Goal? ?: return emptyList()
		// With no milestone found, the route leads to adding a goal, and otherwise it opens the
		// detail for that milestone.
		val milestone = GoalParticipationMappers.findLastItemWithoutLabel(goal)
		return if (milestone == null) {
			listOf(Route.Goals, Route.GoalAddGoal(goalId))
		} else {
			listOf(Route.Goals, Route.GoalDetail(goalId, milestone.id, 0))
		}
	}

	private suspend fun getOfferGroupRoute(offerGroupId: String): List<Route> {
		val groupAvailable1 = offerGroupLookup(offerGroupId)
		if (groupAvailable1) {
			return listOf(
				Route.Offers,
				Route.OfferGroup(offerGroupId),
			)
		} else {
			// A miss triggers one refresh of offer categories, after which availability is checked
			// again before the error route is returned.
			offerGroupRepository(
				RefreshUseCase.RefreshParams(
					Tag.First,
					null,
				),
			)
			val groupAvailable2 = offerGroupLookup(offerGroupId)
			if (groupAvailable2) {
				return listOf(
					Route.Offers,
					Route.OfferGroup(offerGroupId),
				)
			} else {
				return listOf(Route.Error(RTFError.OFFER_UNAVAILABLE))
			}
		}
	}
}
