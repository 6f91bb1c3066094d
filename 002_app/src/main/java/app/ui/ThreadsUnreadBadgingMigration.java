/*
 * Schema step that, for a version below 13, adds the is_unread_badging column to threads inside a
 * transaction, begun and ended through DatabaseTransactionHelper.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

public final class ThreadsUnreadBadgingMigration implements SqlMigration {
    public ThreadsUnreadBadgingMigration() {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int newVersion) {
        Preconditions.requireNonNull(db);

        if (newVersion < 13) {
            DatabaseTransactionHelper.beginTransaction(db, -438997195);
            try {
                DatabaseTransactionHelper.mark(-1629181557);
                db.execSQL("ALTER TABLE threads ADD COLUMN is_unread_badging INTEGER;");
                DatabaseTransactionHelper.mark(-1426290278);

                db.setTransactionSuccessful();
            } catch (Throwable e) {
                // A failed ALTER skips setTransactionSuccessful. The transaction is still ended
                // here and the error is rethrown, so the normal end below is not reached.
                DatabaseTransactionHelper.endTransaction(db, -126009451);
                throw e;
            }
            DatabaseTransactionHelper.endTransaction(db, 1855093455);
        }
    }

    public ThreadsUnreadBadgingMigration(int i) {}
}
