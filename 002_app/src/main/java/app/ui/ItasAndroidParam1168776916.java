/*
 * Model node keyed by createParamKey("itas-android", 1168776916), whose parent must be non-null.
 */
package app.ui;

public final class ItasAndroidParam1168776916 extends ModelBase4 {
    public ItasAndroidParam1168776916(TreeNode4 parent) {
        super(ModelListParamHolder.createParamKey("itas-android", 1168776916), (TreeNode4) NullChecks.requireNonNull(parent));
    }
}
