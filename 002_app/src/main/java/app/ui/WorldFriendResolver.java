package app.ui;

import com.dalnera.common.b2mv.HorizonWorldId;

import redex.$StoreFenceHelper;

/**
 * Resolves a world id string to a friend state. It returns the played-friends list when the world
 * map has one for that id. Otherwise it returns the excluded state when the friends filter
 * contains the id, and the empty state if not. DEFAULT pairs the default world map with a default
 * page state.
 */
public final class WorldFriendResolver {
    public static final WorldFriendResolver DEFAULT = new WorldFriendResolver(WorldIdMap.DEFAULT, MediaType6.DEFAULT);
    public final PageState friendsFilter;
    public final WorldIdMap worldMap;

    public WorldFriendResolver(WorldIdMap worldIdMap, PageState pageState) {
        Preconditions.requireNonNull(worldIdMap);
        Preconditions.requireNonNullValue(pageState);
        this.worldMap = worldIdMap;
        this.friendsFilter = pageState;
    }

    public final FriendState getFriendState(String str) {
        Preconditions.requireNonNull(str);
        // Each lookup builds a new HorizonWorldId, so it relies on that type's equality. A missing
        // key is treated as the EMPTY list and falls through to the filter check.
        SubListableList subListableList = (SubListableList) this.worldMap.worldMap.get(new HorizonWorldId(str));
        if (subListableList == null) {
            subListableList = ChartDataEmptyState.EMPTY;
        }
        if (!subListableList.isEmpty()) {
            PlayedFriendsState playedFriendsState = new PlayedFriendsState();
            // The state holds the very list stored in the map.
            playedFriendsState.friends = subListableList;
            if (subListableList.isEmpty()) {
                throw CollectionUtils4.illegalState("Expected at least one friend who played");
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return (FriendState) playedFriendsState;
        }
        // The filter is consulted only when no friends are listed. For example, an id with friends
        // is reported as played even if the filter also contains it.
        return this.friendsFilter.contains(new HorizonWorldId(str)) ? ExcludedState.INSTANCE : EmptyState.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WorldFriendResolver) && this.worldMap.equals(((WorldFriendResolver) obj).worldMap) && this.friendsFilter.equals(((WorldFriendResolver) obj).friendsFilter);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from both fields, the same ones equals compares.
        return CollectionUtils4.combine(this.friendsFilter, CollectionUtils4.hashOf(this.worldMap));
    }
}
