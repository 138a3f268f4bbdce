package app.block.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes the whole paragraphs list through the dao's insertionAdapter. o() is reached only if g()
 * returns without throwing, and k() always runs.
 */
public class ParagraphInsertListCallable implements Callable<Unit> {
    public final List paragraphs;
    public final PageDaoImpl dao;

    public ParagraphInsertListCallable(PageDaoImpl dao, List paragraphs) {
        this.dao = dao;
        this.paragraphs = paragraphs;
    }

    @Override
    public Unit call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();

        try {
            dao.insertionAdapter.insert(this.paragraphs);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
