/*
 * Runs one of a fixed set of single-argument database operations, picked by an integer code, on an
 * object supplied when the operation runs. performQuery builds an instance from a string argument
 * and a code, then passes it as a Function1 to DBUtil__DBUtil_androidKt.A02 along with a holder
 * and a continuation. Each database branch prepares one SQL statement, puts the stored string at
 * parameter position 1, runs it or reads rows from it, maps any rows into model objects, and
 * closes the statement in a finally block. Case 0 works on a binding scope instead of a database.
 * Case 33 works on plain text. Both fields are final, so an instance always runs the same branch
 * with the same argument.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import java.util.Collections;
import java.util.List;

// Room query callbacks selected by caseId; most of them bind queryArg as the single statement parameter.
public final class DaoQueryFunction2 implements ActionTask9, kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke. The values 21, 22 and 23, and any value without its own label,
     * all reach the default media lookup.
     */
    public final int caseId;
    /**
     * The one string each branch works with. Database branches place it at statement position 1.
     * Case 0 wraps it in a one-element list. Case 33 uses it as the leading text.
     */
    public final String queryArg;

    /**
     * The parameters come as (string, code), the reverse of the field order, so each caller must
     * pair the argument with the code of the query it wants.
     */
    public DaoQueryFunction2(String str, int i) {
        this.caseId = i;
        this.queryArg = str;
    }

    /**
     * Builds a new instance for code i, with listType as its argument, and returns whatever
     * DBUtil__DBUtil_androidKt.A02 returns. The holder and continuation go to A02 unchanged,
     * together with the flags true and false.
     */
    public static Object performQuery(ConversationSourceHolder socialSnapshotSourceHolder, String listType, Continuation continuation, int i) {
        return DBUtil__DBUtil_androidKt.A02(socialSnapshotSourceHolder, continuation, new DaoQueryFunction2(listType, i), true, false);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns from inside its own block, so no case falls through into the next
        // one.
        switch (this.caseId) {
            case 0:
                ((BlockScope) ((BlockScopeOwner) obj)).bindings.put(SharedInstanceHolder3.sharedInstance, Collections.singletonList(this.queryArg));
                // Returns Unit as a plain completion value. Nothing is read back from the bindings
                // here.
                return kotlin.Unit.INSTANCE;
            case 1:
                final String queryString = this.queryArg;
                final DatabaseHandle connection = (DatabaseHandle) obj;
                Preconditions.requireNonNullDatabase(connection);
                final String sql = "SELECT name FROM workname WHERE work_spec_id=?";
                // The statement is prepared before the try, so there is nothing to close if
                // preparing throws. Once it exists, the finally block closes it on both the normal
                // path and the exception path.
                Statement2 statement = connection.EPB(sql);
                try {
                    // Position 1 matches the single ? placeholder, because SQL parameter positions
                    // start at 1.
                    statement.AJ1(1, queryString);
                    // The list is created before any row is read, so a work spec id with no names
                    // returns this empty list rather than null.
                    final List<String> result = CollectionUtils4.newArrayList();
                    // The loop calls Etr() on each pass and ends when it returns false.
                    // AppHelpers.readStringInto adds the current row's value to the list, so rows
                    // keep the order the database returns them in.
                    while (statement.Etr()) {
                        AppHelpers.readStringInto(statement, result);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            case 2:
                final String arg = this.queryArg;
                final DatabaseHandle db = (DatabaseHandle) obj;
                Preconditions.requireNonNullDatabase(db);
                // Finds ids of work specs that carry the given tag and whose state is not 2, 3 or
                // 5. The tag is matched in the worktag subquery, and IN only tests membership, so
                // a spec tagged twice still appears once.
                final String sql2 = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)";
                Statement2 stmt = db.EPB(sql2);
                try {
                    stmt.AJ1(1, arg);
                    final List<String> list = CollectionUtils4.newArrayList();
                    while (stmt.Etr()) {
                        AppHelpers.readStringInto(stmt, list);
                    }
                    return list;
                } finally {
                    stmt.close();
                }
            case 3:
                final String queryCollectionId = this.queryArg;
                final DatabaseHandle db2 = (DatabaseHandle) obj;
                // The newlines and indentation inside the SQL are whitespace to the database and
                // do not change the statement.
                final String sql3 = "\n      DELETE FROM effect_collections_effects \n      WHERE collectionId=? \n  ";
                Statement2 statement2 = db2.EPB(sql3);
                try {
                    statement2.AJ1(1, queryCollectionId);
                    // A single Etr() call runs the delete. Its return value is ignored and the
                    // branch returns Unit.
                    statement2.Etr();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
            case 4:
                final String str = this.queryArg;
                final DatabaseHandle db3 = (DatabaseHandle) obj;
                final String sql4 = "DELETE FROM audio_tracks WHERE audio_track_id = ?";
                Statement2 statement3 = db3.EPB(sql4);
                try {
                    statement3.AJ1(1, str);
                    statement3.Etr();
                    // This delete returns null, while the deletes in cases 3, 7, 16 and 19 return
                    // Unit.
                    return null;
                } finally {
                    statement3.close();
                }
            case 5:
                final String str2 = this.queryArg;
                final DatabaseHandle db4 = (DatabaseHandle) obj;
                // SELECT * is paired with lookups by column name, so the reads below do not depend
                // on the order of columns in the audio_tracks table.
                final String sql5 = "SELECT * FROM audio_tracks WHERE audio_track_id = ?";
                Statement2 stmt2 = db4.EPB(sql5);
                try {
                    stmt2.AJ1(1, str2);
                    // The five column positions are found once before the loop, and every row is
                    // then read at those fixed indexes.
                    int columnIndexOrThrow = CursorColumns2.indexOf(stmt2, "audio_track_id");
                    int columnIndexOrThrow2 = CursorColumns2.indexOf(stmt2, "start_time_ms");
                    final int columnIndexOrThrow3 = CursorColumns2.indexOf(stmt2, "duration_ms");
                    final int columnIndexOrThrow4 = CursorColumns2.indexOf(stmt2, "file_path");
                    final int columnIndexOrThrow5 = CursorColumns2.indexOf(stmt2, "last_used_time_ms");
                    final List<CachedSegment> list2 = CollectionUtils4.newArrayList();
                    while (stmt2.Etr()) {
                        final String columnIndexOrThrow6 = stmt2.CoJ(columnIndexOrThrow);
                        int startTimeMs = ModelHelpers.readIntField(stmt2, columnIndexOrThrow2);
                        final int durationMs = ModelHelpers.readIntField(stmt2, columnIndexOrThrow3);
                        final String filePath = stmt2.CoJ(columnIndexOrThrow4);
                        final long lastUsedTimeMs = stmt2.getLong(columnIndexOrThrow5);
                        // audio_track_id and file_path pass through Preconditions checks before
                        // the CachedSegment is built. The two int columns and the long column are
                        // read without a check.
                        Preconditions.requireNonNullValue(columnIndexOrThrow6);
                        Preconditions.requireNonNullString(filePath);
                        // Fields are set one by one: audio_track_id to id, start_time_ms to
                        // startMs, duration_ms to durationMs, file_path to filePath,
                        // last_used_time_ms to lastUsedMs.
                        final CachedSegment item2 = new CachedSegment();
                        item2.id = columnIndexOrThrow6;
                        item2.startMs = startTimeMs;
                        item2.durationMs = durationMs;
                        item2.filePath = filePath;
                        item2.lastUsedMs = lastUsedTimeMs;
                        list2.add(item2);
                    }
                    return list2;
                } finally {
                    stmt2.close();
                }
            case 6:
                final String draftId = this.queryArg;
                final DatabaseHandle connection2 = (DatabaseHandle) obj;
                // Counts each stored file once. Assets with the same managed_filename and size
                // collapse into one row before summing, and assets with no managed_filename are
                // skipped. Example: assets (a, 100), (a, 100) and (b, 50) linked to the draft
                // leave the distinct rows (a, 100) and (b, 50), so the sum is 150.
                final String sql6 = "WITH dedupped_assets AS (SELECT DISTINCT managed_filename, size FROM assets WHERE uuid IN (SELECT asset_id FROM draft_asset_assocs WHERE draft_id = ?) AND managed_filename IS NOT NULL) SELECT SUM(size) FROM dedupped_assets";
                Statement2 statement4 = connection2.EPB(sql6);
                try {
                    statement4.AJ1(1, draftId);
                    // The aggregate query gives at most one row. If Etr() reports none, the branch
                    // returns LayoutInflaterUtils.nullResult() instead of a boxed Long, so callers
                    // must handle both kinds of result.
                    final Object result2 = statement4.Etr() ? Long.valueOf(statement4.getLong(0)) : LayoutInflaterUtils.nullResult();
                    return result2;
                } finally {
                    statement4.close();
                }
            case 7:
                final String draftId2 = this.queryArg;
                final DatabaseHandle connection3 = (DatabaseHandle) obj;
                // Removes only the links between the draft and its assets. The rows in assets
                // themselves are left untouched.
                final String sql7 = "DELETE FROM draft_asset_assocs WHERE draft_id = ?";
                Statement2 statement5 = connection3.EPB(sql7);
                try {
                    statement5.AJ1(1, draftId2);
                    statement5.Etr();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement5.close();
                }
            case 8:
                final String draftId3 = this.queryArg;
                final DatabaseHandle connection4 = (DatabaseHandle) obj;
                // Lists fallback paths for the draft's assets that have a managed_filename and
                // whose fallback_filepath is not the empty string. A NULL fallback_filepath is
                // also skipped, because NULL != '' evaluates to NULL, which WHERE treats as false.
                final String sql8 = "SELECT fallback_filepath FROM assets WHERE uuid IN (SELECT asset_id FROM draft_asset_assocs WHERE draft_id = ?) AND managed_filename IS NOT NULL AND fallback_filepath != ''";
                Statement2 statement6 = connection4.EPB(sql8);
                try {
                    statement6.AJ1(1, draftId3);
                    final List<String> list3 = CollectionUtils4.newArrayList();
                    while (statement6.Etr()) {
                        AppHelpers.readStringInto(statement6, list3);
                    }
                    return list3;
                } finally {
                    statement6.close();
                }
            case 9:
                final String pendingMediaKey = this.queryArg;
                final DatabaseHandle connection5 = (DatabaseHandle) obj;
                final String sql9 = "DELETE FROM drafts WHERE pending_media_key = ?";
                Statement2 stmt3 = connection5.EPB(sql9);
                try {
                    // Binding at position 1 and running the statement are both done by
                    // AppHelpers.bindAndExecute, and its result is returned unchanged. The finally
                    // block still closes the statement whether that helper returns or throws.
                    return AppHelpers.bindAndExecute(connection5, stmt3, pendingMediaKey, 1);
                } finally {
                    stmt3.close();
                }
            case 10:
                final String draftId4 = this.queryArg;
                final DatabaseHandle connection6 = (DatabaseHandle) obj;
                // Reads one column for one draft id.
                final String sql10 = "SELECT mutation_clock FROM drafts WHERE id = ?";
                Statement2 stmt4 = connection6.EPB(sql10);
                try {
                    stmt4.AJ1(1, draftId4);
                    // AppHelpers.getOptionalString reads the single column, and its result is
                    // returned with no further checks here.
                    final String result3 = AppHelpers.getOptionalString(stmt4);
                    return result3;
                } finally {
                    stmt4.close();
                }
            case 11:
                final String draftId5 = this.queryArg;
                final DatabaseHandle connection7 = (DatabaseHandle) obj;
                // Deletes the draft only when was_last_save_user_initiated is 0, so a draft whose
                // last save the user started is kept. Case 12 deletes by id whatever that flag
                // holds.
                final String sql11 = "DELETE FROM drafts WHERE id = ? AND was_last_save_user_initiated = 0";
                Statement2 statement7 = connection7.EPB(sql11);
                try {
                    return AppHelpers.bindAndExecute(connection7, statement7, draftId5, 1);
                } finally {
                    statement7.close();
                }
            case 12:
                final String draftId6 = this.queryArg;
                final DatabaseHandle connection8 = (DatabaseHandle) obj;
                final String sql12 = "DELETE FROM drafts WHERE id = ?";
                Statement2 statement8 = connection8.EPB(sql12);
                try {
                    return AppHelpers.bindAndExecute(connection8, statement8, draftId6, 1);
                } finally {
                    statement8.close();
                }
            case 13:
                final String draftId7 = this.queryArg;
                final DatabaseHandle connection9 = (DatabaseHandle) obj;
                final String sql13 = "SELECT EXISTS(SELECT 1 FROM drafts WHERE id = ?)";
                Statement2 stmt5 = connection9.EPB(sql13);
                try {
                    stmt5.AJ1(1, draftId7);
                    // SELECT EXISTS always gives exactly one row holding 0 or 1. Any nonzero value
                    // becomes true, so an existing id reads 1 and returns true. The false used
                    // when no row comes back keeps the result a Boolean either way.
                    final Boolean result4 = stmt5.Etr() ? Boolean.valueOf(ModelHelpers.readIntField(stmt5, 0) != 0) : false;
                    return result4;
                } finally {
                    stmt5.close();
                }
            case 14:
                final String pendingMediaKey2 = this.queryArg;
                final DatabaseHandle connection10 = (DatabaseHandle) obj;
                final String sql14 = "SELECT id FROM drafts WHERE pending_media_key = ?";
                Statement2 stmt6 = connection10.EPB(sql14);
                try {
                    stmt6.AJ1(1, pendingMediaKey2);
                    DraftIdHolder result5;
                    // Only the first matching row is read, even if several drafts share the
                    // pending_media_key. With no match the result is null.
                    if (stmt6.Etr()) {
                        final String draftId8 = stmt6.CoJ(0);
                        // The id passes Preconditions.checkIndex with 0 before it is stored in the
                        // holder.
                        Preconditions.checkIndex(draftId8, 0);
                        result5 = new DraftIdHolder();
                        result5.id = draftId8;
                    } else {
                        result5 = null;
                    }
                    return result5;
                } finally {
                    stmt6.close();
                }
            case 15:
                final String userId = this.queryArg;
                final DatabaseHandle connection11 = (DatabaseHandle) obj;
                // Rows come back newest first by last_used_time_ms, and the list keeps that order.
                final String sql15 = "SELECT * FROM imported_audio WHERE user_id = ? ORDER BY last_used_time_ms DESC";
                Statement2 stmt7 = connection11.EPB(sql15);
                try {
                    stmt7.AJ1(1, userId);
                    // All eleven column positions are looked up once before the loop. This SELECT
                    // * result must therefore contain every one of these names for the loop to
                    // run.
                    int columnIndexOrThrow7 = CursorColumns2.indexOf(stmt7, "id");
                    final int columnIndexOrThrow8 = CursorColumns2.indexOf(stmt7, "user_id");
                    final int columnIndexOrThrow9 = CursorColumns2.indexOf(stmt7, "display_name");
                    final int columnIndexOrThrow10 = CursorColumns2.indexOf(stmt7, "local_file_path");
                    final int columnIndexOrThrow11 = CursorColumns2.indexOf(stmt7, "duration_ms");
                    final int columnIndexOrThrow12 = CursorColumns2.indexOf(stmt7, "file_size_bytes");
                    final int columnIndexOrThrow13 = CursorColumns2.indexOf(stmt7, "import_time_ms");
                    final int columnIndexOrThrow14 = CursorColumns2.indexOf(stmt7, "last_used_time_ms");
                    final int columnIndexOrThrow15 = CursorColumns2.indexOf(stmt7, "source_type");
                    final int columnIndexOrThrow16 = CursorColumns2.indexOf(stmt7, "provenance_metadata");
                    final int columnIndexOrThrow17 = CursorColumns2.indexOf(stmt7, "source_file_name");
                    final List<SessionLogRow> list4 = CollectionUtils4.newArrayList();
                    while (stmt7.Etr()) {
                        // Columns map onto SessionLogRow fields in lookup order: id to surface,
                        // user_id to entryPoint, display_name to platform, local_file_path to
                        // source, duration_ms to startMs, file_size_bytes to endMs, import_time_ms
                        // to durationMs, last_used_time_ms to firstSeenMs, source_type to
                        // eventCount, provenance_metadata to referrer, source_file_name to
                        // containerModule.
                        final String columnIndexOrThrow18 = stmt7.CoJ(columnIndexOrThrow7);
                        final String columnIndexOrThrow19 = stmt7.CoJ(columnIndexOrThrow8);
                        final String browserType = stmt7.CoJ(columnIndexOrThrow9);
                        final String sessionId = stmt7.CoJ(columnIndexOrThrow10);
                        final long timeMs = stmt7.getLong(columnIndexOrThrow11);
                        final long timeMs2 = stmt7.getLong(columnIndexOrThrow12);
                        final long timeMs3 = stmt7.getLong(columnIndexOrThrow13);
                        final long screenWidthPx = stmt7.getLong(columnIndexOrThrow14);
                        final int intWidth = ModelHelpers.readIntField(stmt7, columnIndexOrThrow15);
                        // The last two columns are checked with isNull first and become Java null
                        // when the database holds NULL. The other columns are read without that
                        // check.
                        final String os = stmt7.isNull(columnIndexOrThrow16) ? null : stmt7.CoJ(columnIndexOrThrow16);
                        final String deviceIdHash = stmt7.isNull(columnIndexOrThrow17) ? null : stmt7.CoJ(columnIndexOrThrow17);
                        // HashUtils3.hashFields receives the four string columns before the row
                        // object is built. Its return value is not stored anywhere.
                        HashUtils3.hashFields(columnIndexOrThrow18, columnIndexOrThrow19, browserType, sessionId);
                        final SessionLogRow row = new SessionLogRow();
                        row.surface = columnIndexOrThrow18;
                        row.entryPoint = columnIndexOrThrow19;
                        row.platform = browserType;
                        row.source = sessionId;
                        row.startMs = timeMs;
                        row.endMs = timeMs2;
                        row.durationMs = timeMs3;
                        row.firstSeenMs = screenWidthPx;
                        row.eventCount = intWidth;
                        row.referrer = os;
                        row.containerModule = deviceIdHash;
                        list4.add(row);
                    }
                    return list4;
                } finally {
                    stmt7.close();
                }
            case 16:
                final String id = this.queryArg;
                final DatabaseHandle connection12 = (DatabaseHandle) obj;
                // Removes the one imported audio entry with this id and returns Unit. An unknown
                // id deletes nothing.
                final String sql16 = "DELETE FROM imported_audio WHERE id = ?";
                Statement2 stmt8 = connection12.EPB(sql16);
                try {
                    stmt8.AJ1(1, id);
                    stmt8.Etr();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    stmt8.close();
                }
            case 17:
                final String id2 = this.queryArg;
                final DatabaseHandle connection13 = (DatabaseHandle) obj;
                // Reads at most one imported audio row by id. It uses the same column-to-field
                // mapping as case 15 and returns null when no row matches.
                final String sql17 = "SELECT * FROM imported_audio WHERE id = ?";
                Statement2 stmt9 = connection13.EPB(sql17);
                try {
                    stmt9.AJ1(1, id2);
                    final int columnIndexOrThrow20 = CursorColumns2.indexOf(stmt9, "id");
                    final int columnIndexOrThrow21 = CursorColumns2.indexOf(stmt9, "user_id");
                    int columnIndexOrThrow22 = CursorColumns2.indexOf(stmt9, "display_name");
                    final int columnIndexOrThrow23 = CursorColumns2.indexOf(stmt9, "local_file_path");
                    final int columnIndexOrThrow24 = CursorColumns2.indexOf(stmt9, "duration_ms");
                    final int columnIndexOrThrow25 = CursorColumns2.indexOf(stmt9, "file_size_bytes");
                    int columnIndexOrThrow26 = CursorColumns2.indexOf(stmt9, "import_time_ms");
                    final int columnIndexOrThrow27 = CursorColumns2.indexOf(stmt9, "last_used_time_ms");
                    int columnIndexOrThrow28 = CursorColumns2.indexOf(stmt9, "source_type");
                    final int columnIndexOrThrow29 = CursorColumns2.indexOf(stmt9, "provenance_metadata");
                    int columnIndexOrThrow30 = CursorColumns2.indexOf(stmt9, "source_file_name");
                    SessionLogRow result6;
                    if (stmt9.Etr()) {
                        final String columnIndexOrThrow31 = stmt9.CoJ(columnIndexOrThrow20);
                        final String sessionType = stmt9.CoJ(columnIndexOrThrow21);
                        final String startLocation = stmt9.CoJ(columnIndexOrThrow22);
                        final String rowInsertMs = stmt9.CoJ(columnIndexOrThrow23);
                        final long entryAction = stmt9.getLong(columnIndexOrThrow24);
                        final long timeMs4 = stmt9.getLong(columnIndexOrThrow25);
                        final long timeMs5 = stmt9.getLong(columnIndexOrThrow26);
                        final long durationMs2 = stmt9.getLong(columnIndexOrThrow27);
                        final int intWidth2 = ModelHelpers.readIntField(stmt9, columnIndexOrThrow28);
                        final String os2 = stmt9.isNull(columnIndexOrThrow29) ? null : stmt9.CoJ(columnIndexOrThrow29);
                        // source_file_name stays null unless the column holds a value, which has
                        // the same effect as the conditional used for provenance_metadata just
                        // above.
                        String deviceIdHash2 = null;
                        if (!stmt9.isNull(columnIndexOrThrow30)) {
                            deviceIdHash2 = stmt9.CoJ(columnIndexOrThrow30);
                        }
                        HashUtils3.hashFields(columnIndexOrThrow31, sessionType, startLocation, rowInsertMs);
                        result6 = new SessionLogRow();
                        result6.surface = columnIndexOrThrow31;
                        result6.entryPoint = sessionType;
                        result6.platform = startLocation;
                        result6.source = rowInsertMs;
                        result6.startMs = entryAction;
                        result6.endMs = timeMs4;
                        result6.durationMs = timeMs5;
                        result6.firstSeenMs = durationMs2;
                        result6.eventCount = intWidth2;
                        result6.referrer = os2;
                        result6.containerModule = deviceIdHash2;
                    } else {
                        result6 = null;
                    }
                    return result6;
                } finally {
                    stmt9.close();
                }
            case 18:
                final String variantDraftId = this.queryArg;
                final DatabaseHandle connection14 = (DatabaseHandle) obj;
                // Looks up the original draft id recorded for a variant draft. The single column
                // is read through AppHelpers.getOptionalString.
                final String sql18 = "SELECT original_draft_id FROM variant_groups WHERE variant_draft_id = ?";
                Statement2 stmt10 = connection14.EPB(sql18);
                try {
                    stmt10.AJ1(1, variantDraftId);
                    final String result7 = AppHelpers.getOptionalString(stmt10);
                    return result7;
                } finally {
                    stmt10.close();
                }
            case 19:
                final String id3 = this.queryArg;
                final DatabaseHandle connection15 = (DatabaseHandle) obj;
                // Deletes every medias row whose type equals the argument, so one call can remove
                // many rows.
                final String sql19 = "\n    DELETE FROM medias\n    WHERE type = ?";
                Statement2 stmt11 = connection15.EPB(sql19);
                try {
                    stmt11.AJ1(1, id3);
                    stmt11.Etr();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    stmt11.close();
                }
            case 20:
                final String id4 = this.queryArg;
                final DatabaseHandle connection16 = (DatabaseHandle) obj;
                final String sql20 = "DELETE FROM suggestions WHERE suggestion_id = ?";
                Statement2 stmt12 = connection16.EPB(sql20);
                try {
                    stmt12.AJ1(1, id4);
                    stmt12.Etr();
                    return null;
                } finally {
                    stmt12.close();
                }
            case 21:
            // Cases 21 to 23 share the default body, and so does any code with no label. The
            // labels written after default (24 to 33) are still matched by value, because a switch
            // jumps to the matching label wherever default sits.
            case 22:
            case 23:
            default:
                final String id5 = this.queryArg;
                final DatabaseHandle connection17 = (DatabaseHandle) obj;
                // LIMIT 1 caps the read at one row, and an id with no row returns null.
                final String sql21 = "SELECT * FROM media WHERE id = ? LIMIT 1";
                Statement2 stmt13 = connection17.EPB(sql21);
                try {
                    stmt13.AJ1(1, id5);
                    final int columnIndexOrThrow32 = CursorColumns2.indexOf(stmt13, "id");
                    final int columnIndexOrThrow33 = CursorColumns2.indexOf(stmt13, "type");
                    final int columnIndexOrThrow34 = CursorColumns2.indexOf(stmt13, "cached_time_s");
                    final int columnIndexOrThrow35 = CursorColumns2.indexOf(stmt13, "sort_key");
                    final int columnIndexOrThrow36 = CursorColumns2.indexOf(stmt13, "sort_score");
                    final int columnIndexOrThrow37 = CursorColumns2.indexOf(stmt13, "expiration_time_s");
                    final int columnIndexOrThrow38 = CursorColumns2.indexOf(stmt13, "position");
                    final int columnIndexOrThrow39 = CursorColumns2.indexOf(stmt13, "is_invalid");
                    final int columnIndexOrThrow40 = CursorColumns2.indexOf(stmt13, "data");
                    final int columnIndexOrThrow41 = CursorColumns2.indexOf(stmt13, "product_metadata");
                    CacheEntry3 result8;
                    if (stmt13.Etr()) {
                        final String columnIndexOrThrow42 = stmt13.CoJ(columnIndexOrThrow32);
                        final String columnIndexOrThrow43 = stmt13.CoJ(columnIndexOrThrow33);
                        final long cachedTimeS = stmt13.getLong(columnIndexOrThrow34);
                        final String sortKey = stmt13.CoJ(columnIndexOrThrow35);
                        final double sortScore = stmt13.getDouble(columnIndexOrThrow36);
                        final long expirationTimeS = stmt13.getLong(columnIndexOrThrow37);
                        final int columnIndexOrThrow44 = ModelHelpers.readIntField(stmt13, columnIndexOrThrow38);
                        final int invalidFlag = ModelHelpers.readIntField(stmt13, columnIndexOrThrow39);
                        // is_invalid is read as an int and turned into the boolean passed to
                        // CacheEntry3 through ModelHelpers.isNonZero.
                        final boolean isInvalid = ModelHelpers.isNonZero(invalidFlag);
                        final byte[] data = stmt13.getBlob(columnIndexOrThrow40);
                        final String productMetadata = stmt13.isNull(columnIndexOrThrow41) ? null : stmt13.CoJ(columnIndexOrThrow41);
                        // The constructor takes values in a different order from the column
                        // lookups: id, type, sort_key, product_metadata, data, sort_score,
                        // position, cached_time_s, expiration_time_s, then the invalid flag. Keep
                        // this order in step with CacheEntry3 if columns change.
                        result8 = new CacheEntry3(columnIndexOrThrow42, columnIndexOrThrow43, sortKey, productMetadata, data, sortScore, columnIndexOrThrow44, cachedTimeS, expirationTimeS, isInvalid);
                    } else {
                        result8 = null;
                    }
                    return result8;
                } finally {
                    stmt13.close();
                }
            case 24:
                final String userId2 = this.queryArg;
                final DatabaseHandle connection18 = (DatabaseHandle) obj;
                // Deletes every newfeedstory row for the user and returns null rather than Unit.
                final String sql22 = "\n    DELETE FROM newfeedstory WHERE user_id = ?\n  ";
                Statement2 stmt22 = connection18.EPB(sql22);
                try {
                    stmt22.AJ1(1, userId2);
                    stmt22.Etr();
                    return null;
                } finally {
                    stmt22.close();
                }
            case 25:
                final String playlistId = this.queryArg;
                final DatabaseHandle connection19 = (DatabaseHandle) obj;
                // ORDER BY updated_at_ms DESC with LIMIT 1 picks the most recently updated entry
                // for the playlist. Rows that tie on updated_at_ms come back in no set order.
                final String sql23 = "SELECT * FROM episode_watch_history WHERE playlist_id = ? ORDER BY updated_at_ms DESC LIMIT 1";
                Statement2 stmt14 = connection19.EPB(sql23);
                try {
                    stmt14.AJ1(1, playlistId);
                    final int columnIndexOrThrow45 = CursorColumns2.indexOf(stmt14, "playlist_id");
                    final int columnIndexOrThrow46 = CursorColumns2.indexOf(stmt14, "media_id");
                    final int columnIndexOrThrow47 = CursorColumns2.indexOf(stmt14, "order_str");
                    final int columnIndexOrThrow48 = CursorColumns2.indexOf(stmt14, "position_seconds");
                    final int columnIndexOrThrow49 = CursorColumns2.indexOf(stmt14, "duration_seconds");
                    final int columnIndexOrThrow50 = CursorColumns2.indexOf(stmt14, "is_fully_watched");
                    final int columnIndexOrThrow51 = CursorColumns2.indexOf(stmt14, "updated_at_ms");
                    final int columnIndexOrThrow52 = CursorColumns2.indexOf(stmt14, "sync_state");
                    // QuotaUsage receives sync_state before updated_at_ms, the reverse of the
                    // lookup order. When there is no row, the result is null.
                    final QuotaUsage result9 = stmt14.Etr() ? new QuotaUsage(stmt14.CoJ(columnIndexOrThrow45), stmt14.CoJ(columnIndexOrThrow46), stmt14.CoJ(columnIndexOrThrow47), stmt14.getDouble(columnIndexOrThrow48), stmt14.getDouble(columnIndexOrThrow49), ModelHelpers.readIntField(stmt14, columnIndexOrThrow50), ModelHelpers.readIntField(stmt14, columnIndexOrThrow52), stmt14.getLong(columnIndexOrThrow51)) : null;
                    return result9;
                } finally {
                    stmt14.close();
                }
            case 26:
                final String arg2 = this.queryArg;
                final DatabaseHandle connection20 = (DatabaseHandle) obj;
                // Uses the same columns as case 25 but keeps every row, newest first. A playlist
                // with no history gives an empty list.
                final String sql24 = "SELECT * FROM episode_watch_history WHERE playlist_id = ? ORDER BY updated_at_ms DESC";
                Statement2 stmt15 = connection20.EPB(sql24);
                try {
                    stmt15.AJ1(1, arg2);
                    final int columnIndexOrThrow53 = CursorColumns2.indexOf(stmt15, "playlist_id");
                    final int columnIndexOrThrow54 = CursorColumns2.indexOf(stmt15, "media_id");
                    final int columnIndexOrThrow55 = CursorColumns2.indexOf(stmt15, "order_str");
                    final int columnIndexOrThrow56 = CursorColumns2.indexOf(stmt15, "position_seconds");
                    final int columnIndexOrThrow57 = CursorColumns2.indexOf(stmt15, "duration_seconds");
                    final int columnIndexOrThrow58 = CursorColumns2.indexOf(stmt15, "is_fully_watched");
                    final int columnIndexOrThrow59 = CursorColumns2.indexOf(stmt15, "updated_at_ms");
                    final int columnIndexOrThrow60 = CursorColumns2.indexOf(stmt15, "sync_state");
                    final List<QuotaUsage> list5 = CollectionUtils4.newArrayList();
                    while (stmt15.Etr()) {
                        final String columnIndexOrThrow61 = stmt15.CoJ(columnIndexOrThrow53);
                        final String columnIndexOrThrow62 = stmt15.CoJ(columnIndexOrThrow54);
                        final String columnIndexOrThrow63 = stmt15.CoJ(columnIndexOrThrow55);
                        final double columnIndexOrThrow64 = stmt15.getDouble(columnIndexOrThrow56);
                        final double columnIndexOrThrow65 = stmt15.getDouble(columnIndexOrThrow57);
                        final int isFullyWatched = ModelHelpers.readIntField(stmt15, columnIndexOrThrow58);
                        final long timestamp2 = stmt15.getLong(columnIndexOrThrow59);
                        // The arguments follow case 25's order: three strings, two doubles,
                        // is_fully_watched, sync_state, then updated_at_ms.
                        QuotaUsage item3 = new QuotaUsage(columnIndexOrThrow61, columnIndexOrThrow62, columnIndexOrThrow63, columnIndexOrThrow64, columnIndexOrThrow65, isFullyWatched, ModelHelpers.readIntField(stmt15, columnIndexOrThrow60), timestamp2);
                        list5.add(item3);
                    }
                    return list5;
                } finally {
                    stmt15.close();
                }
            case 27:
                final String threadId = this.queryArg;
                final DatabaseHandle connection21 = (DatabaseHandle) obj;
                final String sql25 = "SELECT * FROM mdcore_threads WHERE thread_id = ?";
                Statement2 stmt16 = connection21.EPB(sql25);
                try {
                    stmt16.AJ1(1, threadId);
                    final int columnIndexOrThrow66 = CursorColumns2.indexOf(stmt16, "thread_id");
                    // Three column names come from StringTable and StringTable2 lookups instead of
                    // literals, so those entries must match the table's real column names.
                    final int columnIndexOrThrow67 = CursorColumns2.indexOf(stmt16, StringTable.getString(686));
                    final int columnIndexOrThrow68 = CursorColumns2.indexOf(stmt16, StringTable2.getString(15));
                    final int columnIndexOrThrow69 = CursorColumns2.indexOf(stmt16, "folder");
                    final int columnIndexOrThrow70 = CursorColumns2.indexOf(stmt16, "tags");
                    final int columnIndexOrThrow71 = CursorColumns2.indexOf(stmt16, StringTable2.getString(62));
                    final int columnIndexOrThrow72 = CursorColumns2.indexOf(stmt16, "data");
                    final List<ThreadRow> list6 = CollectionUtils4.newArrayList();
                    while (stmt16.Etr()) {
                        final String messageContent = stmt16.CoJ(columnIndexOrThrow66);
                        final int intColumnValue = ModelHelpers.readIntField(stmt16, columnIndexOrThrow67);
                        final long longColumnValue = stmt16.getLong(columnIndexOrThrow68);
                        final String domainTranslations = stmt16.CoJ(columnIndexOrThrow69);
                        final String serializedStoreState = stmt16.CoJ(columnIndexOrThrow70);
                        final long otherLongColumnValue = stmt16.getLong(columnIndexOrThrow71);
                        final byte[] payload = stmt16.getBlob(columnIndexOrThrow72);
                        // ThreadRow takes thread_id, folder, tags and the data blob first, then
                        // the int column and the two long columns in the order they were looked
                        // up.
                        final ThreadRow row2 = new ThreadRow(messageContent, domainTranslations, serializedStoreState, payload, intColumnValue, longColumnValue, otherLongColumnValue);
                        list6.add(row2);
                    }
                    return list6;
                } finally {
                    stmt16.close();
                }
            case 28:
                final String threadId2 = this.queryArg;
                final DatabaseHandle connection22 = (DatabaseHandle) obj;
                final String sql26 = "DELETE FROM mdcore_threads WHERE thread_id = ?";
                Statement2 stmt17 = connection22.EPB(sql26);
                try {
                    // Works like case 9: AppHelpers.bindAndExecute binds and runs the delete, and
                    // the finally block closes the statement.
                    return AppHelpers.bindAndExecute(connection22, stmt17, threadId2, 1);
                } finally {
                    stmt17.close();
                }
            case 29:
                final String reminderId = this.queryArg;
                final DatabaseHandle connection23 = (DatabaseHandle) obj;
                final String sql27 = "DELETE FROM reminder_records WHERE reminder_id = ?";
                Statement2 stmt18 = connection23.EPB(sql27);
                try {
                    stmt18.AJ1(1, reminderId);
                    stmt18.Etr();
                    // Returns null after the delete, matching cases 4, 20 and 24.
                    return null;
                } finally {
                    stmt18.close();
                }
            case 30:
                final String reminderId2 = this.queryArg;
                final DatabaseHandle connection24 = (DatabaseHandle) obj;
                final String sql28 = "SELECT * FROM reminder_records WHERE reminder_id = ?";
                Statement2 stmt19 = connection24.EPB(sql28);
                try {
                    stmt19.AJ1(1, reminderId2);
                    final int columnIndexOrThrow73 = CursorColumns2.indexOf(stmt19, "reminder_id");
                    final int columnIndexOrThrow74 = CursorColumns2.indexOf(stmt19, "day_string");
                    final int columnIndexOrThrow75 = CursorColumns2.indexOf(stmt19, "day_millis");
                    final int columnIndexOrThrow76 = CursorColumns2.indexOf(stmt19, "events_json");
                    // One reminder id can have several day records, so the result is a list, empty
                    // when none exist.
                    final List<ReminderRecord> list7 = CollectionUtils4.newArrayList();
                    while (stmt19.Etr()) {
                        final String reminderId3 = stmt19.CoJ(columnIndexOrThrow73);
                        final String contentLength = stmt19.CoJ(columnIndexOrThrow74);
                        final long dayMillis = stmt19.getLong(columnIndexOrThrow75);
                        final String physicsParams = stmt19.CoJ(columnIndexOrThrow76);
                        // Each row's three strings pass Preconditions checks before the
                        // ReminderRecord is filled, with day_string going through checkIndex with
                        // 1. day_millis is read as a long with no check.
                        Preconditions.requireNonNullValue(reminderId3);
                        Preconditions.checkIndex(contentLength, 1);
                        Preconditions.requireNonNullString(physicsParams);
                        final ReminderRecord item4 = new ReminderRecord();
                        item4.reminderId = reminderId3;
                        item4.dayString = contentLength;
                        item4.dayMillis = dayMillis;
                        item4.eventsJson = physicsParams;
                        list7.add(item4);
                    }
                    return list7;
                } finally {
                    stmt19.close();
                }
            case 31:
                final String draftId9 = this.queryArg;
                final DatabaseHandle connection25 = (DatabaseHandle) obj;
                // Has the same shape as case 10, but reads feed_drafts keyed by draft_id.
                final String sql29 = "SELECT mutation_clock FROM feed_drafts WHERE draft_id = ?";
                Statement2 stmt20 = connection25.EPB(sql29);
                try {
                    stmt20.AJ1(1, draftId9);
                    final String result10 = AppHelpers.getOptionalString(stmt20);
                    return result10;
                } finally {
                    stmt20.close();
                }
            case 32:
                final String draftId10 = this.queryArg;
                final DatabaseHandle connection26 = (DatabaseHandle) obj;
                final String sql30 = "DELETE FROM feed_drafts WHERE draft_id = ?";
                Statement2 stmt21 = connection26.EPB(sql30);
                try {
                    // AppHelpers.bindAndExecute binds and runs the delete. The finally block still
                    // closes the statement afterwards.
                    return AppHelpers.bindAndExecute(connection26, stmt21, draftId10, 1);
                } finally {
                    stmt21.close();
                }
            case 33:
                final String text1 = this.queryArg;
                // Here obj is text, not a connection, and queryArg serves as the leading text.
                final String text2 = (String) obj;
                Preconditions.requireNonNullText(text2);
                // When text2 passes StringUtils2.isBlankString, the longer of the two strings is
                // returned, with text2 winning a tie. Otherwise the two are joined. Example: with
                // text1 "ab", a passing text2 of length 3 is returned, one of length 1 gives "ab",
                // and a failing text2 "cd" gives "abcd".
                if (StringUtils2.isBlankString(text2)) {
                    if (text2.length() >= text1.length()) {
                        return text2;
                    }
                    return text1;
                }
                return text1.concat(text2);
        }
    }
}
