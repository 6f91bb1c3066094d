/*
 * Runs one of a fixed set of SQL statements, chosen by the int passed at construction, against the
 * database handle given to invoke. Each branch compiles its statement and steps it either once or
 * once per row. Rows become lists of strings, RemoteFont, ItemParams2 or MediaItem objects, or a
 * single ScreenTimeSync. The statement is closed in a finally block. Delete branches return null
 * or Unit.INSTANCE. Any type without its own case falls to the default statement taken from
 * StringTable2.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DatabaseQueryFunction implements ActionTask9, Function1 {
    /**
     * Fixed at construction, so an instance always runs the same statement; 9, 11, 15, negative
     * values and anything above 17 reach the default branch.
     */
    public final int type;

    public DatabaseQueryFunction(int type) {
        this.type = type;
    }

    /**
     * Every branch casts the argument to DatabaseHandle before compiling, so any other argument
     * type throws ClassCastException before SQL runs.
     */
    @Override
    public Object invoke(Object db) {
        SqlStatement2 value;
        switch (this.type) {
            case 0:
                DatabaseHandle database = (DatabaseHandle) db;
                // Only this branch passes the handle through a precondition helper before
                // compiling.
                Preconditions.requireNonNullValue(database);
                value = database.compileStatement("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)");
                try {
                    ArrayList list = CollectionUtils4.newArrayList();
                    // Each successful step leaves the statement on the next row, and
                    // readStringInto is handed that statement with the list to fill; the loop ends
                    // when step returns false.
                    while (value.step()) {
                        CollectionUtils3.readStringInto(value, list);
                    }
                    return list;
                } finally {
                    value.close();
                }
            case 1:
                DatabaseHandle database2 = (DatabaseHandle) db;
                value = database2.compileStatement("SELECT * FROM remote_fonts");
                try {
                    // Indices are looked up by name because the query is SELECT *, so the mapping
                    // does not depend on the table's column order.
                    int columnIndex = CursorColumns2.getColumnIndex(value, "font_effect_id");
                    int columnIndex2 = CursorColumns2.getColumnIndex(value, "font_name");
                    int columnIndex3 = CursorColumns2.getColumnIndex(value, "font_data");
                    int columnIndex4 = CursorColumns2.getColumnIndex(value, "local_file_path");
                    int columnIndex5 = CursorColumns2.getColumnIndex(value, "last_updated_at");
                    ArrayList list2 = CollectionUtils4.newArrayList();
                    while (value.step()) {
                        String string2 = value.getString(columnIndex);
                        String string3 = value.getString(columnIndex2);
                        String string4 = value.getString(columnIndex3);
                        // local_file_path may be SQL NULL; checking isNull first keeps that as a
                        // Java null in RemoteFont.
                        String localFilePath = value.isNull(columnIndex4) ? null : value.getString(columnIndex4);
                        long lastUpdatedAt = value.getLong(columnIndex5);
                        list2.add(new RemoteFont(string2, string3, string4, localFilePath, lastUpdatedAt));
                    }
                    return list2;
                } finally {
                    value.close();
                }
            case 2:
                DatabaseHandle database3 = (DatabaseHandle) db;
                // Takes each track's latest last_used_time_ms, orders track ids oldest first, and
                // deletes the first (distinct track count minus the bound value) of them. With 57
                // distinct tracks and 50 bound, LIMIT is 7, so the 7 least recently used ids go;
                // with 40 tracks, MAX(-10, 0) gives 0 and nothing is deleted.
                value = database3.compileStatement("DELETE FROM audio_tracks WHERE audio_track_id IN (SELECT audio_track_id FROM (SELECT audio_track_id, MAX(last_used_time_ms) AS last_used_time_ms FROM audio_tracks GROUP BY audio_track_id ORDER BY last_used_time_ms) LIMIT (MAX(((SELECT COUNT(DISTINCT audio_track_id) FROM audio_tracks) - ?), 0)))");
                try {
                    // Binds the number of distinct tracks to keep into the single placeholder.
                    value.bindLong(1, 50L);
                    value.step();
                    return null;
                } finally {
                    value.close();
                }
            case 3:
                DatabaseHandle database4 = (DatabaseHandle) db;
                value = database4.compileStatement("SELECT file_path FROM audio_tracks");
                try {
                    ArrayList list3 = CollectionUtils4.newArrayList();
                    while (value.step()) {
                        CollectionUtils3.readStringInto(value, list3);
                    }
                    return list3;
                } finally {
                    value.close();
                }
            case 4:
                DatabaseHandle database5 = (DatabaseHandle) db;
                value = database5.compileStatement("DELETE FROM tray_items");
                try {
                    value.step();
                    // Returns Unit.INSTANCE, while the deletes in cases 2, 17 and default return
                    // null.
                    return Unit.INSTANCE;
                } finally {
                    value.close();
                }
            case 5:
                DatabaseHandle database6 = (DatabaseHandle) db;
                value = database6.compileStatement("SELECT * FROM wearables_contacts_table");
                try {
                    int columnIndex6 = CursorColumns2.getColumnIndex(value, "contact_id");
                    // Three column names come from string lookup helpers rather than literals;
                    // their indices feed primaryText, secondaryText and tertiaryText below.
                    int columnIndex7 = CursorColumns2.getColumnIndex(value, StringPool.get(48));
                    int columnIndex8 = CursorColumns2.getColumnIndex(value, "is_group");
                    int columnIndex9 = CursorColumns2.getColumnIndex(value, "is_e2ee");
                    int columnIndex10 = CursorColumns2.getColumnIndex(value, "ig_handle");
                    int columnIndex11 = CursorColumns2.getColumnIndex(value, EncodedStrings.decode(9, 8, 30));
                    int columnIndex12 = CursorColumns2.getColumnIndex(value, StringTable.getString(642));
                    int columnIndex13 = CursorColumns2.getColumnIndex(value, "call_rank");
                    int columnIndex14 = CursorColumns2.getColumnIndex(value, "msg_rank");
                    int columnIndex15 = CursorColumns2.getColumnIndex(value, "profile_pic_uri_expiration_time");
                    int columnIndex16 = CursorColumns2.getColumnIndex(value, "profile_pic_update_time");
                    int columnIndex17 = CursorColumns2.getColumnIndex(value, "is_favorite");
                    ArrayList arrayList = CollectionUtils4.newArrayList();
                    while (value.step()) {
                        String string5 = value.getString(columnIndex6);
                        String string6 = value.getString(columnIndex7);
                        // Integer flag columns become booleans through isNonZero; is_group,
                        // is_e2ee and is_favorite are read this way.
                        boolean isNonZero = ModelHelpers.isNonZero(ModelHelpers.readIntField(value, columnIndex8));
                        boolean isNonZero2 = ModelHelpers.isNonZero(ModelHelpers.readIntField(value, columnIndex9));
                        String string7 = value.getString(columnIndex10);
                        String string8 = value.getString(columnIndex11);
                        String string9 = value.getString(columnIndex12);
                        int readIntField = ModelHelpers.readIntField(value, columnIndex13);
                        int readIntField2 = ModelHelpers.readIntField(value, columnIndex14);
                        // The two profile picture time columns are read with readIntField, so
                        // ItemParams2 receives them as ints.
                        int readIntField3 = ModelHelpers.readIntField(value, columnIndex15);
                        int readIntField4 = ModelHelpers.readIntField(value, columnIndex16);
                        boolean isNonZero3 = ModelHelpers.isNonZero(ModelHelpers.readIntField(value, columnIndex17));
                        // Contact id, primary text and the three text columns all go through
                        // precondition helpers before the row object is built.
                        Preconditions.requireNonNull(string5);
                        Preconditions.requireNonNullValue(string6);
                        ComposeHelpers2.checkNonNullTriple(string7, string8, string9);
                        ItemParams2 itemParams2 = new ItemParams2();
                        itemParams2.contactId = string5;
                        itemParams2.primaryText = string6;
                        itemParams2.isGroup = isNonZero;
                        itemParams2.isE2ee = isNonZero2;
                        itemParams2.igHandle = string7;
                        itemParams2.secondaryText = string8;
                        itemParams2.tertiaryText = string9;
                        itemParams2.callRank = readIntField;
                        itemParams2.msgRank = readIntField2;
                        itemParams2.profilePicUriExpirationTime = readIntField3;
                        itemParams2.profilePicUpdateTime = readIntField4;
                        itemParams2.isFavorite = isNonZero3;
                        // The volatile write comes after every plain field store, which orders
                        // those stores before the object is added to the list.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        arrayList.add(itemParams2);
                    }
                    return arrayList;
                } finally {
                    value.close();
                }
            case 6:
                DatabaseHandle database7 = (DatabaseHandle) db;
                value = database7.compileStatement("DELETE FROM wearables_contacts_table");
                try {
                    value.step();
                    return Unit.INSTANCE;
                } finally {
                    value.close();
                }
            case 7:
            // Types 7, 12 and 14 share this id-only media query.
            case 12:
            case 14:
                DatabaseHandle database8 = (DatabaseHandle) db;
                value = database8.compileStatement("SELECT id FROM media");
                try {
                    ArrayList list4 = CollectionUtils4.newArrayList();
                    while (value.step()) {
                        CollectionUtils3.readStringInto(value, list4);
                    }
                    return list4;
                } finally {
                    value.close();
                }
            case 8:
            case 10:
            case 13:
                DatabaseHandle database9 = (DatabaseHandle) db;
                // Columns are read by position below, so the select list order must match indices
                // 0 to 8.
                value = database9.compileStatement("\n    SELECT id, type, position, cached_time_s,\n           expiration_time_s, sort_key, sort_score, is_invalid,\n           product_metadata\n    FROM media");
                try {
                    ArrayList list5 = CollectionUtils4.newArrayList();
                    while (value.step()) {
                        String string10 = value.getString(0);
                        String string11 = value.getString(1);
                        int readIntField5 = ModelHelpers.readIntField(value, 2);
                        long j = value.getLong(3);
                        long j2 = value.getLong(4);
                        String string12 = value.getString(5);
                        double d = value.getDouble(6);
                        boolean isNonZero4 = ModelHelpers.isNonZero(ModelHelpers.readIntField(value, 7));
                        String string13 = value.isNull(8) ? null : value.getString(8);
                        // Constructor order differs from column order: sort_key and
                        // product_metadata come before sort_score, then position, the two times
                        // and the flag.
                        list5.add(new MediaItem(string10, string11, string12, string13, d, readIntField5, j, j2, isNonZero4));
                    }
                    return list5;
                } finally {
                    value.close();
                }
            case 16:
                DatabaseHandle database10 = (DatabaseHandle) db;
                // LIMIT 1 means at most the first row is mapped.
                value = database10.compileStatement("SELECT * FROM screentime_sync limit 1");
                try {
                    int columnIndex18 = CursorColumns2.getColumnIndex(value, "id");
                    int columnIndex19 = CursorColumns2.getColumnIndex(value, "last_sync_time");
                    int columnIndex20 = CursorColumns2.getColumnIndex(value, "tia_last_interval_end");
                    // An empty table returns null, and the finally block still closes the
                    // statement.
                    if (!value.step()) {
                        return null;
                    }
                    int readIntField6 = ModelHelpers.readIntField(value, columnIndex18);
                    long j3 = value.getLong(columnIndex19);
                    // tia_last_interval_end is nullable, so it is boxed and stays null when the
                    // column is SQL NULL.
                    Long l = null;
                    if (!value.isNull(columnIndex20)) {
                        l = Long.valueOf(value.getLong(columnIndex20));
                    }
                    ScreenTimeSync screenTimeSync = new ScreenTimeSync();
                    screenTimeSync.id = readIntField6;
                    screenTimeSync.lastSyncTime = j3;
                    screenTimeSync.tiaLastIntervalEnd = l;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return screenTimeSync;
                } finally {
                    value.close();
                }
            case 17:
                DatabaseHandle database11 = (DatabaseHandle) db;
                // Removes only FEED-surface rows whose column_seen is 1.
                value = database11.compileStatement("\n        DELETE FROM ads_cache\n        WHERE surface = ?\n        AND column_seen = 1\n      ");
                try {
                    value.bindString(1, "FEED");
                    value.step();
                    return null;
                } finally {
                    value.close();
                }
            default:
                DatabaseHandle database12 = (DatabaseHandle) db;
                // The statement text comes from StringTable2, has no bindings, and is executed
                // with a single step.
                value = database12.compileStatement(StringTable2.getString(578));
                try {
                    value.step();
                    return null;
                } finally {
                    value.close();
                }
        }
    }
}
