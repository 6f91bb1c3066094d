/*
 * Applicator builder that never produces a request: every call returns ApplicatorResult.failure
 * with pending set to true. The payload is only checked for null, and that check just picks the
 * failure message.
 */
package app.ui;

public final class ForceFetchMessagesDeltaApplicator implements DeltaApplicator {
    public ForceFetchMessagesDeltaApplicator() {}

    @Override
    public final ApplicatorResult buildApplicator(DeltaPayload deltaPayload) {
        String str;
        if (deltaPayload == null) {
            str = "Delta payload is null";
        } else {
            str = "delta is not a MinimalFragmentModel";
        }
        ApplicatorResult fenced = ApplicatorResult.failure(str, "BcnForceFetchMessagesDeltaApplicatorBuilder");
        fenced.pending = true;
        return fenced;
    }

    public ForceFetchMessagesDeltaApplicator(int variant) {}
}
