/*
 * Session-scoped store holding follow bundles, followed ids and a pending entry as observable
 * states, and queuing follow, mutation, update and submission work as jobs on the base job's
 * scope. bundles is the same object as bundlesState, while followedIdsFlow and pendingFlow wrap
 * their states in ResultFlow. The static helpers change followedIds and the accounts inside the
 * current bundles.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;

public final class FollowBundlesStore extends BaseFeedJob {
    public final ARP bundlesState;
    public final StateFlow2 bundles;
    public final ClipSettings2 logger;
    public final ARP followedIds;
    public final StateFlow2 followedIdsFlow;
    public final ARP pendingState;
    public final StateFlow2 pendingFlow;
    public final EventBus4 store;
    public final UserSession session;

    public FollowBundlesStore(final UserSession session) {
        super(BaseFeedJob.createJobId(1495589907, 3), "barcelona_follow_bundles");
        this.session = session;
        this.bundlesState = new AtomicRefImpl(new BundlesState(null, Alignment7.EMPTY));
        this.bundles = this.bundlesState;
        // followedIds starts as an empty set; the static add and remove helpers build a copy
        // instead of changing the stored set.
        this.followedIds = StateFactory6.createStateFlow(EmptySet2.INSTANCE);
        this.followedIdsFlow = new ResultFlow(null, this.followedIds);
        this.pendingState = new AtomicRefImpl(new PendingState("", null));
        this.pendingFlow = new ResultFlow(null, this.pendingState);
        this.store = EventBus4.getInstance(session);
        this.logger = ClockProvider.getInstance();
    }

    /**
     * Unlike the other session lookups in this package, this returns the lazy holder itself
     * without calling getValue, so callers must call getValue themselves.
     */
    public static final LazyValue3 fromSession(final UserSession userSession) {
        return userSession.getScopedLazy(FollowBundlesStore.class, new CallbackBinding(userSession, 24));
    }

    /**
     * Copy-and-retry loop: it reads the current set, copies it, adds the id, and reads again
     * whenever ANV with the read value and the new immutable set returns false. Adding an id that
     * is already present still goes through ANV, with an equal set.
     */
    public static final void addFollowedId(final FollowBundlesStore followBundlesStore, final String s) {
        final ARP followedIds = followBundlesStore.followedIds;
        Object value;
        java.util.Set set;
        do {
            value = followedIds.getValue();
            set = ListUtils4.toMutableSet((Iterable)value);
            set.add(s);
        } while (!followedIds.ANV(value, ListUtils4.toImmutableSet(set)));
    }

    /**
     * Same retry loop as addFollowedId but removing; an absent id leaves the contents unchanged.
     */
    public static final void removeFollowedId(final FollowBundlesStore followBundlesStore, final String s) {
        final ARP followedIds = followBundlesStore.followedIds;
        Object value;
        java.util.Set set;
        do {
            value = followedIds.getValue();
            set = ListUtils4.toMutableSet((Iterable)value);
            set.remove(s);
        } while (!followedIds.ANV(value, ListUtils4.toImmutableSet(set)));
    }

    /**
     * Finds the first bundle in the current bundlesState whose id equals the given one and sets
     * every account in it to following or not following, depending on the flag. The accounts are
     * changed in place and bundlesState keeps the same value; if no bundle matches, nothing
     * happens.
     */
    public static final void updateFollowStatus(final FollowBundlesStore followBundlesStore, final String s, final boolean b) {
        final Iterator iterator = ((BundlesState)followBundlesStore.bundlesState.getValue()).items.iterator();
        FollowBundle followBundle;
        do {
            if (!iterator.hasNext()) {
                followBundle = null;
                break;
            }
            followBundle = (FollowBundle)iterator.next();
        } while (!Preconditions.areEqual(followBundle.getId(), s));
        if (followBundle != null) {
            final Iterator iterator2 = followBundle.getAccounts().iterator();
            while (iterator2.hasNext()) {
                ((LinkedAccount)iterator2.next()).setFollowStatus(b ? FollowStatus.FOLLOWSTATUSFOLLOWING : FollowStatus.FOLLOWSTATUSNOTFOLLOWING);
            }
        }
    }

    /**
     * Each enqueue method checks its arguments and then launches a job on super.scope without
     * waiting for it.
     */
    public final void enqueueFollowRequest(final String s, final String s2) {
        Preconditions.requireNonNull(s);
        Preconditions.requireNonNullValue(s2);
        CoroutineLauncher.launch(_2bt.A00, new FollowRequestJob(this, s, s2, null, 1), super.scope);
    }

    /**
     * Mind the argument order: the job receives s, s3, s2, which is not the order of this method's
     * parameters.
     */
    public final void enqueueMutation(final String s, final String s2, final String s3) {
        Preconditions.requireNonNull(s);
        Preconditions.requireNonNullValue(s2);
        Preconditions.requireNonNullArg(s3);
        CoroutineLauncher.launch(_2bt.A00, new MutationJob(this, s, s3, s2, null, 1), super.scope);
    }

    public final void enqueueUpdateWithMedia(final String s, final String s2, final String s3, final SubListableList list) {
        Preconditions.requireNonNull(s);
        Preconditions.requireNonNullValue(s2);
        Preconditions.requireNonNullArg(list);
        Preconditions.requireNonNullParam(s3);
        CoroutineLauncher.launch(_2bt.A00, new UpdateJob(this, list, s, s2, s3, null, 0), super.scope);
    }

    public final void enqueueSubmission(final String s, final String s2, final SubListableList list) {
        Preconditions.requireNonNull(s);
        Preconditions.requireNonNullValue(s2);
        Preconditions.requireNonNullArg(list);
        CoroutineLauncher.launch(_2bt.A00, new SubmissionJob(list, this, s, s2, null, 2), super.scope);
    }
}
