/*
 * Converts a contest list entry into an ArticleNavigationItem carrying the contest id, a type id
 * chosen from the user's participation state, the id the user joined with and the contest's own
 * type id. Whether the registration window is still open is decided by the injected validation
 * object from the start date and the time limit in days.
 */
package app.feed2;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import app.article.ArticleNavigationItem;
import app.contest.model.ContestListItem;
import app.datetime.DateFormatHelper;
import app.refresh2.RefreshFeedItemsUseCase;

public final class ContestListItemMapper {
    public final DateFormatHelper formatter;
    public final ChallengeContestValidation challengeValidation;
    public final RefreshFeedItemsUseCase refreshFeedItems;

    public ContestListItemMapper(
            DateFormatHelper formatter,
            ChallengeContestValidation challengeContestValidation,
            RefreshFeedItemsUseCase refreshFeedItemsUseCase
    ) {
        this.formatter = formatter;
        this.challengeValidation = challengeContestValidation;
        this.refreshFeedItems = refreshFeedItemsUseCase;
    }

    public final ArticleNavigationItem toListItem(ContestListItem contestListItem) {
        String contestId = contestListItem.contestId;

        // Type id depends on participation, sponsor and whether registration is still open
        int logicalTypeId;

        // For example, a participant with an open window and no tracker connection maps to 3, the
        // same id as a non-participant who joined with a participant id while the window is open;
        // closed windows give 6 and 4 respectively.
        if (contestListItem.userParticipation != null) {

            boolean registrationOpen = challengeValidation.isWithinLimit(contestListItem.startDateUtc, contestListItem.timeLimitInDays);

            if (registrationOpen) {
                if (contestListItem.trackerConnection != null) {
                    logicalTypeId = 5;
                } else {
                    logicalTypeId = 3;
                }
            } else {
                logicalTypeId = 6;
            }
        } else {
            // Without participation and without a joined participant id the window is not checked
            // at all, and the type is 2.
            if (contestListItem.userJoinedWithParticipantId == null) {
                logicalTypeId = 2;
            } else {

                boolean registrationOpen = challengeValidation.isWithinLimit(contestListItem.startDateUtc, contestListItem.timeLimitInDays);

                if (registrationOpen) {
                    logicalTypeId = 3;
                } else {
                    logicalTypeId = 4;
                }
            }
        }

        // Passed through unchanged, so it is null whenever the type is 2.
        String secondaryId = contestListItem.userJoinedWithParticipantId;

        int contestTypeId = contestListItem.contestTypeId;

        return new ArticleNavigationItem(contestId, logicalTypeId, secondaryId, contestTypeId);
    }
}
