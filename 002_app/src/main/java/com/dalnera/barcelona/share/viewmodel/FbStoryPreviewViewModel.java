/*
 * Fetches the user linked to the current session through a suspendable GraphQL query and returns
 * that user wrapped in a LinkedUserWrapper, or null. fetchLinkedFbUser runs as a resumable state
 * machine: its first entry builds the "BcnLinkedFBUserQuery" request and passes it to
 * ClientProvider.execute with the model's userSession, and a later entry with label 1 picks up the
 * result. On success, the nested user is read through a per-node cache. A failed query is logged,
 * and a null result comes back just as it does when no user is linked.
 */
package com.dalnera.barcelona.share.viewmodel;

import X.CoroutineUtils;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.CoroutineUtils2;
import X._00km;
import X.Logger;
import X.ErrorResult;
import X.NullSentinel;
import X._02bn;
import X._02ed;
import X.CreateStoryImageContinuation;
import X.EventBus;
import X._03jb;
import X.RequestContext;
import X._04Mt;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.AnalyticsModule;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.StoryStateHolder;
import X.LinkedUserWrapper;
import X.LinkedAccountLoader;
import X.EmptyVariables;
import X.ClientProvider;
import X.StateFlowProvider;

import android.app.Application;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

public final class FbStoryPreviewViewModel extends _00km {
    public String storyId;
    public AnalyticsModule linkedAccount;
    public UserSession userSession;
    public boolean isLoading;
    public _04Mt uiState;
    public EventBus dispatcher;
    public StateFlowProvider eventChannel;
    public StoryStateHolder stateHolder;
    public LinkedAccountLoader linkedAccountLoader;

    public static final Object fetchLinkedFbUser(FbStoryPreviewViewModel model, _02bn continuation) {
        CreateStoryImageContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof CreateStoryImageContinuation && (frame = (CreateStoryImageContinuation) continuation).kind == 52 && ((label = frame.label) & 0x80000000) != 0) {
            // The high bit marks a resumption, and subtracting Integer.MIN_VALUE clears it, so a
            // label of 0x80000001 becomes 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // Kind 52 tags frames that belong to this method, so a frame created for another
            // method is never reused here.
            frame = CreateStoryImageContinuation.create(model, continuation, 52);
        }
        Object objExecute = frame.result;
        _02ed coroutineSingletons = _02ed.COROUTINE_SUSPENDED;
        // Label 0 means first entry and label 1 means resuming after execute; any other value
        // throws.
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            _03jb.A01(objExecute);
        } else {
            // On first entry the frame's result value is turned into the query parameters, and a
            // second, empty parameter set is built next to it.
            ParamsBuilder paramsBuilderT = CachedFieldReader.toParams(objExecute);
            ParamsBuilder paramsBuilderEmptyParams = CoroutineUtils.emptyParams();
            RequestContext requestContext = CollectionHelper.currentContext();
            TreeMap paramsMap = CoroutineUtils.toTreeMap(paramsBuilderT);
            TreeMap emptyParamsMap = CoroutineUtils.toTreeMap(paramsBuilderEmptyParams);

            PandoGraphQLRequest pandoGraphQLRequestBuild = GraphQLRequestBuilder.build(
                    requestContext,
                    "BcnLinkedFBUserQuery",
                    "xig_text_app_linked_fb_user",
                    CoroutineUtils.emptyFields(),
                    paramsMap,
                    emptyParamsMap,
                    EmptyVariables.INSTANCE);

            UserSession userSession = model.userSession;

            // The label is set before the call so that a resumption lands in the label 1 branch
            // instead of sending the request again.
            frame.label = 1;
            objExecute = ClientProvider.execute(pandoGraphQLRequestBuild, userSession, frame);
            // When execute suspends, the marker goes back to the caller and the result arrives
            // later through the frame.
            if (objExecute == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        Result3 result3 = (Result3) objExecute;
        if (!(result3 instanceof SuccessResult2)) {
            // Only SuccessResult2 and ErrorResult are expected; any other Result3 subtype throws.
            if (!(result3 instanceof ErrorResult)) {
                throw CoroutineUtils.unexpectedResult();
            }
            Logger.error("FbStoryPreviewVM", "fetchLinkedFbUser: Failed to fetch linked FB user", CoroutineUtils2.exceptionOf(result3));
            return null;
        }

        // Success with no data also yields null.
        GraphQLNode graphQLNode = CoroutineUtils2.successData(result3);
        if (graphQLNode == null) {
            return null;
        }

        GraphQLData graphQLData = graphQLNode.innerData;
        Class sourceClass = graphQLNode.getClass();
        // The cache is keyed by the field id and the node's class; null means the field has not
        // been looked up yet.
        Object invoke = graphQLData.BTN(1113661903, sourceClass);
        if (invoke == null) {
            // Not cached yet: wrap the nested linked user and store it in the cache
            GraphQLData graphQLDataC4R = graphQLData.C4R(1113661903);
            invoke = graphQLDataC4R != null ? new LinkedUserWrapper(graphQLDataC4R) : null;
            // The result of the lookup is stored under the same key and class, so later calls can
            // skip C4R.
            graphQLData.EP8(sourceClass, invoke, 1113661903);
        } else if (invoke == NullSentinel.VALUE) {
            invoke = null;
        }
        return invoke;
    }

    public FbStoryPreviewViewModel(Application application) {
        super(application);
    }
}
