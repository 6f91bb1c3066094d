/*
 * A tree node that supplies a Renderer through getRenderer.
 */
package app.ui;

public interface ComponentProvider extends TreeNode4 {

    Renderer getRenderer();
}
