/*
 * Describes a database named "screentime" through RoomDbCallbacks, with a fixed name, equal
 * current and minimum version numbers and priority 3. onOpen does nothing, and onCreate makes a
 * single call on the database handle.
 */
package app.ui;

import X._3dp;

import com.dalnera.common.session.UserSession;

public final class ScreenTimeEvent implements RoomDbCallbacks {

    public ScreenTimeEvent() {}

    public ScreenTimeEvent(int unused) {}

    @Override
    public final String getName() {
        return "screentime";
    }

    @Override
    public final int getVersion() {
        return 487035921;
    }

    @Override
    public final int getMinVersion() {
        return 487035921;
    }

    @Override
    public final int getPriority() {
        return 3;
    }

    @Override
    public final void onOpen(_3dp database, UserSession userSession) {
    }

    @Override
    public final void onCreate(_3dp database) {
        database.A01();
    }
}
