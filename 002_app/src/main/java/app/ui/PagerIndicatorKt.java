/*
 * Draws small UI pieces for a document thumbnail: a row of page dots, thin rounded bars, a faint
 * skeleton layout, a bordered fixed-width card, and a loader that switches between them.
 * PdfThumbnailLoader remembers one PdfLoadingAnimation across recompositions, drives it from an
 * effect keyed on d, and reads its isLoaded flag to choose a branch. When loading has finished and
 * there are pages, it shows a horizontal pager, plus PagerDots bound to the same pager state when
 * there are two or more pages. Otherwise it shows RoundedContainer with placeholder content and a
 * spinner sized from the container's measured size. SkeletonPlaceholder builds its bars from
 * SolidSpacer and the dotAlphas fractions. Each function uses Compose restart groups, changed
 * bitmasks and skipping.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.insights.ui.InsightsPdfThumbnailKt$rememberPdfLoadingAnimation$1$1;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static composable functions and one shared list. Each function takes the Composer,
 * then its own arguments, then a changed bitmask with a few bits per argument, then a second mask
 * whose bits mark arguments left at their defaults.
 */
public abstract class PagerIndicatorKt {

    /**
     * Emits a row of dots of size 6, one per page of state; the dot at the current page gets the
     * selected color. The changed bits use mask 6 for state and 0x30 for modifier, and bit 2 of
     * changed1 means the caller left modifier at its default.
     */
    public static final void PagerDots(PagerState state, Composer composer, Modifier modifier, int changed, int changed1) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-975177551);
        int dirty;
        // When the caller passed no flags for state, the composer is asked whether state differs
        // from the last composition, and the answer is folded into dirty.
        if ((changed & 6) == 0) {
            dirty = ComposerBits.changedBits(composer, state) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted modifier is marked with 0x30 as if unchanged, because it is always replaced
        // by Modifier.Companion below.
        int defaultModifier = changed1 & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposerBits.changedModifierBits(composer, modifier);
        }
        // The condition is false only when dirty & 0x13 equals 18 (0x12): the force bit is clear
        // and both state and modifier report unchanged. In that case the else branch skips the
        // whole group and the previous output is kept.
        if (CommonUtils.shouldExecute(composer, dirty, CommonUtils.notEqual(dirty & 0x13, 18))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(745748934);
            }
            // Read once before the loop so every dot compares against the same page.
            int currentPage = state.getCurrentPage();
            MeasurePolicy spaced = ModifierSupport.spacedRowPolicy(composer, TdsSpacing.space1_5);
            int keyHash = ComposeNodes.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier resolvedModifier = ComposedModifiers.materialize(composer, modifier2);
            Function0 factory = NodeUpdaters.factory;
            // A node cannot be emitted without an applier, so this path throws before emitNode
            // runs.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, factory);
            // Sets the row's spaced measure policy, the current composition locals, the
            // materialized modifier and the key hash on the new node.
            NodeApplier.applyNode(composer, spaced, locals, resolvedModifier, keyHash);
            composer.startReplaceGroup(537685018);
            int pageCount = state.getPageCount();
            // Zero pages draw no dots. With pageCount 3 and currentPage 1, the dots are
            // unselected, selected, unselected.
            for (int page = 0; page < pageCount; page++) {
                Modifier size = ModifierSupport.size(Modifier.Companion, 6.0F);
                long color = page == currentPage
                        ? ComposeUtils.colorsInGroup(composer, 1170292110).selectedColor
                        : ComposeUtils.colorsInGroup(composer, 1170384428).unselectedColor;
                ComposerImpl.endGroup(composerImpl, false);
                ModifierSupport.dot(composer, size, 0, color);
            }
            if (ComposeBits.endGroupTracing(composerImpl, false)) {
                ComposeTracing.traceEnd(-1152798590);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside can invalidate this group.
        // Otherwise the restart block stores the arguments and masks, so the function can rerun by
        // itself with the same inputs.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PagerDotsRestart(modifier2, changed1, state, changed, 121);
        }
    }

    /**
     * Draws one rounded bar of height space2 that fills widthFactor of the available width; for
     * example, 0.3 gives 30 percent. Slots are 6 for color, 0x30 for widthFactor and 0x180 for
     * modifier, and bit 4 of changed1 marks a defaulted modifier.
     */
    public static final void SolidSpacer(Composer composer, Modifier modifier, float widthFactor, int changed, int changed1, long color) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(614650151);
        int dirty;
        if ((changed & 6) == 0) {
            // color is a packed long, so it is compared with changedLong and the result is turned
            // into slot bits.
            dirty = ModifierSupport.changedFlagBits(composer.changedLong(color) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= StateSupport.changedFloatBits(composer, widthFactor);
        }
        int defaultModifier = changed1 & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.changedModifierFlags(composer, modifier);
        }
        // Unlike the other functions, the skip test is handed to ComposeBits.notSkippable with the
        // whole dirty value.
        if (CommonUtils.shouldExecute(composer, dirty, ComposeBits.notSkippable(dirty))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(-1194838576);
            }
            // The chain reads inside out: width fraction, then fixed height, then rounded clip,
            // then background. Clipping before the background keeps the color inside the rounded
            // shape.
            Boxes.emptyBox(composer, ComposeUtils.background(ComposeUtils.clipRounded(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier2, widthFactor), TdsSpacing.space2)), color));
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEnd(-372877836);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SolidSpacerRestart(modifier2, widthFactor, changed, changed1, 3, color);
        }
    }

    /**
     * Emits a padded full-width column of faint blocks: a header row, a bar, four tiles, another
     * bar, then two side-by-side columns of bars. Only modifier is a parameter, using slot 6, with
     * bit 1 of changed1 for its default.
     */
    public static final void SkeletonPlaceholder(Composer composer, Modifier modifier, int changed, int changed1) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-1709745945);
        int defaultModifier = changed1 & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposerBits.changedBits(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // Only the modifier slot and the force bit matter here. dirty & 3 equals 2 when modifier
        // reports unchanged and nothing forces a rerun, and in that case the group is skipped.
        if (CommonUtils.shouldExecute(composer, dirty, CommonUtils.notEqual(dirty & 3, 2))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(-1302489890);
            }
            // Every block shares this color, the theme foreground at 6 percent alpha, so the
            // skeleton follows the theme.
            long color = Colors.withAlpha(0.06F, ThemeColors.current(composer).foregroundColor);
            Modifier filled = modifier2.then(SizeModifiers.FILL_MAX_WIDTH);
            float space4 = TdsSpacing.space4;
            Modifier padded = LayoutModifiers.padding(filled, space4);
            SpacedArrangement columnSpacing = Arrangements.spacedBy(TdsSpacing.space3);
            HorizontalAlignment start = Alignments.START;
            // Outer column: children are start-aligned and separated by space3, inside padding of
            // space4 on all sides.
            MeasurePolicy columnMeasure = ColumnPolicies.spacedColumnPolicy(columnSpacing, composer, start, 0);
            int keyHash = ComposeUtils.toInt(ComposeNodes.compositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier resolvedModifier = ComposedModifiers.materialize(composer, padded);
            Function0 factory = NodeUpdaters.factory;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, factory);
            ComposableBlock setMeasurePolicy = NodeUpdaters.measurePolicySetter;
            // The setters chain in order: measure policy, then locals and key hash, then modifier.
            // The nested rows and columns below reuse setMeasurePolicy, setLocals, setKeyHash and
            // setModifier for their own nodes.
            ComposableBlock setLocals = ComposeUtils.setAndNext(composer, columnMeasure, setMeasurePolicy);
            ComposableBlock setKeyHash = ComposeBits.setLocalsAndHash(composer, locals, setLocals, keyHash);
            Function1 hashUpdater = NodeUpdaters.hashUpdater;
            ComposableBlock setModifier = ModifierSupport.setModifier(composer, resolvedModifier, hashUpdater);

            // header row: avatar, two bars and a trailing bar
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            ModifierCompanion companion = Modifier.Companion;
            // The header row centers its children vertically. rowScope from this row is also used
            // for the weights in the tile row and the column row below.
            MeasurePolicy headerMeasure = RowPolicies.rowPolicy(Arrangements.START, composer, centerVertically, 48);
            int headerKeyHash = ModifierSupport.compositeKeyHash(composer);
            CompositionLocalMap headerLocals = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier headerModifier = ComposedModifiers.materialize(composer, companion);
            NodeEmitter.emitNode(composer, composerImpl, factory);
            NodeApplier.setProperty(composer, headerMeasure, setMeasurePolicy);
            NodeApplier.setProperty(composer, headerLocals, setLocals);
            ModifierSupport.setCompositeKeyHash(composer, hashUpdater, setKeyHash, headerKeyHash);
            RowScopeHolder rowScope = ComposeUtils.applyModifier(composer, headerModifier, setModifier);
            Modifier avatar = ModifierSupport.size(companion, TdsSpacing.space5);
            Shape shape = Shapes.DEFAULT;
            // Avatar: a square of size space5 with the default shape, filled with the skeleton
            // color.
            Boxes.box(composer, Backgrounds.background(avatar, shape, color), 0);
            float space2 = TdsSpacing.space2;
            Spacers.spacer(composer, SizeModifiers.width(companion, space2));
            // changed 48 (0x30) presets the widthFactor slot for a literal, and changed1 4 marks
            // modifier as defaulted, so only color is checked on recomposition.
            SolidSpacer(composer, null, 0.3F, 48, 4, color);
            // A weighted spacer takes the leftover width, which pushes the 0.4 bar to the end of
            // the row.
            Spacers.spacer(composer, rowScope.weight(companion));
            SolidSpacer(composer, null, 0.4F, 48, 4, color);
            // Closes the header row node; the spacer and bar after it belong to the outer column.
            ComposerImpl.endGroup(composerImpl, true);
            ComposeUtils.verticalSpacer(composer, companion, space2);
            SolidSpacer(composer, null, 0.25F, 48, 4, color);

            // row of four tiles
            SpacedArrangement rowSpacing = Arrangements.spacedBy(space2);
            VerticalAlignment top = Alignments.TOP;
            // Tiles row: top-aligned, with gaps of space2.
            MeasurePolicy tilesMeasure = RowPolicies.rowPolicy(rowSpacing, composer, top, 0);
            int tilesKeyHash = ModifierSupport.compositeKeyHash(composer);
            CompositionLocalMap tilesLocals = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier tilesModifier = ComposedModifiers.materialize(composer, companion);
            NodeEmitter.emitNode(composer, composerImpl, factory);
            NodeApplier.setProperty(composer, tilesMeasure, setMeasurePolicy);
            NodeApplier.setProperty(composer, tilesLocals, setLocals);
            ModifierSupport.setCompositeKeyHash(composer, hashUpdater, setKeyHash, tilesKeyHash);
            NodeApplier.setProperty(composer, tilesModifier, setModifier);
            composer.startReplaceGroup(-143061773);
            int tile = 0;
            do {
                // Each tile takes an equal weight of the row width and gets its height from aspect
                // ratio 1.2, clipped to TdsShape.xSmall. The do-while runs exactly four times.
                Boxes.box(composer, Backgrounds.background(Clips.clip(AspectRatios.aspectRatio(rowScope.weight(companion), 1.2F, false), TdsShape.xSmall), shape, color), 0);
            } while (++tile < 4);
            // The first endGroup closes the replace group around the loop; the second closes the
            // tiles row node.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            ComposeUtils.verticalSpacer(composer, companion, space2);
            SolidSpacer(composer, null, 0.25F, 48, 4, color);

            // two columns of bars
            MeasurePolicy columnsMeasure = RowPolicies.rowPolicy(Arrangements.spacedBy(space4), composer, top, 0);
            int columnsKeyHash = ModifierSupport.compositeKeyHash(composer);
            CompositionLocalMap columnsLocals = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier columnsModifier = ComposedModifiers.materialize(composer, companion);
            NodeEmitter.emitNode(composer, composerImpl, factory);
            NodeApplier.setProperty(composer, columnsMeasure, setMeasurePolicy);
            NodeApplier.setProperty(composer, columnsLocals, setLocals);
            ModifierSupport.setCompositeKeyHash(composer, hashUpdater, setKeyHash, columnsKeyHash);
            NodeApplier.setProperty(composer, columnsModifier, setModifier);
            // The two columns sit in a row with gaps of space4 and share its width by equal
            // weight.
            composer.startReplaceGroup(558872924);
            int column = 0;
            do {
                Modifier weighted = rowScope.weight(companion);
                // Each column stacks its bars start-aligned, with space2 between them.
                MeasurePolicy barsMeasure = RememberSupport.spacedColumnMeasure(composer, start, space2, 0);
                int barsKeyHash = ModifierSupport.compositeKeyHash(composer);
                CompositionLocalMap barsLocals = ComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier barsModifier = ComposedModifiers.materialize(composer, weighted);
                NodeEmitter.emitNode(composer, composerImpl, factory);
                NodeApplier.setProperty(composer, barsMeasure, setMeasurePolicy);
                NodeApplier.setProperty(composer, barsLocals, setLocals);
                ModifierSupport.setCompositeKeyHash(composer, hashUpdater, setKeyHash, barsKeyHash);
                NodeApplier.setProperty(composer, barsModifier, setModifier);
                composer.startReplaceGroup(2121302102);
                // One bar per entry of dotAlphas, so six per column, each entry used as the width
                // fraction. changed is 0 here, so the fraction is compared on every recomposition.
                for (Object fraction : dotAlphas) {
                    SolidSpacer(composer, null, CommonUtils.floatValue(fraction), 0, 4, color);
                }
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, true);
            } while (++column < 2);
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            // Closes the outer column node before tracing ends.
            if (ComposeBits.endNodeTracing(composerImpl, true)) {
                ComposeTracing.traceEnd(555497860);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reuses modifier and both masks so the placeholder can redraw by
            // itself.
            ComposeUtils.setRestartBlock(endRestartGroup, modifier2, changed, changed1, 40);
        }
    }

    /**
     * Shows a document thumbnail: a pager of pages once the loading animation reports isLoaded and
     * itemList is non-empty, otherwise a placeholder card with a spinner. Slots are 6 for d, 0x30
     * for itemList, 0x180 for onClick and 0xc00 for modifier, and bit 8 of changed1 marks a
     * defaulted modifier.
     */
    public static final void PdfThumbnailLoader(Composer composer, Modifier modifier, Function0 onClick, PdfPages itemList, double d, int changed, int changed1) {
        Modifier modifier2 = modifier;
        // onClick must be non-null; this check runs before any group is started.
        ComposeNodeHelper.requireNonNull(onClick);
        composer.startRestartGroup(1198595061);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ModifierSupport.changedFlagBits(composer.changedDouble(d) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.changedArgumentBits(composer, itemList);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerBits.changedInstanceBits(composer, onClick);
        }
        int defaultModifier = changed1 & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.changedTrailingBits(composer, modifier);
        }
        // The group is skipped when dirty & 0x493 equals 1170 (0x492): all four argument slots
        // report unchanged and the force bit is clear.
        if (CommonUtils.shouldExecute(composer, dirty, CommonUtils.notEqual(dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(-1980207075);
            }
            // changed flags of d and onClick, as passed to the loading animation
            int animationDirty = dirty & 0xe | dirty >> 3 & 0x70;
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(416219842);
            }
            // Wrapping onClick in updated state lets a running effect see the newest callback
            // without restarting just because the lambda instance changed.
            MutableState rememberUpdatedState = UpdatedStates.remember(composer, onClick);
            Object rememberedValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // On first composition only, one PdfLoadingAnimation is built with three animatables
            // (the middle one starting at 0.95) and isLoaded set to false. It is then stored so
            // later recompositions reuse the same instance.
            if (rememberedValue == empty) {
                AnimatableValue first = Animatables.newAnimatable();
                AnimatableValue scale = Animatables.newAnimatableAt(0.95F);
                AnimatableValue last = Animatables.newDefaultAnimatable();
                PdfLoadingAnimation created = new PdfLoadingAnimation();
                rememberedValue = created;
                created.firstAnimatable = first;
                created.scaleAnimatable = scale;
                created.lastAnimatable = last;
                created.isLoaded = StateSupport.mutableBooleanState(false);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateCachedValue(rememberedValue);
            }
            PdfLoadingAnimation animation = (PdfLoadingAnimation) rememberedValue;
            Double boxedD = d;
            boolean dChanged;
            // Decides whether d counts as changed. animationDirty holds d's slot in bits 1-3 and
            // onClick's slot moved from bits 7-9 to bits 4-6; for example, dirty 0x104 gives 0x24.
            // When d's slot is 2, 4 or 6, the caller's flag decides and only 4 means changed. For
            // 0, or for values with bit 3 set, changedDouble compares d with the stored value.
            if ((animationDirty & 0xe ^ 6) <= 4 || !composer.changedDouble(d)) {
                dChanged = false;
                if ((animationDirty & 6) == 4) {
                    dChanged = true;
                }
            } else {
                dChanged = true;
            }
            // The effect object is rebuilt on first use, or when the animation, the onClick state
            // or d changed; otherwise the remembered one is reused.
            boolean invalid = StateSupport.changedAny(composer, animation, rememberUpdatedState, dChanged);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new InsightsPdfThumbnailKt$rememberPdfLoadingAnimation$1$1(rememberUpdatedState, animation, null, d);
                composer.updateRememberedValue(effect);
            }
            // The effect is passed along with the boxed d as its key.
            ComposeUtils.launchedEffect(composer, effect, boxedD);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEnd(-517606935);
            }
            Object rememberedValue2 = composer.rememberedValue();
            // A remembered packed size, zero at first. The size callback given to RoundedContainer
            // writes to it, and the spinner reads it back.
            MutableState sizeState = (MutableState) (rememberedValue2 == empty ? ComposerBits.rememberMutableState(composer, new PackedSize(0L)) : rememberedValue2);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            VerticalArrangement top = Arrangements.TOP;
            MeasurePolicy columnMeasure = ColumnPolicies.columnPolicy(top, composer, centerHorizontally);
            int keyHash = ModifierSupport.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier resolvedModifier = ComposedModifiers.materialize(composer, modifier2);
            Function0 factory = NodeUpdaters.factory;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, factory);
            ComposableBlock setMeasurePolicy = NodeUpdaters.measurePolicySetter;
            ComposableBlock setLocals = ComposeUtils.setAndNext(composer, columnMeasure, setMeasurePolicy);
            ComposableBlock setKeyHash = ComposeBits.setLocalsAndHash(composer, locals, setLocals, keyHash);
            Function1 hashUpdater = NodeUpdaters.hashUpdater;
            ComposableBlock setModifier = ModifierSupport.setModifier(composer, resolvedModifier, hashUpdater);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ModifierCompanion companion = Modifier.Companion;
            Modifier matched = boxScope.matchParentSize(companion);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Modifier boxModifier = matched.then(fillMaxSize);
            MeasurePolicy boxMeasure = ComposeUtils.boxPolicy(false);
            int boxKeyHash = ModifierSupport.compositeKeyHash(composer);
            CompositionLocalMap boxLocals = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier resolvedBoxModifier = ComposedModifiers.materialize(composer, boxModifier);
            NodeEmitter.emitNode(composer, composerImpl, factory);
            NodeApplier.setProperty(composer, boxMeasure, setMeasurePolicy);
            NodeApplier.setProperty(composer, boxLocals, setLocals);
            ModifierSupport.setCompositeKeyHash(composer, hashUpdater, setKeyHash, boxKeyHash);
            NodeApplier.setProperty(composer, resolvedBoxModifier, setModifier);
            // Both a finished load and at least one page are needed; an empty itemList keeps the
            // placeholder even after loading.
            if (ComposerBits.booleanValue(animation.isLoaded) && !itemList.isEmpty()) {
                boolean pagesChanged = RememberSupport.changedInGroup(composer, itemList, -599655713);
                Object pageCount = composer.rememberedValue();
                if (pagesChanged || pageCount == empty) {
                    // The page-count lambda is rebuilt only when itemList changes, so the pager
                    // sees the new list size.
                    pageCount = new PageCountLambda(itemList, 19);
                    composer.updateRememberedValue(pageCount);
                }
                DefaultPagerState pagerState = PagerStates.rememberPagerState(composer, (Function0) pageCount, 0, 0, 3);
                MeasurePolicy pagerColumnMeasure = ColumnPolicies.columnPolicy(top, composer, centerHorizontally);
                int pagerKeyHash = ModifierSupport.compositeKeyHash(composer);
                CompositionLocalMap pagerLocals = ComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier pagerModifier = ComposedModifiers.materialize(composer, companion);
                NodeEmitter.emitNode(composer, composerImpl, factory);
                NodeApplier.setProperty(composer, pagerColumnMeasure, setMeasurePolicy);
                NodeApplier.setProperty(composer, pagerLocals, setLocals);
                ModifierSupport.setCompositeKeyHash(composer, hashUpdater, setKeyHash, pagerKeyHash);
                NodeApplier.setProperty(composer, pagerModifier, setModifier);
                Pagers.horizontalPager(pagerState, composer, boxScope.parentSized(companion).then(fillMaxSize), ComposableLambdas.create(composer, new PageContentLambda(7, animation, itemList), -626396377), 0);
                // Dots appear only for two or more pages. The two branches open replace groups
                // with different keys, so switching between one page and several swaps the group
                // instead of mismatching slots.
                if (itemList.size() > 1) {
                    composer.startReplaceGroup(-25449614);
                    // Passing 0 for both masks makes PagerDots compare its pager state and padded
                    // modifier itself.
                    PagerDots(pagerState, composer, LayoutModifiers.paddingEach(companion, 0.0F, TdsSpacing.space3, 0.0F, 0.0F), 0, 0);
                } else {
                    composer.startReplaceGroup(-25288166);
                }
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, true);
            } else {
                Object sizeCallback = ComposeUtils.rememberedInGroup(composer, -598547463);
                // changed 432 (0x1B0) presets the callback and content slots, and changed1 1
                // defaults the modifier, so the card uses Modifier.Companion.
                RoundedContainer(composer, null, (Function1) (sizeCallback == empty ? RememberSupport.rememberSizeCallback(composer, sizeState, 32) : sizeCallback), PlaceholderContent.INSTANCE, 432, 1);
                boolean animationChanged = composer.changedInstance(animation);
                Object action = composer.rememberedValue();
                // The spinner action is rebuilt when the animation instance changes.
                Function0 onSpinnerAction = (Function0) (animationChanged || action == empty ? ModifierSupport.rememberAnimationAction(composer, animation, 86) : action);
                // low and high 32 bits of the packed size
                float height = PixelConversion.toDp(composer, RememberSupport.lowBits(StateValues.longValue(sizeState)));
                // For example, a packed value of 0x000000C8_00000064 gives 200 from the high half
                // and 100 from the low half, each passed through PixelConversion.toDp. Before the
                // first size report, both are 0.
                float width = PixelConversion.toDp(composer, (int) (StateValues.longValue(sizeState) >> 32));
                long spinnerColor = ThemeColors.current(composer).accentColor;
                boolean animationChanged2 = composer.changedInstance(animation);
                Object spinnerModifier = composer.rememberedValue();
                LoadingSpinner.render(composer, ComposeUtils.modifierWith(companion, animationChanged2 || spinnerModifier == empty ? RememberSupport.rememberAnimationModifier(composer, animation, 67) : spinnerModifier), onSpinnerAction, height, width, 20.0F, 3072, 0,
                        spinnerColor);
            }
            if (ComposeBits.endNodeTracing(composerImpl, true)) {
                ComposeTracing.traceEnd(235169875);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps every argument, including d and both masks, so the loader
            // can rerun by itself.
            endRestartGroup.block = new PdfThumbnailRestart(modifier2, onClick, itemList, d, changed, changed1);
        }
    }

    /**
     * Draws a bordered, rounded card of fixed width 50 with content inside, and reports its size
     * through onSizeChanged when one is given. Slots are 6 for modifier, 0x30 for onSizeChanged
     * and 0x180 for content, and bits 1 and 2 of changed1 mark modifier and callback as defaulted.
     */
    public static final void RoundedContainer(Composer composer, Modifier modifier, Function1 onSizeChanged, ComposableBlock content, int changed, int changed1) {
        Modifier modifier2 = modifier;
        Function1 onSizeChanged2 = onSizeChanged;
        composer.startRestartGroup(-17570759);
        int defaultModifier = changed1 & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposerBits.changedBits(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int defaultCallback = changed1 & 2;
        if (defaultCallback != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.changedArgumentBits(composer, onSizeChanged);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerBits.changedInstanceBits(composer, content);
        }
        // dirty & 0x93 equals 146 (0x92) when modifier, callback and content all report unchanged
        // and no rerun is forced; the group is then skipped.
        if (CommonUtils.shouldExecute(composer, dirty, CommonUtils.notEqual(dirty & 0x93, 146))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (defaultCallback != 0) {
                onSizeChanged2 = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(1613422091);
            }
            // With width 50 and a width-to-height ratio of 0.7079646, the height comes to about
            // 70.6.
            Modifier sized = AspectRatios.aspectRatio(LayoutModifiers.fixedWidth(modifier2, 50.0F), 0.7079646F, false);
            Modifier companion = Modifier.Companion;
            // A null callback, including a defaulted one, adds no size observer.
            Modifier observed = sized.then(onSizeChanged2 != null ? SizeObservers.onSizeChanged(companion, onSizeChanged2) : companion);
            Shape large = TdsShape.large;
            // Clip, background and border all use TdsShape.large, so the fill and the outline
            // share the same rounded corners.
            Modifier container = Borders.border(ComposeUtils.background(Clips.clip(observed, large), ThemeColors.current(composer).containerColor), large, ThemeColors.current(composer).borderColor);
            MeasurePolicy emptyPolicy = ComposeUtils.boxPolicy(false);
            int keyHash = ComposeNodes.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier resolvedModifier = ComposedModifiers.materialize(composer, container);
            Function0 factory = NodeUpdaters.factory;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, factory);
            NodeApplier.applyNode(composer, emptyPolicy, locals, resolvedModifier, keyHash);
            // Shifting dirty right by 6 moves content's slot from bits 6-8 down to the low bits;
            // for example, 0x100 becomes 0x4.
            ModifierSupport.invokeContent(composer, content, dirty >> 6);
            if (ComposeTracing.closeNodeTracing(composerImpl)) {
                ComposeTracing.traceEnd(-2041857922);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RoundedContainerRestart(modifier2, onSizeChanged2, content, changed, changed1, 67);
        }
    }

    /**
     * Six fractions of the available width, used by SkeletonPlaceholder for the bars in each of
     * its two columns. The list order sets the lengths of the bars from top to bottom.
     */
    public static final List dotAlphas = Arrays.asList(
            Float.valueOf(0.9f),
            Float.valueOf(0.6f),
            Float.valueOf(0.75f),
            Float.valueOf(0.5f),
            Float.valueOf(0.4f),
            Float.valueOf(0.65f)
    );
}
