/*
 * Session navigation log row, plus a helper that binds its fields to a prepared SQL statement.
 */
package app.ui;

public final class SessionLogRow {
    public long endMs;
    public long durationMs;
    public String targetSurface;
    public String referrer;
    public String previousSurface;
    public String entryPoint;
    public long startMs;
    public String source;
    public String detail;
    public long firstSeenMs;
    public int eventCount;

    public static void bindValues(SqlStatement2 statement, SessionLogRow row, String rowKey) {
        // Indexes are 1-based and positional, so this order must match the statement's column
        // list; the row key is passed in separately and is not stored on the row.
        statement.bindString(1, rowKey);
        statement.bindString(2, row.targetSurface);
        statement.bindString(3, row.entryPoint);
        statement.bindString(4, row.previousSurface);
        statement.bindLong(5, row.startMs);
        statement.bindLong(6, row.endMs);
        statement.bindLong(7, row.durationMs);
        statement.bindLong(8, row.firstSeenMs);
        statement.bindLong(9, row.eventCount);
        String referrer = row.referrer;
        // Only referrer gets an explicit NULL bind; the other strings are bound as they are.
        if (referrer == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, referrer);
        }
    }
}
