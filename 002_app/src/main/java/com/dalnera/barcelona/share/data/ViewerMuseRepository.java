/*
 * Fetches the viewer's avatar through two GraphQL queries run by the executor taken from
 * `userSession`, and turns each response into `AvatarInfo2` data. Each method is a coroutine state
 * machine: state 0 builds and sends the request and may suspend, and state 1 resumes with the
 * response. Both then unwrap the response and read the avatar's two string fields.
 * `fetchDefaultAvatar` walks two nested models that are cached on the response tree and returns
 * null on any missing link or failed response. `fetchViewerMuse` uses typed accessors, adds image
 * versions, and returns `EmptyResult` when the response is not a success.
 */
package com.dalnera.barcelona.share.data;

import shared.StringKeyTableTwo;
import shared.CoroutineUtils;
import shared.CollectionHelper;
import shared.Converters;
import shared.CoroutineUtils2;
import shared.NullSentinel;
import shared.BooleanConverter;
import shared.Continuation;
import shared.CoroutineSingletons;
import shared.GraphQLRequest;
import shared.CreateStoryImageContinuation;
import shared.ResultUtils;
import shared.RequestContext;
import shared.GraphQLNode;
import shared.SuccessResult2;
import shared.Result3;
import shared.ParamsBuilder;
import shared.GraphQLRequestBuilder;
import shared.GraphQlExecutor;
import shared.AvatarInfo2;
import shared.ResponseUnwrapper;
import shared.RequestExecutor2;
import shared.AvatarModel;
import shared.PicModel;
import shared.ViewerData;
import shared.UserData;
import shared.ConnectionData;
import shared.ViewerMuseResult;
import shared.EmptyResult;
import shared.DefaultAvatarVariables;
import shared.ViewerMuseVariables;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class ViewerMuseRepository {
    public BcnMuseCache cache;
    /**
     * Supplies the GraphQL executor used by both queries.
     */
    public UserSession userSession;

    /**
     * Suspending query for the default avatar: it resolves to an `AvatarInfo2` without image
     * versions, or to null when the response fails or any nested node is absent.
     */
    public static final Object fetchDefaultAvatar(ViewerMuseRepository viewerMuseRepository, Continuation continuation) {
        CreateStoryImageContinuation frame;
        int label;
        // Reuse the frame when resuming, otherwise start a new one
        if (continuation instanceof CreateStoryImageContinuation
                && (frame = (CreateStoryImageContinuation) continuation).typeTag == 35
                && ((label = frame.label) & 0x80000000) != 0) {
            // The sign bit of `label` marks a resumed call, and subtracting `Integer.MIN_VALUE`
            // clears it so the plain state number remains.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = CreateStoryImageContinuation.create(viewerMuseRepository, continuation, 35);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // State 0 is the first entry and state 1 is the return from `execute`; any other label
        // means the frame was resumed wrongly, so it throws.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.newResumeException();
            }
            // Rethrows a failure that the executor delivered instead of a response.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            GraphQlExecutor executor = CoroutineUtils2.getExecutor(viewerMuseRepository.userSession);
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            RequestContext context = CollectionHelper.newRequestContext();
            TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            DefaultAvatarVariables variables = DefaultAvatarVariables.INSTANCE;
            GraphQLRequest request = ((GraphQLRequest) GraphQLRequestBuilder.create(context, "BcnMuseDefaultAvatarQuery", "xth_external_share_sheet",
                    CoroutineUtils.newArrayList(), paramsMap, extraParamsMap, variables)).setRequestPurpose(2);
            // The label must be set before `execute`, so that a later resumption enters the
            // state-1 branch instead of sending the request again.
            frame.label = 1;
            result = RequestExecutor2.execute(executor, request, frame);
            if (result == suspended) {
                // Returning the marker suspends the caller, and the executor later resumes this
                // frame with the response in `frame.result`.
                return suspended;
            }
        }
        Result3 response = ResponseUnwrapper.unwrap((Result3) result);
        if (response instanceof SuccessResult2) {
            GraphQLNode data = CoroutineUtils2.getData(response);
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class dataClass = data.getClass();
                // Models are cached on the tree; NullSentinel marks a cached absent value
                Object cachedUser = innerData.getCachedModel(-120050690, dataClass);
                PicModel picModel = null;
                if (cachedUser != null) {
                    if (cachedUser == NullSentinel.INSTANCE) {
                        cachedUser = null;
                    }
                } else {
                    // On a cache miss it wraps the subtree if one exists, then stores the outcome
                    // even when it is null, so later lookups on the same tree skip the rebuild.
                    GraphQLData tree = innerData.getTree(-120050690);
                    if (tree != null) {
                        picModel = new PicModel(tree);
                    }
                    cachedUser = picModel;
                    innerData.setCachedModel(dataClass, picModel, -120050690);
                }
                GraphQLNode userNode = (GraphQLNode) cachedUser;
                if (userNode != null) {
                    GraphQLData userInnerData = userNode.innerData;
                    Class userClass = userNode.getClass();
                    // The same lookup-or-build cache step, one level down, on the user node.
                    Object cachedAvatar = userInnerData.getCachedModel(1566455292, userClass);
                    AvatarModel avatarModel = null;
                    if (cachedAvatar != null) {
                        if (cachedAvatar == NullSentinel.INSTANCE) {
                            cachedAvatar = null;
                        }
                    } else {
                        GraphQLData tree = userInnerData.getTree(1566455292);
                        if (tree != null) {
                            avatarModel = new AvatarModel(tree);
                        }
                        cachedAvatar = avatarModel;
                        userInnerData.setCachedModel(userClass, avatarModel, 1566455292);
                    }
                    GraphQLNode avatarNode = (GraphQLNode) cachedAvatar;
                    if (avatarNode != null) {
                        // Passes null as the third argument, so the default avatar never carries
                        // image versions, unlike the one from `fetchViewerMuse`.
                        return AvatarInfo2.create(avatarNode.innerData.getStringValue(715085080), avatarNode.innerData.getStringValue(-1022634752), null);
                    }
                }
            }
        }
        // Reached for a non-success response, missing data, a missing user or a missing avatar.
        return null;
    }

    /**
     * Suspending query for the viewer's own avatar. It uses the same two-state flow as
     * `fetchDefaultAvatar` but with a different query name and variables.
     */
    public static final Object fetchViewerMuse(ViewerMuseRepository viewerMuseRepository, Continuation continuation) {
        CreateStoryImageContinuation frame;
        int label;
        if (continuation instanceof CreateStoryImageContinuation
                && (frame = (CreateStoryImageContinuation) continuation).typeTag == 36
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = CreateStoryImageContinuation.create(viewerMuseRepository, continuation, 36);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.newResumeException();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            GraphQlExecutor executor = CoroutineUtils2.getExecutor(viewerMuseRepository.userSession);
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            RequestContext context = CollectionHelper.newRequestContext();
            TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            ViewerMuseVariables variables = ViewerMuseVariables.INSTANCE;
            ArrayList list = CoroutineUtils.newArrayList();
            GraphQLRequest request = ((GraphQLRequest) GraphQLRequestBuilder.create(context, "BcnViewerMuseQuery", StringKeyTableTwo.get(58), list, paramsMap, extraParamsMap, variables))
                    .setRequestPurpose(2);
            frame.label = 1;
            result = RequestExecutor2.execute(executor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = ResponseUnwrapper.unwrap((Result3) result);
        // A failed response yields `EmptyResult` rather than null, so callers can tell a failed
        // query from a missing avatar.
        if (!(response instanceof SuccessResult2)) {
            return EmptyResult.INSTANCE;
        }
        ViewerData viewerData = (ViewerData) BooleanConverter.getData(response);
        ConnectionData connection;
        UserData user;
        GraphQLNode avatar;
        AvatarInfo2 avatarInfo;
        // The conditions short-circuit left to right. A null viewer, connection, user or avatar
        // gives a null avatar, but a `ViewerMuseResult` is still returned.
        if (viewerData != null && (connection = viewerData.getConnection()) != null && (user = connection.getUser()) != null && (avatar = user.getAvatar()) != null) {
            // Unlike the default avatar, this one carries the image versions read from the same
            // node.
            avatarInfo = AvatarInfo2.create(avatar.innerData.getStringValue(715085080), avatar.innerData.getStringValue(-1022634752), Converters.getImageVersions(avatar));
        } else {
            avatarInfo = null;
        }
        ViewerMuseResult viewerMuse = new ViewerMuseResult();
        viewerMuse.avatar = avatarInfo;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewerMuse;
    }
}
