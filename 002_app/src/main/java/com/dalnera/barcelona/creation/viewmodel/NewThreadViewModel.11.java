/*
 * Holds part of a post composer's view model: read-only checks on thread items and composer state,
 * plus one editing path that applies typed text or a picked animated sticker to a community card
 * prompt answer. The editing path rebuilds the cardAnswerStateFlow snapshot in a compare-and-set
 * retry loop, records the edit in the view model's key sets and answer maps, then retries
 * tryUpdateComposerState until it succeeds. The editedCardPromptKeys set filled there is read
 * again by hasEditedCommunityCardPrompt, which isCommunityCardAttachmentValid uses to reject an
 * attachment whose prompts changed. Most checks are static helpers that take the view model as an
 * argument and read its fields without changing them.
 */
package com.dalnera.barcelona.creation.viewmodel;
import X.ThrowHelper;
import X.CoroutineUtils;
import X.TimeUtils;
import X.TextStyleRange;
import X.EditorValue;
import X.BaseViewModel2;
import X.EventLogger;
import X.ComposerStateAccess;
import X.CollectionUtils2;
import X.AdLookup;
import X.CardFieldReader;
import X.StringChecks;
import X.CollectionAdder;
import X.TextUtils2;
import X.PermissionChecks;
import X.MobileConfigProvider;
import X.AnalyticsFactory;
import X.ExcludedTypes;
import X.AudienceEventLogger;
import X.EntryKey;
import X.AudienceMode;
import X.ComposerState;
import X.ThreadItem;
import X.ThreadHeader;
import X.MarkerItem;
import X.FilterFactory;
import X.ComposerSession;
import X.StateCell;
import X.PendingTask;
import X.ThreadConfig;
import X.ComposerModeStore;
import X.ImmutableList2;
import X.MediaStateHolder;
import X.AttachmentInfo;
import X.AttachmentController;
import X.UploadManager;
import X.TagResolver;
import X.ComposerStateSnapshot;
import X.ThreadFilter2;
import X.AutoTagController;
import X.SelectionLogger;
import X.HintDialogHelper;
import X.EmptyMap2;
import X.StateMap;
import X.ImmutableListFactory;
import X.CommunityAudienceType;
import X.MediaItem3;
import X.MetricsSource;
import X.ThreadItemElement;
import X.NullChecks;
import X.StateCheck;
import X.CollectionUtils3;
import X.StringHelper;
import X.IndexUtils;
import X.TagSuggestionLogger;
import X.InboxCache;
import X.ThreadEditor;
import X.ParticipantStore;
import X.CardHelper;
import X.ThreadCache;
import X.PublishController;
import X.ScheduleTimeHelper;
import X.AttachmentFilter;
import X.CollectionHelper;
import X.PublicViewHelper;
import X.AnswerEntry;
import X.UploadModelMapper;
import X.StickerLogger;
import X.ImpressionLogState;
import X.AttachmentSource;
import X.DraftCleaner;
import X.ComposerUiHelper;
import X.AnswerValidator;
import X.ItemCountState;
import X.TerminalMarker;
import X.ExpandableItem;
import X.TextIndexer;
import X.StateFlowProvider;
import android.app.Application;

import androidx.compose.runtime.MutableState;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.barcelona.closethreads.mention.CloseThreadsMentionResultTransformer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAnswer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardPrompt;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardSticker;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.dalnera.pendingmedia.model.CommunityPromptCardAttachmentUploadModel;
import com.dalnera.pendingmedia.model.CommunityPromptCardResponseUploadModel;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared mutable composer state lives in public fields, so the static helpers below read and
 * update it through the instance passed to them rather than through this.
 */
public final class NewThreadViewModel extends BaseViewModel2 {
    public int attachmentCount;
    public int mediaCount;
    public int mentionCount;
    public int tagCount;
    /**
     * Upper bound on visible thread items, compared against the visible count in canAddThreadItem.
     */
    public int maxThreadItemCount;
    public int selectedItemIndex;
    public long sessionStartTime;
    public Application application;
    public MutableState composeState;
    public EventLogger eventLogger;
    public UploadManager uploadManager;
    public CardHelper cardHelper;
    public CloseThreadsRosterRepository closeThreadsRosterRepository;
    public CloseThreadsSearchRepository closeThreadsSearchRepository;
    public CloseThreadsMentionResultTransformer closeThreadsMentionResultTransformer;
    public ImpressionLogState impressionLogState;
    public StickerLogger stickerLogger;
    public StickerLogger secondaryStickerLogger;
    public TagSuggestionLogger tagSuggestionLogger;
    public DraftCleaner draftCleaner;
    public DraftsPreviewRepository draftsPreviewRepository;
    public ServerDraftRepository serverDraftRepository;
    public InboxCache inboxCache;
    public PendingTask pendingTask;
    public EditsSharePayload editsSharePayload;
    public EditsSharePayload pendingEditsSharePayload;
    public TagResolver tagResolver;
    public PublishController publishController;
    public ComposerSession composerSession;
    public ThreadFilter2 threadFilter;
    public ComposerAttachmentEntrypointUseCase composerAttachmentEntrypointUseCase;
    public DearAlgoUseCase dearAlgoUseCase;
    public DraftManagementUseCase draftManagementUseCase;
    public ThreadEditor threadEditor;
    public ThreadCache threadCache;
    public AttachmentFilter attachmentFilter;
    public CollectionHelper collectionHelper;
    public MediaAttachmentUseCase mediaAttachmentUseCase;
    public PublicViewHelper publicViewHelper;
    public AttachmentSource attachmentSource;
    public MuseDraftUseCase museDraftUseCase;
    public PodcastAttachmentUseCase podcastAttachmentUseCase;
    public PodcastDraftRestoreUseCase podcastDraftRestoreUseCase;
    public ParticipantStore participantStore;
    /**
     * Despite its type, only its maxLength is used here, as the per-response character limit in
     * isCommunityCardAttachmentValid.
     */
    public AudienceEventLogger answerLengthConfig;
    public ThreadConfig threadConfig;
    public AutoTagController autoTagController;
    public ComposerUiHelper composerUiHelper;
    public ComposerModeStore composerModeStore;
    public SelectionLogger selectionLogger;
    public HintDialogHelper hintDialogHelper;
    public ScheduleTimeHelper scheduleTimeHelper;
    public AttachmentController attachmentController;
    public AnalyticsFactory analyticsFactory;
    public UserSession userSession;
    public MediaItem3 mediaItem;
    public String composerSessionId;
    public String sharedText;
    public String sharedUrl;
    public String sharedMediaPath;
    public String entryPoint;
    /**
     * Several fields from here on are not read or written by the methods shown here.
     */
    public HashMap pendingUploads;
    public List initialItems;
    public Map mediaStates;
    public Map linkPreviews;
    public Map cardAnswerTextStates;
    /**
     * Keyed by the full input key, which starts with "community_card_answer:"; each entry names
     * the item and prompt an input belongs to.
     */
    public Map cardAnswerEntries;
    public Map mentionStates;
    public Map tagStates;
    /**
     * Holds each edited prompt's answer as it was before its first edit; putIfAbsent keeps later
     * edits from replacing it.
     */
    public Map originalCardAnswers;
    public Map editedCardAnswerEntries;
    /**
     * Per item/prompt key, every animated media result picked into that answer, in pick order.
     */
    public Map cardAnswerStickerResults;
    public Map pollStates;
    public Map topicStates;
    /**
     * Together with editedCardPromptKeys, a key present in either set marks that prompt as changed
     * for hasEditedCommunityCardPrompt.
     */
    public Set pendingCardPromptKeys;
    public Set editedCardPromptKeys;
    public MediaStateHolder mediaStateHolder;
    /**
     * Predicate applied to attachment URLs by matchesAttachmentFilter.
     */
    public Function1 attachmentUrlMatcher;
    /**
     * Holds a ComposerStateSnapshot whose textStates, stickers and versions maps are nested by
     * item id, then prompt id; it is only replaced through compareAndSet.
     */
    public StateCell cardAnswerStateFlow;
    public StateCell composerStateFlow;
    public StateFlowProvider composerStateProvider;
    public boolean isEditMode;
    public boolean strictTextChecks;
    /**
     * Incremented once per applied card answer edit; the new value is stored under the edited item
     * and prompt in the snapshot's versions map.
     */
    public long cardAnswerVersion;

    /**
     * Returns false only when the key lacks the card-answer prefix, meaning the input is not a
     * card answer; every other path returns true, whether or not anything changed. An edit is
     * applied only when the entry, visible item, prompt, selection and validation all line up;
     * otherwise the input is consumed without effect. str2 is the text to insert and the picker
     * result, when non-null, adds a sticker in place of the selection.
     */
    public static final boolean handleCommunityCardAnswerInput(AnimatedMediaPickerResult animatedMediaPickerResult, NewThreadViewModel newThreadViewModel, String str, String str2) {
        String replacement = str2;
        boolean hasValidSize = false;
        CommunityTemplateCardSticker communityTemplateCardSticker = null;
        if (!str.startsWith("community_card_answer:")) {
            return false;
        }
        // An unknown key still returns true, so prefixed input never falls through to other
        // handlers.
        AnswerEntry answerEntry = (AnswerEntry) newThreadViewModel.cardAnswerEntries.get(str);
        if (answerEntry != null) {
            // Finds the first item whose id equals the entry's item id and that is not hidden; the
            // loop leaves next null when none matches.
            Iterator it = threadItemIterator(newThreadViewModel);
            Object next;
            ThreadItem candidate;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                candidate = (ThreadItem) next;
            } while (!candidate.id.equals(answerEntry.itemId) || candidate.isHidden);
            ThreadItem threadItem = (ThreadItem) next;
            if (threadItem != null) {
                CommunityTemplateCardAttachment communityTemplateCardAttachment = threadItem.communityCardAttachment;
                if (communityTemplateCardAttachment != null && answerEntry.matches(communityTemplateCardAttachment)) {
                    String itemId = answerEntry.itemId;
                    String promptId = answerEntry.promptId;
                    // This item/prompt pair is the key for every per-answer map and set on the
                    // view model.
                    EntryKey key = CoroutineUtils.pairOf(itemId, promptId);
                    StateCell cardAnswerState = newThreadViewModel.cardAnswerStateFlow;
                    ComposerStateSnapshot composerStateSnapshot = (ComposerStateSnapshot) cardAnswerState.getValue();
                    Map textStates = composerStateSnapshot.textStates;
                    Map itemTextStates = (Map) textStates.get(itemId);
                    String empty = "";
                    EditorValue editorValue;
                    // Prefer the edited state, then the cached one, then the saved answer text
                    if (itemTextStates == null || (editorValue = (EditorValue) itemTextStates.get(promptId)) == null) {
                        editorValue = (EditorValue) newThreadViewModel.cardAnswerTextStates.get(key);
                        if (editorValue == null) {
                            String answerText = communityTemplateCardAttachment.getAnswerText(promptId);
                            String initialText = answerText == null ? "" : answerText;
                            String answerText2 = communityTemplateCardAttachment.getAnswerText(promptId);
                            // Built from the saved answer with its length passed alongside, so an
                            // answer never edited before starts from its stored text.
                            editorValue = CardFieldReader.editorValue(initialText, (answerText2 == null ? "" : answerText2).length());
                        }
                    }
                    Map currentItemTextStates = (Map) textStates.get(itemId);
                    // When the snapshot has no edited value for this prompt and the fallback text
                    // no longer equals the saved answer, the input is dropped; for example a
                    // cached "abc" against a saved "ab" returns true with nothing applied.
                    if (currentItemTextStates == null || currentItemTextStates.get(promptId) == null) {
                        String currentText = editorValue.annotatedText.text;
                        String savedText = communityTemplateCardAttachment.getAnswerText(promptId);
                        if (!(savedText != null ? savedText : empty).equals(currentText)) {
                            return true;
                        }
                    }
                    // Current stickers come from the snapshot when present, otherwise from the
                    // saved answer.
                    Map itemStickers = (Map) composerStateSnapshot.stickers.get(itemId);
                    List list;
                    if (itemStickers == null || (list = (List) itemStickers.get(promptId)) == null) {
                        list = communityTemplateCardAttachment.getAnswerStickers(promptId);
                    }
                    if (animatedMediaPickerResult != null) {
                        GifUrlImpl gifUrlImpl = animatedMediaPickerResult.gifUrl;
                        float width = gifUrlImpl.getWidth();
                        float height = gifUrlImpl.getHeight();
                        // The bounds checks reject NaN and infinite sizes, since every comparison
                        // with NaN is false; a width of 0.5 also fails the at-least-one test, so
                        // such a GIF falls back to a 1 by 1 sticker.
                        if (Math.abs(width) <= Float.MAX_VALUE && Math.abs(height) <= Float.MAX_VALUE && width >= 1.0F && height >= 1.0F) {
                            hasValidSize = true;
                        }
                        String url = gifUrlImpl.preferredUrl;
                        // The preferred URL wins when it is non-blank; if both it and the plain
                        // URL are blank the pick is dropped.
                        if (url == null || StringHelper.isBlank(url)) {
                            url = gifUrlImpl.url;
                            if (url == null || StringHelper.isBlank(url)) {
                                return true;
                            }
                        }
                        String mediaId = animatedMediaPickerResult.id;
                        int start = TextStyleRange.getStart(editorValue.selection);
                        int stickerWidth = 1;
                        int stickerHeight = 1;
                        if (hasValidSize) {
                            // Casting truncates, so a 120.7 by 80.2 GIF becomes a 120 by 80
                            // sticker.
                            stickerWidth = (int) width;
                            stickerHeight = (int) height;
                        }
                        String mediaType = animatedMediaPickerResult.mediaType;
                        communityTemplateCardSticker = new CommunityTemplateCardSticker(mediaId, url, mediaType, start, stickerWidth, stickerHeight);
                    }
                    NullChecks.checkNotNull(promptId, 1);
                    TextStyleRange composition = editorValue.composition;
                    CommunityTemplateCardSticker noSticker = null;
                    // Input arriving while the editor has an active composition range is ignored.
                    if (composition == null) {
                        ImmutableList2 prompts = communityTemplateCardAttachment.prompts;
                        // The prompt id must name one of the attachment's prompts; an empty prompt
                        // list or no match ends the method.
                        if (prompts instanceof Collection && prompts.isEmpty()) {
                            return true;
                        }
                        Iterator promptIterator = prompts.iterator();
                        do {
                            if (!promptIterator.hasNext()) {
                                return true;
                            }
                        } while (!promptId.equals(((CommunityTemplateCardPrompt) promptIterator.next()).id));
                        long selection = editorValue.selection;
                        int selectionStart = TextStyleRange.getStart(selection);
                        int selectionEnd = TextStyleRange.getEnd(selection);
                        TextIndexer textIndexer = TextIndexer.INSTANCE;
                        String currentText = editorValue.annotatedText.text;
                        // Both selection ends must already sit on boundaries that clampToBoundary
                        // leaves unchanged; otherwise the edit is skipped rather than splitting
                        // text.
                        if (TextIndexer.clampToBoundary(currentText, selectionStart) == selectionStart && TextIndexer.clampToBoundary(currentText, selectionEnd) == selectionEnd) {
                            // A sticker takes the place of the selection as a single placeholder character
                            if (communityTemplateCardSticker != null) {
                                replacement = "\u25a1";
                            }
                            int length = replacement.length();
                            // An empty replacement with no sticker changes nothing and returns.
                            if (length != 0) {
                                String newText = AdLookup.replaceRange(currentText, replacement, selectionStart, selectionEnd);
                                // Offset for stickers after the selection; replacing range 3 to 5
                                // with "xyz" gives shift 3 - 2 = 1, so a sticker at 7 moves to 8,
                                // one at 4 is dropped and one at 2 stays.
                                int shift = length - (selectionEnd - selectionStart);
                                AbstractCollection shiftedStickers = CoroutineUtils.newArrayList();
                                // Drop stickers inside the replaced range and move those after it
                                for (CommunityTemplateCardSticker sticker : (List<CommunityTemplateCardSticker>) list) {
                                    int position = sticker.position;
                                    if (position >= selectionStart) {
                                        if (position < selectionEnd) {
                                            continue;
                                        }
                                        sticker = CollectionAdder.withPosition(sticker, position + shift);
                                    }
                                    shiftedStickers.add(sticker);
                                }
                                // The new sticker, placed at the selection start, goes first,
                                // followed by the kept stickers; the combined list is passed
                                // through limit with 16 before becoming immutable.
                                ImmutableList2 newStickers = ImmutableListFactory.toImmutableList(FilterFactory.limit(CollectionUtils3.plus(IndexUtils.listOfNotNull(communityTemplateCardSticker != null
                                        ? CollectionAdder.withPosition(communityTemplateCardSticker, selectionStart) : noSticker), shiftedStickers), 16));
                                // A null result from the validator abandons the edit; the text
                                // length limit and the attachment's own per-prompt rules must also
                                // pass before anything is stored.
                                CommunityTemplateCardAnswer validatedAnswer = AnswerValidator.INSTANCE.validate(new CommunityTemplateCardAnswer(promptId,
                                        newText, newStickers), false);
                                if (validatedAnswer != null) {
                                    String answerText = validatedAnswer.text;
                                    if (textIndexer.fitsLimit(answerText, communityTemplateCardAttachment.getMaxLength())) {
                                        ImmutableList2 answerStickers = validatedAnswer.stickers;
                                        if (communityTemplateCardAttachment.validateAnswer(promptId, answerText, answerStickers).isValid()) {
                                            // The caret is placed just after the inserted text,
                                            // measured on newText: with newText "abXYZcd",
                                            // selection start 2 and length 3, the first 5
                                            // characters are taken, giving a caret at 5 if
                                            // normalize keeps them unchanged.
                                            EditorValue newEditorValue = CardFieldReader.editorValue(answerText, TextIndexer.normalize(TextUtils2.take(newText, selectionStart + length)).length());
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            // The attachment must already hold an answer for this
                                            // prompt; without one the edit is discarded before any
                                            // view-model map is touched.
                                            Iterator answerIterator = communityTemplateCardAttachment.answers.iterator();
                                            Object originalAnswer;
                                            do {
                                                if (!answerIterator.hasNext()) {
                                                    return true;
                                                }
                                                originalAnswer = answerIterator.next();
                                            } while (!promptId.equals(((CommunityTemplateCardAnswer) originalAnswer).promptId));
                                            if (originalAnswer != null) {
                                                // Marking the key here is what later makes
                                                // hasEditedCommunityCardPrompt report this item as
                                                // changed.
                                                newThreadViewModel.editedCardPromptKeys.add(key);
                                                newThreadViewModel.originalCardAnswers.putIfAbsent(key, originalAnswer);
                                                newThreadViewModel.editedCardAnswerEntries.put(key, answerEntry);
                                                if (animatedMediaPickerResult != null) {
                                                    // The result list for a key is created on the first
                                                    // pick and appended to on later picks.
                                                    Map stickerResults = newThreadViewModel.cardAnswerStickerResults;
                                                    Object results = stickerResults.get(key);
                                                    if (results == null) {
                                                        results = CoroutineUtils.newArrayList();
                                                        stickerResults.put(key, results);
                                                    }
                                                    ComposerStateAccess.addElement(results, animatedMediaPickerResult);
                                                }
                                                long version = newThreadViewModel.cardAnswerVersion += 1L;
                                                Object expected;
                                                ComposerStateSnapshot current;
                                                StateMap newVersions;
                                                StateMap newTextStates;
                                                StateMap newStickerStates;
                                                // Retry until the snapshot is swapped without a concurrent change
                                                do {
                                                    Object value;
                                                    // Each attempt starts from a fresh read and rebuilds
                                                    // the nested maps with plusEntry, using an empty map
                                                    // when an item has no entry yet, so changes to other
                                                    // items or prompts made in between are kept.
                                                    expected = value = cardAnswerState.getValue();
                                                    current = (ComposerStateSnapshot) value;
                                                    StateMap versions = current.versions;
                                                    StateMap itemVersions = (StateMap) versions.get(itemId);
                                                    if (itemVersions == null) {
                                                        itemVersions = EmptyMap2.EMPTY;
                                                    }
                                                    newVersions = versions.plusEntry(itemId, itemVersions.plusEntry(promptId, version));
                                                    StateMap currentTextStates = current.textStates;
                                                    StateMap itemTextStateMap = (StateMap) currentTextStates.get(itemId);
                                                    if (itemTextStateMap == null) {
                                                        itemTextStateMap = EmptyMap2.EMPTY;
                                                    }
                                                    newTextStates = currentTextStates.plusEntry(itemId, itemTextStateMap.plusEntry(promptId, newEditorValue));
                                                    StateMap currentStickers = current.stickers;
                                                    StateMap itemStickerMap = (StateMap) currentStickers.get(itemId);
                                                    if (itemStickerMap == null) {
                                                        itemStickerMap = EmptyMap2.EMPTY;
                                                    }
                                                    newStickerStates = currentStickers.plusEntry(itemId, itemStickerMap.plusEntry(promptId, answerStickers));
                                                } while (!cardAnswerState.compareAndSet(expected, ComposerStateSnapshot.create(current.base, newTextStates, newStickerStates, newVersions)));
                                                StateCell composerState = newThreadViewModel.composerStateFlow;
                                                // Loops until tryUpdateComposerState reports
                                                // success, so the composer state reflects the new
                                                // answer before the method returns.
                                                while (!tryUpdateComposerState(newThreadViewModel, composerState)) {}
                                                return true;
                                            }
                                            return true;
                                        }
                                    }
                                    return true;
                                }
                            }
                            return true;
                        }
                    }
                    return true;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * An item without a card attachment always passes. One with a card passes only when none of
     * its prompts is marked pending or edited, it has neither media nor video attachment, the card
     * maps to an upload model, the derived card id matches the attachment's, and every response
     * fits the length limit.
     */
    private final boolean isCommunityCardAttachmentValid(ThreadItem threadItem) {
        CommunityTemplateCardAttachment communityTemplateCardAttachment = threadItem.communityCardAttachment;
        if (communityTemplateCardAttachment != null) {
            if (!hasEditedCommunityCardPrompt(threadItem, this) && threadItem.mediaAttachment == null && threadItem.videoAttachment == null) {
                CommunityPromptCardAttachmentUploadModel communityPromptCardAttachmentUploadModel = UploadModelMapper.toUploadModel(communityTemplateCardAttachment);
                if (communityPromptCardAttachmentUploadModel != null) {
                    AttachmentInfo attachmentInfo = threadItem.linkPreview;
                    String cardId = null;
                    // The card id is taken from a community-card link preview: its own id when
                    // non-blank, otherwise the attachment's id but only if the preview URL equals
                    // the card URL. Without such a preview it stays null, so the check below
                    // passes only when the attachment's card id is also null.
                    if (attachmentInfo != null && attachmentInfo.isCommunityCard) {
                        String previewCardId = attachmentInfo.cardId;
                        if (previewCardId == null || StringHelper.isBlank(previewCardId)) {
                            previewCardId = communityTemplateCardAttachment.cardId;
                            if (attachmentInfo.url.equals(communityTemplateCardAttachment.cardUrl)) {
                                cardId = previewCardId;
                            }
                        } else {
                            cardId = previewCardId;
                        }
                    }
                    if (NullChecks.areEqual(cardId, communityTemplateCardAttachment.cardId)) {
                        List list = communityPromptCardAttachmentUploadModel.responses;
                        // A card with no responses has nothing to measure and passes.
                        if (list instanceof Collection && list.isEmpty()) {
                            return true;
                        }
                        for (CommunityPromptCardResponseUploadModel communityPromptCardResponseUploadModel : (List<CommunityPromptCardResponseUploadModel>) list) {
                            AudienceEventLogger lengthConfig = answerLengthConfig;
                            String text = communityPromptCardResponseUploadModel.text;
                            NullChecks.checkNotNull(text, 0);
                            // With a maxLength of 500, a 500-character response passes and a
                            // 501-character one fails the whole attachment.
                            if (text.length() <= lengthConfig.maxLength) {
                                continue;
                            }
                            return false;
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hidden items never count as edited. Otherwise returns true as soon as any prompt of the
     * item's card has its item/prompt key in the pending or the edited set; an item without a card
     * or prompts returns false.
     */
    public static final boolean hasEditedCommunityCardPrompt(ThreadItem threadItem, NewThreadViewModel newThreadViewModel) {
        if (!threadItem.isHidden) {
            CommunityTemplateCardAttachment communityTemplateCardAttachment = threadItem.communityCardAttachment;
            if (communityTemplateCardAttachment != null) {
                ImmutableList2 prompts = communityTemplateCardAttachment.prompts;
                if (!(prompts instanceof Collection) || !prompts.isEmpty()) {
                    for (CommunityTemplateCardPrompt prompt : (Iterable<CommunityTemplateCardPrompt>) prompts) {
                        Set pendingKeys = newThreadViewModel.pendingCardPromptKeys;
                        String itemId = threadItem.id;
                        String promptId = prompt.id;
                        if (!pendingKeys.contains(new EntryKey(itemId, promptId)) && !newThreadViewModel.editedCardPromptKeys.contains(new EntryKey(itemId, promptId))) {
                            continue;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * An item is locked when it is flagged locked, quotes a post, or its id appears in the
     * composer state's locked or pending item id sets; both sets are read from the current state
     * on each call.
     */
    public static final boolean isThreadItemLocked(ThreadItem threadItem, NewThreadViewModel newThreadViewModel) {
        if (!threadItem.isLocked && threadItem.quotedPost == null) {
            StateFlowProvider stateFlowProvider = newThreadViewModel.composerStateProvider;
            Set lockedItemIds = ComposerStateAccess.getState(stateFlowProvider).lockedItemIds;
            String itemId = threadItem.id;
            if (!lockedItemIds.contains(itemId) && !ComposerStateAccess.getState(stateFlowProvider).pendingItemIds.contains(itemId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both checks use the same strict flag; text passes only when it contains no blocked term and
     * does not require review.
     */
    public static final boolean passesTextChecks(ThreadItem threadItem, NewThreadViewModel newThreadViewModel) {
        String text = CollectionUtils2.getText(threadItem);
        boolean strict = newThreadViewModel.strictTextChecks;
        boolean allowed = !StringChecks.containsBlockedTerm(text, strict);
        boolean needsReview = PermissionChecks.requiresReview(newThreadViewModel.userSession, text, strict);
        return allowed && !needsReview;
    }

    /**
     * Returns false outright in edit mode, podcast mode, for replies and for excluded audiences.
     * Otherwise judges only the first visible item: true when there is none, false when it has a
     * marker segment, a community card preview, a disallowed header element or any attachment,
     * mention, tag or other extra.
     */
    public static final boolean isTextOnlyPost(ComposerState composerState, NewThreadViewModel newThreadViewModel) {
        boolean editMode = newThreadViewModel.isEditMode;
        Boolean podcastEnabled = composerState.podcastEnabled;
        // An explicit podcastEnabled on the state overrides the use case's default, which is
        // consulted only when the state leaves it null.
        boolean podcastMode = CoroutineUtils.isEqualTo(podcastEnabled == null ? newThreadViewModel.podcastAttachmentUseCase.state.isEnabledByDefault() : podcastEnabled, true);
        StateCheck stateCheck = new StateCheck(newThreadViewModel, 6);
        if (!editMode && !podcastMode && !composerState.isReply && !ExcludedTypes.AUDIENCES.contains(composerState.audienceMode)) {
            Iterator it = composerState.items.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((ThreadItem) next).isHidden);
            ThreadItem threadItem = (ThreadItem) next;
            if (threadItem != null) {
                ImmutableList2 segments = threadItem.segments;
                if (!(segments instanceof Collection) || !segments.isEmpty()) {
                    Iterator segmentIterator = segments.iterator();
                    while (segmentIterator.hasNext()) {
                        if (segmentIterator.next() instanceof MarkerItem) {
                            return false;
                        }
                    }
                }
                AttachmentInfo attachmentInfo = threadItem.linkPreview;
                if (attachmentInfo != null && attachmentInfo.isCommunityCard) {
                    return false;
                }
                ThreadHeader threadHeader = threadItem.header;
                if (threadHeader != null) {
                    ImmutableList2 elements = threadHeader.elements;
                    if (!(elements instanceof Collection) || !elements.isEmpty()) {
                        // Expandable elements without children are skipped; the first other
                        // element rejects the post unless the header's last element is a
                        // TerminalMarker, in which case the rest of the header is accepted.
                        for (ThreadItemElement threadItemElement : (Iterable<ThreadItemElement>) elements) {
                            if (threadItemElement instanceof ExpandableItem && ((ExpandableItem) threadItemElement).children.isEmpty()) {
                                continue;
                            }
                            if (CollectionUtils3.last(elements) instanceof TerminalMarker) {
                                break;
                            }
                            return false;
                        }
                    }
                }
                // Having more than one segment disqualifies the post only when the state check
                // does not return true; being last in the condition, that check runs only after
                // every attachment test has passed.
                if (threadItem.pollAttachment != null || !threadItem.mediaItems.isEmpty() || !threadItem.mentions.isEmpty() || threadItem.hasSpoiler || threadItem.gifAttachment != null
                        || !threadItem.taggedUsers.isEmpty() || threadItem.locationAttachment != null || threadItem.audioAttachment != null || threadItem.linkAttachment != null || threadItem.hasMusic()
                        || threadItem.videoAttachment != null || threadItem.mediaAttachment != null || threadItem.repostAttachment != null || threadItem.eventAttachment != null || threadItem.stickerAttachment != null
                        || threadItem.ghostPostAttachment != null || threadItem.podcastAttachment != null || threadItem.topicAttachment != null || threadItem.productAttachment != null || threadItem.musicAttachment != null
                        || threadItem.drawingAttachment != null || threadItem.replyControls != null || threadItem.scheduleInfo != null || threadItem.editsAttachment != null
                        || segments.size() > 1 && !CoroutineUtils.isTrue(stateCheck.invoke())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Succeeds only if the cell still holds obj, so callers can retry on false. The stored value
     * is composerState with its publish flag recomputed from the given items and from the
     * scheduled time and quoted flag currently in composerStateFlow.
     */
    public static boolean compareAndSetThreadItems(ComposerState composerState, NewThreadViewModel newThreadViewModel, Iterable iterable, Object obj, StateCell stateCell) {
        ImmutableList2 items = ImmutableListFactory.toImmutableList(iterable);
        return stateCell.compareAndSet(obj,
                ComposerState.withPublishEnabled(composerState, isPublishEnabled(newThreadViewModel, ((ComposerState) newThreadViewModel.composerStateFlow.getValue()).scheduledTime, items, ((ComposerState) newThreadViewModel.composerStateFlow.getValue()).isQuoted)));
    }

    /**
     * Counts visible items only; while the count is below maxThreadItemCount another item may be
     * added. At the limit, for example 10 visible with a maximum of 10, an ItemCountState carrying
     * the maximum is dispatched and false is returned.
     */
    public static final boolean canAddThreadItem(NewThreadViewModel newThreadViewModel) {
        ImmutableList2 items = getThreadItems(newThreadViewModel);
        int visibleCount;
        if (items instanceof Collection && items.isEmpty()) {
            visibleCount = 0;
        } else {
            Iterator it = items.iterator();
            visibleCount = 0;
            while (it.hasNext()) {
                // A negative count means the int wrapped around, which is reported as an overflow
                // instead of returning a wrong count.
                if (!ComposerStateAccess.nextThreadItem(it).isHidden && ++visibleCount < 0) {
                    IndexUtils.throwCountOverflow();
                    throw ThrowHelper.createAndThrow();
                }
            }
        }
        int maxCount = newThreadViewModel.maxThreadItemCount;
        if (visibleCount < maxCount) {
            return true;
        }
        ItemCountState itemCountState = new ItemCountState();
        itemCountState.maxCount = maxCount;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatchEvent(itemCountState, newThreadViewModel);
        return false;
    }

    /**
     * True when any one of the shared text, URL or media path is set.
     */
    public static final boolean hasSharedContent(NewThreadViewModel newThreadViewModel) {
        return newThreadViewModel.sharedText != null || newThreadViewModel.sharedUrl != null || newThreadViewModel.sharedMediaPath != null;
    }

    public static final boolean isNotBuddiesAudience(NewThreadViewModel newThreadViewModel) {
        return getComposerState(newThreadViewModel).audienceMode != AudienceMode.THREADS_BUDDIES;
    }

    /**
     * True only when the first config flag is on and the second is off.
     */
    public static final boolean isComposerGateEnabled(NewThreadViewModel newThreadViewModel) {
        UserSession userSession = newThreadViewModel.userSession;
        return CoroutineUtils.getBoolean(CoroutineUtils.getMobileConfig(userSession, false), 36330685978799129L)
                && !CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(userSession, false), 36327516291095651L);
    }

    /**
     * Tries the attachment's URL first; the resolved URL is tried only when it is non-blank and
     * differs from the original, so an identical or blank resolved URL never causes a second match
     * attempt.
     */
    public static final boolean matchesAttachmentFilter(NewThreadViewModel newThreadViewModel, AttachmentInfo attachmentInfo) {
        Function1 urlMatcher = newThreadViewModel.attachmentUrlMatcher;
        String url = attachmentInfo.url;
        if (!TimeUtils.matchesUrl(url, urlMatcher)) {
            String resolvedUrl = attachmentInfo.resolvedUrl;
            if (resolvedUrl == null || StringHelper.isBlank(resolvedUrl) || resolvedUrl.equals(url)) {
                resolvedUrl = null;
            }
            if (resolvedUrl == null || !TimeUtils.matchesUrl(resolvedUrl, urlMatcher)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only for media whose community info reports a members-only audience and only when the
     * session config flag is on; null media or missing community info yields false.
     */
    public static final boolean isMembersOnlyAudienceEnabled(NewThreadViewModel newThreadViewModel, MediaItem3 mediaItem3) {
        MetricsSource communityInfo;
        CommunityAudienceType audienceType;
        if (mediaItem3 != null && (communityInfo = mediaItem3.media.communityInfo) != null) {
            audienceType = communityInfo.getAudienceType();
        } else {
            audienceType = null;
        }
        return audienceType == CommunityAudienceType.COMMUNITY_MEMBERS_ONLY && CoroutineUtils.getBoolean(CoroutineUtils.getSessionMobileConfig(newThreadViewModel.userSession), 36331188486565459L);
    }
}
