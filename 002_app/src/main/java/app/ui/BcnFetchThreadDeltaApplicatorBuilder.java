/*
 * Never builds an applicator: every call returns a failure marked pending, and the message only
 * says whether the delta was null or of a shape this builder does not accept.
 */
package app.ui;

public final class BcnFetchThreadDeltaApplicatorBuilder implements DeltaApplicatorFactory {
    public BcnFetchThreadDeltaApplicatorBuilder() {
    }

    @Override
    public final ProcessingOutcome applyDelta(DeltaPayload payload) {
        ProcessingOutcome outcome;
        if (payload == null) {
            outcome = ProcessingOutcome.failure("Delta payload is null", "BcnFetchThreadDeltaApplicatorBuilder");
        } else {
            outcome = ProcessingOutcome.failure("delta is not a MinimalFragmentModel", "BcnFetchThreadDeltaApplicatorBuilder");
        }
        // Both failures are marked pending alike, so a null delta is flagged the same way as an
        // unsupported one.
        outcome.pending = true;
        return outcome;
    }

    public BcnFetchThreadDeltaApplicatorBuilder(int i) {
    }
}
