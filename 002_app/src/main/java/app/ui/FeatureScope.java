/*
 * Passes a config key and tree node straight to ModelBase and exposes one shared static factory
 * instance.
 */
package app.ui;

public final class FeatureScope extends ModelBase {
    public static final ItasAndroidLiveFactory DEFAULT = new ItasAndroidLiveFactory(0);

    public FeatureScope(ConfigKey configKey, TreeNode treeNode) {
        super(configKey, treeNode);
    }
}
