/*
 * Returns the image URL of the main media source found under one field of the accessor's tree, or
 * null when there is no main source.
 */
package app.ui;

import com.dalnera.model.mediasize.ExtendedImageUrl;

public abstract class ExtendedImageUrlExtractor {
    public static final ExtendedImageUrl extractImageUrl(NestedAccessorP accessorP) {
        TreeNode4 node = accessorP.tree.withFieldAt(828970348);
        ItemListSource3 source = new ItemListSource3(node);
        ItemList9 mainMediaSource = MediaUtils.getMainMediaSource(source);
        if (mainMediaSource != null) {
            return ExtendedImageUrls.from(mainMediaSource.getImage());
        }
        return null;
    }
}
