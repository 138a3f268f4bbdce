package app.contest;

import activity.ActivityEntry;

import app.tracking.TrackerConnection;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import dates.DateRange;

import java.util.List;

import oauth.OAuthToken;

/**
 * Suspending operations on contest messages, remote and cached.
 */
public interface ContestRepository {

  /**
   * Each call returns Object and takes its continuation last, so the type a caller receives is the
   * continuation's type parameter. The token, nickname, image, upload URL and send calls return a
   * String. The fetch and load calls return a List<ActivityEntry>. Update, delete and save return
   * Unit.
   */
  Object fetchSyncToken(Continuation<? super String> continuation);

  Object fetchMessagesSince(
      DateRange range, int index, String contestId, TrackerConnection connection, boolean force, Continuation<? super List<ActivityEntry>> continuation);

  Object fetchMessagesPage(
      DateRange range,
      int index,
      TrackerConnection connection,
      boolean force,
      Continuation<? super List<ActivityEntry>> continuation);

  Object fetchNickname(
      String participantId, String contestId, Continuation<? super String> continuation);

  Object fetchParticipantImage(
      String participantId, String contestId, Continuation<? super String> continuation);

  Object createUploadUrl(
      OAuthToken oAuthToken,
      String contestId,
      Continuation<? super String> continuation);

  Object sendMessage(
      String bundleName,
      String contestId,
      int messageType,
      Continuation<? super String> continuation);

  Object updateMessage(
      String contestId,
      String messageId,
      String date,
      Continuation<? super Unit> continuation);

  Object deleteMessage(
      String contestId,
      int messageId,
      Continuation<? super Unit> continuation);

  Object saveMessages(
      List<ActivityEntry> list,
      String contestId,
      int index,
      Continuation<? super Unit> continuation);

  Object loadMessages(
      String contestId,
      int index,
      Continuation<? super List<ActivityEntry>> continuation);
}
