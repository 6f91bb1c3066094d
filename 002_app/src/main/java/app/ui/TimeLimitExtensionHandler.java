/*
 * Handles a binding result by finding a nested extension request and its optional response in
 * GraphQL tree data. It builds request data from the response fields and merges it, with day
 * counts and an enabled flag, into a copy of the linked account's current challenge. It then
 * stores that copy as pending, logs an event, refreshes, and launches a coroutine block that
 * carries task data derived from the request data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class TimeLimitExtensionHandler implements ResultCallback19 {
    /**
     * Supplies the user session and the coroutine launcher used once a challenge is updated.
     */
    public final TimeLimitExtensionContext context;

    public TimeLimitExtensionHandler(TimeLimitExtensionContext timeLimitExtensionContext) {
        this.context = timeLimitExtensionContext;
    }

    /**
     * Returns without effect when the parcel does not resolve, when the request child is absent,
     * or when the linked account has no current challenge.
     */
    @Override
    public final void handle(BindingResult bindingResult) {
        PluginDataWrapper resolveParcel = StringResolver2.resolveParcel(bindingResult);
        if (resolveParcel != null) {
            GraphQLData innerData = resolveParcel.innerData;
            Class modelClass = resolveParcel.getClass();
            // Cached child lookup; NullMarker.INSTANCE records a child known to be absent
            Object cachedRequest = innerData.BTy(937412519, modelClass);
            ExtensionRequestModel requestModel = null;
            // A cache hit on NullMarker means the child was already found missing, so it becomes
            // null without reading the data again.
            if (cachedRequest != null) {
                if (cachedRequest == NullMarker.INSTANCE) {
                    cachedRequest = null;
                }
            } else {
                // On a cache miss, the model is built from the raw child, if there is one, and the
                // result, null included, is stored back with ER4 so later lookups hit the cache.
                GraphQLData requestData = innerData.C54(937412519);
                if (requestData != null) {
                    requestModel = new ExtensionRequestModel(requestData);
                }
                cachedRequest = requestModel;
                innerData.ER4(modelClass, requestModel, 937412519);
            }
            PluginDataWrapper request = (PluginDataWrapper) cachedRequest;
            if (request != null) {
                TimeLimitExtensionContext handlerContext = this.context;
                GraphQLData requestInnerData = request.innerData;
                Class requestClass = request.getClass();
                // The response child under the request is looked up with the same cache-then-build
                // pattern.
                Object cachedResponse = requestInnerData.BTy(-573348684, requestClass);
                ExtensionResponseModel responseModel = null;
                if (cachedResponse != null) {
                    if (cachedResponse == NullMarker.INSTANCE) {
                        cachedResponse = null;
                    }
                } else {
                    GraphQLData responseData = requestInnerData.C54(-573348684);
                    if (responseData != null) {
                        responseModel = new ExtensionResponseModel(responseData);
                    }
                    cachedResponse = responseModel;
                    requestInnerData.ER4(requestClass, responseModel, -573348684);
                }
                PluginDataWrapper response = (PluginDataWrapper) cachedResponse;
                TimeLimitExtensionRequestData timeLimitExtensionRequestData;
                // With no response, the request data stays null, and the challenge is still
                // updated with it.
                if (response != null) {
                    Integer intField = GraphQLFieldReader.readInteger(response.innerData, 1712593169);
                    String cachedString = TreeModelReader.getCachedString(response);
                    TimeLimitStatusType timeLimitStatusType = (TimeLimitStatusType) response.innerData.C4y(TimeLimitStatusType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                    String str = timeLimitStatusType != null ? timeLimitStatusType.name() : null;
                    // A status whose name is not found in BY_NAME falls back to UNRECOGNIZED
                    // rather than staying null.
                    TimeLimitExtensionStatus timeLimitExtensionStatus = (TimeLimitExtensionStatus) TimeLimitExtensionStatus.BY_NAME.get(str);
                    TimeLimitExtensionStatus resolvedStatus = timeLimitExtensionStatus == null ? TimeLimitExtensionStatus.UNRECOGNIZED : timeLimitExtensionStatus;
                    String dailyUsageLimitId = response.innerData.C51(-865370461);
                    timeLimitExtensionRequestData = new TimeLimitExtensionRequestData("XDTTimeLimitExtensionRequestData");
                    timeLimitExtensionRequestData.dailyUsageLimitId = dailyUsageLimitId;
                    timeLimitExtensionRequestData.requestedDays = intField;
                    timeLimitExtensionRequestData.cachedString = cachedString;
                    timeLimitExtensionRequestData.status = resolvedStatus;
                    // This volatile write follows the field assignments, so under the Java memory
                    // model those stores are ordered before later ones.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    timeLimitExtensionRequestData = null;
                }
                // These values come from the request node, unlike the response-level integer
                // stored in the request data above.
                Integer requestedDays = GraphQLFieldReader.readInteger(request.innerData, 1136803414);
                Integer remainingDays = GraphQLFieldReader.readInteger(request.innerData, 279774869);
                Boolean enabled = request.innerData.B0p(1698846693);
                UserSession userSession = handlerContext.session;
                TimeLimitImpl timeLimitImpl = ExperimentHelper.forSession(userSession).getLinkedAccount();
                ChallengeDetails challenge = timeLimitImpl.state.challenge;
                // Without a current challenge, nothing is logged, refreshed or launched.
                if (challenge != null) {
                    // The existing challenge is copied through a builder, and only these four
                    // fields are overridden before the result is set as pending.
                    ChallengeBuilder builder = challenge.createBuilder();
                    builder.requestedDays = requestedDays;
                    builder.remainingDays = remainingDays;
                    builder.setRequestData(timeLimitExtensionRequestData);
                    builder.enabled = enabled;
                    timeLimitImpl.setPendingChallenge(builder.build());
                    ReminderLogger.INSTANCE.logEvent(userSession, Constants2.EVENT_NAME, Constants2.EVENT_SOURCE);
                    timeLimitImpl.refresh(userSession);
                    ExtensionTaskData taskData;
                    // Task data exists only when request data was built; otherwise the launched
                    // block receives null.
                    if (timeLimitExtensionRequestData != null) {
                        GraphQLData treeData = timeLimitExtensionRequestData.getTreeData(1097136207, "ig4a-instagram-schema");
                        ComponentContext3 componentContext = CollectionUtils4.createTaskKey(treeData, "ig4a-instagram-schema", 1097136207);
                        taskData = new ExtensionTaskData(componentContext, treeData);
                    } else {
                        taskData = null;
                    }
                    handlerContext.coroutineLauncher.launch(new ExtensionUpdateBlock(taskData, handlerContext, null, 8));
                }
            }
        }
    }
}
