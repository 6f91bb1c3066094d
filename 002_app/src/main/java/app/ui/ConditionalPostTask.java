/*
 * Runs at most one of three actions, in priority order. It posts the primary options runnable when
 * primary is enabled and ready, otherwise the secondary options runnable when secondary is enabled
 * and the connection is not done, otherwise the held callback when that is enabled.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalPostTask extends LambdaBase implements Function0<Object> {
    public final boolean primaryEnabled;
    public final boolean primaryReady;
    public final boolean secondaryEnabled;
    public final boolean callbackEnabled;
    public final ConnectionManager connectionManager;
    public final CallbackHolder callbackHolder;
    public final BuildContext buildContext;
    public final Options primaryOptions;
    public final Options secondaryOptions;

    public ConditionalPostTask(CallbackHolder callbackHolder, BuildContext buildContext, Options options, Options options2, ConnectionManager connectionManager, boolean z, boolean z2, boolean z3, boolean z4) {
        super(0);
        this.primaryEnabled = z;
        this.primaryReady = z2;
        this.secondaryEnabled = z3;
        this.connectionManager = connectionManager;
        this.callbackEnabled = z4;
        this.callbackHolder = callbackHolder;
        this.buildContext = buildContext;
        this.primaryOptions = options;
        this.secondaryOptions = options2;
    }

    @Override
    public final Object invoke() {
        // Both primary flags must be true. If primary is enabled but not ready, control moves on
        // to the secondary check.
        if (this.primaryEnabled && this.primaryReady) {
            StringResolver2.getHandler().post(new PrimaryOptionsRunnable(this.buildContext, this.primaryOptions));
        } else if (this.secondaryEnabled && !BooleanUtils.isDone(this.connectionManager)) {
            // Both runnables are posted to the handler from StringResolver2 and run later, not
            // within this call.
            StringResolver2.getHandler().post(new SecondaryOptionsRunnable(this.buildContext, this.secondaryOptions));
        } else if (this.callbackEnabled) {
            // The callback runs inline, and only when neither post happened. If all three
            // conditions fail, nothing happens.
            this.callbackHolder.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
