/*
 * Reads a start time and an end time from the store, then logs counts over that range through the
 * store's logger. The primary key is logged only when mode is exactly 1. The secondary key is
 * logged whenever it is non-null, so both keys, either one, or neither may be logged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NdLogAction extends LambdaBase implements Function0 {
    public final QuantumSignalsReplayer store;
    public final long mode;
    public final String primaryKey;
    public final String secondaryKey;
    public NdLogAction(QuantumSignalsReplayer store, String primaryKey, String secondaryKey, long mode) {
        super(0);
        this.store = store;
        this.mode = mode;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override
    public final Object invoke() {
        // Both times are read once, so the two log calls share the same range.
        long startMs = QuantumSignalsReplayer.getStartMs(store);
        long endMs = QuantumSignalsReplayer.getEndMs(store);
        // Any other mode, 0 included, skips the primary key.
        if (mode == 1L) {
            store.logger.logCountInternal(primaryKey, startMs, endMs);
        }
        String name = secondaryKey;
        if (name != null) {
            store.logger.logCountInternal(name, startMs, endMs);
        }
        return Unit.INSTANCE;
    }
}
