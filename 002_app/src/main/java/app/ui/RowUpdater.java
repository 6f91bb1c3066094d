/*
 * Runs one parameterized UPDATE on the database passed to invoke, chosen by kind. Kind 0 sets an
 * imported audio row's display name and last-used time, and any other kind marks one closed
 * screen-time interval as synced. Both bind label, lastUsedMs and itemId to placeholders 1 to 3 in
 * that order, step once, and close the statement whether the step succeeds or fails.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowUpdater implements BinaryInvoker, Function1 {
    public final int kind;
    public final String label;
    public final long lastUsedMs;
    public final String itemId;

    public RowUpdater(long lastUsedMs, String label, int kind, String itemId) {
        this.kind = kind;
        this.label = label;
        this.lastUsedMs = lastUsedMs;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            String label = this.label;
            long lastUsedMs = this.lastUsedMs;
            String itemId = this.itemId;
            Database2 database = (Database2) input;
            Statement statement;
            Throwable e;
            // Non-zero kinds return null, while kind 0 returns Unit, so callers get different
            // results from the two branches.
            if (kind != 0) {
                java.lang.String sql;
                // Here label is matched against tag, lastUsedMs against start_walltime_millis and
                // itemId against time_epoch_id. Only rows with is_open = 0 change.
                sql = "\n      UPDATE screen_time_v3_intervals SET is_synced = 1\n      WHERE tag = ? AND start_walltime_millis = ?\n        AND time_epoch_id = ? AND is_open = 0\n      ";
                statement = database.compileStatement(sql);
                try {
                    statement.bindString(1, label);
                    statement.bindLong(2, lastUsedMs);
                    statement.bindString(3, itemId);
                    statement.moveToNext();
                } catch (Throwable caught) {
                    e = caught;
                    statement.close();
                    throw rethrow(e);
                }
                statement.close();
                return null;
            }
            // Kind 0 updates the row whose id equals itemId. If no row has that id, nothing is
            // updated.
            java.lang.String sql = "UPDATE imported_audio SET display_name = ?, last_used_time_ms = ? WHERE id = ?";
            statement = database.compileStatement(sql);
            Unit unit;
            try {
                statement.bindString(1, label);
                statement.bindLong(2, lastUsedMs);
                statement.bindString(3, itemId);
                statement.moveToNext();
                unit = Unit.INSTANCE;
            } catch (Throwable caught) {
                e = caught;
                statement.close();
                throw rethrow(e);
            }
            statement.close();
            return unit;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The same rethrow helper passes checked Throwables out unchanged through the Function1
     * signature.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
