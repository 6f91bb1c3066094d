/*
 * Represents the itas-android feature on a tree node; launch wraps a new instance in a
 * StoryDraftsEvent and posts it to the event bus. getCachedInstance finds a child node under a
 * fixed key and caches the result on the node by class, and isEnabled checks a gate on the same
 * node.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ItasAndroidFeature extends ModelBase4 {
    public ItasAndroidFeature(final TreeNode4 treeNode) {
        super(CollectionUtils4.createKey("itas-android", -1564446862), treeNode);
    }

    public static void launch(final TreeNode4 treeNode, final EventBus4 eventBus) {
        final ItasAndroidFeature feature = new ItasAndroidFeature(treeNode);
        final StoryDraftsEvent storyDraftsEvent = new StoryDraftsEvent();
        storyDraftsEvent.feature = feature;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventBus.post(storyDraftsEvent);
    }

    public final FeatureInstance getCachedInstance() {
        final TreeNode4 treeNode = this.node;
        final Class type = this.getClass();
        // A null cached value means no lookup is recorded yet; CacheSentinel.EMPTY means a lookup
        // was recorded and found nothing, so both yield null.
        Object cached = treeNode.getCached(-617021961, type);
        FeatureInstance instance = null;
        if (cached != null) {
            // The sentinel marks a lookup that was cached as missing.
            if (cached == CacheSentinel.EMPTY) {
                cached = null;
            }
        } else {
            final TreeNode4 child = treeNode.getChild(-617021961);
            // A FeatureInstance is created only when the child exists; otherwise null is returned.
            if (child != null) {
                instance = new FeatureInstance(null, child);
            }
            cached = instance;
            // The result, possibly null, is stored under the same key and class, so a later call
            // takes the first branch once an entry is present.
            treeNode.putCached(type, instance, -617021961);
        }
        return (FeatureInstance) cached;
    }

    @NeverInline
    public final boolean isEnabled() {
        return ActionBarBinder.checkGate(this.node, new GateParam(110), -1759817659);
    }
}
