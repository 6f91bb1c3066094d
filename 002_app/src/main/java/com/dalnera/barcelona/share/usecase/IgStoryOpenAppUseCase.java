/*
 * Builds the story-share payload for a post URL as a resumable coroutine state machine. shareStory
 * checks eligibility, picks a sticker variant from the installed app's version and a mobile config
 * value, opens a timing marker tagged with that variant, then calls resolveAndShare and closes the
 * marker by outcome. resolveAndShare gets the post model from the feed store or the repository and
 * asks storyCreator for story text. It then makes a sticker through the local handoff when there
 * is no caption, or through the server-driven use case when a caption is given or no local medium
 * comes back. buildShareResult turns model, text and media path into a PreparedStory.
 */
package com.dalnera.barcelona.share.usecase;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ConnectivityChecker;
import X.NullSentinel;
import X.CoroutineHelper;
import X.MarkerLogger;
import X.Marker;
import X.Continuation;
import X.CoroutineSingletons;
import X.MobileConfigProvider;
import X.FeedMediaStore;
import X.ResultUtils;
import X.AdFieldsHolder;
import X.GraphQLQuery;
import X.GraphListResolver;
import X.EventLogger2;
import X.FrameWaitContinuation;
import X.RetryableException;
import X.StoryMediaInfo;
import X.MediaItem3;
import X.AdFormatResolver;
import X.GraphQLNodeWrapper;
import X.CachedNodeWrapper;
import X.ThreadStickerModel;
import X.Preconditions;
import X.CardFirstStrategy;
import X.CardOnlyStrategy;
import X.ControlStrategy;
import X.ControlAllStrategy;
import X.ParallelCardFirstStrategy;
import X.ParallelControlAllStrategy;
import X.ParallelRoundFirstStrategy;
import X.ParallelTapeFirstStrategy;
import X.RoundFirstStrategy;
import X.RoundOnlyStrategy;
import X.TapeFirstStrategy;
import X.TapeOnlyStrategy;
import X.StoryStickerSurface;
import X.UploadResult;
import X.StickerAttachment;
import X.StickerExperimentVariant;
import X.StickerResolution;
import X.ShareMarkerState;
import X.PreparedStory;
import X.ShareReelsError;
import X.ResolveShareContinuation;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.share.data.PostSingleThreadRepository;
import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStickerHandoff;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds the collaborators for the share flow; every suspending step reads them through this
 * instance, and resolveAndShare receives it explicitly as useCase.
 */
public final class IgStoryOpenAppUseCase {
    public PostSingleThreadRepository repository;
    /**
     * Server-driven sticker source, used when a caption is present or the local handoff yields no
     * medium.
     */
    public FetchServerDrivenStickerUseCase stickerUseCase;
    public UserSession userSession;
    /**
     * Local sticker source, tried first only when the caption is null.
     */
    public ThreadsPostStickerHandoff threadsStickerHandoff;
    /**
     * Passed with the context to TimeUtils.isEligible; a false result makes shareStory return
     * ShareReelsError.INSTANCE before any marker starts.
     */
    public Function1 eligibilityCheck;
    /**
     * Called with the post model, the module source and the continuation; its result is the story
     * text, null to end the flow with null, or the suspended marker.
     */
    public Function3 storyCreator;

    /**
     * The caption argument receives the story text or the server sticker text, not the user's
     * caption; it must be non-null or checkNotNull fails. The result never carries attachments,
     * extra text or an upload result; resolveAndShare adds attachments when needed.
     */
    private final PreparedStory buildShareResult(ThreadStickerModel threadStickerModel, String shareUrl, String caption, String mediaUrl, boolean includeMintImage) {
        AdFieldsHolder stickerModel = threadStickerModel;
        // Prefer the cached copy of the post when the store has one
        AdFieldsHolder cachedModel = (AdFieldsHolder) FeedMediaStore.getInstance(userSession).get(ThreadStickerModel.MODEL_TYPE, shareUrl);
        if (cachedModel != null) {
            stickerModel = cachedModel;
        }
        // Each nested field read follows the same cache pattern: a non-null cached value is used
        // as is, NullSentinel means an earlier lookup found nothing, and a plain null means no
        // lookup yet.
        GraphListResolver graphListResolver = stickerModel.resolver;
        Class<?> modelClass = stickerModel.getClass();
        Object imageNode = graphListResolver.getCachedField(-1066362962, modelClass);
        CachedNodeWrapper cachedWrapper = null;
        if (imageNode != null) {
            if (imageNode == NullSentinel.INSTANCE) {
                imageNode = null;
            }
        } else {
            // On a cache miss the tree field is read, wrapped when present, and the wrapper, or
            // null when absent, is stored with putCachedField for later reads.
            GraphListResolver imageResolver = graphListResolver.getTreeField(-1066362962);
            if (imageResolver != null) {
                cachedWrapper = new CachedNodeWrapper(null, imageResolver);
            }
            imageNode = cachedWrapper;
            graphListResolver.putCachedField(modelClass, cachedWrapper, -1066362962);
        }
        // A missing image node, or missing fields beneath it, leaves stickerType null instead of
        // failing.
        AdFieldsHolder imageIntf = (AdFieldsHolder) imageNode;
        StoryMediaInfo stickerType;
        if (imageIntf != null) {
            GraphListResolver imageResolver = imageIntf.resolver;
            Class<?> imageClass = imageIntf.getClass();
            Object fieldsNode = imageResolver.getCachedField(1636031656, imageClass);
            GraphQLNodeWrapper wrapper = null;
            if (fieldsNode != null) {
                if (fieldsNode == NullSentinel.INSTANCE) {
                    fieldsNode = null;
                }
            } else {
                GraphListResolver graphListResolver2 = imageResolver.getTreeField(1636031656);
                if (graphListResolver2 != null) {
                    wrapper = new GraphQLNodeWrapper(null, graphListResolver2);
                }
                fieldsNode = wrapper;
                imageResolver.putCachedField(imageClass, wrapper, 1636031656);
            }
            AdFieldsHolder imageFieldsIntf = (AdFieldsHolder) fieldsNode;
            if (imageFieldsIntf != null) {
                // An unrecognized or unset enum value comes back as
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than null.
                stickerType = (StoryMediaInfo) imageFieldsIntf.resolver.getEnumField(StoryMediaInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -142627685);
            } else {
                stickerType = null;
            }
        } else {
            stickerType = null;
        }
        Preconditions.checkNotNull(caption);
        PreparedStory preparedStory = new PreparedStory();
        preparedStory.text = caption;
        preparedStory.mediaUrl = mediaUrl;
        preparedStory.extraText = null;
        preparedStory.includeMintImage = includeMintImage;
        preparedStory.stickerType = stickerType;
        preparedStory.attachments = null;
        preparedStory.uploadResult = null;
        // The write to a volatile field orders the field stores above before any later volatile
        // read by another thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return preparedStory;
    }

    /**
     * Returns a PreparedStory, null when any step finds nothing, or COROUTINE_SUSPENDED. Labels 1
     * to 4 mark the repository fetch, story text creation, local sticker creation and server
     * sticker fetch; before each call the locals still needed afterwards are saved in the
     * continuation, and the resume branches restore exactly those.
     */
    public static final Object resolveAndShare(Context context, IgStoryOpenAppUseCase useCase, EventLogger2 moduleSource, String shareUrl, String caption,
            Continuation continuation, boolean includeMintImage) {
        Object source = moduleSource;
        String postUrl = shareUrl;
        Context currentContext = context;
        String currentCaption = caption;
        ResolveShareContinuation resolveShareContinuation;
        int label;
        // Reuse the continuation when resuming, otherwise start a new one
        if (continuation instanceof ResolveShareContinuation && (resolveShareContinuation = (ResolveShareContinuation) continuation).$t == 0
                && ((label = resolveShareContinuation.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the sign bit, so a stored label of 0x80000002
            // resumes at 2.
            resolveShareContinuation.label = label - Integer.MIN_VALUE;
        } else {
            resolveShareContinuation = new ResolveShareContinuation(useCase, continuation);
        }
        Object object = resolveShareContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = resolveShareContinuation.label;
        ThreadStickerModel threadStickerModel;
        serverStickerStep: {
            String string;
            fallbackStep: {
                mediumStep: {
                    storyTextStep: {
                        modelStep: {
                            // Each resume branch restores saved locals and jumps past the call it
                            // was waiting on, so execution continues as if that call had returned
                            // object.
                            if (resumeLabel != 0) {
                                if (resumeLabel != 1) {
                                    if (resumeLabel != 2) {
                                        if (resumeLabel != 3) {
                                            if (resumeLabel != 4) {
                                                // A label above 4 can only come from a corrupted
                                                // continuation.
                                                throw CoroutineUtils.illegalResumeState();
                                            }
                                            includeMintImage = resolveShareContinuation.includeMintImage;
                                            threadStickerModel = (ThreadStickerModel) resolveShareContinuation.threadStickerModel;
                                            // Label 4 needs only the model, URL and flag to build
                                            // the result, so nothing else was kept.
                                            postUrl = CoroutineHelper.castAfterResume(resolveShareContinuation.shareUrl, object);
                                            break serverStickerStep;
                                        }
                                        includeMintImage = resolveShareContinuation.includeMintImage;
                                        string = (String) resolveShareContinuation.storyText;
                                        threadStickerModel = (ThreadStickerModel) resolveShareContinuation.threadStickerModel;
                                        currentCaption = (String) resolveShareContinuation.caption;
                                        postUrl = (String) resolveShareContinuation.shareUrl;
                                        currentContext = (Context) resolveShareContinuation.context;
                                        // A failed result from the awaited call is thrown here,
                                        // before any restored value is used.
                                        ResultUtils.throwOnFailure(object);
                                        break mediumStep;
                                    }
                                    includeMintImage = resolveShareContinuation.includeMintImage;
                                    threadStickerModel = (ThreadStickerModel) resolveShareContinuation.threadStickerModel;
                                    currentCaption = (String) resolveShareContinuation.caption;
                                    postUrl = (String) resolveShareContinuation.shareUrl;
                                    currentContext = (Context) resolveShareContinuation.context;
                                    ResultUtils.throwOnFailure(object);
                                    break storyTextStep;
                                }
                                includeMintImage = resolveShareContinuation.includeMintImage;
                                currentCaption = (String) resolveShareContinuation.caption;
                                source = resolveShareContinuation.moduleSource;
                                postUrl = (String) resolveShareContinuation.shareUrl;
                                currentContext = (Context) resolveShareContinuation.context;
                                ResultUtils.throwOnFailure(object);
                            } else {
                                ResultUtils.throwOnFailure(object);
                                // A store hit skips the fetch and the GraphQL conversion and goes
                                // straight to the id check.
                                threadStickerModel = (ThreadStickerModel) FeedMediaStore.getInstance(useCase.userSession).get(ThreadStickerModel.MODEL_TYPE, shareUrl);
                                if (threadStickerModel != null) {
                                    break modelStep;
                                }
                                PostSingleThreadRepository postRepository = useCase.repository;
                                // Everything read after the fetch, including moduleSource for
                                // storyCreator, is saved before label 1 is set.
                                resolveShareContinuation.context = context;
                                resolveShareContinuation.shareUrl = shareUrl;
                                resolveShareContinuation.moduleSource = moduleSource;
                                resolveShareContinuation.caption = caption;
                                resolveShareContinuation.includeMintImage = includeMintImage;
                                resolveShareContinuation.label = 1;
                                // Returning the suspended marker here hands control back; the
                                // repository later resumes this same continuation with the post.
                                object = postRepository.fetchPost(shareUrl, resolveShareContinuation);
                                if (object == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            MediaItem3 post = (MediaItem3) object;
                            if (post == null) {
                                return null;
                            }
                            // The post is converted with the same type id and client name on both
                            // calls so the parsed query matches the data it wraps.
                            GraphQLData data = post.toGraphQLData(406310888, "itas-android");
                            GraphQLQuery query = TimeUtils.parseQuery(data, "itas-android", 406310888);
                            threadStickerModel = new ThreadStickerModel(query, data);
                        }
                        // A model whose normalized id differs from the normalized URL ends the
                        // flow with null, whether it came from the store or from the repository.
                        if (!Preconditions.areEqual(AdFormatResolver.normalize(GraphListResolver.idOf(threadStickerModel)), AdFormatResolver.normalize(postUrl))) {
                            return null;
                        }
                        Function3 creator = useCase.storyCreator;
                        resolveShareContinuation.context = currentContext;
                        resolveShareContinuation.shareUrl = postUrl;
                        // moduleSource is cleared because it is passed directly to storyCreator
                        // and no later step reads it after resuming.
                        resolveShareContinuation.moduleSource = null;
                        resolveShareContinuation.caption = currentCaption;
                        resolveShareContinuation.threadStickerModel = threadStickerModel;
                        resolveShareContinuation.includeMintImage = includeMintImage;
                        resolveShareContinuation.label = 2;
                        object = creator.invoke(threadStickerModel, source, resolveShareContinuation);
                        if (object == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    string = (String) object;
                    if (string == null) {
                        return null;
                    }
                    // A caption skips the local sticker and goes to the server-driven one
                    if (currentCaption != null) {
                        break fallbackStep;
                    }
                    ThreadsPostStickerHandoff handoff = useCase.threadsStickerHandoff;
                    StoryStickerSurface storyStickerSurface = StoryStickerSurface.INSTAGRAM_STORY;
                    resolveShareContinuation.context = currentContext;
                    resolveShareContinuation.shareUrl = postUrl;
                    resolveShareContinuation.moduleSource = null;
                    resolveShareContinuation.caption = currentCaption;
                    resolveShareContinuation.threadStickerModel = threadStickerModel;
                    resolveShareContinuation.storyText = string;
                    resolveShareContinuation.includeMintImage = includeMintImage;
                    resolveShareContinuation.label = 3;
                    // The handoff always targets the story surface; its result is a Medium or
                    // null.
                    object = handoff.createSticker(currentContext, storyStickerSurface, postUrl, resolveShareContinuation, includeMintImage);
                    if (object == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // A null medium falls through to the server-driven sticker, so the server path
                // serves both the caption case and a failed local sticker.
                Medium medium = (Medium) object;
                if (medium != null) {
                    String string1 = medium.filePath;
                    // The story text becomes the PreparedStory text and the medium's file path its
                    // media URL.
                    PreparedStory preparedStory = useCase.buildShareResult(threadStickerModel, postUrl, string, string1, includeMintImage);
                    StickerAttachment stickerAttachment = new StickerAttachment();
                    stickerAttachment.mediaPath = string1;
                    // The local sticker is always attached with the card style, whatever variant
                    // shareStory selected.
                    stickerAttachment.style = "card";
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // singletonList gives an immutable one-element list, so the attachment list
                    // cannot grow later.
                    List attachments = Collections.singletonList(stickerAttachment);
                    String text = preparedStory.text;
                    String mediaUrl = preparedStory.mediaUrl;
                    String extraText = preparedStory.extraText;
                    boolean mintImage = preparedStory.includeMintImage;
                    StoryMediaInfo stickerType = preparedStory.stickerType;
                    UploadResult uploadResult = preparedStory.uploadResult;
                    Preconditions.checkNotNull(text);
                    // The media URL comes from the medium's file path and must be non-null here.
                    Preconditions.checkNotNullParameter(mediaUrl, 1);
                    // A second PreparedStory is built field by field so the attachment list can be
                    // set; every other field is copied unchanged.
                    PreparedStory sharedStory = new PreparedStory();
                    sharedStory.text = text;
                    sharedStory.mediaUrl = mediaUrl;
                    sharedStory.extraText = extraText;
                    sharedStory.includeMintImage = mintImage;
                    sharedStory.stickerType = stickerType;
                    sharedStory.attachments = attachments;
                    sharedStory.uploadResult = uploadResult;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return sharedStory;
                }
            }
            FetchServerDrivenStickerUseCase serverStickerUseCase = useCase.stickerUseCase;
            // Context, caption and story text are passed directly to fetchSticker and nulled in
            // the continuation because the label 4 resume does not read them.
            resolveShareContinuation.context = null;
            resolveShareContinuation.shareUrl = postUrl;
            resolveShareContinuation.moduleSource = null;
            resolveShareContinuation.caption = null;
            resolveShareContinuation.threadStickerModel = threadStickerModel;
            resolveShareContinuation.storyText = null;
            resolveShareContinuation.includeMintImage = includeMintImage;
            resolveShareContinuation.label = 4;
            // Receives the story text and the possibly null caption; the result is a
            // StickerResolution or null.
            object = serverStickerUseCase.fetchSticker(currentContext, postUrl, string, currentCaption, resolveShareContinuation, includeMintImage);
            if (object == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        StickerResolution stickerResolution = (StickerResolution) object;
        if (stickerResolution == null) {
            return null;
        }
        // The server sticker text replaces the story text, and the resolution's medium is read
        // without a null check.
        return useCase.buildShareResult(threadStickerModel, postUrl, stickerResolution.text, stickerResolution.medium.filePath, includeMintImage);
    }

    /**
     * Resumable entry point; returns ShareReelsError.INSTANCE when ineligible, otherwise whatever
     * resolveAndShare yields. The marker is started only once per call and ended on every exit:
     * success, null result, failure or cancellation.
     */
    public final Object shareStory(Context context, EventLogger2 moduleSource, String shareUrl, String caption, Continuation continuation, boolean includeMintImage) {
        try {
            // A continuation is reused only when its $t is 1, matching the value passed at
            // construction below, and its label carries the sign bit.
            boolean reusable = continuation instanceof FrameWaitContinuation && ((FrameWaitContinuation) continuation).$t == 1;
            FrameWaitContinuation shareFlowContinuation;
            continuationStep: {
                if (reusable) {
                    shareFlowContinuation = (FrameWaitContinuation) continuation;
                    int label = shareFlowContinuation.label;
                    if ((label & 0x80000000) != 0) {
                        shareFlowContinuation.label = label - Integer.MIN_VALUE;
                        break continuationStep;
                    }
                }
                shareFlowContinuation = new FrameWaitContinuation(this, continuation, 1);
            }
            Object object = shareFlowContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int resumeLabel = shareFlowContinuation.label;
            ShareMarkerState shareMarkerState;
            Exception error;
            Marker marker;
            int instanceKey;
            int endAction;
            failedStep: {
                cancelledStep: {
                    if (resumeLabel != 0) {
                        if (resumeLabel != 1) {
                            throw CoroutineUtils.illegalResumeState();
                        }
                        // The marker state saved before suspending is restored so the same
                        // instance key can be ended.
                        shareMarkerState = (ShareMarkerState) shareFlowContinuation.savedState;
                        try {
                            ResultUtils.throwOnFailure(object);
                        } catch (RetryableException retryableException) {
                            error = retryableException;
                            break failedStep;
                        } catch (CancellationException cancellationException) {
                            error = cancellationException;
                            break cancelledStep;
                        } catch (Exception exception) {
                            error = exception;
                            break failedStep;
                        }
                    } else {
                        ResultUtils.throwOnFailure(object);
                        if (!TimeUtils.isEligible(context, eligibilityCheck)) {
                            return ShareReelsError.INSTANCE;
                        }
                        UserSession session = userSession;
                        Preconditions.checkNotNullParameter(context, 0);
                        Preconditions.checkNotNullParameter(session, 1);
                        // The experiment only applies to Instagram builds from this version on
                        String instagramVersion = ConnectivityChecker.getPackageVersion(context, "com.dalnera.android");
                        StickerExperimentVariant variant;
                        // The check uses String.compareTo, which compares character by character:
                        // "394.0.0.0.65" passes and "393.9.0.0.1" does not; a missing or empty
                        // version gives ControlStrategy.
                        if (instagramVersion != null && instagramVersion.length() != 0 && instagramVersion.compareTo("394.0.0.0.64") >= 0) {
                            // The config value is read with a default of false and mapped to a
                            // variant by fromValue.
                            variant = StickerExperimentVariant.fromValue(GraphQLBooleanReader.readValue(MobileConfigProvider.get(session, false), 36884633677268122L));
                        } else {
                            variant = ControlStrategy.INSTANCE;
                        }
                        String reshareType;
                        // Each variant maps to one reshare_type annotation string.
                        if (variant instanceof CardFirstStrategy) {
                            reshareType = "card_first";
                        } else if (variant instanceof RoundFirstStrategy) {
                            reshareType = "round_first";
                        } else if (variant instanceof TapeFirstStrategy) {
                            reshareType = "tape_first";
                        } else if (variant instanceof CardOnlyStrategy) {
                            reshareType = "card_only";
                        } else if (variant instanceof RoundOnlyStrategy) {
                            reshareType = "round_only";
                        } else if (variant instanceof TapeOnlyStrategy) {
                            reshareType = "tape_only";
                        } else if (variant instanceof ControlAllStrategy) {
                            reshareType = "control_all_stickers";
                        } else if (variant instanceof ParallelCardFirstStrategy) {
                            reshareType = "parallel_card_first";
                        } else if (variant instanceof ParallelRoundFirstStrategy) {
                            reshareType = "parallel_round_first";
                        } else if (variant instanceof ParallelTapeFirstStrategy) {
                            reshareType = "parallel_tape_first";
                        } else if (variant instanceof ParallelControlAllStrategy) {
                            reshareType = "parallel_control_all_stickers";
                        } else {
                            if (!(variant instanceof ControlStrategy)) {
                                // Reached only if fromValue returns a variant type not listed
                                // above.
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                            reshareType = "control";
                        }
                        shareMarkerState = new ShareMarkerState();
                        shareMarkerState.reshareType = reshareType;
                        shareMarkerState.logger = MarkerLogger.get();
                        // Each share takes the next value of the shared counter, so concurrent
                        // shares log under distinct instance keys.
                        int newInstanceKey = shareMarkerState.instanceKey = ShareMarkerState.INSTANCE_COUNTER.incrementAndGet();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        shareMarkerState.logger.markerStart(509230300, newInstanceKey);
                        shareMarkerState.logger.markerAnnotate(509230300, shareMarkerState.instanceKey, "reshare_type", shareMarkerState.reshareType);
                        try {
                            // The marker state is saved before label 1 so a later resume can still
                            // close the marker.
                            shareFlowContinuation.savedState = shareMarkerState;
                            shareFlowContinuation.label = 1;
                            object = resolveAndShare(context, this, moduleSource, shareUrl, caption, shareFlowContinuation, includeMintImage);
                            if (object == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (RetryableException retryableException) {
                            error = retryableException;
                            break failedStep;
                        } catch (CancellationException cancellationException) {
                            error = cancellationException;
                            break cancelledStep;
                        } catch (Exception exception) {
                            error = exception;
                            break failedStep;
                        }
                    }
                    PreparedStory shareResult;
                    try {
                        // A bad cast here goes through the same catch blocks as errors from
                        // resolveAndShare.
                        shareResult = (PreparedStory) object;
                    } catch (RetryableException retryableException) {
                        error = retryableException;
                        break failedStep;
                    } catch (CancellationException cancellationException) {
                        error = cancellationException;
                        break cancelledStep;
                    } catch (Exception exception) {
                        error = exception;
                        break failedStep;
                    }
                    if (shareResult == null) {
                        // A null result ends the marker with code 3, the same code as a failure,
                        // rather than with success.
                        shareMarkerState.logger.markerEnd(509230300, shareMarkerState.instanceKey, (short) 3);
                        return shareResult;
                    }
                    shareMarkerState.logger.markerEndSuccess(509230300, shareMarkerState.instanceKey);
                    return shareResult;
                }
                // Cancellation ends the marker with code 4 and the error is rethrown unchanged.
                marker = shareMarkerState.logger;
                instanceKey = shareMarkerState.instanceKey;
                endAction = 4;
                marker.markerEnd(509230300, instanceKey, (short) endAction);
                throw error;
            }
            // Any other exception, including RetryableException, ends the marker with code 3
            // before being rethrown.
            marker = shareMarkerState.logger;
            instanceKey = shareMarkerState.instanceKey;
            endAction = 3;
            marker.markerEnd(509230300, instanceKey, (short) endAction);
            throw error;
        } catch (Throwable throwable) {
            // The outer catch passes every throwable, checked ones included, through rethrow
            // without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown from a method that declares none;
     * the declared RuntimeException return only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
        throw (T) paramThrowable;
    }
}
