/*
 * Lays out and composes stacked avatar chips with Jetpack Compose. computeLayout is plain
 * geometry: it fits up to four rotated chips, placed by the offsets table, into a box and returns
 * each chip's centre and angle in output units. The composables renderOverlay, renderStack,
 * renderImage and renderThumbnail each open a restart group and fold their $changed words into
 * dirty bits. Each then either renders or skips, and closes the group by storing a replay block
 * that calls it again with the same arguments. renderStack derives a start index from its
 * placement tracker, reorders the tracker's items to begin there, and emits one renderThumbnail
 * per item from back to front. hasOnlyPlainItems classifies a list of avatar specs by their
 * sources.
 */
package app.ui;

import androidx.compose.runtime.snapshots.Snapshot;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class ShapeLayoutUtils {
    /**
     * Four unit-space chip positions, each with an x, a y and an angle step; computeLayout takes
     * the first count of them in list order, so this order decides which chips appear when fewer
     * than four are shown.
     */
    public static final List offsets;
    public static final long borderColor;
    public static final long backgroundColor;
    public static final LocalKey defaultStyle;
    public static final LocalKey fallbackStyle;

    static {
        offsets = Arrays.asList(new ChipOffset[]{
            new ChipOffset(0.0F, 0.0F, 0.0F), new ChipOffset(0.087F, -0.04F, 1.0F),
            new ChipOffset(-0.065F, -0.042F, -1.0F), new ChipOffset(0.02F, -0.058F, 1.0F)
        });
        // renderImage paints this colour as the background inside the large shape.
        borderColor = ColorValue3.withAlpha(0.14901961f, ColorValue3.BASE_COLOR);
        // Fill passed to the placeholder that renderImage draws when isCollaborator is false.
        backgroundColor = ColorValue3.fromColor(ColorValue3.WHITE);
        defaultStyle = new StateKeyImpl(DefaultBooleanValue.INSTANCE, new ChainedCall(386));
        fallbackStyle = new StateSpec(new ChainedCall(385));
    }

    /**
     * Returns a ChipLayoutResult with the overall width and height, a chip's drawn width (scale),
     * the scale factor (spacing) and one ChipPlacement per visible chip. numVisible chips, each
     * aspect units wide and 1 unit tall, are rotated and offset in unit space. Their joint
     * bounding box is then scaled uniformly into the box, with a horizontal inset on both sides.
     * Invalid counts or box sizes give an all-zero result with an empty item list.
     */
    public static final ChipLayoutResult computeLayout(float width, float height, float maxInset, int itemCount, int maxItems, int numVisible) {
        float resultHeight;
        List items;
        ChipLayoutResult result;
        empty: {
            // A negative count skips to the empty result, and so does zero. Counts above four are
            // capped at four because offsets holds only four entries.
            if (numVisible >= 0) {
                int count = 4;
                if (numVisible <= 4) {
                    count = numVisible;
                    if (numVisible == 0) {
                        break empty;
                    }
                }
                // Rejects NaN, infinite, zero and negative box sizes; NaN fails the abs test
                // because every comparison with NaN is false.
                if (Math.abs(width) <= Float.MAX_VALUE && Math.abs(height) <= Float.MAX_VALUE && !(width <= 0.0F) && !(height <= 0.0F)) {
                    // The int values go through float division, so maxItems of 0 yields Infinity
                    // or NaN, which the check below replaces with 1. Example: itemCount 3 and
                    // maxItems 4 give 0.75.
                    float aspect = (float) itemCount / maxItems;
                    if (!(Math.abs(aspect) <= Float.MAX_VALUE) || !(aspect > 0.0F)) {
                        aspect = 1.0F;
                    }
                    // visible holds between one and four offsets here, since zero and negative
                    // counts have already left.
                    List visible = ListUtils4.takeItems(offsets, count);
                    // Bounding box of all rotated chips in unit space.
                    float maxX = Float.NEGATIVE_INFINITY;
                    float maxY = Float.NEGATIVE_INFINITY;
                    float minX = Float.POSITIVE_INFINITY;
                    float minY = Float.POSITIVE_INFINITY;
                    for (ChipOffset offset : (List<ChipOffset>) visible) {
                        // The angle field is multiplied by 4 to get degrees, then converted to
                        // radians; an angle of 1 becomes 4 degrees, about 0.0698 radians.
                        double radians = offset.angle * 4.0F * 3.1415927F / 180.0F;
                        float cos = Math.abs((float) Math.cos(radians));
                        float sin = Math.abs((float) Math.sin(radians));
                        // These are the half extents of the axis-aligned box around a rotated
                        // rectangle aspect wide and 1 tall: full width is |cos|*aspect + |sin|,
                        // full height is |sin|*aspect + |cos|. At 0 degrees with aspect 1, both
                        // halves are 0.5.
                        float halfWidth = (cos * aspect + sin) / 2.0F;
                        float halfHeight = (sin * aspect + cos) / 2.0F;
                        // Only x is stretched by aspect, so horizontal offsets stay proportional
                        // to chip width, while vertical offsets stay in chip-height units.
                        float x = offset.x * aspect;
                        minX = Math.min(minX, x - halfWidth);
                        maxX = Math.max(maxX, x + halfWidth);
                        float y = offset.y;
                        minY = Math.min(minY, y - halfHeight);
                        maxY = Math.max(maxY, y + halfHeight);
                    }
                    float spanX = maxX - minX;
                    float spanY = maxY - minY;
                    // The inset is capped at half the smaller box side. It is added to the width
                    // only, never to the height.
                    float inset = Math.min(maxInset, Math.min(width, height) / 2.0F);
                    float totalInset = 2.0F * inset;
                    // The smaller of the two ratios wins, so the cluster fits both the padded
                    // width and the full height without distortion. Example with one upright chip
                    // (x 0, y 0, angle 0, aspect 1): span is 1 by 1, and width 100, height 80,
                    // maxInset 10 give inset 10 and factor min(80, 80) = 80.
                    float factor = Math.max(0.0F, Math.min((width - totalInset) / spanX, height / spanY));
                    float scale = aspect * factor;
                    // Continuing the example: resultWidth is 80 + 20 = 100, and resultHeight is
                    // 80.
                    float resultWidth = spanX * factor + totalInset;
                    resultHeight = spanY * factor;
                    ArrayList placements = ArrayListFactory.toArrayList(visible);
                    items = placements;
                    for (ChipOffset offset : (List<ChipOffset>) visible) {
                        // Each placement is a chip centre in output units: shift by the
                        // bounding-box minimum, scale, then add the left inset. In the example
                        // minX = minY = -0.5, so the centre is (0.5*80 + 10, 0.5*80) = (50, 40).
                        float offsetX = (offset.x * aspect - minX) * factor + inset;
                        float offsetY = (offset.y - minY) * factor;
                        // The placement angle is in degrees, matching the factor of 4 used for the
                        // bounding box above.
                        float angle = offset.angle * 4.0F;
                        ChipPlacement placement = new ChipPlacement();
                        placement.offsetX = offsetX;
                        placement.offsetY = offsetY;
                        placement.angle = angle;
                        // This volatile write comes after the placement's fields are set and
                        // before the placement is added, ordering those stores ahead of any later
                        // read of the same volatile.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        placements.add(placement);
                    }
                    result = new ChipLayoutResult();
                    // scale is a chip's drawn width (aspect times factor). spacing holds factor
                    // itself, which equals the drawn chip height because chips are 1 unit tall.
                    result.scale = scale;
                    result.spacing = factor;
                    result.width = resultWidth;
                    result.height = resultHeight;
                    result.items = items;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return result;
                }
            }
        }
        // The empty result covers zero or negative counts and unusable box sizes: every dimension
        // is 0 and there are no items.
        items = EmptyListHolder.EMPTY;
        resultHeight = 0.0F;
        result = new ChipLayoutResult();
        result.scale = 0.0F;
        result.spacing = 0.0F;
        result.width = 0.0F;
        result.height = resultHeight;
        result.items = items;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Composes a box that shows the first avatar of items, plus up to four items, in an
     * ImageGridComposable. The surface is tinted by collaborator state and padded according to
     * enabled. If items has no first element, nothing is drawn, but the group is still closed and
     * an OverlayUpdate replay is still registered.
     */
    public static final void renderOverlay(Composer composer, Modifier2 modifier, ContentSlot contentSlot, String contentDescription, Function0 onTap, SubListableList items, float spacing, int $changed, int $changed1, int $default, boolean enabled, boolean isCollaborator, boolean hasScale, boolean hasThreeTokens, boolean hasOutline) {
        Modifier2 currentModifier = modifier;
        int restartFlag = 0;
        // The group opened here must be closed by endRestartGroup on every return path, including
        // the early exit for empty items.
        composer.startRestartGroup(204038791);
        int dirty;
        // Each parameter owns a slot in $changed. When the caller left a slot's bits unset, the
        // composer compares the argument with its previous value and ORs the result into dirty.
        if (($changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, contentDescription) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedAt1(composer, contentSlot);
        }
        if (($changed & 0x180) == 0) {
            dirty |= ComposeFlags.booleanChangedAt2(composer, enabled);
        }
        if (($changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedAt3(composer, items);
        }
        if (($changed & 0x6000) == 0) {
            dirty |= ComposeFlags.floatChangedAt4(composer, spacing);
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= ComposeFlags.booleanChangedAt5(composer, isCollaborator);
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= ComposeFlags.booleanChangedAt6(composer, hasScale);
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= ComposeFlags.booleanChangedAt7(composer, hasThreeTokens);
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.changedAt8(composer, onTap);
        }
        // Bit 0x200 of $default means modifier was omitted. Its slot is then forced to a fixed
        // value so the omission never counts as a change, and Modifier2.Companion is substituted
        // later.
        int modifierDefault = $default & 0x200;
        int modifierBits = 805306368;
        if (modifierDefault == 0) {
            if (($changed & 0x30000000) == 0) {
                modifierBits = ComposeChangeBits.changedAt9(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int outlineDefault = $default & 0x400;
        // hasOutline's bits live in the second word, $changed1. An omitted hasOutline (bit 0x400
        // of $default) marks its slot with 6 instead of comparing it.
        int dirty1 = outlineDefault != 0 ? $changed1 | 6 : ($changed1 & 6) == 0 ? $changed1 | ComposeFlags.booleanChangedAt0(composer, hasOutline) : $changed1;
        boolean hasChanges;
        // When the masked bits of dirty equal this pattern, hasChanges depends only on whether
        // dirty1's low two bits differ from 2. Any other pattern counts as a change.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((dirty1 & 3) != 2) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        ScopeUpdate scope;
        restart: {
            // CollectionUtils4.shouldRecompose chooses between rendering and
            // composer.skipToGroupEnd.
            if (CollectionUtils4.shouldRecompose(composer, dirty, hasChanges)) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier2.Companion;
                }
                hasOutline = ImageUrlFactory.defaultIfUnset(outlineDefault, hasOutline);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1466576565);
                }
                AvatarSpec avatarSpec = (AvatarSpec) ListUtils4.firstOrNull(items);
                if (avatarSpec == null) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd(-1666314013);
                    }
                    // On this early return, restartFlag 1 records which path ran before the replay
                    // block is stored below.
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartFlag = 1;
                        break restart;
                    }
                    return;
                }
                boolean itemsChanged = ComposeChangeBits.isChangedBitsEqualD(dirty);
                Object rememberedItems = composer.rememberedValue();
                // The first-four subset is rebuilt only when items' change bits say so or nothing
                // is stored yet; otherwise the stored list is reused across recompositions.
                if (itemsChanged || rememberedItems == EmptyMarker19.EMPTY) {
                    rememberedItems = ListUtils4.takeItems(items, 4);
                    composer.updateRememberedValue(rememberedItems);
                }
                List list = (List) rememberedItems;
                SpacingDefaults2 spacingDefaults = ScopeUtils.resolveSpacing(composer);
                float elevation = ElevationDefaults.currentElevation(composer);
                // The chain starts from the caller's modifier and adds an option surface coloured
                // ACTIVE for collaborators and INACTIVE otherwise. Then comes padding whose first
                // and third insets each add elevation to a spacing value when enabled, or to 12
                // when disabled. The grid receives the first spec and the remembered list.
                if (ComposeFlags.boxWithContent(composer,
                        PaddingModifiers.paddingInsets(OptionModifierFactory.create(composer, ImageUrlFactory.ensureModifier(currentModifier), spacingDefaults, OptionColorFactory.colorFor(contentSlot, isCollaborator ? ConstantsTwo.ACTIVE : ConstantsTwo.INACTIVE), 0, enabled, false),
                        (enabled ? spacingDefaults.totalHeight() : 12.0F) + elevation, 0.0F, elevation + (enabled ? SpacingTokens.bottomInset : 12.0F), InsetFlags.of(hasScale, hasThreeTokens)),
                        new ImageGridComposable(avatarSpec, contentDescription, list, onTap, spacing, hasOutline), -358904099)) {
                    ComposerKt.traceEventEnd(1662429670);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
        }
        // The replay captures every argument, including the resolved modifier and hasOutline, so a
        // restart redraws with the values used in this pass.
        scope.updateBlock = new OverlayUpdate(currentModifier, contentSlot, contentDescription, onTap, items, spacing, $changed, $changed1, $default, restartFlag, enabled, isCollaborator, hasScale, hasThreeTokens, hasOutline);
    }

    /**
     * Composes a stack of up to four product thumbnails from placementTracker. It remembers a
     * start index and a callback bound to onCycleReverse for that index, and reorders the
     * tracker's items to begin at that index. It then emits one renderThumbnail per item from back
     * to front, each positioned through a remembered ChipLayoutMeasurePolicy. If the front item or
     * its spec is missing, nothing is emitted.
     */
    public static final void renderStack(Composer composer, Modifier2 modifier, CarouselPlacementTracker placementTracker, Function0 onCycleForward, Function1 onCycleReverse, int $changed, int $default) {
        Modifier2 currentModifier = modifier;
        // Set to 1 when ChangeTracker2.areNotNull holds for both cycle callbacks. It feeds the
        // rotation of the item list, the measure policy choice and every thumbnail.
        int rotateFlag = ChangeTracker2.areNotNull(onCycleForward, onCycleReverse) ? 1 : 0;
        composer.startRestartGroup(-1090161539);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, placementTracker) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.instanceChangedAt1(composer, onCycleForward);
        }
        if (($changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedAt2(composer, onCycleReverse);
        }
        // Bit 8 of $default means modifier was omitted; its slot is then forced to 0xc00 so it
        // never registers as changed.
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedAt3(composer, modifier);
        }
        ScopeUpdate scope;
        int restartKind;
        restart: {
            if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier2.Companion;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1877510047);
                }
                int trackerBits = dirty & 0xe;
                // This condition, together with an empty slot, decides whether the start index is
                // recomputed; the reordered list below uses the same condition.
                boolean trackerChanged = CollectionUtils4.bitsMatch(trackerBits, 4);
                Object rememberedIndex = composer.rememberedValue();
                if (trackerChanged || rememberedIndex == EmptyMarker19.EMPTY) {
                    // The tracker is read inside a nested snapshot from Snapshot.A05. Snapshot.A08
                    // in the finally block restores the previous snapshot and its read observer,
                    // even if the read throws.
                    Snapshot previousSnapshot = Snapshot.A04();
                    Function1 readObserver;
                    if (previousSnapshot != null) {
                        readObserver = previousSnapshot.A0E();
                    } else {
                        readObserver = null;
                    }
                    Snapshot nestedSnapshot = Snapshot.A05(previousSnapshot);
                    int closestIndex;
                    try {
                        java.util.Map itemMap = CarouselPlacementTracker.itemMap(placementTracker);
                        Number focusedValue = placementTracker.focusedValue;
                        // Without a focused value, or with an empty item map, the tracker's
                        // fallbackIndex becomes the start.
                        if (focusedValue != null) {
                            float target = focusedValue.floatValue();
                            // Entry whose position is closest to the focused value.
                            Iterator iterator = CollectionUtils4.entryIterator(itemMap);
                            Object closest;
                            if (!iterator.hasNext()) {
                                closest = null;
                            } else {
                                closest = iterator.next();
                                if (iterator.hasNext()) {
                                    float closestDistance = Math.abs(((BoundsRect) ((java.util.Map.Entry) closest).getValue()).position - target);
                                    do {
                                        Object candidate = iterator.next();
                                        float distance = Math.abs(((BoundsRect) ((java.util.Map.Entry) candidate).getValue()).position
                                                - target);
                                        // The comparison is strict, so on equal distances the
                                        // earlier entry from the iterator is kept. Example:
                                        // positions 0, 120 and 240 with target 130 give distances
                                        // 130, 10 and 110, so the 120 entry wins.
                                        if (Float.compare(closestDistance, distance) > 0) {
                                            closest = candidate;
                                            closestDistance = distance;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            java.util.Map.Entry entry = (java.util.Map.Entry) closest;
                            if (entry != null) {
                                // The winning entry's key, not its position, becomes the start
                                // index.
                                closestIndex = CollectionUtils4.toInt(entry.getKey());
                            } else {
                                closestIndex = placementTracker.fallbackIndex;
                            }
                        } else {
                            closestIndex = placementTracker.fallbackIndex;
                        }
                    } finally {
                        Snapshot.A08(previousSnapshot, nestedSnapshot, readObserver);
                    }
                    rememberedIndex = closestIndex;
                    composer.updateRememberedValue(rememberedIndex);
                }
                int startIndex = CollectionUtils4.toInt(rememberedIndex);
                Integer startKey = startIndex;
                // The callback is rebuilt when startIndex changes or onCycleReverse's bits report
                // a change. ImageUrlFactory.updateCallback then binds it, with the tracker and the
                // start index as keys.
                boolean callbackChanged = ImageUrlFactory.changedIntOr(composer, startIndex, CollectionUtils4.bitsMatch(dirty & 0x380, 256));
                Object callback = composer.rememberedValue();
                if (callbackChanged || callback == EmptyMarker19.EMPTY) {
                    callback = new BarcelonaSuspendLambda2(null, onCycleReverse, startIndex);
                    composer.updateRememberedValue(callback);
                }
                ImageUrlFactory.updateCallback(composer, callback, placementTracker, startKey);
                boolean orderChanged = ImageUrlFactory.changedIntOr(composer, startIndex, CollectionUtils4.bitsMatch(trackerBits, 4));
                Object rememberedOrder = composer.rememberedValue();
                if (orderChanged || rememberedOrder == EmptyMarker19.EMPTY) {
                    List reordered = ListUtils4.mutableCopy(ListUtils4.copyList(placementTracker.items));
                    CollectionOps.rotate(reordered, rotateFlag);
                    // This rotates the list left so the item at startIndex comes first; 0, or an
                    // index outside the list, leaves the order alone. Example: [A,B,C,D,E] with
                    // startIndex 2 becomes [C,D,E,A,B], and taking four gives [C,D,E,A].
                    if (startIndex > 0 && startIndex < reordered.size()) {
                        List tail = ListUtils4.dropItems(reordered, startIndex);
                        reordered = ListUtils4.concatLists(tail, ListUtils4.takeItems(reordered, startIndex));
                    }
                    rememberedOrder = ListUtils4.takeItems(reordered, 4);
                    composer.updateRememberedValue(rememberedOrder);
                }
                List list = (List) rememberedOrder;
                // The front item's spec is shared by every child's measure policy, so a missing
                // front item or spec means no children are drawn.
                IndexedProduct indexedProduct = (IndexedProduct) ListUtils4.firstOrNull(list);
                AvatarSpec avatarSpec;
                if (indexedProduct == null || (avatarSpec = (AvatarSpec) indexedProduct.spec) == null) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd(-1548465621);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 45;
                        break restart;
                    }
                    return;
                }
                LocalKey densityLocal = DensityLocals.LOCAL_DENSITY;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Density density = ComposeFlags.consume(densityLocal, composerImpl);
                // These are pixel sizes for the TdsSpacing.space2 token and for 8 and 12 units,
                // converted through the current density. Each child's measure policy receives
                // them.
                float spaceSize = density.toPx(TdsSpacing.space2);
                float smallSize = density.toPx(8.0F);
                float largeSize = density.toPx(12.0F);
                Modifier2 clipped = ClipHelper.clip(currentModifier);
                MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicyFor(rotateFlag != 0);
                int compositeKey = ImageUrlFactory.toIntValue(CompositionLocals2.compositeKey(composer));
                PersistentFeedMap compositionLocals = ComposerImpl.currentCompositionLocals(composerImpl);
                Modifier2 materialized = ModifierChain.materialize(composer, clipped);
                Function0 nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
                // Emitting a layout node requires an applier; without one the call throws instead
                // of composing.
                if (composerImpl.applier == null) {
                    CompositionLocals2.throwNoApplier();
                    throw ExceptionFactory2.createAndThrow();
                }
                NodeHelper.startNode(composer, composerImpl, nodeFactory);
                NodeUpdater3.initNode(composer, measurePolicy, compositionLocals, materialized, compositeKey);
                ArrangementHolder arrangementHolder = ArrangementHolder.INSTANCE;
                // Draw from the back of the stack to the front.
                int position = GroupHelper.sizeInGroup(composer, list, -719174973) - 1;
                // A list of size n starts at n-1 and counts down to 0, so entry 0, the front item,
                // is composed last; an empty list gives -1 and no children.
                if (position >= 0) {
                    while (true) {
                        int nextPosition = position - 1;
                        IndexedProduct entry = (IndexedProduct) list.get(position);
                        int productIndex = entry.index;
                        AvatarSpec entrySpec = (AvatarSpec) entry.spec;
                        int size = list.size();
                        Modifier2 aligned = arrangementHolder.applyTo(Modifier2.Companion);
                        // The child's policy is rebuilt when its position, product index, sizes,
                        // list, start index, front spec or onCycleForward's change bits differ.
                        boolean policyChanged = IndexChanges.changedOr(composer, position, productIndex,
                                ImageUrlFactory.changedFloatAnd(composer, spaceSize,
                                CollectionUtils4.changedListOr(composer, list, ComposeFlags.changedFloats(composer, smallSize, largeSize, ImageUrlFactory.changedIntOr(composer, startIndex, CollectionUtils4.bitsMatch(trackerBits, 4))), composer.changed(avatarSpec))))
                                | CollectionUtils4.bitsMatch(dirty & 0x70, 32);
                        Object measurePolicyBlock = composer.rememberedValue();
                        if (policyChanged || measurePolicyBlock == EmptyMarker19.EMPTY) {
                            measurePolicyBlock = new ChipLayoutMeasurePolicy(placementTracker, avatarSpec, list, onCycleForward, smallSize, largeSize, spaceSize, startIndex, position, productIndex);
                            composer.updateRememberedValue(measurePolicyBlock);
                        }
                        // dirty << 6 & 0x1c00 moves onCycleForward's slot bits (0x70) into
                        // renderThumbnail's onTap slot (0x1c00). The child can then rely on them
                        // instead of comparing again. list.size() is passed as count.
                        renderThumbnail(composer, ModifierComposer.onGloballyPositioned(aligned, (Function3) measurePolicyBlock), entrySpec, onCycleForward, position, size, dirty << 6 & 0x1c00, rotateFlag);
                        if (nextPosition < 0) {
                            break;
                        }
                        position = nextPosition;
                    }
                }
                if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, rotateFlag != 0)) {
                    ComposerKt.traceEventEnd(-516247171);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 44;
        }
        // GroupImageBlock replays this call with the original arguments. restartKind records the
        // exit path: 45 for the missing front spec, 44 otherwise.
        scope.updateBlock = new GroupImageBlock(currentModifier, onCycleReverse, placementTracker, onCycleForward, $changed, $default, restartKind);
    }

    /**
     * Composes one avatar tile clipped to TdsShape.large, with borderColor behind it. A shared
     * source with isCollaborator true plays its media through an audio controller keyed by the
     * media id and shows the avatar with that playback state. Otherwise a remote image is drawn
     * when the spec has an image URL, and a non-collaborator also gets the backgroundColor
     * placeholder. An ImageUpdate replay is registered at the end.
     */
    public static final void renderImage(Composer composer, Modifier2 modifier, AvatarSpec spec, String contentDescription, int $changed, int $default, boolean isCollaborator, boolean hasThreeTokens) {
        Modifier2 currentModifier = modifier;
        composer.startRestartGroup(-1588092833);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, contentDescription) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedAt1(composer, spec);
        }
        if (($changed & 0x180) == 0) {
            dirty |= ComposeFlags.booleanChangedAt2(composer, isCollaborator);
        }
        if (($changed & 0xc00) == 0) {
            dirty |= ComposeFlags.booleanChangedAt3(composer, hasThreeTokens);
        }
        // Bit 0x10 of $default marks modifier as omitted: its slot is forced to 0x6000, and
        // Modifier2.Companion replaces it.
        int modifierDefault = $default & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedAt4(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.equalsBits(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(454321247);
            }
            DrawCallback drawCallback = new DrawCallback(83);
            Modifier2 drawn = ModifierFactory2.drawBehind(currentModifier, new DrawActionLambda(drawCallback, 2));
            RoundedShape large = TdsShape.large;
            Modifier2 background = Shapes.background(ClipHelper.clipWithShape(drawn, large), large, borderColor);
            MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicyFor(false);
            int compositeKeyHash = CompositionLocals2.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, background);
            Function0 nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionLocals2.throwNoApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeHelper.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.initNode(composer, measurePolicy, compositionLocals, materialized, compositeKeyHash);
            AvatarSource avatarSource = spec.source;
            content: {
                if (avatarSource instanceof AvatarSourceShared) {
                    AvatarSourceShared avatarSourceShared = (AvatarSourceShared) avatarSource;
                    // Only collaborators get the playable avatar; for anyone else a shared source
                    // falls through to the static image path below.
                    if (isCollaborator) {
                        composer.startReplaceableGroup(536583891);
                        AudioItem audioItem = avatarSourceShared.media;
                        String mediaId = audioItem.id;
                        AudioController audioController = SegmentPlayerFactory.create(composer, mediaId);
                        MediaControllerState controllerState = QuotedMediaControllerFactory.createControllerDefault(composer, audioController, new QuotedMediaConfig(true, false, false, false, 131070), mediaId, 988);
                        String label = spec.label;
                        // The shifted masks carry this call's change bits for contentDescription
                        // and hasThreeTokens into the callee's own slots.
                        ProfileAvatarUi.renderAvatarWithCallback(composer, SizeModifiers.scaleSmall, audioController, avatarSourceShared.thumbnail, controllerState, audioItem, label, contentDescription, null, 0, 1575936,
                                dirty << 3 & 0x70 | 0x70000 & dirty << 6, 268269472, false, hasThreeTokens, false, false);
                        ComposerImpl.setSkipping(composerImpl, false);
                        composer.startReplaceableGroup(537745833);
                        break content;
                    }
                }
                composer.startReplaceableGroup(537385675);
                ImageUrl imageUrl = spec.imageUrl();
                if (imageUrl == null) {
                    composer.startReplaceableGroup(537385674);
                } else {
                    composer.startReplaceableGroup(537385675);
                    String label = spec.label;
                    // The image gets the spec label as its description only for collaborators;
                    // otherwise the description is null.
                    String imageDescription = !isCollaborator ? null : label;
                    ImageContentScale contentScale = AlignmentChoice.INSTANCE;
                    RemoteImages.renderWithDescription(composer, SizeModifiers.scaleSmall, contentScale, imageUrl, imageDescription);
                }
                ComposerImpl.setSkipping(composerImpl, false);
                ComposerImpl.setSkipping(composerImpl, false);
                // Non-collaborators get a placeholder filled with backgroundColor, whether or not
                // an image URL was present.
                if (!isCollaborator) {
                    composer.startReplaceableGroup(537659343);
                    ChangeTracker2.applyPlaceholder(composer, SizeModifiers.scaleSmall, 6, backgroundColor);
                } else {
                    composer.startReplaceableGroup(537745833);
                }
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerKt.traceEventEnd(-1491754214);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // ImageUpdate captures the resolved modifier along with the original $changed and
            // $default words for the replay.
            scope.updateBlock = new ImageUpdate(currentModifier, spec, contentDescription, $changed, $default, 3, hasThreeTokens, isCollaborator);
        }
    }

    /**
     * Composes a single clipped thumbnail for avatarSpec at index out of count. An IndexCallback
     * over onTap, index and count is remembered and used both as the draw-behind action and inside
     * a remembered SizeCallback attached through onSizeChanged. The image is drawn only when the
     * spec has an image URL, and a ThumbnailRestart block replays the call.
     */
    public static final void renderThumbnail(Composer composer, Modifier2 modifier, AvatarSpec avatarSpec, Function0 onTap, int index, int count, int $changed, int $default) {
        Modifier2 currentModifier = modifier;
        composer.startRestartGroup(-306103458);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, avatarSpec) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ComposeFlags.intChangedAt1(composer, index);
        }
        if (($changed & 0x180) == 0) {
            dirty |= ComposeFlags.intChangedAt2(composer, count);
        }
        if (($changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.instanceChangedAt3(composer, onTap);
        }
        int modifierDefault = $default & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedAt4(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.equalsBits(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1283076251);
            }
            // The callback depends on onTap, index and count, so a change reported for any of
            // their slots replaces it; otherwise the same instance survives recomposition.
            boolean tapChanged = CollectionUtils4.bitsMatch(dirty & 0x1c00, 2048);
            int indexBits = dirty & 0x70;
            boolean callbackChanged = tapChanged | CollectionUtils4.bitsMatch(indexBits, 32) | CollectionUtils4.bitsMatch(dirty & 0x380, 256);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == EmptyMarker19.EMPTY) {
                rememberedCallback = new IndexCallback(onTap, index, count, 8);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function0 indexCallback = (Function0) rememberedCallback;
            Modifier2 clipped = ClipHelper.clipWithShape(ModifierFactory2.drawBehind(currentModifier, new DrawActionLambda(indexCallback, 2)), TdsShape.large);
            // The size handler wraps the callback, so a new callback instance, detected by
            // composer.changed, also forces a new handler.
            boolean callbackInstanceChanged = composer.changed(indexCallback);
            boolean sizeHandlerChanged = CollectionUtils4.bitsMatch(indexBits, 32) | callbackInstanceChanged;
            Object sizeHandler = composer.rememberedValue();
            if (sizeHandlerChanged || sizeHandler == EmptyMarker19.EMPTY) {
                sizeHandler = new SizeCallback(indexCallback, index, 34);
                composer.updateRememberedValue(sizeHandler);
            }
            Modifier2 sized = ModifierFactory2.onSizeChanged(clipped, (Function1) sizeHandler);
            MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicyFor(false);
            int compositeKey = ChangeTracker2.currentKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, sized);
            Function0 nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionLocals2.throwNoApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeHelper.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.initNode(composer, measurePolicy, compositionLocals, materialized, compositeKey);
            ImageUrl imageUrl = avatarSpec.imageUrl();
            // A spec without an image URL still gets the clipped, sized node, just with nothing
            // drawn inside it.
            if (imageUrl == null) {
                composer.startReplaceableGroup(1934085815);
            } else {
                composer.startReplaceableGroup(1934085816);
                ImageContentScale contentScale = AlignmentChoice.INSTANCE;
                RemoteImages.render(composer, SizeModifiers.scaleSmall, contentScale, imageUrl);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerKt.traceEventEnd(1924563405);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThumbnailRestart(onTap, avatarSpec, currentModifier, index, count, $changed, $default, 2);
        }
    }

    /**
     * Returns true only when the list has at least two entries and every entry's source is an
     * AvatarPlaceholderSource or an AvatarSourceShared; zero or one entry gives false. Example:
     * [placeholder, shared] gives true, while [placeholder, shared, other source] gives false at
     * the third element.
     */
    public static final boolean hasOnlyPlainItems(List list) {
        if (list.size() > 1) {
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                AvatarSource source;
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    source = ((AvatarSpec) iterator.next()).source;
                } while (source instanceof AvatarPlaceholderSource || source instanceof AvatarSourceShared);
                return false;
            }
            return true;
        }
        return false;
    }
}
