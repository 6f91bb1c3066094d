/*
 * Runs the follower confirmation call and keeps a follower repository informed of each stage.
 * confirmFollower is a resumable coroutine state machine: it tells the repository it is starting,
 * calls the follower API, then reports success or failure back to the repository. Across each
 * suspension point it saves its arguments in the continuation. On failure, and only when a context
 * is available, it may log a follow event for values listed in a comma-separated config string.
 * confirmFollowerForSession uses two config checks to choose between calling confirmFollower
 * directly, without a context, and sending a connection-info GraphQL query whose callback takes
 * over.
 */
package com.dalnera.user.follow;

import X.BaseTreeModel;
import X.CommonUtils;
import X.ConfirmFollowerContinuation;
import X.ConnectionInfoModelFactory;
import X.CoreUtils;
import X.CoroutineContinuation;
import X.CoroutineResults;
import X.ErrorResult;
import X.FetchFailure;
import X.FetchResult;
import X.FetchSuccess;
import X.FollowLogger;
import X.FollowerApi;
import X.FollowerCallback;
import X.FollowerHolder;
import X.FollowerNode;
import X.FollowerParams;
import X.FollowerPayload;
import X.FollowerRepository;
import X.GraphQlClient;
import X.GroupedLambda;
import X.IntConstants;
import X.ItasWrapper;
import X.Lazies;
import X.LazyValue;
import X.MiscUtils;
import X.MobileConfigs;
import X.NullChecks;
import X.NumberParsing;
import X.ParamsBuilder;
import X.QueryConfig;
import X.QueryConfigs;
import X.RequestBuilders;
import X.RequestCallback;
import X.ResultUtils;
import X.SessionServices;
import X.StringTable;
import X.SuspendState;
import X.TextChecks;
import X.TreeNode;
import X.TreeSchema;
import X.ValueUtils;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import kotlin.Unit;

public final class ConfirmFollowerUtil {
    /**
     * Shared instance built with the int constructor; confirmFollowerForSession passes its
     * receiver into confirmFollower as the owner of the frame.
     */
    public static final ConfirmFollowerUtil INSTANCE = new ConfirmFollowerUtil(0);
    /**
     * Created lazily; the failure path forces it with getValue but does not use the value.
     */
    public static final LazyValue itasConfig$delegate = Lazies.create(new GroupedLambda(118));

    public ConfirmFollowerUtil() {}

    /**
     * Static, so the receiver travels as confirmFollowerUtil. It returns Unit or
     * COROUTINE_SUSPENDED. Labels mark where to resume: 1 after onStart, 2 after the API call, 3
     * after onSuccess and 4 after onFailure.
     */
    public static final Object confirmFollower(Context context, UserSession userSession, FollowerRepository followerRepository,
            ConfirmFollowerUtil confirmFollowerUtil, FollowerParams followerParams, CoroutineContinuation continuation,
            boolean primaryFlag, boolean contextFlag) {
        int contextFlagValue = contextFlag ? 1 : 0;
        Context currentContext = context;
        FollowerRepository repository = followerRepository;
        UserSession session = userSession;
        BaseTreeModel model = followerParams;
        TreeNode itasTree = null;
        TreeNode profileTree = null;
        ConfirmFollowerContinuation state;
        int currentLabel;
        // A frame is reused only when it is a ConfirmFollowerContinuation with typeId 0 and the
        // high bit of its label set; the bit is cleared before reading the label.
        if (continuation instanceof ConfirmFollowerContinuation && (state = (ConfirmFollowerContinuation) continuation).typeId == 0
                && ((currentLabel = state.label) & 0x80000000) != 0) {
            state.label = currentLabel - Integer.MIN_VALUE;
        } else {
            state = new ConfirmFollowerContinuation(confirmFollowerUtil, continuation);
        }
        Object result = state.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = state.label;
        int effectiveFlag;
        awaitConfirmation: {
            // Labels 3 and 4 follow the final repository call, so a resume there only checks for
            // failure and finishes.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            throw CommonUtils.resumeError();
                        }
                        CoroutineResults.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    // Resumed after the follower API call
                    effectiveFlag = state.effectiveFlag;
                    contextFlagValue = state.contextFlag ? 1 : 0;
                    primaryFlag = state.primaryFlag;
                    currentContext = (Context) state.context;
                    repository = (FollowerRepository) state.repository;
                    session = (UserSession) state.session;
                    model = (BaseTreeModel) state.model;
                    CoroutineResults.throwOnFailure(result);
                    // Jumps straight to result handling, skipping the API call that produced this
                    // result.
                    break awaitConfirmation;
                }
                // Resumed after notifying the repository
                effectiveFlag = state.effectiveFlag;
                contextFlagValue = state.contextFlag ? 1 : 0;
                primaryFlag = state.primaryFlag;
                currentContext = (Context) state.context;
                repository = (FollowerRepository) state.repository;
                session = (UserSession) state.session;
                model = (BaseTreeModel) state.model;
                // Leaving this branch continues to the API call, the same path a non-suspending
                // onStart takes.
                CoroutineResults.throwOnFailure(result);
            } else {
                CoroutineResults.throwOnFailure(result);
                effectiveFlag = 0;
                // The context flag only counts when a context is given; confirmFollowerForSession
                // passes null and false, so effectiveFlag stays 0 there.
                if (context != null) {
                    effectiveFlag = contextFlagValue;
                }
                TreeNode tree = followerParams.tree;
                // The user id comes from a string field when present, otherwise from requireId on
                // the same tree.
                String stringId = tree.getStringField(356255459);
                String userId = stringId == null ? MiscUtils.requireId(tree) : stringId;
                // Each local needed after a resume is stored in the frame before the label
                // changes, because a resumed call sees only the frame.
                state.model = followerParams;
                state.session = userSession;
                state.repository = followerRepository;
                state.context = context;
                state.primaryFlag = primaryFlag;
                state.contextFlag = contextFlag;
                state.effectiveFlag = effectiveFlag;
                state.label = 1;
                if (followerRepository.onStart(userId, state) == suspended) {
                    return suspended;
                }
            }
            FollowerApi api = FollowerApi.get(session);
            String modelId = TreeNode.getId(model);
            // Both flags are boxed for the API; for example, a call with a context and contextFlag
            // true sends effective true.
            Boolean primary = primaryFlag;
            Boolean effective = ValueUtils.toBoolean(effectiveFlag);
            state.model = model;
            state.session = session;
            state.repository = repository;
            state.context = currentContext;
            state.primaryFlag = primaryFlag;
            state.contextFlag = contextFlagValue != 0;
            state.effectiveFlag = effectiveFlag;
            state.label = 2;
            result = api.confirm(primary, effective, modelId, state);
            if (result == suspended) {
                return suspended;
            }
        }
        FetchResult fetchResult = (FetchResult) result;
        Object outcome;
        if (fetchResult instanceof FetchSuccess) {
            FollowerPayload payload = (FollowerPayload) ((FetchSuccess) fetchResult).value;
            // References are cleared before the last call so the frame stops holding the context,
            // session, repository and model, which the label-3 and label-4 resumes never read.
            state.model = null;
            state.session = null;
            state.repository = null;
            state.context = null;
            state.primaryFlag = primaryFlag;
            state.contextFlag = contextFlagValue != 0;
            state.effectiveFlag = effectiveFlag;
            state.label = 3;
            outcome = repository.onSuccess(payload, state);
        } else {
            if (!(fetchResult instanceof FetchFailure)) {
                throw CommonUtils.noWhenBranchMatched();
            }
            // Logging is attempted only with a payload node and a non-null context; onFailure
            // follows either way.
            ErrorResult error = ResultUtils.asError(fetchResult);
            FollowerPayload payload = (FollowerPayload) error.getPayload();
            if (payload != null) {
                FollowerNode node = payload.node;
                if (node != null && currentContext != null) {
                    GraphQLData data = node.getTreeData(-117161304, "itas-android");
                    TreeSchema schema = CoreUtils.createSchema(data, "itas-android", 0, -117161304);
                    ItasWrapper itasWrapper = new ItasWrapper(schema, data);
                    LazyValue itasConfig = itasConfig$delegate;
                    itasConfig.getValue();
                    BaseTreeModel itasModel = itasWrapper.getModel();
                    int hasProfileTree = 0;
                    int hasItasTree;
                    if (itasModel != null) {
                        // hasItasTree records whether the wrapper had a model to read the tree
                        // from.
                        itasTree = ValueUtils.getTreeField(itasModel.tree, 1494407692, 0);
                        hasItasTree = 1;
                    } else {
                        hasItasTree = 0;
                    }
                    Number defaultValue = IntConstants.DEFAULT_VALUE;
                    NullChecks.checkParameter(session, 1);
                    if (hasItasTree != 0 && itasTree.getCompactString(-434700379) != null) {
                        String itasValue = itasTree.getCompactString(-434700379);
                        if (itasValue != null) {
                            // Only log for values listed in the comma-separated config
                            String allowedValues = ((MobileConfigUnsafeContext) MobileConfigs.getUnsafeContext(session, false)).CiT(36877491146850684L);
                            // With a config of "a,b", an itas value of "b" is logged and "c" is
                            // not; an empty or missing config logs nothing.
                            if (!TextChecks.isNullOrEmpty(allowedValues) && CommonUtils.split(allowedValues, ",", 0).contains(itasValue)) {
                                itasConfig.getValue();
                                BaseTreeModel profileModel = itasWrapper.getModel();
                                if (profileModel != null) {
                                    profileTree = ValueUtils.getTreeField(profileModel.tree, -1114493505, 0);
                                    hasProfileTree = 1;
                                }
                                String followerId = TreeNode.getId(model);
                                NullChecks.checkParameter(followerId, 3);
                                if (hasProfileTree != 0) {
                                    // The logged value comes from a required field of the profile
                                    // tree; if that value is null, nothing is logged.
                                    String profileValue = MiscUtils.getRequiredTreeField(profileTree, 188845678).getCompactString(-434700379);
                                    if (profileValue != null) {
                                        TreeNode followerTree = MiscUtils.getRequiredTreeField(profileTree, -516777329);
                                        String followerValue = null;
                                        if (followerTree.getStringField(67727065) != null) {
                                            followerValue = String.valueOf(followerTree.getStringField(67727065));
                                        }
                                        // The follower id must parse as a number: "123" logs with
                                        // 123L, while a non-numeric id skips the log.
                                        Number followerNumber = NumberParsing.toNumberOrNull(followerId);
                                        if (followerNumber != null) {
                                            long longValue = followerNumber.longValue();
                                            // DEFAULT_VALUE chooses between "FOLLOW" and an entry
                                            // from StringTable.
                                            String action = defaultValue.intValue() != 0 ? "FOLLOW" : StringTable.get(15);
                                            FollowLogger.log(currentContext, session, ValueUtils.convertString(followerValue), action, profileValue, longValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            state.model = null;
            state.session = null;
            state.repository = null;
            state.context = null;
            state.primaryFlag = primaryFlag;
            state.contextFlag = contextFlagValue != 0;
            state.effectiveFlag = effectiveFlag;
            // Label 4 makes a resume after onFailure go to the finishing branch.
            state.label = 4;
            outcome = repository.onFailure(error, state);
        }
        // Either repository call may suspend; otherwise the function completes with Unit.
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Two config checks decide the path. Only when both are disabled is confirmFollower called
     * here. Otherwise a query is sent and the method does not suspend on it.
     */
    public final Object confirmFollowerForSession(UserSession userSession, FollowerRepository followerRepository, FollowerHolder followerHolder,
            CoroutineContinuation continuation) {
        if (!CommonUtils.isEnabled(CommonUtils.getConfigContext(userSession, false), 36318604232239776L)
                && !CommonUtils.isEnabled(MobileConfigs.getUnsafeContext(userSession, false), 36318604232305313L)) {
            // The follower tree is wrapped as FollowerParams and confirmed with a null context,
            // primaryFlag true and contextFlag false. As a result effectiveFlag is 0 and failure
            // logging is skipped.
            TreeNode tree = MiscUtils.getRequiredTreeField(followerHolder.tree, -581671025);
            TreeSchema schema = CommonUtils.newSchema("itas-android", -994551186);
            Object confirmResult = confirmFollower(null, userSession, followerRepository, this, new FollowerParams(schema, tree), continuation, true, false);
            // The suspension marker is passed up so the caller suspends; any other result is
            // dropped and Unit returned.
            if (confirmResult == SuspendState.COROUTINE_SUSPENDED) {
                return confirmResult;
            }
        } else {
            // In this path the outcome arrives through a RequestCallback wrapping
            // FollowerCallback, and the continuation is not used.
            FollowerCallback followerCallback = new FollowerCallback(userSession, followerRepository, followerHolder);
            TreeNode tree = ValueUtils.getTreeField(followerHolder.tree, -787183112, 0);
            GraphQlClient client = (GraphQlClient) SessionServices.get(userSession, 163858);
            ParamsBuilder params = CommonUtils.newParamsBuilder();
            ParamsBuilder emptyParams = CommonUtils.newParamsBuilder();
            // The user_id variable comes from the tree under the connection field, read with
            // getTreeField rather than the required lookup used in the other branch.
            String userId = MiscUtils.requireId(tree);
            NullChecks.checkParameter(userId, 0);
            params.put("user_id", userId);
            QueryConfig query = QueryConfigs.forSchema("itas-android");
            TreeMap map = CommonUtils.toTreeMap(params);
            TreeMap map1 = CommonUtils.toTreeMap(emptyParams);
            ConnectionInfoModelFactory factory = ConnectionInfoModelFactory.INSTANCE;
            PandoGraphQLRequest request = RequestBuilders.buildQuery(query, "UKTeenOSAConnectionInfoQuery", "fetch__XDTUserDict",
                    CommonUtils.newEmptyList(), map, map1, factory);
            MiscUtils.executeRequest(null, new RequestCallback(followerCallback, 19), client, request, userSession);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used to build INSTANCE; the argument is ignored.
     */
    public ConfirmFollowerUtil(int i) {}
}
