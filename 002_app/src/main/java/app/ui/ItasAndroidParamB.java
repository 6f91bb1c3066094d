/*
 * Wraps a required TreeNode4 under the named key "itas-android" with this class's id;
 * DEFAULT_VALUE is a companion built from 0.
 */
package app.ui;

public final class ItasAndroidParamB extends ModelBase4 {
    public static final ItasAndroidParamBCompanion DEFAULT_VALUE = new ItasAndroidParamBCompanion(0);
    
    public ItasAndroidParamB(TreeNode4 treeNode4) {
        Preconditions.requireNonNull(treeNode4);
        super(
                ComposerUtils.newNamedKey("itas-android", -453757626), treeNode4);
    }
}
