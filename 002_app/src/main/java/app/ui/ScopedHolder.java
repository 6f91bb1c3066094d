/*
 * Model passing context and tree input to ModelBase4, plus a shared EmptyScope.
 */
package app.ui;

public final class ScopedHolder extends ModelBase4 {
    public static final EmptyScope instance = new EmptyScope(0);

    public ScopedHolder(ComponentContext3 componentContext, TreeNode4 modelInput) {
        super(componentContext, modelInput);
    }
}
