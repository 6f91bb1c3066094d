/*
 * Passes its component context and tree node straight to ModelBase4.
 */
package app.ui;

public final class EmojiTabWrapper extends ModelBase4 {
    public EmojiTabWrapper(ComponentContext3 componentContext, TreeNode4 modelAdapter) {
        super(componentContext, modelAdapter);
    }
}
