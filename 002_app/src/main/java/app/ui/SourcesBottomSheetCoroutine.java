/*
 * Six suspend bodies share one class, selected by `classId` 0 to 5, and each uses `owner`,
 * `argument` and the two strings in its own way. They send a new thread, collect a source emitter
 * flow, open a web link, pin a search topic, share a story preview, and run that share body on the
 * background context. Each path makes at most one suspending call, tracked by `label`. On resume,
 * a non-zero label rethrows a failure, and every body except 4 then returns Unit. Body 5 builds a
 * fresh instance with id 4 and runs it through `withContext`.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.search.TopicFeedPinUseCase;
import com.dalnera.barcelona.share.data.IgStoryReshareRepository;
import com.dalnera.barcelona.share.viewmodel.IgStoryPreviewViewModel;
import com.dalnera.barcelona.weblink.WebLinkUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class SourcesBottomSheetCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Fixes which body runs; `create` and `invokeSuspend` both send every value above 4 to body 5.
     */
    public final int classId;
    public final Object owner;
    public final Object argument;
    public final String firstString;
    public final String secondString;
    public int label;

    public SourcesBottomSheetCoroutine(Object obj, Object obj2, String str, String str2, Continuation continuation, int i) {
        this.classId = i;
        this.argument = obj;
        this.owner = obj2;
        this.firstString = str;
        this.secondString = str2;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new SourcesBottomSheetCoroutine(this.argument, this.owner, this.firstString, this.secondString, continuation, 0);
            case 1:
                return new SourcesBottomSheetCoroutine(this.argument, this.owner, this.firstString, this.secondString, continuation, 1);
            case 2:
                return new SourcesBottomSheetCoroutine(this.argument, this.owner, this.firstString, this.secondString, continuation, 2);
            case 3:
                return new SourcesBottomSheetCoroutine(this.argument, this.owner, this.firstString, this.secondString, continuation, 3);
            case 4:
                return new SourcesBottomSheetCoroutine(this.argument, this.owner, this.firstString, this.secondString, continuation, 4);
            default:
                // Covers id 5 and any larger value.
                return new SourcesBottomSheetCoroutine(this.argument, this.owner, this.firstString, this.secondString, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SourcesBottomSheetCoroutine) CollectionUtils4.probeCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        int i = this.classId;
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                switch (this.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj2);
                        NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.owner;
                        ThreadSender threadSender = newThreadViewModel.sender;
                        // `argument` is a `ComposerDraft2` here, and its body becomes the thread
                        // source that is sent along with the two strings.
                        ThreadController2 newThreadSource = ViewMathUtils.newThreadSource(newThreadViewModel, ((ComposerDraft2) this.argument).body);
                        this.label = 1;
                        // If `send` finishes without suspending, Unit is returned right away; only
                        // the suspended marker is passed up.
                        if (threadSender.send(newThreadSource, this.firstString, this.secondString, null, this) != obj3) {
                            return unit;
                        }
                        return obj3;
                    default:
                        ResultUtils.throwOnFailure(obj2);
                        return unit;
                }
            case 1:
                switch (this.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj2);
                        UserSession userSession = (UserSession) this.owner;
                        SourceEmitterFactory sourceFileCheckHash = SourceEmitterFactory.getInstance(userSession);
                        String queryId = this.firstString;
                        String threadId = this.secondString;
                        // `queryId` must be non-null, while `threadId` is passed on without a
                        // check.
                        Preconditions.requireNonNull(queryId);
                        SourceEmitter sourceEmitter = sourceFileCheckHash.emitter;
                        StateFlowSource sb = new StateFlowSource(queryId, threadId, sourceEmitter, 0);
                        // The operator gets `argument` and the session. Collecting the flow source
                        // with it is the whole body, so Unit is returned once collection ends.
                        FlowOperator flowOperator = new FlowOperator(1, this.argument, userSession);
                        this.label = 1;
                        if (sb.collect(flowOperator, this) != obj3) {
                            return unit;
                        }
                        return obj3;
                    default:
                        ResultUtils.throwOnFailure(obj2);
                        return unit;
                }
            case 2:
                Exception exception;
                switch (this.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj2);
                        // `CancellationException` is rethrown so cancellation works normally. Any
                        // other exception from `processWebLink`, whether thrown directly or
                        // delivered on resume, is logged and swallowed, and Unit is returned.
                        try {
                            WebLinkUseCase webLinkUseCase = (WebLinkUseCase) this.owner;
                            Context context = (Context) this.argument;
                            String url = this.firstString;
                            AiTermsType aiTermsType = AiTermsType.RICH_REPONSE_MEDIA_SOURCE_LINK;
                            String sessionId = this.secondString;
                            this.label = 1;
                            if (webLinkUseCase.processWebLink(context, aiTermsType, null, url, "p92_meta_ai_view_sources", sessionId, null, this) != obj3) {
                                return unit;
                            }
                            return obj3;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e2) {
                            exception = e2;
                        }
                        break;
                    default:
                        try {
                            ResultUtils.throwOnFailure(obj2);
                            return unit;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e2) {
                            exception = e2;
                        }
                        break;
                }
                // Reached only through one of the two catch blocks, so `exception` is always set
                // here.
                ConfigManager.logError(LogCategory.DEFAULT, Constants2.PRIMARY, "ViewSourcesBottomSheet: processWebLink failed", exception);
                return unit;
            case 3:
                switch (this.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj2);
                        TopicFeedPinUseCase topicFeedPinUseCase = ((HeaderConfig2) this.owner).pinUseCase;
                        String str = this.secondString;
                        SerpViewState serpViewState = (SerpViewState) this.argument;
                        ThreadRef2 threadRef2 = serpViewState.threadRef;
                        String sessionId2 = threadRef2.threadKey;
                        String queryId2 = serpViewState.threadInfo.threadId;
                        String str2 = serpViewState.searchSessionId;
                        String str3 = this.firstString;
                        // Only the search session id and `firstString` are filled in; every other
                        // slot is null, zero or false.
                        SearchContext searchContext = new SearchContext(null, null, null, str2, null, str3, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false);
                        // Maps the thread ref's ordinal to a sort order: 0 and 2 give TOP, 1 gives
                        // RECENT, and any other value throws IllegalState. For example, ordinal 1
                        // pins the topic with RECENT.
                        int ordinal = threadRef2.ordinal();
                        SearchOrder searchOrder;
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                searchOrder = SearchOrder.RECENT;
                            } else {
                                if (ordinal != 2) {
                                    throw CollectionUtils4.createIllegalState();
                                }
                                searchOrder = SearchOrder.TOP;
                            }
                        } else {
                            searchOrder = SearchOrder.TOP;
                        }
                        this.label = 1;
                        if (topicFeedPinUseCase.pinTopic(searchOrder, searchContext, str, sessionId2, queryId2, this) != obj3) {
                            return unit;
                        }
                        return obj3;
                    default:
                        ResultUtils.throwOnFailure(obj2);
                        return unit;
                }
            case 4:
                IgStoryPreviewViewModel igStoryPreviewViewModel = (IgStoryPreviewViewModel) this.owner;
                switch (this.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj2);
                        StickerData stickerData = igStoryPreviewViewModel.stickerData;
                        String str4 = ((PreviewState) this.argument).previewVariantId;
                        // The sticker call is made only when the variant id equals the
                        // post-sticker literal and sticker data exists; otherwise a reshare
                        // request is built. Labels 2 and 1 record which call was made, but both
                        // resume through the same default branch.
                        if (!"threads_post_sticker".equals(str4) || stickerData == null) {
                            IgStoryReshareRepository igStoryReshareRepository = igStoryPreviewViewModel.reshareRepository;
                            String str5 = igStoryPreviewViewModel.sourceId;
                            String str6 = this.secondString;
                            boolean z2 = igStoryPreviewViewModel.isDarkMode;
                            this.label = 2;
                            String userId = igStoryReshareRepository.session.userId;
                            GraphQlInputVariant graphQlInputVariant = new GraphQlInputVariant(str6, str5, userId, 172);
                            // Three more keys go on the input before the reshare call: a null
                            // value, the dark-mode flag and the preview variant id.
                            graphQlInputVariant.putValue("share_to_reels", null);
                            graphQlInputVariant.putValue("is_dark_mode", z2);
                            graphQlInputVariant.putString("preview_variant_id", str4);
                            obj2 = IgStoryReshareRepository.shareStory(graphQlInputVariant, igStoryReshareRepository, this);
                        } else {
                            String str7 = this.secondString;
                            this.label = 1;
                            obj2 = IgStoryPreviewViewModel.sendPostSticker(stickerData, igStoryPreviewViewModel, str7, this);
                        }
                        // Both share calls put their result in `obj2`. A suspended marker is
                        // returned; any other value continues below as the `ShareResult`.
                        if (obj2 == obj3) {
                            return obj3;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj2);
                        break;
                }
                ShareResult shareResult = (ShareResult) obj2;
                SessionEventBus eventBus;
                ResultEvent resultEvent;
                if (shareResult instanceof ShareSuccess) {
                    if (igStoryPreviewViewModel.shouldNotify) {
                        // Logging happens only when `shouldNotify` is set, and it runs through
                        // `runSafely`.
                        ShareLogTask shareLogTask = new ShareLogTask("", igStoryPreviewViewModel, 27);
                        StoryShareLogger.runSafely(shareLogTask);
                    }
                    MutableStateHolder stateFlow = igStoryPreviewViewModel.stateFlow;
                    Object expected;
                    PreviewState current;
                    // Compare-and-set loop: copies the current `PreviewState`, sets its third
                    // field to TERTIARY and its eleventh flag to false, and retries if another
                    // writer changed the state first.
                    do {
                        expected = stateFlow.getValue();
                        current = (PreviewState) expected;
                    } while (!stateFlow.compareAndSet(expected, new PreviewState(current.avatar, current.isEnabled, Constants2.TERTIARY, current.prevState, current.title, current.subtitle, current.previewVariantId, current.items, current.count, current.isVisible, false, current.isLoading, current.hasMore)));
                    eventBus = igStoryPreviewViewModel.eventBus;
                    String requestId = this.firstString;
                    String shareId = ((ShareSuccess) shareResult).shareId;
                    String targetUserId = igStoryPreviewViewModel.sourceId;
                    String storyIdentifier = ((PreviewState) this.argument).title;
                    // The success event carries PRIMARY, the request id, the share id, the source
                    // id and the preview title.
                    resultEvent = new ResultEvent(igStoryPreviewViewModel.itemSource, null, Constants2.PRIMARY, null, requestId, shareId, targetUserId, storyIdentifier, false);
                } else {
                    // Only `ShareSuccess` and the `ShareFailure` singleton are expected; any other
                    // result throws IllegalState.
                    if (!Preconditions.areEqual(shareResult, ShareFailure.INSTANCE)) {
                        throw CollectionUtils4.createIllegalState();
                    }
                    MutableStateHolder stateFlow2 = igStoryPreviewViewModel.stateFlow;
                    Object expected2;
                    PreviewState current2;
                    // The failure update keeps the third field as it is, sets the fourth to
                    // SECONDARY, and also clears the eleventh flag.
                    do {
                        expected2 = stateFlow2.getValue();
                        current2 = (PreviewState) expected2;
                    } while (!stateFlow2.compareAndSet(expected2, new PreviewState(current2.avatar, current2.isEnabled, current2.currentState, Constants2.SECONDARY, current2.title, current2.subtitle, current2.previewVariantId, current2.items, current2.count, current2.isVisible, false, current2.isLoading, current2.hasMore)));
                    eventBus = igStoryPreviewViewModel.eventBus;
                    String requestId2 = this.firstString;
                    resultEvent = new ResultEvent(igStoryPreviewViewModel.itemSource, null, Constants2.SECONDARY, Constants2.SECONDARY, requestId2, null, igStoryPreviewViewModel.sourceId, null, false);
                }
                // Exactly one event is posted for each finished share, whether it succeeded or
                // failed.
                eventBus.post(resultEvent);
                return unit;
            default:
                switch (this.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj2);
                        // Runs the story share body (id 4) on the background context
                        BackgroundContext backgroundContext = BackgroundContext.INSTANCE;
                        // The child is created with a null continuation and the same four captured
                        // values, so body 4 works on the same view model and preview state.
                        SourcesBottomSheetCoroutine shareCoroutine = new SourcesBottomSheetCoroutine(this.argument, this.owner, this.firstString, this.secondString, null, 4);
                        this.label = 1;
                        // Only the suspended marker is passed up. Any other return means the share
                        // body already finished, and Unit is returned.
                        if (CommonUtilsKt.withContext(this, backgroundContext, shareCoroutine) != obj3) {
                            return unit;
                        }
                        return obj3;
                    default:
                        ResultUtils.throwOnFailure(obj2);
                        return unit;
                }
        }
    }
}
