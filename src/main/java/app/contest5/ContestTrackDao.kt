package app.contest5

import app.database.BaseDao
import contesttrack.ContestTrack

/** The DAO of the contest tracks (the `contesttrack` table); ContestTrackDaoImpl implements it. */
abstract class ContestTrackDao : BaseDao<ContestTrack>()
