/*
 * Flow collector with two modes chosen by kind. Mode 0 turns a list of media items into UI item
 * models. For each item it looks up a stored model, keeps a map of found models in step, and
 * finally emits the finished list downstream as an immutable copy. The other mode logs scroll
 * direction. A scroll-start event snapshots the first visible item of a lazy list into a shared
 * holder. A later end or stop event compares the current layout with that snapshot; when the
 * movement reaches a threshold, it logs one up or down event, and it clears the snapshot in either
 * case.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * The untyped fields change type by mode. In mode 0, items is the media list, itemStore a
 * Registry, resultMap the id-to-model map, resources the Android Resources and visibleCount the
 * column count. Otherwise resources is the snapshot holder, itemStore the LazyListState,
 * downstream the analytics logger, resultMap the screen name, items the entry point and
 * visibleCount the movement threshold.
 */
public final class ScrollAnalyticsCollector implements Emitter {
    public final int kind;
    public final Object items;
    public final Object downstream;
    public final Object itemStore;
    public final Object resultMap;
    public final Object resources;
    public final int visibleCount;

    public ScrollAnalyticsCollector(Object resources, Object itemStore, Object resultMap, Object items, Object downstream, int visibleCount, int kind) {
        this.kind = kind;
        this.items = items;
        this.downstream = downstream;
        this.itemStore = itemStore;
        this.resultMap = resultMap;
        this.resources = resources;
        this.visibleCount = visibleCount;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                List items = (List) this.items;
                Registry resolver = (Registry) this.itemStore;
                Map renderedById = (Map) this.resultMap;
                Resources res = (Resources) this.resources;
                int columns = this.visibleCount;
                AbstractCollection page = ListFactory5.copyOf(items);
                for (MediaItem2 item : (List<MediaItem2>) items) {
                    String id = item.id;
                    MediaModel4 model = (MediaModel4) resolver.lookup(id, ObjectHelpers.newClassHolder(MediaModel4.class));
                    // Items without a stored model are removed from the map, so it mirrors the
                    // latest list, and they get null enabled, count and locked values.
                    if (model == null) {
                        renderedById.remove(id);
                    } else {
                        renderedById.put(id, model);
                    }
                    Boolean enabled;
                    Integer count;
                    Boolean locked;
                    if (model != null) {
                        MediaMetadata metadata = model.metadata;
                        enabled = metadata.enabled;
                        count = metadata.count;
                        locked = metadata.locked;
                    } else {
                        enabled = null;
                        count = null;
                        locked = null;
                    }
                    // When a media key exists, its second value is passed as the item's string
                    // argument; a null key passes null.
                    Pair2 mediaKey = AnimatedMediaItemUi.createMediaKey(model);
                    page.add(AnimatedMediaItemUi.createItemModel(res, item, enabled, locked, count, mediaKey != null ? (String) mediaKey.second : null, columns));
                }
                // Returns COROUTINE_SUSPENDED if the downstream emit suspends, otherwise Unit.
                Object result = ((Emitter) this.downstream).emit(ImmutableListFactory.immutableCopy(page), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                // Scroll start: records the key, index, offset and size of the first visible item,
                // or null when nothing is visible, replacing any older snapshot.
                if (value instanceof Suspended) {
                    ValueHolder30 holder = (ValueHolder30) this.resources;
                    ListItem10 info =
                            (ListItem10) ListUtils4.firstOrNull(
                                    ((LazyListLayoutInfo) ((LazyListState) this.itemStore).A03()).visibleItems
                            );
                    ScrollChecker checker;
                    if (info != null) {
                        LazyItemInfo2 item = (LazyItemInfo2) info;
                        Object itemKey = item.key;
                        int resumeFrames = item.index;
                        int durationFrames = item.offset;
                        int tailOffset = item.size;
                        checker = new ScrollChecker();
                        checker.payload = itemKey;
                        checker.first = resumeFrames;
                        checker.second = durationFrames;
                        checker.third = tailOffset;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        checker = null;
                    }
                    holder.value = checker;
                } else if (value instanceof DelegatingWrapper2 || value instanceof ScrollStopped) {
                    ValueHolder30 holder = (ValueHolder30) this.resources;
                    ScrollChecker check = (ScrollChecker) holder.value;
                    if (check != null) {
                        holder.value = null;
                        LazyListState listState = (LazyListState) this.itemStore;
                        int i = this.visibleCount;
                        List visibleItems = ((LazyListLayoutInfo) listState.A03()).visibleItems;
                        ListItem10 currentMatch = null;
                        Iterator iterator = visibleItems.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            ListItem10 next = (ListItem10) iterator.next();
                            // Looks for the snapshot's item among the current visible items by
                            // key.
                            if (((LazyItemInfo2) next).key.equals(check.payload)) {
                                currentMatch = next;
                                break;
                            }
                        }
                        String direction = "up";
                        logScroll: {
                            // The snapshot item has scrolled off screen, so the new first visible
                            // index is compared with the saved one. Equal indices log nothing and
                            // a smaller index logs up. A larger index logs down only if saved
                            // offset plus saved size minus the new offset reaches the threshold;
                            // for example, offset -5, size 40 and new offset -2 give 37, which
                            // logs down with a threshold of 10.
                            if (currentMatch == null) {
                                ListItem10 currentMatch2 = (ListItem10) ListUtils4.firstOrNull(visibleItems);

                                if (currentMatch2 == null) {
                                    // No visible items means there is no direction to report.
                                    break logScroll;
                                }

                                int lastVisibleIndex = ((LazyItemInfo2) currentMatch2).index;
                                int firstVisibleIndex = check.first;
                                if (lastVisibleIndex <= firstVisibleIndex) {
                                    if (lastVisibleIndex >= firstVisibleIndex) {
                                        break logScroll;
                                    }
                                } else {
                                    if (check.second + check.third - ((LazyItemInfo2) currentMatch2).offset < i) {
                                        break logScroll;
                                    }
                                    direction = "down";
                                }
                            } else {
                                // The snapshot item is still visible, so the saved offset minus
                                // the current offset decides. With a threshold of 10 and a saved
                                // offset of 0, a current offset of -25 gives 25 and logs down, and
                                // a current 25 gives -25 and logs up. Any result strictly between
                                // -10 and 10 logs nothing.
                                int visibleStart = check.second - ((LazyItemInfo2) currentMatch).offset;
                                if (visibleStart < i) {
                                    if (visibleStart > -i) {
                                        break logScroll;
                                    }
                                } else {
                                    direction = "down";
                                }
                            }
                            AnalyticsLogger6 analytics = (AnalyticsLogger6) this.downstream;
                            ChatScreenName screenName = (ChatScreenName) this.resultMap;
                            ChatEntryPoint entryPoint = (ChatEntryPoint) this.items;
                            Map eventData = MapFactory2.mapOf("scroll_direction", direction);
                            AnalyticsLogger6.logEvent(
                                    null,
                                    analytics,
                                    entryPoint,
                                    null,
                                    screenName,
                                    Constants2.scrollEvent,
                                    eventData
                            );
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
