/*
 * Runs one of 32 actions selected by kind (0 to 31); any other value returns null. In each case,
 * this$0 is cast to the type that case needs, and threadId supplies the string it uses. Most cases
 * act on a NewThreadViewModel composer item: they apply a numbered ComposerUpdate, clean up
 * drafts, or log composer events. Other cases build log text, log analytics or search events, send
 * a share, or resolve a file. Cases 23 to 25 work on the static sets of SignalSessionRegistry, and
 * case 25 schedules a new instance with kind 24. Cases that only have side effects return Unit,
 * while the others return a string, a logger or a resolved object.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.mention.ui.IgMentionViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;

import java.io.File;
import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadComposerTask extends X._6jZ implements Function0 {
    /**
     * Chooses the switch case. The object stored in this$0 must match the type that case casts to,
     * or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object this$0;
    /**
     * Holds whichever string the chosen case needs: an item id, fallback text, an entity id, a
     * module name, a query passed to the search loggers, a provider, or a file name.
     */
    public final String threadId;

    /**
     * Takes its arguments as (string, object, kind), a different order from the field
     * declarations.
     */
    public ThreadComposerTask(String str, Object obj, int i) {
        super(0);
        this.kind = i;
        this.this$0 = obj;
        this.threadId = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Cases 0, 30 and 31 only build log text. They treat this$0 as a collection and
                // return the resulting string.
                return LogText.withCount(ThreadsUtil.asCollection(this.this$0),
                        "[TIXU_DIRECT_TRANSFER] primeSameAppNavigation: media=", this.threadId, ", items=");
            case 1:
                // Cases 1, 13 and 14 push a ComposerUpdate directly onto the item. Cases 2, 4, 5,
                // 6, 10 and 11 go through ComposerUpdate.apply with their own codes instead.
                ThreadsUtil.composerItem((NewThreadViewModel) this.this$0, this.threadId).update(new ComposerUpdate(20));
                return Unit.INSTANCE;
            case 2:
                ComposerUpdate.apply((NewThreadViewModel) this.this$0, this.threadId, 21);
                return Unit.INSTANCE;
            case 3:
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.this$0;
                String id = this.threadId;
                ComposerItemState item = ThreadsUtil.composerItem(newThreadViewModel, id);
                ShareCardLogger shareCardLogger = newThreadViewModel.shareCardLogger;
                DraftItem current = item.currentItem();
                // The share-card metric is logged only when the current draft has a share card,
                // and it is logged before update 8 is applied.
                if (current != null && current.shareCard != null) {
                    shareCardLogger.log("insights_metric_share_card");
                }
                item.update(new ComposerUpdate(8));
                // The item is looked up again after the update, so onItemUpdated is handed the
                // item as it stands at that point.
                NewThreadViewModel.onItemUpdated(newThreadViewModel, ThreadsUtil.composerItem(newThreadViewModel, id), null);
                return Unit.INSTANCE;
            case 4:
                ComposerUpdate.apply((NewThreadViewModel) this.this$0, this.threadId, 17);
                return Unit.INSTANCE;
            case 5:
                ComposerUpdate.apply((NewThreadViewModel) this.this$0, this.threadId, 24);
                return Unit.INSTANCE;
            case 6:
                ComposerUpdate.apply((NewThreadViewModel) this.this$0, this.threadId, 23);
                return Unit.INSTANCE;
            case 7:
                NewThreadViewModel newThreadViewModel3 = (NewThreadViewModel) this.this$0;
                // When no media entry exists for the id, nothing is logged.
                MediaEntry mediaEntry = newThreadViewModel3.findMedia(this.threadId);
                if (mediaEntry != null) {
                    LoggingContext loggingContext = newThreadViewModel3.loggingContext;
                    UserSession session = loggingContext.userSession;
                    AnalyticsModule module = loggingContext.module;
                    SurfaceEvent event = CommonUtil.prepare(
                            LoggerProvider.get(module, session).createEvent("threads_composer_reorder_media"), 757);
                    if (CommonUtil.isSampled(event)) {
                        EventFields.addModule(event, module);
                        MediaFields.addMediaId(event, mediaEntry);
                        MediaFields.addMediaType(event, mediaEntry);
                        event.log();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                NewThreadViewModel newThreadViewModel4 = (NewThreadViewModel) this.this$0;
                newThreadViewModel4.itemTracker.track(ThreadsUtil.composerItem(newThreadViewModel4, this.threadId));
                return Unit.INSTANCE;
            case 9:
                NewThreadViewModel newThreadViewModel5 = (NewThreadViewModel) this.this$0;
                String id4 = this.threadId;
                // The stored draft for this id is cleared before update 16 is pushed to the item.
                DraftCleaner.clear(newThreadViewModel5.draftHolder.store, id4);
                ThreadsUtil.composerItem(newThreadViewModel5, id4).update(new ComposerUpdate(16));
                return Unit.INSTANCE;
            case 10:
                ComposerUpdate.apply((NewThreadViewModel) this.this$0, this.threadId, 18);
                return Unit.INSTANCE;
            case 11:
                ComposerUpdate.apply((NewThreadViewModel) this.this$0, this.threadId, 19);
                return Unit.INSTANCE;
            case 12: {
                NewThreadViewModel newThreadViewModel6 = (NewThreadViewModel) this.this$0;
                String id5 = this.threadId;
                // Update 15 is applied first. Then the first draft item with this id supplies the
                // attachment id. A missing item or a missing attachment still calls
                // selectAttachment, but with null.
                ThreadsUtil.composerItem(newThreadViewModel6, id5).update(new ComposerUpdate(15));
                Iterator it = NewThreadViewModel.draftItems(newThreadViewModel6);
                Object found = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    if (ItemUtil.hasId(id5, next)) {
                        found = next;
                        break;
                    }
                }
                DraftItem draftItem = (DraftItem) found;
                String attachmentId = null;
                if (draftItem != null) {
                    Attachment attachment = draftItem.attachment;
                    if (attachment != null) {
                        attachmentId = attachment.id;
                    }
                }
                NewThreadViewModel.selectAttachment(newThreadViewModel6, attachmentId);
                return Unit.INSTANCE;
            }
            case 13:
                ThreadsUtil.composerItem((NewThreadViewModel) this.this$0, this.threadId).update(new ComposerUpdate(13));
                return Unit.INSTANCE;
            case 14:
                ThreadsUtil.composerItem((NewThreadViewModel) this.this$0, this.threadId).update(new ComposerUpdate(22));
                return Unit.INSTANCE;
            case 15: {
                NewThreadViewModel newThreadViewModel7 = (NewThreadViewModel) this.this$0;
                String id7 = this.threadId;
                StateCell tagState = newThreadViewModel7.tagState;
                Object obj;
                TagState value;
                // When the current selection belongs to this id, the state is copied with a null
                // first argument. Otherwise the same value is written back. A null selection
                // compares as unequal because id7.equals(null) is false. compareAndSet retries if
                // the cell changed in between.
                do {
                    obj = tagState.getValue();
                    value = (TagState) obj;
                    ValuePair selection = value.selection;
                    if (id7.equals(selection != null ? selection.first : null)) {
                        value = TagState.copy(null, value.status, value.query, value.suggestions);
                    }
                } while (!tagState.compareAndSet(obj, value));
                return Unit.INSTANCE;
            }
            case 16: {
                NewThreadViewModel newThreadViewModel8 = (NewThreadViewModel) this.this$0;
                String id8 = this.threadId;
                Iterator it = NewThreadViewModel.draftItems(newThreadViewModel8);
                Object found = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    if (ItemUtil.hasId(id8, next)) {
                        found = next;
                        break;
                    }
                }
                DraftItem draftItem = (DraftItem) found;
                // All of the cleanup below happens only when a draft item with this id exists and
                // has an upload.
                if (draftItem != null && draftItem.upload != null) {
                    // Removes every pending-upload entry for which a KeyMatchTask built from this
                    // id and 9 returns true.
                    Iterables.removeIf(newThreadViewModel8.pendingUploads.entrySet(), new KeyMatchTask(id8, 9));
                    ValuePair pendingTag = newThreadViewModel8.pendingTag;
                    // The pending tag is cleared only when its first element is this id, so
                    // another item's tag is kept.
                    if (id8.equals(pendingTag != null ? pendingTag.first : null)) {
                        newThreadViewModel8.pendingTag = null;
                    }
                    ComposerUpdate.apply(newThreadViewModel8, id8, 14);
                    String attachmentId = null;
                    Attachment attachment = draftItem.attachment;
                    if (attachment != null) {
                        attachmentId = attachment.id;
                    }
                    NewThreadViewModel.selectAttachment(newThreadViewModel8, attachmentId);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                NewThreadViewModel newThreadViewModel9 = (NewThreadViewModel) this.this$0;
                String id9 = this.threadId;
                StateSource composerState = newThreadViewModel9.composerState;
                // Acts only when this id is the focused item. The frame value is stored in
                // frameValues before applyFrame runs.
                if (id9.equals(ThreadsUtil.composerState(composerState).focusedItemId)) {
                    Iterator it = SharedUtil.items(composerState);
                    Object found = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (ItemUtil.hasId(id9, next)) {
                            found = next;
                            break;
                        }
                    }
                    DraftItem draftItem = (DraftItem) found;
                    if (draftItem != null) {
                        DataSpec spec = DataSpecs.fromMedia(draftItem.media);
                        newThreadViewModel9.frameValues.put(id9, spec.content.value);
                        NewThreadViewModel.applyFrame(null, null, spec, newThreadViewModel9, id9, false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String str = this.threadId;
                Iterable names = (Iterable) this.this$0;
                // A non-empty threadId is returned unchanged. An empty one returns the names
                // joined with a space, or "" when the names or the joined result are null.
                if (str.length() == 0) {
                    if (names != null) {
                        String joined = TextJoin.join(" ", names, Transforms.get(244));
                        if (joined != null) {
                            return joined;
                        }
                    }
                    return "";
                }
                return str;
            }
            case 19: {
                IgMentionViewModel igMentionViewModel = (IgMentionViewModel) this.this$0;
                String entityId = this.threadId;
                String mediaIdText = igMentionViewModel.mediaIdText;
                String authorIdText = igMentionViewModel.authorIdText;
                UserSession userSession = igMentionViewModel.userSession;
                AnalyticsModule module = igMentionViewModel.analyticsModule;
                // The first resolved id is logged as the media id and the second as the author id.
                // The impression is logged only when the first id is non-null. The entity id is
                // parsed with Parsing.toLongOrNull, so text that does not parse is logged as null.
                ValuePair ids = MentionIds.resolve(userSession, mediaIdText, authorIdText);
                Long l = (Long) ids.first;
                Long l2 = (Long) ids.second;
                if (l != null) {
                    ImpressionEvent event = ImpressionLoggers.get(module, userSession)
                            .createEvent("barcelona_mention_non_onboarded_user_bottom_sheet_impression");
                    ThreadsUtil.addClientInfo(event, MediaFields.clientInfo(event, module));
                    event.addValue("media_id", l);
                    ItemUtil.addModule(event, module);
                    ThreadsUtil.addAuthorId(event, l2);
                    event.addValue("entity_id", Parsing.toLongOrNull(entityId));
                    event.log();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                InboxRepositoryHolder inboxRepositoryHolder = (InboxRepositoryHolder) this.this$0;
                String id20 = this.threadId;
                ChatEventLogger chatEventLogger = ChatEventLogger.INSTANCE;
                UserSession session = inboxRepositoryHolder.userSession;
                ShareTarget target = inboxRepositoryHolder.target;
                ShareOrigin origin = ShareOrigin.INBOX_ROW;
                ShareAction action = ShareAction.SEND;
                ShareSurface surface = ShareSurface.INBOX;
                StateSource state = inboxRepositoryHolder.state;
                // The send is logged before it happens, and both the log call and the recipients
                // read the current state value separately.
                chatEventLogger.logEvent(action, origin, surface, target, session, id20,
                        ((InboxShareState) state.getValue()).sessionId, false);
                List list = ((InboxShareState) state.getValue()).recipients;
                // Null recipients are passed on as a null group rather than as an empty one.
                RecipientGroup group = list != null ? RecipientGroups.from(ItemUtil.toList(list)) : null;
                inboxRepositoryHolder.sender.send(surface, id20, group);
                return Unit.INSTANCE;
            }
            case 21: {
                SavedFolderHost savedFolderHost = (SavedFolderHost) this.this$0;
                String moduleName = this.threadId;
                SurfaceEvent event = CommonUtil.prepare(
                        LoggerLookup.loggerFor(savedFolderHost, moduleName).createEvent(EventNames.get(466)), 896);
                if (CommonUtil.isSampled(event)) {
                    event.setModule(moduleName);
                    event.setEnum(SaveSurface.SAVED_PAGE_FOLDER_LIST, "surface");
                    event.log();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ShareSheetViewModel shareSheetViewModel = (ShareSheetViewModel) this.this$0;
                String str4 = this.threadId;
                int size = shareSheetViewModel.searchState.results.size();
                BcnFOASearchLogger primaryLogger = SearchLoggers.primary();
                if (primaryLogger != null) {
                    // Each search logger is checked for null on its own, so either one can receive
                    // the expired debounce without the other.
                    primaryLogger.onDebounceExpired(str4, size);
                }
                BcnFOASearchLogger bcnFOASearchLogger = SearchLoggerHolder.get();
                if (bcnFOASearchLogger != null) {
                    bcnFOASearchLogger.onDebounceExpired(str4, size);
                }
                return Unit.INSTANCE;
            }
            case 23:
                // The callback is invoked with "feed_render" only when the delivery check's value
                // is in the normal set and this id is pending.
                if (SetUtil.containsValue(SignalSessionRegistry.normalSet, SignalSessionRegistry.deliveryCheck.invoke())
                        && SignalSessionRegistry.pendingSet.contains(this.threadId)) {
                    ((Function1) this.this$0).invoke("feed_render");
                }
                return Unit.INSTANCE;
            case 24: {
                SignalSessionRegistry registry = SignalSessionRegistry.INSTANCE;
                ConcurrentHashMap.KeySetView keySetView = SignalSessionRegistry.activeSet;
                String str5 = this.threadId;
                // The two-argument ConcurrentHashMap.remove drops the mapping only if it still
                // points to this same reference, so a newer reference stored for the id is left
                // alone.
                keySetView.remove(str5);
                ConcurrentHashMap activeRefs = SignalSessionRegistry.activeRefs;
                Reference reference = (Reference) this.this$0;
                activeRefs.remove(str5, reference);
                // A new lane is started only if the referenced session is still reachable.
                UserSession userSession2 = (UserSession) reference.get();
                if (userSession2 != null) {
                    registry.startLane(userSession2, true, false);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ConcurrentHashMap.KeySetView trackedUsers = SignalSessionRegistry.trackedUsers;
                String str6 = this.threadId;
                // Defers the work by registering a kind-24 instance, with the same id and
                // reference, through runWhenReady.
                SignalSessionRegistry.runWhenReady(str6, new ThreadComposerTask(str6, this.this$0, 24));
                return Unit.INSTANCE;
            }
            case 26: {
                // this$0 is invoked as a function to produce the file. A null file makes this case
                // return null without calling the resolver.
                File file = (File) CollectionUtils.invokeFunction0(this.this$0);
                if (file != null) {
                    String name = this.threadId;
                    ConcurrentHashMap.KeySetView activeKeys = FileRegistry.activeKeys;
                    return JournalManager.resolve(file, name);
                }
                return null;
            }
            // Case 27 logs the tap with a single "provider" entry, while case 28 passes the same
            // string through the AnalyticsLoggerExtBase helper instead.
            case 27:
                ((AnalyticsLogger6) this.this$0).logEvent(AnalyticsEventName.EVENT_TAP, AnalyticsEventDictionaryExtBase.singletonMap("provider", this.threadId));
                return Unit.INSTANCE;
            case 28:
                AnalyticsLoggerExtBase.logEvent(AnalyticsEventName.EVENT_TAP, (AnalyticsLogger6) this.this$0, this.threadId, null);
                return Unit.INSTANCE;
            case 29:
                // Returns the logger looked up for the holder's session and this string, rather
                // than Unit.
                return LoggerLookup.loggerFor(((UserSessionHolder6) this.this$0).userSession, this.threadId);
            case 30:
                return LogText.withCountAndSuffix(ThreadsUtil.asCollection(this.this$0),
                        "fetch_inbox_threads success: requestId=", this.threadId, " returned ", " threads");
            case 31:
                return LogText.withCountAndSuffix(ThreadsUtil.asCollection(this.this$0),
                        "fetch_thread_messages success: threadId=", this.threadId, " returned ", LogSuffixes.get(114));
            // Kinds outside 0 to 31 do nothing and return null.
            default:
                return null;
        }
    }
}
