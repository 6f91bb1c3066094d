package app.ui;

/**
 * Wraps a TreeNode4 and context as a ModelBase4, adding no members.
 */
public final class FieldNodeB extends ModelBase4 {
    public FieldNodeB(ComponentContext3 contextArg, TreeNode4 rawNode) {
        super(contextArg, rawNode);
    }
}
