/*
 * Builds the schema object from the child node that a TypeModel holds under a fixed name and key,
 * together with the component context taken from that node.
 */
package app.ui;

public final class InstagramSchemaFactory4 implements CacheKey15 {
    public InstagramSchemaFactory4() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        // typeModel must be non-null.
        NullChecks.checkParameter(typeModel);
        TreeNode4 childNode = typeModel.getChildNode("ig4a-instagram-schema", -1608543372);
        ComponentContext3 componentContext = CollectionUtils4.getComponentContext(childNode, "ig4a-instagram-schema", -1608543372);
        return new InstagramSchema(componentContext, childNode);
    }

    /**
     * The int argument is ignored, so this constructor behaves like the one with no arguments.
     */
    public InstagramSchemaFactory4(int i) {
    }
}
