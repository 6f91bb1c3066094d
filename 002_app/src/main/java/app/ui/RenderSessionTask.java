/*
 * Holds the arguments for one call to RenderSessionLauncher.launch. When invoked with the two
 * composer arguments, it resolves a ComposerState and forwards the scope, the five lifecycle
 * callbacks, the action, the priority, the retry count and three flags, returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RenderSessionTask extends LambdaBase implements TwoArgFunction {
    public final TwoArgFunction action;
    public final boolean isCacheable;
    public final Modifier2 scope;
    public final boolean isReplay;
    public final boolean isPrefetch;
    public final int priority;
    public final int maxRetries;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final ComposerState composer = ComposerUtils.composerOf(p1, p2);
        // Only priority goes through DimensionUtils.spreadOddBits. maxRetries and the three flags
        // pass in the same order the constructor received them.
        RenderSessionLauncher.launch(composer, this.scope, this.onStart, this.onCancel, this.onFinish, this.onSuccess, this.onFailure, this.action, DimensionUtils.spreadOddBits(this.priority), this.maxRetries, this.isCacheable, this.isPrefetch, this.isReplay);
        return Unit.INSTANCE;
    }
    /**
     * These callbacks are declared after invoke but are assigned in the constructor like every
     * other field.
     */
    public final Function0 onStart;
    public final Function0 onCancel;
    public final Function0 onFinish;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public RenderSessionTask(Modifier2 scope, Function0 onStart, Function0 onCancel, Function0 onFinish, Function1 onSuccess, Function1 onFailure, TwoArgFunction action, int priority, int maxRetries, boolean isCacheable, boolean isPrefetch, boolean isReplay) {
        this.action = action;
        this.onStart = onStart;
        this.onCancel = onCancel;
        this.isCacheable = isCacheable;
        this.isPrefetch = isPrefetch;
        this.scope = scope;
        this.isReplay = isReplay;
        this.onFinish = onFinish;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.priority = priority;
        this.maxRetries = maxRetries;
        // The 2 matches the two parameters that invoke accepts.
        super(2);
    }
}
