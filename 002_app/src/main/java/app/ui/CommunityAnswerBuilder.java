/*
 * Builds a community template card answer from a model of text segments. Plain segments add their
 * normalized text to a buffer. Inline stickers with a non-blank id and url each add one
 * placeholder character and a sticker record that holds the character's offset and the sticker's
 * size. Answers with stickers go through AnswerTrimmer. Answers without stickers, or ones the
 * trimmer rejects, fall back to the normalized second string with no stickers.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAnswer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardSticker;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public abstract class CommunityAnswerBuilder {
    /**
     * Gives 0 for null, NaN, infinities, zero, negatives and values above Integer.MAX_VALUE. Other
     * values are truncated, so 12.7 gives 12 and 0.4 gives 0.
     */
    public static final int toPositiveInt(Double d) {
        if (d != null) {
            double doubleValue = d.doubleValue();
            if (Math.abs(doubleValue) <= Double.MAX_VALUE && doubleValue > 0.0d && doubleValue <= 2.147483647E9d) {
                return (int) doubleValue;
            }
        }
        return 0;
    }

    /**
     * The result always keeps str as its first value. The sameText flag (str equal to str2) is
     * passed both to the segment reader and to the trimmer.
     */
    public static final CommunityTemplateCardAnswer buildAnswer(AnswerTextModel model, String str, String str2) {
        int sameText = CommonUtils.areEqual(str, str2) ? 1 : 0;
        StringBuilder builder = Factories.newStringBuilder();
        AbstractCollection stickers = CommonUtils.newArrayList();
        List segments;
        if (model != null) {
            GraphTree tree = model.tree;
            Class modelClass = model.getClass();
            // The tree cache uses three states: null means nothing cached yet, the CachedNull
            // sentinel means a cached absent value, and anything else is the stored list.
            Object cached = tree.getCached(381249571, modelClass);
            if (cached != null) {
                if (cached == CachedNull.INSTANCE) {
                    cached = null;
                }
            } else {
                AbstractCollection segmentTrees = tree.getTreeList(381249571);
                if (segmentTrees != null) {
                    AbstractCollection wrapped = SizedLists.newListFor(segmentTrees);
                    Iterator iterator = segmentTrees.iterator();
                    while (iterator.hasNext()) {
                        GraphTree segmentTree = ParamChecks.nextTree(iterator, sameText);
                        wrapped.add(new AnswerSegmentModel(null, segmentTree));
                    }
                    cached = ImmutableList.copyOf(wrapped);
                } else {
                    cached = null;
                }
                // The result is cached even when it is null, so later calls skip rebuilding the
                // segment list.
                tree.putCached(modelClass, cached, 381249571);
            }
            segments = (ImmutableList) cached;
            if (segments == null) {
                // A missing model or missing segments give an empty loop, and so the plain
                // fallback answer.
                segments = EmptyList2.INSTANCE;
            }
        } else {
            segments = EmptyList2.INSTANCE;
        }
        Iterator iterator = segments.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int hasSize = 0;
            if (!hasNext) {
                break;
            }
            TreeModel segment = (TreeModel) iterator.next();
            GraphTree segmentTree = segment.tree;
            Class segmentClass = segment.getClass();
            // Uses the same cache scheme, per segment, for the inline sticker child.
            Object cached = segmentTree.getCached(-1219410952, segmentClass);
            InlineStickerModel stickerModel = null;
            if (cached != null) {
                if (cached == CachedNull.INSTANCE) {
                    cached = null;
                }
            } else {
                GraphTree stickerTree = segmentTree.getTree(-1219410952);
                if (stickerTree != null) {
                    stickerModel = new InlineStickerModel(null, stickerTree);
                }
                cached = stickerModel;
                segmentTree.putCached(segmentClass, stickerModel, -1219410952);
            }
            TreeModel sticker = (TreeModel) cached;
            String stickerId;
            String stickerUrl;
            if (sticker != null) {
                GraphTree stickerTree = sticker.tree;
                stickerId = stickerTree.getString(-1195408547);
                stickerUrl = stickerTree.getString(1597052781);
            } else {
                stickerId = null;
                stickerUrl = null;
            }
            // A segment becomes a sticker only when its type is INLINE_STICKER and both id and url
            // are present and non-blank. Any other segment falls through and adds its text.
            if (segmentTree.getEnum(SegmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -858826807) == SegmentType.INLINE_STICKER
                    && stickerId != null && !StringChecks.isBlank(stickerId) && stickerUrl != null
                    && !StringChecks.isBlank(stickerUrl)) {
                GraphTree stickerTree = sticker.tree;
                int width = toPositiveInt(stickerTree.getDouble(1465972804));
                int height = toPositiveInt(stickerTree.getDouble(2062489193));
                // Both sides must be positive. If either one is 0, the sticker falls back to 1 by
                // 1.
                if (width > 0 && height > 0) {
                    hasSize = 1;
                }
                // The offset is taken before the placeholder is added. For segments "Hi ", a
                // sticker, then "!", the text is "Hi □!" and the sticker's offset is 3.
                int length = builder.length();
                if (hasSize == 0) {
                    width = 1;
                    height = 1;
                }
                String stickerText = stickerTree.getString(2027300355);
                stickers.add(new CommunityTemplateCardSticker(stickerId, stickerUrl, stickerText, length, width, height));
                // Each inline sticker takes one placeholder character in the text.
                builder.append('\u25a1');
                continue;
            }
            builder.append(CommunityCardAnswerUtil.normalize(GraphTree.readString(segmentTree, 1973234167)));
        }
        String normalized = CommunityCardAnswerUtil.normalize(str2);
        EmptyStickerList noStickers = EmptyStickerList.INSTANCE;
        // This sticker-free answer uses the normalized str2, not the text built from segments.
        // That built text only matters when at least one sticker was found.
        CommunityTemplateCardAnswer answer = new CommunityTemplateCardAnswer(str, normalized, noStickers);
        if (!stickers.isEmpty()) {
            AnswerTrimmer trimmer = AnswerTrimmer.INSTANCE;
            String text = builder.toString();
            SubListableList stickerList = ImmutableListFactory.fromCollection(stickers);
            CommunityTemplateCardAnswer trimmed = trimmer.trimAnswer(
                    new CommunityTemplateCardAnswer(str, text, stickerList), sameText != 0);
            // A null from the trimmer means the sticker version is dropped, and the plain answer
            // is returned instead.
            if (trimmed != null) {
                return trimmed;
            }
        }
        return answer;
    }
}
