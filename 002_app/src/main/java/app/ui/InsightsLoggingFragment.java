/*
 * Base fragment for insights screens that builds one logger per instance in onCreate and hands it
 * out through getMediaInsightsLogger. createLogger picks the logger by testing the concrete
 * subclass in a fixed order, and the first match wins. A fragment matching none of the tests is
 * cast to BioLinksInsightsFragment, so any other type throws ClassCastException there.
 * Render-tracking loggers get a set of required metrics, a set of all metrics, a screen name and
 * extra key-value fields. stopLogging opens a trace section, cancels the logger state and returns
 * the token so the caller can close the section.
 */
package app.ui;

import android.os.Bundle;

import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public abstract class InsightsLoggingFragment extends IgFragment {
    public static final String __redex_internal_original_name = "InsightsLoggingFragment";
    /**
     * Null until onCreate assigns it. Read it through getMediaInsightsLogger, which throws while
     * it is unset.
     */
    public Analytics2 mediaInsightsLogger;

    /**
     * Must run after onCreate, because getMediaInsightsLogger throws before that.
     */
    public static int stopLogging(final InsightsLoggingFragment fragment, final int marker) {
        final int token = TraceTokens.begin(marker);
        fragment.getMediaInsightsLogger().getState().cancel();
        return token;
    }

    /**
     * Wraps an ArgumentSupplier for obj and type in a lazy value, so nothing is computed until it
     * is first read.
     */
    public static LazyValue2 createState(final Object obj, final int type) {
        return LazyUtil.create(new ArgumentSupplier(obj, type));
    }

    /**
     * Called from onCreate. Each branch reads the subclass's session, identifiers and entry point
     * to build that screen's logger.
     */
    public final Analytics2 createLogger() {
        if (this instanceof SeriesInsightsFragment) {
            final SeriesInsightsFragment variable = (SeriesInsightsFragment) this;
            final LazyValue2 sessionValue = variable.session;
            final UserSession userSession = ObjectHelpers.getUserSession(sessionValue);
            final SearchLogName newSessionKey = ObjectHelpers.newSessionKey("series_insights");
            final Integer surfaceType = Constants2.SERIES;
            final String seriesId = ObjectHelpers.getStringValue(variable.seriesId);
            final Integer loggingType = Constants2.ALTERNATE;
            final String entryPoint = ObjectHelpers.getStringValue(variable.entryPoint);
            final boolean enabled = CollectionUtils4.booleanValue(variable.loggingEnabled);
            final Object sessionObject = sessionValue.getValue();
            final String flowAttemptId = ObjectHelpers.getStringValue(variable.flowAttemptId);
            // Maps series tab ordinals 0, 1 and 2 to overview, engagement and audience. Any other
            // ordinal throws, so a new tab needs its own branch here.
            final int ordinal = ((SeriesInsightsTab) variable.selectedTab.getValue()).ordinal();
            InsightsTab tab;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw CollectionUtils4.noWhenBranchMatched();
                    }
                    tab = InsightsTab.SERIES_AUDIENCE;
                } else {
                    tab = InsightsTab.SERIES_ENGAGEMENT;
                }
            } else {
                tab = InsightsTab.SERIES_OVERVIEW;
            }
            Preconditions.requireNonNull(sessionObject);
            final int tabOrdinal = tab.ordinal();
            final MenuEnum summary = MenuEnum.SERIES_SUMMARY;
            Set requiredMetrics;
            Set allMetrics;
            String component;
            // The metric sets follow the InsightsTab ordinal: 25 gives the engagement sets, 26 the
            // audience sets, and any other value the overview sets. In each case every required
            // metric is also in allMetrics; for example, overview requires 3 of its 6 metrics.
            if (tabOrdinal != 25) {
                if (tabOrdinal != 26) {
                    requiredMetrics = CollectionUtils.setOf(new MenuEnum[] { summary, MenuEnum.SERIES_OVERVIEW_MAIN, MenuEnum.SERIES_OVERVIEW_CHART });
                    allMetrics = CollectionUtils.setOf(new MenuEnum[] { summary, MenuEnum.SERIES_OVERVIEW_MAIN, MenuEnum.SERIES_OVERVIEW_CHART, MenuEnum.SERIES_OVERVIEW_LIST, MenuEnum.SERIES_OVERVIEW_BREAKDOWN, MenuEnum.SERIES_OVERVIEW_TRENDS });
                    component = "insights.screen.series.overview";
                } else {
                    requiredMetrics = CollectionUtils.setOf(new MenuEnum[] { summary, MenuEnum.SERIES_AUDIENCE_MAIN });
                    allMetrics = CollectionUtils.setOf(new MenuEnum[] { summary, MenuEnum.SERIES_AUDIENCE_MAIN, MenuEnum.SERIES_AUDIENCE_DETAIL });
                    component = "insights.screen.series.audience";
                }
            } else {
                requiredMetrics = CollectionUtils.setOf(new MenuEnum[] { summary, MenuEnum.SERIES_ENGAGEMENT_MAIN });
                allMetrics = CollectionUtils.setOf(new MenuEnum[] { summary, MenuEnum.SERIES_ENGAGEMENT_MAIN });
                component = "insights.screen.series.engagement";
            }
            Preconditions.checkIndex(requiredMetrics, 1);
            Preconditions.checkIndex(allMetrics, 2);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            final String surfaceName = SurfaceNames.forType(surfaceType);
            final MapBuilder extras = ComposeUtils2.newMapBuilder();
            extras.put("component", component);
            extras.put("selected_tab", tab.loggingName);
            // flow_attempt_id is added only when it is present and not blank, so the extras never
            // carry an empty id.
            if (flowAttemptId != null && !StringHelpers.isBlank(flowAttemptId)) {
                extras.put("flow_attempt_id", flowAttemptId);
            }
            final MapBuilder builtExtras = extras.build();
            final Map states = MapFactory2.mapOf("screen_state", "no_insights");
            final RenderLoggingConfig config = new RenderLoggingConfig(loggingType, "series_insights", surfaceName, "content_rendered", builtExtras, states, requiredMetrics, allMetrics, 432607624);
            final Object viewModelValue = variable.viewModel.getValue();
            // The callback wraps the series view model, which is resolved at this point.
            final ViewModelCallback callback = new ViewModelCallback(viewModelValue, 49);
            return new InsightsScreenLogger(newSessionKey, userSession, config, surfaceType, loggingType, null, seriesId, entryPoint, null, callback, enabled);
        }
        // Reel, post and long-form screens delegate to InsightsRequestFactory with their own
        // session, id and entry-point values.
        if (this instanceof ReelInsightsFragment) {
            final ReelInsightsFragment reelInsightsFragment = (ReelInsightsFragment) this;
            return InsightsRequestFactory.instance.createReelRequest(ObjectHelpers.getUserSession(reelInsightsFragment.session), ObjectHelpers.getStringValue(reelInsightsFragment.mediaId), "reel_insights", ObjectHelpers.getStringValue(reelInsightsFragment.entryPoint));
        }
        if (this instanceof PostInsightsFragment) {
            final PostInsightsFragment postInsightsFragment = (PostInsightsFragment) this;
            return InsightsRequestFactory.instance.createPostInsightsRequest(ObjectHelpers.getUserSession(postInsightsFragment.viewModel), ObjectHelpers.getStringValue(postInsightsFragment.productsState), StringLookupTable.lookupString(12), ObjectHelpers.getStringValue(postInsightsFragment.filterState));
        }
        if (this instanceof LongformInsightsFragment) {
            final LongformInsightsFragment variable = (LongformInsightsFragment) this;
            final UserSession userSession = ObjectHelpers.getUserSession(variable.session);
            final String stringValue = ObjectHelpers.getStringValue(variable.mediaId);
            // The long-form logging id is derived from the entry-point source, the session and the
            // media id.
            final String loggingId = CollectionUtils4.formatLoggingId(variable.entryPointSource.getValue(), userSession, stringValue);
            final Integer n2 = Constants2.STANDARD;
            return InsightsRequestFactory.createRequest(userSession, PerfConfigs.defaultConfig, n2, stringValue, "longform_insights", loggingId);
        }
        if (this instanceof HiddenProductsInsightsFragment) {
            final HiddenProductsInsightsFragment variable = (HiddenProductsInsightsFragment) this;
            // The raw id is normalized first, and that normalized id feeds both the string id and
            // the numeric mediaPk below.
            final String mediaId = MediaUtils.toMediaId(ObjectHelpers.getStringValue(variable.rawMediaId));
            final UserSession userSession = ObjectHelpers.getUserSession(variable.session);
            final SearchLogName newSessionKey = ObjectHelpers.newSessionKey("insights_hidden_products");
            // Own media logs with the DEFAULT surface type, and anyone else's media with
            // ALTERNATE.
            final Integer surfaceType = CollectionUtils4.booleanValue(variable.isOwnMedia) ? Constants2.DEFAULT : Constants2.ALTERNATE;
            final Long mediaPk = NumberParser.toLongOrNull(mediaId);
            final String entryPoint = ObjectHelpers.getStringValue(variable.entryPoint);
            final String sessionId = ComposeUtils2.getDefaultLabel();
            final Integer value = Constants2.DEFAULT;
            final PerfConfig perfConfig = PerfConfigs.defaultConfig;
            return new InsightsScreenLogger(newSessionKey, userSession, perfConfig, surfaceType, value, mediaPk, mediaId, entryPoint, sessionId, null, true);
        }
        if (this instanceof PreviousBioLinksInsightsFragment) {
            final PreviousBioLinksInsightsFragment variable = (PreviousBioLinksInsightsFragment) this;
            final LazyValue2 sessionValue = variable.session;
            // Resolves the session lazy before the config is built.
            sessionValue.getValue();
            final Set singleton = Collections.singleton(MenuEnum.BIO_LINKS);
            final Integer loggingType = Constants2.STANDARD;
            final EmptyMap emptyExtras = EmptyMap.INSTANCE;
            final Map states = MapFactory2.mapOf("screen_state", "no_insights");
            // Only BIO_LINKS is tracked; the extras are empty and no metric superset is given.
            final RenderLoggingConfig config = new RenderLoggingConfig(loggingType, "account_insights_previous_bio_links", "account_unified", null, emptyExtras, states, singleton, null, 432617843);
            final UserSession userSession = ObjectHelpers.getUserSession(sessionValue);
            final SearchLogName newSessionKey = ObjectHelpers.newSessionKey("account_insights_previous_bio_links");
            final Integer surfaceType = Constants2.ACCOUNT;
            // requireArguments throws when the fragment has no arguments. A missing target id
            // becomes an empty string.
            final String string = variable.requireArguments().getString("previous_bio_links_target_id");
            final String targetId = string == null ? "" : string;
            return new InsightsScreenLogger(newSessionKey, userSession, config, surfaceType, loggingType, null, targetId, null, null, null, true);
        }
        if (this instanceof MediaInsightsHost) {
            final MediaInsightsHost mediaInsightsHost = (MediaInsightsHost) this;
            // prepareState runs before the selected tab is read.
            mediaInsightsHost.prepareState();
            final LazyValue2 tabValue = mediaInsightsHost.selectedTab;
            final ShareTabContent tab = (ShareTabContent) tabValue.getValue();
            final boolean useAlternate = CollectionUtils4.booleanValue(mediaInsightsHost.useAlternateAudienceMetric);
            Preconditions.checkIndex(tab, 0);
            final AccountTabMetrics initClass = AccountTabMetrics.$redex_init_class;
            // Tab ordinal 0 tracks overview, 1 reach plus its breakdown, 2 interactions, and 3
            // audience plus its breakdown. For ordinal 3 the audience metric is swapped for its
            // alternate when useAlternate is true, and any other ordinal throws. Example: ordinal
            // 3 with useAlternate false gives ACCOUNT_AUDIENCE and ACCOUNT_AUDIENCE_BREAKDOWN.
            final int ordinal = tab.ordinal();
            Set set;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        set = Collections.singleton(MenuEnum.ACCOUNT_INTERACTIONS);
                    } else {
                        if (ordinal != 3) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        final MenuEnum[] array = new MenuEnum[2];
                        array[0] = useAlternate ? MenuEnum.ACCOUNT_AUDIENCE_ALTERNATE : MenuEnum.ACCOUNT_AUDIENCE;
                        array[1] = MenuEnum.ACCOUNT_AUDIENCE_BREAKDOWN;
                        set = CollectionUtils.setOf(array);
                    }
                } else {
                    set = CollectionUtils.setOf(new MenuEnum[] { MenuEnum.ACCOUNT_REACH, MenuEnum.ACCOUNT_REACH_BREAKDOWN });
                }
            } else {
                set = Collections.singleton(MenuEnum.ACCOUNT_OVERVIEW);
            }
            final Map tabExtras = MapFactory2.mapOf("tab", ((ShareTabContent) tabValue.getValue()).tabName);
            final Map atfExtras = MapFactory2.mapOf("has_atf_units", "false");
            // mappedOrdinal 2 logs with ALTERNATE, and 0, 1 or 3 log with STANDARD; any other
            // value throws.
            final int mappedOrdinal = ComposeModifierHelpers.mappedOrdinal((ShareTabContent) tabValue.getValue(), 0);
            Integer loggingType;
            if (mappedOrdinal != 1 && mappedOrdinal != 3 && mappedOrdinal != 0) {
                if (mappedOrdinal != 2) {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                loggingType = Constants2.ALTERNATE;
            } else {
                loggingType = Constants2.STANDARD;
            }
            final RenderLoggingConfig config = new RenderLoggingConfig(loggingType, "account_insights", "account_unified", null, tabExtras, atfExtras, set, null, 432617843);
            final UserSession userSession = ObjectHelpers.getUserSession(mediaInsightsHost.session);
            final SearchLogName newSessionKey = ObjectHelpers.newSessionKey("account_insights");
            final Integer surfaceType = Constants2.ACCOUNT;
            final String targetId = MediaInsightsHost.getTargetId(mediaInsightsHost);
            final Integer type = Constants2.STANDARD;
            final String entryPoint = ObjectHelpers.getStringValue(mediaInsightsHost.entryPoint);
            // The base logger is wrapped in CompositeInsightsLogger together with an impression
            // task and an action lambda bound to the host, and the wrapper is what gets returned.
            final InsightsScreenLogger logger = new InsightsScreenLogger(newSessionKey, userSession, config, surfaceType, type, null, targetId, entryPoint, null, null, true);
            final ImpressionTask impressionTask = new ImpressionTask(mediaInsightsHost, 16);
            final ActionLambda5 actionLambda = new ActionLambda5(mediaInsightsHost, 1);
            final CompositeInsightsLogger compositeLogger = new CompositeInsightsLogger();
            compositeLogger.delegate = logger;
            compositeLogger.impressionCallback = impressionTask;
            compositeLogger.actionCallback = actionLambda;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return compositeLogger;
        }
        // Fallback for every type not matched above. It mirrors the previous-bio-links branch with
        // its own screen name and argument key.
        final BioLinksInsightsFragment bioLinksFragment = (BioLinksInsightsFragment) this;
        final LazyValue2 sessionValue = bioLinksFragment.session;
        sessionValue.getValue();
        final Set singleton = Collections.singleton(MenuEnum.BIO_LINKS);
        final Integer loggingType = Constants2.STANDARD;
        final EmptyMap emptyExtras = EmptyMap.INSTANCE;
        final Map states = MapFactory2.mapOf("screen_state", "no_insights");
        final RenderLoggingConfig config = new RenderLoggingConfig(loggingType, "account_insights_bio_links", "account_unified", null, emptyExtras, states, singleton, null, 432617843);
        final UserSession userSession = ObjectHelpers.getUserSession(sessionValue);
        final SearchLogName newSessionKey = ObjectHelpers.newSessionKey("account_insights_bio_links");
        final Integer surfaceType = Constants2.ACCOUNT;
        final String string = bioLinksFragment.requireArguments().getString("bio_links_target_id");
        final String targetId = string == null ? "" : string;
        return new InsightsScreenLogger(newSessionKey, userSession, config, surfaceType, loggingType, null, targetId, null, null, null, true);
    }

    /**
     * Throws when called before onCreate has stored the logger.
     */
    public final Analytics2 getMediaInsightsLogger() {
        final Analytics2 analytics2 = this.mediaInsightsLogger;
        if (analytics2 == null) {
            Preconditions.throwUninitialized("mediaInsightsLogger");
            throw ExceptionFactory.createAndThrow();
        }
        return analytics2;
    }

    /**
     * super.onCreate runs first, then the logger is built once per instance; the trace tokens
     * bracket both steps.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        final int n = TraceTokens.begin(-1974114737);
        super.onCreate(bundle);
        this.mediaInsightsLogger = this.createLogger();
        TraceTokens.end(-1611757672, n);
    }
}
