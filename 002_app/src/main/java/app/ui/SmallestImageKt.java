/*
 * Picks the narrowest image from a list and wraps it in a new ImageHolder, or returns null for an
 * empty list.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrlBase;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public abstract class SmallestImageKt {
    public static final ImageHolder findSmallestImage(ItemList2 itemList2) {
        ImageHolder imageHolder = null;
        Object smallest;
        Iterator it = itemList2.iterator();
        if (!it.hasNext()) {
            smallest = null;
        } else {
            smallest = it.next();
            // A single-element list returns that element without reading its width.
            if (it.hasNext()) {
                // Images without a positive width sort last.
                int width = ((ExtendedImageUrl) smallest).getWidth();
                // Mapping to Integer.MAX_VALUE means widths 0, 300, 200 pick the 200 image.
                if (width <= 0) {
                    width = Integer.MAX_VALUE;
                }
                do {
                    Object next = it.next();
                    int width2 = ((ExtendedImageUrl) next).getWidth();
                    if (width2 <= 0) {
                        width2 = Integer.MAX_VALUE;
                    }
                    // The strict comparison keeps the earlier element on ties, so widths 200, 200
                    // return the first; if every width is non-positive, the first image wins.
                    if (width > width2) {
                        smallest = next;
                        width = width2;
                    }
                } while (it.hasNext());
            }
        }
        // The cast relies on the chosen element being an ImageUrlBase; imageUrl is the only holder
        // field set here.
        ImageUrlBase imageUrlBase = (ImageUrlBase) smallest;
        if (imageUrlBase != null) {
            imageHolder = new ImageHolder();
            imageHolder.imageUrl = imageUrlBase;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return imageHolder;
    }
}
