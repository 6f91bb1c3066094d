/*
 * Holds the thread composer's state in public fields and derives values from it through static
 * helpers, each of which takes the view model as an argument. The helpers read the quoted post's
 * data source (or its cached copy by id), the session's mobile config, the drafts preview state
 * and the audience scope. From these they build a composer session, per-item UI state and share
 * info for the quoted post. Creating a session also writes its id, start flag and terminal state
 * to the event logger and the tracker's logger. The helpers read the fields only when called, so
 * each result reflects whatever the fields hold at that moment.
 */
package com.dalnera.barcelona.creation.viewmodel;

import X.AppStateTracker;
import X.AttachmentPicker;
import X.AudienceMode;
import X.AudienceSettings;
import X.BaseViewModel;
import X.BooleanHelpers;
import X.CaptionValidator;
import X.CommunityTagUseCase;
import X.ComposerAudienceUseCase;
import X.ComposerConfig;
import X.ComposerJob;
import X.ComposerListener;
import X.ComposerSession;
import X.ComposerSharedFlow;
import X.ComposerStateFlow;
import X.ComposerTracker;
import X.ComposerUiState;
import X.ConfigChecks;
import X.DataSource;
import X.DataSourceStore;
import X.DraftAutosaver;
import X.DraftCleaner;
import X.DraftLoader;
import X.DraftUploader;
import X.DraftsPreview;
import X.DraftsPreviewState;
import X.EditHistoryStore;
import X.EmbedUseCase;
import X.EntryHelpers;
import X.EventLogger;
import X.FeatureGate;
import X.FeedRefresher;
import X.FollowStatusRepository;
import X.GalleryRepository;
import X.GifUseCase;
import X.HashtagRepository;
import X.InsightsLogger;
import X.ItemPredicate;
import X.KeyboardController;
import X.LinkAttachmentUseCase;
import X.LinkPreviewFetcher;
import X.LocationUseCase;
import X.MediaAltTextUseCase;
import X.MediaCropUseCase;
import X.MediaHelpers;
import X.MediaInfo;
import X.MentionUseCase;
import X.MetricsLevel;
import X.MetricsSource;
import X.MobileConfig;
import X.MobileConfigProvider;
import X.MultiPostUseCase;
import X.NotificationHelper;
import X.PendingMediaStore;
import X.PerformanceLogger;
import X.PollUseCase;
import X.PostPublishUseCase;
import X.ProfileRepository;
import X.ProfileTagsCache;
import X.QuotePostUseCase;
import X.ReplyApprovalUseCase;
import X.ReplyControlsUseCase;
import X.ReplyTarget;
import X.ScheduledPostUseCase;
import X.ScopeChecks;
import X.ShareInfo;
import X.ShareProfile;
import X.ShareScope;
import X.ShareScopes;
import X.ShareSheetUseCase;
import X.ShareSourceType;
import X.SpoilerUseCase;
import X.StickerUseCase;
import X.StoryPostState;
import X.TaskRunner;
import X.TextFormattingUseCase;
import X.ThreadItem;
import X.ThreadStatus;
import X.TopicRepository;
import X.TopicUseCase;
import X.TranslationUseCase;
import X.UiEventFlow;
import X.UploadUseCase;
import X.UserPreferences;
import android.app.Application;

import androidx.compose.runtime.MutableState;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.barcelona.closethreads.mention.CloseThreadsMentionResultTransformer;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.barcelona.creation.nux.data.ComposerNuxRepository;
import com.dalnera.barcelona.glimmer.browse.GizmoPocketsRepository;
import com.dalnera.barcelona.share.data.PostSingleThreadRepository;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * The static helpers below read state directly from these public fields. A field must therefore be
 * set before any helper that reads it is called. For example, buildUiState reads audienceScope,
 * audienceLocked, quotedMediaId, replyToMediaId and placeholderTextByItemId.
 */
public final class NewThreadViewModel extends BaseViewModel {
    public int focusedItemIndex;
    public int selectionStart;
    public int selectionEnd;
    public int mediaCount;
    public int textLength;
    public int threadItemCount;
    public long sessionStartTime;
    public Application application;
    public MutableState uiState;
    /**
     * createComposerSession writes the new session's id and start-emitted flag here.
     */
    public EventLogger eventLogger;
    public AudienceSettings audienceSettings;
    public AttachmentPicker attachmentPicker;
    public AppStateTracker appStateTracker;
    public CaptionValidator captionValidator;
    public CloseThreadsRosterRepository closeThreadsRosterRepository;
    public CloseThreadsSearchRepository closeThreadsSearchRepository;
    public CloseThreadsMentionResultTransformer closeThreadsMentionResultTransformer;
    public ComposerConfig composerConfig;
    public ComposerListener primaryListener;
    public ComposerListener secondaryListener;
    public DraftAutosaver draftAutosaver;
    public DraftCleaner draftCleaner;
    public DraftLoader draftLoader;
    /**
     * Its previewState value is cast to DraftsPreviewState by getDraftsPreview.
     */
    public DraftsPreviewRepository draftsPreviewRepository;
    public ServerDraftRepository serverDraftRepository;
    public DraftUploader draftUploader;
    public EditHistoryStore editHistoryStore;
    public ComposerSession composerSession;
    public EditsSharePayload editsSharePayload;
    public EditsSharePayload pendingEditsSharePayload;
    public FeedRefresher feedRefresher;
    public ComposerNuxRepository composerNuxRepository;
    public GalleryRepository galleryRepository;
    public HashtagRepository hashtagRepository;
    public InsightsLogger insightsLogger;
    public LinkPreviewFetcher linkPreviewFetcher;
    public CashtagDraftRestoreUseCase cashtagDraftRestoreUseCase;
    public CommunityTagUseCase communityTagUseCase;
    public ComposerAudienceUseCase composerAudienceUseCase;
    public ComposerAttachmentEntrypointUseCase composerAttachmentEntrypointUseCase;
    /**
     * createComposerSession wraps this in a TaskRunner and writes the session's terminal state to
     * its logger.
     */
    public ComposerTracker composerTracker;
    public DearAlgoUseCase dearAlgoUseCase;
    public DraftManagementUseCase draftManagementUseCase;
    public EditorTypeaheadUseCase editorTypeaheadUseCase;
    public EmbedUseCase embedUseCase;
    public GifUseCase gifUseCase;
    public LinkAttachmentUseCase linkAttachmentUseCase;
    public LocationUseCase locationUseCase;
    public MediaAltTextUseCase mediaAltTextUseCase;
    public MediaCropUseCase mediaCropUseCase;
    public MediaAttachmentUseCase mediaAttachmentUseCase;
    public MentionUseCase mentionUseCase;
    public MultiPostUseCase multiPostUseCase;
    public MuseDraftUseCase museDraftUseCase;
    public PodcastAttachmentUseCase podcastAttachmentUseCase;
    public PodcastDraftRestoreUseCase podcastDraftRestoreUseCase;
    public PollUseCase pollUseCase;
    public PostPublishUseCase postPublishUseCase;
    public QuotePostUseCase quotePostUseCase;
    public ReplyApprovalUseCase replyApprovalUseCase;
    public ReplyControlsUseCase replyControlsUseCase;
    public ScheduledPostUseCase scheduledPostUseCase;
    public ShareSheetUseCase shareSheetUseCase;
    public SharedMusicPrefillUseCase sharedMusicPrefillUseCase;
    public SpoilerUseCase spoilerUseCase;
    public StickerUseCase stickerUseCase;
    public TextFormattingUseCase textFormattingUseCase;
    public TopicUseCase topicUseCase;
    public TranslationUseCase translationUseCase;
    public UploadUseCase uploadUseCase;
    public UltraCarouselDraftRestoreUseCase ultraCarouselDraftRestoreUseCase;
    public FollowStatusRepository followStatusRepository;
    public GizmoPocketsRepository gizmoPocketsRepository;
    public NotificationHelper notificationHelper;
    public PendingMediaStore pendingMediaStore;
    public PostSingleThreadRepository postSingleThreadRepository;
    public ProfileRepository profileRepository;
    public PerformanceLogger performanceLogger;
    public TopicRepository topicRepository;
    public UserPreferences userPreferences;
    /**
     * Selects the mobile config, the feature gate and the DataSourceStore instance that the
     * helpers consult.
     */
    public UserSession userSession;
    public DataSource replyDataSource;
    /**
     * Primary source for the quoted post's metrics level and share info. When it is null,
     * buildShareInfo returns null.
     */
    public DataSource quotedDataSource;
    public ReplyTarget replyTarget;
    public ProfileTagsCache profileTagsCache;
    public File mediaFile;
    public Boolean initialCrossPostSetting;
    public Boolean initialReplyApprovalSetting;
    public String entryPoint;
    public String draftId;
    public String initialText;
    /**
     * When this id is set, getQuotedMetricsLevel can fall back to a store lookup. buildUiState
     * also treats a set id as a quoted post, which hides the audience option and shows the
     * controls.
     */
    public String quotedMediaId;
    /**
     * Any non-null value makes buildUiState show the controls, even for the first item.
     */
    public String replyToMediaId;
    public String prefillText;
    public String sourceModule;
    public String communityId;
    public String topicName;
    public String linkUrl;
    public String audioId;
    public String waterfallId;
    public HashMap uploadProgress;
    public List initialAttachments;
    public Map mediaByItemId;
    /**
     * Keyed by thread item id; buildUiState copies the matching entry into each item's UI state.
     */
    public Map placeholderTextByItemId;
    public Map linkPreviewsByItemId;
    public Map pollsByItemId;
    public Map mentionsByItemId;
    public Map stickersByItemId;
    public Map altTextByItemId;
    public Map tagsByItemId;
    public Map gifsByItemId;
    public Map locationsByItemId;
    public Map spoilersByItemId;
    public Set dismissedLinkPreviews;
    public Set loggedImpressions;
    public UiEventFlow attachmentEvents;
    public UiEventFlow audienceEvents;
    public UiEventFlow draftEvents;
    public UiEventFlow errorEvents;
    public UiEventFlow navigationEvents;
    public UiEventFlow postEvents;
    public UiEventFlow sheetEvents;
    public UiEventFlow toastEvents;
    public UiEventFlow typeaheadEvents;
    public KeyboardController keyboardController;
    public Function1 onPostCompleted;
    public Function1 onDismiss;
    public ComposerJob uploadJob;
    public ComposerJob saveJob;
    public ComposerStateFlow threadItemsFlow;
    public ComposerStateFlow audienceFlow;
    public ComposerStateFlow attachmentsFlow;
    public ComposerSharedFlow eventsFlow;
    public ComposerSharedFlow effectsFlow;
    public ShareScope replyScope;
    public ShareScope quoteScope;
    public ShareScope crossPostScope;
    /**
     * Read by buildUiState. The unset case is checked before ShareScopes.getAudience is called on
     * it.
     */
    public ShareScope audienceScope;
    public boolean isPosting;
    public boolean isSaving;
    public boolean isDraftRestored;
    public boolean hasUnsavedChanges;
    public boolean isKeyboardVisible;
    public boolean isTypeaheadVisible;
    public boolean isNuxShown;
    public boolean isGhostPost;
    public boolean isSpoilerEnabled;
    public boolean isScheduled;
    public boolean isTopicRequired;
    public boolean isReplyApprovalOn;
    public boolean isCloseThreadsMode;
    public boolean isMediaLoading;
    public boolean isLinkPreviewDismissed;
    public boolean isPollEnabled;
    public boolean isQuoteAllowed;
    /**
     * When true, buildUiState marks the item ineligible for the audience option and hides it.
     */
    public boolean audienceLocked;
    public boolean isCrossPostOn;
    public boolean isEditingPost;
    public boolean isOffline;
    public boolean isFirstLaunch;
    public boolean isSheetOpen;
    public boolean isGalleryOpen;
    public boolean isCameraOpen;
    public boolean isAudioAttached;
    public boolean isPodcastAttached;
    public boolean isMusicPrefilled;
    public boolean isCarouselMode;
    public boolean isDearAlgoMode;
    public boolean isSubmitted;
    public long lastSaveTime;
    public Boolean shareToInstagram;
    public ComposerStateFlow draftsFlow;
    public ComposerStateFlow typeaheadFlow;
    public ComposerStateFlow nuxFlow;
    public boolean isCleared;

    /**
     * Returns the quoted post's metrics level, first from quotedDataSource and then, if needed,
     * from the cached data source found by quotedMediaId. For example, if quotedDataSource is null
     * and quotedMediaId is set, the first level is null, so the store is searched.
     */
    public static final MetricsLevel getQuotedMetricsLevel(NewThreadViewModel composerViewModel) {
        DataSource dataSource = composerViewModel.quotedDataSource;
        MetricsSource metricsSource;
        // The assignment inside the condition reads metricsSource only when the data source
        // exists. A missing data source or metrics source yields a null level instead of an
        // exception.
        MetricsLevel level = (dataSource == null || (metricsSource = dataSource.info.metricsSource) == null) ? null : metricsSource.getMetricsLevel();
        // The first level is returned unless a quoted id exists and that level is null or NONE.
        // Any other level, or any result when there is no id, skips the lookup.
        if (composerViewModel.quotedMediaId == null || (level != MetricsLevel.NONE && level != null)) {
            return level;
        }
        // Fall back to the cached media looked up by its id
        DataSource dataSource2 = DataSourceStore.getInstance(composerViewModel.userSession).find(composerViewModel.quotedMediaId);
        // If the id has no cached entry or that entry has no metrics source, the result is null.
        return (dataSource2 == null || (metricsSource = dataSource2.info.metricsSource) == null) ? null : metricsSource.getMetricsLevel();
    }

    /**
     * The config is chosen by the current session, with false passed as the provider's second
     * argument.
     */
    public static MobileConfig getMobileConfig(NewThreadViewModel composerViewModel) {
        UserSession userSession = composerViewModel.userSession;
        return MobileConfigProvider.get(userSession, false);
    }

    /**
     * Reads the current value of the repository's preview state and returns its preview. A value
     * that is not a DraftsPreviewState would make the cast throw ClassCastException.
     */
    @NeverInline
    public static DraftsPreview getDraftsPreview(NewThreadViewModel composerViewModel) {
        return ((DraftsPreviewState) composerViewModel.draftsPreviewRepository.previewState.getValue()).preview;
    }

    /**
     * Builds a session from the given status, id and start flag, with a StoryPostState tied to
     * this view model and a TaskRunner around the tracker. Logging happens after construction so
     * the values come from the session object itself.
     */
    public static final ComposerSession createComposerSession(ThreadStatus threadStatus, NewThreadViewModel composerViewModel, String sessionId, boolean startEmitted) {
        StoryPostState storyPostState = new StoryPostState(composerViewModel, 11);
        ComposerTracker composerTracker = composerViewModel.composerTracker;
        ComposerSession composerSession = new ComposerSession(threadStatus, sessionId, storyPostState, new TaskRunner(composerTracker, 26), startEmitted);
        EventLogger eventLogger = composerViewModel.eventLogger;
        eventLogger.put("composer_session_id", composerSession.sessionId);
        eventLogger.put("composer_session_start_emitted", composerSession.startEmitted);
        // The session's terminal state is logged by name, so name() needs terminalState to be
        // non-null.
        ThreadStatus threadStatus2 = composerSession.terminalState;
        composerTracker.logger.put("composer_session_terminal_state", threadStatus2.name());
        return composerSession;
    }

    /**
     * Derives four flags and a placeholder for one thread item. audienceEligible only feeds the
     * audienceHidden check and is never returned directly.
     */
    public static final ComposerUiState buildUiState(ThreadItem threadItem, NewThreadViewModel composerViewModel, int index, boolean isReply, boolean isQuotePost, boolean isEditing, boolean hasOtherAttachment, boolean checkAudienceEligibility) {
        boolean enabled;
        boolean audienceEligible;
        // Eligibility requires all of the following: the check was requested, the scope is set,
        // its mode is not THREADS_BUDDIES, the item supports audience, the audience is not locked,
        // nothing is quoted and the item is not a reply or quote post. The feature gate must also
        // pass, and the config flag must be true.
        if (checkAudienceEligibility) {
            ShareScope shareScope = composerViewModel.audienceScope;
            // isUnset is tested first, so getAudience runs only on a set scope.
            if (!ScopeChecks.isUnset(shareScope) && ShareScopes.getAudience(shareScope).mode != AudienceMode.THREADS_BUDDIES && threadItem.supportsAudience() && !composerViewModel.audienceLocked && composerViewModel.quotedMediaId == null && !isReply && !isQuotePost) {
                UserSession userSession = composerViewModel.userSession;
                if (FeatureGate.isEnabledFor(userSession)) {
                    // The numbered config key is read as a boolean, and audienceEligible ends up
                    // equal to it.
                    enabled = ConfigChecks.getBoolean(MobileConfigProvider.forSession(userSession), 36331377465192180L);
                    audienceEligible = true;
                    if (!enabled) {
                        audienceEligible = false;
                    }
                } else {
                    audienceEligible = false;
                }
            } else {
                audienceEligible = false;
            }
        } else {
            audienceEligible = false;
        }
        // The scope is read again here because the earlier read only happens when
        // checkAudienceEligibility is true.
        ShareScope shareScope = composerViewModel.audienceScope;
        boolean scopeUnset = ScopeChecks.isUnset(shareScope);
        boolean optionsVisible = false;
        // Options show when the scope is unset, or when a reply, an edit or an edit target is
        // involved. For example, a fresh post with a set scope and no edit keeps them hidden.
        if (scopeUnset || isReply || isEditing || composerViewModel.hasEditTarget()) {
            optionsVisible = true;
        }
        boolean controlsVisible = false;
        // Controls show on every item after the first, or on the first item under any of these
        // conditions. For example, index 0 with a set scope and no quote, reply or edit gives
        // false, while index 1 always gives true.
        if (index > 0 || ScopeChecks.isUnset(shareScope) || composerViewModel.quotedMediaId != null || composerViewModel.replyToMediaId != null || isQuotePost || isEditing || composerViewModel.hasEditTarget()) {
            controlsVisible = true;
        }
        boolean audienceHidden = false;
        // isUnset short-circuits before getAudience. The attachment term only hides the option
        // when the item is ineligible. When audienceEligible is true, that term is false, so the
        // earlier conditions alone decide.
        if (ScopeChecks.isUnset(shareScope) || ShareScopes.getAudience(shareScope).mode == AudienceMode.THREADS_BUDDIES || composerViewModel.audienceLocked || composerViewModel.quotedMediaId != null || isReply || isQuotePost || hasOtherAttachment || (threadItem.anyAttachment(new ItemPredicate(audienceEligible, 5)) && !audienceEligible)) {
            audienceHidden = true;
        }
        Map placeholderTexts = composerViewModel.placeholderTextByItemId;
        String placeholderText = EntryHelpers.lookup(threadItem.id, placeholderTexts);
        // The constructor's argument order is controls, placeholder, options, then audience
        // hidden, which differs from the order the flags are computed in.
        return new ComposerUiState(controlsVisible, placeholderText, optionsVisible, audienceHidden);
    }

    /**
     * Builds share info for the quoted post, or returns null when there is no quoted data source.
     * Both the caption and the metrics label come from that source.
     */
    public static final ShareInfo buildShareInfo(NewThreadViewModel composerViewModel) {
        DataSource dataSource = composerViewModel.quotedDataSource;
        // This stays null unless the metrics source carries its own profile.
        ShareProfile shareProfile = null;
        if (dataSource == null) {
            return null;
        }
        MediaInfo mediaInfo = dataSource.info;
        MetricsSource metricsSource = mediaInfo.metricsSource;
        String str = mediaInfo.caption;
        String str2;
        boolean z;
        // Without a metrics source, the label is null and highlighted is false.
        if (metricsSource != null) {
            str2 = metricsSource.getLabel();
            z = BooleanHelpers.isTrue(metricsSource.getHighlighted());
        } else {
            str2 = null;
            z = false;
        }
        MediaInfo mediaInfo2 = dataSource.info;
        // The source type is DEFAULT unless the media has share-source info, in which case
        // MediaHelpers derives it from the data source.
        ShareSourceType shareSourceType = mediaInfo2.shareSourceInfo != null ? MediaHelpers.getShareSourceType(dataSource) : ShareSourceType.DEFAULT;
        ProfileTagsCache profileTagsCache = mediaInfo2.profile;
        // The media's own profile becomes the first ShareProfile, using its id and display name.
        ShareProfile shareProfile2 = profileTagsCache == null ? null : new ShareProfile(profileTagsCache.getId(), profileTagsCache.details.displayName);
        if (metricsSource != null) {
            // The metrics source's profile, when present, becomes the second ShareProfile.
            ProfileTagsCache sourceProfile = metricsSource.getProfile();
            if (sourceProfile != null) {
                shareProfile = new ShareProfile(sourceProfile.getId(), sourceProfile.details.displayName);
            }
        }
        // The argument order is media profile, metrics-source profile, source type, caption,
        // label, highlighted.
        return new ShareInfo(shareProfile2, shareProfile, shareSourceType, str, str2, z);
    }
}
