package app.ui;

/**
 * Adds nothing to ModelBase4. The component and node are passed straight through.
 */
public final class SharedSheetA extends ModelBase4 {
    public SharedSheetA(ComponentContext3 component, TreeNode4 node) {
        super(component, node);
    }
}
