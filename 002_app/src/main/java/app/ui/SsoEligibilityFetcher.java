/*
 * Refreshes SSO and NTA eligibility for the accounts tied to the store's account id and reports
 * the outcome through a SuccessCallback. fetchEligibility loads and deduplicates accounts and
 * applies two config killswitches that force states to ineligible. When a killswitch is on, it
 * writes the overridden states back through writeGenericData. It then picks the current user's
 * account for cache-accuracy reporting and, unless both killswitches are on, sends one GraphQL
 * query for all accounts whose result goes to a FetchCompletion. The static log helpers send
 * sampled analytics events, and getStore looks up the shared SsoContext from settingsContext on
 * each call.
 */
package app.ui;

import android.app.Application;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SsoEligibilityFetcher {
    /**
     * Fallback used when an account carries no eligibility: every state is NoData, with a null
     * label, a zero count and invite status false.
     */
    public static final EligibilityInfo DEFAULT_STATE = new EligibilityInfo((String) null, EligibilityState.FXAccountItemEligibilityNoData, EligibilityState.FXAccountItemEligibilityNoData, EligibilityState.FXAccountItemEligibilityNoData, 0, -1, false);
    public SessionCache5 sessionProvider;
    public ServiceContext2 settingsContext;

    /**
     * Blocks on the writer's future until the write ends and returns its error item, or null on
     * success; an error is logged with its described code and message before it is returned.
     * Interrupt and execution exceptions propagate to the caller, and fetchEligibility treats them
     * as a failed write.
     */
    public static final ErrorItem writeGenericData(EligibilityInfo eligibilityInfo, ResolverOptions resolverOptions) throws InterruptedException, ExecutionException {
        GenericDataWriter genericDataWriter = GenericDataWriter.INSTANCE;
        Application application = AppContext.getApplication();
        WriteRequest writeRequest = new WriteRequest();
        writeRequest.eligibility = eligibilityInfo;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ErrorItem errorItem = (ErrorItem) genericDataWriter.write(application, "FXAccessLibrarySSOAndRegFlagFetcher_writeGenericData", resolverOptions, writeRequest).get();
        if (errorItem != null) {
            Integer num = errorItem.code;
            String str = errorItem.message;
            Logger9.logInfo("FXAccessLibrarySSOAndRegFlagFetcher", StringUtils.concat("AccessV2 GenericData write failed: ", ErrorCodes.describe(num), " ", str));
        }
        return errorItem;
    }

    public static final SsoContext getStore(SsoEligibilityFetcher fetcher) {
        // Not cached: each call repeats the lookup, and fetchEligibility calls this several times.
        return (SsoContext) SessionServices.get(fetcher.settingsContext, 196610);
    }

    /**
     * Logs a settings event for the SSO eligibility entry point; nothing is recorded when the
     * event is not sampled.
     */
    public static final void logSettingsEvent(AnalyticsProvider2 analyticsProvider2, SettingsEvent settingsEvent, java.util.Map debugData) {
        AnalyticsEvent event = analyticsProvider2.createEvent("fx_sso_settings");
        if (event.isSampled()) {
            event.addEnum(EntrypointSurface.WAFFLE_SSO_ELIGIBILITY, "entrypoint_surface");
            event.addEnum(settingsEvent, "event");
            event.addMap("debug_test_data", debugData);
            event.log();
        }
    }

    /**
     * Each eligibility flag is added only when non-null, so an attempt event can pass all three as
     * null and carry just the event and the sync period.
     */
    public static final void logEligibilityOperation(AnalyticsProvider2 analyticsProvider2, EligibilityEvent eligibilityEvent, Boolean canSso, Boolean canNta, Boolean canSuperNta, java.util.Map debugData, long syncPeriodSecs) {
        AnalyticsEvent event = analyticsProvider2.createEvent("fx_waffle_sso_and_nta_eligibility_operations");
        if (event.isSampled()) {
            event.addEnum(eligibilityEvent, "event");
            event.addLong("sync_period_in_secs", syncPeriodSecs);
            if (canSso != null) {
                event.addBoolean("can_waffle_sso", canSso);
            }
            if (canNta != null) {
                event.addBoolean("can_waffle_nta", canNta);
            }
            if (canSuperNta != null) {
                event.addBoolean("can_waffle_super_nta", canSuperNta);
            }
            if (debugData != null) {
                event.addMap("debug_test_data", debugData);
            }
            event.log();
        }
    }

    /**
     * Reports a read error together with the sync period, again only for sampled events.
     */
    public static final void logEligibilityReadError(AnalyticsProvider2 analyticsProvider2, String error, long syncPeriodSecs) {
        AnalyticsEvent event = analyticsProvider2.createEvent("fx_waffle_sso_and_nta_eligibility_state");
        if (event.isSampled()) {
            event.addEnum(EligibilityStateEvent.WAFFLE_SSO_NTA_ELIGIBILITY_READ_ERROR, "event");
            event.addLong("sync_period_in_secs", syncPeriodSecs);
            event.addString("error", error);
            event.log();
        }
    }

    /**
     * Blocks on the account fetch, so it must not run where waiting is disallowed. When the query
     * is sent or the request is aborted, it returns without calling successCallback itself; every
     * other path that completes normally ends in exactly one of onSuccess or onFailure.
     */
    public final void fetchEligibility(SuccessCallback successCallback) throws InterruptedException, ExecutionException {
        AnalyticsProvider2 analyticsProvider2 = getStore(this).analytics;
        ResolverOptions resolverOptions = new ResolverOptions((String) null, AccountType.defaultTypes);
        List list = ((FetchResult) BrireNexTokenFetcher.instance.fetch(AppContext.getApplication(), "FXAccessLibrarySSOAndRegFlagFetcher_fetch", Collections.singleton(getStore(this).accountId), resolverOptions).get()).accounts;
        HashSet newHashSet = ObjectHelpers.newHashSet();
        ArrayList newList = CollectionUtils4.newList();
        // Keep one account per (app, type, user id).
        for (Object obj : list) {
            AccountInfo2 accountInfo2 = (AccountInfo2) obj;
            DedupHelper.addIfNewKey(new PendingItem2(accountInfo2.app, accountInfo2.type, accountInfo2.userId), obj, newHashSet, newList);
        }
        // With no accounts left, nothing can be refreshed, and the else branch logs and fails.
        if (!newList.isEmpty()) {
            // Both killswitch flags and the sync period are re-read from the session config on
            // every call.
            boolean ssoKillswitch = CollectionUtils4.getBoolean(CollectionUtils4.configWithDefault(ConfigKeyFactory.configOf(getStore(this).serviceContext), false), 36314369394675575L);
            boolean ntaKillswitch = CollectionUtils4.getBoolean(CollectionUtils4.configWithDefault(ConfigKeyFactory.configOf(getStore(this).serviceContext), false), 36314369394610038L);
            long syncPeriodSecs = CollectionUtils4.getLong(CollectionUtils4.configWithDefault(ConfigKeyFactory.configOf(getStore(this).serviceContext), false), 36595844371253810L);
            long now = ((Clock3) this.sessionProvider.get()).now();
            // Either killswitch puts the loop below into write-back mode and later disables
            // cache-accuracy setup.
            boolean killswitchActive = ssoKillswitch || ntaKillswitch;
            // Collects the string indexes of accounts whose write-back failed; any entry turns the
            // final result into onFailure.
            LinkedHashSet newLinkedHashSet = ObjectHelpers.newLinkedHashSet();
            AbstractCollection copyList = SizedLists.forCollection(newList);
            // Each account's position becomes its key ("0", "1", ...). That key is used in the
            // failure set, the AccountRef and the query input, and it is matched against the
            // current account's ref, so positions must stay consistent across the lists.
            int index = 0;
            for (Object obj : newList) {
                int nextIndex = index + 1;
                // Guards the int counter against wrapping past Integer.MAX_VALUE before it is used
                // as a key.
                if (index < 0) {
                    ListFactory4.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                AccountInfo2 accountInfo2 = (AccountInfo2) obj;
                String valueOf = String.valueOf(index);
                EligibilityInfo eligibilityInfo = accountInfo2.eligibility;
                if (eligibilityInfo == null) {
                    eligibilityInfo = DEFAULT_STATE;
                }
                // Forces states to ineligible per killswitch: the SSO switch overrides state, and
                // the NTA switch overrides both nta and superNta; the other fields carry over. For
                // example, with only ntaKillswitch on, an eligible SSO state stays eligible while
                // both NTA states become ineligible.
                EligibilityInfo overridden = new EligibilityInfo(eligibilityInfo.label, ssoKillswitch ? EligibilityState.FXAccountItemEligibilityIneligible : eligibilityInfo.state, ntaKillswitch ? EligibilityState.FXAccountItemEligibilityIneligible : eligibilityInfo.nta, ntaKillswitch ? EligibilityState.FXAccountItemEligibilityIneligible : eligibilityInfo.superNta, eligibilityInfo.count, eligibilityInfo.timestamp, eligibilityInfo.inviteStatus);
                // The options target only this account's user id and type for the write-back.
                ResolverOptions options = new ResolverOptions(accountInfo2.userId, Collections.singleton(accountInfo2.type));
                // A returned error item and a thrown exception both mark this index as failed; the
                // loop then continues with the next account.
                if (killswitchActive) {
                    try {
                        if (writeGenericData(overridden, options) != null) {
                            newLinkedHashSet.add(valueOf);
                        }
                    } catch (Exception e) {
                        Logger9.logError("FXAccessLibrarySSOAndRegFlagFetcher", "Killswitch eligibility write failed", e);
                        newLinkedHashSet.add(valueOf);
                    }
                }
                AccountRef accountRef = new AccountRef();
                accountRef.key = valueOf;
                accountRef.account = accountInfo2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                AccessV2DualWriteCandidate candidate = new AccessV2DualWriteCandidate();
                candidate.info = accountInfo2;
                candidate.ref = accountRef;
                candidate.options = options;
                candidate.eligibility = overridden;
                // Every candidate is marked for fetching, so the filter below keeps all of them.
                candidate.needsFetch = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                copyList.add(candidate);
                index = nextIndex;
            }
            // The current account is the first candidate whose user id matches the session user
            // and whose type is ACTIVE_ACCOUNT. If none matches, the first candidate with that
            // user id of any type is used; otherwise there is no current account.
            Iterator it = copyList.iterator();
            Object obj2;
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                AccountInfo2 accountInfo2 = ((AccessV2DualWriteCandidate) obj2).info;
                if (accountInfo2.userId.equals(getStore(this).serviceContext.getUserId()) && accountInfo2.type == AccountType.ACTIVE_ACCOUNT) {
                    break;
                }
            }
            AccessV2DualWriteCandidate current = (AccessV2DualWriteCandidate) obj2;
            if (current == null) {
                Iterator it2 = copyList.iterator();
                Object obj3;
                while (true) {
                    if (!it2.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = it2.next();
                    if (((AccessV2DualWriteCandidate) obj3).info.userId.equals(getStore(this).serviceContext.getUserId())) {
                        break;
                    }
                }
                current = (AccessV2DualWriteCandidate) obj3;
            }
            EligibilityInfo eligibilityInfo2;
            if (current == null) {
                eligibilityInfo2 = null;
            } else {
                AccountInfo2 currentInfo = current.info;
                eligibilityInfo2 = currentInfo != null ? currentInfo.eligibility : null;
            }
            // Uses the current account's stored eligibility, not the killswitch-overridden copy,
            // as the baseline for cache-accuracy records; a missing current account passes null.
            AccountEligibility fromInfo = AccountEligibility.fromInfo(eligibilityInfo2);
            // The query runs when at least one killswitch is off; with both on, only the
            // write-back results decide the outcome at the end.
            if (!ssoKillswitch || !ntaKillswitch) {
                ArrayList newList2 = CollectionUtils4.newList();
                for (Object obj4 : copyList) {
                    if (((AccessV2DualWriteCandidate) obj4).needsFetch) {
                        newList2.add(obj4);
                    }
                }
                if (!newList2.isEmpty()) {
                    newList2.size();
                    // Both attempt events are logged before the query is built, so they fire even
                    // if the request is later aborted.
                    logSettingsEvent(analyticsProvider2, SettingsEvent.WAFFLE_SSO_NTA_ELIGIBILITY_FETCH_ATTEMPT, EmptyDebugMap.INSTANCE);
                    logEligibilityOperation(analyticsProvider2, EligibilityEvent.WAFFLE_SSO_NTA_ELIGIBILITY_FETCH_ATTEMPT, null, null, null, null, syncPeriodSecs);
                    FetchStatus2 fetchStatus2 = FetchStatus2.FORCE_FETCH;
                    CacheAccuracyEmitter cacheAccuracyEmitter = null;
                    // Cache-accuracy setup needs both killswitches off and a current account;
                    // otherwise the emitter is handed to FetchCompletion as null.
                    if (!killswitchActive && current != null && !newList2.isEmpty()) {
                        // Only compare when the current account is among those being fetched.
                        boolean matched = false;
                        Iterator it3 = newList2.iterator();
                        while (it3.hasNext()) {
                            if (Preconditions.areEqual(((AccessV2DualWriteCandidate) it3.next()).ref.key, current.ref.key)) {
                                matched = true;
                                break;
                            }
                        }
                        if (matched) {
                            SsoContext ssoContext = getStore(this);
                            Source source = Source.ACCESS_V2;
                            Function1 function = FunctionFactory.create(421);
                            try {
                                if (ssoContext.isEnabled()) {
                                    ServiceContext2 serviceContext = ssoContext.serviceContext;
                                    long sampleRate = CollectionUtils4.getLong(CollectionUtils4.configWithDefault(ConfigKeyFactory.configOf(serviceContext), false), 36611027080650573L);
                                    CollectionUtils4.getLong(CollectionUtils4.configWithDefault(ConfigKeyFactory.configOf(serviceContext), false), 36611027080716110L);
                                    // A sample rate below 1 disables the emitter, and a rate of
                                    // exactly 1 always creates it; a larger rate creates it only
                                    // when the sampling function applied to the rate returns 0.
                                    // For example, rate 0 gives no emitter.
                                    if (sampleRate >= 1L && (sampleRate == 1L || CollectionUtils4.unboxLong(function.invoke(Long.valueOf(sampleRate))) == 0L)) {
                                        CacheAccuracyConfig cacheAccuracyConfig = new CacheAccuracyConfig();
                                        cacheAccuracyConfig.analytics = ssoContext.analytics;
                                        cacheAccuracyConfig.source = source;
                                        cacheAccuracyConfig.eligibility = fromInfo;
                                        cacheAccuracyConfig.fetchStatus = fetchStatus2;
                                        cacheAccuracyConfig.now = now;
                                        cacheAccuracyConfig.syncPeriodSecs = syncPeriodSecs;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        cacheAccuracyEmitter = new CacheAccuracyEmitter(cacheAccuracyConfig);
                                    }
                                }
                            } catch (Exception e2) {
                                // A setup failure is only logged; the query is still sent, just
                                // without the emitter.
                                Logger9.logWarning("CacheAccuracyEmitter", "cache-accuracy client comparison setup failed", e2);
                            }
                        }
                    }
                    ContextHolder contextHolder = getStore(this).holder;
                    // Refs are copied in candidate order, so each query input carries the index
                    // key assigned above.
                    AbstractCollection copyList2 = SizedLists.forCollection(newList2);
                    Iterator it4 = newList2.iterator();
                    while (it4.hasNext()) {
                        copyList2.add(((AccessV2DualWriteCandidate) it4.next()).ref);
                    }
                    // FetchCompletion gets the candidates, the write-back failures, the emitter,
                    // the current account and the callback, and both handlers below report the
                    // query outcome to it.
                    FetchCompletion fetchCompletion = new FetchCompletion(analyticsProvider2, newList2, newLinkedHashSet, cacheAccuracyEmitter, current, this, successCallback, syncPeriodSecs, now, ssoKillswitch, ntaKillswitch);
                    UserSession userSession = ConfigKeyFactory.configOf(contextHolder.wrapped.serviceContext);
                    ArrayList newList3 = CollectionUtils4.newList();
                    for (Object refObj : copyList2) {
                        AccountRef accountRef = (AccountRef) refObj;
                        AccountInfo2 accountInfo23 = accountRef.account;
                        // Uppercasing with Locale.ROOT keeps the account type string independent
                        // of the device locale.
                        String upperCase = accountInfo23.type.value.toUpperCase(Locale.ROOT);
                        AppFamily appFamily = accountInfo23.app;
                        String familyName = "FACEBOOK";
                        String appName;
                        // The family picks familyName: Facebook-family apps keep FACEBOOK,
                        // Instagram-family apps give INSTAGRAM, and apps in neither family are
                        // skipped.
                        if (AppFamily.facebookFamily.contains(appFamily)) {
                            appName = "FACEBOOK";
                        } else {
                            if (!AppFamily.instagramFamily.contains(appFamily)) {
                                continue;
                            }
                            appName = "FACEBOOK";
                            familyName = "INSTAGRAM";
                        }
                        // The app ordinal then picks appName: 1 gives INSTAGRAM, 2 MESSENGER, 8
                        // FACEBOOK_LITE and 9 INSTAGRAM_LITE, 0 keeps FACEBOOK, and any other
                        // ordinal skips the account.
                        switch (appFamily.ordinal()) {
                            case 0:
                                break;
                            case 1:
                                appName = "INSTAGRAM";
                                break;
                            case 2:
                                appName = "MESSENGER";
                                break;
                            case 8:
                                appName = "FACEBOOK_LITE";
                                break;
                            case 9:
                                appName = "INSTAGRAM_LITE";
                                break;
                            default:
                                continue;
                        }
                        newList3.add(new GraphQlInputVariant(ContinuationSink.wrap(accountInfo23.ref), upperCase, familyName, appName, accountRef.key));
                    }
                    // A skipped account leaves fewer inputs than refs, and the whole fetch is then
                    // aborted rather than querying a partial set. For example, 3 refs with one
                    // unmapped app give 2 inputs and abort.
                    if (newList3.size() != copyList2.size()) {
                        fetchCompletion.abort();
                        return;
                    }
                    // All accounts go into one target_accounts list; the second parameter map
                    // stays empty, and both are passed on as sorted maps.
                    QueryParamMap params = ObjectHelpers.newEmptyHolder();
                    QueryParamMap params2 = ObjectHelpers.newEmptyHolder();
                    params.putList("target_accounts", newList3);
                    PandoConfig pandoConfig = ResultFactory.createConfig();
                    TreeMap sortedMap = CollectionUtils4.toSortedMap(params);
                    TreeMap sortedMap2 = CollectionUtils4.toSortedMap(params2);
                    EmptyVariables pandoVariables = EmptyVariables.INSTANCE;
                    PandoGraphQLRequest graphQLRequest = PandoRequests.create(pandoConfig, "IGFXAccessLibraryNativeAuthSSOAndRegFlagQuery", "fx_waffle_native_auth_wfs_and_nta_eligibility", CollectionUtils4.newList(), sortedMap, sortedMap2, pandoVariables);
                    ((CacheableRequest) graphQLRequest).setMaxToleratedCacheAgeMs(0L);
                    ((CacheableRequest) graphQLRequest).setEnsureCacheWrite(false);
                    // The runner comes from the session config of the holder's wrapped context,
                    // and both the response path and the error path report to fetchCompletion.
                    GraphQLRunner graphQLRunner = StringResolver2.fromSession(userSession);
                    DispatchingCallback dispatchingCallback = new DispatchingCallback(fetchCompletion, 10);
                    graphQLRunner.send(new ResultHandler(fetchCompletion, 9), dispatchingCallback, graphQLRequest, new PriorityExecutor(2091481920));
                    return;
                }
                // When no candidate needs fetching and no killswitch is on, a SKIPPED_FRESH record
                // for the current account goes to the progress listener, if one is set. It is also
                // emitted under the same sampling rule, using the second rate.
                if (!killswitchActive) {
                    SsoContext ssoContext2 = getStore(this);
                    Source source2 = Source.ACCESS_V2;
                    FetchStatus2 fetchStatus22 = FetchStatus2.SKIPPED_FRESH;
                    Function1 function2 = FunctionFactory.create(420);
                    try {
                        if (ssoContext2.isEnabled()) {
                            ProgressListener3 progressListener3 = (ProgressListener3) ssoContext2.progress.getValue();
                            if (progressListener3 != null) {
                                CacheAccuracyConfig cacheAccuracyConfig2 = new CacheAccuracyConfig();
                                cacheAccuracyConfig2.analytics = ssoContext2.analytics;
                                cacheAccuracyConfig2.source = source2;
                                cacheAccuracyConfig2.eligibility = fromInfo;
                                cacheAccuracyConfig2.fetchStatus = fetchStatus22;
                                cacheAccuracyConfig2.now = now;
                                cacheAccuracyConfig2.syncPeriodSecs = syncPeriodSecs;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                progressListener3.onProgress(cacheAccuracyConfig2, CollectionUtils4.getLong(CollectionUtils4.configWithDefault(ConfigKeyFactory.configOf(ssoContext2.serviceContext), false), 36611027080912719L));
                            }
                            ServiceContext2 serviceContext2 = ssoContext2.serviceContext;
                            CollectionUtils4.getLong(CollectionUtils4.configWithDefault(ConfigKeyFactory.configOf(serviceContext2), false), 36611027080650573L);
                            long emitSampleRate = CollectionUtils4.getLong(CollectionUtils4.configWithDefault(ConfigKeyFactory.configOf(serviceContext2), false), 36611027080716110L);
                            if (emitSampleRate >= 1L && (emitSampleRate == 1L || CollectionUtils4.unboxLong(function2.invoke(Long.valueOf(emitSampleRate))) == 0L)) {
                                CacheAccuracyEvents.emit(ssoContext2.analytics, fetchStatus22, source2, syncPeriodSecs, null, fromInfo, now);
                            }
                        }
                    } catch (Exception e3) {
                        // Emit failures are logged and do not change the outcome.
                        Logger9.logWarning("CacheAccuracyEmitter", "cache-accuracy emit failed", e3);
                    }
                }
            }
            // Reached when both killswitches are on or no fetch was needed: the outcome is success
            // only when no write-back failed, so with both switches on, one failed write makes the
            // call fail.
            if (newLinkedHashSet.isEmpty()) {
                successCallback.onSuccess();
                return;
            }
        } else {
            // The fetch returned no usable account, so the refresh fails without querying.
            Logger9.logInfo("FXAccessLibrarySSOAndRegFlagFetcher", "Cannot refresh data, no credential found");
        }
        successCallback.onFailure();
    }
}
