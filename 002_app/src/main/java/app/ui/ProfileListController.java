/*
 * Turns a profile stack query result into a de-duplicated, size-capped list of ProfileTile models,
 * and decides whether a freshly built list should replace the tiles held in tilesState.
 * buildTileModels walks the result's sections and each section's members, caching each wrapped
 * list on its tree node so repeated calls can reuse it. updateTilesIfChanged compares the new list
 * with the ProfileTile entries already in tilesState by key and tileSignature, and writes the
 * state only on a difference. On both paths it then passes the effective list to the callback and
 * marks loadState changed.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Builds the profile tiles from a query result and keeps the shown tiles up to date.
 */
public final class ProfileListController {

    public ObservableState loadState;
    public ObservableState tilesState;
    public CoroutineScopeHolder repository;
    public UserSession session;

    public StateFlow2 lastUpdates;
    public StateFlow2 nextUpdates;
    public boolean isLoading;
    public boolean hasChanged;

    /**
     * Returns tiles in section order, one per distinct header, cut to the configured count. The
     * controller is used only for its session, which is checked for null before the limit lookup
     * at the end.
     */
    public static final List buildTileModels(ProfileListController controller, ProfileStackResult result) {
        TreeNode tree = result.tree;
        Class resultClass = result.getClass();
        // getCached gives null when nothing is cached yet and NULL_MARKER when an absent list was
        // cached, so both cases are told apart before falling back to a rebuild.
        Object sections = tree.getCached(78570164, resultClass);
        if (sections != null) {
            if (sections == TreeFields.NULL_MARKER) {
                sections = null;
            }
        } else {
            // Each raw node is wrapped as a ProfileStackEdge and the result frozen with
            // ImmutableList.copyOf, so the cached list cannot be changed through later reads.
            AbstractCollection rawSections = tree.getTreeList(78570164);
            if (rawSections != null) {
                AbstractCollection wrapped = Lists.newArrayListFor(rawSections);
                Iterator iterator = rawSections.iterator();
                while (iterator.hasNext()) {
                    TreeNode node = CollectionUtils4.nextNode(iterator);
                    wrapped.add(new ProfileStackEdge(null, node));
                }
                sections = ImmutableList.copyOf(wrapped);
            } else {
                sections = null;
            }
            // The cache entry is written even when sections is null.
            tree.putCached(resultClass, sections, 78570164);
        }
        // A missing section list is treated as empty, which yields an empty tile list.
        List edges = (ImmutableList) sections;
        if (edges == null) {
            edges = EmptyLists.INSTANCE;
        }
        ArrayList tiles = Lists.newArrayListFor(edges);
        Iterator iterator = edges.iterator();
        while (iterator.hasNext()) {
            TreeNode itemTree = TreeAccess.requireTree(TreeAccess.nextTree(iterator), -1694913208);
            List empty = EmptyLists.INSTANCE;
            QueryContext context = CommonUtils.buildContext("itas-android", empty, 2116311208);
            TreeModel item = new ProfileStackItem(context, itemTree);
            TreeNode itemNode = item.tree;
            String headerKey = String.valueOf(itemNode.getValueField(-1803499589));
            TileHeader header = new TileHeader();
            header.key = headerKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String title = itemNode.getStringField(3373707);
            // The title text comes from field 3373707 but is kept only when field -1287076211 is
            // present; otherwise the tile has a null title.
            if (!itemNode.hasField(-1287076211)) {
                title = null;
            }
            int count = itemNode.getIntField(-59350230);
            Class itemClass = item.getClass();
            // Members follow the same cache-or-build pattern as sections, keyed by field
            // -410551881 on the item node, with entries wrapped as ProfileStackMember.
            Object members = itemNode.getCached(-410551881, itemClass);
            if (members != null) {
                if (members == TreeFields.NULL_MARKER) {
                    members = null;
                }
            } else {
                AbstractCollection rawMembers = itemNode.getTreeList(-410551881);
                if (rawMembers != null) {
                    AbstractCollection wrapped = Lists.newArrayListFor(rawMembers);
                    Iterator memberIterator = rawMembers.iterator();
                    while (memberIterator.hasNext()) {
                        TreeNode node = CollectionUtils4.nextNode(memberIterator);
                        wrapped.add(new ProfileStackMember(null, node));
                    }
                    members = ImmutableList.copyOf(wrapped);
                } else {
                    members = null;
                }
                itemNode.putCached(itemClass, members, -410551881);
            }
            List memberList = (ImmutableList) members;
            // Without a member list the tile gets no members while count still holds the stored
            // integer, so count and the member list size can differ.
            if (memberList == null) {
                memberList = empty;
            }
            AbstractCollection tileMembers = Lists.newArrayListFor(memberList);
            Iterator memberIterator = memberList.iterator();
            while (memberIterator.hasNext()) {
                TreeNode memberNode = TreeAccess.nextTree(memberIterator);
                // The name is checked right after conversion, while the id is checked only after
                // the picture URL has been read.
                String id = TreeAccess.readId(memberNode);
                Object rawName = TreeFields.getConverted(memberNode, new FieldConverter(53), -1257356883);
                Checks.checkNotNull(rawName);
                String name = (String) rawName;
                ProfilePicImageUrl url = ProfilePics.fromTree(memberNode);
                Checks.requireNonNull(id);
                TileMember member = new TileMember();
                member.id = id;
                member.name = name;
                member.profilePicUrl = url;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                tileMembers.add(member);
            }
            // tileSignature later reads the member ids from this wrapped list.
            SubListableList memberSubList = SubListables.of(tileMembers);
            Checks.checkNotNullValue(memberSubList);
            TileContent content = new TileContent();
            content.title = title;
            content.count = count;
            content.members = memberSubList;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ProfileTile tile = new ProfileTile();
            tile.header = header;
            tile.content = content;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            tiles.add(tile);
        }
        // Keep only the first tile for each header.
        HashSet seen = CommonUtils.newHashSet();
        ArrayList distinct = CollectionUtils4.newArrayList();
        Iterator tileIterator = tiles.iterator();
        while (tileIterator.hasNext()) {
            Object tile = tileIterator.next();
            // seen holds headers already placed, so for headers A, B, A (the two A headers equal)
            // the result keeps the first and second tiles and drops the third.
            DistinctHelper.addIfNew(((ProfileTile) tile).header, tile, seen, distinct);
        }
        UserSession session = controller.session;
        Checks.checkNotNullParameter(session, 0);
        // The cap comes from an integer flag in the session config only when TileLimitGate allows
        // it; otherwise 0 is passed as the count to take.
        return ListOps.take(distinct, TileLimitGate.isLimitEnabled(session) ? CollectionUtils4.getIntFlag(SessionConfigs.get(session, false), 36603820131751706L) : 0);
    }

    /**
     * Builds the value compared between shown and new tiles: title, count and member ids in member
     * order. It gives null for anything that is not a ProfileTile and for a ProfileTile without
     * content. Member names and picture URLs are left out, so a change to only those does not
     * count as a difference.
     */
    public static final TileSignature tileSignature(TileItem item) {
        TileSignature signature = null;
        if (item instanceof ProfileTile) {
            TileContent content = ((ProfileTile) item).content;
            if (content != null) {
                String title = content.title;
                Integer count = content.count;
                List members = content.members;
                AbstractCollection ids = Lists.newArrayListFor(members);
                for (TileMember member : (List<TileMember>) members) {
                    ids.add(member.id);
                }
                signature = new TileSignature(title, count, ids);
            }
        }
        return signature;
    }

    /**
     * Applies a newly built tile list to tilesState only when it differs from the ProfileTile
     * entries already there, then hands the effective list to function and marks loadState
     * changed.
     */
    public static final void updateTilesIfChanged(ProfileListController controller, List list, Function1 function) {
        ObservableState state = controller.tilesState;
        Iterable value = (Iterable) state.getValue();
        ArrayList current = CollectionUtils4.newArrayList();
        for (Object o : value) {
            if (o instanceof ProfileTile) {
                current.add(o);
            }
        }
        boolean unchanged = false;
        // Lists of different size count as changed at once; equal sizes are compared pairwise in
        // order, and an empty new list with no shown tiles counts as unchanged.
        if (current.size() == list.size()) {
            unchanged = true;
            ArrayList pairs = ListOps.zip(current, list);
            Iterator iterator = pairs.iterator();
            while (iterator.hasNext()) {
                ValuePair pair = CommonUtils.nextPair(iterator);
                TileItem first = (TileItem) pair.first;
                TileItem second = (TileItem) pair.second;
                // For example, shown [A, B] and new [A, B'] where B' adds one member id give a
                // different signature for the second pair, so the new list is written.
                if (!Checks.areEqual(first.getKey(), second.getKey()) || !Checks.areEqual(tileSignature(first), tileSignature(second))) {
                    unchanged = false;
                    break;
                }
            }
        }
        // On this path the callback receives the existing tile objects, not the new ones, and
        // tilesState is left as it is.
        if (unchanged) {
            // Same tiles as shown: keep the current ones.
            function.invoke(current);
            StateUpdates.markChanged(controller.loadState);
            return;
        }
        // The state is read again to collect the items that are not ProfileTile; these are kept.
        Iterable value1 = (Iterable) state.getValue();
        AbstractCollection others = CollectionUtils4.newArrayList();
        for (Object o : value1) {
            if (!(o instanceof ProfileTile)) {
                others.add(o);
            }
        }
        // New tiles go first and the kept items follow, so items that sat before or between tiles
        // end up after them.
        state.setValue(ListOps.plus(list, others));
        function.invoke(list);
        StateUpdates.markChanged(controller.loadState);
    }
}
