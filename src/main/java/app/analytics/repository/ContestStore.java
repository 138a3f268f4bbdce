/*
 * Asynchronous storage for Track and Trace records: store them one at a time, load them with a
 * maxCount limit, delete given lists, and clear the cache. Each method takes a Kotlin Continuation
 * and returns Object, the shape of a Kotlin suspend function.
 */
package app.analytics.repository;

import analytics2.Track;

import analytics2.Trace;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ContestStore {
   Object storeMessage(Trace analytics2Trace, Continuation<? super Unit> continuation);

   Object storeContest(Track Track, Continuation<? super Unit> continuation);

   Object clearCache(Continuation<? super Unit> continuation);

   Object loadContests(int maxCount, Continuation<? super List<Track>> continuation);

   Object loadMessages(int maxCount, Continuation<? super List<Trace>> continuation);

   Object deleteContests(List<Track> tracks, Continuation<? super Unit> continuation);

   Object deleteMessages(List<Trace> traces, Continuation<? super Unit> continuation);
}
