/*
 * Config provider that fetches a fixed child node by section name and numeric id, keys it with the
 * same pair, and wraps both in a CommunityTemplateViewModel.
 */
package app.ui;

public final class InstagramSchemaFactory3 implements ConfigProvider5 {
    public InstagramSchemaFactory3() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("ig4a-instagram-schema", 1461492545);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "ig4a-instagram-schema", 1461492545);
        return new CommunityTemplateViewModel(key, treeNode);
    }

    public InstagramSchemaFactory3(int i) {}
}
