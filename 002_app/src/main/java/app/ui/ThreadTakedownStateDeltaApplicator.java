/*
 * Copies the takedown state from the input payload onto the session args of the input's thread and
 * returns the bounded list for those args. A missing payload or state gives the null-payload
 * error. A missing thread entry or args gives "Thread ID is null".
 */
package app.ui;

public final class ThreadTakedownStateDeltaApplicator extends DeltaApplicator {

    public DeltaInput input;

    @Override
    public DeltaKey createDelta() {
        return DeltaKeys.forInput(this.input);
    }

    @Override
    public DeltaSource getSource() {
        return this.input;
    }

    @Override
    public ProcessingOutcome applyDelta(DeltaPayload deltaPayload, String str) {
        SessionArgs sessionArgs;
        DeltaEntry2 lookupMapEntry;
        LinkInfo2 linkInfo2;
        if (deltaPayload != null) {
            DeltaInput deltaInput = this.input;
            lookupMapEntry = ComposeModifiers.lookupMapEntry(deltaInput, deltaPayload.threads);
            if (lookupMapEntry != null) {
                sessionArgs = (SessionArgs) lookupMapEntry.value;
                if (sessionArgs != null) {
                    PluginDataWrapper pluginDataWrapper2 = (PluginDataWrapper) deltaInput.payload;
                    // The assignment inside the condition reads the state only when the payload is
                    // non-null. Either null case skips to the error below and leaves takedownState
                    // unchanged.
                    if (!(pluginDataWrapper2 == null || (linkInfo2 = (LinkInfo2) pluginDataWrapper2.innerData.C4y(LinkInfo2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 289161851)) == null)) {
                        sessionArgs.takedownState = linkInfo2;
                        return SharedHelpers.createBoundedList(deltaInput, sessionArgs);
                    }
                    return RenderUtils.createDeltaNullError("BcnThreadTakedownStateDeltaApplicator");
                }
            }
        }
        return ProcessingOutcome.failure("Thread ID is null", "BcnThreadTakedownStateDeltaApplicator");
    }

    @Override
    public String getApplicatorName() {
        return "BcnThreadTakedownStateDeltaApplicator";
    }
}
