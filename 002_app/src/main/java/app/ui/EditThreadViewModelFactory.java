/*
 * Builds the view model for the edit composer of an existing post: it creates the repository,
 * logger, typeahead and carousel-restore helpers, and then fills the composer draft from the
 * post's media. create() reads the five public fields once. It publishes a loading ItemState3 and
 * then derives flags from the post: community composer, voting tag, buddies audience, custom like,
 * recommendation topic, reply audience and spoiler. Next it turns the post's media into editable
 * items and preview widgets. When the media, reply audience, items and previews all resolve, a
 * compare-and-set loop writes the full draft into the state and follow-up coroutine jobs are
 * launched. Otherwise the state gets an empty copy instead. In both cases the flagged-post sync
 * and the GIF picker session are set up before the model is returned.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.LinkPreviewAttachmentIntf;
import com.dalnera.api.schemas.MetaPlaceDict;
import com.dalnera.api.schemas.TextAppCashtagStockInfo;
import com.dalnera.api.schemas.TextAppCashtagTextFragment;
import com.dalnera.api.schemas.TextAppCustomLike;
import com.dalnera.api.schemas.TextAppFollowedInterestFeed;
import com.dalnera.api.schemas.TextAppInlineStickerTextFragment;
import com.dalnera.api.schemas.TextAppLookingForRecsTextFragment;
import com.dalnera.api.schemas.TextAppMagicRecs;
import com.dalnera.api.schemas.TextAppSnippetAttachmentInfo;
import com.dalnera.api.schemas.TextAppTextFragment;
import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.api.schemas.VideoVersionIntf;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.closethreads.mention.CloseThreadsMentionResultTransformer;
import com.dalnera.barcelona.creation.animatedmedia.model.GifHostSession;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Host;
import com.dalnera.barcelona.creation.data.EditThreadRepository;
import com.dalnera.barcelona.creation.location.model.PostLocationModel;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.barcelona.creation.viewmodel.UltraCarouselDraftRestoreUseCase;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.barcelona.tag.data.CommunityComposerAttachmentsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.user.model.TextAppLocationBadge;
import com.dalnera.user.model.TextAppTagDict;
import com.dalnera.user.model.XDTTextAppCommunityVotingInfo;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Holds the inputs that create() reads. Each public field should be set before create() runs,
 * because their values are copied into locals at the start and then passed to the repository and
 * the model.
 */
public final class EditThreadViewModelFactory extends ModelFactoryBase {
    /**
     * Used as a keyed store. create() reads and writes the custom-like GIF host session under a
     * string key, and every picker result listener task receives it.
     */
    public AnalyticsLogger5 savedState;
    /**
     * Passed to the request helper, the composer logger and the typeahead use case, and stored on
     * the model.
     */
    public ModuleInfo moduleInfo;
    /**
     * Scopes almost every lookup in create(): config flags, feature checks, the pending media
     * store, the current user profile and the services.
     */
    public UserSession userSession;
    /**
     * The post being edited; it may be null. A null value leaves editableItems and replyAudience
     * null, so create() takes the branch that skips filling the draft.
     */
    public MediaItem12 media;
    /**
     * Shared by the repository, the model and every PostLocationModel and SnippetsModel built from
     * the post, so they all report under one composer session.
     */
    public String composerSessionId;

    /**
     * Builds a new EditThreadViewModel on every call. The mutable UI state must exist before any
     * compare-and-set update, so it is created before the post data is read. The coroutine jobs
     * are launched only after the initial draft has been written, so each job starts from a filled
     * state.
     */
    @Override
    public final ViewModelBase create() {
        // The fields are copied once, so a later change to the factory does not affect this model.
        String sessionId = this.composerSessionId;
        UserSession session = this.userSession;
        ModuleInfo module = this.moduleInfo;
        AnalyticsLogger5 state = this.savedState;
        MediaItem12 editedMedia = this.media;
        // The repository gets the same session, composer session id, pending media store and
        // request helper. Edits made through it use the same context as the model.
        EditRequestHelper requestHelper = new EditRequestHelper(0, module, session);
        PendingMediaStore mediaStore = PendingMediaStore.getInstance(session);
        // The repository is set up field by field before it is handed to the model. All four
        // fields have to be set here, because the model receives the finished instance.
        EditThreadRepository repository = new EditThreadRepository();
        repository.userSession = session;
        repository.composerSessionId = sessionId;
        repository.mediaStore = mediaStore;
        repository.requestHelper = requestHelper;
        ComposerLogger composerLogger = new ComposerLogger(module, session);
        // The model's fields are assigned directly, and each derived flag below is written to the
        // model as soon as it is computed. Later steps therefore read model.userSession and
        // model.media rather than the locals.
        EditThreadViewModel model = new EditThreadViewModel();
        model.composerSessionId = sessionId;
        model.userSession = session;
        model.moduleInfo = module;
        model.savedState = state;
        model.media = editedMedia;
        model.repository = repository;
        model.composerLogger = composerLogger;
        // Only a lazy holder is created here. The lambda that keeps a reference to the model runs
        // only when lazyState is first read.
        model.lazyState = LazyFactory.create(new EditViewModelLambda(model, 17));
        // The community composer is on only when community tagging is enabled and the post's
        // audience is not the buddies audience. With a null media the audience is null, which is
        // not the buddies value, so the flag follows the feature check alone. For example: enabled
        // with a null media gives true, and enabled with a buddies post gives false.
        boolean communityEnabled = CommunityTagHelper.isEnabled(model.userSession);
        Boolean trueValue = true;
        TextAppTextFragment recsFragment = null;
        boolean communityComposer;
        if (communityEnabled) {
            BuddiesAudience buddiesAudience = editedMedia != null ? MediaAccessors.getBuddiesAudience(editedMedia) : null;
            communityComposer = buddiesAudience != BuddiesAudience.THREADS_BUDDIES;
        } else {
            communityComposer = false;
        }
        model.communityComposerEnabled = communityComposer;
        // True only when the media has app info and that info returns a non-null community voting
        // info.
        boolean hasVoting = false;
        if (editedMedia != null) {
            TextPostAppInfo votingSource = editedMedia.fields.textPostAppInfo;
            if (votingSource != null) {
                XDTTextAppCommunityVotingInfo votingInfo = votingSource.getCommunityVotingInfo();
                hasVoting = votingInfo != null;
            }
        }
        model.hasCommunityVoting = hasVoting;
        TextPostAppInfo votingAppInfo;
        TextAppTagDict tagDict;
        CommunityTagModel votingTag;
        // The voting tag needs both hasVoting and a tag header. The null checks on media and app
        // info are repeated here to bind votingAppInfo, even though hasVoting already implies both
        // are present.
        if (editedMedia != null && (votingAppInfo = editedMedia.fields.textPostAppInfo) != null && hasVoting
                && (tagDict = votingAppInfo.getTagHeader()) != null) {
            votingTag = CommunityTagHelper.createTagModel(TagDictConverter.convert(tagDict), session, null, votingAppInfo.getTagContext());
        } else {
            votingTag = null;
        }
        model.votingCommunityTag = votingTag;
        // A buddies post needs both the buddies audience on the media and the buddies feature
        // enabled for the session. A null media gives a null audience and leaves the flag false.
        boolean buddiesPost = false;
        if ((editedMedia != null ? MediaAccessors.getBuddiesAudience(editedMedia) : null) == BuddiesAudience.THREADS_BUDDIES) {
            buddiesPost = BuddiesFeature.isEnabled(session);
        }
        model.isBuddiesPost = buddiesPost;
        PrivacyStatus unknownPrivacy = PrivacyStatus.PrivacyStatusUnknown;
        Audience2 anyone = Audience2.Anyone;
        // This placeholder draft has all of its object fields null. Its trailing ints and flags
        // are fixed. It is stored only in the loading state until the draft built from the post
        // replaces it.
        ComposerDraft2 emptyDraft = new ComposerDraft2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, -1, -1, 511, false, false, false, false, false);
        // The starting state has isLoading set to true and every other flag false or empty. The UI
        // sees this state until one of the compare-and-set copies below replaces it.
        ItemState3 initialState = new ItemState3(0);
        initialState.isSubmitting = false;
        initialState.username = "";
        initialState.profilePicUrl = null;
        initialState.audienceLabel = null;
        initialState.privacyStatus = unknownPrivacy;
        initialState.isSaving = false;
        initialState.isVerified = false;
        initialState.editDeadline = null;
        initialState.isSpoilerEnabled = false;
        initialState.isReplyApprovalEnabled = false;
        initialState.audience = anyone;
        initialState.isGhostPost = false;
        initialState.showTopicPicker = false;
        initialState.isCommunityPost = false;
        initialState.isQuotePost = false;
        initialState.draft = emptyDraft;
        initialState.isPrivateProfile = false;
        initialState.hasMediaChanges = false;
        initialState.replyControlSetting = null;
        initialState.isBuddiesOnly = false;
        initialState.authorId = null;
        initialState.isLoading = true;
        initialState.isEditable = false;
        initialState.topicLabel = null;
        initialState.isLocationEnabled = false;
        initialState.audienceOverride = null;
        initialState.communityName = null;
        // mutableUiState is assigned inside the argument. uiState is the read-only view of that
        // same flow, so every later write has to go through mutableUiState.
        model.uiState = CommonHelpers.asStateFlow(model.mutableUiState = StateFlows.create(initialState));
        // The mention callback is wrapped by the transformer. The transformer is then wrapped by
        // an adapter for the typeahead use case, so mention results pass through the transformer
        // before they reach the model.
        MentionResultCallback mentionCallback = new MentionResultCallback(model, null, 2);
        CloseThreadsMentionResultTransformer transformer = model.mentionTransformer = new CloseThreadsMentionResultTransformer(mentionCallback);
        // The typeahead queries run in the model's coroutine scope, so they stop when the model's
        // scope ends.
        CoroutineScopeHandle typeaheadScope = ScopeProvider.get(model);
        TypeaheadQueryListener queryListener = new TypeaheadQueryListener(model, 0);
        MentionTransformerAdapter transformerAdapter = new MentionTransformerAdapter(transformer, 1);
        TypeaheadResultListener resultListener = new TypeaheadResultListener(model, 3);
        Audience2 replyAudience = null;
        model.typeaheadUseCase = new EditorTypeaheadUseCase(module, session, null, queryListener, resultListener, transformerAdapter, typeaheadScope, 328, false);
        // Both of these objects start empty. Nothing from the post is added to them in create().
        model.pendingItems = SharedHelpers.createCollection();
        model.mediaCounter = new MediaCounter(0);
        // A single mobile-config boolean decides whether media editing in the composer is allowed.
        model.mediaEditConfigEnabled = SharedHelpers.isEnabled(ConfigProvider.get(session, false), 36320549852493528L);
        // Custom-like editing stays false for a null media. For other media, the post must not
        // match the TextPostChecks flag. Then the first config boolean gates the read of the
        // second one, and only the second supplies the value. With app info null and both booleans
        // true, the result is true.
        boolean customLikeEnabled = false;
        if (editedMedia != null) {
            TextPostAppInfo likeInfo = editedMedia.fields.textPostAppInfo;
            if (likeInfo == null || !TextPostChecks.matchesFlag(likeInfo, trueValue)) {
                MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) ConfigProvider.get(session, false);
                if (config.getBoolean(36332086135386585L)) {
                    customLikeEnabled = config.getBoolean(36332086134600143L);
                }
            }
        }
        model.customLikeEditEnabled = customLikeEnabled;
        model.audience = anyone;
        // The location toggle is created before the post is read. Its enabled state is read and
        // changed later, in the location-badge step.
        model.locationToggle = LocationToggleController.create(session);
        // The topic depends on the three states of isLookingForRecs. TRUE takes the post's recs
        // topic, and FALSE leaves the topic null. With null, the topic comes from the magic recs
        // if any, or else from the first looking-for-recs text fragment. So a post whose flag is
        // null and which has only such a fragment gets that fragment's topic.
        RecsTopic recsTopic = null;
        if (editedMedia != null) {
            TextPostAppInfo recsInfo = editedMedia.fields.textPostAppInfo;
            if (recsInfo != null) {
                Boolean lookingForRecs = recsInfo.isLookingForRecs();
                // trueValue.equals handles a null Boolean without unboxing it, which avoids a
                // NullPointerException.
                if (trueValue.equals(lookingForRecs)) {
                    recsTopic = RecsTopicMapper.fromTopic(recsInfo.getRecsTopic());
                } else if (!SharedHelpers.isEqualTo(lookingForRecs, false)) {
                    if (lookingForRecs != null) {
                        throw SharedHelpers.noWhenBranchMatched();
                    }
                    TextAppMagicRecs magicRecs = recsInfo.getMagicRecs();
                    TextAppTextFragments fragments = recsInfo.getTextFragments();
                    if (fragments != null) {
                        List fragmentList = fragments.getFragments();
                        if (fragmentList != null) {
                            // First fragment of the looking-for-recs type, if any.
                            for (Object item : fragmentList) {
                                if (((TextAppTextFragment) item).getFragmentType() == TextFragmentType.LOOKING_FOR_RECS) {
                                    recsFragment = (TextAppTextFragment) item;
                                    break;
                                }
                            }
                        }
                    }
                    // Magic recs come first. The fragment found above is used only when the post
                    // has no magic recs.
                    if (magicRecs != null) {
                        recsTopic = RecsTopicMapper.fromTopic(magicRecs.getTopic());
                    } else if (recsFragment != null) {
                        TextAppLookingForRecsTextFragment lookingFragment = recsFragment.getLookingForRecs();
                        recsTopic = RecsTopicMapper.fromTopic(lookingFragment != null ? lookingFragment.getTopic() : null);
                    }
                }
            }
        }
        model.recsTopic = recsTopic;
        UserSession configSession = model.userSession;
        // The model gets its own session-bound config wrapper, separate from the ConfigProvider
        // lookups used in create().
        model.mobileConfig = new SessionMobileConfig(configSession);
        // The draft store and the upload helper are both looked up through the session. The upload
        // helper also gets a per-user feature flag read here.
        model.draftStore = ComposerDraftStore.get(model.userSession);
        UserSession uploadSession = model.userSession;
        boolean uploadFlag = UserFeatureFlags.get(uploadSession);
        model.uploadHelper = new MediaUploadHelper(uploadSession, uploadFlag);
        // The restore use case gets the model's scope, a reader and an applier for the model's
        // state, and an error handler. All three of these are bound to this model.
        CoroutineScopeHandle restoreScope = ScopeProvider.get(model);
        CarouselRestoreStateReader stateReader = new CarouselRestoreStateReader(model);
        CarouselRestoreApplier restoreApplier = new CarouselRestoreApplier(model);
        CarouselRestoreErrorHandler errorHandler = new CarouselRestoreErrorHandler(model, 3);
        // The default card types limit which carousel card types the restore use case handles.
        List cardTypes = UltraCarouselDraftRestoreUseCase.DEFAULT_CARD_TYPES;
        UltraCarouselDraftRestoreUseCase restoreUseCase = new UltraCarouselDraftRestoreUseCase();
        restoreUseCase.scope = restoreScope;
        restoreUseCase.stateReader = stateReader;
        restoreUseCase.applier = restoreApplier;
        restoreUseCase.errorHandler = errorHandler;
        restoreUseCase.cardTypes = cardTypes;
        restoreUseCase.timeoutMs = 5000L;
        model.carouselRestoreUseCase = restoreUseCase;
        UserSession composerConfigSession = model.userSession;
        // The composer config is read from the session once and kept on the model.
        model.editComposerConfig = EditComposerConfig.get(composerConfigSession);
        // The change tracker is built after every field it may read from the model has been set.
        model.draftDatabase = new DraftDatabase(null, 3);
        model.textEntitiesEnabled = TextEntitiesFeature.isEnabled(model.userSession);
        model.changeTracker = new EditChangeTracker(model);
        MediaItem12 replyMedia = model.media;
        if (replyMedia != null) {
            GraphQLData replyData = replyMedia.getGraphData(-951838662, "threads-android");
            TreeMetadata replyMeta = SharedHelpers.treeMeta("threads-android", -951838662);
            TreeModel replyTree = new MediaReplyControlTree(replyMeta, replyData);
            TreeData treeData = replyTree.data;
            Class treeClass = replyTree.getClass();
            // Reads the cached reply-control subtree, creating and caching it on first access.
            Object cached = treeData.getCachedModel(-1198382791, treeClass);
            ReplyControlSettingTree settingChild = null;
            // A cache hit can return a special NULL_VALUE marker, which records that the child was
            // looked up and found to be absent. That marker is turned back into null. A plain null
            // from the cache means there is no entry yet.
            if (cached != null) {
                if (cached == TreeCacheSentinel.NULL_VALUE) {
                    cached = null;
                }
            } else {
                TreeData childData = treeData.getChild(-1198382791);
                if (childData != null) {
                    settingChild = new ReplyControlSettingTree(null, childData);
                }
                cached = settingChild;
                treeData.putCachedModel(treeClass, settingChild, -1198382791);
            }
            TreeModel settingTree = (TreeModel) cached;
            replyAudience = null;
            if (settingTree != null) {
                // An unset or unrecognized enum value falls back to
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so a null result comes only from the tree
                // itself.
                ReplyControlEnum setting = (ReplyControlEnum) settingTree.data.getEnumValue(ReplyControlEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1276679432);
                if (setting != null) {
                    // Each ordinal from 1 to 6 maps to one audience. Ordinal 3 reuses Anyone. Any
                    // other ordinal keeps replyAudience null.
                    switch (setting.ordinal()) {
                        case 1:
                            replyAudience = Audience2.AccountsYouFollow;
                            break;
                        case 2:
                            replyAudience = Audience2.CommunityMembersOnly;
                            break;
                        case 3:
                            replyAudience = anyone;
                            break;
                        case 4:
                            replyAudience = Audience2.YourFollowers;
                            break;
                        case 5:
                            replyAudience = Audience2.MentionedOnly;
                            break;
                        case 6:
                            replyAudience = Audience2.ParentPostAuthorOnly;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // The initial spoiler flag is true only when the post's isSpoiler is exactly TRUE. A null
        // value or missing app info gives false.
        MediaItem12 spoilerMedia = model.media;
        TextPostAppInfo spoilerInfo;
        boolean initialSpoiler;
        if (spoilerMedia != null && (spoilerInfo = spoilerMedia.fields.textPostAppInfo) != null) {
            initialSpoiler = trueValue.equals(spoilerInfo.getIsSpoiler());
        } else {
            initialSpoiler = false;
        }
        // editableItems stays null for a null media, or for a carousel whose child list is null.
        // Either case skips filling the draft.
        MediaItem12 sourceMedia = model.media;
        List editableItems = null;
        // A non-carousel image or video becomes a single editable item. Other media becomes a
        // single item only if it has shared content, or if it has image versions with at least one
        // candidate. Otherwise it gets the empty list.
        if (sourceMedia != null) {
            if (!CarouselTypeCheck.isCarousel(CarouselTypeResolver.resolve(sourceMedia))) {
                if (!ImageTypeCheck.isImage(ImageTypeResolver.resolve(sourceMedia)) && !MediaKindUtils.isVideo(MediaKindResolver.resolve(sourceMedia))) {
                    MediaFields sourceFields = sourceMedia.fields;
                    // Shared content alone is enough to keep the media, without checking its image
                    // versions.
                    if (sourceFields.sharedContent == null) {
                        ImageInfo imageInfo = sourceFields.imageVersions;
                        if (imageInfo != null) {
                            List candidates = imageInfo.getCandidates();
                            // A null candidate list or an empty one both lead to the empty list,
                            // not to null, so the draft is still filled with no media.
                            if (candidates != null && ExtensionHelpers.isNotEmpty(candidates)) {
                                editableItems = Collections.singletonList(sourceMedia);
                            } else {
                                editableItems = (List) ChartDataEmptyState.EMPTY;
                            }
                        } else {
                            editableItems = (List) ChartDataEmptyState.EMPTY;
                        }
                    } else {
                        editableItems = Collections.singletonList(sourceMedia);
                    }
                } else {
                    editableItems = Collections.singletonList(sourceMedia);
                }
            } else {
                // A carousel keeps a child only if it is supported and, when it is a video, its
                // first video version has a URL. For example, three children where one is
                // unsupported and one is a video with a null URL leave a single item. That video
                // is also logged as skipped.
                List carouselItems = sourceMedia.fields.carouselMedia;
                if (carouselItems != null) {
                    ArrayList supportedItems = SharedHelpers.newArrayList();
                    for (Object item : carouselItems) {
                        if (!CarouselItemUtils.isUnsupported((MediaItem12) item)) {
                            supportedItems.add(item);
                        }
                    }
                    // The video check runs only on the children that passed the support filter, so
                    // unsupported children are not logged.
                    ArrayList playableItems = SharedHelpers.newArrayList();
                    Iterator supportedIterator = supportedItems.iterator();
                    while (supportedIterator.hasNext()) {
                        Object item = supportedIterator.next();
                        MediaItem12 child = (MediaItem12) item;
                        if (MediaKindUtils.isVideo(MediaKindResolver.resolve(child))) {
                            List videos = child.fields.videoVersions;
                            if (videos == null) {
                                EditThreadViewModel.logSkippedItem("Left a video slide without a URL out of the edit composer",
                                        null);
                                continue;
                            }
                            // Only the first video version is checked. A list that is present but
                            // empty gives null and is skipped like a missing list.
                            VideoVersionIntf video = (VideoVersionIntf) ListHelpers.firstOrNull(videos);
                            if (video == null || video.getUrl() == null) {
                                EditThreadViewModel.logSkippedItem("Left a video slide without a URL out of the edit composer",
                                        null);
                                continue;
                            }
                        }
                        playableItems.add(item);
                    }
                    editableItems = playableItems;
                }
            }
        }
        ItemList previewItems = null;
        buildPreviews:
        {
            if (editableItems == null) {
                break buildPreviews;
            }
            MediaItem12 parentMedia = model.media;
            if (parentMedia == null) {
                break buildPreviews;
            }
            // This scan looks at the post's raw carousel children, not at the filtered editable
            // items. A card type on any child changes how GIF sources are rendered below.
            List parentChildren = parentMedia.fields.carouselMedia;
            boolean hasCardTypes = false;
            if (parentChildren != null && !parentChildren.isEmpty()) {
                Iterator childIterator = parentChildren.iterator();
                while (childIterator.hasNext()) {
                    MediaItem12 child = IteratorHelpers.nextMedia(childIterator);
                    if (CarouselItemUtils.getCardType(child) != null) {
                        hasCardTypes = true;
                        break;
                    }
                }
            }
            // Keeps track of the slots already handed out, so no two previews in this post share a
            // slot.
            AbstractCollection usedSlots = CommonHelpers.newIntSet();
            AbstractCollection previews = ListFactory.newArrayListFor(editableItems);
            for (MediaItem12 item : (List<MediaItem12>) editableItems) {
                MediaFields itemFields = item.fields;
                String itemId = itemFields.id;
                Number parsedId = StringParsing.toIntOrNull(itemId);
                int slot;
                // Uses the numeric media id as slot when free, else the first free slot of the range.
                pickSlot:
                {
                    // A media id that parses to an int is used as the slot if that slot is still
                    // free. If the id does not parse, or the slot is already taken, the first
                    // unused candidate from SlotRange(31) is used. For example, two items with id
                    // "5" get slot 5 and then the first free candidate. Running out of candidates
                    // throws NoSuchElementException.
                    if (parsedId != null) {
                        slot = parsedId.intValue();
                        // This add both checks whether the slot is free and reserves it. If it
                        // fails, the slot set on the line above is overwritten by the search.
                        if (usedSlots.add(parsedId)) {
                            break pickSlot;
                        }
                    }
                    Iterator slotCandidates = RangeIterables.asIterable(new SlotRange(31)).iterator();
                    while (true) {
                        if (!slotCandidates.hasNext()) {
                            String message = StringTable.get(56);
                            throw new NoSuchElementException(message);
                        }
                        // A candidate that was already reserved by a numeric id is passed over.
                        // The add reserves each candidate that is picked.
                        Number candidate = (Number) slotCandidates.next();
                        if (usedSlots.add(candidate.intValue())) {
                            slot = candidate.intValue();
                            break;
                        }
                    }
                }
                UserSession itemSession = model.userSession;
                // The display info decides which of the three preview kinds is built. A null value
                // drops all previews, not only this item.
                MediaDisplayInfo display = MediaDisplayInfo.resolve(DisplayContext.DEFAULT, itemSession, item);
                if (display == null) {
                    break buildPreviews;
                }
                DisplaySource source = display.source;
                Object preview;
                // For video, the URL comes from the first video version. A missing list, an empty
                // list, or a null URL drops the whole preview list.
                if (source instanceof VideoSource) {
                    List videos = itemFields.videoVersions;
                    if (videos == null) {
                        break buildPreviews;
                    }
                    VideoVersionIntf video = (VideoVersionIntf) ListHelpers.firstOrNull(videos);
                    if (video == null) {
                        break buildPreviews;
                    }
                    String videoUrl = video.getUrl();
                    if (videoUrl == null) {
                        break buildPreviews;
                    }
                    // The width comes from the video version, or else from the media's original
                    // width, or else 1, and is raised to at least 1. For example, a null video
                    // width with an original width of 0 gives 1. The height follows the same
                    // steps.
                    Number widthValue = video.getWidth();
                    int width;
                    if (widthValue == null && (widthValue = itemFields.originalWidth) == null) {
                        width = 1;
                    } else {
                        width = widthValue.intValue();
                        if (width < 1) {
                            width = 1;
                        }
                    }
                    Number heightValue = video.getHeight();
                    int height;
                    if (heightValue == null && (heightValue = itemFields.originalHeight) == null) {
                        height = 1;
                    } else {
                        height = heightValue.intValue();
                        if (height < 1) {
                            height = 1;
                        }
                    }
                    // The preview is marked as having no audio when the resolved audio track check
                    // fails.
                    boolean noAudioTrack = !AudioTrackCheck.hasTrack(AudioTrackResolver.resolve(item));
                    preview = new VideoPreviewItem(null, null, videoUrl, itemId, null, null, slot, width, height, 7760, 0L, noAudioTrack, true, false);
                } else if (source instanceof GifSource) {
                    CarouselCardType cardType = CarouselItemUtils.getCardType(item);
                    boolean keepGif;
                    if (hasCardTypes) {
                        keepGif = cardType == CarouselCardType.GIF;
                    } else {
                        keepGif = true;
                    }
                    if (keepGif) {
                        GifSource gif = (GifSource) source;
                        String gifId = gif.gifId;
                        GifUrlImpl gifUrl = gif.gifUrl;
                        ImageUrl previewUrl = gif.previewUrl;
                        // The GIF preview uses the display size clamped to at least 1, and keeps
                        // the GIF id and URL from the source.
                        int width = MathHelpers.coerceAtLeast(display.width, 1);
                        int height = MathHelpers.coerceAtLeast(display.height, 1);
                        preview = new ImagePreviewWidgetModel(null, null, previewUrl, gifUrl, gifId, slot, width, height, true);
                    } else {
                        // The static image comes from the media's own data. If that fails, it
                        // falls back to the GIF's preview URL.
                        ImageUrl imageUrl = StaticImageResolver.resolve(item.getGraphData(-248217411, "itas-android"), itemSession);
                        if (imageUrl == null) {
                            imageUrl = ((GifSource) source).previewUrl;
                        }
                        // A positive original width takes priority over the display width, which
                        // is clamped to at least 1. For example, an original width of 0 with a
                        // display width of 320 gives 320.
                        Number widthValue = itemFields.originalWidth;
                        int width = display.width;
                        int positiveWidth;
                        if (widthValue != null && (positiveWidth = widthValue.intValue()) > 0) {
                            width = positiveWidth;
                        } else if (width < 1) {
                            width = 1;
                        }
                        Number heightValue = itemFields.originalHeight;
                        int height = display.height;
                        int positiveHeight;
                        if (heightValue != null && (positiveHeight = heightValue.intValue()) > 0) {
                            height = positiveHeight;
                        } else if (height < 1) {
                            height = 1;
                        }
                        preview = new ImagePreviewItem(null, null, imageUrl, itemId, null, null, slot, width, height, 7984, 0L, true, false);
                    }
                } else {
                    // Image is the only other source type that is handled. Any other type throws.
                    if (!(source instanceof ImageSource)) {
                        throw SharedHelpers.noWhenBranchMatched();
                    }
                    ImageUrl imageUrl = ((ImageSource) source).imageUrl;
                    int width = MathHelpers.coerceAtLeast(display.width, 1);
                    int height = MathHelpers.coerceAtLeast(display.height, 1);
                    preview = new ImagePreviewItem(null, null, imageUrl, itemId, null, null, slot, width, height, 7984, 0L, true, false);
                }
                // Previews are added in the order of editableItems. The alt-text and carousel
                // steps below depend on this order.
                previews.add(preview);
            }
            previewItems = ItemLists.of(previews);
        }
        if (model.media != null && replyAudience != null && editableItems != null && previewItems != null) {
            model.audience = replyAudience;
            model.initialSpoiler = initialSpoiler;
            // With location badges enabled, the toggle's previous value is saved and the toggle is
            // turned off when the post already has a badge. Its state is then observed for the
            // rest of the model's life.
            if (LocationBadgeFeature.isEnabled(model.userSession)) {
                TextPostAppInfo badgeInfo = model.media.fields.textPostAppInfo;
                boolean hasBadge = false;
                if (badgeInfo != null) {
                    TextAppLocationBadge badge = badgeInfo.getLocationBadge();
                    hasBadge = badge != null;
                }
                model.hasLocationBadge = hasBadge;
                model.locationWasEnabled = StateHelpers.readBoolean(model.locationToggle.enabledState);
                model.locationToggle.setEnabled(!hasBadge);
                BooleanState enabledState = model.locationToggle.enabledState;
                StateObserver observer = new StateObserver(enabledState, 8);
                FlowCollectors.collectIn(model, LocationToggleTask.create(model, null, 14), observer);
            }
            MediaItem12 postMedia = model.media;
            TextPostAppInfo appInfo = postMedia.fields.textPostAppInfo;
            CaptionInfo caption = MediaAccessors.getCaption(postMedia);
            String captionText;
            if (caption == null || (captionText = caption.getText()) == null) {
                captionText = "";
            }
            // A missing caption counts as an empty string, so it is blank.
            model.initialCaptionBlank = StringHelpers.isBlank(captionText);
            GraphObject linkedGraph = model.media.fields.linkedGraph;
            TextAttributes textAttributes;
            // Text attributes are parsed from the linked graph if there is one. Otherwise the
            // empty attributes constant is used.
            if (linkedGraph != null) {
                GraphQLData attributesData = linkedGraph.getGraphData(-495511951, "itas-android");
                TreeMetadata attributesMeta = SharedHelpers.treeMetaFor(attributesData, "itas-android", -495511951);
                textAttributes = TextAttributesParser.parse(new TextAttributesTree(attributesMeta, attributesData));
            } else {
                textAttributes = ChartDataEmptyState.EMPTY;
            }
            TextAppTextFragments textFragments;
            List fragmentList;
            List stickerSpans;
            // One span is built for each inline-sticker fragment that has a sticker id. Fragments
            // without an id add no span.
            if (appInfo != null && (textFragments = appInfo.getTextFragments()) != null && (fragmentList = textFragments.getFragments()) != null) {
                ArrayList spans = SharedHelpers.newArrayList();
                stickerSpans = spans;
                // offset is the running character position in the text made by joining the
                // fragments. Every fragment moves it forward, a null text counting as empty. For
                // example, "hi " followed by a sticker fragment "x" gives that span start 3 and
                // length 1.
                int offset = 0;
                for (TextAppTextFragment textFragment : (List<TextAppTextFragment>) fragmentList) {
                    String text = textFragment.getText();
                    String stickerUrl = "";
                    if (text == null) {
                        text = "";
                    }
                    if (textFragment.getFragmentType() == TextFragmentType.INLINE_STICKER) {
                        TextAppInlineStickerTextFragment sticker = textFragment.getInlineSticker();
                        if (sticker != null) {
                            String stickerId = sticker.getStickerId();
                            if (stickerId != null) {
                                String url = sticker.getStickerUrl();
                                if (url != null) {
                                    stickerUrl = url;
                                }
                                String normalizedUrl = StringHelpers.normalizeUrl(stickerUrl, stickerUrl);
                                // A sticker URL ending in ".png" after normalization is treated as
                                // not animated. Any other ending, including an empty URL, is
                                // treated as animated.
                                boolean isPng = normalizedUrl.endsWith(".png");
                                // Every sticker span is sized at 64 by 64 whatever the source
                                // image size is.
                                GifUrlImpl gifUrl = new GifUrlImpl(stickerUrl, 64.0F, 64.0F);
                                int length = text.length();
                                String label = sticker.getAccessibilityLabel();
                                InlineStickerSpan span = new InlineStickerSpan();
                                span.stickerId = stickerId;
                                span.gifUrl = gifUrl;
                                span.start = offset;
                                span.length = length;
                                span.rotation = 0;
                                span.mediaId = null;
                                span.width = 64;
                                span.height = 64;
                                span.accessibilityLabel = label;
                                span.isAnimated = !isPng;
                                spans.add(span);
                            }
                        }
                    }
                    offset = MathHelpers.addLength(text, offset);
                }
            } else {
                // With no fragment list, the shared empty collection is used, so later code still
                // gets a non-null list.
                stickerSpans = EmptyCollection.INSTANCE;
            }
            // The composer text supplies three things used later: the text for setInitialText, the
            // entities and the sticker list for the draft.
            ComposerText composerText = ComposerTextBuilder.build(captionText, stickerSpans, textAttributes);
            // Podcast attachments are resolved once, outside the retry loop. Their four parts go
            // into the draft.
            PodcastPreviews podcasts = PodcastPreviewResolver.resolve(PodcastAttachmentResolver.resolve(model.media), model.userSession);
            QuotedPostInfo quotedInfo;
            MediaItem12 quotedMedia;
            MessageAttachments quoteAttachments;
            // Quote attachments are built only when the post quotes media that is present.
            if (appInfo != null && (quotedInfo = appInfo.getQuotedPost()) != null && (quotedMedia = quotedInfo.getMedia()) != null) {
                quoteAttachments = AttachmentFactory.create(model.userSession, quotedMedia);
            } else {
                quoteAttachments = null;
            }
            GlimmerAttachmentModel glimmer = ThreadItemModelMapper.toGlimmerAttachment(GlimmerAttachmentResolver.resolve(model.media));
            if (glimmer != null) {
                ConfigContext glimmerConfig = SharedHelpers.getConfig(model.userSession, false);
                if (!SharedHelpers.isEnabled(glimmerConfig, 36330784759508248L)) {
                    glimmer = null;
                }
            } else {
                glimmer = null;
            }
            MutableState uiStateHolder = model.mutableUiState;
            Object current;
            ItemState3 currentState;
            String username;
            ProfilePicImageUrl profilePic;
            PrivacyStatus privacyStatus;
            boolean isVerified;
            boolean restricted;
            String authorUsername;
            ComposerDraft2 draft;
            boolean hasOverlay;
            boolean isPrivate;
            EmptyCollection emptyList;
            boolean canReply;
            boolean spoilerValue;
            boolean replyRestricted;
            boolean editedBefore;
            boolean communityComposerEnabled;
            boolean flagged;
            String topicName;
            // Compare-and-set loop. Each pass reads the current state, rebuilds the user fields,
            // draft and carousel from it, and writes them only if nothing else changed the state
            // in between. A failed write runs the whole body again, including the skip logs and
            // missing-card reports.
            do {
                Object value;
                current = value = uiStateHolder.getValue();
                currentState = (ItemState3) value;
                // The current user is looked up on every pass, so a retry sees the latest profile.
                UserProfile currentUser = CurrentUserProvider.get(model.userSession);
                DisclosureInfo disclosureInfo = DisclosureResolver.resolve(model.media);
                // The self-disclosure flow is chosen only when the disclosure check requires it
                // for this media. Otherwise NONE is used.
                DisclosureFlow disclosureFlow = DisclosureCheck.needsSelfDisclosure(model.userSession, disclosureInfo, false) ? DisclosureFlow.SELF_DISCLOSURE_FLOW : DisclosureFlow.NONE;
                UserFields userFields = currentUser.fields;
                if ((username = userFields.username) == null) {
                    username = "";
                }
                profilePic = ProfileHelpers.getProfilePic(currentUser);
                privacyStatus = ProfileHelpers.getPrivacyStatus(currentUser);
                isVerified = trueValue.equals(userFields.isVerified);
                AltTextMap altTextBase = AltTextMap.EMPTY;
                // Editable items and previews are paired by position. This is safe because both
                // lists have the same length. Each item with non-blank alt text gets an entry
                // keyed by its preview's key.
                AbstractCollection itemPairs = ListHelpers.zip(editableItems, previewItems);
                ArrayList altTextPairs = SharedHelpers.newArrayList();
                Iterator pairIterator = itemPairs.iterator();
                while (pairIterator.hasNext()) {
                    ItemPair pair = CommonHelpers.nextPair(pairIterator);
                    MediaItem12 pairMedia = (MediaItem12) pair.first;
                    PreviewItem pairPreview = (PreviewItem) pair.second;
                    String altText = pairMedia.fields.altText;
                    // Blank or missing alt text is left out, so those previews have no entry.
                    if (altText != null && !StringHelpers.isBlank(altText)) {
                        PairHelpers.addPair(TextPostChecks.keyOf(pairPreview), altText, altTextPairs);
                    }
                }
                AltTexts altTexts = altTextBase.plus(MapHelpers.toMap(altTextPairs));
                MediaItem12 carouselParent = model.media;
                List carouselChildren = carouselParent.fields.carouselMedia;
                UltraCarouselModel carousel = null;
                // Breaking out of this block leaves carousel null, and the draft is then built
                // without a carousel.
                buildCarousel:
                {
                    // The carousel model is built only when at least one child has a card type. A
                    // post with only plain children keeps its media only in the preview list.
                    if (carouselChildren == null || carouselChildren.isEmpty()) {
                        break buildCarousel;
                    }
                    boolean anyCardType = false;
                    Iterator typeIterator = carouselChildren.iterator();
                    while (typeIterator.hasNext()) {
                        MediaItem12 child = IteratorHelpers.nextMedia(typeIterator);
                        if (CarouselItemUtils.getCardType(child) != null) {
                            anyCardType = true;
                            break;
                        }
                    }
                    if (!anyCardType) {
                        break buildCarousel;
                    }
                    // The quoted media of every child is collected here. The quote finder searches
                    // this list when it resolves quote cards.
                    AbstractCollection quotedChildren = SharedHelpers.newArrayList();
                    Iterator quoteIterator = carouselChildren.iterator();
                    while (quoteIterator.hasNext()) {
                        TextPostAppInfo childInfo = IteratorHelpers.nextMedia(quoteIterator).fields.textPostAppInfo;
                        if (childInfo != null) {
                            QuotedPostInfo childQuote = childInfo.getQuotedPost();
                            if (childQuote != null) {
                                MediaItem12 childQuotedMedia = childQuote.getMedia();
                                if (childQuotedMedia != null) {
                                    quotedChildren.add(childQuotedMedia);
                                }
                            }
                        }
                    }
                    // Videos without a first-version URL are dropped here without logging, unlike
                    // the editable-items filter above.
                    ArrayList playableChildren = SharedHelpers.newArrayList();
                    for (Object item : carouselChildren) {
                        MediaItem12 child = (MediaItem12) item;
                        if (MediaKindUtils.isVideo(MediaKindResolver.resolve(child))) {
                            List videos = child.fields.videoVersions;
                            if (videos == null) {
                                continue;
                            }
                            VideoVersionIntf video = (VideoVersionIntf) ListHelpers.firstOrNull(videos);
                            if (video == null || video.getUrl() == null) {
                                continue;
                            }
                        }
                        playableChildren.add(item);
                    }
                    // Each playable child gets one card. A null card type or ordinal 1 makes a
                    // plain media card. Ordinal 2 makes a music card and ordinal 3 makes a quote
                    // card, and both need a non-blank media id. Any other type is logged and
                    // skipped.
                    ArrayList cards = SharedHelpers.newArrayList();
                    Iterator cardIterator = playableChildren.iterator();
                    while (cardIterator.hasNext()) {
                        MediaItem12 child = IteratorHelpers.nextMedia(cardIterator);
                        CarouselCardType cardType = CarouselItemUtils.getCardType(child);
                        int ordinal;
                        Object card;
                        if (cardType != null && (ordinal = cardType.ordinal()) != -1 && ordinal != 1) {
                            String quotedId = null;
                            if (ordinal != 2) {
                                // Any ordinal other than 2 or 3 that gets here is logged with its
                                // card type and gets no card.
                                if (ordinal != 3) {
                                    EditThreadViewModel.logSkippedItem(StringConcat.join("Left an Ultra Carousel card out of the edit composer: ",
                                            StringJoin.withObject("unplaceable ", CarouselItemUtils.getCardType(child))), null);
                                    continue;
                                }
                                MediaFields childFields = child.fields;
                                String childId = childFields.id;
                                // A quote card without a media id cannot be keyed, so it is logged
                                // and skipped.
                                if (StringHelpers.isBlank(childId)) {
                                    EditThreadViewModel.logSkippedItem(StringConcat.join("Left an Ultra Carousel card out of the edit composer: ",
                                            StringJoin.withObject("unplaceable ", CarouselItemUtils.getCardType(child))), null);
                                    continue;
                                }
                                // The quoted id stays null when the child has no quote with a
                                // non-blank id. Such a card becomes a placeholder later.
                                TextPostAppInfo childInfo = childFields.textPostAppInfo;
                                if (childInfo != null) {
                                    QuotedPostInfo childQuote = childInfo.getQuotedPost();
                                    if (childQuote != null) {
                                        MediaItem12 childQuotedMedia = childQuote.getMedia();
                                        if (childQuotedMedia != null) {
                                            String childQuotedId = childQuotedMedia.fields.id;
                                            if (!StringHelpers.isBlank(childQuotedId)) {
                                                quotedId = childQuotedId;
                                            }
                                        }
                                    }
                                }
                                QuotedPostCard quoteCard = new QuotedPostCard();
                                quoteCard.mediaId = childId;
                                quoteCard.quotedMediaId = quotedId;
                                card = quoteCard;
                            } else {
                                String childId = child.fields.id;
                                if (StringHelpers.isBlank(childId)) {
                                    EditThreadViewModel.logSkippedItem(StringConcat.join("Left an Ultra Carousel card out of the edit composer: ",
                                            StringJoin.withObject("unplaceable ", CarouselItemUtils.getCardType(child))), null);
                                    continue;
                                }
                                // The music track is mapped from the child's music attachment when
                                // the card is built. It may be null and can be filled in later by
                                // the lazy loader.
                                MusicTrackModel track = MusicTrackMapper.fromTrack(MusicAttachmentResolver.resolve(child).getTrack());
                                MusicCard musicCard = new MusicCard();
                                musicCard.mediaId = childId;
                                musicCard.track = track;
                                card = musicCard;
                            }
                        } else {
                            card = PlainMediaCard.INSTANCE;
                        }
                        cards.add(card);
                    }
                    // These helpers are created once per pass. The track loader runs only through
                    // the lazy value below, and the finder and reporter are called for each card.
                    MusicTrackLoader trackLoader = new MusicTrackLoader(2, carouselParent, model);
                    QuotedPostFinder quoteFinder = new QuotedPostFinder(3, quotedChildren, model);
                    MissingCardReporter missingReporter = new MissingCardReporter(model, 3);
                    // No cards, or only plain cards, leave carousel null, because the previews
                    // already hold plain media.
                    if (cards.isEmpty()) {
                        break buildCarousel;
                    }
                    boolean allPlain = true;
                    for (Object card : cards) {
                        if (!Objects.equals(card, PlainMediaCard.INSTANCE)) {
                            allPlain = false;
                            break;
                        }
                    }
                    if (allPlain) {
                        break buildCarousel;
                    }
                    // The lazy value makes the track loader run at most once per pass, and only
                    // when a music card has no track.
                    LazyValue lazyTrack = LazyFactory.create(trackLoader);
                    int previewIndex = 0;
                    int musicCount = 0;
                    // The lazy track is used only when there is exactly one music card, since a
                    // single loaded track cannot be assigned to several cards.
                    for (Object card : cards) {
                        if (card instanceof MusicCard) {
                            musicCount++;
                        }
                    }
                    // Cards are turned into carousel items in order. A plain card takes the next
                    // preview by index.
                    AbstractCollection carouselItems = ListFactory.newArrayListFor(cards);
                    for (CarouselCardSpec spec : (ArrayList<CarouselCardSpec>) cards) {
                        Object carouselItem;
                        if (spec instanceof PlainMediaCard) {
                            int nextIndex = previewIndex + 1;
                            // If there are fewer previews than plain cards, the whole carousel is
                            // dropped. This can happen because unsupported children were left out
                            // of the previews but are still here.
                            PreviewItem preview = (PreviewItem) ListHelpers.getOrNull(previewItems, previewIndex);
                            if (preview == null) {
                                break buildCarousel;
                            }
                            TextAttributes noAttributes = ChartDataEmptyState.EMPTY;
                            carouselItem = new MediaCardItem(preview, noAttributes);
                            previewIndex = nextIndex;
                        } else if (spec instanceof QuotedPostCard) {
                            QuotedPostCard quoteCard = (QuotedPostCard) spec;
                            String cardKey = StringConcat.join("virtual:edit:post:", quoteCard.mediaId);
                            String quotedId = quoteCard.quotedMediaId;
                            MessageAttachments quoted;
                            // A quote card with a found quote becomes a quoted-post item.
                            // Otherwise it becomes a quote placeholder and is reported missing.
                            if (quotedId != null && (quoted = (MessageAttachments) quoteFinder.invoke(quotedId)) != null) {
                                carouselItem = new QuotedPostCardItem(quoted, cardKey);
                            } else {
                                PlaceholderCard placeholder = new PlaceholderCard(null, null, "quote", null, quotedId, null, null, null, null);
                                carouselItem = new PlaceholderCardItem(placeholder, cardKey);
                                missingReporter.invoke(spec);
                            }
                        } else {
                            if (!(spec instanceof MusicCard)) {
                                throw SharedHelpers.noWhenBranchMatched();
                            }
                            MusicCard musicCard = (MusicCard) spec;
                            String cardKey = StringConcat.join("virtual:edit:music:", musicCard.mediaId);
                            MusicTrackModel track = musicCard.track;
                            // A music card uses its own track. If it has none and it is the only
                            // music card, the lazily loaded track is used. Otherwise it becomes a
                            // music placeholder and is reported. For example, two music cards
                            // without tracks both become placeholders.
                            if (track == null
                                    && (musicCount != 1 || (track = (MusicTrackModel) lazyTrack.getValue()) == null)) {
                                PlaceholderCard placeholder = new PlaceholderCard(null, null, "music", null, null, null, null, null, null);
                                carouselItem = new PlaceholderCardItem(placeholder, cardKey);
                                missingReporter.invoke(spec);
                            } else {
                                carouselItem = new MusicCardItem(track, cardKey);
                            }
                        }
                        // Every branch that reaches this line has set carouselItem, so each card
                        // adds exactly one item.
                        carouselItems.add(carouselItem);
                    }
                    ItemList cardList = ItemLists.of(carouselItems);
                    carousel = new UltraCarouselModel(null, cardList, null, null, 30);
                }
                // A place becomes a location model tied to the composer session. A place id that
                // is missing or not a base-10 number gives id 0, and a missing name gives "".
                MetaPlaceDict place = model.media.fields.location;
                PostLocationModel postLocation;
                if (place != null) {
                    String locationSessionId = model.composerSessionId;
                    String placeId = place.getId();
                    Number parsedPlaceId;
                    long locationId;
                    if (placeId != null && (parsedPlaceId = StringParsing.toLongOrNull(placeId, 10)) != null) {
                        locationId = parsedPlaceId.longValue();
                    } else {
                        locationId = 0L;
                    }
                    String placeName = place.getName();
                    if (placeName == null) {
                        placeName = "";
                    }
                    LocationModel location = new LocationModel(null, null, placeName, null, null, null, null, null, null, null,
                            null, null, locationId);
                    postLocation = new PostLocationModel(location, locationSessionId);
                } else {
                    postLocation = null;
                }
                // Sensitive content is flagged only when the media's isSensitive is exactly TRUE.
                boolean sensitiveContent = trueValue.equals(model.media.fields.isSensitive);
                InterestTopicModel interestTopic;
                CommunityTagModel communityTag;
                // The interest topic comes from a followed-interest feed. The community tag comes
                // from the tag header, and is kept only when community tagging is enabled. With no
                // app info, both stay null.
                resolveTag:
                {
                    FollowedInterestInfo interestInfo;
                    TextAppFollowedInterestFeed feed;
                    if (appInfo != null && (interestInfo = appInfo.getFollowedInterest()) != null && (feed = interestInfo.getFeed()) != null) {
                        interestTopic = InterestTopicModel.from(InterestFeedMapper.map(feed));
                    } else {
                        interestTopic = null;
                        if (appInfo == null) {
                            communityTag = null;
                            break resolveTag;
                        }
                    }
                    TextAppTagDict postTagDict = appInfo.getTagHeader();
                    if (postTagDict != null) {
                        UserSession tagSession = model.userSession;
                        communityTag = CommunityTagHelper.createTagModel(TagDictConverter.convert(postTagDict), tagSession, null, appInfo.getTagContext());
                        if (communityTag == null || !CommunityTagHelper.isEnabled(model.userSession)) {
                            communityTag = null;
                        }
                    } else {
                        communityTag = null;
                    }
                }
                // The entities come from the composer text built earlier, so they match the text
                // the model will show.
                ItemList textEntities = composerText.entities;
                TextPostAppInfo snippetInfo = model.media.fields.textPostAppInfo;
                TextAppSnippetAttachmentInfo snippetAttachment;
                SnippetsModel snippets;
                // Snippets are mapped only when the post has a snippet attachment, and use the
                // composer session id.
                if (snippetInfo != null && (snippetAttachment = snippetInfo.getSnippetAttachment()) != null) {
                    snippets = SnippetsModelFactory.create(SnippetInfoMapper.map(snippetAttachment), model.composerSessionId);
                } else {
                    snippets = null;
                }
                LinkPreviewAttachmentIntf linkPreview;
                LinkPreviewModel linkPreviewModel;
                if (appInfo != null && appInfo.getLinkedMedia() == null && appInfo.getLinkedPost() == null && glimmer == null
                        && (linkPreview = appInfo.getLinkPreview()) != null) {
                    String description = linkPreview.getDescription();
                    ImageUrl faviconUrl = linkPreview.getFaviconUrl();
                    ImageUrl imageUrl = linkPreview.getImageUrl();
                    String title = linkPreview.getTitle();
                    String domain = linkPreview.getDomain();
                    String linkUrl = linkPreview.getUrl();
                    String siteName = linkPreview.getSiteName();
                    String linkSource = linkPreview.getSource();
                    Boolean squareImage = linkPreview.isSquareImage();
                    String linkType = linkPreview.getLinkType();
                    LinkContentType contentType = linkPreview.getContentType();
                    // The content type is stored by its toString form, or null when the preview
                    // has none.
                    String contentTypeName = contentType != null ? contentType.toString() : null;
                    GraphObject previewMedia = linkPreview.getPreviewMedia();
                    LinkMedia linkMedia;
                    // The link's preview media is parsed through its GraphQL tree if present.
                    // Otherwise linkMedia is null.
                    if (previewMedia != null) {
                        GraphQLData linkData = previewMedia.getGraphData(1852185362, "itas-android");
                        TreeMetadata linkMeta = SharedHelpers.treeMeta("itas-android", 1852185362);
                        linkMedia = LinkMediaMapper.map(new LinkMediaTree(linkMeta, linkData));
                    } else {
                        linkMedia = null;
                    }
                    linkPreviewModel = new LinkPreviewModel(linkMedia, faviconUrl, imageUrl, squareImage, description, title, domain, linkUrl, siteName, linkSource, linkType, contentTypeName);
                } else {
                    linkPreviewModel = null;
                }
                PodcastEpisodePreviewModel episode = podcasts.episode;
                PodcastShowPreviewModel show = podcasts.show;
                PodcastClipModel clip = podcasts.clip;
                PodcastTranscriptPreviewModel transcript = podcasts.transcript;
                TextPostAppInfo embedInfo = model.media.fields.textPostAppInfo;
                // The embedded attachment is resolved only when the post has app info. Otherwise
                // the mapper receives null.
                EmbeddedAttachmentModel embedded = ThreadItemModelMapper.toEmbeddedAttachment(embedInfo != null ? EmbeddedAttachmentResolver.resolve(embedInfo) : null, model.userSession);
                String attachmentText;
                ItemList attachmentItems;
                // The attachment text and items both come from the app attachment's payload. Each
                // is null when its part is missing, and both are null with no app info.
                resolveAttachment:
                {
                    AppAttachment appAttachment;
                    AttachmentPayload payload;
                    if (appInfo != null && (appAttachment = appInfo.getAppAttachment()) != null && (payload = appAttachment.getPayload()) != null) {
                        attachmentText = payload.getText();
                    } else {
                        attachmentText = null;
                        if (appInfo == null) {
                            attachmentItems = null;
                            break resolveAttachment;
                        }
                    }
                    AppAttachment itemsAttachment = appInfo.getAppAttachment();
                    AttachmentPayload itemsPayload;
                    List payloadItems;
                    if (itemsAttachment != null && (itemsPayload = itemsAttachment.getPayload()) != null && (payloadItems = itemsPayload.getItems()) != null) {
                        attachmentItems = ItemLists.of(payloadItems);
                    } else {
                        attachmentItems = null;
                    }
                }
                // The score card mapper receives the app info even when it is null, together with
                // the current user.
                BasketballScoreCardModel scoreCard = ThreadItemModelMapper.toBasketballScoreCard(model.userSession, appInfo, currentUser);
                ItemList stickers = composerText.stickers;
                TextAppCustomLike like;
                CustomLikeModel customLike;
                // A custom like is restored only when editing is enabled. Like type 1 needs a
                // non-empty emoji. Type 2 needs a non-empty id and URL, and becomes a sticker or a
                // GIF like depending on its media type. Any other type, or a missing part, gives
                // null.
                if (appInfo != null && (like = appInfo.getCustomLike()) != null && model.customLikeEditEnabled) {
                    int likeType = NumberHelpers.toInt(like.getLikeType());
                    customLike = null;
                    if (likeType != 1) {
                        if (likeType == 2) {
                            String stickerId = like.getStickerId();
                            if (stickerId == null || stickerId.length() <= 0) {
                                stickerId = null;
                            }
                            String stickerUrl = like.getStickerUrl();
                            if (stickerUrl == null || stickerUrl.length() <= 0) {
                                stickerUrl = null;
                            }
                            // With both values present, a media type other than inline sticker or
                            // GIF still gives null.
                            if (stickerId != null && stickerUrl != null) {
                                if (like.getMediaType() == CustomLikeMediaType.INLINE_STICKER) {
                                    StickerLike stickerLike = new StickerLike();
                                    stickerLike.stickerId = stickerId;
                                    stickerLike.url = stickerUrl;
                                    customLike = stickerLike;
                                } else if (like.getMediaType() == CustomLikeMediaType.GIF) {
                                    GifLike gifLike = new GifLike();
                                    gifLike.gifId = stickerId;
                                    gifLike.url = stickerUrl;
                                    customLike = gifLike;
                                }
                            }
                        }
                    } else {
                        String emoji = like.getEmoji();
                        if (emoji != null && emoji.length() > 0) {
                            EmojiLike emojiLike = new EmojiLike();
                            customLike = emojiLike;
                            emojiLike.emoji = emoji;
                        }
                    }
                } else {
                    customLike = null;
                }
                // Both values are reset on every pass, so a retry does not carry over the previous
                // pass's flags.
                restricted = false;
                authorUsername = null;
                // The draft collects every attachment built above: location, custom like,
                // carousel, snippets, link preview, podcasts, quote, community tag, previews,
                // entities, stickers and alt texts. The post's sensitive flag is also set.
                draft = new ComposerDraft2(null, disclosureFlow, null, null, null, null, postLocation, null, null, customLike, null, null, carousel, null, null,
                        snippets, null, null, glimmer, embedded, linkPreviewModel, null, null, null, scoreCard, null, null, episode, clip,
                        show, transcript, null, quoteAttachments, null, null, null, null, null, communityTag, interestTopic, null, null, attachmentText, previewItems, null, null,
                        textEntities, attachmentItems, stickers, null, altTexts, -237310145, -1073790079, 505, false, false, false, sensitiveContent, false);
                MediaItem12 flagMedia = model.media;
                MediaFields flagFields = flagMedia.fields;
                // The post counts as restricted when it is either restricted or limited.
                if (trueValue.equals(flagFields.isRestricted) || trueValue.equals(flagFields.isLimited)) {
                    restricted = true;
                }
                hasOverlay = OverlayCheck.isEnabled(MediaOverlayResolver.resolve(flagMedia));
                // The private flag is read from a new current-user lookup, not from the user
                // fetched at the start of the pass.
                isPrivate = UserStateHelpers.isTrue(CurrentUserProvider.get(model.userSession).fields.isPrivate);
                // The reply permission is checked against a GraphQL tree view of the media.
                PermissionEvaluator permissions = UserStateHelpers.getPermissions(model.userSession);
                MediaItem12 permissionMedia = model.media;
                GraphQLData permissionData = permissionMedia.getGraphData(1707961672, "itas-android");
                emptyList = EmptyCollection.INSTANCE;
                TreeMetadata permissionMeta = CommonHelpers.treeMetaWith("itas-android", emptyList, 1707961672);
                canReply = permissions.canReply(new ReplyPermissionTree(permissionMeta, permissionData));
                TextPostAppInfo spoilerAppInfo = model.media.fields.textPostAppInfo;
                Boolean spoilerFlag;
                // The spoiler value is TRUE or FALSE as given, and false when missing. This
                // matches initialSpoiler.
                if (spoilerAppInfo != null && (spoilerFlag = spoilerAppInfo.getIsSpoiler()) != null) {
                    spoilerValue = spoilerFlag;
                } else {
                    spoilerValue = false;
                }
                ReplyInfo replyInfo;
                // Replies count as restricted when the post's reply info is hidden or limited.
                if (appInfo != null && (replyInfo = appInfo.getReplyInfo()) != null && (trueValue.equals(replyInfo.getIsHidden()) || trueValue.equals(replyInfo.getIsLimited()))) {
                    replyRestricted = true;
                } else {
                    replyRestricted = false;
                }
                editedBefore = model.media.hasEditHistory();
                TextPostAppInfo authorInfo = model.media.fields.textPostAppInfo;
                // The author's username stays null when the post has no app info or no author.
                if (authorInfo != null) {
                    UserProfile author = authorInfo.getAuthor();
                    if (author != null) {
                        authorUsername = author.fields.username;
                    }
                }
                communityComposerEnabled = model.communityComposerEnabled;
                // The same TextPostChecks flag as in the custom-like check, read here for the
                // state.
                flagged = authorInfo != null ? TextPostChecks.matchesFlag(authorInfo, trueValue) : false;
                TextPostAppInfo topicInfo = model.media.fields.textPostAppInfo;
                TopicInfo topic;
                // The topic is passed to the state by its toString form.
                if (topicInfo != null && (topic = topicInfo.getTopic()) != null) {
                    topicName = topic.toString();
                } else {
                    topicName = null;
                }
            } while (!uiStateHolder.compareAndSet(current,
                    ItemState3.copy(null, null, TopicTag.from(topicName), replyAudience, draft, currentState, profilePic, privacyStatus, null, null, username, authorUsername, 117899465, false,
                    isVerified, false, restricted, hasOverlay, spoilerValue, replyRestricted, isPrivate, canReply, false, false, editedBefore, communityComposerEnabled, flagged, false)));
            // The initial text is set before the text update and the entity loading, so both work
            // from the caption text.
            String initialText = composerText.text;
            model.setInitialText(StateHelpers.toTextValue(initialText));
            // With text entities enabled, the entities are loaded from the initial text and a
            // draft sync task is launched.
            if (model.textEntitiesEnabled) {
                EditThreadViewModel.loadTextEntities(model, initialText, null);
                DraftSyncTask.launch(model, ScopeProvider.get(model), 23);
            }
            boolean cashtagsEnabled = CashtagFeature.isEnabled(model.userSession);
            // Stays null when any cashtag fragment has no cashtag payload.
            ArrayList cashtags = null;
            if (appInfo != null) {
                TextAppTextFragments cashtagSource = appInfo.getTextFragments();
                if (cashtagSource != null) {
                    List allFragments = cashtagSource.getFragments();
                    if (allFragments != null) {
                        AbstractCollection cashtagFragments = SharedHelpers.newArrayList();
                        for (Object item : allFragments) {
                            if (((TextAppTextFragment) item).getFragmentType() == TextFragmentType.CASHTAG) {
                                cashtagFragments.add(item);
                            }
                        }
                        // The output list is sized for the cashtag fragments and filled in the
                        // same order.
                        cashtags = ListFactory.newArrayListFor(cashtagFragments);
                        for (TextAppTextFragment cashtagFragment : (AbstractCollection<TextAppTextFragment>) cashtagFragments) {
                            TextAppCashtagTextFragment cashtag = cashtagFragment.getCashtag();
                            if (cashtag == null) {
                                cashtags = null;
                                break;
                            }
                            String symbol = cashtag.getSymbol();
                            boolean hasStockInfo = SharedHelpers.isNotNull(cashtag.getStockInfo());
                            TextAppCashtagStockInfo stockInfo = cashtag.getStockInfo();
                            String exchange = stockInfo != null ? stockInfo.getExchange() : null;
                            CashtagModel cashtagModel = new CashtagModel();
                            cashtagModel.symbol = symbol;
                            cashtagModel.hasStockInfo = hasStockInfo;
                            cashtagModel.exchange = exchange;
                            cashtags.add(cashtagModel);
                        }
                    }
                }
            }
            // When cashtags are disabled, the mapped list is dropped, so the text update carries
            // no cashtags.
            List cashtagModels = CashtagMapper.map(cashtags, false);
            if (!cashtagsEnabled) {
                cashtagModels = null;
            }
            // The text update writes the composer text and cashtags into the state. It has to run
            // before initialDraft is captured so that the snapshot includes them.
            EditThreadViewModel.applyTextUpdate(model, new TextStateUpdate(2, composerText, cashtagModels));
            // The snapshot is taken after the text update and before the carousel restore changes
            // anything.
            model.initialDraft = EditThreadViewModel.currentDraft(model);
            // If cashtags are enabled but none came from the fragments, they are loaded from the
            // initial text in the background.
            if (cashtagsEnabled && cashtagModels == null) {
                CashtagLoader.load(model, initialText, ScopeProvider.get(model), 8);
            }
            // The restore starts from the draft as it is now. The callback applies what it
            // restores to this model.
            model.carouselRestoreUseCase.restore(EditThreadViewModel.currentDraft(model), new CarouselRestoreCallback(model));
            // Community composer attachments are loaded only for a draft that has a community id
            // and at least one media item. The repository service is created once per session and
            // shared.
            CommunityTagModel draftTag = EditThreadViewModel.currentDraft(model).communityTag;
            if (draftTag != null) {
                String communityId = draftTag.communityId;
                if (communityId != null && !EditThreadViewModel.currentDraft(model).mediaItems.isEmpty()) {
                    UserSession repositorySession = model.userSession;
                    Object attachmentsRepository = SharedHelpers.getOrCreateService(repositorySession, CommunityComposerAttachmentsRepository.class, new ServiceFactory(repositorySession, 32));
                    CoroutineScopeHandle repositoryScope = ScopeProvider.get(model);
                    SharedHelpers.launchIn(ViewModelTasks.create(attachmentsRepository, model, communityId, null, 3), repositoryScope);
                }
            }
            MediaItem12 availabilityMedia = model.media;
            if (availabilityMedia == null) {
                throw SharedHelpers.nullValueError();
            }
            // The availability check runs on the media's GraphQL data.
            GraphQLData availabilityData = availabilityMedia.getGraphData(938464303, "itas-android");
            checkAvailability:
            {
                // If the edit is gated and the text fragments are not editable, availability is
                // loaded in the background and the state is left as it is. In any other case the
                // state kind is set to NotAvailable.
                if (EditAvailabilityCheck.isGated(new EditAvailabilityTree(availabilityData), model.userSession)) {
                    TextPostAppInfo availabilityInfo = availabilityMedia.fields.textPostAppInfo;
                    GraphTreeNode fragmentsNode;
                    TextFragmentsTree fragmentsTree;
                    if (availabilityInfo != null && (fragmentsNode = availabilityInfo.getTextFragments()) != null) {
                        GraphQLData fragmentsData = fragmentsNode.getGraphData(2101167700, "itas-android");
                        TreeMetadata fragmentsMeta = CommonHelpers.treeMetaWith("itas-android", emptyList, 2101167700);
                        fragmentsTree = new TextFragmentsTree(fragmentsMeta, fragmentsData);
                    } else {
                        fragmentsTree = null;
                    }
                    // A null fragments tree is passed to the check when the post has no text
                    // fragments.
                    if (!FragmentChecks.isEditable(fragmentsTree)) {
                        EditAvailabilityLoader.load(availabilityMedia, model, ScopeProvider.get(model), 32);
                        break checkAvailability;
                    }
                }
                // The same compare-and-set retry as above, here applying the kind change and then
                // recomputing the derived fields from the model.
                MutableState stateHolder = model.mutableUiState;
                Object previous;
                ItemState3 previousState;
                do {
                    Object value;
                    previous = value = stateHolder.getValue();
                    previousState = (ItemState3) value;
                } while (!stateHolder.compareAndSet(previous, EditThreadViewModel.withDerivedFields(ItemState3.withKind(ItemKind.NotAvailable, previousState), model)));
            }
            // The next three jobs are chained. Each launch returns a handle that serves as the
            // scope for the following one, so the first job, then the draft sync, then the third
            // job start in that order.
            CoroutineScopeHandle jobScope = ScopeProvider.get(model);
            ViewModelJob firstJob = ViewModelJob.create(model, null, 68);
            StartMode startMode = StartMode.DEFAULT;
            CoroutineScopeHandle afterFirstJob = ExtensionHelpers.launchJob(model, startMode, firstJob, jobScope);
            CoroutineScopeHandle afterDraftSync = ExtensionHelpers.launchJob(model, startMode, new DraftSyncTask(model, null, 22), afterFirstJob);
            JobLauncher.launch(startMode, ViewModelJob.create(model, null, 66), afterDraftSync);
            // Five listeners are registered, one for each result key in savedState. Each runs in
            // the model's scope. Two keys come from string tables and three are given inline for
            // the animated media picker.
            AnalyticsLogger5 firstResultState = model.savedState;
            CoroutineScopeHandle firstResultScope = ScopeProvider.get(model);
            String firstResultKey = SharedStrings.get(4);
            JobLauncher.launch(startMode, new ResultListenerTask(firstResultState, model, firstResultKey, null, 3), firstResultScope);
            AnalyticsLogger5 secondResultState = model.savedState;
            CoroutineScopeHandle secondResultScope = ScopeProvider.get(model);
            String secondResultKey = ResourceStrings.get(45);
            JobLauncher.launch(startMode, new ResultListenerTask(secondResultState, model, secondResultKey, null, 4), secondResultScope);
            AnalyticsLogger5 multiResultState = model.savedState;
            CoroutineScopeHandle multiResultScope = ScopeProvider.get(model);
            JobLauncher.launch(startMode, ViewModelTasks.create(multiResultState, model, "animated_media_picker_multi_result", null, 4), multiResultScope);
            AnalyticsLogger5 asciiResultState = model.savedState;
            CoroutineScopeHandle asciiResultScope = ScopeProvider.get(model);
            JobLauncher.launch(startMode, new ResultListenerTask(asciiResultState, model, "animated_media_picker_multi_ascii_result", null, 5), asciiResultScope);
            AnalyticsLogger5 dismissedState = model.savedState;
            CoroutineScopeHandle dismissedScope = ScopeProvider.get(model);
            JobLauncher.launch(startMode, new ResultListenerTask(dismissedState, model, "animated_media_picker_multi_dismissed", null, 6), dismissedScope);
        } else {
            // Used when the post cannot be filled into the draft. The loading state is replaced by
            // a copy with no post data. The empty loop body retries the compare-and-set until it
            // succeeds.
            MutableState stateHolder = model.mutableUiState;
            Object value;
            while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                    ItemState3.copy(null, null, null, null, null, (ItemState3) value, null, null, null, null, null, null, 134217726,
                    true, false, false, false, false, false, false, false, false, false, false, false, false, false,
                    false))) {
            }
        }
        // For a post that matches the flag, the current value of the flagged-post store is read
        // and a task syncing it with the model is launched.
        MediaItem12 flaggedMedia = model.media;
        if (flaggedMedia != null) {
            TextPostAppInfo flaggedInfo = flaggedMedia.fields.textPostAppInfo;
            if (flaggedInfo != null && TextPostChecks.matchesFlag(flaggedInfo, trueValue)) {
                FlaggedPostStore store = FlaggedPostStore.get(model.userSession);
                Object storeValue = store.state.getValue();
                CoroutineScopeHandle storeScope = ScopeProvider.get(model);
                SharedHelpers.launchIn(new FlaggedPostTask(storeValue, store, model, null, 20), storeScope);
            }
        }
        // An extra job is launched only when its config flag is on for the session.
        if (SharedHelpers.isEnabled(SharedHelpers.getConfig(model.userSession, false), 36318943535246805L)) {
            ViewModelJob.launch(model, ScopeProvider.get(model), 67);
        }
        // The GIF host session is reused from savedState when present. Otherwise a new one is
        // created and stored, so later reads of the same key return the same session.
        GifHostSession gifHostSession = (GifHostSession) model.savedState.get("custom_like_gif_host_session");
        if (gifHostSession == null) {
            gifHostSession = GifHostSessions.create();
            model.savedState.set("custom_like_gif_host_session", gifHostSession);
        }
        model.gifHostSession = gifHostSession;
        GifPickerSource pickerSource = GifPickerSource.EDIT_COMPOSER_TOOL;
        // The GIF picker is bound to the edit composer source and to the shared session, so its
        // results are routed back to this composer.
        model.gifPickerHost = new GifPickerLaunchContext$Host(pickerSource, gifHostSession);
        model.customLikePicker = new CustomLikePickerState();
        // The model is returned with its initial draft set, or with the fallback state, and its
        // background jobs already started.
        return model;
    }

}
