/*
 * Acts as the continuation for many different suspend calls, with a selector, fixed at
 * construction, choosing which call invokeSuspend re-enters. A constructor stores that call's
 * receiver in one of three slots, arg0, arg1 or arg2, chosen by its parameter type and the
 * selector. On resumption, invokeSuspend writes the resumed value into a different slot, sets the
 * top bit of label, and calls the same target again with this object as its continuation. The slot
 * a constructor fills must be the slot the selected case reads. Otherwise the case casts the wrong
 * object or acts on a null.
 */
package app.ui;

import com.facebook.arctextaisdk.mdcore.conversation.ARCTextAiSdkConversation;
import com.dalnera.barcelona.audio.data.MusicLyricsFetcher;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.barcelona.closethreads.mention.CloseThreadsMentionResultTransformer;
import com.dalnera.barcelona.common.ui.vito.VitoInitialization;
import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsGraphQLPageFetcher;
import com.dalnera.barcelona.creation.viewmodel.ComposerAttachmentEntrypointUseCase;
import com.dalnera.barcelona.creation.viewmodel.DraftManagementUseCase;
import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.PodcastAttachmentUseCase;
import com.dalnera.barcelona.feed.ama.data.source.AmaPreviewPageSource;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.MediaHighlightNuxViewModel;
import com.dalnera.barcelona.feed.post.data.PostRepository;
import com.dalnera.barcelona.feed.post.ui.AmaAnsweredHighlightsRowKt$rememberAmaUserSwipeFlingBehavior$2$1;
import com.dalnera.barcelona.feedbackhub.ui.FeedbackHubRowImpressionTrackerKt;
import com.dalnera.barcelona.ghost.tray.data.GhostPostTrayRepository;
import com.dalnera.barcelona.linkpreview.api.GlimmerLinkResolver;
import com.dalnera.barcelona.linkpreview.api.LinkFetchUtil;
import com.dalnera.barcelona.local.data.NearbyPostsRepository;
import com.dalnera.barcelona.messaging.basketball.ui.BasketballConfig;
import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballChallengePromptViewModel;
import com.dalnera.barcelona.messaging.livechat.countdowncard.LiveChatFacepileState;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.permalink.notification.data.GranularSelfPostNotifSettingsRepository;
import com.dalnera.barcelona.permalink.viewmodel.ads.PermalinkAdsStateHolder;
import com.dalnera.barcelona.permalink.viewmodel.composer.PermalinkReachabilityStateHolder;
import com.dalnera.barcelona.profile.editor.EditProfilePictureUseCase;
import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.barcelona.profile.flair.data.SportTeamProfileFlairRepository;
import com.dalnera.barcelona.profile.notification.data.ProfileNotificationSettingsRepository;
import com.dalnera.barcelona.profile.viewmodel.PodcastOnboardingViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.reactions.ui.LikeReactionIconMotion;
import com.dalnera.barcelona.save.folders.data.SaveFoldersDataSource;
import com.dalnera.barcelona.save.folders.data.SaveFoldersRepository;
import com.dalnera.barcelona.save.folders.data.SaveFoldersUndo;
import com.dalnera.barcelona.search.TopicFeedPinUseCase;
import com.dalnera.barcelona.share.permalink.data.PermalinkUrlRepository;
import com.dalnera.barcelona.share.usecase.IgStoryOpenAppUseCase;
import com.dalnera.barcelona.share.usecase.storyasset.ShareToInstagramUtilKt;
import com.dalnera.barcelona.share.usecase.storyvideo.ThreadsStoryVideoHandoffPreparer;
import com.dalnera.barcelona.share.viewmodel.IgReelsPreviewViewModel;
import com.dalnera.barcelona.share.viewmodel.IgStoryPreviewViewModel;
import com.dalnera.barcelona.sponsored.ui.AdSingleTapLoggingKt;
import com.dalnera.barcelona.stitched.data.attachment.StitchedProfileCardHydrator;
import com.dalnera.barcelona.tag.data.AutoTagSuggestionsRepository;
import com.dalnera.barcelona.tag.data.CommunityComposerAttachmentsRepository;
import com.dalnera.barcelona.weblink.data.FetchLinkMetadataCache;
import com.dalnera.basel.text.composer.viewmodel.RemoteFontSelectionCoordinator;
import com.dalnera.compose.ui.emitter.ParticleType$Emoji;
import com.dalnera.compose.ui.movique.DraggableLazyCollectionState;
import com.dalnera.creation.ml.SceneXV9VoltronModuleLoader;
import com.dalnera.gaming.gamehub.data.DefaultCatalogRepository;
import com.dalnera.gaming.gamehub.data.GameHubRepositoryImpl;
import com.dalnera.gaming.gamehub.data.GraphQLCatalogDataSource;
import com.dalnera.gaming.gamehub.domain.usecase.LoadCatalogPreviewUseCase;
import com.dalnera.gaming.gamehub.ui.ContinuePlayingCollectionViewModel;
import com.dalnera.gaming.remix.data.RemixRepositoryImpl;

// One continuation class shared by many suspend functions; the selector picks the function to resume.
public final class SuspendLambdaDispatcher extends ContinuationImpl3 {

    /**
     * Three untyped slots. One holds the receiver chosen at construction and another receives the
     * value passed to invokeSuspend. In every case of the switch the two are different slots, so
     * resuming never overwrites the receiver.
     */
    public Object arg0;
    public Object arg1;
    public Object arg2;
    /**
     * Holds the resume state. This class only ORs its top bit in and never reads it.
     */
    public int label;
    /**
     * Final, so one instance always resumes the same target. Values 0 to 69 have their own case;
     * any other value reaches the default branch.
     */
    public final int selector;

    /**
     * Selector 4 keeps the repository in arg1 because case 4 reads arg1. Every other selector,
     * such as 5, gets it in arg0, which case 5 reads.
     */
    public SuspendLambdaDispatcher(CloseThreadsRosterRepository closeThreadsRosterRepository, Continuation continuation, int selector) {
        super(continuation);
        this.selector = selector;
        if (selector != 4) {
            this.arg0 = closeThreadsRosterRepository;
        } else {
            this.arg1 = closeThreadsRosterRepository;
        }
    }

    /**
     * Selectors 19 and 21 read the repository from arg2. The rest, such as 20, read it from arg0,
     * so the branches here must stay in step with those cases.
     */
    public SuspendLambdaDispatcher(PostRepository postRepository, Continuation continuation, int selector) {
        super(continuation);
        this.selector = selector;
        if (selector != 19 && selector != 21) {
            this.arg0 = postRepository;
        } else {
            this.arg2 = postRepository;
        }
    }

    /**
     * This is the reverse of the other typed constructors: only selector 44 uses arg0, while
     * others such as 45 find the object in arg1.
     */
    public SuspendLambdaDispatcher(SaveFoldersUndo saveFoldersUndo, Continuation continuation, int selector) {
        super(continuation);
        this.selector = selector;
        if (selector != 44) {
            this.arg1 = saveFoldersUndo;
        } else {
            this.arg0 = saveFoldersUndo;
        }
    }

    /**
     * Case 10 reads this use case from arg2 and case 11 reads it from arg0, matching the two
     * branches here.
     */
    public SuspendLambdaDispatcher(ComposerAttachmentEntrypointUseCase composerAttachmentEntrypointUseCase, Continuation continuation, int selector) {
        super(continuation);
        this.selector = selector;
        if (selector != 10) {
            this.arg0 = composerAttachmentEntrypointUseCase;
        } else {
            this.arg2 = composerAttachmentEntrypointUseCase;
        }
    }

    /**
     * The trailing int only tells this overload apart from the others and is not stored. obj
     * always goes to arg2, which cases such as 1, 15 and 42 read.
     */
    public SuspendLambdaDispatcher(Object obj, Continuation continuation, int selector, int i) {
        super(continuation);
        this.selector = selector;
        this.arg2 = obj;
    }

    /**
     * obj always goes to arg1, which cases such as 3, 26, 47 and 58 read as their receiver.
     */
    public SuspendLambdaDispatcher(Object obj, Continuation continuation, int selector) {
        super(continuation);
        this.selector = selector;
        this.arg1 = obj;
    }

    /**
     * Both trailing ints are ignored; obj goes to arg0, where cases such as 5 to 9 look for their
     * receiver.
     */
    public SuspendLambdaDispatcher(Object obj, Continuation continuation, int selector, int i, int i2) {
        super(continuation);
        this.selector = selector;
        this.arg0 = obj;
    }

    /**
     * Leaves all three slots null. That suits selectors whose case reads no slot, such as 0, 23,
     * 50 and 54.
     */
    public SuspendLambdaDispatcher(int i, Continuation continuation) {
        super(continuation);
        this.selector = i;
    }

    /**
     * Goes through the one-int overload, so obj lands in arg2. The 42 only picks that overload and
     * is dropped.
     */
    public static SuspendLambdaDispatcher createFor(Object arg0, Continuation arg1, int selector) {
        return new SuspendLambdaDispatcher(arg0, arg1, selector, 42);
    }

    /**
     * Goes through the two-int overload, so obj lands in arg0. Both 42s are dropped.
     */
    public static SuspendLambdaDispatcher createForIndexed(Object arg0, Continuation arg1, int selector) {
        return new SuspendLambdaDispatcher(arg0, arg1, selector, 42, 42);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        // Sets the sign bit and keeps the low 31 bits, so label 1 becomes 0x80000001. Repeating it
        // changes nothing.
        this.label |= Integer.MIN_VALUE;
        // Each case first saves obj into a slot other than its receiver slot. It then calls its
        // target with this continuation and null, zero or false for the remaining parameters, and
        // returns whatever that call returns, unchanged.
        switch (this.selector) {
            // No slot is read for a receiver, so an instance from the int-only constructor works
            // for this selector.
            case 0:
                this.arg0 = obj;
                return SuspendTasks.execute(null, null, this);
            case 1:
                // The receiver comes from arg2, so this selector pairs with the one-int overload
                // or createFor.
                this.arg1 = obj;
                return PlaybackSource.play((PlaybackSource) this.arg2, null, this, 0L, 0L);
            case 2:
                this.arg1 = obj;
                return ARCTextAiSdkConversation.send((ARCTextAiSdkConversation) this.arg0, this);
            case 3:
                this.arg0 = obj;
                return ((MusicLyricsFetcher) this.arg1).fetchLyrics(null, null, this);
            // The static form takes the repository from arg1, which the typed constructor fills
            // only when the selector is 4.
            case 4:
                this.arg0 = obj;
                return CloseThreadsRosterRepository.fetchRoster((CloseThreadsRosterRepository) this.arg1, null, null, this);
            // The same repository type is read from arg0 here, matching the typed constructor's
            // branch for every selector except 4.
            case 5:
                this.arg1 = obj;
                return ((CloseThreadsRosterRepository) this.arg0).loadRoster(this);
            case 6:
                this.arg1 = obj;
                return ((CloseThreadsSearchRepository) this.arg0).search(null, this);
            case 7:
                this.arg1 = obj;
                return ((CloseThreadsMentionResultTransformer) this.arg0).transform(this);
            case 8:
                this.arg1 = obj;
                return ((VitoInitialization) this.arg0).initialize(this);
            case 9:
                this.arg1 = obj;
                return ((CommunityCardsGraphQLPageFetcher) this.arg0).fetchPage(null, null, this);
            // The receiver is read from arg2, which the typed constructor fills only for selector
            // 10.
            case 10:
                this.arg1 = obj;
                return ((ComposerAttachmentEntrypointUseCase) this.arg2).attach(null, null, this);
            case 11:
                this.arg1 = obj;
                return ((ComposerAttachmentEntrypointUseCase) this.arg0).attachFrom(null, this);
            case 12:
                this.arg1 = obj;
                return ((DraftManagementUseCase) this.arg0).saveDraft(null, this);
            case 13:
                this.arg0 = obj;
                // Here this continuation is the middle argument rather than the last; the order
                // follows the target's parameter list.
                return ((EditorTypeaheadUseCase) this.arg2).search(null, this, null);
            case 14:
                this.arg1 = obj;
                return ((MediaAttachmentUseCase) this.arg2).attachMedia(null, this);
            case 15:
                this.arg0 = obj;
                return NewThreadViewModel.createThread((NewThreadViewModel) this.arg2, null, this);
            case 16:
                this.arg1 = obj;
                return ((PodcastAttachmentUseCase) this.arg0).attachPodcast(this);
            case 17:
                this.arg0 = obj;
                return AmaPreviewPageSource.loadPage((AmaPreviewPageSource) this.arg2, null, null, this, 0);
            case 18:
                this.arg1 = obj;
                return MediaHighlightNuxViewModel.load((MediaHighlightNuxViewModel) this.arg0, this);
            // Cases 19 and 21 read arg2 and case 20 reads arg0, mirroring the two branches of the
            // PostRepository constructor.
            case 19:
                this.arg0 = obj;
                return ((PostRepository) this.arg2).fetchPost(null, this);
            case 20:
                this.arg1 = obj;
                return ((PostRepository) this.arg0).fetchPostDetails(null, this);
            case 21:
                this.arg0 = obj;
                return ((PostRepository) this.arg2).fetchPostPage(null, this);
            case 22:
                this.arg1 = obj;
                return ((AmaAnsweredHighlightsRowKt$rememberAmaUserSwipeFlingBehavior$2$1) this.arg2).onFling(null, this, 0.0f);
            // No receiver is read; the call gets only this continuation and nulls.
            case 23:
                this.arg0 = obj;
                return FeedbackHubRowImpressionTrackerKt.track(null, this, null);
            case 24:
                this.arg1 = obj;
                return GhostPostTrayRepository.loadTray((GhostPostTrayRepository) this.arg2, null, null, null, this);
            case 25:
                this.arg0 = obj;
                return ((GlimmerLinkResolver) this.arg2).resolve(null, null, this);
            case 26:
                this.arg0 = obj;
                return ((LinkFetchUtil) this.arg1).fetchLink(null, null, this);
            case 27:
                this.arg0 = obj;
                return NearbyPostsRepository.loadNearby((NearbyPostsRepository) this.arg2, null, null, this);
            case 28:
                this.arg1 = obj;
                return ((BasketballConfig) this.arg0).load(this);
            case 29:
                this.arg1 = obj;
                return BasketballChallengePromptViewModel.prompt((BasketballChallengePromptViewModel) this.arg0, null, this);
            case 30:
                this.arg1 = obj;
                return LiveChatFacepileState.facepile((LiveChatFacepileState) this.arg0, this);
            case 31:
                this.arg1 = obj;
                // The receiver is the third argument of this static call and comes from arg2.
                return PermalinkScreenCoordinator.coordinate(null, null, (PermalinkScreenCoordinator) this.arg2, this);
            case 32:
                this.arg0 = obj;
                return ((GranularSelfPostNotifSettingsRepository) this.arg2).updateSettings(null, null, this);
            case 33:
                this.arg1 = obj;
                return PermalinkAdsStateHolder.loadAds((PermalinkAdsStateHolder) this.arg0, null, this);
            case 34:
                this.arg1 = obj;
                return ((PermalinkReachabilityStateHolder) this.arg0).checkReachability(null, this);
            case 35:
                this.arg1 = obj;
                return ((EditProfilePictureUseCase) this.arg2).updatePicture(null, null, this);
            case 36:
                this.arg1 = obj;
                return ((ProfilePodcastsEditorViewModel) this.arg0).loadPodcasts(this);
            case 37:
                this.arg0 = obj;
                return ((SportTeamProfileFlairRepository) this.arg2).fetchFlair(null, null, this);
            case 38:
                this.arg1 = obj;
                return ((ProfileNotificationSettingsRepository) this.arg0).fetchSettings(null, this);
            case 39:
                this.arg1 = obj;
                return PodcastOnboardingViewModel.onboard((PodcastOnboardingViewModel) this.arg0, null, this);
            case 40:
                this.arg1 = obj;
                return ProfileViewModel.loadProfile((ProfileViewModel) this.arg2, null, this);
            case 41:
                this.arg1 = obj;
                return ((LikeReactionIconMotion) this.arg0).animate(null, this);
            case 42:
                this.arg0 = obj;
                return ((SaveFoldersDataSource) this.arg2).fetchFolders(null, this);
            case 43:
                this.arg0 = obj;
                return SaveFoldersRepository.loadFolders((SaveFoldersRepository) this.arg2, this, null, null);
            // Case 44 reads arg0 and case 45 reads arg1, matching the SaveFoldersUndo constructor,
            // which uses arg0 only for 44.
            case 44:
                this.arg1 = obj;
                return ((SaveFoldersUndo) this.arg0).undo(null, this);
            case 45:
                this.arg0 = obj;
                return SaveFoldersUndo.undoSave((SaveFoldersUndo) this.arg1, null, null, this);
            case 46:
                this.arg0 = obj;
                return ((TopicFeedPinUseCase) this.arg2).pin(null, null, this);
            case 47:
                this.arg0 = obj;
                return ((ComposerCollector) this.arg1).collect(null, this);
            case 48:
                this.arg0 = obj;
                return ((PermalinkUrlRepository) this.arg1).fetchUrl(null, null, null, this);
            // The receiver sits in arg1, so the resumed value goes into arg2 here instead of arg0.
            case 49:
                this.arg2 = obj;
                return ((IgStoryOpenAppUseCase) this.arg1).openApp(null, null, null, null, this, false);
            case 50:
                // Like cases 0, 23 and 54, this reads no slot, and the continuation is passed
                // first.
                this.arg0 = obj;
                return ShareToInstagramUtilKt.shareToInstagram(this, null, null, null);
            case 51:
                this.arg1 = obj;
                return ((ThreadsStoryVideoHandoffPreparer) this.arg2).prepare(null, null, this, 0L, false);
            case 52:
                this.arg1 = obj;
                return IgReelsPreviewViewModel.loadPreview((IgReelsPreviewViewModel) this.arg2, this);
            case 53:
                this.arg1 = obj;
                return IgStoryPreviewViewModel.loadPreview(null, (IgStoryPreviewViewModel) this.arg2, this);
            case 54:
                this.arg0 = obj;
                return AdSingleTapLoggingKt.logTap(null, null, this);
            case 55:
                this.arg0 = obj;
                return ((StitchedProfileCardHydrator) this.arg1).hydrate(null, this);
            case 56:
                this.arg1 = obj;
                return ((AutoTagSuggestionsRepository) this.arg2).fetchSuggestions(null, this);
            case 57:
                this.arg1 = obj;
                return ((CommunityComposerAttachmentsRepository) this.arg0).fetchAttachments(null, this);
            case 58:
                this.arg0 = obj;
                return ((FetchLinkMetadataCache) this.arg1).fetchMetadata(null, null, this);
            case 59:
                this.arg0 = obj;
                return RemoteFontSelectionCoordinator.select((RemoteFontSelectionCoordinator) this.arg1, null, null, this);
            case 60:
                this.arg1 = obj;
                return ((ParticleType$Emoji) this.arg0).emit(this);
            case 61:
                this.arg1 = obj;
                return DraggableLazyCollectionState.drag((DraggableLazyCollectionState) this.arg2, null, this);
            case 62:
                this.arg1 = obj;
                return ((ComposerFlowCollector) this.arg0).collectFlow(null, this);
            case 63:
                this.arg0 = obj;
                return ((SceneXV9VoltronModuleLoader) this.arg2).load(this);
            case 64:
                this.arg1 = obj;
                return ((DefaultCatalogRepository) this.arg0).fetchCatalog(null, this);
            // As in case 49, the receiver is in arg1, so the resumed value is written to arg2.
            case 65:
                this.arg2 = obj;
                return ((GameHubRepositoryImpl) this.arg1).load(this);
            case 66:
                this.arg1 = obj;
                return ((GraphQLCatalogDataSource) this.arg2).fetchCatalog(null, this);
            case 67:
                this.arg0 = obj;
                return ((LoadCatalogPreviewUseCase) this.arg2).invoke(this, null);
            // The receiver is the second argument of this static call and is taken from arg2.
            case 68:
                this.arg1 = obj;
                return ContinuePlayingCollectionViewModel.continuePlaying(null, (ContinuePlayingCollectionViewModel) this.arg2, null, this, 0);
            case 69:
                this.arg1 = obj;
                return ((RemixRepositoryImpl) this.arg2).remix(null, this, 0);
            // Any selector outside 0 to 69, such as 70 or a negative value, ends here and needs a
            // RemixRepositoryImpl in arg2, for example one built through createFor.
            default:
                this.arg0 = obj;
                return ((RemixRepositoryImpl) this.arg2).loadRemixes(this);
        }
    }
}
