/*
 * Rewrites a text and its entity ranges after inline stickers are remapped. Ranges of kind
 * INLINE_STICKER are collected, and their C3W() offsets are passed with the text to
 * StickerTextRemapper.remapText. If that returns the same String instance, the input object is
 * returned untouched. Otherwise each range is walked: for two kind ordinals the span is located in
 * the old text and the entity text is remapped for the new text, and when it differs the entity
 * and range are rebuilt from a snapshot with the changed fields merged. The result is a new
 * TextWithEntities holding the ranges and the remapped text.
 */
package app.ui;

import com.dalnera.api.schemas.TextEntity;
import com.dalnera.api.schemas.TextEntityInlineStickerDataIntf;
import com.dalnera.api.schemas.TextEntityIntf;
import com.dalnera.api.schemas.TextEntityRange;
import com.dalnera.api.schemas.TextEntityRangeIntf;
import com.dalnera.api.schemas.TextWithEntities;
import com.dalnera.api.schemas.TextWithEntitiesIntf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextEntityRemapper {
    public static final TextWithEntitiesIntf remapInlineStickerEntities(TextWithEntitiesIntf textWithEntities) {
        List entityRanges = textWithEntities.BKp();
        // A null range list leaves nothing to remap, so the input is returned as is.
        if (entityRanges != null) {
            String text = textWithEntities.CoI();
            StickerTextRemapper remapper = StickerTextRemapper.INSTANCE;
            ArrayList inlineStickerRanges = CollectionUtils4.newArrayList();
            for (Object item : entityRanges) {
                Object item1;
                Object item2 = item1 = item;
                if (((TextEntityRangeIntf) item1).BKs().BL4() == TextEntityKind.INLINE_STICKER) {
                    inlineStickerRanges.add(item2);
                }
            }
            ArrayList stickerOffsets = ListFactory2.copyOf(inlineStickerRanges);
            Iterator iterator = inlineStickerRanges.iterator();
            while (iterator.hasNext()) {
                ComposeUtils.appendValue(stickerOffsets, ((TextEntityRangeIntf) iterator.next()).C3W());
            }
            String remappedText = remapper.remapText(stickerOffsets, text);
            // This is a reference comparison: only the very same String instance counts as
            // unchanged, so an equal but distinct string still takes the rebuild path.
            if (remappedText != text) {
                ArrayList outRanges = ListFactory2.copyOf(entityRanges);
                for (TextEntityRangeIntf range : (List<TextEntityRangeIntf>) entityRanges) {
                    int kindOrdinal = range.BKs().BL4().ordinal();
                    int length = 1;
                    skipRange: {
                        Number start;
                        int end;
                        // Ranges whose kind ordinal is neither 3 nor 6 skip remapping and are
                        // added as they are.
                        if (kindOrdinal != 3) {
                            if (kindOrdinal != 6) {
                                break skipRange;
                            }
                            Number count = range.Bn6();
                            if (count == null) {
                                break skipRange;
                            }
                            // The start is given in code points; convert it to a char index.
                            int codePointCount = text.codePointCount(0, text.length());
                            int startIndex = range.C3W();
                            // A start outside 0 to the code point count would make
                            // offsetByCodePoints throw, so such a range is kept unchanged. A start
                            // equal to the count maps to the end of the text.
                            if (startIndex < 0 || startIndex > codePointCount) {
                                break skipRange;
                            }
                            int startOffset = text.offsetByCodePoints(0, range.C3W());
                            start = startOffset;
                            // The count is added in chars, not code points. For "a😀b" with start
                            // 2, the offset is 3 because the emoji takes two chars, and a count of
                            // 1 gives end 4.
                            end = startOffset + count.intValue();
                        } else {
                            // For ordinal 3 the start is used as given, and a missing count means
                            // length 1. For example, start 5 with no count gives the span 5 to 6.
                            start = range.C3W();
                            int startPos = range.C3W();
                            Number count = range.Bn6();
                            if (count != null) {
                                length = count.intValue();
                            }
                            end = startPos + length;
                        }
                        Number endNumber = end;
                        int startValue = start.intValue();
                        int endValue = endNumber.intValue();
                        String newEntityText = StickerTextRemapper.remapEntityText(range.BKs().BFF(), text, remappedText, startValue, endValue);
                        // Only an entity whose remapped text differs is rebuilt; otherwise the
                        // original range object is kept.
                        if (!Preconditions.areEqual(newEntityText, range.BKs().BFF())) {
                            EntityRangeSnapshot snapshot = range.APi();
                            TextEntityBase builder = range.BKs().APh();
                            Preconditions.requireNonNull(newEntityText);
                            builder.text = newEntityText;
                            TextEntityIntf updatedEntity = builder.build();
                            TextEntityIntf originalEntity = snapshot.entity;
                            // The rebuilt entity starts from the snapshot's entity and takes the
                            // new text and kind. It takes id, sticker data and url only when the
                            // updated entity has them, so existing values are not overwritten by
                            // nulls.
                            TextEntityBase newBuilder = new TextEntityBase(originalEntity);
                            newBuilder.text = updatedEntity.BFF();
                            TextEntityKind kind = updatedEntity.BL4();
                            Preconditions.requireNonNull(kind);
                            newBuilder.kind = kind;
                            if (updatedEntity.getId() != null) {
                                newBuilder.entityId = updatedEntity.getId();
                            }
                            if (updatedEntity.Bgv() != null) {
                                TextEntityInlineStickerDataIntf stickerData = updatedEntity.Bgv();
                                TextEntityInlineStickerDataIntf existingData = newBuilder.stickerData;
                                if (existingData != null && stickerData != null) {
                                    // When both sides carry sticker data they are merged; when
                                    // only the updated entity has it, its data is used.
                                    stickerData = InlineStickerDataMerger.merge(existingData, stickerData);
                                }
                                newBuilder.stickerData = stickerData;
                            }
                            if (updatedEntity.getUrl() != null) {
                                newBuilder.url = updatedEntity.getUrl();
                            }
                            // The snapshot's entity is overwritten with the rebuilt one, and the
                            // new range is then made from it plus the snapshot's offset and index.
                            TextEntity rebuilt = (TextEntity) (snapshot.entity = newBuilder.build());
                            Integer rangeOffset = snapshot.rangeOffset;
                            int rangeIndex = snapshot.rangeIndex;
                            range = new TextEntityRange(rebuilt, rangeOffset, rangeIndex);
                        }
                    }
                    outRanges.add(range);
                }
                textWithEntities.BKp();
                textWithEntities.CoI();
                return new TextWithEntities(outRanges, remappedText);
            }
        }
        return textWithEntities;
    }
}
