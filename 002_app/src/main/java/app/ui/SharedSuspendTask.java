/*
 * Runs one of eleven separate suspend jobs on the object held in outer, chosen by kind: loading
 * social context, starting two kinds of graph import, setting reply-approval coverage, reading
 * search topics, saving a privacy setting, sending inbox setting updates, toggling an AI account
 * label, reporting profile compilation status, keeping a progress dialog up during a wait, and
 * refreshing a comment filter. create copies outer, kind and flag into a new instance bound to a
 * new continuation; invoke goes through create and then starts invokeSuspend. Each later call to
 * invokeSuspend resumes at the step recorded in label. A branch returns the suspended marker
 * whenever a callee suspends; otherwise it ends with Unit, except the search branch, which returns
 * its value or null. For kinds 6 and 9, flag comes from the value passed to create; the other
 * kinds copy it from this instance.
 */
package app.ui;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.graphimport.data.InAppGraphImportRepository;
import com.dalnera.barcelona.graphimport.data.OnboardingGraphImportRepository;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.barcelona.search.data.SearchTopicsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.hatch.IgHatchMuseInboxSettingUpdates;
import com.dalnera.igds.components.textcell.IgdsListCell;

import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class SharedSuspendTask extends SuspendBlock implements SuspendFunction2 {
    /**
     * Resume point of the state machine, starting at 0. Each branch sets it before a suspending
     * call, so the next invokeSuspend call skips the steps already done and treats result as that
     * call's outcome.
     */
    public int label;
    /**
     * Per-task boolean input. Each branch reads it differently, for example as the delay switch
     * for the imports or as the requested privacy value. It stays on the instance across
     * suspensions, so later steps see the same value.
     */
    public boolean flag;
    /**
     * Each branch casts this to its own controller type, so kind and the runtime type of outer
     * must match or the cast throws ClassCastException.
     */
    public final Object outer;
    /**
     * Selects the invokeSuspend branch. Values 0 to 9 have their own cases, and every other value
     * runs the default branch.
     */
    public final int kind;

    /**
     * Leaves flag at false for create's kind 6 and 9 cases, which set it right after construction.
     * The 2 passed to the superclass is the two-argument arity of this function.
     */
    public SharedSuspendTask(Object value, CoroutineContinuation completion, int kindValue) {
        kind = kindValue;
        outer = value;
        super(2, completion);
    }

    /**
     * Used wherever the task's flag is carried unchanged into a new instance.
     */
    public SharedSuspendTask(Object value, CoroutineContinuation completion, int kindValue, boolean flagValue) {
        kind = kindValue;
        flag = flagValue;
        outer = value;
        super(2, completion);
    }

    /**
     * Builds the instance that actually runs. Outer and kind always carry over. flag is copied
     * from this instance, except for kinds 6 and 9, where it is recomputed from value.
     */
    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        switch (kind) {
            case 0: {
                return new SharedSuspendTask(outer, completion, 0, flag);
            }
            case 1: {
                return new SharedSuspendTask(outer, completion, 1, flag);
            }
            case 2: {
                return new SharedSuspendTask(outer, completion, 2, flag);
            }
            case 3: {
                return new SharedSuspendTask(outer, completion, 3, flag);
            }
            case 4: {
                return new SharedSuspendTask(outer, completion, 4, flag);
            }
            case 5: {
                return new SharedSuspendTask(outer, completion, 5, flag);
            }
            case 6: {
                // For kinds 6 and 9 the first invoke argument decides flag. For example, a Boolean
                // true passed as value makes the dialog branch of kind 9 run, while this.flag is
                // ignored.
                SharedSuspendTask copy = new SharedSuspendTask(outer, completion, 6);
                copy.flag = ComposerUtils.isTrue(value);
                return copy;
            }
            case 7: {
                return new SharedSuspendTask(outer, completion, 7, flag);
            }
            case 8: {
                return new SharedSuspendTask(outer, completion, 8, flag);
            }
            case 9: {
                SharedSuspendTask copy = new SharedSuspendTask(outer, completion, 9);
                copy.flag = ComposerUtils.isTrue(value);
                return copy;
            }
            default:
                // Any kind outside 0 to 9 is rewritten as 10. It still lands in invokeSuspend's
                // default branch, because 10 has no case of its own.
                return new SharedSuspendTask(outer, completion, 10, flag);
        }
    }

    /**
     * Creates a new instance through createCoroutine, casts it back to this class and starts it
     * with Unit as the first result. Label is 0 on that first call, so each branch begins at its
     * first step.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SharedSuspendTask) ComposerUtils.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each case is its own state machine keyed on label. A case returns the suspended marker to
     * park and is called again with the callee's result. Any failure result is rethrown through
     * ResultUtils.throwOnFailure before it is used.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            // Calls the loader's action with flag, then maps the ApiResult it returns onto the
            // loader's emitter. On resume (label 1) result already holds the ApiResult, so the
            // call is not repeated.
            case 0: {
                CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    SuspendFunction2 suspendFunction2 = ((SocialContextLoader) outer).action;
                    Boolean bl = flag;
                    this.label = 1;
                    result = suspendFunction2.invoke(bl, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Only ApiSuccess or ApiError are expected here. Any other value reaches the
                // IllegalState throw below.
                ApiResult result2 = (ApiResult) result;
                if (result2 instanceof ApiSuccess) {
                    SocialContextPayload payload = (SocialContextPayload) ((ApiSuccess) result2).value;
                    String string;
                    StateEmitter emitter;
                    Object state;
                    // Content is built only for a non-null payload whose text is non-empty. For
                    // example, a payload with text "" or null text falls to the else branch and
                    // completes with EmptyState.
                    if (payload != null && (string = payload.text) != null && string.length() != 0) {
                        SocialContextLoader socialContextLoader = (SocialContextLoader) outer;
                        // LoadingAction is dispatched to the context before the content state is
                        // built and handed to the emitter.
                        socialContextLoader.context.dispatch(LoadingAction.INSTANCE);
                        emitter = socialContextLoader.loader;
                        List items = payload.items;
                        List tags = payload.tags;
                        Integer count = payload.count;
                        List extras = payload.extras;
                        // Items, tags and extras go through NullChecks before being stored. Count
                        // is stored as is and may be null.
                        NullChecks.checkIndex(items, 1);
                        NullChecks.checkNotNull(tags);
                        NullChecks.checkNotNullValue(extras);
                        ContentState contentState = new ContentState();
                        state = contentState;
                        contentState.text = string;
                        contentState.items = items;
                        contentState.tags = tags;
                        contentState.count = count;
                        contentState.extras = extras;
                        // The volatile write comes after every field store. Under the Java memory
                        // model this orders those stores before the object is passed to complete.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        emitter = ((SocialContextLoader) outer).loader;
                        state = EmptyState.INSTANCE;
                    }
                    emitter.complete(state);
                    break;
                }
                // Any result that is neither success nor error ends the coroutine with an
                // IllegalStateException.
                if (!(result2 instanceof ApiError)) {
                    throw ComposerUtils.throwIllegalState();
                }
                SocialContextLoader socialContextLoader = (SocialContextLoader) outer;
                // On error the loaded marker is cleared and the emitter still completes with
                // EmptyState, so its waiters are released. An ErrorAction is then dispatched and
                // the failure logged.
                socialContextLoader.loaded = false;
                socialContextLoader.loader.complete(EmptyState.INSTANCE);
                SupportStatus supportStatus = socialContextLoader.context;
                supportStatus.dispatch(ErrorAction.INSTANCE);
                supportStatus.logger.logError(StringLookup.lookupString(52), "Failed to fetch Hatch social context");
                break;
            }
            // If flag is set, it first waits 200 ms (label 1), then starts the in-app graph import
            // (label 2). If flag is false, the import starts at once. A resume with label 2 only
            // checks the result and finishes.
            case 1: {
                CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ResultUtils.throwOnFailure(result);
                        break;
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (flag) {
                        this.label = 1;
                        if (DelayHelper.delay(this, 200L) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                // sourceId is read from the state flow at the moment the import starts, so it
                // reflects any change made during the delay.
                GraphImportState graphImportState = (GraphImportState) outer;
                InAppGraphImportRepository inAppGraphImportRepository = graphImportState.repo;
                boolean bl = flag;
                String string = ((ImportStateValue) ((ProgressController) graphImportState).stateFlow.getValue()).sourceId;
                boolean bl2 = graphImportState.flag;
                this.label = 2;
                // Passes the task's flag and the controller's own flag as separate arguments. The
                // call's return value is used only to detect suspension.
                Object object = inAppGraphImportRepository.startGraphImport(string, this, bl, bl2);
                if (object == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            // Same delay-then-import sequence as kind 1, but it uses the onboarding repository,
            // which takes only the task's flag.
            case 2: {
                CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ResultUtils.throwOnFailure(result);
                        break;
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (flag) {
                        this.label = 1;
                        if (DelayHelper.delay(this, 200L) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                OnboardingGraphImportState graphImportState = (OnboardingGraphImportState) outer;
                OnboardingGraphImportRepository onboardingGraphImportRepository = graphImportState.repo;
                boolean bl = flag;
                String string = ((ImportStateValue) graphImportState.stateFlow.getValue()).sourceId;
                this.label = 2;
                Object object = onboardingGraphImportRepository.startGraphImport(string, this, bl);
                if (object == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            // Sets reply coverage twice in fixed order: first threads, then author. When flag is
            // set, the shared state is switched to a loading copy before the first call and
            // replaced by a plain copy once both calls end or either throws.
            case 3: {
                CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                // The loading copy is written only on the first entry (label 0), so resuming after
                // either call does not set it again.
                if (currentLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                    if (flag) {
                        AtomicState atomicState = ((ReplyApprovalsController) outer).stateFlow;
                        Object currentValue;
                        // retry until the state is swapped atomically
                        while (!atomicState.accept(currentValue = atomicState.getValue(),
                                InitProgressState.copyWithLoading((InitProgressState) currentValue, null, null, null, null, null, 3071, true))) {
                        }
                    }
                }
                // The label decides how much is left: 0 runs both setCoverage calls, 1 runs only
                // the author call, and 2 skips both and only checks the result.
                try {
                    if (currentLabel == 0) {
                        ReplyApprovalsController controller = (ReplyApprovalsController) outer;
                        ReplyApprovalsRepository replyApprovalsRepository = controller.approvals;
                        String string = controller.threadKey;
                        CoverageType coverageType = CoverageType.COVERED_BY_THREADS;
                        this.label = 1;
                        if (replyApprovalsRepository.setCoverage(coverageType, string, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                    }
                    if (currentLabel == 0 || currentLabel == 1) {
                        ReplyApprovalsController controller = (ReplyApprovalsController) outer;
                        ReplyApprovalsRepository replyApprovalsRepository = controller.approvals;
                        String string = controller.threadKey;
                        CoverageType coverageType = CoverageType.COVERED_BY_AUTHOR;
                        this.label = 2;
                        if (replyApprovalsRepository.setCoverage(coverageType, string, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                } catch (Throwable e) {
                    // On any failure, including one from either setCoverage call, the same copy as
                    // on success is written when flag is set, and then the error propagates.
                    if (flag) {
                        AtomicState atomicState = ((ReplyApprovalsController) outer).stateFlow;
                        Object currentValue;
                        while (!atomicState.accept(currentValue = atomicState.getValue(),
                                InitProgressState.copy((InitProgressState) currentValue, null, 3071))) {
                        }
                    }
                    throw e;
                }
                // Reached after both coverage calls have finished, whether they completed without
                // suspending or after resuming with label 2.
                if (flag) {
                    AtomicState atomicState = ((ReplyApprovalsController) outer).stateFlow;
                    Object currentValue;
                    while (!atomicState.accept(currentValue = atomicState.getValue(),
                            InitProgressState.copy((InitProgressState) currentValue, null, 3071))) {
                    }
                }
                break;
            }
            // Failures are detected by checking for FailureMarker directly rather than by calling
            // throwOnFailure on every path. Non-failure results pass through unchanged.
            case 4: {
                CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                boolean failed = result instanceof FailureMarker;
                if (currentLabel != 0) {
                    if (failed) {
                        ResultUtils.throwOnFailure(result);
                    }
                } else {
                    if (failed) {
                        ResultUtils.throwOnFailure(result);
                    }
                    SearchTopicsRepository searchTopicsRepository = (SearchTopicsRepository) outer;
                    EventEmitter eventEmitter = searchTopicsRepository.topicsSource;
                    boolean bl = flag;
                    // The collector block gets the repository and flag. collectWith returns the
                    // SearchResult that is tested below, either directly or on resume with label
                    // 1.
                    SessionReadBlock sessionReadBlock = new SessionReadBlock(searchTopicsRepository, null, 1, bl);
                    this.label = 1;
                    result = LayoutInflaterUtils.collectWith(eventEmitter, this, sessionReadBlock);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                SearchResult searchResult = (SearchResult) result;
                // Unlike other kinds, this case returns a value: a FoundResult's value, or null
                // for NoResult. Any other SearchResult throws IllegalState.
                if (searchResult instanceof FoundResult) {
                    return ((FoundResult) searchResult).value;
                }
                if (!NullChecks.areEqual(searchResult, NoResult.INSTANCE)) {
                    throw ComposerUtils.throwIllegalState();
                }
                return null;
            }
            // Saves the privacy choice in flag. It clears the fourth state value, fetches, then
            // either commits the choice and logs it, or restores the opposite checkbox value.
            case 5: {
                CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    PrivacySettingController controller = (PrivacySettingController) outer;
                    AtomicState atomicState = controller.state;
                    Object currentValue;
                    PrivacyState privacyState;
                    // Compare-and-set loop that keeps id, privateChecked and isPublic and writes
                    // false as the last value before the request starts.
                    do {
                        currentValue = atomicState.getValue();
                        privacyState = (PrivacyState) currentValue;
                    } while (!atomicState.accept(currentValue, PrivacyState.copy(privacyState.id, privacyState.privateChecked, privacyState.isPublic, false)));
                    DataRepository dataRepository = controller.repo;
                    boolean bl = flag;
                    this.label = 1;
                    // flag is the value sent. On resume (label 1) result already holds the fetch
                    // outcome.
                    result = dataRepository.fetch(bl, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                if (result instanceof ApiSuccess) {
                    PrivacySettingController controller = (PrivacySettingController) outer;
                    // The account's enabled setting is updated to flag only on success, before the
                    // state is recomputed.
                    ChallengeItem challengeItem = ExperimentHelper.resolveAccount(controller.session);
                    boolean bl = flag;
                    challengeItem.setEnabled(bl);
                    AtomicState atomicState = controller.state;
                    Object currentValue;
                    PrivacyState privacyState;
                    boolean computed;
                    // computeFlag is recalculated on every retry, so the stored value matches the
                    // controller at the moment the swap succeeds.
                    do {
                        currentValue = atomicState.getValue();
                        privacyState = (PrivacyState) currentValue;
                        computed = PrivacySettingController.computeFlag(controller);
                    } while (!atomicState.accept(currentValue, PrivacyState.copy(privacyState.id, privacyState.privateChecked, privacyState.isPublic, computed)));
                    UserSession userSession = controller.session;
                    AnalyticsModule analyticsModule = controller.module;
                    NullChecks.checkIndex(userSession, 1);
                    NullChecks.checkNotNull(analyticsModule);
                    AnalyticsEvent analyticsEvent = AnalyticsLoggerFactory.createLogger(analyticsModule, userSession).newEvent("privacy_setting_changed");
                    // A flag of true is logged as "private" and false as "public", along with the
                    // module name of the calling container.
                    String string = bl ? "private" : "public";
                    analyticsEvent.addField(StringTable.lookupString(1073), string);
                    analyticsEvent.addField("containermodule", analyticsModule.getModuleName());
                    analyticsEvent.log();
                    break;
                }
                // Neither success nor error throws IllegalState, and nothing is logged.
                if (!(result instanceof ApiError)) {
                    throw ComposerUtils.throwIllegalState();
                }
                PrivacySettingController controller = (PrivacySettingController) outer;
                AtomicState atomicState = controller.state;
                // On error the checkbox is set back to the opposite of the request. For example, a
                // failed request for flag true stores privateChecked as false.
                boolean bl = flag;
                Object currentValue;
                PrivacyState privacyState;
                boolean computed;
                do {
                    currentValue = atomicState.getValue();
                    privacyState = (PrivacyState) currentValue;
                    computed = PrivacySettingController.computeFlag(controller);
                } while (!atomicState.accept(currentValue, PrivacyState.copy(privacyState.id, !bl, privacyState.isPublic, computed)));
                break;
            }
            // Sends inbox setting updates only when flag is true and the tracked setting changes
            // report a change. Otherwise it finishes at once without suspending.
            case 6: {
                boolean bl = flag;
                CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    if (bl) {
                        IgHatchMuseInboxSettingUpdates igHatchMuseInboxSettingUpdates = (IgHatchMuseInboxSettingUpdates) outer;
                        if (ChangeTracker.hasChanged(igHatchMuseInboxSettingUpdates.settingChanges)) {
                            // flag is written back before suspending so the resumed state matches
                            // the saved one. Resuming with label 1 only checks the result.
                            this.flag = bl;
                            this.label = 1;
                            if (IgHatchMuseInboxSettingUpdates.sendUpdates(igHatchMuseInboxSettingUpdates, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    }
                    break;
                }
                ResultUtils.throwOnFailure(result);
                break;
            }
            // Sends a mutation that sets account label visibility from flag, then syncs the cached
            // account, the list cell and analytics with the outcome. The finally-style steps at
            // the end run on both the success and the failure result, and the catch covers thrown
            // errors.
            case 7: {
                CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                if (currentLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                }
                AiToggleContext aiToggleContext;
                try {
                    if (currentLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        // The first map carries the one is_enabled variable and the second stays
                        // empty. Both are converted to TreeMaps, which keep their keys sorted,
                        // before the request is built.
                        QueryParamMap queryParamMap = ObjectHelpers.newParamMap();
                        QueryParamMap queryParamMap2 = ObjectHelpers.newParamMap();
                        ContextUtils.putBoolean(queryParamMap, "is_enabled", flag);
                        PandoConfig pandoConfig = LayoutInflaterUtils.createClientContext();
                        TreeMap treeMap = ComposerUtils.toTreeMap(queryParamMap);
                        TreeMap treeMap2 = ComposerUtils.toTreeMap(queryParamMap2);
                        RequestExtras requestExtras = RequestExtras.INSTANCE;
                        PandoGraphQLRequest request = PandoRequestFactory.createRequest(pandoConfig,
                                "AIGMUpdateAccountLabelVisibilityMutation",
                                "ig_update_aigm_account_label_visibility", ComposerUtils.newEmptyList(), treeMap, treeMap2, requestExtras);
                        // The executor comes from the session, and the request is run as a
                        // suspending call. On resume (label 1) result holds the ApiResult.
                        QueryExecutor queryExecutor = CommonUtils.getServiceFromContext(((AiToggleContext) outer).session);
                        this.label = 1;
                        result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(queryExecutor, request, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ApiResult result2 = (ApiResult) result;
                    // A non-success result does not throw. It resets the cell to the cached
                    // account value, shows a failure toast, and then still reaches the cleanup
                    // after the try.
                    if (!(result2 instanceof ApiSuccess)) {
                        aiToggleContext = (AiToggleContext) outer;
                        GraphQLModelBase aiCreatorKey = (AiCreatorKey) ExperimentHelper.resolve(aiToggleContext.session, AiCreatorKey.KEY);
                        IgdsListCell igdsListCell = aiToggleContext.cell;
                        if (igdsListCell != null) {
                            TreeNode treeNode = aiCreatorKey.reader;
                            Class type = aiCreatorKey.getClass();
                            // Memoized child read: a cached NullSentinel means absence was stored
                            // earlier. If nothing is cached, the child node is wrapped and stored,
                            // even when null, so the next read hits the cache.
                            Object cached = treeNode.getObjectOfType(1032217916, type);
                            AccountLabelItem created = null;
                            if (cached != null) {
                                if (cached == NullSentinel.INSTANCE) {
                                    cached = null;
                                }
                            } else {
                                TreeNode child = treeNode.getNodeObject(1032217916);
                                if (child != null) {
                                    created = new AccountLabelItem(null, child);
                                }
                                cached = created;
                                treeNode.storeValue(type, created, 1032217916);
                            }
                            GraphQLModelBase accountLabelItem = (AccountLabelItem) cached;
                            // A missing label item unchecks the cell. Otherwise the cell shows the
                            // item's boolean field, with true passed as the third argument.
                            igdsListCell.setChecked(accountLabelItem != null ? CommonUtils.equalsBoolean(accountLabelItem.reader, -109284052, true)
                                    : false);
                        }
                        ToastHelper.showToast(aiToggleContext.context, "aigm_account_label_update_failed");
                    } else {
                        // Reads the response, then the mutation result, then the visibility
                        // object, each with the same memoized lookup. If any level is missing,
                        // toggleData stays null.
                        GraphQLDataWrapper response = (AccountLabelMutationResponse) LayoutInflaterUtils.unwrapResult(result2);
                        ToggleData toggleData;
                        if (response != null) {
                            GraphQLData graphQLData = response.innerData;
                            Class type = response.getClass();
                            Object cached = graphQLData.getObjectOfType(-1097773397, type);
                            AccountLabelMutationResult createdResult = null;
                            if (cached != null) {
                                if (cached == NullSentinel.INSTANCE) {
                                    cached = null;
                                }
                            } else {
                                GraphQLData child = graphQLData.getNodeObject(-1097773397);
                                if (child != null) {
                                    createdResult = new AccountLabelMutationResult(child);
                                }
                                cached = createdResult;
                                graphQLData.storeValue(type, createdResult, -1097773397);
                            }
                            GraphQLDataWrapper mutationResult = (AccountLabelMutationResult) cached;
                            if (mutationResult != null) {
                                GraphQLData graphQLData2 = mutationResult.innerData;
                                Class type2 = mutationResult.getClass();
                                Object cached2 = graphQLData2.getObjectOfType(1032217916, type2);
                                AccountLabelVisibility createdVisibility = null;
                                if (cached2 != null) {
                                    if (cached2 == NullSentinel.INSTANCE) {
                                        cached2 = null;
                                    }
                                } else {
                                    GraphQLData child = graphQLData2.getNodeObject(1032217916);
                                    if (child != null) {
                                        createdVisibility = new AccountLabelVisibility(child);
                                    }
                                    cached2 = createdVisibility;
                                    graphQLData2.storeValue(type2, createdVisibility, 1032217916);
                                }
                                GraphQLDataWrapper visibility = (AccountLabelVisibility) cached2;
                                if (visibility != null) {
                                    Boolean bl = ModelHelpers.getBooleanField(visibility.innerData, -109284052);
                                    Boolean bl2 = ModelHelpers.getBooleanField(visibility.innerData, 1054993597);
                                    Boolean bl3 = ModelHelpers.getBooleanField(visibility.innerData, -929048246);
                                    // The three booleans from the visibility object are passed in
                                    // this constructor's argument order, which differs from the
                                    // order in which they are read.
                                    toggleData = new ToggleData(bl2, bl, bl3, null);
                                } else {
                                    toggleData = null;
                                }
                            } else {
                                toggleData = null;
                            }
                        } else {
                            toggleData = null;
                        }
                        aiToggleContext = (AiToggleContext) outer;
                        UserSession userSession = aiToggleContext.session;
                        ChallengeItem challengeItem = ExperimentHelper.resolveAccount(userSession);
                        // Fallback when the response had no visibility data: it uses the profile's
                        // resolved AI setting, or false if that is absent, along with flag for the
                        // other two fields.
                        if (toggleData == null) {
                            Boolean bl = flag;
                            AiSettings aiSettings = challengeItem.profile.aiSettings;
                            Boolean resolved;
                            boolean booleanValue;
                            if (aiSettings != null && (resolved = aiSettings.resolveValue()) != null) {
                                booleanValue = resolved;
                            } else {
                                booleanValue = false;
                            }
                            Boolean bl5 = booleanValue;
                            toggleData = new ToggleData(bl5, bl, bl, null);
                        }
                        // The cached account gets the new toggle data and is re-activated in the
                        // session's user cache before the cell and analytics are updated.
                        challengeItem.setToggleData(toggleData);
                        UserCache.forSession(userSession).activateUser(challengeItem);
                        IgdsListCell igdsListCell = aiToggleContext.cell;
                        if (igdsListCell != null) {
                            // A null enabled value defaults the cell to checked.
                            igdsListCell.setChecked(ComposerUtils.orDefault(toggleData.enabled, true));
                        }
                        AiToggleContext.dispatch(flag ? AiToggleEvent.EDIT_PROFILE_AI_CREATOR_TOGGLE_ON
                                : AiToggleEvent.EDIT_PROFILE_AI_CREATOR_TOGGLE_OFF, aiToggleContext);
                    }
                } catch (Throwable e) {
                    // On a thrown error the cell gets a different view state than on normal
                    // completion, and inFlight is cleared before rethrowing, so a new toggle can
                    // start.
                    AiToggleContext failedContext = (AiToggleContext) outer;
                    IgdsListCell igdsListCell = failedContext.cell;
                    if (igdsListCell != null) {
                        ViewUtils.applyState(igdsListCell, 504926429, true);
                    }
                    failedContext.inFlight = false;
                    throw e;
                }
                // Normal completion, covering both success and non-success results, applies this
                // view state and clears inFlight.
                IgdsListCell igdsListCell = aiToggleContext.cell;
                if (igdsListCell != null) {
                    ViewUtils.applyState(igdsListCell, -1734185664, true);
                }
                aiToggleContext.inFlight = false;
                break;
            }
            // Fetches the profile status for the default key, turns its code into a message, then
            // launches the status request on the profile dispatcher (label 2) and finishes once
            // that returns.
            case 8: {
                CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ResultUtils.throwOnFailure(result);
                        break;
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ProfileKey profileKey = ProfileHolder.defaultKey;
                    this.label = 1;
                    result = ProfileFetcher.fetch(profileKey, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ProfileResult profileResult = (ProfileResult) result;
                // Unlisted codes fall to the default message. Two codes, 262144 and 2, map to the
                // same "Enqueued for compilation" text.
                String string = switch (profileResult.resultCode) {
                    default -> "Profile not compiled or enqueued";
                    case 131072 -> "Cache file exists but cannot be read";
                    case 196608 -> "Can't write cache file";
                    case 262144 -> "Enqueued for compilation";
                    case 65536 -> "PackageName not found";
                    case 0 -> "Baseline Profile not found";
                    case 1 -> "Compiled with profile";
                    case 2 -> "Enqueued for compilation";
                    case 3 -> "App was installed through Play store";
                };
                MainDispatcher mainDispatcher = MainDispatcherHolder.instance;
                ProfileDispatcher profileDispatcher = DispatcherHolder.dispatcher;
                boolean bl = flag;
                Object object = outer;
                // The request carries outer, the message and flag. Its result is used only to
                // detect suspension.
                StatusRequest statusRequest = new StatusRequest(object, string, null, 3, bl);
                this.label = 2;
                Object launched = CoroutineLauncher.launch(this, profileDispatcher, statusRequest);
                if (launched == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            // Does nothing when flag is false. When true, it waits once, shows the progress dialog
            // if the state is valid, then waits again. The dialog is only ever removed in the
            // catch.
            case 9: {
                boolean bl = flag;
                CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                if (currentLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                    if (!bl) {
                        break;
                    }
                }
                try {
                    if (currentLabel == 0) {
                        // flag is stored before each suspension so the resumed instance keeps it.
                        this.flag = bl;
                        this.label = 1;
                        if (DelayHelper.delayNext(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                    }
                    if (currentLabel == 0 || currentLabel == 1) {
                        DownloadLinkState downloadLinkState = (DownloadLinkState) outer;
                        if (DownloadLinkState.isValid(downloadLinkState)) {
                            LoadingDialog dialog = downloadLinkState.progressDialog;
                            // The dialog is created from the host's activity on first use and kept
                            // on the state, so later runs reuse it. It is shown only if not
                            // already visible.
                            if (dialog == null) {
                                FragmentActivity activity = downloadLinkState.host.requireActivity();
                                dialog = new LoadingDialog(activity);
                                downloadLinkState.progressDialog = dialog;
                            }
                            if (!dialog.isShowing()) {
                                DialogHelper.show(dialog);
                            }
                        }
                        this.flag = bl;
                        this.label = 2;
                        if (DelayHelper.delayLoop(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // the wait above never finishes normally
                    throw ObjectHelpers.newIllegalState();
                } catch (Throwable e) {
                    // Reached by any exception, including the IllegalState above and failures
                    // passed in on resume. It dismisses a visible dialog and drops the reference,
                    // so the next run creates a new one.
                    DownloadLinkState downloadLinkState = (DownloadLinkState) outer;
                    Dialog dialog = downloadLinkState.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    downloadLinkState.progressDialog = null;
                    throw e;
                }
            }
            // Comment-filter refresh, reached for kind 10. It awaits any pending job, and if the
            // model is busy it joins the main job and launches a new task. It then publishes a
            // ToggleState built from the outcome and flag.
            default: {
                CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                // Stays true when the model is not busy, so the published state is enabled without
                // launching anything.
                boolean bl = true;
                CommentFilterViewModel commentFilterViewModel;
                block8: {
                    block9: {
                        block10: {
                            // Resume routing: label 1 continues at the busy check, label 2 skips
                            // straight to the launch, and any higher label goes directly to
                            // reading the launch result.
                            if (currentLabel != 0) {
                                if (currentLabel != 1) {
                                    if (currentLabel != 2) {
                                        ResultUtils.throwOnFailure(result);
                                        break block9;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break block10;
                                }
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                CommentFilterViewModel viewModel = (CommentFilterViewModel) outer;
                                JobRef jobRef = viewModel.currentJobRef;
                                // The pending job is awaited only when a reference exists. With
                                // none, execution moves on without suspending.
                                if (jobRef != null) {
                                    this.label = 1;
                                    if (CommentFilterViewModel.onJobFinished(viewModel, this, jobRef) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                            }
                            commentFilterViewModel = (CommentFilterViewModel) outer;
                            if (!commentFilterViewModel.busy) {
                                break block8;
                            }
                            ActiveJob activeJob = commentFilterViewModel.mainJob;
                            // A null main job is not joined, and the launch below still runs.
                            if (activeJob != null) {
                                this.label = 2;
                                if (activeJob.join(this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                        }
                        CommentFilterViewModel viewModel = (CommentFilterViewModel) outer;
                        WorkContext workContext = viewModel.scope;
                        TaskBody taskBody = new TaskBody(viewModel, null, 34);
                        this.label = 3;
                        // label 3 makes the resumed call treat result as the launched task's
                        // outcome.
                        result = CoroutineLauncher.launch(this, workContext, taskBody);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // A true outcome clears busy. For example, if the task yields false, busy
                    // stays true and the published state has enabled false.
                    bl = ComposerUtils.isTrue(result);
                    if (bl) {
                        ((CommentFilterViewModel) outer).busy = false;
                    }
                    commentFilterViewModel = (CommentFilterViewModel) outer;
                }
                AtomicState atomicState = commentFilterViewModel.itemsSelector;
                boolean bl3 = flag;
                ToggleState toggleState = new ToggleState();
                toggleState.enabled = bl;
                toggleState.visible = bl3;
                // The volatile write orders the ToggleState field stores before publish makes the
                // object visible.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                atomicState.publish(toggleState);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
