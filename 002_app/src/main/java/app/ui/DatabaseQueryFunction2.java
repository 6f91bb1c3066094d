/*
 * Bundles ten single-argument operations behind one Function1, chosen by caseIndex and all driven
 * by the one int limit. Cases 0 and 1 subtract limit from an entry's sort value. The rest cast the
 * argument to a DatabaseHandle, compile one SQL statement, bind limit and sometimes a fixed
 * string, and step it. Each of those closes its statement in a finally block, so it is released
 * even when binding or reading throws. Read cases resolve column indexes by name once, then build
 * one object per row into a new list; write cases step once and return Unit, null or the result of
 * LastInsertId.getLastInsertId.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DatabaseQueryFunction2 implements ActionTask9, Function1 {
    /**
     * Selects the branch in invoke: values 0 to 8 have their own case, and any other value,
     * negative ones included, runs the default interval cleanup.
     */
    public final int caseIndex;
    /**
     * Its meaning depends on the case: a value to subtract, a row cap for LIMIT, a sync_group_id,
     * or a config row id.
     */
    public final int limit;

    /**
     * The limit comes first here, the reverse of the field order, so callers must pass (limit,
     * caseIndex).
     */
    public DatabaseQueryFunction2(int limit, int caseIndex) {
        this.caseIndex = caseIndex;
        this.limit = limit;
    }

    // The case index picks a comparison or a database statement; the limit is the value it uses.
    @Override
    public final Object invoke(Object obj) {
        int limit = this.limit;
        switch (this.caseIndex) {
            case 0:
                // The result is positive when sortKey is above limit, zero when equal and negative
                // below, e.g. sortKey 7 with limit 3 gives 4.
                return Integer.valueOf(((RankedEntry) obj).sortKey - limit);
            case 1: {
                int[] orderValues = SortOrderTable.ORDER_VALUES;
                // Same subtraction as case 0, but on the sortOrder of an OrderedEntry; the
                // ORDER_VALUES read does not affect the result.
                return Integer.valueOf(((OrderedEntry) obj).sortOrder - limit);
            }
            case 2: {
                DatabaseHandle db = (DatabaseHandle) obj;
                // Trims session_history to its newest limit rows by session_start_time, e.g. limit
                // 20 with 25 rows deletes the 5 oldest; limit 0 empties the subquery and so
                // deletes every row.
                SqlStatement statement = db.compileStatement("\n    DELETE FROM session_history \n    WHERE id NOT IN (\n      SELECT id \n      FROM session_history \n      ORDER BY session_start_time DESC \n      LIMIT ?\n    )\n  ");
                try {
                    statement.bindLong(1, limit);
                    // A DELETE produces no rows, so one step runs it to completion.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                DatabaseHandle db = (DatabaseHandle) obj;
                // Reads only unseen rows (column_seen = 0) for the fixed surface FEED, newest
                // stored_time first, at most limit of them.
                SqlStatement statement = db.compileStatement("\n        SELECT *\n        FROM ads_cache\n        WHERE surface = ?\n        AND column_seen = 0\n        ORDER BY stored_time DESC\n        LIMIT ?\n      ");
                try {
                    statement.bindString(1, "FEED");
                    statement.bindLong(2, limit);
                    // Indexes are looked up once by name before the loop, so the row loop reads by
                    // position and does not depend on SELECT * column order.
                    int surfaceColumn = CursorColumns2.getColumnIndex(statement, "surface");
                    int dataColumn = CursorColumns2.getColumnIndex(statement, "data");
                    int storedTimeColumn = CursorColumns2.getColumnIndex(statement, "stored_time");
                    int inventorySourceColumn = CursorColumns2.getColumnIndex(statement, "column_inventory_source");
                    int seenColumn = CursorColumns2.getColumnIndex(statement, "column_seen");
                    int seenStateIdColumn = CursorColumns2.getColumnIndex(statement, "column_seen_state_id");
                    ArrayList rows = CollectionUtils4.newArrayList();
                    while (statement.step()) {
                        String surface = statement.getString(surfaceColumn);
                        byte[] data = statement.getBlob(dataColumn);
                        long storedTime = statement.getLong(storedTimeColumn);
                        String inventorySource = statement.getString(inventorySourceColumn);
                        // The stored int becomes a boolean through isNonZero, so any non-zero
                        // value, not only 1, counts as seen.
                        boolean seen = ModelHelpers.isNonZero(ModelHelpers.readIntField(statement, seenColumn));
                        // column_seen_state_id may be NULL; it is checked first so the entry gets
                        // a real null rather than a converted value.
                        String seenStateId = statement.isNull(seenStateIdColumn) ? null : statement.getString(seenStateIdColumn);
                        // The three fields that must be present are passed to validateFields
                        // before the entry is built; if it throws, the loop stops and the finally
                        // still closes the statement.
                        StringResolver2.validateFields(surface, data, inventorySource);
                        AdsCacheEntry entry = new AdsCacheEntry();
                        entry.surface = surface;
                        entry.data = data;
                        entry.storedTime = storedTime;
                        entry.columnInventorySource = inventorySource;
                        entry.seen = seen;
                        entry.seenStateId = seenStateId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        rows.add(entry);
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                DatabaseHandle db = (DatabaseHandle) obj;
                // Same read and mapping as case 3 but without the column_seen filter, so seen and
                // unseen FEED rows both come back.
                SqlStatement statement = db.compileStatement("\n        SELECT *\n        FROM ads_cache\n        WHERE surface = ?\n        ORDER BY stored_time DESC\n        LIMIT ?\n      ");
                try {
                    statement.bindString(1, "FEED");
                    statement.bindLong(2, limit);
                    int surfaceColumn = CursorColumns2.getColumnIndex(statement, "surface");
                    int dataColumn = CursorColumns2.getColumnIndex(statement, "data");
                    int storedTimeColumn = CursorColumns2.getColumnIndex(statement, "stored_time");
                    int inventorySourceColumn = CursorColumns2.getColumnIndex(statement, "column_inventory_source");
                    int seenColumn = CursorColumns2.getColumnIndex(statement, "column_seen");
                    int seenStateIdColumn = CursorColumns2.getColumnIndex(statement, "column_seen_state_id");
                    ArrayList rows = CollectionUtils4.newArrayList();
                    while (statement.step()) {
                        String surface = statement.getString(surfaceColumn);
                        byte[] data = statement.getBlob(dataColumn);
                        long storedTime = statement.getLong(storedTimeColumn);
                        String inventorySource = statement.getString(inventorySourceColumn);
                        boolean seen = ModelHelpers.isNonZero(ModelHelpers.readIntField(statement, seenColumn));
                        String seenStateId = statement.isNull(seenStateIdColumn) ? null : statement.getString(seenStateIdColumn);
                        StringResolver2.validateFields(surface, data, inventorySource);
                        AdsCacheEntry entry = new AdsCacheEntry();
                        entry.surface = surface;
                        entry.data = data;
                        entry.storedTime = storedTime;
                        entry.columnInventorySource = inventorySource;
                        entry.seen = seen;
                        entry.seenStateId = seenStateId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        rows.add(entry);
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                DatabaseHandle db = (DatabaseHandle) obj;
                // Returns every message of the limit threads with the latest activity, e.g. limit
                // 2 ranks threads by their MAX(timestamp) and returns all rows of the top two, so
                // the row count is not capped by limit.
                SqlStatement statement = db.compileStatement("SELECT * FROM mdcore_messages WHERE thread_id IN (SELECT thread_id FROM mdcore_messages GROUP BY thread_id ORDER BY MAX(timestamp) DESC LIMIT ?)");
                try {
                    statement.bindLong(1, limit);
                    int messageIdColumn = CursorColumns2.getColumnIndex(statement, "message_id");
                    int threadIdColumn = CursorColumns2.getColumnIndex(statement, "thread_id");
                    int timestampColumn = CursorColumns2.getColumnIndex(statement, "timestamp");
                    int offlineThreadingIdColumn = CursorColumns2.getColumnIndex(statement, "offline_threading_id");
                    int filterTagsColumn = CursorColumns2.getColumnIndex(statement, "filter_tags");
                    int dataColumn = CursorColumns2.getColumnIndex(statement, "data");
                    ArrayList rows = CollectionUtils4.newArrayList();
                    while (statement.step()) {
                        String messageId = statement.getString(messageIdColumn);
                        String threadId = statement.getString(threadIdColumn);
                        long timestamp = statement.getLong(timestampColumn);
                        String offlineThreadingId = statement.getString(offlineThreadingIdColumn);
                        String filterTags = statement.getString(filterTagsColumn);
                        byte[] data = statement.getBlob(dataColumn);
                        // Note the constructor order: offlineThreadingId, filterTags and data come
                        // before timestamp, not in column order.
                        rows.add(new MessageRecord(messageId, threadId, offlineThreadingId, filterTags, data, timestamp));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                DatabaseHandle db = (DatabaseHandle) obj;
                // Wrapping both sides in commas matches whole tags only: tags "work,pinned"
                // becomes ",work,pinned," and contains ",pinned,", while "unpinned" does not.
                // There is no LIMIT, so all matching threads are returned.
                SqlStatement statement = db.compileStatement("\n      SELECT * FROM mdcore_threads\n      WHERE sync_group_id = ?\n          AND instr(',' || tags || ',', ',' || ? || ',') > 0\n      ORDER BY last_activity_timestamp_ms DESC\n      ");
                try {
                    // Here limit is bound as the sync_group_id, not as a row count.
                    statement.bindLong(1, limit);
                    statement.bindString(2, "pinned");
                    int threadIdColumn = CursorColumns2.getColumnIndex(statement, "thread_id");
                    // Two of the long columns and the int column are named by string-table lookups
                    // rather than literals; they are read as int and long below and passed to
                    // ThreadRecord in that order.
                    int intColumn = CursorColumns2.getColumnIndex(statement, StringTable.getString(686));
                    int firstLongColumn = CursorColumns2.getColumnIndex(statement, StringTable2.getString(15));
                    int folderColumn = CursorColumns2.getColumnIndex(statement, "folder");
                    int tagsColumn = CursorColumns2.getColumnIndex(statement, "tags");
                    int secondLongColumn = CursorColumns2.getColumnIndex(statement, StringTable2.getString(62));
                    int dataColumn = CursorColumns2.getColumnIndex(statement, "data");
                    ArrayList rows = CollectionUtils4.newArrayList();
                    while (statement.step()) {
                        String threadId = statement.getString(threadIdColumn);
                        int intField = ModelHelpers.readIntField(statement, intColumn);
                        long firstLongField = statement.getLong(firstLongColumn);
                        String folder = statement.getString(folderColumn);
                        String tags = statement.getString(tagsColumn);
                        long secondLongField = statement.getLong(secondLongColumn);
                        byte[] data = statement.getBlob(dataColumn);
                        rows.add(new ThreadRecord(threadId, folder, tags, data, intField, firstLongField, secondLongField));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                DatabaseHandle db = (DatabaseHandle) obj;
                // Here limit is the id of the config row whose payload is read.
                SqlStatement statement = db.compileStatement("SELECT payload FROM screen_time_v3_config WHERE id = ?");
                try {
                    statement.bindLong(1, limit);
                    // The single-column result is handed to AppHelpers.getOptionalString, which
                    // does the stepping itself; the finally still closes the statement after it
                    // returns or throws.
                    return AppHelpers.getOptionalString(statement);
                } finally {
                    statement.close();
                }
            }
            case 8: {
                DatabaseHandle db = (DatabaseHandle) obj;
                // Removes the config row whose id equals limit; the case returns null rather than
                // a count.
                SqlStatement statement = db.compileStatement("DELETE FROM screen_time_v3_config WHERE id = ?");
                try {
                    statement.bindLong(1, limit);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            default: {
                DatabaseHandle db = (DatabaseHandle) obj;
                // Deletes up to limit closed intervals (is_open = 0), synced ones first and within
                // each group the oldest start first, e.g. limit 3 with two synced and five
                // unsynced closed rows removes both synced rows and the oldest unsynced one. Open
                // intervals are never touched.
                SqlStatement statement = db.compileStatement("\n      DELETE FROM screen_time_v3_intervals WHERE rowid IN (\n        SELECT rowid FROM screen_time_v3_intervals\n        WHERE is_open = 0\n        ORDER BY is_synced DESC, start_walltime_millis ASC\n        LIMIT ?\n      )\n      ");
                try {
                    statement.bindLong(1, limit);
                    statement.step();
                    // The value of LastInsertId.getLastInsertId is read on the same handle right
                    // after the delete, before the statement closes.
                    return LastInsertId.getLastInsertId(db);
                } finally {
                    statement.close();
                }
            }
        }
    }
}
