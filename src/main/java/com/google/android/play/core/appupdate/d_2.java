package com.google.android.play.core.appupdate;

import app.cache.CachedContestMessage;
import app.challenge.cache2.CachedChallengeChatItem;
import app.challenge2.ChallengeParticipantListItem;
import app.challenge3.ChallengeChatItem;
import app.contest.model2.ContestMessage;
import app.goal.Goal;
import app.goal.GoalCustomization;
import app.goal.GoalParticipation;
import app.goal.GoalParticipationRequest;

import java.util.List;

/**
 * The app's mappers that the release build merged into this one class under a library's package:
 * a goal's participation request and its participant text, the contest chat message to its cache
 * row, and the challenge chat item to and from its cache row. The callers keep the merged name.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * Goal.toParticipationRequest(active, zoneId): the active participation's settings in the given
     * zone; without one, the goal's default execution days and default customization, with the
     * notification off.
     */
    public static GoalParticipationRequest d(Goal goal, GoalParticipation participation, String ianaTimeZoneId) {
        if (participation != null) {
            return new GoalParticipationRequest(participation.executionDays, ianaTimeZoneId,
                    participation.individualCustomizationId, participation.individualCustomizationText,
                    participation.notificationActive, participation.notificationLocalTime);
        }
        String defaultCustomizationId = null;
        if (goal.customizations != null) {
            for (GoalCustomization customization : goal.customizations) {
                if (customization.isDefault) {
                    defaultCustomizationId = customization.id;
                    break;
                }
            }
        }
        String executionDays = goal.defaultExecutionDays != null ? goal.defaultExecutionDays : "";
        return new GoalParticipationRequest(executionDays, ianaTimeZoneId, defaultCustomizationId, null, false, null);
    }

    /**
     * GoalParticipationRequest.participantText(customizations): the text of the customization the
     * request names, else the request's own text, else "".
     */
    public static String e(GoalParticipationRequest request, List<GoalCustomization> customizations) {
        if (request.individualCustomizationId != null && customizations != null) {
            for (GoalCustomization customization : customizations) {
                if (request.individualCustomizationId.equals(customization.id)) {
                    return customization.text;
                }
            }
        }
        return request.individualCustomizationText != null ? request.individualCustomizationText : "";
    }

    /** ChallengeChatItem.toCached() */
    public static CachedChallengeChatItem j(ChallengeChatItem item) {
        return new CachedChallengeChatItem(item.id, item.challengeId, item.createdUtc, item.message, item.messageHeader,
                item.messageTypeId, item.participantId, item.syncOperation, item.syncVersion);
    }

    /** ContestMessage.toCached() */
    public static CachedContestMessage k(ContestMessage message) {
        return new CachedContestMessage(message.messageId, message.contestId, message.createdTSUtc, message.isMessageOwner,
                message.message, message.nickname, message.participantId, message.syncOperation, message.syncVersion,
                message.messageHeader, message.participantImageUrl, message.imageBundleName, message.messageTypeId);
    }

    /** CachedChallengeChatItem.toChatItem(participant): the participant gives the nickname and picture. */
    public static ChallengeChatItem l(CachedChallengeChatItem item, ChallengeParticipantListItem participant) {
        return new ChallengeChatItem(item.challengeId, item.createdUtc, item.itemId, item.message, item.messageHeader,
                item.messageTypeId, participant != null ? participant.nickname : null, item.participantId,
                participant != null ? participant.photoUrl : null, item.syncOperation, item.syncVersion);
    }
}
