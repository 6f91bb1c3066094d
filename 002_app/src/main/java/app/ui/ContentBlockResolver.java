/*
 * Builds a result holding a new EmptySectionContent when the input's content is a ContentBundle
 * whose registry has a current value. Any other input returns null.
 */
package app.ui;

public final class ContentBlockResolver implements Resolver3 {

    public ContentBlockResolver() {
    }

    @Override
    public BlockResult resolve(BlockInput input) {
        Preconditions.requireNonNull(input);
        BlockContent content = input.content;
        if (content instanceof ContentBundle) {
            ComponentRegistry2 registry = ((ContentBundle) content).registry;
            if (registry != null && registry.getCurrent() != null) {
                EmptySectionContent section = new EmptySectionContent();
                return new BlockResult(null, null, null, null, section);
            }
        }
        return null;
    }

    public ContentBlockResolver(int unused) {
    }
}
