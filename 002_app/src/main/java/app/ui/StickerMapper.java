/*
 * Converts the list title in a content bundle's registry into markdown section content through
 * TextConverter, the same conversion OverlayMapper applies to its title. A missing bundle,
 * registry or title yields null.
 */
package app.ui;

public final class StickerMapper implements Resolver3 {
    public StickerMapper() {}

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
        ListTitleHolder listTitle = componentRegistry2.getListTitle();
        if (listTitle == null) {
            return null;
        }
        return new BlockResult(null, null, null, null, TextConverter.INSTANCE.convert(listTitle));
    }

    public StickerMapper(int i) {}
}
