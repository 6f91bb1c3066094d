/*
 * Holds the arguments for one call to ProfileItemRenderer.renderBioLinkItem. When invoked with the
 * two composer arguments, it resolves a ComposerState through ComposerUtils.composerOf and
 * forwards the stored values, returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComponentRenderTask extends LambdaBase implements TwoArgFunction {
    public final int variant;
    public final Object onComplete;
    public final long delayMillis;
    public final Object scope;
    public final boolean isEnabled;
    public final Object listener;
    public final boolean retry;
    public final int mode;
    public final int priority;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final ComposerState composer = ComposerUtils.composerOf(p1, p2);
        // mode goes through DimensionUtils.spreadOddBits before it is passed on; the other stored
        // values pass unchanged. Fields typed Object are cast back to the types the constructor
        // received.
        ProfileItemRenderer.renderBioLinkItem(composer, (Modifier2) this.scope, (Function0) this.onComplete, (ItemList2) this.listener, DimensionUtils.spreadOddBits(this.mode), this.priority, this.delayMillis, this.isEnabled, this.retry);
        return Unit.INSTANCE;
    }

    public ComponentRenderTask(Modifier2 scope, Function0 onComplete, ItemList2 listener, int mode, int priority, int variant, long delayMillis, boolean isEnabled, boolean retry) {
        this.variant = variant;
        this.onComplete = onComplete;
        this.delayMillis = delayMillis;
        this.scope = scope;
        this.isEnabled = isEnabled;
        this.listener = listener;
        this.retry = retry;
        this.mode = mode;
        this.priority = priority;
        // The 2 matches the two parameters that invoke accepts.
        super(2);
    }
}
