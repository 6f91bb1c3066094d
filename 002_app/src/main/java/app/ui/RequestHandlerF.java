/*
 * ModelBase4 subclass that adds nothing and forwards both constructor arguments.
 */
package app.ui;

public final class RequestHandlerF extends ModelBase4 {
    public RequestHandlerF(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
