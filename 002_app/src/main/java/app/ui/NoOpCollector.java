/*
 * A flow that returns Unit immediately without calling the collector, so nothing is ever emitted.
 * Neither constructor uses its argument.
 */
package app.ui;

import kotlin.Unit;

public final class NoOpCollector implements CollectableFlow {
    public static final NoOpCollector INSTANCE = new NoOpCollector(0);

    public NoOpCollector() {
    }

    @Override
    public final Object collect(Emitter collector, SuspendContinuation continuation) {
        return Unit.INSTANCE;
    }

    public NoOpCollector(int variant) {
    }
}
