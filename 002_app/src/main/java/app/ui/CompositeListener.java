/*
 * Fans media events out to one primary listener and an ordered list of secondary listeners.
 * wrapListeners builds a CompositeListener only when there are secondaries; with none it returns
 * the given listener, or a new DefaultMediaListener(0) when that listener is null. Each event
 * method calls the primary outside any try, so a primary exception reaches the caller before any
 * secondary is notified. Each secondary then runs in list order inside its own try. getSessionInfo
 * answers from the primary alone, and getHeaders merges every listener's headers, with the primary
 * winning on key clashes.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Forwards every call to the primary listener, then to each secondary one; failures of secondaries are ignored.
public final class CompositeListener implements MediaListener {
    /**
     * Called first for every event, and the only source for getSessionInfo. wrapListeners never
     * passes null here, because every forwarding method calls it without a check.
     */
    public final MediaListener primary;
    /**
     * A raw List that each loop reads through a fresh iterator, casting every element to
     * MediaListener, so all elements must be MediaListener instances.
     */
    public final List secondaries;

    @NeverInline
    public CompositeListener(
            final MediaListener primary,
            final List list) {
        this.primary = primary;
        // The stored list is whatever ListUtils4.copyOf returns for the caller's list.
        this.secondaries = ListUtils4.copyOf(list);
    }

    /**
     * Example: (a, empty) returns a itself; (null, empty) returns a new DefaultMediaListener(0);
     * (null, [b]) returns a composite whose primary is a new DefaultMediaListener(0) and whose
     * only secondary is b. The list must be non-null, since isEmpty is called on it before
     * anything else.
     */
    public static final MediaListener wrapListeners(
            final MediaListener listener,
            final List list) {
        if (list.isEmpty()) {
            if (listener == null) {
                return new DefaultMediaListener(0);
            }
            return listener;
        } else {
            // Putting a default in place of null keeps primary non-null, so the forwarding methods
            // can call it unconditionally.
            return new CompositeListener((listener == null) ? new DefaultMediaListener(0) : listener, list);
        }
    }

    @Override
    public final void notifyStateChange(
            final StateChange stateChange) {
        ObjectHelpers.checkNonNullData(stateChange);
        // Sits outside the try, so an exception here ends the call and no secondary sees this
        // state change.
        this.primary.notifyStateChange(stateChange);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            // Each secondary has its own try, so an Exception from one does not stop the ones
            // after it; Errors are not caught.
            try {
                listener.notifyStateChange(stateChange);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void notifyTagged(
            final TagInfo tagInfo,
            final String s) {
        ObjectHelpers.checkNonNullData(tagInfo);
        ObjectHelpers.checkNonNullString(s);
        this.primary.notifyTagged(tagInfo, s);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            try {
                listener.notifyTagged(tagInfo, s);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void notifyMetrics(
            final String s,
            final int n,
            final long n2,
            final long n3,
            final long n4,
            final long n5) {
        ObjectHelpers.checkNonNullText(s);
        this.primary.notifyMetrics(s, n, n2, n3, n4, n5);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            try {
                listener.notifyMetrics(s, n, n2, n3, n4, n5);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void notifyMetricsFinal(
            final String s,
            final int n,
            final long n2,
            final long n3,
            final long n4,
            final long n5) {
        this.primary.notifyMetricsFinal(s, n, n2, n3, n4, n5);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            try {
                listener.notifyMetricsFinal(s, n, n2, n3, n4, n5);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void notifyTiming(
            final long n,
            final long n2,
            final long n3) {
        this.primary.notifyTiming(n, n2, n3);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            try {
                listener.notifyTiming(n, n2, n3);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void notifyMediaInfo(
            final Session3 session3) {
        ObjectHelpers.checkNonNullData(session3);
        this.primary.notifyMediaInfo(session3);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            try {
                listener.notifyMediaInfo(session3);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final SessionInfo getSessionInfo() {
        // The secondaries are not consulted for session information.
        return this.primary.getSessionInfo();
    }

    @Override
    public final ListenerSnapshot toSnapshot() {
        // Passes the composite itself rather than the primary, so the snapshot factory receives
        // the whole fan-out.
        return SnapshotFactory.create(this);
    }

    /**
     * Builds a merged header map in which earlier sources win. Example: primary {A=1}, first
     * secondary {A=2, B=3}, second secondary {B=4, C=5} gives {A=1, B=3, C=5} in that insertion
     * order.
     */
    @Override
    public final Map getHeaders() {
        Map map = this.primary.getHeaders();
        // Copying into a LinkedHashMap keeps the primary's order and appends new keys after it.
        // The primary's own map is not modified.
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            // If a secondary's getHeaders throws, or one of its entries is not a String pair, the
            // rest of that secondary is skipped. Keys it added before the failure stay in the map.
            try {
                for (Map.Entry entry : (Set<Map.Entry>) listener.getHeaders().entrySet()) {
                    String s = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // containsKey is used rather than a null check, so a key the primary maps to
                    // null still blocks later values for that key.
                    if (!linkedHashMap.containsKey(s)) {
                        linkedHashMap.put(s, value);
                    }
                }
            } catch (Exception ex) {
            }
        }
        // Each call builds a new read-only map, so a result does not reflect listener changes made
        // after it was built.
        return Collections.unmodifiableMap(linkedHashMap);
    }

    @Override
    public final void notifyPlaybackStarted(
            final Session3 session3,
            final Session3 session4,
            final Session3 session5,
            final String s,
            final String s2,
            final String s3,
            final String s4,
            final String s5,
            final List list,
            final Session3[] array,
            final float n,
            final int n2,
            final long n3,
            final long n4,
            final long n5,
            final long n6,
            final boolean b) {
        // All seventeen arguments are passed on unchanged and in the same order, with no argument
        // checks here.
        this.primary.notifyPlaybackStarted(session3, session4, session5, s, s2, s3, s4, s5, list, array, n, n2, n3, n4, n5, n6, b);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            try {
                listener.notifyPlaybackStarted(session3, session4, session5, s, s2, s3, s4, s5, list, array, n, n2, n3, n4, n5, n6, b);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void notifyStatus(
            final PlaybackStatus status) {
        this.primary.notifyStatus(status);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            try {
                listener.notifyStatus(status);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void notifyTracks(
            final Session3[] array) {
        this.primary.notifyTracks(array);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            try {
                listener.notifyTracks(array);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void setMuted(
            final boolean b) {
        this.primary.setMuted(b);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            try {
                listener.setMuted(b);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void setPaused(
            final boolean b) {
        this.primary.setPaused(b);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            try {
                listener.setPaused(b);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void notifyPosition(
            final long n) {
        this.primary.notifyPosition(n);
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            try {
                listener.notifyPosition(n);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final void notifyEnded() {
        this.primary.notifyEnded();
        Iterator iterator = this.secondaries.iterator();
        while (iterator.hasNext()) {
            MediaListener listener = (MediaListener) iterator.next();
            try {
                listener.notifyEnded();
            } catch (Exception ex) {
            }
        }
    }
}
