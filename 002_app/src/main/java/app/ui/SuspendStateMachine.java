/*
 * Runs one of about seventy short coroutine bodies, chosen by switchIndex, each working on the
 * single owner object held in state. The bodies collect an owner's flows into tagged collectors,
 * run loads, saves and deletes through repositories and write the outcome back into a
 * MutableStateFlow, drive animations, and coordinate a history refresh loop. launchInContext and
 * launchOnDispatcher start a machine, create copies it onto a completion, and invokeSuspend is
 * entered again on every resume, using label to find the suspension point it is resuming from.
 * unwrapState and collectEvents hold the first step and the collect step that most bodies share.
 * Cases 62 and 66 share the prefetcher's lock, running and pendingRefresh fields, so a request
 * that arrives during a refresh is folded into the loop already running instead of starting a
 * second one.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.feedmenu.data.OtherFeedsRepository;
import com.dalnera.barcelona.topics.discovery.flair.data.CommunityManageFlairRepository;
import com.dalnera.barcelona.yourfeeds.data.EditListRepository;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.barcelona.yourfeeds.viewmodel.AddToListTypeaheadViewModel;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.basel.workflows.kits.fonts.KitFontsViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.compose.ui.snackbar.SnackbarHostState;
import com.dalnera.creation.capture.assetpicker.drawable.collage.AnimatedCollageDrawable;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.hatch.IgHatchSession;
import com.dalnera.quickpromotion.debug.devtoolv2.DevToolV2Service;
import com.dalnera.youralgo.ui.YourAlgoPreferencesScreenContentKt;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.api.HatchChatPushHistoryPrefetcher;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.hatch.registry.HatchPreviewStore;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Extends SuspendLambda with arity 2, as the super call shows. create and invoke are the entry
 * points used to obtain and start a runnable copy, and invokeSuspend holds every body in one
 * switch on switchIndex.
 */
public final class SuspendStateMachine extends SuspendLambda implements Function2 {
    /**
     * Resume point of the current body. It is 0 before the first suspension and is set to 1 or 2
     * just before each suspending call, so the next invokeSuspend skips setup that already ran. In
     * cases 47, 61 and 70, label 2 means the last call has resumed and only its failure check
     * remains.
     */
    public int label;
    /**
     * Owner object for the body. Its runtime type depends on switchIndex, for example FlairState
     * for 0 to 4 and HatchSession for 63, 64 and 66. Bodies cast it without checking, so pairing
     * an owner with the wrong index fails with ClassCastException on the first run.
     */
    public final Object state;
    /**
     * Selects the body that invokeSuspend runs. It is fixed at construction and carried over by
     * create, so a copy runs the same body as the machine it was made from.
     */
    public final int switchIndex;

    /**
     * Passes arity 2 and the completion to SuspendLambda. The completion is null for the machines
     * built by the two launch helpers and is the caller's continuation for the copies that create
     * makes.
     */
    @NeverInline
    public SuspendStateMachine(Object state, Continuation completion, int switchIndex) {
        super(2, completion);
        this.state = state;
        this.switchIndex = switchIndex;
    }

    /**
     * Shared first step on a fresh start. throwOnFailure rethrows the exception if result is a
     * failed Result; otherwise the owner is returned and the caller casts it to the type its case
     * expects.
     */
    public static Object unwrapState(Object result, SuspendStateMachine machine) {
        ResultKt.throwOnFailure(result);
        return machine.state;
    }

    /**
     * Shared collect step. It wraps owner in a DispatchingFlowCollector tagged with collectorId
     * and sets label to 1 before collecting, so a resume is routed to the throwOnFailure branch
     * instead of running setup again and starting a second collection. It returns whatever collect
     * returns, which callers compare with COROUTINE_SUSPENDED.
     */
    public static Object collectEvents(Object owner, SuspendStateMachine machine, EventFlow flow, int collectorId) {
        DispatchingFlowCollector collector = new DispatchingFlowCollector(owner, collectorId);
        machine.label = 1;
        return flow.collect(collector, machine);
    }

    /**
     * Builds a machine with no completion and hands it to CoroutineLaunchers.launch with the given
     * context and scope. Nothing in the body runs until that launcher starts it.
     */
    public static void launchInContext(Object state, LaunchContext context, LaunchScope scope, int switchIndex) {
        CoroutineLaunchers.launch(context, new SuspendStateMachine(state, null, switchIndex), scope);
    }

    /**
     * Same as launchInContext but with DefaultLaunchContext.INSTANCE as the context. Case 66 uses
     * it to start refresh loop 62 on the prefetcher's own scope.
     */
    public static void launchOnDispatcher(Object state, LaunchScope scope, int switchIndex) {
        SuspendStateMachine machine = new SuspendStateMachine(state, null, switchIndex);
        CoroutineLaunchers.launch(DefaultLaunchContext.INSTANCE, machine, scope);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.switchIndex) {
            case 0: return new SuspendStateMachine(state, completion, 0);
            case 1: return new SuspendStateMachine(state, completion, 1);
            case 2: return new SuspendStateMachine(state, completion, 2);
            case 3: return new SuspendStateMachine(state, completion, 3);
            case 4: return new SuspendStateMachine(state, completion, 4);
            case 5: return new SuspendStateMachine(state, completion, 5);
            case 6: return new SuspendStateMachine(state, completion, 6);
            case 7: return new SuspendStateMachine(state, completion, 7);
            case 8: return new SuspendStateMachine(state, completion, 8);
            case 9: return new SuspendStateMachine(state, completion, 9);
            case 10: return new SuspendStateMachine(state, completion, 10);
            case 11: return new SuspendStateMachine(state, completion, 11);
            case 12: return new SuspendStateMachine(state, completion, 12);
            case 13: return new SuspendStateMachine(state, completion, 13);
            case 14: return new SuspendStateMachine(state, completion, 14);
            case 15: return new SuspendStateMachine(state, completion, 15);
            case 16: return new SuspendStateMachine(state, completion, 16);
            case 17: return new SuspendStateMachine(state, completion, 17);
            case 18: return new SuspendStateMachine(state, completion, 18);
            case 19: return new SuspendStateMachine(state, completion, 19);
            case 20: return new SuspendStateMachine(state, completion, 20);
            case 21: return new SuspendStateMachine(state, completion, 21);
            case 22: return new SuspendStateMachine(state, completion, 22);
            case 23: return new SuspendStateMachine(state, completion, 23);
            case 24: return new SuspendStateMachine(state, completion, 24);
            case 25: return new SuspendStateMachine(state, completion, 25);
            case 26: return new SuspendStateMachine(state, completion, 26);
            case 27: return new SuspendStateMachine(state, completion, 27);
            case 28: return new SuspendStateMachine(state, completion, 28);
            case 29: return new SuspendStateMachine(state, completion, 29);
            case 30: return new SuspendStateMachine(state, completion, 30);
            case 31: return new SuspendStateMachine(state, completion, 31);
            case 32: return new SuspendStateMachine(state, completion, 32);
            case 33: return new SuspendStateMachine(state, completion, 33);
            case 34: return new SuspendStateMachine(state, completion, 34);
            case 35: return new SuspendStateMachine(state, completion, 35);
            case 36: return new SuspendStateMachine(state, completion, 36);
            case 37: return new SuspendStateMachine(state, completion, 37);
            case 38: return new SuspendStateMachine(state, completion, 38);
            case 39: return new SuspendStateMachine(state, completion, 39);
            case 40: return new SuspendStateMachine(state, completion, 40);
            case 41: return new SuspendStateMachine(state, completion, 41);
            case 42: return new SuspendStateMachine(state, completion, 42);
            case 43: return new SuspendStateMachine(state, completion, 43);
            case 44: return new SuspendStateMachine(state, completion, 44);
            case 45: return new SuspendStateMachine(state, completion, 45);
            case 46: return new SuspendStateMachine(state, completion, 46);
            case 47: return new SuspendStateMachine(state, completion, 47);
            case 48: return new SuspendStateMachine(state, completion, 48);
            case 49: return new SuspendStateMachine(state, completion, 49);
            case 50: return new SuspendStateMachine(state, completion, 50);
            case 51: return new SuspendStateMachine(state, completion, 51);
            case 52: return new SuspendStateMachine(state, completion, 52);
            case 53: return new SuspendStateMachine(state, completion, 53);
            case 54: return new SuspendStateMachine(state, completion, 54);
            case 55: return new SuspendStateMachine(state, completion, 55);
            case 56: return new SuspendStateMachine(state, completion, 56);
            case 57: return new SuspendStateMachine(state, completion, 57);
            case 58: return new SuspendStateMachine(state, completion, 58);
            case 59: return new SuspendStateMachine(state, completion, 59);
            case 60: return new SuspendStateMachine(state, completion, 60);
            case 61: return new SuspendStateMachine(state, completion, 61);
            case 62: return new SuspendStateMachine(state, completion, 62);
            case 63: return new SuspendStateMachine(state, completion, 63);
            case 64: return new SuspendStateMachine(state, completion, 64);
            case 65: return new SuspendStateMachine(state, completion, 65);
            case 66: return new SuspendStateMachine(state, completion, 66);
            case 67: return new SuspendStateMachine(state, completion, 67);
            case 68: return new SuspendStateMachine(state, completion, 68);
            case 69: return new SuspendStateMachine(state, completion, 69);
            case 70: return new SuspendStateMachine(state, completion, 70);
        }
        // Any index past the known ones maps to the last variant.
        return new SuspendStateMachine(state, completion, 70);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchIndex) {
            case 0: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 7: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 13: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 14: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 15: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 16: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 17: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 18: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 19: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 20: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 21: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 22: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 23: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 24: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 25: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 26: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 27: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 28: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 29: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 30: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 31: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 32: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 33: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 34: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 35: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 36: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 37: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 38: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 39: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 40: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 41: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 42: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 43: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 44: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 45: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 46: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 47: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 48: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 49: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 50: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 51: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 52: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 53: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 54: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 55: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 56: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 57: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 58: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 59: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 60: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 61: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 62: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 63: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 64: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 65: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 66: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 67: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 68: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 69: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 70: return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
        // Reached only for an index outside 0 to 70, which create then turns into 70.
        return ((SuspendStateMachine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sentinel of the coroutine library. A suspending call that returns this identity has
        // parked the coroutine and will resume it by calling invokeSuspend again, so each body
        // must return it unchanged.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.switchIndex) {
            // Cases 0 to 2 subscribe the flair owner to three repository flows, one each for
            // flair, status and error, using collector ids 34, 35 and 36. Each id tags the
            // DispatchingFlowCollector built for that flow.
            case 0: {
                if (label != 0) {
                    // Resume after the collection started: a failed collection is rethrown here,
                    // and a normal return falls through to the throw below.
                    ResultKt.throwOnFailure(result);
                } else {
                    FlairState flairState = (FlairState) unwrapState(result, this);
                    if (collectEvents(flairState, this, flairState.repository.flairFlow, 34) == suspended) return suspended;
                }
                // Reached only when collection returns instead of staying suspended, whether on
                // the first run or after a resume. These bodies treat the end of such a flow as an
                // error rather than returning Unit.
                throw ObjectHelpers.unexpectedCompletion();
            }
            case 1: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    FlairState flairState = (FlairState) unwrapState(result, this);
                    if (collectEvents(flairState, this, flairState.repository.statusFlow, 35) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            case 2: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    FlairState flairState = (FlairState) unwrapState(result, this);
                    if (collectEvents(flairState, this, flairState.repository.errorFlow, 36) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Unlike cases 0 to 2, this collection may end. The client's results for the
            // add_flair_result key are passed through ParcelObjectReader.derive and dispatched
            // with id 37. When collection completes, the body returns Unit instead of throwing.
            case 3: {
                if (label == 0) {
                    FlairState flairState = (FlairState) unwrapState(result, this);
                    DerivedFlow flow = ParcelObjectReader.derive(flairState.client.results(null, "add_flair_result"));
                    DispatchingFlowCollector collector = new DispatchingFlowCollector(flairState, 37);
                    label = 1;
                    if (flow.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Runs the repository's flair load once. On resume only the failure check remains, so
            // a failed load propagates to whoever launched the body.
            case 4: {
                if (label == 0) {
                    CommunityManageFlairRepository repository = ((FlairState) unwrapState(result, this)).repository;
                    label = 1;
                    if (repository.loadFlairs(this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Cases 5 and 6 collect the submit state's feed updates and the flair repository's
            // errors with ids 38 and 39; neither flow is expected to end.
            case 5: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    FlairSubmitState submitState = (FlairSubmitState) unwrapState(result, this);
                    if (collectEvents(submitState, this, submitState.feedResult.updates, 38) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            case 6: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    FlairSubmitState submitState = (FlairSubmitState) unwrapState(result, this);
                    if (collectEvents(submitState, this, submitState.flairRepo.errorFlow, 39) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Combines the feed items with the session's observed flow through
            // ClipsCreationSuspendLambda variant 4, bound to the same submit state. Each combined
            // value is dispatched with id 40, and the body returns Unit when the combined flow
            // finishes.
            case 7: {
                if (label == 0) {
                    FlairSubmitState submitState = (FlairSubmitState) unwrapState(result, this);
                    Flow items = submitState.feedResult.items;
                    ObservedFlow observed = submitState.sessionState.observed;
                    CombinedFlow combined = FlowBuilder3.combine(new ClipsCreationSuspendLambda(submitState, (Continuation) null, 4), items, observed);
                    DispatchingFlowCollector collector = new DispatchingFlowCollector(submitState, 40);
                    label = 1;
                    if (combined.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Runs the feed loader once and returns Unit after it resumes.
            case 8: {
                if (label == 0) {
                    FeedResult feedResult = ((FlairSubmitState) unwrapState(result, this)).feedResult;
                    label = 1;
                    if (feedResult.loader.load(this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Collects the topic state holder's events with id 41; the flow is not expected to
            // end.
            case 9: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    TopicFeedPresenter presenter = (TopicFeedPresenter) unwrapState(result, this);
                    if (collectEvents(presenter, this, presenter.topicStateHolder.events, 41) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Combines the topic state with the presenter's pendingStateFlow through
            // CompositeSuspendLambda variant 3 and dispatches the results with id 42. The
            // combining lambda is not bound to the presenter, unlike the one in case 11.
            case 10: {
                if (label == 0) {
                    TopicFeedPresenter presenter = (TopicFeedPresenter) unwrapState(result, this);
                    Flow topicFlow = presenter.topicStateHolder.stateFlow;
                    MutableStateFlow pendingStateFlow = presenter.pendingStateFlow;
                    CombinedFlow combined = FlowBuilder3.combine(new CompositeSuspendLambda(3, (Continuation) null), topicFlow, pendingStateFlow);
                    DispatchingFlowCollector collector = new DispatchingFlowCollector(presenter, 42);
                    label = 1;
                    if (combined.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Same shape as case 10, but combines the topic state with the session's observed flow
            // through ClipsCreationSuspendLambda variant 5 bound to the presenter, with id 43.
            case 11: {
                if (label == 0) {
                    TopicFeedPresenter presenter = (TopicFeedPresenter) unwrapState(result, this);
                    Flow topicFlow = presenter.topicStateHolder.stateFlow;
                    ObservedFlow observed = presenter.sessionState.observed;
                    CombinedFlow combined = FlowBuilder3.combine(new ClipsCreationSuspendLambda(presenter, (Continuation) null, 5), topicFlow, observed);
                    DispatchingFlowCollector collector = new DispatchingFlowCollector(presenter, 43);
                    label = 1;
                    if (combined.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Runs the topic state holder's loader once.
            case 12: {
                if (label == 0) {
                    ListStateHolder2 listState = ((TopicFeedPresenter) unwrapState(result, this)).topicStateHolder;
                    label = 1;
                    if (listState.loader.load(this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Fetches suggested users for a new custom feed. It asks for 20 users, runs the named
            // query for the current session, turns each returned user into a HeaderRow, stores the
            // rows as suggestedUsers and finally clears isLoading. A success and an ApiError2 both
            // reach the isLoading reset; any other Result4 type throws.
            case 13: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    QueryParamMap builder = ListUtils4.resumeParams(result);
                    QueryParamMap pageVariables = ObjectHelpers.newEmptyHolder();
                    // Caps the page at 20 users; the count goes in as a boxed Integer. The second
                    // map stays empty and becomes the extra variables.
                    builder.putInt("num_users", ObjectHelpers.boxInt(20));
                    UserSession session = ((EditListRepository) this.state).session;
                    // label is set before the query call so that a resume skips this setup and
                    // lands on the result handling below.
                    label = 1;
                    SchemaClient client = GraphQLClientFactory.clientFor("itas-android");
                    TreeMap variables = builder.params.toTreeMap();
                    TreeMap extraVariables = pageVariables.params.toTreeMap();
                    EmptyVariables model = EmptyVariables.INSTANCE;
                    // Builds the request from the schema client, the two name strings, an empty
                    // list, both variable maps and EmptyVariables, then runs it for the session.
                    // The returned value, or the resumed value, is the Result4 handled after the
                    // branch.
                    result = LayoutInflaterUtils.executeQuery(PandoRequestFactory.create(client, "TextAppCreateCustomFeedCreationNullPageQuery",
                            "xdt_text_app_custom_feed_creation_null_page", ListUtils4.newArrayList(), variables, extraVariables, model),
                            session, this);
                    if (result == suspended) return suspended;
                }
                // Reached directly when the query did not suspend, and after a resume, where
                // throwOnFailure has already rethrown any failure.
                Result4 result4 = (Result4) result;
                if (result4 instanceof ResultSuccess2) {
                    // Even on success the data can be null. In that case nothing is mapped and
                    // only the loading flag is reset below.
                    PluginDataWrapper graphQlData = CommonUtils.dataOrNull(result4);
                    if (graphQlData != null) {
                        GraphQLData innerData = graphQlData.innerData;
                        Class dataClass = graphQlData.getClass();
                        // Cached child lookup; a null marker means the field was cached as absent.
                        Object cachedPage = innerData.BTy(669480531, dataClass);
                        NullPageData page = null;
                        if (cachedPage != null) {
                            if (cachedPage == NullMarker.INSTANCE) {
                                cachedPage = null;
                            }
                        } else {
                            // On a cache miss, the child is read with C54, wrapped in NullPageData
                            // when present, and written back with ER4 under the same key. The page
                            // is written even when it is null.
                            GraphQLData pageData = innerData.C54(669480531);
                            if (pageData != null) {
                                page = new NullPageData(pageData);
                            }
                            cachedPage = page;
                            innerData.ER4(dataClass, page, 669480531);
                        }
                        // A null here, whether from the marker or from an absent child, skips user
                        // mapping entirely and leaves suggestedUsers unchanged.
                        PluginDataWrapper data = (PluginDataWrapper) cachedPage;
                        if (data != null) {
                            GraphQLData pageInnerData = data.innerData;
                            Class pageClass = data.getClass();
                            // The user list uses the same read-through caching under its own key.
                            // A cached value is cast back to a list; otherwise every raw entry
                            // from CPS is wrapped in UserEdgeData, and the list returned by
                            // cacheList is the one used.
                            Object cachedUsers = pageInnerData.BTy(549161688, pageClass);
                            Object users;
                            if (cachedUsers != null) {
                                users = ListUtils4.castList(cachedUsers);
                            } else {
                                AbstractCollection rawUsers = pageInnerData.CPS(549161688);
                                AbstractCollection wrappedUsers = CollectionFactory.newSizedList(rawUsers);
                                Iterator rawIter = rawUsers.iterator();
                                while (rawIter.hasNext()) {
                                    GraphQLData userData = ListUtils4.nextData(rawIter);
                                    wrappedUsers.add(new UserEdgeData(userData));
                                }
                                users = GraphQLTree.cacheList(pageInnerData, pageClass, wrappedUsers, 549161688);
                            }
                            // If no list could be produced, checkNotNull throws and the body ends
                            // before any state is written, including the loading reset.
                            Preconditions.checkNotNull(users);
                            AbstractCollection edges = (AbstractCollection) users;
                            AbstractCollection headerRows = ListUtils4.newArrayList();
                            Iterator edgesIter = edges.iterator();
                            while (edgesIter.hasNext()) {
                                // Each edge must carry a user object. checkParameterNotNull throws
                                // on the first edge without one, so one bad edge discards the
                                // whole page.
                                GraphQLTree owner = ObjectHelpers.nextTreeModel(edgesIter).innerData.ETj_2(-1357811234);
                                Preconditions.checkParameterNotNull(owner, 0);
                                String username = ViewUtils.getUsername(owner);
                                String fullName = ViewUtils.getFullName(owner);
                                boolean isVerified = owner.getBooleanValue(1565553213);
                                String profileId = LayoutInflaterUtils.readId(owner);
                                SimpleImageUrl imageUrl = ImageUrlFactory.imageUrl(ViewUtils.getProfilePicUrl(owner));
                                // Each row starts with an unknown follow status, an empty list and
                                // the final flag false. Only the username, full name, picture, id
                                // and verified state come from the response.
                                FollowStatus2 followStatus = FollowStatus2.FOLLOWSTATUSUNKNOWN;
                                EmptyList2 emptyList = EmptyList2.INSTANCE;
                                headerRows.add(new HeaderRow(followStatus, imageUrl, username, fullName, profileId, null, emptyList, isVerified, false));
                            }
                            MutableStateFlow stateFlow = ((EditListRepository) this.state).stateFlow;
                            // Optimistic update: read, build a copy, and retry if another writer
                            // changed the flow between getValue and compareAndSet. The copy keeps
                            // every field except suggestedUsers, which is rebuilt from headerRows
                            // on each attempt, so a retry keeps the other writer's changes.
                            while (true) {
                                Object value = stateFlow.getValue();
                                EditListState current = (EditListState) value;
                                ImmutableList1 suggestedUsers = ImmutableListFactory.copyOf(headerRows);
                                Object updated = EditListState.copy(current.feedName, current.listPrompt, current.members, suggestedUsers,
                                        current.listEdited, current.enabled, current.extras, current.isLoading);
                                if (stateFlow.compareAndSet(value, updated)) break;
                            }
                        }
                    }
                }
                else if (!(result4 instanceof ApiError2)) {
                    // Any Result4 that is neither a success nor an ApiError2 ends the body here,
                    // before isLoading is cleared.
                    throw ListUtils4.noWhenBranchMatched();
                }
                // Runs after a success and after an ApiError2 alike, so isLoading is cleared in
                // both cases; on success it runs after the suggestions update. Only the final slot
                // changes, to false.
                MutableStateFlow stateFlow = ((EditListRepository) this.state).stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    EditListState current = (EditListState) value;
                    Object updated = EditListState.copy(current.feedName, current.listPrompt, current.members, current.suggestedUsers,
                            current.listEdited, current.enabled, current.extras, false);
                    if (stateFlow.compareAndSet(value, updated)) break;
                }
                return Unit.INSTANCE;
            }
            // Cases 14 and 15 collect the repository's events and the typeahead results for the
            // view model with ids 44 and 45; neither flow is expected to end.
            case 14: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    AddToListTypeaheadViewModel viewModel = (AddToListTypeaheadViewModel) unwrapState(result, this);
                    if (collectEvents(viewModel, this, viewModel.repository.events, 44) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            case 15: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    AddToListTypeaheadViewModel viewModel = (AddToListTypeaheadViewModel) unwrapState(result, this);
                    if (collectEvents(viewModel, this, viewModel.typeahead.results, 45) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Collects the other-feeds repository's events with id 46; the flow is not expected to
            // end.
            case 16: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    OtherFeedsState otherFeedsState = (OtherFeedsState) unwrapState(result, this);
                    if (collectEvents(otherFeedsState, this, otherFeedsState.repository.events, 46) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Loads the other feeds once through the repository.
            case 17: {
                if (label == 0) {
                    OtherFeedsRepository repository = ((OtherFeedsState) unwrapState(result, this)).repository;
                    label = 1;
                    if (repository.loadFeeds(this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Collects the your-feeds repository's events with id 47; the flow is not expected to
            // end.
            case 18: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    YourFeedsState yourFeedsState = (YourFeedsState) unwrapState(result, this);
                    if (collectEvents(yourFeedsState, this, yourFeedsState.repository.events, 47) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Saves the selection. It keeps the items of primary that also appear in secondary, in
            // primary's order, collects their non-null ids and passes them to saveFeeds. For
            // primary [A, B, C] and secondary [C, A], included is [A, C]; if A's id is null, only
            // C's id is sent.
            case 19: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    YourFeedsState yourFeedsState = (YourFeedsState) unwrapState(result, this);
                    YourFeedsRepository repository = yourFeedsState.repository;
                    MutableStateFlow stateFlow = yourFeedsState.stateFlow;
                    List primary = ((ValueState2) stateFlow.getValue()).primary;
                    ArrayList included = ListUtils4.newArrayList();
                    for (Object item : primary) {
                        // secondary is read from the flow's current value on each iteration rather
                        // than from the primary snapshot taken above, so a concurrent update can
                        // change the filter partway through the list.
                        if (((ValueState2) stateFlow.getValue()).secondary.contains(item)) {
                            included.add(item);
                        }
                    }
                    AbstractCollection ids = ListUtils4.newArrayList();
                    Iterator feedItemIter = included.iterator();
                    while (feedItemIter.hasNext()) {
                        String feedItemId = ((FeedItem2) feedItemIter.next()).getId();
                        if (feedItemId != null) {
                            ids.add(feedItemId);
                        }
                    }
                    ImmutableList1 feedItems = ImmutableListFactory.copyOf(ids);
                    label = 1;
                    result = repository.saveFeeds(this, feedItems);
                    if (result == suspended) return suspended;
                }
                // saveFeeds delivers a boxed Boolean. true refreshes the repository with two empty
                // strings and marks the state SAVED with the final flag set to true. false posts
                // NavigateEvent(0) to the owner and marks the state FAILED, keeping the previous
                // active value.
                boolean saved = ListUtils4.unboxBoolean(result);
                YourFeedsState yourFeedsState = (YourFeedsState) this.state;
                if (saved) {
                    yourFeedsState.repository.refresh("", "");
                    MutableStateFlow stateFlow = yourFeedsState.stateFlow;
                    // Same compareAndSet retry as elsewhere; only the status and the active flag
                    // change, and the primary and secondary lists are carried over.
                    while (true) {
                        Object value = stateFlow.getValue();
                        ValueState2 innerState = (ValueState2) value;
                        Object updated = ValueState2.of(Constants2.SAVED, innerState.primary, innerState.secondary, true);
                        if (stateFlow.compareAndSet(value, updated)) break;
                    }
                    return Unit.INSTANCE;
                }
                EventBus2.from(yourFeedsState.owner).post(new NavigateEvent(0));
                MutableStateFlow stateFlow = yourFeedsState.stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    ValueState2 innerState = (ValueState2) value;
                    Object updated = ValueState2.of(Constants2.FAILED, innerState.primary, innerState.secondary, innerState.active);
                    if (stateFlow.compareAndSet(value, updated)) break;
                }
                return Unit.INSTANCE;
            }
            // Loads the list for the state's feedId through the repository; feedId is passed as it
            // stands, including null.
            case 20: {
                if (label == 0) {
                    EditListState2 editListState = (EditListState2) unwrapState(result, this);
                    EditListRepository repository = editListState.repository;
                    String feedId = editListState.feedId;
                    label = 1;
                    if (repository.loadList(feedId, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Collects the edit-list repository's events with id 48; the flow is not expected to
            // end.
            case 21: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    EditListState2 editListState = (EditListState2) unwrapState(result, this);
                    if (collectEvents(editListState, this, editListState.repository.events, 48) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Saves the edited list. A feedId that is non-null and not blank names an existing
            // list and goes to updateList. Null, empty or blank input such as "  " creates a new
            // list instead, with the extra argument default. Name, prompt, edited flag and member
            // changes are read from the repository's stateFlow at call time, each through its own
            // getValue.
            case 22: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    EditListState2 editListState = (EditListState2) unwrapState(result, this);
                    EditListRepository repository = editListState.repository;
                    String feedId = editListState.feedId;
                    String moduleName = editListState.analyticsModule.getModuleName();
                    label = 1;
                    MutableStateFlow stateFlow = repository.stateFlow;
                    String feedName = ((EditListState) stateFlow.getValue()).feedName;
                    String listPrompt = ((EditListState) stateFlow.getValue()).listPrompt;
                    boolean listEdited = ((EditListState) stateFlow.getValue()).listEdited;
                    // Added and removed user ids are both derived from the current members and
                    // copied into immutable lists before the call.
                    ImmutableList1 addedIds = ImmutableListFactory.copyOf(EditListRepository.addedUserIds(((EditListState) stateFlow.getValue()).members));
                    ImmutableList1 removedIds = ImmutableListFactory.copyOf(EditListRepository.removedUserIds(((EditListState) stateFlow.getValue()).members));
                    if (feedId != null && !StringUtils2.isBlank(feedId)) {
                        result = repository.listService.updateList(feedId, feedName, listPrompt, moduleName, addedIds, removedIds, this, listEdited);
                    } else {
                        result = repository.listService.createList(feedName, moduleName, listPrompt, "default", addedIds, removedIds, this, listEdited);
                    }
                    if (result == suspended) return suspended;
                }
                // The result is a RepositoryResult. A success writes the returned value into the
                // UI state and then refreshes the feeds repository, an error posts an event to the
                // owner, and any other type throws.
                RepositoryResult result4 = (RepositoryResult) result;
                if (result4 instanceof RepositoryResultSuccess) {
                    EditListState2 editListState = (EditListState2) this.state;
                    MutableStateFlow stateFlow = editListState.stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        EditListUiState updated = EditListUiState.copy((EditListUiState) value, null, ((RepositoryResultSuccess) result4).value, 16377, true, false, false);
                        if (stateFlow.compareAndSet(value, updated)) break;
                    }
                    // The refresh runs only after the UI state has been updated, with two empty
                    // strings as arguments.
                    editListState.feedsRepository.refresh("", "");
                    return Unit.INSTANCE;
                }
                if (!(result4 instanceof RepositoryResultError)) {
                    throw ListUtils4.noWhenBranchMatched();
                }
                String errorText = ((RepositoryResultError) result4).message;
                EventBus2 eventBus;
                BusEvent event;
                // A non-blank message is posted as a NavigateToUrlEvent carrying that text. A
                // null, empty or blank message falls back to NavigateEvent(0).
                if (errorText != null && !StringUtils2.isBlank(errorText)) {
                    eventBus = EventBus2.from(((EditListState2) this.state).owner);
                    event = new NavigateToUrlEvent(errorText);
                }
                else {
                    eventBus = EventBus2.from(((EditListState2) this.state).owner);
                    event = new NavigateEvent(0);
                }
                eventBus.post(event);
                return Unit.INSTANCE;
            }
            // Collects the search owner's repository events with id 49; the flow is not expected
            // to end.
            case 23: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    SearchViewModelState searchState = (SearchViewModelState) unwrapState(result, this);
                    if (collectEvents(searchState, this, searchState.repository.events, 49) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Deletes the feed whose id is in the current DeleteListParams, passing the module
            // name and false. A success sets deleted to true and the final flag to false. An error
            // keeps deleted, clears the final flag, then posts the same message-or-fallback event
            // as case 22.
            case 24: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    SearchViewModelState searchState = (SearchViewModelState) unwrapState(result, this);
                    YourFeedsRepository repository = searchState.repository;
                    String feedId = ((DeleteListParams) searchState.stateFlow.getValue()).feedId;
                    String moduleName = searchState.analyticsModule.getModuleName();
                    label = 1;
                    result = repository.deleteFeed(feedId, moduleName, this, false);
                    if (result == suspended) return suspended;
                }
                RepositoryResult result5 = (RepositoryResult) result;
                if (result5 instanceof RepositoryResultSuccess) {
                    MutableStateFlow stateFlow = ((SearchViewModelState) this.state).stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        DeleteListParams params = (DeleteListParams) value;
                        Object updated = DeleteListParams.of(params.source, params.position, params.feedId, params.items, true, false);
                        if (stateFlow.compareAndSet(value, updated)) break;
                    }
                    return Unit.INSTANCE;
                }
                if (!(result5 instanceof RepositoryResultError)) {
                    throw ListUtils4.noWhenBranchMatched();
                }
                SearchViewModelState searchState = (SearchViewModelState) this.state;
                // The state write finishes before the event is posted, and both use the owner read
                // once into searchState.
                MutableStateFlow stateFlow = searchState.stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    DeleteListParams params = (DeleteListParams) value;
                    Object updated = DeleteListParams.of(params.source, params.position, params.feedId, params.items, params.deleted, false);
                    if (stateFlow.compareAndSet(value, updated)) break;
                }
                String errorText = ((RepositoryResultError) result5).message;
                EventBus2 eventBus;
                BusEvent event;
                if (errorText != null && !StringUtils2.isBlank(errorText)) {
                    eventBus = EventBus2.from(searchState.owner);
                    event = new NavigateToUrlEvent(errorText);
                }
                else {
                    eventBus = EventBus2.from(searchState.owner);
                    event = new NavigateEvent(0);
                }
                eventBus.post(event);
                return Unit.INSTANCE;
            }
            // Rethrows a failed start without reading state, suspends through yieldOnce, and calls
            // setFlag(state, true) only after that call returns or resumes. A failure delivered on
            // resume is rethrown and the flag is not set.
            case 25: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    if (DelayHelper.yieldOnce(this) == suspended) return suspended;
                }
                ComposeLambdaFactory.setFlag(this.state, true);
                return Unit.INSTANCE;
            }
            // Loads media through the gallery view model once.
            case 26: {
                if (label == 0) {
                    GalleryViewModel galleryViewModel = (GalleryViewModel) unwrapState(result, this);
                    label = 1;
                    if (galleryViewModel.loadMedia(this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Collects the holder owner's events through CollectReceiver, with a
            // SuspendDispatchContinuation3 block, variant 62, bound to the holder. events must be
            // non-null or checkNotNullWithMessage throws with MessageStrings entry 0.
            case 27: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    SharedFlowHolder sharedFlowHolder = (SharedFlowHolder) unwrapState(result, this);
                    ObservedFlow events = sharedFlowHolder.owner.events;
                    SuspendDispatchContinuation3 block = new SuspendDispatchContinuation3(sharedFlowHolder, (Continuation) null, 62);
                    Preconditions.checkNotNullWithMessage(events, MessageStrings.get(0));
                    label = 1;
                    if (CollectReceiver.collect(this, block, events) == suspended) return suspended;
                }
                // The collection is treated as endless, so returning here raises the error built
                // by illegalState with this message.
                throw ListUtils4.illegalState("SharedFlow never completes, this call should never return.");
            }
            // Cases 28 and 30 collect the composer view model's text and format flows with
            // ComposerFlowCollector ids 29 and 30 and treat the end of either as an error. Case 29
            // instead collects the editor state with DispatchingFlowCollector id 51 and may finish
            // normally.
            case 28: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    TextComposerFragment fragment = (TextComposerFragment) unwrapState(result, this);
                    EventFlow flow = TextComposerFragment.composerViewModel(fragment).textFlow;
                    ComposerFlowCollector collector = new ComposerFlowCollector(fragment, 29);
                    label = 1;
                    if (flow.collect(collector, this) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            case 29: {
                if (label == 0) {
                    TextComposerFragment fragment = (TextComposerFragment) unwrapState(result, this);
                    Flow flow = TextComposerFragment.editorViewModel(fragment).stateFlow;
                    DispatchingFlowCollector collector = new DispatchingFlowCollector(fragment, 51);
                    label = 1;
                    if (flow.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 30: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    TextComposerFragment fragment = (TextComposerFragment) unwrapState(result, this);
                    EventFlow flow = TextComposerFragment.composerViewModel(fragment).formatFlow;
                    ComposerFlowCollector collector = new ComposerFlowCollector(fragment, 30);
                    label = 1;
                    if (flow.collect(collector, this) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Collects the editor controller's events with id 52; the flow is not expected to end.
            case 31: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    TextComposerFragment fragment = (TextComposerFragment) unwrapState(result, this);
                    if (collectEvents(fragment, this, TextComposerFragment.editorViewModel(fragment).controller.events, 52) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Collects the chat view model's messages with id 53; the flow is not expected to end.
            case 32: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ChatController chatController = (ChatController) unwrapState(result, this);
                    if (collectEvents(chatController, this, chatController.viewModel.messages, 53) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Shows a short snackbar with default priority, the info icon and a message resource
            // id on the SnackbarHostState held in state. The nulls and false fill the call's
            // optional parameters, and the body returns Unit once the call returns or resumes.
            case 33: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    SnackbarDuration duration = SnackbarDuration.Short;
                    SnackbarHostState hostState = (SnackbarHostState) this.state;
                    Integer icon = ObjectHelpers.boxInt(R.drawable.basel_icons_svg_info);
                    label = 1;
                    Integer message = ObjectHelpers.boxInt(2131956792);
                    if (SnackbarHostState.showSnackbar(duration, hostState, SnackbarPriority.DEFAULT, message, null, icon, null, this, false) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Collects the chat view model's events with ComposerFlowCollector id 35; ending is
            // treated as an error.
            case 34: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ChatController chatController = (ChatController) unwrapState(result, this);
                    EventFlow flow = chatController.viewModel.events;
                    ComposerFlowCollector collector = new ComposerFlowCollector(chatController, 35);
                    label = 1;
                    if (flow.collect(collector, this) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Collects the fonts view model's font events with id 55; the flow is not expected to
            // end.
            case 35: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    KitFontsViewModel fontsViewModel = (KitFontsViewModel) unwrapState(result, this);
                    if (collectEvents(fontsViewModel, this, fontsViewModel.fontEvents, 55) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Here state is a ValueHolder4 whose value is the animator. It animates to
            // ComposeUtils.startFloat using the default spec.
            case 36: {
                if (label == 0) {
                    Animator4 animator = (Animator4) ((ValueHolder4) unwrapState(result, this)).value;
                    Float f = ComposeUtils.startFloat();
                    AnimationSpec spec = AnimationSpecFactory.defaultSpec();
                    label = 1;
                    if (Animator4.animateTo(animator, spec, f, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Runs the holder's suspending action with this machine as the continuation. Whatever
            // the action produces is discarded and Unit is returned.
            case 37: {
                if (label == 0) {
                    ContentItemHolder holder = (ContentItemHolder) unwrapState(result, this);
                    label = 1;
                    if (ObjectHelpers.invokeWith(holder.action, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Runs InboxSyncCoroutine over the drawable and its layout items through
            // CoroutineRunner.run. The returned collection is converted to a list, which becomes
            // this body's result instead of Unit.
            case 38: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    AnimatedCollageDrawable drawable = (AnimatedCollageDrawable) unwrapState(result, this);
                    List items = drawable.layout.items;
                    label = 1;
                    result = CoroutineRunner.run(this, new InboxSyncCoroutine(drawable, items, (Continuation) null));
                    if (result == suspended) return suspended;
                }
                return CollectionConverters.toList((Collection) result);
            }
            // Passes the audio state through ThrottleHelper.debounce with a 100 ms window before
            // dispatching to the store with id 57.
            case 39: {
                if (label == 0) {
                    ClipsAudioStore audioStore = (ClipsAudioStore) unwrapState(result, this);
                    Flow flow = ThrottleHelper.debounce(audioStore.audioState, 100L);
                    DispatchingFlowCollector collector = new DispatchingFlowCollector(audioStore, 57);
                    label = 1;
                    if (flow.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Saves the draft once through the view model's static helper.
            case 40: {
                if (label == 0) {
                    ClipsCreationDraftViewModel viewModel = (ClipsCreationDraftViewModel) unwrapState(result, this);
                    label = 1;
                    if (ClipsCreationDraftViewModel.saveDraft(viewModel, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Cases 41 and 42 collect distinct changes of the primary and secondary segment flows.
            // The collectors are taken from the view model's holders through getValue rather than
            // built here.
            case 41: {
                if (label == 0) {
                    ClipsCreationDraftViewModel viewModel = (ClipsCreationDraftViewModel) unwrapState(result, this);
                    DerivedFlow flow = SessionProvider5.distinctFlow(viewModel.creationRepository.segments.primary.changes);
                    ValueCollector collector = (ValueCollector) viewModel.segmentCollector.getValue();
                    label = 1;
                    if (flow.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 42: {
                if (label == 0) {
                    ClipsCreationDraftViewModel viewModel = (ClipsCreationDraftViewModel) unwrapState(result, this);
                    DerivedFlow flow = SessionProvider5.distinctFlow(viewModel.creationRepository.segments.secondary.changes);
                    ValueCollector collector = (ValueCollector) viewModel.secondaryCollector.getValue();
                    label = 1;
                    if (flow.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // The timeline's current() is read once at the start, so this collection stays on the
            // timeline that was current then. Its changes are wrapped in TaggedFlow variant 14.
            case 43: {
                if (label == 0) {
                    ClipsCreationDraftViewModel viewModel = (ClipsCreationDraftViewModel) unwrapState(result, this);
                    Flow flow = viewModel.creationRepository.timeline.current().state.changes;
                    TaggedFlow tagged = new TaggedFlow(flow, 14);
                    ValueCollector collector = (ValueCollector) viewModel.timelineCollector.getValue();
                    label = 1;
                    if (tagged.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Derives the editor's change flow through ParcelObjectReader and collects it into the
            // editor collector taken from the view model.
            case 44: {
                if (label == 0) {
                    ClipsCreationDraftViewModel viewModel = (ClipsCreationDraftViewModel) unwrapState(result, this);
                    DerivedFlow flow = ParcelObjectReader.derive(viewModel.creationRepository.editor.changes);
                    ValueCollector collector = (ValueCollector) viewModel.editorCollector.getValue();
                    label = 1;
                    if (flow.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Waits for the first session state accepted by FlowOperator2 variant 20 and returns
            // that value as the body's result. The same value is returned whether first returns
            // directly or after a resume.
            case 45: {
                if (label == 0) {
                    ClipsDraftSessionManager sessionManager = (ClipsDraftSessionManager) unwrapState(result, this);
                    long duration = ClipsDraftSessionManager.SESSION_INTERVAL;
                    Flow sessionFlow = CombinerHelper.asFlow(sessionManager.sessionState);
                    FlowOperator2 lambda = new FlowOperator2(20, (Continuation) null);
                    label = 1;
                    result = CoroutineUtils.first(this, lambda, sessionFlow);
                    if (result == suspended) return suspended;
                    return result;
                }
                ResultKt.throwOnFailure(result);
                return result;
            }
            // Emits DraftSignal.INSTANCE into the repository's draft events and returns once the
            // emit returns or resumes.
            case 46: {
                if (label == 0) {
                    SourceEmitter emitter = ((ClipsCreationRepository) unwrapState(result, this)).draftEvents;
                    DraftSignal signal = DraftSignal.INSTANCE;
                    label = 1;
                    if (emitter.emit(signal, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Two-step animation: snap to the start value, then tween to the end value over 600
            // ms. label 1 means the snap has just resumed, so the tween is started; label 2 means
            // the tween has resumed and the body ends. A failure from either step is rethrown
            // before going on.
            case 47: {
                if (label != 0) {
                    if (label != 1) {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    Animator4 animator = (Animator4) unwrapState(result, this);
                    Float f = ComposeUtils.startFloat();
                    label = 1;
                    if (animator.snapTo(f, this) == suspended) return suspended;
                }
                // The animator is read from state again because this point is also reached after a
                // resume, when the locals from the first pass no longer exist.
                Animator4 alphaAnim = (Animator4) this.state;
                Float valueFloat = ComposeUtils.endFloat();
                TweenSpec spec = ComposeHelpers.tween(600);
                label = 2;
                if (Animator4.animateTo(alphaAnim, spec, valueFloat, this) == suspended) return suspended;
                return Unit.INSTANCE;
            }
            // Wraps the client's connection state in TaggedFlow variant 15 and collects it into a
            // FlowEmitter, variant 32, bound to the session.
            case 48: {
                if (label == 0) {
                    IgHatchSession session = (IgHatchSession) unwrapState(result, this);
                    ObservedFlow connectionState = session.client.connectionState;
                    TaggedFlow tagged = new TaggedFlow(connectionState, 15);
                    FlowEmitter collector = new FlowEmitter(session, 32);
                    label = 1;
                    if (tagged.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Rethrows a failed start, waits 3000 ms through DelayHelper.delay, then calls finish
            // on state. A failure delivered on resume is rethrown and finish is not called.
            case 49: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    if (DelayHelper.delay(this, 3000L) == suspended) return suspended;
                }
                ComposeHelpers.finish(this.state);
                return Unit.INSTANCE;
            }
            // Loads insights for the controller's media and then clears the loading state. The
            // loading block is left by break on success. Any other Exception is stored in failure,
            // logged, and also reaches finishLoading. A CancellationException returns Unit at
            // once, skipping both the log and finishLoading.
            case 50: {
                loading: {
                    Exception failure;
                    if (label != 0) {
                        try {
                            ResultKt.throwOnFailure(result);
                            break loading;
                        } catch (CancellationException e) {
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            failure = e;
                        }
                    } else {
                        // A failed start is rethrown outside the try, so it is neither logged nor
                        // followed by finishLoading.
                        ResultKt.throwOnFailure(result);
                        try {
                            LongformInsightsController controller = (LongformInsightsController) this.state;
                            InsightsSource source = controller.source;
                            String mediaId = controller.mediaId;
                            // mediaId is checked inside the try, so if checkParameterNotNull
                            // throws an Exception for null, the null id is logged as a load
                            // failure like any other.
                            Preconditions.checkParameterNotNull(mediaId, 0);
                            QueryParamMap queryParams = ObjectHelpers.newEmptyHolder();
                            QueryParamMap emptyParams = ObjectHelpers.newEmptyHolder();
                            // The media id goes in under the key from StringTable3 entry 192. The
                            // second map stays empty and becomes the extra variables.
                            queryParams.putString(StringTable3.get(192), mediaId);
                            SchemaClient client = GraphQLClientFactory.clientFor("ig4a-instagram-schema");
                            TreeMap variables = queryParams.params.toTreeMap();
                            TreeMap extraVariables = emptyParams.params.toTreeMap();
                            GraphQLVariablesProvider model = GraphQLVariablesProvider.INSTANCE;
                            PandoGraphQLRequest request = PandoRequestFactory.create(client, "LongformInsightsQuery", "ig_longform_insights",
                                    ListUtils4.newArrayList(), variables, extraVariables, model);
                            QueryFlow queryFlow = GraphQLRequestFactory.query(CommonUtils.serviceFor(source.session), request);
                            // transform applies LongformInsightsFetcher, bound to this source and
                            // media id, to the query flow. Collecting the result with id 68 passes
                            // the transformed values to the controller.
                            InsightsFlow flow = FlowCreator.transform(new LongformInsightsFetcher(source, mediaId, (Continuation) null), queryFlow);
                            DispatchingFlowCollector collector = new DispatchingFlowCollector(controller, 68);
                            label = 1;
                            if (flow.collect(collector, this) == suspended) return suspended;
                            break loading;
                        } catch (CancellationException e) {
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Reached only after a caught non-cancellation Exception, and falls through to
                    // the same state reset as a success.
                    Logger9.error("LongformInsightsViewModel", "Failed to load longform insights", failure);
                }
                // Runs after a success or after a logged failure. finishLoading derives the new UI
                // state from the old one inside the usual compareAndSet retry.
                MutableStateFlow stateFlow = ((LongformInsightsController) this.state).stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    Object updated = InsightsReducer.finishLoading((InsightsUiState) value);
                    if (stateFlow.compareAndSet(value, updated)) break;
                }
                return Unit.INSTANCE;
            }
            case 51: {
                if (label == 0) {
                    Animator4 alphaAnim = (Animator4) unwrapState(result, this);
                    // Fades the animator to 0.5 with a 3000 ms tween on EaseCurve.INSTANCE.
                    Float targetValue = ImageUrlFactory.boxFloat(0.5F);
                    TweenSpec spec = ComposeUtils.tween(EaseCurve.INSTANCE, 3000);
                    label = 1;
                    if (Animator4.animateTo(alphaAnim, spec, targetValue, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Warms up the history loader only if readiness reports ready; otherwise the body
            // returns without suspending. Any Exception from the check, from warmUp or from its
            // resume is caught, logged as a warning with the Warmup failed prefix, and swallowed.
            // CancellationException is an Exception as well, so a cancellation here is logged the
            // same way and the body still returns Unit.
            case 52: {
                Exception failure;
                if (label != 0) {
                    try {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        failure = e;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        WarmupState warmupState = (WarmupState) this.state;
                        if (((WarmupReadiness) warmupState.readiness.getValue()).isReady()) {
                            SessionHistoryLoader historyLoader = (SessionHistoryLoader) warmupState.historyLoader.getValue();
                            label = 1;
                            // historyLoader comes from a holder's getValue and is read only when
                            // readiness is true.
                            if (historyLoader.warmUp(this) == suspended) return suspended;
                        }
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                String message = HashUtils3.concat("Warmup failed: ", failure);
                Logger9.warn(LogTags.get(561), message);
                return Unit.INSTANCE;
            }
            // Publishes CheckingState to the output before the fetch starts, then publishes the
            // fetched value for the request key in its place. On resume the fetched value arrives
            // as result.
            case 53: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    DevToolState devToolState = (DevToolState) unwrapState(result, this);
                    devToolState.output.publish(CheckingState.INSTANCE);
                    DevToolV2Service devToolService = devToolState.service;
                    String key = devToolState.request.key;
                    label = 1;
                    result = devToolService.fetch(key, this);
                    if (result == suspended) return suspended;
                }
                ((DevToolState) this.state).output.publish(result);
                return Unit.INSTANCE;
            }
            // Emits Unit into the clips state's events once.
            case 56: {
                if (label == 0) {
                    SourceEmitter emitter = ((ClipsState) unwrapState(result, this)).events;
                    Unit unit = Unit.INSTANCE;
                    label = 1;
                    if (emitter.emit(unit, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Collects the edit state's events with FlowCollectorLambda variant 2 bound to that
            // state; ending is treated as an error.
            case 57: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ClipsEditState editState = (ClipsEditState) unwrapState(result, this);
                    EventFlow flow = editState.events;
                    FlowCollectorLambda collector = FlowCollectorLambda.create(editState, 2);
                    label = 1;
                    if (flow.collect(collector, this) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // Restores state for the session through the screen content helper and returns once
            // the call returns or resumes.
            case 59: {
                if (label == 0) {
                    ChatSession2 chatSession2 = (ChatSession2) unwrapState(result, this);
                    label = 1;
                    if (YourAlgoPreferencesScreenContentKt.restoreState(chatSession2, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Waits for sessionReady, then fetches history. label 0 starts, label 1 means
            // readiness has resumed and the fetch comes next, and label 2 means the fetch has
            // resumed, so only its failure check runs. A failure in sessionReady ends the body
            // before any fetch.
            case 61: {
                if (label != 0) {
                    if (label != 1) {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    Function1 sessionReady = ((HatchChatPushHistoryPrefetcher) unwrapState(result, this)).sessionReady;
                    label = 1;
                    if (sessionReady.invoke(this) == suspended) return suspended;
                }
                // The chat client is read from state again for the same reason as in case 47: a
                // resume arrives here without the first pass's locals.
                HatchChatClient chatClient = ((HatchChatPushHistoryPrefetcher) this.state).chatClient;
                label = 2;
                if (chatClient.fetchHistory(this) == suspended) return suspended;
                return Unit.INSTANCE;
            }
            // Refresh loop started by case 66 with running already true. Each round clears
            // pendingRefresh under the lock, refreshes, then under the same lock either finds a
            // new request and loops again, or sets running to false and stops. Example: a request
            // during round one sets pendingRefresh, so round two runs; if nothing arrives during
            // round two, running becomes false and the next request from case 66 launches a new
            // loop.
            case 62: {
                // Resume after refreshHistory. This is the same end-of-round check as at the
                // bottom of the loop, repeated here because a resume enters the body at this
                // point, not inside the loop.
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    HatchChatPushHistoryPrefetcher prefetcher = (HatchChatPushHistoryPrefetcher) this.state;
                    boolean pending;
                    // Reading pendingRefresh and clearing running in one synchronized block means
                    // no request is lost between the two: case 66 either sees running true and
                    // sets pendingRefresh before this check, or sees running false and starts a
                    // new loop.
                    synchronized (prefetcher.lock) {
                        pending = prefetcher.pendingRefresh;
                        if (!pending) {
                            prefetcher.running = false;
                        }
                    }
                    if (!pending) {
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                boolean pending;
                // Keep refreshing while new requests arrived during the previous run.
                do {
                    HatchChatPushHistoryPrefetcher prefetcher = (HatchChatPushHistoryPrefetcher) this.state;
                    synchronized (prefetcher.lock) {
                        // Clearing the flag before the refresh, not after it, lets a request that
                        // arrives while refreshHistory runs set the flag again and earn another
                        // round.
                        prefetcher.pendingRefresh = false;
                    }
                    // label 1 routes a resume to the end-of-round check at the top of this case.
                    label = 1;
                    if (HatchChatPushHistoryPrefetcher.refreshHistory(prefetcher, this) == suspended) return suspended;
                    HatchChatPushHistoryPrefetcher current = (HatchChatPushHistoryPrefetcher) this.state;
                    synchronized (current.lock) {
                        pending = current.pendingRefresh;
                        if (!pending) {
                            current.running = false;
                        }
                    }
                } while (pending);
                return Unit.INSTANCE;
            }
            // Collects the connection's events with FlowCollectorLambda variant 4 bound to the
            // session, and returns Unit if that flow finishes.
            case 63: {
                if (label == 0) {
                    HatchSession hatchSession = (HatchSession) unwrapState(result, this);
                    Flow flow = hatchSession.connection.events;
                    FlowCollectorLambda collector = FlowCollectorLambda.create(hatchSession, 4);
                    label = 1;
                    if (flow.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Connects the session once through HatchSession.connect.
            case 64: {
                if (label == 0) {
                    HatchSession hatchSession = (HatchSession) unwrapState(result, this);
                    label = 1;
                    if (HatchSession.connect(hatchSession, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Observes the registry's app state, converts it with toFlow variant 45 and collects
            // it with FlowCollectorLambda variant 7 bound to state. state itself is not cast here.
            case 65: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    Flow flow = ComposeLambdaFactory.toFlow(HatchServiceLocator.registry.appState.observe(), 45);
                    FlowCollectorLambda collector = FlowCollectorLambda.create(this.state, 7);
                    label = 1;
                    if (flow.collect(collector, this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // After the content fetcher is ready, requests a history refresh only when the
            // session's enabledFlag is true, the config's disabledFlag is not, and the
            // conversation is not both loaded and synced. Example: loaded true and synced false
            // still requests a refresh; loaded and synced both true skips it.
            case 66: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ContentFetcher contentFetcher = ((HatchSession) unwrapState(result, this)).contentFetcher;
                    label = 1;
                    if (contentFetcher.awaitReady(this) == suspended) return suspended;
                }
                HatchSession hatchSession = (HatchSession) this.state;
                if (ComposeHelpers2.isTrue(hatchSession.enabledFlag) && !ComposeUtils3.isTrue(hatchSession.config.disabledFlag)) {
                    ConversationState uiState = SessionProvider5.currentState(hatchSession.conversationState);
                    if (!uiState.isLoaded || !uiState.isSynced) {
                        HatchChatPushHistoryPrefetcher prefetcher = hatchSession.pushHistoryPrefetcher;
                        boolean shouldStart;
                        // If a loop is already running, the request only sets pendingRefresh for
                        // that loop to pick up. Otherwise running is claimed here, under the lock,
                        // before the new loop is launched.
                        synchronized (prefetcher.lock) {
                            if (prefetcher.running) {
                                prefetcher.pendingRefresh = true;
                                shouldStart = false;
                            } else {
                                prefetcher.running = true;
                                shouldStart = true;
                            }
                        }
                        if (shouldStart) {
                            // The launch happens outside the lock. running is already true, so a
                            // concurrent request in between only sets pendingRefresh, and the new
                            // loop picks it up.
                            launchOnDispatcher(prefetcher, prefetcher.scope, 62);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Collects the static HatchChatStateHolder events with FlowCollectorLambda variant 9
            // bound to state; ending is treated as an error.
            case 67: {
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    EventFlow events = HatchChatStateHolder.events;
                    FlowCollectorLambda collector = FlowCollectorLambda.create(this.state, 9);
                    label = 1;
                    if (events.collect(collector, this) == suspended) return suspended;
                }
                throw ObjectHelpers.unexpectedCompletion();
            }
            // The connection engine is taken from the client's holder through getValue and
            // connected once with both flags false.
            case 68: {
                if (label == 0) {
                    HatchNoiseNetworkClient networkClient = (HatchNoiseNetworkClient) unwrapState(result, this);
                    ConnectionEngine connectionEngine = (ConnectionEngine) networkClient.connectionEngine.getValue();
                    label = 1;
                    if (connectionEngine.connect(this, false, false) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Loads a preview for the chat handle from HatchPreviewStore.INSTANCE, passing a
            // HatchContinuation, variant 25, bound to the handle. Whatever loadPreview returns,
            // directly or after a resume, becomes the body's result.
            case 69: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    HatchPreviewStore previewStore = HatchPreviewStore.INSTANCE;
                    ChatClientHandle chatClientHandle = (ChatClientHandle) this.state;
                    HatchContinuation collector = HatchContinuation.create(chatClientHandle, (Continuation) null, 25);
                    label = 1;
                    result = HatchPreviewStore.loadPreview(chatClientHandle, previewStore, this, collector);
                    if (result == suspended) return suspended;
                    return result;
                }
                ResultKt.throwOnFailure(result);
                return result;
            }
            // Snaps the animator to the end value, then tweens toward the tier's particle amount
            // using the STANDARD spec. label 1 resumes into the tween, and label 2 only checks for
            // failure and returns.
            case 70: {
                if (label != 0) {
                    if (label != 1) {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    Animator4 alphaAnim = ((ProgressState2) unwrapState(result, this)).animator;
                    Float targetValue = ComposeUtils.endFloat();
                    label = 1;
                    if (alphaAnim.snapTo(targetValue, this) == suspended) return suspended;
                }
                ProgressState2 progressState = (ProgressState2) this.state;
                Animator4 alphaAnim = progressState.animator;
                Integer tier = progressState.tier;
                // The tier's amount serves both as the target value and as the tween duration in
                // milliseconds, and forTier is called once for each.
                Float targetValue = ImageUrlFactory.boxFloat(ParticleSets.forTier(tier).amount);
                int durationMs = ParticleSets.forTier(tier).amount;
                TweenSpec spec = ComposeUtils.tween(AnimationSpecs.STANDARD, durationMs);
                label = 2;
                if (Animator4.animateTo(alphaAnim, spec, targetValue, this) == suspended) return suspended;
                return Unit.INSTANCE;
            }
            // Shows the bottom sheet held in state. Any index without its own case reaches here:
            // in this switch those are 54, 55, 58 and 60, plus any index above 70 or below 0 on a
            // machine that was not copied through create.
            default: {
                if (label == 0) {
                    ModalBottomSheetState sheetState = (ModalBottomSheetState) unwrapState(result, this);
                    label = 1;
                    if (sheetState.show(this) == suspended) return suspended;
                }
                else ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
    }
}
