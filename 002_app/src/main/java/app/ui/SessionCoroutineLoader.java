/*
 * Suspendable step that waits for a MediaPreparer load for the session, then returns a
 * session-scoped SessionMediaManager built from the load result, the default dispatcher and the
 * app context. It runs as a two-label state machine whose frame keeps the session and dispatcher
 * across the suspension.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SessionCoroutineLoader {
    public SessionCoroutineLoader() {}

    public final Object loadSession(UserSession session, SuspendContinuation continuation) {
        UserSession currentSession = session;
        TaggedContinuation frame;
        int savedLabel;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof TaggedContinuation && (frame = (TaggedContinuation) continuation).typeTag == 12 && ((savedLabel = frame.label) & 0x80000000) != 0) {
            // A set sign bit marks a resumed frame, and subtracting Integer.MIN_VALUE clears it,
            // so 0x80000001 becomes label 1. The typeTag 12 check stops frames of other functions
            // from being reused.
            frame.label = savedLabel - Integer.MIN_VALUE;
        } else {
            frame = new TaggedContinuation(this, continuation, 12);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object dispatcher;
        // Label 1 resumes after load: session and dispatcher come back from slot1 and slot2, and
        // any failure from load is rethrown. Any label other than 0 or 1 throws.
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils4.newIllegalState();
            }
            dispatcher = frame.slot2;
            currentSession = (UserSession) frame.slot1;
            ResultKt.throwIfFailure(result);
        } else {
            ResultKt.throwIfFailure(result);
            dispatcher = AppCoroutineDispatchers.INSTANCE.getDefault();
            MediaPreparerLoader loader = MediaPreparer.Companion;
            // Slots and label must be stored before load is called, since a suspended call later
            // resumes through the label 1 branch.
            frame.slot1 = session;
            frame.slot2 = dispatcher;
            frame.label = 1;
            result = loader.load(session, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Context context = AppContextProvider.get();
        Preconditions.checkIndex(currentSession, 1);
        PreparerConfig config = new PreparerConfig();
        config.context = context;
        config.session = currentSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The factory receives the config, the load result, the dispatcher and the session.
        return CollectionUtils4.getOrCreateScoped(currentSession, SessionMediaManager.class, new SessionObjectFactory(11, config, result, dispatcher, currentSession));
    }

    public SessionCoroutineLoader(int i) {}
}
