// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): its native library
// exists for Android devices only, so the app's calls hand on to the platform's SQLite here.
// The Room factory: it opens the database with the platform's SQLite, so the file is NOT
// encrypted; the passphrase is kept but cannot be applied.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
