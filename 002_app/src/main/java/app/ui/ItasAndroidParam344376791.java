/*
 * Model node keyed by createParamKey("itas-android", -344376791), negative; non-null parent.
 */
package app.ui;

public final class ItasAndroidParam344376791 extends ModelBase4 {
    public ItasAndroidParam344376791(TreeNode4 parent) {
        super(ModelListParamHolder.createParamKey("itas-android", -344376791), (TreeNode4) NullChecks.requireNonNull(parent));
    }
}
