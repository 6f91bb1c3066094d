/*
 * Runs the personalization profile GraphQL query for a session as a resumable suspending call and
 * turns the response into a UserPersonalizationProfile. On first entry it builds a request named
 * IgUserPersonalizationProfileQuery against the ig4a-instagram-schema, with empty parameter maps,
 * and passes the continuation to GraphQLRequests.execute. When that suspends, the same method is
 * re-entered with label 1 and the stored result. A FetchError is logged and yields null. A
 * FetchSuccess is unpacked through a cached sub-model into four optional integer metrics.
 */
package com.dalnera.video.personalization;

import X.CollectionHelper;
import X.CoroutineUtils;
import X.EmptyVariables;
import X.FetchError;
import X.FetchResult;
import X.FetchSuccess;
import X.GraphQLModel;
import X.GraphQLRequestBuilder;
import X.GraphQLRequests;
import X.GraphQLSchema;
import X.GraphQlExecutor;
import X.Logger;
import X.NullSentinel;
import X.PandoUtils;
import X.ParamsBuilder;
import X.ProfileContinuation;
import X.ProfileHolder;
import X.ResultUtils;
import X.SchemaRegistry;
import X.SuspendContinuation;
import X.SuspendMarker;
import X.UserPersonalizationProfile;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class IgUserPersonalizationDataProvider$Companion {
    public IgUserPersonalizationDataProvider$Companion() {}

    public static final Object fetchProfile(UserSession session, IgUserPersonalizationDataProvider$Companion companion,
            SuspendContinuation completion) {
        ProfileContinuation continuation;
        int flags;
        // The caller's continuation is reused only when it is a ProfileContinuation tagged 34
        // whose label has the high bit set, which marks a resume into this method. Subtracting
        // Integer.MIN_VALUE clears that bit and restores the real label, so 0x80000001 becomes 1.
        // Any other completion gets a fresh continuation that starts at label 0.
        if (completion instanceof ProfileContinuation && (continuation = (ProfileContinuation) completion).$t == 34 && ((flags = continuation.label) & 0x80000000) != 0) {
            continuation.label = flags - Integer.MIN_VALUE;
        } else {
            continuation = ProfileContinuation.create(companion, completion, 34);
        }
        Object result = continuation.result;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = continuation.label;
        // Label 0 builds and sends the request. Label 1 means execute has already finished and its
        // FetchResult is in result, so only a failure check is needed before falling through.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            GraphQlExecutor executor = PandoUtils.getGraphQLService(session);
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            GraphQLSchema schema = SchemaRegistry.get("ig4a-instagram-schema");
            TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            EmptyVariables variables = EmptyVariables.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(schema, "IgUserPersonalizationProfileQuery",
                    "xig_user_personalization_profile", CoroutineUtils.defaultOptions(), paramsMap, extraParamsMap, variables);
            // The label is set before the call so that a resume after suspension lands in the
            // label 1 branch and does not send the query a second time.
            continuation.label = 1;
            result = GraphQLRequests.execute(executor, request, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        FetchResult fetchResult = (FetchResult) result;
        boolean isSuccess = fetchResult instanceof FetchSuccess;
        Integer realtimeInteractPerStreamBps = null;
        Object fallback = null;
        if (!isSuccess) {
            // FetchResult is handled as having exactly two cases, success and error; anything else
            // throws instead of being treated as an error.
            if (!(fetchResult instanceof FetchError)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            Logger.logException("IgUserPersonalizationDataProvider", "Failed to fetch the user personalization profile",
                    (Throwable) ((FetchError) fetchResult).error);
            return null;
        }
        GraphQLModel data = PandoUtils.getData(fetchResult);
        if (data != null) {
            GraphQLData innerData = data.innerData;
            Class modelClass = data.getClass();
            // Looks up the profile sub-model by field id together with the model's class. A
            // non-null answer is a previously stored value, and NullSentinel records that the
            // field was absent, so it maps back to null without rebuilding.
            Object field = innerData.BTN(129682979, modelClass);
            ProfileHolder holder = null;
            if (field != null) {
                if (field == NullSentinel.INSTANCE) {
                    field = null;
                }
            } else {
                // Not cached yet: build the sub-model and remember it on the parent.
                GraphQLData fieldData = innerData.C4R(129682979);
                if (fieldData != null) {
                    holder = new ProfileHolder(fieldData);
                }
                field = holder;
                innerData.EP8(modelClass, holder, 129682979);
            }
            GraphQLModel profileModel = (GraphQLModel) field;
            if (profileModel != null) {
                // Each metric is boxed only when hasFieldValue reports it present, so a missing
                // field stays null instead of becoming 0.
                Integer watchSecPerStream = profileModel.innerData.hasFieldValue(1245356178) ? CollectionHelper.boxInt(profileModel.innerData.B0M(1245356178))
                        : null;
                Integer streamNextDayBps = profileModel.innerData.hasFieldValue(-1215737853) ? CollectionHelper.boxInt(profileModel.innerData.B0M(-1215737853))
                        : null;
                Integer interactPerStreamBps = profileModel.innerData.hasFieldValue(1152094047) ? CollectionHelper.boxInt(profileModel.innerData.B0M(1152094047))
                        : null;
                if (profileModel.innerData.hasFieldValue(184158703)) {
                    realtimeInteractPerStreamBps = CollectionHelper.boxInt(profileModel.innerData.B0M(184158703));
                    fallback = realtimeInteractPerStreamBps;
                }
                UserPersonalizationProfile profile = new UserPersonalizationProfile();
                profile.watchSecPerStream = watchSecPerStream;
                profile.streamNextDayBps = streamNextDayBps;
                profile.interactPerStreamBps = interactPerStreamBps;
                profile.realtimeInteractPerStreamBps = realtimeInteractPerStreamBps;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return profile;
            }
        }
        // fallback is assigned only inside the branch that has already returned. Reaching this
        // line with no data or no profile sub-model therefore returns null, the same as a failed
        // fetch.
        return fallback;
    }

    public IgUserPersonalizationDataProvider$Companion(int unused) {}
}
