/*
 * Gives one node's attempt a handle back into its PostEngine for looking up media, reporting
 * progress and changing the node's state. Progress and state writes both take the engine's lock.
 * Both act only while the engine still treats this attempt number as current for the node, so
 * reports from a superseded attempt are dropped. Progress carries a sequence number that filters
 * out stale updates. A state change is dispatched as a timestamped event only when it differs from
 * the stored state.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.Attempt;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.NodeId;
import com.dalnera.mediapublisher.graph.PostEngine;
import com.dalnera.mediapublisher.graph.PublishSession;

import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class PublishAttemptCallback implements NodeExecutionContext {
    public final Attempt attempt;
    public final int attemptNumber;
    public final PostEngine engine;
    public final Node node;
    public final String postId;

    /**
     * The post id and attempt number are copied at construction, so reassigning those fields on
     * the engine or attempt later does not change them here.
     */
    public PublishAttemptCallback(Attempt attempt, Node node, PostEngine postEngine) {
        this.engine = postEngine;
        this.attempt = attempt;
        this.node = node;
        this.postId = postEngine.postId;
        this.attemptNumber = attempt.number;
    }

    @Override
    public final MarkerX getMedia(String str) {
        PostEngine postEngine = this.engine;
        // The session's current value is read on every call. A missing media id throws a runtime
        // error that names the post and the media; it never returns null.
        MarkerX media = ((PublishSession) postEngine.session.getValue()).findMedia(str);
        if (media != null) {
            return media;
        }
        throw CollectionUtils4.runtimeError(StringConcat.concat("post ", postEngine.postId, " has no media ", str));
    }

    @Override
    public final void updateProgress(float f) {
        PostEngine postEngine = this.engine;
        // The sequence number is drawn before locking, so it orders calls by arrival. A call that
        // arrived earlier but acquires the lock later is then ignored as stale.
        long incrementAndGet = postEngine.progressSequence.incrementAndGet();
        // NaN becomes 0 here; every other value goes through coerceToUnitFloat.
        if (!Float.isNaN(f)) {
            f = CoerceKt.coerceToUnitFloat(f);
        } else {
            f = 0.0f;
        }
        Object obj = postEngine.lock;
        Node node = this.node;
        Attempt attempt = this.attempt;
        synchronized (obj) {
            String str = node.id;
            // Updates for an attempt that is no longer current for this node are discarded
            // entirely.
            if (PostEngine.isCurrentAttempt(postEngine, str, attempt.number)) {
                AbstractMap map = postEngine.progressVersions;
                NodeId nodeId = new NodeId(str);
                Long l = (Long) map.get(nodeId);
                // ignore updates older than the last one recorded for this node
                if (incrementAndGet > (l != null ? l.longValue() : 0L)) {
                    ModelHelpers.putLong(new NodeId(str), map, incrementAndGet);
                    ProgressStateFlow progressState = postEngine.progressState;
                    Object value;
                    // The map from putMapEntry is installed by compare-and-set, which re-reads and
                    // retries whenever another writer changed the value between the read and the
                    // set.
                    do {
                        value = progressState.getValue();
                    } while (!progressState.compareAndSet(value, ComposeHelpers2.putMapEntry(new NodeId(str), f, (java.util.Map) value)));
                }
            }
        }
    }

    @Override
    public final void setNodeState(MarkerZ2 markerZ2) {
        PostEngine postEngine = this.engine;
        Object obj = postEngine.lock;
        Node node = this.node;
        Attempt attempt = this.attempt;
        synchronized (obj) {
            PublishSession publishSession = (PublishSession) postEngine.session.getValue();
            String str = node.id;
            // The attempt's stored state stays null if the node or the attempt is not found, so
            // any non-null new state then counts as a change.
            Node currentNode = publishSession.findNode(str);
            MarkerZ2 currentState = null;
            if (currentNode != null) {
                Attempt currentAttempt = currentNode.findAttempt(attempt.number);
                if (currentAttempt != null) {
                    currentState = currentAttempt.state;
                }
            }
            int i = attempt.number;
            // Nothing is dispatched for a stale attempt or for a state equal to the one already
            // stored.
            if (PostEngine.isCurrentAttempt(postEngine, str, i) && !Preconditions.areEqual(currentState, markerZ2)) {
                LazyValue3[] propertyValues = NodeStateEvent.properties;
                // The timestamp comes from the engine's clock object rather than being read
                // directly here.
                long now = ModelHelpers.now(postEngine.clock);
                NodeStateEvent event = new NodeStateEvent();
                event.nodeId = str;
                event.attemptNumber = i;
                event.state = markerZ2;
                event.timestampMs = now;
                // store fence so the initialized fields are visible before publication
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The event is dispatched while the engine lock is still held.
                postEngine.dispatch(event);
            }
        }
    }
}
