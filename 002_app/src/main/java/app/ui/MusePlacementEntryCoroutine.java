/*
 * Runs one of four suspendable inbox tasks, chosen by caseIndex, from a single state-machine
 * class. The tasks are: feeding a combined placement-state flow into a sink, deciding whether to
 * show the Muse placement entry after a registration wait and up to two prompts, prefetching a
 * list of image URLs, and running an attachment block together with the RESUMED lifecycle state.
 * Three constructors fill the shared fields, whose meaning changes per case, and create copies
 * them for a new completion. invokeSuspend uses resumeLabel to continue after each suspending
 * call. Before suspending, it stores locals such as the loop iterator or the skip decision in
 * mutable fields so the resumed call can restore them.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.direct.store.impl.imagecache.DirectInboxImagePrefetcher;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MusePlacementEntryCoroutine extends _2cc implements SuspendFunction2 {
    /**
     * 0 on the first run; case 1 uses 1, 2 and 3 for its three suspension points, while the other
     * cases use only 1.
     */
    public int resumeLabel;
    public final int caseIndex;
    /**
     * Mutable because case 2 keeps its list iterator here while suspended; in case 1 it holds the
     * UserSession and in case 0 a PlacementConfig.
     */
    public Object session;
    public final Object owner;
    /**
     * Case 2 gets its scope here from create and clears it before each suspending prefetch.
     */
    public Object handler;
    public final Object isVisible;
    public final Object state;
    public final Object action;
    /**
     * Case 1 resets it on every exit except a suspension; case 2 parks the prefetcher here while
     * suspended.
     */
    public Object stateHolder;
    /**
     * An input for cases 0 and 3; case 1 saves its skip decision here and case 2 its prefetchNow
     * value across suspension.
     */
    public boolean flag;

    /**
     * General constructor for cases 0 and 3; obj through obj7 are assigned to fields in an order
     * that differs from the parameter list, and create passes them back in that same order.
     */
    public MusePlacementEntryCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, _2cf completion, int caseIndex, boolean flag) {
        this.caseIndex = caseIndex;
        this.stateHolder = obj;
        this.session = obj7;
        this.flag = flag;
        this.state = obj2;
        this.isVisible = obj3;
        this.action = obj4;
        this.owner = obj5;
        this.handler = obj6;
        super(2, completion);
    }

    /**
     * Case 2: the three functions supply the URL list, whether to prefetch right away, and whether
     * to launch one child coroutine per item.
     */
    public MusePlacementEntryCoroutine(DirectInboxImagePrefetcher prefetcher, _2cf completion, Function0 function0, Function0 function1, Function0 function2) {
        this.caseIndex = 2;
        this.state = function0;
        this.isVisible = function1;
        this.action = function2;
        this.owner = prefetcher;
        super(2, completion);
    }

    /**
     * Case 1 constructor; create rebuilds it by casting each field back to its declared type.
     */
    public MusePlacementEntryCoroutine(InboxPlacementCallback handler, MutableState state, MutableState stateHolder, _7vw isVisible, _7vw action, _0lq owner, UserSession session, _2cf completion) {
        this.caseIndex = 1;
        this.session = session;
        this.owner = owner;
        this.handler = handler;
        this.isVisible = isVisible;
        this.state = state;
        this.action = action;
        this.stateHolder = stateHolder;
        super(2, completion);
    }

    @Override
    public final _2cf create(Object value, _2cf completion) {
        // Cases 0 and 3 reuse the general constructor and keep the saved flag; case 2 also stores
        // the value argument as its scope.
        switch (this.caseIndex) {
            case 0:
                return new MusePlacementEntryCoroutine(this.stateHolder, this.state, this.isVisible, this.action, this.owner, this.handler, this.session, completion, 0, this.flag);
            case 1:
                UserSession session2 = (UserSession) this.session;
                _0lq owner2 = (_0lq) this.owner;
                InboxPlacementCallback handler = (InboxPlacementCallback) this.handler;
                _7vw isVisible = (_7vw) this.isVisible;
                MutableState state = (MutableState) this.state;
                _7vw action = (_7vw) this.action;
                MutableState stateHolder2 = (MutableState) this.stateHolder;
                return new MusePlacementEntryCoroutine(handler, state, stateHolder2, isVisible, action, owner2, session2, completion);
            case 2:
                MusePlacementEntryCoroutine v = new MusePlacementEntryCoroutine((DirectInboxImagePrefetcher) this.owner, completion, (Function0) this.state, (Function0) this.isVisible, (Function0) this.action);
                v.handler = value;
                return v;
            default:
                return new MusePlacementEntryCoroutine(this.stateHolder, this.state, this.isVisible, this.action, this.owner, this.handler, this.session, completion, 3, this.flag);
        }
    }

    @Override
    public final Object invoke(Object s, Object s2) {
        return ((MusePlacementEntryCoroutine) ComposerUtils.createTyped(s2, s, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    _3jz.A01(result);
                    return Unit.INSTANCE;
                }
                _3jz.A01(result);
                PlacementStateSink sink = (PlacementStateSink) this.stateHolder;
                PlacementConfig config = (PlacementConfig) this.session;
                boolean enabled = this.flag;
                // The five state holders and the config are merged by PlacementStateMapper into a
                // flow for the sink; this case finishes when collectFrom returns.
                _1hE flow = FlowUtils.toFlow(PlacementStateMapper.combine((_7vw) this.state, (_7vw) this.isVisible, (_7vw) this.action, (_7vw) this.owner, (_7vw) this.handler, config, enabled));
                this.resumeLabel = 1;
                if (sink.collectFrom(flow, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                // The label is read once so the nested blocks can branch on where the previous run
                // stopped.
                int label = this.resumeLabel;
                if (label == 0) {
                    _3jz.A01(result);
                }
                try {
                    try {
                        boolean skipEntry;
                        // The labeled blocks route resumption: label 1 continues to the skip
                        // check, label 2 jumps past the first prompt, and label 3 jumps past both
                        // prompts to the display decision.
                        showEntry: {
                            secondPrompt: {
                                if (label == 0) {
                                    // Wait for the hatch host registration before running the prompts
                                    BcnHatchHostRegistrationStore store = BcnHatchHostRegistrationStore.getInstance((UserSession) this.session);
                                    this.resumeLabel = 1;
                                    // An _7sr thrown by this wait or by either prompt lands in the
                                    // branch that reports a time-out.
                                    if (store.awaitRegistration(this, 30000L) == suspended) {
                                        return suspended;
                                    }
                                } else if (label == 1) {
                                    _3jz.A01(result);
                                } else if (label == 2) {
                                    skipEntry = this.flag;
                                    _3jz.A01(result);
                                    break secondPrompt;
                                } else {
                                    skipEntry = this.flag;
                                    _3jz.A01(result);
                                    break showEntry;
                                }
                                UserSession userSession = (UserSession) this.session;
                                // When the gate says skip, both prompts are bypassed and the entry
                                // is never shown; the action callback runs instead if the screen
                                // checks pass.
                                skipEntry = MuseEntryGate.shouldSkip(userSession);
                                if (skipEntry) {
                                    break showEntry;
                                }
                                // The skip decision is written to flag before each prompt because
                                // locals do not survive suspension, and labels 2 and 3 read it
                                // back.
                                SessionCoroutine prompt = new SessionCoroutine(userSession, null, 22);
                                this.flag = skipEntry;
                                this.resumeLabel = 2;
                                // The prompt coroutine is passed to _6yJ.A01 along with 5000L.
                                if (_6yJ.A01(this, prompt, 5000L) == suspended) {
                                    return suspended;
                                }
                            }
                            UserSession userSession = (UserSession) this.session;
                            // The second prompt runs only when the session's feature flag is on;
                            // otherwise control goes straight to the display decision.
                            if (FeatureFlags.isEnabled(ComposerUtils.getFlags(userSession))) {
                                SessionCoroutine prompt = new SessionCoroutine(userSession, null, 23);
                                this.flag = skipEntry;
                                this.resumeLabel = 3;
                                if (_6yJ.A01(this, prompt, 5000L) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        // Nothing happens unless the visibility state is true, the owner reports
                        // RESUMED, and the session is neither stopped nor inactive in the
                        // registry.
                        if (StateUtils.readBoolean(this.isVisible) && ((_0lq) this.owner).A04() == _0lp.RESUMED) {
                            UserSession userSession = (UserSession) this.session;
                            if (!userSession.isStopped() && SessionRegistry.INSTANCE.isActive(userSession.userId)) {
                                // Showing the entry requires no skip and at least one inbox
                                // thread; for example, skipEntry false with zero threads still
                                // falls back to the action callback.
                                if (!skipEntry && !InboxThreadStore.getInstance(userSession).threads.isEmpty()) {
                                    ((MutableState) this.state).setValue(userSession.userId);
                                    ((InboxPlacementCallback) this.handler).show(null, userSession.userId);
                                } else {
                                    ComposeStateUtils.runCallback(this.action);
                                }
                            }
                        }
                    } catch (_7sr e) {
                        // A timeout still gives the screen its fallback action under the same
                        // visibility and session checks, but never shows the entry.
                        ErrorLog.report("InboxMusePlacementEntry", "Preparing the Muse placement entry timed out", e);
                        if (StateUtils.readBoolean(this.isVisible) && ((_0lq) this.owner).A04() == _0lp.RESUMED) {
                            UserSession userSession = (UserSession) this.session;
                            if (!userSession.isStopped() && SessionRegistry.INSTANCE.isActive(userSession.userId)) {
                                ComposeStateUtils.runCallback(this.action);
                            }
                        }
                    } catch (CancellationException e) {
                        // Cancellation is rethrown untouched, so it is neither logged nor turned
                        // into the fallback action.
                        throw e;
                    } catch (Exception e) {
                        // Any other exception is logged and handled the same way as a timeout.
                        ErrorLog.report("InboxMusePlacementEntry", "Preparing the Muse placement entry failed", e);
                        if (StateUtils.readBoolean(this.isVisible) && ((_0lq) this.owner).A04() == _0lp.RESUMED) {
                            UserSession userSession = (UserSession) this.session;
                            if (!userSession.isStopped() && SessionRegistry.INSTANCE.isActive(userSession.userId)) {
                                ComposeStateUtils.runCallback(this.action);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any throwable that escapes resets the state holder before being rethrown;
                    // returning COROUTINE_SUSPENDED skips both resets, so the holder is left alone
                    // while the coroutine waits.
                    ComposeStateUtils.reset(this.stateHolder);
                    throw sneakyThrow(e);
                }
                // Normal completion resets the holder the same way.
                ComposeStateUtils.reset(this.stateHolder);
                return Unit.INSTANCE;
            }
            case 2: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                // The scope comes from the value passed to create and is used only to launch the
                // per-item coroutines.
                _2ai scope = (_2ai) this.handler;
                boolean prefetchNow;
                Iterator iterator;
                DirectInboxImagePrefetcher prefetcher;
                if (this.resumeLabel != 0) {
                    prefetchNow = this.flag;
                    iterator = (Iterator) this.session;
                    prefetcher = (DirectInboxImagePrefetcher) this.stateHolder;
                    _3jz.A01(result);
                } else {
                    _3jz.A01(result);
                    List list = (List) CoreUtils.invokeFunction0(this.state);
                    // An empty list ends the task before the other two functions are called.
                    if (list.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    prefetchNow = BooleanUtils.invokeBoolean(this.isVisible);
                    // When the third function returns true, each item gets its own launched
                    // CoroutineStepLambda carrying prefetchNow, and this coroutine finishes
                    // without waiting for them.
                    if (BooleanUtils.invokeBoolean(this.action)) {
                        Object target = this.owner;
                        for (Object item : list) {
                            ComposerUtils.launchIn(new CoroutineStepLambda(target, item, null, 4, prefetchNow), scope);
                        }
                        return Unit.INSTANCE;
                    }
                    // With prefetchNow false, each URL goes to the disk cache prefetch, and the
                    // URL is skipped when DiskCacheKeys has no instance.
                    if (!prefetchNow) {
                        for (ImageUrl url : (List<ImageUrl>) list) {
                            DiskCacheKeys instance = DiskCacheKeys.getInstance();
                            if (instance != null) {
                                instance.prefetch(url, StringTable.get(793));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    prefetcher = (DirectInboxImagePrefetcher) this.owner;
                    iterator = list.iterator();
                }
                // Each prefetch may suspend, so iterator, prefetcher and prefetchNow are saved to
                // fields first; for example, with three URLs, a suspension on the second resumes
                // with the iterator ready to return the third.
                while (iterator.hasNext()) {
                    ImageUrl url = (ImageUrl) iterator.next();
                    this.handler = null;
                    this.stateHolder = prefetcher;
                    this.session = iterator;
                    this.flag = prefetchNow;
                    this.resumeLabel = 1;
                    // Every prefetch on this sequential path is called with true.
                    if (DirectInboxImagePrefetcher.prefetch(url, prefetcher, this, true) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    _3jz.A01(result);
                    return Unit.INSTANCE;
                }
                _3jz.A01(result);
                // With flag false this case does nothing.
                if (!this.flag) {
                    return Unit.INSTANCE;
                }
                _00V lifecycleOwner = (_00V) this.stateHolder;
                _0lq lifecycle = lifecycleOwner.getLifecycle();
                _0lp resumed = _0lp.RESUMED;
                // The block is built from the captured fields and the lifecycle owner, then handed
                // to _0nd.A00 with that owner's lifecycle and RESUMED.
                AttachmentSaveCoroutine block = new AttachmentSaveCoroutine(this.action, this.isVisible, this.handler, this.owner, lifecycleOwner, this.session, this.state, null, 6);
                this.resumeLabel = 1;
                if (_0nd.A00(resumed, lifecycle, this, block) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast targets an erased type parameter, so no check happens at runtime and the
        // original throwable propagates unchanged; the RuntimeException return type lets callers
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
