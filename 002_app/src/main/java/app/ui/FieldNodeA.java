package app.ui;

/**
 * Wraps a TreeNode4 and context as a ModelBase4, adding no members.
 */
public final class FieldNodeA extends ModelBase4 {
    public FieldNodeA(ComponentContext3 contextArg, TreeNode4 rawNode) {
        super(contextArg, rawNode);
    }
}
