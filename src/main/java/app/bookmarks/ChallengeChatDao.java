/*
 * Declares chat-item data access for one challenge: a suspending one-shot load of the raw items,
 * and a Flow of those items paired with their participants.
 */
package app.bookmarks;

import app.database.BaseDao;

import java.util.List;

import app.challenge.cache2.CachedChallengeChatItem;
import app.challenge.cache2.CachedChallengeMessageWithParticipant;

public abstract class ChallengeChatDao extends BaseDao {
   public abstract Object loadChatItems(String challengeId, kotlin.coroutines.Continuation<? super List<CachedChallengeChatItem>> continuation);

   public abstract kotlinx.coroutines.flow.Flow<List<CachedChallengeMessageWithParticipant>> observeChatItems(String challengeId);
}
