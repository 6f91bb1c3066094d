/*
 * Writes an item index and a caption flag into the PPR logging data of a media item's image URLs.
 * It reads the flag, finds the main media's image info, then updates the default-type URL and
 * every extended URL whose logging data is PPRLoggingData. Missing media or image info ends the
 * call without changes, and so does an unsupported backing after it is reported.
 */
package app.ui;

import com.dalnera.analytics.ppr.loggingdata.PPRLoggingData;
import com.dalnera.common.typedurl.ImageLoggingData;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.List;

public abstract class ImageLoggingUpdater {
    public static final void updateImageLoggingInfo(ItemListSource3 source, Integer itemIndex) {
        // The flag is read before the media lookup, so this read happens even on calls that return
        // early.
        boolean showCaption = (Boolean) NullSentinel.readValue(source.reader, new BooleanReaderB(62), 509099069);
        ImageInfo imageInfo;
        try {
            ItemList9 media = MediaUtils.getMainMediaSource(source);
            if (media == null || (imageInfo = media.getImageInfo()) == null) {
                return;
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the lookup is reported at Constants2.ERROR_LEVEL
            // and not rethrown, so callers never see it.
            ErrorReporter.INSTANCE.reportError(Constants2.ERROR_LEVEL,
                    "BarcelonaMediaUtil:updateImageLoggingInfo unsupported backing", e,
                    new DefaultRbFactory(70));
            return;
        }

        ImageUrl url = ImageUrlUtils.getImageUrl(imageInfo, Constants2.DEFAULT_TYPE);
        if (url != null) {
            ImageLoggingData loggingData = url.Bpw();
            if (loggingData instanceof PPRLoggingData) {
                PPRLoggingData pprData = (PPRLoggingData) loggingData;
                if (pprData != null) {
                    pprData.A01(itemIndex);
                    pprData.A03 = showCaption;
                }
            }
        }

        // A null extras list is skipped; the default-type URL has already been updated by then.
        List extras = imageInfo.Awc();
        if (extras != null) {
            for (ExtendedImageUrl extendedUrl : (List<ExtendedImageUrl>) extras) {
                ImageLoggingData loggingData = extendedUrl.A00;
                if (loggingData instanceof PPRLoggingData) {
                    PPRLoggingData pprData = (PPRLoggingData) loggingData;
                    if (pprData != null) {
                        pprData.A01(itemIndex);
                        pprData.A03 = showCaption;
                    }
                }
            }
        }
    }
}
