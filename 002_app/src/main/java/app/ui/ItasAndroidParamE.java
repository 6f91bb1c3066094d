/*
 * Wraps a non-null TreeNode4 under the "itas-android" named key with its own id; DEFAULT_VALUE
 * holds a companion built from 0.
 */
package app.ui;

public final class ItasAndroidParamE extends ModelBase4 {
    public static final ItasAndroidParamECompanion DEFAULT_VALUE = new ItasAndroidParamECompanion(0);

    public ItasAndroidParamE(TreeNode4 treeNode4) {
        Preconditions.requireNonNull(treeNode4);
        super(
                ComposerUtils.newNamedKey("itas-android", -1796371094), treeNode4);
    }
}
