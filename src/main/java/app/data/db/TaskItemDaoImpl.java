/*
 * Reads and writes the taskItem table through Room, and builds task items joined with their media
 * bundle and completion records. Each write method hands a Callable to CoroutinesRoom.execute,
 * which runs it and resumes the Continuation. Each callable wraps its statement in its own
 * transaction. Reads map cursor columns to CachedTaskItem by looking up column indices by name.
 * The observed query first gathers image keys and task ids from the taskItem rows. It then fills
 * them through loadMediaBundles and loadCompletionData and joins the results row by row, all
 * inside one transaction.
 */
package app.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.tasks2.CachedTaskCompletionData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import media.cache.CachedMediaItem;
import task.cache.CachedTaskItem;
import task.cache.CachedTaskItemWithMediaItem;

/**
 * Overrides the DAO methods declared by LessonSyncViewModel. The adapters and shared statements
 * are built once in the constructor and reused by every call.
 */
public final class TaskItemDaoImpl extends LessonSyncViewModel {
	public final RoomDatabase database;

	/**
	 * Binds a CachedTaskItem to ten parameters in column order. Because the statement is INSERT OR
	 * REPLACE, an item whose id already exists replaces that row rather than failing.
	 */
	public final androidx.room.EntityInsertionAdapter insertAdapter;

	/**
	 * Binds the id twice: parameter 1 sets the column and parameter 11 selects the row, so an item
	 * is matched by its own id. OR ABORT stops the statement on a constraint conflict.
	 */
	public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

	/**
	 * Reused compiled statements. Each acquire must be paired with a release, and the callers do
	 * that in finally blocks.
	 */
	public final SharedSQLiteStatement updateReportedCountStatement;

	public final SharedSQLiteStatement updateAllReportedCountStatement;

	public TaskItemDaoImpl(RoomDatabase database) {
		this.database = database;
		this.insertAdapter =
			new androidx.room.EntityInsertionAdapter(database) {
				@Override
				public String createQuery() {
					return "INSERT OR REPLACE INTO `taskItem` (`id`,`image`,`text`,`category`,`reportedCount`,`buttonTextCompleted`,`buttonTextStart`,`requiredSteps`,`weekNumberEnd`,`weekNumberStart`) VALUES (?,?,?,?,?,?,?,?,?,?)";
				}

				@Override
				public void bind(SupportSQLiteStatement statement, Object item) {
					CachedTaskItem value = (CachedTaskItem) item;
					statement.bindLong(1, value.id);
					// Nullable string fields bind NULL explicitly, while the int fields are bound
					// directly as longs.
					if (value.image == null) {
						statement.bindNull(2);
					} else {
						statement.bindString(2, value.image);
					}
					if (value.text == null) {
						statement.bindNull(3);
					} else {
						statement.bindString(3, value.text);
					}
					if (value.category == null) {
						statement.bindNull(4);
					} else {
						statement.bindString(4, value.category);
					}
					statement.bindLong(5, value.reportedCount);
					if (value.buttonTextCompleted == null) {
						statement.bindNull(6);
					} else {
						statement.bindString(6, value.buttonTextCompleted);
					}
					if (value.buttonTextStart == null) {
						statement.bindNull(7);
					} else {
						statement.bindString(7, value.buttonTextStart);
					}
					statement.bindLong(8, value.requiredSteps);
					statement.bindLong(9, value.weekNumberEnd);
					statement.bindLong(10, value.weekNumberStart);
				}
			};
		new AtomicBoolean(false);
		new AtomicBoolean(false);
		this.updateAdapter =
			new androidx.room.EntityDeletionOrUpdateAdapter(database) {
				@Override
				public String createQuery() {
					return "UPDATE OR ABORT `taskItem` SET `id` = ?,`image` = ?,`text` = ?,`category` = ?,`reportedCount` = ?,`buttonTextCompleted` = ?,`buttonTextStart` = ?,`requiredSteps` = ?,`weekNumberEnd` = ?,`weekNumberStart` = ? WHERE `id` = ?";
				}

				@Override
				public void bind(SupportSQLiteStatement statement, Object item) {
					CachedTaskItem value = (CachedTaskItem) item;
					statement.bindLong(1, value.id);
					if (value.image == null) {
						statement.bindNull(2);
					} else {
						statement.bindString(2, value.image);
					}
					if (value.text == null) {
						statement.bindNull(3);
					} else {
						statement.bindString(3, value.text);
					}
					if (value.category == null) {
						statement.bindNull(4);
					} else {
						statement.bindString(4, value.category);
					}
					statement.bindLong(5, value.reportedCount);
					if (value.buttonTextCompleted == null) {
						statement.bindNull(6);
					} else {
						statement.bindString(6, value.buttonTextCompleted);
					}
					if (value.buttonTextStart == null) {
						statement.bindNull(7);
					} else {
						statement.bindString(7, value.buttonTextStart);
					}
					statement.bindLong(8, value.requiredSteps);
					statement.bindLong(9, value.weekNumberEnd);
					statement.bindLong(10, value.weekNumberStart);
					statement.bindLong(11, value.id);
				}
			};
		new AtomicBoolean(false);
		this.updateReportedCountStatement =
			new SharedSQLiteStatement(database) {
				@Override
				public String createQuery() {
					return "UPDATE taskItem SET reportedCount = ? WHERE id = ?";
				}
			};
		this.updateAllReportedCountStatement =
			new SharedSQLiteStatement(database) {
				@Override
				public String createQuery() {
					return "UPDATE taskItem SET reportedCount = ?";
				}
			};
	}

	@Override
	public Object update(CachedTaskItem value, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(
			this.database,
			true,
			new TaskItemUpdateCallable(this, (CachedTaskItem) value),
			continuation
		);
	}

	@Override
	public Object fetchLessons(Continuation<? super List<CachedTaskItem>> continuation) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM taskItem", 0);
		return CoroutinesRoom.execute(
			this.database,
			false,
			new CancellationSignal(),
			new Callable<List<CachedTaskItem>>() {
				@Override
				public List<CachedTaskItem> call() {
					Cursor cursor = DBUtil.query(database, query, false, null);
					ArrayList<CachedTaskItem> result;
					try {
						// Indices are resolved by name, so a missing column throws before any row
						// is read.
						int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
						int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
						int text = CursorUtil.getColumnIndexOrThrow(cursor, "text");
						int category = CursorUtil.getColumnIndexOrThrow(cursor, "category");
						int reportedCount = CursorUtil.getColumnIndexOrThrow(cursor, "reportedCount");
						int buttonTextCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "buttonTextCompleted");
						int buttonTextStart = CursorUtil.getColumnIndexOrThrow(cursor, "buttonTextStart");
						int requiredSteps = CursorUtil.getColumnIndexOrThrow(cursor, "requiredSteps");
						int weekNumberEnd = CursorUtil.getColumnIndexOrThrow(cursor, "weekNumberEnd");
						int weekNumberStart = CursorUtil.getColumnIndexOrThrow(cursor, "weekNumberStart");
						result = new ArrayList<>(cursor.getCount());
						while (cursor.moveToNext()) {
							result.add(
								new CachedTaskItem(
									cursor.getInt(id),
									cursor.isNull(image) ? null : cursor.getString(image),
									cursor.isNull(text) ? null : cursor.getString(text),
									cursor.isNull(category) ? null : cursor.getString(category),
									cursor.getInt(reportedCount),
									cursor.isNull(buttonTextCompleted)
										? null
										: cursor.getString(buttonTextCompleted),
									cursor.isNull(buttonTextStart)
										? null
										: cursor.getString(buttonTextStart),
									cursor.getInt(requiredSteps),
									cursor.getInt(weekNumberEnd),
									cursor.getInt(weekNumberStart)
								)
							);
						}
					} finally {
						cursor.close();
						// Here the query is used once, so it is released as soon as the cursor
						// closes, even if mapping threw.
						query.release();
					}
					return result;
				}
			},
			continuation
		);
	}

	@Override
	public Flow<List<CachedTaskItemWithMediaItem>> observeSubjects() {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM taskItem", 0);
		return CoroutinesRoom.createFlow(
			this.database,
			true,
			new String[]{"mediabundles", "taskCompletionData", "taskItem"},
			new Callable<List<CachedTaskItemWithMediaItem>>() {
				@Override
				public List<CachedTaskItemWithMediaItem> call() {
					RoomDatabase db = database;
					// Reading the three tables inside one transaction keeps the joined result
					// consistent if a write lands between the lookups.
					db.assertNotSuspendingTransaction();
					db.beginTransaction();
					try {
						Cursor cursor = DBUtil.query(database, query, true, null);
						try {
							int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
							int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
							int text = CursorUtil.getColumnIndexOrThrow(cursor, "text");

							int category = CursorUtil.getColumnIndexOrThrow(cursor, "category");
							int reportedCount = CursorUtil.getColumnIndexOrThrow(cursor, "reportedCount");
							int buttonTextCompleted = CursorUtil.getColumnIndexOrThrow(
								cursor,
								"buttonTextCompleted"
							);
							int buttonTextStart = CursorUtil.getColumnIndexOrThrow(cursor, "buttonTextStart");
							int requiredSteps = CursorUtil.getColumnIndexOrThrow(cursor, "requiredSteps");
							int weekNumberEnd = CursorUtil.getColumnIndexOrThrow(cursor, "weekNumberEnd");
							int weekNumberStart = CursorUtil.getColumnIndexOrThrow(cursor, "weekNumberStart");

							// ArrayMap keys collapse duplicate image keys, so two tasks sharing
							// one image cause one lookup. The values start null and are filled by
							// loadMediaBundles.
							ArrayMap<String, CachedMediaItem> mediaItems = new ArrayMap<>();
							LongSparseArray<ArrayList<CachedTaskCompletionData>> completionsData =
								new LongSparseArray<>(10);

							while (cursor.moveToNext()) {
								if (!cursor.isNull(image)) {
									mediaItems.put(cursor.getString(image), null);
								}
								long key = cursor.getLong(id);
								// Only the first occurrence of an id gets a list, so rows with the
								// same id share one list.
								if (completionsData.get(key) == null) {
									completionsData.put(key, new ArrayList<CachedTaskCompletionData>());
								}
							}

							// Rewinds to before the first row so the second pass sees every row
							// again after the lookups.
							cursor.moveToPosition(-1);
							loadMediaBundles(mediaItems);
							loadCompletionData(completionsData);

							ArrayList<CachedTaskItemWithMediaItem> result =
								new ArrayList<>(cursor.getCount());
							while (cursor.moveToNext()) {
								// A row with every column null yields no task item
								CachedTaskItem tmp = null;
								if (!(cursor.isNull(id) &&
									cursor.isNull(image) &&
									cursor.isNull(text) &&
									cursor.isNull(category) &&
									cursor.isNull(reportedCount) &&
									cursor.isNull(buttonTextCompleted) &&
									cursor.isNull(buttonTextStart) &&
									cursor.isNull(requiredSteps) &&
									cursor.isNull(weekNumberEnd) &&
									cursor.isNull(weekNumberStart))) {
									tmp = new CachedTaskItem(
										cursor.getInt(id),
										cursor.isNull(image) ? null : cursor.getString(image),
										cursor.isNull(text) ? null : cursor.getString(text),
										cursor.isNull(category) ? null : cursor.getString(category),
										cursor.getInt(reportedCount),
										cursor.isNull(buttonTextCompleted)
											? null
											: cursor.getString(buttonTextCompleted),
										cursor.isNull(buttonTextStart)
											? null
											: cursor.getString(buttonTextStart),
										cursor.getInt(requiredSteps),
										cursor.getInt(weekNumberEnd),
										cursor.getInt(weekNumberStart)
									);
								}
								CachedMediaItem cachedMediaItem;
								// A task whose image key has no mediabundles row gets a null media
								// item, because that map value was never replaced.
								if (!cursor.isNull(image)) {
									cachedMediaItem = mediaItems.get(cursor.getString(image));
								} else {
									cachedMediaItem = null;
								}
								ArrayList<CachedTaskCompletionData> completions = completionsData.get(
									cursor.getLong(id)
								);
								// The first pass gave every id a list, so this only guards against
								// an entry that is absent.
								if (completions == null) {
									completions = new ArrayList<>();
								}

								result.add(new CachedTaskItemWithMediaItem(tmp, cachedMediaItem, completions));
							}
							// Marking success commits the transaction; the inner finally closes
							// the cursor before the outer one ends the transaction.
							database.setTransactionSuccessful();
							return result;
						} finally {
							cursor.close();
						}
					} finally {
						database.endTransaction();
					}
				}

				@Override
				public void finalize() {
					query.release();
				}
			}
		);
	}

	@Override
	public Object deleteLesson(int reportedCount, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(
			this.database,
			true,
			new Callable<Unit>() {
					@Override
					public Unit call() {
						final SharedSQLiteStatement sqlite = updateAllReportedCountStatement;
						// The value is bound before the transaction starts, and the statement goes
						// back to the shared pool in finally whether or not the update throws.
						SupportSQLiteStatement stmt = sqlite.acquire();
						stmt.bindLong(1, reportedCount);

						database.assertNotSuspendingTransaction();
						database.beginTransaction();
						try {
							stmt.executeUpdateDelete();
							database.setTransactionSuccessful();
							return Unit.INSTANCE;
						} finally {
							database.endTransaction();
							sqlite.release(stmt);
						}
					}
				},
				continuation
			);
	}

	@Override
	public Object moveLesson(
		int id,
		final int reportedCount,
		Continuation<? super Unit> continuation
	) {
		return CoroutinesRoom.execute(
			this.database,
			true,
			new Callable<Unit>() {
					@Override
					public Unit call() {
						final SharedSQLiteStatement sqlite = updateReportedCountStatement;
						SupportSQLiteStatement stmt = sqlite.acquire();
						stmt.bindLong(1, reportedCount);
						stmt.bindLong(2, id);

						database.assertNotSuspendingTransaction();
						database.beginTransaction();
						try {
							stmt.executeUpdateDelete();
							database.setTransactionSuccessful();
							return Unit.INSTANCE;
						} finally {
							database.endTransaction();
							sqlite.release(stmt);
						}
					}
				},
				continuation
			);
	}

	/**
	 * Replaces each value of arrayMap, in place, with the mediabundles row whose mediaKey equals
	 * its key. Keys with no matching row keep their null value, so the caller must put every
	 * wanted key in first.
	 */
	public final void loadMediaBundles(ArrayMap<String, CachedMediaItem> arrayMap) {
		Set<String> keySet = arrayMap.keySet();
		if (keySet.isEmpty()) {
			return;
		}
		// Large key sets are loaded in batches of 999
		if (arrayMap.size() > 999) {
			ArrayMap<String, CachedMediaItem> batch = new ArrayMap<>(999);
			int size = arrayMap.size();
			int index = 0;
			int batchCount = 0;
			// With 2500 keys, the loop flushes batches after 999 and 1998 keys, and the remaining
			// 502 are loaded after the loop. Each batch is a fresh map, so its results are copied
			// back with putAll.
			while (index < size) {
				batch.put(arrayMap.keyAt(index), null);
				int nextCount = batchCount + 1;
				if (nextCount == 999) {
					loadMediaBundles(batch);
					arrayMap.putAll((java.util.Map) batch);
					batch = new ArrayMap<>(999);
					nextCount = 0;
				}
				index++;
				batchCount = nextCount;
			}
			if (batchCount > 0) {
				loadMediaBundles(batch);
				arrayMap.putAll((java.util.Map) batch);
				return;
			}
			return;
		}
		StringBuilder sqlBuilder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
		int keyCount = keySet.size();
		// One placeholder per key keeps the parameter count equal to keyCount.
		StringUtil.appendPlaceholders(sqlBuilder, keyCount);
		sqlBuilder.append(")");
		RoomSQLiteQuery mediaQuery = RoomSQLiteQuery.acquire(
			sqlBuilder.toString(),
			keyCount + 0
		);
		int bindIndex = 1;
		// Keys are bound in key set order; a null key would bind SQL NULL.
		for (String key : keySet) {
			if (key == null) {
				mediaQuery.bindNull(bindIndex);
			} else {
				mediaQuery.bindString(bindIndex, key);
			}
			bindIndex++;
		}
		Cursor cursor = DBUtil.query(this.database, mediaQuery, false, null);
		try {
			int columnIndex = CursorUtil.getColumnIndex(cursor, "mediaKey");
			// If the result has no mediaKey column, the map is left unchanged.
			if (columnIndex == -1) {
				return;
			}
			while (cursor.moveToNext()) {
				if (!cursor.isNull(columnIndex)) {
					String key = cursor.getString(columnIndex);
					// Only keys that were asked for are filled.
					if (arrayMap.containsKey(key)) {
						// Fields are read by position, which follows the column order in the
						// SELECT text.
						String mediaKey = cursor.isNull(0) ? null : cursor.getString(0);
						String imageUrl = cursor.isNull(1) ? null : cursor.getString(1);
						String videoUrl = cursor.isNull(2) ? null : cursor.getString(2);
						String videoLocalUrl = cursor.isNull(3) ? null : cursor.getString(3);
						String sha256 = cursor.isNull(4) ? null : cursor.getString(4);
						String audioUrl = cursor.isNull(5) ? null : cursor.getString(5);

						String audioLocalUrl = cursor.isNull(6) ? null : cursor.getString(6);
						arrayMap.put(
							key,
							new CachedMediaItem(mediaKey, imageUrl, videoUrl, videoLocalUrl, sha256, audioUrl, audioLocalUrl)
						);
					}
				}
			}
		} finally {
			cursor.close();
		}
	}

	/**
	 * Appends each taskCompletionData row, in place, to the list stored under its taskId. Ids with
	 * no completions keep the list they came with.
	 */
	public final void loadCompletionData(
		LongSparseArray<ArrayList<CachedTaskCompletionData>> longSparseArray
	) {

		// An empty array issues no query.
		if ((longSparseArray.size() == 0 ? 1 : 0) != 0) {
			return;
		}
		// Large key sets are loaded in batches of 999
		if (longSparseArray.size() > 999) {
			LongSparseArray<ArrayList<CachedTaskCompletionData>> batch =
				new LongSparseArray<>(999);
			int size = longSparseArray.size();
			int batchCount = 0;
			int index = 0;
			// Batches hold the original lists as values, so rows appended through a batch land in
			// longSparseArray without copying back. For example, 1000 ids give one batch of 999
			// and one of 1.
			while (index < size) {
				batch.put(
					longSparseArray.keyAt(index),
					longSparseArray.valueAt(index)
				);
				int nextCount = batchCount + 1;
				if (nextCount == 999) {
					loadCompletionData(batch);
					batch = new LongSparseArray<>(999);
					nextCount = 0;
				}
				index++;
				batchCount = nextCount;
			}
			if (batchCount <= 0) {
				return;
			}
			loadCompletionData(batch);
			return;
		}
		StringBuilder sb =
			new StringBuilder();
		sb.append(
			"SELECT `id`,`taskId`,`referenceId`,`badgeTypeId`,`weekNumber`,`dateOfAchievement` FROM `taskCompletionData` WHERE `taskId` IN (");
		int keyCount = longSparseArray.size();
		StringUtil.appendPlaceholders(sb, keyCount);
		RoomSQLiteQuery completionQuery = RoomSQLiteQuery.acquire(sb.append(")").toString(), keyCount + 0);
		int bindIndex = 1;
		// Each placeholder is bound to the id at the same position in the array's key order.
		for (int position = 0; position < longSparseArray.size(); position++) {
			completionQuery.bindLong(bindIndex, longSparseArray.keyAt(position));
			bindIndex++;
		}
		Cursor cursor = DBUtil.query(this.database, completionQuery, false, null);
		try {
			int taskIdIndex = CursorUtil.getColumnIndex(cursor, "taskId");
			// If the result has no taskId column, the lists are left unchanged.
			if (taskIdIndex == -1) {
				return;
			}
			while (cursor.moveToNext()) {
				ArrayList<CachedTaskCompletionData> completions = longSparseArray.get(
					cursor.getLong(taskIdIndex)
				);
				// Rows for task ids not in the array are skipped.
				if (completions != null) {
					completions.add(
						new CachedTaskCompletionData(
							cursor.isNull(0) ? null : cursor.getString(0),
							cursor.getInt(1),
							cursor.isNull(2) ? null : cursor.getString(2),
							cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3)),
							cursor.getInt(4),
							cursor.isNull(5) ? null : cursor.getString(5)
						)
					);
				}
			}
		} finally {
			cursor.close();
		}
	}

	@Override
	public Object insert(CachedTaskItem value, Continuation continuation) {
		return CoroutinesRoom.execute(
			this.database,
			true,
			new TaskItemInsertCallable(this, (CachedTaskItem) value),
			continuation
		);
	}
}
