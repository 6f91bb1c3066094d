/*
 * Keeps a per-media list of timed view events for a user session and appends to it as items are
 * viewed and clicked. recordVpvStart creates the list on first view, starting with SESSION_START
 * and, when the media has comments, COMMENTS_START. It adds VPV_START unless a view is already
 * open, and recordVpvEnd closes an open one. recordClick stores click times, and isVpvActive
 * reports whether the latest VPV event is a start. These four methods synchronize on the tracker,
 * and several steps depend on gate functions checked against the session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class ViewEventTracker {
    public static final LazyValue3 logger = StringResolver2.lazyValue(29);
    public static final Executor defaultExecutor = ExecutorHolder.INSTANCE;
    public Clock3 clock;
    public UploadState vpvLogger;
    public UserSession userSession;
    public Set<String> newUsers;
    public Set<String> knownUsers;
    /**
     * Read only by recordVpvStart: a positive count adds COMMENTS_START to a newly created list.
     */
    public ConcurrentHashMap<String, Integer> commentCounts;
    public ConcurrentHashMap<String, Long> clickTimes;
    /**
     * A media's first counted restart stores 0, because a missing value is read as -1 before
     * adding one.
     */
    public ConcurrentHashMap<String, Integer> restartCounts;
    /**
     * Lists are created only by recordVpvStart. recordClick and recordVpvEnd do nothing for a
     * media without a list.
     */
    public ConcurrentHashMap<String, List<ViewEvent>> eventLists;
    public ConcurrentHashMap sessionStates;
    public Executor executor;
    public Function1 asyncGate;
    public Function1 clickGate;
    public Function1 viewGate;
    public Function1 commentsGate;
    public Function1 vpvGate;
    public Function1 restartGate;
    public Function1 newSessionGate;
    public Function1 endGate;

    /**
     * Returns the tracker kept for this session by getSessionScoped, created through
     * TrackerFactory when needed.
     */
    public static final ViewEventTracker getInstance(final UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        return (ViewEventTracker) ComposerUtils.getSessionScoped(userSession, ViewEventTracker.class, new TrackerFactory(userSession, 1));
    }

    /**
     * With no event list, nothing is stored, not even the click time. The time is saved whether or
     * not the click gate is open; the event is added only when it is.
     */
    public static final void recordClick(final ViewEventTracker tracker, final String mediaId) {
        synchronized (tracker) {
            final List<ViewEvent> events = tracker.eventLists.get(mediaId);
            if (events == null) {
                return;
            }
            final long now = tracker.clock.now();
            MapHelpers.putLong(mediaId, tracker.clickTimes, now);
            if (ChangeTracker.isGateOpen(tracker.userSession, tracker.clickGate)) {
                events.add(new ViewEvent(ViewEventType.AL_CLIENT_CLICK, now));
            }
        }
    }

    /**
     * Scans backwards for the latest VPV event and adds VPV_END only when that event is VPV_START.
     * Repeated calls therefore add a single end.
     */
    public static final void recordVpvEnd(final ViewEventTracker tracker, final String mediaId) {
        synchronized (tracker) {
            final List<ViewEvent> events = tracker.eventLists.get(mediaId);
            if (events == null) {
                return;
            }
            ViewEvent lastVpv = null;
            final ListIterator<ViewEvent> iterator = ViewUtils.listIteratorOf(events);
            while (iterator.hasPrevious()) {
                final ViewEvent event = iterator.previous();
                if (event.type == ViewEventType.VPV_START || event.type == ViewEventType.VPV_END) {
                    lastVpv = event;
                    break;
                }
            }
            if ((lastVpv != null ? lastVpv.type : null) == ViewEventType.VPV_START) {
                final long now = tracker.clock.now();
                events.add(new ViewEvent(ViewEventType.VPV_END, now));
            }
        }
    }

    public static final void recordVpvStart(final ViewEventTracker tracker, final String mediaId) {
        synchronized (tracker) {
            final ConcurrentHashMap<String, List<ViewEvent>> eventLists = tracker.eventLists;
            List<ViewEvent> events = eventLists.get(mediaId);
            if (events == null) {
                if (!ChangeTracker.isGateOpen(tracker.userSession, tracker.vpvGate)) {
                    return;
                }
                // On first list creation, a media listed in newUsers moves to knownUsers.
                // Otherwise, if the restart gate is open, its restart count goes up by one.
                if (tracker.newUsers.remove(mediaId)) {
                    tracker.knownUsers.add(mediaId);
                } else if (ChangeTracker.isGateOpen(tracker.userSession, tracker.restartGate)) {
                    final Integer restarts = tracker.restartCounts.get(mediaId);
                    final int restartCount = (restarts != null ? restarts.intValue() : -1) + 1;
                    ViewUtils.putInt(mediaId, tracker.restartCounts, restartCount);
                }
                final long now = tracker.clock.now();
                final ArrayList<ViewEvent> created = ListBuilders.mutableListOf(new ViewEvent[]{new ViewEvent(ViewEventType.SESSION_START, now)});
                events = created;
                final Integer comments = tracker.commentCounts.get(mediaId);
                if (comments != null && comments.intValue() > 0) {
                    created.add(new ViewEvent(ViewEventType.COMMENTS_START, now));
                }
                // If a list was stored in the meantime, the new events go into that list and the
                // freshly built one is dropped.
                final List<ViewEvent> existing = eventLists.putIfAbsent(mediaId, events);
                if (existing != null) {
                    events = existing;
                }
            }
            // The latest VPV_START or VPV_END decides whether a view is already open.
            ViewEvent lastVpv = null;
            final ListIterator<ViewEvent> iterator = ViewUtils.listIteratorOf(events);
            while (iterator.hasPrevious()) {
                final ViewEvent event = iterator.previous();
                if (event.type == ViewEventType.VPV_START || event.type == ViewEventType.VPV_END) {
                    lastVpv = event;
                    break;
                }
            }
            final ViewEventType lastType = lastVpv != null ? lastVpv.type : null;
            // Avoids a second open start. Example: [SESSION_START, VPV_START] gets nothing new,
            // while a list ending in VPV_END gets a VPV_START.
            if (lastType != ViewEventType.VPV_START) {
                final long now = tracker.clock.now();
                events.add(new ViewEvent(ViewEventType.VPV_START, now));
            }
        }
    }

    /**
     * True only when the media has a list and its most recent VPV event is VPV_START.
     */
    public static final boolean isVpvActive(final ViewEventTracker tracker, final String mediaId) {
        boolean active;
        synchronized (tracker) {
            final List<ViewEvent> events = tracker.eventLists.get(mediaId);
            active = false;
            if (events != null) {
                ViewEvent lastVpv = null;
                final ListIterator<ViewEvent> iterator = ViewUtils.listIteratorOf(events);
                while (iterator.hasPrevious()) {
                    final ViewEvent event = iterator.previous();
                    if (event.type == ViewEventType.VPV_START || event.type == ViewEventType.VPV_END) {
                        lastVpv = event;
                        break;
                    }
                }
                if ((lastVpv != null ? lastVpv.type : null) == ViewEventType.VPV_START) {
                    active = true;
                }
            }
        }
        return active;
    }

    /**
     * Ignores null ids and ids without the "AI@" prefix. With the async gate closed, the event is
     * recorded as a click on the calling thread. Otherwise an AiEventTask is queued on the
     * executor.
     */
    public final void recordAiEvent(final String mediaId) {
        if (mediaId != null && mediaId.startsWith("AI@")) {
            if (!ChangeTracker.isGateOpen(this.userSession, this.asyncGate)) {
                recordClick(this, mediaId);
                return;
            }
            this.executor.execute(new AiEventTask(this, mediaId));
        }
    }
}
