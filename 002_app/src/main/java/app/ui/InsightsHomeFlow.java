/*
 * Runs one of three suspend lambdas, chosen by the kind each constructor fixes. Kind 0 collects a
 * flow read from a pager holder into a PagerStateCollector. Kind 1 builds the
 * AccountInsightsHomeQuery GraphQL request from a date range and loader flags, subscribes to it
 * and collects the mapped responses. Kind 2 emits a cached or default campaign to a flow
 * collector, may trigger a refetch, then hands the collector to a campaign flow. The shared fields
 * mean different things per kind, so create must copy each one back into the same slot, and
 * invokeSuspend resumes through label after each suspension.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.insights.accountinsights.data.graphql.GraphQLAccountInsightsDataSource;
import com.dalnera.insights.accountinsights.data.graphql.GraphQLAccountInsightsDataSource$subscribeHome$1;

import java.util.TreeMap;

import kotlin.Unit;

import X.C4S;
import X.Qcj;
import X._0r4;
import X._1fP;
import X._2cA;
import X._2cc;
import X._2cf;
import X._2et;
import X._3go;
import X._3hs;
import X._3jz;
import X._6K5;
import X._6hR;
import X._6qi;
import X._6qj;
import X.kpk;

public final class InsightsHomeFlow extends _2cc implements kpk {
    /**
     * Resume point of invokeSuspend, 0 on a fresh instance; each branch stores the next value just
     * before a call that may suspend, so re-entry lands after that call.
     */
    public int label;
    /**
     * Fixed by the constructor used; create and invokeSuspend branch on it, and any value other
     * than 0 or 1 takes the kind 2 path.
     */
    public final int kind;
    public final Object config;
    public final Object target;
    public final boolean flag;
    /**
     * model, holder and scope are mutable because invokeSuspend parks values in them across
     * suspensions (in kind 2 the flow collector, cached value and fetch reason) and nulls them
     * once they are no longer needed.
     */
    public Object model;
    public Object holder;
    public Object scope;

    /**
     * Kind 2: config is the query and target the repository; holder stays empty until create
     * stores the lambda's argument there, which invokeSuspend then treats as the flow collector.
     */
    public InsightsHomeFlow(_2cf continuation, CampaignQuery query, CampaignRepository repository, boolean z) {
        super(2, continuation);
        this.kind = 2;
        this.config = query;
        this.target = repository;
        this.flag = z;
    }

    /**
     * Kind 1: scope stays empty until create stores the lambda's argument there; it is later
     * passed, with holder, to the InsightsHomeCollector.
     */
    public InsightsHomeFlow(DateRangeOption dateRangeOption, BioLinksLoader bioLinksLoader, MediaSourceWithList mediaSource, _2cf continuation, FlagHolder3 flagHolder3, boolean z) {
        super(2, continuation);
        this.kind = 1;
        this.model = bioLinksLoader;
        this.target = dateRangeOption;
        this.config = mediaSource;
        this.flag = z;
        this.holder = flagHolder3;
    }

    /**
     * Kind 0 captures everything it needs here, so create discards the lambda argument for this
     * kind.
     */
    public InsightsHomeFlow(MutableState mutableState, PagerHolder pagerHolder, PostState postState, UserSession userSession, ActionBarConfigurable actionBarConfigurable, _2cf continuation, boolean z) {
        super(2, continuation);
        this.kind = 0;
        this.holder = pagerHolder;
        this.model = postState;
        this.scope = userSession;
        this.config = actionBarConfigurable;
        this.flag = z;
        this.target = mutableState;
    }

    /**
     * Rebuilds an instance of the same kind from the captured fields; the first argument goes into
     * holder for kind 2 and into scope for kind 1, and is dropped for kind 0. A new object is
     * needed per call because invokeSuspend mutates label and the parked fields.
     */
    @Override
    public final _2cf create(Object value, _2cf continuation) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                CampaignQuery query = (CampaignQuery) this.config;
                CampaignRepository repository = (CampaignRepository) this.target;
                boolean z = this.flag;
                InsightsHomeFlow copy = new InsightsHomeFlow(continuation, query, repository, z);
                copy.holder = value;
                return copy;
            }
            BioLinksLoader bioLinksLoader = (BioLinksLoader) this.model;
            DateRangeOption dateRangeOption = (DateRangeOption) this.target;
            MediaSourceWithList mediaSource = (MediaSourceWithList) this.config;
            boolean z = this.flag;
            FlagHolder3 flagHolder3 = (FlagHolder3) this.holder;
            InsightsHomeFlow copy = new InsightsHomeFlow(dateRangeOption, bioLinksLoader, mediaSource, continuation, flagHolder3, z);
            copy.scope = value;
            return copy;
        }
        PagerHolder pagerHolder = (PagerHolder) this.holder;
        PostState postState = (PostState) this.model;
        UserSession userSession = (UserSession) this.scope;
        ActionBarConfigurable actionBarConfigurable = (ActionBarConfigurable) this.config;
        boolean z = this.flag;
        MutableState mutableState = (MutableState) this.target;
        return new InsightsHomeFlow(mutableState, pagerHolder, postState, userSession, actionBarConfigurable, continuation, z);
    }

    /**
     * Gets a fresh instance through CommonHelpers.createLambda and starts its state machine with
     * Unit as the incoming result, so the work begins from label 0.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InsightsHomeFlow) CommonHelpers.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each branch is a resumable state machine: a call that may suspend returns the coroutine
     * suspension marker, which is passed straight up, and a later call re-enters with the produced
     * value in result and label telling which step to continue.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object current = result;
        int kind = this.kind;
        _2et suspended;
        Object outcome;
        if (kind != 0) {
            if (kind != 1) {
                Qcj flowCollector = (Qcj) this.holder;
                suspended = _2et.COROUTINE_SUSPENDED;
                int step = this.label;
                _6qi campaignFlow;
                int nextLabel;
                flowReady: {
                    Object reason;
                    reasonKnown: {
                        activeFetched: {
                            CachedValue cachedValue;
                            cachedEmitted: {
                                cachedLoaded: {
                                    refreshed: {
                                        if (step != 0) {
                                            if (step != 1) {
                                                if (step != 2) {
                                                    if (step != 4) {
                                                        if (step != 5) {
                                                            if (step == 6) {
                                                                // Label 6 resumes after the refetch; the reason
                                                                // chosen before it was parked in model.
                                                                reason = this.model;
                                                                _3jz.A01(result);
                                                                break activeFetched;
                                                            }
                                                            // Labels 3 and 7 are set just before the final
                                                            // delegation to the campaign flow; resuming with
                                                            // either, or with any other unlisted label, ends
                                                            // here with Unit.
                                                            _3jz.A01(result);
                                                            return Unit.INSTANCE;
                                                        }
                                                        // Label 5 resumes after the cached campaign was
                                                        // emitted; the cached value was parked in scope so
                                                        // the ttl check can still read it.
                                                        cachedValue = (CachedValue) this.scope;
                                                        _3jz.A01(result);
                                                        break cachedEmitted;
                                                    }
                                                    _3jz.A01(result);
                                                    break cachedLoaded;
                                                }
                                                _3jz.A01(result);
                                                break refreshed;
                                            }
                                            _3jz.A01(result);
                                        } else {
                                            _3jz.A01(result);
                                            // A positive cacheLimit routes through the cache: a
                                            // limit of 3 loads the cached value and continues at
                                            // cachedLoaded, while 0 or a negative limit emits the
                                            // repository's default campaign (label 1) and then
                                            // refetches (label 2).
                                            int limit = ((CampaignQuery) this.config).cacheLimit;
                                            CampaignRepository repository = (CampaignRepository) this.target;
                                            if (limit > 0) {
                                                // The collector is re-stored before every suspending
                                                // call because a resumed instance reads it back from
                                                // holder at the top.
                                                this.holder = flowCollector;
                                                this.label = 4;
                                                current = CampaignRepository.loadCached(this, repository, limit);
                                                if (current == suspended) {
                                                    return suspended;
                                                }
                                                break cachedLoaded;
                                            }
                                            Campaign campaign = repository.defaultCampaign;
                                            this.holder = flowCollector;
                                            this.label = 1;
                                            if (flowCollector.emit(campaign, this) == suspended) {
                                                return suspended;
                                            }
                                        }
                                        CampaignRepository repository = (CampaignRepository) this.target;
                                        String surfaceId = ((CampaignQuery) this.config).surface.id;
                                        this.holder = flowCollector;
                                        this.label = 2;
                                        // Refetch with an empty campaign id and -1 as the
                                        // duration, since on this path there is no cached campaign
                                        // to refresh.
                                        if (_2cA.A00(this, new CampaignFetchLambda("", surfaceId, null, repository, -1L)) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    Object target = this.target;
                                    Object config = this.config;
                                    CampaignFetchReason fastHash = CampaignFetchReason.FAST_HASH;
                                    // After the default-campaign path the flow is always built
                                    // with FAST_HASH; label 3 marks the resume point after
                                    // delegating to it.
                                    CampaignFlowLambda flowLambda = new CampaignFlowLambda(target, config, null, fastHash, 52);
                                    campaignFlow = new _6qi(flowLambda);
                                    this.holder = null;
                                    nextLabel = 3;
                                    break flowReady;
                                }
                                // On the cache path a null result means nothing is cached, so no
                                // campaign is emitted, no refetch runs, and the flow starts with
                                // NO_CACHED_CAMPAIGN.
                                cachedValue = (CachedValue) current;
                                if (cachedValue == null) {
                                    reason = CampaignFetchReason.NO_CACHED_CAMPAIGN;
                                    break reasonKnown;
                                }
                                Campaign campaign = cachedValue.campaign;
                                // The cached campaign is emitted only while getRemaining is
                                // positive; otherwise it is skipped but still drives the ttl check
                                // below.
                                if (cachedValue.getRemaining() > 0L) {
                                    this.holder = flowCollector;
                                    this.scope = cachedValue;
                                    this.label = 5;
                                    if (flowCollector.emit(campaign, this) == suspended) {
                                        return suspended;
                                    }
                                }
                            }
                            // A non-positive ttl skips the refetch and starts the flow with
                            // TTL_OF_CACHED.
                            if (cachedValue.getTtl() <= 0L) {
                                reason = CampaignFetchReason.TTL_OF_CACHED;
                                break reasonKnown;
                            }
                            CampaignRepository repository = (CampaignRepository) this.target;
                            boolean keepActive = this.flag;
                            long ttl = cachedValue.getTtl();
                            long activeTtl;
                            Number number;
                            // The shorter activeTtl wins only when flag is false. Example: ttl 600
                            // and activeTtl 300 with flag false refetch with 300 and
                            // UNKNOWN_STATE_FAILED; with flag true, or activeTtl 900, they use 600
                            // and TTL_WHILE_ACTIVE.
                            if (!keepActive && (activeTtl = repository.activeTtl) < ttl) {
                                number = activeTtl;
                                reason = CampaignFetchReason.UNKNOWN_STATE_FAILED;
                            } else {
                                number = ttl;
                                reason = CampaignFetchReason.TTL_WHILE_ACTIVE;
                            }
                            long longValue = number.longValue();
                            String surfaceId = ((CampaignQuery) this.config).surface.id;
                            String campaignId = cachedValue.campaign.id;
                            this.holder = flowCollector;
                            this.scope = null;
                            // The reason is parked in model so the label 6 resume can pick it up.
                            this.model = reason;
                            this.label = 6;
                            current = _2cA.A00(this, new CampaignFetchLambda(campaignId, surfaceId, null, repository, longValue));
                            if (current == suspended) {
                                return suspended;
                            }
                        }
                        // A true refetch result replaces the ttl-based reason with FAST_HASH; any
                        // other result keeps it.
                        if (CommonHelpers.isTrue(current)) {
                            reason = CampaignFetchReason.FAST_HASH;
                        }
                    }
                    Object target = this.target;
                    Object config = this.config;
                    CampaignFlowLambda flowLambda = new CampaignFlowLambda(target, config, null, reason, 52);
                    campaignFlow = new _6qi(flowLambda);
                    // Parked fields are cleared before the flow takes over, so this instance holds
                    // no collector, cached value or reason while suspended in the delegation.
                    this.holder = null;
                    this.scope = null;
                    this.model = null;
                    nextLabel = 7;
                }
                this.label = nextLabel;
                // _3hs.A02 runs campaignFlow against the collector; its suspension marker or
                // completion falls through to the common check at the end.
                outcome = _3hs.A02(this, campaignFlow, flowCollector);
            } else {
                Object scope = this.scope;
                suspended = _2et.COROUTINE_SUSPENDED;
                // Only label 0 does work; label 1 is the resume after collection finished.
                if (this.label != 0) {
                    _3jz.A01(result);
                    return Unit.INSTANCE;
                }
                _3jz.A01(result);
                BioLinksLoader bioLinksLoader = (BioLinksLoader) this.model;
                GraphQLAccountInsightsDataSource source = bioLinksLoader.dataSource;
                DateRangeOption dateRangeOption = (DateRangeOption) this.target;
                Object mediaSource;
                // Only a null media source sets includeTools and allows metaOneEligible, which
                // also needs the loader's metaOneEligible set and metaOneHidden clear.
                Object checkedSource = mediaSource = this.config;
                boolean includeTools = false;
                boolean metaOneEligible;
                if (checkedSource == null) {
                    includeTools = true;
                    if (bioLinksLoader.metaOneEligible) {
                        boolean hidden = bioLinksLoader.metaOneHidden;
                        metaOneEligible = true;
                        if (hidden) {
                            metaOneEligible = false;
                        }
                    } else {
                        metaOneEligible = false;
                    }
                } else {
                    metaOneEligible = false;
                }
                boolean nextStepsTips = bioLinksLoader.nextStepsTips;
                boolean aiGuidance = this.flag;
                C4S.A0c(dateRangeOption, 1);
                CustomDateRange customRange;
                if (dateRangeOption instanceof CustomDateRange) {
                    customRange = (CustomDateRange) dateRangeOption;
                } else {
                    customRange = null;
                }
                boolean subtitleEnabled = true;
                boolean consolidated;
                boolean consolidatedEligible;
                // Resolves two flags from metaOneEligible and one mobile config boolean. Eligible
                // with the config on: consolidated and consolidatedEligible both true. Eligible
                // with it off: both false. Not eligible: consolidated false, and
                // consolidatedEligible true only when includeTools is set and the config is on.
                flagsResolved: {
                    if (metaOneEligible) {
                        boolean consolidationEnabled = CommonHelpers.getBoolean(CommonHelpers.getMobileConfig(source.userSession), 36333400394593769L);
                        // consolidated is set early and reset at the fall-through below when the
                        // config is off.
                        consolidated = true;
                        if (consolidationEnabled) {
                            consolidatedEligible = true;
                            break flagsResolved;
                        }
                    }
                    consolidated = false;
                    if (!includeTools || metaOneEligible || !CommonHelpers.getBoolean(CommonHelpers.getMobileConfig(source.userSession), 36333400394593769L)) {
                        consolidatedEligible = false;
                    } else {
                        consolidatedEligible = true;
                    }
                }
                QueryParams params = ParamMaps.create();
                QueryParams extraParams = ParamMaps.create();
                params.putString("period", dateRangeOption.period);
                ParamUtils.putBoolean(params, "includeTools", includeTools);
                // subtitleEnabled never changes, so the subtitle is requested only when
                // metaOneEligible holds and consolidated does not, that is, eligible with the
                // config off.
                ParamUtils.putBoolean(params, "includeMetaOneSubtitle", !metaOneEligible || consolidated ? false : subtitleEnabled);
                ParamUtils.putBoolean(params, "include_consolidated_meta_one_eligibility", consolidatedEligible);
                ParamUtils.putBoolean(params, "includeNextStepsTips", nextStepsTips);
                ParamUtils.putBoolean(params, "includeAIGuidance", aiGuidance);
                String pacingKey = source.pacingKey;
                C4S.A0c(pacingKey, 0);
                params.putString("meta_one_pacing_key", pacingKey);
                // Start and end dates are sent only for a CustomDateRange; for other options
                // putOptional receives null.
                params.putOptional("startDate", customRange != null ? Integer.valueOf(customRange.startDate) : null);
                params.putOptional("endDate", customRange != null ? Integer.valueOf(customRange.endDate) : null);
                QueryConfig queryConfig = QueryBuilders.withParam(params, "garvoriaVersioningId", GarvoriaVersioning.getVersioningId());
                // Both parameter sets are copied into TreeMaps, which order entries by key;
                // extraParams stays empty.
                TreeMap paramMap = CommonHelpers.toTreeMap(params);
                TreeMap extraParamMap = CommonHelpers.toTreeMap(extraParams);
                InsightsHomeResponseType responseType = InsightsHomeResponseType.INSTANCE;
                PandoGraphQLRequest request = PandoRequests.create(queryConfig, "AccountInsightsHomeQuery", "is_fulfilled__", CommonHelpers.newList(),
                        paramMap, extraParamMap, responseType);
                _3go responses = GraphQLFlows.subscribe(GraphQLServices.get(source.userSession), request);
                // Responses are mapped through the subscribeHome lambda with the same
                // consolidated, metaOneEligible and aiGuidance values used to build the query,
                // then wrapped with the loader by _6K5.A00.
                _6hR homeFlow = _6K5.A00(bioLinksLoader,
                        _0r4.A01(new GraphQLAccountInsightsDataSource$subscribeHome$1(source, null, consolidated, metaOneEligible, aiGuidance), responses),
                        9);
                Object holder = this.holder;
                InsightsHomeCollector homeCollector = new InsightsHomeCollector(7, scope, holder, bioLinksLoader, mediaSource);
                // scope is cleared before the collection suspends; the collector already holds its
                // own reference to the lambda argument.
                this.scope = null;
                this.label = 1;
                outcome = homeFlow.collect(homeCollector, this);
            }
        } else {
            suspended = _2et.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                _3jz.A01(result);
                return Unit.INSTANCE;
            }
            _3jz.A01(result);
            Object pagerHolder = this.holder;
            // The pager holder is read through SnapshotReader to form a flow; each emission goes
            // to PagerStateCollector along with the session, mutable state, post state, action bar
            // and flag.
            _6qj pagerFlow = _1fP.A02(new SnapshotReader(pagerHolder, 20));
            Object postState = this.model;
            Object userSession = this.scope;
            Object actionBar = this.config;
            boolean z = this.flag;
            Object mutableState = this.target;
            PagerStateCollector pagerCollector = new PagerStateCollector(0, userSession, mutableState, postState, actionBar, z);
            this.label = 1;
            outcome = pagerFlow.collect(pagerCollector, this);
        }
        // Shared tail for all three branches: a suspension is passed up, otherwise the lambda
        // completes with Unit.
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
