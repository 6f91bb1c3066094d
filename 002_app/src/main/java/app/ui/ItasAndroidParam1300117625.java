/*
 * Model node keyed by createParamKey("itas-android", 1300117625), whose parent must be non-null.
 */
package app.ui;

public final class ItasAndroidParam1300117625 extends ModelBase4 {
    public ItasAndroidParam1300117625(TreeNode4 parent) {
        super(ModelListParamHolder.createParamKey("itas-android", 1300117625), (TreeNode4) NullChecks.requireNonNull(parent));
    }
}
