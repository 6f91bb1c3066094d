/*
 * Sets the read state on the session args of the thread the input targets, taking it from the
 * input's numeric payload. It then returns the bounded list for the updated args. A missing
 * payload, thread entry or args fails with "thread is null".
 */
package app.ui;

public final class ThreadReadStatusDeltaApplicator extends DeltaApplicator {
    public DeltaInput input;

    @Override
    public String getApplicatorName() {
        return "BcnThreadReadStatusDeltaApplicator";
    }

    @Override
    public DeltaSource getSource() {
        return this.input;
    }

    @Override
    public ProcessingOutcome applyDelta(DeltaPayload deltaPayload, String str) {
        SessionArgs sessionArgs;
        if (deltaPayload != null) {
            DeltaInput deltaInput = this.input;
            DeltaEntry2 lookupMapEntry = ComposeModifiers.lookupMapEntry(deltaInput, deltaPayload.threads);
            if (lookupMapEntry != null) {
                sessionArgs = (SessionArgs) lookupMapEntry.value;
                if (sessionArgs != null) {
                    sessionArgs.readState = HashUtils3.unboxNumber((Number) deltaInput.payload);
                    return SharedHelpers.createBoundedList(deltaInput, sessionArgs);
                }
            }
        }
        return ProcessingOutcome.failure("thread is null", "BcnThreadReadStatusDeltaApplicator");
    }

    @Override
    public DeltaKey createDelta() {
        return DeltaKeys.forInput(this.input);
    }
}
