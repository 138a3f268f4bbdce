package app.challenges.data;

import androidx.room.RoomDatabase;

/** Room's implementation of ParticipantDao, which declares no member yet (see VeldarioDatabase_Impl). */
public final class ParticipantDaoImpl extends ParticipantDao {
    public final RoomDatabase __db;

    public ParticipantDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}
