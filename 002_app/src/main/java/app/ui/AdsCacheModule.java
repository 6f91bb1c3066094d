/*
 * Registers the ads_cache table as a store module. Creation only null-checks the setup and ignores
 * the session, while opening asks the setup to ensure it is open. It reports fixed version numbers
 * and priority 3.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class AdsCacheModule implements RoomDbCallbacks {
    public AdsCacheModule() {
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
        return "ads_cache";
    }

    @Override
    public final int getModuleVersion() {
        return 743304021;
    }

    @Override
    public final int getSchemaVersion() {
        return 1372887558;
    }

    @Override
    public final int getPriority() {
        return 3;
    }

    /**
     * Ignores its int argument and builds the same stateless module as the no-argument
     * constructor.
     */
    public AdsCacheModule(int i) {
    }
}
