/*
 * Serves a linking upsell per entry point. It keeps an age-checked content cache, runs a two-step
 * eligibility check, and fetches encrypted profile info over IPC. cachedEntries is a map that is
 * replaced whole by compare-and-set, and getCachedContent reads it. prewarmedIpc and pendingJob
 * are atomic slots that cancelPendingJobs empties after every profile fetch. fetchEligibility
 * queries a local access library for boolean flags, then sends them in a GraphQL request whose
 * callbacks resume the caller. fetchWhatsappProfileInfo runs the IPC fetch on a background
 * dispatcher and the linking lambda on the main dispatcher, with perfTracker markers and
 * EventLogger events at each step.
 */
package com.meta.foa.xegrowth.uul;

import X._02bn;
import X._02ed;
import X._02ef;
import X._04gL;
import X._0BZ6;

import common.AdLogger;
import common.AnalyticsEvent;
import common.AnalyticsFactory;
import common.ApiRequestFactory;
import common.AppContainer;
import common.ArrayHelper;
import common.AtomicUpdater;
import common.CacheEntry;
import common.CachedFieldReader;
import common.CachedUpsell;
import common.CallInput;
import common.CallInputHelper;
import common.ChannelType;
import common.CollectionHelper;
import common.CollectionUtils2;
import common.ComposerStateAccess;
import common.ContinuationIntercepts;
import common.CoroutineLauncher3;
import common.CoroutineUtils;
import common.CoroutineUtils3;
import common.DeviceContext;
import common.DispatcherProvider;
import common.EligibilityCallback;
import common.EligibilityEmpty;
import common.EligibilityEntry;
import common.EligibilityFeature;
import common.EligibilityFetchLambda;
import common.EligibilityHelper;
import common.EligibilityQuery;
import common.EligibilityRequest;
import common.EligibilityRequestLambda;
import common.EligibilityResult;
import common.EligibilitySuccess;
import common.EligibilityUnavailable;
import common.ErrorMessageBuilder;
import common.EventLogger;
import common.FailureResult;
import common.FetchProfileContinuation;
import common.FlowCollectorFactory;
import common.GraphQLRequest;
import common.GraphQlDispatcher;
import common.GraphQlExecutor;
import common.IntConstants;
import common.LinkingData;
import common.LinkingDataLambda;
import common.LinkingEvent;
import common.LinkingFlow;
import common.MainThreadContext;
import common.MapFactory;
import common.MapPutHelper;
import common.ParamsBuilder;
import common.PerfTracker;
import common.ProfileFetchLambda;
import common.ProfileParams;
import common.QuickPromotionConfig;
import common.QuickPromotionFactory;
import common.RequestBuilder;
import common.RequestBuilderFactory;
import common.ResultUtils;
import common.ServiceLocator;
import common.StringFormatter;
import common.StringKeyTableTwo;
import common.ThrowHelper;
import common.UpsellContent;
import common.UpsellProvider;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brirenex.graphql.gql_common.calls.FXLinkingEntryPoint;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.lanvedor.accountlinking.ipc.api.models.ErrorSubCode;
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.OperationResult;
import com.lanvedor.accountlinking.ipc.api.models.OperationResultError;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public class FxFoaUnifiedWhatsappUpsellApi implements UpsellProvider {
    public final AppContainer appContainer;
    /**
     * Read as a Map from entry point to CacheEntry. removeCacheEntry swaps in a new value by
     * compare-and-set rather than editing it in place.
     */
    public final AtomicReference cachedEntries = ComposerStateAccess.newAtomicReference(_04gL.A00);
    /**
     * Whether this is non-null when a profile fetch starts decides the ipc_prewarmed annotation
     * and the flag passed to ProfileFetchLambda. cancelPendingJobs takes and clears it.
     */
    public final AtomicReference prewarmedIpc = ComposerStateAccess.newAtomicReference(null);
    /**
     * Cancelled and cleared by cancelPendingJobs once a profile fetch returns.
     */
    public final AtomicReference pendingJob = ComposerStateAccess.newAtomicReference(null);
    public final PerfTracker perfTracker = new PerfTracker();

    /**
     * Returns the instance registered in the service locator under this id, not a new object.
     */
    public static final FxFoaUnifiedWhatsappUpsellApi getInstance(final AppContainer appContainer) {
        _0BZ6.A0X(appContainer);
        return (FxFoaUnifiedWhatsappUpsellApi) ServiceLocator.get(appContainer, 163868);
    }

    /**
     * Resumable by label. 0 starts the perf marker, logs the start and runs ProfileFetchLambda on
     * the background dispatcher. 1 restores the saved locals and handles the IPC result. 2 returns
     * what the main-thread linking lambda produced. A failed IPC result returns a FailureResult
     * instead of throwing.
     */
    public static final Object fetchWhatsappProfileInfo(final FxFoaUnifiedWhatsappUpsellApi api, final FragmentActivity activity, final String str, final ProfileParams profileParams, final String entryPoint, final Fragment fragment, final boolean enabled, final Function0 function0, _02bn continuation) {
        String currentEntryPoint = entryPoint;
        Object currentActivity = activity;
        boolean flag = false;
        FetchProfileContinuation fetchProfileContinuation;
        int label;
        // A reused continuation of this type is marked by the sign bit of label; clearing it
        // recovers the state to resume.
        if (continuation instanceof FetchProfileContinuation
                && (fetchProfileContinuation = (FetchProfileContinuation) continuation).$t == 1
                && ((label = fetchProfileContinuation.label) & Integer.MIN_VALUE) != 0) {
            fetchProfileContinuation.label = label - Integer.MIN_VALUE;
        } else {
            fetchProfileContinuation = new FetchProfileContinuation(api, continuation);
        }
        Object obj = fetchProfileContinuation.result;
        _02ed coroutineSingletons = _02ed.COROUTINE_SUSPENDED;
        label = fetchProfileContinuation.label;
        String traceId;
        int prewarmed;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.newResumeStateException();
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            // Locals saved before the IPC call are restored, because the method frame did not
            // survive the suspension.
            prewarmed = fetchProfileContinuation.prewarmed;
            flag = fetchProfileContinuation.flag;
            traceId = (String) fetchProfileContinuation.traceId;
            currentEntryPoint = (String) fetchProfileContinuation.entryPoint;
            currentActivity = fetchProfileContinuation.activity;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            traceId = CachedFieldReader.newTraceId();
            PerfTracker perfTracker = api.perfTracker;
            _0BZ6.A0X(entryPoint);
            QuickPerformanceLogger quickPerformanceLogger = perfTracker.logger;
            int hashCode = perfTracker.instanceKey.hashCode();
            quickPerformanceLogger.markerStart(758980481, hashCode);
            quickPerformanceLogger.markerAnnotate(758980481, hashCode, "entry_point", entryPoint);
            // Stored as 1 or 0 because the continuation keeps it in an int field. Nonzero becomes
            // true for both the annotation and the IPC lambda.
            prewarmed = CoroutineUtils.isNotNull(api.prewarmedIpc.get()) ? 1 : 0;
            quickPerformanceLogger.markerAnnotate(758980481, hashCode, "ipc_prewarmed", prewarmed != 0);
            new EventLogger(api.appContainer).logEvent(LinkingEvent.IPC_FETCH_START, entryPoint, null);
            // Everything needed after the IPC call is saved with label 1 before calling
            // runWithContext, which may suspend.
            fetchProfileContinuation.activity = activity;
            fetchProfileContinuation.entryPoint = entryPoint;
            fetchProfileContinuation.traceId = traceId;
            fetchProfileContinuation.flag = false;
            fetchProfileContinuation.prewarmed = prewarmed;
            fetchProfileContinuation.label = 1;
            perfTracker.markPointStart("uul_wa_ipc_profile_info_fetch", 758980481);
            obj = CoroutineLauncher3.runWithContext(fetchProfileContinuation, DispatcherProvider.INSTANCE.getDispatcher(1697823786), new ProfileFetchLambda(api, profileParams, str, entryPoint, null, 2, prewarmed != 0));
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        OperationResult operationResult = (OperationResult) obj;
        // Runs before the result is inspected, so success and failure both cancel the pending job
        // and release any prewarmed IPC.
        cancelPendingJobs(api);
        if (!(operationResult instanceof GetEncryptedProfileInfoOperationResultSuccess)) {
            String errorMessage;
            if (operationResult instanceof OperationResultError) {
                OperationResultError operationResultError = (OperationResultError) operationResult;
                String name = operationResultError.errorCode.name();
                ErrorSubCode errorSubCode = operationResultError.errorSubCode;
                // Example: errorCode X with no sub code gives "Error code: X, Sub error code:
                // null".
                String name2 = errorSubCode != null ? errorSubCode.name() : "null";
                StringBuilder sb = new StringBuilder();
                sb.append("Error code: ");
                sb.append(name);
                sb.append(", Sub error code: ");
                sb.append(name2);
                errorMessage = sb.toString();
            } else {
                errorMessage = "Unknown error";
            }
            api.perfTracker.markFailure(758980481);
            AppContainer appContainer2 = api.appContainer;
            new EventLogger(appContainer2).logEvent(LinkingEvent.IPC_FETCH_FAILURE, currentEntryPoint, MapFactory.mapOf("error", errorMessage));
            String failureMessage = StringFormatter.concat("failed to fetch WA linking IPC data: ", errorMessage);
            Integer errorType = IntConstants.ERROR;
            return new FailureResult(failureMessage, errorType);
        }
        AppContainer appContainer = api.appContainer;
        EventLogger eventLogger = new EventLogger(appContainer);
        LinkingEvent linkingEvent = LinkingEvent.IPC_FETCH_SUCCESS;
        GetEncryptedProfileInfoOperationResultSuccess getEncryptedProfileInfoOperationResultSuccess = (GetEncryptedProfileInfoOperationResultSuccess) operationResult;
        eventLogger.logEvent(linkingEvent, currentEntryPoint, MapFactory.mapOf("is_wa_auth_proof_null", String.valueOf(AdLogger.isNull(getEncryptedProfileInfoOperationResultSuccess.waLlinkingAuthProof))));
        _0BZ6.A0X(appContainer);
        AnalyticsEvent analyticsEvent = AnalyticsFactory.getLogger((DeviceContext) appContainer).acquireEvent(StringKeyTableTwo.lookup(752));
        LinkingFlow[] values = LinkingFlow.values();
        int length = values.length;
        int index = 0;
        LinkingFlow linkingFlow;
        // Match the entry point against the flow names, falling back to the default flow
        while (true) {
            // No flow name matched the entry point case-insensitively, so LinkingFlow.A02 is used.
            if (index >= length) {
                linkingFlow = LinkingFlow.A02;
                break;
            }
            linkingFlow = values[index];
            if (linkingFlow.name().equalsIgnoreCase(currentEntryPoint)) {
                break;
            }
            index++;
        }
        // The event's fields are added and committed only when it is sampled; otherwise it is
        // dropped.
        if (analyticsEvent.isSampled()) {
            analyticsEvent.addString("event", "wa_seamless_linking_data_fetch_ipc_success");
            analyticsEvent.addEnum(linkingFlow, "linking_flow_entry_point");
            analyticsEvent.addString("waterfall_trace_id", traceId);
            analyticsEvent.commit();
        }
        String waDataBundle = getEncryptedProfileInfoOperationResultSuccess.waDataBundle;
        String waLlinkingAuthProof = getEncryptedProfileInfoOperationResultSuccess.waLlinkingAuthProof;
        _0BZ6.A0X(waDataBundle);
        LinkingData linkingData = new LinkingData();
        linkingData.waDataBundle = waDataBundle;
        linkingData.waLinkingAuthProof = waLlinkingAuthProof;
        linkingData.flag = flag;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        MainThreadContext mainContext = DispatcherProvider.INSTANCE.mainDispatcher;
        LinkingDataLambda linkingDataLambda = new LinkingDataLambda(currentActivity, linkingFlow, api, null, linkingData, currentEntryPoint, null, 3, flag);
        // Activity, entry point and trace id are cleared before the main-thread call, so the
        // continuation stops holding them; label 2 needs none of them.
        fetchProfileContinuation.activity = null;
        fetchProfileContinuation.entryPoint = null;
        fetchProfileContinuation.traceId = null;
        fetchProfileContinuation.flag = flag;
        fetchProfileContinuation.prewarmed = prewarmed;
        fetchProfileContinuation.label = 2;
        // A suspension here resumes at label 2, which returns the lambda's result directly.
        obj = CoroutineLauncher3.runWithContext(fetchProfileContinuation, mainContext, linkingDataLambda);
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        return obj;
    }

    /**
     * getAndSet(null) hands each job or prewarmed value to at most one caller. A second call finds
     * nulls and does nothing more than cancel a null job.
     */
    public static final void cancelPendingJobs(FxFoaUnifiedWhatsappUpsellApi api) {
        AdLogger.cancelJob(api.pendingJob.getAndSet(null));
        Object andSet = api.prewarmedIpc.getAndSet(null);
        if (andSet != null) {
            // The taken value is passed to a FlowCollectorFactory launched in a scope built on
            // that dispatcher; this method does not wait for it.
            CoroutineUtils.launchIn(new FlowCollectorFactory(andSet, null, 47), CoroutineUtils3.scopeOf(DispatcherProvider.INSTANCE.getDispatcher(1697823786)));
        }
    }

    @NeverInline
    public FxFoaUnifiedWhatsappUpsellApi(AppContainer appContainer) {
        _0BZ6.A0X(appContainer);
        this.appContainer = appContainer;
    }

    /**
     * Returns null when nothing is cached. Otherwise it returns the content if its age is within
     * maxAge, or evicts the entry. Example: timestamp 1000 and now 1500 give age 500. With maxAge
     * 600 the content is returned; with maxAge 400 the entry is removed as "cache expired" and
     * null is returned.
     */
    public final CachedUpsell getCachedContent(String fxLinkingEntryPoint, long maxAge) {
        _0BZ6.A0X(fxLinkingEntryPoint);
        AppContainer appContainer = this.appContainer;
        new EventLogger(appContainer).logEvent(LinkingEvent.CACHE_READ, fxLinkingEntryPoint, null);
        // Uses the same normalized realtime clock units as CacheEntry.timestamp, which the age
        // comparison below relies on.
        long now = CollectionUtils2.normalizeTime(RealtimeSinceBootClock.A00.now());
        CacheEntry cacheEntry = (CacheEntry) ((Map) this.cachedEntries.get()).get(fxLinkingEntryPoint);
        if (cacheEntry == null) {
            return null;
        }
        if (now - cacheEntry.timestamp <= maxAge) {
            return cacheEntry.content;
        }
        removeCacheEntry(fxLinkingEntryPoint, "cache expired");
        return null;
    }

    /**
     * Suspends through a cancellable continuation that the code below or the GraphQL callbacks
     * resume. Step one builds boolean flags from the access library; step two sends them with the
     * entry point in a GraphQL request. An empty flag map fails at once with an exception and
     * evicts the cached entry.
     */
    public final Object fetchEligibility(final Context context, final String entryPoint, final long maxAge, _02bn continuation) {
        this.perfTracker.markStart(entryPoint);
        AtomicIntegerFieldUpdater updater = _02ef.A02;
        _02bn intercepted = ContinuationIntercepts.intercept(continuation);
        _02ef cancellableContinuation = new _02ef(1, intercepted);
        cancellableContinuation.A0I();
        AppContainer appContainer = this.appContainer;
        new EventLogger(appContainer).logEvent(LinkingEvent.ELIGIBILITY_FETCH_START, entryPoint, null);
        _0BZ6.A0b(context, 0);
        context.getPackageName();
        // A single query, for the WHATSAPP channel and the FOA_TO_WA_LINKING_ELIGIBILITY feature,
        // is sent; the loop below still merges every entry it returns.
        AbstractCollection queries = CoroutineUtils.newArrayList();
        EligibilityQuery eligibilityQuery = new EligibilityQuery();
        eligibilityQuery.channel = ChannelType.WHATSAPP;
        eligibilityQuery.feature = EligibilityFeature.FOA_TO_WA_LINKING_ELIGIBILITY;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        queries.add(eligibilityQuery);
        context.getPackageName();
        QuickPromotionConfig quickPromotionConfig = QuickPromotionFactory.create(null, appContainer);
        ArrayList results = CoroutineUtils.newArrayList();
        EligibilityRequest eligibilityRequest = EligibilityHelper.newRequest(null, quickPromotionConfig);
        Iterator it = ArrayHelper.iterate(queries);
        while (it.hasNext()) {
            results.addAll(EligibilityHelper.query(context, "foa_to_wa_seamless_linking_upsell", (EligibilityQuery) it.next(), eligibilityRequest));
        }
        EligibilityResult eligibilityResult = null;
        // No entries gives EligibilityEmpty. Exactly one entry with a non-empty payload is parsed
        // as JSON. Two or more entries, or an empty payload, leave the result null.
        if (results.isEmpty()) {
            eligibilityResult = EligibilityEmpty.INSTANCE;
        } else if (results.size() == 1) {
            String payload = ((EligibilityEntry) results.get(0)).payload;
            if (payload != null && payload.length() != 0) {
                LinkedHashMap parsedFlags;
                try {
                    JSONObject jsonObject = CollectionHelper.parseJson(payload);
                    parsedFlags = CoroutineUtils.newLinkedHashMap();
                    Iterator<String> keys = jsonObject.keys();
                    _0BZ6.A0I(keys);
                    while (keys.hasNext()) {
                        String key = CoroutineUtils.nextString(keys);
                        // getBoolean throws JSONException for a non-boolean value, so one bad
                        // field makes the whole payload count as unparsed.
                        MapPutHelper.putBoolean(key, parsedFlags, jsonObject.getBoolean(key));
                    }
                } catch (JSONException e) {
                    parsedFlags = null;
                }
                if (parsedFlags != null) {
                    EligibilitySuccess eligibilitySuccess = new EligibilitySuccess();
                    eligibilityResult = eligibilitySuccess;
                    eligibilitySuccess.flags = parsedFlags;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
        }
        // A malformed or ambiguous payload counts as unavailable
        if (eligibilityResult == null) {
            eligibilityResult = EligibilityUnavailable.INSTANCE;
        }
        Map flags;
        // Anything but a successful parse is treated as an empty flag map. A payload of {} also
        // parses to an empty map and takes the failure branch.
        if (!(eligibilityResult instanceof EligibilitySuccess) || (flags = ((EligibilitySuccess) eligibilityResult).flags) == null) {
            flags = _04gL.A00;
        }
        if (flags.isEmpty()) {
            this.perfTracker.markPointFailure("uul_wa_linking_eligibility_access_library_fetch", 758988567);
            this.perfTracker.markFailure(758988567);
            new EventLogger(appContainer).logEvent(LinkingEvent.ELIGIBILITY_FETCH_FAILURE, entryPoint, MapFactory.mapOf("error", "access_library_return_empty"));
            removeCacheEntry(entryPoint, "access_library_return_empty");
            // Fails the continuation with an exception, so the caller's suspension ends in a throw
            // rather than a value.
            cancellableContinuation.resumeWith(CollectionHelper.failureResult(CoroutineUtils.newException("getWaLinkingEligibilityFromAccessLibrary returns empty")));
        } else {
            this.perfTracker.markPointSuccess("uul_wa_linking_eligibility_access_library_fetch", 758988567);
            this.perfTracker.markPointStart("uul_wa_linking_upsell_eligibility_gql_query", 758988567);
            context.getPackageName();
            // Both objects hold the continuation and the entry point; whichever the request path
            // calls resumes the caller.
            EligibilityFetchLambda eligibilityFetchLambda = new EligibilityFetchLambda(this, entryPoint, cancellableContinuation, maxAge);
            EligibilityCallback eligibilityCallback = new EligibilityCallback(cancellableContinuation, this, entryPoint, 28);
            // The call input starts from the is_eligible_to_link_to_linked_fb flag, then putAll
            // copies every parsed flag into it.
            CallInput callInput = CachedFieldReader.newCallInput(GraphQlCallInput.A02, flags.get("is_eligible_to_link_to_linked_fb"), "is_eligible_to_link_to_linked_fb");
            CallInputHelper.putAll(callInput, flags);
            GraphQlExecutor graphQlExecutor = ApiRequestFactory.getGraphQlService(appContainer);
            _0BZ6.A0I(graphQlExecutor);
            RequestBuilder requestBuilder = RequestBuilderFactory.create();
            ParamsBuilder paramsBuilder = requestBuilder.params;
            paramsBuilder.putString("entry_point", entryPoint);
            // Each has-flag is set right after its parameter is written, so the built request
            // marks both entry_point and eligibility_flags as present.
            requestBuilder.hasEntryPoint = true;
            CachedFieldReader.putCallInput(callInput, paramsBuilder.params, "eligibility_flags");
            requestBuilder.hasEligibilityFlags = true;
            GraphQLRequest graphQLRequest = requestBuilder.build();
            GraphQlDispatcher.execute(new EligibilityRequestLambda(eligibilityCallback, eligibilityFetchLambda, 1), graphQlExecutor, graphQLRequest, eligibilityCallback, 23);
        }
        // Returns the value if the continuation was already resumed, as on the empty-flags path;
        // otherwise it returns the suspension marker.
        return cancellableContinuation.A0E();
    }

    /**
     * Compare-and-set loop: it reads the current map, computes a replacement with
     * errorMessageBuilder, and retries if another thread swapped the map in between. The builder
     * may run more than once under contention. The removal event is logged once, after the swap
     * succeeds.
     */
    public final void removeCacheEntry(@FXLinkingEntryPoint String entryPoint, String reason) {
        ErrorMessageBuilder errorMessageBuilder = new ErrorMessageBuilder(entryPoint, 133);
        AtomicReference atomicReference;
        Object current;
        do {
            atomicReference = this.cachedEntries;
            current = atomicReference.get();
            _0BZ6.A0Z(current);
        } while (!AtomicUpdater.compareAndSet(current, errorMessageBuilder.invoke(current), atomicReference));
        AppContainer appContainer = this.appContainer;
        new EventLogger(appContainer).logEvent(LinkingEvent.CACHE_REMOVED, entryPoint, MapFactory.mapOf("reason", reason));
    }

    @Override
    public final UpsellContent getUpsellContent() {
        // Never returns normally; every call ends in a thrown exception.
        throw ThrowHelper.createAndThrow();
    }
}
