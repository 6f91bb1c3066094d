/*
 * Supplies fixed settings for a room database through RoomDbCallbacks: its name, schema version 3
 * and two constant identifiers, plus setup and teardown hooks.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class RemoteFontRoomDb implements RoomDbCallbacks {
    public RemoteFontRoomDb() {
    }

    public RemoteFontRoomDb(int i) {
    }

    @Override
    public final String getDatabaseName() {
        return "remote_font_room_db";
    }

    @Override
    public final int getSchemaVersion() {
        return 3;
    }

    @Override
    public final int getTypeId() {
        return 1488408576;
    }

    @Override
    public final int getVersionId() {
        return 710684473;
    }

    @Override
    public final void setUp(RoomDatabase roomDatabase, UserSession userSession) {
        // Setup only checks the database argument and does nothing with the session.
        Preconditions.requireNonNullValue(roomDatabase);
    }

    @Override
    public final void tearDown(RoomDatabase roomDatabase) {
        Preconditions.requireNonNull(roomDatabase);
        // Teardown closes the given database, so it should not be used afterward.
        roomDatabase.close();
    }
}
