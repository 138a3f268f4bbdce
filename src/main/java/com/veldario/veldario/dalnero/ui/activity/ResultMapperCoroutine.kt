/*
 * Turns one bundle of activity data into the flat list for the activity screen and publishes it as
 * the new view state. Only the first badges entry is used, and without one the state is written
 * back unchanged. Otherwise the list is built in a fixed order: a contests section, then a
 * challenges section, each added only when it has items, then a completed header and two summary
 * rows. Each row's subtitle comes from the view model's contest validation, and its iconRes is a
 * numeric action-button code chosen from join status, participation, tracker connection and time
 * limit.
 */
package com.veldario.veldario.dalnero.ui.activity

import rewards.activities.ObserveActivityItemsUseCase
import app.badges.ParticipantBadgesItem
import app.challenge2.ChallengeListItem
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.core.ui.ui.StringOrResource
import app.contest.model.ContestListItem
import app.events.ListItem
import app.events.RewardActivityState
import app.events.TutorialEvent
import app.solvirio.StateViewModel
import solvirio.invoke
import app.solvirio.viewState
import com.veldario.veldario.androidui.R.string as StringRes

class ResultMapperCoroutine(
    private val viewStateHandler: StateViewModel<RewardActivityState, TutorialEvent>,
    private val viewModel: DalneRoActivityViewModel
) {

    /**
     * Example: a bundle with a badges entry, two contests and no challenges yields six items: a
     * contests header, two contest rows, the completed header and two summary rows.
     */
    suspend operator fun invoke(data: ObserveActivityItemsUseCase.Bundle2) {
        // The state is read once, and the final write copies this snapshot.
        val state: RewardActivityState = viewStateHandler.invoke()
        val list: ArrayList<ListItem> = arrayListOf<ListItem>()
        
        val badges: ParticipantBadgesItem? = data.badges.firstOrNull()
        if (badges == null) {
            // With no badges entry, an unchanged copy is written back, so the earlier activity
            // list stays and none of this bundle's contests or challenges appear.
            viewStateHandler.viewState = state.copy()
        } else {
            if (data.contests.isNotEmpty()) {
                list.add(ListItem.TextListItem(StringOrResource(res = StringRes.label_contests)))
                list.addAll(data.contests.map { contest: ContestListItem ->
                    val challengeContestValidation: ChallengeContestValidation = viewModel.contestValidation.validation
                    ListItem.DetailedListItem(
                        id = contest.contestId,
                        name = contest.userJoinedWithParticipantId,
                        title = StringOrResource(str = contest.contestName),
                        subtitle = challengeContestValidation.describe(
                                startDateUtc = contest.startDateUtc,
                                endDate = contest.timeLimitInDays,
                                userJoined = contest.userJoinedWithParticipantId != null,
                                false
                            ),
                        description = if (contest.userJoinedWithParticipantId != null) {
                            // A joined participant id on the contest picks the go-to-contest
                            // label; otherwise the row shows the join label.
                            StringOrResource(res = StringRes.home_contest_go_to_contest)
                        } else {
                            StringOrResource(res = StringRes.join_challenge)
                        },
                        // action button state code
                        iconRes = if (contest.userParticipation != null) {
                            // Participation is checked before join status. With a
                            // userParticipation, the code is 6 outside the time limit, and inside
                            // it 5 with a tracker connection or 3 without. With no participation,
                            // it is 2 when not joined, 4 when joined but outside the limit, and 3
                            // when joined and inside. Example: joined, no participation, inside
                            // the limit gives 3.
                            if (!challengeContestValidation.isWithinLimit(
                                    startDate = contest.startDateUtc,
                                    timeLimitInDays = contest.timeLimitInDays
                                )
                            ) {
                                6
                            } else {
                                if (contest.trackerConnection != null) {
                                    5
                                } else {
                                    3
                                }
                            }
                        } else if (contest.userJoinedWithParticipantId == null) {
                            // Reached only when userParticipation is null.
                            2
                        } else if (!challengeContestValidation.isWithinLimit(
                                startDate = contest.startDateUtc,
                                timeLimitInDays = contest.timeLimitInDays
                            )
                        ) {
                            4
                        } else {
                            3
                        },
                        colorRes = contest.contestTypeId,
                        badgeRes = contest.chatBadgeCount,
                        route = contest.feedMediaBundle?.imageUrl
                    )
                })
            }
            // Challenges follow contests, so a bundle with both lists every contest row before the
            // challenges header.
            if (data.challenges.isNotEmpty()) {
                list.add(ListItem.TextListItem(StringOrResource(res = StringRes.label_challenges)))
                list.addAll(data.challenges.map { challenge: ChallengeListItem ->
                    val challengeContestValidation: ChallengeContestValidation = viewModel.contestValidation.validation
                    // Challenge subtitles come from validationMessage with the joined participant
                    // id, while contests pass a joined flag to describe.
                    ListItem.DetailedListItem(
                        id = challenge.id,
                        name = challenge.userJoinedWithParticipantId,
                        title = StringOrResource(str = challenge.name),
                        subtitle = challengeContestValidation.validationMessage(
                                startDateUtc = challenge.startDateUtc,
                                duration = challenge.duration,
                                participantId = challenge.userJoinedWithParticipantId
                            ),
                        description = if (challenge.userJoinedWithParticipantId != null) {
                            StringOrResource(res = StringRes.home_challenge_go_to_challenge)
                        } else {
                            StringOrResource(res = StringRes.join_challenge)
                        },
                        // action button state code
                        iconRes = if (challenge.userParticipation != null && challenge.trackerConnectionId != null) {
                            // Challenges use their own codes. With both a participation and a
                            // tracker connection id, the code is 19 inside the limit and 20
                            // outside; the challenge duration stands in for the time limit.
                            // Otherwise it is 16 when not joined, then 17 inside and 18 outside.
                            // Example: joined with participation but no tracker id, inside the
                            // duration, falls through to 17.
                            if (challengeContestValidation.isWithinLimit(
                                    startDate = challenge.startDateUtc,
                                    timeLimitInDays = challenge.duration
                                )
                            ) {
                                19
                            } else {
                                20
                            }
                        } else if (challenge.userJoinedWithParticipantId == null) {
                            16
                        } else {
                            if (challengeContestValidation.isWithinLimit(
                                    startDate = challenge.startDateUtc,
                                    timeLimitInDays = challenge.duration
                                )
                            ) {
                                17
                            } else {
                                18
                            }
                        },
                        colorRes = challenge.chatBadgeCount,
                        badgeRes = 0,
                        route = challenge.imageFeed1MediaItem?.imageUrl
                    )
                })
            }
            // These three items are added whenever a badges entry exists, so with empty contests
            // and challenges the list still has exactly three items.
            list.add(
                ListItem.TextListItem(text = StringOrResource(res = StringRes.label_completed))
            )
            // The challenge summary row takes the gold, silver, bronze and no-badge challenge
            // counts and comes before the contest summary row.
            list.add(
                ListItem.TitledListItem(
                    id = "1",
                        title = StringOrResource(res = StringRes.label_my_challenges),
                        subtitle = StringOrResource(res = StringRes.label_badges),
                        leftMargin = badges.challengeGold,
                        topMargin = badges.challengeSilver,
                        rightMargin = badges.challengeBronze,
                        bottomMargin = badges.challengeNoBadges
                )
            )
            // The contest summary row takes the matching four contest counts from the same badges
            // entry.
            list.add(
                ListItem.TitledListItem(
                    id = "0",
                        title = StringOrResource(res = StringRes.label_my_contests),
                        subtitle = StringOrResource(res = StringRes.label_placements),
                        leftMargin = badges.contestGold,
                        topMargin = badges.contestSilver,
                        rightMargin = badges.contestBronze,
                        bottomMargin = badges.contestNoBadges
                )
            )
            // Only activityList is replaced, and every other field keeps the value read at the
            // start of this call.
            viewStateHandler.viewState = state.copy(activityList = list)
        }
    }
}
