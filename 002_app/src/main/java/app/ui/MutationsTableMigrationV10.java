/*
 * Schema step for versions below 10 that recreates the mutations table, with an autoincrement _id,
 * a nullable user_id, and non-null mutation_type and mutation columns. Traced by version: 9 runs
 * the drop and then the create, so rows held then are lost; 8 or lower runs only the create; 10
 * and above does nothing.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

public final class MutationsTableMigrationV10 implements SqlMigration {
    public MutationsTableMigrationV10() {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int newVersion) {
        Preconditions.requireNonNull(db);

        if (newVersion < 10) {
            // At version 9 the mutations table already exists, so it is dropped before being recreated.
            if (newVersion == 9) {
                DatabaseTransactionHelper.mark(2038993786);
                db.execSQL("DROP TABLE IF EXISTS mutations;");
                DatabaseTransactionHelper.mark(-935796573);
            }

            DatabaseTransactionHelper.mark(1940931934);
            db.execSQL("CREATE TABLE IF NOT EXISTS mutations(_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, mutation_type TEXT NOT NULL, mutation TEXT NOT NULL);");
            DatabaseTransactionHelper.mark(-1992058059);
        }
    }

    public MutationsTableMigrationV10(int i) {}
}
