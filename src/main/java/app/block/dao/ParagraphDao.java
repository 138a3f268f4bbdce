/*
 * Writes CachedParagraph objects into the 25-column paragraphs table, together with an optional
 * chart and an optional table row that are stored inline in the same row. The constructor builds
 * an INSERT OR REPLACE adapter whose bind method flattens each paragraph into positional
 * parameters. insertAll hands a list of paragraphs to ParagraphInsertListCallable, which runs that
 * adapter inside one transaction on Room's coroutine executor.
 */
package app.block.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cache3.CachedChart;
import app.cache3.CachedParagraph;
import app.cache3.CachedTableRow;
import app.checkup4.Json;

public final class ParagraphDao extends MessageSender {
    /**
     * Public so that the insert callables can open and close transactions on it.
     */
    public final RoomDatabase database;
    /**
     * Also public for those callables, which call insert on it with a whole list.
     */
    public final EntityInsertionAdapter<CachedParagraph> paragraphInsertAdapter;

    public ParagraphDao(RoomDatabase database) {
        this.database = database;

        paragraphInsertAdapter = new EntityInsertionAdapter<CachedParagraph>(database) {
            @Override
            public String createQuery() {
                // Placeholder indexes follow this column list: 1 to 10 hold the paragraph's own
                // fields, 11 to 17 the chart, and 18 to 25 the table row.
                return "INSERT OR REPLACE INTO `paragraphs` (`id`,`block_id`,`position`,`historicValuation`,`imageKey`,`paragraphType`,`text`,`valuation`,`paragraphValue`,`pageTargetId`,`anzeigeBeschriftung`,`anzeigeVergleichswerte`,`historicValue`,`referenceValue`,`sections`,`valueFormatted`,`value`,`paragraphId`,`tableRowValue`,`low`,`high`,`tableRowValuation`,`unit`,`label`,`abbreviation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CachedParagraph value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }

                if (value.blockId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.blockId);
                }

                // position, historicValuation, paragraphType and valuation are ints, so they are
                // always bound as numbers; only the nullable fields between them can become NULL.
                stmt.bindLong(3, (long)value.position);
                stmt.bindLong(4, (long)value.historicValuation);
                if (value.imageKey == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.imageKey);
                }

                stmt.bindLong(6, (long)value.paragraphType);
                if (value.text == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.text);
                }

                stmt.bindLong(8, (long)value.valuation);
                if (value.paragraphValue == null) {
                    stmt.bindNull(9);
                } else {
                    // paragraphValue is a boxed number, so null becomes SQL NULL; otherwise it is
                    // stored as a REAL through doubleValue().
                    stmt.bindDouble(9, value.paragraphValue.doubleValue());
                }

                if (value.pageTargetId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.pageTargetId);
                }

                // A paragraph without a chart is stored with all seven chart columns NULL,
                // including the ones that hold ints and doubles when a chart is present.
                CachedChart chart = value.chart;
                if (chart != null) {
                    // displayLabel goes to anzeigeBeschriftung and comparisonValues to
                    // anzeigeVergleichswerte, both as integers.
                    stmt.bindLong(11, (long)chart.displayLabel);
                    stmt.bindLong(12, (long)chart.comparisonValues);
                    Double d = chart.historicValue;
                    if (d == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindDouble(13, d.doubleValue());
                    }

                    d = chart.referenceValue;
                    if (d == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindDouble(14, d.doubleValue());
                    }

                    Json converter = Json.INSTANCE;
                    // sections is stored as the JSON string returned by Json.toJson, with no null
                    // branch before it.
                    stmt.bindString(15, Json.toJson(chart.sections));
                    String valueFormatted = chart.valueFormatted;
                    if (valueFormatted == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, valueFormatted);
                    }

                    // value is a primitive double and is bound directly.
                    stmt.bindDouble(17, chart.value);
                } else {
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                }

                // The table row fills columns 18 to 25. Without one, all eight are NULL, including
                // tableRowValuation at 22.
                CachedTableRow row = value.tableRow;
                if (row != null) {
                    if (row.paragraphId == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, row.paragraphId);
                    }

                    if (row.tableRowValue == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, row.tableRowValue);
                    }

                    if (row.low == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, row.low);
                    }

                    if (row.high == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, row.high);
                    }

                    // tableRowValuation is the only int in the table row; every other table-row
                    // field is a nullable string.
                    stmt.bindLong(22, (long)row.tableRowValuation);
                    if (row.unit == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, row.unit);
                    }

                    if (row.label == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, row.label);
                    }

                    if (row.abbreviation == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, row.abbreviation);
                    }
                } else {
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                }

            }
        };
        // Flags created by the generated code but never used.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /** The paragraphs of a checkup's blocks, written in one transaction (INSERT OR REPLACE). */
    @Override
    public Object insertAll(java.util.List<? extends CachedParagraph> paragraphs, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // true selects Room's transaction dispatcher. If the adapter throws on any paragraph, the
        // transaction is never marked successful, so none of the list is kept.
        return androidx.room.CoroutinesRoom.execute(database, true, new ParagraphInsertListCallable(this, paragraphs), continuation);
    }
}
