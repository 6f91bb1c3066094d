/*
 * Implements many small two-argument suspending blocks in one class. Each instance picks the body
 * it runs by the integer tag given at construction and keeps that body's inputs in two untyped
 * fields. Callers get a runnable copy through create or invoke, which build an instance with the
 * same tag and put the incoming argument in whichever field that tag reads. invokeSuspend then
 * runs the body as a resumable state machine keyed on label: the body stores the next label before
 * each suspending call and, on resume, reads the outcome from the result argument after rethrowing
 * any failure it carries. Bodies whose receiver sits in the second field fetch it through
 * unwrapResult. Some bodies start other tags of this same class, as 36 does with 35, 43 with 45,
 * and 57 and 59 with 56 and 58.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.View;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataStoreTracer_androidKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.mobileconfig.troubleshooting.MobileConfigValueExplainerHolder;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.archive.data.ArchiveStoryRepository;
import com.dalnera.archive.fragment.ArchiveReelHighlightsFragment;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.appinitializer.startupmanager.BcnStartupManager;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerViewModel;
import com.dalnera.barcelona.creation.viewmodel.PodcastDraftRestoreUseCase;
import com.dalnera.barcelona.customsticker.data.GraphQLStickerLibraryServer;
import com.dalnera.barcelona.feed.data.delivery.vending.ForYouVendingOrchestrator;
import com.dalnera.barcelona.graphimport.data.InAppGraphImportRepository;
import com.dalnera.barcelona.loggedout.data.LoggedOutEuRepository;
import com.dalnera.barcelona.magicrecs.api.loader.ThreadsMagicWordRecsRecommendationDeleter;
import com.dalnera.barcelona.profile.followinggraph.data.FollowingGraphDataSource;
import com.dalnera.barcelona.profile.followinggraph.data.FollowingGraphRepository;
import com.dalnera.barcelona.settings.account.business.data.BusinessAssetRepository;
import com.dalnera.barcelona.settings.account.manageinfo.data.RevokeConsentRepository;
import com.dalnera.barcelona.suggestedusers.data.SuggestedUsersRepository;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.clips.audio.spotify.repository.SpotifyRepository;
import com.dalnera.commercepage.fragment.CommunityReelsPrefetch;
import com.dalnera.commercepage.fragment.MiniPdpCommunityUgcNavigator;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.compose.ui.snackbar.SnackbarHostState;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsSharingDraftViewModel;
import com.dalnera.creation.sharesheet.eventtag.EventTagEditor;
import com.dalnera.direct.inbox.notes.data.api.NotesApi;
import com.dalnera.direct.inbox.notes.data.repository.NotesRepository;
import com.dalnera.direct.realtime.modularsync.IGDMergedDataProvider;
import com.dalnera.friendmap.data.eventsmap.FriendMapEventsMapCityCenterApiKt;
import com.dalnera.friendmap.data.settings.FriendMapSettingsApiImpl;
import com.dalnera.friendmap.data.settings.FriendMapSettingsRepository;
import com.dalnera.fxcal.upsell.common.FxIgUnifiedWhatsappUpsellBaseImpl;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.hatch.IgHatchMuseInboxSettingUpdates;
import com.dalnera.hatch.IgHatchNotificationMute;
import com.dalnera.mainfeed.network.MainFeedCacheDataSource;
import com.dalnera.mainfeed.network.MainFeedCacheDataSource$Prewarmable;
import com.dalnera.repository.storyhighlights.MusicHighlightRepository;
import com.dalnera.repository.user.UserRepository;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Extends the suspend-lambda base with arity 2. create and invoke both hand out fresh instances,
 * because label and the captured fields change as a body advances, so one instance serves one run
 * of its body.
 */
public final class SuspendTask extends SuspendLambda2 implements SuspendBiFunction {

    // Selects which of the merged coroutine bodies this instance runs.
    public final int tag;

    /**
     * First captured input, whose meaning depends on tag. Several bodies (1, 13, 15, 39, 40, 42)
     * read it into a local and then clear it before suspending, so the parked instance stops
     * holding the value. The channel-draining bodies 45 and 66 reuse it to keep their receive
     * iterator across suspensions.
     */
    public Object capturedA;

    /**
     * Second captured input. Every body that calls unwrapResult finds its receiver object here, so
     * this slot must be set before such a body first runs. Tags 6, 22, 60 and 68 instead receive
     * the create argument here, and tag 67 reuses the slot for its iterator because its mute
     * object sits in capturedA.
     */
    public Object capturedB;

    // Coroutine state; for tag 68 it carries the performance marker instance key.
    public int label;

    /**
     * Builds the tag-68 instance. The marker logger goes in capturedA and the marker instance key
     * is stored in label. This works only because body 68 never suspends and never writes label,
     * so the key survives until the marker is ended.
     */
    public SuspendTask(PerfLoggerRef logger, Completion completion, int instanceKey) {
        super(2, completion);
        this.tag = 68;
        this.capturedA = logger;
        this.label = instanceKey;
    }

    /**
     * Puts the captured value in capturedA and leaves capturedB null until create or the body
     * fills it. Used for tags whose own input is not a receiver read through unwrapResult, such as
     * 6, 8, 22, 55, 60 and 67.
     */
    public SuspendTask(Object capturedA, Completion completion, int tag, int marker) {
        super(2, completion);
        this.tag = tag;
        this.capturedA = capturedA;
    }

    /**
     * Puts the captured value in capturedB, where unwrapResult will find it as the receiver.
     * capturedA stays null for create to fill with the call argument, or stays unused for tags 4,
     * 5, 45, 63 and 66, which ignore the argument.
     */
    public SuspendTask(Object capturedB, Completion completion, int tag) {
        super(2, completion);
        this.tag = tag;
        this.capturedB = capturedB;
    }

    /**
     * Fills both captured slots at once. launch and most create branches build instances this way.
     * Bodies 57 and 59 use it to pass a fragment as the receiver of bodies 56 and 58.
     */
    public SuspendTask(Object capturedA, Object capturedB, Completion completion, int tag) {
        super(2, completion);
        this.tag = tag;
        this.capturedB = capturedB;
        this.capturedA = capturedA;
    }

    /**
     * Rethrows any failure carried by the incoming result before anything else, then returns
     * capturedB as the receiver for the calling body. Bodies call it only on first entry (label
     * 0), where result is the start signal and not the outcome of a suspended call, so a cancelled
     * or failed start stops the body before it touches the receiver.
     */
    public static Object unwrapResult(Object result, SuspendTask lambda) {
        ResultUtils.throwOnFailure(result);
        return lambda.capturedB;
    }

    /**
     * Builds a both-fields instance with no completion and starts it in the given scope with an
     * empty extra context. Body 36 uses this to start body 35 with the view lifecycle owner in
     * capturedA and the palette view model in capturedB.
     */
    public static void launch(Object target, Object capturedB, CoroutineScopeHolder scope, int tag) {
        SuspendTask lambda = new SuspendTask(target, capturedB, null, tag);
        CoroutineLauncher.start(BaseContexts.EMPTY, lambda, scope);
    }

    /**
     * Returns a fresh instance for one run. It copies the tag and the captured state the body
     * needs and stores value in the slot that body reads. Example: tag 13 keeps capturedB (the
     * sticker server) and puts value, the cursor, in capturedA; tag 60 keeps capturedA (the
     * session) and puts value, the query, in capturedB.
     */
    @Override
    public final Completion create(Object value, Completion completion) {
        SuspendTask created;
        switch (this.tag) {
            case 1: case 13: case 15: case 23: case 39: case 40: case 42:
                created = new SuspendTask(this.capturedB, completion, this.tag);
                created.capturedA = value;
                return created;

            // These bodies ignore the call argument because they only need the receiver already
            // held in capturedB.
            case 4: case 5: case 45: case 63: case 66:
                return new SuspendTask(this.capturedB, completion, this.tag);

            case 6: case 22: case 60:
                created = new SuspendTask(this.capturedA, completion, this.tag, 42);
                created.capturedB = value;
                return created;

            // These bodies likewise ignore the argument and read only capturedA, so capturedB
            // starts null.
            case 8: case 55: case 67:
                return new SuspendTask(this.capturedA, completion, this.tag, 42);

            // The marker key lives in label, so it goes through the dedicated constructor. The
            // event to log goes in capturedB, where body 68 reads it.
            case 68:
                created = new SuspendTask((PerfLoggerRef) this.capturedA, completion, this.label);
                created.capturedB = value;
                return created;

            // The remaining known tags copy both captured fields unchanged and drop value, so
            // their bodies never see the create argument.
            case 0: case 2: case 3: case 7: case 9: case 10: case 11: case 12: case 14: case 16:
            case 17: case 18: case 19: case 20: case 21: case 24: case 25: case 26: case 27: case 28:
            case 29: case 30: case 31: case 32: case 33: case 34: case 35: case 36: case 37: case 38:
            case 41: case 43: case 44: case 46: case 47: case 48: case 49: case 50: case 51: case 52:
            case 53: case 54: case 56: case 57: case 58: case 59: case 61: case 62: case 64: case 65:
            case 69:
                return new SuspendTask(this.capturedA, this.capturedB, completion, this.tag);

            // Any tag not listed is rebuilt as tag 70, which invokeSuspend handles in its default
            // branch, the main feed prewarm.
            default:
                return new SuspendTask(this.capturedA, this.capturedB, completion, 70);
        }
    }

    /**
     * Starts one run: value2 is the completion that receives the final result and value1 is the
     * argument. For tags that ignore the argument it builds the instance directly with the
     * matching constructor. Otherwise it hands both arguments and this instance to a helper.
     * Either way the new instance runs at once with Unit as its start signal, and invoke returns
     * either the body's result or the suspension marker.
     */
    @Override
    public final Object invoke(Object value1, Object value2) {
        switch (this.tag) {
            case 4: case 5: case 45: case 63: case 66: {
                SuspendTask lambda = new SuspendTask(this.capturedB, (Completion) value2, this.tag);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 8: case 55: case 67: {
                SuspendTask lambda = new SuspendTask(this.capturedA, (Completion) value2, this.tag, 42);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                SuspendTask lambda = (SuspendTask) CollectionUtils4.createLambda(value2, value1, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Dispatches on tag to one body and on label to that body's resume point. Label 0 means first
     * entry. A body sets label to its next state before any suspending call and returns the
     * suspension marker if that call parks. It is later called again with that call's outcome, or
     * a failure, in result. Bodies 63 and 68 finish without suspending.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.tag) {
                case 0: {
                    if (this.label == 0) {
                        // Wraps the receiver in a data store block and hands it to the tracer
                        // call. Whatever that call returns, the suspension marker or a value, is
                        // returned as is. On resume, the delivered result becomes the body's
                        // result after the failure check.
                        Object data = unwrapResult(result, this);
                        DataStoreBlock block = new DataStoreBlock(data, null, 1);
                        this.label = 1;
                        return DataStoreTracer_androidKt.A00(block, this);
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                }

                case 1: {
                    // The transform is read into a local before capturedA is cleared below. The
                    // update still gets it while the suspended instance drops its reference.
                    DataTransform transform = (DataTransform) this.capturedA;
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        DataStoreImpl impl = (DataStoreImpl) unwrapResult(result, this);
                        this.capturedA = null;
                        this.label = 1;
                        // Returns Unit right away when the data store update completes without
                        // suspending. On resume, the label-1 path returns Unit after checking for
                        // failure, so the update's own value is never passed on.
                        if (DataStoreImpl.A01(impl, transform, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 2: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        // Deletes archived stories in bulk through a GraphQL mutation and maps the
                        // reply to a delete result. The session comes from the archive repository
                        // receiver, and the story id list from capturedA.
                        UserSession session = ((ArchiveStoryRepository) unwrapResult(result, this)).userSession;
                        List storyIds = (List) this.capturedA;
                        this.label = 1;
                        // The request params carry the story id list, and the response params are
                        // derived from the same list by a helper. Both are turned into sorted maps
                        // before the mutation request is built.
                        ParamsBuilder params = ObjectHelpers.newParams();
                        ParamsBuilder responseParams = CommonUtils.newParamsFor(storyIds);
                        params.putList(StringTable.get(2547), storyIds);
                        PandoConfig config = LayoutInflaterUtils.mutationConfig();
                        TreeMap paramsMap = CollectionUtils4.toTreeMap(params);
                        TreeMap responseMap = CollectionUtils4.toTreeMap(responseParams);
                        BulkDeleteResponseParser parser = BulkDeleteResponseParser.INSTANCE;
                        PandoGraphQLRequest request = PandoRequestFactory.newMutation(config,
                                "IGStoriesArchiveBulkDeleteMutation",
                                "xdt_ig_bulk_delete_archived_stories", CollectionUtils4.newArrayList(), paramsMap,
                                responseMap, parser);
                        ApiCallable call = GraphQLRequestFactory.create(CommonUtils.graphQLExecutor(session), request);
                        // The call's flow is mapped by one lambda and wrapped by an error-catching
                        // lambda. first takes its first emitted value, which becomes outcome
                        // either directly here or through result on resume.
                        OperationFlowStep step = FlowBuilder4.map(new MultiTaskSuspendLambda(2, null), call);
                        outcome = CoroutineUtils.first(this, FlowBuilder4.catchErrors(new MultiTaskSuspendLambda(3, null), step));
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }

                    // A success carries a pair: the number of story ids the server processed, and
                    // an optional message.
                    if (outcome instanceof ApiSuccess) {
                        ValuePair pair = (ValuePair) ((ApiSuccess) outcome).value;
                        int processedStoryIdCount = CollectionUtils4.toInt(pair.first);
                        String message = (String) pair.second;
                        // Example with three requested ids: a count of 3 is complete and yields
                        // state ORDINAL_1. A count of 2 or 0 with a message yields ORDINAL_0. A
                        // count of 2 or 0 with a null or empty message returns a failure result. A
                        // count of 0 is never complete, even when the id list is empty.
                        boolean isCompleteDeletion = processedStoryIdCount > 0
                                && processedStoryIdCount == ((List) this.capturedA).size();
                        boolean noMessage = StringUtils2.isNullOrEmpty(message);

                        Integer finalState;
                        if (isCompleteDeletion) {
                            finalState = Constants2.ORDINAL_1;
                        } else {
                            if (noMessage) {
                                return LayoutInflaterUtils.failure("Failed to delete stories or schedule story deletion");
                            }
                            finalState = Constants2.ORDINAL_0;
                        }

                        DeleteResult deleteResult = new DeleteResult();
                        deleteResult.state = finalState;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return LayoutInflaterUtils.success(deleteResult);
                    }
                    // Any outcome that is neither success nor failure is treated as impossible and
                    // throws. An ApiFailure is passed back unchanged to the caller.
                    if (!(outcome instanceof ApiFailure)) {
                        throw CollectionUtils4.noWhenBranch();
                    }
                    return outcome;
                }

                case 3: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        UserSession session = ((ArchiveStoryRepository) unwrapResult(result, this)).userSession;
                        Object[] formatArgs = new Object[1];
                        // The reel id is stored in the one-element format array so the path
                        // template's single %s receives it. For example, id 123 gives
                        // archive/reel/123/dismiss_memory/.
                        String reelId = (String) (formatArgs[0] = FieldReader2.idOf((ModelBase4) this.capturedA));
                        this.label = 1;

                        // Checks the session and reel id before building the request, so a missing
                        // id fails here and not inside the request builder.
                        LayoutInflaterUtils.checkArgs(session, reelId);
                        GraphQlRequest request = CommonUtils.newApiRequest(session);
                        request.setPath(HashUtil2.formatString("archive/reel/%s/dismiss_memory/", formatArgs));
                        ViewHelpers2.markPost(request);

                        // The value of the executed request is not read. The body returns Unit
                        // whether execute completes at once or resumes later through the label-1
                        // path.
                        if (request.build().execute(953251634, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 4: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ArchiveReelHighlightsFragment fragment = (ArchiveReelHighlightsFragment) unwrapResult(result, this);
                        this.capturedA = fragment;
                        this.label = 1;

                        // Waits for the recycler view to run the posted callback, then rebinds the
                        // rows on screen. The handle turns that callback into a suspension point:
                        // getResult returns the suspension marker while the callback has not yet
                        // resumed this instance through the handle.
                        ContinuationHandle handle = CommonUtils.newContinuationHandle(this);
                        fragment.requireRecyclerView().post(new FirstLayoutCallback(handle));
                        if (handle.getResult() == suspended) {
                            return suspended;
                        }
                    }

                    // capturedB still holds the fragment after resume, because unwrapResult read
                    // it without clearing the field.
                    ArchiveReelHighlightsFragment fragment = (ArchiveReelHighlightsFragment) this.capturedB;
                    LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                    // The layout manager is read twice, once per visible-position query, and
                    // checked each time. A null one throws the uninitialized-property error, not a
                    // null pointer error.
                    if (linearLayoutManager == null) {
                        Preconditions.throwUninitialized("layoutManager");
                        throw ErrorSupport.createAndThrow();
                    }
                    int firstVisibleItemPosition = linearLayoutManager.A1l();

                    LinearLayoutManager linearLayoutManager1 = fragment.layoutManager;
                    if (linearLayoutManager1 == null) {
                        Preconditions.throwUninitialized("layoutManager");
                        throw ErrorSupport.createAndThrow();
                    }
                    int lastVisibleItemPosition = linearLayoutManager1.A1m();

                    // Skips when no item is visible (negative first position) or the range is
                    // inverted. Example: first 2 and last 5 notify 5 − 2 + 1 = 4 items starting at
                    // position 2; first −1 notifies nothing.
                    if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= firstVisibleItemPosition) {
                        HighlightsAdapter adapter = fragment.highlightsAdapter;
                        if (adapter == null) {
                            LayoutInflaterUtils.adapterNotInitialized();
                            throw ErrorSupport.createAndThrow();
                        }
                        ((ItemRangeNotifier) adapter.rangeNotifier.getValue()).notifyRange(firstVisibleItemPosition,
                                lastVisibleItemPosition - firstVisibleItemPosition + 1);
                    }
                    return Unit.INSTANCE;
                }

                case 5: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ArchiveReelHighlightsFragment fragment = (ArchiveReelHighlightsFragment) unwrapResult(result, this);
                        this.capturedA = fragment;
                        this.label = 1;

                        ContinuationHandle handle = CommonUtils.newContinuationHandle(this);
                        fragment.requireRecyclerView().post(new SecondLayoutCallback(handle));
                        if (handle.getResult() == suspended) {
                            return suspended;
                        }
                    }

                    ArchiveReelHighlightsFragment fragment = (ArchiveReelHighlightsFragment) this.capturedB;
                    // After the posted callback runs, this sets up viewpoint tracking, starts the
                    // archive controller's work and refreshes the adapter. A null recyclerView
                    // skips all of it and returns Unit, so none of that setup happens for a view
                    // that is gone.
                    if (fragment.recyclerView != null) {
                        ListLayout layout = fragment.requireRecyclerView().A0L;
                        FeatureGates.check(556);
                        Integer first = Constants2.ORDINAL_0;
                        Integer second = Constants2.ORDINAL_1;
                        ImpressionConfig impressionConfig = new ImpressionConfig(first, second, 3);
                        ViewpointTracker tracker = new ViewpointTracker(layout, fragment, impressionConfig, true);
                        tracker.startHandler = new ViewpointStartHandler();
                        tracker.endHandler = new ViewpointEndHandler();
                        // The tracker, with its start and end handlers set, is added to the
                        // recycler view before the fragment-scoped lambda is launched on create.
                        fragment.requireRecyclerView().A13(tracker);
                        FragmentLaunchers.launchOnCreate(fragment, new CapturedSuspendLambda(fragment, null, 6));

                        ArchiveController archiveController = fragment.archiveController;
                        if (archiveController == null) {
                            LayoutInflaterUtils.controllerNotInitialized();
                            throw ErrorSupport.createAndThrow();
                        }
                        // The auto-archive coroutine is launched in the controller launcher's own
                        // scope. It gets the state's mode, session and entry point, plus fixed
                        // true and false flags.
                        AutoArchiveState autoArchiveState = archiveController.autoArchiveState;
                        ScopedLauncher launcher = autoArchiveState.launcher;
                        UserSession userSession = autoArchiveState.owner.userSession;
                        String entryPoint = autoArchiveState.entryPoint;
                        ArchiveSource source = ArchiveSource.INSTANCE;
                        Integer mode = autoArchiveState.mode;
                        Boolean enabled = true;
                        Boolean disabled = false;
                        // A null session throws here, before the auto-archive launch and before
                        // the adapter refresh.
                        Preconditions.checkNotNull(userSession);
                        CoroutineScopeHolder scope = launcher.scope;
                        CollectionUtils4.launchIn(new AssetWriteCoroutine(mode, userSession, disabled, source, enabled,
                                launcher, enabled, entryPoint, null, 2), scope);

                        HighlightsAdapter adapter = fragment.highlightsAdapter;
                        if (adapter == null) {
                            LayoutInflaterUtils.adapterNotInitialized();
                            throw ErrorSupport.createAndThrow();
                        }
                        // Marks the adapter dirty before refreshing it, so the refresh sees the
                        // flag set.
                        adapter.isDirty = true;
                        adapter.refresh();
                    }
                    return Unit.INSTANCE;
                }

                case 6: {
                    java.util.Set reelIds = (java.util.Set) this.capturedB;
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // Removes the captured reel ids from the session's music highlight
                        // repository. capturedB is cleared first, so the parked instance drops the
                        // set while the removal runs.
                        MusicHighlightRepository repository = MusicHighlightRepository.getInstance((UserSession) this.capturedA);
                        this.capturedB = null;
                        this.label = 1;
                        if (repository.removeReels(reelIds, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 7: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        CollectableFlow inner = (CollectableFlow) this.capturedA;
                        Object outer = this.capturedB;
                        FlowCollectorLambda collector = new FlowCollectorLambda(outer, 5);
                        this.label = 1;
                        // Collects the captured flow into a collector bound to capturedB. This
                        // collect is not expected to return normally: if it does, the body throws,
                        // so the body ends only through cancellation or a failure.
                        if (inner.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw ObjectHelpers.nothingValue();
                }

                case 8: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    CoroutineContextHolder jobRef;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // Runs a startup task under a time limit of 30000 and cancels the job the
                        // task records in jobRef on every exit. jobRef starts empty, and each exit
                        // path below cancels the job only if one was stored.
                        jobRef = ObjectHelpers.newObjectRef();
                        Object timed;
                        try {
                            BcnStartupManager bcnStartupManager = (BcnStartupManager) this.capturedA;
                            long startTime = ModelHelpers.longValue(bcnStartupManager.clock);
                            StartupTaskLambda task = new StartupTaskLambda(jobRef, bcnStartupManager, null, 1, startTime);
                            // jobRef is saved in capturedB so the resume path can find it after
                            // the wait suspends.
                            this.capturedB = jobRef;
                            this.label = 1;
                            timed = Await.withTimeout(this, task, 30000L);
                        } catch (Throwable error) {
                            // A throw while setting up or starting the wait cancels any recorded
                            // job before rethrowing, so a failed start does not leave that job
                            // running.
                            ActiveJob job = (ActiveJob) jobRef.value;
                            if (job != null) {
                                job.cancel(null);
                            }
                            throw error;
                        }
                        if (timed == suspended) {
                            return suspended;
                        }
                    } else {
                        jobRef = (CoroutineContextHolder) this.capturedB;
                        try {
                            ResultUtils.throwOnFailure(result);
                        } catch (Throwable error) {
                            // A failure delivered on resume is handled the same way: the job is
                            // cancelled first, then the failure is rethrown.
                            ActiveJob job = (ActiveJob) jobRef.value;
                            if (job != null) {
                                job.cancel(null);
                            }
                            throw error;
                        }
                    }
                    // After a successful wait the job is cancelled too, so it does not outlive
                    // this body on any exit.
                    ActiveJob job = (ActiveJob) jobRef.value;
                    if (job != null) {
                        job.cancel(null);
                    }
                    return Unit.INSTANCE;
                }

                case 9: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // Runs the block with capturedA on a named dispatcher and waits for it. A
                        // non-null result is passed to the toast state's listener; a null result
                        // produces nothing.
                        DispatcherRef dispatcher = Dispatchers2.INSTANCE.named(53023274);
                        MultiTaskSuspendLambda block = new MultiTaskSuspendLambda(this.capturedA, null, 6);
                        this.label = 1;
                        outcome = CoroutineLauncher.withContext(this, dispatcher, block);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    if (outcome != null) {
                        ((ToastState) this.capturedB).listener.accept(outcome);
                    }
                    return Unit.INSTANCE;
                }

                case 10: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        DraftsPreviewRepository repository = (DraftsPreviewRepository) unwrapResult(result, this);
                        // Takes the first value the user flow emits for the captured id. The
                        // repository is reached lazily through the drafts repository receiver.
                        FlowSource flow = ((UserRepository) repository.userRepository.getValue()).observeUser((UserId) this.capturedA);
                        this.label = 1;
                        outcome = CoroutineUtils.first(this, flow);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    LinkedAccount linkedAccount = ((ResponseWrapper) outcome).user;
                    // A null linked account throws here instead of producing an empty value.
                    Preconditions.checkNotNull(linkedAccount);
                    // Reads one string field with itas-android as the fallback value and wraps it
                    // as a single-value source.
                    return SourceEmitter.ofString(linkedAccount.getString(-736464192, "itas-android"));
                }

                case 11: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        QuotePickerViewModel viewModel = (QuotePickerViewModel) unwrapResult(result, this);
                        ExecutorRef executorRef = viewModel.ioScope;
                        Object quoteId = this.capturedA;
                        QuoteLambda block = new QuoteLambda(viewModel, quoteId, null, 1);
                        this.label = 1;
                        // The quote load runs in the view model's io scope with the captured quote
                        // id. runIn waits for it, and only after it finishes is loaded set to
                        // true.
                        if (CoroutineUtils.runIn(this, block, executorRef) == suspended) {
                            return suspended;
                        }
                    }
                    ViewUtils.setValue(((QuotePickerViewModel) this.capturedB).loaded, true);
                    return Unit.INSTANCE;
                }

                case 12: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        PodcastDraftRestoreUseCase useCase = (PodcastDraftRestoreUseCase) unwrapResult(result, this);
                        FlowSource flow = ((UserRepository) useCase.userRepository.getValue()).observeUser((UserId) this.capturedA);
                        this.label = 1;
                        outcome = CoroutineUtils.first(this, flow);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // Returns the user from the first emitted value, wrapped in a single-value
                    // source. Unlike tag 10, this body applies no null check to the user.
                    return SourceEmitter.of(((ResponseWrapper) outcome).user);
                }

                case 13: {
                    // The cursor is read into a local before capturedA is cleared further down.
                    String nextCursor = (String) this.capturedA;
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        // Checks the start result and creates the request params. The cursor
                        // becomes the after variable, and response params start empty.
                        ParamsBuilder params = CollectionUtils4.checkResultAndNewParams(result);
                        ParamsBuilder responseParams = ObjectHelpers.newParams();
                        params.putString("after", nextCursor);
                        PandoConfig config = ObjectHelpers.queryConfig();
                        TreeMap paramsMap = CollectionUtils4.toTreeMap(params);
                        TreeMap responseMap = CollectionUtils4.toTreeMap(responseParams);
                        StickerLibraryParser parser = StickerLibraryParser.INSTANCE;
                        PandoGraphQLRequest request = PandoRequestFactory.newQuery(config, "BcnStickerLibraryQuery",
                                "xth_threads_viewer", CollectionUtils4.newArrayList(), paramsMap, responseMap, parser);

                        ((GraphQLQuery) request).setRequestPurpose(2);
                        // The session comes from the sticker server held in capturedB, so
                        // capturedB stays set across the suspension.
                        UserSession userSession = ((GraphQLStickerLibraryServer) this.capturedB).userSession;

                        this.capturedA = null;
                        this.label = 1;

                        outcome = LayoutInflaterUtils.execute(request, userSession, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }

                    // getOrThrow raises the error of a failed result. A success yields the parsed
                    // response model.
                    GraphQLModel response = (GraphQLModel) ResultUnwrapper.getOrThrow((ApiResult) outcome);
                    GraphQLData innerData = response.innerData;
                    Class responseClass = response.getClass();
                    // Each nested field is read in two steps. BTy returns a stored object or null,
                    // and the sentinel stands for a stored null, so it is turned into null. When
                    // nothing is stored, the raw subtree from C54 is wrapped, or left null if
                    // absent, and passed to ER4 under the same key.
                    Object viewer = innerData.BTy(-1416436965, responseClass);
                    GraphQLWrapperD2 viewerWrapper = null;
                    if (viewer != null) {
                        if (viewer == NullSentinel.INSTANCE) {
                            viewer = null;
                        }
                    } else {
                        GraphQLData viewerData = innerData.C54(-1416436965);
                        if (viewerData != null) {
                            viewerWrapper = new GraphQLWrapperD2(viewerData);
                        }
                        viewer = viewerWrapper;
                        innerData.ER4(responseClass, viewerWrapper, -1416436965);
                    }

                    GraphQLModel viewerModel = (GraphQLModel) viewer;
                    // The same two-step read is applied to the viewer's stickers field. Only a
                    // non-null stickers object leads to the third-level read.
                    if (viewerModel != null) {
                        GraphQLData viewerInnerData = viewerModel.innerData;
                        Class viewerClass = viewerModel.getClass();
                        Object stickers = viewerInnerData.BTy(1531715286, viewerClass);
                        GraphQLWrapperC2 stickersWrapper = null;
                        if (stickers != null) {
                            if (stickers == NullSentinel.INSTANCE) {
                                stickers = null;
                            }
                        } else {
                            GraphQLData stickersData = viewerInnerData.C54(1531715286);
                            if (stickersData != null) {
                                stickersWrapper = new GraphQLWrapperC2(stickersData);
                            }
                            stickers = stickersWrapper;
                            viewerInnerData.ER4(viewerClass, stickersWrapper, 1531715286);
                        }
                        GraphQLModel stickersModel = (GraphQLModel) stickers;
                        if (stickersModel != null) {
                            // The third level is read directly with ETj_2, and its data is wrapped
                            // as the body's result.
                            GraphQLData data = stickersModel.innerData.ETj_2(-322995334);
                            return new GraphQLWrapperB2(data);
                        }
                    }
                    // Reached when either the viewer or the stickers object is absent, so a
                    // partial reply fails with an IOException instead of an empty result.
                    throw new IOException(StringTable.get(2673));
                }

                case 14: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        this.label = 1;
                        // Waits 150 before sending, so the state sent reflects the tracker's
                        // current content after that pause.
                        if (DelayHelper.delay(this, 150L) == suspended) {
                            return suspended;
                        }
                    }
                    ChannelHolder channelHolder = (ChannelHolder) this.capturedA;
                    TrackerState tracker = (TrackerState) this.capturedB;
                    ContentItem content = TrackerState.currentContent(tracker);
                    // trySend does not suspend. When it reports a send failure, a logged event
                    // records that the state was not delivered.
                    if (channelHolder.trySend(new EngagementState(content, null, null, null, false)) instanceof SendFailure) {
                        tracker.logger.log(LayoutInflaterUtils.newEvent(269));
                    }
                    return Unit.INSTANCE;
                }

                case 15: {
                    DirectItem directItem = (DirectItem) this.capturedA;
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        // The direct item is read into a local and capturedA is cleared before the
                        // orchestrator is asked to vend, so the parked instance drops the item.
                        ForYouVendingOrchestrator vendingOrchestrator = ((ForYouFeedRepository2) unwrapResult(result, this)).vendingOrchestrator;
                        this.capturedA = null;
                        this.label = 1;
                        if (vendingOrchestrator.requestVend(directItem, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 16: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        UgcAudioViewModel ugcAudioViewModel = (UgcAudioViewModel) this.capturedA;
                        ExecutorRef executorRef = ugcAudioViewModel.scope;
                        WaveformTrackHolder waveformTrackHolder = (WaveformTrackHolder) this.capturedB;
                        StateRef inputStateFlow = waveformTrackHolder.trackState;
                        // Combines the view model's scope with the track's state flow through the
                        // waveform extractor. Each result is collected into a collector bound to
                        // both objects, and the body returns only when that collect completes.
                        FlowChain extractWaveformFlow = FlowBuilder3.combine(new WaveformExtractLambda(3, null), executorRef, inputStateFlow);
                        TrackCollector collector = new TrackCollector(9, ugcAudioViewModel, waveformTrackHolder);
                        this.label = 1;
                        if (extractWaveformFlow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 17: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        CollectableFlow inner = ((UgcAudioViewModel) this.capturedA).waveformEvents;
                        Object outer = this.capturedB;
                        StateCollector collector = new StateCollector(outer, 44);
                        this.label = 1;
                        // Collects the view model's waveform events. As with tag 7, a normal
                        // return from collect ends in a throw.
                        if (inner.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw ObjectHelpers.nothingValue();
                }

                case 18: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        CollectableFlow inner = ((UgcAudioViewModel) this.capturedA).playbackEvents;
                        Object outer = this.capturedB;
                        StateCollector collector = new StateCollector(outer, 45);
                        this.label = 1;
                        // Collects playback events the same way as body 17, with a different
                        // collector id.
                        if (inner.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw ObjectHelpers.nothingValue();
                }

                case 19: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        LifecycleRef lifecycle = ((LifecycleHost) unwrapResult(result, this)).getLifecycle();
                        LifecycleStage state = LifecycleStage.STARTED;
                        Object capturedA = this.capturedA;
                        CapturedSuspendLambda block = new CapturedSuspendLambda(capturedA, null, 30);
                        this.label = 1;
                        // Runs block 30 with capturedA each time the receiver's lifecycle reaches
                        // STARTED. This body resumes only when repeatOnLifecycle itself returns.
                        if (LifecycleFlows.repeatOnLifecycle(state, lifecycle, this, block) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 20: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        Object capturedA = this.capturedA;
                        // Builds a callback-driven flow from capturedA, maps it with a transform
                        // bound to capturedB, and collects it into a collector also bound to
                        // capturedB until the flow ends.
                        ColdFlow textLineFlow = FlowFactory2.callbackFlow(new CallbackBlock(capturedA, 50));
                        Object target = this.capturedB;
                        FlowTransformLambda transform = new FlowTransformLambda(target, null, 1);
                        TransformedFlow mappedFlow = new TransformedFlow(6, textLineFlow, transform);
                        FlowCollectorLambda collector = new FlowCollectorLambda(target, 11);
                        this.label = 1;
                        if (mappedFlow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 21: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        GraphImportViewModel viewModel = (GraphImportViewModel) unwrapResult(result, this);
                        StateRef uiState = ((BaseImportViewModel) viewModel).uiState;
                        // Retries compareAndSet until it wins against concurrent writers, so the
                        // state becomes LOADING whatever value it held before.
                        while (!uiState.compareAndSet(uiState.getValue(), LoadState.LOADING)) {
                        }

                        InAppGraphImportRepository inAppGraphImportRepository = viewModel.repository;
                        Object capturedA = this.capturedA;
                        ImportCallback callback = new ImportCallback(10, capturedA, viewModel);
                        UserSession userSession = viewModel.userSession;
                        ImportSource importSource = viewModel.importSource;
                        ImportTarget target = viewModel.target;
                        String moduleName = viewModel.analyticsModule.getModuleName();
                        this.label = 1;

                        // The import runs with a callback bound to capturedA and the view model.
                        // After it returns, successfully or after resume, a graph-imported event
                        // is posted on the session's bus.
                        if (inAppGraphImportRepository.importGraph(target, importSource, userSession, moduleName, this, callback) == suspended) {
                            return suspended;
                        }
                    }
                    EventBus6.forSession(((GraphImportViewModel) this.capturedB).userSession).post(new GraphImportedEvent(0));
                    return Unit.INSTANCE;
                }

                case 22: {
                    // The recommendation id is read before capturedB is cleared for the
                    // suspension.
                    String recommendationId = (String) this.capturedB;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // The deleter comes from a plugin registry and may be absent. In that case
                        // the body returns null without suspending or touching label.
                        ThreadsMagicWordRecsRecommendationDeleter magicWordRecommendationDeleter = (ThreadsMagicWordRecsRecommendationDeleter) PluginRegistry.get(1426)
                                .instance();
                        if (magicWordRecommendationDeleter != null) {
                            UserSession userSession = (UserSession) this.capturedA;
                            this.capturedB = null;
                            this.label = 1;
                            // The delete call's return value, a result or the suspension marker,
                            // is returned as is. On resume, the label-1 path returns the delivered
                            // result.
                            return magicWordRecommendationDeleter.delete(userSession, recommendationId, this);
                        }
                        return null;
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                }

                case 23: {
                    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.capturedA;
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    // launchNow is false on first entry, so the first launch happens only after
                    // the first delay. On resume it is true and the block launches at once.
                    boolean launchNow;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                        launchNow = true;
                    } else {
                        ResultUtils.throwOnFailure(result);
                        launchNow = false;
                    }

                    // Relaunches the captured block every 3.2 seconds until cancelled.
                    while (true) {
                        if (launchNow) {
                            StartMode undispatched = StartMode.UNDISPATCHED;
                            Object capturedB = this.capturedB;
                            CapturedSuspendLambda block = new CapturedSuspendLambda(capturedB, null, 44);
                            // The launch does not wait for the block, so the next delay starts
                            // right away. Runs of the block may overlap if one outlasts the
                            // interval.
                            CoroutineLauncher.startWith(BaseContexts.EMPTY, block, coroutineScopeHolder, undispatched);
                            launchNow = false;
                            continue;
                        }
                        // The scope is stored back before suspending so the loop can read it from
                        // capturedA after resume.
                        this.capturedA = coroutineScopeHolder;
                        this.label = 1;
                        if (DelayHelper.delay(this, 3200L) == suspended) {
                            return suspended;
                        }
                        launchNow = true;
                    }
                }

                case 24: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        SearchHistoryStateHolder searchHistoryStateHolder = (SearchHistoryStateHolder) unwrapResult(result, this);
                        // Collects the user flow for the captured id into the state holder's
                        // collector. The body returns only when that flow ends.
                        FlowSource userFlow = searchHistoryStateHolder.userRepository.observeUser((UserId) this.capturedA);
                        FlowCollectorLambda collector = new FlowCollectorLambda(searchHistoryStateHolder, 26);
                        this.label = 1;
                        if (userFlow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 25: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        FeedScope feedScope = (FeedScope) unwrapResult(result, this);
                        FollowingGraphRepository followingGraphRepository = feedScope.repository;
                        FollowingItem followingItem = (FollowingItem) this.capturedA;
                        // The rank token is derived from the feed scope and the item before the
                        // page fetch. null is passed for the cursor.
                        String rankToken = FeedScope.rankTokenFor(feedScope, followingItem);
                        this.label = 1;
                        if (followingGraphRepository.fetchPage(followingItem, rankToken, null, this) == suspended) {
                            return suspended;
                        }
                    }

                    // After the fetch, only the Following item with empty-following tracking on
                    // goes on to check the follow count. Every other item returns Unit.
                    if (this.capturedA == FollowingItem.Following) {
                        FeedScope feedScope1 = (FeedScope) this.capturedB;
                        if (feedScope1.trackEmptyFollowing) {
                            LoadResult followingState = (LoadResult) feedScope1.repository.followingCountState.getValue();
                            if (followingState instanceof SuccessState) {
                                Number count = ((FollowCounts) ((SuccessState) followingState).data).count;
                                // Only a loaded count of exactly zero reaches the config call. A
                                // null count, a state that is not a success, or any positive count
                                // skips it.
                                if (count != null && count.intValue() == 0) {
                                    ((MobileConfigUnsafeContext) CollectionUtils4.mobileConfig(feedScope1.userSession))
                                            .As7(36326322288481719L);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 26: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        FeedScope feedScope = (FeedScope) unwrapResult(result, this);
                        FollowingGraphRepository followingGraphRepository = feedScope.repository;
                        FollowingItem followingItem = (FollowingItem) this.capturedA;
                        String rankToken = FeedScope.rankTokenFor(feedScope, followingItem);
                        this.label = 1;

                        // The Mutual item refreshes its own source without a rank token. Other
                        // items look up their data source and do nothing when none exists. label
                        // is set before either branch, so resume takes the label-1 path for both.
                        if (followingItem == FollowingItem.Mutual) {
                            if (followingGraphRepository.mutualSource.refresh(this) == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        FollowingGraphDataSource followingGraphDataSource = FollowingGraphRepository.sourceFor(followingGraphRepository, followingItem);
                        if (followingGraphDataSource != null) {
                            if (followingGraphDataSource.refresh(rankToken, this) == suspended) {
                                return suspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 27: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        FollowingGraphRepository followingGraphRepository = ((FeedScope) unwrapResult(result, this)).repository;
                        FollowingItem followingItem = (FollowingItem) this.capturedA;
                        this.label = 1;

                        // Reloads the item's data source if one exists. A missing source returns
                        // Unit without suspending.
                        FollowingGraphDataSource followingGraphDataSource = FollowingGraphRepository.sourceFor(followingGraphRepository, followingItem);
                        if (followingGraphDataSource != null) {
                            if (followingGraphDataSource.reload(this) == suspended) {
                                return suspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 28: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        FeedScope feedScope = (FeedScope) unwrapResult(result, this);
                        FollowingGraphRepository followingGraphRepository = feedScope.repository;
                        FollowingItem followingItem = (FollowingItem) this.capturedA;
                        String rankToken = FeedScope.rankTokenFor(feedScope, followingItem);

                        TabState tabState = (TabState) ((FollowingGraphUiState) feedScope.uiState.getValue()).tabStates.get(followingItem);
                        PageInfo pageInfo;
                        String cursor;
                        // Continues paging from the end cursor in the item's tab state. With no
                        // tab state or no page info, the cursor passed is null.
                        if (tabState != null && (pageInfo = tabState.pageInfo) != null) {
                            cursor = pageInfo.endCursor;
                        } else {
                            cursor = null;
                        }
                        this.label = 1;

                        if (followingGraphRepository.fetchPage(followingItem, rankToken, cursor, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 29: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        SuggestedUsersRepository suggestedUsersRepository = ((SuggestedUsersPresenter) unwrapResult(result, this)).repository;
                        CardDetailModel itemToBeFollowed = (CardDetailModel) this.capturedA;
                        this.label = 1;
                        // Follows the captured card's user through the suggested-users repository,
                        // passing null for the two optional arguments.
                        if (suggestedUsersRepository.follow(itemToBeFollowed, null, null, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 30: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        BusinessAssetRepository businessAssetRepository = ((BusinessAssetViewModel) unwrapResult(result, this)).repository;
                        this.label = 1;
                        // removeAsset's boolean outcome picks the branch. True updates the state,
                        // the user and the cache and picks the first toast text; anything else
                        // picks the other text.
                        outcome = businessAssetRepository.removeAsset(this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }

                    int toastText;
                    if (CollectionUtils4.isTrue(outcome)) {
                        BusinessAssetViewModel viewModel = (BusinessAssetViewModel) this.capturedB;
                        StateRef dataHolder = viewModel.uiState;
                        Object previousToken;
                        ImmutableItems remainingAssets;
                        AssetHeader header;
                        boolean isLoading;

                        // Drop the removed assets from the state.
                        do {
                            // If another writer changed the state in the meantime, compareAndSet
                            // fails and the whole filter is redone on the newer state.
                            previousToken = dataHolder.getValue();
                            BusinessAssetState currentState = (BusinessAssetState) previousToken;
                            List assets = currentState.assets;
                            AbstractCollection keptAssets = CollectionUtils4.newArrayList();
                            for (Object asset : assets) {
                                // Keeps every asset whose status is not ORDINAL_2. For example,
                                // statuses 0, 2, 1 keep the first and third assets, and header and
                                // loading flag are carried over unchanged.
                                if (((BusinessAsset) asset).status != Constants2.ORDINAL_2) {
                                    keptAssets.add(asset);
                                }
                            }
                            remainingAssets = ItemList2.copyOf(keptAssets);
                            header = currentState.header;
                            isLoading = currentState.isLoading;
                            Preconditions.checkNotNullParam(remainingAssets, 0);
                        } while (!dataHolder.compareAndSet(previousToken, new BusinessAssetState(header, remainingAssets, isLoading)));

                        UserSession userSession = viewModel.userSession;
                        LinkedAccount currentUser = ExperimentHolder.forSession(userSession).currentUser();
                        // The current user's business-asset flag is cleared, and the user cache is
                        // updated with that same object.
                        currentUser.setHasBusinessAsset(false);
                        UserCache.forSession(userSession).update(currentUser);
                        toastText = 2131960814;
                    } else {
                        toastText = 2131970286;
                    }

                    // Both branches show a toast in the context taken from capturedA.
                    ToastHelper.show((Context) this.capturedA, toastText);
                    return Unit.INSTANCE;
                }

                case 31: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        LoggedOutEuRepository loggedOutEuRepository = LoggedOutEuRepository.INSTANCE;
                        UserSession userSession = ((ConfigHolder33) this.capturedB).userSession;
                        this.label = 1;
                        // Fetches consent for the session held by capturedB, with null for the
                        // other two arguments.
                        outcome = loggedOutEuRepository.fetchConsent(null, userSession, null, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }

                    ConsentResponse settingsResult = (ConsentResponse) outcome;
                    // Only an eligible response removes the suggestions setting. A null response,
                    // or an isEligible that is not true, leaves the UI state untouched.
                    if (settingsResult != null && CollectionUtils4.equalsBoolean(settingsResult.isEligible, true)) {
                        // minus builds a new list without that item, so the captured list in
                        // capturedA is not changed. For example, A, TIFU_SUGGESTIONS_SETTINGS, B
                        // becomes A, B.
                        ImmutableItems settings = ItemList2.copyOf(ListUtils4.minus((Iterable) this.capturedA, SettingsItem.TIFU_SUGGESTIONS_SETTINGS));
                        StateRef uiState = ((ConfigHolder33) this.capturedB).uiState;
                        Object previousState;
                        SettingsState currentState;
                        // Retries until compareAndSet wins, keeping the header, footer and loading
                        // flag of whichever state was current on that try.
                        do {
                            previousState = uiState.getValue();
                            currentState = (SettingsState) previousState;
                        } while (!uiState.compareAndSet(previousState, SettingsState.copy(settings, currentState.header,
                                currentState.footer, currentState.isLoading)));
                    }
                    return Unit.INSTANCE;
                }

                case 32: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // Collects the repository's events into a collector bound to capturedB. A
                        // normal return from collect throws.
                        CollectableFlow flow = ((RevokeConsentRepository) this.capturedA).events;
                        Object target = this.capturedB;
                        FlowCollectorLambda collector = new FlowCollectorLambda(target, 41);
                        this.label = 1;
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw ObjectHelpers.nothingValue();
                }

                case 33: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        UserSession userSession = ((RecommendedUsersUseCase) unwrapResult(result, this)).userSession;
                        CardDetailModel suggestedUser = (CardDetailModel) this.capturedA;
                        // Builds the dismiss mutation from the card's user id, algorithm and rank
                        // for the use case's session.
                        MutationCall dismissMutation = RecommendationMutations.dismiss(
                                userSession, suggestedUser.userId, suggestedUser.algorithm, suggestedUser.rank);
                        this.label = 1;
                        outcome = dismissMutation.execute(262911422, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }

                    ApiResult apiResult = (ApiResult) outcome;
                    // A success needs nothing more. A failure is reported with its error text when
                    // the report builder returns a report. Any other result type throws.
                    if (!(apiResult instanceof ApiSuccess)) {
                        if (!(apiResult instanceof ApiFailure)) {
                            throw CollectionUtils4.noWhenBranch();
                        }
                        ErrorReport2 report = ConfigManager.INSTANCE.newReport("RecommendedSUUseCase");
                        if (report != null) {
                            report.addField("message", ((ApiFailure) apiResult).error.toString());
                            report.report();
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 34: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        DispatchingLambda2 eventEmitter = ((TextComposerViewModel) unwrapResult(result, this)).events;
                        Object event = this.capturedA;
                        this.label = 1;
                        // Emits the captured event through the view model's emitter, suspending if
                        // the emitter has to wait.
                        if (eventEmitter.emit(event, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 35: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        LifecycleHost owner = (LifecycleHost) this.capturedA;
                        LifecycleStage state = LifecycleStage.STARTED;
                        Object paletteViewModel = this.capturedB;
                        ColorPaletteLambda block = new ColorPaletteLambda(paletteViewModel, null, 15);
                        this.label = 1;
                        // Runs the palette lambda with capturedB each time the owner in capturedA
                        // reaches STARTED.
                        if (LifecycleFlows.repeatOnOwnerLifecycle(state, owner, this, block) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 36: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        TextComposerFragment textComposerFragment = (TextComposerFragment) unwrapResult(result, this);
                        // Runs block 19 in the text composer view model's scope and waits for it
                        // before setting up the eyedropper.
                        ExecutorRef executorRef = ((TextComposerViewModel) textComposerFragment.viewModel.getValue()).scope;
                        MultiTaskSuspendLambda block = new MultiTaskSuspendLambda(19, null);
                        this.label = 1;
                        if (CoroutineUtils.runIn(this, block, executorRef) == suspended) {
                            return suspended;
                        }
                    }

                    // The fragment is capturedB and the content view is capturedA, as placed by
                    // create.
                    TextComposerFragment textComposerFragment = (TextComposerFragment) this.capturedB;
                    EyedropperController eyedropperController = (EyedropperController) textComposerFragment.eyedropperController.getValue();
                    View contentContainer = (View) this.capturedA;
                    FragmentScopeLauncher scopeLauncher = new FragmentScopeLauncher(textComposerFragment, 0);
                    Preconditions.checkNotNull(contentContainer);
                    Context context = contentContainer.getContext();
                    EyedropperGestureListener gestureListener = eyedropperController.gestureListener;
                    // The gesture detector is built for the container's context whether or not the
                    // picker button exists, so gesture handling is set even without the button.
                    eyedropperController.gestureDetector = new GestureDetector(context, gestureListener);
                    IgSimpleImageView pickerButton = contentContainer.findViewById(R.id.eyedropper_color_picker);
                    // Without the picker button, no drawable, binding or picker lambdas are set
                    // up.
                    if (pickerButton != null) {
                        Resources resources = LayoutInflaterUtils.getResources(context);
                        EyedropperDrawable drawable = new EyedropperDrawable(resources);
                        pickerButton.setImageDrawable(drawable);
                        // The selected color is reset before bind, which receives the current
                        // color mode from the state holder.
                        eyedropperController.selectedColor = null;
                        EyedropperController.bind(contentContainer, (ColorMode) eyedropperController.stateHolder.colorMode.getValue(),
                                eyedropperController, pickerButton);
                        // Two lambdas are launched through the fragment scope launcher: one bound
                        // to the button and container, the other to the button and drawable.
                        scopeLauncher.invoke(new EyedropperLambda(pickerButton, contentContainer, eyedropperController, null, 3));
                        scopeLauncher.invoke(new EyedropperLambda(pickerButton, drawable, eyedropperController, null, 4));
                    }

                    // Observe the color palette while the view is started.
                    Object paletteViewModel = textComposerFragment.paletteViewModel.getValue();
                    LifecycleHost viewLifecycleOwner = textComposerFragment.getViewLifecycleOwner();
                    // Starts body 35 in the view lifecycle scope, with the owner as capturedA and
                    // the palette view model as capturedB.
                    launch(viewLifecycleOwner, paletteViewModel, LifecycleScopes.scopeOf(viewLifecycleOwner), 35);
                    return Unit.INSTANCE;
                }

                case 37: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        SpotifyRepository spotifyRepository = (SpotifyRepository) unwrapResult(result, this);
                        this.label = 1;
                        // Fetches an account token through the repository receiver. A null token
                        // skips the handler.
                        outcome = spotifyRepository.fetchAccountToken(this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    if (outcome != null) {
                        Function1 accountTokenHandler = (Function1) this.capturedA;
                        accountTokenHandler.invoke(outcome);
                    }
                    return Unit.INSTANCE;
                }

                case 38: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    boolean resumed = this.label != 0;
                    java.util.Map details;
                    // A failure in the start result is thrown before the try, so only failures
                    // from the details call reach the error handler.
                    if (!resumed) {
                        ResultUtils.throwOnFailure(result);
                    }
                    try {
                        if (resumed) {
                            ResultUtils.throwOnFailure(result);
                        } else {
                            SuspendBiFunction podcastDetailsProvider = ((PodcastCarouselLoader) this.capturedB).detailsProvider;
                            List episodeOrPodcastIds = (List) this.capturedA;
                            this.label = 1;
                            outcome = podcastDetailsProvider.invoke(episodeOrPodcastIds, this);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                        details = (java.util.Map) outcome;
                    } catch (CancellationException cancellation) {
                        // Cancellation is rethrown so it is not reported as a load error.
                        throw cancellation;
                    } catch (Exception networkException) {
                        ((PodcastCarouselLoader) this.capturedB).errorHandler
                                .invoke(CollectionUtils4.wrapError(networkException),
                                        ObjectHelpers.boxInt(((List) this.capturedA).size()), ObjectHelpers.boxInt(0));
                        // Other exceptions go to the error handler with the wrapped error, the
                        // number of requested ids and 0, and the details become an empty map.
                        details = EmptyMaps.EMPTY;
                    }

                    // An empty map, whether from a failure or an empty reply, skips the result
                    // handler.
                    if (!details.isEmpty()) {
                        Function1 resultHandler = ((PodcastCarouselLoader) this.capturedB).resultHandler;
                        resultHandler.invoke(details);
                    }
                    return Unit.INSTANCE;
                }

                case 39: {
                    List productIds = (List) this.capturedA;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        MiniPdpCommunityUgcNavigator miniPdpCommunityUgcNavigator = MiniPdpCommunityUgcNavigator.INSTANCE;
                        UserSession userSession = ((CommunityUgcController) this.capturedB).userSession;
                        this.capturedA = null;
                        this.label = 1;
                        // The navigator's return value, a result or the suspension marker, is the
                        // body's result. On resume, the delivered result is returned.
                        return miniPdpCommunityUgcNavigator.navigate(userSession, productIds, this);
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                }

                case 40: {
                    List productIds = (List) this.capturedA;
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    // Label 2 means the navigate call has finished, so its result is returned
                    // after the failure check. Label 1 means the prefetch wait has finished.
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            ResultUtils.throwOnFailure(result);
                            return result;
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        CommunityReelsPrefetch communityReelsPrefetch = ((CommunityUgcController) unwrapResult(result, this)).reelsPrefetch;
                        // The ids are stored back so the label-1 path can read them after resume.
                        this.capturedA = productIds;
                        this.label = 1;
                        outcome = communityReelsPrefetch.awaitPrefetched(productIds, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }

                    // Nothing prefetched: load and open the community reels directly.
                    if (outcome == null) {
                        MiniPdpCommunityUgcNavigator miniPdpCommunityUgcNavigator = MiniPdpCommunityUgcNavigator.INSTANCE;
                        UserSession userSession = ((CommunityUgcController) this.capturedB).userSession;
                        this.capturedA = null;
                        this.label = 2;
                        outcome = miniPdpCommunityUgcNavigator.navigate(userSession, productIds, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // A non-null prefetch result is returned as is, without navigating.
                    return outcome;
                }

                case 41: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        SuspendBiFunction fetcher = ((CommunityReelsPrefetch) unwrapResult(result, this)).fetcher;
                        Object key = this.capturedA;
                        this.label = 1;
                        // Calls the prefetch's fetcher with the captured key and waits for its
                        // result.
                        outcome = fetcher.invoke(key, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    CommunityReelsPrefetch communityReelsPrefetch = (CommunityReelsPrefetch) this.capturedB;
                    Object key = this.capturedA;
                    // A null result marks the prefetch failed only while pendingKey is still this
                    // same key object, compared by reference, so a newer request's key is left
                    // unmarked. Either way the outcome is returned.
                    if (outcome == null && communityReelsPrefetch.pendingKey == key) {
                        communityReelsPrefetch.failed = true;
                        return outcome;
                    }
                    return outcome;
                }

                case 42: {
                    List selectedItems = (List) this.capturedA;
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // A null list does nothing. An empty list logs a soft error. Otherwise one
                        // event holding the items is sent on the view model's channel, which may
                        // suspend.
                        if (selectedItems != null) {
                            SmartGalleryViewModel galleryViewModel = (SmartGalleryViewModel) this.capturedB;
                            if (!selectedItems.isEmpty()) {
                                ChannelHolder events = galleryViewModel.events;
                                ItemsSelectedEvent selection = new ItemsSelectedEvent();
                                selection.items = selectedItems;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                this.capturedA = null;
                                this.label = 1;
                                if (events.send(selection, this) == suspended) {
                                    return suspended;
                                }
                                return Unit.INSTANCE;
                            }
                            ErrorReporter7.softError("SmartGalleryViewModel", "Call selectedItems but have 0 items selected");
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 43: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        SyncViewModel syncViewModel = (SyncViewModel) unwrapResult(result, this);
                        FlowSource workSource = (FlowSource) this.capturedA;
                        this.label = 1;

                        // Builds a work queue with the do-work lambda, an error callback and a
                        // fresh channel, then starts body 45 in the view model's scope to drain
                        // that channel.
                        ViewModelScope scope = ViewModelScopes.scopeOf(syncViewModel);
                        SyncWorkLambda doWork = new SyncWorkLambda(syncViewModel, null, 0);
                        ErrorCallback onError = new ErrorCallback(46);
                        SyncWorkQueue workQueue = new SyncWorkQueue();
                        workQueue.onError = onError;
                        workQueue.doWork = doWork;
                        workQueue.channel = AnimationHelper.newChannel();
                        // new SuspendTask(workQueue, null, 45) puts the queue in capturedB, where
                        // body 45's unwrapResult reads it.
                        CollectionUtils4.launchIn(new SuspendTask(workQueue, null, 45), scope);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        // jobRef is shared with the collector, which receives each item of the
                        // transformed work-status flow together with the queue and the view model.
                        CoroutineContextHolder jobRef = ObjectHelpers.newObjectRef();
                        FlowSource workStatusQueue = FlowConverter.fromSource(new SourceAdapter(workSource, 6));
                        FlowTransformLambda transform = new FlowTransformLambda(workQueue, null, 2);
                        // The body returns only when this collect returns, and then returns Unit.
                        if (new TransformedFlow(6, workStatusQueue, transform)
                                .collect(new SyncCollector(6, jobRef, workQueue, syncViewModel), this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 44: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ClipsSharingDraftViewModel draftViewModel = (ClipsSharingDraftViewModel) unwrapResult(result, this);
                        DraftCard draftCard = (DraftCard) this.capturedA;
                        DraftUpdate updateDraftsCallback = new DraftUpdate(draftViewModel, draftCard);
                        this.label = 1;
                        if (ClipsSharingDraftViewModel.saveDraft(draftViewModel, updateDraftsCallback, this, false) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                // Drains the queue's channel. Step 0 asks the iterator for a next item (label 1),
                // step 1 runs the work for it (label 2), and step 2 hands the last exception to
                // onError and goes back to step 0. The iterator is kept in capturedA across
                // suspensions.
                case 45: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    int state = this.label;
                    ReceiveIterator iterator;
                    Exception error = null;
                    int step;
                    if (state != 0) {
                        iterator = (ReceiveIterator) this.capturedA;
                        // Resuming from label 2 means a work call has finished. A failure other
                        // than cancellation becomes the error for step 2; a success goes back to
                        // step 0.
                        if (state != 1) {
                            try {
                                ResultUtils.throwOnFailure(result);
                                step = 0;
                            } catch (CancellationException cancellation) {
                                throw cancellation;
                            } catch (Exception workException) {
                                error = workException;
                                step = 2;
                            }
                        } else {
                            // Resuming from label 1 carries hasNext's answer into step 1.
                            ResultUtils.throwOnFailure(result);
                            step = 1;
                        }
                    } else {
                        iterator = ((SyncWorkQueue) unwrapResult(result, this)).channel.iterator();
                        step = 0;
                    }

                    // Runs the sync work for each queued item; failures go to the error callback.
                    while (true) {
                        switch (step) {
                            case 0:
                                this.capturedA = iterator;
                                this.label = 1;
                                outcome = iterator.hasNext(this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                                step = 1;
                                continue;
                            case 1:
                                // When the iterator reports no more items, the channel is done and
                                // the body returns Unit.
                                if (CollectionUtils4.isTrue(outcome)) {
                                    Object item = iterator.next();
                                    try {
                                        SuspendBiFunction doWork = ((SyncWorkQueue) this.capturedB).doWork;
                                        this.capturedA = iterator;
                                        this.label = 2;
                                        if (doWork.invoke(item, this) == suspended) {
                                            return suspended;
                                        }
                                        step = 0;
                                        continue;
                                    } catch (CancellationException cancellation) {
                                        throw cancellation;
                                    } catch (Exception workException) {
                                        // A work call that throws before suspending is handled
                                        // like one that fails on resume, so one bad item does not
                                        // stop the loop.
                                        error = workException;
                                        step = 2;
                                        continue;
                                    }
                                }
                                return Unit.INSTANCE;
                            default:
                                ((SyncWorkQueue) this.capturedB).onError.invoke(error);
                                step = 0;
                        }
                    }
                }

                case 46: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            ResultUtils.throwOnFailure(result);
                            throw ObjectHelpers.nothingValue();
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        EventTagEditor editor = ((EventTagViewModel) unwrapResult(result, this)).eventTagEditor;
                        PreferenceStore preferences = (PreferenceStore) this.capturedA;
                        this.label = 1;
                        // Observes preferences through the event tag editor on a named dispatcher,
                        // then waits for cancellation.
                        if (editor.observe(preferences, this, Dispatchers2.INSTANCE.named(1405693000)) == suspended) {
                            return suspended;
                        }
                    }
                    this.label = 2;
                    // awaitCancellation is expected to suspend; a value returned instead throws.
                    // Resuming at label 2 also throws after the failure check.
                    if (DelayHelper.awaitCancellation(this) != suspended) {
                        throw ObjectHelpers.nothingValue();
                    }
                    return suspended;
                }

                case 47: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // Wraps a callback flow built from capturedA in a page source and collects
                        // progress into a collector bound to capturedB until the source completes.
                        ColdFlow request = FlowFactory2.callbackFlow(new CounterAction(this.capturedA, 89));
                        EmptyPageSource emptyPageSource = new EmptyPageSource(request, 8);
                        Object target = this.capturedB;
                        ProgressCollector progressCollector = new ProgressCollector(target, 46);
                        this.label = 1;
                        if (emptyPageSource.collect(progressCollector, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 48: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        GraphQLExecutor executor = CommonUtils.graphQLExecutor(((GraphQLRepository) unwrapResult(result, this)).userSession);
                        GraphQLQuery request = (GraphQLQuery) this.capturedA;
                        this.label = 1;
                        // Executes the captured query with the session executor of the repository
                        // receiver. The query's result is not returned; the body returns Unit.
                        if (IgGraphQLQueryExecutorExtensionsKt.executeQuery(executor, request, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 49: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        ExplainResult status = null;
                        try {
                            ParamExplainer explainer = (ParamExplainer) this.capturedB;
                            ConfigParam param = (ConfigParam) this.capturedA;
                            String message;
                            MobileConfigRuntime runtime;
                            // Explains one config parameter and delivers the outcome on the main
                            // dispatcher. Session parameters use the session's config manager,
                            // which must be the runtime type, while other parameters use the
                            // device runtime. A missing runtime sets a failure message and skips
                            // the rest.
                            if (param instanceof SessionConfigParam) {
                                ConfigManagerRef manager = ConfigRegistry.INSTANCE.forSession(ObjectHelpers.toSessionKey(explainer.userSession));
                                runtime = manager instanceof MobileConfigRuntime ? (MobileConfigRuntime) manager : null;
                                message = runtime == null ? "MobileConfig xplat runtime is not ready" : null;
                            } else {
                                runtime = DeviceConfigs.current();
                                message = runtime == null ? "Device MobileConfig is not ready" : null;
                            }

                            if (message == null) {
                                // A null native holder also becomes a failure message.
                                MobileConfigManagerHolderImpl holderImpl = NativeManagers.holderOf(runtime.nativeHandle());
                                if (holderImpl != null) {
                                    // The config type sits in the top six bits of the specifier.
                                    int configType = (int) (param.specifier >>> 54 & 0x3fL);
                                    // An explainer holder bound to the native manager is created
                                    // before the query. For the config type above, for example, a
                                    // specifier of 1L << 54 gives a config type of 1.
                                    MobileConfigValueExplainerHolder holder = new MobileConfigValueExplainerHolder();
                                    holder.mHybridData = MobileConfigValueExplainerHolder.initHybrid(holderImpl);
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    String universeName = explainer.universeName;
                                    // Both names must have been set on the explainer; a null one
                                    // throws the uninitialized-property error.
                                    if (universeName == null) {
                                        Preconditions.throwUninitialized("universeName");
                                        throw ErrorSupport.createAndThrow();
                                    }
                                    String paramName = explainer.paramName;
                                    if (paramName == null) {
                                        Preconditions.throwUninitialized("paramName");
                                        throw ErrorSupport.createAndThrow();
                                    }
                                    String clientDrivenInfo = holder.getClientDrivenInfo(universeName,
                                            Collections.singleton(paramName), configType);
                                    // The reply decides the outcome. Null means no response; blank
                                    // after trimming means an empty response; text starting with {
                                    // is parsed as JSON; any other text becomes the failure
                                    // message itself.
                                    if (clientDrivenInfo != null) {
                                        String response = ExceptionFactory.trim(clientDrivenInfo);
                                        if (response.length() == 0) {
                                            message = "Empty response from server";
                                        } else if (response.startsWith("{")) {
                                            try {
                                                JSONObject jsonResponse = new JSONObject(response);
                                                // Missing text and error fields default to empty,
                                                // and only both being empty counts as an empty
                                                // response. For example, a reply with empty text and
                                                // error bad gives a success holding both values.
                                                String text = jsonResponse.optString("text", "");
                                                String error = jsonResponse.optString("error", "");
                                                Preconditions.checkNotNullValue(text);
                                                if (text.length() == 0) {
                                                    Preconditions.checkNotNullValue(error);
                                                    if (error.length() == 0) {
                                                        message = "Empty response from server";
                                                    }
                                                }
                                                if (message == null) {
                                                    Preconditions.checkNotNullValue(error);
                                                    ExplainSuccess success = new ExplainSuccess();
                                                    success.text = text;
                                                    success.error = error;
                                                    status = success;
                                                }
                                            } catch (Exception parseException) {
                                                // A JSON parse failure records its message with a
                                                // prefix, and that message becomes a failure below.
                                                message = StringUtils.concat("Failed to parse response: ", parseException.getMessage());
                                            }
                                        } else {
                                            message = response;
                                        }
                                    } else {
                                        message = "No response from server";
                                    }
                                } else {
                                    message = "Native MobileConfig manager not initialized";
                                }
                            }

                            // Any message set along the way becomes a failure. Otherwise status
                            // holds the parsed success.
                            if (message != null) {
                                ExplainFailure failure = new ExplainFailure();
                                failure.message = message;
                                status = failure;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } catch (Exception unexpectedException) {
                            // Any other exception is also turned into a failure carrying its
                            // message, so an exception inside the explain step still produces a
                            // status to deliver.
                            String message = StringUtils.concat("Unexpected error: ", unexpectedException.getMessage());
                            ExplainFailure failure = new ExplainFailure();
                            failure.message = message;
                            status = failure;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }

                        CoroutineScope5 mainContext = Dispatchers2.INSTANCE.main;
                        // Delivers the status together with capturedB on the main dispatcher and
                        // waits for it.
                        PairedSuspendLambda deliver = new PairedSuspendLambda(status, this.capturedB, null, 14);
                        this.label = 1;
                        if (CoroutineLauncher.withContext(this, mainContext, deliver) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 50: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        FlowSource inner = (FlowSource) this.capturedA;
                        Object target = this.capturedB;
                        // Attaches a per-item action and a completion action, both bound to
                        // capturedB, and collects the flow to its end. Tags 51 and 52 repeat this
                        // with other action ids.
                        TransformedFlow then = FlowOps.onEach(new PairedSuspendLambda(target, null, 17), inner);
                        TransformedFlow completed = FlowOps.onCompletion(new PairedSuspendLambda(target, null, 18), then);
                        this.label = 1;
                        if (FlowCollects.collectAll(this, completed) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 51: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        FlowSource inner = (FlowSource) this.capturedA;
                        Object target = this.capturedB;
                        TransformedFlow then = FlowOps.onEach(new PairedSuspendLambda(target, null, 19), inner);
                        TransformedFlow completed = FlowOps.onCompletion(new PairedSuspendLambda(target, null, 20), then);
                        this.label = 1;
                        if (FlowCollects.collectAll(this, completed) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 52: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        FlowSource inner = (FlowSource) this.capturedA;
                        Object target = this.capturedB;
                        TransformedFlow then = FlowOps.onEach(new PairedSuspendLambda(target, null, 21), inner);
                        TransformedFlow completed = FlowOps.onCompletion(new PairedSuspendLambda(target, null, 22), then);
                        this.label = 1;
                        if (FlowCollects.collectAll(this, completed) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 53: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        NotesApi notesApi = ((NotesRepository) unwrapResult(result, this)).notesApi;
                        Collection itemIds = (Collection) this.capturedA;
                        this.label = 1;
                        ParamsBuilder params = ObjectHelpers.newParams();
                        ParamsBuilder responseParams = ObjectHelpers.newParams();
                        // The tray item ids are copied into an immutable list under
                        // inbox_tray_item_ids, and the response params are empty.
                        params.putList("inbox_tray_item_ids", ImmutableList.copyOf(itemIds));
                        PandoConfig config = LayoutInflaterUtils.mutationConfig();
                        TreeMap paramsMap = CollectionUtils4.toTreeMap(params);
                        TreeMap responseMap = CollectionUtils4.toTreeMap(responseParams);
                        ImpressionLogParser parser = ImpressionLogParser.INSTANCE;
                        PandoGraphQLRequest request = PandoRequestFactory.newMutation(config, "LogInboxTrayItemImpression",
                                "xdt_log_inbox_tray_item_impression", CollectionUtils4.newArrayList(), paramsMap, responseMap, parser);
                        // Runs the impression mutation on the notes executor. Its result is not
                        // passed on, and the body returns Unit.
                        if (IgGraphQLQueryExecutorExtensionsKt.executeQuery(notesApi.executor, request, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 54: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        Object notesCache = ((NotesRepository) unwrapResult(result, this)).notesCache.getValue();
                        Object userId = this.capturedA;
                        this.label = 1;
                        // Runs the cache lambda for the user id on a named dispatcher; the
                        // trailing true is passed to the lambda.
                        NotesCacheLambda block = new NotesCacheLambda(notesCache, userId, null, 1, true);
                        if (CoroutineLauncher.withContext(this, Dispatchers2.INSTANCE.named(66498717), block) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 55: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // Fetches through the merged provider's shared PENDING request and waits
                        // for the callback to resume this instance through the handle.
                        IGDMergedDataProvider dataProvider = (IGDMergedDataProvider) this.capturedA;
                        this.capturedB = dataProvider;
                        this.label = 1;

                        ContinuationHandle handle = CommonUtils.newContinuationHandle(this);
                        ResumeCallback callback = new ResumeCallback(handle, 59);
                        long requestTimeMs = SystemClock.elapsedRealtime();
                        UserSession userSession = dataProvider.userSession;
                        // The timeout comes from session config and is given, with the request
                        // time, to the updater that compute runs on the PENDING entry.
                        long timeoutMs = CollectionUtils4.getLong(CollectionUtils4.mobileConfig(userSession), 36610030650727931L);
                        FlagHolder requestFlag = new FlagHolder(0);

                        // Records the request time for the "PENDING" entry and reports through the flag.
                        dataProvider.pendingTimes.compute("PENDING", new PendingTimeUpdater(requestFlag, requestTimeMs, timeoutMs));
                        // The flag the updater leaves, together with whether a pending request
                        // exists, decides which branch runs.
                        boolean flagSet = requestFlag.flag;
                        PendingRequest pendingRequest = (PendingRequest) dataProvider.pendingRequests.get("PENDING");

                        // Flag not set: launch a request, in the pending request's scope when one
                        // exists and otherwise in the session scope.
                        if (!flagSet) {
                            CoroutineScopeHolder scope;
                            SuspendBiFunction request;
                            if (pendingRequest != null) {
                                scope = pendingRequest.scope;
                                request = new PairedSuspendLambda(callback, pendingRequest, null, 26);
                            } else {
                                scope = DirectScopes.forSession(userSession);
                                request = new MultiTaskSuspendLambda(callback, null, 26);
                            }
                            CollectionUtils4.launchIn(request, scope);
                        } else if (pendingRequest != null) {
                            pendingRequest.waiters.incrementAndGet();
                            CoroutineScopeHolder scope = pendingRequest.scope;
                            ObjectHelpers.async(new PendingAwaitLambda(pendingRequest, callback, null, 26), scope)
                                    .invokeOnCompletion(new PendingReleaseHandler(pendingRequest, 3));
                        } else {
                            CoroutineScopeHolder scope = DirectScopes.forSession(userSession);
                            CollectionUtils4.launchIn(new MultiTaskSuspendLambda(callback, null, 27), scope);
                        }

                        // The callback resumes through the handle, so getResult may already hold
                        // the value if the callback ran before this point.
                        Object outcome = handle.getResult();
                        if (outcome == suspended) {
                            return suspended;
                        }
                        return outcome;
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                }

                case 56: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        // Collects the room's duration events into a collector bound to capturedA;
                        // a normal return throws. Body 57 starts this body with the fragment in
                        // capturedB.
                        CollectableFlow events = ((VoiceChatStateHolder) ((RoomFragment) unwrapResult(result, this)).stateHolder.getValue()).durationEvents;
                        Object target = this.capturedA;
                        FlowCollectorLambda collector = new FlowCollectorLambda(target, 54);
                        this.label = 1;
                        if (events.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw ObjectHelpers.nothingValue();
                }

                case 57: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        Fragment fragment = (Fragment) unwrapResult(result, this);
                        LifecycleHost viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        LifecycleStage resumed = LifecycleStage.RESUMED;
                        Object target = this.capturedA;
                        // capturedA stays the target and the fragment becomes capturedB, so body
                        // 56's unwrapResult returns the fragment.
                        SuspendTask onResume = new SuspendTask(target, fragment, null, 56);
                        this.label = 1;
                        // Body 56 runs each time the view lifecycle reaches RESUMED. This body
                        // resumes only when that call returns.
                        if (LifecycleFlows.repeatOnOwnerLifecycle(resumed, viewLifecycleOwner, this, onResume) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 58: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        // Same as body 56 but for UI events, with a different collector id;
                        // started by body 59.
                        CollectableFlow events = ((VoiceChatStateHolder) ((RoomFragment) unwrapResult(result, this)).stateHolder.getValue()).uiEvents;
                        Object target = this.capturedA;
                        FlowCollectorLambda collector = new FlowCollectorLambda(target, 56);
                        this.label = 1;
                        if (events.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw ObjectHelpers.nothingValue();
                }

                case 59: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        Fragment fragment = (Fragment) unwrapResult(result, this);
                        LifecycleHost viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        LifecycleStage resumed = LifecycleStage.RESUMED;
                        Object target = this.capturedA;
                        // Pairs with body 58 the way body 57 pairs with body 56.
                        SuspendTask onResume = new SuspendTask(target, fragment, null, 58);
                        this.label = 1;
                        if (LifecycleFlows.repeatOnOwnerLifecycle(resumed, viewLifecycleOwner, this, onResume) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                case 60: {
                    // The query is read into a local before capturedB is cleared for the
                    // suspension. The city-center result is returned directly, or on resume
                    // through result.
                    String query = (String) this.capturedB;
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        UserSession userSession = (UserSession) this.capturedA;
                        this.capturedB = null;
                        this.label = 1;
                        Object outcome = FriendMapEventsMapCityCenterApiKt.fetchCityCenter(userSession, query, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                        return outcome;
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                }

                case 61: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        FriendMapSettingsApiImpl apiImpl = ((FriendMapSettingsRepository) unwrapResult(result, this)).settingsApi;
                        this.label = 1;
                        outcome = apiImpl.fetchSettings(this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // Runs the captured callback only when the settings fetch returns true.
                    if (CollectionUtils4.isTrue(outcome)) {
                        CollectionUtils4.runCallback(this.capturedA);
                    }
                    return Unit.INSTANCE;
                }

                case 62: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    int state = this.label;
                    String logTag = StringTable5.get(37);
                    // Labels: 0 is a fresh start, 1 means eligibility has been fetched, 2 means
                    // the main-thread callback is done, 3 means the fallback is done. Label 3 and
                    // any other value just check for failure and return.
                    if (state != 0 && state != 1 && state != 2) {
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    // A failure in the start result is thrown outside the try, so it does not lead
                    // to the fallback.
                    if (state == 0) {
                        ResultUtils.throwOnFailure(result);
                    }
                    Exception prefetchException;
                    try {
                        // A failure while delivering the eligible result, seen on resume at label
                        // 2, is caught below and leads to the fallback.
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        if (state == 1) {
                            ResultUtils.throwOnFailure(result);
                        } else {
                            FxIgUnifiedWhatsappUpsellBaseImpl upsell = (FxIgUnifiedWhatsappUpsellBaseImpl) ((LazyValue) this.capturedB)
                                    .getValue();
                            this.label = 1;
                            outcome = upsell.fetchEligibility(this);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                        // Eligibility is one boolean field of the response's inner data. It is
                        // handed to a lambda that runs with the callback on the main dispatcher.
                        boolean eligible = ((EligibilityResponse) outcome).innerData.B0p(1392766296);
                        CoroutineScope5 mainContext = Dispatchers2.INSTANCE.main;
                        UpsellCallback callback = (UpsellCallback) this.capturedA;
                        EligibilityLambda block = new EligibilityLambda(callback, null, 1, eligible);
                        this.label = 2;
                        if (CoroutineLauncher.withContext(this, mainContext, block) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    } catch (Exception exception) {
                        prefetchException = exception;
                    }
                    // Logs the failure message, then runs the fallback lambda with the callback on
                    // the main dispatcher.
                    Logs.warn(logTag, StringUtils.concat("Prefetch eligibility failed: ", prefetchException.getMessage()));
                    CoroutineScope5 mainContext = Dispatchers2.INSTANCE.main;
                    Object callback = this.capturedA;
                    MultiTaskSuspendLambda fallback = new MultiTaskSuspendLambda(callback, null, 29);
                    this.label = 3;
                    if (CoroutineLauncher.withContext(this, mainContext, fallback) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }

                case 63: {
                    // Loads the stored services from preferences into a concurrent map on the
                    // cache. The body has no suspending call.
                    AccountCenterServiceCache serviceCache;
                    Object outcome = result;
                    if (this.label != 0) {
                        serviceCache = (AccountCenterServiceCache) this.capturedA;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        serviceCache = (AccountCenterServiceCache) unwrapResult(result, this);
                        this.capturedA = serviceCache;
                        this.label = 1;
                        try {
                            // Lets the compiler accept the IOException catch below.
                            if (false) {
                                throw (IOException) null;
                            }
                            PreferenceStore store = PreferenceStore.getInstance(serviceCache.context);
                            AbstractMap storedServices = ModelHelpers.newLinkedHashMap();
                            EditorProvider sharedPreferences = store.preferences;
                            Iterator keys = ListUtils4.toList(sharedPreferences.getAll().keySet()).iterator();
                            while (keys.hasNext()) {
                                String key = CollectionUtils4.nextString(keys);
                                Preconditions.checkNotNull(key);
                                // Only keys with the service prefix count. substring(30) drops the
                                // 29-character prefix and the one character after it, so
                                // fx_cal_account_center_service_abc gives abc. A missing value
                                // reads as an empty string.
                                if (key.startsWith("fx_cal_account_center_service")) {
                                    storedServices.put(key.substring(30), sharedPreferences.getString(key, ""));
                                }
                            }
                            ArrayList entries = CollectionUtils4.newArrayList();
                            Iterator storedEntries = CollectionUtils4.entryIterator(storedServices);
                            while (storedEntries.hasNext()) {
                                java.util.Map.Entry entry = CollectionUtils4.nextEntry(storedEntries);
                                Object key = entry.getKey();
                                String value = (String) entry.getValue();
                                // Each non-null value is parsed with the entry serializer and
                                // added as a key–value pair.
                                if (value != null) {
                                    ExceptionFactory.addPair(key, JsonParseUtil.parse(ServiceEntry.SERIALIZER, value), entries);
                                }
                            }
                            java.util.Map services = ImmutableMaps.toMap(entries);
                            outcome = new ConcurrentHashMap<>(services);
                        } catch (IllegalStateException | IOException readException) {
                            // An IllegalStateException or IOException anywhere in the read gives
                            // an empty concurrent map.
                            outcome = new ConcurrentHashMap<>();
                        }
                    }
                    java.util.Map services = (java.util.Map) outcome;
                    Preconditions.checkNotNull(services);
                    // The result replaces the cache's map as a whole.
                    serviceCache.services = services;
                    return Unit.INSTANCE;
                }

                case 64: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Exception failure;
                    if (this.label != 0) {
                        try {
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        } catch (Exception exception) {
                            failure = exception;
                        }
                    } else {
                        // A failure in the start result is thrown outside the try. Exceptions from
                        // working out the interval or from scheduling are logged below.
                        ResultUtils.throwOnFailure(result);
                        try {
                            WhatsappUpsell upsell = (WhatsappUpsell) this.capturedB;
                            Context context = (Context) this.capturedA;
                            String channelName = upsell.channel.name();
                            long interval;
                            // The default variant uses a fixed interval of 86400. The configured
                            // variant reads the interval from its session config.
                            if (upsell instanceof DefaultWhatsappUpsell) {
                                interval = 86400L;
                            } else {
                                ConfigContext config = CollectionUtils4.mobileConfig(((ConfiguredWhatsappUpsell) upsell).userSession);
                                ConfigOptions options = ConfigOptions.DEFAULT;
                                interval = ((MobileConfigUnsafeContext) config).BqX(options, 36608729273212106L);
                            }
                            this.label = 1;
                            // Schedules under the enum name of the upsell's channel.
                            if (upsell.schedule(context, channelName, interval, this) == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        } catch (Exception exception) {
                            failure = exception;
                        }
                    }
                    // Logs with a fixed tag, then returns Unit, so a scheduling error does not
                    // fail the coroutine.
                    Logs.error("FxIgWaQpUpsellBaseImpl", StringTable.get(1701), failure);
                    return Unit.INSTANCE;
                }

                case 65: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    boolean resumed;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                        resumed = true;
                    } else {
                        ResultUtils.throwOnFailure(result);
                        resumed = false;
                    }

                    // Shows the snackbar again after each dismissal; the action runs the callback.
                    while (true) {
                        if (resumed) {
                            // Ordinal 0 just shows the snackbar again; ordinal 1 runs the callback
                            // first; any other ordinal throws.
                            int ordinal = ((SnackbarOutcome) outcome).ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw CollectionUtils4.noWhenBranch();
                                }
                                ComposerFlags.invokeCallback(this.capturedA);
                            }
                            resumed = false;
                            continue;
                        }
                        SnackbarHostState snackbarHostState = (SnackbarHostState) this.capturedB;
                        // Shows an indefinite snackbar with an action label. The outcome of show
                        // selects the next step when the loop comes round again.
                        Integer actionLabel = ObjectHelpers.boxInt(2131961745);
                        SnackbarLength duration = SnackbarLength.Indefinite;
                        this.label = 1;
                        outcome = snackbarHostState.show(duration, actionLabel, this, 2131961716);
                        if (outcome == suspended) {
                            return suspended;
                        }
                        resumed = true;
                    }
                }

                // Applies inbox setting changes from a channel one at a time, with the same step
                // scheme as body 45. Here every exception from the apply step is caught and
                // logged, and the loop continues.
                case 66: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    int state = this.label;
                    ReceiveIterator iterator;
                    Exception error = null;
                    int step;
                    if (state != 0) {
                        iterator = (ReceiveIterator) this.capturedA;
                        if (state != 1) {
                            try {
                                ResultUtils.throwOnFailure(result);
                                step = 0;
                            } catch (Exception applyException) {
                                error = applyException;
                                step = 2;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            step = 1;
                        }
                    } else {
                        iterator = ((IgHatchMuseInboxSettingUpdates) unwrapResult(result, this)).settingChanges.iterator();
                        step = 0;
                    }

                    while (true) {
                        switch (step) {
                            case 0:
                                this.capturedA = iterator;
                                this.label = 1;
                                outcome = iterator.hasNext(this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                                step = 1;
                                continue;
                            case 1:
                                if (CollectionUtils4.isTrue(outcome)) {
                                    // Each item is a pair of the setting and its enabled flag.
                                    ValuePair change = (ValuePair) iterator.next();
                                    MuseInboxSetting setting = (MuseInboxSetting) change.first;
                                    boolean enabled = CollectionUtils4.isTrue(change.second);
                                    try {
                                        IgHatchMuseInboxSettingUpdates updates = (IgHatchMuseInboxSettingUpdates) this.capturedB;
                                        this.capturedA = iterator;
                                        this.label = 2;
                                        if (IgHatchMuseInboxSettingUpdates.apply(updates, setting, this, enabled) == suspended) {
                                            return suspended;
                                        }
                                        step = 0;
                                        continue;
                                    } catch (Exception applyException) {
                                        error = applyException;
                                        step = 2;
                                        continue;
                                    }
                                }
                                return Unit.INSTANCE;
                            default:
                                // Calls ensureActive, logs the error, and returns to step 0 for
                                // the next item.
                                ViewUtils.ensureActive(this);
                                Logs.error("IgHatchMuseInboxSettingUpdates", "Failed to apply the Muse inbox setting", error);
                                step = 0;
                        }
                    }
                }

                // Runs the same loop over mute requests, keeping the iterator in capturedB because
                // capturedA holds the mute object.
                case 67: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    Object outcome = result;
                    int state = this.label;
                    ReceiveIterator iterator;
                    Exception error = null;
                    int step;
                    if (state != 0) {
                        iterator = (ReceiveIterator) this.capturedB;
                        if (state != 1) {
                            try {
                                ResultUtils.throwOnFailure(result);
                                step = 0;
                            } catch (Exception saveException) {
                                error = saveException;
                                step = 2;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            step = 1;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        iterator = ((IgHatchNotificationMute) this.capturedA).muteRequests.iterator();
                        step = 0;
                    }

                    while (true) {
                        switch (step) {
                            case 0:
                                this.capturedB = iterator;
                                this.label = 1;
                                outcome = iterator.hasNext(this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                                step = 1;
                                continue;
                            case 1:
                                if (CollectionUtils4.isTrue(outcome)) {
                                    // Each item is the mute end time as a long. It is saved by a
                                    // lambda run on the dispatcher that the mute's provider
                                    // returns.
                                    long muteUntilMs = CollectionUtils4.toLong(iterator.next());
                                    try {
                                        IgHatchNotificationMute mute = (IgHatchNotificationMute) this.capturedA;
                                        CoroutineDispatcherRef dispatcher = (CoroutineDispatcherRef) mute.dispatcherProvider.invoke();
                                        MuteSaveLambda block = new MuteSaveLambda(mute, null, 2, muteUntilMs);
                                        this.capturedB = iterator;
                                        this.label = 2;
                                        if (CoroutineLauncher.withContext(this, dispatcher, block) == suspended) {
                                            return suspended;
                                        }
                                        step = 0;
                                        continue;
                                    } catch (Exception saveException) {
                                        error = saveException;
                                        step = 2;
                                        continue;
                                    }
                                }
                                return Unit.INSTANCE;
                            default:
                                ViewUtils.ensureActive(this);
                                Logs.error("IgHatchNotificationMute", "Failed to save the Muse thread mute", error);
                                step = 0;
                        }
                    }
                }

                case 68: {
                    // The event from create is in capturedB. A success event ends the marker with
                    // action 2 and a failure event with action 3; the pending event does nothing;
                    // any other event throws.
                    Object event = this.capturedB;
                    ResultUtils.throwOnFailure(result);
                    PerfMarkerLogger logger;
                    int instanceKey;
                    int action;
                    if (event instanceof SuccessEvent) {
                        logger = (PerfMarkerLogger) this.capturedA;
                        instanceKey = this.label;
                        action = 2;
                    } else {
                        if (!(event instanceof FailureEvent)) {
                            if (!Preconditions.areEqual(event, PendingEvent.INSTANCE)) {
                                throw CollectionUtils4.noWhenBranch();
                            }
                            return Unit.INSTANCE;
                        }
                        logger = (PerfMarkerLogger) this.capturedA;
                        instanceKey = this.label;
                        action = 3;
                    }
                    // The marker is ended only if it is still on for this instance key.
                    if (logger.isMarkerOn(830539210, instanceKey)) {
                        logger.markerEnd(830539210, instanceKey, (short) action);
                    }
                    return Unit.INSTANCE;
                }

                case 69: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        HostFragment hostFragment = (HostFragment) unwrapResult(result, this);
                        CollectableFlow events = hostFragment.getViewModel().events;
                        Object target = this.capturedA;
                        EventCollector collector = new EventCollector(22, target, hostFragment);
                        this.label = 1;
                        if (events.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw ObjectHelpers.nothingValue();
                }

                // Runs for tag 70 and any unknown tag: prewarms the main feed cache, waiting first
                // for the captured job.
                default: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        MainFeedCacheDataSource mainFeedCacheDataSource = (MainFeedCacheDataSource) unwrapResult(result, this);
                        // Skips when the config flag is false and a cached feed already exists.
                        // With the flag true, it prewarms even when a feed is cached.
                        if (!CollectionUtils4.getBoolean(SessionConfigs.forSession(mainFeedCacheDataSource.userSession), 36325244255031037L)
                                && ((MainFeedCacheDataSource$Prewarmable) mainFeedCacheDataSource.prewarmable.getValue()).cachedFeed
                                .get() != null) {
                            return Unit.INSTANCE;
                        }
                        ActiveJob pendingJob = (ActiveJob) this.capturedA;
                        // A null job means no wait before prewarming.
                        if (pendingJob != null) {
                            this.label = 1;
                            if (pendingJob.join(this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    ((MainFeedCacheDataSource$Prewarmable) ((MainFeedCacheDataSource) this.capturedB).prewarmable
                            .getValue()).prewarm();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from a body, checked or not, leaves through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the coroutine bodies without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original object is thrown as it is.
        throw (T) thrown;
    }
}
