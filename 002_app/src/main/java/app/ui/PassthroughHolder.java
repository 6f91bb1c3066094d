/*
 * Holder that passes its context and model list straight to ModelBase4.
 */
package app.ui;

public final class PassthroughHolder extends ModelBase4 {
    public PassthroughHolder(ComponentContext3 componentContext, TreeNode4 modelList) {
        super(componentContext, modelList);
    }
}
