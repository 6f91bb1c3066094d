/*
 * Model type that hands its component context and layout node to ModelBase4 and exposes a shared
 * DEFAULT companion.
 */
package app.ui;

public final class ThreadLoadPolicy extends ModelBase4 {

    public static final ThreadLoadPolicyCompanion DEFAULT = new ThreadLoadPolicyCompanion(0);

    public ThreadLoadPolicy(
            ComponentContext3 componentContext,
            TreeNode4 layout) {
        super(componentContext, layout);
    }
}
