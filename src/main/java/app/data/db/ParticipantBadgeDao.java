package app.data.db;

import app.database.BaseDao;

import app.badge.CachedParticipantBadges;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract class ParticipantBadgeDao extends BaseDao {
   /**
    * Returns a stream of all badge rows rather than a one-time read.
    */
   public abstract Flow<List<CachedParticipantBadges>> observeBadges();
}
