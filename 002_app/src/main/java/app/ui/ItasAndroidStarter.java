/*
 * Dispatches ItasData built from the node's field -1249682975 to the callback, but only when the
 * child at field -1330003289, wrapped as a starter, can be resolved.
 */
package app.ui;

public final class ItasAndroidStarter extends ContentItem {
    public static void start(TreeNode node, StickerCallback callback) {
        TreeNode child = node.withFieldAt(-1330003289);
        ItasAndroidStarter itasAndroidStarter = new ItasAndroidStarter(child);
        if (UrlResolver.canResolve(itasAndroidStarter)) {
            ItasDispatcher.INSTANCE.dispatch(new ItasData(node.withFieldAt(-1249682975)), callback);
        }
    }

    public ItasAndroidStarter(TreeNode node) {
        super(CommonUtils.createKey("itas-android", -1330003289), (TreeNode) Checks.requireNonNull(node));
    }
}
