/*
 * Reads and writes rows of the questionnaire_question_groups table through Room, and builds each
 * group together with its questions, their options and answers, and its media item. Writes go
 * through three statement adapters that the constructor builds once. Each write runs inside a
 * coroutine-dispatched transaction. Group readers select the group rows and collect the group ids
 * and media keys in a first cursor pass. They hand those keys to loadQuestions and
 * loadMediaBundles, and loadQuestions in turn fills option and answer lists through loadOptions
 * and loadAnswers. The load helpers keep no instance state: each takes a key map that the caller
 * created, fills its values in place, and the caller reads the same map afterwards.
 */
package app.questionnaire.dao;

import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache4.CachedQuestionAnswer;
import media.cache.CachedMediaItem;
import app.services.cache2.CachedGroup;
import app.services.cache2.CachedGroupBundle;
import app.services.cache2.CachedOption;
import app.services.cache2.CachedQuestion;
import app.services.cache2.CachedQuestionBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Overrides the ParticipantSource methods for groups. It holds the database and the three write
 * adapters in final fields that every method reuses for the life of the object.
 */
public final class QuestionGroupDaoImpl extends ParticipantSource {
   /**
    * Every query, transaction and adapter in this class runs against this database, including the
    * nested loads that the group readers start.
    */
   public final RoomDatabase __db;
   /**
    * Compiles the INSERT OR REPLACE statement once. It then binds each CachedGroup passed to
    * insert, one execution per entity.
    */
   public final androidx.room.EntityInsertionAdapter __insertionAdapterOfCachedGroup;
   /**
    * Deletes rows by id only; the other fields of the passed entity play no part.
    */
   public final androidx.room.EntityDeletionOrUpdateAdapter __deletionAdapterOfCachedGroup;
   /**
    * Rewrites every column of the row whose id equals the entity's id.
    */
   public final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfCachedGroup;

   /**
    * Each adapter pairs a SQL string from createQuery with a bind method. The parameter numbers in
    * bind must follow the column order in that string, or values land in the wrong columns.
    */
   public QuestionGroupDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfCachedGroup = new androidx.room.EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            // With OR REPLACE, a row that clashes on a uniqueness constraint, such as an existing
            // id, is deleted and replaced by the new values instead of failing the insert.
            return "INSERT OR REPLACE INTO `questionnaire_question_groups` (`id`,`conditionId`,`name`,`position`,`specification`,`subtitle`,`title`,`questionnaire_id`,`mediaKey`) VALUES (?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            CachedGroup group = (CachedGroup) entity;
            if (group.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, group.id);
            }

            if (group.conditionId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, group.conditionId);
            }

            if (group.name == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, group.name);
            }

            // position is a primitive, so it is always bound as a number and never as NULL.
            statement.bindLong(4, group.position);
            if (group.specification == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, group.specification);
            }

            if (group.subtitle == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, group.subtitle);
            }

            if (group.title == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, group.title);
            }

            if (group.questionnaireId == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, group.questionnaireId);
            }

            if (group.mediaKey == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, group.mediaKey);
            }
         }
      };
      new AtomicBoolean(false);
      this.__deletionAdapterOfCachedGroup = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            // The same compiled statement is re-bound for each entity deleted.
            return "DELETE FROM `questionnaire_question_groups` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            String id = ((CachedGroup) entity).id;
            // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity
            // deletes no row.
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

         }
      };
      this.__updateAdapterOfCachedGroup = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            // Parameters 1 to 9 set the new values and parameter 10 selects the row. Both the id
            // column and the WHERE clause are bound from group.id, so this statement can never
            // move a row to a different id. OR ABORT makes a constraint conflict fail the
            // statement.
            return "UPDATE OR ABORT `questionnaire_question_groups` SET `id` = ?,`conditionId` = ?,`name` = ?,`position` = ?,`specification` = ?,`subtitle` = ?,`title` = ?,`questionnaire_id` = ?,`mediaKey` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            CachedGroup group = (CachedGroup) entity;
            if (group.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, group.id);
            }

            if (group.conditionId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, group.conditionId);
            }

            if (group.name == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, group.name);
            }

            // Like the insert, position is bound unconditionally as a number.
            statement.bindLong(4, group.position);
            if (group.specification == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, group.specification);
            }

            if (group.subtitle == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, group.subtitle);
            }

            if (group.title == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, group.title);
            }

            if (group.questionnaireId == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, group.questionnaireId);
            }

            if (group.mediaKey == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, group.mediaKey);
            }

            // Parameter 10 is the WHERE id. A null id matches no row, so the update then changes
            // nothing and raises no error.
            if (group.id == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, group.id);
            }

         }
      };
   }

   /**
    * Runs on Room's dispatcher and suspends the caller until the batch is done. The Object return
    * type is how a compiled suspend function hands back either its result (Unit) or the suspension
    * marker.
    */
   @Override
   public Object insertAll(final List<? extends CachedGroup> groups, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<kotlin.Unit>() {
         public kotlin.Unit call() throws Exception {
            // Room's guard against starting this blocking transaction from inside a suspending
            // transaction, which could deadlock the connection.
            QuestionGroupDaoImpl.this.__db.assertNotSuspendingTransaction();
            QuestionGroupDaoImpl.this.__db.beginTransaction();

            try {
               // Inserts the groups in list order with the one compiled statement. If any insert
               // throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
               // either every row in the list is written or none is. An empty list commits an
               // empty transaction.
               QuestionGroupDaoImpl.this.__insertionAdapterOfCachedGroup.insert(groups);
               QuestionGroupDaoImpl.this.__db.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
            } finally {
               QuestionGroupDaoImpl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object insert(CachedGroup entity, kotlin.coroutines.Continuation continuation) {
      CachedGroup group = (CachedGroup) entity;
      // The write itself is done by InsertGroupCallable, run with inTransaction true; this method
      // only schedules it on the coroutine.
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertGroupCallable(this, group), continuation);
   }

   @Override
   public Object update(CachedGroup entity, kotlin.coroutines.Continuation continuation) {
      // Scheduled the same way as insert, with UpdateConditionCallable doing the work on the given
      // entity.
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new UpdateConditionCallable(this, entity), continuation);
   }

   @Override
   public Object delete(CachedGroup entity, kotlin.coroutines.Continuation continuation) {
      CachedGroup group = (CachedGroup) entity;
      // Scheduled the same way, with DeleteGroupCallable doing the work on the given entity.
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new DeleteGroupCallable(this, group), continuation);
   }

   @Override
   public Object loadParticipants(kotlin.coroutines.Continuation<? super List<CachedGroup>> continuation) {
      // Returns bare CachedGroup rows with no questions or media attached. The pooled query is
      // acquired with zero arguments because the SQL has no placeholders.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_question_groups", 0);
      CancellationSignal signal = new CancellationSignal();
      // inTransaction is false here because the read is a single select with no dependent loads.
      // The CancellationSignal lets a cancelled coroutine abort the running query.
      return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<CachedGroup>>() {
         public List<CachedGroup> call() throws Exception {
            Cursor cursor = androidx.room.util.DBUtil.query(QuestionGroupDaoImpl.this.__db, query, false, null);

            try {
               // getColumnIndexOrThrow fails with IllegalArgumentException if a column is missing.
               // This stops rows from being built from wrong positions.
               int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int conditionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conditionId");
               int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
               int specificationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "specification");
               int subtitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
               int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int questionnaireIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questionnaire_id");
               int mediaKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mediaKey");
               // Sized to the row count, so adding rows never has to grow the list. A table with
               // no rows returns an empty list, not null.
               ArrayList<CachedGroup> groups = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  String id;
                  if (cursor.isNull(idIndex)) {
                     id = null;
                  } else {
                     id = cursor.getString(idIndex);
                  }

                  String conditionId;
                  if (cursor.isNull(conditionIdIndex)) {
                     conditionId = null;
                  } else {
                     conditionId = cursor.getString(conditionIdIndex);
                  }

                  String name;
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  // position is read without a null check, like its binding as a non-null number
                  // on write.
                  int position = cursor.getInt(positionIndex);
                  String specification;
                  if (cursor.isNull(specificationIndex)) {
                     specification = null;
                  } else {
                     specification = cursor.getString(specificationIndex);
                  }

                  String subtitle;
                  if (cursor.isNull(subtitleIndex)) {
                     subtitle = null;
                  } else {
                     subtitle = cursor.getString(subtitleIndex);
                  }

                  String title;
                  if (cursor.isNull(titleIndex)) {
                     title = null;
                  } else {
                     title = cursor.getString(titleIndex);
                  }

                  String questionnaireId;
                  if (cursor.isNull(questionnaireIdIndex)) {
                     questionnaireId = null;
                  } else {
                     questionnaireId = cursor.getString(questionnaireIdIndex);
                  }

                  String mediaKey;
                  if (cursor.isNull(mediaKeyIndex)) {
                     mediaKey = null;
                  } else {
                     mediaKey = cursor.getString(mediaKeyIndex);
                  }

                  groups.add(new CachedGroup(id, conditionId, name, position, specification, subtitle, title, questionnaireId, mediaKey));
               }

               return groups;
            } finally {
               cursor.close();
               // Releasing the pooled query in finally ties it to this single run. The callable
               // must not be executed again after it returns.
               query.release();
            }
         }
      }, continuation);
   }

   @Override
   public kotlinx.coroutines.flow.Flow<List<CachedGroupBundle>> observeGroups() {
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_question_groups", 0);
      // createFlow re-runs the callable and emits a fresh list whenever any of the five listed
      // tables is invalidated. The bundles draw from all five, so a change to a single answer or
      // option also causes a new emission. The true argument runs each read inside a transaction.
      return androidx.room.CoroutinesRoom.createFlow(this.__db, true, new String[]{"questionnaire_question_options", "questionnaire_answer", "questionnaire_questions", "mediabundles", "questionnaire_question_groups"}, new Callable<List<CachedGroupBundle>>() {
         public List<CachedGroupBundle> call() throws Exception {
            QuestionGroupDaoImpl.this.__db.assertNotSuspendingTransaction();
            // The group select and the nested question, option, answer and media loads all share
            // this transaction, so one emission reflects a single consistent state of the tables.
            QuestionGroupDaoImpl.this.__db.beginTransaction();

            ArrayList<CachedGroupBundle> result;
            try {
               Cursor cursor = androidx.room.util.DBUtil.query(QuestionGroupDaoImpl.this.__db, query, true, null);

               try {
                  int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int conditionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conditionId");
                  int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                  int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
                  int specificationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "specification");
                  int subtitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                  int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                  int questionnaireIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questionnaire_id");
                  int mediaKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mediaKey");
                  androidx.collection.ArrayMap<String, ArrayList<CachedQuestionBundle>> questionsByGroup = new androidx.collection.ArrayMap<>();
                  androidx.collection.ArrayMap<String, CachedMediaItem> mediaByKey = new androidx.collection.ArrayMap<>();

                  // The first pass maps each distinct non-null group id to an empty list that
                  // loadQuestions appends to. It maps each distinct non-null media key to a null
                  // placeholder that loadMediaBundles replaces. For example, rows with ids g1, g1,
                  // g2 yield two keys, and both g1 rows later share one list.
                  while(cursor.moveToNext()) {
                     if (!cursor.isNull(idIndex)) {
                        String groupId = cursor.getString(idIndex);
                        if (questionsByGroup.get(groupId) == null) {
                           questionsByGroup.put(groupId, new ArrayList<CachedQuestionBundle>());
                        }
                     }

                     if (!cursor.isNull(mediaKeyIndex)) {
                        String mediaKey = cursor.getString(mediaKeyIndex);
                        mediaByKey.put(mediaKey, null);
                     }
                  }

                  // Rewinds to before the first row so the second loop's moveToNext starts at row
                  // 0. Without this the cursor stays past the end and the result would be an empty
                  // list.
                  cursor.moveToPosition(-1);
                  // Both loads must finish before the second pass, because the bundles read their
                  // questions and media out of these maps.
                  QuestionGroupDaoImpl.this.loadQuestions(questionsByGroup);
                  QuestionGroupDaoImpl.this.loadMediaBundles(mediaByKey);
                  ArrayList<CachedGroupBundle> bundles = new ArrayList<>(cursor.getCount());

                  // The second pass builds one bundle per group row, in cursor order.
                  while(true) {
                     CachedGroup group;
                     if (!cursor.moveToNext()) {
                        // The transaction is marked successful only when the loop reaches the end.
                        // An exception skips this, and endTransaction then rolls back instead of
                        // committing.
                        QuestionGroupDaoImpl.this.__db.setTransactionSuccessful();
                        result = bundles;
                        break;
                     }

                     // The group is null only when every one of the nine columns is NULL. A row
                     // with any non-null column is built, with nulls for its missing string
                     // fields.
                     if (cursor.isNull(idIndex) && cursor.isNull(conditionIdIndex) && cursor.isNull(nameIndex) && cursor.isNull(positionIndex) && cursor.isNull(specificationIndex) && cursor.isNull(subtitleIndex) && cursor.isNull(titleIndex) && cursor.isNull(questionnaireIdIndex) && cursor.isNull(mediaKeyIndex)) {
                        group = null;
                     } else {
                        String id;
                        if (cursor.isNull(idIndex)) {
                           id = null;
                        } else {
                           id = cursor.getString(idIndex);
                        }

                        String conditionId;
                        if (cursor.isNull(conditionIdIndex)) {
                           conditionId = null;
                        } else {
                           conditionId = cursor.getString(conditionIdIndex);
                        }

                        String name;
                        if (cursor.isNull(nameIndex)) {
                           name = null;
                        } else {
                           name = cursor.getString(nameIndex);
                        }

                        int position = cursor.getInt(positionIndex);
                        String specification;
                        if (cursor.isNull(specificationIndex)) {
                           specification = null;
                        } else {
                           specification = cursor.getString(specificationIndex);
                        }

                        String subtitle;
                        if (cursor.isNull(subtitleIndex)) {
                           subtitle = null;
                        } else {
                           subtitle = cursor.getString(subtitleIndex);
                        }

                        String title;
                        if (cursor.isNull(titleIndex)) {
                           title = null;
                        } else {
                           title = cursor.getString(titleIndex);
                        }

                        String questionnaireId;
                        if (cursor.isNull(questionnaireIdIndex)) {
                           questionnaireId = null;
                        } else {
                           questionnaireId = cursor.getString(questionnaireIdIndex);
                        }

                        String mediaKey;
                        if (cursor.isNull(mediaKeyIndex)) {
                           mediaKey = null;
                        } else {
                           mediaKey = cursor.getString(mediaKeyIndex);
                        }

                        group = new CachedGroup(id, conditionId, name, position, specification, subtitle, title, questionnaireId, mediaKey);
                     }

                     ArrayList<CachedQuestionBundle> foundQuestions;
                     if (!cursor.isNull(idIndex)) {
                        foundQuestions = questionsByGroup.get(cursor.getString(idIndex));
                     } else {
                        foundQuestions = null;
                     }

                     // A row with a null id, or an id without a map entry, gets a fresh empty
                     // list. So a bundle's question list is never null.
                     ArrayList<CachedQuestionBundle> questions = foundQuestions;
                     if (foundQuestions == null) {
                        questions = new ArrayList<>();
                     }

                     // media stays null when the row has no media key or when no mediabundles row
                     // matched it, since the placeholder value is then still null.
                     CachedMediaItem media;
                     if (!cursor.isNull(mediaKeyIndex)) {
                        media = mediaByKey.get(cursor.getString(mediaKeyIndex));
                     } else {
                        media = null;
                     }

                     bundles.add(new CachedGroupBundle(group, questions, media));
                  }
               } finally {
                  // Only the cursor is closed here. The flow re-runs this callable on every
                  // invalidation, so the query must outlive each run.
                  cursor.close();
               }
            } finally {
               QuestionGroupDaoImpl.this.__db.endTransaction();
            }

            return result;
         }

         // The pooled query is released only when the Callable object is finalized, after the flow
         // no longer references it.
         @Override
         public void finalize() {
            query.release();
         }
      });
   }

   @Override
   public Object loadGroups(kotlin.coroutines.Continuation<? super List<CachedGroupBundle>> continuation) {
      // Builds the same bundles as observeGroups, but once, as a suspending call, with a
      // CancellationSignal that can abort the query.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_question_groups", 0);
      CancellationSignal signal = new CancellationSignal();
      return androidx.room.CoroutinesRoom.execute(this.__db, true, signal, new Callable<List<CachedGroupBundle>>() {
         public List<CachedGroupBundle> call() throws Exception {
            QuestionGroupDaoImpl.this.__db.assertNotSuspendingTransaction();
            // Wraps the group select and the nested loads in one transaction so the bundles are
            // read from a single state of the tables.
            QuestionGroupDaoImpl.this.__db.beginTransaction();

            ArrayList<CachedGroupBundle> result;
            try {
               Cursor cursor = androidx.room.util.DBUtil.query(QuestionGroupDaoImpl.this.__db, query, true, null);

               try {
                  int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int conditionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conditionId");
                  int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                  int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
                  int specificationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "specification");
                  int subtitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                  int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                  int questionnaireIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questionnaire_id");
                  int mediaKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mediaKey");
                  androidx.collection.ArrayMap<String, ArrayList<CachedQuestionBundle>> questionsByGroup = new androidx.collection.ArrayMap<>();
                  androidx.collection.ArrayMap<String, CachedMediaItem> mediaByKey = new androidx.collection.ArrayMap<>();

                  while(cursor.moveToNext()) {
                     if (!cursor.isNull(idIndex)) {
                        String groupId = cursor.getString(idIndex);
                        if (questionsByGroup.get(groupId) == null) {
                           questionsByGroup.put(groupId, new ArrayList<CachedQuestionBundle>());
                        }
                     }

                     if (!cursor.isNull(mediaKeyIndex)) {
                        String mediaKey = cursor.getString(mediaKeyIndex);
                        mediaByKey.put(mediaKey, null);
                     }
                  }

                  // Rewinds after the key-collection pass; without it the building loop would see
                  // no rows.
                  cursor.moveToPosition(-1);
                  QuestionGroupDaoImpl.this.loadQuestions(questionsByGroup);
                  QuestionGroupDaoImpl.this.loadMediaBundles(mediaByKey);
                  ArrayList<CachedGroupBundle> bundles = new ArrayList<>(cursor.getCount());

                  while(true) {
                     CachedGroup group;
                     if (!cursor.moveToNext()) {
                        // Reaching the end of the rows commits. An exception skips this and
                        // endTransaction rolls back.
                        QuestionGroupDaoImpl.this.__db.setTransactionSuccessful();
                        result = bundles;
                        break;
                     }

                     // The group is null only if all nine columns are NULL.
                     if (cursor.isNull(idIndex) && cursor.isNull(conditionIdIndex) && cursor.isNull(nameIndex) && cursor.isNull(positionIndex) && cursor.isNull(specificationIndex) && cursor.isNull(subtitleIndex) && cursor.isNull(titleIndex) && cursor.isNull(questionnaireIdIndex) && cursor.isNull(mediaKeyIndex)) {
                        group = null;
                     } else {
                        String id;
                        if (cursor.isNull(idIndex)) {
                           id = null;
                        } else {
                           id = cursor.getString(idIndex);
                        }

                        String conditionId;
                        if (cursor.isNull(conditionIdIndex)) {
                           conditionId = null;
                        } else {
                           conditionId = cursor.getString(conditionIdIndex);
                        }

                        String name;
                        if (cursor.isNull(nameIndex)) {
                           name = null;
                        } else {
                           name = cursor.getString(nameIndex);
                        }

                        int position = cursor.getInt(positionIndex);
                        String specification;
                        if (cursor.isNull(specificationIndex)) {
                           specification = null;
                        } else {
                           specification = cursor.getString(specificationIndex);
                        }

                        String subtitle;
                        if (cursor.isNull(subtitleIndex)) {
                           subtitle = null;
                        } else {
                           subtitle = cursor.getString(subtitleIndex);
                        }

                        String title;
                        if (cursor.isNull(titleIndex)) {
                           title = null;
                        } else {
                           title = cursor.getString(titleIndex);
                        }

                        String questionnaireId;
                        if (cursor.isNull(questionnaireIdIndex)) {
                           questionnaireId = null;
                        } else {
                           questionnaireId = cursor.getString(questionnaireIdIndex);
                        }

                        String mediaKey;
                        if (cursor.isNull(mediaKeyIndex)) {
                           mediaKey = null;
                        } else {
                           mediaKey = cursor.getString(mediaKeyIndex);
                        }

                        group = new CachedGroup(id, conditionId, name, position, specification, subtitle, title, questionnaireId, mediaKey);
                     }

                     ArrayList<CachedQuestionBundle> foundQuestions;
                     if (!cursor.isNull(idIndex)) {
                        foundQuestions = questionsByGroup.get(cursor.getString(idIndex));
                     } else {
                        foundQuestions = null;
                     }

                     ArrayList<CachedQuestionBundle> questions = foundQuestions;
                     // A group without an entry in the map gets an empty list rather than null.
                     if (foundQuestions == null) {
                        questions = new ArrayList<>();
                     }

                     CachedMediaItem media;
                     if (!cursor.isNull(mediaKeyIndex)) {
                        media = mediaByKey.get(cursor.getString(mediaKeyIndex));
                     } else {
                        media = null;
                     }

                     bundles.add(new CachedGroupBundle(group, questions, media));
                  }
               } finally {
                  cursor.close();
                  // Unlike the flow variants, this runs once, so the query is released right after
                  // the cursor closes.
                  query.release();
               }
            } finally {
               QuestionGroupDaoImpl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public kotlinx.coroutines.flow.Flow<CachedGroupBundle> observeGroup(String groupId) {
      // groupId is bound once, when the flow is created, and every re-run reuses that binding. A
      // null groupId binds NULL, which matches no row, so every emission is then null.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_question_groups WHERE id=?", 1);
      if (groupId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, groupId);
      }

      // Watches the same five tables as observeGroups, so a change to the group's questions,
      // options, answers or media also re-emits.
      return androidx.room.CoroutinesRoom.createFlow(this.__db, true, new String[]{"questionnaire_question_options", "questionnaire_answer", "questionnaire_questions", "mediabundles", "questionnaire_question_groups"}, new Callable<CachedGroupBundle>() {
         public CachedGroupBundle call() throws Exception {
            QuestionGroupDaoImpl.this.__db.assertNotSuspendingTransaction();
            QuestionGroupDaoImpl.this.__db.beginTransaction();

            CachedGroupBundle result;
            try {
               RoomDatabase db = QuestionGroupDaoImpl.this.__db;
               RoomSQLiteQuery groupQuery = query;
               // result starts as null, so an emission is null when no row matches the id. media
               // starts as null for a group without a media key.
               CachedMediaItem media = null;
               result = null;
               Cursor cursor = androidx.room.util.DBUtil.query(db, groupQuery, true, null);

               try {
                  int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int conditionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conditionId");
                  int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                  int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
                  int specificationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "specification");
                  int subtitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                  int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                  int questionnaireIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questionnaire_id");
                  int mediaKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mediaKey");
                  androidx.collection.ArrayMap<String, ArrayList<CachedQuestionBundle>> questionsByGroup = new androidx.collection.ArrayMap<>();
                  androidx.collection.ArrayMap<String, CachedMediaItem> mediaByKey = new androidx.collection.ArrayMap<>();

                  // The key-collection pass walks every returned row, even though only the first
                  // becomes the result.
                  while(cursor.moveToNext()) {
                     if (!cursor.isNull(idIndex)) {
                        String id = cursor.getString(idIndex);
                        if (questionsByGroup.get(id) == null) {
                           questionsByGroup.put(id, new ArrayList<CachedQuestionBundle>());
                        }
                     }

                     if (!cursor.isNull(mediaKeyIndex)) {
                        String mediaKey = cursor.getString(mediaKeyIndex);
                        mediaByKey.put(mediaKey, null);
                     }
                  }

                  // Rewinds before the loads. moveToFirst below then positions on row 0
                  // explicitly.
                  cursor.moveToPosition(-1);
                  QuestionGroupDaoImpl.this.loadQuestions(questionsByGroup);
                  QuestionGroupDaoImpl.this.loadMediaBundles(mediaByKey);
                  // Only the first row is turned into a bundle. If the select returns several
                  // rows, the later ones are loaded into the maps but not emitted.
                  if (cursor.moveToFirst()) {
                     CachedGroup group;
                     // The group is null only if all nine columns of the row are NULL.
                     if (cursor.isNull(idIndex) && cursor.isNull(conditionIdIndex) && cursor.isNull(nameIndex) && cursor.isNull(positionIndex) && cursor.isNull(specificationIndex) && cursor.isNull(subtitleIndex) && cursor.isNull(titleIndex) && cursor.isNull(questionnaireIdIndex) && cursor.isNull(mediaKeyIndex)) {
                        group = null;
                     } else {
                        String id;
                        if (cursor.isNull(idIndex)) {
                           id = null;
                        } else {
                           id = cursor.getString(idIndex);
                        }

                        String conditionId;
                        if (cursor.isNull(conditionIdIndex)) {
                           conditionId = null;
                        } else {
                           conditionId = cursor.getString(conditionIdIndex);
                        }

                        String name;
                        if (cursor.isNull(nameIndex)) {
                           name = null;
                        } else {
                           name = cursor.getString(nameIndex);
                        }

                        int position = cursor.getInt(positionIndex);
                        String specification;
                        if (cursor.isNull(specificationIndex)) {
                           specification = null;
                        } else {
                           specification = cursor.getString(specificationIndex);
                        }

                        String subtitle;
                        if (cursor.isNull(subtitleIndex)) {
                           subtitle = null;
                        } else {
                           subtitle = cursor.getString(subtitleIndex);
                        }

                        String title;
                        if (cursor.isNull(titleIndex)) {
                           title = null;
                        } else {
                           title = cursor.getString(titleIndex);
                        }

                        String questionnaireId;
                        if (cursor.isNull(questionnaireIdIndex)) {
                           questionnaireId = null;
                        } else {
                           questionnaireId = cursor.getString(questionnaireIdIndex);
                        }

                        String mediaKey;
                        if (cursor.isNull(mediaKeyIndex)) {
                           mediaKey = null;
                        } else {
                           mediaKey = cursor.getString(mediaKeyIndex);
                        }

                        group = new CachedGroup(id, conditionId, name, position, specification, subtitle, title, questionnaireId, mediaKey);
                     }

                     ArrayList<CachedQuestionBundle> foundQuestions;
                     if (!cursor.isNull(idIndex)) {
                        foundQuestions = questionsByGroup.get(cursor.getString(idIndex));
                     } else {
                        foundQuestions = null;
                     }

                     ArrayList<CachedQuestionBundle> questions = foundQuestions;
                     if (foundQuestions == null) {
                        questions = new ArrayList<>();
                     }

                     // groupMedia keeps the initial null unless the row has a media key. It also
                     // stays null when the key had no mediabundles row.
                     CachedMediaItem groupMedia = media;
                     if (!cursor.isNull(mediaKeyIndex)) {
                        groupMedia = mediaByKey.get(cursor.getString(mediaKeyIndex));
                     }

                     result = new CachedGroupBundle(group, questions, groupMedia);
                  }

                  // The transaction is marked successful even when no row matched, so an empty
                  // lookup still ends normally with a null result.
                  QuestionGroupDaoImpl.this.__db.setTransactionSuccessful();
               } finally {
                  cursor.close();
               }
            } finally {
               QuestionGroupDaoImpl.this.__db.endTransaction();
            }

            return result;
         }

         @Override
         public void finalize() {
            query.release();
         }
      });
   }

   /**
    * Appends, for each question id key, the rows of questionnaire_answer whose questionId matches.
    * The map's values must be existing lists, and they are filled in place. An empty map runs no
    * query.
    */
   public final void loadAnswers(androidx.collection.ArrayMap<String, ArrayList<CachedQuestionAnswer>> answersByQuestion) {
      java.util.Set keySet = (java.util.Set) answersByQuestion.keySet();
      if (!keySet.isEmpty()) {
         // Larger maps are split because older SQLite builds allow at most 999 bound parameters
         // per statement. For example, 2500 keys become recursive calls with 999, 999 and 502
         // keys. Each chunk holds the caller's own lists as values, so answers appended during the
         // recursive calls land in the original map without copying back.
         if (answersByQuestion.size() > 999) {
            // Load in chunks of at most 999 keys.
            androidx.collection.ArrayMap<String, ArrayList<CachedQuestionAnswer>> chunk = new androidx.collection.ArrayMap<>(999);
            int size = answersByQuestion.size();
            int chunkCount = 0;
            int index = 0;

            while(true) {
               while(index < size) {
                  chunk.put(answersByQuestion.keyAt(index), answersByQuestion.valueAt(index));
                  ++index;
                  ++chunkCount;
                  if (chunkCount == 999) {
                     this.loadAnswers(chunk);
                     chunk = new androidx.collection.ArrayMap<>(999);
                     chunkCount = 0;
                  }
               }

               if (chunkCount > 0) {
                  this.loadAnswers(chunk);
               }

               return;
            }
         } else {
            // Builds one placeholder per key; three keys give "IN (?,?,?)". The acquire count
            // equals the number of placeholders.
            StringBuilder builder = new StringBuilder("SELECT `questionId`,`questionnaireAnswerSetId`,`value` FROM `questionnaire_answer` WHERE `questionId` IN (");
            int count = answersByQuestion.size();
            StringUtil.appendPlaceholders(builder, count);
            builder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
            Iterator iterator = keySet.iterator();
            int argIndex = 1;

            // The loop binds each key from index 1 in key-set order. Once the iterator is
            // exhausted it runs the query, so every placeholder is bound before execution.
            while(true) {
               java.util.Iterator keyIterator = (java.util.Iterator) iterator;
               if (!keyIterator.hasNext()) {
                  Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);

                  try {
                     // getColumnIndex returns -1 when the column is absent. In that case the lists
                     // are left as they were, and the finally block still closes the cursor.
                     int questionIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "questionId");
                     if (questionIdIndex == -1) {
                        return;
                     }

                     while(cursor.moveToNext()) {
                        if (!cursor.isNull(questionIdIndex)) {
                           // Rows whose questionId is not a key are skipped. Several answers for
                           // one question accumulate in that question's list in cursor order.
                           ArrayList<CachedQuestionAnswer> answers = answersByQuestion.get(cursor.getString(questionIdIndex));
                           if (answers != null) {
                              String questionId;
                              // Columns are read by position 0 to 2, matching the SELECT list.
                              // Reordering that list means changing these indexes too.
                              if (cursor.isNull(0)) {
                                 questionId = null;
                              } else {
                                 questionId = cursor.getString(0);
                              }

                              String answerSetId;
                              if (cursor.isNull(1)) {
                                 answerSetId = null;
                              } else {
                                 answerSetId = cursor.getString(1);
                              }

                              Float value;
                              if (cursor.isNull(2)) {
                                 value = null;
                              } else {
                                 // A NULL value stays null rather than becoming 0f, so a missing
                                 // value stays distinct from a zero.
                                 value = Float.valueOf(cursor.getFloat(2));
                              }

                              answers.add(new CachedQuestionAnswer(questionId, answerSetId, value));
                           }
                        }
                     }
                  } finally {
                     cursor.close();
                  }

                  return;
               }

               String key = (String)keyIterator.next();
               if (key == null) {
                  query.bindNull(argIndex);
               } else {
                  query.bindString(argIndex, key);
               }

               ++argIndex;
            }
         }
      }
   }

   /**
    * Replaces each media key's value with a CachedMediaItem built from its mediabundles row. The
    * caller seeds the keys with null values, and a key with no matching row keeps its null. An
    * empty map runs no query.
    */
   public final void loadMediaBundles(androidx.collection.ArrayMap<String, CachedMediaItem> mediaByKey) {
      java.util.Set keySet = (java.util.Set) mediaByKey.keySet();
      if (!keySet.isEmpty()) {
         if (mediaByKey.size() > 999) {
            // Load in chunks of at most 999 keys.
            androidx.collection.ArrayMap<String, CachedMediaItem> chunk = new androidx.collection.ArrayMap<>(999);
            int size = mediaByKey.size();
            int chunkCount = 0;
            int index = 0;

            while(true) {
               while(index < size) {
                  // Chunk values are fresh null placeholders, not the caller's values.
                  chunk.put(mediaByKey.keyAt(index), null);
                  ++index;
                  ++chunkCount;
                  if (chunkCount == 999) {
                     this.loadMediaBundles(chunk);
                     // The recursive call replaces values inside the chunk, not inside mediaByKey,
                     // so the results must be copied back with putAll. Every copied key already
                     // exists in mediaByKey, so only values change and the positions that keyAt
                     // walks stay the same. Example: 1200 keys become a copy-back of 999 entries,
                     // then one of 201.
                     mediaByKey.putAll((java.util.Map) chunk);
                     chunkCount = 0;
                     chunk = new androidx.collection.ArrayMap<>(999);
                  }
               }

               if (chunkCount > 0) {
                  this.loadMediaBundles(chunk);
                  mediaByKey.putAll((java.util.Map) chunk);
               }

               return;
            }
         } else {
            StringBuilder builder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
            int count = mediaByKey.size();
            // One placeholder per key, and the acquire count matches it.
            StringUtil.appendPlaceholders(builder, count);
            builder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
            Iterator iterator = keySet.iterator();
            int argIndex = 1;

            // Keys are bound from index 1 in key-set order before the query runs.
            while(iterator.hasNext()) {
               String key = (String)iterator.next();
               if (key == null) {
                  query.bindNull(argIndex);
               } else {
                  query.bindString(argIndex, key);
               }

               ++argIndex;
            }

            Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);

            try {
               int mediaKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "mediaKey");
               // With no mediaKey column, every entry keeps its null placeholder.
               if (mediaKeyIndex == -1) {
                  return;
               }

               while(cursor.moveToNext()) {
                  if (!cursor.isNull(mediaKeyIndex)) {
                     String mediaKey = cursor.getString(mediaKeyIndex);
                     // containsKey is used rather than a get-based test because the placeholder
                     // values are null. A null check on get would treat every key as absent.
                     if (mediaByKey.containsKey(mediaKey)) {
                        String key;
                        // Columns 0 to 6 are read by position in the order of the SELECT list.
                        if (cursor.isNull(0)) {
                           key = null;
                        } else {
                           key = cursor.getString(0);
                        }

                        String imageUrl;
                        if (cursor.isNull(1)) {
                           imageUrl = null;
                        } else {
                           imageUrl = cursor.getString(1);
                        }

                        String videoUrl;
                        if (cursor.isNull(2)) {
                           videoUrl = null;
                        } else {
                           videoUrl = cursor.getString(2);
                        }

                        String videoLocalUrl;
                        if (cursor.isNull(3)) {
                           videoLocalUrl = null;
                        } else {
                           videoLocalUrl = cursor.getString(3);
                        }

                        String sha256;
                        if (cursor.isNull(4)) {
                           sha256 = null;
                        } else {
                           sha256 = cursor.getString(4);
                        }

                        String audioUrl;
                        if (cursor.isNull(5)) {
                           audioUrl = null;
                        } else {
                           audioUrl = cursor.getString(5);
                        }

                        String audioLocalUrl;
                        if (cursor.isNull(6)) {
                           audioLocalUrl = null;
                        } else {
                           audioLocalUrl = cursor.getString(6);
                        }

                        // If two rows share a media key, the later row replaces the earlier item.
                        mediaByKey.put(mediaKey, new CachedMediaItem(key, imageUrl, videoUrl, videoLocalUrl, sha256, audioUrl, audioLocalUrl));
                     }
                  }
               }

               return;
            } finally {
               cursor.close();
            }
         }
      }
   }

   /**
    * Appends, for each question id key, the rows of questionnaire_question_options whose
    * question_id matches, to the caller's lists in place. An empty map runs no query.
    */
   public final void loadOptions(androidx.collection.ArrayMap<String, ArrayList<CachedOption>> optionsByQuestion) {
      java.util.Set keySet = (java.util.Set) optionsByQuestion.keySet();
      if (!keySet.isEmpty()) {
         // Splits the keys into chunks of at most 999 keys, like loadAnswers. The chunks carry the
         // caller's lists, so options appended in recursive calls need no copying back.
         if (optionsByQuestion.size() > 999) {
            // Load in chunks of at most 999 keys.
            androidx.collection.ArrayMap<String, ArrayList<CachedOption>> chunk = new androidx.collection.ArrayMap<>(999);
            int size = optionsByQuestion.size();
            int chunkCount = 0;
            int index = 0;

            while(true) {
               while(index < size) {
                  chunk.put(optionsByQuestion.keyAt(index), optionsByQuestion.valueAt(index));
                  ++index;
                  ++chunkCount;
                  if (chunkCount == 999) {
                     this.loadOptions(chunk);
                     chunkCount = 0;
                     chunk = new androidx.collection.ArrayMap<>(999);
                  }
               }

               if (chunkCount > 0) {
                  this.loadOptions(chunk);
               }

               return;
            }
         } else {
            // One placeholder per key in the IN list; the acquire count matches it.
            StringBuilder builder = new StringBuilder("SELECT `id`,`question_id`,`condition_id`,`position`,`text`,`value` FROM `questionnaire_question_options` WHERE `question_id` IN (");
            int count = optionsByQuestion.size();
            StringUtil.appendPlaceholders(builder, count);
            builder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
            Iterator iterator = keySet.iterator();
            int argIndex = 1;

            // Binds each key from index 1, then runs the query once the iterator is exhausted.
            while(true) {
               java.util.Iterator keyIterator = (java.util.Iterator) iterator;
               if (!keyIterator.hasNext()) {
                  Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);

                  try {
                     int questionIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "question_id");
                     // If the question_id column is missing, the lists are left unchanged.
                     if (questionIdIndex == -1) {
                        return;
                     }

                     while(cursor.moveToNext()) {
                        if (!cursor.isNull(questionIdIndex)) {
                           // Options for questions not in the map are skipped. Matches accumulate
                           // in cursor order, because the SQL has no ORDER BY.
                           ArrayList<CachedOption> options = optionsByQuestion.get(cursor.getString(questionIdIndex));
                           if (options != null) {
                              String id;
                              if (cursor.isNull(0)) {
                                 id = null;
                              } else {
                                 id = cursor.getString(0);
                              }

                              String questionId;
                              if (cursor.isNull(1)) {
                                 questionId = null;
                              } else {
                                 questionId = cursor.getString(1);
                              }

                              String conditionId;
                              if (cursor.isNull(2)) {
                                 conditionId = null;
                              } else {
                                 conditionId = cursor.getString(2);
                              }

                              // position and value are read as primitives with no null check.
                              int position = cursor.getInt(3);
                              String text;
                              if (cursor.isNull(4)) {
                                 text = null;
                              } else {
                                 text = cursor.getString(4);
                              }

                              double value = cursor.getDouble(5);
                              options.add(new CachedOption(id, questionId, conditionId, position, text, value));
                           }
                        }
                     }
                  } finally {
                     cursor.close();
                  }

                  return;
               }

               String key = (String)keyIterator.next();
               if (key == null) {
                  query.bindNull(argIndex);
               } else {
                  query.bindString(argIndex, key);
               }

               ++argIndex;
            }
         }
      }
   }

   /**
    * Appends one CachedQuestionBundle per row of questionnaire_questions whose group_id is a key,
    * filling the caller's lists in place. Before the bundles are built, it runs loadOptions and
    * loadAnswers for the question ids it finds. In this class it is called only from the three
    * group readers and from its own chunked recursion, so it always runs inside their
    * transactions.
    */
   public final void loadQuestions(androidx.collection.ArrayMap<String, ArrayList<CachedQuestionBundle>> questionsByGroup) {
      java.util.Set keySet = (java.util.Set) questionsByGroup.keySet();
      if (!keySet.isEmpty()) {
         // Splits the keys into chunks of at most 999 keys. The chunks hold the caller's lists, so
         // recursive appends reach the original map directly.
         if (questionsByGroup.size() > 999) {
            // Load in chunks of at most 999 keys.
            androidx.collection.ArrayMap<String, ArrayList<CachedQuestionBundle>> chunk = new androidx.collection.ArrayMap<>(999);
            int size = questionsByGroup.size();
            int chunkCount = 0;
            int index = 0;

            while(true) {
               while(index < size) {
                  chunk.put(questionsByGroup.keyAt(index), questionsByGroup.valueAt(index));
                  ++index;
                  ++chunkCount;
                  if (chunkCount == 999) {
                     this.loadQuestions(chunk);
                     chunk = new androidx.collection.ArrayMap<>(999);
                     chunkCount = 0;
                  }
               }

               if (chunkCount > 0) {
                  this.loadQuestions(chunk);
               }

               return;
            }
         } else {
            // The twelve columns are later read by position 0 to 11, so this column order is part
            // of the reading code.
            StringBuilder builder = new StringBuilder("SELECT `id`,`group_id`,`conditionId`,`questionKey`,`optional`,`position`,`text`,`type`,`minValue`,`maxValue`,`unit`,`specification` FROM `questionnaire_questions` WHERE `group_id` IN (");
            int count = questionsByGroup.size();
            StringUtil.appendPlaceholders(builder, count);
            builder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
            Iterator iterator = keySet.iterator();
            int argIndex = 1;

            // Binds the group ids from index 1 in key-set order.
            while(iterator.hasNext()) {
               String key = (String)iterator.next();
               if (key == null) {
                  query.bindNull(argIndex);
               } else {
                  query.bindString(argIndex, key);
               }

               ++argIndex;
            }

            Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, true, null);

            try {
               int groupIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "group_id");
               // Without a group_id column, no questions are added and the caller's lists stay
               // empty.
               if (groupIdIndex == -1) {
                  return;
               }

               // Options and answers are keyed by the question id in column 0.
               androidx.collection.ArrayMap<String, ArrayList<CachedOption>> optionsByQuestion = new androidx.collection.ArrayMap<>();
               androidx.collection.ArrayMap<String, ArrayList<CachedQuestionAnswer>> answersByQuestion = new androidx.collection.ArrayMap<>();

               // The first pass gives the option map and the answer map the same key set: one
               // empty list per distinct non-null question id.
               while(cursor.moveToNext()) {
                  if (!cursor.isNull(0)) {
                     String questionId = cursor.getString(0);
                     if (optionsByQuestion.get(questionId) == null) {
                        optionsByQuestion.put(questionId, new ArrayList<CachedOption>());
                     }
                  }

                  if (!cursor.isNull(0)) {
                     String questionId = cursor.getString(0);
                     if (answersByQuestion.get(questionId) == null) {
                        answersByQuestion.put(questionId, new ArrayList<CachedQuestionAnswer>());
                     }
                  }
               }

               // Rewinds so the building pass starts at the first question row again.
               cursor.moveToPosition(-1);
               // The options and answers must be loaded before the building pass, because each
               // bundle takes its lists from these two maps. Either call may split into 999-key
               // chunks itself.
               this.loadOptions(optionsByQuestion);
               this.loadAnswers(answersByQuestion);

               while(cursor.moveToNext()) {
                  if (!cursor.isNull(groupIdIndex)) {
                     // Questions whose group_id is not a key of the caller's map are skipped.
                     ArrayList<CachedQuestionBundle> questions = questionsByGroup.get(cursor.getString(groupIdIndex));
                     if (questions != null) {
                        CachedQuestion question;
                        // The question is null only when all twelve columns are NULL; otherwise
                        // its missing fields are nulls.
                        if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7) && cursor.isNull(8) && cursor.isNull(9) && cursor.isNull(10) && cursor.isNull(11)) {
                           question = null;
                        } else {
                           String id;
                           if (cursor.isNull(0)) {
                              id = null;
                           } else {
                              id = cursor.getString(0);
                           }

                           String groupId;
                           if (cursor.isNull(1)) {
                              groupId = null;
                           } else {
                              groupId = cursor.getString(1);
                           }

                           String conditionId;
                           if (cursor.isNull(2)) {
                              conditionId = null;
                           } else {
                              conditionId = cursor.getString(2);
                           }

                           String questionKey;
                           if (cursor.isNull(3)) {
                              questionKey = null;
                           } else {
                              questionKey = cursor.getString(3);
                           }

                           boolean optional;
                           // The flag is stored as an integer, and any nonzero value counts as
                           // true. For example, 1 gives true and 0 gives false.
                           if (cursor.getInt(4) != 0) {
                              optional = true;
                           } else {
                              optional = false;
                           }

                           int position = cursor.getInt(5);
                           String text;
                           if (cursor.isNull(6)) {
                              text = null;
                           } else {
                              text = cursor.getString(6);
                           }

                           // type is read as a raw int and is not mapped to anything here.
                           int type = cursor.getInt(7);
                           Double minValue;
                           // minValue and maxValue stay null when their columns are NULL, instead
                           // of becoming 0.0.
                           if (cursor.isNull(8)) {
                              minValue = null;
                           } else {
                              minValue = Double.valueOf(cursor.getDouble(8));
                           }

                           Double maxValue;
                           if (cursor.isNull(9)) {
                              maxValue = null;
                           } else {
                              maxValue = Double.valueOf(cursor.getDouble(9));
                           }

                           String unit;
                           if (cursor.isNull(10)) {
                              unit = null;
                           } else {
                              unit = cursor.getString(10);
                           }

                           String specification;
                           if (cursor.isNull(11)) {
                              specification = null;
                           } else {
                              specification = cursor.getString(11);
                           }

                           question = new CachedQuestion(id, groupId, conditionId, questionKey, optional, position, text, type, minValue, maxValue, unit, specification);
                        }

                        ArrayList<CachedOption> foundOptions;
                        // A question with a null id gets empty option and answer lists rather than
                        // null ones.
                        if (!cursor.isNull(0)) {
                           foundOptions = optionsByQuestion.get(cursor.getString(0));
                        } else {
                           foundOptions = null;
                        }

                        ArrayList<CachedOption> options = foundOptions;
                        if (foundOptions == null) {
                           options = new ArrayList<>();
                        }

                        ArrayList<CachedQuestionAnswer> foundAnswers;
                        if (!cursor.isNull(0)) {
                           foundAnswers = answersByQuestion.get(cursor.getString(0));
                        } else {
                           foundAnswers = null;
                        }

                        ArrayList<CachedQuestionAnswer> answers = foundAnswers;
                        if (foundAnswers == null) {
                           answers = new ArrayList<>();
                        }

                        // Questions are appended in cursor order. The SQL has no ORDER BY, so any
                        // ordering by position is left to whoever reads the lists.
                        questions.add(new CachedQuestionBundle(question, options, answers));
                     }
                  }
               }
            } finally {
               // Closing in finally also covers the early return taken when group_id is missing.
               cursor.close();
            }

         }
      }
   }
}
