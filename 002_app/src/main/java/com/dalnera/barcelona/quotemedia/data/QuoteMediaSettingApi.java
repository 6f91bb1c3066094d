/*
 * Sends two settings mutations for quoted media over GraphQL through the shared INSTANCE, and each
 * one suspends once on its request. unlinkQuoteMedia removes a post's quoted attachment, rewrites
 * the cached post's info on success and posts the outcome to the session's EventBus.
 * updateMediaReuseSetting sends the media-reuse flag, stores it on the current user on success and
 * returns whether the update went through. Both methods keep their inputs in a continuation before
 * the request, so they can finish after resuming.
 */
package com.dalnera.barcelona.quotemedia.data;

import X.AdFormatResolver;
import X.AdLogger;
import X.AdLookup;
import X.CachedFieldReader;
import X.CardFieldReader;
import X.ClientProvider;
import X.CollectThreadsContinuation;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResult;
import X.ErrorResultFactory;
import X.EventBus;
import X.ExperimentStore;
import X.GraphQLRequestBuilder;
import X.InstagramMetadata;
import X.IntConstants;
import X.MediaFieldsUpdate;
import X.MediaModel;
import X.MediaMutationResult;
import X.MetricsSource;
import X.ParamsBuilder;
import X.Preconditions;
import X.QuerySuccess;
import X.QuoteSettingEvent;
import X.RequestContext;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.ReuseMutationExtras;
import X.UnlinkFailed;
import X.UnlinkMutationExtras;
import X.UnlinkSuccessEvent;
import X.UpdateReuseContinuation;
import X.User;

import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class QuoteMediaSettingApi {
    /**
     * Shared instance built through the int-marker constructor; the class holds no fields.
     */
    public static final QuoteMediaSettingApi INSTANCE = new QuoteMediaSettingApi(0);

    public QuoteMediaSettingApi() {
    }

    /**
     * Suspends once on the mutation and returns Unit; callers learn the outcome only through
     * EventBus events.
     */
    public final Object unlinkQuoteMedia(UserSession userSession, String originalPostId, Continuation $completion) {
        String postId = originalPostId;
        UserSession session = userSession;
        CollectThreadsContinuation collectThreadsContinuation;
        int resumedLabel;
        // Tag 14 and the high label bit mark this method's own continuation, and clearing the bit
        // gives the saved step.
        if ($completion instanceof CollectThreadsContinuation
                && (collectThreadsContinuation = (CollectThreadsContinuation) $completion).$t == 14
                && ((resumedLabel = collectThreadsContinuation.label) & 0x80000000) != 0) {
            collectThreadsContinuation.label = resumedLabel - Integer.MIN_VALUE;
        } else {
            collectThreadsContinuation = CollectThreadsContinuation.create(this, $completion, 14);
        }
        Object result = collectThreadsContinuation.result;
        CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = collectThreadsContinuation.label;
        EventBus eventBus;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // On resume, the bus, the post id and the session are read back from the state saved
            // before the request.
            eventBus = (EventBus) collectThreadsContinuation.eventBus;
            postId = (String) collectThreadsContinuation.postId;
            session = (UserSession) collectThreadsContinuation.userSession;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            eventBus = EventBus.getInstance(userSession);
            ParamsBuilder variables = CoroutineUtils.newParams();
            ParamsBuilder clientDocumentArgs = CoroutineUtils.newParams();
            // The mutation sends the id extracted from originalPostId, while the saved state and
            // the success event keep originalPostId itself.
            String postID = AdFormatResolver.extractPostId(originalPostId);
            Preconditions.checkArgumentNotNull(postID, 0);
            variables.putString("post_id", postID);
            // State is saved with label 1 before the request is built, so a suspended call resumes
            // with the same session, post id and bus.
            CollectThreadsContinuation.saveState(userSession, originalPostId, eventBus, collectThreadsContinuation, 1);
            RequestContext context = CollectionHelper.newRequestContext();
            TreeMap variablesMap = CoroutineUtils.toTreeMap(variables);
            TreeMap clientDocumentArgsMap = CoroutineUtils.toTreeMap(clientDocumentArgs);
            UnlinkMutationExtras extras = UnlinkMutationExtras.INSTANCE;
            result = ClientProvider.execute(GraphQLRequestBuilder.buildMutation(context, "UnlinkQuoteMediaMutation",
                    "xdt_text_app_unlink_quoted_attachment", CoroutineUtils.newArrayList(), variablesMap,
                    clientDocumentArgsMap, extras), userSession, collectThreadsContinuation);
            if (result == suspended2) {
                return suspended2;
            }
        }
        Object quoteSettingEvent;
        if (result instanceof QuerySuccess) {
            // Only a post found for this session is updated and announced; if none is found, a
            // success posts no event.
            MediaModel post = CoroutineUtils.getMedia(session, postId);
            if (post != null) {
                InstagramMetadata instagramMetadata = post.fields.postInfo;
                MetricsSource instagramMetadata2;
                if (instagramMetadata != null) {
                    // The metadata is rebuilt with an update that sets one field to true and
                    // another to the default Boolean; all other update fields are passed as null.
                    MediaMutationResult updateResult = AdLookup.toBuilder(instagramMetadata);
                    Boolean defaultValue = ErrorResultFactory.defaultBoolean();
                    Boolean trueValue = true;
                    updateResult.apply(new MediaFieldsUpdate(null, null, null, null, null, null, null, null, null, null,
                            defaultValue, null, null, null, null, trueValue, null, null, null));
                    instagramMetadata2 = CardFieldReader.build(updateResult, instagramMetadata);
                } else {
                    instagramMetadata2 = null;
                }
                // A post without metadata is given null post info.
                post.setPostInfo(instagramMetadata2);
                post.notifyUpdated(session);
                Integer status = IntConstants.ZERO;
                Preconditions.checkNotNull(postId);
                UnlinkSuccessEvent successEvent = new UnlinkSuccessEvent();
                quoteSettingEvent = successEvent;
                successEvent.postId = postId;
                successEvent.status = status;
                // The volatile write comes after the event's fields are filled in and before the
                // event is posted.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus.post((QuoteSettingEvent) quoteSettingEvent);
            }
        } else {
            if (!(result instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            // Any error result posts UnlinkFailed built with 0; a result of any other type throws.
            quoteSettingEvent = new UnlinkFailed(0);
            eventBus.post((QuoteSettingEvent) quoteSettingEvent);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Boolean true when the mutation succeeds, after updating the user, and false on an
     * error result, after posting a failure through AdLogger.
     */
    public final Object updateMediaReuseSetting(UserSession userSession, Continuation $completion, boolean canReuse) {
        UpdateReuseContinuation updateReuseContinuation;
        int resumedLabel;
        if ($completion instanceof UpdateReuseContinuation
                && (updateReuseContinuation = (UpdateReuseContinuation) $completion).$t == 2
                && ((resumedLabel = updateReuseContinuation.label) & 0x80000000) != 0) {
            updateReuseContinuation.label = resumedLabel - Integer.MIN_VALUE;
        } else {
            updateReuseContinuation = new UpdateReuseContinuation(this, $completion);
        }
        Object result = updateReuseContinuation.result;
        CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = updateReuseContinuation.label;
        // Starts as the success answer; only the error branch sets it to false.
        boolean canReuse2 = true;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            canReuse = updateReuseContinuation.canReuse;
            userSession = (UserSession) updateReuseContinuation.userSession;
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder variables = CachedFieldReader.throwOnFailureAndNewParams(result);
            ParamsBuilder clientDocumentArgs = CoroutineUtils.newParams();
            ResultUnwrapper.putBoolean(variables, "reuse_enabled", canReuse);
            // The session and the flag are saved with label 1 before the request, so the user
            // update after resuming uses the values that were sent.
            updateReuseContinuation.userSession = userSession;
            updateReuseContinuation.canReuse = canReuse;
            updateReuseContinuation.label = 1;
            RequestContext context = CollectionHelper.newRequestContext();
            TreeMap variablesMap = CoroutineUtils.toTreeMap(variables);
            TreeMap clientDocumentArgsMap = CoroutineUtils.toTreeMap(clientDocumentArgs);
            ReuseMutationExtras extras = ReuseMutationExtras.INSTANCE;
            result = ClientProvider.execute(GraphQLRequestBuilder.buildMutation(context, "UserMediaReuseSettingMutation",
                    "xdt_text_app_update_user_media_reuse_setting", CoroutineUtils.newArrayList(), variablesMap,
                    clientDocumentArgsMap, extras), userSession, updateReuseContinuation);
            if (result == suspended2) {
                return suspended2;
            }
        }
        if (result instanceof QuerySuccess) {
            // On success the flag is written to the current user, and the user is saved for the
            // session.
            User user = ExperimentStore.currentUser(userSession);
            user.setMediaReuseEnabled(canReuse);
            user.save(userSession);
        } else {
            if (!(result instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            AdLogger.postUpdateFailed(EventBus.getInstance(userSession));
            canReuse2 = false;
        }
        return Boolean.valueOf(canReuse2);
    }

    /**
     * Takes a marker value that is ignored; INSTANCE is built through this constructor.
     */
    public QuoteMediaSettingApi(int marker) {
    }
}
