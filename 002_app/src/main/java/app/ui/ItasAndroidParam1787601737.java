/*
 * Model node keyed by createParamKey("itas-android", 1787601737), whose parent must be non-null.
 */
package app.ui;

public final class ItasAndroidParam1787601737 extends ModelBase4 {
    public ItasAndroidParam1787601737(TreeNode4 parent) {
        super(ModelListParamHolder.createParamKey("itas-android", 1787601737), (TreeNode4) NullChecks.requireNonNull(parent));
    }
}
