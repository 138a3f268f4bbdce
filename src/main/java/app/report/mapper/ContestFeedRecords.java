/*
 * Turns a contest's detail information into the cached contest row: its fields are copied, the
 * tracker connection id and media bundle name come from the caller, the feed bundle name is
 * derived, and the current time is stamped in.
 */
package app.report.mapper;

import app.cache.CachedContest;
import app.contest.model4.ContestDetailInformation;
import strings.StringUtil;

/** The feed-record mapping of contests, moved out of the R8-merged ContestUtils, which does not build yet. */
public final class ContestFeedRecords {
   public static final CachedContest toFeedRecord(ContestDetailInformation detail, String trackerConnectionId, String mediaBundleName) {
     String id = detail.id;
     boolean allowConversionActivity = detail.allowConversionActivity;
     boolean allowConversionCycling = detail.allowConversionCycling;
     boolean allowManualTracking = detail.allowManualTracking;
     String name = detail.name;
     String startDate = detail.startDate;
     int timeLimit = detail.timeLimit;
     String timezone = detail.timezone;
     String trackId = detail.trackId;
     String invitationMail = detail.invitationMail;
     // Taken at mapping time, so two calls for the same detail yield rows that differ in this
     // field.
     long now = System.currentTimeMillis();
     boolean allowCrossGroupChat = detail.allowCrossGroupChat;
     String userJoinedWithParticipantId = detail.userJoinedWithParticipantId;
     String feedBundleName;
     // The feed bundle is derived by suffix: "X" becomes "X_Feed"; a null bundle name keeps both
     // null.
     if (mediaBundleName != null) {
        feedBundleName = StringUtil.concat(mediaBundleName, "_Feed");
     } else {
        feedBundleName = null;
     }

     int contestTypeId = detail.contestTypeId;
     int chatBadgeCount = detail.chatBadgeCount;
     Long setTrackerTimestamp = detail.setTrackerTimestamp;
     // The seventh constructor argument is fixed at 0 for every record rather than taken from
     // detail; mediaBundleName and its derived feed name fill the two bundle slots.
     return new CachedContest(id, allowConversionActivity, allowConversionCycling, allowManualTracking, name, startDate, 0, timeLimit, timezone, trackId, contestTypeId, invitationMail, now, mediaBundleName, feedBundleName, chatBadgeCount, allowCrossGroupChat, userJoinedWithParticipantId, setTrackerTimestamp, trackerConnectionId);
  }
}
