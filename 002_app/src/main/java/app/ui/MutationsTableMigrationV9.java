/*
 * Schema step that, for a version below 9, creates the mutations table with the same columns as
 * MutationsTableMigrationV10. IF NOT EXISTS leaves an existing table untouched.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

public final class MutationsTableMigrationV9 implements SqlMigration {
    public MutationsTableMigrationV9() {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int newVersion) {
        Preconditions.requireNonNull(db);

        if (newVersion < 9) {
            DatabaseTransactionHelper.mark(1733234997);
            db.execSQL("CREATE TABLE IF NOT EXISTS mutations(_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, mutation_type TEXT NOT NULL, mutation TEXT NOT NULL);");
            DatabaseTransactionHelper.mark(-372038904);
        }
    }

    public MutationsTableMigrationV9(int i) {}
}
