/*
 * Loads a work spec by id from the WorkManager database and, when it exists and its b() check
 * holds, records it with the processor. The database read happens before the lock is taken, so the
 * lock is never held during the query.
 */
package app.foreground;

import androidx.work.impl.WorkDatabase;

import u2.o_2;
import u2.p_2;
import u2.q_2;

public class ForegroundStateUpdater implements Runnable {

    public final androidx.work.impl.foreground.a_2 processor;
    public final WorkDatabase database;
    public final String workSpecId;

    public ForegroundStateUpdater(androidx.work.impl.foreground.a_2 processor, WorkDatabase database, String workSpecId) {
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        p_2 workSpecDao = database.v();
        o_2 workSpec = ((q_2) workSpecDao).h(workSpecId);
        // Only work specs with constraints are tracked.
        if (workSpec != null && workSpec.b()) {
            // All three updates happen under processor.l, so other code that locks the same object
            // never sees the map and the set out of step. q.b receives the whole set after each
            // add.
            synchronized (processor.l) {
                processor.o.put(workSpecId, workSpec);
                processor.p.add(workSpec);
                processor.q.b(processor.p);
            }
        }
    }
}
