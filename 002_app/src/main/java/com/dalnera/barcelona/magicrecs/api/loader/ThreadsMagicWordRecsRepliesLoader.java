/*
 * Fetches the replies for one magic-word recommendation through a cached GraphQL query and turns
 * them into a list of MagicWordReply objects. fetchMagicWordRecsReplies is a suspendable function
 * written as a two-state machine. The first pass builds and sends the request. The resumed pass,
 * or the same pass when the query does not suspend, reads the response. On success it walks from
 * the recommendation to its reply items and then to each item's media and author, caching each
 * wrapped model on its GraphQLData. It keeps only complete replies and throws failures to the
 * caller rather than returning them.
 */
package com.dalnera.barcelona.magicrecs.api.loader;

import X.ByteUtils;
import X.CaptionFailure;
import X.CollectionCasts;
import X.CollectionHelpers;
import X.Continuation;
import X.Converters;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.DefaultOptions;
import X.EligibilityState;
import X.EmptyList;
import X.EntryHelpers;
import X.ExperimentGate2;
import X.ExperimentSource;
import X.GraphQLModel;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.ItasContext;
import X.MagicRecsEligibility;
import X.MagicWordReply;
import X.ModelFields;
import X.ModelStrings;
import X.NullSentinel;
import X.ParamsMap;
import X.RecsLabel;
import X.RepliesContinuation;
import X.RepliesPayloadModel;
import X.ReplyAuthorModel;
import X.ReplyItemModel;
import X.ReplyMediaModel;
import X.RequestBuilder;
import X.Result;
import X.ResultUnwrapper;
import X.SessionGraphQL;
import X.SessionHelper;
import X.Success;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * The class holds no fields, so the shared INSTANCE can serve every caller.
 */
public final class ThreadsMagicWordRecsRepliesLoader {
    public static final ThreadsMagicWordRecsRepliesLoader INSTANCE = new ThreadsMagicWordRecsRepliesLoader(0);

    public ThreadsMagicWordRecsRepliesLoader() {
    }

    /**
     * Returns the reply list, EmptyList.INSTANCE when the payload or its recommendation is absent,
     * or COROUTINE_SUSPENDED while the query is in flight; the eventual result is delivered
     * through continuation. The session is stored in the frame across the suspension because the
     * eligibility check needs it after resuming.
     */
    public final Object fetchMagicWordRecsReplies(UserSession session, String recommendationId, Continuation continuation) {
        try {
            UserSession savedSession = session;
            RepliesContinuation frame;
            int label;
            // Reuse the caller's frame when it is this function's resumed state machine
            if (continuation instanceof RepliesContinuation && (frame = (RepliesContinuation) continuation).$t == 14
                    && ((label = frame.label) & 0x80000000) != 0) {
                // The high bit of label marks a resume call, and subtracting Integer.MIN_VALUE
                // clears it: for example 0x80000001 becomes 1, so the state check below sees the
                // real state.
                frame.label = label - Integer.MIN_VALUE;
            } else {
                // Otherwise a fresh frame tagged 14 is created, so a later resume can recognise it
                // by $t.
                frame = new RepliesContinuation(this, continuation, 14);
            }
            Object result = frame.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = frame.label;
            Throwable error;
            // State 1 means the query already ran and result holds its outcome; any other non-zero
            // state raises an illegal-state error.
            if (state != 0) {
                if (state != 1) {
                    error = CollectionHelpers.illegalState();
                    throw error;
                }
                // Restore the session saved before suspending, then rethrow if the coroutine
                // resumed with an exception.
                savedSession = (UserSession) frame.L$0;
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ParamsMap params = CoroutineHelper.createParams(result);
                ParamsMap variables = SessionHelper.createParamsMap(recommendationId);
                // The id goes into params under recommendation_id, while variables are built
                // separately from the same id.
                params.put("recommendation_id", recommendationId);
                ItasContext context = EntryHelpers.createContext();
                // Both maps are copied into TreeMaps, so the request receives their keys in sorted
                // order.
                TreeMap paramsMap = CollectionHelpers.toTreeMap(params);
                TreeMap variablesMap = CollectionHelpers.toTreeMap(variables);
                DefaultOptions options = DefaultOptions.INSTANCE;
                // The request is then set so that cached responses up to 60000 ms (one minute) old
                // count as fresh and tolerated, and so that the response is always written to the
                // cache.
                PandoGraphQLRequest request = RequestBuilder.build(context, "MagicWordRecsRepliesQuery",
                        "xth_magic_recs_recommendation", CollectionHelpers.newArrayList(), paramsMap, variablesMap, options);
                ((GraphQLRequest) request).setRequestPurpose(2);
                ((GraphQLRequest) request).setFreshCacheAgeMs(60000L);
                ((GraphQLRequest) request).setMaxToleratedCacheAgeMs(60000L);
                ((GraphQLRequest) request).setEnsureCacheWrite(true);
                // The session is saved and the state is advanced to 1 before executing, so a
                // resumption lands in the state-1 branch with the session available.
                frame.L$0 = session;
                frame.label = 1;
                result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(SessionGraphQL.forSession(session), request, frame);
                // If the executor suspended, hand the sentinel up; this method runs again through
                // frame when the query completes.
                if (result == suspended) {
                    return suspended;
                }
            }
            Result response = (Result) result;
            if (response instanceof Success) {
                // The eligibility object is read from global value 487 once per response and
                // reused for every reply below.
                MagicRecsEligibility eligibility = (MagicRecsEligibility) ExperimentGate2.getGlobalValue(ExperimentSource.getDefault(), 487);
                GraphQLModel payload = SessionHelper.extractModel(response);
                if (payload != null) {
                    GraphQLData payloadData = payload.innerData;
                    Class payloadClass = payload.getClass();
                    // Lazy model lookup: a non-null cached value is reused, and NullSentinel
                    // stands for a cached absence that becomes null. A null lookup means nothing
                    // is cached yet, so the raw tree is wrapped, or left null when missing, and
                    // the outcome is stored. The replies list and each item's media follow the
                    // same pattern.
                    Object recommendation = payloadData.getCachedModel(-642995600, payloadClass);
                    RepliesPayloadModel createdRecommendation = null;
                    if (recommendation != null) {
                        if (recommendation == NullSentinel.INSTANCE) {
                            recommendation = null;
                        }
                    } else {
                        GraphQLData data = payloadData.getTree(-642995600);
                        if (data != null) {
                            createdRecommendation = new RepliesPayloadModel(data);
                        }
                        recommendation = createdRecommendation;
                        payloadData.cacheModel(payloadClass, createdRecommendation, -642995600);
                    }
                    GraphQLModel recommendationModel = (GraphQLModel) recommendation;
                    if (recommendationModel != null) {
                        GraphQLData recommendationData = recommendationModel.innerData;
                        Class recommendationClass = recommendationModel.getClass();
                        Object cachedReplies = recommendationData.getCachedModel(-1934897906, recommendationClass);
                        Object replies;
                        if (cachedReplies != null) {
                            replies = CollectionHelpers.castCached(cachedReplies);
                        } else {
                            // On first access each tree in the list is wrapped as a
                            // ReplyItemModel, in order, and the list is cached on the
                            // recommendation data.
                            AbstractCollection trees = recommendationData.getTreeList(-1934897906);
                            AbstractCollection items = CollectionHelpers.newSizedList(trees);
                            Iterator iterator = trees.iterator();
                            while (iterator.hasNext()) {
                                GraphQLData data = CollectionHelpers.nextData(iterator);
                                items.add(new ReplyItemModel(data));
                            }
                            replies = GraphQLNode.cacheList(recommendationData, recommendationClass, items, -1934897906);
                        }
                        AbstractCollection replyItems = CollectionCasts.toCollection(replies);
                        ArrayList list = CollectionHelpers.newArrayList();
                        for (ReplyItemModel item : (AbstractCollection<ReplyItemModel>) replyItems) {
                            boolean shown = CollectionHelpers.isEqual(item.innerData.getBooleanValue(-1301662067) ? 1 : 0, 1);
                            ReplyAuthorModel author = item.getAuthor();
                            Integer reactionCount = null;
                            String authorPk = author != null ? ModelFields.getPk(author) : null;
                            String authorName = null;
                            // The check's result decides whether this reply's reaction count is
                            // withheld; authorPk is null when the item has no author.
                            boolean restricted = eligibility.checkEligibility(savedSession, EligibilityState.INELIGIBLE, authorPk, shown, false);
                            // The same field key 3355 supplies the reply id here and the author id
                            // further down.
                            String replyId = item.innerData.getStringValue(3355);
                            GraphQLData itemData = item.innerData;
                            Class itemClass = item.getClass();
                            Object media = itemData.getCachedModel(552573414, itemClass);
                            ReplyMediaModel createdMedia = null;
                            if (media != null) {
                                if (media == NullSentinel.INSTANCE) {
                                    media = null;
                                }
                            } else {
                                GraphQLData data = itemData.getTree(552573414);
                                if (data != null) {
                                    createdMedia = new ReplyMediaModel(data);
                                }
                                media = createdMedia;
                                itemData.cacheModel(itemClass, createdMedia, 552573414);
                            }
                            GraphQLModel mediaModel = (GraphQLModel) media;
                            String text;
                            if (mediaModel != null) {
                                // Reply text comes from the media model, so an item without media
                                // has null text and is dropped by the filter below.
                                text = ModelStrings.getText(mediaModel.innerData);
                            } else {
                                text = null;
                            }
                            // getAuthor is called again for each author field, and each result is
                            // null-checked on its own.
                            GraphQLModel idAuthor = item.getAuthor();
                            String authorId;
                            if (idAuthor != null) {
                                authorId = idAuthor.innerData.getStringValue(3355);
                            } else {
                                authorId = null;
                            }
                            ReplyAuthorModel nameAuthor = item.getAuthor();
                            if (nameAuthor != null) {
                                authorName = ModelFields.getName(nameAuthor);
                            }
                            GraphQLModel pictureAuthor = item.getAuthor();
                            String profilePicUrl = pictureAuthor != null ? pictureAuthor.innerData.getOptionalString(-2040450956) : null;
                            // The reaction count is read only when the check did not restrict this
                            // reply; otherwise it stays null in the reply.
                            if (!restricted) {
                                reactionCount = Converters.toInteger(item.innerData, -792455577);
                            }
                            // A reply is kept only with non-empty text, a reply id, an author id
                            // and an author name; for example, an item with text "" or with no
                            // author is skipped silently. The profile picture URL and the reaction
                            // count may still be null.
                            if (text != null && text.length() > 0 && replyId != null && authorId != null && authorName != null) {
                                RecsLabel recsLabel = new RecsLabel(authorId, authorName, profilePicUrl);
                                MagicWordReply reply = new MagicWordReply();
                                reply.id = replyId;
                                reply.text = text;
                                reply.recsLabel = recsLabel;
                                reply.reactionCount = reactionCount;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                list.add(reply);
                            }
                        }
                        // Kept replies stay in response order, and the list is empty when every
                        // item was filtered out.
                        return list;
                    }
                }
                return EmptyList.INSTANCE;
            }
            // Any Result other than Success or CaptionFailure is treated as impossible and raises
            // an error.
            if (!(response instanceof CaptionFailure)) {
                throw CollectionHelpers.unexpectedResult();
            }
            error = SessionHelper.extractError(response);
            // When the failure carries no throwable, a generic error with a fixed message is
            // thrown instead.
            if (error == null) {
                throw ByteUtils.newError("Magic Recs replies query failed");
            }
            throw error;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged, so callers
            // see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    public ThreadsMagicWordRecsRepliesLoader(int i) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), but a value is
        // never actually returned.
        throw (T) thrown;
    }
}
