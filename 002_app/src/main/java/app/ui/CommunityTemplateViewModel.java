/*
 * A view model that passes its context and tree node to ModelBase4 and exposes a shared factory.
 */
package app.ui;

public final class CommunityTemplateViewModel extends ModelBase4 {

    public static final InstagramSchemaFactory3 DEFAULT = new InstagramSchemaFactory3(0);

    public CommunityTemplateViewModel(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
