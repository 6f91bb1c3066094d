/*
 * Suspending loader that reads a stored audio pick string for a draft session and decodes it. It
 * runs as a coroutine state machine. State 0 starts reading the store's flow, saves the session id
 * and awaits the first value. State 1 resumes with that value. A null value or a decode failure
 * gives null, and a failure is logged with the session id.
 */
package app.ui;

import X.AOQ;
import X._002;
import X._2cf;
import X._2et;

public final class VibeAudioPickLoader {

    public JournalCodec decoder;

    public AdsFreeStateHolder audioStore;

    public final Object getAudioPick(String draftSessionId, _2cf continuation) {
        SuspendStateMachine j12;
        // Reuse the caller's state machine when this call is being resumed.
        if (continuation instanceof SuspendStateMachine && ((SuspendStateMachine) continuation).typeTag == 33
                && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            j12 = (SuspendStateMachine) continuation;
            // The high bit marks a resumed call; removing it restores the real label before the
            // dispatch below.
            j12.label -= Integer.MIN_VALUE;
        } else {
            j12 = new SuspendStateMachine(this, continuation, 33, 42, 42);
        }
        Object serialized = j12.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = j12.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils4.newIllegalStateException();
            }
            // On resume, the session id comes back from the saved slot and the awaited value
            // becomes the result.
            draftSessionId = SpillHelpers.restoreAfterResume(j12.savedValue, serialized);
        } else {
            FailureChecks.throwOnFailure(serialized);
            AOQ flow = this.audioStore.read(_002.A0Q(StringTable.get(2257), draftSessionId), null);
            j12.savedValue = draftSessionId;
            j12.label = 1;
            // If the first value is not ready yet, the suspended marker is returned and a later
            // call resumes at state 1.
            serialized = CoroutineUtils.awaitFirst(j12, flow);
            if (serialized == suspended) {
                return suspended;
            }
        }
        String str = (String) serialized;
        if (str != null) {
            try {
                return this.decoder.decode(str, AudioPickSerializer.INSTANCE);
            } catch (ArgumentBase e) {
                Logger9.warn("VibeEditSessionStore", _002.A0Q("Discarded malformed intake audio pick for draftSessionId=", draftSessionId), e);
                return null;
            }
        }
        return null;
    }
}
