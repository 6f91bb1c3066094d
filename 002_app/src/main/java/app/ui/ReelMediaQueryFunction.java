/*
 * Runs one of three SQLite operations on the DatabaseHandle passed to invoke, chosen by kind and
 * filtered by a time threshold and a row cap. Kind 0 maps quick_snap_media rows into
 * QuickSnapMediaRow objects. Kind 1 deletes user_reel_medias rows outside the newest set. Every
 * other kind reads that newest set as UserReelMediaRow objects. Each branch closes its statement
 * in a finally block, so it is released on both normal return and exception.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReelMediaQueryFunction implements ActionTask9, Function1 {
    public final int kind;
    /**
     * Compared with expires_at for kind 0 and with stored_time otherwise; only rows strictly
     * greater than it count.
     */
    public final long threshold;
    public final int limit;

    /**
     * Argument order is threshold, limit, kind, which differs from the field declaration order.
     */
    public ReelMediaQueryFunction(long threshold, int limit, int kind) {
        this.kind = kind;
        this.threshold = threshold;
        this.limit = limit;
    }

    // Kind 0 reads quick snap media, kind 1 prunes user reel medias, any other kind reads them.
    @Override
    public final Object invoke(Object obj) {
        long threshold = this.threshold;
        int limit = this.limit;
        switch (this.kind) {
            case 0: {
                DatabaseHandle db = (DatabaseHandle) obj;
                // Keeps media not yet expired at threshold, lowest media_index first, e.g. limit 3
                // returns the three smallest indexes among rows with expires_at above threshold.
                SqlStatement statement = db.compileStatement("\n        SELECT * \n        FROM quick_snap_media \n        WHERE expires_at > ? \n        ORDER BY media_index ASC \n        LIMIT ?\n    ");
                try {
                    statement.bindLong(1, threshold);
                    statement.bindLong(2, limit);
                    int mediaIdColumn = CursorColumns2.getColumnIndex(statement, "media_id");
                    int mediaIndexColumn = CursorColumns2.getColumnIndex(statement, "media_index");
                    int expiresAtColumn = CursorColumns2.getColumnIndex(statement, "expires_at");
                    int jsonColumn = CursorColumns2.getColumnIndex(statement, "json");
                    ArrayList rows = CollectionUtils4.newArrayList();
                    while (statement.step()) {
                        String mediaId = statement.getString(mediaIdColumn);
                        int mediaIndex = ModelHelpers.readIntField(statement, mediaIndexColumn);
                        long expiresAt = statement.getLong(expiresAtColumn);
                        String json = statement.getString(jsonColumn);
                        // mediaId and json are checked before the row is built, so a NULL in
                        // either column throws inside the loop and no partial list is returned.
                        Preconditions.requireNonNull(mediaId);
                        Preconditions.requireNonNullJson(json);
                        QuickSnapMediaRow row = new QuickSnapMediaRow();
                        row.mediaId = mediaId;
                        row.mediaIndex = mediaIndex;
                        row.expiresAt = expiresAt;
                        row.json = json;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        rows.add(row);
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            // Although written before case 1, default matches only values without a case of their
            // own, so kind 1 still reaches the delete branch and values such as 2 or -1 land here.
            default: {
                DatabaseHandle db = (DatabaseHandle) obj;
                // Only two columns are selected, so they are read by position 0 and 1 instead of
                // by looked-up name.
                SqlStatement statement = db.compileStatement("\n    SELECT id, media_ids\n    FROM user_reel_medias\n    WHERE stored_time > ?\n    ORDER BY stored_time DESC\n    LIMIT ?\n  ");
                try {
                    statement.bindLong(1, threshold);
                    statement.bindLong(2, limit);
                    ArrayList rows = CollectionUtils4.newArrayList();
                    while (statement.step()) {
                        String id = statement.getString(0);
                        String mediaIds = statement.getString(1);
                        // Each value is checked together with its column position before the row
                        // is built.
                        Preconditions.checkIndex(id, 0);
                        Preconditions.checkIndex(mediaIds, 1);
                        UserReelMediaRow row = new UserReelMediaRow();
                        row.id = id;
                        row.mediaIds = mediaIds;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        rows.add(row);
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                DatabaseHandle db = (DatabaseHandle) obj;
                // Keeps the newest limit rows that are newer than threshold and deletes the rest;
                // rows at or below threshold are never in the subquery, so they are always
                // deleted. E.g. stored_time 50, 40, 30 with threshold 35 and limit 2 deletes only
                // 30; with threshold 45 it deletes 40 and 30.
                SqlStatement statement = db.compileStatement("\n    DELETE FROM user_reel_medias\n    WHERE id NOT IN (\n      SELECT id\n      FROM user_reel_medias\n      WHERE stored_time > ?\n      ORDER BY stored_time DESC\n      LIMIT ?\n    )\n  ");
                try {
                    statement.bindLong(1, threshold);
                    statement.bindLong(2, limit);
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
