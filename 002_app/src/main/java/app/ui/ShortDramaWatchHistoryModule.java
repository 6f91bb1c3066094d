/*
 * Registers the short_drama_watch_history table as a store module. Creation only null-checks the
 * setup and ignores the session, while opening asks the setup to ensure it is open. It reports
 * fixed version numbers and priority 3.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ShortDramaWatchHistoryModule implements RoomDbCallbacks {
    public ShortDramaWatchHistoryModule() {
    }

    @Override
    public final void onCreate(StoreSetup storeSetup, UserSession userSession) {
        NullChecks.requireNonNullValue(storeSetup);
    }

    @Override
    public final void onOpen(StoreSetup storeSetup) {
        NullChecks.requireNonNull(storeSetup);
        storeSetup.ensureOpen();
    }

    @Override
    public final String tableName() {
        return "short_drama_watch_history";
    }

    @Override
    public final int getModuleVersion() {
        return 979742614;
    }

    @Override
    public final int getSchemaVersion() {
        return 937084608;
    }

    @Override
    public final int getPriority() {
        return 3;
    }

    /**
     * Ignores its int argument and builds the same stateless module as the no-argument
     * constructor.
     */
    public ShortDramaWatchHistoryModule(int i) {
    }
}
