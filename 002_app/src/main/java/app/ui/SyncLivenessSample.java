/*
 * Value object of three longs, clientSequenceId, serverSequenceId and sampleId, with equality,
 * hash and text form over all three.
 */
package app.ui;

public final class SyncLivenessSample {
    public long clientSequenceId;
    public long sampleId;
    public long serverSequenceId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncLivenessSample)) {
            return false;
        }
        SyncLivenessSample syncLivenessSample = (SyncLivenessSample) obj;
        // All three ids must match exactly; identity returns true before any comparison.
        if (this.clientSequenceId == syncLivenessSample.clientSequenceId && this.serverSequenceId == syncLivenessSample.serverSequenceId && this.sampleId == syncLivenessSample.sampleId) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash nests from the inside out: clientSequenceId first, then serverSequenceId, then
        // sampleId.
        return CollectionUtils.hashLong(this.sampleId, ModelHelpers.hashLongCombine(this.serverSequenceId, UiHelpers.hashLong(this.clientSequenceId)));
    }

    public final String toString() {
        StringBuilder builder = BuilderHelpers.startBuilder("MDCoreSyncLivenessSample(clientSequenceId=", this.clientSequenceId).append(", serverSequenceId=").append(this.serverSequenceId);
        // The label before sampleId comes from StringLookupTable.lookupString(91), and the printed
        // class label is MDCoreSyncLivenessSample.
        return ToStringHelpers.appendLast(StringLookupTable.lookupString(91), builder, this.sampleId);
    }
}
