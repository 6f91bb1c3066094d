/*
 * Composables for a thumbnail carousel. renderActionBar lays out a title row, built from two
 * string resources and a click handler, above renderThumbnailList. renderThumbnailList shows the
 * action bar's thumbnails in a lazy row through a remembered item builder. renderThumbnail draws
 * one thumbnail: an image clipped and bordered with the card shape, plus a label badge in a second
 * box node. Each function tracks changed arguments in a bitmask, skips when nothing relevant
 * changed, takes a default modifier from a bit in defaults, and registers a restart block.
 */
package app.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThumbnailComposables {
    /**
     * Slots are imageUrl 0, label 1 and modifier 2; bit 4 of defaults marks the modifier, in slot
     * 2, as omitted.
     */
    public static final void renderThumbnail(final Composer composer, final Modifier3 modifier, final ImageUrl imageUrl,
            final String label, final int changed, final int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startGroup(-2006799395);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedArgument(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedValue(composer, label);
        }
        final int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }
        // The body runs when this check returns true; otherwise the group is skipped and the
        // earlier output stays.
        if (CollectionUtils4.shouldSkip(composer, dirty, CollectionUtils4.skipMask(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1902997552);
            }
            final CornerShape shape = Shapes.cardShape();
            // The outer box is sized 93 with padding of 1 and 12; the image below uses the same
            // size 93 with a 0.75 aspect ratio.
            final Modifier3 boxModifier = PaddingModifiers.paddingXY(SizeModifiers.sizeDp(resolvedModifier, 93.0F), 1.0F, 12.0F);
            final Alignment alignment = AlignmentValues.DEFAULT;
            final LayoutPolicy policy = BoxMeasure.policyFor(alignment, false);
            final int compositeKey = ImageUrlFactory.toKey(ComposeNodeHelper.currentKey(composer));
            final ComposerCore composerCore = (ComposerCore) composer;
            final LocalMap locals = ComposerCore.currentLocals(composerCore);
            final Modifier3 chained = ModifierChain.chainModifier(composer, boxModifier);
            final Function0 constructor = NodeOps.CONSTRUCTOR;
            // A node can only be inserted while the composer has a current node; otherwise the
            // error is reported and an exception is thrown.
            if (composerCore.currentNode == null) {
                ComposeNodeHelper.reportNoNode();
                throw ExceptionFactory.createAndThrow();
            }
            // The node is inserted first, then its measure policy, locals, composite key and
            // modifier are set in that order; the setter objects obtained here are reused for the
            // label box.
            NodeInserter.insertNode(composer, composerCore, constructor);
            final NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            final NodeSetter setLocals = ImageUrlFactory.applyPolicy(composer, policy, setPolicy);
            final NodeSetter setKey = ComposerHelpers.applyLocals(composer, locals, setLocals, compositeKey);
            final Function1 setCompositeKey = NodeOps.SET_COMPOSITE_KEY;
            final NodeSetter setModifier = ChangeTracker2.applyModifier(composer, chained, setCompositeKey);
            final BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            final ImageScale scale = ImageScales.DEFAULT;
            final EmptyModifier emptyModifier = Modifier3.Companion;
            ImageRenderer3.render(composer,
                    ShapeModifier.clip(ComposeComposer.borderModifier(composer,
                            AspectModifiers.aspectRatio(SizeModifiers.sizeDp(emptyModifier, 93.0F), 0.75F, false), shape, 1.0F), shape),
                    scale, imageUrl, dirty & 0xe | 0x6030);
            // The badge gets 39 and NaN as size bounds; in Compose, NaN is the unspecified Dp
            // value, so that bound stays open.
            final Modifier3 badgeModifier = SizeModifiers.requiredSizeWithin(
                    PaddingModifiers.paddingSides(CollectionUtils2.alignInScope(boxScope, emptyModifier), 0.0F, 0.0F, 0.0F, 4.0F),
                    39.0F, Float.NaN);
            final long backgroundColor = ImageUrlFactory.backgroundColor(composer);
            final Modifier3 labelModifier = PaddingModifiers.paddingXY(
                    BackgroundModifier.background(badgeModifier, Shapes.badgeShape(), backgroundColor), 10.0F, 4.0F);
            final LayoutPolicy labelPolicy = BoxMeasure.policyFor(alignment, false);
            final int labelKey = ChangeTracker2.compositeKey(composer);
            final LocalMap labelLocals = ComposerCore.currentLocals(composerCore);
            final Modifier3 labelChained = ModifierChain.chainModifier(composer, labelModifier);
            // The label box is inserted before the first node is closed, so it is nested inside
            // it, and endTwoNodesAndIsTracing closes both.
            NodeInserter.insertNode(composer, composerCore, constructor);
            NodeUpdater.set(composer, labelPolicy, setPolicy);
            NodeUpdater.set(composer, labelLocals, setLocals);
            ChangeTracker2.applyCompositeKey(composer, setCompositeKey, setKey, labelKey);
            NodeUpdater.set(composer, labelChained, setModifier);
            TextRenderer.renderLabel(composer, ImageUrlFactory.labelStyle(composer), label, dirty);
            if (ComposerHelpers.endTwoNodesAndIsTracing(composerCore)) {
                ComposerTracing.traceEnd(1182905808);
            }
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier together with defaults and changed.
            endRestartGroup.updateBlock = new ThumbnailRestart(resolvedModifier, imageUrl, label, changed, defaults, 99);
        }
    }

    /**
     * Slots are actionBar 0, function0 1 and modifier 2; function0 must be non-null.
     */
    public static final void renderActionBar(final Composer composer, final Modifier3 modifier, final ActionBarModel actionBar,
            final Function0 function0, final int changed, final int defaults) {
        Modifier3 resolvedModifier = modifier;
        Preconditions.requireNonNullValue(function0);
        composer.startGroup(245293543);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObjectA(composer, actionBar) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectA(composer, function0);
        }
        final int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.shouldSkip(composer, dirty, ComposerHelpers.threeArgSkipMask(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-493544940);
            }
            final Modifier3 wrapModifier = ImageUrlFactory.wrapModifier(resolvedModifier);
            final LayoutPolicy rememberLayoutOf = ComposeUtils.rememberLayoutOf(composer, 0);
            final int densityKey = ComposeNodeHelper.densityOf(composer);
            final ComposerCore composerCore = (ComposerCore) composer;
            final LocalMap localMap = ComposerCore.currentLocals(composerCore);
            final Modifier3 chainModifier = ModifierChain.chainModifier(composer, wrapModifier);
            final Function0 constructor = NodeOps.CONSTRUCTOR;
            if (composerCore.currentNode == null) {
                ComposeNodeHelper.reportNoNode();
                throw ExceptionFactory.createAndThrow();
            }
            NodeInserter.insertNode(composer, composerCore, constructor);
            NodeUpdater.applyAll(composer, rememberLayoutOf, localMap, chainModifier, densityKey);
            // Two string resources supply the title and the second text of the title row.
            final String stringResource = StringResources.stringResource(composer, 2131963595);
            ActionRowComposables2.renderTitleRow(composer, ComposeUtils.asTitle(StringResources.stringResource(composer, 2131963594)),
                    stringResource, function0, dirty << 6 & 0x1c00);
            // Passing changed 0 makes renderThumbnailList query its items itself, and defaults 2
            // gives it its default modifier.
            renderThumbnailList(composer, null, actionBar.thumbnails, 0, 2);
            if (ComposerTracing.endNodeAndIsTracing(composerCore)) {
                ComposerTracing.traceEnd(1530742194);
            }
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ThumbnailRecompose(changed, defaults, 24, function0, resolvedModifier, actionBar);
        }
    }

    /**
     * Slots are items 0 and modifier 1; bit 2 of defaults marks the modifier as omitted.
     */
    public static final void renderThumbnailList(final Composer composer, final Modifier3 modifier, final ItemList2 items,
            final int changed, final int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startGroup(-1721226401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObjectA(composer, items) | changed;
        } else {
            dirty = changed;
        }
        final int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedValue(composer, modifier);
        }
        if (CollectionUtils4.shouldSkip(composer, dirty, HashUtils3.computeSkipMask(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-344851156);
            }
            // A composition local is read here so that the remembered builder depends on it as
            // well as on items.
            final Object consumeLocal = ChangeTracker2.consumeLocal(AndroidCompositionLocals_androidKt.A01, composer);
            final Modifier3 listModifier = PaddingModifiers.paddingSides(resolvedModifier, 0.0F, 12.0F, 0.0F, 30.0F);
            final ContentPadding contentPadding = ComposeComposer.paddingAll(0.0F);
            final RowArrangement arrangement = ArrangementDefaults.defaultRowArrangement();
            final boolean changedTwoObjects = ComposerFlags.changedTwoObjects(composer, items, consumeLocal);
            Object rememberedValue = composer.nextSlot();
            // A new RenderTask is made on first composition, when the slot is EMPTY, or when items
            // or the local changed, and it is stored back with updateRememberedValue; otherwise
            // the remembered one is reused.
            if (changedTwoObjects || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new RenderTask(27, consumeLocal, items);
                composer.updateRememberedValue(rememberedValue);
            }
            // The lazy row gets zero content padding, the default row arrangement, the padded
            // modifier and the name "carousel_thumbnail_list".
            LazyRowComposables.lazyRow(arrangement, contentPadding, composer, listModifier, "carousel_thumbnail_list",
                    (Function1) rememberedValue, 199686);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1202339444);
            }
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposableRestartLambda(resolvedModifier, items, changed, defaults, 186);
        }
    }
}
