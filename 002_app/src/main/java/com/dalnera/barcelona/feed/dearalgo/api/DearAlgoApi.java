/*
 * Sends the Dear Algo GraphQL mutations and queries for a user session and turns each response
 * into a small result object. Each of the eight API methods is a resumable state machine. On first
 * entry (label 0) it builds the variables, creates a Pando request and passes it with the
 * continuation to GraphQLExecutor.execute, returning the suspended marker if execution has not
 * finished. On resumption (label 1) it rethrows any stored failure and parses the stored result.
 * Nested response trees are read by integer keys, wrapped in typed models and cached on their
 * parent data so repeated reads reuse the same wrapper. A RequestFailure maps to each method's
 * fallback value, while any other non-success result throws.
 */
package com.dalnera.barcelona.feed.dearalgo.api;

import X.AddMessageError;
import X.AddMessageSuccess;
import X.AddMessageUnknownError;
import X.AddPrivateMessageMutationModel;
import X.AddPrivateMessageResponse;
import X.ApiContinuation;
import X.CacheSentinel;
import X.ClearAllMutationModel;
import X.ClearAllTweakPostsResponse;
import X.CollectionCasts;
import X.CommonHelpers;
import X.CopiedList;
import X.CoroutineMarker;
import X.DearAlgoFeedConnection;
import X.DearAlgoFeedEdge;
import X.DearAlgoFeedItem;
import X.DearAlgoFeedNode;
import X.DearAlgoFeedPage;
import X.DearAlgoFeedQueryModel;
import X.EditMessageError;
import X.EditMessageResult;
import X.EditMessageSuccess;
import X.EditMessageUnknownError;
import X.EditPrivateMessageMutationModel;
import X.EditPrivateMessageResponse;
import X.EmptyLists;
import X.ExtraStringPool;
import X.FeedItemKind;
import X.GraphQLExecutor;
import X.KeywordChipsQueryModel;
import X.ListCopies;
import X.NullChecks;
import X.ParamHelpers;
import X.ParamSet;
import X.ParamSetFactory;
import X.RemoveIntentMutationModel;
import X.RemoveIntentResponse;
import X.RemoveTweakPostMutationModel;
import X.RemoveTweakPostResponse;
import X.RequestFactory;
import X.RequestFailure;
import X.RequestHelpers;
import X.RequestOptions;
import X.RequestResult;
import X.RequestSuccess;
import X.ResponseHelpers;
import X.ResultChecks;
import X.StringPool;
import X.SuspendContinuation;
import X.TreeChecks;
import X.TreeListCache;
import X.TreeModel;
import X.TweakDetails;
import X.TweakPost;
import X.TweakPostContent;
import X.TweakPostSection;
import X.UserTweak;
import X.UserTweakContent;
import X.UserTweakItem;
import X.UserTweaksQueryModel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class DearAlgoApi {
    /**
     * Shared instance. The class has no fields, so each call takes all its state from its
     * arguments and its continuation.
     */
    public static final DearAlgoApi INSTANCE = new DearAlgoApi(0);

    public DearAlgoApi() {}

    /**
     * Edits the message on an intent. Resolves to EditMessageSuccess holding the returned string
     * value, or EditMessageError holding the server's error text. Resolves to
     * EditMessageUnknownError when the request failed, the data root or payload is missing, or the
     * payload neither reports success nor carries error text. Returns the suspended marker instead
     * when the request has not completed; the call then continues through the same continuation.
     */
    public final Object editPrivateMessage(UserSession userSession, String intentId, String message, String durationMode,
            String extraValue, SuspendContinuation completion, boolean rejectAtCap) {
        ApiContinuation continuation;
        int label;
        // Reuse the caller's continuation when this call is being resumed.
        if (completion instanceof ApiContinuation && (continuation = (ApiContinuation) completion).$t == 48
                && ((label = continuation.label) & 0x80000000) != 0) {
            // Clears the resume flag. Subtracting Integer.MIN_VALUE wraps around, so a label of
            // 0x80000001 becomes 1 and the state check below sees the resumed state.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            // A continuation tagged for another method (the tags 47 to 54 each belong to one
            // method here), or one without the resume flag, is not reused. This call wraps
            // completion in a new continuation tagged 48.
            continuation = new ApiContinuation(this, completion, 48);
        }
        Object result = continuation.data;
        // The executor's return value is compared by identity with this marker to detect
        // suspension.
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // Only states 0 (send the request) and 1 (response ready) exist. Any other label throws.
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.newResumeError();
            }
            // A failure stored by the executor is rethrown here rather than parsed as a response.
            ResultChecks.throwOnFailure(result);
        } else {
            ParamSet variables = ParamSetFactory.createAfterResult(result);
            // A second parameter set, derived from the intent id, is sent alongside the variables.
            ParamSet extraVariables = ResponseHelpers.newParamSetFor(intentId);
            variables.putString("intentID", intentId);
            variables.putString("message", message);
            variables.putString("durationMode", durationMode);
            // All five inputs are sent as mutation variables. The key for extraValue comes from
            // the string pool rather than a literal.
            variables.putString(StringPool.get(1537), extraValue);
            variables.putBoolean("rejectAtCap", rejectAtCap);
            RequestOptions options = RequestHelpers.newOptions();
            Map paramsCopy = variables.getParamsCopy();
            Map extraParamsCopy = extraVariables.getParamsCopy();
            EditPrivateMessageMutationModel model = EditPrivateMessageMutationModel.INSTANCE;
            // Passes the operation name, the root field name, an empty list, both parameter maps
            // and the model singleton for this mutation.
            PandoGraphQLRequest request = RequestFactory.createMutation(options, "BcnDearAlgoEditPrivateMessageMutation",
                    "xth_dear_algo_edit_private_message", CommonHelpers.newArrayList(), paramsCopy, extraParamsCopy, model);
            // The label is set before executing so that, if execution suspends, the resumed call
            // enters state 1 instead of sending the mutation a second time.
            continuation.label = 1;
            result = GraphQLExecutor.execute(request, userSession, continuation);
            // Suspension propagates straight out. The response is parsed only when execution
            // completes at once, or later on resumption.
            if (result == suspended) {
                return suspended;
            }
        }
        // Only RequestSuccess is parsed. RequestFailure falls through to the unknown-error result,
        // and any other type throws.
        RequestResult response = (RequestResult) result;
        if (response instanceof RequestSuccess) {
            TreeModel root = ResponseHelpers.getData(response);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // A cached sentinel stands for a field that was already read as null.
                Object cached = rootData.getCachedValue(1230559144, rootClass);
                EditPrivateMessageResponse created = null;
                if (cached != null) {
                    if (cached == CacheSentinel.NULL_VALUE) {
                        cached = null;
                    }
                } else {
                    // First read of this field: the nested tree is wrapped if present, and the
                    // wrapper (or null) is cached by class so later reads skip the wrapping.
                    GraphQLData data = rootData.getTreeValue(1230559144);
                    if (data != null) {
                        created = new EditPrivateMessageResponse(data);
                    }
                    cached = created;
                    rootData.setCachedValue(rootClass, created, 1230559144);
                }
                TreeModel payload = (TreeModel) cached;
                if (payload != null) {
                    // Read before the success check, but used only when the payload does not
                    // report success.
                    String errorMessage = payload.innerData.getStringValue(96784904);
                    EditMessageResult editResult;
                    // Success wins over error text. A successful payload returns its string value
                    // even when an error string is also set.
                    if (TreeChecks.isSuccess(payload)) {
                        String value = payload.innerData.getStringValue(-2135522881);
                        EditMessageSuccess success = new EditMessageSuccess();
                        editResult = success;
                        success.value = value;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return editResult;
                    }
                    // With no success and no error text, the method falls through to the
                    // unknown-error result.
                    if (errorMessage != null) {
                        EditMessageError failure = new EditMessageError();
                        editResult = failure;
                        failure.error = errorMessage;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return editResult;
                    }
                }
            }
        } else if (!(response instanceof RequestFailure)) {
            throw CommonHelpers.newUnexpectedResultError();
        }
        // Reached for RequestFailure, a missing data root, a missing payload, or a non-success
        // payload without error text.
        return EditMessageUnknownError.INSTANCE;
    }

    /**
     * Adds a private message. Resolves to the shared AddMessageSuccess, to an AddMessageError
     * carrying the server's error text, or to AddMessageUnknownError otherwise. Suspension,
     * resumption and field caching follow editPrivateMessage, using continuation tag 54.
     */
    public final Object addPrivateMessage(UserSession userSession, String message, String durationMode,
            SuspendContinuation completion, boolean rejectAtCap) {
        ApiContinuation continuation;
        int label;
        if (completion instanceof ApiContinuation && (continuation = (ApiContinuation) completion).$t == 54
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new ApiContinuation(this, completion, 54);
        }
        Object result = continuation.data;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.newResumeError();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamSet variables = ParamSetFactory.createAfterResult(result);
            // Unlike the edit call, the second parameter set is derived from the message text, and
            // no intent id is sent.
            ParamSet extraVariables = ResponseHelpers.newParamSetFor(message);
            variables.putString("message", message);
            variables.putString("durationMode", durationMode);
            variables.putBoolean("rejectAtCap", rejectAtCap);
            RequestOptions options = RequestHelpers.newOptions();
            Map paramsCopy = variables.getParamsCopy();
            Map extraParamsCopy = extraVariables.getParamsCopy();
            AddPrivateMessageMutationModel model = AddPrivateMessageMutationModel.INSTANCE;
            PandoGraphQLRequest request = RequestFactory.createMutation(options, "BcnDearAlgoAddPrivateMessageMutation",
                    "dear_algo_add_private_message", CommonHelpers.newArrayList(), paramsCopy, extraParamsCopy, model);
            continuation.label = 1;
            result = GraphQLExecutor.execute(request, userSession, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        RequestResult response = (RequestResult) result;
        if (response instanceof RequestSuccess) {
            TreeModel root = ResponseHelpers.getData(response);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // Same cache-or-wrap read as in editPrivateMessage, on this mutation's own root
                // field.
                Object cached = rootData.getCachedValue(-1516371730, rootClass);
                AddPrivateMessageResponse created = null;
                if (cached != null) {
                    if (cached == CacheSentinel.NULL_VALUE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = rootData.getTreeValue(-1516371730);
                    if (data != null) {
                        created = new AddPrivateMessageResponse(data);
                    }
                    cached = created;
                    rootData.setCachedValue(rootClass, created, -1516371730);
                }
                TreeModel payload = (TreeModel) cached;
                if (payload != null) {
                    String errorMessage = payload.innerData.getStringValue(96784904);
                    // A success carries no data back, so the singleton is returned and any error
                    // text is ignored.
                    if (TreeChecks.isSuccess(payload)) {
                        return AddMessageSuccess.INSTANCE;
                    }
                    if (errorMessage != null) {
                        AddMessageError failure = new AddMessageError();
                        failure.error = errorMessage;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return failure;
                    }
                }
            }
        } else if (!(response instanceof RequestFailure)) {
            throw CommonHelpers.newUnexpectedResultError();
        }
        // Reached for RequestFailure, a missing root or payload, or a non-success payload without
        // error text.
        return AddMessageUnknownError.INSTANCE;
    }

    /**
     * Removes an intent by id and resolves to a Boolean. The result is true only when the response
     * has a data root whose payload reports success. A failed request, a missing root, a missing
     * payload or a non-success payload all give false.
     */
    public final Object removeIntent(UserSession userSession, String itemId, SuspendContinuation completion) {
        ApiContinuation continuation;
        int label;
        if (completion instanceof ApiContinuation && (continuation = (ApiContinuation) completion).$t == 52
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new ApiContinuation(this, completion, 52);
        }
        Object result = continuation.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // Starts true and is cleared on each failing path, so only the fully successful path keeps
        // it.
        boolean success = true;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.newResumeError();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamSet variables = ParamSetFactory.createAfterResult(result);
            ParamSet extraVariables = ResponseHelpers.newParamSetFor(itemId);
            // The id is sent under the itemID key, and the options for the request come back from
            // the same call.
            RequestOptions options = ParamHelpers.putStringAndNewOptions(variables, "itemID", itemId);
            Map paramsCopy = variables.getParamsCopy();
            Map extraParamsCopy = extraVariables.getParamsCopy();
            RemoveIntentMutationModel model = RemoveIntentMutationModel.INSTANCE;
            PandoGraphQLRequest request = RequestFactory.createMutation(options, "BcnDearAlgoRemoveIntentMutation",
                    "xth_dear_algo_remove_intent", CommonHelpers.newArrayList(), paramsCopy, extraParamsCopy, model);
            continuation.label = 1;
            result = GraphQLExecutor.execute(request, userSession, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        RequestResult response = (RequestResult) result;
        if (response instanceof RequestSuccess) {
            TreeModel root = ResponseHelpers.getData(response);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                Object cached = rootData.getCachedValue(-2079592347, rootClass);
                RemoveIntentResponse created = null;
                if (cached != null) {
                    if (cached == CacheSentinel.NULL_VALUE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = rootData.getTreeValue(-2079592347);
                    if (data != null) {
                        created = new RemoveIntentResponse(data);
                    }
                    cached = created;
                    rootData.setCachedValue(rootClass, created, -2079592347);
                }
                TreeModel payload = (TreeModel) cached;
                // A missing payload and a payload without success both count as failure.
                if (payload == null || !TreeChecks.isSuccess(payload)) {
                    success = false;
                }
            } else {
                success = false;
            }
        } else {
            // A result that is neither success nor failure throws rather than being reported as
            // false.
            if (!(response instanceof RequestFailure)) {
                throw CommonHelpers.newUnexpectedResultError();
            }
            success = false;
        }
        // The boolean is boxed to Boolean because the method returns Object, which must also be
        // able to carry the suspended marker.
        return success;
    }

    /**
     * Removes one tweak post by id. Follows the same Boolean outcome rules as removeIntent, with
     * tag 53 and the id sent under a key taken from the string pool.
     */
    public final Object removeTweakPost(UserSession userSession, String tweakPostId, SuspendContinuation completion) {
        ApiContinuation continuation;
        int label;
        if (completion instanceof ApiContinuation && (continuation = (ApiContinuation) completion).$t == 53
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new ApiContinuation(this, completion, 53);
        }
        Object result = continuation.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = continuation.label;
        boolean success = true;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.newResumeError();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamSet variables = ParamSetFactory.createAfterResult(result);
            ParamSet extraVariables = ResponseHelpers.newParamSetFor(tweakPostId);
            RequestOptions options = ParamHelpers.putStringAndNewOptions(variables, StringPool.get(1017), tweakPostId);
            Map paramsCopy = variables.getParamsCopy();
            Map extraParamsCopy = extraVariables.getParamsCopy();
            RemoveTweakPostMutationModel model = RemoveTweakPostMutationModel.INSTANCE;
            PandoGraphQLRequest request = RequestFactory.createMutation(options, "BcnDearAlgoRemoveTweakPostMutation",
                    "xth_dear_algo_remove_tweak_post", CommonHelpers.newArrayList(), paramsCopy, extraParamsCopy, model);
            continuation.label = 1;
            result = GraphQLExecutor.execute(request, userSession, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        RequestResult response = (RequestResult) result;
        if (response instanceof RequestSuccess) {
            TreeModel root = ResponseHelpers.getData(response);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                Object cached = rootData.getCachedValue(-2015982500, rootClass);
                RemoveTweakPostResponse created = null;
                if (cached != null) {
                    if (cached == CacheSentinel.NULL_VALUE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = rootData.getTreeValue(-2015982500);
                    if (data != null) {
                        created = new RemoveTweakPostResponse(data);
                    }
                    cached = created;
                    rootData.setCachedValue(rootClass, created, -2015982500);
                }
                TreeModel payload = (TreeModel) cached;
                if (payload == null || !TreeChecks.isSuccess(payload)) {
                    success = false;
                }
            } else {
                success = false;
            }
        } else {
            if (!(response instanceof RequestFailure)) {
                throw CommonHelpers.newUnexpectedResultError();
            }
            success = false;
        }
        return success;
    }

    /**
     * Fetches one page of feed items, sending count and afterCursor as the paging variables.
     * Resolves to a DearAlgoFeedPage holding the kept items, the next cursor and a has-more flag.
     * Resolves to null when the request failed, or when the data root or the connection field is
     * missing.
     */
    public final Object fetchFeed(UserSession userSession, String afterCursor, SuspendContinuation completion, int count) {
        ApiContinuation continuation;
        int label;
        if (completion instanceof ApiContinuation && (continuation = (ApiContinuation) completion).$t == 51
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new ApiContinuation(this, completion, 51);
        }
        Object result = continuation.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // Used as the has-more value only when page info reports more pages.
        boolean hasMoreDefault = true;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.newResumeError();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamSet variables = ParamSetFactory.createAfterResult(result);
            ParamSet extraVariables = CommonHelpers.newParamSet();
            // first carries the requested page size and after the cursor. The feed query also
            // sends an empty second parameter set.
            variables.putInteger("first", count);
            RequestOptions options = ParamHelpers.putStringAndNewOptions(variables, "after", afterCursor);
            Map paramsCopy = variables.getParamsCopy();
            Map extraParamsCopy = extraVariables.getParamsCopy();
            DearAlgoFeedQueryModel model = DearAlgoFeedQueryModel.INSTANCE;
            ArrayList list = CommonHelpers.newArrayList();
            PandoGraphQLRequest request = RequestFactory.createQuery(options, "BcnDearAlgoFeedQuery",
                    ExtraStringPool.get(299), list, paramsCopy, extraParamsCopy, model);
            continuation.label = 1;
            result = GraphQLExecutor.execute(request, userSession, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        RequestResult response = (RequestResult) result;
        if (response instanceof RequestSuccess) {
            TreeModel root = ResponseHelpers.getData(response);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                Object cached = rootData.getCachedValue(1075835005, rootClass);
                DearAlgoFeedConnection created = null;
                if (cached != null) {
                    if (cached == CacheSentinel.NULL_VALUE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = rootData.getTreeValue(1075835005);
                    if (data != null) {
                        created = new DearAlgoFeedConnection(data);
                    }
                    cached = created;
                    rootData.setCachedValue(rootClass, created, 1075835005);
                }
                DearAlgoFeedConnection connection = (DearAlgoFeedConnection) cached;
                if (connection != null) {
                    GraphQLData connectionData = connection.innerData;
                    Class connectionClass = connection.getClass();
                    // Edges form a list field. A cached list is reused as is; otherwise each raw
                    // element is wrapped in a DearAlgoFeedEdge and the new list is stored on the
                    // connection data for later reads.
                    Object cachedEdges = connectionData.getCachedValue(96356950, connectionClass);
                    Object edges;
                    if (cachedEdges != null) {
                        edges = CommonHelpers.castCachedList(cachedEdges);
                    } else {
                        AbstractCollection edgeData = connectionData.getTreeListValue(96356950);
                        AbstractCollection wrappedEdges = CommonHelpers.newArrayListSizedFor(edgeData);
                        Iterator dataIterator = edgeData.iterator();
                        while (dataIterator.hasNext()) {
                            GraphQLData data = CommonHelpers.nextGraphQLData(dataIterator);
                            wrappedEdges.add(new DearAlgoFeedEdge(data));
                        }
                        edges = TreeListCache.store(connectionData, connectionClass, wrappedEdges, 96356950);
                    }
                    AbstractCollection edgeList = CollectionCasts.asCollection(edges);
                    // Collects only the nodes that pass the checks below, so a page can hold fewer
                    // items than there are edges.
                    AbstractCollection items = CommonHelpers.newArrayList();
                    Iterator edgeIterator = edgeList.iterator();
                    while (edgeIterator.hasNext()) {
                        TreeModel edge = RequestHelpers.nextTree(edgeIterator);
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        // Each edge's node is read through the same per-class cache, with a null
                        // node skipped.
                        Object cachedNode = edgeData.getCachedValue(3386882, edgeClass);
                        DearAlgoFeedNode createdNode = null;
                        if (cachedNode != null) {
                            if (cachedNode == CacheSentinel.NULL_VALUE) {
                                cachedNode = null;
                            }
                        } else {
                            GraphQLData data = edgeData.getTreeValue(3386882);
                            if (data != null) {
                                createdNode = new DearAlgoFeedNode(data);
                            }
                            cachedNode = createdNode;
                            edgeData.setCachedValue(edgeClass, createdNode, 3386882);
                        }
                        TreeModel node = (TreeModel) cachedNode;
                        if (node != null) {
                            // Nodes without an id are skipped.
                            String id = ParamHelpers.getNodeId(node);
                            if (id != null) {
                                String name = node.innerData.getStringValue(3373707);
                                // A node is kept only when it has a name and its boolean under
                                // this key is false. For example, a node with an id and a name but
                                // with that flag set is dropped.
                                if (name != null && !node.innerData.getBooleanValue(-1217487446)) {
                                    boolean primaryFlag = CommonHelpers.isEqual(node.innerData.getBooleanValue(1185812334) ? 1 : 0, 1);
                                    boolean secondaryFlag = CommonHelpers.isEqual(node.innerData.getBooleanValue(191074576) ? 1 : 0, 1);
                                    String primaryText = node.innerData.getStringValue(2002542358);
                                    String secondaryText = node.innerData.getStringValue(-983281298);
                                    boolean tertiaryFlag = CommonHelpers.isEqual(node.innerData.getBooleanValue(-524107635) ? 1 : 0, 1);
                                    String detailText = node.innerData.getStringValue(140444014);
                                    String kind;
                                    Long createdAt;
                                    // The creation value is boxed only when the field is present,
                                    // so an absent field stays null instead of reading as 0. For
                                    // example, a stored int of 1700 becomes Long 1700. kind starts
                                    // as null on both branches.
                                    if (node.innerData.hasFieldValue(1369680106)) {
                                        int createdAtValue = node.innerData.getIntValue(1369680106);
                                        kind = null;
                                        createdAt = new Long(createdAtValue);
                                    } else {
                                        kind = null;
                                        createdAt = null;
                                    }
                                    // kind holds the returned enum constant's name, and stays null
                                    // when no constant comes back.
                                    FeedItemKind kindValue = (FeedItemKind) node.innerData.getEnumValue(
                                            FeedItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1165634819);
                                    if (kindValue != null) {
                                        kind = kindValue.name();
                                    }
                                    DearAlgoFeedItem item = new DearAlgoFeedItem();
                                    item.id = id;
                                    item.name = name;
                                    item.primaryFlag = primaryFlag;
                                    item.secondaryFlag = secondaryFlag;
                                    item.primaryText = primaryText;
                                    item.secondaryText = secondaryText;
                                    item.tertiaryFlag = tertiaryFlag;
                                    item.detailText = detailText;
                                    item.createdAt = createdAt;
                                    item.kind = kind;
                                    // Items built from this server response are marked as not
                                    // local.
                                    item.isLocal = false;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    items.add(item);
                                }
                            }
                        }
                    }
                    // The kept items are copied into the list that the page holds.
                    CopiedList copiedItems = ListCopies.copyOf(items);
                    TreeModel pageInfo = connection.getPageInfo();
                    // The next cursor is null when page info is absent.
                    String cursor = pageInfo != null ? pageInfo.innerData.getStringValue(-77796550) : null;
                    TreeModel pageInfoForFlag = connection.getPageInfo();
                    // hasMore is true only when page info exists and its flag is set. For example,
                    // page info with the flag false gives false, and no page info at all also
                    // gives false.
                    boolean hasMore = pageInfoForFlag == null || !pageInfoForFlag.innerData.getBooleanValue(-1575811850)
                            ? false : hasMoreDefault;
                    NullChecks.checkNotNull(copiedItems);
                    DearAlgoFeedPage page = new DearAlgoFeedPage();
                    page.items = copiedItems;
                    page.cursor = cursor;
                    page.hasMore = hasMore;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return page;
                }
            }
            // A success whose data root or connection is missing yields null, the same as a failed
            // request.
            return null;
        }
        // The local variable is reused as the null return for a failed request; the marker is no
        // longer compared after this point.
        suspended = null;
        if (!(response instanceof RequestFailure)) {
            throw CommonHelpers.newUnexpectedResultError();
        }
        return suspended;
    }

    /**
     * Removes all tweak posts in one mutation that sends no variables. Resolves to a Boolean
     * following the same outcome rules as removeIntent, with tag 47.
     */
    public final Object clearAllTweakPosts(UserSession userSession, SuspendContinuation completion) {
        ApiContinuation continuation;
        int label;
        if (completion instanceof ApiContinuation && (continuation = (ApiContinuation) completion).$t == 47
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new ApiContinuation(this, completion, 47);
        }
        Object result = continuation.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = continuation.label;
        boolean success = true;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.newResumeError();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamSet variables = ParamSetFactory.createAfterResult(result);
            ParamSet extraVariables = CommonHelpers.newParamSet();
            RequestOptions options = RequestHelpers.newOptions();
            Map paramsCopy = variables.getParamsCopy();
            Map extraParamsCopy = extraVariables.getParamsCopy();
            ClearAllMutationModel model = ClearAllMutationModel.INSTANCE;
            PandoGraphQLRequest request = RequestFactory.createMutation(options, "BcnDearAlgoClearAllMutation",
                    "xth_dear_algo_remove_all_tweak_posts", CommonHelpers.newArrayList(), paramsCopy, extraParamsCopy, model);
            continuation.label = 1;
            result = GraphQLExecutor.execute(request, userSession, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        RequestResult response = (RequestResult) result;
        if (response instanceof RequestSuccess) {
            TreeModel root = ResponseHelpers.getData(response);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                Object cached = rootData.getCachedValue(-658331015, rootClass);
                ClearAllTweakPostsResponse created = null;
                if (cached != null) {
                    if (cached == CacheSentinel.NULL_VALUE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = rootData.getTreeValue(-658331015);
                    if (data != null) {
                        created = new ClearAllTweakPostsResponse(data);
                    }
                    cached = created;
                    rootData.setCachedValue(rootClass, created, -658331015);
                }
                TreeModel payload = (TreeModel) cached;
                if (payload == null || !TreeChecks.isSuccess(payload)) {
                    success = false;
                }
            } else {
                success = false;
            }
        } else {
            if (!(response instanceof RequestFailure)) {
                throw CommonHelpers.newUnexpectedResultError();
            }
            success = false;
        }
        return success;
    }

    /**
     * Fetches the user's tweaks and resolves to a list of UserTweakItem, one per tweak in response
     * order. Resolves to the shared empty list when the request failed, the data root is missing
     * or the copy is null. Throws on a response type that is neither success nor failure.
     */
    public final Object fetchUserTweaks(UserSession userSession, SuspendContinuation completion) {
        ApiContinuation continuation;
        int label;
        if (completion instanceof ApiContinuation && (continuation = (ApiContinuation) completion).$t == 50
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new ApiContinuation(this, completion, 50);
        }
        Object result = continuation.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.newResumeError();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamSet variables = ParamSetFactory.createAfterResult(result);
            ParamSet extraVariables = CommonHelpers.newParamSet();
            RequestOptions options = RequestHelpers.newOptions();
            Map paramsCopy = variables.getParamsCopy();
            Map extraParamsCopy = extraVariables.getParamsCopy();
            UserTweaksQueryModel model = UserTweaksQueryModel.INSTANCE;
            PandoGraphQLRequest request = RequestFactory.createQuery(options, "BCNDearAlgoTextAppUserTweaksQuery",
                    "xdt_text_app_dear_algo_user_tweaks", CommonHelpers.newArrayList(), paramsCopy, extraParamsCopy, model);
            continuation.label = 1;
            result = GraphQLExecutor.execute(request, userSession, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        RequestResult response = (RequestResult) result;
        if (response instanceof RequestSuccess) {
            TreeModel root = ResponseHelpers.getData(response);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // Same cache-or-wrap list read as the feed edges, here wrapping each element as a
                // UserTweak.
                Object cachedTweaks = rootData.getCachedValue(1488320291, rootClass);
                Object tweaks;
                if (cachedTweaks != null) {
                    tweaks = CommonHelpers.castCachedList(cachedTweaks);
                } else {
                    AbstractCollection tweakData = rootData.getTreeListValue(1488320291);
                    AbstractCollection wrappedTweaks = CommonHelpers.newArrayListSizedFor(tweakData);
                    Iterator dataIterator = tweakData.iterator();
                    while (dataIterator.hasNext()) {
                        GraphQLData data = CommonHelpers.nextGraphQLData(dataIterator);
                        wrappedTweaks.add(new UserTweak(data));
                    }
                    tweaks = TreeListCache.store(rootData, rootClass, wrappedTweaks, 1488320291);
                }
                AbstractCollection tweakList = CollectionCasts.asCollection(tweaks);
                // Sized from the tweak list because each tweak adds one item; unlike the feed,
                // nothing is filtered out.
                AbstractCollection items = CommonHelpers.newArrayListSizedFor(tweakList);
                for (UserTweak tweak : (AbstractCollection<UserTweak>) tweakList) {
                    String id = ParamHelpers.getTweakId(tweak);
                    String primaryText = tweak.innerData.getStringValue(3136215);
                    GraphQLData tweakData = tweak.innerData;
                    Class tweakClass = tweak.getClass();
                    // Reads the tweak's own content object through the same per-class cache.
                    Object cachedContent = tweakData.getCachedValue(552573414, tweakClass);
                    UserTweakContent createdContent = null;
                    if (cachedContent != null) {
                        if (cachedContent == CacheSentinel.NULL_VALUE) {
                            cachedContent = null;
                        }
                    } else {
                        GraphQLData data = tweakData.getTreeValue(552573414);
                        if (data != null) {
                            createdContent = new UserTweakContent(data);
                        }
                        cachedContent = createdContent;
                        tweakData.setCachedValue(tweakClass, createdContent, 552573414);
                    }
                    TreeModel content = (TreeModel) cachedContent;
                    String contentText;
                    // Without text on the tweak itself, fall back to the text nested in its details.
                    if (content == null || (contentText = content.innerData.getStringValue(3556653)) == null) {
                        // The fallback walks from details to its post, then to the post's section,
                        // then to that section's content, and reads the same text key as the
                        // direct content. Any missing link in that chain leaves contentText null.
                        TreeModel details = tweak.getDetails();
                        if (details != null) {
                            GraphQLData detailsData = details.innerData;
                            Class detailsClass = details.getClass();
                            Object cachedPost = detailsData.getCachedValue(-1788288754, detailsClass);
                            TweakPost createdPost = null;
                            if (cachedPost != null) {
                                if (cachedPost == CacheSentinel.NULL_VALUE) {
                                    cachedPost = null;
                                }
                            } else {
                                GraphQLData data = detailsData.getTreeValue(-1788288754);
                                if (data != null) {
                                    createdPost = new TweakPost(data);
                                }
                                cachedPost = createdPost;
                                detailsData.setCachedValue(detailsClass, createdPost, -1788288754);
                            }
                            TreeModel post = (TreeModel) cachedPost;
                            if (post != null) {
                                GraphQLData postData = post.innerData;
                                Class postClass = post.getClass();
                                Object cachedSection = postData.getCachedValue(-1962612851, postClass);
                                TweakPostSection createdSection = null;
                                if (cachedSection != null) {
                                    if (cachedSection == CacheSentinel.NULL_VALUE) {
                                        cachedSection = null;
                                    }
                                } else {
                                    GraphQLData data = postData.getTreeValue(-1962612851);
                                    if (data != null) {
                                        createdSection = new TweakPostSection(data);
                                    }
                                    cachedSection = createdSection;
                                    postData.setCachedValue(postClass, createdSection, -1962612851);
                                }
                                TreeModel section = (TreeModel) cachedSection;
                                if (section != null) {
                                    GraphQLData sectionData = section.innerData;
                                    Class sectionClass = section.getClass();
                                    // The section's content uses the same field key as the tweak's
                                    // content but is wrapped as TweakPostContent.
                                    Object cachedPostContent = sectionData.getCachedValue(552573414, sectionClass);
                                    TweakPostContent createdPostContent = null;
                                    if (cachedPostContent != null) {
                                        if (cachedPostContent == CacheSentinel.NULL_VALUE) {
                                            cachedPostContent = null;
                                        }
                                    } else {
                                        GraphQLData data = sectionData.getTreeValue(552573414);
                                        if (data != null) {
                                            createdPostContent = new TweakPostContent(data);
                                        }
                                        cachedPostContent = createdPostContent;
                                        sectionData.setCachedValue(sectionClass, createdPostContent, 552573414);
                                    }
                                    TreeModel postContent = (TreeModel) cachedPostContent;
                                    if (postContent != null) {
                                        contentText = postContent.innerData.getStringValue(3556653);
                                    } else {
                                        contentText = null;
                                    }
                                } else {
                                    contentText = null;
                                }
                            } else {
                                contentText = null;
                            }
                        } else {
                            contentText = null;
                        }
                    }
                    // getDetails is read again for each derived field, and each read goes through
                    // the details' info object.
                    TweakDetails detailsForPrimaryFlag = tweak.getDetails();
                    boolean primaryFlag = false;
                    if (detailsForPrimaryFlag != null) {
                        TreeModel info = detailsForPrimaryFlag.getInfo();
                        // primaryFlag is true only when details and info both exist and the flag
                        // read from info is true. Any missing link gives false.
                        if (info != null && info.innerData.getBooleanOrFalse(-725178518)) {
                            primaryFlag = true;
                        }
                    }
                    TweakDetails detailsForSecondaryFlag = tweak.getDetails();
                    boolean secondaryFlag;
                    if (detailsForSecondaryFlag != null) {
                        TreeModel info = detailsForSecondaryFlag.getInfo();
                        if (info != null) {
                            // secondaryFlag mirrors the info flag when info exists and is false
                            // otherwise. Its key matches the key of the feed node's secondary
                            // flag.
                            boolean flagValue = info.innerData.getBooleanOrFalse(191074576);
                            secondaryFlag = true;
                            if (!flagValue) {
                                secondaryFlag = false;
                            }
                        } else {
                            secondaryFlag = false;
                        }
                    } else {
                        secondaryFlag = false;
                    }
                    TweakDetails detailsForText = tweak.getDetails();
                    TreeModel textInfo;
                    String secondaryText;
                    if (detailsForText != null && (textInfo = detailsForText.getInfo()) != null) {
                        // Uses the same key as the feed node's secondaryText, and is null when
                        // details or info is missing.
                        secondaryText = textInfo.innerData.getStringValue(-983281298);
                    } else {
                        secondaryText = null;
                    }
                    // The id must be non-null before the item is built.
                    NullChecks.checkNotNull(id);
                    UserTweakItem item = new UserTweakItem();
                    item.id = id;
                    item.primaryText = primaryText;
                    item.contentText = contentText;
                    item.primaryFlag = primaryFlag;
                    item.secondaryFlag = secondaryFlag;
                    item.secondaryText = secondaryText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    items.add(item);
                }
                // The copy is returned when it is non-null; otherwise the method falls through to
                // the shared empty list.
                CopiedList copiedItems = ListCopies.copyOf(items);
                if (copiedItems != null) {
                    return copiedItems;
                }
            }
        } else if (!(response instanceof RequestFailure)) {
            throw CommonHelpers.newUnexpectedResultError();
        }
        // Also returned for RequestFailure and for a missing data root, so a failure shows up as
        // an empty list instead of null.
        return EmptyLists.EMPTY;
    }

    /**
     * Fetches personalized keyword chips, sending limit as a variable. Resolves to a copy of the
     * root list value, or to null when the request failed, the data root is missing or the list
     * field is absent.
     */
    public final Object fetchKeywordChips(UserSession userSession, SuspendContinuation completion, int limit) {
        ApiContinuation continuation;
        int label;
        if (completion instanceof ApiContinuation && (continuation = (ApiContinuation) completion).$t == 49
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new ApiContinuation(this, completion, 49);
        }
        Object result = continuation.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.newResumeError();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamSet variables = ParamSetFactory.createAfterResult(result);
            ParamSet extraVariables = CommonHelpers.newParamSet();
            // limit is boxed to Integer for the parameter set.
            variables.putInteger("limit", new Integer(limit));
            RequestOptions options = RequestHelpers.newOptions();
            Map paramsCopy = variables.getParamsCopy();
            Map extraParamsCopy = extraVariables.getParamsCopy();
            KeywordChipsQueryModel model = KeywordChipsQueryModel.INSTANCE;
            PandoGraphQLRequest request = RequestFactory.createQuery(options, "BcnDearAlgoPersonalizedKeywordChipsQuery",
                    "xth_dear_algo_personalized_keyword_chips", CommonHelpers.newArrayList(), paramsCopy, extraParamsCopy, model);
            continuation.label = 1;
            result = GraphQLExecutor.execute(request, userSession, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        RequestResult response = (RequestResult) result;
        if (response instanceof RequestSuccess) {
            TreeModel root = ResponseHelpers.getData(response);
            if (root != null) {
                // The chips are a plain list value on the root, read directly without the wrapper
                // cache used for nested trees.
                ImmutableList chips = root.innerData.getListValue(1166490292);
                if (chips != null) {
                    return ListCopies.copyOf(chips);
                }
            }
        } else if (!(response instanceof RequestFailure)) {
            throw CommonHelpers.newUnexpectedResultError();
        }
        return null;
    }

    /**
     * The int only tells this constructor apart from the no-argument one and is not stored. The
     * shared INSTANCE is built through it.
     */
    public DearAlgoApi(int marker) {}
}
