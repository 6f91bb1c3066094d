/*
 * Wraps a non-null TreeNode4 under the "itas-android" named key with its own id; DEFAULT_VALUE
 * holds a companion built from 0.
 */
package app.ui;

public final class ItasAndroidParamI extends ModelBase4 {
    public static final ItasAndroidParamICompanion DEFAULT_VALUE = new ItasAndroidParamICompanion(0);
    public ItasAndroidParamI(TreeNode4 treeNode4) {
        Preconditions.requireNonNull(treeNode4);
        super(ComposerUtils.newNamedKey("itas-android", 1567800662), treeNode4);
    }
}
