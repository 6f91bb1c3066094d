/*
 * Fetches the logged-out onboarding info in two network steps and turns the reply into shared
 * onboarding state. The first step is an eligibility check through LoggedOutEuRepository; the
 * second is the IgThInitialOnboardingInfo GraphQL query. fetchOnboardingInfo is a suspending state
 * machine: it copies its arguments into static fields, moves stateFlow to the loading status, and
 * on resume walks the response items. For each item it builds a body, summary or details step
 * according to the item's type, and records every type in typeNames. Results leave through the
 * onResult, onDone and onError callbacks, through stateFlow (status plus entries) and through
 * dialogFlow (eligibility). resetState puts all of this static state back to empty values.
 */
package com.dalnera.barcelona.login.data;

import X.AccountState;
import X.AccountStateNode;
import X.ActionInfo;
import X.AdLookup;
import X.AnalyticsSession;
import X.AvatarSize;
import X.BodyItemNode;
import X.BodyNode;
import X.BodyTextNode;
import X.ButtonNode;
import X.CachedFieldReader;
import X.CallInput;
import X.CardFieldReader;
import X.CardType;
import X.ChapterPreviewInput;
import X.ChoiceEntry;
import X.ChoiceNode;
import X.ChoiceOptionNode;
import X.ChoiceSection;
import X.ClientConfig;
import X.CollectionUtils3;
import X.ConstantBuilder;
import X.ContextProvider;
import X.Continuation;
import X.CoroutineResults;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CredentialKind;
import X.EligibilityResponse;
import X.EligibilityState;
import X.EmptyList3;
import X.ErrorResult;
import X.FetchContinuation;
import X.FieldKind;
import X.FieldNode;
import X.FlagHelper;
import X.FlowNode;
import X.GraphListResolver;
import X.GraphQLBooleanReader;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQlClient;
import X.GraphQlExecutor;
import X.IconData;
import X.IconNode;
import X.ImageNode;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.IntConstants;
import X.IntentDispatcher;
import X.ItemList;
import X.ItemNode;
import X.ItemType;
import X.IteratorHelpers;
import X.LabelNode;
import X.LinkNode;
import X.LogNames;
import X.LoginSession;
import X.LookupHelper;
import X.MessageType;
import X.MutableStateFlow;
import X.NullSentinel;
import X.OnboardingBody;
import X.OnboardingDetails;
import X.OnboardingInfoNode;
import X.OnboardingItem;
import X.OnboardingKeys;
import X.OnboardingResult;
import X.OnboardingState;
import X.OnboardingSummary;
import X.OnboardingWrapper;
import X.OptionItem;
import X.OptionNode;
import X.Preconditions;
import X.ProgressDataNode;
import X.ProgressEntry;
import X.ProgressItemNode;
import X.ProgressNode;
import X.PromoAction;
import X.PromoInfo;
import X.PromoItemNode;
import X.PromoNode;
import X.RequestContext;
import X.RequestExtras;
import X.ResponseData;
import X.ResponseWrapper;
import X.Result3;
import X.ResultEntry;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.ScreenBodyNode;
import X.ScreenHeaderNode;
import X.ScreenItemNode;
import X.ScreenNode;
import X.SectionGroup;
import X.SectionItem;
import X.StateFlowImpl;
import X.StateFlowProvider;
import X.StepNode;
import X.StepResult;
import X.SuccessResult2;
import X.TextNode;
import X.TitleNode;
import X.UnexpectedResultException;
import X.ValueCase;
import X.ValueNode;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.loggedout.data.LoggedOutEuRepository;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * All data lives in static fields, so INSTANCE and any other instance share one set of state, and
 * instances hold nothing of their own.
 */
public final class LoggedOutIgThOnboardingRepository {
    /**
     * Copied from the flowVariant argument when a fetch starts; resetState puts it back to 0.
     */
    public static int flowVariant;
    /**
     * Read from the account-state node of the last successful reply, or null when that reply had
     * no root or no such node.
     */
    public static AccountState accountState;
    public static LoginSession loginSession;
    /**
     * Overwritten by every summary-type item that is parsed, so when a reply holds several such
     * items only the last one is kept here; each ResultEntry still carries its own.
     */
    public static OnboardingSummary onboardingSummary;
    /**
     * Overwritten by every details-type item (the type names for THIRD or FOURTH), with the same
     * last-one-wins rule as onboardingSummary.
     */
    public static OnboardingDetails onboardingDetails;
    /**
     * Overwritten by every body-type item (the type name for FIFTH); it wraps that item's body in
     * a one-element list with status SECOND.
     */
    public static OnboardingResult onboardingResult;
    /**
     * These three flags keep whatever Boolean the caller passed, including null; resetState sets
     * them back to null.
     */
    public static Boolean isFirstFlowEnabled;
    public static Boolean isAutoLoginEnabled;
    public static Boolean isResumeEnabled;
    /**
     * This field and the string fields below it are plain copies of the fetch arguments, written
     * before the first suspension so they are already set while the network calls run.
     */
    public static Long sessionId;
    public static String loginId;
    public static String credentialType;
    public static String obUserId;
    public static String pendingToken;
    public static String sourceCuid;
    public static String extraParam;
    public static String secondaryToken;
    /**
     * Taken from the account-state node of the last successful reply; null when there is no such
     * node or the field is absent.
     */
    public static String onboardingMessage;
    /**
     * Within this class it is only written, to false, by resetState.
     */
    public static boolean isOnboardingActive;
    /**
     * Built through the int constructor, which ignores its argument.
     */
    public static final LoggedOutIgThOnboardingRepository INSTANCE = new LoggedOutIgThOnboardingRepository(0);
    /**
     * Holds an OnboardingState of status plus items. Status is IntConstants.FIRST at start and
     * while loading, SECOND after a reply is parsed into entries, and THIRD after a failed or
     * empty reply.
     */
    public static final MutableStateFlow stateFlow;
    /**
     * Holds an EligibilityState. It is set on a successful parse only when eligibilityState is
     * non-null at that point.
     */
    public static final MutableStateFlow dialogFlow;
    /**
     * The same object as dialogFlow, exposed under the StateFlowProvider type.
     */
    public static final StateFlowProvider dialogFlowRef;
    /**
     * Every fetched item's type string is appended here, including items that are later skipped.
     * The list keeps growing across calls until resetState clears it.
     */
    public static final List typeNames;
    /**
     * Set by the summary branch from the first section that has options, then pushed into
     * dialogFlow once parsing ends.
     */
    public static EligibilityState eligibilityState;

    static {
        // Both flows start at their reset values: status FIRST with no items, and eligibility
        // false.
        EmptyList3 emptyItems = EmptyList3.INSTANCE;
        Integer initialStatus = IntConstants.FIRST;
        OnboardingState initialState = new OnboardingState(initialStatus, emptyItems);
        stateFlow = new StateFlowImpl(initialState);
        EligibilityState initialEligibility = new EligibilityState(false);
        dialogFlow = new StateFlowImpl(initialEligibility);
        dialogFlowRef = dialogFlow;
        typeNames = new ArrayList<>();
        // A separate EligibilityState(false) instance from the one placed in dialogFlow; only its
        // value matters when it is later pushed.
        eligibilityState = new EligibilityState(false);
    }

    /**
     * Empty; the class keeps no per-instance state.
     */
    public LoggedOutIgThOnboardingRepository() {}

    /**
     * Restores the values from static init, with one difference: eligibilityState becomes null
     * rather than EligibilityState(false). After a reset, a success reply with no summary item
     * therefore leaves dialogFlow unchanged.
     */
    public static final void resetState() {
        MutableStateFlow flow = stateFlow;
        EmptyList3 emptyItems = EmptyList3.INSTANCE;
        Integer initialStatus = IntConstants.FIRST;
        // setValue is used directly here rather than a compareAndSet loop, because the new value
        // does not depend on the current one.
        flow.setValue(new OnboardingState(initialStatus, emptyItems));
        dialogFlow.setValue(new EligibilityState(false));
        // Clearing the list drops type names gathered by earlier fetches, which would otherwise
        // pile up.
        typeNames.clear();
        onboardingResult = null;
        onboardingDetails = null;
        onboardingSummary = null;
        eligibilityState = null;
        loginId = null;
        credentialType = null;
        sessionId = null;
        secondaryToken = null;
        pendingToken = null;
        isOnboardingActive = false;
        obUserId = null;
        sourceCuid = null;
        extraParam = null;
        flowVariant = 0;
        isFirstFlowEnabled = null;
        isAutoLoginEnabled = null;
        isResumeEnabled = null;
        loginSession = null;
        accountState = null;
        onboardingMessage = null;
    }

    /**
     * Returns CoroutineSingletons.COROUTINE_SUSPENDED while waiting on either network step, and
     * Unit when finished. On a success reply it invokes onResult with the first entry's type (or
     * an empty string) and then onDone. On an ErrorResult it invokes only onError. Any other
     * result type throws UnexpectedResultException. The eligibility reply only adds one flag to
     * the query input; the query reply decides what reaches the callbacks and stateFlow.
     */
    public final Object fetchOnboardingInfo(LoginSession loginSession, Boolean isFirstFlowEnabled,
            Boolean isAutoLoginEnabled, Boolean isResumeEnabled, Long sessionId, String input, String loginId,
            String credentialType, String obUserId, String secondaryToken, String pendingToken, String sourceCuid,
            String extraParam, Continuation continuation, Function0 onError, Function0 onDone, Function1 onResult,
            int flowVariant) {
        // These locals start from the arguments and are replaced by the copies saved in the
        // continuation when the method resumes, so later code reads the same values on both paths.
        Object inputValue = input;
        Object sourceCuidValue = sourceCuid;
        Function1 resultCallback = onResult;
        Function0 doneCallback = onDone;
        Function0 errorCallback = onError;
        Object obUserIdValue = obUserId;
        Object credentialTypeValue = credentialType;
        String tokenValue = loginId;
        // resultStatus and results stay null unless the reply has a root to walk; the final
        // stateFlow update reads them only when hasResults is 1.
        Integer resultStatus = null;
        ImmutableList2 results = null;
        FetchContinuation fetchContinuation;
        int resumedLabel;
        // Reuse the continuation when this call is being resumed, otherwise start a new one
        if (continuation instanceof FetchContinuation
                && (fetchContinuation = (FetchContinuation) continuation).typeTag == 1
                && ((resumedLabel = fetchContinuation.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the high bit and leaves the real step. For
            // example, a saved label of 0x80000001 becomes 1, which selects the resume after
            // fetchEligibility.
            fetchContinuation.label = resumedLabel - Integer.MIN_VALUE;
        } else {
            // A fresh continuation starts with label 0, which leads into the first-entry branch
            // below.
            fetchContinuation = new FetchContinuation(this, continuation);
        }
        // On resume this holds the value the suspended call produced: an EligibilityResponse at
        // label 1, a Result3 at label 2.
        Object result = fetchContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = fetchContinuation.label;
        // Leaving this block, by break from label 2 or by falling through after the query finishes
        // without suspending, always leads into the query-result handling below.
        awaitQuery: {
            AnalyticsSession session;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        // Only labels 0, 1 and 2 exist; any other value ends the call here.
                        throw CoroutineUtils.unexpectedLabelException();
                    }
                    // At label 2 only the three callbacks are restored. The other saved arguments
                    // were set to null before the query, because nothing after it reads them.
                    resultCallback = (Function1) fetchContinuation.onResultArg;
                    doneCallback = (Function0) fetchContinuation.onDoneArg;
                    errorCallback = (Function0) fetchContinuation.onErrorArg;
                    // Surfaces a failure the coroutine was resumed with before the value is cast
                    // to a Result3.
                    ResultUtils.throwOnFailure(result);
                    break awaitQuery;
                }
                // At label 1 every value the query build needs is restored from the continuation,
                // since the original arguments are not available on this path.
                flowVariant = fetchContinuation.flowVariantArg;
                session = (AnalyticsSession) fetchContinuation.sessionArg;
                sourceCuidValue = fetchContinuation.sourceCuidArg;
                resultCallback = (Function1) fetchContinuation.onResultArg;
                doneCallback = (Function0) fetchContinuation.onDoneArg;
                errorCallback = (Function0) fetchContinuation.onErrorArg;
                obUserIdValue = fetchContinuation.obUserIdArg;
                credentialTypeValue = fetchContinuation.credentialTypeArg;
                tokenValue = (String) fetchContinuation.loginIdArg;
                inputValue = fetchContinuation.inputArg;
                ResultUtils.throwOnFailure(result);
            } else {
                // Label 0 is the first entry. It checks the incoming result, creates the session,
                // publishes the arguments to the static fields and only then starts the
                // eligibility call.
                ResultUtils.throwOnFailure(result);
                // The session is used both for the eligibility call and to look up the GraphQL
                // executor, so it is saved in the continuation across the first suspension.
                session = GraphQlClient.INSTANCE.getSession(new ClientConfig(0));
                LoggedOutIgThOnboardingRepository.loginId = loginId;
                LoggedOutIgThOnboardingRepository.credentialType = credentialType;
                LoggedOutIgThOnboardingRepository.sessionId = sessionId;
                LoggedOutIgThOnboardingRepository.obUserId = obUserId;
                LoggedOutIgThOnboardingRepository.secondaryToken = secondaryToken;
                LoggedOutIgThOnboardingRepository.pendingToken = pendingToken;
                LoggedOutIgThOnboardingRepository.sourceCuid = sourceCuid;
                LoggedOutIgThOnboardingRepository.extraParam = extraParam;
                LoggedOutIgThOnboardingRepository.flowVariant = flowVariant;
                LoggedOutIgThOnboardingRepository.isFirstFlowEnabled = isFirstFlowEnabled;
                LoggedOutIgThOnboardingRepository.isAutoLoginEnabled = isAutoLoginEnabled;
                LoggedOutIgThOnboardingRepository.isResumeEnabled = isResumeEnabled;
                LoggedOutIgThOnboardingRepository.loginSession = loginSession;
                // Switch to the loading status while keeping the current items
                MutableStateFlow flow = stateFlow;
                Object current;
                Integer loadingStatus;
                ImmutableList2 currentItems;
                // The loop re-reads and retries until compareAndSet succeeds, so an items list
                // written by another caller between the read and the set is not lost.
                do {
                    current = flow.getValue();
                    OnboardingState onboardingState = (OnboardingState) current;
                    loadingStatus = IntConstants.FIRST;
                    currentItems = onboardingState.items;
                } while (!flow.compareAndSet(current, new OnboardingState(loadingStatus, currentItems)));
                LoggedOutEuRepository repository = LoggedOutEuRepository.INSTANCE;
                // Everything needed after the eligibility call is stored before label 1 is set. If
                // fetchEligibility suspends, this method returns and is later re-entered with only
                // the continuation.
                fetchContinuation.inputArg = input;
                fetchContinuation.loginIdArg = loginId;
                fetchContinuation.credentialTypeArg = credentialType;
                fetchContinuation.obUserIdArg = obUserId;
                fetchContinuation.onErrorArg = onError;
                fetchContinuation.onDoneArg = onDone;
                fetchContinuation.onResultArg = onResult;
                fetchContinuation.sourceCuidArg = sourceCuid;
                fetchContinuation.sessionArg = session;
                fetchContinuation.flowVariantArg = flowVariant;
                fetchContinuation.label = 1;
                // The two null arguments are passed unchanged. The result is either the suspended
                // marker or an EligibilityResponse ready at once, and the latter falls straight
                // through to the query build.
                result = repository.fetchEligibility(null, session, null, fetchContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A null response gives a null eligible flag, which is still put into the query
            // parameters.
            EligibilityResponse eligibility = (EligibilityResponse) result;
            Boolean eligible = eligibility != null ? eligibility.eligible : null;
            CallInput params = GraphQlCallInput.FACTORY.create();
            // Each CallInput.put pairs a value with its parameter key. The key for the eligibility
            // flag comes from ConstantBuilder.getString(108), and the key for the input value from
            // OnboardingKeys.inputKey().
            CallInput.put(params, credentialTypeValue, "credential_type");
            CallInput.put(params, eligible, ConstantBuilder.getString(108));
            CallInput.put(params, inputValue, OnboardingKeys.inputKey());
            // The login id is wrapped in a ChapterPreviewInput built with 64 and set under
            // "token", rather than put as a plain string like the other values.
            params.set(new ChapterPreviewInput(tokenValue, 64).build(), "token");
            CallInput.put(params, obUserIdValue, "ob_user_id");
            CallInput.put(params, sourceCuidValue, "source_cuid");
            // The executor is fetched from the session through CachedFieldReader with service id
            // 163858.
            GraphQlExecutor executor = (GraphQlExecutor) CachedFieldReader.getService(session, 163858);
            GraphQlCallInput queryInput = new ChapterPreviewInput(249);
            GraphQlCallInput variablesInput = new ChapterPreviewInput(249);
            // The whole parameter set is nested under "input" inside queryInput. Its params map
            // becomes the query parameters, while variablesInput contributes its own map
            // unchanged.
            CachedFieldReader.putParams(params, queryInput, "input");
            RequestContext requestContext = ContextProvider.create();
            TreeMap queryParams = queryInput.getParamsMap();
            TreeMap variables = variablesInput.getParamsMap();
            RequestExtras extras = RequestExtras.INSTANCE;
            ArrayList extraItems = new ArrayList<>();
            // The request pairs the operation name IgThInitialOnboardingInfo with a document
            // string looked up by LookupHelper.getString(1014), an empty extra list and the shared
            // RequestExtras.
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildRequest(requestContext,
                    "IgThInitialOnboardingInfo", LookupHelper.getString(1014), extraItems, queryParams, variables,
                    extras);
            // Before the second suspension only the callbacks and flowVariant are kept in the
            // continuation; the nulled fields are not read after label 2.
            fetchContinuation.inputArg = null;
            fetchContinuation.loginIdArg = null;
            fetchContinuation.credentialTypeArg = null;
            fetchContinuation.obUserIdArg = null;
            fetchContinuation.onErrorArg = errorCallback;
            fetchContinuation.onDoneArg = doneCallback;
            fetchContinuation.onResultArg = resultCallback;
            fetchContinuation.sourceCuidArg = null;
            fetchContinuation.sessionArg = null;
            fetchContinuation.flowVariantArg = flowVariant;
            fetchContinuation.label = 2;
            // Returns either the suspended marker or a Result3 that is handled without re-entering
            // the method.
            result = IgGraphQLQueryExecutorExtensionsKt.execute(executor, request, fetchContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 queryResult = (Result3) result;
        if (queryResult instanceof SuccessResult2) {
            // A success result carries a ResponseWrapper whose data is the ResponseData; either
            // the data or its root may be null.
            ResponseData response = (ResponseData) ((ResponseWrapper) ((SuccessResult2) queryResult).value).data;
            GraphQLNode root;
            GraphQLNode accountStateNode;
            AccountState accountStateValue;
            if (response != null && (root = response.getRoot()) != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // This read-or-build pattern repeats for every single-node field below.
                // getCachedField gives null when nothing was cached and NullSentinel when an
                // absent node was cached. On a miss, the node is built from getTree, which may be
                // null, and the result (null included) is handed to putCachedField.
                Object cachedAccountState = rootData.getCachedField(1094285462, rootClass);
                AccountStateNode createdAccountState = null;
                if (cachedAccountState != null) {
                    if (cachedAccountState == NullSentinel.INSTANCE) {
                        cachedAccountState = null;
                    }
                } else {
                    GraphQLData data = rootData.getTree(1094285462);
                    if (data != null) {
                        createdAccountState = new AccountStateNode(data);
                    }
                    cachedAccountState = createdAccountState;
                    rootData.putCachedField(rootClass, createdAccountState, 1094285462);
                }
                accountStateNode = (GraphQLNode) cachedAccountState;
                if (accountStateNode != null) {
                    // A value the enum does not know maps to
                    // AccountState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than failing.
                    accountStateValue = (AccountState) accountStateNode.innerData
                            .getEnum(AccountState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1992627887);
                } else {
                    accountStateValue = null;
                }
            } else {
                accountStateNode = null;
                accountStateValue = null;
            }
            // Overwritten on every success reply, so a reply without the node clears an earlier
            // value to null.
            accountState = accountStateValue;
            onboardingMessage = accountStateNode != null ? accountStateNode.innerData.getString(-607339726) : null;
            int hasResults;
            String firstType;
            // With a null response nothing else is parsed: hasResults becomes 0, and the flow ends
            // in the failure update after the callbacks run.
            if (response != null) {
                GraphQLNode itemsRoot = response.getRoot();
                if (itemsRoot != null) {
                    // Collects one ResultEntry per item the branches below accept; skipped items
                    // add nothing.
                    AbstractCollection entries = new ArrayList<>();
                    GraphQLData itemsRootData = itemsRoot.innerData;
                    Class itemsRootClass = itemsRoot.getClass();
                    // List fields follow a pattern used throughout. A cached value is cast back to
                    // a list; otherwise each tree from getTreeList is wrapped in its node type and
                    // the list is stored through GraphListResolver.cacheTreeList, whose return
                    // value is used.
                    Object cachedItems = itemsRootData.getCachedField(1429285891, itemsRootClass);
                    Object itemList;
                    if (cachedItems != null) {
                        itemList = CoroutineUtils.castToList(cachedItems);
                    } else {
                        AbstractCollection itemTrees = itemsRootData.getTreeList(1429285891);
                        AbstractCollection itemNodes = CoroutineUtils.newListWithCapacity(itemTrees);
                        for (GraphQLData tree : (AbstractCollection<GraphQLData>) itemTrees) {
                            itemNodes.add(new ItemNode(tree));
                        }
                        itemList = GraphListResolver.cacheTreeList(itemsRootData, itemsRootClass, itemNodes,
                                1429285891);
                    }
                    Iterator itemIterator = IntentDispatcher.iteratorOf(itemList);
                    while (itemIterator.hasNext()) {
                        ItemNode item = (ItemNode) itemIterator.next();
                        List names = typeNames;
                        GraphListResolver itemData = item.innerData;
                        ItemType unsetType = ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        // Recorded before any branch test, so the type of an item that is later
                        // skipped still lands in typeNames. A null enum becomes the string "null"
                        // through String.valueOf.
                        names.add(String.valueOf(itemData.getEnum(unsetType, -1073801478)));
                        // The item type is compared as a string against LogNames.typeName values,
                        // not as an enum constant.
                        String itemType = String.valueOf(item.innerData.getEnum(unsetType, -1073801478));
                        Integer bodyType = IntConstants.FIFTH;
                        String entryType;
                        StepResult step;
                        // Routing by type name: FIFTH goes to this body branch, THIRD or FOURTH to
                        // the details branch, SECOND to the summary branch, and any other type is
                        // skipped with continue.
                        if (itemType.equals(LogNames.typeName(bodyType))) {
                            GraphQLNode content = item.getContent();
                            // An item without content, or without the node below, is skipped
                            // before any entry or static field is written.
                            if (content == null) {
                                continue;
                            }
                            GraphQLData contentData = content.innerData;
                            Class contentClass = content.getClass();
                            Object cachedStep = contentData.getCachedField(48851380, contentClass);
                            StepNode createdStep = null;
                            if (cachedStep != null) {
                                if (cachedStep == NullSentinel.INSTANCE) {
                                    cachedStep = null;
                                }
                            } else {
                                GraphQLData data = contentData.getTree(48851380);
                                if (data != null) {
                                    createdStep = new StepNode(data);
                                }
                                cachedStep = createdStep;
                                contentData.putCachedField(contentClass, createdStep, 48851380);
                            }
                            GraphQLNode stepNode = (GraphQLNode) cachedStep;
                            if (stepNode == null) {
                                continue;
                            }
                            // The step node's data is reinterpreted under a fixed type id and
                            // wrapped as OnboardingInfoNode; infoClass is reused as the cache key
                            // for every field read from this node.
                            GraphQLData infoTree = stepNode.innerData.reinterpret(648155687);
                            GraphQLNode info = new OnboardingInfoNode(infoTree);
                            GraphQLData infoData = info.innerData;
                            Class infoClass = info.getClass();
                            Object cachedFlows = infoData.getCachedField(928896038, infoClass);
                            Object flowList;
                            if (cachedFlows != null) {
                                flowList = CoroutineUtils.castToList(cachedFlows);
                            } else {
                                AbstractCollection flowTrees = infoData.getTreeList(928896038);
                                AbstractCollection flowNodes = CoroutineUtils.newListWithCapacity(flowTrees);
                                for (GraphQLData flowTree : (AbstractCollection<GraphQLData>) flowTrees) {
                                    flowNodes.add(new FlowNode(flowTree));
                                }
                                flowList = GraphListResolver.cacheTreeList(infoData, infoClass, flowNodes, 928896038);
                            }
                            // The list is checked with Preconditions.checkNotNull before it is
                            // iterated; the same check precedes every list loop below.
                            Preconditions.checkNotNull(flowList);
                            AbstractCollection flows = (AbstractCollection) flowList;
                            AbstractCollection sectionGroups = CoroutineUtils.newListWithCapacity(flows);
                            Iterator flowIterator = flows.iterator();
                            while (flowIterator.hasNext()) {
                                // Each flow item's data is reinterpreted as a screen, and the
                                // screen's credential-kind enum string becomes the SectionGroup
                                // kind.
                                GraphQLData screenTree = AdLookup.nextInnerData(flowIterator).reinterpret(-1740463899);
                                GraphQLNode screen = new ScreenNode(screenTree);
                                // Unknown values fall back to the enum's unset constant, read as a
                                // string by FlagHelper.getEnumString.
                                String groupKind = FlagHelper.getEnumString(screen.innerData,
                                        CredentialKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3226745);
                                GraphQLData screenData = screen.innerData;
                                Class screenClass = screen.getClass();
                                Object cachedFields = screenData.getCachedField(-2097161106, screenClass);
                                Object fieldList;
                                if (cachedFields != null) {
                                    fieldList = CoroutineUtils.castToList(cachedFields);
                                } else {
                                    AbstractCollection fieldTrees = screenData.getTreeList(-2097161106);
                                    AbstractCollection fieldNodes = CoroutineUtils.newListWithCapacity(fieldTrees);
                                    for (GraphQLData fieldTree : (AbstractCollection<GraphQLData>) fieldTrees) {
                                        fieldNodes.add(new FieldNode(fieldTree));
                                    }
                                    fieldList = GraphListResolver.cacheTreeList(screenData, screenClass, fieldNodes,
                                            -2097161106);
                                }
                                Preconditions.checkNotNull(fieldList);
                                AbstractCollection fields = (AbstractCollection) fieldList;
                                AbstractCollection sectionItems = CoroutineUtils.newListWithCapacity(fields);
                                Iterator fieldIterator = fields.iterator();
                                while (fieldIterator.hasNext()) {
                                    // Three levels nest here: screens hold fields, fields hold
                                    // options. Each level builds an immutable list that its parent
                                    // object takes.
                                    GraphQLData valueTree = AdLookup.nextInnerData(fieldIterator).reinterpret(513175636);
                                    GraphQLNode valueNode = new ValueNode(valueTree);
                                    String cardType = FlagHelper.getEnumString(valueNode.innerData,
                                            CardType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610);
                                    GraphQLData valueData = valueNode.innerData;
                                    Class valueClass = valueNode.getClass();
                                    Object cachedOptions = valueData.getCachedField(951530617, valueClass);
                                    Object optionList;
                                    if (cachedOptions != null) {
                                        optionList = CoroutineUtils.castToList(cachedOptions);
                                    } else {
                                        AbstractCollection optionTrees = valueData.getTreeList(951530617);
                                        AbstractCollection optionNodes = CoroutineUtils.newListWithCapacity(optionTrees);
                                        for (GraphQLData optionTree : (AbstractCollection<GraphQLData>) optionTrees) {
                                            optionNodes.add(new OptionNode(optionTree));
                                        }
                                        optionList = GraphListResolver.cacheTreeList(valueData, valueClass,
                                                optionNodes, 951530617);
                                    }
                                    Preconditions.checkNotNull(optionList);
                                    AbstractCollection options = (AbstractCollection) optionList;
                                    AbstractCollection optionItems = CoroutineUtils.newListWithCapacity(options);
                                    Iterator optionIterator = options.iterator();
                                    while (optionIterator.hasNext()) {
                                        GraphListResolver optionData = ResultUnwrapper
                                                .reinterpretData(AdLookup.nextInnerData(optionIterator), -452768758);
                                        String optionKey = optionData.getString(951530617);
                                        // Both bounds are read only when hasFieldValue reports
                                        // them present; otherwise they stay null rather than a
                                        // default int. An option with only an end value gives
                                        // OptionItem(null, end, key, text).
                                        Integer startValue = optionData.hasFieldValue(928961338)
                                                ? AdLookup.getInt(optionData, 928961338) : null;
                                        String optionText = optionData.getString(3321850);
                                        Integer endValue = optionData.hasFieldValue(109780401)
                                                ? AdLookup.getInt(optionData, 109780401) : null;
                                        optionItems.add(new OptionItem(startValue, endValue, optionKey, optionText));
                                    }
                                    // One SectionItem per field, pairing the card-type string with
                                    // that field's option list, which may be empty.
                                    ImmutableList2 optionItemList = ImmutableListFactory.copyOf(optionItems);
                                    sectionItems.add(new SectionItem(cardType, optionItemList));
                                }
                                ImmutableList2 sectionItemList = ImmutableListFactory.copyOf(sectionItems);
                                sectionGroups.add(new SectionGroup(groupKind, sectionItemList));
                            }
                            // sectionGroupList keeps the order of the flow list: one SectionGroup
                            // per screen.
                            ImmutableList2 sectionGroupList = ImmutableListFactory.copyOf(sectionGroups);
                            GraphQLData titleParent = info.innerData;
                            // The title node is read from the info node's data, cached under
                            // infoClass like the other fields of that node.
                            Object cachedTitle = titleParent.getCachedField(-309425751, infoClass);
                            TitleNode createdTitle = null;
                            if (cachedTitle != null) {
                                if (cachedTitle == NullSentinel.INSTANCE) {
                                    cachedTitle = null;
                                }
                            } else {
                                GraphQLData data = titleParent.getTree(-309425751);
                                if (data != null) {
                                    createdTitle = new TitleNode(data);
                                }
                                cachedTitle = createdTitle;
                                titleParent.putCachedField(infoClass, createdTitle, -309425751);
                            }
                            GraphQLNode titleNode = (GraphQLNode) cachedTitle;
                            PromoAction titleAction;
                            if (titleNode != null) {
                                // The title data is reinterpreted and read as a PromoAction with
                                // an action kind, two texts and a URL string. A missing title node
                                // leaves titleAction null.
                                GraphListResolver titleData = ResultUnwrapper.reinterpretData(titleNode.innerData,
                                        1567858658);
                                String actionKind = FlagHelper.getEnumString(titleData,
                                        AvatarSize.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1091441164);
                                String primaryText = titleData.getString(1615086568);
                                String secondaryText = titleData.getString(-265713450);
                                String actionUrl = titleData.getString(1782139044);
                                titleAction = new PromoAction(actionKind, primaryText, secondaryText, actionUrl);
                            } else {
                                titleAction = null;
                            }
                            GraphQLData buttonParent = info.innerData;
                            // The button is optional; without it promoInfo stays null, and the
                            // icon, image and body reads below are skipped entirely.
                            Object cachedButton = buttonParent.getCachedField(-1268861541, infoClass);
                            ButtonNode createdButton = null;
                            if (cachedButton != null) {
                                if (cachedButton == NullSentinel.INSTANCE) {
                                    cachedButton = null;
                                }
                            } else {
                                GraphQLData data = buttonParent.getTree(-1268861541);
                                if (data != null) {
                                    createdButton = new ButtonNode(data);
                                }
                                cachedButton = createdButton;
                                buttonParent.putCachedField(infoClass, createdButton, -1268861541);
                            }
                            GraphQLNode buttonNode = (GraphQLNode) cachedButton;
                            PromoInfo promoInfo;
                            if (buttonNode != null) {
                                // The link wraps the button data. Its description, caption, icon,
                                // image and body all feed one PromoInfo.
                                GraphQLData linkTree = buttonNode.innerData.reinterpret(-663441438);
                                GraphQLNode link = new LinkNode(linkTree);
                                String linkDescription = link.innerData.getString(-1759410662);
                                String linkCaption = link.innerData.getString(1687144399);
                                GraphQLData iconParent = link.innerData;
                                Class linkClass = link.getClass();
                                // Icon, image and body are each optional and each maps to null
                                // when absent, so a PromoInfo may carry any mix of null parts.
                                Object cachedIcon = iconParent.getCachedField(110250375, linkClass);
                                IconNode createdIcon = null;
                                if (cachedIcon != null) {
                                    if (cachedIcon == NullSentinel.INSTANCE) {
                                        cachedIcon = null;
                                    }
                                } else {
                                    GraphQLData data = iconParent.getTree(110250375);
                                    if (data != null) {
                                        createdIcon = new IconNode(data);
                                    }
                                    cachedIcon = createdIcon;
                                    iconParent.putCachedField(linkClass, createdIcon, 110250375);
                                }
                                GraphQLNode iconNode = (GraphQLNode) cachedIcon;
                                IconData icon;
                                if (iconNode != null) {
                                    String iconValue = ResultUnwrapper.reinterpretData(iconNode.innerData, 1147442799)
                                            .getString(-842613072);
                                    // IconData is built empty and its value assigned afterwards,
                                    // rather than passed to a constructor.
                                    icon = new IconData(0);
                                    icon.value = iconValue;
                                    // A write to a volatile field follows the field assignments.
                                    // Under the Java memory model, this orders those stores before
                                    // any later read of that volatile by another thread.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    icon = null;
                                }
                                GraphQLData imageParent = link.innerData;
                                Object cachedImage = imageParent.getCachedField(780198403, linkClass);
                                ImageNode createdImage = null;
                                if (cachedImage != null) {
                                    if (cachedImage == NullSentinel.INSTANCE) {
                                        cachedImage = null;
                                    }
                                } else {
                                    GraphQLData data = imageParent.getTree(780198403);
                                    if (data != null) {
                                        createdImage = new ImageNode(data);
                                    }
                                    cachedImage = createdImage;
                                    imageParent.putCachedField(linkClass, createdImage, 780198403);
                                }
                                GraphQLNode imageNode = (GraphQLNode) cachedImage;
                                ActionInfo primaryAction;
                                if (imageNode != null) {
                                    GraphQLData textTree = imageNode.innerData.reinterpret(-590873137);
                                    GraphQLNode textNode = new TextNode(textTree);
                                    // Title and subtitle are read through shared helpers, and the
                                    // label list is turned into an immutable list for ActionInfo.
                                    String textTitle = CardFieldReader.getTitle(textNode);
                                    String textSubtitle = CoroutineResults.getSubtitle(textNode);
                                    GraphQLData textData = textNode.innerData;
                                    Class textClass = textNode.getClass();
                                    Object cachedLabels = textData.getCachedField(100526016, textClass);
                                    Object labelList;
                                    if (cachedLabels != null) {
                                        labelList = CoroutineUtils.castToList(cachedLabels);
                                    } else {
                                        AbstractCollection labelTrees = textData.getTreeList(100526016);
                                        AbstractCollection labelNodes = CoroutineUtils.newListWithCapacity(labelTrees);
                                        for (GraphQLData labelTree : (AbstractCollection<GraphQLData>) labelTrees) {
                                            labelNodes.add(new LabelNode(labelTree));
                                        }
                                        labelList = GraphListResolver.cacheTreeList(textData, textClass, labelNodes,
                                                100526016);
                                    }
                                    Preconditions.checkNotNull(labelList);
                                    AbstractCollection labels = (AbstractCollection) labelList;
                                    ArrayList labelItems = CoroutineUtils.newListWithCapacity(labels);
                                    Iterator labelIterator = labels.iterator();
                                    while (labelIterator.hasNext()) {
                                        // IteratorHelpers.addNext is called once per hasNext, so
                                        // labelItems ends up with one element per label node.
                                        IteratorHelpers.addNext(labelItems, labelIterator);
                                    }
                                    ImmutableList2 labelItemList = ImmutableListFactory.copyOf(labelItems);
                                    primaryAction = new ActionInfo(textTitle, textSubtitle, labelItemList);
                                } else {
                                    primaryAction = null;
                                }
                                GraphQLData bodyParent = link.innerData;
                                // Uses the same list field id as the image text's labels, but on a
                                // different data object, so the two caches do not collide.
                                Object cachedBody = bodyParent.getCachedField(333768922, linkClass);
                                BodyNode createdBody = null;
                                if (cachedBody != null) {
                                    if (cachedBody == NullSentinel.INSTANCE) {
                                        cachedBody = null;
                                    }
                                } else {
                                    GraphQLData data = bodyParent.getTree(333768922);
                                    if (data != null) {
                                        createdBody = new BodyNode(data);
                                    }
                                    cachedBody = createdBody;
                                    bodyParent.putCachedField(linkClass, createdBody, 333768922);
                                }
                                GraphQLNode bodyNode = (GraphQLNode) cachedBody;
                                ActionInfo secondaryAction;
                                if (bodyNode != null) {
                                    GraphQLData bodyTextTree = bodyNode.innerData.reinterpret(-456145598);
                                    GraphQLNode bodyTextNode = new BodyTextNode(bodyTextTree);
                                    String bodyTitle = CardFieldReader.getTitle(bodyTextNode);
                                    String bodySubtitle = CoroutineResults.getSubtitle(bodyTextNode);
                                    GraphQLData bodyTextData = bodyTextNode.innerData;
                                    Class bodyTextClass = bodyTextNode.getClass();
                                    Object cachedBodyItems = bodyTextData.getCachedField(100526016, bodyTextClass);
                                    Object bodyItemList;
                                    if (cachedBodyItems != null) {
                                        bodyItemList = CoroutineUtils.castToList(cachedBodyItems);
                                    } else {
                                        AbstractCollection bodyItemTrees = bodyTextData.getTreeList(100526016);
                                        AbstractCollection bodyItemNodes = CoroutineUtils
                                                .newListWithCapacity(bodyItemTrees);
                                        for (GraphQLData bodyItemTree : (AbstractCollection<GraphQLData>) bodyItemTrees) {
                                            bodyItemNodes.add(new BodyItemNode(bodyItemTree));
                                        }
                                        bodyItemList = GraphListResolver.cacheTreeList(bodyTextData, bodyTextClass,
                                                bodyItemNodes, 100526016);
                                    }
                                    Preconditions.checkNotNull(bodyItemList);
                                    AbstractCollection bodyItems = (AbstractCollection) bodyItemList;
                                    ArrayList bodyLabels = CoroutineUtils.newListWithCapacity(bodyItems);
                                    Iterator bodyItemIterator = bodyItems.iterator();
                                    while (bodyItemIterator.hasNext()) {
                                        IteratorHelpers.addNext(bodyLabels, bodyItemIterator);
                                    }
                                    ImmutableList2 bodyLabelList = ImmutableListFactory.copyOf(bodyLabels);
                                    secondaryAction = new ActionInfo(bodyTitle, bodySubtitle, bodyLabelList);
                                } else {
                                    secondaryAction = null;
                                }
                                promoInfo = new PromoInfo(primaryAction, secondaryAction, icon, linkDescription,
                                        linkCaption);
                            } else {
                                promoInfo = null;
                            }
                            // Promo items are handled in two passes: the first reinterprets each
                            // promo's data as a PromoItemNode, the second maps each node to a
                            // PromoAction.
                            GraphQLData promoParent = info.innerData;
                            Object cachedPromos = promoParent.getCachedField(883426128, infoClass);
                            Object promoList;
                            if (cachedPromos != null) {
                                promoList = CoroutineUtils.castToList(cachedPromos);
                            } else {
                                AbstractCollection promoTrees = promoParent.getTreeList(883426128);
                                AbstractCollection promoNodes = CoroutineUtils.newListWithCapacity(promoTrees);
                                for (GraphQLData promoTree : (AbstractCollection<GraphQLData>) promoTrees) {
                                    promoNodes.add(new PromoNode(promoTree));
                                }
                                promoList = GraphListResolver.cacheTreeList(promoParent, infoClass, promoNodes,
                                        883426128);
                            }
                            Preconditions.checkNotNull(promoList);
                            AbstractCollection promos = (AbstractCollection) promoList;
                            ArrayList promoItems = CoroutineUtils.newListWithCapacity(promos);
                            Iterator promoIterator = promos.iterator();
                            while (promoIterator.hasNext()) {
                                GraphQLData promoItemTree = AdLookup.nextInnerData(promoIterator).reinterpret(1567858658);
                                promoItems.add(new PromoItemNode(promoItemTree));
                            }
                            AbstractCollection promoActions = CoroutineUtils.newListWithCapacity(promoItems);
                            for (GraphQLNode promoItem : (ArrayList<GraphQLNode>) promoItems) {
                                String actionKind = FlagHelper.getEnumString(promoItem.innerData,
                                        AvatarSize.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1091441164);
                                // The promo texts go through CardFieldReader helpers, whereas the
                                // title action above reads the same parts through getString; both
                                // produce a PromoAction.
                                String primaryText = CardFieldReader.getPrimaryText(promoItem);
                                String secondaryText = CardFieldReader.getSecondaryText(promoItem);
                                String actionUrl = promoItem.innerData.getString(1782139044);
                                promoActions.add(new PromoAction(actionKind, primaryText, secondaryText, actionUrl));
                            }
                            ImmutableList2 promoActionList = ImmutableListFactory.copyOf(promoActions);
                            String bodyTitle = CardFieldReader.getTitle(info);
                            String bodyText = info.innerData.getString(1016128036);
                            // Both flags pass through GraphQLBooleanReader and are Boolean
                            // objects, so they may be null when the reply omits them.
                            Boolean firstFlag = GraphQLBooleanReader.readBoolean(info.innerData, -517026231);
                            Boolean secondFlag = GraphQLBooleanReader.readBoolean(info.innerData, -991669299);
                            String firstExtra = info.innerData.getString(1334889663);
                            String secondExtra = info.innerData.getString(1446178725);
                            // The body gathers every part parsed above. Null parts stay null, and
                            // the two lists may be empty but are non-null.
                            OnboardingBody body = new OnboardingBody(promoInfo, titleAction, firstFlag, secondFlag,
                                    bodyTitle, bodyText, firstExtra, secondExtra, sectionGroupList, promoActionList);
                            String bodyTypeName = LogNames.typeName(bodyType);
                            // The wrapper is built empty and given its body afterwards, followed
                            // by the same volatile write used elsewhere.
                            OnboardingWrapper wrapper = new OnboardingWrapper(0);
                            wrapper.body = body;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ImmutableList2 bodyItems = ImmutableListFactory
                                    .copyOf(Collections.singletonList(new OnboardingItem(wrapper, bodyTypeName)));
                            Integer successStatus = IntConstants.SECOND;
                            // Each body item replaces onboardingResult with a fresh single-item
                            // list at status SECOND.
                            onboardingResult = new OnboardingResult(successStatus, bodyItems);
                            // The entry type is read again from the item rather than reusing
                            // itemType; both come from the same enum field.
                            entryType = String.valueOf(item.innerData.getEnum(unsetType, -1073801478));
                            OnboardingResult currentResult = onboardingResult;
                            // StepResult slots are ordered summary, details, result; a body item
                            // fills only the third.
                            step = new StepResult(null, null, currentResult);
                        } else if (!itemType.equals(LogNames.typeName(IntConstants.THIRD))
                                && !itemType.equals(LogNames.typeName(IntConstants.FOURTH))) {
                            if (!itemType.equals(LogNames.typeName(IntConstants.SECOND))) {
                                // Any type other than FIFTH, SECOND, THIRD or FOURTH is dropped
                                // here, after it was already added to typeNames.
                                continue;
                            }
                            GraphQLNode content = item.getContent();
                            if (content == null) {
                                continue;
                            }
                            GraphQLData contentData = content.innerData;
                            Class contentClass = content.getClass();
                            // The summary branch goes content, then header node, then a screen
                            // body reinterpreted from it; a missing header skips the item.
                            Object cachedHeader = contentData.getCachedField(-468980047, contentClass);
                            ScreenHeaderNode createdHeader = null;
                            if (cachedHeader != null) {
                                if (cachedHeader == NullSentinel.INSTANCE) {
                                    cachedHeader = null;
                                }
                            } else {
                                GraphQLData data = contentData.getTree(-468980047);
                                if (data != null) {
                                    createdHeader = new ScreenHeaderNode(data);
                                }
                                cachedHeader = createdHeader;
                                contentData.putCachedField(contentClass, createdHeader, -468980047);
                            }
                            GraphQLNode headerNode = (GraphQLNode) cachedHeader;
                            if (headerNode == null) {
                                continue;
                            }
                            GraphQLData screenBodyTree = headerNode.innerData.reinterpret(-789061110);
                            GraphQLNode screenBody = new ScreenBodyNode(screenBodyTree);
                            GraphQLData screenBodyData = screenBody.innerData;
                            Class screenBodyClass = screenBody.getClass();
                            Object cachedScreenItems = screenBodyData.getCachedField(3029410, screenBodyClass);
                            Object screenItemList;
                            if (cachedScreenItems != null) {
                                screenItemList = CoroutineUtils.castToList(cachedScreenItems);
                            } else {
                                AbstractCollection screenItemTrees = screenBodyData.getTreeList(3029410);
                                AbstractCollection screenItemNodes = CoroutineUtils.newListWithCapacity(screenItemTrees);
                                for (GraphQLData screenItemTree : (AbstractCollection<GraphQLData>) screenItemTrees) {
                                    screenItemNodes.add(new ScreenItemNode(screenItemTree));
                                }
                                screenItemList = GraphListResolver.cacheTreeList(screenBodyData, screenBodyClass,
                                        screenItemNodes, 3029410);
                            }
                            Preconditions.checkNotNull(screenItemList);
                            AbstractCollection screenItems = (AbstractCollection) screenItemList;
                            // Each screen item becomes one ChoiceSection, in reply order.
                            AbstractCollection choiceSections = CoroutineUtils.newListWithCapacity(screenItems);
                            Iterator screenItemIterator = screenItems.iterator();
                            while (screenItemIterator.hasNext()) {
                                GraphQLData choiceTree = AdLookup.nextInnerData(screenItemIterator).reinterpret(570636170);
                                GraphQLNode choice = new ChoiceNode(choiceTree);
                                String choiceTitle = CardFieldReader.getTitle(choice);
                                String choiceSubtitle = CoroutineResults.getSubtitle(choice);
                                Enum fieldKind = choice.innerData.getEnum(FieldKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                        -1321794784);
                                // Enum values are kept as their toString text. A null enum gives a
                                // null string here, unlike the "null" text that String.valueOf
                                // gives for the item type.
                                String fieldKindName = fieldKind != null ? fieldKind.toString() : null;
                                // enabled stays null when the field is absent, which the
                                // eligibility choice below treats the same as false.
                                Boolean choiceEnabled = choice.innerData.hasFieldValue(-1299565804)
                                        ? GraphQLBooleanReader.readBoolean(choice.innerData, -1299565804) : null;
                                Enum messageType = choice.innerData
                                        .getEnum(MessageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1487906475);
                                String messageTypeName = messageType != null ? messageType.toString() : null;
                                GraphQLData choiceData = choice.innerData;
                                Class choiceClass = choice.getClass();
                                Object cachedChoiceOptions = choiceData.getCachedField(1982569312, choiceClass);
                                Object choiceOptionList;
                                if (cachedChoiceOptions != null) {
                                    choiceOptionList = CoroutineUtils.castToList(cachedChoiceOptions);
                                } else {
                                    AbstractCollection choiceOptionTrees = choiceData.getTreeList(1982569312);
                                    AbstractCollection choiceOptionNodes = CoroutineUtils
                                            .newListWithCapacity(choiceOptionTrees);
                                    for (GraphQLData choiceOptionTree : (AbstractCollection<GraphQLData>) choiceOptionTrees) {
                                        choiceOptionNodes.add(new ChoiceOptionNode(choiceOptionTree));
                                    }
                                    choiceOptionList = GraphListResolver.cacheTreeList(choiceData, choiceClass,
                                            choiceOptionNodes, 1982569312);
                                }
                                Preconditions.checkNotNull(choiceOptionList);
                                AbstractCollection choiceOptions = (AbstractCollection) choiceOptionList;
                                AbstractCollection choiceEntries = CoroutineUtils.newListWithCapacity(choiceOptions);
                                Iterator choiceOptionIterator = choiceOptions.iterator();
                                while (choiceOptionIterator.hasNext()) {
                                    GraphListResolver optionData = ResultUnwrapper
                                            .reinterpretData(AdLookup.nextInnerData(choiceOptionIterator), -605551756);
                                    String optionLabel = optionData.getString(110371416);
                                    String optionValue = optionData.getString(-2060497896);
                                    // Read as a primitive boolean with no presence check, unlike
                                    // the section-level enabled flag.
                                    boolean optionSelected = optionData.getBoolean(1439333156);
                                    ChoiceEntry choiceEntry = new ChoiceEntry(0);
                                    choiceEntry.label = optionLabel;
                                    choiceEntry.value = optionValue;
                                    choiceEntry.selected = optionSelected;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    choiceEntries.add(choiceEntry);
                                }
                                ImmutableList2 choiceEntryList = ImmutableListFactory.copyOf(choiceEntries);
                                // The option list is checked before it is stored in the section;
                                // the summary's sections are checked the same way before the
                                // summary is built.
                                Preconditions.checkOptionsNotNull(choiceEntryList);
                                ChoiceSection section = new ChoiceSection(0);
                                section.title = choiceTitle;
                                section.subtitle = choiceSubtitle;
                                section.fieldKind = fieldKindName;
                                section.enabled = choiceEnabled;
                                section.messageType = messageTypeName;
                                section.options = choiceEntryList;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                choiceSections.add(section);
                            }
                            // Sections go through toItemList rather than copyOf, giving an
                            // ItemList that the summary stores and that is iterated below.
                            ItemList sections = ImmutableListFactory.toItemList(choiceSections);
                            String summaryTitle = CardFieldReader.getTitle(screenBody);
                            String summarySubtitle = CoroutineResults.getSubtitle(screenBody);
                            String summaryDescription = screenBody.innerData.getString(-1759410662);
                            // When the reply omits the flag, summary.enabled is false rather than
                            // null.
                            boolean hasEnabledFlag = screenBody.innerData.hasFieldValue(242215388);
                            // Stays false unless the first section with options has a non-null
                            // enabled flag.
                            boolean defaultEnabled = false;
                            boolean summaryEnabled = hasEnabledFlag ? screenBody.innerData.getBoolean(242215388) : false;
                            Preconditions.checkSectionsNotNull(sections);
                            // OnboardingSummary is built empty and filled field by field, then
                            // followed by the volatile write before it is published to the static
                            // field.
                            OnboardingSummary summary = new OnboardingSummary(0);
                            summary.title = summaryTitle;
                            summary.subtitle = summarySubtitle;
                            summary.description = summaryDescription;
                            summary.enabled = summaryEnabled;
                            summary.sections = sections;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            onboardingSummary = summary;
                            // The first section that has options decides the initial eligibility
                            Iterator sectionIterator = sections.iterator();
                            Object found;
                            // The loop skips sections whose options list is empty. For sections
                            // [A: no options, enabled true; B: two options, enabled null], it
                            // stops at B, so the eligibility is false; A is never used.
                            do {
                                if (!sectionIterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = sectionIterator.next();
                            } while (((ChoiceSection) found).options.isEmpty());
                            ChoiceSection firstSection = (ChoiceSection) found;
                            // With no section holding options, found is null and the eligibility
                            // stays false.
                            if (firstSection != null) {
                                Boolean sectionEnabled = firstSection.enabled;
                                if (sectionEnabled != null) {
                                    defaultEnabled = sectionEnabled;
                                }
                            }
                            // Written for every summary item, so with several summary items the
                            // last one decides what dialogFlow gets.
                            eligibilityState = new EligibilityState(defaultEnabled);
                            entryType = String.valueOf(item.innerData.getEnum(unsetType, -1073801478));
                            OnboardingSummary currentSummary = onboardingSummary;
                            // A summary item fills only the first StepResult slot.
                            step = new StepResult(currentSummary, null, null);
                        } else {
                            // Details branch for types THIRD and FOURTH: content, then progress
                            // node, then data reinterpreted as ProgressDataNode.
                            GraphQLNode content = item.getContent();
                            if (content == null) {
                                continue;
                            }
                            GraphQLData contentData = content.innerData;
                            Class contentClass = content.getClass();
                            Object cachedProgress = contentData.getCachedField(-331535641, contentClass);
                            ProgressNode createdProgress = null;
                            if (cachedProgress != null) {
                                if (cachedProgress == NullSentinel.INSTANCE) {
                                    cachedProgress = null;
                                }
                            } else {
                                GraphQLData data = contentData.getTree(-331535641);
                                if (data != null) {
                                    createdProgress = new ProgressNode(data);
                                }
                                cachedProgress = createdProgress;
                                contentData.putCachedField(contentClass, createdProgress, -331535641);
                            }
                            GraphQLNode progressNode = (GraphQLNode) cachedProgress;
                            if (progressNode == null) {
                                continue;
                            }
                            GraphQLData progressTree = progressNode.innerData.reinterpret(262839572);
                            GraphQLNode progress = new ProgressDataNode(progressTree);
                            GraphQLData progressData = progress.innerData;
                            Class progressClass = progress.getClass();
                            Object cachedProgressItems = progressData.getCachedField(3029410, progressClass);
                            Object progressItemList;
                            if (cachedProgressItems != null) {
                                progressItemList = CoroutineUtils.castToList(cachedProgressItems);
                            } else {
                                AbstractCollection progressItemTrees = progressData.getTreeList(3029410);
                                AbstractCollection progressItemNodes = CoroutineUtils
                                        .newListWithCapacity(progressItemTrees);
                                for (GraphQLData progressItemTree : (AbstractCollection<GraphQLData>) progressItemTrees) {
                                    progressItemNodes.add(new ProgressItemNode(progressItemTree));
                                }
                                progressItemList = GraphListResolver.cacheTreeList(progressData, progressClass,
                                        progressItemNodes, 3029410);
                            }
                            Preconditions.checkNotNull(progressItemList);
                            AbstractCollection progressItems = (AbstractCollection) progressItemList;
                            AbstractCollection progressEntries = CoroutineUtils.newListWithCapacity(progressItems);
                            Iterator progressIterator = progressItems.iterator();
                            while (progressIterator.hasNext()) {
                                GraphListResolver entryData = ResultUnwrapper
                                        .reinterpretData(AdLookup.nextInnerData(progressIterator), 7359422);
                                // Locale.ROOT keeps the lowercasing independent of the device
                                // locale. A null enum gives "null" through String.valueOf before
                                // it is lowercased.
                                String entryKind = String
                                        .valueOf(entryData.getEnum(ValueCase.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3226745))
                                        .toLowerCase(Locale.ROOT);
                                String entryText = entryData.getString(-1221270899);
                                // Both entry strings default to empty, so a ProgressEntry never
                                // holds a null text or value.
                                String entryValue = "";
                                if (entryText == null) {
                                    entryText = "";
                                }
                                String rawValue = entryData.getString(-842613072);
                                if (rawValue != null) {
                                    entryValue = rawValue;
                                }
                                progressEntries.add(new ProgressEntry(entryKind, entryText, entryValue));
                            }
                            // Entries become an ItemList, which is checked before it is stored in
                            // the details.
                            ItemList progressEntryList = ImmutableListFactory.toItemList(progressEntries);
                            String detailsTitle = CardFieldReader.getTitle(progress);
                            String detailsDescription = progress.innerData.getString(-1759410662);
                            String detailsHint = progress.innerData.getString(-42298471);
                            String detailsCaption = progress.innerData.getString(1687144399);
                            Preconditions.requireNonNull(progressEntryList, 2);
                            OnboardingDetails details = new OnboardingDetails(0);
                            details.title = detailsTitle;
                            details.description = detailsDescription;
                            details.entries = progressEntryList;
                            details.hint = detailsHint;
                            details.caption = detailsCaption;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Each details item replaces onboardingDetails; the entry keeps a
                            // reference to the object just built.
                            onboardingDetails = details;
                            entryType = String.valueOf(item.innerData.getEnum(unsetType, -1073801478));
                            OnboardingDetails currentDetails = onboardingDetails;
                            // A details item fills only the middle StepResult slot.
                            step = new StepResult(null, currentDetails, null);
                        }
                        // Every accepted item yields one entry of its type name and its step,
                        // published after the same volatile write.
                        ResultEntry entry = new ResultEntry(0);
                        entry.type = entryType;
                        entry.step = step;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        entries.add(entry);
                    }
                    // Reached even when no item was accepted. An empty entries list still sets
                    // status SECOND and hasResults 1, so stateFlow later receives SECOND with an
                    // empty list.
                    results = ImmutableListFactory.copyOf(entries);
                    resultStatus = IntConstants.SECOND;
                    hasResults = 1;
                    Preconditions.checkEntriesNotNull(results);
                } else {
                    hasResults = 0;
                }
                // firstType is what onResult receives: the first entry's type, or an empty string
                // when there are no entries, no root or a null type.
                if (hasResults != 0 && results != null) {
                    ResultEntry firstEntry = (ResultEntry) CollectionUtils3.firstOrNull(results);
                    if (firstEntry != null) {
                        firstType = firstEntry.type;
                        if (firstType == null) {
                            firstType = "";
                        }
                    } else {
                        firstType = "";
                    }
                } else {
                    firstType = "";
                }
            } else {
                hasResults = 0;
                firstType = "";
            }
            // Both callbacks run before stateFlow is updated. While they run, stateFlow still
            // holds the loading status set earlier, unless another writer changed it.
            resultCallback.invoke(firstType);
            doneCallback.invoke();
            // Without a root to walk, the success path falls through to the failure update below,
            // so stateFlow ends at THIRD even though onResult and onDone already ran.
            if (hasResults != 0) {
                MutableStateFlow flow = stateFlow;
                Object value;
                // The update does not depend on the current value; the loop still retries until
                // compareAndSet wins.
                do {
                    value = flow.getValue();
                    Preconditions.checkEntriesNotNull(results);
                    Preconditions.requireNonNull(resultStatus, 1);
                } while (!flow.compareAndSet(value, new OnboardingState(resultStatus, results)));
                // Pushed only when non-null. After resetState, or when no summary item set it,
                // dialogFlow keeps its previous value.
                EligibilityState currentEligibility = eligibilityState;
                if (currentEligibility != null) {
                    dialogFlow.setValue(currentEligibility);
                }
                return Unit.INSTANCE;
            }
        } else {
            // Only SuccessResult2 and ErrorResult are handled; any other Result3 throws and leaves
            // stateFlow at the loading status.
            if (!(queryResult instanceof ErrorResult)) {
                throw new UnexpectedResultException(0);
            }
            // On an error only onError runs: onResult and onDone are not invoked.
            errorCallback.invoke();
        }
        // No usable response: switch to the failure status while keeping the current items
        MutableStateFlow flow = stateFlow;
        Object current;
        Integer failureStatus;
        ImmutableList2 currentItems;
        // Keeps the items already in stateFlow and changes only the status to THIRD, with the same
        // retry loop as the loading update.
        do {
            current = flow.getValue();
            OnboardingState onboardingState = (OnboardingState) current;
            failureStatus = IntConstants.THIRD;
            currentItems = onboardingState.items;
        } while (!flow.compareAndSet(current, new OnboardingState(failureStatus, currentItems)));
        // Reached both after an ErrorResult and after a success reply that had no usable root.
        return Unit.INSTANCE;
    }

    /**
     * Takes an int it ignores; INSTANCE is built through it.
     */
    public LoggedOutIgThOnboardingRepository(int i) {}
}
