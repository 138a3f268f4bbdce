/*
 * Dagger factory that builds one of several app objects, chosen by an integer type fixed at
 * construction, from three injected providers. Type 0 opens the app's Room database under
 * SQLCipher: it derives a passphrase, probes whether an existing database file is still plaintext,
 * encrypts such a file in place, then builds Room with the key, a chain of schema migrations and a
 * callback that clears checkup settings on destructive migration. The other types read the three
 * providers and pass their values to a use case or view model constructor. Any throwable from any
 * branch leaves get() unchanged through sneakyThrow.
 */
package app.database;

import android.content.Context;

import app.challenges.data.CheckupSettings;
import app.database.migrations.AppDatabaseMigrations;
import app.security.PasswordGenerator;

import contest.store.ContestRemoteService;
import contest.store.ContestItemStore;
import app.domain.challengechat.RefreshChallengeChatUseCase;
import app.challenge.usecase.ChallengeStreamUseCase;

import com.veldario.veldario.androidui.core.database.VeldarioDatabase;
import com.veldario.questionnaire.ui.overview.QuestionnaireOverviewViewModel;

import contestdata.ContestRepository;
import app.contest4.JoinContestUseCase;
import contestdata.ContestLocalDataSource;
import app.contest2.RequestOrFetchContestParticipationUseCase;
import contest.messages.PostContestMessageUseCase;
import contest3.ContestSuspendUseCase;
import repository.ItemRepository;
import app.refresh2.RefreshFeedItemsUseCase;
import app.datetime.DateFormatHelper;
import app.goal.usecase.GetGoalsStatisticsUseCase;
import app.goal.usecase.SyncGoalsUseCase;
import offerdomain.ObserveOffersUseCase;
import domain.offers.usecase.OfferCache;
import app.questionnaire2.DeleteQuestionnaireUseCase;
import app.questionnaire2.QuestionnaireStreamUseCase;
import app.questionnaire2.HourlyQuestionnaireSync;
import data.source.LocalDataStore;
import app.reward5.ObserveRewardListUseCase;
import servicelist.ObserveServicesUseCase;
import app.services.repository.ServicesRepository;
import app.media.StringProvider;
import app.refresh.SyncTimestampStore;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteStatement;
import net.sqlcipher.database.SupportFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class DatabaseProvider implements dagger.internal.Factory {
   /**
    * Selects the branch in get(); the static create methods set it to 2 through 12, and any value
    * without its own case falls to the default branch.
    */
   public final int type;
   /**
    * In every branch the three providers are read in this order and cast to that branch's fixed
    * dependency types, so wiring a provider of the wrong type fails with ClassCastException when
    * get() runs, not at construction.
    */
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;
   public final javax.inject.Provider thirdProvider;

   public DatabaseProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int type) {
      this.type = type;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   /**
    * Each create method only picks the type code; this one gives 10, so get() builds
    * ObserveServicesUseCase from a ServicesRepository, a StringProvider and the dispatchers.
    */
   public static DatabaseProvider createObserveServicesUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new DatabaseProvider(firstProvider, secondProvider, thirdProvider, 10);
   }

   public static DatabaseProvider createObserveOffersUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new DatabaseProvider(firstProvider, secondProvider, thirdProvider, 11);
   }

   /**
    * Type 12 has no case of its own and is served by the default branch.
    */
   public static DatabaseProvider createQuestionnaireOverviewViewModel(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new DatabaseProvider(firstProvider, secondProvider, thirdProvider, 12);
   }

   public static DatabaseProvider createChallengeStreamUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new DatabaseProvider(firstProvider, secondProvider, thirdProvider, 2);
   }

   public static DatabaseProvider createRefreshChallengeChatUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new DatabaseProvider(firstProvider, secondProvider, thirdProvider, 3);
   }

   public static DatabaseProvider createJoinContestUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new DatabaseProvider(firstProvider, secondProvider, thirdProvider, 4);
   }

   public static DatabaseProvider createPostContestMessageUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new DatabaseProvider(firstProvider, secondProvider, thirdProvider, 5);
   }

   public static DatabaseProvider createContestSuspendUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new DatabaseProvider(firstProvider, secondProvider, thirdProvider, 6);
   }

   public static DatabaseProvider createSyncGoalsUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new DatabaseProvider(firstProvider, secondProvider, thirdProvider, 7);
   }

   public static DatabaseProvider createGetGoalsStatisticsUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new DatabaseProvider(firstProvider, secondProvider, thirdProvider, 8);
   }

   public static DatabaseProvider createObserveRewardListUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new DatabaseProvider(firstProvider, secondProvider, thirdProvider, 9);
   }

   /**
    * Each call pulls every provider once and constructs a new object, so repeated calls on a
    * use-case type give distinct instances, and for type 0 each call repeats the file probe and
    * builds a new database instance.
    */
   @Override
   public Object get() {
      try {
         switch (this.type) {
            // Types 0 and 1 are reached only through the public constructor, since none of the
            // create methods above returns them.
            case 0: {
               // Here the providers yield the application context, the passphrase source and the
               // checkup settings that the destructive-migration callback clears.
               Context context = (Context) this.firstProvider.get();
               PasswordGenerator keyProvider = (PasswordGenerator) this.secondProvider.get();
               CheckupSettings checkupSettings = (CheckupSettings) this.thirdProvider.get();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "applicationContext");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyProvider, "keyProvider");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkupSettings, "checkupSettings");
               // SQLCipher's native libraries must be loaded before any of its database calls
               // below.
               SQLiteDatabase.loadLibs(context);
               // The same bytes both encrypt a plaintext file and open the database through Room,
               // so generate() must return the same value on every call or a file encrypted
               // earlier could not be opened later.
               byte[] passphrase = SQLiteDatabase.getBytes(keyProvider.generate());
               SQLiteDatabase.loadLibs(context);
               File databaseFile = context.getDatabasePath("veldario.db");
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(databaseFile, "ctxt.getDatabasePath(dbName)");
               // 1: no database file, 2: readable without a key (plaintext), 3: not readable without a key
               int state;
               // Opening with an empty key tells the cases apart: an unencrypted file opens and
               // reads, an encrypted one does not.
               if (databaseFile.exists()) {
                  SQLiteDatabase database = null;
                  try {
                     database = SQLiteDatabase.openDatabase(databaseFile.getAbsolutePath(), "", null, 1);
                     // Reading the version forces an actual read of the file, so an encrypted file
                     // fails by this point at the latest.
                     database.getVersion();
                     state = 2;
                  } catch (Exception e) {
                     state = 3;
                  } finally {
                     // The probe handle is closed before conversion or Room reopens the same file.
                     if (database != null) {
                        database.close();
                     }
                  }
               } else {
                  state = 1;
               }

               // Encrypts an existing plaintext database in place
               if (state == 2) {
                  kotlin.jvm.internal.Intrinsics.checkNotNull(passphrase);
                  // The file is checked again; if it vanished since the probe,
                  // FileNotFoundException leaves get() through the catch at the end.
                  File plainFile = context.getDatabasePath("veldario.db");
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(plainFile, "ctxt.getDatabasePath(dbName)");
                  SQLiteDatabase.loadLibs(context);
                  if (!plainFile.exists()) {
                     throw new FileNotFoundException(plainFile.getAbsolutePath() + " not found");
                  }

                  // The encrypted copy is built in a temporary file in the cache directory, so the
                  // original stays intact until the export has finished.
                  File newFile = File.createTempFile("sqlcipherutils", "tmp", context.getCacheDir());
                  SQLiteDatabase db = SQLiteDatabase.openDatabase(plainFile.getAbsolutePath(), "", null, 0);
                  // The plaintext schema version is captured before conversion and written back
                  // after the export, so Room sees the same version on the encrypted file and
                  // picks the matching migrations.
                  int version = db.getVersion();
                  db.close();
                  // Opening the temporary file with the passphrase creates an empty encrypted
                  // database that becomes the export target.
                  db = SQLiteDatabase.openDatabase(newFile.getAbsolutePath(), passphrase, null, 0, null, null);
                  // The empty KEY attaches the original file unencrypted; its path is bound as a
                  // parameter rather than pasted into the SQL text.
                  SQLiteStatement statement = db.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''");
                  boolean converted = false;
                  try {
                     statement.bindString(1, plainFile.getAbsolutePath());
                     statement.execute();
                     // sqlcipher_export copies the schema and rows of the attached plaintext
                     // database into the encrypted main database.
                     db.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')");
                     db.rawExecSQL("DETACH DATABASE plaintext");
                     db.setVersion(version);
                     // Set only after every step succeeded, so the finally block can tell a
                     // complete copy from a partial one.
                     converted = true;
                  } finally {
                     // Closed on every path; a failed export also removes its temporary file.
                     statement.close();
                     db.close();
                     if (!converted) {
                        newFile.delete();
                     }
                  }
                  // Reached only when no exception escaped the conversion; the plaintext file is
                  // then replaced by the encrypted copy under the original name, which Room opens
                  // next.
                  plainFile.delete();
                  newFile.renameTo(plainFile);
               }

               // Reached in all three states: a missing file (state 1) is created encrypted, and a
               // converted or already encrypted file is opened with the passphrase.
               RoomDatabase.Builder builder = Room.databaseBuilder(context, VeldarioDatabase.class, "veldario.db");
               kotlin.jvm.internal.Intrinsics.checkNotNull(passphrase);
               // SupportFactory makes Room open the database through SQLCipher using the
               // passphrase.
               builder.openHelperFactory(new SupportFactory(passphrase));
               // Migrations run one version step at a time; a stored version of 170, for example,
               // is carried through 170_171 and each following step up to 217_218.
               builder.addMigrations(AppDatabaseMigrations.MIGRATION_156_157, AppDatabaseMigrations.MIGRATION_157_158, AppDatabaseMigrations.MIGRATION_158_159, AppDatabaseMigrations.MIGRATION_159_160, AppDatabaseMigrations.MIGRATION_160_161, AppDatabaseMigrations.MIGRATION_161_162, AppDatabaseMigrations.MIGRATION_162_163, AppDatabaseMigrations.MIGRATION_163_164, AppDatabaseMigrations.MIGRATION_164_165, AppDatabaseMigrations.MIGRATION_165_166, AppDatabaseMigrations.MIGRATION_166_167, AppDatabaseMigrations.MIGRATION_167_168, AppDatabaseMigrations.MIGRATION_168_169, AppDatabaseMigrations.MIGRATION_169_170, AppDatabaseMigrations.MIGRATION_170_171, AppDatabaseMigrations.MIGRATION_171_172, AppDatabaseMigrations.MIGRATION_172_173, AppDatabaseMigrations.MIGRATION_173_174, AppDatabaseMigrations.MIGRATION_174_175, AppDatabaseMigrations.MIGRATION_175_176, AppDatabaseMigrations.MIGRATION_176_177, AppDatabaseMigrations.MIGRATION_177_178, AppDatabaseMigrations.MIGRATION_178_179, AppDatabaseMigrations.MIGRATION_179_180, AppDatabaseMigrations.MIGRATION_180_181, AppDatabaseMigrations.MIGRATION_181_182, AppDatabaseMigrations.MIGRATION_182_183, AppDatabaseMigrations.MIGRATION_183_184, AppDatabaseMigrations.MIGRATION_184_185, AppDatabaseMigrations.MIGRATION_185_186, AppDatabaseMigrations.MIGRATION_186_187, AppDatabaseMigrations.MIGRATION_187_188, AppDatabaseMigrations.MIGRATION_188_189, AppDatabaseMigrations.MIGRATION_189_190, AppDatabaseMigrations.MIGRATION_190_191, AppDatabaseMigrations.MIGRATION_191_192, AppDatabaseMigrations.MIGRATION_192_193, AppDatabaseMigrations.MIGRATION_193_194, AppDatabaseMigrations.MIGRATION_194_195, AppDatabaseMigrations.MIGRATION_195_196, AppDatabaseMigrations.MIGRATION_196_197, AppDatabaseMigrations.MIGRATION_197_198, AppDatabaseMigrations.MIGRATION_198_199, AppDatabaseMigrations.MIGRATION_199_200, AppDatabaseMigrations.MIGRATION_200_201, AppDatabaseMigrations.MIGRATION_201_202, AppDatabaseMigrations.MIGRATION_202_203, AppDatabaseMigrations.MIGRATION_203_204, AppDatabaseMigrations.MIGRATION_204_205, AppDatabaseMigrations.MIGRATION_205_206, AppDatabaseMigrations.MIGRATION_206_207, AppDatabaseMigrations.MIGRATION_207_208, AppDatabaseMigrations.MIGRATION_208_209, AppDatabaseMigrations.MIGRATION_209_210, AppDatabaseMigrations.MIGRATION_210_211, AppDatabaseMigrations.MIGRATION_211_212, AppDatabaseMigrations.MIGRATION_212_213, AppDatabaseMigrations.MIGRATION_213_214, AppDatabaseMigrations.MIGRATION_214_215, AppDatabaseMigrations.MIGRATION_215_216, AppDatabaseMigrations.MIGRATION_216_217, AppDatabaseMigrations.MIGRATION_217_218);
               // When no registered path covers the stored version, Room drops and recreates the
               // tables instead of failing, and the stored data is lost.
               builder.fallbackToDestructiveMigration();
               // The callback ties that rebuild to checkupSettings by clearing the settings
               // whenever a destructive migration happens.
               DatabaseCheckupCallback callback = new DatabaseCheckupCallback(checkupSettings);
               builder.addCallback(callback);
               return (VeldarioDatabase) builder.build();
            }
            case 1: {
               ItemRepository itemRepository = (ItemRepository) this.firstProvider.get();
               SyncTimestampStore syncTimestampStore = (SyncTimestampStore) this.secondProvider.get();
               app.coroutines.AppCoroutineDispatchers contentRepository = (app.coroutines.AppCoroutineDispatchers) this.thirdProvider.get();
               return new RefreshFeedItemsUseCase(itemRepository, syncTimestampStore, contentRepository);
            }
            case 2: {
               ContestItemStore challengeRepository = (ContestItemStore) this.firstProvider.get();
               DateFormatHelper secondDependency = (DateFormatHelper) this.secondProvider.get();
               app.coroutines.AppCoroutineDispatchers thirdDependency = (app.coroutines.AppCoroutineDispatchers) this.thirdProvider.get();
               return new ChallengeStreamUseCase(challengeRepository, secondDependency, thirdDependency);
            }
            case 3: {
               ContestItemStore challengeRepository = (ContestItemStore) this.firstProvider.get();
               ContestRemoteService chatRepository = (ContestRemoteService) this.secondProvider.get();
               app.coroutines.AppCoroutineDispatchers thirdDependency = (app.coroutines.AppCoroutineDispatchers) this.thirdProvider.get();
               return new RefreshChallengeChatUseCase(challengeRepository, chatRepository, thirdDependency);
            }
            case 4: {
               // A factory from createJoinContestUseCase must receive a content repository, a
               // ContestSuspendUseCase and dispatchers in exactly this provider order.
               app.repository2.ContentRepository contestRepository = (app.repository2.ContentRepository) this.firstProvider.get();
               ContestSuspendUseCase contestSuspendUseCase = (ContestSuspendUseCase) this.secondProvider.get();
               app.coroutines.AppCoroutineDispatchers thirdDependency = (app.coroutines.AppCoroutineDispatchers) this.thirdProvider.get();
               return new JoinContestUseCase(contestRepository, contestSuspendUseCase, thirdDependency);
            }
            case 5: {
               app.repository2.ContentRepository contestRepository = (app.repository2.ContentRepository) this.firstProvider.get();
               RequestOrFetchContestParticipationUseCase messageRepository = (RequestOrFetchContestParticipationUseCase) this.secondProvider.get();
               app.coroutines.AppCoroutineDispatchers thirdDependency = (app.coroutines.AppCoroutineDispatchers) this.thirdProvider.get();
               return new PostContestMessageUseCase(contestRepository, messageRepository, thirdDependency);
            }
            case 6: {
               app.repository2.ContentRepository contestRepository = (app.repository2.ContentRepository) this.firstProvider.get();
               ContestLocalDataSource localDataSource = (ContestLocalDataSource) this.secondProvider.get();
               app.coroutines.AppCoroutineDispatchers thirdDependency = (app.coroutines.AppCoroutineDispatchers) this.thirdProvider.get();
               return new ContestSuspendUseCase(contestRepository, thirdDependency);
            }
            case 7: {
               app.coroutines.AppCoroutineDispatchers goalRepository = (app.coroutines.AppCoroutineDispatchers) this.firstProvider.get();
               contestdata.ContestLocalDataSource secondDependency = (contestdata.ContestLocalDataSource) this.secondProvider.get();
               contestdata.ContestItemDataSource thirdDependency = (contestdata.ContestItemDataSource) this.thirdProvider.get();
               return new SyncGoalsUseCase(goalRepository, secondDependency, thirdDependency);
            }
            case 8: {
               contestdata.ContestRepository firstDependency = (contestdata.ContestRepository) this.firstProvider.get();
               DateFormatHelper localDataSource = (DateFormatHelper) this.secondProvider.get();
               app.coroutines.AppCoroutineDispatchers remoteDataSource = (app.coroutines.AppCoroutineDispatchers) this.thirdProvider.get();
               return new GetGoalsStatisticsUseCase(firstDependency, localDataSource, remoteDataSource);
            }
            case 9: {
               LocalDataStore rewardRepository = (LocalDataStore) this.firstProvider.get();
               app.reward5.RewardValidator rewardValidator = (app.reward5.RewardValidator) this.secondProvider.get();
               app.coroutines.AppCoroutineDispatchers thirdDependency = (app.coroutines.AppCoroutineDispatchers) this.thirdProvider.get();
               return new ObserveRewardListUseCase(rewardRepository, rewardValidator, thirdDependency);
            }
            case 10: {
               ServicesRepository servicesRepository = (ServicesRepository) this.firstProvider.get();
               StringProvider stringProvider = (StringProvider) this.secondProvider.get();
               app.coroutines.AppCoroutineDispatchers thirdDependency = (app.coroutines.AppCoroutineDispatchers) this.thirdProvider.get();
               return new ObserveServicesUseCase(servicesRepository, stringProvider, thirdDependency);
            }
            case 11: {
               ServicesRepository offerRepository = (ServicesRepository) this.firstProvider.get();
               OfferCache offerCache = (OfferCache) this.secondProvider.get();
               app.coroutines.AppCoroutineDispatchers thirdDependency = (app.coroutines.AppCoroutineDispatchers) this.thirdProvider.get();
               return new ObserveOffersUseCase(offerRepository, offerCache, thirdDependency);
            }
            // Serves type 12 and any other value without a case, building the questionnaire
            // overview view model from its stream, delete and hourly sync use cases.
            default: {
               QuestionnaireStreamUseCase streamUseCase = (QuestionnaireStreamUseCase) this.firstProvider.get();
               DeleteQuestionnaireUseCase deleteUseCase = (DeleteQuestionnaireUseCase) this.secondProvider.get();
               HourlyQuestionnaireSync submitUseCase = (HourlyQuestionnaireSync) this.thirdProvider.get();
               return new QuestionnaireOverviewViewModel(streamUseCase, deleteUseCase, submitUseCase);
            }
         }
      } catch (Throwable thrown) {
         // Catches everything, including checked exceptions such as FileNotFoundException or the
         // IOException from createTempFile, and throws it unchanged; the throw keyword only
         // satisfies the compiler, since sneakyThrow never returns.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from get(), which declares none.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is wrapped or converted at runtime; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
