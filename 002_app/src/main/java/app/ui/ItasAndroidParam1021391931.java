/*
 * Model node keyed by createParamKey("itas-android", 1021391931), whose parent must be non-null.
 */
package app.ui;

public final class ItasAndroidParam1021391931 extends ModelBase4 {
    public ItasAndroidParam1021391931(TreeNode4 parent) {
        super(ModelListParamHolder.createParamKey("itas-android", 1021391931), (TreeNode4) NullChecks.requireNonNull(parent));
    }
}
