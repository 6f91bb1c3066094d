/*
 * Model node keyed by createParamKey("itas-android", 244213520), with a non-null parent.
 */
package app.ui;

public final class ItasAndroidParam244213520 extends ModelBase4 {
    public ItasAndroidParam244213520(TreeNode4 parent) {
        super(ModelListParamHolder.createParamKey("itas-android", 244213520), (TreeNode4) NullChecks.requireNonNull(parent));
    }
}
