/*
 * Trims each message thread down to about a fixed count of newest messages, as a background task.
 * A read query first finds threads whose filtered message count exceeds the limit. Then, inside
 * one transaction on a database acquired from the disk IO, each thread's cutoff is taken as the
 * timestamp at offset limit in newest-first order, and older messages are deleted. SQLite or
 * illegal-state errors skip marking the transaction successful and are reported to the accessor,
 * and the database is released in every case.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;

import com.dalnera.direct.store.impl.sqlite.DirectSQLiteDiskIO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrimOldMessagesTask extends BaseTask {
    public final DirectSQLiteDiskIO diskIO;
    public final long messageLimit;

    public TrimOldMessagesTask(DirectSQLiteDiskIO diskIO, long messageLimit) {
        super(1358492001, 4, false);
        this.diskIO = diskIO;
        this.messageLimit = messageLimit;
    }

    @Override
    public void run() {
        DirectSQLiteDiskIO io = diskIO;
        // The long limit is narrowed to int and used both in the HAVING count and as the OFFSET.
        int limit = (int) messageLimit;
        DirectDatabaseAccessor accessor = DirectDatabase.ACCESSOR;
        if (accessor.isUnavailable()) {
            return;
        }
        MessageFilter filter = MessageFilters.forSession(io.session);
        List threadIds;
        DirectDatabase directDatabase;
        SQLiteDatabase database;
        if (!accessor.isUnavailable() && (directDatabase = accessor.get()) != null
                && (database = directDatabase.database) != null) {
            Cursor cursor = null;
            try {
                // Threads holding more messages than the limit
                cursor = database.rawQuery(StringConcat.concatWithInt("SELECT thread_id FROM ", "messages", " WHERE ",
                        filter.whereClause(), " GROUP BY thread_id HAVING COUNT(*) > ", limit), null);
                ArrayList found = CollectionUtils4.newArrayList();
                threadIds = found;
                while (cursor.moveToNext()) {
                    String threadId = cursor.getString(0);
                    // Null thread IDs are dropped, so the later replace call on each ID never sees
                    // null.
                    if (threadId != null) {
                        found.add(threadId);
                    }
                }
                found.size();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            threadIds = EmptyList2.INSTANCE;
        }
        if (threadIds.isEmpty()) {
            return;
        }
        SystemClock.uptimeMillis();
        SQLiteDatabase writableDatabase = DiskIODatabases.acquire(io);
        if (writableDatabase == null) {
            return;
        }
        try {
            SQLiteTransactions.begin(writableDatabase, -30854148);
            Iterator iterator = threadIds.iterator();
            while (iterator.hasNext()) {
                String threadId = CollectionUtils4.nextString(iterator);
                // Single quotes are doubled because the ID is spliced into SQL string literals.
                String escapedThreadId = threadId.replace("'", "''");
                long cutoffTimestamp;
                Cursor cursor = null;
                try {
                    String whereClause = filter.whereClause();
                    // Timestamp of the newest message beyond the limit
                    cursor = writableDatabase.rawQuery(StringBuilders.finishWithInt("' ORDER BY timestamp DESC LIMIT 1 OFFSET ",
                            CollectionUtils4.concatToBuilder("SELECT timestamp FROM ", "messages").append(" WHERE ").append(whereClause)
                            .append(" AND thread_id=='").append(escapedThreadId), limit), null);
                    // No row at that offset means the thread no longer exceeds the limit, so it is
                    // skipped; continue still runs the finally that closes the cursor.
                    if (!cursor.moveToFirst()) {
                        continue;
                    }
                    cutoffTimestamp = cursor.getLong(0);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // For example, with limit 3 and timestamps 50, 40, 30, 20, 10, OFFSET 3 gives 20,
                // and deleting timestamp < 20 removes only 10, keeping four rows. Messages that
                // share the cutoff timestamp all survive.
                filter.delete(MessageFilter.and(filter.whereClause(),
                        StringConcat.concatThree("thread_id=='", escapedThreadId, "'"),
                        StringConcat.concatWithLong("timestamp < ", cutoffTimestamp)));
            }
            // Reached only after every thread is processed, so any exception leaves the
            // transaction unmarked.
            writableDatabase.setTransactionSuccessful();
        } catch (SQLiteException | IllegalStateException e) {
            accessor.handleError();
        } finally {
            DiskIODatabases.release(writableDatabase);
        }
        SystemClock.uptimeMillis();
    }
}
