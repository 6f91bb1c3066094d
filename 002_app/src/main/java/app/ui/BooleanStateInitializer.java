/*
 * Supplies, on each invoke, a new snapshot mutable state under MutationPolicy.INSTANCE whose
 * initial Boolean is enabled && (!hidden || allowed).
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function0;

public final class BooleanStateInitializer extends LambdaBase implements Function0 {
    public final boolean enabled;
    public final boolean hidden;
    public final boolean allowed;

    public BooleanStateInitializer(boolean enabled, boolean hidden, boolean allowed) {
        super(0);
        this.enabled = enabled;
        this.hidden = hidden;
        this.allowed = allowed;
    }

    @Override
    public final Object invoke() {
        // Example: enabled, hidden and not allowed gives true && (false || false), so false;
        // hidden does not matter when allowed is true.
        Boolean initialValue = this.enabled && (!this.hidden || this.allowed);
        MutationPolicy policy = MutationPolicy.INSTANCE;
        return new ParcelableSnapshotMutableState(policy, initialValue);
    }
}
