/*
 * Runs one of several UI actions, chosen by the variant number, using captured untyped references
 * that each branch casts to the types it needs. The branches are: a viewport visibility check that
 * reports a boolean or schedules a retry; a list selection toggle with scrolling; share-tap
 * logging; a tracker reset followed by a dispatch; loading one gallery page and merging stored
 * metadata into it; search item status changes; a lead-gen impression logged once per key; and a
 * flag clear that forwards an observed value. The same field plays a different role in each
 * variant, so whoever builds an instance must fill the fields the way that variant reads them.
 * Every branch returns Unit.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.os.SystemClock;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dalnera.common.gallery.Medium;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Several merged lambdas sharing one class; {@link #variant} selects the body that {@link #invoke()} runs.
 */
public final class ActionDispatchLambda extends BaseLambda implements Function0 {
    /**
     * Selects the branch in invoke(): values 0, 1, 4, 5, 6, 7 and 8 have their own case, and any
     * other value runs the default branch.
     */
    public final int variant;
    /**
     * The seven references are untyped. A field that holds a callback in one variant may hold a
     * state holder or a context in another, so the casts in each case define what it must contain.
     */
    public final Object source;
    public final Object target;
    public final Object owner;
    public final Object extra;
    /**
     * Read as the earlier attempt count in variant 0, a list position in 1, 4 and 7, a dispatch
     * argument in 5, a page limit in 6, a key suffix in 8 and a Function3 argument in the default
     * branch.
     */
    public final int index;
    public final Object holder;
    public final Object payload;

    /**
     * Parameter order differs from field declaration order, so callers must follow this signature
     * rather than the field list.
     */
    public ActionDispatchLambda(Object target, Object extra, Object payload, Object holder, Object owner, Object source, int index, int variant) {
        super(0);
        this.variant = variant;
        this.source = source;
        this.target = target;
        this.owner = owner;
        this.extra = extra;
        this.index = index;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Nothing runs unless the precondition returns true. After that, the callback
                    // in target is invoked with a boolean on every path except the one that
                    // schedules a retry.
                    Function0 precondition = (Function0) holder;
                    if (BooleanReads.invokeForBoolean(precondition)) {
                        Function0 readyCheck = (Function0) extra;
                        boolean ready = BooleanReads.invokeForBoolean(readyCheck);
                        boolean visible = false;
                        Function1 callback;
                        Boolean result;
                        // The labeled block only chooses the callback and the result. When ready
                        // is false the result is false. Every path that cannot judge visibility
                        // reports true: a disabled tracker, a tracker that is no longer the host's
                        // current one, a result that is not a CompletedResult, a status other than
                        // SUCCESS, errors present, or missing info.
                        check: {
                            if (ready) {
                                ViewportTracker tracker = (ViewportTracker) payload;
                                if (!tracker.options.disabled) {
                                    ViewportHost host = (ViewportHost) owner;
                                    if (host.currentTracker.invoke() == tracker) {
                                        VisibilityResult visibilityResult = (VisibilityResult) source;
                                        if (visibilityResult instanceof CompletedResult) {
                                            CompletedResult completed = (CompletedResult) visibilityResult;
                                            VisibilityInfo info = completed.info;
                                            if (completed.status == ResultStatus.SUCCESS) {
                                                java.util.Set errors = completed.errors;
                                                if ((errors == null || errors.isEmpty()) && info != null) {
                                                    if (info.visible) {
                                                        // A visible item that is not partial counts as
                                                        // visible straight away.
                                                        if (!info.partial) {
                                                            callback = (Function1) target;
                                                            result = true;
                                                            break check;
                                                        }
                                                        // A partially visible item counts only when complete
                                                        // compares equal to true. Otherwise it goes to the
                                                        // retry path, like an invisible item.
                                                        if (RuntimeHelpers.areEqual(info.complete, true)) {
                                                            visible = true;
                                                            callback = (Function1) target;
                                                            result = visible;
                                                            break check;
                                                        }
                                                    }
                                                    // Not settled yet: retry a limited number of times.
                                                    int attempt = index + 1;
                                                    // index is the number of earlier attempts. Index 0
                                                    // through 6 gives attempt 1 through 7, and the check
                                                    // is registered again. Index 7 gives attempt 8, so
                                                    // the retry is skipped and the callback receives
                                                    // false.
                                                    if (attempt < 8) {
                                                        Function1 retryCallback = (Function1) target;
                                                        String tagName = StringPool.get(281);
                                                        TrackingTag tag = new TrackingTag(tagName);
                                                        java.util.Set events = Collections.singleton(VisibilityEvent.VISIBLE_IN_VIEWPORT);
                                                        // The new RetryCheck carries the same host, tracker,
                                                        // precondition, ready check and callback, plus the
                                                        // incremented attempt. It is tied to the
                                                        // visible-in-viewport event under a tag named from
                                                        // the string pool.
                                                        tracker.track(new RetryCheck(host, tracker, precondition, readyCheck, retryCallback, attempt), tag,
                                                                events);
                                                        // This unlabeled break leaves the whole switch, not
                                                        // the labeled block, so the callback is not invoked
                                                        // on this pass.
                                                        break;
                                                    }
                                                    callback = (Function1) target;
                                                    result = visible;
                                                } else {
                                                    callback = (Function1) target;
                                                    result = true;
                                                }
                                            } else {
                                                callback = (Function1) target;
                                                result = true;
                                            }
                                        } else {
                                            callback = (Function1) target;
                                            result = true;
                                        }
                                    } else {
                                        callback = (Function1) target;
                                        result = true;
                                    }
                                } else {
                                    callback = (Function1) target;
                                    result = true;
                                }
                            } else {
                                callback = (Function1) target;
                                result = visible;
                            }
                        }
                        callback.invoke(result);
                    }
                    break;
                }
            case 1:
                {
                    // Applies one selection toggle. It may notify about the toggled item, it
                    // writes the new selection set, and it may scroll.
                    ListContent content = (ListContent) target;
                    LazyListState state = (LazyListState) owner;
                    TaskScope scope = (TaskScope) extra;
                    BiCallback callback = (BiCallback) source;
                    MutableState selectionState = (MutableState) holder;
                    SelectionToggle toggle = (SelectionToggle) payload;
                    int position = index;
                    Number number = toggle.position;
                    // For loaded content, the item at the toggle's position is looked up and the
                    // inverse of toggle.selected is passed on. An out-of-range position yields
                    // null and skips the notification. Empty content also skips it, and any other
                    // content type throws.
                    if (content instanceof LoadedListContent) {
                        int intValue = number.intValue();
                        Object item = ListUtils.getOrNull(((LoadedListContent) content).items, intValue);
                        if (item != null) {
                            SelectionHelpers.notifyToggled(item, callback, !toggle.selected);
                        }
                    } else if (!(content instanceof EmptyListContent)) {
                        throw RuntimeHelpers.noBranchError();
                    }
                    boolean selected = toggle.selected;
                    SelectionSet value = (SelectionSet) selectionState.getValue();
                    // plus or minus on the current set produces the value written back, so the
                    // state holds the new set rather than a mutated old one.
                    selectionState.setValue(selected ? value.plus(number) : value.minus(number));
                    // Scrolls only when selecting and when state.A01() is greater than the
                    // captured position. For example, A01() of 10 with position 3 calls
                    // scrollToItem(state, scope, 3, 2).
                    if (selected && state.A01() > position) {
                        ScrollHelpers.scrollToItem(state, scope, position, 2);
                    }
                    break;
                }
            case 4:
                {
                    ShareLogger logger = (ShareLogger) owner;
                    ShareEvent event = ShareEvent.SHARE_TAP;
                    List list = (List) target;
                    PagePosition pagePosition = (PagePosition) source;
                    ShareConfig config = ShareDefaults.config;
                    // getOrNull means a current index outside the list gives ShareTargets.from a
                    // null item instead of throwing.
                    ShareTarget shareTarget = ShareTargets.from((ShareItem) ListUtils.getOrNull(list, pagePosition.getCurrentIndex()));
                    int currentIndex = pagePosition.getCurrentIndex();
                    int position = index;
                    // The start time from holder must come from the elapsedRealtime clock. For
                    // example, a start of 1000 ms and a current reading of 3500 ms logs a duration
                    // of 2500.
                    logger.logEvent(event, shareTarget, null, null, SystemClock.elapsedRealtime() - ((TimingSource) holder).getStartTime(), currentIndex, position);
                    TaskScope scope = (TaskScope) payload;
                    ScrollHelpers.launchTask(extra, scope, 65);
                    break;
                }
            case 5:
                {
                    ((SelectionTracker) payload).reset();
                    // Order matters: the tracker is reset first, then holder and index are
                    // dispatched to the callback.
                    BiCallback callback = (BiCallback) owner;
                    CallbackHelpers.dispatch(holder, callback, index);
                    break;
                }
            case 6:
                {
                    // Loads one page of media for the current offset, attaches stored metadata to
                    // each medium, then advances the shared offset.
                    ObjectHolder mediaHolder = (ObjectHolder) source;
                    GalleryQuery query = GalleryQuery.INSTANCE;
                    ContentResolver contentResolver = ((Context) target).getContentResolver();
                    IntHolder offsetHolder = (IntHolder) owner;
                    int offset = offsetHolder.value;
                    MediaFilter filter = (MediaFilter) extra;
                    int limit = index;
                    // Uses the current offset and the captured limit. The result is stored in
                    // mediaHolder before metadata is looked up, so the holder keeps the page even
                    // if the lookup fails.
                    AbstractCollection collection = query.loadMedia(contentResolver, filter, (List) holder, 50, offset, limit, -1L, -1L, false);
                    mediaHolder.value = collection;
                    GalleryMediaMetadataProcessor processor = (GalleryMediaMetadataProcessor) payload;
                    // Every medium id is turned into a string so that all metadata for the page is
                    // fetched in one batch.
                    ArrayList ids = CollectionUtils.newArrayListFor(collection);
                    for (Medium medium : (AbstractCollection<Medium>) collection) {
                        ids.add(String.valueOf(medium.id));
                    }
                    Context context = processor.context;
                    // A new store is opened on each call, and the finally block closes its
                    // database whether the lookup succeeds or throws.
                    MetadataStore store = new MetadataStore(context);
                    java.util.Map metadataById;
                    try {
                        List metadataList = store.dao().getByIds(ids);
                        int capacity = CollectionHelpers.mapCapacity(metadataList);
                        // The map capacity comes from the result size, with a floor of 16.
                        LinkedHashMap map = StateValues.newLinkedHashMap(capacity < 16 ? 16 : capacity);
                        metadataById = map;
                        for (Object metadata : metadataList) {
                            String mediaId = ((MediaMetadata) metadata).mediaId;
                            // Every row needs a mediaId, and a null one stops the map from being
                            // built.
                            if (mediaId == null) {
                                throw CollectionHelpers.nullValueError();
                            }
                            // If two rows share a mediaId, the later row replaces the earlier one.
                            map.put(mediaId, metadata);
                        }
                    } catch (Exception e) {
                        // A failed lookup is logged and replaced by an empty map, so the page
                        // still goes ahead without metadata.
                        ErrorLog.error("GalleryMediaMetadataProcessor", "getMetadataMap failed", e);
                        metadataById = EmptyMaps.INSTANCE;
                    } finally {
                        store.database.close();
                    }
                    for (Medium medium : (Iterable<Medium>) mediaHolder.value) {
                        GalleryMediaMetadataProcessor.applyMetadata(medium, metadataById);
                    }
                    int currentOffset = offsetHolder.value;
                    // The next offset is computed from the loaded list and the offset used for
                    // this page, and is stored back for the following call.
                    offsetHolder.value = PagingHelpers.nextOffset((List) mediaHolder.value, currentOffset);
                    ((List) mediaHolder.value).size();
                    break;
                }
            case 7:
                {
                    // Dismisses target, then rewrites the entry at index. Status 0 becomes SECOND,
                    // and status 1 or any other value becomes FIRST. A callback is invoked
                    // afterwards on some paths.
                    UiHelpers.dismiss(target);
                    ItemState itemState = (ItemState) extra;
                    Number status = itemState.status;
                    int intValue = status.intValue();
                    Integer position;
                    BiCallback callback;
                    Object argument;
                    if (intValue != 0) {
                        // For any status other than 0 or 1, the entry is replaced by the item's
                        // suggestion form. The title is reported, along with the query for keyword
                        // items, and keyword items are also written to the payload state.
                        if (intValue != 1) {
                            SnapshotStateList list = (SnapshotStateList) owner;
                            int i = index;
                            SearchItem item = itemState.item;
                            SuggestionItem suggestion = item.toSuggestion();
                            Integer newStatus = EnumValues.FIRST;
                            String key = itemState.key;
                            list.set(i, new ItemState(suggestion, newStatus, key));
                            BiCallback titleCallback = (BiCallback) holder;
                            String title = item.title;
                            boolean isKeyword = item instanceof KeywordItem;
                            titleCallback.invoke(title, isKeyword ? ((KeywordItem) item).query : null);
                            if (isKeyword) {
                                StateValues.write(payload, item);
                            }
                            break;
                        }
                        // Status 1 keeps the item, resets its status and reports the title with a
                        // null position.
                        position = null;
                        SnapshotStateList list = (SnapshotStateList) owner;
                        int i = index;
                        Integer newStatus = EnumValues.FIRST;
                        String key = itemState.key;
                        SearchItem item = itemState.item;
                        list.set(i, new ItemState(item, newStatus, key));
                        callback = (BiCallback) holder;
                        argument = item.title;
                    } else {
                        SnapshotStateList list = (SnapshotStateList) owner;
                        int i = index;
                        Integer newStatus = EnumValues.SECOND;
                        String key = itemState.key;
                        SearchItem item = itemState.item;
                        list.set(i, new ItemState(item, newStatus, key));
                        // For status 0 the source callback fires only when status is the same
                        // object as EnumValues.FIRST and the item is a SuggestionItem from
                        // ItemSource.SUGGESTION. Otherwise the branch ends right after the list
                        // update.
                        if (status != EnumValues.FIRST || item.source != ItemSource.SUGGESTION || !(item instanceof SuggestionItem)) {
                            break;
                        }
                        callback = (BiCallback) source;
                        argument = item.toSuggestion();
                        // Only this path reports a list position, which is the entry's index.
                        position = i;
                    }
                    callback.invoke(argument, position);
                    break;
                }
            case 8:
                {
                    LeadGenLogger logger = (LeadGenLogger) owner;
                    String loggingId = ((MediaItem12) payload).getLoggingId();
                    AdContext adContext = (AdContext) target;
                    String fallbackId = AdIds.fallbackId(adContext);
                    // The key is the logging id, or the ad context's fallback id when the logging
                    // id is null, joined to the index with an underscore. For example, id abc with
                    // index 2 gives abc_2.
                    String key = StringConcat.join(loggingId == null ? fallbackId : loggingId, "_", index);
                    CardState cardState = (CardState) source;
                    // Log the clipped-render impression only once per card key.
                    if (!key.equals(cardState.lastLoggedKey)) {
                        AdInfo adInfo = adContext.getAdInfo();
                        LeadGenEvent event = LeadGenLogger.createEvent((LoggingModule) holder, logger, adInfo);
                        String category;
                        String eventName;
                        // A nonzero extra selects the onsite category and event name, and zero
                        // selects the offsite pair.
                        if (RuntimeHelpers.toInt(extra) != 0) {
                            category = SharedStrings.get(2);
                            eventName = "onsite_lead_gen_ciq_card_clipped_render";
                        } else {
                            category = StringPool.get(7);
                            eventName = "offsite_lead_gen_ciq_card_clipped_render";
                        }
                        LeadGenEvent.withFields(event, category, eventName, "impression").send();
                        // The key is stored only after sending. A repeat call with the same key
                        // sends nothing, while a new index or id logs again.
                        cardState.lastLoggedKey = key;
                    }
                    break;
                }
            default:
                {
                    // Any variant without its own case: when the observed state is set, the flag
                    // in target may be cleared. Then the Function3 in holder always receives
                    // extra, index and the observed value.
                    ObservedState observed = (ObservedState) payload;
                    if (BooleanReads.isSet(observed)) {
                        // When the config check is enabled, the flag is cleared only if an
                        // ActiveCheck exists and reports active. When it is disabled, the flag is
                        // cleared whenever the observed state is set.
                        if (RuntimeHelpers.isEnabled(RuntimeHelpers.configFor((ConfigSource) owner, false), 36319415981977849L)) {
                            ActiveCheck activeCheck = (ActiveCheck) source;
                            if (activeCheck != null && activeCheck.isActive()) {
                                ValueHelpers.setFlag(target, false);
                            }
                        } else {
                            ValueHelpers.setFlag(target, false);
                        }
                    }
                    ((Function3) holder).invoke(extra, index, observed.getValue());
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
