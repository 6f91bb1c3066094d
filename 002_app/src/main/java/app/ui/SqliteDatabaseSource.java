/*
 * Supplies the SQLiteDatabase held by a DatabaseHolder to DatabaseProvider users, reading the
 * holder's field on every call rather than caching it.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

public final class SqliteDatabaseSource implements DatabaseProvider {
    public final DatabaseHolder holder;

    public SqliteDatabaseSource(final DatabaseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return holder.database;
    }
}
