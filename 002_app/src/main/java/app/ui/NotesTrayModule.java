/*
 * Module named notes_tray_db with order 2. Its initialize only marks the database supported, and
 * addItems registers nothing, leaving its session argument unused.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class NotesTrayModule implements RoomDbCallbacks {
    public NotesTrayModule() {}

    @Override
    public final String getTrayName() { return "notes_tray_db"; }

    @Override
    public final int getOrder() { return 2; }

    @Override
    public final int getTypeId() { return 398401248; }

    @Override
    public final int getVersion() { return 1176005792; }

    @Override
    public final void initialize(RoomDatabase database) {
        database.setSupported(true);
    }

    @Override
    public final void addItems(RoomDatabase database, UserSession userSession) {
    }

    /**
     * Takes an int that is ignored.
     */
    public NotesTrayModule(int i) {}
}
