/*
 * Adapts a three-argument block into a call taking a composer and a change bitmask. When the
 * composer reports nothing to do, it skips to the group end; otherwise it runs the block with a
 * fixed key and the value 6, between optional trace markers.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper4 implements SuspendFunction2 {
    public final Function3 block;

    public ComposeLambdaWrapper4(Function3 block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composerObj, Object changedOrStub) {
        ComposerHandle composer = (ComposerHandle) composerObj;
        int changed = ((Number) changedOrStub).intValue();

        // Low two bits equal to 2 give false here, so changed=2 gives false while 0, 1 or 3 give
        // true; bit 0 is passed to the composer separately.
        boolean shouldExecute = (changed & 3) != 2;
        if (!composer.shouldExecute(changed & 1, shouldExecute)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(358094254);
        }

        block.invoke(ComposerDefaults.unitKey, composer, 6);

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1688204074);
        }

        return Unit.INSTANCE;
    }
}
