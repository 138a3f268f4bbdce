package app.block.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import app.cache3.CachedParagraph;

/**
 * Inserts every CachedParagraph in the list through paragraphInsertAdapter. o() follows only a g()
 * call that did not throw, and k() runs regardless.
 */
public class ParagraphListInsertCallable implements Callable<Unit> {
    public final List<CachedParagraph> paragraphs;

    public final ParagraphDao dao;

    public ParagraphListInsertCallable(ParagraphDao dao, List<CachedParagraph> paragraphs) {
        this.dao = dao;
        this.paragraphs = paragraphs;
    }

    @Override
    public Unit call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();

        try {
            dao.paragraphInsertAdapter.g(this.paragraphs);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
