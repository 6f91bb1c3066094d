/*
 * ModelBase4 subclass that adds nothing and forwards both constructor arguments.
 */
package app.ui;

public final class RequestHandlerU extends ModelBase4 {
    public RequestHandlerU(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
