/*
 * Holds ten untyped references and, depending on getSuspendCount, either tears down a session or
 * confirms leaving a community card. A non-zero value releases signal states, flushes the logger,
 * clears a trace, closes two resources, drops an entry from the pending removals and detaches the
 * bug-report callbacks. Zero clears a state. Then, for a media id not yet in the handled set, it
 * logs the leave confirmation, removes the id from the config state, records it in the set and
 * launches a follow-up continuation.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadDismissAction extends LambdaBase implements Function0 {
    // Selects which of the two merged actions invoke() runs.
    public final int getSuspendCount;
    public final Object handle;
    public final Object listener;
    public final Object sftCalled;
    public final Object registry;
    public final Object scope;
    public final Object nonCompositeSequence;
    public final Object crossfadeSequence;
    public final Object value;
    public final Object trackerActive;
    public final Object crop;

    /**
     * Arguments are stored out of order, and each branch of invoke() casts the same field to a
     * different type.
     */
    public ThreadDismissAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, int i) {
        super(0);
        this.getSuspendCount = i;
        this.handle = obj5;
        this.listener = obj9;
        this.sftCalled = obj3;
        this.registry = obj4;
        this.scope = obj10;
        this.nonCompositeSequence = obj;
        this.crossfadeSequence = obj2;
        this.value = obj6;
        this.trackerActive = obj7;
        this.crop = obj8;
    }

    @Override
    public final Object invoke() {
        if (this.getSuspendCount != 0) {
            SessionSignalState sessionSignalState = (SessionSignalState) this.sftCalled;
            // This signal state and the logger may be null and are skipped if so. The handle and
            // crossfadeSequence states at the end are released without a null check.
            if (sessionSignalState != null) {
                SessionSignalHelper.release(sessionSignalState);
            }
            SessionLogger sessionLogger = (SessionLogger) this.nonCompositeSequence;
            if (sessionLogger != null) {
                sessionLogger.flush();
            }
            ((AudioCaptureProvider) this.crop).trace = null;
            CollectionUtils4.closeQuietly(this.registry);
            CollectionUtils4.closeQuietly(this.trackerActive);
            ((PendingRemovals) this.value).pending.remove(this.scope);
            BugReportController.detach((ActivityCallbacks) this.listener);
            SessionSignalHelper.release((SessionSignalState) this.handle);
            SessionSignalHelper.release((SessionSignalState) this.crossfadeSequence);
            return Unit.INSTANCE;
        }
        ((MutableState) this.nonCompositeSequence).setValue(null);
        Media media = (Media) this.handle;
        String str = media.mediaId;
        Set set = (Set) this.listener;
        // Adding the id to the set before the launch means a second tap with the same id only
        // clears the state.
        if (!set.contains(str)) {
            ((CommunityCardLogger) this.sftCalled).logJoinClick(JoinAction.LEAVE_CONFIRM, (TypedRef) this.registry);
            MutableState mutableState = (MutableState) this.crossfadeSequence;
            // Stores the result of removing the id from the current config back into the state.
            mutableState.setValue(((Config2) mutableState.getValue()).remove(str));
            set.add(str);
            CollectionUtils4.launch(new UltraCardSelectionContinuation(this.crop, media, set, this.trackerActive, this.value, mutableState, str, null, 1), (CoroutineScopeHolder) this.scope);
        }
        return Unit.INSTANCE;
    }
}
