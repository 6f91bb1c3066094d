/*
 * Wraps a required TreeNode4 under the named key "itas-android" with this class's id;
 * DEFAULT_VALUE is a companion built from 0.
 */
package app.ui;

public final class ItasAndroidParamF extends ModelBase4 {

    public static final ItasAndroidParamFCompanion DEFAULT_VALUE = new ItasAndroidParamFCompanion(0);


    public ItasAndroidParamF(TreeNode4 treeNode4) {

        Preconditions.requireNonNull(treeNode4);

        super(

                ComposerUtils.newNamedKey("itas-android", 1637394238),

                treeNode4);

    }

}
