/*
 * Loads topic suggestions for a secondary account in one GraphQL round trip and turns the response
 * into a SuggestionsResult. The request runs through the session's executor, and the method
 * suspends until it returns. A success is read in three passes. Interested topics become
 * TopicSuggestion entries, and user edges become TopicCandidate entries unless their name matches
 * an interested topic's key. A nonblank cursor string is copied across, while an error result
 * yields EmptySuggestions.
 */
package com.dalnera.nux.fragment.secondaryaccount.creatortopics.domain;

import X.ApiRequestFactory;
import X.CachedFieldReader;
import X.ChapterPreviewInput;
import X.CollectionHelper;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.EmptyList;
import X.EmptySuggestions;
import X.ErrorResult;
import X.ErrorResultFactory;
import X.FieldChecker;
import X.GraphListResolver;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.GraphQlInputBuilder;
import X.IntConstants;
import X.IntFieldAccessor;
import X.InterestState;
import X.NetworkCall;
import X.NullSentinel;
import X.ProfilePictureNode;
import X.RepositoryContinuation;
import X.RequestContext;
import X.RequestExtras;
import X.ResponseUnwrapper;
import X.Result;
import X.ResultUtils;
import X.StringUtils;
import X.SuccessResult2;
import X.SuggestionsResult;
import X.TopicCandidate;
import X.TopicEdgeNode;
import X.TopicSuggestion;
import X.TopicsNode;
import X.UserEdgeNode;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class SecondaryAccountCreatorTopicsSuggestionsProvider {
    /**
     * Supplies the GraphQL executor used for the request.
     */
    public UserSession userSession;

    /**
     * Returns COROUTINE_SUSPENDED while the request is in flight, then a SuggestionsResult on
     * success or EmptySuggestions on an ErrorResult.
     */
    public final Object fetchCreatorTopicsSuggestions(Continuation continuation) {
        RepositoryContinuation state;
        int flags;
        // Reuse the caller's continuation when resuming, otherwise start a new one.
        if (continuation instanceof RepositoryContinuation && (state = (RepositoryContinuation) continuation).kind == 65 && ((flags = state.label) & 0x80000000) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = RepositoryContinuation.create(this, continuation, 65);
        }
        Object response = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = state.label;
        // Only label 1 is a valid resume point; there the network response is already in result,
        // and only its failure needs rethrowing.
        if (step != 0) {
            if (step != 1) {
                throw CoroutineUtils.resumeException();
            }
            ResultUtils.throwOnFailure(response);
        } else {
            ResultUtils.throwOnFailure(response);
            // Two separate inputs are built: the first carries request_context and is placed under
            // data, and each contributes its own parameter map to the request.
            GraphQlCallInput input = new ChapterPreviewInput(249);
            GraphQlCallInput input1 = new ChapterPreviewInput(249);
            RequestContext requestContext = GraphQlInputBuilder.withInput(CachedFieldReader.withStringParam(GraphQlCallInput.A02, "FRESH_START_TOPIC_CAPTURE", "request_context"),
                    input, "data");
            TreeMap map = input.A04();
            TreeMap map1 = input1.A04();
            RequestExtras extras = RequestExtras.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.create(requestContext, "SecondaryAccountCreatorTopicsSuggestionsQuery",
                    "xig_fetch_carrera_preferences", CoroutineUtils.newArrayList(), map, map1, extras);
            GraphQlExecutor executor = CoroutineUtils2.getExecutor(userSession);
            // The label is set before executing, so a later resume enters the step-1 branch
            // instead of sending the request again.
            state.label = 1;
            response = NetworkCall.execute(executor, request, state);
            if (response == suspended) {
                return suspended;
            }
        }
        // After unwrapping, the result is either a success or an error; any other type throws
        // below.
        Result result = ResponseUnwrapper.unwrap((Result) response);
        if (result instanceof SuccessResult2) {
            GraphQLNode root = CoroutineUtils2.getData(result);
            String s = null;
            GraphQLNode topicsNode;
            List list;
            if (root != null) {
                GraphQLData innerData = root.innerData;
                Class c = root.getClass();
                // Field reads on GraphQLData go through a per-field cache. A cached NullSentinel
                // means the field was already found absent. On a miss, the field is read and
                // wrapped, and the wrapper (possibly null) is stored back, so later reads skip the
                // parse.
                Object node = innerData.BTN(-839435967, c);
                TopicsNode topicsWrapper = null;
                if (node != null) {
                    if (node == NullSentinel.INSTANCE) {
                        node = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(-839435967);
                    if (data != null) {
                        topicsWrapper = new TopicsNode(data);
                    }
                    node = topicsWrapper;
                    innerData.EP8(c, topicsWrapper, -839435967);
                }
                topicsNode = (GraphQLNode) node;
                if (topicsNode != null) {
                    GraphQLData innerData1 = topicsNode.innerData;
                    Class c1 = topicsNode.getClass();
                    // Topic edges are built once and cached on the node; a null root or missing
                    // topics node gives an empty topic list.
                    Object cached = innerData1.BTN(1989861112, c1);
                    Object resolved;
                    if (cached != null) {
                        resolved = CoroutineUtils.castCached(cached);
                    } else {
                        AbstractCollection collection = innerData1.COm(1989861112);
                        AbstractCollection collection1 = CoroutineUtils.newSizedList(collection);
                        Iterator iterator = collection.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CoroutineUtils.nextData(iterator);
                            collection1.add(new TopicEdgeNode(data));
                        }
                        resolved = GraphListResolver.cacheList(innerData1, c1, collection1, 1989861112);
                    }
                    // toList turns the cached or freshly built edge collection into a List for the
                    // filter pass below.
                    list = CollectionHelper.toList(resolved);
                } else {
                    list = EmptyList.INSTANCE;
                }
            } else {
                topicsNode = null;
                list = EmptyList.INSTANCE;
            }
            ArrayList list1 = CoroutineUtils.newArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                GraphQLNode node = CollectionHelper.nextNode(iterator);
                // A topic is kept only when its interest state is INTERESTED and both its key
                // string and its name are present. Its time is read in seconds and boxed, and the
                // last field gets a default constant.
                if (node.innerData.C4L(InterestState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -557884386) == InterestState.INTERESTED) {
                    String s1 = node.innerData.C4O(-950083442);
                    if (s1 != null) {
                        String s2 = FieldChecker.readName(node.innerData);
                        if (s2 != null) {
                            TimeUnit unit = TimeUnit.SECONDS;
                            Long l = CollectionHelper.boxLong(IntFieldAccessor.readTime(node.innerData, unit));
                            Integer integer = IntConstants.DEFAULT;
                            list1.add(new TopicSuggestion(s1, s2, l, integer));
                        }
                    }
                }
            }
            // Lookup keys of the accepted topics, used below to drop candidates that duplicate
            // them.
            AbstractCollection collection = CollectionHelper.newHashSet();
            Iterator iterator1 = list1.iterator();
            while (iterator1.hasNext()) {
                ApiRequestFactory.addLookupKey(((TopicSuggestion) iterator1.next()).key, collection);
            }
            List list2;
            // User edges use the same build-once cache; without a topics node there are no
            // candidates.
            if (topicsNode != null) {
                GraphQLData innerData = topicsNode.innerData;
                Class c = topicsNode.getClass();
                Object node = innerData.BTN(1651666982, c);
                Object resolved;
                if (node != null) {
                    resolved = CoroutineUtils.castCached(node);
                } else {
                    AbstractCollection collection1 = innerData.COm(1651666982);
                    AbstractCollection collection2 = CoroutineUtils.newSizedList(collection1);
                    Iterator iterator2 = collection1.iterator();
                    while (iterator2.hasNext()) {
                        GraphQLData data = CoroutineUtils.nextData(iterator2);
                        collection2.add(new UserEdgeNode(data));
                    }
                    resolved = GraphListResolver.cacheList(innerData, c, collection2, 1651666982);
                }
                list2 = CollectionHelper.toList(resolved);
            } else {
                list2 = EmptyList.INSTANCE;
            }
            ArrayList list3 = CoroutineUtils.newArrayList();
            Iterator iterator2 = list2.iterator();
            while (iterator2.hasNext()) {
                GraphQLNode node = CollectionHelper.nextNode(iterator2);
                // For example, a candidate whose sanitized name maps to the same lookup key as an
                // interested topic is dropped. Of two candidates with the same name, only the
                // first survives the later name pass.
                String s1 = node.innerData.C4O(-613098089);
                if (s1 != null) {
                    // Names are sanitized before the checks; a null or empty result skips the
                    // candidate.
                    String s2 = ErrorResultFactory.sanitize(s1);
                    // Skip candidates that already appear among the interested topics.
                    if (s2 != null && s2.length() > 0 && !collection.contains(CollectionHelper.toLookupKey(s2))) {
                        GraphQLData innerData = node.innerData;
                        Class c = node.getClass();
                        // The candidate's profile picture uses the same cache pattern as the
                        // topics node; a missing picture leaves pictureUrl null.
                        Object cached = innerData.BTN(-1649805815, c);
                        ProfilePictureNode avatarWrapper = null;
                        if (cached != null) {
                            if (cached == NullSentinel.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            GraphQLData data = innerData.C4R(-1649805815);
                            if (data != null) {
                                avatarWrapper = new ProfilePictureNode(data);
                            }
                            cached = avatarWrapper;
                            innerData.EP8(c, avatarWrapper, -1649805815);
                        }
                        GraphQLNode avatar = (GraphQLNode) cached;
                        String s3 = avatar != null ? avatar.innerData.C4O(-1649467243) : null;
                        TopicCandidate candidate = new TopicCandidate();
                        candidate.name = s2;
                        candidate.pictureUrl = s3;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        list3.add(candidate);
                    }
                }
            }
            HashSet set = CollectionHelper.newHashSet();
            ArrayList list4 = CoroutineUtils.newArrayList();
            Iterator iterator3 = list3.iterator();
            // Keep only the first candidate for each name.
            while (iterator3.hasNext()) {
                Object item;
                Object value = item = iterator3.next();
                CollectionUtils.addIfNewKey(((TopicCandidate) item).name, value, set, list4);
            }
            // The cursor is taken only when present and not blank, so a whitespace-only value
            // becomes null.
            if (topicsNode != null) {
                String s1 = topicsNode.innerData.C4O(1884125576);
                if (s1 != null && !StringUtils.isBlank(s1)) {
                    s = s1;
                }
            }
            // Topics keep response order; candidates keep response order after the filter and the
            // name deduplication.
            SuggestionsResult suggestions = new SuggestionsResult();
            suggestions.topics = list1;
            suggestions.candidates = list4;
            suggestions.cursor = s;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return suggestions;
        }
        // A result that is neither a success nor an error throws.
        if (!(result instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        // Errors are not passed on; the caller receives an empty suggestions object.
        return EmptySuggestions.INSTANCE;
    }
}
