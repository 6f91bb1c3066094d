/*
 * Turns crash-recovery state on or off from a gate in the default config. The gate value is logged
 * and stored in CrashRecoveryState.enabled. When the gate is off, pending keys and entries are
 * cleared; when it is on, the handler is invoked with CrashRecoveryAction.INSTANCE.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import kotlin.jvm.functions.Function1;

public final class PLogCrashRecoveryInitializer extends AppInitializer {
    public static final Function1 defaultHandler = new CrashRecoveryHandler(55);
    public final Function1 handler;
    public final String name;

    /**
     * The handler can be injected; the no-argument constructor uses defaultHandler.
     */
    public PLogCrashRecoveryInitializer(Function1 handler) {
        this.handler = handler;
        this.name = "PLogCrashRecovery";
    }

    public PLogCrashRecoveryInitializer() {
        this(defaultHandler);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void initialize() {
        boolean z = ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).As7(18311468512793305L);
        Logger.info("PLogCrashRecoveryNeedInit", StringUtils.concat("init: gate=", z));
        CrashRecoveryState.enabled.set(z);
        if (!z) {
            CrashRecoveryState.pendingKeys.clear();
            CrashRecoveryState.entries.clear();
        } else {
            this.handler.invoke(CrashRecoveryAction.INSTANCE);
        }
    }
}
