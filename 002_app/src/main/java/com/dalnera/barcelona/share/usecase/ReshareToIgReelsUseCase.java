/*
 * Coordinates resharing a post to Instagram Reels through GraphQL requests written as coroutine
 * state machines. createComposite turns a stored post into a sticker composite. It renders a story
 * image, then tries a handed-off sticker, a server-driven sticker and a client-rendered sticker in
 * that order. The static submitReelsShare sends the reshare mutation and returns a string from its
 * payload, and fetchReelsShareStatus reads whether a given reel media id is live. The three timing
 * constants set the schedule used by the companion's pollUntilLive, and fetchLinkedIgUser reads a
 * linked user for the session, returning null on failure.
 */
package com.dalnera.barcelona.share.usecase;

import X.CachedFieldReader;
import X.CardFieldReader;
import X.ChapterPreviewInput;
import X.ClientProvider;
import X.CollectionHelper;
import X.CollectionUtils2;
import X.CompositeContinuation;
import X.CompositeOptions;
import X.Continuation;
import X.CoroutineBuilders;
import X.CoroutineDispatcher;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DispatcherProvider2;
import X.DurationUnit;
import X.Durations;
import X.ErrorResult;
import X.EventLogger2;
import X.FeedMediaStore;
import X.GraphQLNode;
import X.GraphQLNodeData;
import X.GraphQLRequest;
import X.GraphQLRequestBuilder;
import X.GraphQLResponse;
import X.LinkedIgUserParser;
import X.LinkedIgUserResponse;
import X.LoadContinuation;
import X.Logger;
import X.MobileConfigProvider;
import X.NullSentinel;
import X.ParamsBuilder;
import X.PermalinkSource;
import X.Preconditions;
import X.ReelsShareStatus;
import X.ReelsShareStatusNode;
import X.ReelsShareStatusParser;
import X.RenderedSticker;
import X.RequestContext;
import X.ReshareToIgStoryParser;
import X.ReshareToIgStoryResponse;
import X.ResponseChecks;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.ShareCompositeLambda;
import X.SharedPost;
import X.StickerResolution;
import X.StickerStyle;
import X.StickerStyleProvider;
import X.StickerUploader;
import X.StoryStickerSurface;
import X.StringBuilderHelper;
import X.SuccessResult2;

import android.content.Context;
import android.graphics.RectF;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStickerHandoff;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class ReshareToIgReelsUseCase {
    /**
     * Holds pollUntilLive; the companion carries no fields of its own.
     */
    public static final ReshareToIgReelsUseCase$Companion Companion = new ReshareToIgReelsUseCase$Companion(0);
    /**
     * Polling schedule as Duration values: the first fetch comes after 30 seconds, later fetches
     * come 10 seconds apart, and no new wait starts once the summed delays reach 20 minutes.
     */
    public static final long initialPollDelay = Durations.seconds(30);
    public static final long pollInterval = Durations.seconds(10);
    public static final long pollTimeout = Durations.of(DurationUnit.MINUTES, 20);
    /**
     * createStoryUseCase renders the story image and the client-side sticker in createComposite,
     * and fetchStickerUseCase supplies the server-driven sticker.
     */
    public CreateWAStatusOrIGStoryUseCase createStoryUseCase;
    public FetchServerDrivenStickerUseCase fetchStickerUseCase;
    public ThreadsPostStickerHandoff stickerHandoff;
    /**
     * dispatchers supplies the dispatcher for createComposite's final block. userSession is used
     * for the sticker upload and for all three GraphQL requests.
     */
    public DispatcherProvider2 dispatchers;
    public UserSession userSession;
    public FeedMediaStore mediaRepository;

    /**
     * Sends the reshare mutation for a rendered sticker and returns a string from its payload, or
     * COROUTINE_SUSPENDED while the request is pending. It throws when the request fails, the
     * response or payload is missing, or the payload's flag is unset.
     */
    public static final Object access$submitReelsShare(ReshareToIgReelsUseCase reshareToIgReelsUseCase, RenderedSticker sticker,
            String str, String str2, Continuation continuation, boolean z) {
        LoadContinuation loadContinuation;
        int i;
        // Reuse the caller's continuation only when it belongs to this function and is being resumed.
        if (continuation instanceof LoadContinuation && (loadContinuation = (LoadContinuation) continuation).lambdaId == 46
                && ((i = loadContinuation.label) & 0x80000000) != 0) {
            // The id 46 ties a LoadContinuation to this function, since the class is shared with
            // fetchReelsShareStatus (45) and fetchLinkedIgUser (44).
            loadContinuation.label = i - Integer.MIN_VALUE;
        } else {
            loadContinuation = new LoadContinuation(reshareToIgReelsUseCase, continuation, 46);
        }
        Object result = loadContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = loadContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResume();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // A fresh upload id links the uploaded image to the mutation's
            // client_rendered_png_upload_id field.
            String uploadId = CardFieldReader.randomId();
            StickerUploader uploader = StickerUploader.INSTANCE;
            String image = CollectionUtils2.stringOf(sticker.image);
            UserSession userSession = reshareToIgReelsUseCase.userSession;
            // The image is uploaded under uploadId, and the mutation below refers to it only by
            // that id.
            uploader.upload(userSession, null, uploadId, image, 1080);
            String userId = userSession.userId;
            RectF rectF = sticker.bounds;
            int durationMs = CoroutineUtils.getConfigInt(MobileConfigProvider.forSession(userSession, false),
                    36603382041482879L);
            // str2, str and the session's userId must all be non-null, and the sticker must have
            // bounds, before the input is built.
            CardFieldReader.requireAllNonNull(str2, str, userId);
            Preconditions.checkNotNull(rectF);
            Boolean isDarkMode = z;
            // Sticker bounds are expressed against a 1080 by 1920 frame: the x centre and width
            // use 1080, and the y centre and height use 1920.
            Double centerX = CollectionUtils2.ratio(rectF.centerX(), 1080.0F);
            Double centerY = CollectionUtils2.ratio(rectF.centerY(), 1920.0F);
            Double width = CollectionUtils2.ratio(rectF.width(), 1080.0F);
            Double height = CollectionUtils2.ratio(rectF.height(), 1920.0F);
            Integer duration = durationMs;
            ChapterPreviewInput input = new ChapterPreviewInput(str2, str, userId, 172);
            input.putString("client_rendered_png_upload_id", uploadId);
            input.putBoolean("is_dark_mode", isDarkMode);
            input.putDouble(centerX, "reels_sticker_center_x");
            input.putDouble(centerY, "reels_sticker_center_y");
            input.putDouble(height, "reels_sticker_height");
            input.putDouble(width, "reels_sticker_width");
            // The video duration comes from the session's mobile config and is sent alongside the
            // sticker geometry.
            input.putInt("reels_video_duration_ms", duration);
            input.putBoolean("share_to_reels", true);
            ParamsBuilder params = CoroutineUtils.newParams();
            ParamsBuilder extraParams = CoroutineUtils.newParams();
            params.putObject(input, "input");
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            ReshareToIgStoryParser parser = ReshareToIgStoryParser.INSTANCE;
            // Builds the BcnReshareToIgStory mutation whose params hold the input under "input";
            // the extra params map stays empty.
            PandoGraphQLRequest request = GraphQLRequestBuilder.mutation(requestContext, "BcnReshareToIgStory",
                    "xdt_reshare_to_ig_story", CoroutineUtils.defaultQueryOptions(), paramsMap, extraParamsMap, parser);
            loadContinuation.label = 1;
            result = ClientProvider.execute(request, userSession, loadContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Only SuccessResult2 and ErrorResult are expected; any other Result3 throws
        // noWhenBranchMatched.
        Result3 result3 = (Result3) result;
        boolean isSuccess = result3 instanceof SuccessResult2;
        String errorMessage = null;
        if (isSuccess) {
            ReshareToIgStoryResponse response = (ReshareToIgStoryResponse) ResultUnwrapper.successData(result3);
            if (response != null) {
                GraphQLNode payload = response.getPayload();
                if (payload != null) {
                    boolean hasValue = payload.innerData.COg(-1867169789);
                    GraphQLNodeData innerData = payload.innerData;
                    // The payload's boolean field selects the outcome. When it is set, a string
                    // field is returned as the result; otherwise a different string field is kept
                    // as the error message.
                    if (hasValue) {
                        return innerData.C4O(1950991200);
                    }
                    errorMessage = innerData.C4O(-1938755376);
                }
            }
        } else {
            if (!(result3 instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            // A failed request is logged here and then still ends in the throw below, with
            // errorMessage left null.
            Logger.logError("ReshareToIgReelsUseCase", "publish: Reels share mutation failed",
                    CoroutineUtils2.errorOf(result3));
        }
        // Reached on an error result, a missing response or payload, or an unset flag;
        // errorMessage can be set only in the last case.
        throw CardFieldReader.exceptionWithMessage("Reels share failed: ", errorMessage);
    }

    /**
     * Queries the share status of one reel media id and returns a ReelsShareStatus. Every failure,
     * from a request error to a missing status node, ends in the "No Reels share status" exception
     * at the end.
     */
    public static final Object access$fetchReelsShareStatus(ReshareToIgReelsUseCase reshareToIgReelsUseCase, String str,
            Continuation continuation) {
        LoadContinuation loadContinuation;
        int i;
        if (continuation instanceof LoadContinuation && (loadContinuation = (LoadContinuation) continuation).lambdaId == 45
                && ((i = loadContinuation.label) & 0x80000000) != 0) {
            loadContinuation.label = i - Integer.MIN_VALUE;
        } else {
            loadContinuation = new LoadContinuation(reshareToIgReelsUseCase, continuation, 45);
        }
        // Unlike the other two request functions, this one reads altResult rather than result from
        // the shared LoadContinuation.
        Object result = loadContinuation.altResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = loadContinuation.label;
        boolean notLive = false;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResume();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder params = CachedFieldReader.throwOnFailureAndNewParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParams();
            Preconditions.checkNotNullParameter(str, 0);
            params.putString("reelMediaId", str);
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            ReelsShareStatusParser parser = ReelsShareStatusParser.INSTANCE;
            // Cache writing is turned off for this status query and request purpose 3 is set on
            // top of the default query options.
            GraphQLRequest request = StringBuilderHelper.toRequestBuilder(GraphQLRequestBuilder.query(requestContext,
                    "BcnIgReelsShareStatusQuery", "xig_text_app_ig_reels_share_status",
                    CoroutineUtils.defaultQueryOptions(), paramsMap, extraParamsMap, parser)).setEnsureCacheWrite(false)
                    .setRequestPurpose(3);
            UserSession userSession = reshareToIgReelsUseCase.userSession;
            loadContinuation.label = 1;
            result = ClientProvider.execute(request, userSession, loadContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Any non-success result, invalid response or missing node falls through to the final
        // throw.
        Result3 result3 = (Result3) result;
        if (result3 instanceof SuccessResult2) {
            SuccessResult2 successResult2 = (SuccessResult2) result3;
            if (successResult2 != null) {
                GraphQLResponse response = (GraphQLResponse) successResult2.data;
                if (response != null && ResponseChecks.isValid(response)) {
                    GraphQLNode node = (GraphQLNode) response.data;
                    if (node != null) {
                        GraphQLData innerData = node.innerData;
                        Class nodeClass = node.getClass();
                        // Cached child node; NullSentinel marks a cached absent value.
                        Object cached = innerData.BTN(-1960810606, nodeClass);
                        ReelsShareStatusNode statusNode = null;
                        if (cached != null) {
                            if (cached == NullSentinel.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            // On a cache miss the child is built from raw data and written back
                            // with EP8, so later reads of the same node take the cached branch.
                            GraphQLData data = innerData.C4R(-1960810606);
                            if (data != null) {
                                statusNode = new ReelsShareStatusNode(data);
                            }
                            cached = statusNode;
                            innerData.EP8(nodeClass, statusNode, -1960810606);
                        }
                        GraphQLNode status = (GraphQLNode) cached;
                        if (status != null) {
                            // isLive stays false unless the node's boolean field is set; reelId
                            // may be null.
                            boolean isLive = status.innerData.B0I(136297753) ? true : notLive;
                            String reelId = status.innerData.C4O(-745295414);
                            ReelsShareStatus shareStatus = new ReelsShareStatus();
                            shareStatus.isLive = isLive;
                            shareStatus.reelId = reelId;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return shareStatus;
                        }
                    }
                }
            }
        }
        // Callers receive an exception instead of a null status whenever any piece of the response
        // is missing.
        throw CoroutineUtils.illegalState("No Reels share status");
    }

    /**
     * Builds a share composite for the post with id str. It returns the final block's result, null
     * when a stage finds nothing, or COROUTINE_SUSPENDED. The five suspending calls use labels 1
     * through 5, and their intermediate values are kept in the continuation's context, post and
     * text fields.
     */
    public final Object createComposite(Context context, EventLogger2 eventLogger, String str, Continuation continuation) {
        Context context1 = context;
        // savedContext keeps the context across resumes and is what the final block receives.
        Object savedContext = context1;
        int i;
        if (continuation instanceof CompositeContinuation) {
            int lambdaId = ((CompositeContinuation) continuation).lambdaId;
            i = 1;
            if (lambdaId != 8) {
                i = 0;
            }
        } else {
            i = 0;
        }
        CompositeContinuation compositeContinuation;
        l1: {
            if (i != 0) {
                compositeContinuation = (CompositeContinuation) continuation;
                int resumeLabel = compositeContinuation.label;
                if ((resumeLabel & 0x80000000) != 0) {
                    compositeContinuation.label = resumeLabel - Integer.MIN_VALUE;
                    break l1;
                }
            }
            compositeContinuation = new CompositeContinuation(this, continuation, 8);
        }
        Object result = compositeContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = compositeContinuation.label;
        Object composite = null;
        l2: {
            l3: {
                Exception error;
                l4: {
                    CancellationException cancellation;
                    l5: {
                        SharedPost post;
                        String renderedImage;
                        l6: {
                            l7: {
                                // Resume dispatch: label 5 returns the final block's result
                                // directly, label 4 resumes the client sticker, label 3 the
                                // server-driven fetch, label 2 the handoff, and label 1 the story
                                // render.
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                if (label != 4) {
                                                    if (label != 5) {
                                                        throw CoroutineUtils.illegalResume();
                                                    }
                                                    ResultUtils.throwOnFailure(result);
                                                    return result;
                                                }
                                                savedContext = compositeContinuation.context;
                                                try {
                                                    ResultUtils.throwOnFailure(result);
                                                    break l5;
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    throw cancellation;
                                                } catch (Exception e) {
                                                    error = e;
                                                    break l4;
                                                }
                                            }
                                            renderedImage = (String) compositeContinuation.text;
                                            post = (SharedPost) compositeContinuation.post;
                                            context1 = (Context) compositeContinuation.context;
                                            savedContext = context1;
                                            ResultUtils.throwOnFailure(result);
                                            break l6;
                                        }
                                        renderedImage = (String) compositeContinuation.text;
                                        post = (SharedPost) compositeContinuation.post;
                                        context1 = (Context) compositeContinuation.context;
                                        savedContext = context1;
                                        ResultUtils.throwOnFailure(result);
                                        break l7;
                                    }
                                    post = (SharedPost) compositeContinuation.post;
                                    context1 = (Context) compositeContinuation.context;
                                    savedContext = context1;
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    // A post missing from mediaRepository ends the method with
                                    // null before any rendering.
                                    post = mediaRepository.findPost(str);
                                    if (post == null) {
                                        return composite;
                                    }
                                    CreateWAStatusOrIGStoryUseCase createWAStatusOrIGStoryUseCase = createStoryUseCase;
                                    PermalinkSource permalinkSource = PermalinkSource.REELS_RESHARE;
                                    StickerStyle style = (StickerStyle) StickerStyleProvider.DEFAULT.getValue();
                                    compositeContinuation.context = context;
                                    compositeContinuation.post = post;
                                    compositeContinuation.label = 1;
                                    result = createWAStatusOrIGStoryUseCase.renderStoryImage(null, style, eventLogger, post,
                                            permalinkSource, compositeContinuation);
                                    if (result == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                                // A null rendered image stops the chain with null, because each
                                // later sticker source is given or paired with it.
                                renderedImage = (String) result;
                                if (renderedImage == null) {
                                    return composite;
                                }
                                ThreadsPostStickerHandoff handoff = stickerHandoff;
                                String postId = post.model.postId;
                                StoryStickerSurface surface = StoryStickerSurface.INSTAGRAM_REEL;
                                compositeContinuation.context = savedContext;
                                compositeContinuation.post = post;
                                compositeContinuation.text = renderedImage;
                                compositeContinuation.label = 2;
                                // The handoff is tried first. A non-null Medium is paired with the
                                // rendered image and skips both sticker fetches.
                                result = handoff.consumeHandoff(context1, surface, postId, compositeContinuation, false);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            Medium medium = (Medium) result;
                            if (medium != null) {
                                result = new StickerResolution(medium, renderedImage);
                                break l2;
                            }
                            FetchServerDrivenStickerUseCase fetchServerDrivenStickerUseCase = fetchStickerUseCase;
                            String postId = post.model.postId;
                            compositeContinuation.context = savedContext;
                            compositeContinuation.post = post;
                            compositeContinuation.text = renderedImage;
                            compositeContinuation.label = 3;
                            // The server-driven sticker is the second choice, and a non-null
                            // result goes straight to the final block.
                            result = fetchServerDrivenStickerUseCase.fetchSticker(context1, postId, renderedImage, null,
                                    compositeContinuation, false);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        if (result != null) {
                            break l2;
                        }
                        // Neither a handed-off nor a server-driven sticker: render one on the client.
                        try {
                            CreateWAStatusOrIGStoryUseCase createWAStatusOrIGStoryUseCase = createStoryUseCase;
                            CompositeOptions options = CompositeOptions.INSTANCE;
                            StickerStyleProvider.DEFAULT.getValue();
                            compositeContinuation.context = savedContext;
                            // post and text are cleared before this call because the label 4
                            // resume restores only the context.
                            compositeContinuation.post = null;
                            compositeContinuation.text = null;
                            compositeContinuation.label = 4;
                            result = createWAStatusOrIGStoryUseCase.createClientSticker(context1, options, null, post,
                                    renderedImage, compositeContinuation, false);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (CancellationException e) {
                            cancellation = e;
                            throw cancellation;
                        } catch (Exception e) {
                            error = e;
                            break l4;
                        }
                    }
                    try {
                        result = (StickerResolution) result;
                        break l3;
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Only the client sticker stage is guarded. Its non-cancellation exceptions are
                // logged here and become a null result, while exceptions from the render, handoff
                // and fetch stages propagate to the caller.
                Logger.logError("ReshareToIgReelsUseCase", "createComposite: Failed to create the client sticker", error);
                result = null;
            }
            if (result == null) {
                return composite;
            }
        }
        // The final block runs on a dispatcher from dispatchers with the saved context and the
        // chosen StickerResolution. The continuation fields are cleared first because the label 5
        // resume only returns the result.
        CoroutineDispatcher dispatcher = dispatchers.getDispatcher(893873826, 3);
        ShareCompositeLambda block = new ShareCompositeLambda(savedContext, result, null, 6);
        compositeContinuation.context = null;
        compositeContinuation.post = null;
        compositeContinuation.text = null;
        compositeContinuation.label = 5;
        composite = CoroutineBuilders.withContext(compositeContinuation, dispatcher, block);
        if (composite == coroutineSingletons) {
            return coroutineSingletons;
        }
        return composite;
    }

    /**
     * Fetches the linked user for the session with a query that has no parameters. It returns null
     * when the request fails or the response is missing, and COROUTINE_SUSPENDED while pending.
     */
    public final Object fetchLinkedIgUser(Continuation continuation) {
        LoadContinuation loadContinuation;
        int i;
        if (continuation instanceof LoadContinuation && (loadContinuation = (LoadContinuation) continuation).lambdaId == 44
                && ((i = loadContinuation.label) & 0x80000000) != 0) {
            loadContinuation.label = i - Integer.MIN_VALUE;
        } else {
            loadContinuation = new LoadContinuation(this, continuation, 44);
        }
        Object result = loadContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = loadContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResume();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder params = CachedFieldReader.throwOnFailureAndNewParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParams();
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            LinkedIgUserParser parser = LinkedIgUserParser.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.query(requestContext, "BcnLinkedIGUserQuery",
                    "xig_text_app_linked_ig_user_by_username", CoroutineUtils.defaultQueryOptions(), paramsMap,
                    extraParamsMap, parser);
            UserSession userSession = this.userSession;
            loadContinuation.label = 1;
            result = ClientProvider.execute(request, userSession, loadContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result3 = (Result3) result;
        boolean isSuccess = result3 instanceof SuccessResult2;
        if (!isSuccess) {
            if (!(result3 instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            // A request failure is logged and reported as null rather than thrown, unlike the two
            // share helpers above.
            Logger.logError("ReshareToIgReelsUseCase", "fetchLinkedIgUser: Failed to fetch the linked IG user",
                    CoroutineUtils2.errorOf(result3));
            return null;
        }
        LinkedIgUserResponse response = (LinkedIgUserResponse) ResultUnwrapper.successData(result3);
        if (response != null) {
            return response.getLinkedUser();
        }
        return null;
    }
}
