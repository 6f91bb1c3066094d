/*
 * Opens a music browse loader for a media session through two suspending functions written as
 * explicit state machines. loadBrowseCategory first awaits fetchSessionId. That call returns a
 * session id only when the bridge's first media session has the expected kind, a per-user setting
 * is on and the feature store returns a non-null result; otherwise it returns null.
 * loadBrowseCategory then suspends on a new handle and starts a MusicResultsLoader with callbacks
 * that hold that handle. It returns whatever value the handle is resumed with.
 */
package app.ui;

import android.content.Context;

import androidx.loader.app.LoaderManager;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.MediaSession;
import com.dalnera.creation.ml.VisualFeatureStore;
import com.dalnera.music.common.model.MusicBrowseCategory;

public final class MusicBrowseLoader {
    public UserSession userSession;
    public VisualFeatureStore audioFeatureStore;

    public static Object fetchSessionId(PhotoEditorBridge bridge,
                                        MusicBrowseLoader loader, Continuation cont) {
        // Reuse the continuation when resuming; otherwise start a new state machine.
        MediaSuspendContinuation sm;
        // A continuation of kind 40 with the sign bit of flags set is this call being resumed: the
        // bit is cleared and the remaining flags pick the case, so Integer.MIN_VALUE | 1 becomes
        // 1. Anything else gets a new state machine starting at case 0.
        if (cont instanceof MediaSuspendContinuation
                && ((MediaSuspendContinuation) cont).kind == 40) {
            sm = (MediaSuspendContinuation) cont;
            if ((sm.flags & Integer.MIN_VALUE) != 0) {
                sm.flags -= Integer.MIN_VALUE;
            } else {
                sm = MediaSuspendContinuation.create(loader, cont, 40);
            }
        } else {
            sm = MediaSuspendContinuation.create(loader, cont, 40);
        }

        Object result = sm.slot3;
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        MediaSession session;
        switch (sm.flags) {
            case 0:
                ResultUtils.checkFailure(result);
                session = (MediaSession) ListUtils4.firstOrNull(ItemWrapperImpl.unwrap((ItemWrapperImpl) bridge));
                // Returns null without suspending when there is no session, when its kind differs
                // from Constants2.SESSION_KIND, or when the setting checked through the user
                // session is off.
                if (session == null || session.getKind() != Constants2.SESSION_KIND
                        || !CollectionUtils4.isEnabled(CollectionUtils4.asSession(loader.userSession),
                        36320652931643207L)) {
                    return null;
                } else {
                    VisualFeatureStore store = loader.audioFeatureStore;
                    String sessionId = session.getSessionId();
                    // The session is stored in slot2 before the call so that case 1 can restore it
                    // after the store resumes this machine.
                    sm.slot2 = session;
                    sm.flags = 1;
                    result = store.fetchFeatures(sessionId, sm, true);
                    if (result == coroutine) {
                        return coroutine;
                    }
                    break;
                }
            case 1:
                session = (MediaSession) sm.slot2;
                ResultUtils.checkFailure(result);
                break;
            default:
                throw CollectionUtils4.newIllegalState();
        }

        // A null feature result gives null; anything else yields the session id, not the features
        // themselves.
        if (result == null) {
            return null;
        } else {
            return session.getSessionId();
        }
    }

    public final Object loadBrowseCategory(Context context, LoaderManager loaderManager,
                                           PhotoEditorBridge bridge, Continuation cont) {
        PhotoEditorBridge savedBridge = bridge;
        LoaderManager savedLoaderManager = loaderManager;
        Context savedContext = context;

        // Reuse the continuation when resuming; otherwise start a new state machine.
        TaskContinuation2 sm;
        if (cont instanceof TaskContinuation2
                && ((TaskContinuation2) cont).typeTag == 5) {
            sm = (TaskContinuation2) cont;
            if ((sm.flags & Integer.MIN_VALUE) != 0) {
                sm.flags -= Integer.MIN_VALUE;
            } else {
                sm = new TaskContinuation2(this, cont);
            }
        } else {
            sm = new TaskContinuation2(this, cont);
        }

        Object result = sm.thirdResult;
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (sm.flags) {
            case 0:
                ResultUtils.checkFailure(result);
                // Saves the three arguments in the state machine so that case 1 can restore them
                // if fetchSessionId suspends.
                sm.receiver = context;
                sm.firstResult = loaderManager;
                sm.hapticResult = bridge;
                sm.flags = 1;
                result = fetchSessionId(bridge, this, sm);
                if (result == coroutine) {
                    return coroutine;
                }
                break;
            case 1:
                savedBridge = (PhotoEditorBridge) sm.hapticResult;
                savedLoaderManager = (LoaderManager) sm.firstResult;
                savedContext = (Context) sm.receiver;
                ResultUtils.checkFailure(result);
                break;
            // Case 2 is reached when the handle is resumed after the loader was started, and its
            // result is returned as the final value.
            case 2:
                ResultUtils.checkFailure(result);
                return result;
            default:
                throw CollectionUtils4.newIllegalState();
        }

        // sessionId may be null when fetchSessionId declined; it is passed to the callbacks as is.
        String sessionId = (String) result;
        sm.receiver = savedContext;
        sm.firstResult = savedLoaderManager;
        sm.hapticResult = savedBridge;
        sm.secondResult = sessionId;
        sm.flags = 2;
        // flags is set to 2 before the handle is created, so a later resumption lands in case 2.
        ContinuationHandle handle = CommonUtils.suspendWithCoroutine(sm);
        ValueFactory2 selectionProvider = new ValueFactory2(handle, 86);
        ContinuationRunner2 clickAction = new ContinuationRunner2(handle, 75);
        UserSession userSession = this.userSession;
        ActionDispatcher30 selectAction = new ActionDispatcher30(selectionProvider,
                350);
        Preconditions.requireNonNull(savedContext);
        Preconditions.checkIndex(savedLoaderManager, 1);
        Preconditions.checkIndex(userSession, 2);

        MusicBrowseCategory category = new MusicBrowseCategory(null, null, null,
                "feed_browse", null, null, null, null, true);
        ActionInvoker9 defaultAction = new ActionInvoker9(118);

        MusicBrowseCallbacks callbacks = new MusicBrowseCallbacks(
                userSession, savedBridge, category, sessionId, clickAction,
                defaultAction, selectAction);
        new MusicResultsLoader(savedContext, savedLoaderManager, userSession, category,
                callbacks).load(null, true);

        // If the handle already holds a value, the method returns it at once; otherwise it returns
        // the suspended marker and completes later through case 2.
        Object finalResult = handle.getResult();
        if (finalResult != coroutine) {
            return finalResult;
        }
        return coroutine;
    }
}
