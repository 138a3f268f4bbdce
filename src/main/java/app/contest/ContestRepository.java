package app.contest;

import activity.ActivityEntry;

import app.tracking.TrackerConnection;

import core.EmptyResult;

import coroutine.SuspendCallback;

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
   * EmptyResult.
   */
  Object fetchSyncToken(SuspendCallback<? super String> continuation);

  Object fetchMessagesSince(
      DateRange range, int index, String contestId, TrackerConnection connection, boolean force, SuspendCallback<? super List<ActivityEntry>> continuation);

  Object fetchMessagesPage(
      DateRange range,
      int index,
      TrackerConnection connection,
      boolean force,
      SuspendCallback<? super List<ActivityEntry>> continuation);

  Object fetchNickname(
      String participantId, String contestId, SuspendCallback<? super String> continuation);

  Object fetchParticipantImage(
      String participantId, String contestId, SuspendCallback<? super String> continuation);

  Object createUploadUrl(
      OAuthToken oAuthToken,
      String contestId,
      SuspendCallback<? super String> continuation);

  Object sendMessage(
      String bundleName,
      String contestId,
      int messageType,
      SuspendCallback<? super String> continuation);

  Object updateMessage(
      String contestId,
      String messageId,
      String date,
      SuspendCallback<? super EmptyResult> continuation);

  Object deleteMessage(
      String contestId,
      int messageId,
      SuspendCallback<? super EmptyResult> continuation);

  Object saveMessages(
      List<ActivityEntry> list,
      String contestId,
      int index,
      SuspendCallback<? super EmptyResult> continuation);

  Object loadMessages(
      String contestId,
      int index,
      SuspendCallback<? super List<ActivityEntry>> continuation);
}
