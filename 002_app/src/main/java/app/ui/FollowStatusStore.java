/*
 * Holds a list of follow-able users as a state flow and rewrites one user's status after a follow
 * action. The constructor starts the state in LoadingState5 and launches a job over
 * FollowEventType events taken from the session's event bus. refresh launches loading only while
 * that loading state remains. onFollowTapped resolves a FollowStatus for the tapped user through
 * followStatuses and passes it to updateFollowStatus, which swaps in a new LoadedFollowState
 * through a retrying accept loop on stateFlow.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class FollowStatusStore extends BaseViewModel {
    public final String sourceId;
    public final String sourceName;
    public final String sourceType;
    /**
     * stateFlow is the mutable source here; statusFlow is built from it in the constructor.
     */
    public final MutableStateHolder stateFlow;
    /**
     * Maps user id to LinkedAccount; onFollowTapped ignores any user without an entry.
     */
    public final java.util.Map followStatuses;
    public final UserSession userSession;
    public final StateFlow2 statusFlow;

    public FollowStatusStore(String sourceName, String sourceId, String sourceType, UserSession userSession) {
        super();
        Preconditions.requireNonNull(userSession);
        this.sourceName = sourceName;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.userSession = userSession;
        this.stateFlow = ImmutableWrapper.of(LoadingState5.INSTANCE);
        this.statusFlow = ObjectHelpers.newCoroutineHolder(this.stateFlow);
        this.followStatuses = CollectionUtils4.newHashMap();
        SuspendOperationStep.launch(this, Dispatcher6.get(EventBus6.get(userSession), FollowEventType.class), 36);
    }

    /**
     * Reads the current state, builds a replacement and calls accept with the value it read. If
     * accept returns false, the whole build repeats from a fresh read. When the state is not a
     * LoadedFollowState, the same object is passed back unchanged.
     */
    public static final void updateFollowStatus(FollowStatus context, FollowStatusStore self, String followedUserId) {
        MutableStateHolder flow = self.stateFlow;
        Object expected;
        EmptyContractG state;
        do {
            expected = flow.getValue();
            state = (EmptyContractG) expected;
            if (state instanceof LoadedFollowState) {
                LoadedFollowState loaded = (LoadedFollowState) state;
                final ItemList2 originalList = loaded.sourceList;
                List rawList = loaded.items;
                AbstractCollection mutableItems = ListFactory5.mutableCopy(rawList);
                for (DeviceInfo2 item : (List<DeviceInfo2>) rawList) {
                    if (Preconditions.areEqual(item.userId, followedUserId)) {
                        int ordinal = context.ordinal();
                        // Ordinals 2, 4 and 1 map to ACTIVE_ID and every other ordinal maps to
                        // UNKNOWN_ID; for example, ordinal 3 gives UNKNOWN_ID.
                        Integer newStatus = (ordinal == 2 || ordinal == 4 || ordinal == 1)
                                ? Constants2.ACTIVE_ID
                                : Constants2.UNKNOWN_ID;
                        String userId = item.userId;
                        String fullName = item.fullName;
                        String username = item.username;
                        ImageUrl profilePic = item.profilePic;
                        boolean verified = item.verified;
                        StringResolver2.requireValid(userId, fullName, profilePic);
                        // A new DeviceInfo2 is built instead of changing item, so the items list
                        // held by the previous state is left as it was.
                        DeviceInfo2 replacement = new DeviceInfo2();
                        replacement.userId = userId;
                        replacement.fullName = fullName;
                        replacement.username = username;
                        replacement.profilePic = profilePic;
                        replacement.verified = verified;
                        replacement.status = newStatus;
                        // The volatile write orders the field stores above before the new object
                        // can be seen by readers of the flow.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        item = replacement;
                    }
                    // Every item, replaced or not, is appended to mutableItems.
                    mutableItems.add(item);
                }
                ItemList2 newItems = ImmutableListFactory.create(mutableItems);
                Preconditions.requireNonNull(newItems);
                Preconditions.requireNonNullValue(originalList);
                LoadedFollowState newState = new LoadedFollowState();
                state = newState;
                newState.items = newItems;
                // sourceList is carried over unchanged; only items is rebuilt.
                newState.sourceList = originalList;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        } while (!flow.accept(expected, state));
    }

    @NeverInline
    public final void refresh() {
        // Once the state has left LoadingState5, refresh does nothing, so repeated calls do not
        // relaunch loading.
        if (this.stateFlow.getValue() instanceof LoadingState5) {
            CoroutineScope3 scope = ScopeProvider2.get(this);
            ProfileSuspendLambda.launchForIndex(this, scope, 59);
        }
    }

    public final void onFollowTapped(Activity activity, String userId) {
        Preconditions.requireNonNull(userId);
        // Taps on the session's own user id are ignored.
        if (userId.equals(this.userSession.userId)) {
            return;
        }
        LinkedAccount linked = (LinkedAccount) this.followStatuses.get(userId);
        if (linked == null) {
            return;
        }
        String moduleName = linked.getConfigString(-1190224367, "itas-android");
        String actionId = StringLookup.lookupString(45);
        FollowStatus status = FollowStatusResolver.resolve(activity, moduleName, null, null, this.userSession, null, null, null,
                null, null, null, actionId, null, actionId, null, null);
        // A null status from the resolver leaves the state untouched.
        if (status != null) {
            updateFollowStatus(status, this, userId);
        }
    }
}
