/*
 * Wraps three GraphQL operations for the projects feature and maps their raw node trees into app
 * result types. Each method gets an executor from session, builds a Pando request with a fixed
 * operation name and a response parser, and executes it as a suspend call. On resume it turns a
 * success into a domain object, and an error into a failure carrying a message specific to that
 * operation. The two queries also get cache settings: a key built from config's prefix and a
 * version counter, plus two durations read from config. Nested fields are read through the
 * response data's per-field cache, so repeated reads of a field reuse the wrapped node.
 */
package com.dalnera.projects.data;

import X.CacheConfigurator;
import X.CallInput;
import X.CallInputFactory;
import X.CollectionHelper;
import X.CoroutineContinuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.Continuation;
import X.ErrorResult;
import X.ErrorWrapper;
import X.ErrorFactory;
import X.FieldCache;
import X.FieldChecker;
import X.GraphQLNode;
import X.GraphQlExecutor;
import X.GraphQLRequestBuilder;
import X.GraphQlInputBuilder;
import X.GraphQlVariables;
import X.EmptyList2;
import X.MobileConfigProvider;
import X.NodeFields;
import X.NodeText;
import X.NullMarker;
import X.ParamsBuilder;
import X.Preconditions;
import X.ProjectStore;
import X.ResultFactory;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.Result3;
import X.SuccessResult2;
import X.StringFormatter;
import X.TopicType;
import X.DismissTopicNode;
import X.ProjectItemNode;
import X.ProjectEdgeNode;
import X.PageInfoNode;
import X.ExploreConnectionNode;
import X.SuggestedTopicNode;
import X.SuggestedConnectionNode;
import X.ExploreProject;
import X.ExploreProjectsResult;
import X.PageInfo;
import X.SuggestedProject;
import X.SuggestedProjectsResult;
import X.DismissVariables;
import X.ExploreVariables;
import X.SuggestedVariables;
import X.VariablesHelper;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class ExploreProjectsDataSource {
    /**
     * Supplies cacheKeyPrefix and the listVersion and topicRecommendationsVersion counters that go
     * into the request cache keys.
     */
    public ProjectStore config;
    /**
     * Source of the GraphQL executor and of the config values read for cache durations.
     */
    public UserSession session;

    /**
     * Sends the dismiss mutation for one topic id and yields a success holding a boolean that is
     * true only when the response confirms the dismissal; an error response becomes a failure with
     * the message Error dismissing topic recommendation.
     */
    public final Object dismissTopicRecommendation(String topicId, Continuation continuation) {
        CoroutineContinuation frame;
        int flags;
        if (continuation instanceof CoroutineContinuation && (frame = (CoroutineContinuation) continuation).tag == 3
                && ((flags = frame.state) & 0x80000000) != 0) {
            frame.state = flags - Integer.MIN_VALUE;
        } else {
            frame = new CoroutineContinuation(this, continuation, 3);
        }
        Object result = frame.data;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.state;
        boolean dismissed = true;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.invalidState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            GraphQlExecutor executor = CoroutineUtils2.getExecutor(session);
            // Rejects a null topicId before any request is built.
            Preconditions.checkNotNullParameter(topicId, 0);
            // The topic id is set as the topic field of a call input, which is then placed under
            // the input variable of the mutation.
            CallInput topicInput = CallInputFactory.create(GraphQlCallInput.FACTORY, topicId, "topic");
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            // extraParams stays empty and only produces the second parameter map passed to the
            // request builder.
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            GraphQlCallInput input = params.callInput;
            GraphQlVariables variables = GraphQlInputBuilder.build(topicInput, input, "input");
            TreeMap paramsMap = input.toParamsMap();
            TreeMap extraParamsMap = CoroutineUtils.paramsOf(extraParams);
            DismissVariables parser = DismissVariables.INSTANCE;
            // Built as a mutation, unlike the two queries below, and no cache settings are applied
            // to it.
            PandoGraphQLRequest request = GraphQLRequestBuilder.createMutation(variables, "DismissTopicRecommendationMutation",
                    "xig_teen_value_dismiss_topic_recommendation", CoroutineUtils.newArrayList(), paramsMap, extraParamsMap, parser);
            // Label 1 marks the resume point; on resume only throwOnFailure runs before the
            // response handling.
            frame.state = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.execute(executor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        // Only a SuccessResult2 is mapped; an ErrorResult passes unchanged to the failure path
        // below, and any other type throws.
        if (response instanceof SuccessResult2) {
            GraphQLNode data = CoroutineUtils2.getData(response);
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class nodeClass = data.getClass();
                // Cached lookups store NullMarker.INSTANCE for a field known to be absent.
                Object cached = innerData.getCachedField(1116596040, nodeClass);
                DismissTopicNode dismissNode = null;
                if (cached != null) {
                    if (cached == NullMarker.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData tree = innerData.getTree(1116596040);
                    if (tree != null) {
                        dismissNode = new DismissTopicNode(tree);
                    }
                    cached = dismissNode;
                    innerData.cacheField(nodeClass, dismissNode, 1116596040);
                }
                GraphQLNode dismissal = (GraphQLNode) cached;
                // dismissed stays true only when the node exists, its flag field has a value and
                // that value is true; for example, a present node whose flag is unset yields
                // false.
                if (dismissal == null || !dismissal.innerData.hasFieldValue(-1867169789)
                        || !FieldChecker.getBoolean(dismissal, -1867169789)) {
                    dismissed = false;
                }
            } else {
                // A success without data is reported as success(false), not as an error.
                dismissed = false;
            }
            // The raw response is replaced by the mapped boolean success, so the checks below see
            // that value.
            response = FieldChecker.successOf(dismissed);
        } else if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.throwUnexpectedType();
        }
        // A mapped success is returned as is; an ErrorResult has its error wrapped with the
        // operation message and is returned as a failure; any other type throws.
        if (response instanceof SuccessResult2) {
            return response;
        }
        if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.throwUnexpectedType();
        }
        return ErrorFactory.failure(ErrorWrapper.wrap(ResultUnwrapper.getError(response), "Error dismissing topic recommendation"));
    }

    /**
     * Fetches one page of explore projects, asking for first items after the cursor after, and
     * yields a success holding the mapped projects and page info, or a failure on an error
     * response.
     */
    public final Object fetchExploreProjects(String after, Continuation continuation, int first) {
        CoroutineContinuation frame;
        int flags;
        // Same frame reuse rule, keyed on tag 4.
        if (continuation instanceof CoroutineContinuation && (frame = (CoroutineContinuation) continuation).tag == 4
                && ((flags = frame.state) & 0x80000000) != 0) {
            frame.state = flags - Integer.MIN_VALUE;
        } else {
            frame = new CoroutineContinuation(this, continuation, 4);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.state;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.invalidState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            UserSession userSession = session;
            GraphQlExecutor executor = CoroutineUtils2.getExecutor(userSession);
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            // A placeholder is put under first before putInt writes the page size under that same
            // key.
            params.put("first", FieldChecker.placeholderValue());
            FieldChecker.putInt(params, "first", first);
            // The after cursor is added last, and the variables object is built from params.
            GraphQlVariables variables = VariablesHelper.putAndBuild(params, "after", after);
            TreeMap paramsMap = CoroutineUtils.paramsOf(params);
            TreeMap extraParamsMap = CoroutineUtils.paramsOf(extraParams);
            ExploreVariables parser = ExploreVariables.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.createQuery(variables, "ExploreProjectsQuery", "xfb_ig_teen_accounts_projects",
                    CoroutineUtils.newArrayList(), paramsMap, extraParamsMap, parser);
            // Two config values read as longs become the cache and stale durations applied to this
            // request.
            long cacheTtl = CoroutineUtils.getConfigLong(MobileConfigProvider.get(userSession, false), 36606474415643113L);
            long staleTtl = CoroutineUtils.getConfigLong(MobileConfigProvider.get(userSession, false), 36606474415577576L);
            ProjectStore store = config;
            // The cache key is the prefix, then -list-v, then the current list version; with
            // prefix p and version 3 it is p-list-v3, so bumping listVersion gives later requests
            // a new key.
            CacheConfigurator.apply(request, StringFormatter.concat(store.cacheKeyPrefix, "-list-v", store.listVersion.get()), cacheTtl, staleTtl);
            frame.state = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.execute(executor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof SuccessResult2) {
            GraphQLNode data = CoroutineUtils2.getData(response);
            String endCursor = null;
            GraphQLNode connection;
            List edges;
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class nodeClass = data.getClass();
                // The same cached-field lookup as in dismissTopicRecommendation, here for the
                // connection node.
                Object cached = innerData.getCachedField(-2132493948, nodeClass);
                ExploreConnectionNode connectionNode = null;
                if (cached != null) {
                    if (cached == NullMarker.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData tree = innerData.getTree(-2132493948);
                    if (tree != null) {
                        connectionNode = new ExploreConnectionNode(tree);
                    }
                    cached = connectionNode;
                    innerData.cacheField(nodeClass, connectionNode, -2132493948);
                }
                connection = (GraphQLNode) cached;
                if (connection != null) {
                    GraphQLData connectionData = connection.innerData;
                    Class connectionClass = connection.getClass();
                    // Edges are cached as a list: a hit is unwrapped with fromCache, while a miss
                    // wraps each tree in a ProjectEdgeNode, in a list sized from the tree list,
                    // and caches the result.
                    Object cachedEdges = connectionData.getCachedField(96356950, connectionClass);
                    Object edgeList;
                    if (cachedEdges != null) {
                        edgeList = CoroutineUtils.fromCache(cachedEdges);
                    } else {
                        AbstractCollection trees = connectionData.getTreeList(96356950);
                        AbstractCollection nodes = CoroutineUtils.newSizedList(trees);
                        Iterator iterator = trees.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData tree = CoroutineUtils.nextData(iterator);
                            nodes.add(new ProjectEdgeNode(tree));
                        }
                        edgeList = FieldCache.cacheList(connectionData, connectionClass, nodes, 96356950);
                    }
                    edges = CollectionHelper.asList(edgeList);
                } else {
                    // Missing data or a missing connection gives an empty edge list, so the page
                    // has no projects and hasNextPage is false.
                    edges = EmptyList2.INSTANCE;
                }
            } else {
                connection = null;
                edges = EmptyList2.INSTANCE;
            }
            ArrayList projects = CoroutineUtils.newArrayList();
            Iterator iterator = edges.iterator();
            while (iterator.hasNext()) {
                GraphQLNode edge = CollectionHelper.nextNode(iterator);
                GraphQLData edgeData = edge.innerData;
                Class edgeClass = edge.getClass();
                Object cachedItem = edgeData.getCachedField(3386882, edgeClass);
                ProjectItemNode itemNode = null;
                if (cachedItem != null) {
                    if (cachedItem == NullMarker.INSTANCE) {
                        cachedItem = null;
                    }
                } else {
                    GraphQLData tree = edgeData.getTree(3386882);
                    if (tree != null) {
                        itemNode = new ProjectItemNode(tree);
                    }
                    cachedItem = itemNode;
                    edgeData.cacheField(edgeClass, itemNode, 3386882);
                }
                GraphQLNode item = (GraphQLNode) cachedItem;
                // An edge is kept only if its item node, id and title are all present; other edges
                // are dropped silently, so 5 edges with one title missing yield 4 projects.
                if (item != null) {
                    String id = NodeFields.getId(item);
                    if (id != null) {
                        String title = item.innerData.getString(-1115058732);
                        if (title != null) {
                            String imageUri = item.innerData.getString(1762185939);
                            // Image, description, label and subtitle are optional; the image is
                            // wrapped only when a URI string exists.
                            SimpleImageUrl imageUrl = imageUri != null ? new SimpleImageUrl(imageUri) : null;
                            String description = NodeText.getDescription(item);
                            // timestamp is read only when the field has a value, so an unset field
                            // gives null without calling getLong.
                            Long timestamp = item.innerData.hasFieldValue(-2075099701)
                                    ? Long.valueOf(item.innerData.getLong(-2075099701)) : null;
                            String projectLabel = item.innerData.getString(786266946);
                            String subtitle = item.innerData.getString(461177713);
                            ExploreProject project = new ExploreProject();
                            project.id = id;
                            project.title = title;
                            project.description = description;
                            project.imageUrl = imageUrl;
                            // Every mapped project starts unselected.
                            project.selected = false;
                            project.timestamp = timestamp;
                            project.label = projectLabel;
                            project.subtitle = subtitle;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            projects.add(project);
                        }
                    }
                }
            }
            // Page info comes from the connection's page-info node; without a connection or
            // without that node, hasNextPage is false and endCursor stays null.
            boolean hasNextPage;
            if (connection != null) {
                GraphQLData connectionData = connection.innerData;
                Class connectionClass = connection.getClass();
                Object cachedPageInfo = connectionData.getCachedField(883555422, connectionClass);
                PageInfoNode pageInfoNode = null;
                if (cachedPageInfo != null) {
                    if (cachedPageInfo == NullMarker.INSTANCE) {
                        cachedPageInfo = null;
                    }
                } else {
                    GraphQLData tree = connectionData.getTree(883555422);
                    if (tree != null) {
                        pageInfoNode = new PageInfoNode(tree);
                    }
                    cachedPageInfo = pageInfoNode;
                    connectionData.cacheField(connectionClass, pageInfoNode, 883555422);
                }
                GraphQLNode pageInfoData = (GraphQLNode) cachedPageInfo;
                if (pageInfoData != null) {
                    hasNextPage = NodeFields.hasNextPage(pageInfoData);
                    endCursor = NodeFields.getEndCursor(pageInfoData);
                } else {
                    hasNextPage = false;
                }
            } else {
                hasNextPage = false;
            }
            PageInfo pageInfo = new PageInfo();
            pageInfo.hasNextPage = hasNextPage;
            pageInfo.endCursor = endCursor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ExploreProjectsResult page = new ExploreProjectsResult();
            page.projects = projects;
            page.pageInfo = pageInfo;
            // Success is rebuilt around the mapped page, replacing the raw response.
            response = ResultFactory.success(page);
        } else if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.throwUnexpectedType();
        }
        // Same ending as in dismissTopicRecommendation, with the message Error fetching explore
        // projects.
        if (response instanceof SuccessResult2) {
            return response;
        }
        if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.throwUnexpectedType();
        }
        return ErrorFactory.failure(ErrorWrapper.wrap(ResultUnwrapper.getError(response), "Error fetching explore projects"));
    }

    /**
     * Fetches topic recommendations with no variables and yields a success holding the mapped
     * suggestions, or a failure with the message Error fetching suggested projects.
     */
    public final Object fetchSuggestedProjects(Continuation continuation) {
        CoroutineContinuation frame;
        int flags;
        // Same frame reuse rule, keyed on tag 5.
        if (continuation instanceof CoroutineContinuation && (frame = (CoroutineContinuation) continuation).tag == 5
                && ((flags = frame.state) & 0x80000000) != 0) {
            frame.state = flags - Integer.MIN_VALUE;
        } else {
            frame = new CoroutineContinuation(this, continuation, 5);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.state;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.invalidState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            UserSession userSession = session;
            GraphQlExecutor executor = CoroutineUtils2.getExecutor(userSession);
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            // The query has no variables: the variables object is empty and both parameter maps
            // come from empty builders.
            GraphQlVariables variables = ResultUnwrapper.emptyVariables();
            TreeMap paramsMap = CoroutineUtils.paramsOf(params);
            TreeMap extraParamsMap = CoroutineUtils.paramsOf(extraParams);
            SuggestedVariables parser = SuggestedVariables.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.createQuery(variables, "SuggestedProjectsQuery",
                    "xig_teen_value_get_topic_recommendations", CoroutineUtils.newArrayList(), paramsMap, extraParamsMap, parser);
            long cacheTtl = CoroutineUtils.getConfigLong(MobileConfigProvider.get(userSession, false), 36606474415774187L);
            long staleTtl = CoroutineUtils.getConfigLong(MobileConfigProvider.get(userSession, false), 36606474415708650L);
            ProjectStore store = config;
            // The cache key uses -topic-recommendations-v and topicRecommendationsVersion,
            // separate from the explore list key, so the two caches can be bumped independently.
            CacheConfigurator.apply(request, StringFormatter.concat(store.cacheKeyPrefix, "-topic-recommendations-v", store.topicRecommendationsVersion.get()), cacheTtl, staleTtl);
            frame.state = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.execute(executor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof SuccessResult2) {
            GraphQLNode data = CoroutineUtils2.getData(response);
            List topics;
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class nodeClass = data.getClass();
                // The same cached-field lookup, here for the recommendations connection node;
                // missing data or a missing connection gives an empty topic list.
                Object cached = innerData.getCachedField(-1023272713, nodeClass);
                SuggestedConnectionNode connectionNode = null;
                if (cached != null) {
                    if (cached == NullMarker.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData tree = innerData.getTree(-1023272713);
                    if (tree != null) {
                        connectionNode = new SuggestedConnectionNode(tree);
                    }
                    cached = connectionNode;
                    innerData.cacheField(nodeClass, connectionNode, -1023272713);
                }
                GraphQLNode connection = (GraphQLNode) cached;
                if (connection != null) {
                    GraphQLData connectionData = connection.innerData;
                    Class connectionClass = connection.getClass();
                    // The topic list follows the same cached-list pattern as the explore edges,
                    // wrapping each tree in a SuggestedTopicNode.
                    Object cachedTopics = connectionData.getCachedField(349447542, connectionClass);
                    Object topicList;
                    if (cachedTopics != null) {
                        topicList = CoroutineUtils.fromCache(cachedTopics);
                    } else {
                        AbstractCollection trees = connectionData.getTreeList(349447542);
                        AbstractCollection nodes = CoroutineUtils.newSizedList(trees);
                        Iterator iterator = trees.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData tree = CoroutineUtils.nextData(iterator);
                            nodes.add(new SuggestedTopicNode(tree));
                        }
                        topicList = FieldCache.cacheList(connectionData, connectionClass, nodes, 349447542);
                    }
                    topics = CollectionHelper.asList(topicList);
                } else {
                    topics = EmptyList2.INSTANCE;
                }
            } else {
                topics = EmptyList2.INSTANCE;
            }
            ArrayList projects = CoroutineUtils.newArrayList();
            Iterator iterator = topics.iterator();
            while (iterator.hasNext()) {
                GraphQLNode topic = CollectionHelper.nextNode(iterator);
                String name = topic.innerData.getString(110546223);
                // Topics without a name are skipped; all other fields are optional.
                if (name != null) {
                    String imageUri = FieldChecker.getImageUri(topic);
                    SimpleImageUrl imageUrl;
                    if (imageUri != null) {
                        imageUrl = new SimpleImageUrl(imageUri);
                    } else {
                        imageUrl = null;
                    }
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback value for the
                    // enum read.
                    TopicType topicType = (TopicType) topic.innerData.getEnum(TopicType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -896505829);
                    String recommendationType;
                    // Ordinals 1 to 4 map to general, recent_project, uia and uip; any other
                    // ordinal, or a null type, gives unknown.
                    if (topicType != null) {
                        int ordinal = topicType.ordinal();
                        if (ordinal == 1) {
                            recommendationType = "general";
                        } else if (ordinal == 2) {
                            recommendationType = "recent_project";
                        } else if (ordinal == 3) {
                            recommendationType = "uia";
                        } else if (ordinal == 4) {
                            recommendationType = "uip";
                        } else {
                            recommendationType = "unknown";
                        }
                    } else {
                        recommendationType = "unknown";
                    }
                    String imageCaption = topic.innerData.getString(-1508220194);
                    // The caption is dropped when there is no image, so a caption never appears
                    // without an image URL.
                    if (imageUrl == null) {
                        imageCaption = null;
                    }
                    String summary = NodeFields.getSummary(topic);
                    boolean personalized;
                    // personalized is true for ordinals 2, 3 and 4 (the recent_project, uia and
                    // uip cases) and false otherwise; for example, ordinal 3 gives uia and true,
                    // and ordinal 1 gives general and false.
                    if (topicType != null) {
                        int ordinal = topicType.ordinal();
                        personalized = true;
                        if (ordinal != 3 && ordinal != 4 && ordinal != 2) {
                            personalized = false;
                        }
                    } else {
                        personalized = false;
                    }
                    SuggestedProject project = new SuggestedProject();
                    project.name = name;
                    project.imageUrl = imageUrl;
                    project.summary = summary;
                    project.imageCaption = imageCaption;
                    project.recommendationType = recommendationType;
                    project.personalized = personalized;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    projects.add(project);
                }
            }
            SuggestedProjectsResult suggestions = new SuggestedProjectsResult();
            suggestions.projects = projects;
            // Wraps the list in a success, replacing the raw response; an empty list is still a
            // success.
            response = ResultFactory.success(suggestions);
        } else if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.throwUnexpectedType();
        }
        // Same ending as in the other two methods, with the suggested-projects message.
        if (response instanceof SuccessResult2) {
            return response;
        }
        if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.throwUnexpectedType();
        }
        return ErrorFactory.failure(ErrorWrapper.wrap(ResultUnwrapper.getError(response), "Error fetching suggested projects"));
    }
}
