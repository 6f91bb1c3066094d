/*
 * Schema step that, for a version below 8, creates the session table with user_id as primary key
 * and a non-null value. IF NOT EXISTS skips an existing table.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

public final class SessionTableMigration implements SqlMigration {
    public SessionTableMigration() {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int newVersion) {
        Preconditions.requireNonNull(db);

        if (newVersion < 8) {
            DatabaseTransactionHelper.mark(2106886089);
            db.execSQL("CREATE TABLE IF NOT EXISTS session(user_id TEXT PRIMARY KEY, value TEXT NOT NULL);");
            DatabaseTransactionHelper.mark(1650786497);
        }
    }

    public SessionTableMigration(int i) {}
}
