package app.block.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes the whole paragraphs list through the dao's paragraph insert adapter.
 * setTransactionSuccessful() is reached only if insert() returns without throwing, and
 * endTransaction() always runs.
 */
public class ParagraphInsertListCallable implements Callable<Unit> {
    public final List paragraphs;
    public final ParagraphDao dao;

    public ParagraphInsertListCallable(ParagraphDao dao, List paragraphs) {
        this.dao = dao;
        this.paragraphs = paragraphs;
    }

    @Override
    public Unit call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();

        try {
            dao.paragraphInsertAdapter.insert(this.paragraphs);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
