/*
 * Decides whether a reel draft can use one of three mention-reshare layouts, by reading its
 * filter-parameter tree, its interactives and its assets. Filter children are keyed by decimal
 * index strings, and the node under key "8" holds either a gradient_transform directly or a
 * filter_group with an image overlay at "0" and a gradient at "1". Each canUse method combines
 * video and reshare checks, a lookup for a matching mention interactive, areAssetsCompatible and a
 * session config flag, with the config read last. The class keeps no state between calls.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.TypedParameterMap;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class ReelStickerUtils {
    /**
     * Shared instance; neither constructor sets any state.
     */
    public static final ReelStickerUtils INSTANCE = new ReelStickerUtils(0);

    public ReelStickerUtils() {
    }

    public ReelStickerUtils(int i) {
    }

    /**
     * Children are keyed by the decimal string of the index, so index 8 reads key "8". A missing
     * key gives null, and a value that is not a StickerParam throws ClassCastException.
     */
    public static StickerParam childAt(AbstractMap children, int index) {
        return (StickerParam) children.get(String.valueOf(index));
    }

    /**
     * Returns a gradient when the top color, the bottom color or a fully valid interval-color list
     * is usable, and null otherwise, including when the node has no parameter map. The corner
     * radius defaults to 0 and the display type to 0.
     */
    public static final GradientTransform parseGradient(StickerParam stickerParam) {
        TypedParameterMap typedParameterMap = stickerParam.paramMap;
        if (typedParameterMap != null) {
            float[] fArr = (float[]) typedParameterMap.A0C.get("u_topColor");
            List asList = fArr != null ? CollectionUtils.asList(fArr) : null;
            float[] fArr2 = (float[]) typedParameterMap.A0C.get("u_bottomColor");
            List asList2 = fArr2 != null ? CollectionUtils.asList(fArr2) : null;
            ConcurrentHashMap numbers = typedParameterMap.A0D;
            Number cornerRadius = ObjectHelpers2.getNumber("u_cornerRadius", numbers);
            Number intervalCount = ObjectHelpers2.getNumber("numIntervals", numbers);
            // numIntervals is truncated toward zero and capped at 9: 12.7 becomes 12 and then 9,
            // and a missing value becomes 0.
            int numberInt = intervalCount == null ? 0 : (int) intervalCount.floatValue();
            if (numberInt > 9) {
                numberInt = 9;
            }
            int numberIntOrZero = ComposerFlags.numberIntOrZero(ObjectHelpers2.getNumber("displayType", typedParameterMap.A0G));
            ArrayList list = null;
            // Intervals are read when there are at least two, or exactly one with a nonzero
            // displayType. A single interval with displayType 0 is ignored.
            if (numberInt > 1 || (numberInt == 1 && numberIntOrZero != 0)) {
                IntSequence range = new IntSpan(0, numberInt);
                ArrayList colors = ListFactory2.newArrayListFrom(range);
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    // Each index in the span is looked up as "color_" followed by the index. A
                    // missing key adds null, so that entry fails the RGBA check below.
                    float[] fArr3 = (float[]) typedParameterMap.A0C.get(StringUtils.concat("color_", ComposeUtils2.unwrapSelectorId(iterator)));
                    colors.add(fArr3 != null ? CollectionUtils.asList(fArr3) : null);
                }
                // Interval colors are used only when every one of them is a full RGBA value
                boolean allValid = true;
                Iterator colorIterator = colors.iterator();
                while (colorIterator.hasNext()) {
                    List color = ValueUtils.nextList(colorIterator);
                    if (color == null || color.size() != 4) {
                        allValid = false;
                        break;
                    }
                }
                // When any interval color is null or not 4 values long, list stays null and no
                // partial interval list is returned.
                if (allValid) {
                    list = ListUtils.toArrayList(colors);
                }
            }
            // Only one source needs to be 4 values long, and the others are stored as they are. A
            // 3-value top color with a valid 4-value bottom color still yields a gradient whose
            // topColors has 3 entries.
            if ((asList != null && asList.size() == 4) || (asList2 != null && asList2.size() == 4) || list != null) {
                float floatValue = cornerRadius != null ? cornerRadius.floatValue() : 0.0f;
                GradientTransform gradient = new GradientTransform(0);
                gradient.topColors = asList;
                gradient.bottomColors = asList2;
                gradient.cornerRadius = floatValue;
                gradient.intervalColors = list;
                gradient.displayType = numberIntOrZero;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return gradient;
            }
        }
        return null;
    }

    /**
     * Returns the first interactive in draft order that is a MENTION_RESHARE with a non-null A1h
     * and the fullscreen-photo subtype in A1u.
     */
    public static final Interactive findFullscreenPhotoMention(ReelDraft reelDraft) {
        Iterator iterator = reelDraft.interactives.iterator();
        while (iterator.hasNext()) {
            Interactive interactive = (Interactive) iterator.next();
            if (interactive.A11 == InteractiveType.MENTION_RESHARE && interactive.A1h != null
                    && "reel_mention_post_fullscreen_photo".equals(interactive.A1u)) {
                return interactive;
            }
        }
        return null;
    }

    /**
     * Same test without the subtype, so it returns the first mention reshare of any subtype.
     * canUseMentionOverlay reads that result's A1u to choose allowRestricted.
     */
    public static final Interactive findMentionReshare(ReelDraft reelDraft) {
        Iterator iterator = reelDraft.interactives.iterator();
        while (iterator.hasNext()) {
            Interactive interactive = (Interactive) iterator.next();
            if (interactive.A11 == InteractiveType.MENTION_RESHARE && interactive.A1h != null) {
                return interactive;
            }
        }
        return null;
    }

    /**
     * Like findFullscreenPhotoMention, but matches only the plain post subtype; the fullscreen
     * subtype string does not equal it.
     */
    public static final Interactive findPostMention(ReelDraft reelDraft) {
        Iterator iterator = reelDraft.interactives.iterator();
        while (iterator.hasNext()) {
            Interactive interactive = (Interactive) iterator.next();
            if (interactive.A11 == InteractiveType.MENTION_RESHARE && interactive.A1h != null
                    && "reel_mention_post".equals(interactive.A1u)) {
                return interactive;
            }
        }
        return null;
    }

    /**
     * Makes three independent scans, namely content sources for RESHARE, interactives with A1q
     * "mention_reshare" and interactives with A1q "mention_public_story_reshare". Each scan
     * reports diagnostic 658 at most once, so a call reports between zero and three times. It
     * returns nothing and changes no draft state.
     */
    public static final void checkMentionReshare(UserSession session, ReelDraft reelDraft) {
        List sources = reelDraft.captureInfo.contentSources;
        if (sources != null && !sources.isEmpty()) {
            Iterator iterator = sources.iterator();
            while (iterator.hasNext()) {
                if (MediaHelpers.nextValue(iterator) == ContentSource.RESHARE) {
                    Diagnostics.report(658);
                    break;
                }
            }
        }
        Iterator reshareIterator = reelDraft.interactives.iterator();
        while (reshareIterator.hasNext()) {
            if ("mention_reshare".equals(ObjectHelpers2.nextInteractive(reshareIterator).A1q)) {
                Diagnostics.report(658);
                break;
            }
        }
        Iterator publicIterator = reelDraft.interactives.iterator();
        while (publicIterator.hasNext()) {
            if ("mention_public_story_reshare".equals(ObjectHelpers2.nextInteractive(publicIterator).A1q)) {
                Diagnostics.report(658);
                return;
            }
        }
    }

    /**
     * Returns false for a null or empty overlay list. Otherwise it is true only when every overlay
     * is a "text_sticker" whose model is a TextStickerModel or CaptionStickerModel with no
     * styling.
     */
    public static final boolean hasOnlyTextStickers(ReelDraft reelDraft) {
        List overlays = reelDraft.overlayInteractives;
        if (overlays != null && !overlays.isEmpty()) {
            Iterator iterator = overlays.iterator();
            while (iterator.hasNext()) {
                Interactive interactive = ObjectHelpers2.nextInteractive(iterator);
                if (!"text_sticker".equals(interactive.A1r)) {
                    return false;
                }
                StickerModel model = interactive.A17;
                // && binds tighter than ||, so this rejects a null model, a model of neither text
                // type, or a styled model.
                if (model == null || !(model instanceof TextStickerModel) && !(model instanceof CaptionStickerModel) || StickerChecks.hasStyling(model)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Matches only when node "8" is itself the gradient. When node "8" is a filter_group this
     * returns null, and getGroupedGradient handles that shape instead.
     */
    public final GradientTransform getGradient(ReelDraft reelDraft) {
        StickerParam root = reelDraft.filterParams;
        if (root != null) {
            HashMap children = root.children;
            if (children != null) {
                StickerParam child = childAt(children, 8);
                if (child != null && "gradient_transform".equals(child.getFilterName())) {
                    return parseGradient(child);
                }
            }
        }
        return null;
    }

    /**
     * Reads the gradient from child "1" of a filter_group at node "8". It is null whenever
     * getGradient is non-null, because node "8" has only one filter name.
     */
    public final GradientTransform getGroupedGradient(ReelDraft reelDraft) {
        StickerParam root = reelDraft.filterParams;
        if (root != null) {
            HashMap children = root.children;
            if (children != null) {
                StickerParam group = childAt(children, 8);
                if (group != null && "filter_group".equals(group.getFilterName())) {
                    HashMap groupChildren = group.children;
                    if (groupChildren != null) {
                        StickerParam child = childAt(groupChildren, 1);
                        if (child != null && "gradient_transform".equals(child.getFilterName())) {
                            return parseGradient(child);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Restricted drafts are allowed here, and overlay stickers are not required to be text. The
     * config flag is read only when every earlier check passes, because && short-circuits.
     */
    public final boolean canUseFullscreenPhotoMention(UserSession session, ReelDraft reelDraft) {
        return reelDraft.mediaType == MediaType.VIDEO && reelDraft.getVideoInfo().supported && reelDraft.isEligibleForReshare()
                && findFullscreenPhotoMention(reelDraft) != null
                && areAssetsCompatible(reelDraft, true, false, false, true, true)
                && Utils.getBooleanConfig(ConfigProvider.getConfig(session, false), 36316246295190081L);
    }

    public final boolean canUseMentionOverlay(UserSession session, ReelDraft reelDraft) {
        GradientTransform gradient = getGradient(reelDraft);
        StickerParam root = reelDraft.filterParams;
        HashMap children;
        StickerParam group;
        HashMap groupChildren;
        StickerParam overlay;
        boolean hasOverlay;
        // hasOverlay depends only on an image_overlay node being present at child "0" of the
        // filter_group at "8". The overlay parameter lookup does not affect the result.
        if (root != null && (children = root.children) != null && (group = childAt(children, 8)) != null && "filter_group".equals(group.getFilterName())
                && (groupChildren = group.children) != null && (overlay = childAt(groupChildren, 0)) != null && "image_overlay".equals(overlay.getFilterName())) {
            TypedParameterMap overlayParams = overlay.paramMap;
            if (overlayParams != null) {
                overlayParams.A0J.get("overlay");
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            hasOverlay = true;
        } else {
            hasOverlay = false;
        }
        GradientTransform groupedGradient = getGroupedGradient(reelDraft);
        Interactive mention = findMentionReshare(reelDraft);
        boolean allowRestricted;
        // Restricted drafts are allowed when the first mention reshare has the fullscreen-photo
        // subtype or the direct gradient has rounded corners. A radius of 12 allows them, and a
        // radius of 0 or no gradient does not. In the other branch, an overlay paired with a
        // rounded grouped gradient only triggers the diagnostic scan, and allowRestricted stays
        // false.
        if (!"reel_mention_post_fullscreen_photo".equals(mention != null ? mention.A1u : null)
                && (gradient == null || !(gradient.cornerRadius > 0.0f))) {
            if (hasOverlay && groupedGradient != null && groupedGradient.cornerRadius > 0.0f) {
                checkMentionReshare(session, reelDraft);
            }
            allowRestricted = false;
        } else {
            allowRestricted = true;
        }
        // The draft needs a reshare source and either a direct gradient or an image overlay.
        // Passing requireTextStickers as true means every overlay must be an unstyled text
        // sticker, and mention_sticker assets then count as replaceable.
        return reelDraft.mediaType == MediaType.VIDEO && reelDraft.getVideoInfo().supported && reelDraft.isEligibleForReshare()
                && reelDraft.reshareSource != null && findMentionReshare(reelDraft) != null
                && (gradient != null || hasOverlay) && areAssetsCompatible(reelDraft, allowRestricted, true, false, true, true)
                && Utils.getBooleanConfig(ConfigProvider.getConfig(session, false), 36319617844589027L);
    }

    public final boolean canUsePostMention(UserSession session, ReelDraft reelDraft) {
        GradientTransform gradient = getGradient(reelDraft);
        StickerParam root = reelDraft.filterParams;
        HashMap children;
        StickerParam group;
        HashMap groupChildren;
        StickerParam overlay;
        boolean hasOverlay;
        if (root != null && (children = root.children) != null && (group = childAt(children, 8)) != null && "filter_group".equals(group.getFilterName())
                && (groupChildren = group.children) != null && (overlay = childAt(groupChildren, 0)) != null && "image_overlay".equals(overlay.getFilterName())) {
            TypedParameterMap overlayParams = overlay.paramMap;
            if (overlayParams != null) {
                overlayParams.A0J.get("overlay");
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            hasOverlay = true;
        } else {
            hasOverlay = false;
        }
        GradientTransform groupedGradient = getGroupedGradient(reelDraft);
        boolean allowRestricted;
        // Here allowRestricted depends only on the direct gradient's corner radius, and the
        // mention subtype plays no part.
        if (gradient != null && gradient.cornerRadius > 0.0f) {
            allowRestricted = true;
        } else {
            if (hasOverlay && groupedGradient != null && groupedGradient.cornerRadius > 0.0f) {
                checkMentionReshare(session, reelDraft);
            }
            allowRestricted = false;
        }
        // The draft needs a post-subtype mention and a direct or grouped gradient; an image
        // overlay alone is not enough.
        return reelDraft.mediaType == MediaType.VIDEO && reelDraft.getVideoInfo().supported && reelDraft.isEligibleForReshare()
                && findPostMention(reelDraft) != null && (gradient != null || groupedGradient != null)
                && areAssetsCompatible(reelDraft, allowRestricted, false, false, true, true)
                && Utils.getBooleanConfig(ConfigProvider.getConfig(session, false), 36316246295321154L);
    }

    /**
     * First rejects drafts that have remix or template info, a nonzero layout count, or a
     * restriction that is not allowed. It then checks overlay stickers and finally requires that
     * every asset be one this layout can replace. Every call in this class passes false for
     * excludePrefixed and true for ignoreAttachment and excludeMentionPosts.
     */
    public final boolean areAssetsCompatible(ReelDraft reelDraft, boolean allowRestricted, boolean requireTextStickers, boolean excludePrefixed, boolean ignoreAttachment, boolean excludeMentionPosts) {
        if (reelDraft.remixInfo == null && (!reelDraft.isRestricted || allowRestricted) && reelDraft.templateInfo == null && reelDraft.layoutInfo.count == 0) {
            if (requireTextStickers) {
                if (!hasOnlyTextStickers(reelDraft)) {
                    return false;
                }
            } else {
                // Without the text-sticker requirement, any overlay with a non-empty sticker type
                // rejects the draft. A null overlay list counts as empty.
                List overlays = reelDraft.overlayInteractives;
                if (overlays == null) {
                    overlays = EmptyLists.LIST;
                }
                Iterator iterator = overlays.iterator();
                while (iterator.hasNext()) {
                    String stickerType = ObjectHelpers2.nextInteractive(iterator).A1r;
                    if (stickerType != null && stickerType.length() != 0) {
                        return false;
                    }
                }
            }
            // Assets left after dropping the ones this mention layout can replace
            ArrayList remaining = Utils.newArrayList();
            Iterator assetIterator = reelDraft.assets.iterator();
            while (assetIterator.hasNext()) {
                Object item = assetIterator.next();
                ReelAsset asset = (ReelAsset) item;
                // mention_sticker assets are removable only in text-sticker mode; otherwise they
                // stay in remaining and cause rejection.
                boolean isMentionSticker = requireTextStickers ? "mention_sticker".equals(asset.A05) : false;
                boolean hasPrefix;
                if (excludePrefixed) {
                    String type = asset.A05;
                    // The prefix comes from a string-table lookup, and an asset with a null type
                    // never matches it.
                    hasPrefix = type != null && type.startsWith(StringTable3.getString(505));
                } else {
                    hasPrefix = false;
                }
                String assetType;
                boolean isMentionPost = excludeMentionPosts && (assetType = asset.A05) != null && assetType.startsWith("reel_mention_post_");
                if (!isMentionSticker && !hasPrefix && !isMentionPost) {
                    remaining.add(item);
                }
            }
            // remaining is empty when every asset was removable or when there were no assets. For
            // example, a single "reel_mention_post_x" asset with excludeMentionPosts set is
            // removed and the result is true when ignoreAttachment is set. Otherwise the result
            // requires that the share have no attachment.
            if (remaining.isEmpty()) {
                return ignoreAttachment || !reelDraft.shareInfo.hasAttachment;
            }
            return false;
        }
        return false;
    }
}
