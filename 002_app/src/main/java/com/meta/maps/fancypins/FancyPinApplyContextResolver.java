/*
 * Turns one cell of a render frame's overlap mask into the pin parts that cover it. resolve and
 * semanticKey walk the cell's mask bits in the same order and map each bit to a pin id, a variant
 * id and a part id by the same steps. resolve gathers these into an occlusion apply context, while
 * semanticKey folds them into an int. Both take three caller-supplied slot lookups: the
 * presentation, the chosen variant index and a fallback variant index. A cell outside the mask, or
 * one whose bits resolve to nothing, yields CLEAR or 0.
 */
package com.meta.maps.fancypins;

import X.CoroutineUtils;
import X.TimeUtils;
import X.CollectionHelper;
import X.CoroutineHelper;
import X.AdLookup;
import X.Preconditions;
import X.CollectionUtils3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FancyPinApplyContextResolver {
    /**
     * Part id reported when the variant cannot be found, has no part at the bit's part index, or
     * that part has a null id; the source is still recorded.
     */
    public static final String UNKNOWN_PART_ID = "unknown";
    /**
     * The class has no fields, so this one instance can serve every caller; the int constructor
     * argument is ignored.
     */
    public static final FancyPinApplyContextResolver INSTANCE = new FancyPinApplyContextResolver(0);

    public FancyPinApplyContextResolver() {
    }

    public FancyPinApplyContextResolver(int ignored) {
    }

    /**
     * The three lookups are keyed by the slot that the frame maps each mask bit to, not by the bit
     * itself.
     */
    public final FancyPinPartApplyContext resolve(FancyPinRenderFrame frame, int row, int column, Function1<? super Integer, FancyPinPresentation> presentationAt, Function1<? super Integer, Integer> variantIndexAt, Function1<? super Integer, Integer> fallbackVariantIndexAt) {
        Preconditions.checkParam0NotNull(frame);
        Preconditions.checkParam3NotNull(presentationAt);
        Preconditions.checkParam4NotNull(variantIndexAt);
        Preconditions.checkParam5NotNull(fallbackVariantIndexAt);
        // The row must lie in [0, overlapMaskRowCount) and the column in [0, overlapMaskStride);
        // any other cell, negative ones included, returns CLEAR without reading the mask.
        if (row >= 0 && row < frame.overlapMaskRowCount) {
            boolean columnInRange = false;
            if (column >= 0 && column < frame.overlapMaskStride) {
                columnInRange = true;
            }
            if (columnInRange) {
                long mask = frame.overlapMaskAt$xplat_maps_sdk_packages_fancypins_fancypins_kotlin(row, column);
                if (mask != 0) {
                    // The set-bit count is an upper bound on the sources. Bits past
                    // overlapSourceCount and slots with no presentation are skipped, so fewer may
                    // be added.
                    ArrayList sources = CollectionHelper.withCapacity(Long.bitCount(mask));
                    // Visit each set bit of the overlap mask, lowest first.
                    while (mask != 0) {
                        int bitIndex = Long.numberOfTrailingZeros(mask);
                        // Clears the lowest set bit. For example, mask 0b1010 gives bitIndex 1 and
                        // leaves 0b1000, then bitIndex 3 and leaves 0.
                        mask &= mask - 1;
                        if (bitIndex < frame.overlapSourceCount) {
                            int slot = frame.overlapSourceSlotAt$xplat_maps_sdk_packages_fancypins_fancypins_kotlin(bitIndex);
                            // A slot with no presentation adds no source at all, not even an
                            // unknown one.
                            FancyPinPresentation fancyPinPresentation = (FancyPinPresentation) AdLookup.lookup(slot, presentationAt);
                            if (fancyPinPresentation != null) {
                                Number variantIndex = (Number) AdLookup.lookup(slot, variantIndexAt);
                                String listedVariantId;
                                String variantId;
                                // The primary index wins if it is non-null. The fallback index is
                                // looked up only when the primary is null. The chosen index is
                                // then looked up in frame.variantIds. If both indices are null, or
                                // that lookup gives null, the blueprint's default variant is used.
                                // A non-null primary that is not listed goes straight to the
                                // default, without trying the fallback.
                                if ((variantIndex != null || (variantIndex = (Number) AdLookup.lookup(slot, fallbackVariantIndexAt)) != null) && (listedVariantId = CoroutineHelper.getOrNull(frame.variantIds, variantIndex.intValue())) != null) {
                                    variantId = listedVariantId;
                                } else {
                                    variantId = fancyPinPresentation.blueprint.defaultVariantId;
                                }
                                int partIndex = frame.overlapSourcePartIndexAt$xplat_maps_sdk_packages_fancypins_fancypins_kotlin(bitIndex);
                                // Linear search for the first variant whose id equals variantId;
                                // if ids repeat, the earlier one wins.
                                Iterator<?> it = fancyPinPresentation.blueprint.variants.iterator();
                                Object candidate;
                                while (true) {
                                    if (!it.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it.next();
                                    if (Preconditions.areEqual(((FancyPinVariant) candidate).id, variantId)) {
                                        break;
                                    }
                                }
                                FancyPinVariant fancyPinVariant = (FancyPinVariant) candidate;
                                List list;
                                FancyPinPart fancyPinPart;
                                String id;
                                if (fancyPinVariant == null || (list = fancyPinVariant.parts) == null || (fancyPinPart = (FancyPinPart) CollectionUtils3.getOrNull(list, partIndex)) == null || (id = fancyPinPart.id) == null) {
                                    id = UNKNOWN_PART_ID;
                                }
                                String pinId = fancyPinPresentation.pin.id;
                                // Sources are appended in ascending bit order, so their order
                                // follows the mask layout.
                                sources.add(new FancyPinPartOcclusion$Source(pinId, id, variantId));
                            }
                        }
                    }
                    // If every bit was skipped, the result is the same CLEAR as an empty mask.
                    if (!sources.isEmpty()) {
                        return new FancyPinPartApplyContext(new FancyPinPartOcclusion(sources), null, null);
                    }
                }
                return FancyPinPartApplyContext.CLEAR;
            }
        }
        return FancyPinPartApplyContext.CLEAR;
    }

    /**
     * The variant and part resolution here must stay step for step the same as in resolve, so that
     * the key tracks the same sources resolve would report.
     */
    public final int semanticKey(FancyPinRenderFrame frame, int row, int column, Function1<? super Integer, FancyPinPresentation> presentationAt, Function1<? super Integer, Integer> variantIndexAt, Function1<? super Integer, Integer> fallbackVariantIndexAt) {
        Preconditions.checkParamNotNull(frame, 0);
        Preconditions.checkParam3NotNull(presentationAt);
        Preconditions.checkParam4NotNull(variantIndexAt);
        Preconditions.checkParam5NotNull(fallbackVariantIndexAt);
        if (row >= 0 && row < frame.overlapMaskRowCount) {
            boolean columnInRange = false;
            if (column >= 0 && column < frame.overlapMaskStride) {
                columnInRange = true;
            }
            if (columnInRange) {
                long mask = frame.overlapMaskAt$xplat_maps_sdk_packages_fancypins_fancypins_kotlin(row, column);
                int hash = 1;
                int sourceCount = 0;
                while (mask != 0) {
                    int bitIndex = Long.numberOfTrailingZeros(mask);
                    mask &= mask - 1;
                    if (bitIndex < frame.overlapSourceCount) {
                        int slot = frame.overlapSourceSlotAt$xplat_maps_sdk_packages_fancypins_fancypins_kotlin(bitIndex);
                        FancyPinPresentation fancyPinPresentation = (FancyPinPresentation) AdLookup.lookup(slot, presentationAt);
                        if (fancyPinPresentation != null) {
                            Number variantIndex = (Number) AdLookup.lookup(slot, variantIndexAt);
                            String str;
                            // The same variant choice as in resolve, written as the negated
                            // condition.
                            if ((variantIndex == null && (variantIndex = (Number) AdLookup.lookup(slot, fallbackVariantIndexAt)) == null) || (str = CoroutineHelper.getOrNull(frame.variantIds, variantIndex.intValue())) == null) {
                                str = fancyPinPresentation.blueprint.defaultVariantId;
                            }
                            String variantId = str;
                            int partIndex = frame.overlapSourcePartIndexAt$xplat_maps_sdk_packages_fancypins_fancypins_kotlin(bitIndex);
                            Iterator<?> it = fancyPinPresentation.blueprint.variants.iterator();
                            Object candidate;
                            while (true) {
                                if (!it.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = it.next();
                                if (Preconditions.areEqual(((FancyPinVariant) candidate).id, variantId)) {
                                    break;
                                }
                            }
                            FancyPinVariant fancyPinVariant = (FancyPinVariant) candidate;
                            List list;
                            FancyPinPart fancyPinPart;
                            String id;
                            if (fancyPinVariant == null || (list = fancyPinVariant.parts) == null || (fancyPinPart = (FancyPinPart) CollectionUtils3.getOrNull(list, partIndex)) == null || (id = fancyPinPart.id) == null) {
                                id = UNKNOWN_PART_ID;
                            }
                            // Each source's hash mixes its variant id, part id and pin id, so a
                            // change in any of them changes the key.
                            int partHash = CoroutineUtils.mixHash(variantId, TimeUtils.combineHash(id, CoroutineUtils.hashCodeOf(fancyPinPresentation.pin.id)));
                            // A polynomial in source order, so the same sources in a different bit
                            // order usually give a different key; int overflow wraps silently.
                            hash = (hash * 31) + partHash;
                            sourceCount++;
                        }
                    }
                }
                // With no resolved sources the key is 0, the same as an out-of-range cell. For one
                // source with hash p: hash becomes 31 + p, and the result is 31 + 31 + p = 62 + p.
                return sourceCount != 0 ? (sourceCount * 31) + hash : 0;
            }
        }
        return 0;
    }
}
