/*
 * Reports a delta this code does not apply as an UnsupportedDelta, holding the message id parsed
 * from the payload metadata and the data's type name. A null payload yields a failure outcome
 * instead.
 */
package app.ui;

public final class UnsupportedDeltaApplicator
implements DeltaApplicator {
    public UnsupportedDeltaApplicator() {
    }

    @Override
    public ProcessingOutcome apply(DeltaPayload deltaPayload) {
        if (deltaPayload == null) {
            return ProcessingOutcome.failure("Delta payload is null", "BcnUnsupportedDeltaApplicatorBuilder");
        }
        // Long.parseLong throws NumberFormatException when the metadata is not a decimal long, so
        // no outcome is returned in that case.
        long l = Long.parseLong(deltaPayload.getMetadata());
        String string2 = deltaPayload.innerData.getTypeName();
        // A missing type name is stored as an empty string.
        if (string2 == null) {
            string2 = "";
        }
        UnsupportedDelta unsupportedDelta = new UnsupportedDelta();
        unsupportedDelta.messageId = l;
        unsupportedDelta.typeName = string2;
        return BinaryCodecUtils.wrapFenced(unsupportedDelta);
    }

    public UnsupportedDeltaApplicator(int i) {
    }
}
