/*
 * Passes its context and model node straight to the ModelBase4 constructor, adding nothing.
 */
package app.ui;

public final class PodcastShowHolder extends ModelBase4 {
    public PodcastShowHolder(ComponentContext3 context, TreeNode4 model) {
        super(context, model);
    }
}
