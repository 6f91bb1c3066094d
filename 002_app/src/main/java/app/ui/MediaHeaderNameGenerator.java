/*
 * Builds a media header view model from a media model's data tree, with a title and a display
 * name. The title is the sticker's string field when it is present and non-empty, else the sticker
 * pack name, else the empty string. The display name is the sticker name when a sticker exists and
 * its boolean field is set. Otherwise it is mediaId, which, when empty, is filled from a cached
 * profile subtree or the pack name, depending on a viewer capability. The tree's flag is copied in
 * alongside the model, the payload and the username setting.
 */
package app.ui;

import android.text.SpannableStringBuilder;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import X.C4S;

public final class MediaHeaderNameGenerator {

    public EventLogger7 nameResolver;

    public UserSession userSession;

    public final MediaHeaderViewModel generate(MediaModel4 model, EventPayload2 moduleName, String mediaId, boolean username) {
        TreeNode4 tree;
        C4S.A0Y(model);
        GraphQLData data = model.getData(-424256396, "itas-android");
        StickerHolder2 sticker = new StickerHolder2(CollectionUtils4.newTreeType("itas-android", -424256396), data);
        tree = sticker.tree;
        tree.markAccessed(3355);
        boolean hasSticker = CollectionUtils4.isNonNull(sticker.getSticker());
        ModelBase4 sticker2 = sticker.getSticker();
        String headerName = sticker2 != null ? sticker2.tree.getStringField(-1359893700) : null;
        ModelBase4 stickerPack2 = sticker.getStickerPack();
        String packName = stickerPack2 != null ? LayoutInflaterUtils.readName(stickerPack2.tree) : null;
        // Example: a sticker whose header field is empty falls back to the pack name, and with no
        // pack either, the title becomes "".
        if (!hasSticker || headerName == null || headerName.length() == 0) {
            headerName = packName;
            if (packName == null) {
                headerName = "";
            }
        }
        UserSession userSession = this.userSession;
        tree.markAccessed(3355);
        ModelBase4 sticker3 = sticker.getSticker();
        String stickerName = sticker3 != null ? sticker3.tree.getStringField(-1359893700) : null;
        ModelBase4 sticker4 = sticker.getSticker();
        // flagSet is false when there is no sticker, so the display name then always comes from
        // mediaId.
        boolean flagSet = sticker4 != null ? CommonUtils.getBooleanField(sticker4.tree, -732595499, true) : false;
        boolean hasSticker2 = CollectionUtils4.isNonNull(sticker.getSticker());
        // Only a null or empty mediaId is replaced; a caller-supplied id is kept as is.
        if (mediaId == null || mediaId.length() == 0) {
            ViewerCapability instance = ViewerCapability.INSTANCE;
            SubtreeWrapper constantStore = new SubtreeWrapper(tree.requireSubtree(-287611602));
            if (instance.isEnabledFor(userSession, constantStore)) {
                Class holderClass = sticker.getClass();
                // The profile subtree is cached per holder class. A cached MISSING sentinel reads
                // back as null; otherwise, on a cache miss, the subtree is wrapped and cached
                // under the same key.
                Object cached = tree.getCached(1926580662, holderClass);
                if (cached != null) {
                    if (cached == NullSentinel.MISSING) {
                        cached = null;
                    }
                } else {
                    ProfileNodeModel stickerPack = null;
                    TreeNode4 subtree = tree.getSubtree(1926580662);
                    if (subtree != null) {
                        stickerPack = new ProfileNodeModel(null, subtree);
                    }
                    cached = stickerPack;
                    tree.putCached(holderClass, stickerPack, 1926580662);
                }
                ModelBase4 contentInContainer3 = (ModelBase4) cached;
                // If the cached model is absent or its string reads null, the sticker pack name is
                // used instead, or null when there is no pack.
                if (contentInContainer3 == null || (mediaId = BundleUtils.readString(contentInContainer3.tree)) == null) {
                    PackNodeModel stickerPackLike = sticker.getStickerPack();
                    if (stickerPackLike == null) {
                        mediaId = null;
                    } else {
                        mediaId = PackNameReader.readName(stickerPackLike);
                    }
                }
            } else {
                PackNodeModel stickerPackLike2 = sticker.getStickerPack();
                if (stickerPackLike2 == null) {
                    mediaId = null;
                } else {
                    mediaId = PackNameReader.readName(stickerPackLike2);
                }
            }
        }
        C4S.A0Y(userSession);
        SpannableStringBuilder sb = BundleUtils.newSpannableBuilder();
        // A null name is reported rather than appended, which leaves the display name empty.
        if (!hasSticker2 || !flagSet) {
            String pageOrUserName = mediaId;
            if (mediaId == null) {
                ErrorReporter7.reporterForMedia("MediaHeaderProfileNameGenerator Null User", null, ReportCategory.DEFAULT, 817890849);
            } else {
                sb.append(pageOrUserName);
            }
        } else {
            // A sticker with its flag set must carry a name; a null name throws here.
            if (stickerName == null) {
                throw ViewUtils.newNullPointerException();
            }
            sb.append((CharSequence) stickerName);
        }
        boolean flagged = ViewHelpers2.getFlag(tree, 400);
        MediaHeaderViewModel result = new MediaHeaderViewModel();
        result.media = model;
        result.payload = moduleName;
        result.usernameEnabled = username;
        result.title = headerName;
        result.displayName = sb;
        result.flagged = flagged;
        return result;
    }
}
