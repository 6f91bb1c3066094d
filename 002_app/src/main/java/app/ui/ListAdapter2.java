/*
 * Adapter that forwards its component context and tree node to ModelBase4.
 */
package app.ui;

public final class ListAdapter2 extends ModelBase4 {
	public ListAdapter2(ComponentContext3 context, TreeNode4 node) {
		super(context, node);
	}
}
