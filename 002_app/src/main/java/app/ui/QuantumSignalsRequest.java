/*
 * Immutable request that ties an IGQuantumSignalsSurface to enabled and forceRefresh flags; the
 * surface goes through Preconditions.requireNonNull before any field is assigned, and the
 * constructor is kept out of line.
 */
package app.ui;

import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsSurface;

import dalvik.annotation.optimization.NeverInline;

public final class QuantumSignalsRequest {
    public final IGQuantumSignalsSurface surface;
    public final boolean enabled;
    public final boolean forceRefresh;

    @NeverInline
    public QuantumSignalsRequest(IGQuantumSignalsSurface surface, boolean enabled, boolean forceRefresh) {
        Preconditions.requireNonNull(surface);
        this.surface = surface;
        this.enabled = enabled;
        this.forceRefresh = forceRefresh;
    }
}
