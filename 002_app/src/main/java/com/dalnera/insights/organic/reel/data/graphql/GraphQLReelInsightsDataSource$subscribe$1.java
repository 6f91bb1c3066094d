/*
 * Converts one reel-insights GraphQL response into a ReelInsights value and hands it to a
 * collector, as a three-argument suspending lambda whose first two arguments are the collector and
 * the response. invoke copies the captured source and media id into a fresh instance, stores the
 * two arguments on it and runs invokeSuspend. On the first run, invokeSuspend returns false for an
 * error response. For a success it walks the data tree, turns each optional named fragment on the
 * root into a section object or null, assembles the result and emits it. label records whether the
 * body is starting (0) or resuming after a suspended emit (1). Nested tree nodes are wrapped once
 * per data object and memoized through getCachedField and cacheField, with NullMarker.INSTANCE
 * read back as a cached null.
 */
package com.dalnera.insights.organic.reel.data.graphql;

import X.AudienceBreakdown;
import X.AudienceBreakdownNode;
import X.AudienceBreakdownType;
import X.AudienceFieldsNode;
import X.AudienceNamedShare;
import X.AudienceNamedShareNode;
import X.AudiencePairedShare;
import X.AudiencePairedShareNode;
import X.AudienceSection;
import X.AudienceSegmentType;
import X.AudienceTotals;
import X.AudienceTranslationItemNode;
import X.AudienceTranslationsNode;
import X.AudienceTypedShare;
import X.AudienceTypedShareNode;
import X.AvgWatchTimeNode;
import X.BoostCtaSection;
import X.CollectionHelpers;
import X.ComparisonSentiment;
import X.ComparisonTrend;
import X.ContentProtectionSection;
import X.ContinuationHandle;
import X.CoroutineState;
import X.EmptyListSingleton;
import X.EngagementBucket;
import X.EngagementBucketNode;
import X.EngagementBuckets;
import X.EngagementBucketsNode;
import X.EngagementCounts;
import X.EngagementFieldsNode;
import X.EngagementSection;
import X.EngagementStats;
import X.ErrorResponse;
import X.FollowsComparisonNode;
import X.GraphQLTreeData;
import X.HiddenProductTagNode;
import X.HiddenProductTagsFieldsNode;
import X.InsightsMetric;
import X.IntEnumValues;
import X.IntFieldReaders;
import X.ListConverters;
import X.MetricBenchmark;
import X.MetricComparison;
import X.MetricTrend;
import X.ModelFieldReaders;
import X.ModelIterators;
import X.ModelLabelReaders;
import X.ModelNameReaders;
import X.ModelStringReaders;
import X.ModelTextReaders;
import X.ModelValueReaders;
import X.NullChecks;
import X.NullMarker;
import X.NumberFieldReaders;
import X.OverviewTipFieldsNode;
import X.OverviewTipMessageNode;
import X.OverviewTipNode;
import X.OverviewTipSection;
import X.OverviewTipTextNode;
import X.ParentLongform;
import X.ParentLongformFieldsNode;
import X.ParentLongformNode;
import X.ParentLongformSection;
import X.ParentLongformViewsNode;
import X.PerformanceFactorComparisonNode;
import X.PerformanceFactorNode;
import X.PerformanceFactorsFieldsNode;
import X.PerformanceFactorsSection;
import X.PrimarySeriesComparisonNode;
import X.PrimarySeriesNode;
import X.PrimarySeriesPointNode;
import X.PrimarySeriesSecondaryPointNode;
import X.ProductTagType;
import X.ReelCountOverrides;
import X.ReelInsights;
import X.ReelInsightsConverters;
import X.ReelInsightsHeader;
import X.ReelInsightsMediaNode;
import X.ReelInsightsRootNode;
import X.ReelInsightsSource;
import X.Response;
import X.ResponseReaders;
import X.ResultChecks;
import X.RetentionCurve;
import X.RetentionCurveNode;
import X.RetentionFieldsNode;
import X.RetentionPoint;
import X.RetentionPointNode;
import X.RetentionSection;
import X.SecondarySeriesComparisonNode;
import X.SecondarySeriesNode;
import X.SecondarySeriesPointNode;
import X.SecondarySeriesSecondaryPointNode;
import X.SeriesGroup;
import X.StringChecks;
import X.StringTable;
import X.SuccessResponse;
import X.SummaryFieldsNode;
import X.SummarySection;
import X.SummaryViewersNode;
import X.SummaryViewsNode;
import X.SuspendingLambda;
import X.TaggedProductMediaNode;
import X.TaggedProductNode;
import X.TaggedProductOwnerNode;
import X.TertiarySeriesComparisonNode;
import X.TertiarySeriesNode;
import X.TertiarySeriesPointNode;
import X.TertiarySeriesSecondaryPointNode;
import X.TranslationItem;
import X.TranslationItemNode;
import X.TranslationsFieldsNode;
import X.TranslationsNode;
import X.TranslationsSection;
import X.TranslationsSummary;
import X.TreeIntegerReaders;
import X.TreeModel;
import X.UnexpectedBranchException;
import X.ValueCollector;
import X.ViewersComparisonNode;
import X.ViewsComparisonNode;
import X.ViewsOverTimeFieldsNode;
import X.ViewsOverTimeFooterMessageNode;
import X.ViewsOverTimeFooterNode;
import X.ViewsOverTimeFooterTextNode;
import X.ViewsOverTimeSection;
import X.ViewsOverTimeSeries;
import X.ViewsSourceNode;
import X.ViewsSourcesFieldsNode;
import X.ViewsSourcesSection;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.insights.organic.common.model.HiddenProductTag;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Per-call state sits in fields, not locals, because the body may suspend at the emit. collector
 * and response live only until the emit, and label picks the resume path.
 */
public final class GraphQLReelInsightsDataSource$subscribe$1 extends SuspendingLambda implements Function3 {
    /**
     * Starts at the int default 0, so the mapping path runs. It is set to 1 just before the emit,
     * so a resumed call skips the whole mapping and only returns the collecting flag.
     */
    public int label;
    /**
     * The ValueCollector given to invoke. invokeSuspend casts it to a local first and clears this
     * field to null right before emitting.
     */
    public Object collector;
    /**
     * The response given to invoke. It must be an ErrorResponse or a SuccessResponse; any other
     * kind makes invokeSuspend throw UnexpectedBranchException.
     */
    public Object response;
    /**
     * Captured at construction and copied into each new instance that invoke creates.
     */
    public final ReelInsightsSource source;
    /**
     * Media id passed, with the media node, to ReelInsightsConverters.toHeader. That happens once
     * for the result header and again in the engagement block to get the count overrides.
     */
    public final String mediaId;

    /**
     * The arity 3 given to the superclass matches invoke's three parameters: collector, response
     * and continuation.
     */
    public GraphQLReelInsightsDataSource$subscribe$1(ReelInsightsSource source, String mediaId, ContinuationHandle continuation) {
        // Only the captured values are set here. collector and response stay null until invoke
        // fills them on the copy it creates.
        super(3, continuation);
        this.source = source;
        this.mediaId = mediaId;
    }

    /**
     * Every call builds a new lambda rather than reusing this one, so repeated calls each get
     * their own label, collector and response fields. This instance only serves as the template
     * that holds source and mediaId.
     */
    @Override
    public final Object invoke(Object collector, Object response, Object continuation) {
        ContinuationHandle continuationHandle = (ContinuationHandle) continuation;
        ReelInsightsSource insightsSource = source;
        String id = mediaId;
        // The new instance starts at label 0, so its invokeSuspend takes the mapping path rather
        // than the resume path.
        GraphQLReelInsightsDataSource$subscribe$1 lambda = new GraphQLReelInsightsDataSource$subscribe$1(insightsSource, id, continuationHandle);
        lambda.collector = collector;
        lambda.response = response;
        // Unit is passed as the starting result. At label 0 it is only checked for failure before
        // the response is read.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns either the suspension marker from emit or a boxed Boolean saying whether to keep
     * collecting. A success whose data or root is null returns true without emitting anything.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The casts read the instance fields, which still hold the invoke arguments on the first
        // run. After the emit they have been cleared, but a resumed run never uses the locals.
        ValueCollector valueCollector = (ValueCollector) collector;
        Response currentResponse = (Response) response;
        // Compared with emit's return value to detect that the collector suspended instead of
        // finishing.
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // 0 on the first run; 1 only on a resume after a suspended emit.
        int state = label;
        // Tells the caller whether to keep collecting; an error response stops it.
        boolean keepCollecting = true;
        // A non-zero label means the collector has resumed this coroutine after emit. The result
        // is checked for failure and the method falls through to return true.
        if (state != 0) {
            ResultChecks.throwOnFailure(result);
        } else {
            // On the first run the incoming result is checked for failure before the response is
            // read, so a failed start never maps any data.
            ResultChecks.throwOnFailure(result);
            if (currentResponse instanceof ErrorResponse) {
                // An error response produces no value; the false return is the only difference
                // from an empty success.
                keepCollecting = false;
            } else {
                // Only the two response kinds are handled; any other Response subtype is rejected
                // here.
                if (!(currentResponse instanceof SuccessResponse)) {
                    throw new UnexpectedBranchException(0);
                }
                // A null data tree returns true without emitting, so collection goes on with the
                // next response.
                TreeModel data = ResponseReaders.getData(currentResponse);
                if (data != null) {
                    // The data object doubles as the cache store. Wrappers for child fields are
                    // kept on it, keyed by field key and by the wrapper's class.
                    GraphQLData dataTree = data.innerData;
                    Class dataClass = data.getClass();
                    // A non-null lookup result is either the memoized root node or
                    // NullMarker.INSTANCE, which this code turns back into null. Null means the
                    // field has not been looked up yet for this class.
                    Object cachedRoot = dataTree.getCachedField(-1343070465, dataClass);
                    ReelInsightsRootNode rootNode = null;
                    if (cachedRoot != null) {
                        if (cachedRoot == NullMarker.INSTANCE) {
                            cachedRoot = null;
                        }
                    } else {
                        // On a cache miss the root subtree is read, wrapped once and stored with
                        // cacheField. cacheField is called even when the wrapper is null, and
                        // later reads of the same data object then take the hit branch.
                        GraphQLData rootTree = dataTree.getTreeField(-1343070465);
                        if (rootTree != null) {
                            rootNode = new ReelInsightsRootNode(rootTree);
                        }
                        cachedRoot = rootNode;
                        dataTree.cacheField(dataClass, rootNode, -1343070465);
                    }
                    // No mapping happens unless this root is non-null; a null root returns true
                    // like a null data tree.
                    TreeModel root = (TreeModel) cachedRoot;
                    if (root != null) {
                        // The media id captured at construction, used only for the header
                        // conversion.
                        String id = mediaId;
                        GraphQLData boostCtaData = null;
                        GraphQLTreeData contentProtectionData = null;
                        // The media subtree is read as required, unlike the optional fragments
                        // below. It feeds the header, the four flags, the entries list and the
                        // info text.
                        GraphQLData mediaTree = root.innerData.getRequiredTreeField(1537387643);
                        ReelInsightsMediaNode media = new ReelInsightsMediaNode(mediaTree);
                        // The fragment lookups below all run before any section is built, so every
                        // section decision is made from what the root carries.
                        GraphQLData rootData = root.innerData;
                        TreeModel hiddenProductTagsFields = null;
                        // resolveFragment returns null when the root does not carry this named
                        // fragment. The matching section is then left null in the result rather
                        // than filled with defaults, and the same holds for each fragment below.
                        GraphQLData summaryTree = rootData.resolveFragment(null, null, null, "ReelInsightsSummaryFields", 1644403658);
                        SummaryFieldsNode summaryFields;
                        // The summary wrapper is created only for a present fragment, so the
                        // summary block below never runs on a null node.
                        if (summaryTree != null) {
                            summaryFields = new SummaryFieldsNode(summaryTree);
                        } else {
                            summaryFields = null;
                        }
                        GraphQLData viewsOverTimeTree = root.innerData.resolveFragment(null, null, null, "ReelInsightsViewsOverTimeFields",
                                1292466035);
                        ViewsOverTimeFieldsNode viewsOverTimeFields;
                        if (viewsOverTimeTree != null) {
                            viewsOverTimeFields = new ViewsOverTimeFieldsNode(viewsOverTimeTree);
                        } else {
                            viewsOverTimeFields = null;
                        }
                        GraphQLData performanceFactorsTree = root.innerData.resolveFragment(null, null, null, "ReelInsightsPerformanceFactors",
                                98544585);
                        TreeModel performanceFactorsFields;
                        if (performanceFactorsTree != null) {
                            performanceFactorsFields = new PerformanceFactorsFieldsNode(performanceFactorsTree);
                        } else {
                            performanceFactorsFields = null;
                        }
                        GraphQLData retentionTree = root.innerData.resolveFragment(null, null, null, "ReelInsightsRetentionFields",
                                1782846082);
                        TreeModel retentionFields;
                        if (retentionTree != null) {
                            retentionFields = new RetentionFieldsNode(retentionTree);
                        } else {
                            retentionFields = null;
                        }
                        // This is the only fragment lookup that passes a non-null third argument,
                        // taken from StringTable. Every other lookup passes three nulls.
                        GraphQLData translationsTree = root.innerData.resolveFragment(null, null, StringTable.get(2422),
                                "ReelInsightsTranslationsFields", -1721670064);
                        TreeModel translationsFields;
                        if (translationsTree != null) {
                            translationsFields = new TranslationsFieldsNode(translationsTree);
                        } else {
                            translationsFields = null;
                        }
                        GraphQLData viewsSourcesTree = root.innerData.resolveFragment(null, null, null, "ReelInsightsViewsSourcesFields",
                                -1378886184);
                        TreeModel viewsSourcesFields;
                        if (viewsSourcesTree != null) {
                            viewsSourcesFields = new ViewsSourcesFieldsNode(viewsSourcesTree);
                        } else {
                            viewsSourcesFields = null;
                        }
                        // Same root data as root.innerData, held in a local for the
                        // content-protection lookup.
                        GraphQLData rootFragments = root.innerData;
                        // Both stay null unless the audience fragment is present. They are
                        // declared here because the result assembly reads them after the audience
                        // block.
                        TranslationsSummary audienceTranslations = null;
                        AudienceSection audienceSection = null;
                        // Content protection and boost CTA keep the raw fragment data instead of a
                        // wrapper node. An int flag records that the fragment was found, and their
                        // sections later read fields directly from that data.
                        GraphQLTreeData contentProtectionTree = rootFragments.resolveFragment(null, null, null, "ReelInsightsContentProtectionFields", -726498922);
                        // Set to 1 only together with contentProtectionData, so a true flag always
                        // comes with non-null data.
                        int hasContentProtection = 0;
                        if (contentProtectionTree != null) {
                            contentProtectionData = contentProtectionTree;
                            hasContentProtection = 1;
                        }
                        GraphQLData boostCtaTree = root.innerData.resolveFragment(null, null, null, "ReelInsightsBoostCtaFields",
                                245620763);
                        // Set to 1 only when boostCtaData is assigned, so the boost section never
                        // reads fields from null data.
                        int hasBoostCta = 0;
                        if (boostCtaTree != null) {
                            boostCtaData = boostCtaTree;
                            hasBoostCta = 1;
                        }
                        GraphQLData overviewTipTree = root.innerData.resolveFragment(null, null, null, "ReelInsightsOverviewTipFields",
                                -152840698);
                        TreeModel overviewTipFields;
                        if (overviewTipTree != null) {
                            overviewTipFields = new OverviewTipFieldsNode(overviewTipTree);
                        } else {
                            overviewTipFields = null;
                        }
                        GraphQLData parentLongformTree = root.innerData.resolveFragment(null, null, null, "ReelInsightsParentLongformFields",
                                -202134728);
                        TreeModel parentLongformFields;
                        if (parentLongformTree != null) {
                            parentLongformFields = new ParentLongformFieldsNode(parentLongformTree);
                        } else {
                            parentLongformFields = null;
                        }
                        GraphQLData engagementTree = root.innerData.resolveFragment(null, null, null, "ReelInsightsEngagementFields",
                                -1118887379);
                        TreeModel engagementFields;
                        if (engagementTree != null) {
                            engagementFields = new EngagementFieldsNode(engagementTree);
                        } else {
                            engagementFields = null;
                        }
                        GraphQLData audienceTree = root.innerData.resolveFragment(null, null, null, "ReelInsightsAudienceFields",
                                589110642);
                        TreeModel audienceFields;
                        if (audienceTree != null) {
                            audienceFields = new AudienceFieldsNode(audienceTree);
                        } else {
                            audienceFields = null;
                        }
                        // The hidden-tags wrapper is made only when the fragment is present.
                        // Otherwise hiddenProductTagsFields stays null and the result's tag list
                        // stays null, not empty.
                        GraphQLData hiddenProductTagsTree = root.innerData.resolveFragment(null, null, null, "ReelInsightsHiddenProductTagsFields",
                                1682389506);
                        if (hiddenProductTagsTree != null) {
                            hiddenProductTagsFields = new HiddenProductTagsFieldsNode(hiddenProductTagsTree);
                        }
                        // The header comes from the media node and the captured id. The same
                        // conversion runs again in the engagement block, for its count overrides.
                        ReelInsightsHeader header = ReelInsightsConverters.toHeader(media, id);
                        // The four media flags are read whether or not any fragment is present and
                        // are copied unchanged into the result.
                        boolean primaryFlag = ModelFieldReaders.readBoolean(media, media.innerData, -2134736767);
                        boolean secondaryFlag = ModelFieldReaders.readBoolean(media, media.innerData, -890807102);
                        boolean tertiaryFlag = ModelFieldReaders.readBoolean(media, media.innerData, -213444022);
                        // The scalar list is converted here but only checked with
                        // NullChecks.checkNotNull at the end. That check runs after all sections
                        // are mapped.
                        List entries = ListConverters.toList(media.innerData.getScalarListField(788704612));
                        boolean quaternaryFlag = ModelFieldReaders.readBoolean(media, media.innerData, 125597633);
                        // May be null; it is copied unchanged into the result's infoText.
                        String infoText = media.innerData.getStringField(1333285803);
                        // Stays null unless the hidden-tags fragment exists. In that case it
                        // becomes a list, which may be empty.
                        ArrayList hiddenProductTags = null;
                        SummarySection summarySection;
                        // A summary always holds exactly four metrics, in the order views,
                        // viewers, average watch time and follows. A missing sub-node yields a
                        // default metric instead of dropping its slot.
                        if (summaryFields != null) {
                            // The status comes from the summary fragment. The views-over-time
                            // block reads the same summary status again for its own gate.
                            Integer summaryStatus = ReelInsightsConverters.toStatus(ModelFieldReaders.readStatus(summaryFields));
                            GraphQLData summaryData = summaryFields.innerData;
                            // summaryClass is reused as the cache class for the views, viewers and
                            // watch-time lookups, since all three are stored on the same summary
                            // data.
                            Class summaryClass = summaryFields.getClass();
                            // The views node lookup follows the root's memoization pattern: a hit
                            // is the node or the null marker, and a miss reads, wraps and caches.
                            Object cachedViews = summaryData.getCachedField(300290667, summaryClass);
                            SummaryViewsNode viewsNode = null;
                            if (cachedViews != null) {
                                if (cachedViews == NullMarker.INSTANCE) {
                                    cachedViews = null;
                                }
                            } else {
                                GraphQLData viewsTree = summaryData.getTreeField(300290667);
                                if (viewsTree != null) {
                                    viewsNode = new SummaryViewsNode(viewsTree);
                                }
                                cachedViews = viewsNode;
                                summaryData.cacheField(summaryClass, viewsNode, 300290667);
                            }
                            TreeModel views = (TreeModel) cachedViews;
                            // A shared null Float, used as the absent value for the follows
                            // comparison further down.
                            Float nullFloat = null;
                            MetricComparison followsComparison;
                            InsightsMetric viewsMetric;
                            // When a views node is present, each field falls back on its own: the
                            // name to "views", the label to "", and the value to null when the
                            // field has no value.
                            if (views != null) {
                                String viewsName = ModelNameReaders.readName(views);
                                if (viewsName == null) {
                                    viewsName = "views";
                                }
                                String viewsLabel = ModelLabelReaders.readLabel(views);
                                if (viewsLabel == null) {
                                    viewsLabel = "";
                                }
                                // hasFieldValue guards the read, so an absent value stays null
                                // instead of being read as a number.
                                Float viewsValue = views.innerData.hasFieldValue(111972721) ? ModelFieldReaders.readFloat(views, 111972721) : null;
                                GraphQLTreeData viewsData = views.innerData;
                                // Passed as the first argument of each getEnumField call on the
                                // views node and its comparison.
                                MetricTrend unsetTrend = MetricTrend.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                Integer viewsTrend = ReelInsightsConverters.toTrend((MetricTrend) viewsData.getEnumField(unsetTrend, -1268779017));
                                // The subtext is copied as read and may be null; it has no
                                // fallback, unlike the name and label.
                                String viewsSubtext = views.innerData.getStringField(-753719250);
                                // Comparisons are fetched from the summary fields separately for
                                // each metric. The views entry sits under its own key in that
                                // node.
                                TreeModel comparisons = summaryFields.getComparisons();
                                MetricComparison viewsComparison;
                                // The labelled block lets an empty comparison leave early with
                                // viewsComparison null, while every other path assigns it exactly
                                // once.
                                viewsComparisonBlock: {
                                    if (comparisons != null) {
                                        GraphQLData comparisonsData = comparisons.innerData;
                                        Class comparisonsClass = comparisons.getClass();
                                        // The comparison node is cached on the comparisons data,
                                        // not on the summary data, so its cache entry is separate
                                        // from the views node's.
                                        Object cachedComparison = comparisonsData.getCachedField(-1550323277, comparisonsClass);
                                        ViewsComparisonNode comparisonNode = null;
                                        if (cachedComparison != null) {
                                            if (cachedComparison == NullMarker.INSTANCE) {
                                                cachedComparison = null;
                                            }
                                        } else {
                                            GraphQLData comparisonTree = comparisonsData.getTreeField(-1550323277);
                                            if (comparisonTree != null) {
                                                comparisonNode = new ViewsComparisonNode(comparisonTree);
                                            }
                                            cachedComparison = comparisonNode;
                                            comparisonsData.cacheField(comparisonsClass, comparisonNode, -1550323277);
                                        }
                                        TreeModel comparison = (TreeModel) cachedComparison;
                                        if (comparison != null) {
                                            // A comparison with no value must carry non-blank text
                                            // to be kept. For example, no value with text "  "
                                            // gives null, while no value with text "+3%" keeps the
                                            // comparison with a null value.
                                            if (!comparison.innerData.hasFieldValue(111972721)) {
                                                String text = comparison.innerData.getStringField(-753719250);
                                                if (text == null || StringChecks.isBlank(text)) {
                                                    viewsComparison = null;
                                                    break viewsComparisonBlock;
                                                }
                                            }
                                            // The value field is tested again because a comparison
                                            // that reaches this point may have text but no value,
                                            // and then the Float stays null.
                                            Float comparisonValue = comparison.innerData.hasFieldValue(111972721)
                                                    ? ModelFieldReaders.readFloat(comparison, 111972721) : null;
                                            Integer comparisonTrend = ReelInsightsConverters.toTrend((MetricTrend) comparison.innerData.getEnumField(unsetTrend, -1268779017));
                                            String comparisonText = comparison.innerData.getStringField(-753719250);
                                            // The comparison carries its own trend and text,
                                            // separate from the trend and subtext of the views
                                            // metric.
                                            viewsComparison = new MetricComparison(comparisonValue, comparisonTrend, comparisonText);
                                        } else {
                                            viewsComparison = null;
                                        }
                                    } else {
                                        viewsComparison = null;
                                    }
                                }
                                // Both branches set followsComparison to null, so it is definitely
                                // assigned before the follows block, which may replace it.
                                followsComparison = null;
                                // The first argument, a benchmark, is null for every summary
                                // metric; only performance factors fill it.
                                viewsMetric = new InsightsMetric(null, viewsComparison, viewsValue, viewsTrend, viewsName, viewsLabel, viewsSubtext);
                            } else {
                                // Without a views node the metric still appears, with no value and
                                // no comparison, trend IntEnumValues.FIRST, name "views" and an
                                // empty label.
                                Integer defaultTrend = IntEnumValues.FIRST;
                                followsComparison = null;
                                viewsMetric = new InsightsMetric(null, null, null, defaultTrend, "views", "", null);
                            }
                            // Viewers repeat the views mapping with their own sub-node and
                            // comparison key. The viewers node is cached on the same summary data
                            // under a different key.
                            GraphQLData viewersData = summaryFields.innerData;
                            Object cachedViewers = viewersData.getCachedField(716134901, summaryClass);
                            SummaryViewersNode viewersNode = null;
                            if (cachedViewers != null) {
                                if (cachedViewers == NullMarker.INSTANCE) {
                                    cachedViewers = null;
                                }
                            } else {
                                GraphQLData viewersTree = viewersData.getTreeField(716134901);
                                if (viewersTree != null) {
                                    viewersNode = new SummaryViewersNode(viewersTree);
                                }
                                cachedViewers = viewersNode;
                                viewersData.cacheField(summaryClass, viewersNode, 716134901);
                            }
                            TreeModel viewers = (TreeModel) cachedViewers;
                            InsightsMetric viewersMetric;
                            // The fallbacks match the default metric built when the viewers node
                            // is missing: name "viewers" and label "".
                            if (viewers != null) {
                                String viewersName = ModelNameReaders.readName(viewers);
                                if (viewersName == null) {
                                    viewersName = "viewers";
                                }
                                String viewersLabel = ModelLabelReaders.readLabel(viewers);
                                if (viewersLabel == null) {
                                    viewersLabel = "";
                                }
                                Float viewersValue = viewers.innerData.hasFieldValue(111972721) ? ModelFieldReaders.readFloat(viewers, 111972721) : null;
                                GraphQLTreeData viewersTreeData = viewers.innerData;
                                MetricTrend unsetTrend = MetricTrend.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                Integer viewersTrend = ReelInsightsConverters.toTrend((MetricTrend) viewersTreeData.getEnumField(unsetTrend, -1268779017));
                                String viewersSubtext = viewers.innerData.getStringField(-753719250);
                                TreeModel comparisons = summaryFields.getComparisons();
                                MetricComparison viewersComparison;
                                // Same keep rule as for views: a comparison with no value and null
                                // or blank text becomes null.
                                viewersComparisonBlock: {
                                    if (comparisons != null) {
                                        GraphQLData comparisonsData = comparisons.innerData;
                                        Class comparisonsClass = comparisons.getClass();
                                        // The viewers comparison sits under a different key of the
                                        // same comparisons node, so it is cached apart from the
                                        // views comparison.
                                        Object cachedComparison = comparisonsData.getCachedField(-775492512, comparisonsClass);
                                        ViewersComparisonNode comparisonNode = null;
                                        if (cachedComparison != null) {
                                            if (cachedComparison == NullMarker.INSTANCE) {
                                                cachedComparison = null;
                                            }
                                        } else {
                                            GraphQLData comparisonTree = comparisonsData.getTreeField(-775492512);
                                            if (comparisonTree != null) {
                                                comparisonNode = new ViewersComparisonNode(comparisonTree);
                                            }
                                            cachedComparison = comparisonNode;
                                            comparisonsData.cacheField(comparisonsClass, comparisonNode, -775492512);
                                        }
                                        TreeModel comparison = (TreeModel) cachedComparison;
                                        if (comparison != null) {
                                            if (!comparison.innerData.hasFieldValue(111972721)) {
                                                String text = comparison.innerData.getStringField(-753719250);
                                                if (text == null || StringChecks.isBlank(text)) {
                                                    viewersComparison = null;
                                                    break viewersComparisonBlock;
                                                }
                                            }
                                            Float comparisonValue = comparison.innerData.hasFieldValue(111972721)
                                                    ? ModelFieldReaders.readFloat(comparison, 111972721) : null;
                                            Integer comparisonTrend = ReelInsightsConverters.toTrend((MetricTrend) comparison.innerData.getEnumField(unsetTrend, -1268779017));
                                            String comparisonText = comparison.innerData.getStringField(-753719250);
                                            viewersComparison = new MetricComparison(comparisonValue, comparisonTrend, comparisonText);
                                        } else {
                                            viewersComparison = null;
                                        }
                                    } else {
                                        viewersComparison = null;
                                    }
                                }
                                // The viewers metric leaves followsComparison untouched and
                                // carries only its own comparison.
                                viewersMetric = new InsightsMetric(null, viewersComparison, viewersValue, viewersTrend, viewersName, viewersLabel, viewersSubtext);
                            } else {
                                // A missing viewers node gives no value, trend
                                // IntEnumValues.FIRST, name "viewers" and an empty label.
                                Integer defaultTrend = IntEnumValues.FIRST;
                                viewersMetric = new InsightsMetric(null, null, null, defaultTrend, "viewers", "", null);
                            }
                            // Average watch time has no comparison at all. Its trend and subtext
                            // come through ModelFieldReaders helpers instead of direct enum and
                            // string reads.
                            GraphQLData avgWatchTimeData = summaryFields.innerData;
                            Object cachedAvgWatchTime = avgWatchTimeData.getCachedField(-657312822, summaryClass);
                            AvgWatchTimeNode avgWatchTimeNode = null;
                            if (cachedAvgWatchTime != null) {
                                if (cachedAvgWatchTime == NullMarker.INSTANCE) {
                                    cachedAvgWatchTime = null;
                                }
                            } else {
                                GraphQLData avgWatchTimeTree = avgWatchTimeData.getTreeField(-657312822);
                                if (avgWatchTimeTree != null) {
                                    avgWatchTimeNode = new AvgWatchTimeNode(avgWatchTimeTree);
                                }
                                cachedAvgWatchTime = avgWatchTimeNode;
                                avgWatchTimeData.cacheField(summaryClass, avgWatchTimeNode, -657312822);
                            }
                            TreeModel avgWatchTime = (TreeModel) cachedAvgWatchTime;
                            InsightsMetric avgWatchTimeMetric;
                            if (avgWatchTime != null) {
                                String avgWatchTimeName = ModelNameReaders.readName(avgWatchTime);
                                // The name falls back to "avg_watch_time" and the label to "", the
                                // same literals used by the default metric below.
                                String metricName = avgWatchTimeName == null ? "avg_watch_time" : avgWatchTimeName;
                                String avgWatchTimeLabel = ModelLabelReaders.readLabel(avgWatchTime);
                                String metricLabel = avgWatchTimeLabel == null ? "" : avgWatchTimeLabel;
                                // The value stays null when the field is unset, as with the other
                                // summary metrics.
                                Float avgWatchTimeValue = avgWatchTime.innerData.hasFieldValue(111972721) ? ModelFieldReaders.readFloat(avgWatchTime, 111972721) : null;
                                Integer avgWatchTimeTrend = ReelInsightsConverters.toTrend(ModelFieldReaders.readTrend(avgWatchTime));
                                String avgWatchTimeSubtext = ModelFieldReaders.readSubtext(avgWatchTime);
                                avgWatchTimeMetric = new InsightsMetric(null, null, avgWatchTimeValue, avgWatchTimeTrend, metricName, metricLabel, avgWatchTimeSubtext);
                            } else {
                                // The default for a missing watch-time node uses
                                // IntEnumValues.FOURTH as its trend, while the other default
                                // metrics use FIRST.
                                Integer defaultTrend = IntEnumValues.FOURTH;
                                avgWatchTimeMetric = new InsightsMetric(null, null, null, defaultTrend, "avg_watch_time", "", null);
                            }
                            // Follows has no sub-node: the count is read as a long from the
                            // summary fields and boxed as a Float, or null when absent. For
                            // example, 1250 becomes 1250.0f.
                            Float followsValue = summaryFields.innerData.hasFieldValue(-683001118) ? Float.valueOf(NumberFieldReaders.readLong(summaryFields, -683001118))
                                    : null;
                            // The follows trend is always IntEnumValues.FIRST; no trend field is
                            // read for this metric.
                            Integer followsTrend = IntEnumValues.FIRST;
                            TreeModel followsComparisons = summaryFields.getComparisons();
                            // Same keep rule as the other comparisons, but text and trend come
                            // through readSubtext and readTrend. A break on an empty comparison
                            // leaves followsComparison null.
                            followsComparisonBlock: {
                                if (followsComparisons != null) {
                                    GraphQLData comparisonsData = followsComparisons.innerData;
                                    Class comparisonsClass = followsComparisons.getClass();
                                    Object cachedComparison = comparisonsData.getCachedField(-185625153, comparisonsClass);
                                    FollowsComparisonNode comparisonNode = null;
                                    if (cachedComparison != null) {
                                        if (cachedComparison == NullMarker.INSTANCE) {
                                            cachedComparison = null;
                                        }
                                    } else {
                                        GraphQLData comparisonTree = comparisonsData.getTreeField(-185625153);
                                        if (comparisonTree != null) {
                                            comparisonNode = new FollowsComparisonNode(comparisonTree);
                                        }
                                        cachedComparison = comparisonNode;
                                        comparisonsData.cacheField(comparisonsClass, comparisonNode, -185625153);
                                    }
                                    TreeModel comparison = (TreeModel) cachedComparison;
                                    if (comparison != null) {
                                        // With no value and null or blank subtext, the comparison
                                        // is dropped.
                                        if (!comparison.innerData.hasFieldValue(111972721)) {
                                            String text = ModelFieldReaders.readSubtext(comparison);
                                            if (text == null || StringChecks.isBlank(text)) {
                                                break followsComparisonBlock;
                                            }
                                        }
                                        // nullFloat keeps the value null when the value field is
                                        // unset.
                                        Float comparisonValue = comparison.innerData.hasFieldValue(111972721) ? ModelFieldReaders.readFloat(comparison, 111972721)
                                                : nullFloat;
                                        Integer comparisonTrend = ReelInsightsConverters.toTrend(ModelFieldReaders.readTrend(comparison));
                                        String comparisonText = ModelFieldReaders.readSubtext(comparison);
                                        // Only this assignment can make followsComparison
                                        // non-null; every other path keeps the earlier null.
                                        followsComparison = new MetricComparison(comparisonValue, comparisonTrend, comparisonText);
                                    }
                                }
                            }
                            // Arrays.asList returns a fixed-size list backed by the array, so the
                            // four-entry summary cannot be grown or shrunk through this list.
                            List summaryMetrics = Arrays.asList(new InsightsMetric[]{viewsMetric, viewersMetric, avgWatchTimeMetric,
                                    new InsightsMetric(null, followsComparison, followsValue, followsTrend, "follows", "", null)});
                            // The section is built empty and then filled field by field, like
                            // every result object below.
                            summarySection = new SummarySection();
                            summarySection.status = summaryStatus;
                            summarySection.metrics = summaryMetrics;
                            // Under the Java memory model, a volatile write after plain field
                            // stores orders those stores before it. A thread that later reads the
                            // same volatile and sees this write also sees the fields. The same
                            // write follows each object filled this way below.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            summarySection = null;
                        }
                        ViewsOverTimeSection viewsOverTimeSection;
                        if (viewsOverTimeFields != null) {
                            // The status is taken from the summary fragment, not from the
                            // views-over-time fragment. When the summary fragment is missing, null
                            // is passed to toStatus.
                            Integer status = ReelInsightsConverters.toStatus(summaryFields != null ? ModelFieldReaders.readStatus(summaryFields) : null);
                            Integer firstStatus = IntEnumValues.FIRST;
                            // hasStats becomes 1 whenever the converted status is a different
                            // object from IntEnumValues.FIRST. It gates both stats fields further
                            // down.
                            int hasStats = 0;
                            if (status != firstStatus) {
                                hasStats = 1;
                            }
                            // totalCount is a plain int read through IntFieldReaders, so it has no
                            // null case here.
                            int totalCount = IntFieldReaders.readInt(viewsOverTimeFields, viewsOverTimeFields.innerData, -390408781);
                            ViewsOverTimeSeries series;
                            // The series exists only when getSeries returns non-null. Each of the
                            // three group blocks calls getSeries again and repeats the null check.
                            if (viewsOverTimeFields.getSeries() != null) {
                                TreeModel seriesNode = viewsOverTimeFields.getSeries();
                                // baseValue defaults to 0 when the series is missing or its field
                                // has no value.
                                long baseValue = 0L;
                                if (seriesNode != null && seriesNode.innerData.hasFieldValue(165574693)) {
                                    baseValue = NumberFieldReaders.readLong(seriesNode, 165574693);
                                }
                                TreeModel primarySource = viewsOverTimeFields.getSeries();
                                SeriesGroup primaryGroup;
                                // Each group block ends with either a SeriesGroup built from three
                                // lists or, by falling through, a group of three empty lists. The
                                // break skips the empty fallback.
                                primaryGroupBlock: {
                                    if (primarySource != null) {
                                        GraphQLData sourceData = primarySource.innerData;
                                        Class sourceClass = primarySource.getClass();
                                        // The primary group node is cached on the series data
                                        // under its own key; the secondary and tertiary groups use
                                        // other keys on the same data.
                                        Object cachedGroup = sourceData.getCachedField(96673, sourceClass);
                                        PrimarySeriesNode groupNode = null;
                                        if (cachedGroup != null) {
                                            if (cachedGroup == NullMarker.INSTANCE) {
                                                cachedGroup = null;
                                            }
                                        } else {
                                            GraphQLData groupTree = sourceData.getTreeField(96673);
                                            if (groupTree != null) {
                                                groupNode = new PrimarySeriesNode(groupTree);
                                            }
                                            cachedGroup = groupNode;
                                            sourceData.cacheField(sourceClass, groupNode, 96673);
                                        }
                                        TreeModel group = (TreeModel) cachedGroup;
                                        if (group != null) {
                                            GraphQLData pointsData = group.innerData;
                                            Class groupClass = group.getClass();
                                            // List fields use a second memoization pattern. A hit
                                            // is cast back to the node list. A miss wraps every
                                            // tree element in a point node, and cacheTreeList
                                            // stores that list and returns the one used from then
                                            // on.
                                            Object cachedPoints = pointsData.getCachedField(1126940025, groupClass);
                                            Object points;
                                            if (cachedPoints != null) {
                                                points = CollectionHelpers.castCached(cachedPoints);
                                            } else {
                                                AbstractCollection pointTrees = pointsData.getTreeListField(1126940025);
                                                // Sized from the tree list, since exactly one
                                                // wrapper is added per tree element.
                                                AbstractCollection pointModels = CollectionHelpers.newSizedList(pointTrees);
                                                Iterator pointTreeIterator = pointTrees.iterator();
                                                while (pointTreeIterator.hasNext()) {
                                                    GraphQLData pointTree = CollectionHelpers.nextTreeData(pointTreeIterator);
                                                    pointModels.add(new PrimarySeriesPointNode(pointTree));
                                                }
                                                points = GraphQLTreeData.cacheTreeList(pointsData, groupClass, pointModels, 1126940025);
                                            }
                                            // The node list is converted into a new list of domain
                                            // points, pre-sized to the node count. Each addPoint
                                            // call has to advance the iterator for this loop to
                                            // end.
                                            AbstractCollection pointCollection = ModelValueReaders.asCollection(points);
                                            ArrayList pointList = CollectionHelpers.newSizedList(pointCollection);
                                            Iterator pointIterator = pointCollection.iterator();
                                            while (pointIterator.hasNext()) {
                                                ModelFieldReaders.addPoint(pointList, pointIterator);
                                            }
                                            // Secondary points use the same key in all three
                                            // groups and the same addPoint conversion; only the
                                            // wrapper type differs.
                                            GraphQLData secondaryData = group.innerData;
                                            Object cachedSecondary = secondaryData.getCachedField(-1074341483, groupClass);
                                            Object secondaryPoints;
                                            if (cachedSecondary != null) {
                                                secondaryPoints = CollectionHelpers.castCached(cachedSecondary);
                                            } else {
                                                AbstractCollection secondaryTrees = secondaryData.getTreeListField(-1074341483);
                                                AbstractCollection secondaryModels = CollectionHelpers.newSizedList(secondaryTrees);
                                                Iterator secondaryTreeIterator = secondaryTrees.iterator();
                                                while (secondaryTreeIterator.hasNext()) {
                                                    GraphQLData secondaryTree = CollectionHelpers.nextTreeData(secondaryTreeIterator);
                                                    secondaryModels.add(new PrimarySeriesSecondaryPointNode(secondaryTree));
                                                }
                                                secondaryPoints = GraphQLTreeData.cacheTreeList(secondaryData, groupClass, secondaryModels, -1074341483);
                                            }
                                            AbstractCollection secondaryCollection = ModelValueReaders.asCollection(secondaryPoints);
                                            ArrayList secondaryList = CollectionHelpers.newSizedList(secondaryCollection);
                                            Iterator secondaryIterator = secondaryCollection.iterator();
                                            while (secondaryIterator.hasNext()) {
                                                ModelFieldReaders.addPoint(secondaryList, secondaryIterator);
                                            }
                                            // Comparison points go through addComparisonPoint
                                            // instead of addPoint, but otherwise follow the same
                                            // list steps.
                                            GraphQLData comparisonData = group.innerData;
                                            Object cachedComparisons = comparisonData.getCachedField(668139773, groupClass);
                                            Object comparisons;
                                            if (cachedComparisons != null) {
                                                comparisons = CollectionHelpers.castCached(cachedComparisons);
                                            } else {
                                                AbstractCollection comparisonTrees = comparisonData.getTreeListField(668139773);
                                                AbstractCollection comparisonModels = CollectionHelpers.newSizedList(comparisonTrees);
                                                Iterator comparisonTreeIterator = comparisonTrees.iterator();
                                                while (comparisonTreeIterator.hasNext()) {
                                                    GraphQLData comparisonTree = CollectionHelpers.nextTreeData(comparisonTreeIterator);
                                                    comparisonModels.add(new PrimarySeriesComparisonNode(comparisonTree));
                                                }
                                                comparisons = GraphQLTreeData.cacheTreeList(comparisonData, groupClass, comparisonModels, 668139773);
                                            }
                                            AbstractCollection comparisonCollection = ModelValueReaders.asCollection(comparisons);
                                            ArrayList comparisonList = CollectionHelpers.newSizedList(comparisonCollection);
                                            Iterator comparisonIterator = comparisonCollection.iterator();
                                            while (comparisonIterator.hasNext()) {
                                                ModelFieldReaders.addComparisonPoint(comparisonList, comparisonIterator);
                                            }
                                            // The lists are passed in the order points, secondary
                                            // points, comparisons; the secondary and tertiary
                                            // groups keep that order.
                                            primaryGroup = new SeriesGroup(pointList, secondaryList, comparisonList);
                                            break primaryGroupBlock;
                                        }
                                    }
                                    // A missing group yields the shared empty list in all three
                                    // slots instead of null, so each of the three groups in a
                                    // present series always has list objects.
                                    EmptyListSingleton empty = EmptyListSingleton.INSTANCE;
                                    primaryGroup = new SeriesGroup(empty, empty, empty);
                                }
                                // The secondary group repeats the primary mapping with
                                // SecondarySeries wrappers and its own group key.
                                TreeModel secondarySource = viewsOverTimeFields.getSeries();
                                SeriesGroup secondaryGroup;
                                secondaryGroupBlock: {
                                    if (secondarySource != null) {
                                        GraphQLData sourceData = secondarySource.innerData;
                                        Class sourceClass = secondarySource.getClass();
                                        // The group key differs from the primary one, but the
                                        // point, secondary and comparison list keys inside the
                                        // group are the same.
                                        Object cachedGroup = sourceData.getCachedField(765912085, sourceClass);
                                        SecondarySeriesNode groupNode = null;
                                        if (cachedGroup != null) {
                                            if (cachedGroup == NullMarker.INSTANCE) {
                                                cachedGroup = null;
                                            }
                                        } else {
                                            GraphQLData groupTree = sourceData.getTreeField(765912085);
                                            if (groupTree != null) {
                                                groupNode = new SecondarySeriesNode(groupTree);
                                            }
                                            cachedGroup = groupNode;
                                            sourceData.cacheField(sourceClass, groupNode, 765912085);
                                        }
                                        TreeModel group = (TreeModel) cachedGroup;
                                        if (group != null) {
                                            GraphQLData pointsData = group.innerData;
                                            Class groupClass = group.getClass();
                                            Object cachedPoints = pointsData.getCachedField(1126940025, groupClass);
                                            Object points;
                                            if (cachedPoints != null) {
                                                points = CollectionHelpers.castCached(cachedPoints);
                                            } else {
                                                AbstractCollection pointTrees = pointsData.getTreeListField(1126940025);
                                                AbstractCollection pointModels = CollectionHelpers.newSizedList(pointTrees);
                                                Iterator pointTreeIterator = pointTrees.iterator();
                                                while (pointTreeIterator.hasNext()) {
                                                    GraphQLData pointTree = CollectionHelpers.nextTreeData(pointTreeIterator);
                                                    pointModels.add(new SecondarySeriesPointNode(pointTree));
                                                }
                                                points = GraphQLTreeData.cacheTreeList(pointsData, groupClass, pointModels, 1126940025);
                                            }
                                            AbstractCollection pointCollection = ModelValueReaders.asCollection(points);
                                            ArrayList pointList = CollectionHelpers.newSizedList(pointCollection);
                                            Iterator pointIterator = pointCollection.iterator();
                                            while (pointIterator.hasNext()) {
                                                ModelFieldReaders.addPoint(pointList, pointIterator);
                                            }
                                            GraphQLData secondaryData = group.innerData;
                                            Object cachedSecondary = secondaryData.getCachedField(-1074341483, groupClass);
                                            Object secondaryPoints;
                                            if (cachedSecondary != null) {
                                                secondaryPoints = CollectionHelpers.castCached(cachedSecondary);
                                            } else {
                                                AbstractCollection secondaryTrees = secondaryData.getTreeListField(-1074341483);
                                                AbstractCollection secondaryModels = CollectionHelpers.newSizedList(secondaryTrees);
                                                Iterator secondaryTreeIterator = secondaryTrees.iterator();
                                                while (secondaryTreeIterator.hasNext()) {
                                                    GraphQLData secondaryTree = CollectionHelpers.nextTreeData(secondaryTreeIterator);
                                                    secondaryModels.add(new SecondarySeriesSecondaryPointNode(secondaryTree));
                                                }
                                                secondaryPoints = GraphQLTreeData.cacheTreeList(secondaryData, groupClass, secondaryModels, -1074341483);
                                            }
                                            AbstractCollection secondaryCollection = ModelValueReaders.asCollection(secondaryPoints);
                                            ArrayList secondaryList = CollectionHelpers.newSizedList(secondaryCollection);
                                            Iterator secondaryIterator = secondaryCollection.iterator();
                                            while (secondaryIterator.hasNext()) {
                                                ModelFieldReaders.addPoint(secondaryList, secondaryIterator);
                                            }
                                            GraphQLData comparisonData = group.innerData;
                                            Object cachedComparisons = comparisonData.getCachedField(668139773, groupClass);
                                            Object comparisons;
                                            if (cachedComparisons != null) {
                                                comparisons = CollectionHelpers.castCached(cachedComparisons);
                                            } else {
                                                AbstractCollection comparisonTrees = comparisonData.getTreeListField(668139773);
                                                AbstractCollection comparisonModels = CollectionHelpers.newSizedList(comparisonTrees);
                                                Iterator comparisonTreeIterator = comparisonTrees.iterator();
                                                while (comparisonTreeIterator.hasNext()) {
                                                    GraphQLData comparisonTree = CollectionHelpers.nextTreeData(comparisonTreeIterator);
                                                    comparisonModels.add(new SecondarySeriesComparisonNode(comparisonTree));
                                                }
                                                comparisons = GraphQLTreeData.cacheTreeList(comparisonData, groupClass, comparisonModels, 668139773);
                                            }
                                            AbstractCollection comparisonCollection = ModelValueReaders.asCollection(comparisons);
                                            ArrayList comparisonList = CollectionHelpers.newSizedList(comparisonCollection);
                                            Iterator comparisonIterator = comparisonCollection.iterator();
                                            while (comparisonIterator.hasNext()) {
                                                ModelFieldReaders.addComparisonPoint(comparisonList, comparisonIterator);
                                            }
                                            // Built only when the secondary group node exists;
                                            // otherwise the fallback below supplies empty lists.
                                            secondaryGroup = new SeriesGroup(pointList, secondaryList, comparisonList);
                                            break secondaryGroupBlock;
                                        }
                                    }
                                    EmptyListSingleton empty = EmptyListSingleton.INSTANCE;
                                    secondaryGroup = new SeriesGroup(empty, empty, empty);
                                }
                                // The tertiary group follows the same steps with TertiarySeries
                                // wrappers and a third group key.
                                TreeModel tertiarySource = viewsOverTimeFields.getSeries();
                                SeriesGroup tertiaryGroup;
                                tertiaryGroupBlock: {
                                    if (tertiarySource != null) {
                                        GraphQLData sourceData = tertiarySource.innerData;
                                        Class sourceClass = tertiarySource.getClass();
                                        Object cachedGroup = sourceData.getCachedField(-1585435357, sourceClass);
                                        TertiarySeriesNode groupNode = null;
                                        if (cachedGroup != null) {
                                            if (cachedGroup == NullMarker.INSTANCE) {
                                                cachedGroup = null;
                                            }
                                        } else {
                                            GraphQLData groupTree = sourceData.getTreeField(-1585435357);
                                            if (groupTree != null) {
                                                groupNode = new TertiarySeriesNode(groupTree);
                                            }
                                            cachedGroup = groupNode;
                                            sourceData.cacheField(sourceClass, groupNode, -1585435357);
                                        }
                                        TreeModel group = (TreeModel) cachedGroup;
                                        if (group != null) {
                                            GraphQLData pointsData = group.innerData;
                                            Class groupClass = group.getClass();
                                            Object cachedPoints = pointsData.getCachedField(1126940025, groupClass);
                                            Object points;
                                            if (cachedPoints != null) {
                                                points = CollectionHelpers.castCached(cachedPoints);
                                            } else {
                                                AbstractCollection pointTrees = pointsData.getTreeListField(1126940025);
                                                AbstractCollection pointModels = CollectionHelpers.newSizedList(pointTrees);
                                                Iterator pointTreeIterator = pointTrees.iterator();
                                                while (pointTreeIterator.hasNext()) {
                                                    GraphQLData pointTree = CollectionHelpers.nextTreeData(pointTreeIterator);
                                                    pointModels.add(new TertiarySeriesPointNode(pointTree));
                                                }
                                                points = GraphQLTreeData.cacheTreeList(pointsData, groupClass, pointModels, 1126940025);
                                            }
                                            AbstractCollection pointCollection = ModelValueReaders.asCollection(points);
                                            ArrayList pointList = CollectionHelpers.newSizedList(pointCollection);
                                            Iterator pointIterator = pointCollection.iterator();
                                            while (pointIterator.hasNext()) {
                                                ModelFieldReaders.addPoint(pointList, pointIterator);
                                            }
                                            GraphQLData secondaryData = group.innerData;
                                            Object cachedSecondary = secondaryData.getCachedField(-1074341483, groupClass);
                                            Object secondaryPoints;
                                            if (cachedSecondary != null) {
                                                secondaryPoints = CollectionHelpers.castCached(cachedSecondary);
                                            } else {
                                                AbstractCollection secondaryTrees = secondaryData.getTreeListField(-1074341483);
                                                AbstractCollection secondaryModels = CollectionHelpers.newSizedList(secondaryTrees);
                                                Iterator secondaryTreeIterator = secondaryTrees.iterator();
                                                while (secondaryTreeIterator.hasNext()) {
                                                    GraphQLData secondaryTree = CollectionHelpers.nextTreeData(secondaryTreeIterator);
                                                    secondaryModels.add(new TertiarySeriesSecondaryPointNode(secondaryTree));
                                                }
                                                secondaryPoints = GraphQLTreeData.cacheTreeList(secondaryData, groupClass, secondaryModels, -1074341483);
                                            }
                                            AbstractCollection secondaryCollection = ModelValueReaders.asCollection(secondaryPoints);
                                            ArrayList secondaryList = CollectionHelpers.newSizedList(secondaryCollection);
                                            Iterator secondaryIterator = secondaryCollection.iterator();
                                            while (secondaryIterator.hasNext()) {
                                                ModelFieldReaders.addPoint(secondaryList, secondaryIterator);
                                            }
                                            GraphQLData comparisonData = group.innerData;
                                            Object cachedComparisons = comparisonData.getCachedField(668139773, groupClass);
                                            Object comparisons;
                                            if (cachedComparisons != null) {
                                                comparisons = CollectionHelpers.castCached(cachedComparisons);
                                            } else {
                                                AbstractCollection comparisonTrees = comparisonData.getTreeListField(668139773);
                                                AbstractCollection comparisonModels = CollectionHelpers.newSizedList(comparisonTrees);
                                                Iterator comparisonTreeIterator = comparisonTrees.iterator();
                                                while (comparisonTreeIterator.hasNext()) {
                                                    GraphQLData comparisonTree = CollectionHelpers.nextTreeData(comparisonTreeIterator);
                                                    comparisonModels.add(new TertiarySeriesComparisonNode(comparisonTree));
                                                }
                                                comparisons = GraphQLTreeData.cacheTreeList(comparisonData, groupClass, comparisonModels, 668139773);
                                            }
                                            AbstractCollection comparisonCollection = ModelValueReaders.asCollection(comparisons);
                                            ArrayList comparisonList = CollectionHelpers.newSizedList(comparisonCollection);
                                            Iterator comparisonIterator = comparisonCollection.iterator();
                                            while (comparisonIterator.hasNext()) {
                                                ModelFieldReaders.addComparisonPoint(comparisonList, comparisonIterator);
                                            }
                                            // Same list order as the other two groups.
                                            tertiaryGroup = new SeriesGroup(pointList, secondaryList, comparisonList);
                                            break tertiaryGroupBlock;
                                        }
                                    }
                                    EmptyListSingleton empty = EmptyListSingleton.INSTANCE;
                                    tertiaryGroup = new SeriesGroup(empty, empty, empty);
                                }
                                // The series object is filled only after all three groups exist.
                                // baseValue is copied whether or not any group was found.
                                series = new ViewsOverTimeSeries();
                                series.baseValue = baseValue;
                                series.primarySeries = primaryGroup;
                                series.secondarySeries = secondaryGroup;
                                series.tertiarySeries = tertiaryGroup;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                // A missing series leaves the section's series null, while the
                                // footer and stats are still read.
                                series = null;
                            }
                            // The footer text sits three levels deep: footer, message, then text.
                            // Any missing level makes footerText null.
                            GraphQLData viewsOverTimeData = viewsOverTimeFields.innerData;
                            Class viewsOverTimeClass = viewsOverTimeFields.getClass();
                            Object cachedFooter = viewsOverTimeData.getCachedField(1346980643, viewsOverTimeClass);
                            ViewsOverTimeFooterNode footerNode = null;
                            if (cachedFooter != null) {
                                if (cachedFooter == NullMarker.INSTANCE) {
                                    cachedFooter = null;
                                }
                            } else {
                                GraphQLData footerTree = viewsOverTimeData.getTreeField(1346980643);
                                if (footerTree != null) {
                                    footerNode = new ViewsOverTimeFooterNode(footerTree);
                                }
                                cachedFooter = footerNode;
                                viewsOverTimeData.cacheField(viewsOverTimeClass, footerNode, 1346980643);
                            }
                            TreeModel footer = (TreeModel) cachedFooter;
                            String footerText;
                            if (footer != null) {
                                GraphQLData footerData = footer.innerData;
                                Class footerClass = footer.getClass();
                                // The message level is cached on the footer node's data under its
                                // own key.
                                Object cachedMessage = footerData.getCachedField(-1399907075, footerClass);
                                ViewsOverTimeFooterMessageNode messageNode = null;
                                if (cachedMessage != null) {
                                    if (cachedMessage == NullMarker.INSTANCE) {
                                        cachedMessage = null;
                                    }
                                } else {
                                    GraphQLData messageTree = footerData.getTreeField(-1399907075);
                                    if (messageTree != null) {
                                        messageNode = new ViewsOverTimeFooterMessageNode(messageTree);
                                    }
                                    cachedMessage = messageNode;
                                    footerData.cacheField(footerClass, messageNode, -1399907075);
                                }
                                TreeModel message = (TreeModel) cachedMessage;
                                if (message != null) {
                                    GraphQLData messageData = message.innerData;
                                    Class messageClass = message.getClass();
                                    // The text level is cached on the message data. A null here
                                    // makes footerText null even though the footer and message
                                    // exist.
                                    Object cachedText = messageData.getCachedField(-1377881982, messageClass);
                                    ViewsOverTimeFooterTextNode textNode = null;
                                    if (cachedText != null) {
                                        if (cachedText == NullMarker.INSTANCE) {
                                            cachedText = null;
                                        }
                                    } else {
                                        GraphQLData textTree = messageData.getTreeField(-1377881982);
                                        if (textTree != null) {
                                            textNode = new ViewsOverTimeFooterTextNode(textTree);
                                        }
                                        cachedText = textNode;
                                        messageData.cacheField(messageClass, textNode, -1377881982);
                                    }
                                    TreeModel text = (TreeModel) cachedText;
                                    if (text != null) {
                                        // readText supplies the string from the innermost node; it
                                        // may still be null.
                                        footerText = ModelTextReaders.readText(text);
                                    } else {
                                        footerText = null;
                                    }
                                } else {
                                    footerText = null;
                                }
                            } else {
                                footerText = null;
                            }
                            // Stats are read only when hasStats is set. For example, a status
                            // equal to FIRST gives both null. Otherwise the first stat is read if
                            // its field has a value, and the second is read on its own, so the
                            // second can be set while the first is null.
                            Integer primaryStat;
                            Integer secondaryStat;
                            statsBlock: {
                                if (hasStats != 0 && viewsOverTimeFields.innerData.hasFieldValue(-1932936179)) {
                                    primaryStat = ModelValueReaders.readInteger(viewsOverTimeFields, -1932936179);
                                } else {
                                    primaryStat = null;
                                    // This check tells apart the two ways into the else branch: no
                                    // stats at all, or stats whose first field is unset.
                                    if (hasStats == 0) {
                                        secondaryStat = null;
                                        break statsBlock;
                                    }
                                }
                                // Reached only with hasStats set; the second stat depends only on
                                // its own field.
                                if (viewsOverTimeFields.innerData.hasFieldValue(1286016299)) {
                                    secondaryStat = ModelValueReaders.readInteger(viewsOverTimeFields, 1286016299);
                                } else {
                                    secondaryStat = null;
                                }
                            }
                            // All five fields are set whether or not the series and footer were
                            // found.
                            viewsOverTimeSection = new ViewsOverTimeSection();
                            viewsOverTimeSection.totalCount = totalCount;
                            viewsOverTimeSection.series = series;
                            viewsOverTimeSection.footerText = footerText;
                            viewsOverTimeSection.primaryStat = primaryStat;
                            viewsOverTimeSection.secondaryStat = secondaryStat;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            viewsOverTimeSection = null;
                        }
                        // Each factor with a name becomes one InsightsMetric with an optional
                        // benchmark. Factors whose name reads as null are skipped, so the result
                        // can be shorter than the source list.
                        PerformanceFactorsSection performanceFactorsSection;
                        if (performanceFactorsFields != null) {
                            GraphQLData factorsData = performanceFactorsFields.innerData;
                            Class factorsClass = performanceFactorsFields.getClass();
                            // The factor list uses the list memoization pattern on the fragment's
                            // data, with PerformanceFactorNode wrappers.
                            Object cachedFactors = factorsData.getCachedField(-1811761163, factorsClass);
                            Object factors;
                            if (cachedFactors != null) {
                                factors = CollectionHelpers.castCached(cachedFactors);
                            } else {
                                AbstractCollection factorTrees = factorsData.getTreeListField(-1811761163);
                                AbstractCollection factorModels = CollectionHelpers.newSizedList(factorTrees);
                                Iterator factorTreeIterator = factorTrees.iterator();
                                while (factorTreeIterator.hasNext()) {
                                    GraphQLData factorTree = CollectionHelpers.nextTreeData(factorTreeIterator);
                                    factorModels.add(new PerformanceFactorNode(factorTree));
                                }
                                factors = GraphQLTreeData.cacheTreeList(factorsData, factorsClass, factorModels, -1811761163);
                            }
                            AbstractCollection factorCollection = ModelValueReaders.asCollection(factors);
                            // Not pre-sized, because the name filter may drop entries.
                            ArrayList factorMetrics = CollectionHelpers.newList();
                            Iterator factorIterator = factorCollection.iterator();
                            while (factorIterator.hasNext()) {
                                TreeModel factor = ModelIterators.nextModel(factorIterator);
                                String factorName = ModelNameReaders.readName(factor);
                                // A null name is the only reason a factor is dropped; the label,
                                // value and trend all have fallbacks or may be null.
                                if (factorName != null) {
                                    String factorLabel = ModelLabelReaders.readLabel(factor);
                                    if (factorLabel == null) {
                                        factorLabel = "";
                                    }
                                    // The factor value stays null when unset and is separate from
                                    // the benchmark value below, which defaults to 0.
                                    Float factorValue = factor.innerData.hasFieldValue(111972721) ? ModelFieldReaders.readFloat(factor, 111972721) : null;
                                    Integer factorTrend = ReelInsightsConverters.toTrend(ModelFieldReaders.readTrend(factor));
                                    // Stays null unless the factor has a comparison node.
                                    MetricBenchmark benchmark = null;
                                    String factorSubtext = ModelFieldReaders.readSubtext(factor);
                                    GraphQLData factorData = factor.innerData;
                                    Class factorClass = factor.getClass();
                                    // The factor's comparison node is cached on the factor's own
                                    // data, so it never shares an entry with the series comparison
                                    // lists, even though the key is the same.
                                    Object cachedComparison = factorData.getCachedField(668139773, factorClass);
                                    PerformanceFactorComparisonNode comparisonNode = null;
                                    if (cachedComparison != null) {
                                        if (cachedComparison == NullMarker.INSTANCE) {
                                            cachedComparison = null;
                                        }
                                    } else {
                                        GraphQLData comparisonTree = factorData.getTreeField(668139773);
                                        if (comparisonTree != null) {
                                            comparisonNode = new PerformanceFactorComparisonNode(comparisonTree);
                                        }
                                        cachedComparison = comparisonNode;
                                        factorData.cacheField(factorClass, comparisonNode, 668139773);
                                    }
                                    TreeModel comparison = (TreeModel) cachedComparison;
                                    if (comparison != null) {
                                        // The benchmark value is read as a double and narrowed to
                                        // float, and it defaults to 0.0 rather than null when
                                        // absent.
                                        float comparisonValue = comparison.innerData.hasFieldValue(111972721)
                                                ? (float) comparison.innerData.getDoubleField(111972721) : 0.0F;
                                        ComparisonTrend trend = (ComparisonTrend) comparison.innerData.getEnumField(ComparisonTrend.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                -844436471);
                                        Integer trendValue;
                                        // Trend mapping by ordinal: 1 gives FIRST, 2 gives SECOND,
                                        // and any other ordinal or a null enum gives THIRD.
                                        if (trend != null) {
                                            int ordinal = trend.ordinal();
                                            if (ordinal == 1) {
                                                trendValue = IntEnumValues.FIRST;
                                            } else if (ordinal == 2) {
                                                trendValue = IntEnumValues.SECOND;
                                            } else {
                                                trendValue = IntEnumValues.THIRD;
                                            }
                                        } else {
                                            trendValue = IntEnumValues.THIRD;
                                        }
                                        ComparisonSentiment sentiment = (ComparisonSentiment) comparison.innerData.getEnumField(ComparisonSentiment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                493807791);
                                        Integer sentimentValue;
                                        // Sentiment mapping by ordinal: 1 gives SECOND, 3 gives
                                        // FIRST, and any other ordinal, including 2, or null gives
                                        // THIRD. For example, ordinal 3 maps to FIRST although it
                                        // is the higher ordinal.
                                        if (sentiment != null) {
                                            int ordinal = sentiment.ordinal();
                                            if (ordinal == 1) {
                                                sentimentValue = IntEnumValues.SECOND;
                                            } else if (ordinal == 3) {
                                                sentimentValue = IntEnumValues.FIRST;
                                            } else {
                                                sentimentValue = IntEnumValues.THIRD;
                                            }
                                        } else {
                                            sentimentValue = IntEnumValues.THIRD;
                                        }
                                        // The benchmark text is read from a different key than the
                                        // subtext used for metrics.
                                        String comparisonText = comparison.innerData.getStringField(1775846958);
                                        // Argument order is trend, sentiment, text, then value.
                                        benchmark = new MetricBenchmark(trendValue, sentimentValue, comparisonText, comparisonValue);
                                    }
                                    // The benchmark is null when the factor has no comparison
                                    // node, and the comparison slot is always null for factors.
                                    factorMetrics.add(new InsightsMetric(benchmark, null, factorValue, factorTrend, factorName, factorLabel, factorSubtext));
                                }
                            }
                            performanceFactorsSection = new PerformanceFactorsSection();
                            performanceFactorsSection.factors = factorMetrics;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            performanceFactorsSection = null;
                        }
                        // The retention section exists whenever its fragment does. Only the curve
                        // inside is null when the curve node is missing.
                        RetentionSection retentionSection;
                        if (retentionFields != null) {
                            GraphQLData retentionData = retentionFields.innerData;
                            Class retentionClass = retentionFields.getClass();
                            Object cachedCurve = retentionData.getCachedField(-1388257506, retentionClass);
                            RetentionCurveNode curveNode = null;
                            if (cachedCurve != null) {
                                if (cachedCurve == NullMarker.INSTANCE) {
                                    cachedCurve = null;
                                }
                            } else {
                                GraphQLData curveTree = retentionData.getTreeField(-1388257506);
                                if (curveTree != null) {
                                    curveNode = new RetentionCurveNode(curveTree);
                                }
                                cachedCurve = curveNode;
                                retentionData.cacheField(retentionClass, curveNode, -1388257506);
                            }
                            TreeModel curveModel = (TreeModel) cachedCurve;
                            RetentionCurve curve;
                            if (curveModel != null) {
                                GraphQLData curveData = curveModel.innerData;
                                Class curveClass = curveModel.getClass();
                                // Curve points use the list memoization pattern with
                                // RetentionPointNode wrappers on the curve's data.
                                Object cachedPoints = curveData.getCachedField(631174286, curveClass);
                                Object points;
                                if (cachedPoints != null) {
                                    points = CollectionHelpers.castCached(cachedPoints);
                                } else {
                                    AbstractCollection pointTrees = curveData.getTreeListField(631174286);
                                    AbstractCollection pointModels = CollectionHelpers.newSizedList(pointTrees);
                                    Iterator pointTreeIterator = pointTrees.iterator();
                                    while (pointTreeIterator.hasNext()) {
                                        GraphQLData pointTree = CollectionHelpers.nextTreeData(pointTreeIterator);
                                        pointModels.add(new RetentionPointNode(pointTree));
                                    }
                                    points = GraphQLTreeData.cacheTreeList(curveData, curveClass, pointModels, 631174286);
                                }
                                AbstractCollection pointCollection = ModelValueReaders.asCollection(points);
                                // Pre-sized to the node count, since no point is filtered.
                                ArrayList pointList = CollectionHelpers.newSizedList(pointCollection);
                                Iterator pointIterator = pointCollection.iterator();
                                while (pointIterator.hasNext()) {
                                    TreeModel point = ModelIterators.nextModel(pointIterator);
                                    // Each point copies an int position and a float value, and the
                                    // points keep the order of the source list.
                                    int position = point.innerData.getIntField(1609475158);
                                    float value = ModelFieldReaders.readValue(point);
                                    RetentionPoint retentionPoint = new RetentionPoint();
                                    retentionPoint.position = position;
                                    retentionPoint.value = value;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    pointList.add(retentionPoint);
                                }
                                curve = new RetentionCurve();
                                curve.points = pointList;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                curve = null;
                            }
                            // The section wraps the curve even when the curve is null.
                            retentionSection = new RetentionSection();
                            retentionSection.curve = curve;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            retentionSection = null;
                        }
                        // Same shape as retention: the section exists with the fragment, and its
                        // summary is null when the inner translations node is missing.
                        TranslationsSection translationsSection;
                        if (translationsFields != null) {
                            GraphQLData translationsData = translationsFields.innerData;
                            Class translationsClass = translationsFields.getClass();
                            Object cachedTranslations = translationsData.getCachedField(-1225497630, translationsClass);
                            TranslationsNode translationsNode = null;
                            if (cachedTranslations != null) {
                                if (cachedTranslations == NullMarker.INSTANCE) {
                                    cachedTranslations = null;
                                }
                            } else {
                                GraphQLData translationsNodeTree = translationsData.getTreeField(-1225497630);
                                if (translationsNodeTree != null) {
                                    translationsNode = new TranslationsNode(translationsNodeTree);
                                }
                                cachedTranslations = translationsNode;
                                translationsData.cacheField(translationsClass, translationsNode, -1225497630);
                            }
                            TreeModel translations = (TreeModel) cachedTranslations;
                            TranslationsSummary translationsSummary;
                            if (translations != null) {
                                // total is read from the node itself and is not computed from the
                                // number of items.
                                int total = IntFieldReaders.readInt(translations, translations.innerData, -935774880);
                                GraphQLData itemsData = translations.innerData;
                                Class itemsClass = translations.getClass();
                                // Items use the list memoization pattern with TranslationItemNode
                                // wrappers; none are filtered.
                                Object cachedItems = itemsData.getCachedField(951854586, itemsClass);
                                Object items;
                                if (cachedItems != null) {
                                    items = CollectionHelpers.castCached(cachedItems);
                                } else {
                                    AbstractCollection itemTrees = itemsData.getTreeListField(951854586);
                                    AbstractCollection itemModels = CollectionHelpers.newSizedList(itemTrees);
                                    Iterator itemTreeIterator = itemTrees.iterator();
                                    while (itemTreeIterator.hasNext()) {
                                        GraphQLData itemTree = CollectionHelpers.nextTreeData(itemTreeIterator);
                                        itemModels.add(new TranslationItemNode(itemTree));
                                    }
                                    items = GraphQLTreeData.cacheTreeList(itemsData, itemsClass, itemModels, 951854586);
                                }
                                AbstractCollection itemCollection = ModelValueReaders.asCollection(items);
                                ArrayList itemList = CollectionHelpers.newSizedList(itemCollection);
                                Iterator itemIterator = itemCollection.iterator();
                                while (itemIterator.hasNext()) {
                                    TreeModel item = ModelIterators.nextModel(itemIterator);
                                    // Both texts fall back to "". The second text starts at "" and
                                    // is replaced only by a non-null value.
                                    String primaryText = item.innerData.getStringField(-412800396);
                                    String secondaryText = "";
                                    if (primaryText == null) {
                                        primaryText = "";
                                    }
                                    String secondaryValue = item.innerData.getStringField(-412485870);
                                    if (secondaryValue != null) {
                                        secondaryText = secondaryValue;
                                    }
                                    // count is a plain int and value a plain float, so neither can
                                    // be null on an item.
                                    int count = IntFieldReaders.readInt(item, item.innerData, -1534353675);
                                    float value = ModelFieldReaders.readValue(item);
                                    Integer trend = ReelInsightsConverters.toTrend(ModelFieldReaders.readTrend(item));
                                    String subtext = ModelFieldReaders.readSubtext(item);
                                    // These items read their trend, subtext and highlighted flag
                                    // from the node. The audience translation items later fix
                                    // those three instead.
                                    boolean highlighted = ModelFieldReaders.readBoolean(item, item.innerData, 644013382);
                                    TranslationItem translationItem = new TranslationItem();
                                    translationItem.primaryText = primaryText;
                                    translationItem.secondaryText = secondaryText;
                                    translationItem.count = count;
                                    translationItem.value = value;
                                    translationItem.trend = trend;
                                    translationItem.subtext = subtext;
                                    translationItem.highlighted = highlighted;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    itemList.add(translationItem);
                                }
                                // The summary keeps the fragment's total together with the mapped
                                // items.
                                translationsSummary = new TranslationsSummary();
                                translationsSummary.total = total;
                                translationsSummary.items = itemList;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                translationsSummary = null;
                            }
                            translationsSection = new TranslationsSection();
                            translationsSection.summary = translationsSummary;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            translationsSection = null;
                        }
                        // Sources without a name are dropped, as with performance factors. Each
                        // kept source becomes a metric with no benchmark or comparison.
                        ViewsSourcesSection viewsSourcesSection;
                        if (viewsSourcesFields != null) {
                            GraphQLData sourcesData = viewsSourcesFields.innerData;
                            Class sourcesClass = viewsSourcesFields.getClass();
                            // The source list uses the list memoization pattern with
                            // ViewsSourceNode wrappers.
                            Object cachedSources = sourcesData.getCachedField(325717735, sourcesClass);
                            Object sources;
                            if (cachedSources != null) {
                                sources = CollectionHelpers.castCached(cachedSources);
                            } else {
                                AbstractCollection sourceTrees = sourcesData.getTreeListField(325717735);
                                AbstractCollection sourceModels = CollectionHelpers.newSizedList(sourceTrees);
                                Iterator sourceTreeIterator = sourceTrees.iterator();
                                while (sourceTreeIterator.hasNext()) {
                                    GraphQLData sourceTree = CollectionHelpers.nextTreeData(sourceTreeIterator);
                                    sourceModels.add(new ViewsSourceNode(sourceTree));
                                }
                                sources = GraphQLTreeData.cacheTreeList(sourcesData, sourcesClass, sourceModels, 325717735);
                            }
                            AbstractCollection sourceCollection = ModelValueReaders.asCollection(sources);
                            // Not pre-sized, because the name filter may drop entries.
                            ArrayList sourceMetrics = CollectionHelpers.newList();
                            Iterator sourceIterator = sourceCollection.iterator();
                            while (sourceIterator.hasNext()) {
                                TreeModel sourceNode = ModelIterators.nextModel(sourceIterator);
                                String sourceName = ModelNameReaders.readName(sourceNode);
                                if (sourceName != null) {
                                    // Stays null unless the value field is present.
                                    Float sourceValue = null;
                                    String sourceLabel = ModelLabelReaders.readLabel(sourceNode);
                                    if (sourceLabel == null) {
                                        sourceLabel = "";
                                    }
                                    if (sourceNode.innerData.hasFieldValue(111972721)) {
                                        sourceValue = ModelFieldReaders.readFloat(sourceNode, 111972721);
                                    }
                                    // The trend and subtext come through the same helpers used for
                                    // performance factors.
                                    Integer sourceTrend = ReelInsightsConverters.toTrend(ModelFieldReaders.readTrend(sourceNode));
                                    String sourceSubtext = ModelFieldReaders.readSubtext(sourceNode);
                                    sourceMetrics.add(new InsightsMetric(null, null, sourceValue, sourceTrend, sourceName, sourceLabel, sourceSubtext));
                                }
                            }
                            viewsSourcesSection = new ViewsSourcesSection();
                            viewsSourcesSection.sources = sourceMetrics;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            viewsSourcesSection = null;
                        }
                        ContentProtectionSection contentProtectionSection;
                        // hasContentProtection guarantees contentProtectionData was assigned, so
                        // the read never runs on null data. The count stays null when its field
                        // has no value.
                        if (hasContentProtection != 0) {
                            Integer protectedCount = contentProtectionData.hasFieldValue(-2099112907) ? TreeIntegerReaders.readInteger(contentProtectionData, -2099112907) : null;
                            contentProtectionSection = new ContentProtectionSection();
                            contentProtectionSection.count = protectedCount;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            contentProtectionSection = null;
                        }
                        BoostCtaSection boostCtaSection;
                        // Built only when the boost fragment resolved. The enabled flag is then
                        // read straight from the fragment data with no wrapper.
                        if (hasBoostCta != 0) {
                            boolean boostEnabled = ModelFieldReaders.readBooleanField(boostCtaData, 384321714);
                            boostCtaSection = new BoostCtaSection();
                            boostCtaSection.enabled = boostEnabled;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            boostCtaSection = null;
                        }
                        // Same three-level shape as the views-over-time footer: tip, message,
                        // text. The message and text keys match the footer's, but they are cached
                        // on different nodes.
                        OverviewTipSection overviewTipSection;
                        if (overviewTipFields != null) {
                            GraphQLData overviewTipData = overviewTipFields.innerData;
                            Class overviewTipClass = overviewTipFields.getClass();
                            // The tip node is cached on the overview-tip fragment's data.
                            Object cachedTip = overviewTipData.getCachedField(-1506772779, overviewTipClass);
                            OverviewTipNode tipNode = null;
                            if (cachedTip != null) {
                                if (cachedTip == NullMarker.INSTANCE) {
                                    cachedTip = null;
                                }
                            } else {
                                GraphQLData tipTree = overviewTipData.getTreeField(-1506772779);
                                if (tipTree != null) {
                                    tipNode = new OverviewTipNode(tipTree);
                                }
                                cachedTip = tipNode;
                                overviewTipData.cacheField(overviewTipClass, tipNode, -1506772779);
                            }
                            TreeModel tip = (TreeModel) cachedTip;
                            String tipText;
                            // Any missing level among tip, message and text leaves tipText null,
                            // while the section itself is still built.
                            if (tip != null) {
                                GraphQLData tipData = tip.innerData;
                                Class tipClass = tip.getClass();
                                Object cachedMessage = tipData.getCachedField(-1399907075, tipClass);
                                OverviewTipMessageNode messageNode = null;
                                if (cachedMessage != null) {
                                    if (cachedMessage == NullMarker.INSTANCE) {
                                        cachedMessage = null;
                                    }
                                } else {
                                    GraphQLData messageTree = tipData.getTreeField(-1399907075);
                                    if (messageTree != null) {
                                        messageNode = new OverviewTipMessageNode(messageTree);
                                    }
                                    cachedMessage = messageNode;
                                    tipData.cacheField(tipClass, messageNode, -1399907075);
                                }
                                TreeModel message = (TreeModel) cachedMessage;
                                if (message != null) {
                                    GraphQLData messageData = message.innerData;
                                    Class messageClass = message.getClass();
                                    Object cachedText = messageData.getCachedField(-1377881982, messageClass);
                                    OverviewTipTextNode textNode = null;
                                    if (cachedText != null) {
                                        if (cachedText == NullMarker.INSTANCE) {
                                            cachedText = null;
                                        }
                                    } else {
                                        GraphQLData textTree = messageData.getTreeField(-1377881982);
                                        if (textTree != null) {
                                            textNode = new OverviewTipTextNode(textTree);
                                        }
                                        cachedText = textNode;
                                        messageData.cacheField(messageClass, textNode, -1377881982);
                                    }
                                    TreeModel text = (TreeModel) cachedText;
                                    if (text != null) {
                                        tipText = ModelTextReaders.readText(text);
                                    } else {
                                        tipText = null;
                                    }
                                } else {
                                    tipText = null;
                                }
                            } else {
                                tipText = null;
                            }
                            // The section exists whenever its fragment does, holding text that may
                            // be null.
                            overviewTipSection = new OverviewTipSection();
                            overviewTipSection.text = tipText;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            overviewTipSection = null;
                        }
                        // A parent node without a name is handled like a missing node, so the
                        // section can exist with a null parentLongform.
                        ParentLongformSection parentLongformSection;
                        if (parentLongformFields != null) {
                            GraphQLData parentFieldsData = parentLongformFields.innerData;
                            Class parentFieldsClass = parentLongformFields.getClass();
                            // The parent node is cached on the parent-longform fragment's data.
                            Object cachedParent = parentFieldsData.getCachedField(1506508085, parentFieldsClass);
                            ParentLongformNode parentNodeModel = null;
                            if (cachedParent != null) {
                                if (cachedParent == NullMarker.INSTANCE) {
                                    cachedParent = null;
                                }
                            } else {
                                GraphQLData parentTree = parentFieldsData.getTreeField(1506508085);
                                if (parentTree != null) {
                                    parentNodeModel = new ParentLongformNode(parentTree);
                                }
                                cachedParent = parentNodeModel;
                                parentFieldsData.cacheField(parentFieldsClass, parentNodeModel, 1506508085);
                            }
                            TreeModel parentNode = (TreeModel) cachedParent;
                            String parentName;
                            ParentLongform parentLongform;
                            // The assignment inside the condition runs only when the node exists,
                            // so readName is never called on a null node.
                            if (parentNode != null && (parentName = ModelNameReaders.readName(parentNode)) != null) {
                                // Only the description gets a "" fallback. The detail text read
                                // next may stay null.
                                String parentDescription = ModelNameReaders.readDescription(parentNode);
                                if (parentDescription == null) {
                                    parentDescription = "";
                                }
                                String parentDetail = parentNode.innerData.getStringField(1825632156);
                                GraphQLData parentData = parentNode.innerData;
                                Class parentClass = parentNode.getClass();
                                // The parent's views node is cached on the parent node's data.
                                Object cachedViews = parentData.getCachedField(112204398, parentClass);
                                ParentLongformViewsNode parentViewsNode = null;
                                if (cachedViews != null) {
                                    if (cachedViews == NullMarker.INSTANCE) {
                                        cachedViews = null;
                                    }
                                } else {
                                    GraphQLData viewsTree = parentData.getTreeField(112204398);
                                    if (viewsTree != null) {
                                        parentViewsNode = new ParentLongformViewsNode(viewsTree);
                                    }
                                    cachedViews = parentViewsNode;
                                    parentData.cacheField(parentClass, parentViewsNode, 112204398);
                                }
                                TreeModel parentViews = (TreeModel) cachedViews;
                                InsightsMetric parentViewsMetric;
                                // The views metric is optional: null when its node is missing,
                                // otherwise named "parent_longform_views" with label "" by
                                // default.
                                if (parentViews != null) {
                                    String viewsName = ModelNameReaders.readName(parentViews);
                                    String metricName = viewsName == null ? "parent_longform_views" : viewsName;
                                    String viewsLabel = ModelLabelReaders.readLabel(parentViews);
                                    String metricLabel = viewsLabel == null ? "" : viewsLabel;
                                    Float viewsValue = parentViews.innerData.hasFieldValue(111972721) ? ModelFieldReaders.readFloat(parentViews, 111972721) : null;
                                    Integer viewsTrend = ReelInsightsConverters.toTrend(ModelFieldReaders.readTrend(parentViews));
                                    String viewsSubtext = ModelFieldReaders.readSubtext(parentViews);
                                    parentViewsMetric = new InsightsMetric(null, null, viewsValue, viewsTrend, metricName, metricLabel, viewsSubtext);
                                } else {
                                    parentViewsMetric = null;
                                }
                                // Built only once a name is known; every other field here may be
                                // null.
                                parentLongform = new ParentLongform();
                                parentLongform.name = parentName;
                                parentLongform.description = parentDescription;
                                parentLongform.detailText = parentDetail;
                                parentLongform.viewsMetric = parentViewsMetric;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                parentLongform = null;
                            }
                            // Wraps the parent, which is null when the node or its name is
                            // missing.
                            parentLongformSection = new ParentLongformSection();
                            parentLongformSection.parentLongform = parentLongform;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            parentLongformSection = null;
                        }
                        EngagementSection engagementSection;
                        // Without the engagement fragment the whole section is null, including the
                        // counts that depend on the header overrides.
                        if (engagementFields != null) {
                            // toHeader is called again only for its counts, which hold the
                            // overrides chosen by status below.
                            ReelCountOverrides overrides = ReelInsightsConverters.toHeader(media, id).counts;
                            Integer engagementStatus = ReelInsightsConverters.toStatus(ModelFieldReaders.readStatus(engagementFields));
                            Integer primaryCount = ModelFieldReaders.readOptionalInteger(engagementFields, engagementFields.innerData, 1996657596);
                            Integer secondaryCount = ModelFieldReaders.readOptionalInteger(engagementFields, engagementFields.innerData, -281637388);
                            // The unboxing needs toStatus to return non-null here. A status other
                            // than 0, 1 or 2 throws UnexpectedBranchException in the branch below.
                            int statusValue = engagementStatus.intValue();
                            Integer resolvedPrimaryCount;
                            // Primary count: status 0 uses the fragment value, 1 prefers
                            // overrides.primaryCount and 2 prefers
                            // overrides.alternatePrimaryCount. A null override falls back to the
                            // fragment value. For example, status 1 with override 12 and fragment
                            // 10 gives 12; with the override null it gives 10.
                            if (statusValue != 0) {
                                if (statusValue != 1) {
                                    if (statusValue != 2) {
                                        throw new UnexpectedBranchException(0);
                                    }
                                    resolvedPrimaryCount = overrides.alternatePrimaryCount;
                                } else {
                                    resolvedPrimaryCount = overrides.primaryCount;
                                }
                                // Shared fallback for statuses 1 and 2.
                                if (resolvedPrimaryCount == null) {
                                    resolvedPrimaryCount = primaryCount;
                                }
                            } else {
                                resolvedPrimaryCount = primaryCount;
                            }
                            Integer resolvedSecondaryCount;
                            // Only status 1 looks at overrides.secondaryCount, and only a non-null
                            // override wins. Statuses 0 and 2 always keep the fragment value, and
                            // the assignment inside the condition runs only when the status is 1.
                            if (statusValue != 1 || (resolvedSecondaryCount = overrides.secondaryCount) == null) {
                                resolvedSecondaryCount = secondaryCount;
                            }
                            // The other seven counts are read as optional Integers with no
                            // overrides.
                            Integer thirdCount = ModelFieldReaders.readOptionalInteger(engagementFields, engagementFields.innerData, 2002894486);
                            Integer fourthCount = ModelFieldReaders.readOptionalInteger(engagementFields, engagementFields.innerData, 1966038132);
                            Integer fifthCount = ModelFieldReaders.readOptionalInteger(engagementFields, engagementFields.innerData, -141974144);
                            Integer sixthCount = ModelFieldReaders.readOptionalInteger(engagementFields, engagementFields.innerData, 1957017511);
                            Integer seventhCount = ModelFieldReaders.readOptionalInteger(engagementFields, engagementFields.innerData, -1195796969);
                            Integer eighthCount = ModelFieldReaders.readOptionalInteger(engagementFields, engagementFields.innerData, 1961605873);
                            Integer ninthCount = ModelFieldReaders.readOptionalInteger(engagementFields, engagementFields.innerData, 1014554240);
                            // Both the resolved and the raw primary and secondary counts go into
                            // EngagementCounts, so the fragment values stay available beside the
                            // chosen ones.
                            EngagementCounts counts = new EngagementCounts(engagementStatus, resolvedPrimaryCount, resolvedSecondaryCount, primaryCount, secondaryCount, thirdCount, fourthCount,
                                    fifthCount, sixthCount, seventhCount, eighthCount, ninthCount);
                            // Four optional stats, each null when its field has no value. The
                            // follows key is the one the summary reads as a long, but here it is
                            // read as an Integer.
                            Integer mainValue = engagementFields.innerData.hasFieldValue(-601534498) ? ModelValueReaders.readInteger(engagementFields, -601534498)
                                    : null;
                            Integer followValue = engagementFields.innerData.hasFieldValue(-683001118) ? ModelValueReaders.readInteger(engagementFields, -683001118)
                                    : null;
                            Integer extraValue = engagementFields.innerData.hasFieldValue(-1017791719) ? ModelValueReaders.readInteger(engagementFields, -1017791719)
                                    : null;
                            Integer otherValue = engagementFields.innerData.hasFieldValue(-1056904006) ? ModelValueReaders.readInteger(engagementFields, -1056904006)
                                    : null;
                            EngagementStats stats = new EngagementStats();
                            stats.mainValue = mainValue;
                            stats.followValue = followValue;
                            stats.extraValue = extraValue;
                            stats.otherValue = otherValue;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            GraphQLData engagementData = engagementFields.innerData;
                            Class engagementClass = engagementFields.getClass();
                            // Buckets are optional inside the section. A missing buckets node
                            // leaves buckets null while counts and stats are still set.
                            Object cachedBuckets = engagementData.getCachedField(1684592114, engagementClass);
                            EngagementBucketsNode bucketsNodeModel = null;
                            if (cachedBuckets != null) {
                                if (cachedBuckets == NullMarker.INSTANCE) {
                                    cachedBuckets = null;
                                }
                            } else {
                                GraphQLData bucketsTree = engagementData.getTreeField(1684592114);
                                if (bucketsTree != null) {
                                    bucketsNodeModel = new EngagementBucketsNode(bucketsTree);
                                }
                                cachedBuckets = bucketsNodeModel;
                                engagementData.cacheField(engagementClass, bucketsNodeModel, 1684592114);
                            }
                            TreeModel bucketsNode = (TreeModel) cachedBuckets;
                            EngagementBuckets buckets;
                            if (bucketsNode != null) {
                                GraphQLData bucketsData = bucketsNode.innerData;
                                Class bucketsClass = bucketsNode.getClass();
                                // Bucket items use the list memoization pattern with
                                // EngagementBucketNode wrappers.
                                Object cachedBucketList = bucketsData.getCachedField(425550959, bucketsClass);
                                Object bucketItems;
                                if (cachedBucketList != null) {
                                    bucketItems = CollectionHelpers.castCached(cachedBucketList);
                                } else {
                                    AbstractCollection bucketTrees = bucketsData.getTreeListField(425550959);
                                    AbstractCollection bucketModels = CollectionHelpers.newSizedList(bucketTrees);
                                    Iterator bucketTreeIterator = bucketTrees.iterator();
                                    while (bucketTreeIterator.hasNext()) {
                                        GraphQLData bucketTree = CollectionHelpers.nextTreeData(bucketTreeIterator);
                                        bucketModels.add(new EngagementBucketNode(bucketTree));
                                    }
                                    bucketItems = GraphQLTreeData.cacheTreeList(bucketsData, bucketsClass, bucketModels, 425550959);
                                }
                                AbstractCollection bucketCollection = ModelValueReaders.asCollection(bucketItems);
                                ArrayList bucketList = CollectionHelpers.newSizedList(bucketCollection);
                                Iterator bucketIterator = bucketCollection.iterator();
                                while (bucketIterator.hasNext()) {
                                    TreeModel bucketNode = ModelIterators.nextModel(bucketIterator);
                                    // Each bucket keeps an int key and an int value in source
                                    // order. total is read from the buckets node rather than
                                    // summed from the buckets.
                                    int key = bucketNode.innerData.getIntField(1970096767);
                                    int value = bucketNode.innerData.getIntField(-792455577);
                                    EngagementBucket bucket = new EngagementBucket();
                                    bucket.key = key;
                                    bucket.value = value;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    bucketList.add(bucket);
                                }
                                int total = IntFieldReaders.readInt(bucketsNode, bucketsNode.innerData, -399638783);
                                buckets = new EngagementBuckets();
                                buckets.buckets = bucketList;
                                buckets.total = total;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                buckets = null;
                            }
                            // counts and stats are always set when the fragment is present; only
                            // buckets can be null.
                            engagementSection = new EngagementSection();
                            engagementSection.counts = counts;
                            engagementSection.stats = stats;
                            engagementSection.buckets = buckets;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            engagementSection = null;
                        }
                        // audienceSection stays null without the fragment. With it, the section
                        // always gets totals, while breakdown and translations may be null.
                        if (audienceFields != null) {
                            // Three optional totals read from the audience fragment, each null
                            // when its field has no value.
                            Integer firstTotal = audienceFields.innerData.hasFieldValue(-442810940) ? ModelValueReaders.readInteger(audienceFields, -442810940)
                                    : null;
                            Integer secondTotal = audienceFields.innerData.hasFieldValue(-567212974) ? ModelValueReaders.readInteger(audienceFields, -567212974)
                                    : null;
                            Integer thirdTotal = audienceFields.innerData.hasFieldValue(-390408781) ? ModelValueReaders.readInteger(audienceFields, -390408781)
                                    : null;
                            AudienceTotals totals = new AudienceTotals(firstTotal, secondTotal, thirdTotal);
                            GraphQLData audienceData = audienceFields.innerData;
                            Class audienceClass = audienceFields.getClass();
                            // The breakdown node is cached on the audience fragment's data.
                            Object cachedBreakdown = audienceData.getCachedField(311498094, audienceClass);
                            AudienceBreakdownNode breakdownNodeModel = null;
                            if (cachedBreakdown != null) {
                                if (cachedBreakdown == NullMarker.INSTANCE) {
                                    cachedBreakdown = null;
                                }
                            } else {
                                GraphQLData breakdownTree = audienceData.getTreeField(311498094);
                                if (breakdownTree != null) {
                                    breakdownNodeModel = new AudienceBreakdownNode(breakdownTree);
                                }
                                cachedBreakdown = breakdownNodeModel;
                                audienceData.cacheField(audienceClass, breakdownNodeModel, 311498094);
                            }
                            TreeModel breakdownNode = (TreeModel) cachedBreakdown;
                            AudienceBreakdown breakdown;
                            if (breakdownNode != null) {
                                // Breakdown type mapping: ordinal 1 gives FIRST, 2 gives SECOND,
                                // and other ordinals or null give THIRD.
                                AudienceBreakdownType breakdownType = (AudienceBreakdownType) breakdownNode.innerData.getEnumField(AudienceBreakdownType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                        -892481550);
                                Integer breakdownTypeValue;
                                if (breakdownType != null) {
                                    int ordinal = breakdownType.ordinal();
                                    if (ordinal == 1) {
                                        breakdownTypeValue = IntEnumValues.FIRST;
                                    } else if (ordinal == 2) {
                                        breakdownTypeValue = IntEnumValues.SECOND;
                                    } else {
                                        breakdownTypeValue = IntEnumValues.THIRD;
                                    }
                                } else {
                                    breakdownTypeValue = IntEnumValues.THIRD;
                                }
                                GraphQLData namedData = breakdownNode.innerData;
                                Class breakdownClass = breakdownNode.getClass();
                                // Named shares use the list memoization pattern with
                                // AudienceNamedShareNode wrappers on the breakdown data.
                                Object cachedNamed = namedData.getCachedField(1820419809, breakdownClass);
                                Object namedItems;
                                if (cachedNamed != null) {
                                    namedItems = CollectionHelpers.castCached(cachedNamed);
                                } else {
                                    AbstractCollection namedTrees = namedData.getTreeListField(1820419809);
                                    AbstractCollection namedModels = CollectionHelpers.newSizedList(namedTrees);
                                    Iterator namedTreeIterator = namedTrees.iterator();
                                    while (namedTreeIterator.hasNext()) {
                                        GraphQLData namedTree = CollectionHelpers.nextTreeData(namedTreeIterator);
                                        namedModels.add(new AudienceNamedShareNode(namedTree));
                                    }
                                    namedItems = GraphQLTreeData.cacheTreeList(namedData, breakdownClass, namedModels, 1820419809);
                                }
                                AbstractCollection namedCollection = ModelValueReaders.asCollection(namedItems);
                                ArrayList namedShares = CollectionHelpers.newSizedList(namedCollection);
                                Iterator namedIterator = namedCollection.iterator();
                                // rank and shareName are reset before the end test, so each named
                                // share starts from a null rank and an empty name.
                                while (true) {
                                    boolean hasNext = namedIterator.hasNext();
                                    Integer rank = null;
                                    String shareName = "";
                                    if (!hasNext) {
                                        break;
                                    }
                                    TreeModel shareNode = ModelIterators.nextModel(namedIterator);
                                    String nameValue = shareNode.innerData.getStringField(-2131944963);
                                    if (nameValue != null) {
                                        shareName = nameValue;
                                    }
                                    // The value is divided by 100, so 42.5 becomes 0.425.
                                    float share = ModelFieldReaders.readValue(shareNode) / 100.0F;
                                    // The rank stays null when its field is unset.
                                    if (shareNode.innerData.hasFieldValue(94851343)) {
                                        rank = ModelValueReaders.readInteger(shareNode, 94851343);
                                    }
                                    namedShares.add(new AudienceNamedShare(rank, shareName, share));
                                }
                                GraphQLData typedData = breakdownNode.innerData;
                                // Typed shares are cached on the same breakdown data under another
                                // key.
                                Object cachedTyped = typedData.getCachedField(-86895069, breakdownClass);
                                Object typedItems;
                                if (cachedTyped != null) {
                                    typedItems = CollectionHelpers.castCached(cachedTyped);
                                } else {
                                    AbstractCollection typedTrees = typedData.getTreeListField(-86895069);
                                    AbstractCollection typedModels = CollectionHelpers.newSizedList(typedTrees);
                                    Iterator typedTreeIterator = typedTrees.iterator();
                                    while (typedTreeIterator.hasNext()) {
                                        GraphQLData typedTree = CollectionHelpers.nextTreeData(typedTreeIterator);
                                        typedModels.add(new AudienceTypedShareNode(typedTree));
                                    }
                                    typedItems = GraphQLTreeData.cacheTreeList(typedData, breakdownClass, typedModels, -86895069);
                                }
                                AbstractCollection typedCollection = ModelValueReaders.asCollection(typedItems);
                                ArrayList typedShares = CollectionHelpers.newSizedList(typedCollection);
                                Iterator typedIterator = typedCollection.iterator();
                                while (typedIterator.hasNext()) {
                                    TreeModel typedNode = ModelIterators.nextModel(typedIterator);
                                    // Segment mapping: ordinal 1 gives SECOND, 2 gives FIRST, and
                                    // other ordinals or null give THIRD, which is the reverse of
                                    // the breakdown type mapping for 1 and 2.
                                    AudienceSegmentType segmentType = (AudienceSegmentType) typedNode.innerData.getEnumField(AudienceSegmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                            -1249512767);
                                    Integer segmentValue;
                                    if (segmentType != null) {
                                        int ordinal = segmentType.ordinal();
                                        if (ordinal == 1) {
                                            segmentValue = IntEnumValues.SECOND;
                                        } else if (ordinal == 2) {
                                            segmentValue = IntEnumValues.FIRST;
                                        } else {
                                            segmentValue = IntEnumValues.THIRD;
                                        }
                                    } else {
                                        segmentValue = IntEnumValues.THIRD;
                                    }
                                    // Typed shares keep the raw value; unlike named and paired
                                    // shares, it is not divided by 100.
                                    float share = ModelFieldReaders.readValue(typedNode);
                                    Integer rank = typedNode.innerData.hasFieldValue(94851343) ? ModelValueReaders.readInteger(typedNode, 94851343)
                                            : null;
                                    typedShares.add(new AudienceTypedShare(segmentValue, rank, share));
                                }
                                GraphQLData pairedData = breakdownNode.innerData;
                                // Paired shares are a third list on the same breakdown data.
                                Object cachedPaired = pairedData.getCachedField(893334712, breakdownClass);
                                Object pairedItems;
                                if (cachedPaired != null) {
                                    pairedItems = CollectionHelpers.castCached(cachedPaired);
                                } else {
                                    AbstractCollection pairedTrees = pairedData.getTreeListField(893334712);
                                    AbstractCollection pairedModels = CollectionHelpers.newSizedList(pairedTrees);
                                    Iterator pairedTreeIterator = pairedTrees.iterator();
                                    while (pairedTreeIterator.hasNext()) {
                                        GraphQLData pairedTree = CollectionHelpers.nextTreeData(pairedTreeIterator);
                                        pairedModels.add(new AudiencePairedShareNode(pairedTree));
                                    }
                                    pairedItems = GraphQLTreeData.cacheTreeList(pairedData, breakdownClass, pairedModels, 893334712);
                                }
                                AbstractCollection pairedCollection = ModelValueReaders.asCollection(pairedItems);
                                ArrayList pairedShares = CollectionHelpers.newSizedList(pairedCollection);
                                Iterator pairedIterator = pairedCollection.iterator();
                                while (pairedIterator.hasNext()) {
                                    TreeModel pairedNode = ModelIterators.nextModel(pairedIterator);
                                    // Both names fall back to "".
                                    String primaryName = pairedNode.innerData.getStringField(1481071862);
                                    if (primaryName == null) {
                                        primaryName = "";
                                    }
                                    String secondaryName = pairedNode.innerData.getStringField(1481386388);
                                    if (secondaryName == null) {
                                        secondaryName = "";
                                    }
                                    // Divided by 100 like named shares, so 7 becomes 0.07; the
                                    // rank stays null when unset.
                                    float share = ModelFieldReaders.readValue(pairedNode) / 100.0F;
                                    Integer rank = pairedNode.innerData.hasFieldValue(94851343) ? ModelValueReaders.readInteger(pairedNode, 94851343)
                                            : null;
                                    AudiencePairedShare pairedShare = new AudiencePairedShare();
                                    pairedShare.primaryName = primaryName;
                                    pairedShare.secondaryName = secondaryName;
                                    pairedShare.share = share;
                                    pairedShare.rank = rank;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    pairedShares.add(pairedShare);
                                }
                                // All three share lists keep the order and length of their source
                                // lists, since none is filtered.
                                breakdown = new AudienceBreakdown(breakdownTypeValue, namedShares, typedShares, pairedShares);
                            } else {
                                breakdown = null;
                            }
                            // Audience translations reuse the translations key but are cached on
                            // the audience data with their own wrapper type.
                            GraphQLData audienceTranslationsData = audienceFields.innerData;
                            Object cachedTranslations = audienceTranslationsData.getCachedField(-1225497630, audienceClass);
                            AudienceTranslationsNode translationsNodeModel = null;
                            if (cachedTranslations != null) {
                                if (cachedTranslations == NullMarker.INSTANCE) {
                                    cachedTranslations = null;
                                }
                            } else {
                                GraphQLData translationsNodeTree = audienceTranslationsData.getTreeField(-1225497630);
                                if (translationsNodeTree != null) {
                                    translationsNodeModel = new AudienceTranslationsNode(translationsNodeTree);
                                }
                                cachedTranslations = translationsNodeModel;
                                audienceTranslationsData.cacheField(audienceClass, translationsNodeModel, -1225497630);
                            }
                            TreeModel translations = (TreeModel) cachedTranslations;
                            // When the audience node has no translations, audienceTranslations
                            // keeps its initial null.
                            if (translations != null) {
                                int total = IntFieldReaders.readInt(translations, translations.innerData, -935774880);
                                GraphQLData itemsData = translations.innerData;
                                Class itemsClass = translations.getClass();
                                Object cachedItems = itemsData.getCachedField(951854586, itemsClass);
                                Object items;
                                if (cachedItems != null) {
                                    items = CollectionHelpers.castCached(cachedItems);
                                } else {
                                    AbstractCollection itemTrees = itemsData.getTreeListField(951854586);
                                    AbstractCollection itemModels = CollectionHelpers.newSizedList(itemTrees);
                                    Iterator itemTreeIterator = itemTrees.iterator();
                                    while (itemTreeIterator.hasNext()) {
                                        GraphQLData itemTree = CollectionHelpers.nextTreeData(itemTreeIterator);
                                        itemModels.add(new AudienceTranslationItemNode(itemTree));
                                    }
                                    items = GraphQLTreeData.cacheTreeList(itemsData, itemsClass, itemModels, 951854586);
                                }
                                AbstractCollection itemCollection = ModelValueReaders.asCollection(items);
                                ArrayList itemList = CollectionHelpers.newSizedList(itemCollection);
                                Iterator itemIterator = itemCollection.iterator();
                                while (itemIterator.hasNext()) {
                                    TreeModel item = ModelIterators.nextModel(itemIterator);
                                    String primaryText = item.innerData.getStringField(-412800396);
                                    String secondaryText = "";
                                    if (primaryText == null) {
                                        primaryText = "";
                                    }
                                    String secondaryValue = item.innerData.getStringField(-412485870);
                                    if (secondaryValue != null) {
                                        secondaryText = secondaryValue;
                                    }
                                    int count = IntFieldReaders.readInt(item, item.innerData, -1534353675);
                                    float value = ModelFieldReaders.readValue(item);
                                    // Audience items fix the trend to FIRST, the subtext to null
                                    // and highlighted to false instead of reading them from the
                                    // node.
                                    Integer trend = IntEnumValues.FIRST;
                                    TranslationItem translationItem = new TranslationItem();
                                    translationItem.primaryText = primaryText;
                                    translationItem.secondaryText = secondaryText;
                                    translationItem.count = count;
                                    translationItem.value = value;
                                    translationItem.trend = trend;
                                    translationItem.subtext = null;
                                    translationItem.highlighted = false;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    itemList.add(translationItem);
                                }
                                audienceTranslations = new TranslationsSummary();
                                audienceTranslations.total = total;
                                audienceTranslations.items = itemList;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            // The section holds totals, breakdown and translations, and only the
                            // last two can be null.
                            audienceSection = new AudienceSection();
                            audienceSection.totals = totals;
                            audienceSection.breakdown = breakdown;
                            audienceSection.translations = audienceTranslations;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        // Runs only when the hidden-tags fragment exists, and it replaces the null
                        // tag list with a new list.
                        if (hiddenProductTagsFields != null) {
                            GraphQLData tagsData = hiddenProductTagsFields.innerData;
                            Class tagsClass = hiddenProductTagsFields.getClass();
                            // Tag nodes use the list memoization pattern with HiddenProductTagNode
                            // wrappers.
                            Object cachedTags = tagsData.getCachedField(207138270, tagsClass);
                            Object tags;
                            if (cachedTags != null) {
                                tags = CollectionHelpers.castCached(cachedTags);
                            } else {
                                AbstractCollection tagTrees = tagsData.getTreeListField(207138270);
                                AbstractCollection tagModels = CollectionHelpers.newSizedList(tagTrees);
                                Iterator tagTreeIterator = tagTrees.iterator();
                                while (tagTreeIterator.hasNext()) {
                                    GraphQLData tagTree = CollectionHelpers.nextTreeData(tagTreeIterator);
                                    tagModels.add(new HiddenProductTagNode(tagTree));
                                }
                                tags = GraphQLTreeData.cacheTreeList(tagsData, tagsClass, tagModels, 207138270);
                            }
                            AbstractCollection tagCollection = ModelValueReaders.asCollection(tags);
                            hiddenProductTags = CollectionHelpers.newList();
                            // The cast treats the collection as HiddenProductTagNode elements,
                            // which matches the wrappers built on a cache miss.
                            for (HiddenProductTagNode tagNode : (AbstractCollection<HiddenProductTagNode>) tagCollection) {
                                // getProduct is called once for each derived text, and each result
                                // is null-checked on its own, so a missing product gives null for
                                // all four texts.
                                TaggedProductNode product = tagNode.getProduct();
                                Integer tagType = null;
                                String productName = product != null ? ModelNameReaders.readName(product) : null;
                                TaggedProductNode productForText = tagNode.getProduct();
                                String productText = productForText != null ? ModelValueReaders.readPrimaryText(productForText) : null;
                                TreeModel productForOwner = tagNode.getProduct();
                                String ownerText;
                                if (productForOwner != null) {
                                    GraphQLData productData = productForOwner.innerData;
                                    Class productClass = productForOwner.getClass();
                                    // The owner node is cached on the product's data. Its primary
                                    // text becomes ownerText, which is null when the product or
                                    // the owner is missing.
                                    Object cachedOwner = productData.getCachedField(-906014849, productClass);
                                    TaggedProductOwnerNode ownerNode = null;
                                    if (cachedOwner != null) {
                                        if (cachedOwner == NullMarker.INSTANCE) {
                                            cachedOwner = null;
                                        }
                                    } else {
                                        GraphQLData ownerTree = productData.getTreeField(-906014849);
                                        if (ownerTree != null) {
                                            ownerNode = new TaggedProductOwnerNode(ownerTree);
                                        }
                                        cachedOwner = ownerNode;
                                        productData.cacheField(productClass, ownerNode, -906014849);
                                    }
                                    TreeModel owner = (TreeModel) cachedOwner;
                                    if (owner != null) {
                                        ownerText = ModelValueReaders.readPrimaryText(owner);
                                    } else {
                                        ownerText = null;
                                    }
                                } else {
                                    ownerText = null;
                                }
                                TreeModel productForMedia = tagNode.getProduct();
                                String mediaText;
                                if (productForMedia != null) {
                                    GraphQLData productData = productForMedia.innerData;
                                    Class productClass = productForMedia.getClass();
                                    // The product's media node is read the same way, giving
                                    // mediaText through ModelStringReaders.
                                    Object cachedMedia = productData.getCachedField(-656316219, productClass);
                                    TaggedProductMediaNode mediaNode = null;
                                    if (cachedMedia != null) {
                                        if (cachedMedia == NullMarker.INSTANCE) {
                                            cachedMedia = null;
                                        }
                                    } else {
                                        GraphQLData mediaNodeTree = productData.getTreeField(-656316219);
                                        if (mediaNodeTree != null) {
                                            mediaNode = new TaggedProductMediaNode(mediaNodeTree);
                                        }
                                        cachedMedia = mediaNode;
                                        productData.cacheField(productClass, mediaNode, -656316219);
                                    }
                                    TreeModel productMedia = (TreeModel) cachedMedia;
                                    if (productMedia != null) {
                                        mediaText = ModelStringReaders.readValue(productMedia);
                                    } else {
                                        mediaText = null;
                                    }
                                } else {
                                    mediaText = null;
                                }
                                ProductTagType productTagType = (ProductTagType) tagNode.innerData.getEnumField(ProductTagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                        -934964668);
                                // Only ordinal 1 maps to FIRST; every other tag type, or a null
                                // one, leaves tagType null.
                                if (productTagType != null && productTagType.ordinal() == 1) {
                                    tagType = IntEnumValues.FIRST;
                                }
                                // fromFields may return null, and such a tag is left out, so the
                                // list can be shorter than the source list.
                                HiddenProductTag tag = HiddenProductTag.fromFields(tagType, productName, productText, ownerText, mediaText);
                                if (tag != null) {
                                    hiddenProductTags.add(tag);
                                }
                            }
                        }
                        // entries must be non-null when the result is built; this check runs after
                        // every section has been mapped.
                        NullChecks.checkNotNull(entries);
                        // The result is filled field by field, and any section left null above
                        // stays null in it.
                        ReelInsights insights = new ReelInsights(0);
                        insights.header = header;
                        insights.primaryFlag = primaryFlag;
                        insights.secondaryFlag = secondaryFlag;
                        insights.tertiaryFlag = tertiaryFlag;
                        insights.entries = entries;
                        insights.quaternaryFlag = quaternaryFlag;
                        insights.infoText = infoText;
                        insights.summary = summarySection;
                        insights.viewsOverTime = viewsOverTimeSection;
                        insights.performanceFactors = performanceFactorsSection;
                        insights.retention = retentionSection;
                        insights.translations = translationsSection;
                        insights.viewsSources = viewsSourcesSection;
                        insights.contentProtection = contentProtectionSection;
                        insights.boostCta = boostCtaSection;
                        insights.overviewTip = overviewTipSection;
                        insights.parentLongform = parentLongformSection;
                        insights.engagement = engagementSection;
                        insights.audience = audienceSection;
                        // Null when the fragment was absent, and possibly empty when present.
                        insights.hiddenProductTags = hiddenProductTags;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Both argument fields are cleared before emitting, so the instance no
                        // longer refers to them while suspended. label 1 sends a later resume into
                        // the first branch of the state check.
                        collector = null;
                        response = null;
                        label = 1;
                        // If emit suspends, its marker is returned and the coroutine resumes later
                        // through label 1. Otherwise execution falls through to return true.
                        if (valueCollector.emit(insights, this) == suspended) {
                            return suspended;
                        }
                    }
                }
            }
        }
        // Boxed on return. It is true after a finished emit, a resume, or a success with no data
        // or root, and false only for an error response.
        return keepCollecting;
    }
}
