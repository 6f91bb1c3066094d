/*
 * Immutable pair of a lease attestation and a token, both assigned once in the constructor.
 */
package app.ui;

import com.meta.hatch.activation.HatchVmLeaseAttestationJson;

public final class LeaseAttestationHolder {
    public final HatchVmLeaseAttestationJson attestation;
    public final String token;

    public LeaseAttestationHolder(HatchVmLeaseAttestationJson hatchVmLeaseAttestationJson, String str) {
        this.token = str;
        this.attestation = hatchVmLeaseAttestationJson;
    }
}
