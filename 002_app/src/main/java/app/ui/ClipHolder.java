/*
 * Lazily reads two child trees from the wrapped TreeJsonSerializer node, wrapping one as a
 * ClipModel and the other as a ClipInfoModel. Each getter looks in the node's cache under its own
 * key and this class. It builds the model only on a miss and writes the result back, so later
 * calls skip the tree lookup.
 */
package app.ui;

public final class ClipHolder extends ModelBase4 {
    public final ClipModel getClip() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(1711962000, ownerClass);
        ClipModel clip = null;
        // A null from the cache means this key has not been read yet. Any other value, the marker
        // included, counts as a hit.
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            TreeJsonSerializer child = node.getTree(1711962000);
            if (child != null) {
                clip = new ClipModel(null, child);
            }
            value = clip;
            // The result is stored even when the child is absent, so the next call goes through
            // the cache branch instead of searching the tree again.
            node.setCachedValue(ownerClass, clip, 1711962000);
        }
        return (ClipModel) value;
    }

    public final ClipInfoModel getClipInfo() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(3599307, ownerClass);
        ClipInfoModel clipInfo = null;
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            TreeJsonSerializer child = node.getTree(3599307);
            if (child != null) {
                clipInfo = new ClipInfoModel(null, child);
            }
            value = clipInfo;
            node.setCachedValue(ownerClass, clipInfo, 3599307);
        }
        return (ClipInfoModel) value;
    }

    public ClipHolder(ComponentContext3 componentContext3, TreeJsonSerializer node) {
        super(componentContext3, node);
    }
}
