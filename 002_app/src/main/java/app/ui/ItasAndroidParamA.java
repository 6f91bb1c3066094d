/*
 * Wraps a required TreeNode4 under the named key "itas-android" with this class's id;
 * DEFAULT_VALUE is a companion built from 0.
 */
package app.ui;

public final class ItasAndroidParamA extends ModelBase4 {

    public static final ItasAndroidParamACompanion DEFAULT_VALUE = new ItasAndroidParamACompanion(0);

    public ItasAndroidParamA(TreeNode4 treeNode4) {
        Preconditions.requireNonNull(treeNode4);
        super(
                ComposerUtils.newNamedKey("itas-android", 885103928),
                treeNode4);
    }
}
