/*
 * Model node keyed by createParamKey("itas-android", 1993545858), whose parent must be non-null.
 */
package app.ui;

public final class ItasAndroidParam1993545858 extends ModelBase4 {
    public ItasAndroidParam1993545858(TreeNode4 parent) {
        super(ModelListParamHolder.createParamKey("itas-android", 1993545858), (TreeNode4) NullChecks.requireNonNull(parent));
    }
}
