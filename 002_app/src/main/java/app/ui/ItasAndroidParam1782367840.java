/*
 * Model node keyed by createParamKey("itas-android", -1782367840), negative unlike the class name;
 * parent non-null.
 */
package app.ui;

public final class ItasAndroidParam1782367840 extends ModelBase4 {
    public ItasAndroidParam1782367840(TreeNode4 parent) {
        super(ModelListParamHolder.createParamKey("itas-android", -1782367840), (TreeNode4) NullChecks.requireNonNull(parent));
    }
}
