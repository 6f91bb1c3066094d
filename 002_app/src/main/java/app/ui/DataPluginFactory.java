/*
 * Factory for the data plugin. It reports the DATA type, builds a new DataPlugin for each session
 * passed in, and enables itself from a boolean flag read through the session's config context.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class DataPluginFactory implements PluginFactory {
    public static final DataPluginFactory INSTANCE = new DataPluginFactory(0);

    public DataPluginFactory() {
    }

    public DataPluginFactory(int unused) {
    }

    @Override
    public Plugin createPlugin(UserSession session) {
        Preconditions.checkNotNullFields(session, 0);
        return new DataPlugin(session);
    }

    @Override
    public boolean isEnabled(UserSession session) {
        Preconditions.checkNotNullFields(session, 0);
        // The flag is read again on each call; the factory keeps no state, so INSTANCE and new
        // instances act the same.
        return ((MobileConfigUnsafeContext)
            MobileConfigProvider.getConfigContext(session, false)).As7(36323564919670404L);
    }

    @Override
    public PluginType getType() {
        return PluginType.DATA;
    }
}
