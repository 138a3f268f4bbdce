/*
 * Declares a suspending batch insert of CachedChallengeDay rows that completes with Unit through
 * the continuation.
 */
package app.challenge;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.challenge.cache.CachedChallengeDay;

public interface ChallengeDayDao {
    Object insertDays(List<CachedChallengeDay> days, Continuation<? super Unit> continuation);
}
