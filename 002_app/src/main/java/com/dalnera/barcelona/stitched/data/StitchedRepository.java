/*
 * Builds a StitchedResultBundle from one of two GraphQL calls: generateResult sends a mutation,
 * and fetchResult sends a query for a single result id. Each call runs as a coroutine state
 * machine that starts the request, returns COROUTINE_SUSPENDED while ClientProvider.execute is
 * pending, and continues with the QueryResult when the continuation is resumed. On a Success, both
 * walk the payload down to the stitched node, reading each nested node through a per-model field
 * cache that is filled lazily. They then map its text, artwork, labels, mode, engagement,
 * reference lists, summary, timing, author and tags into plain objects, using the shared readers
 * readResultId and addMetricIfPresent. An ErrorResult or a missing payload level yields null, and
 * any other result type throws.
 */
package com.dalnera.barcelona.stitched.data;

import X.AuthorNode;
import X.BaseRepository;
import X.BooleanHelpers;
import X.CardFieldReader;
import X.ClientProvider;
import X.CollectionHelpers;
import X.Continuation;
import X.Converters;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.EmptyLists;
import X.EngagementMetric;
import X.EngagementStatField;
import X.EngagementStatType;
import X.EngagementStats;
import X.EngagementStatsNode;
import X.EntryHelpers;
import X.ErrorResult;
import X.FrozenList;
import X.GraphQLModel;
import X.GraphQLNode;
import X.LabelNode;
import X.LabelType;
import X.LinkInfo;
import X.ListFactory;
import X.Logger;
import X.ModeConfig;
import X.ModeConfigNode;
import X.MutationResponseParser;
import X.NullChecks;
import X.NullSentinel;
import X.ParamsMap;
import X.QueryResponseParser;
import X.QueryResult;
import X.ReferenceNode;
import X.RepositoryContinuation;
import X.RequestBuilder;
import X.RequestContext;
import X.ResultTag;
import X.ResultTagType;
import X.ResultUtils;
import X.SessionHelper;
import X.StatNode;
import X.StickerUtils;
import X.StitchedAuthorNode;
import X.StitchedEngagementStatsNode;
import X.StitchedLabelNode;
import X.StitchedModeNode;
import X.StitchedRefNode;
import X.StitchedResultBundle;
import X.StitchedResultData;
import X.StitchedResultNode;
import X.StitchedStatNode;
import X.StitchedSummaryNode;
import X.StitchedTagNode;
import X.StitchedTimingNode;
import X.StringBuilderHelper;
import X.Success;
import X.SummaryNode;
import X.SummaryStats;
import X.TagNode;
import X.ThreadsResultData;
import X.TimingNode;
import X.TimingStats;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.stitched.model.StitchedEngagementRow;
import com.dalnera.barcelona.stitched.model.StitchedModeLabels;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Repository whose only state is the user session. generateResult is static and takes the
 * repository as an argument, while fetchResult is an instance method that reads the session from
 * this object. The base class receives a numeric config id and the name "barcelona_stitched".
 */
public final class StitchedRepository extends BaseRepository {
    /**
     * Session passed to every request as the executing session. In generateResult it is also the
     * source of the MobileConfig string sent as forced_type_code. It is final and is assigned
     * once, in the constructor.
     */
    public final UserSession userSession;

    /**
     * Passes the session through NullChecks.checkParameter before storing it, so the check runs
     * before any request can use it.
     */
    public StitchedRepository(UserSession session) {
        super(BaseRepository.config(629841753), "barcelona_stitched");
        NullChecks.checkParameter(session);
        userSession = session;
    }

    /**
     * Suspending mutation call, driven by label 0 (build and send the request) and label 1 (resume
     * with the response). It returns COROUTINE_SUSPENDED while the request is pending. It returns
     * a StitchedResultBundle when a Success payload reaches the stitched node. It returns null on
     * an ErrorResult, or when the payload, the result data or the stitched node is absent.
     */
    public static final Object generateResult(StitchedRepository repository, Continuation continuation) {
        RepositoryContinuation stateMachine;
        int label;
        // Reuse the running state machine when resuming, else start a new one.
        if (continuation instanceof RepositoryContinuation
                && (stateMachine = (RepositoryContinuation) continuation).typeTag == 62
                && ((label = stateMachine.label) & 0x80000000) != 0) {
            // Integer.MIN_VALUE is 0x80000000, so subtracting it clears the resume bit: a stored
            // label of 0x80000001 becomes 1, which the state check below treats as the resume
            // state. A continuation that has a different typeTag or lacks that bit is not reused.
            stateMachine.label = label - Integer.MIN_VALUE;
        } else {
            // A fresh machine is tagged 62, so it is only ever reused by this method. fetchResult
            // builds its own machines with tag 61.
            stateMachine = new RepositoryContinuation(repository, continuation, 62);
        }
        // The stored value is read before the state is checked. On resume it is the request
        // outcome; on a first call it is handed to CoroutineHelper.paramsFor, which builds the
        // parameter map.
        Object response = stateMachine.result;
        Object returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = stateMachine.label;
        // Only labels 0 and 1 are valid. Any other label means the machine was resumed in a state
        // this method never sets, and resumeError is thrown.
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.resumeError();
            }
            // On resume, the stored response goes through ResultUtils.throwOnFailure before it is
            // cast to QueryResult below.
            ResultUtils.throwOnFailure(response);
        } else {
            ParamsMap params = CoroutineHelper.paramsFor(response);
            // The mutation sends an empty scoping map; only the parameter map carries values.
            ParamsMap useScoping = CollectionHelpers.newMutableMap();
            UserSession session = repository.userSession;
            // The session is converted by CollectionHelpers.requireSession and cast to a
            // MobileConfig context, from which one string parameter is read by its numeric id.
            String forcedTypeCode = ((MobileConfigUnsafeContext) CollectionHelpers.requireSession(session))
                    .getString(36896380412757884L);
            // An empty config string is sent as null rather than "". For example, "" becomes a
            // null forced_type_code, while "abc" is sent unchanged.
            params.put("forced_type_code", forcedTypeCode.length() == 0 ? null : forcedTypeCode);
            // The label is set to 1 before the request is started. If execute suspends and later
            // resumes this machine, the resume branch runs instead of sending the mutation a
            // second time.
            stateMachine.label = 1;
            RequestContext context = EntryHelpers.currentContext();
            // Both maps are copied into TreeMaps, which keep their keys sorted before the request
            // builder receives them.
            TreeMap paramsTree = CollectionHelpers.toTreeMap(params);
            TreeMap scopingTree = CollectionHelpers.toTreeMap(useScoping);
            MutationResponseParser parser = MutationResponseParser.INSTANCE;
            // The mutation is built with its operation name and root field, an empty list, the two
            // maps and the shared mutation parser. It is then executed with the session and this
            // state machine as the continuation to resume.
            response = ClientProvider.execute(RequestBuilder.buildMutation(context, "StitchedGenerateResultMutation",
                    "xth_threads_generate_stitched_result", CollectionHelpers.newArrayList(), paramsTree, scopingTree,
                    parser), session, stateMachine);
            // A suspended execute returns the COROUTINE_SUSPENDED marker. It is passed straight up
            // to the caller, and the code below runs only after resumption.
            if (response == returnValue) {
                return returnValue;
            }
        }
        // From here on, both a first call that completed without suspending and a resumed call
        // hold the QueryResult in response.
        QueryResult queryResult = (QueryResult) response;
        boolean succeeded = queryResult instanceof Success;
        LinkInfo linkInfo = null;
        // returnValue is reset to null so that every path which does not return a bundle ends with
        // null, not the suspension marker.
        returnValue = null;
        if (succeeded) {
            // extractPayload may return null, in which case no parsing happens and the method
            // returns null.
            GraphQLModel payload = SessionHelper.extractPayload(queryResult);
            if (payload != null) {
                GraphQLData payloadData = payload.innerData;
                Class payloadClass = payload.getClass();
                // A cached NullSentinel stands for a field already known to be null.
                Object cachedResultData = payloadData.getCachedField(1715183659, payloadClass);
                ThreadsResultData threadsResultData = null;
                // getCachedField returns null when nothing has been cached yet for this field. In
                // that case the subtree is fetched, wrapped in ThreadsResultData if present, and
                // passed to cacheField, so later reads on the same model can use the cache.
                if (cachedResultData != null) {
                    if (cachedResultData == NullSentinel.INSTANCE) {
                        cachedResultData = null;
                    }
                } else {
                    GraphQLData tree = payloadData.getTree(1715183659);
                    if (tree != null) {
                        threadsResultData = new ThreadsResultData(tree);
                    }
                    cachedResultData = threadsResultData;
                    payloadData.cacheField(payloadClass, threadsResultData, 1715183659);
                }
                // The result data is read through the same cache-or-build steps as the payload,
                // one level down, this time producing the stitched node.
                GraphQLModel resultData = (GraphQLModel) cachedResultData;
                if (resultData != null) {
                    GraphQLData resultDataTree = resultData.innerData;
                    Class resultDataClass = resultData.getClass();
                    Object cachedStitched = resultDataTree.getCachedField(1430707756, resultDataClass);
                    StitchedResultNode stitchedNode = null;
                    if (cachedStitched != null) {
                        if (cachedStitched == NullSentinel.INSTANCE) {
                            cachedStitched = null;
                        }
                    } else {
                        GraphQLData tree = resultDataTree.getTree(1430707756);
                        if (tree != null) {
                            stitchedNode = new StitchedResultNode(tree);
                        }
                        cachedStitched = stitchedNode;
                        resultDataTree.cacheField(resultDataClass, stitchedNode, 1430707756);
                    }
                    StitchedResultNode stitched = (StitchedResultNode) cachedStitched;
                    // All field mapping happens only when the stitched node exists. Without it,
                    // control falls through to the null return.
                    if (stitched != null) {
                        // Title, subtitle and header text are replaced with "" when missing, so
                        // StitchedResult never receives null for these three. The artwork URLs and
                        // alt text stay nullable.
                        String title = CardFieldReader.getTitle(stitched);
                        if (title == null) {
                            title = "";
                        }
                        String subtitle = stitched.innerData.getString(519182448);
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        String headerText = StringBuilderHelper.getHeader(stitched);
                        if (headerText == null) {
                            headerText = "";
                        }
                        // getArtwork is called once for each URL. The card art URL and the art URL
                        // are two different string fields of the same artwork node, and both are
                        // null when that node is absent.
                        GraphQLModel cardArtNode = stitched.getArtwork();
                        String cardArtUrl = cardArtNode != null ? cardArtNode.innerData.getString(-1332194002) : null;
                        GraphQLModel artNode = stitched.getArtwork();
                        String artUrl = artNode != null ? artNode.innerData.getString(-1423461174) : null;
                        String artAltText = stitched.innerData.getString(-295506335);
                        GraphQLData stitchedTree = stitched.innerData;
                        Class stitchedClass = stitched.getClass();
                        // The label list uses the list form of the cache. A cached value is
                        // converted with asCollection. Otherwise each subtree is wrapped in a
                        // LabelNode, and the new list is stored through GraphQLNode.cacheList,
                        // whose return value is the list that gets iterated.
                        Object cachedLabels = stitchedTree.getCachedField(-1263553452, stitchedClass);
                        Object labelList;
                        if (cachedLabels != null) {
                            labelList = CollectionHelpers.asCollection(cachedLabels);
                        } else {
                            AbstractCollection labelTrees = stitchedTree.getTreeList(-1263553452);
                            AbstractCollection labelNodes = CollectionHelpers.newArrayListFor(labelTrees);
                            Iterator labelIterator = labelTrees.iterator();
                            while (labelIterator.hasNext()) {
                                GraphQLData tree = CollectionHelpers.nextTree(labelIterator);
                                labelNodes.add(new LabelNode(tree));
                            }
                            labelList = GraphQLNode.cacheList(stitchedTree, stitchedClass, labelNodes, -1263553452);
                        }
                        // Linear search for the first label whose type enum, turned into a string,
                        // equals "GLB". For labels typed [X, GLB, GLB], the first GLB one is
                        // chosen. If none matches, the loop ends with labelCandidate set to null.
                        Iterator iterator = Converters.asIterable(labelList).iterator();
                        Object labelCandidate;
                        do {
                            if (!iterator.hasNext()) {
                                labelCandidate = null;
                                break;
                            }
                            labelCandidate = iterator.next();
                        } while (!String.valueOf(((GraphQLModel) labelCandidate).innerData
                                .getEnumField(LabelType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1268779017)).equals("GLB"));
                        GraphQLModel stitchedLabelNode = (GraphQLModel) labelCandidate;
                        // The label text is read from the chosen GLB label, so stitchedLabel is
                        // null when no label matched.
                        String stitchedLabel = stitchedLabelNode != null ? BooleanHelpers.getString(stitchedLabelNode) : null;
                        // Boxed null that the timing block uses as the CPC value when that field
                        // is absent.
                        Double missingValue = null;
                        // Only the text, artwork, alt text and GLB label come from the payload.
                        // The other slots are fixed as null, "", null and false.
                        StitchedResult stitchedResult = new StitchedResult(null, title, subtitle, headerText, cardArtUrl,
                                artUrl, "", null, artAltText, stitchedLabel, false);
                        GraphQLData modeTree = stitched.innerData;
                        // The mode subtree is read and cached like the other single nodes. An
                        // absent subtree leaves modeConfig null.
                        Object cachedMode = modeTree.getCachedField(3008293, stitchedClass);
                        ModeConfigNode modeConfigNode = null;
                        if (cachedMode != null) {
                            if (cachedMode == NullSentinel.INSTANCE) {
                                cachedMode = null;
                            }
                        } else {
                            GraphQLData tree = modeTree.getTree(3008293);
                            if (tree != null) {
                                modeConfigNode = new ModeConfigNode(tree);
                            }
                            cachedMode = modeConfigNode;
                            modeTree.cacheField(stitchedClass, modeConfigNode, 3008293);
                        }
                        GraphQLModel modeNode = (GraphQLModel) cachedMode;
                        ModeConfig modeConfig;
                        if (modeNode != null) {
                            // All four numeric mode fields must be present before any of them is
                            // read. If even one is missing, modeConfig is null, even when the
                            // label strings exist.
                            if (modeNode.innerData.hasFieldValue(1028554796) && modeNode.innerData.hasFieldValue(109645602)
                                    && modeNode.innerData.hasFieldValue(-248987089)
                                    && modeNode.innerData.hasFieldValue(104813829)) {
                                double engagementRate = modeNode.innerData.getDouble(1028554796);
                                double impressions = modeNode.innerData.getDouble(109645602);
                                double engagementCount = modeNode.innerData.getDouble(-248987089);
                                double reach = modeNode.innerData.getDouble(104813829);
                                // The type code is read through readResultId, the same field that
                                // supplies the other ids in this method.
                                String modeCode = readResultId(modeNode);
                                String star = modeNode.innerData.getString(1748799777);
                                String tailwind = modeNode.innerData.getString(250516747);
                                String rocket = modeNode.innerData.getString(1745981335);
                                String trafficCone = modeNode.innerData.getString(1971068857);
                                String roadBlock = modeNode.innerData.getString(1250952420);
                                String checkeredFlag = modeNode.innerData.getString(-1830509545);
                                String tadaSigns = modeNode.innerData.getString(1030135610);
                                String bullseye = modeNode.innerData.getString(1024052980);
                                // The eight label strings are optional. The set is dropped
                                // (customLabels null) only when it equals an instance built from
                                // eight nulls. For example, a mode with just the bullseye string
                                // set keeps its labels.
                                StitchedModeLabels modeLabels = new StitchedModeLabels(star, tailwind, rocket, trafficCone,
                                        roadBlock, checkeredFlag, tadaSigns, bullseye);
                                StitchedModeLabels customLabels = modeLabels.equals(new StitchedModeLabels(null, null, null,
                                        null, null, null, null, null)) ? null : modeLabels;
                                // The object is filled field by field after construction instead
                                // of through constructor arguments.
                                modeConfig = new ModeConfig();
                                modeConfig.engagementRate = engagementRate;
                                modeConfig.impressions = impressions;
                                modeConfig.engagementCount = engagementCount;
                                modeConfig.reach = reach;
                                modeConfig.typeCode = modeCode;
                                modeConfig.customLabels = customLabels;
                                // The write to a volatile field comes after the field assignments.
                                // Under the Java memory model this orders those assignments before
                                // a later volatile read of the same field.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                modeConfig = null;
                            }
                        } else {
                            modeConfig = null;
                        }
                        GraphQLData statsTree = stitched.innerData;
                        // The engagement stats subtree is read through the same cache-or-build
                        // steps.
                        Object cachedStats = statsTree.getCachedField(-1564714945, stitchedClass);
                        EngagementStatsNode engagementStatsNode = null;
                        if (cachedStats != null) {
                            if (cachedStats == NullSentinel.INSTANCE) {
                                cachedStats = null;
                            }
                        } else {
                            GraphQLData tree = statsTree.getTree(-1564714945);
                            if (tree != null) {
                                engagementStatsNode = new EngagementStatsNode(tree);
                            }
                            cachedStats = engagementStatsNode;
                            statsTree.cacheField(stitchedClass, engagementStatsNode, -1564714945);
                        }
                        EngagementStatsNode engStatsNode = (EngagementStatsNode) cachedStats;
                        EngagementStats engagementStats;
                        if (engStatsNode != null) {
                            // Stats are dropped only when there are no rows and at least one of
                            // the six counters is missing. With no rows and all six counters
                            // present, stats are built with an empty row list. With at least one
                            // row, stats are built whether or not the counters are present.
                            if (engStatsNode.getRows().isEmpty() && (!engStatsNode.innerData.hasFieldValue(-1527231740)
                                    || !engStatsNode.innerData.hasFieldValue(-820317384)
                                    || !engStatsNode.innerData.hasFieldValue(-1594165824)
                                    || !engStatsNode.innerData.hasFieldValue(1651630394)
                                    || !engStatsNode.innerData.hasFieldValue(-1306849056)
                                    || !engStatsNode.innerData.hasFieldValue(-1052190604))) {
                                engagementStats = null;
                            } else {
                                int hashtags = engStatsNode.innerData.getInt(-1527231740);
                                int likes = engStatsNode.innerData.getInt(-820317384);
                                int carouselNextClicks = engStatsNode.innerData.getInt(-1594165824);
                                int openCtaClicks = engStatsNode.innerData.getInt(1651630394);
                                int carouselPrevClicks = engStatsNode.innerData.getInt(-1306849056);
                                int dwellCount = engStatsNode.innerData.getInt(-1052190604);
                                // The target type comes from readResultId on the stats node
                                // itself.
                                String modeTargetType = readResultId(engStatsNode);
                                AbstractCollection engagementRows = engStatsNode.getRows();
                                AbstractCollection rowList = CollectionHelpers.newArrayList();
                                Iterator rowIterator = engagementRows.iterator();
                                while (rowIterator.hasNext()) {
                                    // Each row's type enum is turned into a string and mapped to
                                    // EngagementStatType.fromString. A null mapping logs a warning
                                    // and skips the row. For example, rows typed [known, unknown,
                                    // known] give two rows and one warning.
                                    GraphQLModel row = EntryHelpers.nextModel(rowIterator);
                                    GraphQLNode rowData = row.innerData;
                                    EngagementStatField defaultField = EngagementStatField.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                    EngagementStatType statType = EngagementStatType.fromString(
                                            rowData.getEnumValue(defaultField, 3540564).toString());
                                    if (statType == null) {
                                        Logger.w("StitchedRepository",
                                                StickerUtils.concat("Ignoring unknown engagement stat: ",
                                                row.innerData.getEnumValue(defaultField, 3540564)));
                                        continue;
                                    }
                                    // The previous and current volumes and the row key are copied
                                    // as read. Rows keep their payload order.
                                    int previousVolume = row.innerData.getIntField(94851343);
                                    int currentVolume = row.innerData.getIntField(-1518229669);
                                    String rowKey = CardFieldReader.getKey(row);
                                    rowList.add(new StitchedEngagementRow(statType, rowKey, previousVolume, currentVolume));
                                }
                                // The accepted rows are copied into a FrozenList, and the copy
                                // goes through NullChecks.checkValue before it is stored on the
                                // stats.
                                FrozenList rows = ListFactory.copyOf(rowList);
                                NullChecks.checkValue(rows);
                                engagementStats = new EngagementStats();
                                engagementStats.hashtags = hashtags;
                                engagementStats.likes = likes;
                                engagementStats.carouselNextClicks = carouselNextClicks;
                                engagementStats.openCtaClicks = openCtaClicks;
                                engagementStats.carouselPrevClicks = carouselPrevClicks;
                                engagementStats.dwellCount = dwellCount;
                                engagementStats.modeTargetType = modeTargetType;
                                engagementStats.engagementRows = rows;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        } else {
                            engagementStats = null;
                        }
                        // getReference is read for the reach list. A missing reference gives the
                        // shared empty list, so the loop below adds nothing.
                        GraphQLModel reachReference = stitched.getReference();
                        List reachList;
                        if (reachReference != null) {
                            GraphQLData referenceTree = reachReference.innerData;
                            Class referenceClass = reachReference.getClass();
                            Object cachedReach = referenceTree.getCachedField(-885478841, referenceClass);
                            Object reachItems;
                            if (cachedReach != null) {
                                reachItems = CollectionHelpers.asCollection(cachedReach);
                            } else {
                                // On a cache miss, each subtree becomes a StatNode, and the list
                                // is stored through cacheList before it is converted with asList.
                                AbstractCollection reachTrees = referenceTree.getTreeList(-885478841);
                                AbstractCollection reachNodes = CollectionHelpers.newArrayListFor(reachTrees);
                                Iterator reachTreeIterator = reachTrees.iterator();
                                while (reachTreeIterator.hasNext()) {
                                    GraphQLData tree = CollectionHelpers.nextTree(reachTreeIterator);
                                    reachNodes.add(new StatNode(tree));
                                }
                                reachItems = GraphQLNode.cacheList(referenceTree, referenceClass, reachNodes, -885478841);
                            }
                            reachList = EntryHelpers.asList(reachItems);
                        } else {
                            reachList = EmptyLists.INSTANCE;
                        }
                        // Each stat's id is passed as both the type check and the display label.
                        // addMetricIfPresent then keeps only stats that have a non-null id and
                        // both integer fields.
                        ArrayList reachMetrics = CollectionHelpers.newArrayList();
                        Iterator reachIterator = reachList.iterator();
                        while (reachIterator.hasNext()) {
                            GraphQLModel stat = EntryHelpers.nextModel(reachIterator);
                            String statId = Converters.getId(stat);
                            addMetricIfPresent(stat, statId, statId, reachMetrics);
                        }
                        // The metrics are frozen in payload order. Stats that were skipped leave
                        // no gap.
                        FrozenList reachIdentifiers = ListFactory.copyOf(reachMetrics);
                        // The reference is fetched again here, for a second list stored under a
                        // different field. Its subtrees are wrapped as TagNode.
                        GraphQLModel tagReference = stitched.getReference();
                        List tagList;
                        if (tagReference != null) {
                            GraphQLData referenceTree = tagReference.innerData;
                            Class referenceClass = tagReference.getClass();
                            Object cachedTags = referenceTree.getCachedField(-868034268, referenceClass);
                            Object tagItems;
                            if (cachedTags != null) {
                                tagItems = CollectionHelpers.asCollection(cachedTags);
                            } else {
                                AbstractCollection tagTrees = referenceTree.getTreeList(-868034268);
                                AbstractCollection tagNodes = CollectionHelpers.newArrayListFor(tagTrees);
                                Iterator tagTreeIterator = tagTrees.iterator();
                                while (tagTreeIterator.hasNext()) {
                                    GraphQLData tree = CollectionHelpers.nextTree(tagTreeIterator);
                                    tagNodes.add(new TagNode(tree));
                                }
                                tagItems = GraphQLNode.cacheList(referenceTree, referenceClass, tagNodes, -868034268);
                            }
                            tagList = EntryHelpers.asList(tagItems);
                        } else {
                            tagList = EmptyLists.INSTANCE;
                        }
                        // Only non-null ids are collected. The collection is an ArrayList, so
                        // repeated ids are kept and the order follows the payload.
                        AbstractCollection tagSet = CollectionHelpers.newArrayList();
                        Iterator tagIterator = tagList.iterator();
                        while (tagIterator.hasNext()) {
                            String tagKey = Converters.getId(EntryHelpers.nextModel(tagIterator));
                            if (tagKey != null) {
                                tagSet.add(tagKey);
                            }
                        }
                        FrozenList tagSetImmut = ListFactory.copyOf(tagSet);
                        GraphQLData summaryTree = stitched.innerData;
                        // The summary subtree is read and cached in the same way as the other
                        // single nodes.
                        Object cachedSummary = summaryTree.getCachedField(-1655966961, stitchedClass);
                        SummaryNode summaryNode = null;
                        if (cachedSummary != null) {
                            if (cachedSummary == NullSentinel.INSTANCE) {
                                cachedSummary = null;
                            }
                        } else {
                            GraphQLData tree = summaryTree.getTree(-1655966961);
                            if (tree != null) {
                                summaryNode = new SummaryNode(tree);
                            }
                            cachedSummary = summaryNode;
                            summaryTree.cacheField(stitchedClass, summaryNode, -1655966961);
                        }
                        GraphQLModel summaryStatsNode = (GraphQLModel) cachedSummary;
                        SummaryStats summaryStats;
                        if (summaryStatsNode != null) {
                            // The summary needs both of its integer fields. The label string and
                            // the string list are optional, and the node id comes from
                            // readResultId.
                            if (summaryStatsNode.innerData.hasFieldValue(-1593446076)
                                    && summaryStatsNode.innerData.hasFieldValue(2047948744)) {
                                int hash = summaryStatsNode.innerData.getInt(-1593446076);
                                String summaryLabel = summaryStatsNode.innerData.getString(2087768121);
                                // The count is read through BooleanHelpers.getInt with its field
                                // id, while the other integer comes straight from getInt.
                                int count = BooleanHelpers.getInt(summaryStatsNode, 2047948744);
                                FrozenList flagsImmut = ListFactory.copyOf(summaryStatsNode.innerData.getStringList(2081971563));
                                String nodeId = readResultId(summaryStatsNode);
                                // The constructor order is node id, label, flags, then the two
                                // integers. The second integer is the count read above.
                                summaryStats = new SummaryStats(nodeId, summaryLabel, flagsImmut, hash, count);
                            } else {
                                summaryStats = null;
                            }
                        } else {
                            summaryStats = null;
                        }
                        GraphQLData timingTree = stitched.innerData;
                        // The timing subtree is read and cached like the others. Unlike mode and
                        // summary, no field has to be present for TimingStats to be built.
                        Object cachedTiming = timingTree.getCachedField(106543953, stitchedClass);
                        TimingNode timingNode = null;
                        if (cachedTiming != null) {
                            if (cachedTiming == NullSentinel.INSTANCE) {
                                cachedTiming = null;
                            }
                        } else {
                            GraphQLData tree = timingTree.getTree(106543953);
                            if (tree != null) {
                                timingNode = new TimingNode(tree);
                            }
                            cachedTiming = timingNode;
                            timingTree.cacheField(stitchedClass, timingNode, 106543953);
                        }
                        GraphQLModel timeStatsNode = (GraphQLModel) cachedTiming;
                        TimingStats timingStats;
                        if (timeStatsNode != null) {
                            // Each double is kept only when StringBuilderHelper.hasField confirms
                            // its field. Otherwise CPM becomes null and CPC becomes the boxed null
                            // held in missingValue. A node with neither field therefore yields
                            // TimingStats with both values null.
                            Double timeCPM = timeStatsNode.innerData.getDouble(-1080398182);
                            Double timeCPMObj = StringBuilderHelper.hasField(timeStatsNode, -1080398182) ? timeCPM : null;
                            Double timeCPC = timeStatsNode.innerData.getDouble(117465205);
                            Double timeCPCObj = StringBuilderHelper.hasField(timeStatsNode, 117465205) ? timeCPC : missingValue;
                            // The marker, adjusted time and notes are copied without checks and
                            // may be null.
                            String symbol = CardFieldReader.getLabel(timeStatsNode);
                            String timeAdjusted = timeStatsNode.innerData.getString(3029410);
                            String notes = timeStatsNode.innerData.getString(1565449093);
                            timingStats = new TimingStats();
                            timingStats.cpm = timeCPMObj;
                            timingStats.cpc = timeCPCObj;
                            timingStats.marker = symbol;
                            timingStats.timeAdjusted = timeAdjusted;
                            timingStats.notes = notes;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            timingStats = null;
                        }
                        // The card id is readResultId on the reference node, and null when the
                        // node is absent.
                        ReferenceNode cardNode = stitched.getReference();
                        String cardId = cardNode != null ? readResultId(cardNode) : null;
                        GraphQLData authorTree = stitched.innerData;
                        // The author subtree is read through the same cache-or-build steps.
                        Object cachedAuthor = authorTree.getCachedField(93166550, stitchedClass);
                        AuthorNode authorNode = null;
                        if (cachedAuthor != null) {
                            if (cachedAuthor == NullSentinel.INSTANCE) {
                                cachedAuthor = null;
                            }
                        } else {
                            GraphQLData tree = authorTree.getTree(93166550);
                            if (tree != null) {
                                authorNode = new AuthorNode(tree);
                            }
                            cachedAuthor = authorNode;
                            authorTree.cacheField(stitchedClass, authorNode, 93166550);
                        }
                        GraphQLModel profileNode = (GraphQLModel) cachedAuthor;
                        // LinkInfo is built only when both the author id and the username are
                        // non-null. The headline name may still be null. Otherwise linkInfo stays
                        // null in the bundle.
                        if (profileNode != null) {
                            String userId = Converters.getId(profileNode);
                            if (userId != null) {
                                String username = BooleanHelpers.getString(profileNode);
                                if (username != null) {
                                    String headlineName = profileNode.innerData.getString(831846208);
                                    linkInfo = new LinkInfo();
                                    returnValue = linkInfo;
                                    linkInfo.userId = userId;
                                    linkInfo.username = username;
                                    linkInfo.headlineName = headlineName;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                        }
                        // Plain string field of the stitched node, passed as the bundle's stitched
                        // id.
                        String stitchedId = stitched.innerData.getString(-792047794);
                        // A missing enum list is treated as empty. Each tag name goes through
                        // EntryHelpers.normalizeName and then ResultTagType.fromString, and tags
                        // that map to null are dropped. For example, three tags of which one is
                        // unmapped give a list of two.
                        List resultTags = stitched.innerData.getEnumList(ResultTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 94431075);
                        List tagsIterable = resultTags == null ? EmptyLists.INSTANCE : resultTags;
                        AbstractCollection tagsArray = CollectionHelpers.newArrayList();
                        for (ResultTag tag : (List<ResultTag>) tagsIterable) {
                            ResultTagType tagType = ResultTagType.fromString(EntryHelpers.normalizeName(tag.name()));
                            if (tagType != null) {
                                tagsArray.add(tagType);
                            }
                        }
                        FrozenList tagsDiff = ListFactory.copyOf(tagsArray);
                        // The constructor order is summary, author link, mode, engagement, timing,
                        // result body, card id, stitched id, reach metrics, tag ids, result tags.
                        // fetchResult passes its values in the same positions.
                        return new StitchedResultBundle(summaryStats, linkInfo, modeConfig, engagementStats, timingStats,
                                stitchedResult, cardId, stitchedId, reachIdentifiers, tagSetImmut, tagsDiff);
                    }
                }
            }
        } else if (!(queryResult instanceof ErrorResult)) {
            // A result that is neither Success nor ErrorResult throws unexpectedResult. An
            // ErrorResult falls through and returns null.
            throw CollectionHelpers.unexpectedResult();
        }
        // This is reached with null on an ErrorResult, a missing payload, missing result data or a
        // missing stitched node.
        return returnValue;
    }

    /**
     * Reads one fixed string field from any model. It supplies the mode type code, the stats
     * target type, the summary node id and the reference id in both request paths.
     */
    public static String readResultId(GraphQLModel node) {
        return node.innerData.getString(-1115058732);
    }

    /**
     * Appends an EngagementMetric only when typeString is non-null and both integer fields are
     * present. Otherwise it adds nothing and does not throw. For example, a stat with an id and a
     * percentage but no change field is skipped. The two trend strings are optional.
     */
    public static void addMetricIfPresent(GraphQLModel node, Object typeString, String displayLabel, AbstractCollection out) {
        if (typeString != null && node.innerData.hasFieldValue(3496342) && node.innerData.hasFieldValue(-982450881)) {
            int percentage = node.innerData.getInt(3496342);
            int change = node.innerData.getInt(-982450881);
            String trendUp = node.innerData.getString(96632902);
            String trendDown = node.innerData.getString(243764420);
            EngagementMetric metric = new EngagementMetric();
            metric.label = displayLabel;
            metric.percentage = percentage;
            metric.change = change;
            metric.trendUp = trendUp;
            metric.trendDown = trendDown;
            // As in the other builders, the volatile write comes after the field assignments and
            // before the metric is added to the output.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            out.add(metric);
        }
    }

    /**
     * Suspending query for one result id, with the same states, the same parsing and the same
     * return cases as generateResult. It reads the session from this instance, sends the id as
     * both a parameter and a scoping value, and wraps nested data in the Stitched* node types.
     */
    public final Object fetchResult(String resultId, Continuation continuation) {
        RepositoryContinuation stateMachine;
        int label;
        // Reuse the running state machine when resuming, else start a new one.
        if (continuation instanceof RepositoryContinuation
                && (stateMachine = (RepositoryContinuation) continuation).typeTag == 61
                && ((label = stateMachine.label) & 0x80000000) != 0) {
            // The resume bit is cleared as in generateResult. Here only machines tagged 61 are
            // reused, and a fresh one is built with that tag.
            stateMachine.label = label - Integer.MIN_VALUE;
        } else {
            stateMachine = new RepositoryContinuation(this, continuation, 61);
        }
        // This method reads resultValue from the state machine, where generateResult reads result.
        Object response = stateMachine.resultValue;
        Object returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = stateMachine.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.resumeError();
            }
            ResultUtils.throwOnFailure(response);
        } else {
            ParamsMap paramsMap = CoroutineHelper.paramsFor(response);
            // SessionHelper.newScopingParams builds the scoping map from the result id, and the
            // same id is also put into the parameter map as "result_id".
            ParamsMap useScopingMap = SessionHelper.newScopingParams(resultId);
            paramsMap.put("result_id", resultId);
            UserSession session = userSession;
            // The label is set to 1 before execute for the same reason as in the mutation path: on
            // resume, the query is not sent a second time.
            stateMachine.label = 1;
            RequestContext context = EntryHelpers.currentContext();
            TreeMap paramsTree = CollectionHelpers.toTreeMap(paramsMap);
            TreeMap scopingTree = CollectionHelpers.toTreeMap(useScopingMap);
            QueryResponseParser parser = QueryResponseParser.INSTANCE;
            // A query is built instead of a mutation, with its own operation name and root field
            // and the shared query parser. The session and this machine are passed as before.
            response = ClientProvider.execute(RequestBuilder.buildQuery(context, "StitchedResultQuery",
                    "fetch__XTHStitchedResult", CollectionHelpers.newArrayList(), paramsTree, scopingTree, parser),
                    session, stateMachine);
            // A suspended request passes the marker up to the caller. Parsing resumes on the next
            // entry with label 1.
            if (response == returnValue) {
                return returnValue;
            }
        }
        QueryResult queryResult = (QueryResult) response;
        boolean succeeded = queryResult instanceof Success;
        // modeLabels starts as null and is set only when the mode node carries at least one label
        // string.
        StitchedModeLabels modeLabels = null;
        // returnValue is reset to null so that failures and missing data return null, not the
        // suspension marker.
        returnValue = null;
        if (succeeded) {
            GraphQLModel graphQLModel = SessionHelper.extractPayload(queryResult);
            if (graphQLModel != null) {
                GraphQLData graphQLData = graphQLModel.innerData;
                Class modelClass = graphQLModel.getClass();
                // A cached NullSentinel stands for a field already known to be null.
                Object cachedStitched = graphQLData.getCachedField(-1116425121, modelClass);
                StitchedResultData stitchedResultData = null;
                // The stitched result data is read directly from the payload, with no intermediate
                // result-data level as in the mutation path, and is cached in the same way.
                if (cachedStitched != null) {
                    if (cachedStitched == NullSentinel.INSTANCE) {
                        cachedStitched = null;
                    }
                } else {
                    GraphQLData tree = graphQLData.getTree(-1116425121);
                    if (tree != null) {
                        stitchedResultData = new StitchedResultData(tree);
                    }
                    cachedStitched = stitchedResultData;
                    graphQLData.cacheField(modelClass, stitchedResultData, -1116425121);
                }
                StitchedResultData stitchedData = (StitchedResultData) cachedStitched;
                if (stitchedData != null) {
                    GraphQLData modeTree = stitchedData.innerData;
                    Class stitchedClass = stitchedData.getClass();
                    // All four single nodes (mode, stats, summary, timing) are read and cached
                    // before any text field, and are used further down.
                    Object cachedMode = modeTree.getCachedField(3008293, stitchedClass);
                    StitchedModeNode stitchedModeNode = null;
                    if (cachedMode != null) {
                        if (cachedMode == NullSentinel.INSTANCE) {
                            cachedMode = null;
                        }
                    } else {
                        GraphQLData tree = modeTree.getTree(3008293);
                        if (tree != null) {
                            stitchedModeNode = new StitchedModeNode(tree);
                        }
                        cachedMode = stitchedModeNode;
                        modeTree.cacheField(stitchedClass, stitchedModeNode, 3008293);
                    }
                    GraphQLModel modeNode = (GraphQLModel) cachedMode;
                    GraphQLData statsTree = stitchedData.innerData;
                    Object cachedStats = statsTree.getCachedField(-1564714945, stitchedClass);
                    StitchedEngagementStatsNode stitchedStatsNode = null;
                    if (cachedStats != null) {
                        if (cachedStats == NullSentinel.INSTANCE) {
                            cachedStats = null;
                        }
                    } else {
                        GraphQLData tree = statsTree.getTree(-1564714945);
                        if (tree != null) {
                            stitchedStatsNode = new StitchedEngagementStatsNode(tree);
                        }
                        cachedStats = stitchedStatsNode;
                        statsTree.cacheField(stitchedClass, stitchedStatsNode, -1564714945);
                    }
                    StitchedEngagementStatsNode engagementStatsNode = (StitchedEngagementStatsNode) cachedStats;
                    GraphQLData summaryTree = stitchedData.innerData;
                    Object cachedSummary = summaryTree.getCachedField(-1655966961, stitchedClass);
                    StitchedSummaryNode stitchedSummaryNode = null;
                    if (cachedSummary != null) {
                        if (cachedSummary == NullSentinel.INSTANCE) {
                            cachedSummary = null;
                        }
                    } else {
                        GraphQLData tree = summaryTree.getTree(-1655966961);
                        if (tree != null) {
                            stitchedSummaryNode = new StitchedSummaryNode(tree);
                        }
                        cachedSummary = stitchedSummaryNode;
                        summaryTree.cacheField(stitchedClass, stitchedSummaryNode, -1655966961);
                    }
                    GraphQLModel summaryStats = (GraphQLModel) cachedSummary;
                    GraphQLData timingTree = stitchedData.innerData;
                    Object cachedTiming = timingTree.getCachedField(106543953, stitchedClass);
                    StitchedTimingNode stitchedTimingNode = null;
                    if (cachedTiming != null) {
                        if (cachedTiming == NullSentinel.INSTANCE) {
                            cachedTiming = null;
                        }
                    } else {
                        GraphQLData tree = timingTree.getTree(106543953);
                        if (tree != null) {
                            stitchedTimingNode = new StitchedTimingNode(tree);
                        }
                        cachedTiming = stitchedTimingNode;
                        timingTree.cacheField(stitchedClass, stitchedTimingNode, 106543953);
                    }
                    GraphQLModel timeStats = (GraphQLModel) cachedTiming;
                    // The title, subtitle and header defaults, the artwork reads and the GLB label
                    // search below work as in generateResult. Labels here are wrapped as
                    // StitchedLabelNode.
                    String title = CardFieldReader.getTitle(stitchedData);
                    if (title == null) {
                        title = "";
                    }
                    String subtitle = stitchedData.innerData.getString(519182448);
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    String headerText = StringBuilderHelper.getHeader(stitchedData);
                    if (headerText == null) {
                        headerText = "";
                    }
                    GraphQLModel cardArtNode = stitchedData.getArtwork();
                    String cardArtUrl = cardArtNode != null ? cardArtNode.innerData.getString(-1332194002) : null;
                    GraphQLModel artNode = stitchedData.getArtwork();
                    String artUrl = artNode != null ? artNode.innerData.getString(-1423461174) : null;
                    String artAltText = stitchedData.innerData.getString(-295506335);
                    GraphQLData labelsTree = stitchedData.innerData;
                    Object cachedLabels = labelsTree.getCachedField(-1263553452, stitchedClass);
                    Object labelList;
                    if (cachedLabels != null) {
                        labelList = CollectionHelpers.asCollection(cachedLabels);
                    } else {
                        AbstractCollection labelTrees = labelsTree.getTreeList(-1263553452);
                        AbstractCollection labelNodes = CollectionHelpers.newArrayListFor(labelTrees);
                        Iterator labelIterator = labelTrees.iterator();
                        while (labelIterator.hasNext()) {
                            GraphQLData tree = CollectionHelpers.nextTree(labelIterator);
                            labelNodes.add(new StitchedLabelNode(tree));
                        }
                        labelList = GraphQLNode.cacheList(labelsTree, stitchedClass, labelNodes, -1263553452);
                    }
                    Iterator iterator = Converters.asIterable(labelList).iterator();
                    Object labelCandidate;
                    do {
                        if (!iterator.hasNext()) {
                            labelCandidate = null;
                            break;
                        }
                        labelCandidate = iterator.next();
                    } while (!String.valueOf(((GraphQLModel) labelCandidate).innerData
                            .getEnumField(LabelType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1268779017)).equals("GLB"));
                    GraphQLModel stitchedLabelNode = (GraphQLModel) labelCandidate;
                    String stitchedLabel = stitchedLabelNode != null ? BooleanHelpers.getString(stitchedLabelNode) : null;
                    // Both stay null unless the reference node or a qualifying stats node fills
                    // them further down.
                    String userId = null;
                    EngagementStats engagementStats = null;
                    // Built with the same fixed null, "" and false slots as the mutation path.
                    StitchedResult body = new StitchedResult(null, title, subtitle, headerText, cardArtUrl, artUrl, "",
                            null, artAltText, stitchedLabel, false);
                    ModeConfig modeData;
                    // The absent-node check and the four-field presence check are joined, so a
                    // missing mode node and a partial one both give null mode data.
                    if (modeNode != null && modeNode.innerData.hasFieldValue(1028554796)
                            && modeNode.innerData.hasFieldValue(109645602)
                            && modeNode.innerData.hasFieldValue(-248987089)
                            && modeNode.innerData.hasFieldValue(104813829)) {
                        double engagementRate = modeNode.innerData.getDouble(1028554796);
                        double impressions = modeNode.innerData.getDouble(109645602);
                        double engagementCount = modeNode.innerData.getDouble(-248987089);
                        double reach = modeNode.innerData.getDouble(104813829);
                        String typeCode = readResultId(modeNode);
                        String star = modeNode.innerData.getString(1748799777);
                        String tailwind = modeNode.innerData.getString(250516747);
                        String rocket = modeNode.innerData.getString(1745981335);
                        String trafficCone = modeNode.innerData.getString(1971068857);
                        String roadBlock = modeNode.innerData.getString(1250952420);
                        String checkeredFlag = modeNode.innerData.getString(-1830509545);
                        String tadaSigns = modeNode.innerData.getString(1030135610);
                        String bullseye = modeNode.innerData.getString(1024052980);
                        StitchedModeLabels customLabels = new StitchedModeLabels(star, tailwind, rocket, trafficCone,
                                roadBlock, checkeredFlag, tadaSigns, bullseye);
                        // modeLabels is assigned only when the label set differs from the all-null
                        // instance. customLabels therefore ends up null for an empty set, with the
                        // same outcome as the ternary in generateResult.
                        if (!customLabels.equals(new StitchedModeLabels(null, null, null, null, null, null, null, null))) {
                            modeLabels = customLabels;
                            returnValue = modeLabels;
                        }
                        modeData = new ModeConfig();
                        modeData.engagementRate = engagementRate;
                        modeData.impressions = impressions;
                        modeData.engagementCount = engagementCount;
                        modeData.reach = reach;
                        modeData.typeCode = typeCode;
                        modeData.customLabels = modeLabels;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        modeData = null;
                    }
                    // Same rule as in generateResult, written positively. Stats are built when
                    // there is at least one row, or when all six counters are present.
                    if (engagementStatsNode != null && (!engagementStatsNode.getRows().isEmpty()
                            || engagementStatsNode.innerData.hasFieldValue(-1527231740)
                            && engagementStatsNode.innerData.hasFieldValue(-820317384)
                            && engagementStatsNode.innerData.hasFieldValue(-1594165824)
                            && engagementStatsNode.innerData.hasFieldValue(1651630394)
                            && engagementStatsNode.innerData.hasFieldValue(-1306849056)
                            && engagementStatsNode.innerData.hasFieldValue(-1052190604))) {
                        int hashtags = engagementStatsNode.innerData.getInt(-1527231740);
                        int likes = engagementStatsNode.innerData.getInt(-820317384);
                        int carouselNextClicks = engagementStatsNode.innerData.getInt(-1594165824);
                        int openCtaClicks = engagementStatsNode.innerData.getInt(1651630394);
                        int carouselPrevClicks = engagementStatsNode.innerData.getInt(-1306849056);
                        int dwellCount = engagementStatsNode.innerData.getInt(-1052190604);
                        String modeTargetType = readResultId(engagementStatsNode);
                        AbstractCollection enginesList = engagementStatsNode.getRows();
                        AbstractCollection statRows = CollectionHelpers.newArrayList();
                        Iterator engStatsList = enginesList.iterator();
                        while (engStatsList.hasNext()) {
                            GraphQLModel engineData = EntryHelpers.nextModel(engStatsList);
                            GraphQLNode engineTree = engineData.innerData;
                            EngagementStatField defaultField = EngagementStatField.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            // An unknown row type is logged and skipped, so only recognised rows
                            // reach the frozen list.
                            EngagementStatType statType = EngagementStatType.fromString(
                                    engineTree.getEnumValue(defaultField, 3540564).toString());
                            if (statType == null) {
                                Logger.w("StitchedRepository",
                                        StickerUtils.concat("Ignoring unknown engagement stat: ",
                                                engineData.innerData.getEnumValue(defaultField, 3540564)));
                                continue;
                            }
                            int previousVolume = engineData.innerData.getIntField(94851343);
                            int currentVolume = engineData.innerData.getIntField(-1518229669);
                            String key = CardFieldReader.getKey(engineData);
                            statRows.add(new StitchedEngagementRow(statType, key, previousVolume, currentVolume));
                        }
                        FrozenList engStatRows = ListFactory.copyOf(statRows);
                        NullChecks.checkValue(engStatRows);
                        engagementStats = new EngagementStats();
                        engagementStats.hashtags = hashtags;
                        engagementStats.likes = likes;
                        engagementStats.carouselNextClicks = carouselNextClicks;
                        engagementStats.openCtaClicks = openCtaClicks;
                        engagementStats.carouselPrevClicks = carouselPrevClicks;
                        engagementStats.dwellCount = dwellCount;
                        engagementStats.modeTargetType = modeTargetType;
                        engagementStats.engagementRows = engStatRows;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // The first reference list is wrapped as StitchedStatNode on a cache miss, and
                    // an absent reference gives the empty list.
                    GraphQLModel friendLikesNode = stitchedData.getReference();
                    List friendLikesList;
                    if (friendLikesNode != null) {
                        GraphQLData friendLikesTree = friendLikesNode.innerData;
                        Class friendLikesClass = friendLikesNode.getClass();
                        Object cachedFriendLikes = friendLikesTree.getCachedField(-885478841, friendLikesClass);
                        Object friendLikesItems;
                        if (cachedFriendLikes != null) {
                            friendLikesItems = CollectionHelpers.asCollection(cachedFriendLikes);
                        } else {
                            AbstractCollection friendLikesTrees = friendLikesTree.getTreeList(-885478841);
                            AbstractCollection friendLikesNodes = CollectionHelpers.newArrayListFor(friendLikesTrees);
                            Iterator friendLikesTreeIterator = friendLikesTrees.iterator();
                            while (friendLikesTreeIterator.hasNext()) {
                                GraphQLData tree = CollectionHelpers.nextTree(friendLikesTreeIterator);
                                friendLikesNodes.add(new StitchedStatNode(tree));
                            }
                            friendLikesItems = GraphQLNode.cacheList(friendLikesTree, friendLikesClass, friendLikesNodes,
                                    -885478841);
                        }
                        friendLikesList = EntryHelpers.asList(friendLikesItems);
                    } else {
                        friendLikesList = EmptyLists.INSTANCE;
                    }
                    // The id is passed as both check and label, so only stats with an id and both
                    // integer fields become metrics.
                    ArrayList friendLikesMetrics = CollectionHelpers.newArrayList();
                    Iterator friendLikesIterator = friendLikesList.iterator();
                    while (friendLikesIterator.hasNext()) {
                        GraphQLModel friendLike = EntryHelpers.nextModel(friendLikesIterator);
                        String friendLikeId = Converters.getId(friendLike);
                        addMetricIfPresent(friendLike, friendLikeId, friendLikeId, friendLikesMetrics);
                    }
                    // This frozen metric list goes into the same bundle position as the reach
                    // metrics in generateResult.
                    FrozenList tagNode = ListFactory.copyOf(friendLikesMetrics);
                    // The second reference list is wrapped as StitchedTagNode. Non-null ids are
                    // collected in payload order, and duplicates are kept.
                    GraphQLModel nftNode = stitchedData.getReference();
                    List nftList;
                    if (nftNode != null) {
                        GraphQLData nftTree = nftNode.innerData;
                        Class nftClass = nftNode.getClass();
                        Object cachedNft = nftTree.getCachedField(-868034268, nftClass);
                        Object nftItems;
                        if (cachedNft != null) {
                            nftItems = CollectionHelpers.asCollection(cachedNft);
                        } else {
                            AbstractCollection nftTrees = nftTree.getTreeList(-868034268);
                            AbstractCollection nftNodes = CollectionHelpers.newArrayListFor(nftTrees);
                            Iterator nftTreeIterator = nftTrees.iterator();
                            while (nftTreeIterator.hasNext()) {
                                GraphQLData tree = CollectionHelpers.nextTree(nftTreeIterator);
                                nftNodes.add(new StitchedTagNode(tree));
                            }
                            nftItems = GraphQLNode.cacheList(nftTree, nftClass, nftNodes, -868034268);
                        }
                        nftList = EntryHelpers.asList(nftItems);
                    } else {
                        nftList = EmptyLists.INSTANCE;
                    }
                    AbstractCollection nftIds = CollectionHelpers.newArrayList();
                    Iterator nftIterator = nftList.iterator();
                    while (nftIterator.hasNext()) {
                        String nftId = Converters.getId(EntryHelpers.nextModel(nftIterator));
                        if (nftId != null) {
                            nftIds.add(nftId);
                        }
                    }
                    FrozenList userILiked = ListFactory.copyOf(nftIds);
                    SummaryStats summaryStatsData;
                    // The same two integer fields are required as in generateResult, and the
                    // constructor receives the id, label, list and two integers in the same order.
                    if (summaryStats != null && summaryStats.innerData.hasFieldValue(-1593446076)
                            && summaryStats.innerData.hasFieldValue(2047948744)) {
                        int hashtags = summaryStats.innerData.getInt(-1593446076);
                        String username = summaryStats.innerData.getString(2087768121);
                        int views = BooleanHelpers.getInt(summaryStats, 2047948744);
                        FrozenList flags = ListFactory.copyOf(summaryStats.innerData.getStringList(2081971563));
                        String nodeId = readResultId(summaryStats);
                        summaryStatsData = new SummaryStats(nodeId, username, flags, hashtags, views);
                    } else {
                        summaryStatsData = null;
                    }
                    TimingStats timeStatsData;
                    // Both doubles are boxed before the presence check. A field that is absent
                    // still becomes null, so a node with neither field gives TimingStats with null
                    // CPM and CPC.
                    if (timeStats != null) {
                        double cpmValue = timeStats.innerData.getDouble(-1080398182);
                        Double cpmBoxed = new Double(cpmValue);
                        Double paidCpm = StringBuilderHelper.hasField(timeStats, -1080398182) ? cpmBoxed : null;
                        double cpcValue = timeStats.innerData.getDouble(117465205);
                        Double cpcBoxed = new Double(cpcValue);
                        Double paidCpc = StringBuilderHelper.hasField(timeStats, 117465205) ? cpcBoxed : null;
                        String marker = CardFieldReader.getLabel(timeStats);
                        String timeAdjusted = timeStats.innerData.getString(3029410);
                        String notes = timeStats.innerData.getString(1565449093);
                        timeStatsData = new TimingStats();
                        timeStatsData.cpm = paidCpm;
                        timeStatsData.cpc = paidCpc;
                        timeStatsData.marker = marker;
                        timeStatsData.timeAdjusted = timeAdjusted;
                        timeStatsData.notes = notes;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        timeStatsData = null;
                    }
                    // The reference node's id fills the bundle position used for the card id in
                    // generateResult, and is null when the reference is absent.
                    StitchedRefNode followInfoData = stitchedData.getReference();
                    if (followInfoData != null) {
                        userId = readResultId(followInfoData);
                    }
                    GraphQLData authorTree = stitchedData.innerData;
                    Object cachedAuthor = authorTree.getCachedField(93166550, stitchedClass);
                    StitchedAuthorNode stitchedAuthorNode = null;
                    if (cachedAuthor != null) {
                        if (cachedAuthor == NullSentinel.INSTANCE) {
                            cachedAuthor = null;
                        }
                    } else {
                        GraphQLData tree = authorTree.getTree(93166550);
                        if (tree != null) {
                            stitchedAuthorNode = new StitchedAuthorNode(tree);
                        }
                        cachedAuthor = stitchedAuthorNode;
                        authorTree.cacheField(stitchedClass, stitchedAuthorNode, 93166550);
                    }
                    GraphQLModel author = (GraphQLModel) cachedAuthor;
                    String authorId;
                    String authorName;
                    LinkInfo authorData;
                    // The assignments inside the condition run left to right. The name is read
                    // only after a non-null id is found, and both must be non-null for LinkInfo to
                    // be built.
                    if (author != null && (authorId = Converters.getId(author)) != null
                            && (authorName = BooleanHelpers.getString(author)) != null) {
                        String authorContext = author.innerData.getString(831846208);
                        authorData = new LinkInfo();
                        authorData.userId = authorId;
                        authorData.username = authorName;
                        authorData.headlineName = authorContext;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        authorData = null;
                    }
                    // The stitched id string and the result tags are read and filtered exactly as
                    // in the mutation path.
                    String graphqlType = stitchedData.innerData.getString(-792047794);
                    List resultTags = stitchedData.innerData.getEnumList(ResultTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 94431075);
                    List resultTypeNames = resultTags == null ? EmptyLists.INSTANCE : resultTags;
                    AbstractCollection resultTagTypes = CollectionHelpers.newArrayList();
                    for (ResultTag tag : (List<ResultTag>) resultTypeNames) {
                        ResultTagType tagType = ResultTagType.fromString(EntryHelpers.normalizeName(tag.name()));
                        if (tagType != null) {
                            resultTagTypes.add(tagType);
                        }
                    }
                    FrozenList tagTypeList = ListFactory.copyOf(resultTagTypes);
                    // Same constructor order as generateResult. The reference id, the stat metrics
                    // and the tag id list fill the card id, reach and tag slots.
                    return new StitchedResultBundle(summaryStatsData, authorData, modeData, engagementStats,
                            timeStatsData, body, userId, graphqlType, tagNode, userILiked, tagTypeList);
                }
            }
        } else if (!(queryResult instanceof ErrorResult)) {
            // As in generateResult, an ErrorResult returns null, and any other non-Success result
            // throws unexpectedResult.
            throw CollectionHelpers.unexpectedResult();
        }
        return returnValue;
    }
}
