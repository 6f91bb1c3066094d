/*
 * Factory for the logging plugin. It reports the LOGGING type, gates itself on a boolean config
 * flag, and returns the plugin from a lazy held in the session's scope.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class LoggingPluginFactory implements PluginFactory {
    public static final LoggingPluginFactory INSTANCE = new LoggingPluginFactory(0);

    public LoggingPluginFactory() {
    }

    public LoggingPluginFactory(int unused) {
    }

    @Override
    public Plugin createPlugin(UserSession session) {
        Preconditions.checkNotNullFields(session, 0);
        // The lazy is looked up by LoggingPluginImpl in the session scope, with a ClickLambda3
        // built from the session and 9 passed alongside; the value is cast to LoggingPlugin.
        return (LoggingPlugin) session.getScopedLazy(LoggingPluginImpl.class,
            new ClickLambda3(session, 9)).getValue();
    }

    @Override
    public boolean isEnabled(UserSession session) {
        Preconditions.checkNotNullFields(session, 0);
        return ((MobileConfigUnsafeContext)
            MobileConfigProvider.getConfigContext(session, false)).As7(36323564919735941L);
    }

    @Override
    public PluginType getType() {
        return PluginType.LOGGING;
    }
}
