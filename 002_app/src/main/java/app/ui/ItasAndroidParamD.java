/*
 * Wraps a non-null TreeNode4 under the "itas-android" named key with its own id; DEFAULT_VALUE
 * holds a companion built from 0.
 */
package app.ui;

public final class ItasAndroidParamD extends ModelBase4 {
    public static final ItasAndroidParamDCompanion DEFAULT_VALUE = new ItasAndroidParamDCompanion(0);

    public ItasAndroidParamD(TreeNode4 treeNode4) {
        Preconditions.requireNonNull(treeNode4);
        super(
                ComposerUtils.newNamedKey("itas-android", -800952370), treeNode4);
    }
}
