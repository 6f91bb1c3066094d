/*
 * Updates the speaker invite mode of the input's thread from the input payload. It then applies
 * the speaker invite change for str and returns a result built from the input, the args and an
 * empty results list.
 */
package app.ui;

import java.util.ArrayList;

public final class ThreadSpeakerInviteModeDeltaApplicator extends DeltaApplicator {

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
        ArrayList results = CollectionUtils4.newArrayList();
        if (deltaPayload != null) {
            DeltaInput deltaInput = this.input;
            lookupMapEntry = ComposeModifiers.lookupMapEntry(deltaInput, deltaPayload.threads);
            if (lookupMapEntry != null) {
                sessionArgs = (SessionArgs) lookupMapEntry.value;
                if (sessionArgs != null) {
                    // A null payload fails with the shared null-payload error before any args
                    // change.
                    PluginDataWrapper pluginDataWrapper2 = (PluginDataWrapper) deltaInput.payload;
                    if (pluginDataWrapper2 == null) {
                        return RenderUtils.createDeltaNullError("BcnThreadSpeakerInviteModeDeltaApplicator");
                    }
                    // A missing mode string keeps the current speakerInviteMode.
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to enumFromString as its
                    // fallback.
                    String stringObject = pluginDataWrapper2.innerData.C51(293501145);
                    if (stringObject != null) {
                        sessionArgs.speakerInviteMode = (SpeakerInviteMode) LayoutInflaterUtils.enumFromString(stringObject, SpeakerInviteMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    // This runs even when the mode string was missing, and uses the B0p value read
                    // from the payload.
                    SessionFactory9.applySpeakerInvite(sessionArgs, str, pluginDataWrapper2.innerData.B0p(682996271));
                    return DeltaInput.createResult(deltaInput, sessionArgs, results);
                }
            }
        }
        return ProcessingOutcome.failure("Thread ID is null", "BcnThreadSpeakerInviteModeDeltaApplicator");
    }

    @Override
    public String getApplicatorName() {
        return "BcnThreadSpeakerInviteModeDeltaApplicator";
    }
}
