/*
 * Serves the same signal-source interface for MediaItem12 inputs by unwrapping each item and
 * forwarding it to a QuantumSignalsAdapter. Only item arguments are unwrapped, and the surface
 * comes from the delegate.
 */
package app.ui;

import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsAdKey;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsSurface;

public final class QuantumSignalsWrapperAdapter implements QuantumSignalsSource {
    /**
     * Receives every item-based call; getSurface reflects whatever surface the delegate currently
     * holds.
     */
    public final QuantumSignalsAdapter delegate;

    public QuantumSignalsWrapperAdapter(QuantumSignalsAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getAdId(Object item) {
        // Each item must be a MediaItem12, or the cast throws before unwrapping.
        return this.delegate.getAdId(WrappedInputUnwrapper.unwrap((MediaItem12) item));
    }

    @Override
    public IGQuantumSignalsAdKey createAdKey(Object rawInput) {
        return this.delegate.createAdKey(WrappedInputUnwrapper.unwrap((MediaItem12) rawInput));
    }

    @Override
    public String getClickUrl(Object input) {
        return this.delegate.getClickUrl(WrappedInputUnwrapper.unwrap((MediaItem12) input));
    }

    @Override
    public int getSponsorshipType(Object input) {
        return this.delegate.getSponsorshipType(WrappedInputUnwrapper.unwrap((MediaItem12) input));
    }

    @Override
    public Object resolveSignal(Object data) {
        // Data is not unwrapped and goes to the same resolver the delegate uses.
        return EventPayloadResolver.resolve((ActionHolder2) data);
    }

    @Override
    public IGQuantumSignalsSurface getSurface() {
        return this.delegate.getSurface();
    }

    @Override
    public IGQuantumSignalsFields buildFields(Config4 config, InteractionType3 interactionType, Object item, Object interactionData) {
        // Only the item is unwrapped; config, type and interaction data pass through unchanged.
        return this.delegate.buildFields(config, interactionType, WrappedInputUnwrapper.unwrap((MediaItem12) item), interactionData);
    }

}
