/*
 * Builds a store sticker from a channel summary using two GIF URLs. The primary URL is found
 * directly or by fallback. The selected URL is the same as the primary unless the new tray search
 * API was used, in which case the fallback URL is required. Any missing URL object or URL string
 * makes the result null.
 */
package app.ui;

import com.dalnera.model.direct.stickerstore.DirectStoreSticker;
import com.dalnera.model.direct.stickerstore.TypedImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

public abstract class StickerFactory {

    public static final DirectStoreSticker createSticker(ChannelSummaryModel channelSummaryModel, String id, boolean usedNewTraySearchApi) {
        // id2 is a cached string read from the summary, passed alongside the caller's id.
        String id2 = InteropUtils.readCachedStringAlt(channelSummaryModel);
        Pair2 findGifUrl = StickerUrls.findGifUrl(channelSummaryModel);
        GifUrlImpl gifUrlImpl = null;
        if (findGifUrl == null) {
            findGifUrl = StickerUrls.findFallbackGifUrl(channelSummaryModel);
        }
        if (findGifUrl != null) {
            gifUrlImpl = (GifUrlImpl) findGifUrl.first;
        }
        if (gifUrlImpl == null) {
            return null;
        }
        GifUrlImpl selectedGifUrlImpl = gifUrlImpl;
        if (usedNewTraySearchApi) {
            Pair2 findFallbackGifUrl = StickerUrls.findFallbackGifUrl(channelSummaryModel);
            if (findFallbackGifUrl == null) {
                return null;
            }
            selectedGifUrlImpl = (GifUrlImpl) findFallbackGifUrl.first;
            if (selectedGifUrlImpl == null) {
                return null;
            }
        }
        String str = selectedGifUrlImpl.url;
        if (str == null) {
            return null;
        }
        String str2 = gifUrlImpl.url;
        if (str2 == null) {
            return null;
        }
        // Dimensions are truncated to int. The selected image's flag is false only when the new
        // tray search API was used; otherwise both images come from the same GIF.
        TypedImageUrl typedImageUrl = new TypedImageUrl(new ExtendedImageUrl(str, (int) selectedGifUrlImpl.getWidth(), (int) selectedGifUrlImpl.getHeight()), "image/webp", !usedNewTraySearchApi);
        TypedImageUrl typedImageUrl2 = new TypedImageUrl(new ExtendedImageUrl(str2, (int) gifUrlImpl.getWidth(), (int) gifUrlImpl.getHeight()), "image/webp", true);
        return new DirectStoreSticker(typedImageUrl, typedImageUrl2, id2, id, CanvasDrawUtils2.getSubtitleString(channelSummaryModel), null, false);
    }

}
