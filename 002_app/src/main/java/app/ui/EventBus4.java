/*
 * Keeps two short histories, plain events and activity-feed entries, behind one lock. After each
 * addition it publishes a FeedSnapshot of both lists to FeedSnapshotStore. logEvent and
 * logActivity each trim their own list and stamp the new entry with the provider's time divided by
 * 1000. Each uses Constants2.DEFAULT as the Integer value. Each builds the snapshot while still
 * holding the lock, so the published pair reflects one state. Instances come from getInstance,
 * which goes through AppContext2's scoped lazy lookup.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class EventBus4 {
    /**
     * Guards both lists; every read and write of them in this class happens inside synchronized on
     * this object.
     */
    public final Object lock;
    /**
     * Activity-feed entries, which logActivity keeps at two or fewer.
     */
    public final List feedEntries;
    /**
     * Plain event entries, which logEvent keeps at two or fewer.
     */
    public final List eventEntries;
    /**
     * Supplies the current time as a Number; both log methods divide it by 1000 with integer
     * division, so 1999 becomes 1.
     */
    public final Function0 timeProvider;

    @NeverInline
    public EventBus4(Function0 function0) {
        this.timeProvider = function0;
        this.lock = new Object();
        this.eventEntries = new ArrayList();
        this.feedEntries = new ArrayList();
    }

    @NeverInline
    public static final EventBus4 getInstance(Function0 function0) {
        // Resolves through AppContext2's scoped lazy value for this class, with a
        // SerpTrackerFactory2 built from the given provider and 60.
        return (EventBus4) AppContext2.instance.getScopedLazy(EventBus4.class, new SerpTrackerFactory2(function0, 60)).getValue();
    }

    public final void logEvent(String eventName, String name, String id, String numberText, String label) {
        synchronized (this.lock) {
            List list = this.eventEntries;
            // At two entries the last one is dropped before the add, so the first stays and the
            // newest is replaced: [A, B] plus C gives [A, C].
            if (list.size() == 2) {
                MutableCollectionUtilsKt.removeLastOrNull(list);
            }
            Integer num = Constants2.DEFAULT;
            long longValue = ((Number) this.timeProvider.invoke()).longValue();
            Long valueOf = Long.valueOf(longValue / 1000);
            String numberString = null;
            // A null or unparsable number leaves the field null; a parsed one is written back as
            // the decimal text of its long value.
            if (numberText != null) {
                Number number = NumberParser.parseNumber(numberText, 10);
                if (number != null) {
                    numberString = String.valueOf(number.longValue());
                }
            }
            // The QueryParams2 gets the fixed Integer 1 next to the names and the parsed number.
            list.add(new EventLogEntry(new QueryParams2(eventName, name, id, Integer.valueOf(1), numberString), num, valueOf, label));
            // Both lists are read while the lock is still held, so the snapshot pairs them as they
            // stand right after this add.
            List eventsCopy = ListUtils4.copyOf(list);
            List feedCopy = ListUtils4.copyOf(this.feedEntries);
            FeedSnapshotStore.publish(new FeedSnapshot(eventsCopy, feedCopy));
        }
    }

    public final void logActivity(String eventName, String name, String id, String sessionId, List items) {
        synchronized (this.lock) {
            List list2 = this.feedEntries;
            // Same trimming as logEvent: [A, B] plus C gives [A, C].
            if (list2.size() == 2) {
                MutableCollectionUtilsKt.removeLastOrNull(list2);
            }
            Integer num = Constants2.DEFAULT;
            long longValue = ((Number) this.timeProvider.invoke()).longValue();
            Long valueOf = Long.valueOf(longValue / 1000);
            String feedType = LogChannel.ACTIVITY_FEED.toString();
            // The int constructor leaves every field null, feedType included, so each field is set
            // here by hand, feedType too.
            FeedEventPayload payload = new FeedEventPayload(0);
            payload.id = id;
            payload.name = name;
            payload.items = items;
            payload.feedType = feedType;
            // Sits after the payload's field stores and before the payload is attached to the
            // entry; keep new field stores above it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            FeedEventEntry entry = new FeedEventEntry(0);
            entry.priority = num;
            entry.timestamp = valueOf;
            entry.eventName = eventName;
            entry.sessionId = sessionId;
            entry.payload = payload;
            // Sits after the entry's field stores and before the entry enters the shared list;
            // keep new field stores above it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list2.add(entry);
            List eventsCopy = ListUtils4.copyOf(this.eventEntries);
            List feedCopy = ListUtils4.copyOf(list2);
            FeedSnapshotStore.publish(new FeedSnapshot(eventsCopy, feedCopy));
        }
    }
}
