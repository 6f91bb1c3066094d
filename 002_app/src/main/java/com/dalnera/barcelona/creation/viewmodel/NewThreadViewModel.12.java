/*
 * Holds the state of a thread composer and answers questions about the items being written. The
 * static helpers take the model as an argument and read its fields. They check whether items
 * differ from a loaded draft or the starting content, whether a suggestion or the main action
 * applies, and they refresh the composer state. The instance methods release controllers when the
 * model is cleared, cache an editable text entry per item, build an inline-reply snapshot, merge
 * one item into its neighbour, locate items and count free attachment slots. The composer state
 * lives in stateFlow and is changed through compare-and-set on its value. The per-item text
 * entries are cached in editorsByKey.
 */
package com.dalnera.barcelona.creation.viewmodel;

import X.AdLookup;
import X.AttachmentItem;
import X.AttachmentPicker;
import X.AudienceEventLogger;
import X.AudienceRules;
import X.AudioController;
import X.BaseViewModel2;
import X.ClaimedTextBuffer;
import X.CollectionHelper;
import X.CollectionUtils2;
import X.CollectionsHelper;
import X.CommunityRules;
import X.ComposerAnalytics;
import X.ComposerConfig;
import X.ComposerModeStore;
import X.ComposerNavigator;
import X.ComposerRules;
import X.ComposerScope;
import X.ComposerSessionInfo;
import X.ComposerState;
import X.ComposerTextValue;
import X.ComposerVersion;
import X.CoroutineUtils;
import X.DeviceContext;
import X.DisclosureType;
import X.DraftSaver;
import X.DraftState;
import X.EmptyListHolder;
import X.ErrorController;
import X.FeatureController;
import X.GifController;
import X.HeaderElement;
import X.IntConstants;
import X.ItemFilters;
import X.ItemLookup;
import X.Job;
import X.JobCanceller;
import X.JoinResult;
import X.KotlinChecks;
import X.LazyValue;
import X.LinkPreviewLoader;
import X.ListAccess;
import X.ListConverter;
import X.MediaKeyResolver;
import X.MediaUploader;
import X.MemberRole;
import X.MentionStore;
import X.MutableStateFlow;
import X.Pair;
import X.PendingSelection;
import X.PendingShare;
import X.PostTextRules;
import X.QuoteController;
import X.ReplyController;
import X.ReplyRules;
import X.SendParams;
import X.SessionKeys;
import X.ShareCallbackHolder;
import X.StickerController;
import X.StringFormatter;
import X.StringUtils;
import X.TextConcat;
import X.TextHeaderElement;
import X.TextRangeFactory;
import X.TextRanges;
import X.TextSelections;
import X.ThreadAttachment;
import X.ThreadHeader;
import X.ThreadItem;
import X.ThreadItemDiff;
import X.ThreadItemList;
import X.ThreadItemLocation;
import X.ThreadMediaState;
import X.ThreadParticipant;
import X.ThreadRules;
import X.ThreadTarget;
import X.ThrowHelper;
import X.TokenCacheEntry;
import X.TopicController;
import X.VideoParticipant;
import X.ViewModelFunction;
import X.VisibilityRules;
import android.app.Application;

import androidx.compose.runtime.MutableState;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.barcelona.creation.model.InlineReplyComposerMedia;
import com.dalnera.barcelona.creation.model.InlineReplyComposerState;
import com.dalnera.barcelona.creation.model.NewThreadAnimatedMedia;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The public fields are the model's whole state and the helpers read them directly, so a new value
 * written to a field is seen by the next helper call.
 */
public final class NewThreadViewModel extends BaseViewModel2 {
    public int caretPosition;
    /**
     * Every rule check below receives restrictedMode, so changing it can change whether text
     * counts as eligible, restricted or postable.
     */
    public int retryCount;
    public int retryCount2;
    public int pendingCountA;
    public int pendingCountB;
    public long lastUpdateTimeMs;
    public Application application;
    public MutableState composeState;
    public ComposerScope composerScope;
    public ThreadTarget threadTarget;
    public ComposerAnalytics composerAnalytics;
    public DraftSaver draftSaver;
    public ServerDraftRepository serverDraftRepository;
    public StickerController stickerController;
    public ComposerSessionInfo sessionInfo;
    public EditsSharePayload editsSharePayload;
    public EditsSharePayload pendingEditsSharePayload;
    public ComposerModeStore composerModeStore;
    public AudioController audioController;
    public ErrorController errorController;
    public ComposerNavigator navigator;
    public EditorTypeaheadUseCase editorTypeaheadUseCase;
    public MentionStore cardStateMapper;
    public LinkPreviewLoader linkPreviewLoader;
    public PodcastAttachmentUseCase podcastAttachmentUseCase;
    public AudienceEventLogger analyticsLogger3;
    public TopicController topicController;
    public AttachmentPicker attachmentPicker;
    public MediaUploader mediaUploader;
    public SharedMusicPrefillUseCase sharedMusicPrefillUseCase;
    public QuoteController quoteController;
    public ThreadRules attachmentManager;
    public ReplyController replyController;
    public GifController gifController;
    public FeatureController featureController;
    public UserSession userSession;
    public String entrySource;
    public String lastSearchQuery;
    public String mentionText;
    public String imageUrlKey;
    public String draftText;
    public Map attachmentsByKey;
    public Map itemMetaByKey;
    public Map mentionsByKey;
    public Map editorsByKey;
    public Set dirtyKeys;
    public Set pendingKeys;
    public LazyValue attachmentFlow;
    public LazyValue loadingFlow;
    public LazyValue uploadingFlow;
    public LazyValue postingFlow;
    public LazyValue canAdvanceFlow;
    public LazyValue canReplyFlow;
    public LazyValue topicFlow;
    public Pair mediaEventSource;
    public Function1 onMediaSelected;
    public Function1 cardUpdateCallback;
    /**
     * pendingItems2 holds the items a new thread is compared against when no draft is being
     * edited, and lastItems2 holds items already built for the loaded draft. When lastItems2 is
     * null the draft's attachments are converted again on each comparison.
     */
    public SendParams pendingItems2;
    public SendParams lastItems2;
    public Job backgroundJob;
    public MutableStateFlow stateFlow;
    public ThreadItemList threadItems;
    public boolean restrictedMode;
    public boolean canSelectItem;

    // Compares the given items (and optionally the schedule time) with the loaded draft,
    // or with the initial items when no draft is being edited.
    public static final boolean isSelectionChanged(NewThreadViewModel model, Long scheduledAtMs, SendParams items, boolean checkSchedule) {
        // The session gate decides whether items are compared strictly, and the same flag goes to
        // both isContentEqual and differsFrom below.
        boolean strictCompare = CoroutineUtils.isEnabled(CoroutineUtils.readGate(model.userSession, false), 36324660136135558L);
        // When a draft is being edited, everything is judged against that draft; otherwise the
        // later branches compare with the initial items or with the prefill text.
        if (getDraftState2(model).isEditingDraft) {
            if (checkSchedule) {
                DraftState draft = getDraftState(model);
                Number seconds;
                Long draftScheduledAtMs;
                // The draft stores its schedule in seconds and the caller passes milliseconds, so
                // 90 seconds becomes 90000 ms before the comparison. A missing draft or schedule
                // gives null, so null against null counts as unchanged.
                if (draft != null && (seconds = draft.scheduledAtSeconds) != null) {
                    long longValue = seconds.longValue();
                    draftScheduledAtMs = TimeUnit.SECONDS.toMillis(longValue);
                } else {
                    draftScheduledAtMs = null;
                }
                if (!KotlinChecks.areEqual(scheduledAtMs, draftScheduledAtMs)) {
                    return true;
                }
            }
            // The cached draft items are used when present. Otherwise each draft attachment is
            // turned into a thread item, and no draft at all gives an empty list, so any non-empty
            // input then counts as changed.
            List draftItems = model.lastItems2;
            if (draftItems == null) {
                DraftState draft = getDraftState(model);
                if (draft != null) {
                    List attachments = draft.attachments;
                    AbstractCollection converted = CoroutineUtils.newMutableList(attachments);
                    for (AttachmentItem attachment : (List<AttachmentItem>) attachments) {
                        converted.add(attachment.toThreadItem(new ViewModelFunction(model, 25)));
                    }
                    draftItems = ListConverter.fromCollection(converted);
                    if (draftItems == null) {
                        draftItems = EmptyListHolder.EMPTY;
                    }
                } else {
                    draftItems = EmptyListHolder.EMPTY;
                }
            }
            // A different item count means the selection changed and returns true straight away
            // without comparing contents.
            if (items.size() == draftItems.size()) {
                DraftState draft = getDraftState(model);
                SendParams draftAttachments;
                if (draft != null) {
                    draftAttachments = draft.attachments;
                } else {
                    draftAttachments = null;
                }
                Iterator iterator = items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index starts at zero and only goes up, so it can turn negative only
                    // after int overflow, which is reported as an error rather than read as an
                    // index.
                    if (index < 0) {
                        CollectionsHelper.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    ThreadItem item = (ThreadItem) next;
                    ThreadItem expected;
                    // When the draft attachment at the same position has the same id as the
                    // current item's glimmer sourceId, the expected item gets the current glimmer
                    // attached. A glimmer that differs in any other way then does not on its own
                    // count as a change.
                    if (draftAttachments != null) {
                        AttachmentItem attachment = (AttachmentItem) ListAccess.getOrNull(draftAttachments, index);
                        if (attachment != null) {
                            String attachmentId = attachment.getId();
                            if (attachmentId != null) {
                                GlimmerAttachmentModel glimmer = item.glimmerAttachment;
                                if (attachmentId.equals(glimmer != null ? glimmer.sourceId : null)) {
                                    expected = ThreadItem.withGlimmerAttachment((ThreadItem) draftItems.get(index), glimmer);
                                } else {
                                    expected = (ThreadItem) draftItems.get(index);
                                }
                            } else {
                                expected = (ThreadItem) draftItems.get(index);
                            }
                        } else {
                            expected = (ThreadItem) draftItems.get(index);
                        }
                    } else {
                        expected = (ThreadItem) draftItems.get(index);
                    }
                    // The first item that differs from its expected counterpart ends the scan with
                    // true; if every position matches, the method returns false.
                    if (!item.isContentEqual(expected, strictCompare)) {
                        return true;
                    }
                    index = nextIndex;
                }
                return false;
            }
            return true;
        }
        // Outside a draft, the initial items, when present, are the reference and ThreadItemDiff
        // decides the result.
        SendParams initialItems = model.pendingItems2;
        if (initialItems != null) {
            return ThreadItemDiff.differs(items, initialItems);
        }
        // With no reference list, each item is compared with the prefill text, its caret placed at
        // the end. For a prefill "hi" the range packs (2, 2), and a missing prefill becomes ""
        // with a zero range. An empty item list returns false.
        if (!(items instanceof Collection) || !items.isEmpty()) {
            for (ThreadItem item : (Iterable<ThreadItem>) items) {
                String query = model.lastSearchQuery;
                String prefill = model.composerModeStore.prefillText;
                long range;
                if (prefill != null) {
                    int length = prefill.length();
                    range = TextRangeFactory.pack(length, length);
                } else {
                    prefill = "";
                    range = TextRanges.ZERO;
                }
                if (item.differsFrom(new ComposerTextValue(prefill, range).annotatedText.text, query, strictCompare, model.composerModeStore.prefillContext)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isApplicationMember(NewThreadViewModel model, String itemId) {
        // The scan stops at the first item whose id matches. If none matches, found is null and
        // the role compared is null, so the result is false.
        Iterator iterator = iterateThreadItems(model);
        MemberRole noRole;
        Object found;
        do {
            boolean hasNext = iterator.hasNext();
            noRole = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!AdLookup.hasItemId(found, itemId));
        ThreadItem item = (ThreadItem) found;
        return (item != null ? item.role : noRole) == MemberRole.APPLICATION;
    }

    public static final boolean shouldShowSuggestion(NewThreadViewModel model, String text, int index) {
        // A suggestion can show only for the first item, when toggling is not allowed and that
        // item has no media attached. For index 1 the result is false whatever the text.
        boolean toggleAllowed = isToggleAllowedInternal(model);
        ThreadItem item = (ThreadItem) ListAccess.getOrNull(getDraftState2(model).items, index);
        ThreadMediaState mediaState = item != null ? item.getMediaState() : null;
        boolean show = false;
        boolean hasMedia = CoroutineUtils.hasAttachments(mediaState);
        if (index == 0 && !toggleAllowed && !hasMedia) {
            ComposerRules rules = ComposerRules.INSTANCE;
            ComposerConfig config = model.cardStateMapper.config;
            boolean restricted = model.restrictedMode;
            // Once the config makes the text eligible, it is checked against four restriction
            // rules. Any one of them being restricted hides the suggestion, so show is true only
            // when all four pass.
            if (rules.isEligible(config, text, restricted)) {
                UserSession session = model.userSession;
                boolean audienceRestricted = AudienceRules.isRestricted(session, text, restricted);
                boolean communityRestricted = CommunityRules.isRestricted(session, text, restricted);
                boolean replyRestricted = ReplyRules.isRestricted(text, restricted);
                boolean visibilityRestricted = VisibilityRules.INSTANCE.isRestricted(null, session, text, getCurrentComposerState(model).replyAudience, audienceRestricted, communityRestricted, isNotBuddiesAudience(model));
                boolean anyRestricted;
                if (!audienceRestricted && !communityRestricted && !replyRestricted) {
                    anyRestricted = false;
                    if (visibilityRestricted) {
                        anyRestricted = true;
                    }
                } else {
                    anyRestricted = true;
                }
                show = !anyRestricted;
            }
        }
        return show;
    }

    public static final boolean isActionAvailable(NewThreadViewModel model, List items, boolean force) {
        // Passing force skips every check and returns true.
        if (!force) {
            // Otherwise canAdvanceFlow must be set and the list non-empty. The loop looks for the
            // first item that is not hidden and whose text is postable, and returns false if none
            // exists. Only after such an item is found does canReplyFlow decide the result.
            if (CoroutineUtils.isFlagSet(model.canAdvanceFlow) && (!(items instanceof Collection) || !items.isEmpty())) {
                Iterator iterator = items.iterator();
                ThreadItem item;
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    item = (ThreadItem) iterator.next();
                } while (item.isHidden || !PostTextRules.isPostable(item.textValue.annotatedText.text, model.restrictedMode));
                if (CoroutineUtils.isFlagSet(model.canReplyFlow)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static boolean tryRefreshComposerState(NewThreadViewModel model, MutableStateFlow flow) {
        Object value;
        Object expected = value = flow.getValue();
        ComposerState state = (ComposerState) value;
        // Makes a single compare-and-set attempt with items recomputed from the value just read.
        // It returns false when another writer changed the value in between, so callers have to
        // retry until it returns true.
        return flow.compareAndSet(expected, withRecomputedItems(state, model, state.items));
    }

    private final boolean isRestricted(String text) {
        UserSession session = userSession;
        boolean restricted = restrictedMode;
        // The checks run in order and stop at the first restriction found. The composer config is
        // consulted only after the audience, community and reply rules all pass.
        return AudienceRules.isRestricted(session, text, restricted) || CommunityRules.isRestricted(session, text, restricted) || ReplyRules.isRestricted(text, restricted) || ComposerRules.isRestricted(cardStateMapper.config, text, restricted);
    }

    @Override
    public final void onCleared() {
        // Drops all audio requests and the current one, so nothing queued plays after the model is
        // gone.
        AudioController audio = audioController;
        audio.activeRequests.clear();
        audio.currentRequest = null;
        stickerController.activeSticker = null;
        FeatureController feature = featureController;
        if (feature != null) {
            JobCanceller.cancel(feature);
        }
        editorTypeaheadUseCase.release();
        errorController.clear();
        DeviceContext context = userSession;
        List listeners = ShareCallbackHolder.LISTENERS;
        ShareCallbackHolder holder = (ShareCallbackHolder) context.getScoped(ShareCallbackHolder.class, SessionKeys.PROVIDER);
        // getAndSet(null) takes the pending share and clears it in one step, so a share is
        // dispatched at most once even if another path also reads the holder.
        PendingShare pending = (PendingShare) holder.pendingShare.getAndSet(null);
        if (pending != null) {
            JobCanceller.cancel(holder.shareJob);
            // The pending callback is told false so its caller does not wait for a share that was
            // cancelled with the model, unless dispatch is suppressed.
            if (!JobCanceller.suppressed) {
                ShareCallbackHolder.dispatch(pending.callback, pending.payload, false);
            }
        }
    }

    public final TokenCacheEntry getCachedText(String itemId) {
        // Returns null without touching the cache when item selection is disabled.
        boolean enabled = canSelectItem;
        TokenCacheEntry entry = null;
        Object found = null;
        if (enabled) {
            Map map = editorsByKey;
            Object cached = map.get(itemId);
            // On a cache miss a new entry is created and seeded with the item's current text. The
            // entry is cached even when no item has that id or its text is empty, so later calls
            // return the same empty entry instead of looking it up again.
            if (cached == null) {
                TokenCacheEntry created = new TokenCacheEntry(null, 3);
                cached = created;
                Iterator iterator = iterateThreadItems(this);
                while (iterator.hasNext()) {
                    Object next;
                    Object candidate = next = iterator.next();
                    if (itemId.equals(((ThreadItem) next).itemId)) {
                        found = candidate;
                        break;
                    }
                }
                ThreadItem item = (ThreadItem) found;
                if (item != null) {
                    String text = CollectionUtils2.getText(item);
                    if (text.length() > 0) {
                        ClaimedTextBuffer buffer = created.startEdit();
                        try {
                            // Replaces the buffer's whole range, from 0 to its current length, so
                            // the entry holds exactly the item text. The finally block closes the
                            // edit even when replace or commit throws.
                            buffer.replace(text, 0, buffer.text.length());
                            created.commitEdit(buffer);
                        } finally {
                            created.finishEdit();
                        }
                    }
                }
                // Mention text is bound to the entry before it is stored, so callers never get an
                // entry from the cache that has not been bound.
                bindMentionText(created, itemId);
                map.put(itemId, cached);
            }
            entry = (TokenCacheEntry) cached;
            found = entry;
        }
        return entry;
    }

    public final InlineReplyComposerState buildInlineReplyState() {
        // Without an inline reply state in the mode store there is nothing to reuse, and the
        // result is null.
        InlineReplyComposerState state = composerModeStore.inlineReplyState;
        if (state != null) {
            List list = getThreadItemList(this);
            ArrayList matching = CoroutineUtils.newArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ItemFilters.addNextMatching(matching, iterator);
            }
            // The single matching item from the filtered list is the one the inline reply is built
            // from. Every check that follows rejects content the inline composer cannot show by
            // returning null.
            ThreadItem item = (ThreadItem) ListAccess.singleOrNull(matching);
            if (item != null && item.quotedPost == null && item.tags.isEmpty()) {
                Collection collection = item.textEntries.values();
                if (collection == null || !collection.isEmpty()) {
                    Iterator entryIterator = collection.iterator();
                    while (entryIterator.hasNext()) {
                        // Any text entry that is not blank makes the item too rich for an inline
                        // reply.
                        if (!StringUtils.isBlank(CoroutineUtils.nextCharSequence(entryIterator))) {
                            return null;
                        }
                    }
                }
                if (!item.isSpoiler && item.poll == null && item.linkPreviews.isEmpty() && item.location == null && !item.hasGif) {
                    ThreadHeader header = item.header;
                    // A locked header, or a text header element carrying spans, rules the item
                    // out. A header with only plain elements is allowed.
                    if (header != null) {
                        if (header.isLocked) {
                            return null;
                        }
                        SendParams elements = header.elements;
                        if (!(elements instanceof Collection) || !elements.isEmpty()) {
                            for (HeaderElement element : (Iterable<HeaderElement>) elements) {
                                if (element instanceof TextHeaderElement && !((TextHeaderElement) element).spans.isEmpty()) {
                                    return null;
                                }
                            }
                        }
                    }
                    // The item is copied with empty text and its attachments cleared. If anything
                    // still has content, the item holds more than text and media and is rejected.
                    if (!ThreadItem.copy(StringFormatter.textValueOf(""), item, EmptyListHolder.EMPTY, -65603).hasContent()) {
                        List media = item.media;
                        ArrayList animated = CoroutineUtils.newArrayList();
                        Iterator mediaIterator = media.iterator();
                        while (mediaIterator.hasNext()) {
                            CollectionHelper.addNextAnimated(animated, mediaIterator);
                        }
                        // The first animated attachment becomes the reply's animated media,
                        // keeping its image url, gif url and id. Without one, the animated media
                        // is null.
                        ThreadAttachment attachment = (ThreadAttachment) ListAccess.firstOrNull(animated);
                        NewThreadAnimatedMedia animatedMedia;
                        if (attachment != null) {
                            String id = attachment.id;
                            ImageUrl url = attachment.imageUrl;
                            GifUrlImpl gifUrl = attachment.gifUrl;
                            animatedMedia = new NewThreadAnimatedMedia(url, gifUrl, id);
                        } else {
                            animatedMedia = null;
                        }
                        Job job = backgroundJob;
                        List mediaList;
                        // When no background job is running, the media list is rebuilt from the
                        // media that are not ThreadAttachment. While a job is active, the list
                        // already stored in the inline state is reused.
                        if (job == null || !job.isActive()) {
                            AbstractCollection others = CoroutineUtils.newArrayList();
                            for (Object o : media) {
                                if (!(o instanceof ThreadAttachment)) {
                                    others.add(o);
                                }
                            }
                            ArrayList converted = CoroutineUtils.newMutableList(others);
                            mediaList = converted;
                            Iterator othersIterator = others.iterator();
                            while (othersIterator.hasNext()) {
                                ThreadParticipant participant = CollectionUtils2.nextParticipant(othersIterator);
                                int mediaType = participant.getMediaType();
                                Medium medium = participant.getMedium();
                                // A participant without a medium or a media key cannot be
                                // described, so the whole inline state is abandoned rather than
                                // built without that item.
                                if (medium == null) {
                                    return null;
                                }
                                String mediaKey = MediaKeyResolver.getMediaKey(participant);
                                if (mediaKey == null) {
                                    return null;
                                }
                                int width = participant.getWidth();
                                int height = participant.getHeight();
                                boolean isVideo = participant instanceof VideoParticipant;
                                boolean highContrast;
                                // High contrast follows the video's own flag. Any participant that
                                // is not a video is never high contrast.
                                if (isVideo) {
                                    boolean enabled = ((VideoParticipant) participant).isHighContrastEnabled;
                                    highContrast = true;
                                    if (!enabled) {
                                        highContrast = false;
                                    }
                                } else {
                                    highContrast = false;
                                }
                                InlineReplyComposerMedia replyMedia = new InlineReplyComposerMedia();
                                replyMedia.mediaType = mediaType;
                                replyMedia.medium = medium;
                                replyMedia.mediaKey = mediaKey;
                                replyMedia.width = width;
                                replyMedia.height = height;
                                replyMedia.isVideo = isVideo;
                                replyMedia.isHighContrast = highContrast;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                converted.add(replyMedia);
                            }
                        } else {
                            mediaList = state.mediaList;
                        }
                        ComposerTextValue textValue = item.textValue;
                        long selection = textValue.selection;
                        String replyToId = state.replyToId;
                        String text = textValue.annotatedText.text;
                        // The packed text selection is split into start and end offsets, so the
                        // inline composer restores the caret or highlighted range.
                        int start = TextSelections.getStart(selection);
                        int end = TextRanges.getEnd(selection);
                        SendParams entities = item.textEntities;
                        return new InlineReplyComposerState(animatedMedia, replyToId, text, mediaList, entities, start, end);
                    }
                }
            }
        }
        return null;
    }

    public final JoinResult requestJoin(Integer source, String itemId, String expectedTargetId) {
        // Returns UNAVAILABLE as soon as toggling is not allowed for this source, before any item
        // is looked up.
        if (!isToggleAllowed(source)) {
            return JoinResult.UNAVAILABLE;
        }
        // The pair links the item being joined to the target it merges into. A missing pair, a
        // target whose id differs from expectedTargetId, or an item already in the pending
        // selection all end in REFUSED. A null expectedTargetId accepts any target.
        Pair pair = findThreadPair(this, itemId);
        if (pair != null) {
            ThreadItem item = (ThreadItem) pair.first;
            ThreadItem target = (ThreadItem) pair.second;
            if ((expectedTargetId == null || expectedTargetId.equals(target.itemId)) && !isInPendingSelection(item, this)) {
                AudienceEventLogger limits = analyticsLogger3;
                String targetText = CollectionUtils2.getText(target);
                String itemText = CollectionUtils2.getText(item);
                String head = StringUtils.trimEnd(targetText).toString();
                String tail = StringUtils.trimStart(itemText).toString();
                // The merged text is the target trimmed at its end, then one space only when both
                // parts are non-empty, then the item trimmed at its start. For "Hello " and "
                // world" this gives "Hello world", 11 characters, which must not exceed
                // maxTextLength or the join is refused.
                if (TextConcat.concat(head, head.length() != 0 && tail.length() != 0 ? " " : "", tail).length() <= limits.maxTextLength) {
                    // An item with text only, leaving attachments aside, is merged into its target
                    // at once and the join is reported as JOINED.
                    if (!ThreadItem.withAttachments(item, EmptyListHolder.EMPTY).hasRichContent() && item.poll == null && item.stickers.isEmpty() && item.sharedContent == null
                            && !item.hasGif && item.disclosureType != DisclosureType.SELF_DISCLOSURE_FLOW && item.location == null) {
                        applyTextEditToThread(item, target, this);
                        return JoinResult.JOINED;
                    }
                    MutableStateFlow flow = stateFlow;
                    Object expected;
                    ComposerState state;
                    PendingSelection selection;
                    // An item with richer content is not merged yet. A PendingSelection is stored
                    // in the composer state and the caller gets NEEDS_CONFIRMATION. The loop
                    // rebuilds the selection from a fresh state value and retries until
                    // compare-and-set succeeds, so concurrent state updates are not lost.
                    do {
                        Object value;
                        expected = value = flow.getValue();
                        state = (ComposerState) value;
                        String targetId = target.itemId;
                        // isPrimary records whether the request came from the primary source, as
                        // given by IntConstants.PRIMARY.
                        boolean isPrimary = CoroutineUtils.isSame(source, IntConstants.PRIMARY);
                        selection = new PendingSelection();
                        selection.itemId = itemId;
                        selection.targetItemId = targetId;
                        selection.isPrimary = isPrimary;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } while (!flow.compareAndSet(expected, ComposerState.copy(state, selection, null, null, -1, 127)));
                    return JoinResult.NEEDS_CONFIRMATION;
                }
            }
        }
        return JoinResult.REFUSED;
    }

    public final ThreadItemLocation findItemLocation(String itemId) {
        ThreadItemList list = threadItems;
        // Scans the items in order, counting positions until the id matches, and returns null when
        // no item has that id.
        Iterator iterator = CollectionHelper.iterator(list);
        int index = 0;
        while (iterator.hasNext()) {
            if (!itemId.equals(((ThreadItem) iterator.next()).itemId)) {
                index++;
                continue;
            }
            if (index >= 0) {
                ThreadItem item = (ThreadItem) AdLookup.toList(list).get(index);
                String sessionId = sessionInfo.sessionId;
                ThreadTarget target = threadTarget;
                // An item with a header is reported as the ULTRA composer version, any other as
                // LEGACY, together with the current target, the session id and the item's index.
                ComposerVersion version = item.header != null ? ComposerVersion.ULTRA : ComposerVersion.LEGACY;
                return new ThreadItemLocation(version, target, sessionId, index);
            }
            break;
        }
        return null;
    }

    public final Integer getRemainingSlots(String itemId) {
        // Returns null when the item cannot be found or the attachment limit is disabled.
        ThreadItem item = ItemLookup.find(this, itemId).getCurrent();
        if (item != null) {
            ThreadRules rules = attachmentManager;
            if (rules.isLimitEnabled()) {
                ThreadHeader header = item.header;
                // Items with a header count their header elements, and the others count their
                // media. With a limit of 10 and 3 header elements the result is 7, and it goes
                // negative when more are attached than the limit allows.
                int size = (header != null ? header.elements : item.media).size();
                return CollectionUtils2.boxInt(CollectionHelper.intValue(rules.maxAttachments) - size);
            }
        }
        return null;
    }
}
