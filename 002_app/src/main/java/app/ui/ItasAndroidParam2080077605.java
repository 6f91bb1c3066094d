/*
 * Model node keyed by createParamKey("itas-android", -2080077605), negative unlike the class name;
 * parent non-null.
 */
package app.ui;

public final class ItasAndroidParam2080077605 extends ModelBase4 {
    public ItasAndroidParam2080077605(TreeNode4 parent) {
        super(ModelListParamHolder.createParamKey("itas-android", -2080077605), (TreeNode4) NullChecks.requireNonNull(parent));
    }
}
