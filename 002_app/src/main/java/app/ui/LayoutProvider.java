package app.ui;

/**
 * A tree node that supplies its ItemActions through getLayout.
 */
public interface LayoutProvider extends TreeNode4 {

    ItemActions getLayout();
}
