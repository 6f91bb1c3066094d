/*
 * Compose UI for draft previews: a draft card with an image, a gray fade, an icon, a caption and
 * an optional count badge; a count badge; and a selectable tab around SelectableTabBlock. Each
 * function follows the restart-group pattern. It ORs per-parameter change bits into a dirty mask
 * and skips to the group end when the composer allows it. On exit it stores a block built from its
 * arguments on the scope update. renderDraftItem calls renderCountBadge only when the item's badge
 * count is non-null.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.compose.core.theme.BasePrismColorsV2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class DraftPreviewComposables {
    /**
     * Draws a count badge inside a row node, using a painter built from count. Bit 2 of
     * defaultsFlags means the caller omitted modifier, which then becomes Modifier3.Companion.
     */
    public static final void renderCountBadge(Composer composer, Modifier3 modifier, int count, int changed, int defaultsFlags) {
        int resolvedDefaults;
        composer.startRestartGroup(495935575);
        // Mask 6 is count's slot in changed; when it is zero the composer is asked whether count
        // changed, and its answer is ORed in.
        if ((changed & 6) == 0) {
            resolvedDefaults = ComposeHelpers.intChangeFlag2(composer, count) | changed;
        } else {
            resolvedDefaults = changed;
        }
        // An omitted modifier gets 48 written into its slot, so the composer is never asked about
        // it.
        if ((defaultsFlags & 2) != 0) {
            resolvedDefaults |= 48;
        } else if ((changed & 48) == 0) {
            resolvedDefaults |= HashUtils3.changedModifier(composer, modifier);
        }
        // When shouldRecompose returns false, the body is skipped and the group's earlier output
        // stays in place.
        if (!CollectionUtils4.shouldRecompose(composer, resolvedDefaults, CollectionUtils4.maskBits(resolvedDefaults & 19, 18))) {
            composer.skipToGroupEnd();
        } else {
            if ((defaultsFlags & 2) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-918737859);
            }
            Painter3 painter = ComposeUtils2.getComposeInstance(composer, resolvedDefaults, count);
            MeasurePolicy rowMeasurePolicy = ImageUrlFactory.rowMeasurePolicy(false);
            int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            ComposerState impl = (ComposerState) composer;
            CompositionLocalMap map = ComposerState.getCompositionLocalMap(impl);
            Modifier3 composeModifier = ModifierChain.composeModifier(composer, modifier);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            // Emitting the node needs a non-null pendingCallback; without one the call throws
            // before any node is set.
            if (impl.pendingCallback == null) {
                ComposeNodeHelper.invalidNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set(composer, impl, nodeFactory);
            NodeUpdater3.updateNode(composer, rowMeasurePolicy, map, composeModifier, compositeKeyHash);
            // The painter is drawn twice: first tinted with the theme badgeColor in a parent-sized
            // shape shifted 1 unit down, then at full parent size in the current content color, so
            // the tinted copy sits as an offset layer beneath.
            AutoContourCropPreviewCard.drawTinted(composer,
                    BadgeShapeFactory.createBadgeShape(
                            OffsetModifier.offset(SizeModifiers.matchParentSize(Modifier3.Companion), 0.0f, 1.0f),
                            null, 4.0f, 4.0f),
                    painter, ThemeProvider2.current(composer).badgeColor);
            AutoContourCropPreviewCard.draw(composer, SizeModifiers.matchParentSize(Modifier3.Companion), painter,
                    ComposeUtils2.currentContentColor(composer));
            if (ComposerTracing.isTracing(impl)) {
                ComposerTracing.traceEnd(-19046593);
            }
        }
        // A null scope means nothing in this group can be invalidated, so no restart block is
        // stored.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AvatarBlock(modifier, count, changed, defaultsFlags, 20);
        }
    }

    /**
     * Renders tab through SelectableTabBlock with a remembered selection callback built from
     * isSelected and a content lambda built from onClick, text, style and weight. Slots in changed
     * are: cardHolder 6, style 48, weight 384, tab 3072, isSelected 24576, onClick 196608, text
     * 1572864 and modifier 12582912.
     */
    public static final void renderSelectableTab(Composer composer, Modifier3 modifier, MenuEnum tab, ComposeCardHolder cardHolder, Function0 onClick, Function3 text, int style, int weight, int changed, int defaultsFlags, boolean isSelected) {
        Modifier3 resolvedModifier = modifier;
        ComposeLambdaFactory.initLambdaScope(0, cardHolder, onClick, text);
        composer.startRestartGroup(-485198406);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, cardHolder) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, style);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposeHelpers.intChangeFlag128(composer, weight);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeHelpers.intChangeFlag1024(composer, tab.ordinal());
        }
        if ((changed & 24576) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, isSelected);
        }
        if ((196608 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onClick);
        }
        if ((1572864 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, text);
        }
        // Bit 128 of defaultsFlags marks modifier as omitted; its slot is then filled with
        // 12582912 without asking the composer.
        int defaultModifier = defaultsFlags & 128;
        int modifierBits = 12582912;
        if (defaultModifier == 0) {
            if ((12582912 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedBitForObjectL(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskBits(4793491 & dirty, 4793490))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1774815879);
            }
            // Mask 57344 covers isSelected's 24576 bits. The remembered callback is rebuilt when
            // this check says so or when nothing has been remembered yet (EMPTY); otherwise the
            // earlier instance is reused.
            boolean selectionChanged = BitMaskUtils.isMaskedEqual(57344, dirty);
            Object onSelect = composer.rememberedValue();
            if (selectionChanged || onSelect == EmptyMarker19.EMPTY) {
                onSelect = new MultiLambda4(isSelected, 24);
                composer.updateRememberedValue(onSelect);
            }
            // The shifts move change bits into the callee's slot layout. (dirty >> 9) & 14 takes
            // tab's bits 10–12 (3072 plus 4096) to bits 1–3. (dirty >> 15) & 896 takes modifier's
            // bits 22–24 to bits 7–9.
            SelectableTabBlock.render(composer, resolvedModifier, tab, cardHolder, null, (Function1) onSelect, null,
                    SelectableTabDefaults.INSTANCE,
                    ComposableLambdaFactory.get(composer, new InsightsTopContent(onClick, text, style, weight), 324668790),
                    ComposeUtils2.mergeFlags(dirty, (dirty >> 9) & 14) | ((dirty >> 15) & 896), 7128);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1969470704);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SelectableTabUpdate(resolvedModifier, onClick, tab, text, cardHolder, weight, style, changed, defaultsFlags, 1, isSelected);
        }
    }

    /**
     * Renders one draft as a clickable card of size 93 with aspect ratio 0.75, clipped and given a
     * 1-unit border in a rounded shape. Over the card's image sit a remembered gray fade and a
     * bottom-start column with the animKey icon and the draft text. Slots in flags are item 6,
     * animKey 48 and onClick 384.
     */
    public static final void renderDraftItem(Composer composer, DraftItem item, Function0 onClick, int animKey, int flags) {
        int dirty;
        composer.startRestartGroup(496477365);
        if ((flags & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, item) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, animKey);
        }
        if ((flags & 384) == 0) {
            dirty |= HashUtils3.changedCallback(composer, onClick);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskBits(dirty & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1609793406);
            }
            BubbleShape shape = ColorHelper2.roundedShape();
            Modifier3 cardModifier = Shapes.border(
                    ClickableModifier2.clickable(
                            ShapeModifier.clip(ShapeHelper.aspectRatio(SizeModifiers.size(Modifier3.Companion, 93.0f), 0.75f, false), shape),
                            null, null, onClick, true),
                    shape, 1.0f, ImageUrlFactory.borderColor(composer));
            MeasurePolicy rowMeasurePolicy = ImageUrlFactory.rowMeasurePolicy(false);
            int keyHash = ImageUrlFactory.keyHashToInt(ComposeNodeHelper.currentCompositeKeyHash(composer));
            ComposerState impl = (ComposerState) composer;
            CompositionLocalMap map = ComposerState.getCompositionLocalMap(impl);
            Modifier3 composeModifier = ModifierChain.composeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            if (impl.pendingCallback == null) {
                ComposeNodeHelper.invalidNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set(composer, impl, nodeFactory);
            NodeSetter measurePolicySetter = ComposeLambdas.measurePolicySetter;
            // Each apply call returns the setter for the next one. The caption column below reuses
            // all four setters to update its own node.
            NodeSetter localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, rowMeasurePolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposeChangeBits.applyLocalMap(composer, map, localMapSetter, keyHash);
            Function1 nodeCallback = ComposeLambdas.nodeCallback;
            NodeSetter modifierSetter = ChangeTracker2.applyModifierSetter(composer, composeModifier, nodeCallback);
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            ImageUrl imageUrl = item.imageUrl;
            ImageScaling scaling = ImageScalings.DEFAULT;
            FillModifier fillModifier = SizeModifiers.fillModifier;
            RemoteImage.render(composer, fillModifier, scaling, imageUrl);
            // The gray fade over the image is built once and remembered.
            Object gradient = composer.rememberedValue();
            if (gradient == EmptyMarker19.EMPTY) {
                // Stops at 0.5 and 1.0 go from faded to solid gray, so the fade darkens toward the
                // bottom, where the caption column is aligned.
                Pair2[] stops = new Pair2[2];
                long gray = BasePrismColorsV2.GRAY_1600;
                Pair2 fadedStop = ChangeTracker2.colorStop(0.5f, ColorConstants.fadedColor(gray));
                Pair2 solidStop = ChangeTracker2.colorStop(1.0f, ColorConstants.solidColor(gray));
                stops[0] = fadedStop;
                stops[1] = solidStop;
                gradient = GradientBrush.verticalGradient(stops);
                composer.updateRememberedValue(gradient);
            }
            BoxLayout.layout(composer, BackgroundModifier.background(fillModifier, (GradientBrush) gradient, DefaultShape.INSTANCE), 6);
            Modifier3 captionModifier = PaddingModifiers.applyPadding(boxScope.align(AlignmentConstants.BOTTOM_START, Modifier3.Companion));
            AlignmentKey horizontalAlignment = AlignmentConstants.START;
            MeasurePolicy columnMeasurePolicy = BoxAlignment2.columnMeasurePolicy(AlignmentHelper.top(), composer, horizontalAlignment);
            int columnKeyHash = ChangeTracker2.compositeKeyHash(composer);
            CompositionLocalMap columnMap = ComposerState.getCompositionLocalMap(impl);
            Modifier3 columnModifier = ModifierChain.composeModifier(composer, captionModifier);
            ComposerSetter.set(composer, impl, nodeFactory);
            NodeUpdater3.updateNodeProperty(composer, columnMeasurePolicy, measurePolicySetter);
            NodeUpdater3.updateNodeProperty(composer, columnMap, localMapSetter);
            ChangeTracker2.updateCompositeKeyHash(composer, nodeCallback, keyHashSetter, columnKeyHash);
            NodeUpdater3.updateNodeProperty(composer, columnModifier, modifierSetter);
            // animKey's change bits sit at bits 4–6 (48 plus 64); (dirty >> 3) & 14 moves them to
            // bits 1–3, so the icon call receives that state.
            Painter3 painter = IconResources.painterResource(composer, animKey, (dirty >> 3) & 14, 2, false);
            AutoContourCropPreviewCard.draw(composer, SizeModifiers.fillMaxSize(Modifier3.Companion), painter, ComposeUtils2.currentContentColor(composer));
            String title = item.text;
            TextBlock.render(composer, ImageUrlFactory.captionStyle(composer), title, ComposeUtils2.currentContentColor(composer));
            ComposerState.markSkipped(impl, true);
            Integer badgeCount = item.badge.count;
            // The two branches use different group keys, so gaining or losing a badge replaces
            // that part of the composition instead of reusing it. Passing changed 0 and
            // defaultsFlags 0 makes the badge check count and modifier itself.
            if (badgeCount != null) {
                int countValue = ModifierChain2.startGroupAndUnbox(composer, badgeCount, -649068599);
                renderCountBadge(composer, PaddingModifiers.applyPadding(ImageUrlFactory.alignBadge(boxScope, Modifier3.Companion)), countValue, 0, 0);
            } else {
                composer.startReplaceableGroup(-648916761);
            }
            if (ChangeTracker2.endNodeGroups(impl, false, true)) {
                ComposerTracing.traceEnd(1422493340);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = ComposeUtils2.newDraftUpdater(item, onClick, flags, animKey, 151);
        }
    }
}
