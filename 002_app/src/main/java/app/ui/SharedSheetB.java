package app.ui;

/**
 * Adds nothing to ModelBase4. The component and node are passed straight through.
 */
public final class SharedSheetB extends ModelBase4 {
    public SharedSheetB(ComponentContext3 component, TreeNode4 node) {
        super(component, node);
    }
}
