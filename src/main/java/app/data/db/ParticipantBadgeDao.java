package app.data.db;

import app.badge.CachedParticipantBadges;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract class ParticipantBadgeDao extends androidx.fragment.app.o_2 {
   /**
    * Returns a stream of all badge rows rather than a one-time read.
    */
   public abstract Flow<List<CachedParticipantBadges>> observeBadges();
}
