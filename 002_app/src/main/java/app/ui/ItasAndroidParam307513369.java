/*
 * Model node keyed by createParamKey("itas-android", 307513369), with a non-null parent.
 */
package app.ui;

public final class ItasAndroidParam307513369 extends ModelBase4 {
    public ItasAndroidParam307513369(TreeNode4 parent) {
        super(ModelListParamHolder.createParamKey("itas-android", 307513369), (TreeNode4) NullChecks.requireNonNull(parent));
    }
}
