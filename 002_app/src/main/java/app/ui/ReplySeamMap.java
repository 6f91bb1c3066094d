/*
 * Builds and queries a map of the seams around a thread's reply containers: a seam sits before,
 * between and after the containers, recording the ids on each side and running post, reply and
 * permalink offsets. create checks the containers, builds the seams, then two lookups: container
 * id to container position, and post id to a counter of container position, running reply count
 * and overall post index. findSeam looks a seam up by page info, and locateSeam turns a query into
 * offsets and a seam by trying matched posts, then matched containers, then the query's page info.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class ReplySeamMap {
    public long timestamp;
    public String threadId;
    public List replyContainers;
    public List seams;
    public Map seamById;
    public Map containerIndex;
    public Map postIndex;
    public boolean complete;

    /**
     * Posts between two seams, as the lower seam's post offset minus the upper's, e.g. offsets 3
     * and 7 give 4. The upper seam must not have a larger seamIndex, otherwise the exception built
     * by illegalArgument is thrown.
     */
    public static final int gapBetween(ReplySeam upperSeam, ReplySeam lowerSeam) {
        Preconditions.requireNonNull(upperSeam);
        Preconditions.requireNonNullValue(lowerSeam);
        if (upperSeam.seamIndex > lowerSeam.seamIndex) {
            throw CollectionUtils4.illegalArgument("upper seam must come before lower seam");
        }
        int gap = lowerSeam.postOffset - upperSeam.postOffset;
        IndexChecks.checkIndex(gap, "post gap");
        return gap;
    }

    /**
     * Every check runs before anything is built, each throwing the exception from illegalArgument:
     * no container may be named threadId, none may be empty, every tagged post must be among its
     * container's members, and two count comparisons guard against duplicate container and post
     * ids.
     */
    public static final ReplySeamMap create(String threadId, List containers, int permalinkBase, long timestamp, boolean complete) {
        for (GroupState container : (List<GroupState>) containers) {
            // threadId serves as the previous id of the first seam, so a container with the same
            // name would give two seams the same previous id.
            if (threadId.equals(container.name)) {
                throw CollectionUtils4.illegalArgument("reply section boundary id identifies a reply container");
            }
        }
        for (GroupState container : (List<GroupState>) containers) {
            if (container.members.isEmpty()) {
                throw CollectionUtils4.illegalArgument("a reply container has no rendered posts");
            }
        }
        for (GroupState container : (List<GroupState>) containers) {
            if (!container.members.containsAll(container.tags)) {
                throw CollectionUtils4.illegalArgument("server reply position posts are not rendered");
            }
        }
        ArrayList containerIds = ListFactory2.newArrayList(containers);
        for (GroupState container : (List<GroupState>) containers) {
            containerIds.add(ContainerId.of(container.name));
        }
        if (InteropHelpers.countItems(containerIds) != containers.size()) {
            throw CollectionUtils4.illegalArgument("reply seams contain duplicate container ids");
        }
        List postIds = CollectionUtils4.newArrayList();
        for (GroupState container : (List<GroupState>) containers) {
            MutableCollectionUtilsKt.addAllFrom(container.members, postIds);
        }
        if (InteropHelpers.countItems(postIds) != postIds.size()) {
            throw CollectionUtils4.illegalArgument("reply seams contain duplicate post ids");
        }
        // Capacity is size + 1 because the loop below emits one seam more than there are
        // containers.
        ArrayList seams = ImageUrlFactory.newArrayListWithCapacity(containers.size() + 1);
        int size = containers.size();
        int postOffset = 0;
        int replyPostOffset = 0;
        // One seam before the first container, one between each pair of neighbours and one after the last.
        for (int seamIndex = 0; seamIndex <= size; seamIndex++) {
            GroupState previous = (GroupState) ListUtils4.getOrNull(containers, seamIndex - 1);
            GroupState next = (GroupState) ListUtils4.getOrNull(containers, seamIndex);
            IndexChecks.checkIndex(seamIndex, "reply seam index");
            // The first seam has no previous container, so it takes threadId as its previous id;
            // the last has no next container, so its next id and next post id stay null.
            String previousId = previous != null ? previous.name : threadId;
            String nextPostId = null;
            String nextId = next != null ? next.name : null;
            PageInfo2 pageInfo2 = new PageInfo2();
            pageInfo2.previousId = previousId;
            pageInfo2.nextId = nextId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            IndexChecks.checkIndex(postOffset, "reply post offset");
            IndexChecks.checkIndex(replyPostOffset, "reply post offset");
            // Permalink offsets are the post offset shifted by permalinkBase, e.g. base 10 and
            // post offset 3 give 13.
            int permalinkOffset = permalinkBase + postOffset;
            IndexChecks.checkIndex(permalinkOffset, "permalink post offset");
            List previousMembers;
            NamedFragment lastPost;
            String previousPostId;
            // previousPostId is the last member of the container above; nextPostId below is the
            // first member of the container below.
            if (previous != null && (previousMembers = previous.members) != null
                    && (lastPost = (NamedFragment) ListUtils4.lastOrNull(previousMembers)) != null) {
                previousPostId = lastPost.fragmentId;
            } else {
                previousPostId = null;
            }
            if (next != null) {
                List nextMembers = next.members;
                if (nextMembers != null) {
                    NamedFragment firstPost = (NamedFragment) ListUtils4.firstOrNull(nextMembers);
                    if (firstPost != null) {
                        nextPostId = firstPost.fragmentId;
                    }
                }
            }
            ReplySeam replySeam = new ReplySeam();
            replySeam.seamIndex = seamIndex;
            replySeam.pageInfo = pageInfo2;
            replySeam.postOffset = postOffset;
            replySeam.replyPostOffset = replyPostOffset;
            replySeam.permalinkOffset = permalinkOffset;
            replySeam.previousPostId = previousPostId;
            replySeam.nextPostId = nextPostId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            seams.add(replySeam);
            List followingMembers;
            int followingSize;
            if (next != null && (followingMembers = next.members) != null) {
                followingSize = followingMembers.size();
            } else {
                followingSize = 0;
            }
            // Offsets are stored before being advanced, so each seam's post offset counts the
            // posts in all containers above it. Example: containers of 2 and 3 posts give seams at
            // offsets 0, 2 and 5.
            postOffset += followingSize;
            int replyCount = 0;
            if (next != null) {
                for (NamedFragment post : (List<NamedFragment>) next.members) {
                    // Counts the next container's members whose ids appear in its tags; the
                    // ++replyCount < 0 test throws if the count wraps past Integer.MAX_VALUE.
                    if (next.tags.contains(new NamedFragment(post.fragmentId)) && ++replyCount < 0) {
                        ThrowHelper.throwCountOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            }
            replyPostOffset += replyCount;
        }
        List containersCopy = ListUtils4.copyOf(containers);
        ReplySeamMap replySeamMap = new ReplySeamMap();
        replySeamMap.timestamp = timestamp;
        replySeamMap.threadId = threadId;
        replySeamMap.replyContainers = containersCopy;
        replySeamMap.seams = seams;
        replySeamMap.complete = complete;
        Map seamById = ObjectHelpers.newLinkedHashMap(MapFactory2.mapCapacity(seams));
        for (Object seam : seams) {
            // Keyed by page info, so findSeam depends on PageInfo2's equality, and a later seam
            // with an equal page info replaces an earlier one.
            seamById.put(((ReplySeam) seam).pageInfo, seam);
        }
        replySeamMap.seamById = seamById;
        List replyContainers = replySeamMap.replyContainers;
        ArrayList indexPairs = ListFactory2.newArrayList(replyContainers);
        int containerNumber = 0;
        for (Object container : replyContainers) {
            int nextNumber = containerNumber + 1;
            // The position only goes negative after wrapping past Integer.MAX_VALUE, which this
            // throws on.
            if (containerNumber < 0) {
                ThrowHelper.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            // Each container id maps to its position in the list, which locateSeam turns into the
            // seam after that container.
            PairListHelpers.addPair(ContainerId.of(((GroupState) container).name), containerNumber, indexPairs);
            containerNumber = nextNumber;
        }
        replySeamMap.containerIndex = MapFactory.copyOf(indexPairs);
        // Each post maps to its container index, the running reply count and its overall post index.
        ParamMap2 postIndexBuilder = MapBuilderFactory.newCollector();
        int containerPosition = 0;
        int replyCount = 0;
        int postNumber = 0;
        for (Object item : replySeamMap.replyContainers) {
            int nextPosition = containerPosition + 1;
            if (containerPosition < 0) {
                ThrowHelper.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            GroupState container = (GroupState) item;
            for (NamedFragment post : (List<NamedFragment>) container.members) {
                String fragmentId = post.fragmentId;
                // The reply count is raised before the counter is stored, so a tagged post's own
                // counter already includes it.
                if (container.tags.contains(new NamedFragment(fragmentId))) {
                    replyCount++;
                }
                NamedFragment key = new NamedFragment(fragmentId);
                CounterState5 counter = new CounterState5();
                counter.firstCount = containerPosition;
                counter.thirdCount = postNumber;
                counter.secondCount = replyCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                postIndexBuilder.put(key, counter);
                postNumber++;
            }
            containerPosition = nextPosition;
        }
        replySeamMap.postIndex = postIndexBuilder.build();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return replySeamMap;
    }

    public final ReplySeam findSeam(PageInfo2 pageInfo) {
        Preconditions.requireNonNull(pageInfo);
        return (ReplySeam) seamById.get(pageInfo);
    }

    /**
     * Returns null when the request is not ready, or when nothing matches and no page info leads
     * to a seam; otherwise an ArgbColor carrying post offset, reply offset, permalink offset and
     * the seam in red, green, alpha and profile.
     */
    public final ArgbColor locateSeam(QueryRequest queryRequest) {
        if (!queryRequest.ready) {
            return null;
        }
        Set fragmentIds = queryRequest.fragmentIds;
        Map postIndex = this.postIndex;
        ArrayList counters = CollectionUtils4.newArrayList();
        for (Object fragment : fragmentIds) {
            String fragmentId = ((NamedFragment) fragment).fragmentId;
            // The set's iteration order does not matter, since only the counter with the highest
            // post index is kept below.
            MapLookups.addMappedValue(new NamedFragment(fragmentId), counters, postIndex);
        }
        // The matched post with the highest post index wins.
        Iterator iterator = counters.iterator();
        Object latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = iterator.next();
            if (iterator.hasNext()) {
                int highest = ((CounterState5) latest).thirdCount;
                do {
                    Object candidate = iterator.next();
                    int thirdCount = ((CounterState5) candidate).thirdCount;
                    // Strictly greater, so among equal post indexes the first one met stays.
                    if (highest < thirdCount) {
                        latest = candidate;
                        highest = thirdCount;
                    }
                } while (iterator.hasNext());
            }
        }
        CounterState5 counter = (CounterState5) latest;
        int postOffset;
        int replyPostOffset;
        int permalinkOffset;
        ReplySeam seam;
        if (counter != null) {
            // Points just past the matched post, at the seam after its container. With a first-seam
            // permalink offset of 10 and post index 2, the post offset is 3 and the permalink
            // offset is 13.
            postOffset = counter.thirdCount + 1;
            IndexChecks.checkIndex(postOffset, "reply post offset");
            // The reply offset is the running count at the matched post, which already includes
            // that post if it is tagged.
            replyPostOffset = counter.secondCount;
            IndexChecks.checkIndex(replyPostOffset, "reply post offset");
            List seams = this.seams;
            permalinkOffset = ((ReplySeam) ListUtils4.first(seams)).permalinkOffset + postOffset;
            IndexChecks.checkIndex(permalinkOffset, "permalink post offset");
            // firstCount + 1 is the seam right after the matched post's container, since seam i
            // sits before container i.
            seam = (ReplySeam) seams.get(counter.firstCount + 1);
            Preconditions.requireNonNullEntry(seam);
        } else {
            // Fall back to the matched containers, then to the request's page info.
            Set containerIds = queryRequest.containerIds;
            ArrayList containerPayload = CollectionUtils4.newArrayList();
            for (Object container : containerIds) {
                String id = ((ContainerId) container).id;
                Preconditions.requireNonNull(id);
                Map containerIndex = this.containerIndex;
                MapLookups.addMappedValue(ContainerId.of(id), containerPayload, containerIndex);
            }
            // The matched value is a container position from containerIndex, and + 1 below selects
            // the seam following that container.
            Number idx = (Number) ListUtils4.elementOrNull(containerPayload);
            if (idx == null) {
                PageInfo2 pageInfo = queryRequest.pageInfo;
                if (pageInfo == null) {
                    return null;
                }
                // Last resort: the seam whose page info equals the request's, with its stored
                // offsets used as they are.
                seam = findSeam(pageInfo);
                if (seam == null) {
                    return null;
                }
            } else {
                seam = (ReplySeam) seams.get(idx.intValue() + 1);
            }
            postOffset = seam.postOffset;
            replyPostOffset = seam.replyPostOffset;
            permalinkOffset = seam.permalinkOffset;
        }
        ArgbColor color = new ArgbColor();
        color.red = postOffset;
        color.green = replyPostOffset;
        color.alpha = permalinkOffset;
        color.profile = seam;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return color;
    }
}
