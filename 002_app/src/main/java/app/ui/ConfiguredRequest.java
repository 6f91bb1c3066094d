/*
 * Passes a context and tree node to ModelBase4 and exposes a shared DefaultRequestKeyOne as
 * DEFAULT.
 */
package app.ui;

public final class ConfiguredRequest extends ModelBase4 {
	public static final DefaultRequestKeyOne DEFAULT = new DefaultRequestKeyOne(0);
	public ConfiguredRequest(ComponentContext3 context, TreeNode4 node)
	{
		super(context, node);
	}
}
