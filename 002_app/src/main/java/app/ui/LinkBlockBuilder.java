/*
 * Renders a link model from a block's component registry as a single markdown section holding a
 * [title](url) link. Missing content, registry or link yields null, as does an empty title or an
 * empty url.
 */
package app.ui;

public final class LinkBlockBuilder implements Resolver3 {
    public LinkBlockBuilder() {
    }

    @Override
    public final BlockResult resolve(BlockInput input) {
        Preconditions.checkIndex(input, 0);
        BlockContent content = input.content;
        if (content instanceof ContentBundle) {
            ComponentRegistry2 registry = ((ContentBundle) content).registry;
            if (registry != null) {
                LinkModel8 link = registry.getLinkModel();
                if (link != null) {
                    String title = link.getTitle();
                    String url = link.getUrl();
                    // Both parts must be non-empty, so a link with a title but no url produces no
                    // block. For title A and url B the text is the emoji followed by [A](B).
                    if (title.length() != 0 && url.length() != 0) {
                        // Rendered as a markdown link prefixed with a paperclip emoji
                        String text = StringUtils2.concat("\uD83D\uDCCE [", title, "](", url, ")");
                        EmptyList2 empty = EmptyList2.INSTANCE;
                        RichTextParams richText = new RichTextParams(text, empty);
                        // Every other markdown field is null or false, so the section carries only
                        // the text with an empty span list.
                        GenAiMarkdownSectionContent markdown = new GenAiMarkdownSectionContent(richText, null, null, null, null, null, null, false);
                        return new BlockResult(null, null, null, null, markdown);
                    }
                }
            }
        }
        return null;
    }

    public LinkBlockBuilder(int unused) {
    }
}
