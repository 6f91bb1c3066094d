/*
 * Wraps a required TreeNode4 under the "itas-android" named key; fromProto first narrows the given
 * node to one field, then wraps that field node.
 */
package app.ui;

public final class ItasAndroidParamS extends ModelBase4 {

    public ItasAndroidParamS(TreeNode4 treeNode4) {
        Preconditions.requireNonNull(treeNode4);
        super(
                ComposerUtils.newNamedKey("itas-android", -1136963400),
                treeNode4);
    }

    public static ItasAndroidParamS fromProto(TreeNode4 treeNode4) {
        TreeNode4 withFieldAt = treeNode4.withFieldAt(-704625558);
        return new ItasAndroidParamS(withFieldAt);
    }
}
