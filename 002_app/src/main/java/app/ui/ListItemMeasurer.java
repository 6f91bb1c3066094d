/*
 * Passes both constructor arguments to ModelBase4 and holds a shared MeasurerConfig built from 0.
 */
package app.ui;

public final class ListItemMeasurer extends ModelBase4 {
    public static final MeasurerConfig DEFAULT_CONFIG = new MeasurerConfig(0);

    public ListItemMeasurer(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
