package app.data.db;

import java.util.concurrent.Callable;

import app.badge.CachedParticipantBadges;

/**
 * Inserts one entity through insertAdapter. o() runs only if i() returns without throwing, while
 * k() runs on every path.
 */
public class InsertEntityCallable implements Callable<Long> {
    public final CachedParticipantBadges entity;
    public final ParticipantBadgeDaoImpl database;

    public InsertEntityCallable(ParticipantBadgeDaoImpl database, CachedParticipantBadges entity) {
        this.database = database;
        this.entity = entity;
    }

    @Override
    public Long call() {
        database.database.a();
        database.database.j();

        try {
            Long result = database.insertAdapter.insertAndReturnId(entity);
            database.database.o();
            return result;
        } finally {
            database.database.k();
        }
    }
}
