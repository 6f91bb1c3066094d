/*
 * Binds a string key and a receiver object to an integer kind and acts as a one-argument Kotlin
 * function whose argument meaning depends on that kind. invoke casts the receiver to the type the
 * kind expects: a new-thread view model, reminder repository, host profile, action dispatcher,
 * event logger or an error value. The key serves as a card id, thread id, source id or stage name.
 * The view-model branches change the model's shared thread state only through compare-and-set
 * loops, so each update is recomputed from the latest state if another writer changed it first.
 */
package app.ui;

import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.PodcastAttachmentUseCase;
import com.dalnera.barcelona.feed.ama.data.source.AmaReminderRepository;
import com.dalnera.feed.media.TextAppAMAInfo;
import com.dalnera.feed.media.TextAppAMAInfoImpl;
import com.dalnera.feed.media.TextAppAMAPreviewConnection;
import com.dalnera.pando.livetree.LiveTreeJNI;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind, receiver and key are final, so one instance always takes the same branch with the same
 * data.
 */
public final class DismissLambda extends LambdaBase implements Function1 {
    public final int classId;
    /**
     * Its real type depends on classId. Most branches cast it directly, so a mismatched pairing
     * throws ClassCastException at that cast.
     */
    public final Object receiver;
    public final String key;

    /**
     * Unlike in BlockEvent, the argument order here is the same for every kind.
     */
    public DismissLambda(String str, Object obj, int i) {
        super(1);
        this.classId = i;
        this.receiver = obj;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Reused by the three draft searches in kind 1. Each search resets it to null when nothing
        // matches.
        Object matchingDraft;
        switch (this.classId) {
            case 0:
                ResultWrapper it = (ResultWrapper) obj;
                Checks.requireNonNull(it);
                NewThreadViewModel viewModel = (NewThreadViewModel) this.receiver;
                boolean isFullyVisible = it.isFullyVisible();
                String cardId = this.key;
                EditorTypeaheadUseCase editorTypeaheadUseCase = viewModel.typeaheadUseCase;
                // Resets typeahead when the card's match with the active query disagrees with its
                // visibility. For example, key "c1", active query "c1" and a card not fully
                // visible triggers the reset.
                if ((cardId.equals(((EditorTypeaheadState) editorTypeaheadUseCase.stateFlow.getValue()).activeQuery)) != isFullyVisible) {
                    editorTypeaheadUseCase.reset(null, null);
                }
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ComposerUtils.asBoolean(obj);
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.receiver;
                String threadId = this.key;
                // true runs the removal path for this thread id. false clears a flag mask and
                // flips the state only when it belongs to this thread.
                if (booleanValue) {
                    KeyValuePair pair = newThreadViewModel.pendingPair;
                    // A pending pair whose first element is this thread id is discarded. A null
                    // pair or a different id leaves the pair in place.
                    if (threadId.equals(pair != null ? pair.first : null)) {
                        newThreadViewModel.pendingPair = null;
                    }
                    // The same first-match search over the drafts runs three times, once before
                    // each state update, and each result drives a different update.
                    Iterator it2 = NewThreadViewModel.draftsIterator(newThreadViewModel);
                    while (true) {
                        if (!it2.hasNext()) {
                            matchingDraft = null;
                            break;
                        }
                        Object next = it2.next();
                        if (TagMatcher.matchesTag(threadId, next)) {
                            matchingDraft = next;
                            break;
                        }
                    }
                    ComposerDraft composerDraft = (ComposerDraft) matchingDraft;
                    if (composerDraft != null) {
                        StateHolder mutableStateFlow = newThreadViewModel.threadState;
                        Object value;
                        // Retry until the state update is applied atomically.
                        do {
                            value = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(value, ThreadState.withoutDraft((ThreadState) value, composerDraft.key)));
                        // The draft is removed from the view model only after its key has been
                        // dropped from the thread state.
                        NewThreadViewModel.removeDraft(composerDraft, newThreadViewModel);
                    }
                    Iterator it3 = NewThreadViewModel.draftsIterator(newThreadViewModel);
                    while (true) {
                        if (!it3.hasNext()) {
                            matchingDraft = null;
                            break;
                        }
                        Object next2 = it3.next();
                        if (TagMatcher.matchesTag(threadId, next2)) {
                            matchingDraft = next2;
                            break;
                        }
                    }
                    ComposerDraft composerDraft2 = (ComposerDraft) matchingDraft;
                    if (composerDraft2 != null) {
                        StateHolder mutableStateFlow2 = newThreadViewModel.threadState;
                        Object value2;
                        do {
                            value2 = mutableStateFlow2.getValue();
                        } while (!mutableStateFlow2.compareAndSet(value2, ThreadState.withSelfDisclosure((ThreadState) value2, ComposerUtils.originPair(composerDraft2.type, ComposerOrigin.SELF_DISCLOSURE_FLOW))));
                    }
                    // Pending data for this thread is cleared before the third search. That search
                    // then rebuilds the podcast attachment from whichever draft matches at that
                    // point.
                    newThreadViewModel.clearPendingFor(threadId);
                    Iterator it4 = NewThreadViewModel.draftsIterator(newThreadViewModel);
                    while (true) {
                        if (!it4.hasNext()) {
                            matchingDraft = null;
                            break;
                        }
                        Object next3 = it4.next();
                        if (TagMatcher.matchesTag(threadId, next3)) {
                            matchingDraft = next3;
                            break;
                        }
                    }
                    ComposerDraft composerDraft3 = (ComposerDraft) matchingDraft;
                    if (composerDraft3 != null) {
                        StateHolder mutableStateFlow3 = newThreadViewModel.threadState;
                        Object value3;
                        do {
                            value3 = mutableStateFlow3.getValue();
                        } while (!mutableStateFlow3.compareAndSet(value3, ThreadState.withPodcast((ThreadState) value3, PodcastAttachmentUseCase.fromDraft(composerDraft3))));
                    }
                } else {
                    StateHolder mutableStateFlow4 = newThreadViewModel.threadState;
                    Object value4;
                    do {
                        value4 = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(value4, ThreadState.withFlagsCleared((ThreadState) value4, -536870913)));
                    StateHolder mutableStateFlow5 = newThreadViewModel.threadState;
                    Object value5;
                    ThreadState updatedState;
                    do {
                        value5 = mutableStateFlow5.getValue();
                        updatedState = (ThreadState) value5;
                        // When the state belongs to a different thread, the loop writes the same
                        // state back, so the compare-and-set still succeeds and ends the loop.
                        if (threadId.equals(updatedState.threadId)) {
                            updatedState = ThreadState.flipped(updatedState);
                        }
                    } while (!mutableStateFlow5.compareAndSet(value5, updatedState));
                }
                return Unit.INSTANCE;
            case 2:
                // obj is the pending index. The thread is marked pending and given that index
                // before the state is copied with this thread id, and typeahead is reset last.
                int intValue = ComposerUtils.asInt(obj);
                NewThreadViewModel newThreadViewModel2 = (NewThreadViewModel) this.receiver;
                String threadId2 = this.key;
                NewThreadViewModel.markPending(newThreadViewModel2, threadId2);
                newThreadViewModel2.setPendingIndex(threadId2, intValue);
                StateHolder mutableStateFlow6 = newThreadViewModel2.threadState;
                Object value6;
                do {
                    value6 = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.compareAndSet(value6, ThreadState.copyWith((ThreadState) value6, null, threadId2, -1, 1791)));
                newThreadViewModel2.typeaheadUseCase.reset(null, null);
                return Unit.INSTANCE;
            case 3:
                ComposerDraft it5 = (ComposerDraft) obj;
                Checks.requireNonNull(it5);
                String hostKey = this.key;
                // Returns whatever the resolver produces from the draft, host profile and key,
                // rather than Unit.
                return ReplyTargetResolver.resolveReplyTarget(it5, (HostProfile) this.receiver, hostKey);
            case 4:
                ReminderState reminderState = (ReminderState) obj;
                Checks.checkIndex(reminderState, 0);
                AmaReminderRepository amaReminderRepository = (AmaReminderRepository) this.receiver;
                String sourceId = this.key;
                MediaCache mediaCache = MediaCache.from(amaReminderRepository.store);
                // If the cached item, its source or its AMA info is missing, nothing is written
                // and Unit is returned.
                LiveMediaItem mediaItem = (LiveMediaItem) mediaCache.get(sourceId, KotlinHelpers.kotlinClassOf(LiveMediaItem.class));
                if (mediaItem != null) {
                    MediaSource mediaSource = mediaItem.payload.source;
                    if (mediaSource != null) {
                        TextAppAMAInfo amaInfo = mediaSource.getAmaInfo();
                        if (amaInfo != null) {
                            ReminderCut reminderCut;
                            // Maps the four reminder states by ordinal onto the reminder cuts. Any
                            // other ordinal throws.
                            switch (reminderState.ordinal()) {
                                case 0:
                                    reminderCut = ReminderCut.HIDDEN;
                                    break;
                                case 1:
                                    reminderCut = ReminderCut.REMIND_ME;
                                    break;
                                case 2:
                                    reminderCut = ReminderCut.REMINDER_SET;
                                    break;
                                case 3:
                                    reminderCut = ReminderCut.ANSWERING_NOW;
                                    break;
                                default:
                                    throw ComposerUtils.noWhenBranchMatched();
                            }
                            ItemMetadata itemMetadata = new ItemMetadata(sourceId);
                            MediaBuilder mediaBuilder = mediaSource.newBuilder();
                            AmaPreview preview = amaInfo.getPreview();
                            TextAppAMAPreviewConnection connection = preview.connection;
                            List items = preview.items;
                            // The new AMA info keeps the preview's connection and items and
                            // changes only the reminder cut.
                            TextAppAMAInfoImpl textAppAMAInfoImpl = new TextAppAMAInfoImpl(reminderCut, connection, items);
                            TextAppAMAInfo textAppAMAInfo = mediaBuilder.amaInfo;
                            // If the builder already holds AMA info, the new info is merged into
                            // it rather than replacing it.
                            mediaBuilder.amaInfo = textAppAMAInfo != null ? AmaInfoMerger.merge(textAppAMAInfo, textAppAMAInfoImpl) : textAppAMAInfoImpl;
                            itemMetadata.source = mediaBuilder.build();
                            LiveTreeJNI liveTreeJNI = mediaItem.liveTree;
                            SerializationOptions options = new SerializationOptions(7, false);
                            // Reading this field makes sure TreeUpdaterJNI is initialized.
                            TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
                            java.util.Map map = itemMetadata.toMap(options);
                            // Publishes the rebuilt metadata to the item's live tree. The snapshot
                            // taken afterwards therefore reflects it when the factory writes it
                            // back with the cache.
                            liveTreeJNI.publishRootTreeUpdater(new TreeUpdaterJNI("XDTMediaDict", map));
                            MediaTreeFactory factory = LiveMediaItem.treeFactory;
                            ListItemTree tree = (ListItemTree) liveTreeJNI.createTreeSnapshot(ListItemTree.class);
                            LinkedHashSet set = KotlinHelpers.newLinkedHashSet();
                            factory.write(null, new TreeWriteContext(null, mediaCache, set, false), tree, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
            case 8:
                LongPressKind it6 = (LongPressKind) obj;
                Checks.requireNonNull(it6);
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.receiver;
                String str = this.key;
                // Only the first two long-press kinds are handled, each dispatched with the key
                // and its own event name. Any other ordinal throws.
                switch (it6.ordinal()) {
                    case 0:
                        actionDispatcher.dispatchLongPress(str, "reply_long_press");
                        return Unit.INSTANCE;
                    case 1:
                        actionDispatcher.dispatchLongPress(str, "like_long_press");
                        return Unit.INSTANCE;
                    default:
                        throw ComposerUtils.noWhenBranchMatched();
                }
            case 9:
                ErrorReport report = (ErrorReport) obj;
                Checks.checkIndex(report, 0);
                String stage = this.key;
                Object err = this.receiver;
                KeyValuePair stagePair = ComposerUtils.pairOf("stage", stage);
                // The receiver is the error itself, and the first matching exception class picks
                // the kind. For example, a NumberFormatException is reported as "illegal_argument"
                // because it extends IllegalArgumentException. An unmatched class becomes "other".
                String kind = err instanceof IllegalStateException ? KindStrings.lookupString(959) : err instanceof IllegalArgumentException ? "illegal_argument" : err instanceof SecurityException ? "security" : err instanceof UnsupportedOperationException ? "unsupported_operation" : "other";
                // The kind and the stage are both written onto the report as string annotations.
                Iterator crashContextEntries = ComposerUtils.entriesOf(MapFactory.mapWithPair("kind", kind, stagePair));
                while (crashContextEntries.hasNext()) {
                    java.util.Map.Entry crashContextEntry = ComposerUtils.nextEntry(crashContextEntries);
                    report.annotateString(KotlinHelpers.entryKey(crashContextEntry), KotlinHelpers.entryValue(crashContextEntry));
                }
                return Unit.INSTANCE;
            case 10:
                ThreadSnapshot state = (ThreadSnapshot) obj;
                Checks.checkIndex(state, 0);
                String identifier = this.key;
                // Returns a new snapshot built from the dual source and the current state, with
                // the key as its identifier, rather than Unit.
                return ThreadSnapshot.create((DualSource) this.receiver, state, null, identifier, null, -1, -41, -1);
            case 11:
                CardResult result = (CardResult) obj;
                Checks.checkIndex(result, 0);
                EventLogger eventLogger = (EventLogger) this.receiver;
                EventAction action = EventAction.RESULT;
                EventType eventType = EventType.IDEA_CARD_RESULT;
                KeyValuePair cardPair = ComposerUtils.pairOf("idea_card_id", this.key);
                // Logs the card's result value together with its idea card id under the result
                // action.
                eventLogger.logEvent(eventType, action, MapFactory.mapWithPair("result", result.value, cardPair));
                return Unit.INSTANCE;
            case 12:
                ResultWrapper it7 = (ResultWrapper) obj;
                Checks.requireNonNull(it7);
                // A view is logged only when the card is fully visible, so partial visibility logs
                // nothing.
                if (it7.isFullyVisible()) {
                    EventLogger eventLogger2 = (EventLogger) this.receiver;
                    EventAction action2 = EventAction.RESULT;
                    eventLogger2.logEvent(EventType.IDEA_CARD_VIEW, action2, SingletonMaps.singletonMap("idea_card_id", this.key));
                }
                return Unit.INSTANCE;
            default:
                // Kinds 5 and 6 and any other unlisted value land here. obj is the target key,
                // dispatched with the default save parameters next to this key.
                String targetKey = ComposerUtils.asString(obj);
                ActionDispatcher actionDispatcher2 = (ActionDispatcher) this.receiver;
                actionDispatcher2.dispatch(DraftSaveParams.DEFAULT, this.key, targetKey);
                return Unit.INSTANCE;
        }
    }
}
