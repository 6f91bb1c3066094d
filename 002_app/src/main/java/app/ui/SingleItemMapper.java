/*
 * Turns the post in a content bundle's registry into first-party media placed at position 0 of 1
 * with layout "single". A missing bundle, registry or post yields null.
 */
package app.ui;

public final class SingleItemMapper implements Resolver3 {
    public SingleItemMapper() {}

    @Override
    public final BlockResult resolve(BlockInput blockInput) {
        BlockContent content = blockInput.content;
        if (!(content instanceof ContentBundle)) {
            return null;
        }
        ComponentRegistry2 componentRegistry2 = ((ContentBundle) content).registry;
        if (componentRegistry2 == null) {
            return null;
        }
        GenAiPostPrimitive post = componentRegistry2.getPost();
        if (post == null) {
            return null;
        }
        return new BlockResult(null, 0, 1, "single", FirstPartyMediaFactory.fromPost(post));
    }

    public SingleItemMapper(int i) {}
}
