/*
 * Immutable holder that pairs a VersionedCapability with an int version; both are fixed at
 * construction.
 */
package app.ui;

import com.facebook.cameracore.ardelivery.model.VersionedCapability;

public final class VersionedCapabilityHolder {
    public final VersionedCapability capability;
    public final int version;

    public VersionedCapabilityHolder(VersionedCapability capability, int version) {
        this.capability = capability;
        this.version = version;
    }
}
