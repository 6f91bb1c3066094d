/*
 * Wraps a non-null TreeNode4 under the "itas-android" named key with its own id; DEFAULT_VALUE
 * holds a companion built from 0.
 */
package app.ui;

public final class ItasAndroidParamW extends ModelBase4 {
    public ItasAndroidParamW(TreeNode4 treeNode4) {
        Preconditions.requireNonNull(treeNode4);
        super(
                ComposerUtils.newNamedKey("itas-android", 1091638821), treeNode4);
    }
    public static final ItasAndroidParamWCompanion DEFAULT_VALUE = new ItasAndroidParamWCompanion(0);
}
