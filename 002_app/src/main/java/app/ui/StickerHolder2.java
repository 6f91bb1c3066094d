/*
 * Lazily reads a StickerModel and a StickerPackModel from child trees of the wrapped node. Each
 * getter looks in the node's cache under its own key and this class. It builds the model only on a
 * miss and writes it back, so the tree is searched at most once per key while that cache entry
 * stays in place.
 */
package app.ui;

public final class StickerHolder2 extends ModelBase4 {
    public final StickerModel getSticker() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(283678192, ownerClass);
        StickerModel sticker = null;
        // Only a null from the cache, meaning the key has not been read, leads to the tree lookup
        // below.
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            TreeJsonSerializer child = node.getTree(283678192);
            if (child != null) {
                sticker = new StickerModel(null, child);
            }
            value = sticker;
            // Caches the sticker or null alike, so an absent child is not searched for again.
            node.setCachedValue(ownerClass, sticker, 283678192);
        }
        return (StickerModel) value;
    }

    public final StickerPackModel getStickerPack() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(3599307, ownerClass);
        StickerPackModel stickerPack = null;
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            TreeJsonSerializer child = node.getTree(3599307);
            if (child != null) {
                // The context is null here, as in every other model built from a child tree in
                // this class.
                stickerPack = new StickerPackModel(null, child);
            }
            value = stickerPack;
            node.setCachedValue(ownerClass, stickerPack, 3599307);
        }
        return (StickerPackModel) value;
    }

    public StickerHolder2(ComponentContext3 componentContext3, TreeJsonSerializer node) {
        super(componentContext3, node);
    }
}
