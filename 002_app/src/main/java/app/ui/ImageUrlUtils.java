/*
 * Picks one image URL out of an ImageInfo's list of URLs, and stamps logging details onto every
 * URL in that list. Both pickers turn a null list into an empty one before passing it, with the
 * pivot, to ImageUrlFactory.pickImageUrl.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageLoggingData;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.Iterator;
import java.util.List;

public abstract class ImageUrlUtils {
    public static final ImageUrl getImageUrl(ImageInfo image, Integer pivot) {
        List list = image.getImageUrls();
        if (list == null) {
            list = EmptyList2.EMPTY;
        }
        // The size requested here is always ImageUrlFactory.sizeFor(3). getExtendedImageUrl
        // instead takes the size from its caller.
        return ImageUrlFactory.pickImageUrl(pivot, list, ImageUrlFactory.sizeFor(3));
    }

    public static final ExtendedImageUrl getExtendedImageUrl(ImageInfo image, Integer pivot, int desiredSize) {
        // Caps the request at 1080: a desiredSize of 1440 becomes 1080, while 720 stays 720.
        int chosenSize = Math.min(desiredSize, 1080);
        List list = image.getImageUrls();
        if (list == null) {
            list = EmptyList2.EMPTY;
        }
        // The cast throws ClassCastException if the picked URL is not an ExtendedImageUrl.
        return (ExtendedImageUrl) ImageUrlFactory.pickImageUrl(pivot, list, chosenSize);
    }

    public static final void applyLoggingData(ImageLoggingData loggingData, ImageInfo image, Boolean isCarouselImage, String carouselMediaId) {
        List list = image.getImageUrls();
        // A null list leaves nothing to update. Every element must be an ExtendedImageUrl, or the
        // cast throws partway through and leaves the earlier elements already changed.
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ExtendedImageUrl xmaImage = (ExtendedImageUrl) iterator.next();
                xmaImage.loggingData = loggingData;
                xmaImage.isCarouselImage = isCarouselImage;
                xmaImage.setCarouselMediaId(carouselMediaId);
            }
        }
    }
}
