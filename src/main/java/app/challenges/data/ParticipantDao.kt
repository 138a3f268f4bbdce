package app.challenges.data

/**
 * Room DAO that the database hands out for the challenge participants. Its callers only obtain it
 * from the database; no member of it is called yet.
 */
abstract class ParticipantDao
