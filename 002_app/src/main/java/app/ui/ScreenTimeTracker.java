/*
 * Tracks tagged screen-time intervals and reports their start and end to a listener. activeTags
 * maps each tag to its open ScreenSession. startTag opens a session only for an absent tag and
 * emits a TagStartedEvent, while endTag removes the session and emits a TagEndedEvent carrying the
 * closed interval. onNavigate starts configured tags on a matching route, startMissingTags ends
 * each non-built-in tag and remembers those tags in matchedTags, and onForeground starts
 * FOREGROUND and replays currentTag before clearing matchedTags.
 */
package app.ui;

import com.meta.timetools.core.screentime.tagged.ScreenTimeTagConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ScreenTimeTracker {
    public Function1 listener;
    public Function0 idProvider;
    public java.util.Map tagConfigs;
    public java.util.Map activeTags;
    public boolean isForeground;
    public String currentTag;
    public java.util.Set matchedTags;

    public static final void onForeground(CalendarConfig timestamp, ScreenEvent event, ScreenTimeTracker owner) {
        owner.isForeground = true;
        EnumEntries entries = BuiltInTag.ENTRIES;
        startTag(timestamp, event, owner, "FOREGROUND", null);
        // The replay must run before matchedTags is emptied. onNavigate consults matchedTags for
        // follow-up routes, so clearing it first would restrict the replay to entry routes.
        String route = owner.currentTag;
        if (route != null) {
            onNavigate(timestamp, ScreenEvent.NAVIGATION, owner, route);
        }
        owner.matchedTags = EmptySetHolder.INSTANCE;
    }

    // Starts every configured tag whose route matches, or whose follow-up route matches for a remembered tag.
    public static final void onNavigate(CalendarConfig timestamp, ScreenEvent event, ScreenTimeTracker owner, String route) {
        // Configs are visited in the order set by EntryComparator, which fixes the order of the
        // start events when one route matches several tags.
        Iterator iterator = getSortedEntries(owner).iterator();
        while (iterator.hasNext()) {
            Pair2 entry = PairIterators.nextPair(iterator);
            String key = (String) entry.first;
            ScreenTimeTagConfig config = (ScreenTimeTagConfig) entry.second;
            // Example: a config with entryRoute "a" and followupRoute "b" starts on route "a", but
            // starts on "b" only when its key is in matchedTags. An already active key is skipped
            // in either case.
            if (!owner.activeTags.containsKey(key) && (Equality.areEqual(route, config.entryRoute) || (owner.matchedTags.contains(key) && Equality.areEqual(route, config.followupRoute)))) {
                startTag(timestamp, event, owner, key, route);
            }
        }
    }

    public static final void startTag(CalendarConfig timestamp, ScreenEvent event, ScreenTimeTracker owner, String tag, String route) {
        java.util.Map activeTags = owner.activeTags;
        if (!activeTags.containsKey(tag)) {
            // A new session id is drawn for each started tag. An already active tag keeps its
            // session and produces no event.
            String sessionId = (String) owner.idProvider.invoke();
            Preconditions.requireNonNull(tag);
            ScreenSession screenSession = new ScreenSession();
            screenSession.tag = tag;
            screenSession.startTime = timestamp;
            screenSession.startEvent = event;
            screenSession.route = route;
            screenSession.sessionId = sessionId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            activeTags.put(tag, screenSession);
            Function1 listener = owner.listener;
            TagStartedEvent started = new TagStartedEvent();
            started.session = screenSession;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            listener.invoke(started);
        }
    }

    // Ends every active tag that is not a built-in one and remembers those tags for later matching.
    public static final void startMissingTags(CalendarConfig timestamp, ScreenEvent event, ScreenTimeTracker owner) {
        java.util.Set activeTagKeys = owner.activeTags.keySet();
        Iterable<String> activeTagIterable = activeTagKeys;

        // The keys are copied into a list first because endTag removes entries from activeTags
        // during the loop below. The copy keeps that loop independent of those removals.
        List matchedTagList = CollectionHelpers.toList(activeTagIterable);

        List missingTags = CollectionUtils4.newArrayList();

        for (Object element : matchedTagList) {
            EnumEntries entries = BuiltInTag.ENTRIES;
            Preconditions.requireNonNull(element);
            // Built-in tags, those present in BuiltInTag.NAME_MAP, stay active and are not
            // remembered.
            if (!BuiltInTag.NAME_MAP.containsKey(element)) {
                missingTags.add(element);
            }
        }

        // matchedTags is replaced only when at least one tag is ended. When only built-in tags are
        // active, the previous set is kept.
        if (!missingTags.isEmpty()) {
            List tagList = missingTags;
            owner.matchedTags = CollectionHelpers.toSet(tagList);
        }

        Iterable tagIterable = missingTags;

        for (Object tag : tagIterable) {
            String tagName = (String) tag;
            // The end route is passed as null, so these closed intervals carry no end route.
            endTag(timestamp, event, owner, tagName, null);
        }
    }

    public static final void endTag(CalendarConfig timestamp, ScreenEvent event, ScreenTimeTracker owner, String tag, String route) {
        // Ending a tag that is not active removes nothing and sends no event.
        ScreenSession screenSession = (ScreenSession) owner.activeTags.remove(tag);
        if (screenSession != null) {
            CalendarConfig startTimestamp = screenSession.startTime;
            // The duration is the end time minus the session's start time, passed through
            // subtractClampedToZero.
            long duration = Collector.subtractClampedToZero(timestamp.timeMillis, startTimestamp.timeMillis);

            Function1 resultBuilder = owner.listener;

            ScreenEvent startEvent = screenSession.startEvent;

            String fromRoute = screenSession.route;
            String sessionId = screenSession.sessionId;

            Preconditions.requireNonNull(tag);
            Preconditions.checkNotNull(startEvent);

            ClosedInterval interval = new ClosedInterval();
            interval.tag = tag;
            interval.startTime = startTimestamp;
            interval.endTime = timestamp;
            interval.duration = duration;
            interval.startEvent = startEvent;
            interval.endEvent = event;
            interval.startRoute = fromRoute;
            interval.endRoute = route;
            interval.sessionId = sessionId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            TagEndedEvent result = new TagEndedEvent();
            result.interval = interval;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            resultBuilder.invoke(result);
        }
    }

    /**
     * Returns the config entries as pairs of tag key and config, sorted by EntryComparator.
     * onNavigate reads them back through first and second.
     */
    public static final List getSortedEntries(ScreenTimeTracker owner) {
        Iterable entries = owner.tagConfigs.entrySet();

        Comparator comparator = new EntryComparator(18);

        List sortedList = CollectionHelpers.sortedWith((Iterable) entries, (Comparator) comparator);

        ArrayList collection = ListFactory.withCapacityOf(sortedList);

        Iterator entryIterator = ((Iterable) sortedList).iterator();
        while (entryIterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(entryIterator);
            Object key = entry.getKey();
            Object value = entry.getValue();
            ComposeUtils.addPair(key, value, collection);
        }
        return (List) collection;
    }
}
