/*
 * Loads Lead Ads forms over GraphQL and keeps them in the process-wide FormCache. It also records
 * form-to-thread links in preferences, requests multi-submit ads, runs a form recon mutation and
 * submits filled-in forms. The suspending methods are hand-built state machines over continuation
 * objects: label 0 starts the work, and a non-zero label resumes after the suspended call with
 * that call's result. loadLeadForm serves a cached form or delegates to fetchDeepLinkForm, which
 * caches what it fetches. submitLeadForm later reads that cache under leadGenDataId to validate
 * the phone answer before it builds one of two submit mutation flows.
 */
package com.dalnera.leadads.repository;

import X.AnalyticsEvent;
import X.AnalyticsFactory;
import X.AnalyticsStruct;
import X.ApiRequestBuilder;
import X.ApiRequestFactory;
import X.ArgChecks;
import X.CachedForm;
import X.CollectionHelpers;
import X.ConfigOptions;
import X.Continuation;
import X.Converters;
import X.CoroutineHelpers;
import X.CoroutineSingletons;
import X.DeepLinkParser;
import X.DeepLinkResponse;
import X.EmptyList;
import X.EntryHelpers;
import X.EntryPointConverter;
import X.EntryPointTracker;
import X.ErrorDetails;
import X.ErrorFactory;
import X.ErrorItem;
import X.ErrorSource;
import X.ErrorWrapper;
import X.ExperimentHolder;
import X.FailureResult;
import X.FieldValidator;
import X.Flow2;
import X.FlowBuilders;
import X.FlowCollect;
import X.FlowTransform;
import X.FlowWrapper;
import X.FormCache;
import X.FormReconRequest;
import X.FormState;
import X.FormStateRegistry;
import X.GraphQLCall;
import X.GraphQLCallBuilder;
import X.GraphQLHelpers;
import X.GraphQLModel;
import X.GraphQLNode;
import X.GraphQLRequestSpec;
import X.InputType;
import X.IteratorHelpers;
import X.LeadFormDataReader;
import X.LeadFormFailure;
import X.LeadFormModel;
import X.LeadFormOutcome;
import X.LeadFormPrefs;
import X.LeadFormResult;
import X.LeadGenInfoSource;
import X.LeadGenMutationInput;
import X.LeadGenNestedInput;
import X.LeadSubmitRequest;
import X.ListHelpers;
import X.ListJoiner;
import X.LogLevel;
import X.MappedFlow;
import X.MarkerLogger;
import X.MarkerLoggerFactory;
import X.MobileConfig;
import X.MobileConfigHelpers;
import X.MobileConfigProvider;
import X.MultiSubmitParser;
import X.OptionStore;
import X.OptionType;
import X.PandoRequestFactory;
import X.ParamsMap;
import X.Preconditions;
import X.PrefsEditor;
import X.RecaptureConfig;
import X.RecaptureConfigHolder;
import X.RecaptureDisclaimerStruct;
import X.RecaptureFieldStruct;
import X.RecaptureLogger;
import X.ReconParser;
import X.ReconSuccess;
import X.RepositoryContinuation;
import X.RequestExecutor;
import X.RequestMethod;
import X.RequestMethods;
import X.ResourceStrings;
import X.ResponseFlow;
import X.ResponseHolder;
import X.ResponseMapper;
import X.Result;
import X.ResultMapper;
import X.ResultUnwrapper;
import X.RunContinuation;
import X.SafeFlow;
import X.SchemaConfig;
import X.SchemaRegistry;
import X.SessionHelper;
import X.StringBuilderHelper;
import X.StringConstants;
import X.StringHelpers;
import X.StringTable;
import X.StringTable2;
import X.SubmitResultHandler;
import X.Success;
import X.UserInfoCreateParser;
import X.UserInfoCreateResponse;
import X.UserInfoParser;
import X.UserSessionStore;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadAdsDisclaimerResponse;
import com.dalnera.leadads.model.LeadAdsInputFieldResponse;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Loads, caches and submits Lead Ads forms.
 */
public final class LeadFormRepository {
    /**
     * Session passed to every request builder, preference lookup and mobile-config read in this
     * class; the constructor rejects null.
     */
    public final UserSession userSession;
    /**
     * May be null; loadLeadForm then fetches without starting or ending a performance marker.
     */
    public final EntryPointTracker entryPointTracker;
    /**
     * Built once in the constructor and shared by every recapture log call made from
     * submitLeadForm.
     */
    public final RecaptureLogger recaptureLogger;

    public LeadFormRepository(UserSession userSession, RecaptureConfig recaptureConfig,
            EntryPointTracker entryPointTracker) {
        Preconditions.checkNotNull(userSession);
        this.userSession = userSession;
        this.entryPointTracker = entryPointTracker;
        RecaptureConfigHolder configHolder;
        // A null recaptureConfig leaves the logger with no config holder at all, instead of a
        // holder wrapping null.
        if (recaptureConfig != null) {
            configHolder = new RecaptureConfigHolder();
            configHolder.config = recaptureConfig;
        } else {
            configHolder = null;
        }
        RecaptureLogger logger = new RecaptureLogger();
        logger.configHolder = configHolder;
        recaptureLogger = logger;
    }

    /**
     * Fetches the form through the LeadGenDeepLinkQuery and caches it on success.
     * Suspending: returns the suspension marker while the request is running.
     */
    public static final Object fetchDeepLinkForm(LeadFormRepository repository, String formId,
            String adTrackingCodes, String adId, Continuation continuation) {
        // A passed continuation is reused only when it is this method's own kind (typeId 50) and
        // its label has the sign bit set, which marks a resume; anything else is wrapped in a
        // fresh state that keeps the caller's continuation.
        RepositoryContinuation state;
        int pendingLabel;
        if (continuation instanceof RepositoryContinuation
                && (state = (RepositoryContinuation) continuation).typeId == 50
                && ((pendingLabel = state.label) & 0x80000000) != 0) {
            // Clears the resume flag by overflow, for example 0x80000001 minus Integer.MIN_VALUE
            // gives label 1.
            state.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            state = RepositoryContinuation.create(repository, continuation, 50);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Label 1 means the GraphQL call suspended earlier and result now holds its Result; any
        // other non-zero label cannot occur and throws.
        if (label != 0) {
            if (label != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // formId is the only required argument and is checked as parameter index 0.
            Preconditions.checkParameter(formId, 0);
            ParamsMap params = CollectionHelpers.newParamsMap();
            params.putString("formID", formId);
            // adID is sent only together with adTrackingCodes; an adId passed without tracking
            // codes is dropped.
            if (adTrackingCodes != null) {
                params.putString("adTrackingCodes", adTrackingCodes);
                if (adId != null) {
                    params.putString("adID", adId);
                }
            }
            Class<DeepLinkResponse> responseClass = DeepLinkResponse.class;
            DeepLinkParser parser = DeepLinkParser.INSTANCE;
            String clientDocId = StringTable2.getString(27);
            GraphQLRequestSpec spec = new GraphQLRequestSpec(params, responseClass, "LeadGenDeepLinkQuery",
                    clientDocId, parser, false);
            UserSession session = repository.userSession;
            GraphQLCallBuilder builder = new GraphQLCallBuilder(session);
            builder.setSpec(spec);
            builder.setMode(LogLevel.FETCH_MODE);
            GraphQLCall call = builder.build(LogLevel.ZERO);
            // The label is stored before executing so that a later resume enters the label-1
            // branch with the network Result.
            state.label = 1;
            result = call.execute(236, state);
            // Hands the suspension marker up to the caller; execution continues from the top when
            // the state is resumed.
            if (result == suspended) {
                return suspended;
            }
        }
        // Both the immediate and the resumed path arrive here with a Result that is either Success
        // or FailureResult.
        Result response = (Result) result;
        Object outcome;
        if (response instanceof Success) {
            DeepLinkResponse deepLinkResponse = (DeepLinkResponse) GraphQLHelpers.getData(response);
            GraphQLModel model;
            GraphQLData data;
            // A successful response without the deep-link data node becomes a LeadFormFailure
            // rather than an exception.
            if (deepLinkResponse == null || (model = deepLinkResponse.getData()) == null
                    || (data = model.innerData.ERg(73933821, "LeadGenDeepLinkData")) == null) {
                LeadFormFailure failure = new LeadFormFailure();
                failure.message = "Lead ads response missing node payload";
                return failure;
            }
            LeadFormDataReader reader = new LeadFormDataReader(data);
            LeadFormModel formModel = new LeadFormModel(reader);
            CachedForm cachedForm = new CachedForm();
            cachedForm.model = formModel;
            // The form is cached under the formId read from the parsed model, not under the formId
            // argument; a model without a formId throws before anything is cached.
            Map forms = FormCache.INSTANCE.forms;
            String cachedFormId = formModel.formId;
            if (cachedFormId == null) {
                Preconditions.throwUninitialized("formId");
                throw ErrorFactory.createAndThrow();
            }
            forms.put(cachedFormId, cachedForm);
            LeadFormResult formResult = new LeadFormResult();
            outcome = formResult;
            formResult.form = cachedForm;
            // fromCache false tells callers this form came from the network, unlike the cache hit
            // in loadLeadForm.
            formResult.fromCache = false;
        } else {
            // Result has only these two shapes; any other subtype throws a no-branch-matched
            // exception.
            if (!(response instanceof FailureResult)) {
                throw CollectionHelpers.newNoWhenBranchMatchedException();
            }
            Object error = ((FailureResult) response).error;
            ResponseHolder holder;
            DeepLinkResponse errorResponse;
            GraphQLModel errorModel;
            GraphQLNode node;
            String message;
            // The message comes from the first source that exists: a string field on the error
            // response's deep-link node; otherwise the joined messages of the throwable's error
            // items; otherwise the throwable's string form.
            if (!(error instanceof ErrorSource) || (holder = (ResponseHolder) ((ErrorWrapper) error).getResponse()) == null
                    || (errorResponse = (DeepLinkResponse) holder.data) == null
                    || (errorModel = errorResponse.getData()) == null
                    || (node = errorModel.innerData.ERg(73933821, "LeadGenDeepLinkData")) == null
                    || (message = node.C4O(1752144544)) == null) {
                Throwable throwable = ((ErrorWrapper) error).getThrowable();
                ErrorDetails details;
                AbstractCollection errors;
                List messages;
                if (throwable instanceof ErrorDetails && (details = (ErrorDetails) throwable) != null
                        && (errors = details.errors) != null) {
                    ArrayList collected = CollectionHelpers.newArrayList();
                    messages = collected;
                    // Items whose message is null are skipped, so messages "a", null, "b" become
                    // the list ["a", "b"].
                    for (ErrorItem item : (AbstractCollection<ErrorItem>) errors) {
                        String itemMessage = item.getMessage();
                        if (itemMessage != null) {
                            collected.add(itemMessage);
                        }
                    }
                } else {
                    messages = EmptyList.INSTANCE;
                }
                // For example ["a", "b"] joins to "a; b"; an empty list, also used when the
                // throwable carries no error items, falls back to String.valueOf, which gives
                // "null" for a null throwable.
                if (!messages.isEmpty()) {
                    message = ListJoiner.join("; ", messages);
                } else {
                    message = String.valueOf(throwable);
                }
            }
            LeadFormFailure failure = new LeadFormFailure();
            outcome = failure;
            failure.message = message;
        }
        return outcome;
    }

    /**
     * Records the form state and remembers which thread the form belongs to.
     */
    public static final void saveThreadForForm(LeadFormRepository repository, String threadId, String value,
            String formId, boolean flag) {
        // The form state is always registered under formId, overwriting any earlier state; the
        // thread link below is written only when a threadId is given.
        FormStateRegistry registry = FormStateRegistry.INSTANCE;
        FormState formState = new FormState();
        formState.value = value;
        formState.flag = flag;
        // formId must be non-null here, because it is used as the registry key and read for its
        // length below.
        Preconditions.checkNotNullExpression(formId);
        registry.states.put(formId, formState);
        if (threadId != null) {
            EntryHelpers.ensureInitialized(520);
            LeadFormPrefs leadFormPrefs = LeadFormPrefs.getInstance(repository.userSession);
            // An empty formId still gets a registry entry but never a preference entry.
            if (formId.length() != 0) {
                String threadKey = StringBuilderHelper.concat("Thread: ", threadId);
                // The write is skipped only when the value stored under "LeadId: Thread:
                // <threadId>" already equals threadId. The value written goes under "LeadId:
                // <formId>", so threadId "t1" and formId "f1" read "LeadId: Thread: t1" and store
                // "t1" under "LeadId: f1".
                if (!threadId.equals(leadFormPrefs.prefs.getString(StringBuilderHelper.concat("LeadId: ", threadKey), null))) {
                    PrefsEditor editor = leadFormPrefs.prefs.edit();
                    editor.putString(StringBuilderHelper.concat("LeadId: ", formId), threadId);
                    editor.apply();
                }
            }
        }
    }

    /**
     * Requests the multi-submit ads for the given entry point.
     */
    public final FlowTransform fetchMultiSubmitAds(Integer entryPoint, String contextualAdSeedAdId,
            String extraParamValue) {
        // entryPoint must be non-null because it is converted to its server value for the required
        // entry_point parameter.
        Preconditions.checkNotNull(entryPoint);
        RequestMethod method = RequestMethods.DEFAULT;
        UserSession session = userSession;
        ApiRequestBuilder builder = ApiRequestFactory.newRequest(method, MultiSubmitParser.INSTANCE, session);
        builder.path = "lead_gen/get_multi_submit_ads/";
        builder.addParam("entry_point", EntryPointConverter.toServerValue(entryPoint));
        // Both optional parameters are added only when non-null; an empty string is still sent.
        if (contextualAdSeedAdId != null) {
            builder.addParam("contextual_ad_seed_ad_id", contextualAdSeedAdId);
        }
        if (extraParamValue != null) {
            builder.addParam(StringTable.getString(2389), extraParamValue);
        }
        // The enabled flag is set on the builder before build, so the built request carries it.
        builder.enabled = true;
        // The response flow passes through two stages: the ResponseMapper stage is applied first
        // and the ResultMapper stage wraps it, and that outer transform is returned.
        ResponseFlow responseFlow = builder.build().toFlow(801467801);
        ResponseMapper responseMapper = new ResponseMapper(26, null);
        FlowTransform mapped = new FlowTransform(1, responseFlow, responseMapper);
        ResultMapper resultMapper = new ResultMapper(14, null);
        return new FlowTransform(0, mapped, resultMapper);
    }

    /**
     * Runs the form recon mutation. Suspending: resolves to true when the mutation succeeded.
     */
    public final Object runFormRecon(FormReconRequest request, Continuation continuation) {
        // Same resume scheme as fetchDeepLinkForm but with typeId 51, so the two methods never
        // take over each other's state objects.
        RepositoryContinuation state;
        int pendingLabel;
        if (continuation instanceof RepositoryContinuation
                && (state = (RepositoryContinuation) continuation).typeId == 51
                && ((pendingLabel = state.label) & 0x80000000) != 0) {
            state.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            state = RepositoryContinuation.create(this, continuation, 51);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean succeeded;
        if (label == 0) {
            ResultUnwrapper.throwOnFailure(result);
            UserSession session = userSession;
            UserSessionStore store = UserSessionStore.getInstance(session);
            // Without a stored session record, or without a non-blank schema value read from it,
            // the method resolves to false without any network call.
            if (store.isPresent()) {
                String schemaValue = store.get().AE0(1038200457, "ig4a-instagram-schema").C4O(-1058204444);
                if (schemaValue != null && !StringHelpers.isBlank(schemaValue)) {
                    List fieldResponses = request.fieldResponses;
                    ArrayList fieldInputs = CollectionHelpers.newArrayList();
                    // Each field's values are copied into a new list, and a null list counts as
                    // empty. A field is kept only with a non-blank key and at least one value:
                    // {k1:["a"]}, {k2:null} and {" ":["b"]} keep only k1.
                    for (LeadAdsInputFieldResponse response : (List<LeadAdsInputFieldResponse>) fieldResponses) {
                        List values = response.values;
                        if (values == null) {
                            values = EmptyList.INSTANCE;
                        }
                        ArrayList copiedValues = CollectionHelpers.newArrayList();
                        Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            IteratorHelpers.addNext(copiedValues, iterator);
                        }
                        String fieldKey = response.fieldKey;
                        if (fieldKey != null && !StringHelpers.isBlank(fieldKey) && !copiedValues.isEmpty()) {
                            fieldInputs.add(new LeadGenNestedInput(copiedValues, 78, fieldKey));
                        }
                    }
                    // When no field survives, the mutation is not sent and the result is false.
                    if (!fieldInputs.isEmpty()) {
                        String formId = request.formId;
                        String preferredLabel = request.preferredLabel;
                        // The preferred label wins unless it is null or blank; then fallbackLabel
                        // is used, and fallbackLabel is passed again as its own argument.
                        String label1 = preferredLabel == null || StringHelpers.isBlank(preferredLabel)
                                ? request.fallbackLabel : preferredLabel;
                        String description = request.description;
                        String fallbackLabel = request.fallbackLabel;
                        GraphQlCallInput input = new LeadGenMutationInput(formId, label1, description, fallbackLabel,
                                schemaValue, fieldInputs);
                        String extraValue = request.extraValue;
                        input.A0B(StringConstants.getString(104), extraValue);
                        ParamsMap variables = CollectionHelpers.newParamsMap();
                        ParamsMap extensions = CollectionHelpers.newParamsMap();
                        // Variables hold only the mutation input under "input"; the extensions map
                        // stays empty.
                        variables.putInput(input, "input");
                        SchemaConfig schema = SchemaRegistry.get("ig4a-instagram-schema");
                        TreeMap variableMap = CollectionHelpers.toTreeMap(variables);
                        TreeMap extensionMap = CollectionHelpers.toTreeMap(extensions);
                        ReconParser parser = ReconParser.INSTANCE;
                        PandoGraphQLRequest pandoRequest = PandoRequestFactory.create(schema,
                                "IgLeadGenFormReconMutation", "ig_lead_gen_form_recon",
                                CollectionHelpers.newArrayList(), variableMap, extensionMap, parser);
                        pandoRequest.setRetryPolicy(1);
                        ResponseFlow responseFlow = RequestExecutor.execute(SessionHelper.getGraphQLClient(session),
                                pandoRequest);
                        // Emitted responses go through one ResultMapper, and errors raised in that
                        // flow go to a second one; only the first emission is awaited.
                        MappedFlow mapped = FlowBuilders.map(new ResultMapper(15, null), responseFlow);
                        SafeFlow safe = FlowBuilders.catchErrors(new ResultMapper(16, null), mapped);
                        FlowWrapper wrapper = new FlowWrapper(safe, 0);
                        // The label is set before awaiting so that a resume enters the label-1
                        // branch with the first emitted value.
                        state.label = 1;
                        result = FlowCollect.awaitFirst(state, wrapper);
                        if (result == suspended) {
                            return suspended;
                        }
                        // Only a ReconSuccess counts as success; any other first value resolves to
                        // false.
                        succeeded = result instanceof ReconSuccess;
                    } else {
                        succeeded = false;
                    }
                } else {
                    succeeded = false;
                }
            } else {
                succeeded = false;
            }
        } else {
            if (label != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            // On resume the failure check runs first and may throw; otherwise the same
            // ReconSuccess test decides the result.
            ResultUnwrapper.throwOnFailure(result);
            succeeded = result instanceof ReconSuccess;
        }
        // The boolean is boxed and returned as the method's Object result, the same slot that
        // carries the suspension marker.
        return succeeded;
    }

    /**
     * Loads the form, serving it from the cache unless forced to the network.
     * When an entry point tracker is set, the load is wrapped in a performance marker.
     */
    public final Object loadLeadForm(String formId, String adTrackingCodes, String adId, Continuation continuation,
            boolean forceNetwork) {
        // The whole body is wrapped so that any throwable, checked ones included, leaves through
        // rethrow without being declared.
        try {
            int matchesType;
            // Only a RunContinuation with typeId 1 and the sign bit set in its label is resumed in
            // place; every other continuation gets a fresh state.
            if (continuation instanceof RunContinuation) {
                int typeId = ((RunContinuation) continuation).typeId;
                matchesType = 1;
                if (typeId != 1) {
                    matchesType = 0;
                }
            } else {
                matchesType = 0;
            }
            RunContinuation state;
            resolve: {
                if (matchesType != 0) {
                    state = (RunContinuation) continuation;
                    int pendingLabel = state.label;
                    if ((pendingLabel & 0x80000000) != 0) {
                        state.label = pendingLabel - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                state = new RunContinuation(this, continuation, 1);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            // Marker end action: 2 on success, 3 on failure, 4 when cancelled
            int markerAction = 2;
            Throwable error;
            int markerInstance;
            failed: {
                Object outcome;
                // Label 1 resumes an untracked fetch, whose result is returned as is with no
                // marker. Label 2 resumes a tracked fetch, and its marker still has to be ended.
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwOnFailure(result);
                        return result;
                    }
                    if (label != 2) {
                        error = CollectionHelpers.illegalResumeState();
                        throw error;
                    }
                    // The marker instance is read back from the state because locals do not
                    // survive the suspension.
                    markerInstance = state.markerInstance;
                    // A failure carried in the resumed result goes to the failure block so that
                    // the marker is closed before rethrowing.
                    try {
                        ResultUnwrapper.throwOnFailure(result);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    ExperimentHolder experiments;
                    // The cache is read only when the caller does not force the network and the
                    // bypass experiment is off; otherwise the cached entry is removed first, so
                    // the fetch below replaces it.
                    if (!forceNetwork && !SessionHelper.isExperimentEnabled(experiments = ExperimentHolder.HOLDER.get(),
                            experiments.cacheBypassGate, ExperimentHolder.CACHE_BYPASS_KEY, 195)) {
                        CachedForm cachedForm = FormCache.INSTANCE.get(formId);
                        // A cache miss falls through to the same network path as a forced load.
                        if (cachedForm != null) {
                            LeadFormResult cachedResult = new LeadFormResult();
                            outcome = cachedResult;
                            cachedResult.form = cachedForm;
                            cachedResult.fromCache = true;
                            return outcome;
                        }
                    } else {
                        FormCache cache = FormCache.INSTANCE;
                        Preconditions.checkNotNull(formId);
                        // formId must be non-null for the removal, even though the cache-read
                        // branch does not check it.
                        cache.forms.remove(formId);
                    }
                    EntryPointTracker tracker = entryPointTracker;
                    // Without a tracker there is no marker: the fetch runs under label 1, and its
                    // outcome or the suspension marker is returned directly.
                    if (tracker == null) {
                        state.label = 1;
                        outcome = fetchDeepLinkForm(this, formId, adTrackingCodes, adId, state);
                        if (outcome == suspended) {
                            return suspended;
                        }
                        return outcome;
                    }
                    // Each tracked load takes a fresh instance from the shared counter, so markers
                    // of overlapping loads stay separate.
                    markerInstance = EntryPointTracker.LAUNCH_COUNTER.incrementAndGet();
                    MarkerLogger markerLogger = MarkerLoggerFactory.getInstance();
                    markerLogger.markerStart(830541197, markerInstance);
                    // Annotations are attached only when the marker is actually being logged for
                    // this instance.
                    if (markerLogger.isMarkerOn(830541197, markerInstance)) {
                        markerLogger.markerAnnotate(830541197, markerInstance, "ad_id", adId);
                        markerLogger.markerAnnotate(830541197, markerInstance, "form_id", formId);
                        markerLogger.markerAnnotate(830541197, markerInstance, "entry_point", tracker.entryPoint);
                    }
                    try {
                        // Tracker and instance are saved into the state before the call so that
                        // the label-2 resume can end the right marker.
                        state.tracker = tracker;
                        state.markerInstance = markerInstance;
                        state.label = 2;
                        result = fetchDeepLinkForm(this, formId, adTrackingCodes, adId, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                }
                // A result of an unexpected type fails the cast and is handled like a fetch
                // failure, closing the marker.
                try {
                    outcome = (LeadFormOutcome) result;
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // Marker action: a LeadFormResult keeps 2, a LeadFormFailure gives 3, and a null
                // outcome gives 3 if the coroutine is still active or 4 if it was cancelled; any
                // other type throws.
                if (!(outcome instanceof LeadFormResult)) {
                    if (!(outcome instanceof LeadFormFailure)) {
                        if (outcome != null) {
                            throw CollectionHelpers.newNoWhenBranchMatchedException();
                        }
                        boolean active = CoroutineHelpers.isActive(state);
                        markerAction = 4;
                        if (active) {
                            markerAction = 3;
                        }
                    } else {
                        markerAction = 3;
                    }
                }
                // The marker is ended only if it is on for this instance; the outcome is returned
                // either way.
                MarkerLogger markerLogger = MarkerLoggerFactory.getInstance();
                if (markerLogger.isMarkerOn(830541197, markerInstance)) {
                    markerLogger.markerEnd(830541197, markerInstance, (short) markerAction);
                    return outcome;
                }
                return outcome;
            }
            // Failure path: the marker ends with 3 while the coroutine is active or 4 after
            // cancellation, then the original error is rethrown unchanged.
            boolean active = CoroutineHelpers.isActive(state);
            int failureAction = 4;
            if (active) {
                failureAction = 3;
            }
            MarkerLogger markerLogger = MarkerLoggerFactory.getInstance();
            if (markerLogger.isMarkerOn(830541197, markerInstance)) {
                markerLogger.markerEnd(830541197, markerInstance, (short) failureAction);
                throw error;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as is; the return type only lets this be written as a
            // throw statement.
            throw rethrow(thrown);
        }
    }

    /**
     * Emits the submission recapture event (when enabled) and builds the submit mutation flow.
     */
    public final Flow2 submitLeadForm(String adId, String leadGenDataId, String adClientToken,
            String submittedToIgUserId, String dynamicItemId, String source, List fieldResponses,
            List disclaimerResponses, int submissionSessionId, boolean optedInMessengerUpdates,
            boolean oneClickSubmit) {
        // adId, leadGenDataId and adClientToken are required; the other strings may be null.
        ArgChecks.checkNotNull(0, adId, leadGenDataId, adClientToken);
        Iterator iterator = fieldResponses.iterator();
        Object candidate;
        List noFields;
        Boolean clientPhoneIsValid;
        // Finds the first PHONE field; the loop ends with candidate null when there is none, and
        // both locals reset to null on every pass.
        do {
            boolean hasNext = iterator.hasNext();
            noFields = null;
            clientPhoneIsValid = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((LeadAdsInputFieldResponse) candidate).inputType != InputType.PHONE);
        LeadAdsInputFieldResponse phoneField = (LeadAdsInputFieldResponse) candidate;
        // Phone validity is computed only for a phone field whose value list and first value are
        // non-null; otherwise it stays null and is left out of every payload.
        if (phoneField != null) {
            List phoneValues = phoneField.values;
            if (phoneValues != null) {
                String phone = (String) ListHelpers.firstOrNull(phoneValues);
                if (phone != null) {
                    FieldValidator validator = FieldValidator.INSTANCE;
                    // The phone is validated against the fields of the form cached under
                    // leadGenDataId, or against null when that form is not cached.
                    CachedForm cachedForm = FormCache.INSTANCE.get(leadGenDataId);
                    clientPhoneIsValid = validator.validate(phone, cachedForm != null ? cachedForm.getFields() : noFields,
                            false);
                }
            }
        }
        // One request object carries every input into the recapture event, into both mutation
        // builders and into SubmitResultHandler.
        LeadSubmitRequest request = new LeadSubmitRequest();
        request.adId = adId;
        request.leadGenDataId = leadGenDataId;
        request.adClientToken = adClientToken;
        request.submittedToIgUserId = submittedToIgUserId;
        request.submissionSessionId = submissionSessionId;
        request.fieldResponses = fieldResponses;
        request.disclaimerResponses = disclaimerResponses;
        request.dynamicItemId = dynamicItemId;
        request.source = source;
        request.optedInMessengerUpdates = optedInMessengerUpdates;
        request.oneClickSubmit = oneClickSubmit;
        request.clientPhoneIsValid = clientPhoneIsValid;
        RecaptureLogger logger = recaptureLogger;
        UserSession session = userSession;
        // Recapture logging never stops the submission: each skip logs a reason with "fail", any
        // Exception is logged as an emit exception, and the mutation is built afterwards in every
        // case.
        recapture: {
            try {
                String skipReason;
                // An empty leadGenDataId or an empty field list skips recapture with the
                // missing-fields reason.
                if (leadGenDataId.length() != 0 && !fieldResponses.isEmpty()) {
                    ArrayList fieldStructs = CollectionHelpers.newArrayList();
                    // A field qualifies only with a non-empty key and a non-null value list;
                    // fields that fail are dropped here and detected by the size check below.
                    for (LeadAdsInputFieldResponse field : (List<LeadAdsInputFieldResponse>) fieldResponses) {
                        String fieldKey = field.fieldKey;
                        if (fieldKey != null && fieldKey.length() > 0) {
                            List values = field.values;
                            if (values != null) {
                                AnalyticsStruct struct = new RecaptureFieldStruct(0);
                                struct.putString("field_key", fieldKey);
                                struct.putList("values", values);
                                fieldStructs.add(struct);
                            }
                        }
                    }
                    // Every field must qualify: three fields with one null value list give 2
                    // structs against 3 fields, and recapture is skipped with the
                    // unusable-field-key reason.
                    if (fieldStructs.size() == fieldResponses.size()) {
                        List disclaimers = request.disclaimerResponses;
                        LeadGenInfoSource infoSource = null;
                        ArrayList disclaimerStructs;
                        // Null disclaimers send a null list, but when disclaimers exist, every one
                        // needs a non-empty checkbox key or recapture is skipped.
                        if (disclaimers != null) {
                            disclaimerStructs = CollectionHelpers.newArrayList();
                            for (LeadAdsDisclaimerResponse disclaimer : (List<LeadAdsDisclaimerResponse>) disclaimers) {
                                String checkboxKey = disclaimer.checkboxKey;
                                if (checkboxKey != null && checkboxKey.length() > 0) {
                                    AnalyticsStruct struct = new RecaptureDisclaimerStruct(0);
                                    struct.putString("checkbox_key", checkboxKey);
                                    struct.putBoolean("is_checked", disclaimer.isChecked);
                                    disclaimerStructs.add(struct);
                                }
                            }
                            if (disclaimerStructs.size() != disclaimers.size()) {
                                skipReason = "recapture_skipped_unusable_disclaimer_key";
                                RecaptureLogger.log(request, logger, skipReason, "fail");
                                break recapture;
                            }
                        } else {
                            disclaimerStructs = null;
                        }
                        // With this config flag off, nothing is logged, neither the event nor a
                        // status.
                        if (CollectionHelpers.getBoolean(MobileConfigProvider.get(session, false), 36331201371336294L)) {
                            AnalyticsEvent event = AnalyticsFactory.getLogger(session)
                                    .createEvent("ig_lead_gen_form_submission_recapture");
                            // Fields are added and the success status is recorded only for sampled
                            // events; an unsampled event logs no status.
                            if (event.isSampled()) {
                                event.addString("lead_gen_data_id", leadGenDataId);
                                event.addList("fields_data", fieldStructs);
                                event.addString("ad_id", request.adId);
                                String dynamicId = request.dynamicItemId;
                                // An empty dynamicItemId is sent as null, the same as a missing
                                // one.
                                event.addString("dynamic_item_id", dynamicId == null || dynamicId.length() <= 0 ? null : dynamicId);
                                event.addString("submitted_to_ig_user_id", request.submittedToIgUserId);
                                event.addList("disclaimer_responses", disclaimerStructs);
                                event.addLong("submission_session_id", Converters.toLong(request.submissionSessionId));
                                event.addString("ad_client_token", request.adClientToken);
                                String requestSource = request.source;
                                Number sourceType;
                                // oneClickSubmit takes LogLevel.ONE and source "ig_direct" takes
                                // LogLevel.ZERO; a value of 1 maps to ONE_CLICK_SUBMIT and
                                // anything else to PAID_IN_THREAD_FORMS. Otherwise the info source
                                // stays null.
                                if (request.oneClickSubmit) {
                                    sourceType = LogLevel.ONE;
                                    infoSource = sourceType.intValue() != 1 ? LeadGenInfoSource.PAID_IN_THREAD_FORMS
                                            : LeadGenInfoSource.ONE_CLICK_SUBMIT;
                                } else if ("ig_direct".equals(requestSource)) {
                                    sourceType = LogLevel.ZERO;
                                    infoSource = sourceType.intValue() != 1 ? LeadGenInfoSource.PAID_IN_THREAD_FORMS
                                            : LeadGenInfoSource.ONE_CLICK_SUBMIT;
                                }
                                event.addEnum(infoSource, "lead_gen_info_source");
                                event.addBoolean("opted_in_messenger_updates", request.optedInMessengerUpdates);
                                event.log();
                                RecaptureLogger.log(request, logger, "recapture_emitted", "success");
                            }
                        }
                    } else {
                        skipReason = "recapture_skipped_unusable_field_key";
                        RecaptureLogger.log(request, logger, skipReason, "fail");
                    }
                } else {
                    skipReason = "recapture_skipped_missing_fields";
                    RecaptureLogger.log(request, logger, skipReason, "fail");
                }
            } catch (Exception e) {
                RecaptureLogger.log(request, logger, "recapture_emit_exception", "fail");
            }
        }
        // This config flag selects the Pando mutation path, which returns a FlowWrapper; when it
        // is off, the GraphQLCallBuilder path below builds an equivalent input and returns a
        // FlowTransform.
        if (CollectionHelpers.getBoolean(MobileConfigProvider.get(session, false), 36319454635766067L)) {
            GraphQlCallInput input = new LeadGenMutationInput(14);
            input.A0B("ad_id", request.adId);
            String dataId = request.leadGenDataId;
            // leadGenDataId is checked again as parameter index 0 just before it goes into the
            // input.
            Preconditions.checkParameter(dataId, 0);
            input.A0B("lead_gen_data_id", dataId);
            String clientToken = request.adClientToken;
            input.A0B(ResourceStrings.getString(67), clientToken);
            input.A0B("submitted_to_ig_user_id", request.submittedToIgUserId);
            List requestFields = request.fieldResponses;
            ArrayList fieldInputs = CollectionHelpers.newArrayList();
            // Unlike recapture, a field with a null key is only dropped from the payload, and null
            // values are sent as an empty list.
            for (LeadAdsInputFieldResponse field : (List<LeadAdsInputFieldResponse>) requestFields) {
                String fieldKey = field.fieldKey;
                if (fieldKey != null) {
                    GraphQlCallInput fieldInput = new LeadGenNestedInput(201);
                    Preconditions.checkNotNull(fieldKey);
                    fieldInput.A0B("field_key", fieldKey);
                    List values = field.values;
                    if (values == null) {
                        values = EmptyList.INSTANCE;
                    }
                    fieldInput.put("values", values);
                    fieldInputs.add(fieldInput);
                }
            }
            input.put("fields_data", fieldInputs);
            List disclaimers = request.disclaimerResponses;
            ArrayList disclaimerInputs = null;
            // disclaimer_responses is sent as null when no disclaimers were given; disclaimers
            // with a null key are dropped.
            if (disclaimers != null) {
                disclaimerInputs = CollectionHelpers.newArrayList();
                for (LeadAdsDisclaimerResponse disclaimer : (List<LeadAdsDisclaimerResponse>) disclaimers) {
                    String checkboxKey = disclaimer.checkboxKey;
                    if (checkboxKey != null) {
                        GraphQlCallInput disclaimerInput = new LeadGenNestedInput(200);
                        disclaimerInput.A09("is_checked", disclaimer.isChecked);
                        Preconditions.checkNotNull(checkboxKey);
                        disclaimerInput.A0B("checkbox_key", checkboxKey);
                        disclaimerInputs.add(disclaimerInput);
                    }
                }
            }
            input.put("disclaimer_responses", disclaimerInputs);
            input.A0A("submission_session_id", request.submissionSessionId);
            input.A09("opted_in_messenger_updates", request.optedInMessengerUpdates);
            MobileConfig mobileConfig = MobileConfigProvider.get(session, false);
            ConfigOptions options = ConfigOptions.DEFAULT;
            // Option inputs are added only under this config flag, and on this path they come
            // ready-made from the option store for the client token.
            if (MobileConfigHelpers.isEnabled(options, mobileConfig, 36330071795132519L)) {
                List optionInputs = OptionStore.INSTANCE.getInputs(clientToken);
                input.put(StringTable.getString(838), optionInputs);
            }
            String dynamicId = request.dynamicItemId;
            // dynamic_item_id is omitted when null or empty rather than sent as null.
            if (dynamicId != null && dynamicId.length() != 0) {
                input.A0B("dynamic_item_id", dynamicId);
            }
            String requestSource = request.source;
            Number sourceType;
            // Here any non-zero number maps to ONE_CLICK_SUBMIT and zero to PAID_IN_THREAD_FORMS;
            // when neither oneClickSubmit nor "ig_direct" applies, the field is omitted.
            if (request.oneClickSubmit) {
                sourceType = LogLevel.ONE;
                input.A0B("lead_gen_info_source", sourceType.intValue() != 0 ? "ONE_CLICK_SUBMIT" : "PAID_IN_THREAD_FORMS");
            } else if ("ig_direct".equals(requestSource)) {
                sourceType = LogLevel.ZERO;
                input.A0B("lead_gen_info_source", sourceType.intValue() != 0 ? "ONE_CLICK_SUBMIT" : "PAID_IN_THREAD_FORMS");
            }
            Boolean phoneValid = request.clientPhoneIsValid;
            if (phoneValid != null) {
                input.A09("client_phone_is_valid", phoneValid);
            }
            // The variables wrap the input under "input", and the extensions stay empty; both are
            // turned into sorted maps for the request.
            GraphQlCallInput variables = new LeadGenNestedInput(249);
            GraphQlCallInput extensions = new LeadGenNestedInput(249);
            variables.A07(input, "input");
            SchemaConfig schema = GraphQLHelpers.defaultSchema();
            TreeMap variableMap = variables.A04();
            TreeMap extensionMap = extensions.A04();
            UserInfoParser parser = UserInfoParser.INSTANCE;
            PandoGraphQLRequest pandoRequest = PandoRequestFactory.create(schema,
                    "XFBLeadGenDeepLinkUserInfoCreateMutation", "xfb_lead_gen_deep_link_user_info_create",
                    CollectionHelpers.newArrayList(), variableMap, extensionMap, parser);
            // Retry policy and network timeout are applied only under a second flag; the timeout
            // is a config value cast to int seconds.
            if (CollectionHelpers.getBoolean(MobileConfigProvider.get(session, false), 36319454635897140L)) {
                pandoRequest.setRetryPolicy(1);
                pandoRequest.setNetworkTimeoutSeconds((int) ((MobileConfigUnsafeContext) MobileConfigProvider.get(session, false))
                        .Bpu(options, 36600929612534608L));
            }
            ResponseFlow responseFlow = RequestExecutor.execute(SessionHelper.getGraphQLClient(session), pandoRequest);
            // Responses go to SubmitResultHandler in mode 3 with the request and this repository,
            // and errors in that flow go to ResultMapper 18.
            MappedFlow mapped = FlowBuilders.map(new SubmitResultHandler(request, this, null, 3), responseFlow);
            SafeFlow safe = FlowBuilders.catchErrors(new ResultMapper(18, null), mapped);
            return new FlowWrapper(safe, 0);
        }
        // Same input as the Pando path, but built with different nested-input type codes and a
        // different option list.
        GraphQlCallInput input = new LeadGenMutationInput(0);
        input.A0B("ad_id", request.adId);
        String dataId = request.leadGenDataId;
        Preconditions.checkParameter(dataId, 0);
        input.A0B("lead_gen_data_id", dataId);
        String clientToken = request.adClientToken;
        input.A0B(ResourceStrings.getString(67), clientToken);
        input.A0B("submitted_to_ig_user_id", request.submittedToIgUserId);
        List requestFields = request.fieldResponses;
        ArrayList fieldInputs = CollectionHelpers.newArrayList();
        for (LeadAdsInputFieldResponse field : (List<LeadAdsInputFieldResponse>) requestFields) {
            String fieldKey = field.fieldKey;
            if (fieldKey != null) {
                GraphQlCallInput fieldInput = new LeadGenNestedInput(19);
                Preconditions.checkNotNull(fieldKey);
                fieldInput.A0B("field_key", fieldKey);
                List values = field.values;
                if (values == null) {
                    values = EmptyList.INSTANCE;
                }
                fieldInput.put("values", values);
                fieldInputs.add(fieldInput);
            }
        }
        input.put("fields_data", fieldInputs);
        List disclaimers = request.disclaimerResponses;
        ArrayList disclaimerInputs = null;
        if (disclaimers != null) {
            disclaimerInputs = CollectionHelpers.newArrayList();
            for (LeadAdsDisclaimerResponse disclaimer : (List<LeadAdsDisclaimerResponse>) disclaimers) {
                String checkboxKey = disclaimer.checkboxKey;
                if (checkboxKey != null) {
                    GraphQlCallInput disclaimerInput = new LeadGenNestedInput(18);
                    disclaimerInput.A09("is_checked", disclaimer.isChecked);
                    Preconditions.checkNotNull(checkboxKey);
                    disclaimerInput.A0B("checkbox_key", checkboxKey);
                    disclaimerInputs.add(disclaimerInput);
                }
            }
        }
        input.put("disclaimer_responses", disclaimerInputs);
        input.A0A("submission_session_id", request.submissionSessionId);
        input.A09("opted_in_messenger_updates", request.optedInMessengerUpdates);
        MobileConfig mobileConfig = MobileConfigProvider.get(session, false);
        // Builds one entry per OptionType constant, in declaration order, each with whether that
        // option was granted: constants [A, B] with granted {B} give (A, false) and (B, true).
        if (MobileConfigHelpers.isEnabled(ConfigOptions.DEFAULT, mobileConfig, 36330071795132519L)) {
            Set granted = OptionStore.INSTANCE.getGranted(clientToken);
            OptionType[] optionTypes = OptionType.values();
            int length = optionTypes.length;
            ArrayList optionInputs = MobileConfigHelpers.newArrayListWithCapacity(length);
            for (int index = 0; index < length; index++) {
                OptionType optionType = optionTypes[index];
                boolean contains = granted.contains(optionType);
                String key = OptionStore.keyOf(optionType);
                optionInputs.add(new LeadGenNestedInput(7, key, contains));
            }
            input.put(StringTable.getString(838), optionInputs);
        }
        String dynamicId = request.dynamicItemId;
        if (dynamicId != null && dynamicId.length() != 0) {
            input.A0B("dynamic_item_id", dynamicId);
        }
        String requestSource = request.source;
        Number sourceType;
        if (request.oneClickSubmit) {
            sourceType = LogLevel.ONE;
            input.A0B("lead_gen_info_source", sourceType.intValue() != 0 ? "ONE_CLICK_SUBMIT" : "PAID_IN_THREAD_FORMS");
        } else if ("ig_direct".equals(requestSource)) {
            sourceType = LogLevel.ZERO;
            input.A0B("lead_gen_info_source", sourceType.intValue() != 0 ? "ONE_CLICK_SUBMIT" : "PAID_IN_THREAD_FORMS");
        }
        Boolean phoneValid = request.clientPhoneIsValid;
        if (phoneValid != null) {
            input.A09("client_phone_is_valid", phoneValid);
        }
        ParamsMap variables = CollectionHelpers.newParamsMap();
        variables.putInput(input, "input");
        Class<UserInfoCreateResponse> responseClass = UserInfoCreateResponse.class;
        UserInfoCreateParser parser = UserInfoCreateParser.INSTANCE;
        String clientDocId = StringTable2.getString(27);
        // Uses the same client doc id lookup as the deep-link query, with the final flag set to
        // true where the query passes false.
        GraphQLRequestSpec spec = new GraphQLRequestSpec(variables, responseClass,
                "LeadGenDeepLinkUserInfoCreateMutation", clientDocId, parser, true);
        GraphQLCallBuilder builder = new GraphQLCallBuilder(session);
        builder.setSpec(spec);
        builder.setMode(LogLevel.FETCH_MODE);
        ResponseFlow responseFlow = builder.build(LogLevel.ZERO).toFlow(477322560);
        // SubmitResultHandler runs in mode 2 here, wrapped by ResultMapper 17, mirroring the
        // two-stage transform of fetchMultiSubmitAds.
        SubmitResultHandler handler = new SubmitResultHandler(request, this, null, 2);
        FlowTransform mapped = new FlowTransform(1, responseFlow, handler);
        ResultMapper resultMapper = new ResultMapper(17, null);
        return new FlowTransform(0, mapped, resultMapper);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; the
        // method never returns normally.
        throw (T) thrown;
    }
}
