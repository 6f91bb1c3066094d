/*
 * Backs a thread composer screen: it adds thread items, starts camera capture for an item, runs
 * the checks before a post and launches it, keeps community template-card answers in step with a
 * versioned answer state, handles text edits (splitting large pastes across items) and logs newly
 * inserted media. Composer state lives in stateFlow and answer state in answerStateFlow. Both are
 * changed through compare-and-set retry loops that recompute from the latest value, so a
 * concurrent write makes the loop run again. Several maps and sets keyed by an (itemId, fieldId)
 * pair carry template-answer bookkeeping between calls to updateTemplateAnswer.
 */
package com.dalnera.barcelona.creation.viewmodel;

import X.ActionHandler;
import X.AnalyticsEvent;
import X.AnalyticsLoggers;
import X.AnswerKey;
import X.AnswerMatcher;
import X.AnswerNormalizer;
import X.AnswerUpdate;
import X.AttachmentRules;
import X.AttachmentStore;
import X.BaseViewModel;
import X.CollectionAccess;
import X.CollectionOps;
import X.CommonUtils;
import X.ComposeUtils;
import X.ComposerAccess;
import X.ComposerAction;
import X.ComposerGate;
import X.ComposerLists;
import X.ComposerLoggingContext;
import X.ComposerMetrics;
import X.ComposerModeStore;
import X.ComposerSession;
import X.ComposerState;
import X.ComposerStateSource;
import X.CreationSource;
import X.CreationSources;
import X.DisclosureType;
import X.EditTracker;
import X.EmptyItemList;
import X.ErrorReport;
import X.ErrorReporter;
import X.EventDecorators;
import X.EventUtils;
import X.FileNameFormat;
import X.FileNames;
import X.ImmutableItemList;
import X.ImmutableLists;
import X.InvalidMediaError;
import X.InvalidResult;
import X.ItemAudience;
import X.ItemMatchers;
import X.ItemMode;
import X.ItemVisibility;
import X.JobHelpers;
import X.LazyValue;
import X.LocalMedia;
import X.LogValue;
import X.LoggingModule;
import X.MediaAction;
import X.MediaGroup;
import X.MediaGroupChecks;
import X.MediaGroupValidator;
import X.MediaInsert;
import X.MediaItem;
import X.MediaLogContext;
import X.MediaMapper;
import X.MediaPredicate;
import X.MiscUtils;
import X.NestedMap;
import X.NestedMaps;
import X.OptionalFlag;
import X.Permissions;
import X.PostTask;
import X.Preconditions;
import X.RestrictedTextError;
import X.SelectionUpdate;
import X.SplitTextUpdate;
import X.StateHolder;
import X.StateIterators;
import X.StringTable;
import X.SupportUtils;
import X.TaskHandle;
import X.TempFiles;
import X.TemplateAnswerState;
import X.TextRangePacker;
import X.TextRanges;
import X.TextRules;
import X.TextSplitter;
import X.TextValue;
import X.ThreadConfig;
import X.ThreadController;
import X.ThreadItem;
import X.ThreadItemHandle;
import X.ThreadItemValidator;
import X.UnsupportedMediaError;
import X.ValidationError;
import X.ViewModelScope;
import X.ViewModelScopes;
import X.WordBreaker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAnswer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.io.IOException;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

/**
 * View model for composing a thread. Its public entry points read and replace ComposerState held
 * in stateFlow, dispatch ComposerAction errors when a post is rejected, and log analytics through
 * loggingContext or AttachmentRules.
 */
public final class NewThreadViewModel extends BaseViewModel {
    /**
     * Character limit per item, used both as the trigger for auto-splitting and as the chunk size
     * passed to TextSplitter.
     */
    public int maxTextLength;
    /**
     * Upper bound on thread items, used to work out how many items a split paste may fill.
     */
    public int maxThreadItems;
    public Application application;
    public ThreadConfig threadConfig;
    public ServerDraftRepository serverDraftRepository;
    public ComposerModeStore composerModeStore;
    public ComposerAttachmentEntrypointUseCase attachmentEntrypointUseCase;
    public EditTracker editTracker;
    public ThreadController threadController;
    public ActionHandler actionHandler;
    public ComposerSession composerSession;
    public ThreadItemValidator itemValidator;
    public ComposerLoggingContext loggingContext;
    public AttachmentStore attachmentStore;
    public AttachmentRules attachmentRules;
    public UserSession userSession;
    public LoggingModule loggingModule;
    public ComposerMetrics composerMetrics;
    /**
     * Temp file handed to the camera as its output target, assigned just before the capture
     * activity starts.
     */
    public File cameraOutputFile;
    /**
     * In-flight upload jobs keyed by item id; submitPost removes and cancels each entry before
     * posting.
     */
    public HashMap pendingUploads;
    public List recentItems;
    /**
     * Latest text per (itemId, fieldId) key, written by updateTemplateAnswer for both composing
     * and finished input, removed when the text is cleared.
     */
    public Map pendingAnswerValues;
    public Map answerContexts;
    public Map answerMatchers;
    public Map pendingStickers;
    /**
     * Keys whose latest text still had an active composition, added when composing input arrives
     * and removed once plain text or null comes in.
     */
    public Set pendingAnswerKeys;
    /**
     * Keys whose answer is recorded in answerStateFlow; a key found here makes
     * updateTemplateAnswer strip its saved text, media and version from that state.
     */
    public Set trackedAnswerKeys;
    public LazyValue draftState;
    public LazyValue threadState;
    public TaskHandle postJob;
    /**
     * Holds TemplateAnswerState: nested maps of saved text, media and version per item id and
     * field id.
     */
    public StateHolder answerStateFlow;
    /**
     * Holds the current ComposerState; every writer uses a getValue/compareAndSet loop instead of
     * a plain set.
     */
    public StateHolder stateFlow;
    public ComposerStateSource composerStateSource;
    public boolean isDraftRestored;
    public boolean isReplyMode;
    public boolean isQuoteMode;
    public boolean isEditMode;
    public boolean isScheduled;
    public boolean isSharing;
    public boolean autoSplitEnabled;
    /**
     * Set to true once submitPost has passed every check, and from then on blocks later submitPost
     * calls.
     */
    public boolean isPosting;
    public boolean hasPendingUploads;
    public boolean isTemplateFlow;
    /**
     * Autosave task, cancelled by submitPost when uploads are pending so it does not run while
     * they are torn down.
     */
    public TaskHandle autosaveJob;

    /**
     * Inserts an empty thread item at index, or hands it to CollectionOps.plus when index is out
     * of range, then logs an add-to-thread tap with that index.
     */
    public final void addThreadItemAt(int index) {
        StateHolder flow = stateFlow;
        Object expected;
        LogValue noValue;
        ComposerState updated;
        // Build the whole new state from the value just read; if another writer changed stateFlow
        // in the meantime, compareAndSet fails and the loop rebuilds from the fresh value.
        do {
            Object value;
            expected = value = flow.getValue();
            ComposerState current = (ComposerState) value;
            List items = current.items;
            ArrayList copies = CommonUtils.arrayListSizedFor(items);
            // Every existing item is copied through withFocusCleared with true.
            for (ThreadItem item : (List<ThreadItem>) items) {
                copies.add(ThreadItem.withFocusCleared(item, true));
            }
            // The new item takes the audience of the first item, or null when the thread has no
            // items.
            ThreadItem first = (ThreadItem) CollectionOps.firstOrNull(items);
            ItemAudience audience = first != null ? first.audience : null;
            String id = CommonUtils.newUuidString();
            TextValue emptyText = ComposeUtils.textValueOf("");
            OptionalFlag unset = OptionalFlag.UNSET;
            ItemMode mode = ItemMode.DEFAULT;
            DisclosureType disclosure = DisclosureType.NONE;
            ItemVisibility visibility = ItemVisibility.DEFAULT;
            noValue = null;
            // The new item has empty text, a freshly generated UUID as its id, the inherited
            // audience and UNSET optional flags.
            ThreadItem newItem = new ThreadItem(null, emptyText, disclosure, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, audience, null, null, id, null, null,
                    null, null, unset, null, unset, unset, unset, unset, null, unset, unset, null, mode, mode, visibility, true, false, true, false,
                    false, false, false, false, true);
            AbstractList newItems;
            // Only an index inside the current list inserts in place: with three items, index 1
            // makes the new item the second one. Index 3, -1 or anything else outside the range
            // goes to CollectionOps.plus.
            if (index >= 0 && index < copies.size()) {
                newItems = MiscUtils.toMutableList(copies);
                newItems.add(index, newItem);
            } else {
                newItems = CollectionOps.plus(newItem, copies);
            }
            // Refreshing and validating inside the loop means a retry validates the state that is
            // actually stored.
            updated = refreshState(ComposerState.copyWithItems(current, ImmutableLists.copyOf(newItems)), this);
            validateState(updated);
        } while (!flow.compareAndSet(expected, updated));
        ComposerLoggingContext context = loggingContext;
        UserSession session = context.userSession;
        LoggingModule module = context.loggingModule;
        CreationSource source = context.creationSource;
        AnalyticsEvent event = EventUtils.wrapEvent(AnalyticsLoggers.get(module, session).newEvent("threads_composer_add_to_thread_tap"), 751);
        if (CommonUtils.isLoggable(event)) {
            EventDecorators.attachModule(event, module);
            String sessionId = ComposerAccess.currentComposerSessionId();
            // A missing composer session id is logged as an empty string, not null.
            event.setSessionId(sessionId == null ? "" : sessionId);
            event.putString(source != null ? CreationSources.nameOf(source) : noValue, "creation_source");
            // insertion_ix records the index as requested, even when it was out of range and
            // CollectionOps.plus placed the item.
            event.putLong("insertion_ix", EventUtils.toLong(index));
            event.log();
        }
    }

    /**
     * Starts image capture for the item with itemId, provided the item exists, has no template
     * attachment, may take media and still has room. Without camera permission it only records the
     * permission state.
     */
    public final void launchCamera(Activity activity, String itemId) {
        StateHolder flow = stateFlow;
        Object expected;
        ComposerState state;
        // If this item was waiting for a camera result, that pending marker is cleared first,
        // whatever happens after.
        do {
            Object value;
            expected = value = flow.getValue();
            state = (ComposerState) value;
            if (itemId.equals(state.pendingCameraItemId)) {
                state = ComposerState.clearPendingCameraItem(state, -3);
            }
        } while (!flow.compareAndSet(expected, state));
        // Linear search for the item by id; candidate stays null when no item matches, and then
        // nothing more happens.
        Iterator iterator = threadItemIterator(this);
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!ItemMatchers.hasItemId(itemId, candidate));
        ThreadItem item = (ThreadItem) candidate;
        if (item != null && item.templateAttachment == null && canAddMedia(itemId)) {
            if (Permissions.hasPermission(getAppContext(), "android.permission.CAMERA")) {
                int mediaCount = item.media.size();
                // Per-item media cap read from user-session config.
                int maxMedia = CommonUtils.getIntConfig(CommonUtils.getConfig(userSession), 36595066982238247L);
                MediaGroup group = item.mediaGroup;
                // Slots already reserved by the media group come off the cap, and the result is
                // clamped at zero: cap 10 with 3 reserved leaves 7, so an item holding 7 media
                // starts no capture, while 6 does.
                int remaining = maxMedia - (group != null ? group.reservedCount : 0);
                if (mediaCount < (remaining >= 0 ? remaining : 0)) {
                    Intent intent = MiscUtils.newIntent(StringTable.get(1469));
                    File file;
                    Uri uri;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        FileNameFormat format = FileNames.FORMAT;
                        // The output file is a .jpg temp file named from the current time in
                        // milliseconds.
                        String name = FileNames.timestampName(System.currentTimeMillis());
                        file = MiscUtils.requireFile(TempFiles.INSTANCE.create(name, ".jpg"));
                        // The URI handed to the camera comes from FileProvider with the app's
                        // package name plus ".fileprovider" as the authority.
                        uri = FileProvider.A00(activity, file, activity.getPackageName().concat(".fileprovider"));
                    } catch (IOException e) {
                        ErrorReport report = ErrorReporter.INSTANCE.newReport("NewThreadViewModel");
                        if (report != null) {
                            SupportUtils.addMessage(report, "Barcelona android composer camera exception ", e.getMessage());
                            report.report();
                            return;
                        }
                        return;
                    }
                    // The file is stored before the activity starts, so the path is known when the
                    // capture result comes back.
                    cameraOutputFile = file;
                    intent.putExtra("output", uri);
                    // The result comes back through the activity's result callback under request
                    // code 30.
                    activity.startActivityForResult(intent, 30, null);
                    return;
                }
            } else {
                // Record the permission state so the UI can ask for camera access.
                StateHolder cameraFlow = stateFlow;
                // Retry until the permission state is written onto the latest composer state.
                Object value;
                while (!cameraFlow.compareAndSet(value = cameraFlow.getValue(),
                        ComposerState.withCameraPermission((ComposerState) value, Permissions.permissionState(activity, "android.permission.CAMERA")))) {}
            }
        }
    }

    /**
     * Runs the pre-post checks in a fixed order and returns at the first failure. Some failures
     * return silently; the restricted-text, validation, unsupported-media and invalid-media cases
     * dispatch an error action. Only when every check passes is the state marked as posting and a
     * PostTask launched in the view model scope.
     */
    public final void submitPost(Context context) {
        // Re-entry guard: nothing happens while a post is marked in progress or the previous post
        // job is still active.
        if (!isPosting) {
            TaskHandle job = postJob;
            if (job == null || !job.isActive()) {
                if (hasPendingUploads) {
                    TaskHandle saveJob = autosaveJob;
                    if (saveJob != null) {
                        saveJob.cancel(null);
                    }
                    AbstractMap uploads = pendingUploads;
                    if (uploads != null) {
                        // Keys are copied into a list first, because the loop removes entries from
                        // the same map.
                        List itemIds = CollectionOps.toList(CollectionAccess.keysOf(uploads));
                        Iterator iterator = itemIds.iterator();
                        while (iterator.hasNext()) {
                            String itemId = CommonUtils.nextString(iterator);
                            JobHelpers.cancelJob(uploads.remove(itemId));
                            // Each upload is cancelled both as a job and through cancelMediaUpload
                            // for its item.
                            cancelMediaUpload(this, ComposerAccess.itemHandle(this, itemId), null);
                        }
                        // If any upload had to be cancelled and the state does not report uploads
                        // complete, the post stops here.
                        if (ComposeUtils.isNotEmpty(itemIds) && !currentState(this).uploadsComplete) {
                            return;
                        }
                    }
                }
                ComposerState state = currentState(this);
                // Any blocking error skips the post silently.
                if (state.blockingErrors.isEmpty()) {
                    ImmutableItemList items = state.items;
                    if (state.lockSource != null && state.isLocked()) {
                        return;
                    }
                    boolean isCollection = items instanceof Collection;
                    if (!isCollection || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            ThreadItem item = ComposerAccess.nextThreadItem(iterator);
                            // Removed items are ignored; any remaining item not ready to post
                            // stops the post without an error.
                            if (!item.isRemoved && !isReadyToPost(item)) {
                                return;
                            }
                        }
                    }
                    UserSession session = userSession;
                    Object error;
                    gateCheck: {
                        // When ComposerGate is enabled, the first item whose text TextRules flags
                        // as restricted dispatches RestrictedTextError and stops the post.
                        if (ComposerGate.isEnabled(session) && (!isCollection || !items.isEmpty())) {
                            Iterator iterator = items.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break gateCheck;
                                }
                            } while (!TextRules.isRestricted(CollectionAccess.textOf(ComposerAccess.nextThreadItem(iterator))));
                            error = RestrictedTextError.INSTANCE;
                            ComposerAction action = (ComposerAction) error;
                            dispatch(action, this);
                            return;
                        }
                    }
                    // The items are copied into a list and checked with itemValidator in order;
                    // the first invalid one ends the loop and reaches the ValidationError below.
                    ArrayList toValidate = CommonUtils.newArrayList();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ComposerLists.addNext(toValidate, iterator);
                    }
                    Iterator validateIterator = toValidate.iterator();
                    ThreadItem candidate;
                    do {
                        if (!validateIterator.hasNext()) {
                            // This block runs only after every item has passed itemValidator.
                            mediaChecks: {
                                featureChecks: {
                                    if (!isCollection || !items.isEmpty()) {
                                        Iterator featureIterator = items.iterator();
                                        while (featureIterator.hasNext()) {
                                            ThreadItem item = ComposerAccess.nextThreadItem(featureIterator);
                                            if (!item.isRemoved) {
                                                AttachmentRules rules = attachmentRules;
                                                MediaGroup group = item.mediaGroup;
                                                // A group that needs a feature which attachmentRules
                                                // reports as disabled rejects the whole post with
                                                // UnsupportedMediaError.
                                                if (group != null && MediaGroupChecks.needsFeature(group) && !rules.isFeatureEnabled()) {
                                                    error = UnsupportedMediaError.INSTANCE;
                                                    ComposerAction action = (ComposerAction) error;
                                                    dispatch(action, this);
                                                    return;
                                                }
                                            }
                                        }
                                        if (!isCollection) {
                                            break featureChecks;
                                        }
                                    }
                                    if (items.isEmpty()) {
                                        break mediaChecks;
                                    }
                                }
                                // Second pass over non-removed items: groups that qualify are run
                                // through MediaGroupValidator.
                                Iterator groupIterator = items.iterator();
                                while (groupIterator.hasNext()) {
                                    ThreadItem item = ComposerAccess.nextThreadItem(groupIterator);
                                    if (!item.isRemoved) {
                                        MediaGroup group = item.mediaGroup;
                                        if (group != null) {
                                            int size = group.items.size();
                                            ImmutableItemList entries = group.entries;
                                            // Validate groups with unresolved entries or more than one item.
                                            needsCheck: {
                                                allResolved: {
                                                    // A single entry whose result is still null sends
                                                    // the group straight to validation; when every entry
                                                    // has a result, or there are none, the size check
                                                    // decides. So a one-item group with all entries
                                                    // resolved is skipped, and a two-item group is
                                                    // always validated.
                                                    if (!(entries instanceof Collection) || !entries.isEmpty()) {
                                                        Iterator entryIterator = entries.iterator();
                                                        do {
                                                            if (!entryIterator.hasNext()) {
                                                                break allResolved;
                                                            }
                                                        } while (CollectionAccess.nextMedia(entryIterator).getResult() != null);
                                                        break needsCheck;
                                                    }
                                                }
                                                if (size <= 1) {
                                                    continue;
                                                }
                                            }
                                            // An InvalidResult from the validator rejects the post
                                            // with InvalidMediaError.
                                            if (MediaGroupValidator.validate(group, new MediaPredicate(49), new MediaMapper(151)) instanceof InvalidResult) {
                                                error = InvalidMediaError.INSTANCE;
                                                ComposerAction action = (ComposerAction) error;
                                                dispatch(action, this);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            // The flag and the posting mark are set before the task launches, so a
                            // second tap arriving meanwhile is stopped by the guard at the top.
                            isPosting = true;
                            StateHolder flow = stateFlow;
                            Object value;
                            while (!flow.compareAndSet(value = flow.getValue(), ComposerState.markPosting((ComposerState) value))) {}
                            ViewModelScope scope = ViewModelScopes.of(this);
                            // The PostTask receives the item list from the state read before the
                            // checks, not a fresh copy.
                            CommonUtils.launch(new PostTask(context, items, this, null, 19), scope);
                            return;
                        }
                        candidate = ComposerAccess.nextThreadItem(validateIterator);
                    } while (itemValidator.isValid(candidate));
                    // Reached only when itemValidator rejects an item; the dispatched
                    // ValidationError carries code 5.
                    ValidationError validationError = new ValidationError();
                    ComposerAction action = validationError;
                    validationError.code = 5;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    dispatch(action, this);
                    return;
                }
            }
        }
    }

    /**
     * Records a new value for one template-card field. Composing text is stored and flagged; text
     * without a composition updates the item's answer. A confirmed call also clears the saved copy
     * of the answer and replays pending stickers when the stored answer matches. A null text
     * clears the pending entries. Each path ends by refreshing the answer state on stateFlow.
     */
    public final void updateTemplateAnswer(TextValue text, Long version, String itemId, String fieldId, ImmutableItemList media, boolean confirmed) {
        // Every map and set in this method is keyed by this (itemId, fieldId) pair.
        AnswerKey key = CommonUtils.pairOf(itemId, fieldId);
        StateHolder answerFlow = answerStateFlow;
        TemplateAnswerState answerState = (TemplateAnswerState) answerFlow.getValue();
        if (confirmed) {
            // Ignore confirmations for a version that is no longer the latest one.
            if (version == null) {
                return;
            }
            Map versions = (Map) answerState.versions.get(itemId);
            if (versions == null) {
                return;
            }
            long longValue = version.longValue();
            // Example: if the latest saved version for the field is 4, a confirmation carrying 3
            // returns here; only 4 goes on.
            Number latest = CollectionAccess.getNumber(fieldId, versions);
            if (latest == null || longValue != latest.longValue()) {
                return;
            }
        }
        boolean applyAsSaved = true;
        Object matchedAnswer = null;
        int matchesSaved;
        // matchesSaved becomes 1 only for a confirmed, non-composing text whose text and media
        // both equal what answerState holds for this field; in every other case it is 0.
        if (confirmed && text != null && text.composition == null) {
            Map texts = (Map) answerState.textValues.get(itemId);
            if (Preconditions.areEqual(texts != null ? texts.get(fieldId) : null, text)) {
                Map mediaValues = (Map) answerState.mediaValues.get(itemId);
                boolean areEqual = Preconditions.areEqual(mediaValues != null ? mediaValues.get(fieldId) : null, media);
                matchesSaved = 1;
                if (!areEqual) {
                    matchesSaved = 0;
                }
            } else {
                matchesSaved = 0;
            }
        } else {
            matchesSaved = 0;
        }
        Map matchers = answerMatchers;
        AnswerMatcher matcher = (AnswerMatcher) matchers.get(key);
        Map contexts = answerContexts;
        Object answerContext = contexts.get(key);
        // Text with an active composition skips all of this and goes to the short path at the end.
        if (text == null || text.composition == null) {
            Set tracked = trackedAnswerKeys;
            boolean contains = tracked.contains(key);
            List stickers;
            resolve: {
                if (confirmed) {
                    // A confirmed text for a tracked key that differs from the saved copy is
                    // applied only if the item's template attachment already has an answer for
                    // this field with the same text and media; otherwise the call is dropped.
                    if (contains && text != null && matchesSaved == 0) {
                        Iterator iterator = threadItemIterator(this);
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!ItemMatchers.hasItemId(itemId, found));
                        ThreadItem item = (ThreadItem) found;
                        if (item == null) {
                            return;
                        }
                        CommunityTemplateCardAttachment attachment = item.templateAttachment;
                        if (attachment == null) {
                            return;
                        }
                        Iterator answerIterator = attachment.answers.iterator();
                        Object answerObject;
                        do {
                            if (!answerIterator.hasNext()) {
                                answerObject = null;
                                break;
                            }
                            answerObject = answerIterator.next();
                        } while (!fieldId.equals(((CommunityTemplateCardAnswer) answerObject).fieldId));
                        CommunityTemplateCardAnswer answer = (CommunityTemplateCardAnswer) answerObject;
                        if (answer == null || !answer.text.equals(text.annotatedText.text)) {
                            return;
                        }
                        if (!answer.media.equals(media)) {
                            return;
                        }
                    }
                } else if (text != null) {
                    applyAsSaved = false;
                    stickers = EmptyItemList.INSTANCE;
                    break resolve;
                }
                // Confirmed or null input ends tracking of the key, along with its matcher and
                // context.
                tracked.remove(key);
                matchers.remove(key);
                contexts.remove(key);
                // Only a tracked key has entries in answerStateFlow; its text, media and version
                // are dropped from all three nested maps in one compare-and-set.
                if (contains) {
                    Object expected;
                    TemplateAnswerState previous;
                    NestedMap textValues;
                    NestedMap mediaValues;
                    NestedMap versionValues;
                    do {
                        Object value;
                        expected = value = answerFlow.getValue();
                        previous = (TemplateAnswerState) value;
                        textValues = NestedMaps.without(itemId, fieldId, previous.textValues);
                        mediaValues = NestedMaps.without(itemId, fieldId, previous.mediaValues);
                        versionValues = NestedMaps.without(itemId, fieldId, previous.versions);
                    } while (!answerFlow.compareAndSet(expected, TemplateAnswerState.create(previous.cardStates, textValues, mediaValues, versionValues)));
                }
                // Stickers waiting on this key are taken out here, so they can be replayed at most
                // once.
                stickers = (List) pendingStickers.remove(key);
                if (stickers == null) {
                    stickers = EmptyItemList.INSTANCE;
                }
            }
            Map pendingValues = pendingAnswerValues;
            // A null text clears the pending value and composition flag for the key and only
            // refreshes the state, without touching the item.
            if (text == null) {
                pendingValues.remove(key);
                pendingAnswerKeys.remove(key);
                StateHolder flow = stateFlow;
                while (!tryRefreshAnswerState(this, flow)) {}
                return;
            }
            pendingValues.put(key, text);
            pendingAnswerKeys.remove(key);
            AnswerNormalizer normalizer = AnswerNormalizer.INSTANCE;
            String answerText = text.annotatedText.text;
            // The answer is normalized before being written into the item, and the normalized
            // answer is what the later equality check compares.
            CommunityTemplateCardAnswer answer = normalizer.normalize(new CommunityTemplateCardAnswer(fieldId, answerText, media), false);
            // matcher and answerContext were read before the cleanup above removed them, so the
            // update still receives them.
            updateItem(this, itemId, new AnswerUpdate(answerContext, answer, matcher, fieldId, 0, applyAsSaved, contains));
            Iterator iterator = threadItemIterator(this);
            Object found;
            ThreadItem item;
            // The lookup skips removed items, so a removed item with the same id yields no
            // attachment.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                item = (ThreadItem) found;
            } while (!itemId.equals(item.id) || item.isRemoved);
            ThreadItem match = (ThreadItem) found;
            CommunityTemplateCardAttachment attachment;
            if (match != null) {
                attachment = match.templateAttachment;
            } else {
                attachment = null;
            }
            // Stickers are replayed and the edit tracker marked only when the text matched the
            // saved copy, the matcher accepts the current attachment, and the field's answer on
            // the attachment equals the normalized answer.
            if (matchesSaved != 0 && answer != null && matcher != null && attachment != null && matcher.matches(attachment)) {
                Iterator answerIterator = attachment.answers.iterator();
                while (answerIterator.hasNext()) {
                    Object next;
                    Object candidate = next = answerIterator.next();
                    if (fieldId.equals(((CommunityTemplateCardAnswer) next).fieldId)) {
                        matchedAnswer = candidate;
                        break;
                    }
                }
                if (Preconditions.areEqual(matchedAnswer, answer)) {
                    for (AnimatedMediaPickerResult result : (List<AnimatedMediaPickerResult>) stickers) {
                        addSticker(result, itemId);
                    }
                    editTracker.markEdited();
                }
            }
            StateHolder flow = stateFlow;
            while (!tryRefreshAnswerState(this, flow)) {}
            return;
        }
        // Composing text is only stored and flagged; the item itself is not updated until a
        // non-composing value arrives.
        pendingAnswerValues.put(key, text);
        pendingAnswerKeys.add(key);
        StateHolder flow = stateFlow;
        while (!tryRefreshAnswerState(this, flow)) {}
    }

    /**
     * Applies edited text to an item. For an item that is not being synced it marks the first real
     * edit and may split a large paste across several items. For the item being synced it only
     * collapses the selection to its end when the text is unchanged.
     */
    public final void onTextChanged(TextValue text, String itemId) {
        // splitThreshold is 1 when CommonUtils.checkNotNullArgs returns true and 0 otherwise; a
        // split happens only when there are more chunks than this.
        int splitThreshold = CommonUtils.checkNotNullArgs(itemId, text) ? 1 : 0;
        ComposerStateSource source = composerStateSource;
        Iterator iterator = StateIterators.itemIterator(source);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!ItemMatchers.hasItemId(itemId, found));
        ThreadItem item = (ThreadItem) found;
        if (item != null) {
            // The normal editing path; the item named as syncingItemId instead takes the
            // selection-only branch further down.
            if (!itemId.equals(ComposerAccess.currentState(source).syncingItemId)) {
                EditTracker tracker = editTracker;
                String oldText = CollectionAccess.textOf(item);
                String newText = text.annotatedText.text;
                // The tracker is marked once, on the first text that actually differs from the
                // stored text.
                if (!tracker.edited && !newText.equals(oldText)) {
                    tracker.markEdited();
                }
                if (autoSplitEnabled) {
                    int maxLength = maxTextLength;
                    int length = newText.length();
                    // A large paste over the length limit is split across thread items.
                    if (length - oldText.length() >= 50 && length > maxLength) {
                        List items = threadItems(this);
                        int position = 0;
                        for (Object candidate : items) {
                            if (ItemMatchers.hasItemId(itemId, candidate)) {
                                if (position >= 0) {
                                    // Slots the paste may fill: the current item plus the room
                                    // left under maxThreadItems. With a cap of 10 and 4 items that
                                    // is 7.
                                    int freeSlots = maxThreadItems - items.size() + 1;
                                    TextValue replacement;
                                    if (freeSlots <= 0) {
                                        // With no room for more items, the full text is kept with
                                        // the cursor placed at its end.
                                        replacement = SupportUtils.textValueWithCursor(newText, length);
                                    } else {
                                        TextSplitter splitter = TextSplitter.INSTANCE;
                                        int limit = maxTextLength;
                                        List chunks = splitter.split(newText, new WordBreaker().build(), limit, freeSlots);
                                        // Enough chunks: the item is replaced by a split update
                                        // covering all chunks, and no plain text update follows.
                                        if (chunks.size() > splitThreshold) {
                                            updateItems(this, itemId, null, new SplitTextUpdate(chunks, 2));
                                            return;
                                        }
                                        // Otherwise the item gets the first chunk, or the whole
                                        // text when the splitter returned nothing.
                                        String firstChunk = (String) CollectionOps.firstOrNull(chunks);
                                        replacement = ComposerLists.textValueOf(firstChunk != null ? firstChunk : newText);
                                    }
                                    updateItemText(replacement, this, itemId, false);
                                    return;
                                }
                                return;
                            }
                            position++;
                        }
                        return;
                    }
                }
                // The last argument is true only while the edit tracker is still unmarked.
                updateItemText(text, this, itemId, !tracker.edited);
                return;
            }
            // Syncing item: new text is ignored, and only an unchanged text can adjust the
            // selection.
            String newText = text.annotatedText.text;
            TextValue currentText = item.text;
            if (Preconditions.areEqual(newText, currentText.annotatedText.text)) {
                // Same text: only collapse the selection to its end.
                int end = TextRanges.end(text.selection);
                // Example: a selection ending at offset 12 is packed as the range (12, 12).
                long collapsed = TextRangePacker.pack(end, end);
                // An update is issued only if the stored selection differs from the collapsed one
                // or a composition is still active, which avoids a no-op write.
                if (currentText.selection != collapsed || currentText.composition != null) {
                    updateItem(this, item.id, new SelectionUpdate(collapsed, 23));
                    return;
                }
            }
        }
    }

    /**
     * Inserts media at position into an item's media group through its handle, then logs an ADD
     * for the first local media that was not in the group beforehand.
     */
    public final void insertMedia(MediaLogContext logContext, String itemId, int position) {
        AttachmentRules rules = attachmentRules;
        ThreadItemHandle handle = ComposerAccess.itemHandle(this, itemId);
        ThreadItem item = handle.getItem();
        if (item != null) {
            MediaGroup group = item.mediaGroup;
            if (group != null) {
                ImmutableItemList media = group.items;
                // Nothing happens unless the item has a media layout, already holds media, and is
                // not excluded by the attachment rules.
                if (item.mediaLayout != null && !media.isEmpty() && !AttachmentRules.isExcluded(item, rules)) {
                    // Ids are collected before the insert; comparing against them afterwards is
                    // the only way the new media is identified.
                    LinkedHashSet existingIds = MiscUtils.newLinkedHashSet();
                    Iterator iterator = media.iterator();
                    while (iterator.hasNext()) {
                        existingIds.add(StateIterators.nextMediaId(iterator));
                    }
                    handle.update(new MediaInsert(media, position));
                    ThreadItem updated = handle.getItem();
                    if (updated != null) {
                        MediaGroup updatedGroup = updated.mediaGroup;
                        if (updatedGroup != null) {
                            List updatedMedia = updatedGroup.items;
                            // Find the first local media that was not there before the insert.
                            Iterator mediaIterator = updatedMedia.iterator();
                            Object found;
                            MediaItem mediaItem;
                            do {
                                if (!mediaIterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = mediaIterator.next();
                                mediaItem = (MediaItem) found;
                            } while (!(mediaItem instanceof LocalMedia) || existingIds.contains(((LocalMedia) mediaItem).id));
                            MediaItem added = (MediaItem) found;
                            if (added != null) {
                                // The logged index and count refer to the media list as it is
                                // after the insert.
                                AttachmentRules.logMediaAction(logContext, MediaAction.ADD, added, rules, null, null, itemId, updatedMedia.indexOf(added), updatedMedia.size());
                                return;
                            }
                            // When no new local media turns up, nothing is logged.
                            return;
                        }
                    }
                }
            }
        }
    }
}
