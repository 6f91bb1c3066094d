package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Groups the shared loading state of one progress owner: two atomic flags, an atomic reference and
 * two result holders. All are final, so every holder of this object shares the same instances. The
 * constructor's argument order differs from the field order, so callers pass loading, started,
 * ref, liveValue, updates.
 */
public final class SharedState {

    public final ProgressListener2 owner;
    public final EmptyResult3 liveValue;
    public final AtomicBoolean loading;
    public final EmptyResult3 updates;
    public final AtomicReference ref;
    public final AtomicBoolean started;

    public SharedState(ProgressListener2 owner, AtomicBoolean loading, AtomicBoolean started,
            AtomicReference ref, EmptyResult3 liveValue, EmptyResult3 updates) {
        this.owner = owner;
        this.liveValue = liveValue;
        this.loading = loading;
        this.updates = updates;
        this.ref = ref;
        this.started = started;
    }
}
