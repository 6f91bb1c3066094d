/*
 * Logs sandbox selector events through a session logger. buildSandboxSelectorEvent creates the
 * event and returns it with the action set only when sampled, or null otherwise.
 * logSandboxSelection then adds host type, target name and a fixed corpnet status before logging.
 */
package app.ui;

public final class SandboxLogger {
    /**
     * Must be set before logging, since the event builder reads it without a null check.
     */
    public AnalyticsLogger sessionStore;

    public static final NavigationEventBuilder addHostTypeParams(NavigationEventBuilder navigationEventBuilder, SandboxTarget sandboxTarget) {
        int ordinal = sandboxTarget.type.ordinal();
        // Maps the target type's ordinal: 0 is production, 1 dedicated_devserver, 2 ondemand and
        // any other other.
        navigationEventBuilder.putString("host_type",
                ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? "other" : "ondemand" : "dedicated_devserver" : "production");
        String str = sandboxTarget.name;
        navigationEventBuilder.putString(StringTable.getString(2191), str);
        return navigationEventBuilder;
    }

    public static final NavigationEventBuilder buildSandboxSelectorEvent(SandboxSelector sandboxSelector, SandboxLogger sandboxLogger) {
        NavigationEventBuilder navigationEventBuilderCreateEntry = ObjectHelpers.createEntry(sandboxLogger.sessionStore.newEvent("ig_sandbox_selector"), 423);
        // An unsampled event yields null, and logSandboxSelection then logs nothing.
        if (ObjectHelpers.isSampled(navigationEventBuilderCreateEntry)) {
            navigationEventBuilderCreateEntry.putObject(sandboxSelector, "action");
            return navigationEventBuilderCreateEntry;
        }
        return null;
    }

    public static void logSandboxSelection(SandboxSelector sandboxSelector, SandboxTarget sandboxTarget, SandboxLogger sandboxLogger) {
        NavigationEventBuilder navigationEventBuilderBuildSandboxSelectorEvent = buildSandboxSelectorEvent(sandboxSelector, sandboxLogger);
        if (navigationEventBuilderBuildSandboxSelectorEvent != null) {
            NavigationEventBuilder navigationEventBuilderAddHostTypeParams = addHostTypeParams(navigationEventBuilderBuildSandboxSelectorEvent, sandboxTarget);
            // corpnet_status is always sent as unknown.
            navigationEventBuilderAddHostTypeParams.putString("corpnet_status", "unknown");
            navigationEventBuilderAddHostTypeParams.logEvent();
        }
    }
}
