/*
 * Component model built from a context and a tree node, exposing one shared Factory7 instance.
 */
package app.ui;

public final class CarouselUploadHandler extends ModelBase4 {
    public static final Factory7 INSTANCE = new Factory7(0);

    public CarouselUploadHandler(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
