/*
 * Component model forwarding its context and tree node to ModelBase4, with shared DEFAULTS built
 * from FilterPanelDefaults(0).
 */
package app.ui;

public final class FilterPanel extends ModelBase4 {
    public static final FilterPanelDefaults DEFAULTS = new FilterPanelDefaults(0);

    public FilterPanel(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
