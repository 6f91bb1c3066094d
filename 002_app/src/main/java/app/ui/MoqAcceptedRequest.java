/*
 * Record of an accepted request: a long requestId, two string ids and the track extensions, with
 * value equality, a hash and a labelled text form.
 */
package app.ui;

public final class MoqAcceptedRequest {

    public long requestId;

    public String quicServerCid;

    public String quicOdcid;

    public ExtensionsData trackExtensions;

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof MoqAcceptedRequest)
                && (requestId == ((MoqAcceptedRequest) other).requestId)
                && Preconditions.areEqual(quicServerCid, ((MoqAcceptedRequest) other).quicServerCid)
                && Preconditions.areEqual(quicOdcid, ((MoqAcceptedRequest) other).quicOdcid)
                && Preconditions.areEqual(trackExtensions, ((MoqAcceptedRequest) other).trackExtensions));
    }

    @Override
    public int hashCode() {
        // The hash chain runs requestId, quicServerCid, quicOdcid, trackExtensions, each step
        // taking the running result, in the same order that equals compares the fields.
        int result = SharedHelpers2.hashLong(requestId);
        result = (HashUtils3.combineStringHash(quicServerCid, (result)));
        result = (HashUtils3.combineStringHash(quicOdcid, (result)));
        result = (CollectionUtils4.combineHashFinal(trackExtensions, (result)));
        return result;
    }

    @Override
    public String toString() {
        // The builder holds requestId and both strings. finishWith gets the trackExtensions label
        // and value to add after the builder's contents.
        return HashUtils3.finishWith(
            trackExtensions,
            ", trackExtensions=",
            InteropHelpers.appendLong("MoqAcceptedRequest(requestId=", requestId).append(", quicServerCid=")
                .append(quicServerCid).append(", quicOdcid=").append(quicOdcid)
        );
    }
}
