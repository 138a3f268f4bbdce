package app.contest5

import app.database.BaseDao
import app.waypoint.CachedContestWaypoint

/** The DAO of a contest track's waypoints (the `contestwaypoints` table); WaypointDao implements it. */
abstract class PageDao : BaseDao<CachedContestWaypoint>()
