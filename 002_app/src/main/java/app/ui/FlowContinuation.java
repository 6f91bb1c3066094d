/*
 * Runs one of many small coroutine bodies inside a single suspend-lambda class, choosing the body
 * by caseIndex (cases 0 to 21, plus a default that covers 22 and any other value). create and
 * invoke never run a body on the receiving instance. Each builds a fresh instance carrying the
 * same caseIndex and capturedState, and invoke then starts it through invokeSuspend. Every body is
 * a two-step state machine driven by resumeLabel: 0 means first entry, and 1 means it is resuming
 * after a suspending call such as a flow collect, a channel send or a delay. Cases that only
 * collect a flow set flow, target and i, then share the collection tail at the end of
 * invokeSuspend. Case 19 differs: its state is the value passed to create or invoke, not a value
 * fixed at construction.
 */
package app.ui;

import androidx.core.app.ComponentActivity;

import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;
import com.dalnera.tagging.activity.TaggingActivity;
import com.meta.metaai.shared.nux.data.MetaAINuxRepository;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

import redex.$StoreFenceHelper;

/**
 * Arity 2 in the super call matches Function2, whose invoke receives the lambda's value followed
 * by the completion continuation.
 */
public final class FlowContinuation extends SuspendLambda implements Function2 {
    /**
     * Starts at 0 and is set to 1 just before each suspending call. When the coroutine machinery
     * calls invokeSuspend again with the resumed result, the body takes its after-suspension
     * branch. No code resets it, so each instance runs its body once.
     */
    public int resumeLabel;
    /**
     * Final, so one instance always runs the same body. The one-argument constructor fixes it at
     * 19, and create maps any value outside 0 to 21 onto 22.
     */
    public final int caseIndex;
    /**
     * The receiver of the chosen body, cast per case to the type that body needs (a fragment, an
     * activity, a controller, a request). Case 19 stores a FlowCollector here and nulls it once it
     * has been read.
     */
    public Object capturedState;

    /**
     * Used only for case 19. capturedState stays null here and is filled in afterwards by create
     * or invoke from their value argument.
     */
    public FlowContinuation(Continuation completion) {
        super(2, completion);
        this.caseIndex = 19;
    }

    /**
     * Used for every case except 19. The state is bound at construction, and the value later
     * passed to create or invoke is ignored.
     */
    public FlowContinuation(Object state, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.capturedState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object result;
        int label;
        switch (caseIndex) {
            case 0:
                result = this.capturedState;
                label = 0;
                break;
            case 1:
                result = this.capturedState;
                label = 1;
                break;
            case 2:
                result = this.capturedState;
                label = 2;
                break;
            case 3:
                result = this.capturedState;
                label = 3;
                break;
            case 4:
                result = this.capturedState;
                label = 4;
                break;
            case 5:
                result = this.capturedState;
                label = 5;
                break;
            case 6:
                result = this.capturedState;
                label = 6;
                break;
            case 7:
                result = this.capturedState;
                label = 7;
                break;
            case 8:
                result = this.capturedState;
                label = 8;
                break;
            case 9:
                result = this.capturedState;
                label = 9;
                break;
            case 10:
                result = this.capturedState;
                label = 10;
                break;
            case 11:
                result = this.capturedState;
                label = 11;
                break;
            case 12:
                result = this.capturedState;
                label = 12;
                break;
            case 13:
                result = this.capturedState;
                label = 13;
                break;
            case 14:
                result = this.capturedState;
                label = 14;
                break;
            case 15:
                result = this.capturedState;
                label = 15;
                break;
            case 16:
                result = this.capturedState;
                label = 16;
                break;
            case 17:
                result = this.capturedState;
                label = 17;
                break;
            case 18:
                result = this.capturedState;
                label = 18;
                break;
            case 19: {
                // Case 19 alone takes its state from value, which must be the FlowCollector that
                // invokeSuspend casts it to.
                final FlowContinuation lambda = new FlowContinuation(completion);
                lambda.capturedState = value;
                return lambda;
            }
            case 20:
                result = this.capturedState;
                label = 20;
                break;
            case 21:
                result = this.capturedState;
                label = 21;
                break;
            default:
                result = this.capturedState;
                label = 22;
                break;
        }
        // The new instance starts with resumeLabel 0, so it runs from the top whatever state this
        // instance is in.
        return new FlowContinuation(result, completion, label);
    }

    @Override
    public final Object invoke(Object value, Object completionArg) {
        int index = this.caseIndex;
        Continuation completion = (Continuation) completionArg;
        Object target;
        int label;
        FlowContinuation lambda;
        switch (index) {
            case 0:
                target = this.capturedState;
                label = 0;
                break;
            case 1:
                target = this.capturedState;
                label = 1;
                break;
            case 2:
                target = this.capturedState;
                label = 2;
                break;
            case 3:
                target = this.capturedState;
                label = 3;
                break;
            case 4:
                target = this.capturedState;
                label = 4;
                break;
            case 5:
                target = this.capturedState;
                label = 5;
                break;
            case 6:
                target = this.capturedState;
                label = 6;
                break;
            case 7:
                target = this.capturedState;
                label = 7;
                break;
            case 8:
                target = this.capturedState;
                label = 8;
                break;
            case 9:
                target = this.capturedState;
                label = 9;
                break;
            case 10:
                target = this.capturedState;
                label = 10;
                break;
            case 11:
                target = this.capturedState;
                label = 11;
                break;
            case 12:
                target = this.capturedState;
                label = 12;
                break;
            case 13:
                target = this.capturedState;
                label = 13;
                break;
            case 14:
                target = this.capturedState;
                label = 14;
                break;
            case 15:
                target = this.capturedState;
                label = 15;
                break;
            case 16:
                target = this.capturedState;
                label = 16;
                break;
            case 17:
                target = this.capturedState;
                label = 17;
                break;
            case 18:
                target = this.capturedState;
                label = 18;
                break;
            case 19: {
                // Mirrors create's case 19: the incoming value becomes the collector that the body
                // emits into.
                lambda = new FlowContinuation(completion);
                lambda.capturedState = value;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 20:
                target = this.capturedState;
                label = 20;
                break;
            case 21:
                target = this.capturedState;
                label = 21;
                break;
            default:
                target = this.capturedState;
                label = 22;
                break;
        }
        lambda = new FlowContinuation(target, completion, label);
        // Unit stands in for the first resume value. Every body calls throwOnFailure on it, which
        // passes for Unit.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Flow flow;
        final Object target;
        int i;
        // After the switch, flow, target and i are definitely assigned only on the break paths of
        // cases 0, 1, 7, 15 and 16. Every other path returns or throws before reaching the tail.
        switch (caseIndex) {
            case 0: {
                // First entry hands the lazily held controller's actionFlow to the shared tail,
                // with the owner as target. On resumption the collection has ended, so the body
                // just finishes.
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                    target = ((SyncNotificationOwner) this.capturedState);
                    flow = ((SelectReelsController) ((SyncNotificationOwner) target).stateLazy.getValue()).actionFlow;
                    i = 34;
                } else {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                break;
            }
            case 1: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                    target = ((OnboardingHost) this.capturedState);
                    // The same pattern as case 0, but for the view model's eventFlow, with a
                    // different i for the collector.
                    flow = ((SeriesFormViewModel) ((OnboardingHost) target).stateLazy.getValue()).eventFlow;
                    i = 35;
                } else {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                break;
            }
            case 2: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                    // Packs the series id, form session and index from the view model's initial
                    // arguments into a KeyedEntry3 and sends it on the view model's event channel.
                    final SeriesFormViewModel vm = (SeriesFormViewModel) this.capturedState;
                    EventChannel channel = vm.eventChannel;
                    SeriesFormInitialArgs args = (SeriesFormInitialArgs) vm.initialArgs;
                    final String seriesId = args.seriesId;
                    FormSession session = vm.formSession;
                    int argsIndex = args.index;
                    Preconditions.requireNonNull(seriesId);
                    Preconditions.checkIndex(session, 1);
                    final KeyedEntry3 payload3 = new KeyedEntry3();
                    payload3.key = seriesId;
                    payload3.scope = session;
                    payload3.index = argsIndex;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    // Set before send, so if the channel suspends, the resumed call lands in the
                    // throwOnFailure branch below instead of building and sending a second
                    // payload.
                    this.resumeLabel = 1;
                    final Object target2 = channel.send(payload3, this);
                    if (target2 != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 3: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                    // Reads the ads-free preferences for the fragment's user session and runs
                    // checkAdsFree. Its returned value is not used, and the body ends with Unit in
                    // both the direct and resumed paths.
                    final ShortDramaAdsFreePreferences preferences = ShortDramaAdsFreePreferences
                            .fromSession(((BaseFragment) this.capturedState).getUserSession2());

                    this.resumeLabel = 1;
                    final Object target3 = preferences.checkAdsFree(this);
                    if (target3 != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 4: {
                if (this.resumeLabel == 0) {
                    // This check sits outside the try, so a failure delivered on first entry
                    // propagates. Failures delivered on resumption are rethrown inside the try and
                    // caught below.
                    ResultKt.throwOnFailure(result);
                }
                try {
                    if (this.resumeLabel != 0) {
                        // On resumption, a failed collection is rethrown here and lands in the
                        // catch like any other exception.
                        ResultKt.throwOnFailure(result);
                    } else {
                        ShortDramaSeriesPageFragment frag2 = (ShortDramaSeriesPageFragment) this.capturedState;
                        SharedFlow target5 = ShortDramaSeriesPageFragment.getViewModel(frag2).itemsFlow;
                        // The fragment and index 36 configure the collector that receives every
                        // item from the view model's itemsFlow.
                        LeadGenCollector collector = new LeadGenCollector(frag2, 36);

                        this.resumeLabel = 1;
                        if (target5.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    // collect() never completes normally; this exception is swallowed below
                    throw BundleUtils2.newZeroState();
                } catch (Exception e) {
                    // Cancellation must keep propagating so the coroutine's job can finish
                    // cancelling. Every other exception is dropped and the body returns Unit.
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ShortDramaSeriesPageFragment frag3 = (ShortDramaSeriesPageFragment) this.capturedState;
                        // Identical in shape to case 4, but it collects toastsFlow with a
                        // UiEffectHandler in mode 1. Both the thrown end-of-collection exception
                        // and any collection failure are swallowed.
                        SharedFlow target6 = ShortDramaSeriesPageFragment.getViewModel(frag3).toastsFlow;
                        UiEffectHandler handler = new UiEffectHandler(frag3, 1);

                        this.resumeLabel = 1;
                        if (target6.collect(handler, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw BundleUtils2.newZeroState();
                } catch (Exception e) {
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    // Unlike cases 4 and 5, a collect that returns normally here ends the body
                    // with Unit. Nothing is thrown after it.
                    if (this.resumeLabel == 0) {
                        final ShortDramaSeriesPageFragment frag4 = (ShortDramaSeriesPageFragment) this.capturedState;
                        final Flow errorsFlow = ShortDramaSeriesPageFragment.getViewModel(frag4).errorsFlow;
                        final UiEffectHandler handler = new UiEffectHandler(frag4, 2);

                        this.resumeLabel = 1;
                        final Object target7 = errorsFlow.collect(handler, this);
                        if (target7 != suspended) {
                            return Unit.INSTANCE;
                        }
                        return suspended;
                    } else {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                } catch (Exception e) {
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                    // Collects the helper's pageState flow through the shared tail, with the
                    // helper as the collector's target.
                    target = (SeriesPageHelper) this.capturedState;
                    flow = ((SeriesPageHelper) target).pageState.flow;
                    i = 37;
                } else {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                break;
            }
            case 8: {
                // Both paths meet after the 3000 ms delay. A resumed call with a failed result
                // throws before the helper is touched.
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);

                    this.resumeLabel = 1;
                    final Object target8 = DelayHelper.delay(this, 3000L);
                    if (target8 == suspended) {
                        return suspended;
                    }
                }
                final SeriesPageHelper pageHelper = (SeriesPageHelper) this.capturedState;
                // pendingJob is cleared and generation incremented before refresh runs, so refresh
                // already sees the updated values.
                pageHelper.pendingJob = null;
                ++pageHelper.generation;
                pageHelper.refresh();
                return Unit.INSTANCE;
            }
            case 9: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // Collects the fragment's consent flow. The throw after collect has no try
                    // around it here, so it propagates to the coroutine's completion, unlike cases
                    // 4 and 5.
                    final MetaAiHsdpZariFragment frag5 = (MetaAiHsdpZariFragment) this.capturedState;
                    final SharedFlow target9 = ((ConsentShownHost) frag5.metaAiViewModelLazy.getValue()).consentFlow;
                    final LeadGenCollector collector = new LeadGenCollector(frag5, 38);

                    this.resumeLabel = 1;
                    if (target9.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            case 10: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // The wait length comes from the controller's delayMs. For example, 500 means
                    // onComplete runs once 500 ms have passed without cancellation.
                    final long delayMs = ((LaunchController) this.capturedState).delayMs;

                    this.resumeLabel = 1;
                    final Object target10 = DelayHelper.delay((Continuation) this, delayMs);
                    if (target10 == suspended) {
                        return suspended;
                    }
                }
                // Reached either directly, when delay did not suspend, or on resumption after a
                // successful delay.
                LaunchController.onComplete((LaunchController) this.capturedState);
                return Unit.INSTANCE;
            }
            case 11: {
                Payload3 socialContext;
                // Fetches a social context through the controller's fetcher. When the fetch
                // succeeds, it calls onPreview with the result, but only if the controller is
                // still live.
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        final Function1 fetcher = ((LaunchController) this.capturedState).fetcher;

                        this.resumeLabel = 1;
                        // The fetched value is written into result, so the direct path and the
                        // resumed path both reach the cast below with the fetcher's output.
                        result = fetcher.invoke(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    socialContext = (Payload3) result;
                } catch (CancellationException e) {
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    Logger7.logError("IgMuseHsdpSocialProofFlow", e, "Muse social context fetch failed");
                    socialContext = null;
                }
                final LaunchController launch = (LaunchController) this.capturedState;
                // Any one condition stops the preview. For example, a fetch that returned a
                // Payload3 with an empty name, or one that failed and left socialContext null,
                // returns here without calling onPreview. So does a controller already marked
                // done, or a trackedId that ChangeTracker no longer tracks.
                if (launch.done || socialContext == null || StringUtils3.isNullOrEmpty(socialContext.name) || !ChangeTracker.isTracked(launch.trackedId)) {
                    return Unit.INSTANCE;
                }
                try {
                    launch.onPreview.invoke(socialContext);
                } catch (CancellationException e) {
                    // cancellation ends the preview silently
                } catch (Exception e) {
                    // A failing preview is logged and does not fail the coroutine.
                    Logger7.logError("IgMuseHsdpSocialProofFlow", e, "Muse social context preview failed");
                }
                return Unit.INSTANCE;
            }
            case 12: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                    // Collects the activity's lazily created effect host eventFlow through a
                    // UiEffectHandler in mode 3. The body finishes when collect returns.
                    final TaggingActivity activity = (TaggingActivity) this.capturedState;
                    final Flow eventFlow = ((EffectHost) activity.effectHostLazy.getValue()).eventFlow;
                    final UiEffectHandler handler = new UiEffectHandler(activity, 3);

                    this.resumeLabel = 1;
                    final Object target12 = eventFlow.collect(handler, this);
                    if (target12 != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                } else {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            }
            case 13: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // Run as the repeatOnLifecycle block built in case 14. Reaching the throw
                    // after collect ends that block run with an exception.
                    final TaggingActivity activity = (TaggingActivity) this.capturedState;
                    final SharedFlow eventsFlow = TaggingActivity.getViewModel(activity).eventsFlow;
                    final LeadGenCollector collector = new LeadGenCollector(activity, 39);

                    this.resumeLabel = 1;
                    if (eventsFlow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            case 14: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                    // Starts case 13 each time the activity reaches STARTED, through
                    // repeatOnLifecycle.
                    final ComponentActivity target13 = (ComponentActivity) this.capturedState;

                    // Runs case 13 while the activity is at least STARTED
                    final FlowContinuation block = new FlowContinuation(target13, null, 13);
                    this.resumeLabel = 1;

                    final Object repeatResult = LifecycleFlows.repeatOnLifecycle(LifecycleState.STARTED, target13, (Continuation) this, block);
                    if (repeatResult != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                } else {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            }
            case 15: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                    // Cases 15 and 16 both collect ZeroFlagProvider's flow with capturedState as
                    // the target. They differ only in the i handed to the collector.
                    flow = ZeroFlagProvider.flow();
                    target = this.capturedState;
                    i = 40;
                } else {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                break;
            }
            case 16: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                    flow = ZeroFlagProvider.flow();
                    target = this.capturedState;
                    i = 41;
                } else {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                break;
            }
            case 17: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                    // Initializes ServiceLocator4, builds a FlowSource over an empty Pair2 array,
                    // and then drives an OnboardingContinuation2 that wraps this coroutine.
                    ServiceLocator4.initialize(256);
                    Pair2[] pairs = new Pair2[0];
                    final FlowSource source = new FlowSource(pairs, 3);

                    this.resumeLabel = 1;
                    final OnboardingContinuation2 continuation = new OnboardingContinuation2(source, (Continuation) this);
                    final Object result2 = continuation.result;
                    final int label = continuation.label;
                    // The wrapper's label chooses the path. At 0, its stored result is only
                    // checked. At 1, emission continues from the saved index. Any other label
                    // throws an IllegalStateException.
                    if (label != 0) {
                        if (label != 1) {
                            throw ComposerUtils.newIllegalStateException();
                        }
                        final int size = continuation.size;
                        int index = continuation.index;
                        final int count = continuation.count;
                        final FlowCollector collector = (FlowCollector) continuation.emitter;
                        ResultKt.throwOnFailure(result2);

                        // Pre-increment skips the item emitted before the suspension. For example,
                        // a saved index of 2 with size 5 emits items 3 and 4.
                        while (++index < size) {
                            Object item = ((Object[]) source.source)[index];
                            // The loop state is written back into the wrapper before each emit. If
                            // emit suspends, the wrapper holds the emitter, count, index and size
                            // needed to continue from the same item.
                            continuation.emitter = collector;
                            continuation.count = count;
                            continuation.index = index;
                            continuation.size = size;
                            continuation.label = 1;
                            if (collector.emit(item, continuation) == suspended) {
                                return suspended;
                            }
                        }
                    } else {
                        ResultKt.throwOnFailure(result2);
                    }
                    return Unit.INSTANCE;
                } else {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            }
            case 18: {
                // Waits 30000 ms, then reports a timeout through TimeoutReporter. A cancellation
                // during the wait means the report never happens.
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);

                    this.resumeLabel = 1;
                    if (DelayHelper.delay(this, 30000L) == suspended) {
                        return suspended;
                    }
                }
                TimeoutReporter.reportTimeout((TimeoutReporter) this.capturedState, null, "timeout", null, "timeout", (short) 113);
                return Unit.INSTANCE;
            }
            case 19: {
                // The emitter must be read before capturedState is nulled below. The later
                // resumption path never needs it.
                final FlowCollector emitter = (FlowCollector) this.capturedState;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                // Dropping the reference means this suspended instance no longer holds the
                // collector while emit is pending.
                this.capturedState = null;

                this.resumeLabel = 1;
                // Emits a single null into the collector. A suspended emit resumes into the first
                // branch, which only checks for failure.
                final Object target18 = emitter.emit(null, (Continuation) this);
                if (target18 == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                    // Asks the request's repository to fetch the NUX for the request's thread
                    // type. The fetched value is not used, and both paths end with Unit.
                    final NuxRequest request = (NuxRequest) this.capturedState;
                    final MetaAINuxRepository repository = request.repository;
                    final ThreadType threadType = request.threadType;

                    this.resumeLabel = 1;
                    final Object target20 = repository.fetchNux(threadType, (Continuation) this);
                    if (target20 != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                } else {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            }
            case 21: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(result);
                    // Waits for the controller's iapController.load to finish and ignores its
                    // value.
                    final CtaSelectionController controller = (CtaSelectionController) this.capturedState;
                    final IapController iapController = controller.iapController;

                    this.resumeLabel = 1;
                    if (iapController.load(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                } else {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            }
            default: {
                // Waits 100 ms, then logs an analytics event with the author id, CTA type and
                // media type. The wait is skipped when delay does not suspend.
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);

                    this.resumeLabel = 1;
                    if (DelayHelper.delay(this, 100L) == suspended) {
                        return suspended;
                    }
                }
                final CtaSelectionController controller = (CtaSelectionController) this.capturedState;
                final AuthorAnalytics analytics = controller.analytics;
                final IapController iapController = controller.iapController;
                final String mediaType = iapController.mediaType;
                // ctaType comes from the lazily created purchase item, so reading it here forces
                // that lazy value to be created if it has not been yet.
                final String ctaType = ((ListItem) iapController.purchaseLazy.getValue()).ctaType;
                Preconditions.requireNonNull(mediaType);
                Preconditions.checkIndex(ctaType, 1);
                final UserSessionHolder6 sessionHolder = analytics.sessionHolder;
                final AnalyticsEvent8 value = (AnalyticsEvent8) sessionHolder.secondaryListener.getValue();
                // The event is built and logged only when the session holder's secondaryListener
                // yields a non-null event object. Otherwise the body just returns Unit.
                if (value != null) {
                    // The session's userId string is turned into a long by
                    // ApiParamsBuilder.parseLongOrZero before being stored as author_igid.
                    value.setLongValue("author_igid", ApiParamsBuilder.parseLongOrZero(sessionHolder.userSession.userId));
                    value.setStringValue("cta_type", ctaType);
                    value.setStringValue("media_type", mediaType);
                    value.logEvent();
                }
                return Unit.INSTANCE;
            }
        }

        // Shared by cases 0, 1, 7, 15 and 16. target and i configure the collector that receives
        // each value from the chosen flow.
        final LeadGenCollector collector = new LeadGenCollector(target, i);
        // Set before collect, so a suspended collection resumes into the chosen case's else
        // branch, which only checks for failure and returns Unit.
        this.resumeLabel = 1;
        final Object target19 = flow.collect(collector, this);
        if (target19 != suspended) {
            return Unit.INSTANCE;
        }
        return suspended;
    }
}
