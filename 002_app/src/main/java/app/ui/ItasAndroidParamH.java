/*
 * Wraps a required TreeNode4 under the named key "itas-android" with this class's id;
 * DEFAULT_VALUE is a companion built from 0.
 */
package app.ui;

public final class ItasAndroidParamH extends ModelBase4 {

    public static final ItasAndroidParamHCompanion DEFAULT_VALUE = new ItasAndroidParamHCompanion(0);


    public ItasAndroidParamH(TreeNode4 treeNode4) {

        Preconditions.requireNonNull(treeNode4);

        super(

                ComposerUtils.newNamedKey("itas-android", 644137755),

                treeNode4);

    }
}
