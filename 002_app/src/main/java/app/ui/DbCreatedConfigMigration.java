/*
 * Schema step that creates the db_created_config table, keyed by user_id, when onUpgrade receives
 * a version below 11. IF NOT EXISTS makes the statement a no-op if the table is already there.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

public final class DbCreatedConfigMigration implements SqlMigration {
    public DbCreatedConfigMigration() {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion) {
        Preconditions.requireNonNull(db);

        if (oldVersion < 11) {
            DatabaseTransactionHelper.mark(-135748493);
            db.execSQL("CREATE TABLE IF NOT EXISTS db_created_config(user_id TEXT PRIMARY KEY, value TEXT NOT NULL);");
            DatabaseTransactionHelper.mark(-327352165);
        }
    }

    public DbCreatedConfigMigration(int i) {}
}
