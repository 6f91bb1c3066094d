/*
 * Wraps a required TreeNode4 under the named key "itas-android" with this class's id;
 * DEFAULT_VALUE is a companion built from 0.
 */
package app.ui;

public final class ItasAndroidParamG extends ModelBase4 {

    public static final ItasAndroidParamGCompanion DEFAULT_VALUE = new ItasAndroidParamGCompanion(0);


    public ItasAndroidParamG(TreeNode4 treeNode4) {

        Preconditions.requireNonNull(treeNode4);

        super(

                ComposerUtils.newNamedKey("itas-android", -1462392059),

                treeNode4);

    }

}
