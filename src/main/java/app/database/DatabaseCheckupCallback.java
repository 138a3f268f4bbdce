/*
 * Room callback that keeps a CheckupSettings and calls its clear() whenever Room drops and
 * recreates the database through a destructive migration.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.challenges.data.CheckupSettings;

import androidx.room.RoomDatabase;

public final class DatabaseCheckupCallback extends RoomDatabase.Callback {
   public final CheckupSettings checkupSettings;

   public DatabaseCheckupCallback(CheckupSettings checkupSettings) {
      super();
      this.checkupSettings = checkupSettings;
   }

   // Resets the stored checkup settings whenever the database callback fires.
   @Override
   public void onDestructiveMigration(SupportSQLiteDatabase database) {
      this.checkupSettings.clear();
   }
}
