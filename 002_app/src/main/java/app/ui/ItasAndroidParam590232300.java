/*
 * Model node keyed by createParamKey("itas-android", 590232300), with a non-null parent.
 */
package app.ui;

public final class ItasAndroidParam590232300 extends ModelBase4 {
    public ItasAndroidParam590232300(TreeNode4 parent) {
        super(ModelListParamHolder.createParamKey("itas-android", 590232300), (TreeNode4) NullChecks.requireNonNull(parent));
    }
}
