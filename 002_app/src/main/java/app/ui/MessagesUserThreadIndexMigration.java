/*
 * Schema step that, for a version below 15, adds an index on messages over user_id, thread_id and
 * timestamp descending. IF NOT EXISTS turns a repeated run into a no-op.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

public final class MessagesUserThreadIndexMigration implements SqlMigration {
    public MessagesUserThreadIndexMigration() {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int newVersion) {
        Preconditions.requireNonNull(db);

        if (newVersion < 15) {
            DatabaseTransactionHelper.mark(-831889907);
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_messages_user_thread_ts " +
                    "ON messages (user_id, thread_id, timestamp DESC);");
            DatabaseTransactionHelper.mark(-400515566);
        }
    }

    public MessagesUserThreadIndexMigration(int i) {}
}
