/*
 * Wraps a non-null TreeNode4 under the "itas-android" named key with its own id; DEFAULT_VALUE
 * holds a companion built from 0.
 */
package app.ui;

public final class ItasAndroidParamC extends ModelBase4 {
    public static final ItasAndroidParamCCompanion DEFAULT_VALUE = new ItasAndroidParamCCompanion(0);

    public ItasAndroidParamC(TreeNode4 treeNode4) {
        Preconditions.requireNonNull(treeNode4);
        super(
                ComposerUtils.newNamedKey("itas-android", 1690657315), treeNode4);
    }
}
