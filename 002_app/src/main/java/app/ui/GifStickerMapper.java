/*
 * Turns a sticker value into pairs of animated media for display. The code picks one of four
 * sticker lists from the value's collection by the provider enum's ordinal. It drops items whose
 * image data fails the URL, preview and range checks, then wraps each remaining item in a
 * MediaPair3 of two DirectAnimatedMedia built from the same image. A missing collection or missing
 * list returns the shared EmptyList2.EMPTY instead of a new list.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.GiphyRequestSurface;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.direct.gifs.DirectAnimatedMedia;
import com.dalnera.model.direct.gifs.DirectAnimatedMediaUser;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.ArrayList;
import java.util.List;

public final class GifStickerMapper extends AbstractItemHolder2 implements StickerProvider {

    public GiphyRequestSurface surface;

    public UserSession userSession;

    @Override
    public final List getStickers(EmptyHolder32 value, StickerProviderEnum stickerProviderEnum, String str) {
        List copyOf;
        List stickers;
        String str2;
        StickerValue stickerValue = (StickerValue) value;
        StickerCollection stickerCollection = stickerValue.stickers;
        // With no collection there is nothing to pick from, so the method returns before it reads
        // the enum.
        if (stickerCollection == null) {
            return EmptyList2.EMPTY;
        }
        // Ordinal 1 picks primaryStickers, 2 picks secondaryStickers and 3 picks recentStickers;
        // any other ordinal, including 0, falls back to defaultStickers.
        int ordinal = stickerProviderEnum.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    stickers = stickerCollection.defaultStickers;
                } else {
                    stickers = stickerCollection.recentStickers;
                }
            } else {
                stickers = stickerCollection.secondaryStickers;
            }
        } else {
            stickers = stickerCollection.primaryStickers;
        }
        if (stickers == null) {
            copyOf = EmptyList2.EMPTY;
        } else {
            // Guava's copyOf gives an immutable list, so the loop below iterates a fixed sequence.
            copyOf = ImmutableList.copyOf(stickers);
        }
        if (copyOf == null) {
            return EmptyList2.EMPTY;
        }
        // True only for the GIPHY and TENOR providers; the value goes into both media objects of
        // every pair.
        Boolean valueOf = Boolean.valueOf(stickerProviderEnum == StickerProviderEnum.GIPHY_STICKERS || stickerProviderEnum == StickerProviderEnum.TENOR_STICKERS);
        // Computed once from the length of str alone and shared by every pair in the result.
        boolean shouldMute = CollectionUtils4.shouldMute(str.length());
        ArrayList arrayList = SessionProvider5.newArrayList(copyOf, 0);
        for (StickerItem stickerItem : (List<StickerItem>) copyOf) {
            StickerMedia stickerMedia = stickerItem.sticker;
            NullChecks.checkNotNull(stickerMedia);
            // stickerImage2, stickerImage3 and later stickerImage4 all read
            // stickerMedia.imageInfo, so every check and both GifUrlImpl objects see the same
            // image data unless that field changes between reads.
            StickerImage stickerImage2 = stickerMedia.imageInfo;
            NullChecks.checkNotNull(stickerImage2);
            StickerImage stickerImage3 = stickerMedia.imageInfo;
            NullChecks.checkNotNull(stickerImage3);
            // An item is kept only if its image has a non-empty url and a non-null, non-empty
            // previewUrl, and passes the range check. The url and range checks run through two
            // references to the same imageInfo.
            if (ImageInfoUtils.isEmpty(stickerImage3.url) || (str2 = stickerImage3.previewUrl) == null || str2.length() == 0 || !RangeValidator.isValidRange(stickerImage3) || ImageInfoUtils.isEmpty(stickerImage2.url) || !RangeValidator.isValidRange(stickerImage2)) {
                // Stickers without usable image data are left out
                continue;
            }
            StickerImage stickerImage4 = stickerMedia.imageInfo;
            NullChecks.checkNotNull(stickerImage4);
            boolean booleanValue = valueOf;
            ImageUrl imageUrl = stickerImage2.url;
            // The else branch throws the exception from ViewUtils.createException, which ends the
            // whole call instead of skipping one item.
            if (imageUrl != null) {
                String str3 = stickerItem.stickerId;
                NullChecks.checkNotNull(str3);
                String url = imageUrl.getUrl();
                // fileSize, bitrate and duration are cast to int for the GifUrlImpl constructor.
                GifUrlImpl firstGifUrl = new GifUrlImpl(url, stickerImage2.stillUrl, stickerImage2.previewUrl, stickerImage2.width, stickerImage2.height, (int) stickerImage2.fileSize, (int) stickerImage2.bitrate, (int) stickerImage2.duration);
                DirectAnimatedMediaUser firstUser = null;
                BaseTreeModel firstTreeModel = stickerItem.treeModel;
                // The tree model is optional. Without it the media carries a null user; with it,
                // the user is read from a GraphQL node fetched by fixed ids, and a null node fails
                // the argument check.
                if (firstTreeModel != null) {
                    TreeNode4 graphQLData = firstTreeModel.getGraphQLData(-1327287734, "itas-android");
                    NullChecks.checkNotNullArg(graphQLData, 0);
                    firstUser = new DirectAnimatedMediaUser(graphQLData.getStringField(-265713450), graphQLData.hasFieldFlag(1565553213));
                }
                DirectAnimatedMediaUser directAnimatedMediaUser = null;
                // The first media gets null as its sixth argument, and the second gets the item's
                // previewUrl. In every other way both are built from the same image data, sticker
                // id and provider flag.
                DirectAnimatedMedia directAnimatedMedia = new DirectAnimatedMedia(firstUser, firstGifUrl, false, false, str3, null, booleanValue);
                String str4 = stickerItem.stickerId;
                NullChecks.checkNotNull(str4);
                // This takes url from stickerImage2 and the other fields from stickerImage4, both
                // of which are imageInfo, so this GifUrlImpl matches the first one.
                GifUrlImpl gifUrlImpl = new GifUrlImpl(url, stickerImage4.stillUrl, stickerImage4.previewUrl, stickerImage4.width, stickerImage4.height, (int) stickerImage4.fileSize, (int) stickerImage4.bitrate, (int) stickerImage4.duration);
                BaseTreeModel baseTreeModel = stickerItem.treeModel;
                if (baseTreeModel != null) {
                    TreeNode4 graphQLData = baseTreeModel.getGraphQLData(-1327287734, "itas-android");
                    NullChecks.checkNotNullArg(graphQLData, 0);
                    directAnimatedMediaUser = new DirectAnimatedMediaUser(graphQLData.getStringField(-265713450), graphQLData.hasFieldFlag(1565553213));
                }
                // Each kept item adds exactly one pair, and the pair's third part is the shared
                // mute flag.
                arrayList.add(new MediaPair3(directAnimatedMedia, new DirectAnimatedMedia(directAnimatedMediaUser, gifUrlImpl, false, false, str4, stickerItem.previewUrl, booleanValue), shouldMute));
            } else {
                throw ViewUtils.createException();
            }
        }
        return arrayList;
    }
}
