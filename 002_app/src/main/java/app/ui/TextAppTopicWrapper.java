/*
 * Wraps a topic's tree node and exposes its nested children as typed wrappers, each built lazily
 * on first access. Every getter follows the same steps on the shared TreeFieldReader. It looks up
 * a value cached for this class and key and turns NullSentinel into null. On a miss it reads the
 * child, wraps it and stores the result back, so repeated calls return the same instance.
 * TextAppTopicConverter.buildTopicData reads these getters, calling getMediaRec twice.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class TextAppTopicWrapper extends TreeBackedModel {
    public TextAppTopicWrapper(TreeFieldReader withField) {
        // The type info uses the same key and schema name that buildTopic passes when fetching the
        // data. The null check lives in a static helper because a constructor cannot run
        // statements before calling super.
        super(new TreeModelTypeInfo(EmptyImmutableList.INSTANCE, 352669164, "itas-android"), checkedReader(withField));
    }

    /**
     * Returns its argument unchanged after rejecting null, so it can sit inside the super call.
     */
    private static TreeFieldReader checkedReader(TreeFieldReader withField) {
        NullChecks.checkNotNullArgument(withField, 0);
        return withField;
    }

    // Each getter caches its wrapper on the node; NullSentinel marks a field already resolved to null.
    public final TitleTextWrapper getTitleText() {
        TreeFieldReader node = this.node;
        Class cls = getClass();
        // The lookup passes both the field key and this class, and the store below uses the same
        // pair, so a read and a write must agree on both.
        Object cached = node.getObjectOfType(67511384, cls);
        TitleTextWrapper titleTextWrapper = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            TreeFieldReader stubModel = node.getNodeObject(67511384);
            if (stubModel != null) {
                titleTextWrapper = new TitleTextWrapper(null, stubModel);
            }
            cached = titleTextWrapper;
            // A missing child is stored as well, so the next call finds a cached entry instead of
            // reading the tree again.
            node.storeValue(cls, titleTextWrapper, 67511384);
        }
        return (TitleTextWrapper) cached;
    }

    public final ImmutableList getFacepileUsers() {
        TreeFieldReader node = this.node;
        Class cls = getClass();
        Object cached = node.getObjectOfType(545511747, cls);
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            AbstractCollection nodeList = node.getNodeList(545511747);
            if (nodeList != null) {
                // Each user node is rejected if null before it is wrapped.
                AbstractCollection users = new ArrayList<>(CollectionSizeHelper.sizeOrDefault(nodeList, 10));
                for (TreeFieldReader userNode : (AbstractCollection<TreeFieldReader>) nodeList) {
                    NullChecks.checkNotNullArgument(userNode, 0);
                    users.add(new FacepileUserWrapper(null, userNode));
                }
                // Copying into a Guava ImmutableList means no caller can change the list held in
                // the cache.
                cached = ImmutableList.copyOf(users);
            } else {
                cached = null;
            }
            // Unlike the single-child getters, this stores the finished list rather than a wrapper
            // around one child node.
            node.storeValue(cls, cached, 545511747);
        }
        return (ImmutableList) cached;
    }

    public final SummaryWrapper getSummaryText() {
        TreeFieldReader node = this.node;
        Class cls = getClass();
        Object cached = node.getObjectOfType(30054730, cls);
        SummaryWrapper summaryWrapper = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            TreeFieldReader stubModel = node.getNodeObject(30054730);
            if (stubModel != null) {
                summaryWrapper = new SummaryWrapper(null, stubModel);
            }
            cached = summaryWrapper;
            node.storeValue(cls, summaryWrapper, 30054730);
        }
        return (SummaryWrapper) cached;
    }

    public final TrendWrapper getTrendText() {
        TreeFieldReader node = this.node;
        Class cls = getClass();
        Object cached = node.getObjectOfType(2050568819, cls);
        TrendWrapper trendWrapper = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            TreeFieldReader stubModel = node.getNodeObject(2050568819);
            if (stubModel != null) {
                trendWrapper = new TrendWrapper(null, stubModel);
            }
            cached = trendWrapper;
            node.storeValue(cls, trendWrapper, 2050568819);
        }
        return (TrendWrapper) cached;
    }

    public final LongSummaryWrapper getLongSummaryText() {
        TreeFieldReader node = this.node;
        Class cls = getClass();
        Object cached = node.getObjectOfType(-1224595859, cls);
        LongSummaryWrapper longSummaryWrapper = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            TreeFieldReader stubModel = node.getNodeObject(-1224595859);
            if (stubModel != null) {
                longSummaryWrapper = new LongSummaryWrapper(null, stubModel);
            }
            cached = longSummaryWrapper;
            node.storeValue(cls, longSummaryWrapper, -1224595859);
        }
        return (LongSummaryWrapper) cached;
    }

    /**
     * buildTopicData calls this twice, and the second call is answered from this cache.
     */
    public final MediaRecWrapper getMediaRec() {
        TreeFieldReader node = this.node;
        Class cls = getClass();
        Object cached = node.getObjectOfType(2140784053, cls);
        MediaRecWrapper mediaRecWrapper = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            TreeFieldReader stubModel = node.getNodeObject(2140784053);
            if (stubModel != null) {
                mediaRecWrapper = new MediaRecWrapper(null, stubModel);
            }
            cached = mediaRecWrapper;
            node.storeValue(cls, mediaRecWrapper, 2140784053);
        }
        return (MediaRecWrapper) cached;
    }
}
