/*
 * Schema step that, for a version below 14, adds the is_ad_thread and custom_folder_id columns to
 * threads inside one transaction, begun and ended through DatabaseTransactionHelper.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

public final class ThreadsAdFolderMigration implements SqlMigration {
    public ThreadsAdFolderMigration() {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int newVersion) {
        Preconditions.requireNonNull(db);

        if (newVersion < 14) {
            DatabaseTransactionHelper.beginTransaction(db, -2020194755);
            try {
                DatabaseTransactionHelper.mark(-271479491);
                db.execSQL("ALTER TABLE threads ADD COLUMN is_ad_thread INTEGER;");
                DatabaseTransactionHelper.mark(568456594);

                DatabaseTransactionHelper.mark(-807287134);
                db.execSQL("ALTER TABLE threads ADD COLUMN custom_folder_id TEXT;");
                DatabaseTransactionHelper.mark(-1029422851);

                // Reached only after both ALTER statements succeed. If either one throws, this
                // line is skipped, and the catch ends the transaction before rethrowing.
                db.setTransactionSuccessful();
            } catch (Throwable e) {
                DatabaseTransactionHelper.endTransaction(db, 899657795);
                throw e;
            }
            DatabaseTransactionHelper.endTransaction(db, -504153547);
        }
    }

    public ThreadsAdFolderMigration(int i) {}
}
