/*
 * Runs one of eighteen suspending jobs, chosen by taskType, inside a single coroutine class:
 * fetching users for draft previews, collecting combined or query flows, loading inactive-account
 * info, clearing recent searches, following-graph searches, submitting a user action, adding a
 * thread to the inbox, creating an audience list, saving cross-posting settings as JSON in
 * preferences, running an edit-media use case, loading and prefetching places, and searching
 * ranked recipients. create copies the inputs into a new instance, invoke starts that instance,
 * and invokeSuspend runs the chosen body as a state machine keyed on label. When a call suspends,
 * a body returns COROUTINE_SUSPENDED and is later re-entered with that call's result. receiver
 * also stores a scope or collector that must still be set after a suspension.
 */
package app.ui;

import android.location.Location;
import android.os.BaseBundle;
import android.os.Handler;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.viewmodel.PodcastDraftRestoreUseCase;
import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchRepository;
import com.dalnera.barcelona.profile.followinggraph.data.FollowingGraphRepository;
import com.dalnera.closefriends.audiencelists.api.AudienceListsApiUtil;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.sharesheet.eventtag.edit.EventTagEditMediaUseCase;
import com.dalnera.direct.request.response.GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo;
import com.dalnera.repository.user.UserRepository;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.io.StringWriter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * create returns a new instance on every call, so each run has its own label and receiver fields,
 * and the template instance keeps label 0.
 */
public final class SuspendTaskRunner extends _2cc implements kpk {
    // Coroutine state: 0 before the first suspension, then the resume point.
    public int label;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int taskType;
    /**
     * The main object a body works on, cast according to taskType: for example a repository, view
     * model, fragment, settings store, API holder or UserSession.
     */
    public final Object target;
    /**
     * Per-run input or carried state. It holds a scope or collector for types 0, 2, 4, 15 and 17,
     * and a list, location, bundle, collection, tab or config for the other types. Some bodies set
     * it to null before suspending, and types 4 and 15 write the collector back into it so it is
     * still set on re-entry.
     */
    public Object receiver;
    /**
     * String argument whose meaning depends on taskType: a user id, query, thread id, list name,
     * service key or format argument.
     */
    public final String text;

    /**
     * Used by create for types whose receiver is fixed at construction; the receiver comes from
     * the template, not from create's value.
     */
    public SuspendTaskRunner(Object receiver, Object target, String text, _2cf completion, int taskType) {
        super(2, completion);
        this.taskType = taskType;
        this.target = target;
        this.receiver = receiver;
        this.text = text;
    }

    /**
     * Leaves receiver null; create then fills it with the value passed in, for types 0, 2, 4, 15
     * and 17.
     */
    public SuspendTaskRunner(Object target, String text, _2cf completion, int taskType) {
        super(2, completion);
        this.taskType = taskType;
        this.text = text;
        this.target = target;
    }

    /**
     * For types 0, 2, 4 and 15 the new runner takes create's value as receiver. For 1, 3, 5 to 14
     * and 16, value is ignored and the template's receiver is reused. Any other taskType falls to
     * the default branch and is rebuilt as 17: a template built with 17 and one built with 99 both
     * yield a type-17 runner whose receiver is value.
     */
    @Override
    public final _2cf create(Object value, _2cf completion) {
        SuspendTaskRunner runner;
        switch (taskType) {
            case 0:
            case 2:
            case 4:
            case 15:
                runner = new SuspendTaskRunner(target, text, completion, taskType);
                runner.receiver = value;
                return runner;
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
                return new SuspendTaskRunner(receiver, target, text, completion, taskType);
            default:
                runner = new SuspendTaskRunner(target, text, completion, 17);
                runner.receiver = value;
                return runner;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds the run through Outlines.createCoroutine from the completion and value, then
        // starts it by calling invokeSuspend with Unit as the first result.
        return ((SuspendTaskRunner) Outlines.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // outcome starts as the resumed value, so bodies that skip their label-0 branch on
        // re-entry read the suspended call's result from it. Types 4, 9, 12, 15, 16 and 17 rely on
        // this.
        Object outcome = result;
        _2et suspendedMarker;
        _4fY deferred;
        Object awaited;
        // Only types 0 and 2 break out of this block, to await their deferred below. Every other
        // body either returns early or ends at the return of Unit after the switch.
        awaitDeferred: {
            switch (taskType) {
                // Starts a deferred keyed by the user id in text, begins the user fetch, and
                // returns the awaited value. On re-entry with label 1, the resumed result is
                // returned as is.
                case 0: {
                    _2ai scope = (_2ai) receiver;
                    suspendedMarker = _2et.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        _3jz.A01(result);
                        String userId = text;
                        UserFetchKey key = new UserFetchKey(userId);
                        _2ch start = _2ch.UNDISPATCHED;
                        DraftsPreviewRepository repository = (DraftsPreviewRepository) target;
                        UserFetchAwaitLambda awaitLambda = new UserFetchAwaitLambda(key, repository, null, 10);
                        // Starting UNDISPATCHED runs the awaiting lambda on the current thread up
                        // to its first suspension, so it is already running when fetchUsers is
                        // called below.
                        deferred = _2ci.A02(_2bt.A00, awaitLambda, scope, start);
                        ((UserRepository) repository.userRepository.getValue())
                                .fetchUsers(repository.userSession, null, new UserFetchOptions(false, false), key,
                                        "barcelona_drafts_preview", "barcelona_drafts_preview");
                        // The scope is not needed once the deferred exists, so the reference is
                        // dropped before the run suspends on it.
                        receiver = null;
                        label = 1;
                        break awaitDeferred;
                    }
                    _3jz.A01(result);
                    return result;
                }
                // Combines primaryState and secondaryState, passes them through MappedFlow and
                // _3gw.A00 with a FlowPredicateLambda, and collects the result into a
                // TextTargetCollector built from text and target. The run ends only when collect
                // returns.
                case 1: {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        _3jz.A01(result);
                        ComposerStateHolder stateHolder = (ComposerStateHolder) receiver;
                        nbm primaryState = stateHolder.primaryState;
                        nbm secondaryState = stateHolder.secondaryState;
                        _6iR combined = _3iq.A01(CombineTransform.INSTANCE, primaryState, secondaryState);
                        MappedFlow mapped = new MappedFlow(combined, 2);
                        _3gq flow = _3gw.A00(new FlowPredicateLambda(20, null), mapped);
                        Object targetObject = target;
                        String value = text;
                        TextTargetCollector collector = new TextTargetCollector(value, targetObject, 0);
                        label = 1;
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    _3jz.A01(result);
                    break;
                }
                // Same steps as type 0. The fetch instead uses the use case's repository and
                // session, and passes the analytics module's name for both name arguments.
                case 2: {
                    _2ai scope = (_2ai) receiver;
                    suspendedMarker = _2et.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        _3jz.A01(result);
                        String userId = text;
                        UserFetchKey key = new UserFetchKey(userId);
                        _2ch start = _2ch.UNDISPATCHED;
                        PodcastDraftRestoreUseCase useCase = (PodcastDraftRestoreUseCase) target;
                        UserFetchAwaitLambda awaitLambda = new UserFetchAwaitLambda(key, useCase, null, 12);
                        // Started before fetchUsers, as in type 0, so the awaiting lambda has
                        // already begun when the fetch starts.
                        deferred = _2ci.A02(_2bt.A00, awaitLambda, scope, start);
                        UserRepository userRepository = (UserRepository) useCase.userRepository.getValue();
                        UserSession session = useCase.userSession;
                        ModuleNameProvider module = useCase.analyticsModule;
                        String moduleName = module.getModuleName();
                        String moduleName1 = module.getModuleName();
                        userRepository.fetchUsers(session, null, new UserFetchOptions(false, false), key, moduleName,
                                moduleName1);
                        receiver = null;
                        label = 1;
                        break awaitDeferred;
                    }
                    _3jz.A01(result);
                    return result;
                }
                // Builds a flow from target through _1fP.A02, wraps it in _6hR with a lambda over
                // receiver, and collects it into a TextReceiverCollector made from text and
                // receiver.
                case 3: {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        _3jz.A01(result);
                        Object targetObject = target;
                        _6qi source = _1fP.A02(new TargetFlowLambda(targetObject, 43));
                        Object receiverObject = receiver;
                        ReceiverFlowLambda receiverLambda = new ReceiverFlowLambda(receiverObject, null, 0);
                        _6hR flow = new _6hR(6, source, receiverLambda);
                        String value = text;
                        TextReceiverCollector collector = new TextReceiverCollector(value, receiverObject, 0);
                        label = 1;
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    _3jz.A01(result);
                    break;
                }
                // Requests inactive-account info for the id in text and emits one success or
                // failure value into the collector held in receiver. Label 1 waits on the request;
                // labels 2 and 3 wait on the emit after a failure or a success, and both end the
                // run on re-entry.
                case 4: {
                    Qcj collector = (Qcj) receiver;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            _3jz.A01(result);
                            break;
                        }
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        UserSession session = ((InactiveAccountApi) target).userSession;
                        Object[] formatArgs = {text};
                        // Written back before suspending, so the collector read from receiver at
                        // the top of this case is still set on re-entry with label 1.
                        receiver = collector;
                        label = 1;
                        // With text "42" the path is
                        // "text_feed/42/inactive_account_bottom_sheet_info/"; the same string
                        // serves as both the URL and its tag.
                        String path = TextFormats.formatLocal("text_feed/%s/inactive_account_bottom_sheet_info/",
                                formatArgs);
                        ApiRequestBuilder builder = RequestBuilders.newBuilder(DefaultRequestConfig.INSTANCE,
                                DefaultResponseParser.INSTANCE, session);
                        builder.setUrl(path);
                        builder.urlTag = path;
                        builder.setMethod(IntegerPool.PRIMARY);
                        // The run suspends here with label 1, and the request result returns as
                        // outcome on re-entry.
                        outcome = builder.build().await(this, 1431018100, 3, false);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    ApiResult apiResult = (ApiResult) outcome;
                    ApiResult emitted;
                    ApiSuccess success;
                    InactiveAccountInfoResponse response;
                    UserModel user;
                    // Success is emitted only for an ApiSuccess with non-null data and a non-null
                    // user. An ApiFailure, a missing body or a missing user all emit the failure
                    // wrapping Unit.
                    if (apiResult instanceof ApiSuccess && (success = (ApiSuccess) apiResult) != null
                            && (response = (InactiveAccountInfoResponse) success.data) != null
                            && (user = response.getUser()) != null) {
                        // The success payload pairs the mapped user with its raw status value,
                        // which may be null.
                        Integer status = user.info.statusValue;
                        emitted = UtilCalls.wrapSuccess(Outlines.pairOf(InactiveAccountMapper.map(user), status));
                        receiver = null;
                        // Labels 3 and 2 only record which emit the run was waiting on; both
                        // resume into the same break.
                        label = 3;
                    } else {
                        emitted = UtilCalls.wrapFailure(Unit.INSTANCE);
                        receiver = null;
                        label = 2;
                    }
                    // The result of the emit itself is not used.
                    if (collector.emit(emitted, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                // Removes recent searches. The list in receiver is sent as recent_search_fbids,
                // with the remove_all flag and text as the searches type, and extraParams stays
                // empty. The mutation's result is never read.
                case 5: {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        // This path calls Outlines.checkResultAndNewParams, which also supplies
                        // the params, instead of the _3jz.A01 entry call the other bodies make.
                        GraphQlParams params = Outlines.checkResultAndNewParams(result);
                        GraphQlParams extraParams = ParamCalls.newParams();
                        params.putStringList("recent_search_fbids", (List) receiver);
                        params.putFlag("remove_all");
                        params.putString("recent_searches_type", text);
                        UserSession session = ((BcnSlideSearchRepository) target).userSession;
                        label = 1;
                        if (SharedCalls.postMutation(params, extraParams, session, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    _3jz.A01(result);
                    break;
                }
                // Resets the search state to LoadState.None, then asks the PagedLoader in receiver
                // to load the query in text, passing IntegerPool.PRIMARY for both mode arguments.
                case 6: {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        _3jz.A01(result);
                        ((FollowingGraphViewModel) target).searchState.Ep7(LoadState.None);
                        PagedLoader loader = (PagedLoader) receiver;
                        String query = text;
                        label = 1;
                        Integer mode = IntegerPool.PRIMARY;
                        if (loader.load(mode, mode, query, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    _3jz.A01(result);
                    break;
                }
                // Same steps as type 6 under its own taskType.
                case 7: {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        _3jz.A01(result);
                        ((FollowingGraphViewModel) target).searchState.Ep7(LoadState.None);
                        PagedLoader loader = (PagedLoader) receiver;
                        String query = text;
                        label = 1;
                        Integer mode = IntegerPool.PRIMARY;
                        if (loader.load(mode, mode, query, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    _3jz.A01(result);
                    break;
                }
                // Searches the following graph for the tab in receiver. Label 1 waits on the
                // debounce delay and label 2 waits on the search. Re-entry with label 1 falls
                // through to the search, and re-entry with label 2 ends the run.
                case 8: {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            _3jz.A01(result);
                            break;
                        }
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        // Debounce non-empty queries before searching.
                        if (text.length() > 0) {
                            // A query of "ann" waits 200 ms before searching, while an empty query
                            // skips the delay and searches at once.
                            label = 1;
                            if (_3jh.A03(this, 200L) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    FollowingGraphViewModel viewModel = (FollowingGraphViewModel) target;
                    FollowingGraphRepository repository = viewModel.repository;
                    FollowingGraphTab tab = (FollowingGraphTab) receiver;
                    String query = text;
                    // The cursor is read after any delay, so it reflects the state at search time
                    // rather than at the start of the run.
                    FollowingGraphSection section =
                            (FollowingGraphSection) ((FollowingGraphState) viewModel.graphState.getValue()).sections.get(tab);
                    String cursor;
                    PageInfo page;
                    // No section for the tab, or a section without a page, gives a null cursor, as
                    // on the first search for a tab.
                    if (section != null && (page = section.page) != null) {
                        cursor = page.cursor;
                    } else {
                        cursor = null;
                    }
                    label = 2;
                    // receiver is not cleared, so the tab is still available when re-entry reads
                    // it after the delay.
                    if (repository.search(tab, query, cursor, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                // Submits text for the user in receiver. An ApiFailure marks the local user model
                // pendingRefresh with the current time, an ApiSuccess leaves it unchanged, and any
                // other result type throws.
                case 9: {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        UserActionApi api = UserActionApi.getInstance(((UserActionController) target).userSession);
                        String userId = UtilCalls.userIdOf(receiver);
                        String value = text;
                        label = 1;
                        outcome = api.submit(userId, value, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // outcome holds the submit result either directly or, after resuming, as the
                    // result passed to invokeSuspend.
                    if (!(outcome instanceof ApiSuccess)) {
                        if (!(outcome instanceof ApiFailure)) {
                            throw Outlines.noWhenBranchMatched();
                        }
                        UserModel user = (UserModel) receiver;
                        UserUpdate update = SharedCalls.userOf(user).newUpdate();
                        update.pendingRefresh = true;
                        update.updateTime = TimeCalls.now();
                        UtilCalls.applyUpdate(update, user);
                    }
                    break;
                }
                // Collects the view model's query flow into a TextReceiverCollector made from text
                // and receiver with variant 3; the run lasts as long as that collection.
                case 10: {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        _3jz.A01(result);
                        ObservableFlow queryFlow = ((SearchViewModel) target).queryFlow;
                        Object receiverObject = receiver;
                        String value = text;
                        TextReceiverCollector collector = new TextReceiverCollector(value, receiverObject, 3);
                        label = 1;
                        if (queryFlow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    _3jz.A01(result);
                    break;
                }
                // Adds the thread in text to the inbox with a POST carrying thread_id, is_adding
                // set to true and an ad_id of null. The response flow is wrapped with start and
                // completion lambdas for both the request and the preview, then driven through
                // _3hs.A01.
                case 11: {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        _3jz.A01(result);
                        BroadcastChannelPreviewViewModel viewModel = (BroadcastChannelPreviewViewModel) target;
                        DirectInboxApi api = viewModel.api;
                        String threadId = text;
                        int previewType = ((GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo) receiver).previewType;
                        // A null thread id or a null session fails here, before any request is
                        // built.
                        Checks.requireNonNull(threadId);
                        UserSession session = api.userSession;
                        Checks.requireNonNull(session);
                        ApiRequestBuilder builder = PostRequests.newPost(session);
                        builder.path = "direct_v2/add_to_inbox/";
                        builder.addParam("thread_id", threadId);
                        builder.addBooleanParam("is_adding", true);
                        ResponseFlow responseFlow = MiscCalls.addOptionalParam(builder, "ad_id", null)
                                .toResponseFlow(1495037516);
                        ResponseMapperLambda mapper = new ResponseMapperLambda(28, null);
                        MappedResponseFlow mappedFlow = new MappedResponseFlow(4, mapper, responseFlow);
                        // Layers are applied from the inside out: the mapped response first gets
                        // the add-to-inbox lambdas, then the preview lambdas wrap those, so the
                        // preview ones are outermost.
                        _6hR withStart = _9VB.A01(new AddToInboxStartLambda(session, threadId, null, null, previewType),
                                mappedFlow);
                        _6hR withEnd = _9VB.A00(new AddToInboxEndLambda(session, threadId, null, null, previewType),
                                withStart);
                        _6hR withPreviewStart = _9VB.A01(new PreviewStartLambda(viewModel, threadId, null, 0), withEnd);
                        _6hR withPreviewEnd = _9VB.A00(new PreviewCompletionLambda(viewModel, null, 16), withPreviewStart);
                        label = 1;
                        if (_3hs.A01(this, withPreviewEnd) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    _3jz.A01(result);
                    break;
                }
                // Creates a "quick_snap" audience list named text from the members in receiver. On
                // success the result is applied to the fragment and its lists are refreshed; an
                // ApiFailure is reported as a soft error; any other result type throws.
                case 12: {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        AudienceListsApiUtil util = AudienceListsApiUtil.INSTANCE;
                        UserSession session = ParamCalls.sessionFrom(((QuickSnapAudiencePickerFragment) target).sessionHolder);
                        AbstractCollection members = (AbstractCollection) receiver;
                        // Member ids are collected in iteration order. An empty collection yields
                        // an empty id list, which is still sent.
                        ArrayList memberIds = Lists.withCapacityOf(members);
                        for (AudienceMember member : (AbstractCollection<AudienceMember>) members) {
                            memberIds.add(member.user.getId());
                        }
                        String listName = text;
                        label = 1;
                        outcome = util.createAudienceList(session, listName, "quick_snap", memberIds, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    ApiResult apiResult = (ApiResult) outcome;
                    if (apiResult instanceof ApiSuccess) {
                        QuickSnapAudiencePickerFragment fragment = (QuickSnapAudiencePickerFragment) target;
                        SharedCalls.applySuccess(fragment, apiResult);
                        QuickSnapAudiencePickerFragment.refreshLists(fragment);
                        break;
                    }
                    if (!(apiResult instanceof ApiFailure)) {
                        throw Outlines.noWhenBranchMatched();
                    }
                    // An error of "timeout" is reported as "createAudienceList: failed: timeout".
                    SoftErrors.report("QuickSnapAudiencePickerFragment",
                            StringCalls.concat("createAudienceList: failed: ", ((ApiFailure) apiResult).error));
                    break;
                }
                // Serializes the CrossPostingServiceConfig in receiver to JSON and saves it in
                // preferences under a key built from text. Nothing in this body suspends, so it
                // completes in one call and returns Unit.
                case 13: {
                    if (label == 0) {
                        _3jz.A01(result);
                        CrossPostingSettingsStore store = (CrossPostingSettingsStore) target;
                        String serviceKey = text;
                        CrossPostingServiceConfig config = (CrossPostingServiceConfig) receiver;
                        label = 1;
                        StringWriter writer = new StringWriter();
                        _2ha generator = _2dj.A00.A01(writer);
                        // A null config writes nothing to the generator, and whatever closeAndRead
                        // then returns is still stored under the key.
                        if (config != null) {
                            generator.A0v();
                            generator.A0j("status", config.status);
                            // Null entries in identity_mapping, destination_identities and
                            // surface_to_xpost_eligibilities are skipped and leave no element in
                            // their arrays.
                            JsonWriteHelpers.startArrayField(generator, "identity_mapping");
                            for (IdentityMapping mapping : (List<IdentityMapping>) config.identityMappings) {
                                if (mapping != null) {
                                    generator.A0v();
                                    generator.A0j("source_identity_id", mapping.sourceIdentityId);
                                    JsonWriteHelpers.startArrayField(generator, "destination_identities");
                                    for (DestinationIdentity identity : (List<DestinationIdentity>) mapping.destinationIdentities) {
                                        if (identity != null) {
                                            generator.A0v();
                                            generator.A0j(StringPool.get(1216), identity.identityValue);
                                            generator.A0j("identity_type", identity.identityType);
                                            generator.A0j("obfuscated_identity_id", identity.obfuscatedIdentityId);
                                            JsonWriteHelpers.startArrayField(generator, "surface_to_xpost_eligibilities");
                                            for (SurfaceEligibility eligibility : (List<SurfaceEligibility>) identity.eligibilities) {
                                                if (eligibility != null) {
                                                    generator.A0v();
                                                    generator.A0j("surface", eligibility.surface);
                                                    generator.A0k(SettingsStringPool.get(13), eligibility.flag);
                                                    generator.A0j(SharingStringPool.get(76), eligibility.detail);
                                                    generator.A0s();
                                                }
                                            }
                                            generator.A0r();
                                            generator.A0s();
                                        }
                                    }
                                    generator.A0r();
                                    generator.A0s();
                                }
                            }
                            generator.A0r();
                            // custom_data is written for every non-null config, even when its map
                            // is empty.
                            generator.A1E("custom_data");
                            generator.A0v();
                            Iterator iterator = Outlines.entryIterator(config.customData);
                            while (iterator.hasNext()) {
                                java.util.Map.Entry entry = (java.util.Map.Entry) MiscCalls.nextOf(iterator);
                                // When the helper returns true for an entry, its value is not
                                // written. Otherwise the value is written as a string, so it must
                                // be a String or the cast fails.
                                if (!JsonWriteHelpers.writeKeyAndCheckNull(generator, entry)) {
                                    generator.A1I((String) entry.getValue());
                                }
                            }
                            generator.A0s();
                            CustomServiceData serviceData = config.customServiceData;
                            // custom_service_data appears only when present, and its
                            // cross_posting_custom_service_data member only when that is present
                            // too.
                            if (serviceData != null) {
                                generator.A1E("custom_service_data");
                                generator.A0v();
                                CrossPostingServiceData crossPosting = serviceData.crossPostingData;
                                if (crossPosting != null) {
                                    generator.A1E("cross_posting_custom_service_data");
                                    generator.A0v();
                                    JsonWriteHelpers.startArrayField(generator, "metadata_for_destinations");
                                    for (DestinationMetadata metadata : (List<DestinationMetadata>) crossPosting.destinationMetadata) {
                                        if (metadata != null) {
                                            generator.A0v();
                                            generator.A0j("destination_name", metadata.destinationName);
                                            generator.A0j("destination_app", metadata.destinationApp);
                                            generator.A0j("destination_profile_url_link", metadata.profileUrl);
                                            generator.A0j("remix_setting_status", metadata.remixSettingStatus);
                                            generator.A0j("account_privacy_type", metadata.accountPrivacyType);
                                            generator.A0s();
                                        }
                                    }
                                    generator.A0r();
                                    JsonWriteHelpers.startArrayField(generator, "auto_xpost_setting");
                                    for (AutoCrossPostSetting setting : (List<AutoCrossPostSetting>) crossPosting.autoCrossPostSettings) {
                                        if (setting != null) {
                                            generator.A0v();
                                            generator.A0j("source_surface", setting.sourceSurface);
                                            generator.A0k("is_auto_crosspost_enabled", setting.enabled);
                                            generator.A0j("destination_app", setting.destinationApp);
                                            generator.A0s();
                                        }
                                    }
                                    generator.A0r();
                                    generator.A0s();
                                }
                                generator.A0s();
                            }
                            // Written as a numeric field after custom_service_data, as the last
                            // member of the object.
                            generator.A0i("last_update_time_ms", config.lastUpdateTimeMs);
                            generator.A0s();
                        }
                        // The writer is read only after the generator is closed, so the stored
                        // text includes everything the generator wrote.
                        String json = Outlines.closeAndRead(generator, writer);
                        PrefsEditor editor = UserPreferences.get(store.userSession).prefs.edit();
                        // A serviceKey of "ig" gives the key "fx_cal_account_center_service_ig"; a
                        // later save with the same key replaces the earlier value.
                        editor.putString(StringJoins.join("fx_cal_account_center_service_", serviceKey), json);
                        editor.apply();
                        break;
                    }
                    _3jz.A01(result);
                    break;
                }
                // Reads from the bundle in receiver whether the event editor should open first,
                // then runs the event-tag use case with a lambda over the fragment and text.
                case 14: {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        _3jz.A01(result);
                        EditMediaInfoFragment fragment = (EditMediaInfoFragment) target;
                        EventTagEditMediaUseCase useCase = fragment.eventTagEditMediaUseCase;
                        boolean showEditor = ((BaseBundle) receiver)
                                .getBoolean("EditMediaFragment.ARGUMENT_SHOW_EVENT_EDITOR_INITIALLY");
                        String value = text;
                        EditMediaLambda editLambda = new EditMediaLambda(fragment, value, null, 11);
                        label = 1;
                        if (useCase.run(this, editLambda, showEditor) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    _3jz.A01(result);
                    break;
                }
                // Loads places through LoaderLambda on the dispatcher taken from _4fU, then emits
                // them into the collector in receiver as a ResultEvent whose two id fields are
                // null. Label 1 waits on the load and label 2 on the emit.
                case 15: {
                    Qcj collector = (Qcj) receiver;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            _3jz.A01(result);
                            break;
                        }
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        _2bp dispatcher = _4fU.A00.A03();
                        Object targetObject = target;
                        String value = text;
                        LoaderLambda loader = new LoaderLambda(targetObject, value, null, 30);
                        // Written back before suspending, so the collector read at the top of this
                        // case is still set on re-entry with label 1.
                        receiver = collector;
                        label = 1;
                        outcome = _2ci.A00(this, dispatcher, loader);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // outcome must be a List here, whether it was returned directly or passed in
                    // on resume.
                    List places = (List) outcome;
                    PlacesResult placesResult = new PlacesResult(places, null, null);
                    ResultEvent event = new ResultEvent(placesResult);
                    receiver = null;
                    label = 2;
                    if (collector.emit(event, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                // Prefetches places near the location in receiver and publishes them through
                // NearbyPlacesCache. Any exception other than cancellation, whether from the
                // fetch, the re-entry check or the caching step, is logged as
                // meta_places_prefetch_failed, and listeners are then notified with null.
                case 16: {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    Exception failure;
                    prefetch: {
                        if (label != 0) {
                            // The re-entry check sits inside its own try, so an exception from it
                            // also takes the failure path.
                            try {
                                _3jz.A01(result);
                            } catch (CancellationException e) {
                                // Rethrown so a cancelled run ends as cancelled instead of being
                                // logged and reported with null.
                                throw e;
                            } catch (Exception e) {
                                failure = e;
                                break prefetch;
                            }
                        } else {
                            _3jz.A01(result);
                            try {
                                PlacesApi api = PlacesApi.INSTANCE;
                                UserSession session = (UserSession) target;
                                Location location = (Location) receiver;
                                String value = text;
                                label = 1;
                                // Suspends with label 1; the location stays in receiver for the
                                // caching step after re-entry.
                                outcome = api.fetchNearby(location, session, "", value, this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                failure = e;
                                break prefetch;
                            }
                        }
                        try {
                            List places = (List) outcome;
                            // One generated request id fills both id slots of the result.
                            String requestId = Outlines.newRequestId();
                            PlacesResult placesResult = new PlacesResult(places, requestId, requestId);
                            Location location = (Location) receiver;
                            // Result and location are replaced together under the class lock, so a
                            // reader holding the same lock never sees one without the other.
                            synchronized (NearbyPlacesCache.class) {
                                NearbyPlacesCache.cachedResult = placesResult;
                                NearbyPlacesCache.cachedLocation = location;
                            }
                            // Listeners are notified after the lock is released.
                            NearbyPlacesCache.notifyListeners((UserSession) target, placesResult);
                            break;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Reached only after an exception was caught, so failure is set on every path
                    // that gets here; a successful run breaks out of the switch before this line.
                    ErrorLogger.INSTANCE.logError(IntegerPool.SOFT_ERROR_LEVEL, "meta_places_prefetch_failed", failure,
                            UtilCalls.emptyExtras());
                    // A failed prefetch still produces a notification, carrying null instead of a
                    // result.
                    NearbyPlacesCache.notifyListeners((UserSession) target, null);
                    break;
                }
                // Searches ranked direct recipients for the query in text with the searcher's mode
                // and flag through a GraphQL request, then posts the result to the searcher's
                // handler.
                default: {
                    _2ai scope = (_2ai) receiver;
                    Object suspended = _2et.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        String query = text;
                        DirectRecipientSearcher searcher = (DirectRecipientSearcher) target;
                        String mode = searcher.mode;
                        boolean flag = searcher.flag;
                        // Query and mode are both checked by UtilCalls.requireBoth before any
                        // params are built.
                        UtilCalls.requireBoth(query, mode);
                        GraphQlParams params = ParamCalls.newParams();
                        GraphQlParams extraParams = ParamCalls.newParams();
                        params.putString("query", query);
                        params.putString("mode", mode);
                        Boolean flagValue = flag;
                        params.putBoolean(StringPool.get(2520), flagValue);
                        params.putFeature("fast_typeahead");
                        QueryOptions options = UtilCalls.newQueryOptions();
                        // The params are copied into TreeMaps, so their keys go into the request
                        // in sorted order.
                        TreeMap paramMap = Outlines.toSortedMap(params);
                        TreeMap extraParamMap = Outlines.toSortedMap(extraParams);
                        RankedRecipientsParser parser = RankedRecipientsParser.INSTANCE;
                        PandoGraphQLRequest request = GraphQlRequests.create(options, "IGDirectRankedRecipientsQuery",
                                "xig_direct_ranked_recipients", Outlines.emptyCollection(), paramMap, extraParamMap,
                                parser);
                        GraphQlClient client = searcher.client;
                        // The scope read from receiver at the top of this case is written back
                        // before suspending, so the posted task still gets it after re-entry.
                        receiver = scope;
                        label = 1;
                        outcome = GraphQlExecutor.execute(client, request, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // Whatever ApiResult came back, success or failure, is passed on unchanged;
                    // there is no branching on it here.
                    ApiResult apiResult = (ApiResult) outcome;
                    DirectRecipientSearcher searcher = (DirectRecipientSearcher) target;
                    Handler handler = searcher.handler;
                    String query = text;
                    // The result is handled on the handler's thread, not in this coroutine; the
                    // task receives the result, the searcher, the query and the scope.
                    handler.post(new RecipientResultTask(apiResult, searcher, query, scope));
                    break;
                }
            }
            // Bodies that finish without an early return complete with Unit.
            return Unit.INSTANCE;
        }
        // Types 0 and 2 arrive here with label 1. If the deferred is not yet complete the run
        // suspends, then re-enters at their label-1 branch, which returns the value.
        awaited = deferred.A0E(this);
        if (awaited == suspendedMarker) {
            return suspendedMarker;
        }
        return awaited;
    }
}
