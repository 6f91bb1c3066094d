/*
 * Sends a GraphQL mutation that updates a magic-word recommendation and turns the response into a
 * RecommendationUpdateResult. The single static method runs as a resumable state machine. The
 * first pass builds the request and hands a continuation frame to the executor. A later pass with
 * label 1 resumes with the query result and restores the id and logging surface saved in that
 * frame. A success result is walked from its root node down to the new recommendation, its labels
 * and one of three shapes (card, podcast or entity), and related titles, a follow-up action and an
 * extra title are then added. Payload gaps and failed requests are reported through ErrorReporter
 * and yield null, while a rejection code throws MutationRejectedException.
 */
package com.dalnera.barcelona.magicrecs.api.loader;

import X.CachedGraphData;
import X.CardFieldReader;
import X.Checks;
import X.ClientProvider;
import X.CollectionAdder;
import X.ContinuationFrame;
import X.ContinuationHandle;
import X.CoroutineUtils;
import X.DefaultRequestOptions;
import X.EntityDataModel;
import X.EntityRecommendation;
import X.EntityTypeConverter;
import X.EntityTypeEnum;
import X.ErrorLogContext;
import X.ErrorReporter;
import X.ErrorResult;
import X.ExtraInfoModel;
import X.FollowUpAction;
import X.FollowUpRec;
import X.FollowUpRecModel;
import X.FollowUpTypeEnum;
import X.FrozenCollection;
import X.FrozenCollections;
import X.FrozenList;
import X.GraphQLExecutor;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQlClientConfig;
import X.GraphQlException;
import X.GraphQlParams;
import X.IntConstants;
import X.KotlinHelpers;
import X.LabelModel;
import X.MutationRejectedException;
import X.NestedIdReader;
import X.NewRecModel;
import X.NodeFieldReader;
import X.NullSentinel;
import X.ParamsHelper;
import X.PayloadLogContext;
import X.PodcastCardModel;
import X.PodcastLinkModel;
import X.PodcastPlatform;
import X.PodcastPlatformEnum;
import X.PodcastRecommendation;
import X.QueryResult;
import X.Recommendation;
import X.RecommendationUpdateResult;
import X.RecsCardModel;
import X.RecsEntity;
import X.RecsLabel;
import X.RecsModelFactory;
import X.RecsPodcast;
import X.RecsSource;
import X.RecsSourceEnum;
import X.RelatedItemModel;
import X.ResultUtils;
import X.StringFormatter;
import X.StringTable;
import X.SuccessResult;
import X.SuspendMarker;
import X.UnmatchedBranchException;
import X.UpdateRecommendationInput;
import X.UpdateResultModel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Holds no state of its own; the updater argument of updateRecommendation is used only to build a
 * new continuation frame.
 */
public final class ThreadsMagicWordRecsRecommendationUpdater {
    /**
     * Built with the int constructor, whose argument is ignored.
     */
    public static final ThreadsMagicWordRecsRecommendationUpdater INSTANCE = new ThreadsMagicWordRecsRecommendationUpdater(0);

    public ThreadsMagicWordRecsRecommendationUpdater() {}

    // Suspending mutation call: state 0 sends the request, state 1 resumes with its result.
    public static final Object updateRecommendation(UpdateRecommendationInput input,
            ThreadsMagicWordRecsRecommendationUpdater updater, UserSession userSession, String recommendationId,
            String loggingSurface, ContinuationHandle continuation) {
        // Every throwable from the request, the executor or the resume, checked ones included, is
        // rethrown unchanged through sneakyThrow in the catch below.
        try {
            // On resume these copies are overwritten from the frame, so the error reports use the
            // values captured when the request was sent.
            String savedRecommendationId = recommendationId;
            String savedLoggingSurface = loggingSurface;
            ContinuationFrame frame;
            int pendingLabel;
            // A passed-in frame is reused only when its kind is 8 and the top bit of its label is
            // set; any other continuation is wrapped in a new frame.
            if (continuation instanceof ContinuationFrame && (frame = (ContinuationFrame) continuation).kind == 8
                    && ((pendingLabel = frame.label) & 0x80000000) != 0) {
                // Clears the top bit. For example, a stored label of 0x80000001 becomes 0x80000001
                // - 0x80000000 = 1, which selects the resume branch.
                frame.label = pendingLabel - Integer.MIN_VALUE;
            } else {
                frame = new ContinuationFrame(updater, continuation, 8, 42, 42);
            }
            // On resume this holds the executor's outcome; on the first pass it is passed to
            // checkedNewParams.
            Object result = frame.result;
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int state = frame.label;
            if (state != 0) {
                // Only labels 0 and 1 are handled; any other label throws.
                if (state != 1) {
                    throw KotlinHelpers.invalidStateException();
                }
                savedLoggingSurface = (String) frame.savedSecond;
                savedRecommendationId = (String) frame.savedFirst;
                // A failure stored in the result is thrown here, before the cast to QueryResult
                // below.
                CoroutineUtils.throwOnFailure(result);
            } else {
                // The mutation's only variable is the input, stored under the name input; the
                // second params object stays empty.
                GraphQlParams variables = ParamsHelper.checkedNewParams(result);
                GraphQlParams extraParams = new GraphQlParams();
                Checks.requireInput(input);
                variables.setParam(input, "input");
                GraphQlClientConfig clientConfig = ClientProvider.get("threads-android");
                // Both parameter sets are converted to sorted TreeMaps before they are handed to
                // the request builder.
                TreeMap variableMap = variables.values.toTreeMap();
                TreeMap extraMap = extraParams.values.toTreeMap();
                DefaultRequestOptions options = DefaultRequestOptions.INSTANCE;
                // Builds the request from the operation name, a second fixed name, an empty list,
                // both maps and the default options.
                PandoGraphQLRequest request = GraphQLRequestBuilder.build(clientConfig,
                        "UpdateMagicWordRecsRecommendationMutation", "xth_update_magic_recs_recommendation",
                        new ArrayList<>(), variableMap, extraMap, options);
                // The id, the surface and label 1 must be stored before execute. A suspended call
                // returns at once, and the later resume reads these values back from this frame.
                frame.savedFirst = recommendationId;
                frame.savedSecond = loggingSurface;
                frame.label = 1;
                result = GraphQLExecutor.execute(request, userSession, frame);
                // On suspension the marker goes back to the caller. Otherwise the result is
                // already available and falls through to the same parsing a resume reaches.
                if (result == suspended) {
                    return suspended;
                }
            }
            // Only SuccessResult and ErrorResult are handled; any other subtype throws
            // UnmatchedBranchException further down.
            QueryResult queryResult = (QueryResult) result;
            if (queryResult instanceof SuccessResult) {
                GraphQLNode data = ResultUtils.getData(queryResult);
                String error;
                // Each failed check in this block sets error and leaves the block, falling through
                // to the report after it; only a complete recommendation returns from inside.
                parse: {
                    if (data != null) {
                        GraphQLData dataFields = data.innerData;
                        Class dataClass = data.getClass();
                        // Nested objects follow one pattern. A non-null value from BTN is used,
                        // and NullSentinel stands for a stored null. Otherwise the raw object from
                        // C4R is wrapped in its model class, or left null, and passed to EP8 with
                        // the same key and class. The same steps repeat below for the new
                        // recommendation, card, podcast card, entity, follow-up and extra nodes.
                        Object cachedRoot = dataFields.BTN(-1095530240, dataClass);
                        UpdateResultModel rootModel = null;
                        if (cachedRoot != null) {
                            if (cachedRoot == NullSentinel.INSTANCE) {
                                cachedRoot = null;
                            }
                        } else {
                            GraphQLData rootData = dataFields.C4R(-1095530240);
                            if (rootData != null) {
                                rootModel = new UpdateResultModel(rootData);
                            }
                            cachedRoot = rootModel;
                            dataFields.EP8(dataClass, rootModel, -1095530240);
                        }
                        GraphQLNode root = (GraphQLNode) cachedRoot;
                        if (root != null) {
                            GraphQLData rootFields = root.innerData;
                            Class rootClass = root.getClass();
                            Object cachedNewRec = rootFields.BTN(-1028636743, rootClass);
                            NewRecModel newRecModel = null;
                            if (cachedNewRec != null) {
                                if (cachedNewRec == NullSentinel.INSTANCE) {
                                    cachedNewRec = null;
                                }
                            } else {
                                GraphQLData newRecData = rootFields.C4R(-1028636743);
                                if (newRecData != null) {
                                    newRecModel = new NewRecModel(newRecData);
                                }
                                cachedNewRec = newRecModel;
                                rootFields.EP8(rootClass, newRecModel, -1028636743);
                            }
                            GraphQLNode newRec = (GraphQLNode) cachedNewRec;
                            // A missing new recommendation is checked before a null id, so a
                            // response lacking both reports missing new rec.
                            if (newRec == null) {
                                error = "missing new rec";
                            } else {
                                String newId = CardFieldReader.getId(newRec);
                                if (newId == null) {
                                    error = "missing new id";
                                } else {
                                    GraphQLData newRecFields = newRec.innerData;
                                    Class newRecClass = newRec.getClass();
                                    // List fields follow a similar pattern. An existing value from
                                    // BTN is unwrapped. Otherwise each raw element from COm
                                    // becomes a LabelModel, the list goes through
                                    // CachedGraphData.storeList, and its return value is used.
                                    Object cachedLabels = newRecFields.BTN(1427212036, newRecClass);
                                    Object labelsObject;
                                    if (cachedLabels != null) {
                                        labelsObject = KotlinHelpers.unwrapCachedList(cachedLabels);
                                    } else {
                                        AbstractCollection labelData = newRecFields.COm(1427212036);
                                        AbstractCollection labelModels = KotlinHelpers.newSizedArrayList(labelData);
                                        for (GraphQLData item : (AbstractCollection<GraphQLData>) labelData) {
                                            labelModels.add(new LabelModel(item));
                                        }
                                        labelsObject = CachedGraphData.storeList(newRecFields, newRecClass, labelModels, 1427212036);
                                    }
                                    // The list must be non-null before it is iterated.
                                    Checks.requireNonNull(labelsObject);
                                    AbstractCollection labelNodes = (AbstractCollection) labelsObject;
                                    AbstractCollection labelList = new ArrayList<>();
                                    // Labels without text are skipped, while title and style may
                                    // be null. For example, three labels where one has null text
                                    // give a list of two entries.
                                    for (GraphQLNode labelNode : (AbstractCollection<GraphQLNode>) labelNodes) {
                                        String labelTitle = CardFieldReader.getTitle(labelNode);
                                        String labelText = CardFieldReader.getText(labelNode);
                                        if (labelText != null) {
                                            String labelStyle = labelNode.innerData.C4O(-2040450956);
                                            labelList.add(new RecsLabel(labelTitle, labelText, labelStyle));
                                        }
                                    }
                                    FrozenList labels = FrozenCollections.listOf(labelList);
                                    CachedGraphData sourceFields = newRec.innerData;
                                    // An absent or unknown source enum falls back to the unset
                                    // value before conversion; the same default is reused later
                                    // for the follow-up source.
                                    RecsSourceEnum unsetSource = RecsSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                    RecsSource source = RecsModelFactory.toSource((RecsSourceEnum) sourceFields.C4L(unsetSource, 1124303491));
                                    GraphQLData cardFields = newRec.innerData;
                                    Object cachedCard = cardFields.BTN(106748167, newRecClass);
                                    RecsCardModel cardModel = null;
                                    if (cachedCard != null) {
                                        if (cachedCard == NullSentinel.INSTANCE) {
                                            cachedCard = null;
                                        }
                                    } else {
                                        GraphQLData cardData = cardFields.C4R(106748167);
                                        if (cardData != null) {
                                            cardModel = new RecsCardModel(cardData);
                                        }
                                        cachedCard = cardModel;
                                        cardFields.EP8(newRecClass, cardModel, 106748167);
                                    }
                                    GraphQLNode card = (GraphQLNode) cachedCard;
                                    GraphQLData podcastCardFields = newRec.innerData;
                                    Object cachedPodcastCard = podcastCardFields.BTN(-405568764, newRecClass);
                                    PodcastCardModel podcastCardModel = null;
                                    if (cachedPodcastCard != null) {
                                        if (cachedPodcastCard == NullSentinel.INSTANCE) {
                                            cachedPodcastCard = null;
                                        }
                                    } else {
                                        GraphQLData podcastCardData = podcastCardFields.C4R(-405568764);
                                        if (podcastCardData != null) {
                                            podcastCardModel = new PodcastCardModel(podcastCardData);
                                        }
                                        cachedPodcastCard = podcastCardModel;
                                        podcastCardFields.EP8(newRecClass, podcastCardModel, -405568764);
                                    }
                                    GraphQLNode podcastCard = (GraphQLNode) cachedPodcastCard;
                                    GraphQLData entityFields = newRec.innerData;
                                    Object cachedEntityData = entityFields.BTN(-898482463, newRecClass);
                                    EntityDataModel entityDataModel = null;
                                    if (cachedEntityData != null) {
                                        if (cachedEntityData == NullSentinel.INSTANCE) {
                                            cachedEntityData = null;
                                        }
                                    } else {
                                        GraphQLData entityRawData = entityFields.C4R(-898482463);
                                        if (entityRawData != null) {
                                            entityDataModel = new EntityDataModel(entityRawData);
                                        }
                                        cachedEntityData = entityDataModel;
                                        entityFields.EP8(newRecClass, entityDataModel, -898482463);
                                    }
                                    GraphQLNode entityData = (GraphQLNode) cachedEntityData;
                                    Object recommendationObject;
                                    // The shape is chosen by priority: a card wins over a podcast
                                    // card, which wins over entity data. Parsing stops with
                                    // missing new entity only when all three are absent.
                                    if (card != null) {
                                        // Position and enabled are read from the new
                                        // recommendation node, not from the card, in all three
                                        // branches.
                                        int position = newRec.innerData.B0M(-1989573367);
                                        boolean enabled = newRec.innerData.B0I(425183745);
                                        String cardTitle = CardFieldReader.getTitle(card);
                                        String cardName = card.innerData.COw(3373707);
                                        String cardValue = NodeFieldReader.readValue(card);
                                        String cardType = card.innerData.C4O(50511102);
                                        // Four optional card strings in a fixed order; entries may
                                        // be null, and Arrays.asList gives a list of fixed size.
                                        List variants = Arrays.asList(new String[]{card.innerData.C4O(-1921392712),
                                                card.innerData.C4O(830244817), card.innerData.C4O(3053931),
                                                card.innerData.C4O(393489182)});
                                        String subtitle = card.innerData.C4O(1825632156);
                                        String description = card.innerData.C4O(-1323418941);
                                        Double firstMetric;
                                        // D8k is checked before COn, so an absent metric becomes
                                        // null instead of a number. The second metric follows the
                                        // same rule.
                                        if (card.innerData.D8k(-1439978388)) {
                                            double firstValue = card.innerData.COn(-1439978388);
                                            firstMetric = new Double(firstValue);
                                        } else {
                                            firstMetric = null;
                                        }
                                        Double secondMetric;
                                        if (card.innerData.D8k(137365935)) {
                                            double secondValue = card.innerData.COn(137365935);
                                            secondMetric = new Double(secondValue);
                                        } else {
                                            secondMetric = null;
                                        }
                                        // The result goes through the same null check below as the
                                        // podcast and entity results.
                                        recommendationObject = RecsModelFactory.createCard(source, firstMetric, secondMetric, newId,
                                                cardTitle, cardName, cardValue, cardType, subtitle, description, variants, labels,
                                                position, enabled);
                                    } else if (podcastCard != null) {
                                        String podcastId = CardFieldReader.getId(podcastCard);
                                        String podcastSubtitle = CardFieldReader.getSubtitle(podcastCard);
                                        String publisher = podcastCard.innerData.C4O(1685533348);
                                        String podcastValue = NodeFieldReader.readValue(podcastCard);
                                        String podcastDescription = podcastCard.innerData.C4O(-1374242613);
                                        GraphQLData podcastFields = podcastCard.innerData;
                                        Class podcastClass = podcastCard.getClass();
                                        Object cachedLinks = podcastFields.BTN(-547571550, podcastClass);
                                        Object linksObject;
                                        if (cachedLinks != null) {
                                            linksObject = KotlinHelpers.unwrapCachedList(cachedLinks);
                                        } else {
                                            AbstractCollection linkData = podcastFields.COm(-547571550);
                                            AbstractCollection linkModels = KotlinHelpers.newSizedArrayList(linkData);
                                            for (GraphQLData item : (AbstractCollection<GraphQLData>) linkData) {
                                                linkModels.add(new PodcastLinkModel(item));
                                            }
                                            linksObject = CachedGraphData.storeList(podcastFields, podcastClass, linkModels, -547571550);
                                        }
                                        Checks.requireNonNull(linksObject);
                                        AbstractCollection linkNodes = (AbstractCollection) linksObject;
                                        // The list is presized from the link nodes, and each node
                                        // contributes one platform and string pair through
                                        // CollectionAdder.addPair.
                                        ArrayList links = KotlinHelpers.newSizedArrayList(linkNodes);
                                        for (GraphQLNode linkNode : (AbstractCollection<GraphQLNode>) linkNodes) {
                                            PodcastPlatformEnum platformEnum = (PodcastPlatformEnum) linkNode.innerData.C4L(
                                                    PodcastPlatformEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -987494927);
                                            int ordinal;
                                            PodcastPlatform platform;
                                            // A null or first-ordinal platform maps to null, and
                                            // ordinal 1 maps to APPLE_PODCASTS. Any later ordinal
                                            // throws UnmatchedBranchException, so added enum
                                            // constants need a branch here.
                                            if (platformEnum != null && (ordinal = platformEnum.ordinal()) != -1 && ordinal != 0) {
                                                if (ordinal != 1) {
                                                    throw new UnmatchedBranchException(0);
                                                }
                                                platform = PodcastPlatform.APPLE_PODCASTS;
                                            } else {
                                                platform = null;
                                            }
                                            CollectionAdder.addPair(platform, linkNode.innerData.C4O(116079), links);
                                        }
                                        RecsPodcast podcast = RecsModelFactory.createPodcast(podcastId, podcastSubtitle, publisher,
                                                podcastValue, podcastDescription, links);
                                        // A null podcast from the factory leaves the
                                        // recommendation null, which ends in incomplete new
                                        // entity.
                                        if (podcast != null) {
                                            int position = newRec.innerData.B0M(-1989573367);
                                            boolean enabled = newRec.innerData.B0I(425183745);
                                            recommendationObject = new PodcastRecommendation(podcast, source, newId, labels, position, enabled);
                                        } else {
                                            recommendationObject = null;
                                        }
                                    } else {
                                        if (entityData == null) {
                                            error = "missing new entity";
                                            break parse;
                                        }
                                        String entityId = CardFieldReader.getId(entityData);
                                        String entitySubtitle = CardFieldReader.getSubtitle(entityData);
                                        String entityExtra = entityData.innerData.C4O(2132050813);
                                        // The entity type falls back to the unset enum value
                                        // before EntityTypeConverter runs, and two nested ids are
                                        // read through NestedIdReader with different keys.
                                        RecsEntity entity = RecsModelFactory.createEntity(EntityTypeConverter.convert((EntityTypeEnum) entityData.innerData.C4L(
                                                EntityTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 50511102)),
                                                NestedIdReader.readId(entityData, entityData.innerData, -1965226635),
                                                NestedIdReader.readId(entityData, entityData.innerData, 1725696289),
                                                entityId, entitySubtitle, entityExtra);
                                        if (entity != null) {
                                            int position = newRec.innerData.B0M(-1989573367);
                                            boolean enabled = newRec.innerData.B0I(425183745);
                                            recommendationObject = new EntityRecommendation(entity, source, newId, labels, position, enabled);
                                        } else {
                                            recommendationObject = null;
                                        }
                                    }
                                    Recommendation recommendation = (Recommendation) recommendationObject;
                                    // Only a built recommendation goes on; otherwise control
                                    // reaches the incomplete new entity error.
                                    if (recommendation != null) {
                                        GraphQLData relatedFields = root.innerData;
                                        Object cachedRelated = relatedFields.BTN(-392776131, rootClass);
                                        Object relatedObject;
                                        if (cachedRelated != null) {
                                            relatedObject = KotlinHelpers.unwrapCachedList(cachedRelated);
                                        } else {
                                            AbstractCollection relatedData = relatedFields.COm(-392776131);
                                            AbstractCollection relatedModels = KotlinHelpers.newSizedArrayList(relatedData);
                                            for (GraphQLData item : (AbstractCollection<GraphQLData>) relatedData) {
                                                relatedModels.add(new RelatedItemModel(item));
                                            }
                                            relatedObject = CachedGraphData.storeList(relatedFields, rootClass, relatedModels, -392776131);
                                        }
                                        Checks.requireNonNull(relatedObject);
                                        AbstractCollection relatedNodes = (AbstractCollection) relatedObject;
                                        AbstractCollection titleList = new ArrayList<>();
                                        // Related titles keep their order and drop null titles.
                                        // They are collected even when no follow-up action is
                                        // built and are stored on the result either way.
                                        for (GraphQLNode relatedNode : (AbstractCollection<GraphQLNode>) relatedNodes) {
                                            String relatedTitle = CardFieldReader.getTitle(relatedNode);
                                            if (relatedTitle != null) {
                                                titleList.add(relatedTitle);
                                            }
                                        }
                                        FrozenCollection relatedTitles = FrozenCollections.collectionOf(titleList);
                                        GraphQLData followUpFields = root.innerData;
                                        Object cachedFollowUp = followUpFields.BTN(-40188415, rootClass);
                                        FollowUpRecModel followUpModel = null;
                                        if (cachedFollowUp != null) {
                                            if (cachedFollowUp == NullSentinel.INSTANCE) {
                                                cachedFollowUp = null;
                                            }
                                        } else {
                                            GraphQLData followUpData = followUpFields.C4R(-40188415);
                                            if (followUpData != null) {
                                                followUpModel = new FollowUpRecModel(followUpData);
                                            }
                                            cachedFollowUp = followUpModel;
                                            followUpFields.EP8(rootClass, followUpModel, -40188415);
                                        }
                                        GraphQLNode followUpNode = (GraphQLNode) cachedFollowUp;
                                        // A null follow-up type or ordinal 0 gives no action.
                                        // Ordinal 1 gives kind FIRST with no follow-up rec.
                                        // Ordinal 2 gives kind SECOND, with a rec only when the
                                        // follow-up node exists and has the field read as its
                                        // position. Any other ordinal throws.
                                        FollowUpTypeEnum followUpType = (FollowUpTypeEnum) root.innerData.C4L(
                                                FollowUpTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1873485036);
                                        int ordinal;
                                        FollowUpAction followUpAction;
                                        if (followUpType != null && (ordinal = followUpType.ordinal()) != -1 && ordinal != 0) {
                                            Integer followUpKind;
                                            FollowUpRec followUpRec;
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    throw new UnmatchedBranchException(0);
                                                }
                                                followUpKind = IntConstants.SECOND;
                                                if (followUpNode != null && followUpNode.innerData.hasFieldValue(-1989573367)) {
                                                    RecsSource followUpSource = RecsModelFactory.toSource((RecsSourceEnum) followUpNode.innerData.C4L(unsetSource, 1124303491));
                                                    int followUpPosition = followUpNode.innerData.B0M(-1989573367);
                                                    // Here the follow-up rec always gets false as its
                                                    // last argument.
                                                    followUpRec = new FollowUpRec(followUpSource, followUpPosition, false);
                                                } else {
                                                    followUpRec = null;
                                                }
                                            } else {
                                                followUpKind = IntConstants.FIRST;
                                                followUpRec = null;
                                            }
                                            followUpAction = new FollowUpAction(followUpRec, followUpKind, relatedTitles);
                                        } else {
                                            followUpAction = null;
                                        }
                                        GraphQLData extraFields = root.innerData;
                                        Object cachedExtra = extraFields.BTN(-867103267, rootClass);
                                        ExtraInfoModel extraModel = null;
                                        if (cachedExtra != null) {
                                            if (cachedExtra == NullSentinel.INSTANCE) {
                                                cachedExtra = null;
                                            }
                                        } else {
                                            GraphQLData extraData = extraFields.C4R(-867103267);
                                            if (extraData != null) {
                                                extraModel = new ExtraInfoModel(extraData);
                                            }
                                            cachedExtra = extraModel;
                                            extraFields.EP8(rootClass, extraModel, -867103267);
                                        }
                                        GraphQLNode extraNode = (GraphQLNode) cachedExtra;
                                        // The extra title is null when the extra node is absent.
                                        String extraTitle = extraNode != null ? CardFieldReader.getTitle(extraNode) : null;
                                        Checks.requireValue(relatedTitles);
                                        RecommendationUpdateResult updateResult = new RecommendationUpdateResult();
                                        updateResult.recommendation = recommendation;
                                        updateResult.followUpAction = followUpAction;
                                        updateResult.extraTitle = extraTitle;
                                        updateResult.relatedTitles = relatedTitles;
                                        // This write follows the four field assignments and stays
                                        // after them, just before the result is returned.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        return updateResult;
                                    }
                                    // Reached when the chosen branch built no recommendation.
                                    error = "incomplete new entity";
                                }
                            }
                        } else {
                            // A missing root and missing data share the same message from
                            // StringTable.
                            error = StringTable.get(1813);
                        }
                    } else {
                        error = StringTable.get(1813);
                    }
                }
                // Payload problems are reported, not thrown. The log name joins a table string,
                // the saved logging surface and UnexpectedPayload, the context carries the saved
                // id and the message, and the caller receives null.
                ErrorReporter reporter = ErrorReporter.INSTANCE;
                String logName = StringFormatter.concat(StringTable.get(675), savedLoggingSurface, "UnexpectedPayload");
                RuntimeException exception = new RuntimeException(error);
                PayloadLogContext logContext = new PayloadLogContext(savedRecommendationId, error, 9);
                reporter.report(IntConstants.ERROR_CATEGORY, logName, exception, logContext);
                return null;
            }
            if (!(queryResult instanceof ErrorResult)) {
                throw new UnmatchedBranchException(0);
            }
            Throwable failure = ResultUtils.getError(queryResult);
            // A GraphQlException whose own code is 4686032, or that has any nested error with that
            // code, throws MutationRejectedException to the caller instead of being logged. For
            // example, code 1 with nested codes 7 and 4686032 throws, while code 1 with an empty
            // nested list falls through to reporting.
            checkRejected: {
                if (failure instanceof GraphQlException) {
                    GraphQlException graphQlException = (GraphQlException) failure;
                    if (graphQlException != null) {
                        if (graphQlException.code != 4686032) {
                            List nestedErrors = graphQlException.nestedErrors;
                            if (nestedErrors instanceof Collection && nestedErrors.isEmpty()) {
                                break checkRejected;
                            }
                            // Nested errors are scanned until one matches, and each element is
                            // cast to GraphQlException.
                            Iterator iterator = nestedErrors.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break checkRejected;
                                }
                            } while (((GraphQlException) iterator.next()).code != 4686032);
                        }
                        throw new MutationRejectedException(0);
                    }
                }
            }
            // Other failures are logged under a name without the UnexpectedPayload suffix, and
            // null is returned.
            ErrorReporter failureReporter = ErrorReporter.INSTANCE;
            String failureLogName = StringFormatter.concat(StringTable.get(675), savedLoggingSurface);
            // A null error is replaced with a generic RuntimeException, so the reporter gets a
            // throwable in every case.
            Throwable reported = failure == null ? new RuntimeException("Magic Word Recs update mutation failed") : failure;
            ErrorLogContext failureContext = new ErrorLogContext(savedRecommendationId, 53);
            failureReporter.report(IntConstants.ERROR_CATEGORY, failureLogName, reported, failureContext);
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler, and
            // checked throwables keep their type without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by INSTANCE; the argument is not read.
     */
    public ThreadsMagicWordRecsRecommendationUpdater(int unused) {}

    /**
     * T is inferred as RuntimeException at the call, so no throws clause is needed. The cast is
     * erased at run time, and the original throwable is thrown as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
