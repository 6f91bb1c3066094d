/*
 * Model node keyed by createParamKey("itas-android", -1809645845), negative unlike the class name;
 * parent non-null.
 */
package app.ui;

public final class ItasAndroidParam1809645845 extends ModelBase4 {
    public ItasAndroidParam1809645845(TreeNode4 parent) {
        super(ModelListParamHolder.createParamKey("itas-android", -1809645845), (TreeNode4) NullChecks.requireNonNull(parent));
    }
}
