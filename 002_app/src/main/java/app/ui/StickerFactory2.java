/*
 * Turns a stored sticker model into a RecentStickerEntry, choosing the entry kind from the ordinal
 * of the model's sticker type. Avatar stickers are built here from the model's cached plugin data.
 * They need a non-blank sticker key and value and prefer an animated asset over a static one; each
 * asset is reduced to a GIF URL pair by createGifFromData and createGifUrl. Cutout, emoji, store
 * and Giphy stickers are delegated to their own creators. Every entry is stamped with one
 * currentTimeMillis read, and a missing piece makes the method return null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.model.direct.stickerstore.DirectStoreSticker;
import com.dalnera.model.mediasize.GifUrlImpl;

public final class StickerFactory2 {
    public static final StickerFactory2 instance = new StickerFactory2(0);

    public StickerFactory2() {}

    public StickerFactory2(int i) {}

    /**
     * Returns null for a null or blank URL or a width or height of zero or less, e.g. (0.5, url,
     * 320, 0) gives null. Otherwise it pairs a GifUrlImpl with the double, which may itself be
     * null.
     */
    public static final Pair createGifUrl(Double d, String str, int i, int i2) {
        if (str == null || StringUtils2.isBlank(str) || i <= 0 || i2 <= 0) {
            return null;
        }
        return CollectionUtils4.pairOf(new GifUrlImpl(str, i, i2), d);
    }

    public final RecentStickerEntry createStickerItem(ChannelSummaryModel channelSummaryModel, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // The switch uses the enum ordinal, so reordering StickerType constants changes which
        // branch each type takes; types without a case yield null.
        switch (((StickerType) channelSummaryModel.innerData.CPU(StickerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1454721295)).ordinal()) {
            case 2: {
                GraphQLData innerData = channelSummaryModel.innerData;
                Class modelClass = channelSummaryModel.getClass();
                // cached field lookup; the marker object stands for a field already known to be absent
                Object cached = innerData.BTy(577855317, modelClass);
                AvatarStickerData avatarStickerData = null;
                if (cached != null) {
                    if (cached == NullFieldMarker.INSTANCE) {
                        cached = null;
                    }
                } else {
                    // On a cache miss the sub-object is read, wrapped when present, and written
                    // back with ER4 so later lookups hit the cache.
                    GraphQLData data = innerData.C54(577855317);
                    if (data != null) {
                        avatarStickerData = new AvatarStickerData(data);
                    }
                    cached = avatarStickerData;
                    innerData.ER4(modelClass, avatarStickerData, 577855317);
                }
                PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) cached;
                if (pluginDataWrapper != null) {
                    String stickerKey = pluginDataWrapper.innerData.C51(1634011452);
                    // Both the key and the sticker value must be non-blank, or no entry is built.
                    if (stickerKey != null && !StringUtils2.isBlank(stickerKey)) {
                        String stickerValue = InteropUtils.getStickerValue(channelSummaryModel);
                        if (!StringUtils2.isBlank(stickerValue)) {
                            MediaLayoutModel mediaLayoutModel = channelSummaryModel.getAnimatedMedia();
                            Pair animatedGif;
                            if (mediaLayoutModel != null) {
                                AnimatedStickerAsset animatedAsset = mediaLayoutModel.getAnimatedAsset();
                                // Each asset is tried before its fallback: the fallback is read
                                // only when the main asset is absent or createGifFromData rejects
                                // it.
                                if (animatedAsset == null || (animatedGif = createGifFromData(animatedAsset)) == null) {
                                    AnimatedStickerFallbackAsset animatedFallbackAsset = mediaLayoutModel.getAnimatedFallbackAsset();
                                    if (animatedFallbackAsset != null) {
                                        animatedGif = createGifFromData(animatedFallbackAsset);
                                    } else {
                                        animatedGif = null;
                                    }
                                }
                            } else {
                                animatedGif = null;
                            }
                            CommentThreadModel commentThreadModel = channelSummaryModel.getStaticMedia();
                            Pair gif;
                            // Without a usable animated GIF, the static asset and then its
                            // fallback are tried; if neither gives a pair, the sticker is dropped.
                            if (animatedGif == null) {
                                if (commentThreadModel == null) {
                                    return null;
                                }
                                StaticStickerAsset staticAsset = commentThreadModel.getStaticAsset();
                                if (staticAsset == null || (gif = createGifFromData(staticAsset)) == null) {
                                    StaticStickerFallbackAsset staticFallbackAsset = commentThreadModel.getStaticFallbackAsset();
                                    if (staticFallbackAsset == null) {
                                        return null;
                                    }
                                    gif = createGifFromData(staticFallbackAsset);
                                    if (gif == null) {
                                        return null;
                                    }
                                }
                            } else {
                                gif = animatedGif;
                            }
                            GifUrlImpl gifUrlImpl = (GifUrlImpl) gif.first;
                            String str = gifUrlImpl.A09;
                            // A01 and A00 are truncated to int for the image URL but passed
                            // unrounded to createSticker.
                            int width = (int) gifUrlImpl.A01();
                            int height = (int) gifUrlImpl.A00();
                            SimpleImageUrl simpleImageUrl = new SimpleImageUrl(str, width, height);
                            float widthF = gifUrlImpl.A01();
                            float heightF = gifUrlImpl.A00();
                            Number number = (Number) gif.second;
                            // The pair's second value, read from the asset data, becomes the last
                            // float; a null value defaults it to 0.5.
                            MediaItem8 mediaItem8 = MediaItem8.createSticker(simpleImageUrl, stickerValue, "avatar_sticker", widthF, heightF, number != null ? (float) number.doubleValue() : 0.5f);
                            // mediaKind records which path supplied the GIF.
                            mediaItem8.mediaKind = animatedGif != null ? "animation" : "image";
                            mediaItem8.stickerKey = stickerKey;
                            String stickerLabel = pluginDataWrapper.innerData.C51(2099875758);
                            // A blank label is skipped, leaving stickerLabel untouched.
                            if (stickerLabel != null && !StringUtils2.isBlank(stickerLabel)) {
                                mediaItem8.stickerLabel = stickerLabel;
                            }
                            ImmutableList stickerTags = pluginDataWrapper.innerData.CPR(-2031017509);
                            // A null tag list fails here rather than being stored.
                            Preconditions.checkListNotNull(stickerTags);
                            mediaItem8.stickerTags = stickerTags;
                            mediaItem8.stickerMetadata = CanvasDrawUtils2.readStickerMetadata(channelSummaryModel);
                            // For avatar entries only the second slot carries a media item; the
                            // other kinds below fill different slots and leave the rest null.
                            return new RecentStickerEntry(null, mediaItem8, RecentStickerKind.AVATAR, null, null, null, null, currentTimeMillis);
                        }
                    }
                }
                return null;
            }
            case 3:
                // Cutout parsing is delegated to the shared CutoutRegistry, whose result carries
                // both the media item and a key.
                StickerWithMetadata stickerWithMetadata = (StickerWithMetadata) CutoutRegistry.instance.parseCutout(channelSummaryModel);
                if (stickerWithMetadata != null) {
                    return new RecentStickerEntry(stickerWithMetadata.mediaItem, null, RecentStickerKind.CUTOUT, null, null, null, stickerWithMetadata.key, currentTimeMillis);
                }
                return null;
            case 4:
                String emoji = InteropUtils.getStickerValue(channelSummaryModel);
                // An empty sticker value means no emoji, so no entry is built.
                if (emoji.length() != 0) {
                    return new RecentStickerEntry(null, null, RecentStickerKind.EMOJI, null, null, emoji, null, currentTimeMillis);
                }
                return null;
            case 5:
                // z is passed through only to the store-sticker creator.
                DirectStoreSticker directStoreSticker = StickerCreator.createStoreSticker(channelSummaryModel, null, z);
                if (directStoreSticker != null) {
                    return new RecentStickerEntry(null, null, RecentStickerKind.STORE, null, directStoreSticker, null, null, currentTimeMillis);
                }
                return null;
            case 6:
            // Ordinals 6 and 8 share the Giphy path.
            case 8:
                MediaPair3 mediaPair3 = GiphyStickerFactory.create(channelSummaryModel, false);
                if (mediaPair3 != null) {
                    return new RecentStickerEntry(null, null, RecentStickerKind.GIPHY, mediaPair3, null, null, null, currentTimeMillis);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Reads a URL string, two int sizes and a double from the asset's data by field key and hands
     * them to createGifUrl. It therefore returns null under the same URL and size rules.
     */
    public static Pair createGifFromData(PluginDataWrapper pluginDataWrapper) {
        String url = pluginDataWrapper.innerData.C51(116079);
        int width = pluginDataWrapper.innerData.B0t(113126854);
        int height = pluginDataWrapper.innerData.B0t(-1221029593);
        return createGifUrl(pluginDataWrapper.innerData.B0s(-1928344722), url, width, height);
    }
}
