/*
 * Binds a tracker to the stream stored under appId and returns a closeable for the attached
 * session. When the stored stream differs from parseable, it first reports a transition carrying
 * parse requests. It then registers a subscriber keyed by str under appId. streamStore,
 * entryPoint, parseable and appId must be set before createRunnable runs: appId and entryPoint are
 * null-checked, while streamStore is dereferenced directly. currentValue returns parseable, the
 * value the stored stream is compared against.
 */
package app.ui;

import com.dalnera.common.garvoria.GarvoriaParseResult;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class GarvoriaStreamHandler implements TaskRunner8 {
    public StreamHolder streamStore;
    public GarvoriaEntryPoint entryPoint;
    public Object parseable;
    public String appId;

    @Override
    public final Runnable createRunnable(BinderContext binderContext, Tracker2 tracker, String str) {
        AbstractCollection collection;
        NullChecks.requireNonNullValue(str);
        NullChecks.requireNonNullArgument(tracker);
        StreamHolder streamHolder = this.streamStore;
        Object obj = this.parseable;
        String str2 = this.appId;
        GarvoriaEntryPoint garvoriaEntryPoint = this.entryPoint;
        NullChecks.requireNonNullArgument(str2);
        NullChecks.requireNonNullObject(garvoriaEntryPoint);
        StreamRepository streamRepository = streamHolder.repository;
        List<StreamEntry> stream = streamRepository.getStream(str2);
        // A transition is reported only when the stored stream differs from parseable. Each entry
        // becomes a GarvoriaParseRequest with an empty map, and a null stream is reported as a null
        // collection.
        if (!NullChecks.areEqual(stream, obj)) {
            StreamEvent streamEvent = new StreamEvent();
            streamEvent.stream = streamRepository;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            if (stream != null) {
                List<StreamEntry> list = stream;
                collection = CollectionHelpers.newArrayList(stream);
                for (StreamEntry streamEntry : list) {
                    GarvoriaParseResult garvoriaParseResult = streamEntry.payload;
                    EmptyMap emptyMap = EmptyMap.INSTANCE;
                    String str3 = streamEntry.id;
                    // Every request shares this handler's entry point and an empty parameter map,
                    // and only the payload and id vary per entry.
                    collection.add(new GarvoriaParseRequest(garvoriaParseResult, garvoriaEntryPoint, str3, emptyMap));
                }
            } else {
                collection = null;
            }
            tracker.trackTransition(streamEvent, collection, "stream", str);
        }
        // Attaching happens after any transition report, so the tracker already holds the current
        // stream when the subscriber is registered.
        StreamSession attach = StreamHolder.attach(tracker, streamHolder);
        // Registration runs under streamHolder.lock, so concurrent calls for one appId share a
        // single set instead of each creating one.
        synchronized (streamHolder.lock) {
            java.util.Map map = attach.subscribers;
            Object obj2 = map.get(str2);
            // The set is created on the first subscription for an appId and reused later, so
            // subscribers for that appId accumulate, one per call.
            if (obj2 == null) {
                obj2 = ObjectHelpers.newLinkedHashSet();
                map.put(str2, obj2);
            }
            StreamSubscriber streamSubscriber = new StreamSubscriber();
            streamSubscriber.key = str;
            streamSubscriber.host = garvoriaEntryPoint;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((Collection) obj2).add(streamSubscriber);
        }
        return new StreamCloseable(attach);
    }

    @Override
    public final Object currentValue() {
        return this.parseable;
    }
}
