/*
 * Keeps the new-thread composer's ComposerState in one AtomicStateFlow and updates it from several
 * entry points. These refresh the attachment entrypoint pills, including an intro card pill, rank
 * topic tag suggestions against a query, decide whether a thread item keeps its community template
 * card, push item text into open editors, and replace one thread item with several. Every state
 * write reads the current value, builds a copy with a few fields changed, and retries
 * compareAndSet until no other write got in between, so the builder may run more than once.
 * updateCardAttachment can lead into refreshIntroCardPill, which can launch a ReplaceCardJob.
 * replaceCardAndSelect ends by updating the username for the selected item and refreshing the
 * composer.
 */
package com.dalnera.barcelona.creation.viewmodel;
import X.AdLookup;
import X.AtomicStateFlow;
import X.AttachmentInfo;
import X.AttachmentMeta;
import X.AudienceController;
import X.BaseViewModel;
import X.CardHelper;
import X.CollectionExtensions;
import X.CollectionHelper;
import X.CollectionSize;
import X.ComposerAnalytics;
import X.ComposerConfig;
import X.ComposerEventBus;
import X.ComposerLogger;
import X.ComposerState;
import X.ComposerStateAccess;
import X.ComposerTask;
import X.CoroutineBuilder;
import X.CoroutineUtils;
import X.CrosspostController;
import X.DispatcherProvider;
import X.EditController;
import X.EmptyItemList;
import X.EntrypointResult;
import X.EntrypointType;
import X.FeatureConfig;
import X.FeatureGate;
import X.GifController;
import X.ImmutableItemList;
import X.ImmutableListFactory;
import X.IndexUtils;
import X.LifecycleHelper;
import X.LinkPreviewController;
import X.LocationController;
import X.MediaController;
import X.MediaUploader;
import X.MentionController;
import X.PerformanceLogger;
import X.PersistentState;
import X.PollController;
import X.Preconditions;
import X.QuoteController;
import X.ReplaceCardJob;
import X.ReplyController;
import X.SortHelper;
import X.SpoilerController;
import X.StateObserver;
import X.StringMatcher;
import X.StringUtils;
import X.TextPattern;
import X.ThreadItem;
import X.ThreadItemUtils;
import X.ThreadsLogger;
import X.TimeUtils;
import X.TokenBuilder;
import X.TokenCacheEntry;
import X.TopicTag;
import X.TopicTagCandidate;
import X.TopicTagController;
import X.UploadManager;
import X.UrlValidator;
import X.ValuePair;
import X.VideoController;
import X.ViewModelScopes;
import android.app.Application;

import androidx.compose.runtime.MutableState;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.barcelona.closethreads.mention.CloseThreadsMentionResultTransformer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardCreationSource;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.tag.model.ComposerAttachmentEntrypoint;
import com.dalnera.common.session.UserSession;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * View model for composing a new thread; the static helpers below take the instance explicitly and
 * read its controllers, use cases and shared state.
 */
public final class NewThreadViewModel extends BaseViewModel {
    public int initialCount;
    public int selectedIndex;
    public int focusedIndex;
    public int attachmentCount;
    public int retryCount;
    public long creationTimestamp;
    public Application application;
    public MutableState uiState;
    public LifecycleHelper lifecycleHelper;
    public MediaController mediaController;
    public ComposerLogger composerLogger;
    public CloseThreadsRosterRepository closeThreadsRosterRepository;
    public CloseThreadsSearchRepository closeThreadsSearchRepository;
    public CloseThreadsMentionResultTransformer closeThreadsMentionResultTransformer;
    public CardHelper cardHelper;
    public MentionController mentionController;
    public ServerDraftRepository serverDraftRepository;
    public ReplyController replyController;
    public QuoteController quoteController;
    public ComposerTask pendingTask;
    public UploadManager uploadManager;
    public ComposerAttachmentEntrypointUseCase composerAttachmentEntrypointUseCase;
    public DraftManagementUseCase draftManagementUseCase;
    public LinkPreviewController linkPreviewController;
    public PollController pollController;
    public GifController gifController;
    public TopicTagController topicTagController;
    public PodcastAttachmentUseCase podcastAttachmentUseCase;
    public AudienceController audienceController;
    public PerformanceLogger performanceLogger;
    public ThreadsLogger threadsLogger;
    public CrosspostController crosspostController;
    public LocationController locationController;
    public MediaUploader mediaUploader;
    public SpoilerController spoilerController;
    public VideoController videoController;
    public UltraCarouselDraftRestoreUseCase ultraCarouselDraftRestoreUseCase;
    public ComposerConfig composerConfig;
    public FeatureConfig featureConfig;
    public DispatcherProvider dispatcherProvider;
    public ComposerAnalytics composerAnalytics;
    public EditController editController;
    public UserSession userSession;
    public StateObserver draftObserver;
    public StateObserver mediaObserver;
    public PersistentState persistentState;
    /**
     * A non-null value blocks both the intro card pill in refreshIntroCardPill and keeping a
     * community card in updateCardAttachment.
     */
    public String lastSearchQuery;
    public String draftId;
    public String sessionId;
    public String replyToId;
    /**
     * Maps and the set below are keyed by string keys; editorsByKey maps an item id to the
     * TokenCacheEntry that applyEditorText writes into.
     */
    public Map pendingUploadsByKey;
    public Map mediaByKey;
    public Map editorsByKey;
    public Set dismissedKeys;
    public ComposerEventBus eventBus;
    /**
     * Passed with a card's templateId to TimeUtils.matchesTemplate when the attachment itself
     * fails the text filter in updateCardAttachment.
     */
    public Function1 cardUpdateCallback;
    /**
     * Holds the current ComposerState; each writer in this class updates it through a
     * compareAndSet retry loop rather than a plain set.
     */
    public AtomicStateFlow composerStateFlow;
    /**
     * applyEditorText writes to an editor only while editorSyncEnabled is true and
     * editorSyncPaused is false.
     */
    public boolean editorSyncPaused;
    public boolean hasUnsavedChanges;
    public boolean editorSyncEnabled;

    /**
     * Rebuilds the entrypoint list for attachment key str and stores it with the topic tag
     * candidates in one state write. A null key adds no intro pill and empties the candidates.
     */
    public static final void refreshIntroCardPill(NewThreadViewModel newThreadViewModel, String str) {
        EntrypointResult threadEntry = newThreadViewModel.composerAttachmentEntrypointUseCase.getEntrypoints(str);
        ComposerAttachmentEntrypoint entrypoint = null;
        // The pill needs the first thread item's attachment to have this exact key, be a template
        // and carry a non-blank templateId.
        if (str != null) {
            ComposerState composerState = getCurrentComposerState(newThreadViewModel);
            ThreadItem threadItem = (ThreadItem) CollectionExtensions.firstOrNull(composerState.threadItems);
            if (threadItem != null) {
                AttachmentInfo combinedAttachmentForKey = threadItem.attachmentInfo;
                if (combinedAttachmentForKey != null) {
                    String str2 = combinedAttachmentForKey.attachmentKey;
                    if (str.equals(str2) && combinedAttachmentForKey.isTemplate) {
                        String str3 = combinedAttachmentForKey.templateId;
                        if (str3 != null && !StringUtils.isBlank(str3)) {
                            String str4 = combinedAttachmentForKey.templateName;
                            // The display name falls back to attachmentKey when templateName is
                            // null or blank, and the result must be non-blank. For example,
                            // templateName "  " with key "k1" gives "k1", which passes. Every
                            // other condition must hold as well: text filter match, a parseable
                            // image URL, no card or media on the item, not restricted, no pending
                            // identifiers, no search query, not editing, and the feature gate on.
                            if (!StringUtils.isBlank(str4 == null || StringUtils.isBlank(str4) ? str2 : str4)
                                    && matchesTextFilter(newThreadViewModel, combinedAttachmentForKey)
                                    && UrlValidator.parse(combinedAttachmentForKey.imageUrl) != null
                                    && threadItem.communityCardAttachment == null && !threadItem.isRestricted()
                                    && !hasPendingIdentifiers(newThreadViewModel) && newThreadViewModel.lastSearchQuery == null
                                    && threadItem.getMediaAttachment() == null && !composerState.isEditing
                                    && FeatureGate.INSTANCE.isEnabled(newThreadViewModel.userSession)) {
                                entrypoint = new ComposerAttachmentEntrypoint("", "INTRO_CARD_PILL", null);
                            }
                        }
                    }
                }
            }
        }
        List A1p = IndexUtils.listOfNotNull(entrypoint);
        ImmutableItemList list2 = threadEntry.entrypoints;
        // The use case's entrypoints come first and the pill last, so the type filter below keeps
        // a use-case entrypoint over the pill when both report the same type.
        AbstractCollection A15 = CollectionExtensions.plus(list2, A1p);
        // Keep only the first entrypoint of each type.
        AbstractCollection seenTypes = CollectionHelper.newHashSet();
        AbstractCollection uniqueEntrypoints = CoroutineUtils.newArrayList();
        // A set add that returns false marks a repeated type. For example, types [GAME_PILL, POLL,
        // GAME_PILL] keep only the first two entries, in their original order.
        for (Object obj : A15) {
            if (seenTypes.add(((ComposerAttachmentEntrypoint) obj).getType())) {
                uniqueEntrypoints.add(obj);
            }
        }
        ImmutableItemList dedupedEntrypoints = ImmutableListFactory.from(uniqueEntrypoints);
        // The copy carries dedupedEntrypoints. When str is null it also carries an empty candidate
        // list; otherwise it keeps the current topicTagCandidates.
        AtomicStateFlow stateFlow = newThreadViewModel.composerStateFlow;
        Object expected;
        ComposerState composerState;
        // Retry until the state update wins the compare-and-set.
        do {
            expected = stateFlow.getValue();
            composerState = (ComposerState) expected;
        } while (!stateFlow.compareAndSet(expected,
                ComposerState.copy(null, null, null, null, null, null, composerState, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, dedupedEntrypoints, str == null ? EmptyItemList.EMPTY : composerState.topicTagCandidates, null, null,
                null, 0, 0, -1, -1, -1, -805306369, 255, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false)));
        // After the state write, a non-null targetId plus a GAME_PILL in the use case's own list,
        // not the deduplicated one, launches one ReplaceCardJob in the view model scope. The
        // return stops the loop after the first match.
        String str7 = threadEntry.targetId;
        if (str7 != null && (!(list2 instanceof Collection) || !list2.isEmpty())) {
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                if (((ComposerAttachmentEntrypoint) it.next()).getType() == EntrypointType.GAME_PILL) {
                    String targetName = threadEntry.targetName;
                    CoroutineBuilder coroutineBuilder = ViewModelScopes.getScope(newThreadViewModel);
                    CoroutineUtils.launch(new ReplaceCardJob(newThreadViewModel, str7, targetName, null, 2), coroutineBuilder);
                    return;
                }
            }
        }
    }

    /**
     * Ranks the stored topic tag candidates against query str and writes the matches back as
     * suggestions. Suggestions are empty when the config check fails, when there are no
     * candidates, or when no query word survives normalization.
     */
    public static final void refreshTopicTagSuggestions(NewThreadViewModel newThreadViewModel, String str) {
        ComposerAttachmentEntrypointUseCase composerAttachmentEntrypointUseCase = newThreadViewModel.composerAttachmentEntrypointUseCase;
        AtomicStateFlow stateFlow = newThreadViewModel.composerStateFlow;
        List list = ComposerStateAccess.currentState(stateFlow).topicTagCandidates;
        // queryFlag is 1 when containsQuery finds the query among the candidates, else 0. The same
        // value is then passed as the config argument, as the split limit, and into the state
        // copy.
        int queryFlag = CoroutineUtils.containsQuery(str, list) ? 1 : 0;
        ImmutableItemList suggestions;
        if (CoroutineUtils.getBoolean(CoroutineUtils.getConfig(composerAttachmentEntrypointUseCase.userSession, queryFlag != 0), 36326253569529068L) && !list.isEmpty()) {
            TextPattern splitPattern = ComposerAttachmentEntrypointUseCase.SPLIT_PATTERN;
            int matchedPrimary = 0;
            // Query words are split, stripped of NORMALIZE_PATTERN matches, dropped if blank,
            // lowercased with Locale.ROOT so results do not depend on the device locale, and
            // collected into a set. For example, "Jazz  music" gives {"jazz", "music"}.
            List queryWords = splitPattern.split(str, queryFlag);
            ArrayList normalizedWords = CoroutineUtils.newArrayListSized(queryWords);
            for (String word : (List<String>) queryWords) {
                normalizedWords.add(ComposerAttachmentEntrypointUseCase.NORMALIZE_PATTERN.replace(word, ""));
            }
            ArrayList nonBlankWords = CoroutineUtils.newArrayList();
            Iterator it = normalizedWords.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!StringUtils.isBlank((String) next)) {
                    nonBlankWords.add(next);
                }
            }
            AbstractCollection candidates = CoroutineUtils.newArrayListSized(nonBlankWords);
            Iterator it1 = nonBlankWords.iterator();
            while (it1.hasNext()) {
                candidates.add(((String) it1.next()).toLowerCase(Locale.ROOT));
            }
            Set queryWordSet = CollectionExtensions.toSet(candidates);
            // If every word was blank after normalization, no candidate can score, so the result
            // is empty.
            if (!queryWordSet.isEmpty()) {
                ArrayList scoredCandidates = CoroutineUtils.newArrayListSized(list);
                // Score each candidate by whether the query words hit its primary and its secondary tag.
                for (TopicTagCandidate item : (List<TopicTagCandidate>) list) {
                    TopicTag primaryTag = item.primaryTag;
                    String title = primaryTag.title;
                    Locale locale = Locale.ROOT;
                    // Titles are lowercased with the same locale and split on single spaces before
                    // normalization, so they compare in the same form as the query words.
                    List primaryWords = StringUtils.split(title.toLowerCase(locale), new String[]{" "}, queryFlag);
                    int primarySize = CollectionSize.sizeOrDefault(primaryWords);
                    AbstractCollection primaryNormalized = new ArrayList<>(primarySize);
                    for (String word : (List<String>) primaryWords) {
                        primaryNormalized.add(ComposerAttachmentEntrypointUseCase.NORMALIZE_PATTERN.replace(word, ""));
                    }
                    Set primaryWordSet = CollectionExtensions.toSet(primaryNormalized);
                    String lowerCase = primaryTag.name.toLowerCase(locale);
                    TextPattern filter = ComposerAttachmentEntrypointUseCase.NORMALIZE_PATTERN;
                    String primaryName = filter.replace(lowerCase, "");
                    TopicTag secondaryTag = item.secondaryTag;
                    List secondaryWords = StringUtils.split(secondaryTag.title.toLowerCase(locale), new String[]{" "}, queryFlag);
                    int secondarySize = CollectionSize.sizeOrDefault(secondaryWords);
                    AbstractCollection secondaryNormalized = new ArrayList<>(secondarySize);
                    for (String word : (List<String>) secondaryWords) {
                        secondaryNormalized.add(filter.replace(word, ""));
                    }
                    Set secondaryWordSet = CollectionExtensions.toSet(secondaryNormalized);
                    String secondaryName = filter.replace(secondaryTag.name.toLowerCase(locale), "");
                    boolean isCollection = queryWordSet instanceof Collection;
                    // secondaryMatch starts at 1. Only the break to secondaryFound skips the reset
                    // to 0 below, so it stays 1 exactly when a query word matched the secondary
                    // name or title words.
                    int secondaryMatch = 1;
                    secondaryFound: {
                        noSecondary: {
                            checkSecondary: {
                                if (!isCollection || !queryWordSet.isEmpty()) {
                                    for (Object word : queryWordSet) {
                                        // matchedPrimary is set on the first query word that hits
                                        // the primary tag; later words are not checked.
                                        if (Preconditions.areEqual(word, primaryName) || primaryWordSet.contains(word)) {
                                            matchedPrimary = 1;
                                            break;
                                        }
                                    }
                                    if (!isCollection) {
                                        break checkSecondary;
                                    }
                                }
                                if (queryWordSet.isEmpty()) {
                                    break noSecondary;
                                }
                            }
                            for (Object word : queryWordSet) {
                                if (!Preconditions.areEqual(word, secondaryName) && !secondaryWordSet.contains(word)) {
                                    continue;
                                }
                                break secondaryFound;
                            }
                        }
                        secondaryMatch = 0;
                    }
                    Integer score = matchedPrimary + secondaryMatch;
                    scoredCandidates.add(new ValuePair(item, score));
                    // matchedPrimary is declared outside the loop, so it is reset here to keep one
                    // candidate's primary hit from leaking into the next score.
                    matchedPrimary = 0;
                }
                AbstractCollection matched = CoroutineUtils.newArrayList();
                Iterator it2 = scoredCandidates.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // Candidates scoring 0 are dropped; only scores of 1 or 2 reach the sort.
                    if (((Number) ((ValuePair) next).second).intValue() > 0) {
                        matched.add(next);
                    }
                }
                List sorted = SortHelper.sort(matched, 17);
                AbstractCollection matchedItems = CoroutineUtils.newArrayListSized(sorted);
                for (ValuePair pair : (List<ValuePair>) sorted) {
                    // After sorting, each pair is unwrapped back to its TopicTagCandidate, so the
                    // stored suggestions carry no scores.
                    matchedItems.add(pair.first);
                }
                suggestions = ImmutableListFactory.from(matchedItems);
            } else {
                suggestions = EmptyItemList.EMPTY;
            }
        } else {
            suggestions = EmptyItemList.EMPTY;
        }
        // Writes the suggestions into a copy of the latest state, retrying if another writer
        // changed the flow. queryFlag is also passed to the copy's int and boolean arguments.
        Object current;
        // Retry until the state update wins the compare-and-set.
        while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                ComposerState.copy(null, null, null, null, null, null, (ComposerState) current, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, suggestions, null, null, queryFlag, queryFlag, -1,
                -1, -1, -1073741825, 255, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0,
                queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0,
                queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0,
                queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0,
                queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0, queryFlag != 0))) {}
    }

    /**
     * Re-checks whether item str may keep its community template card. It only acts on items that
     * have a card and neither a link preview nor a quoted post.
     */
    public static final void updateCardAttachment(NewThreadViewModel newThreadViewModel, String str) {
        ComposerState composerState = getComposerState(newThreadViewModel);
        List list = composerState.threadItems;
        Iterator it = list.iterator();
        // index ends at the position of the first item whose itemId equals str, or -1 if none
        // matches. getOrNull then yields null and the method does nothing.
        int i = 0;
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((ThreadItem) it.next()).itemId.equals(str)) {
                break;
            }
            index++;
        }
        ThreadItem threadItem = (ThreadItem) CollectionExtensions.getOrNull(list, index);
        if (threadItem != null) {
            CommunityTemplateCardAttachment communityCardAttachment = threadItem.communityCardAttachment;
            if (communityCardAttachment != null && threadItem.linkPreview == null && threadItem.quotedPost == null) {
                AttachmentInfo combinedAttachmentForKey = threadItem.attachmentInfo;
                CardHelper cardHelper = newThreadViewModel.cardHelper;
                int templateMatches;
                // The template counts as matching when the attachment passes the text filter;
                // otherwise the card's templateId is checked with cardUpdateCallback.
                if (combinedAttachmentForKey == null || !matchesTextFilter(newThreadViewModel, combinedAttachmentForKey)) {
                    Function1 function = newThreadViewModel.cardUpdateCallback;
                    boolean z = TimeUtils.matchesTemplate(communityCardAttachment.templateId, function);
                    templateMatches = 0;
                    if (z) {
                        templateMatches = 1;
                    }
                } else {
                    templateMatches = 1;
                }
                boolean hasPending = hasPendingIdentifiers(newThreadViewModel);
                int hasSearchOrMedia;
                // Either an active search query or a media attachment on the item blocks keeping
                // the card.
                if (newThreadViewModel.lastSearchQuery == null) {
                    AttachmentMeta mediaAttachment = threadItem.getMediaAttachment();
                    hasSearchOrMedia = 0;
                    if (mediaAttachment != null) {
                        hasSearchOrMedia = 1;
                    }
                } else {
                    hasSearchOrMedia = 1;
                }
                boolean isEditing = composerState.isEditing;
                String str2 = null;
                // Resolves the template id from the attachment. A non-blank attachment templateId
                // is used as is. Otherwise the card's templateId is used, but only when the
                // attachment's display name equals the card's templateName. For example, a blank
                // id, name "Recipes", and a card with templateName "Recipes" and templateId "t9"
                // give "t9".
                if (combinedAttachmentForKey != null && combinedAttachmentForKey.isTemplate) {
                    String str4 = combinedAttachmentForKey.templateName;
                    if (str4 == null || StringUtils.isBlank(str4)) {
                        str4 = combinedAttachmentForKey.attachmentKey;
                    }
                    String str3 = combinedAttachmentForKey.templateId;
                    if (str3 == null || StringUtils.isBlank(str3)) {
                        str3 = communityCardAttachment.templateId;
                        if (Preconditions.areEqual(str4, communityCardAttachment.templateName)) {
                            str2 = str3;
                        }
                    } else {
                        str2 = str3;
                    }
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                int cardEnabled = 0;
                // A resolved id also needs cardHelper.state to be active before the card counts as
                // enabled.
                if (str2 != null && TimeUtils.isActive(cardHelper.state)) {
                    cardEnabled = 1;
                }
                boolean z2 = CoroutineUtils.isIndexEligible(index);
                boolean z3 = CoroutineUtils.isIndexExcluded(index);
                CommunityTemplateCardAttachment newAttachment = null;
                // A blank id becomes null, so the templateId equality check in the next condition
                // fails.
                if (str2 == null || StringUtils.isBlank(str2)) {
                    str2 = null;
                }
                // The card is kept only if every check passes. It must also be complete, and its
                // creation source must not be PUBLISHED.
                if (cardEnabled != 0 && z2 && !hasPending && hasSearchOrMedia == 0 && !isEditing && !z3 && templateMatches != 0
                        && str2 != null && str2.equals(communityCardAttachment.templateId)
                        && communityCardAttachment.isComplete() && communityCardAttachment.creationSource != CommunityTemplateCardCreationSource.PUBLISHED) {
                    newAttachment = communityCardAttachment;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Preconditions.areEqual(newAttachment, communityCardAttachment);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // newAttachment is either null or the unchanged card, so the two differ only when
                // the card is dropped. The update therefore always detaches the card and then
                // refreshes the intro pill for the attachment's key.
                if (!Preconditions.areEqual(newAttachment, communityCardAttachment)) {
                    int cleared = newAttachment == null ? 1 : i;
                    applyCardAttachment(newThreadViewModel, newAttachment, str, 33);
                    if (cleared != 0) {
                        refreshIntroCardPill(newThreadViewModel, combinedAttachmentForKey != null ? combinedAttachmentForKey.attachmentKey : null);
                    }
                }
            }
        }
    }

    /**
     * Finds the first item that AdLookup.hasKey matches for str and, if its text is non-null and
     * differs from str2, asks applyEditorText to push that text into the editor. str2 is passed as
     * the text the editor is expected to show.
     */
    public static final void updateCardTitleIfChanged(NewThreadViewModel newThreadViewModel, String str, String str2) {
        Iterator it = getThreadItems(newThreadViewModel);
        Object threadItem;
        do {
            if (!it.hasNext()) {
                threadItem = null;
                break;
            }
            threadItem = it.next();
        } while (!AdLookup.hasKey(threadItem, str));
        ThreadItem threadItem2 = (ThreadItem) threadItem;
        if (threadItem2 != null) {
            String text = ThreadItemUtils.getText(threadItem2);
            if (text != null && !text.equals(str2)) {
                applyEditorText(newThreadViewModel, str, str2);
            }
        }
    }

    /**
     * Pushes item str's text into its open editor. Nothing happens if syncing is off or paused, no
     * editor is registered for str, no item has that itemId, or the item has no text.
     */
    public static final void applyEditorText(NewThreadViewModel newThreadViewModel, String str, String str2) {
        if (newThreadViewModel.editorSyncEnabled && !newThreadViewModel.editorSyncPaused) {
            TokenCacheEntry entry = (TokenCacheEntry) newThreadViewModel.editorsByKey.get(str);
            if (entry != null) {
                Iterator it = getThreadItems(newThreadViewModel);
                Object item;
                do {
                    if (!it.hasNext()) {
                        item = null;
                        break;
                    }
                    item = it.next();
                } while (!((ThreadItem) item).itemId.equals(str));
                ThreadItem threadItem = (ThreadItem) item;
                if (threadItem != null) {
                    String text = ThreadItemUtils.getText(threadItem);
                    // Only overwrite the editor while it still shows the previous text.
                    if (text != null && (str2 == null || StringMatcher.contentEquals(entry.getText(), str2))
                            && !StringMatcher.contentEquals(entry.getText(), text)) {
                        TokenBuilder builder = entry.edit();
                        try {
                            // Replaces the whole range from 0 to the current length, so the editor
                            // ends up holding exactly the item text.
                            builder.replace(text, 0, builder.text.length());
                            entry.apply(builder);
                        } finally {
                            // The entry is closed in finally, so it is released even if replace or
                            // apply throws.
                            entry.close();
                        }
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Replaces the first item matching key str with the items function1 returns from it, then
     * selects str2, or the first item when str2 is null. Finally it updates the username and
     * refreshes the composer.
     */
    public static final void replaceCardAndSelect(NewThreadViewModel newThreadViewModel, String str, String str2, Function1 function1) {
        AtomicStateFlow stateFlow = newThreadViewModel.composerStateFlow;
        Object expected;
        ComposerState composerState;
        // Retry until the state update wins the compare-and-set.
        do {
            expected = stateFlow.getValue();
            composerState = (ComposerState) expected;
            List list = composerState.threadItems;
            int i = 0;
            for (Object item : list) {
                if (!AdLookup.hasKey(item, str)) {
                    i++;
                    continue;
                }
                if (i >= 0) {
                    ArrayList replacedItems = CollectionHelper.toArrayList(list);
                    // The removed item is passed to function1 and its result is inserted at the
                    // same index. For example, [A, B, C] with B matched and a result of [B1, B2]
                    // gives [A, B1, B2, C].
                    replacedItems.addAll(i, (Collection) function1.invoke(replacedItems.remove(i)));
                    ArrayList regroupedItems = CoroutineUtils.newArrayListSized(replacedItems);
                    for (ThreadItem threadItem : (ArrayList<ThreadItem>) replacedItems) {
                        int size = replacedItems.size();
                        boolean z = false;
                        // Every item is marked grouped when the new list has more than one item,
                        // and ungrouped when exactly one remains.
                        if (size > 1) {
                            z = true;
                        }
                        regroupedItems.add(ThreadItem.withGrouped(threadItem, z));
                    }
                    ComposerState composerState2 = rebuildThreadState(composerState, newThreadViewModel, regroupedItems);
                    String selectedId;
                    if (str2 == null) {
                        ThreadItem threadItem = (ThreadItem) CollectionExtensions.firstItemOrNull(regroupedItems);
                        // If the new list is empty, the selection falls back to the replaced key
                        // str.
                        selectedId = threadItem != null ? threadItem.itemId : str;
                    } else {
                        selectedId = str2;
                    }
                    composerState = ComposerState.withSelectedItemId(composerState2, selectedId);
                }
                break;
            }
        } while (!stateFlow.compareAndSet(expected, composerState));
        // With no explicit selection, the first item is read from the state after the write. If
        // there is none, updateUsername is skipped, but refreshComposer still runs.
        if (str2 == null) {
            ThreadItem threadItem = (ThreadItem) CollectionExtensions.firstItemOrNull(getComposerItems(newThreadViewModel));
            if (threadItem != null) {
                str2 = threadItem.itemId;
                newThreadViewModel.updateUsername(str2);
            }
        } else {
            newThreadViewModel.updateUsername(str2);
        }
        refreshComposer(newThreadViewModel);
    }
}
