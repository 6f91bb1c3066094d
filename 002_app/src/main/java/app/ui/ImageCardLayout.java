/*
 * Builds a scrollable card screen directly on the Jetpack Compose runtime's composer calls. Each
 * function opens a restart group and works out per-parameter change flags. It skips its body when
 * nothing changed and, on exit, gives the runtime a block that can rerun that call by itself.
 * imageCardWithOptions is the entry point: it fills in defaults and routes either to
 * imageCardSide, a plain column of four content slots, or to imageCard. When collapsible,
 * imageCard layers an animated image area behind a vertically scrolling column. Remembered state
 * and the SpringHolder's header state, nested-scroll connection, scroll controller and list
 * content drive that column's offset, size and drag handling. cardTitle draws the title in a
 * clipped box and emits nothing for a blank title.
 */
package app.ui;

import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members; every composable here takes the UiComposer as its first argument and
 * writes its nodes into that composer's current position.
 */
public abstract class ImageCardLayout {
    /**
     * Evaluates to 24 (80 minus 56, floored at 0). In the collapsible layout it is the minimum
     * header offset: it is converted to pixels for minOffsetPx, subtracted from headerHeight for
     * the top slot's minimum height, and used as the header slot's top padding.
     */
    public static final float MinContentOffset = Math.max(80 - 56, 0);

    /**
     * changed and changed1 carry the caller's per-parameter flags in 3-bit slots starting at bit 1
     * (2 same, 4 different, 6 static), with bit 0 of changed forcing recomposition. In defaults,
     * 0x80 marks modifier, 0x100 primaryAction, 0x200 secondaryAction and 0x2000 imageFallback as
     * not supplied. The collapsible flag picks between two trees; both end with a shared list
     * under the root box.
     */
    public static final void imageCard(UiComposer composer, Modifier3 modifier, SpringHolder holder, ImageUrl imageUrl, String title,
            Function0 primaryAction, Function0 secondaryAction, Function1 onExpandedChange, Function3 topContent,
            Function3 headerContent, Function3 middleContent, Function3 bodyContent, QuadFunction imageFallback,
            int changed, int changed1, int defaults, boolean headerEnabled, boolean collapsible, boolean imageExpanded) {
        // These locals start as the passed values and are replaced by defaults only inside the
        // executing branch; the restart block at the end captures them together with the original
        // defaults bits.
        Modifier3 actualModifier = modifier;
        Function0 actualPrimary = primaryAction;
        Function0 actualSecondary = secondaryAction;
        QuadFunction actualFallback = imageFallback;
        // Every path below, including the skip path, reaches the matching endRestartGroup, which
        // keeps the composer's group structure balanced.
        composer.startRestartGroup(-555398270);
        // Record which parameters changed since the last composition.
        int dirty;
        // Only a slot the caller left at 0 (uncertain) is compared against the stored value.
        // Example: with changed = 0 and a different holder than last time, dirty gets 4 in bits
        // 1-2; if the caller already passed 2 or 4 there, no comparison is made.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(headerEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(imageUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(collapsible) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(title) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(imageExpanded) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedFunction(onExpandedChange) ? 1048576 : 524288;
        }
        // With the default bit set, the modifier slot is filled with 6 (static) without comparing,
        // because the value used is chosen later, not taken from the caller.
        int modifierDefault = defaults & 0x80;
        if (modifierDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        int primaryDefault = defaults & 0x100;
        if (primaryDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedFunction(primaryAction) ? 67108864 : 33554432;
        }
        int secondaryDefault = defaults & 0x200;
        if (secondaryDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedFunction(secondaryAction) ? 536870912 : 268435456;
        }
        // dirty1 is the second word of flags, in 3-bit slots from bit 1: topContent,
        // headerContent, middleContent, imageFallback, bodyContent.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedFunction(topContent) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedFunction(headerContent) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedFunction(middleContent) ? 256 : 128;
        }
        int fallbackDefault = defaults & 0x2000;
        if (fallbackDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedFunction(imageFallback) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedFunction(bodyContent) ? 16384 : 8192;
        }
        boolean shouldCompose;
        // The mask selects bit 0 and bit 1 of every slot, and 0x12492492 is that pattern with bit
        // 0 clear. It therefore matches only when recomposition isn't forced and every parameter
        // reported same (2) or static (6). A single slot of 4 clears its bit 1 and forces
        // composition; otherwise dirty1 gets the same test with its own mask.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = (dirty1 & 0x2493) != 9362;
        } else {
            shouldCompose = true;
        }
        // shouldExecute takes the force bit and the verdict; when it declines, the else branch
        // skips to the group end and the previously emitted nodes stay as they are.
        if (composer.shouldExecute(dirty & 1, shouldCompose)) {
            // Defaults are resolved only after the skip decision, so a skipped call never
            // evaluates them; primary and secondary actions default to null and the fallback to
            // DefaultLambdas.noopFirst.
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (primaryDefault != 0) {
                actualPrimary = null;
            }
            if (secondaryDefault != 0) {
                actualSecondary = null;
            }
            if (fallbackDefault != 0) {
                actualFallback = DefaultLambdas.noopFirst;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1342971439);
            }
            // The value read here is used only as the title's horizontal padding, in both
            // branches.
            float horizontalPadding = SpacingDefaults2.currentElevation(composer);
            UiComposerImpl composerImpl;
            ContentHolder content;
            Modifier3 listModifier;
            // Each branch opens its own replaceable group with a distinct key. When collapsible
            // flips between recompositions, the whole subtree is replaced rather than matched
            // against slots written by the other branch. The last finishGroup(..., false) after
            // the list closes it.
            if (collapsible) {
                composer.startReplaceableGroup(-1654370363);
                ContextKey densityKey = LocalDensity.densityKey;
                composerImpl = (UiComposerImpl) composer;
                // Density is read once from the composition locals and reused for every dp/px
                // conversion in this branch and as a remember key for the size callback.
                ScreenDensity density = (ScreenDensity) CompositionLocalConsumer.read(densityKey, UiComposerImpl.currentLocalMap(composerImpl));
                // Remember pattern used throughout: when the slot holds RememberSentinel.Empty
                // (first composition) or a key changed, a new object is built and stored;
                // otherwise the stored one is reused. Here the content height starts at 0 dp.
                Object remembered = composer.rememberedValue();
                Object empty = RememberSentinel.Empty;
                if (remembered == empty) {
                    DpValue zero = new DpValue(0.0F);
                    StatePolicy policy = StatePolicy.INSTANCE;
                    ParcelableSnapshotMutableState newState;
                    remembered = newState = new ParcelableSnapshotMutableState(policy, zero);
                    composer.updateRememberedValue(newState);
                }
                // contentHeight is handed only to the onSizeChanged callback further down, and its
                // value feeds imageAreaHeight. The image area therefore follows whatever height
                // that callback records.
                MutableState contentHeight = (MutableState) remembered;
                float targetImageHeight;
                // Target height is 140 only when an image exists and imageExpanded is true,
                // otherwise 0. The animation below moves toward the target, so toggling
                // imageExpanded changes the header height gradually.
                if (imageUrl != null) {
                    targetImageHeight = 140.0F;
                    if (!imageExpanded) {
                        targetImageHeight = 0.0F;
                    }
                } else {
                    targetImageHeight = 0.0F;
                }
                Easing easing = Easings.defaultEasing;
                // Animated with the default easing and the spec arguments 280 and 0. The returned
                // holder is read as a DpValue while computing headerHeight, so the layout follows
                // the animated value rather than the target.
                StateHolder31 animatedHeight = AnimatedOffset.animateFloat(new AnimationSpec(easing, 280, 0), composer, null, targetImageHeight, 432, 8);
                // expandedState holds the current imageExpanded value for the StateCallback, which
                // also receives onExpandedChange and is used as the first nested-scroll
                // connection.
                MutableState expandedState = StateHolder3.rememberState(composer, imageExpanded);
                // (dirty & 0x380000) == 0x100000 holds only when onExpandedChange's slot reads 4
                // (different). The StateCallback is therefore rebuilt only for a new callback and
                // otherwise reused with its captured state.
                boolean callbackChanged = (dirty & 0x380000) == 1048576;
                Object expandCallback = composer.rememberedValue();
                if (callbackChanged || expandCallback == empty) {
                    expandCallback = new StateCallback(expandedState, onExpandedChange);
                    composer.updateRememberedValue(expandCallback);
                }
                StateCallback stateCallback = (StateCallback) expandCallback;
                HeaderState headerState = holder.headerState;
                // Header height in dp: 80, plus the header state's height converted from px to dp,
                // plus the animated image height. Example: 20 dp from the header state and an
                // animated value of 140 give 240.
                float headerHeight = 80.0F + density.toDp(HeaderState.heightOf(headerState)) + ((DpValue) animatedHeight.getValue()).value;
                // Adds the recorded content height and a further 8. With contentHeight 100 and
                // headerHeight 240, the image area is 348 dp.
                float imageAreaHeight = ((DpValue) contentHeight.getValue()).value + headerHeight + 8.0F;
                float overlayWidth;
                // The no-image case still opens and closes its own empty group, so the group count
                // stays the same whichever case runs. The overlay width is nonzero only when
                // ShowController reports the overlay as visible.
                if (imageUrl != null) {
                    composer.startReplaceableGroup(-1161701667);
                    boolean overlayVisible = ShowController.isVisible(composer);
                    UiComposerImpl.finishGroup(composerImpl, false);
                    if (overlayVisible) {
                        overlayWidth = ShowController.overlayWidth;
                    } else {
                        overlayWidth = 0.0F;
                    }
                } else {
                    composer.startReplaceableGroup(-1653012072);
                    UiComposerImpl.finishGroup(composerImpl, false);
                    overlayWidth = 0.0F;
                }
                // The image box layout and the image itself are sized to totalHeight, while the
                // placeholder path uses imageAreaHeight without the overlay width.
                float totalHeight = imageAreaHeight + overlayWidth;
                // Overlay width in pixels; zero or less keeps the draw modifier below as a plain
                // modifier and is also captured by the header border block.
                float overlayPx = density.toPx(overlayWidth);
                float minOffset = MinContentOffset;
                // minOffsetPx holds MinContentOffset (24 dp) in pixels; it is shared by the scroll
                // offset lambda and the fallback's layer block.
                MutableState minOffsetPx = StateHolder3.rememberState(composer, density.toPx(minOffset));
                // Bits 1-3 of dirty are holder's slot, and a value of 4 means the caller's holder
                // differs from last time. Every remembered object below that captures holder is
                // rebuilt on that condition.
                int holderDirty = dirty & 0xe;
                boolean holderChanged = holderDirty == 4;
                Object offsetLambda = composer.rememberedValue();
                if (holderChanged || offsetLambda == empty) {
                    // This one object is shared by both drag handlers, the image box size lambda
                    // and the fallback layer block. It captures 56, minOffsetPx and holder, and is
                    // recreated only for a new holder, so all those users keep seeing the same
                    // instance.
                    offsetLambda = new ScrollOffsetLambda(56, minOffsetPx, holder);
                    composer.updateRememberedValue(offsetLambda);
                }
                // The scrim color feeds both the overlay draw modifier and the header slot's
                // border block, and is a remember key for each.
                long scrimColor = ThemeProvider2.colors(composer).scrimColor;
                IconRenderer22.renderIcon(composer, 0, imageUrl != null);
                // imageAreaPx and offsetPx hold the image area height and MinContentOffset plus 8
                // (32 dp) in pixels. They are captured by the overlay draw capture and the drag
                // handlers.
                MutableState imageAreaPx = StateHolder3.rememberState(composer, density.toPx(imageAreaHeight));
                MutableState offsetPx = StateHolder3.rememberState(composer, density.toPx(minOffset + 8.0F));
                // Non-short-circuit | makes every changed* call run on each composition. The
                // composer compares these values in call order, so skipping one with || would
                // shift the stored values that later comparisons read.
                boolean drawChanged = composer.changedFloat(overlayPx) | composer.changedLong(scrimColor) | holderDirty == 4;
                Object drawModifier = composer.rememberedValue();
                if (drawChanged || drawModifier == empty) {
                    // With no overlay, a plain companion modifier is remembered. Otherwise a
                    // border is drawn through OffsetLambda using the overlay pixels and scrim
                    // color, with LambdaCapture14 holding 16, imageAreaPx, offsetPx and holder.
                    if (overlayPx <= 0.0F) {
                        drawModifier = Modifier3.Companion;
                    } else {
                        Modifier3Companion companion = Modifier3.Companion;
                        LambdaCapture14 capture = new LambdaCapture14(16, imageAreaPx, offsetPx, holder);
                        drawModifier = BorderUtils.drawBorder(companion, new OffsetLambda(capture, overlayPx, scrimColor));
                    }
                    composer.updateRememberedValue(drawModifier);
                }
                Modifier3 overlayModifier = (Modifier3) drawModifier;
                // primaryState stores actualPrimary, which may be null; the drag-start handler
                // receives this state object rather than the function directly.
                MutableState primaryState = StateHolder3.rememberState(composer, actualPrimary);
                Modifier3 baseModifier;
                Modifier3 primaryModifier;
                // A pointer-input modifier is added only when a primary action exists. The empty
                // group in the else branch keeps both cases at the same group depth. The handler
                // is rebuilt when imageAreaPx, offsetLambda or primaryState change.
                if (actualPrimary != null) {
                    composer.startReplaceableGroup(-1649918236);
                    baseModifier = Modifier3.Companion;
                    Unit key = Unit.INSTANCE;
                    boolean primaryChanged = composer.changed(imageAreaPx) | composer.changed(offsetLambda) | composer.changed(primaryState);
                    Object handler = composer.rememberedValue();
                    if (primaryChanged || handler == empty) {
                        handler = new DragStartHandler(1, imageAreaPx, offsetLambda, primaryState);
                        composer.updateRememberedValue(handler);
                    }
                    primaryModifier = PointerInputModifier.pointerInput(baseModifier, (PointerInputEventHandler) handler, key);
                    UiComposerImpl.finishGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-1649392414);
                    UiComposerImpl.finishGroup(composerImpl, false);
                    primaryModifier = Modifier3.Companion;
                    // Without a primary action, baseModifier and primaryModifier are both
                    // Modifier3.Companion, so chaining primaryModifier below adds nothing.
                    baseModifier = primaryModifier;
                }
                MutableState secondaryState = StateHolder3.rememberState(composer, actualSecondary);
                // The value read under contentColorKey is passed to DragEndHandler and compared
                // with changedFunction when deciding whether to rebuild that handler.
                Object contentColor = CompositionLocalConsumer.read(LocalDensity.contentColorKey, UiComposerImpl.currentLocalMap(composerImpl));
                Modifier3 secondaryModifier;
                // The secondary handler is chained onto baseModifier, not onto primaryModifier;
                // both modifiers are chained in order onto the root modifier afterwards.
                if (actualSecondary != null) {
                    composer.startReplaceableGroup(-1648877690);
                    Unit key = Unit.INSTANCE;
                    boolean secondaryChanged = composer.changed(imageAreaPx) | composer.changed(offsetLambda) | composer.changedFunction(contentColor) | composer.changed(secondaryState);
                    Object handler = composer.rememberedValue();
                    if (secondaryChanged || handler == empty) {
                        handler = new DragEndHandler(1, offsetLambda, secondaryState, imageAreaPx, contentColor);
                        composer.updateRememberedValue(handler);
                    }
                    secondaryModifier = PointerInputModifier.pointerInput(baseModifier, (PointerInputEventHandler) handler, key);
                    UiComposerImpl.finishGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-1648169278);
                    UiComposerImpl.finishGroup(composerImpl, false);
                    secondaryModifier = baseModifier;
                }
                // The root modifier starts from the caller's modifier tied to headerState, then
                // adds the primary and secondary pointer-input modifiers in that order.
                Modifier3 rootModifier = ModifierSource.sourceModifier(actualModifier, headerState, true).then(primaryModifier).then(secondaryModifier);
                Alignment center = AlignmentConstants.center;
                LayoutMeasurePolicy rootPolicy = BoxLayout.boxMeasure(center, false);
                // The 64-bit composite key hash is folded into an int by XORing its high and low
                // halves. For example, 0x0000000100000002 becomes 3, and the node stores the
                // result through SetHash.
                long rootHash = ComposeNodeHelper.compositeKeyHash(composer);
                int rootHashValue = (int) (rootHash ^ rootHash >>> 32);
                LocalValueMap rootLocals = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 rootMaterialized = ModifierChain.materialize(composer, rootModifier);
                Function0 constructor = NodeUpdater.Constructor;
                // Emitting a node needs an applier. When there is none, the helper reports it and
                // an exception is thrown, so no node is started.
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                // On first composition (inserting) a new node is created with the constructor; on
                // recomposition the existing node at this position is reused and only updated.
                composer.startNode();
                if (composerImpl.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Every node in this file gets the same sequence: measure policy, composition
                // locals, folded hash, the hash update step, then the materialized modifier.
                // Keeping that order identical keeps stored values aligned across recompositions.
                NodeSetter setMeasurePolicy = NodeUpdater.SetMeasurePolicy;
                NodeSetters.set(composer, rootPolicy, setMeasurePolicy);
                NodeSetter setLocalMap = NodeUpdater.SetLocalMap;
                NodeSetters.set(composer, rootLocals, setLocalMap);
                Integer rootHashBoxed = rootHashValue;
                NodeSetter setHash = NodeUpdater.SetHash;
                NodeSetters.set(composer, rootHashBoxed, setHash);
                Function1 applyHash = NodeUpdater.ApplyHash;
                NodeSetters.update(composer, applyHash);
                NodeSetter setModifier = NodeUpdater.SetModifier;
                NodeSetters.set(composer, rootMaterialized, setModifier);
                Alignment4 boxScope = Alignment4.INSTANCE;
                FillModifier fill = SizeModifiers.scaleLarge;
                // The image box fills, is laid out by SizeLambda using the shared offset lambda
                // and totalHeight, and is clipped, so the image and title are cut at its bounds.
                Modifier3 imageBoxModifier = ShapeModifier.clip(LayoutModifiers.layout(fill, new SizeLambda(offsetLambda, totalHeight, 2)));
                LayoutMeasurePolicy imagePolicy = BoxLayout.boxMeasure(center, false);
                long imageHash = ComposeNodeHelper.compositeKeyHash(composer);
                int imageHashValue = (int) (imageHash ^ imageHash >>> 32);
                LocalValueMap imageLocals = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 imageMaterialized = ModifierChain.materialize(composer, imageBoxModifier);
                composer.startNode();
                if (composerImpl.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetters.set(composer, imagePolicy, setMeasurePolicy);
                NodeSetters.set(composer, imageLocals, setLocalMap);
                NodeSetters.set(composer, imageHashValue, setHash);
                NodeSetters.update(composer, applyHash);
                NodeSetters.set(composer, imageMaterialized, setModifier);
                // Two child trees for the image box: with a URL, the image plus the title; without
                // one, a placeholder and the fallback content. Each sits in its own keyed group.
                if (imageUrl != null) {
                    composer.startReplaceableGroup(220292580);
                    // dirty >> 6 & 0xe moves imageUrl's slot from bits 7-8 down to bits 1-2, so
                    // renderImage sees whether the URL changed. The image is drawn at totalHeight.
                    IconRenderer22.renderImage(composer, SizeModifiers.padVerticalPlain(fill, totalHeight), imageUrl, null, dirty >> 6 & 0xe, 4);
                    long titleColor = ThemeProvider2.colors(composer).onSurface;
                    // Title is aligned top-start inside the root box, padded horizontally by
                    // horizontalPadding and at the bottom by 8 plus overlayWidth.
                    Modifier3 titleModifier = PaddingModifiers.paddingQuad(PaddingModifiers.paddingPair(boxScope.alignWith(AlignmentConstants.topStart, baseModifier), horizontalPadding, 0.0F), 0.0F, 0.0F, 0.0F, 8.0F + overlayWidth);
                    boolean clickChanged = holderDirty == 4;
                    Object onTitleClick = composer.rememberedValue();
                    if (clickChanged || onTitleClick == empty) {
                        // The click producer captures holder and 59, and is rebuilt only when
                        // holder's slot reads 4.
                        onTitleClick = new ClickProducer(holder, 59);
                        composer.updateRememberedValue(onTitleClick);
                    }
                    // dirty >> 12 & 0xe moves title's slot (bits 13-14) into cardTitle's first
                    // slot. Defaults 16 lets cardTitle pick its own startPadding, so the 0.0F
                    // passed here is replaced, while the onSurface color is used as given.
                    cardTitle(composer, titleModifier, title, (Function0) onTitleClick, 0.0F, dirty >> 12 & 0xe, 16, titleColor);
                    UiComposerImpl.finishGroup(composerImpl, false);
                } else {
                    // Without an image, the area is filled with a placeholder background sized to
                    // imageAreaHeight, and the caller's fallback is composed over it.
                    composer.startReplaceableGroup(221336257);
                    Modifier3 placeholderModifier = SizeModifiers.padVerticalPlain(fill, imageAreaHeight);
                    long placeholderColor = ThemeProvider2.colors(composer).placeholderColor;
                    SpacerRenderer2.render(composer, BoundsModifier.background(placeholderModifier, DefaultShape.INSTANCE, placeholderColor));
                    Modifier3 fallbackModifier = SizeModifiers.padVerticalPlain(fill, imageAreaHeight);
                    boolean layerChanged = composer.changed(minOffsetPx) | composer.changed(offsetLambda);
                    Object layerBlock = composer.rememberedValue();
                    // The layer block captures the shared offset lambda and minOffsetPx, so the
                    // fallback layer is rebuilt when either object changes.
                    if (layerChanged || layerBlock == empty) {
                        layerBlock = new DispatchingLambda3(39, offsetLambda, minOffsetPx);
                        composer.updateRememberedValue(layerBlock);
                    }
                    // The fallback receives a layered modifier and a composable lambda built from
                    // title and holder. Its flags place the fallback's own slot (dirty1 bits 10-11
                    // shifted right by 3) into bits 7-8 and mark the second argument static with
                    // 6.
                    actualFallback.invoke(LayerModifiers.layer(fallbackModifier, (Function1) layerBlock),
                            ComposableLambdaFactory.composableLambda(composer, new ReplayFunction(title, holder, 1), -1574651663), composer,
                            dirty1 >> 3 & 0x380 | 0x30);
                    UiComposerImpl.finishGroup(composerImpl, false);
                }
                // Closes the image box node; the scrolling column that follows is its sibling
                // inside the root box.
                UiComposerImpl.finishGroup(composerImpl, true);
                // Scroll events pass first through the StateCallback connection and then through
                // holder's connection. The overlay draw modifier sits under both, on a full-size
                // base.
                Modifier3 scrollBase = NestedScrollModifiers.nestedScroll(SizeModifiers.fillMaxSize.then(overlayModifier), stateCallback, null);
                NestedScrollHolder nestedScroll = holder.nestedScroll;
                Modifier3 nestedModifier = NestedScrollModifiers.nestedScroll(scrollBase, nestedScroll.connection, null);
                ScrollController scrollController = holder.scrollController;
                ScrollOrientation vertical = ScrollOrientation.Vertical;
                // The column scrolls vertically through holder.scrollController, with an
                // overscroll effect remembered in this composition.
                Modifier3 scrollModifier = ScrollableKt.A00(Overscroll.rememberEffect(composer), vertical, scrollController, null, nestedModifier, true, false);
                LayoutMeasurePolicy columnPolicy = ColumnLayout.columnMeasure(Arrangements.top, composer, AlignmentConstants.start, 0);
                long columnHash = ComposeNodeHelper.compositeKeyHash(composer);
                int columnHashValue = (int) (columnHash ^ columnHash >>> 32);
                LocalValueMap columnLocals = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 columnMaterialized = ModifierChain.materialize(composer, scrollModifier);
                composer.startNode();
                if (composerImpl.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetters.set(composer, columnPolicy, setMeasurePolicy);
                NodeSetters.set(composer, columnLocals, setLocalMap);
                NodeSetters.set(composer, columnHashValue, setHash);
                NodeSetters.update(composer, applyHash);
                NodeSetters.set(composer, columnMaterialized, setModifier);
                ColumnChildScope columnScope = ColumnChildScope.INSTANCE;
                long backdropColor = ColorConstants.backdrop;
                // The first child of the column is a box with a backdrop background whose size
                // changes are reported to sizeBlock.
                Modifier3 backdropModifier = BoundsModifier.background(baseModifier, DefaultShape.INSTANCE, backdropColor);
                boolean densityChanged = composer.changed(density);
                Object sizeBlock = composer.rememberedValue();
                // sizeBlock captures density and contentHeight and is rebuilt only when density
                // changes. It is the only callback in this method given contentHeight.
                if (densityChanged || sizeBlock == empty) {
                    sizeBlock = new DispatchingLambda3(40, density, contentHeight);
                    composer.updateRememberedValue(sizeBlock);
                }
                Modifier3 measuredModifier = ColorResolver.resolveContent(composer, SizeReporting.onSizeChanged(backdropModifier, (Function1) sizeBlock)).then(fill);
                LayoutMeasurePolicy measuredPolicy = BoxLayout.boxMeasure(center, false);
                long measuredHash = ComposeNodeHelper.compositeKeyHash(composer);
                int measuredHashValue = (int) (measuredHash ^ measuredHash >>> 32);
                LocalValueMap measuredLocals = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 measuredMaterialized = ModifierChain.materialize(composer, measuredModifier);
                composer.startNode();
                if (composerImpl.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetters.set(composer, measuredPolicy, setMeasurePolicy);
                NodeSetters.set(composer, measuredLocals, setLocalMap);
                NodeSetters.set(composer, measuredHashValue, setHash);
                NodeSetters.update(composer, applyHash);
                NodeSetters.set(composer, measuredMaterialized, setModifier);
                // The spacer fills the box at full fraction, so the measured box's size follows
                // the fill modifier rather than any content of its own.
                SpacerRenderer2.render(composer, SizeModifiers.fillFraction(fill, 1.0F));
                UiComposerImpl.finishGroup(composerImpl, true);
                // topContent gets a minimum height of headerHeight minus the 24 dp offset, for
                // example 240 - 24 = 216. Its flags move topContent's slot from bits 1-2 to bits
                // 4-5.
                topContent.invoke(SizeModifiers.heightAtLeast(fill, headerHeight - minOffset), composer, dirty1 << 3 & 0x70);
                // The header slot is tied to holder's nested scroll and padded at the top by the
                // 24 dp minimum offset.
                Modifier3 headerModifier = PaddingModifiers.paddingQuad(ScrollBinding.bind(composer, fill, nestedScroll), 0.0F, minOffset, 0.0F, 0.0F);
                // The border block is rebuilt when the scrim color or overlay pixels change; it
                // uses 2 and the same color and overlay value as the draw modifier.
                boolean borderChanged = composer.changedLong(scrimColor) | composer.changedFloat(overlayPx);
                Object borderBlock = composer.rememberedValue();
                if (borderChanged || borderBlock == empty) {
                    borderBlock = new BorderHolder(scrimColor, 2, overlayPx);
                    composer.updateRememberedValue(borderBlock);
                }
                // Each content lambda receives its own change slot in bits 4-5 of its flags:
                // header from bits 4-5 unchanged, middle from bits 7-8, body from bits 13-14.
                // Middle also marks its fixed fill modifier static with 6.
                headerContent.invoke(BorderUtils.clipBorder(headerModifier, (Function1) borderBlock), composer, dirty1 & 0x70);
                middleContent.invoke(fill, composer, dirty1 >> 3 & 0x70 | 6);
                // The body slot gets weight 1 with fill enabled, so it takes the column's
                // remaining height after the earlier slots.
                bodyContent.invoke(columnScope.weight(fill, 1.0F, true), composer, dirty1 >> 9 & 0x70);
                // Closes the scrolling column; the header and list that follow are its siblings
                // inside the root box.
                UiComposerImpl.finishGroup(composerImpl, true);
                // The header is aligned bottom-center with 72 top padding. dirty >> 3 & 0xe moves
                // headerEnabled's slot from bits 4-5 into the first slot, and 0x30000 puts a fixed
                // 6 in bits 16-17.
                HeaderComposables.renderHeader(composer, PaddingModifiers.paddingQuad(boxScope.alignWith(AlignmentConstants.bottomCenter, baseModifier), 0.0F, 72.0F, 0.0F, 0.0F), headerState,
                        dirty >> 3 & 0xe | 0x30000, 24, 0L, 0L, headerEnabled, true);
                // content and listModifier are set in both branches so the single renderList call
                // after the if/else serves either layout.
                content = holder.content;
                listModifier = boxScope.boxed(baseModifier);
            } else {
                // No image, animation, overlay or drag handlers here. imageUrl, imageExpanded,
                // both actions, onExpandedChange and the fallback are not used in this branch.
                composer.startReplaceableGroup(-1639859666);
                IconRenderer22.renderIcon(composer, 6, false);
                HeaderState headerState = holder.headerState;
                Modifier3 rootModifier = ModifierSource.sourceModifier(actualModifier, headerState, true);
                LayoutMeasurePolicy rootPolicy = BoxLayout.boxMeasure(AlignmentConstants.center, false);
                long rootHash = ComposeNodeHelper.compositeKeyHash(composer);
                int rootHashValue = (int) (rootHash ^ rootHash >>> 32);
                composerImpl = (UiComposerImpl) composer;
                LocalValueMap rootLocals = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 rootMaterialized = ModifierChain.materialize(composer, rootModifier);
                Function0 constructor = NodeUpdater.Constructor;
                // The applier check appears again because this branch emits its own root box node
                // independently of the collapsible branch.
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                composer.startNode();
                if (composerImpl.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = NodeUpdater.SetMeasurePolicy;
                NodeSetters.set(composer, rootPolicy, setMeasurePolicy);
                NodeSetter setLocalMap = NodeUpdater.SetLocalMap;
                NodeSetters.set(composer, rootLocals, setLocalMap);
                Integer rootHashBoxed = rootHashValue;
                NodeSetter setHash = NodeUpdater.SetHash;
                NodeSetters.set(composer, rootHashBoxed, setHash);
                Function1 applyHash = NodeUpdater.ApplyHash;
                NodeSetters.update(composer, applyHash);
                NodeSetter setModifier = NodeUpdater.SetModifier;
                NodeSetters.set(composer, rootMaterialized, setModifier);
                Alignment4 boxScope = Alignment4.INSTANCE;
                Modifier3Companion companion = Modifier3.Companion;
                NestedScrollHolder nestedScroll = holder.nestedScroll;
                // Only holder's nested-scroll connection is attached here; there is no
                // StateCallback connection and no overlay modifier.
                Modifier3 nestedModifier = NestedScrollModifiers.nestedScroll(SizeModifiers.fillMaxSize, nestedScroll.connection, null);
                ScrollController scrollController = holder.scrollController;
                ScrollOrientation vertical = ScrollOrientation.Vertical;
                Modifier3 scrollModifier = ScrollableKt.A00(Overscroll.rememberEffect(composer), vertical, scrollController, null, nestedModifier, true, false);
                LayoutMeasurePolicy columnPolicy = ColumnLayout.columnMeasure(Arrangements.top, composer, AlignmentConstants.start, 0);
                long columnHash = ComposeNodeHelper.compositeKeyHash(composer);
                int columnHashValue = (int) (columnHash ^ columnHash >>> 32);
                LocalValueMap columnLocals = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 columnMaterialized = ModifierChain.materialize(composer, scrollModifier);
                composer.startNode();
                if (composerImpl.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetters.set(composer, columnPolicy, setMeasurePolicy);
                NodeSetters.set(composer, columnLocals, setLocalMap);
                NodeSetters.set(composer, columnHashValue, setHash);
                NodeSetters.update(composer, applyHash);
                NodeSetters.set(composer, columnMaterialized, setModifier);
                ColumnChildScope columnScope = ColumnChildScope.INSTANCE;
                FillModifier fill = SizeModifiers.scaleLarge;
                // topContent's slot moves from bits 1-2 to bits 4-5, and the constant fill
                // modifier is marked static with 6.
                topContent.invoke(fill, composer, dirty1 << 3 & 0x70 | 6);
                // Same rebuild rule as the collapsible title: the click producer is rebuilt only
                // when holder's slot reads 4, here with 60 instead of 59.
                boolean clickChanged = (dirty & 0xe) == 4;
                Object onTitleClick = composer.rememberedValue();
                if (clickChanged || onTitleClick == RememberSentinel.Empty) {
                    onTitleClick = new ClickProducer(holder, 60);
                    composer.updateRememberedValue(onTitleClick);
                }
                Function0 titleClick = (Function0) onTitleClick;
                // Defaults 24 sets both the color bit (8) and the startPadding bit (16), so
                // cardTitle replaces the 0L color and 0.0F padding with its theme color and
                // spacing.
                cardTitle(composer, PaddingModifiers.paddingPair(companion, horizontalPadding, 0.0F), title, titleClick, 0.0F, dirty >> 12 & 0xe, 24, 0L);
                // In this layout the title sits between topContent and the header slot inside the
                // scrolling column, instead of over the image.
                headerContent.invoke(ScrollBinding.bind(composer, fill, nestedScroll), composer, dirty1 & 0x70);
                middleContent.invoke(fill, composer, dirty1 >> 3 & 0x70 | 6);
                bodyContent.invoke(columnScope.weight(fill, 1.0F, true), composer, dirty1 >> 9 & 0x70);
                UiComposerImpl.finishGroup(composerImpl, true);
                HeaderComposables.renderHeader(composer, PaddingModifiers.paddingQuad(boxScope.alignWith(AlignmentConstants.bottomCenter, companion), 0.0F, 72.0F, 0.0F, 0.0F), headerState,
                        dirty >> 3 & 0xe | 0x30000, 24, 0L, 0L, headerEnabled, true);
                content = holder.content;
                listModifier = boxScope.boxed(companion);
            }
            // Shared by both branches: the holder's list content is rendered in the root box with
            // the branch's box-scoped modifier.
            ListComposables.renderList(composer, ColorResolver.resolve(composer, listModifier), content, 0, 12, false, false);
            // Closes the root box node opened in whichever branch ran, then that branch's
            // replaceable group.
            UiComposerImpl.finishGroup(composerImpl, true);
            UiComposerImpl.finishGroup(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1609608478);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime may rerun this call on its own. The block stores
        // every argument with the original changed, changed1 and defaults, so the rerun repeats
        // the same flag and default handling.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageCardBlock(actualModifier, holder, imageUrl, title, actualPrimary, actualSecondary, onExpandedChange, topContent,
                    headerContent, middleContent, bodyContent, actualFallback, changed, changed1, defaults, headerEnabled, collapsible, imageExpanded);
        }
    }

    /**
     * Entry point that first passes title and onExpandedChange to ParameterChecks.checkNotNull
     * with positions 5 and 7. Its flag layout differs from both callees. Defaults bits are 0x100
     * modifier, 0x200 applyPadding, 0x400 primaryAction, 0x800 secondaryAction and 0x8000
     * imageFallback. sideLayout decides whether imageCardSide or imageCard is called.
     */
    public static final void imageCardWithOptions(UiComposer composer, Modifier3 modifier, SpringHolder holder, ImageUrl imageUrl, String title,
            Function0 primaryAction, Function0 secondaryAction, Function1 onExpandedChange, Function3 topContent,
            Function3 headerContent, Function3 middleContent, Function3 bodyContent, QuadFunction imageFallback,
            int changed, int changed1, int defaults, boolean headerEnabled, boolean sideLayout, boolean collapsible,
            boolean imageExpanded, boolean applyPadding) {
        Function0 actualPrimary = primaryAction;
        Function0 actualSecondary = secondaryAction;
        Modifier3 actualModifier = modifier;
        QuadFunction actualFallback = imageFallback;
        ParameterChecks.checkNotNull(title, 5);
        ParameterChecks.checkNotNull(onExpandedChange, 7);
        composer.startRestartGroup(171017871);
        // Record which parameters changed since the last composition.
        int dirty;
        // Flag slots in dirty: holder, headerEnabled, sideLayout, imageUrl, collapsible, title,
        // imageExpanded, onExpandedChange, modifier, applyPadding, each 3 bits from bit 1.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(headerEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(sideLayout) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(imageUrl) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(collapsible) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(title) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(imageExpanded) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedFunction(onExpandedChange) ? 8388608 : 4194304;
        }
        int modifierDefault = defaults & 0x100;
        if (modifierDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        int paddingDefault = defaults & 0x200;
        if (paddingDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedBoolean(applyPadding) ? 536870912 : 268435456;
        }
        // In dirty1 the two actions take the first two slots, followed by topContent,
        // headerContent, middleContent, imageFallback and bodyContent. A defaulted action gets 6
        // in its slot without comparison.
        int primaryDefault = defaults & 0x400;
        int dirty1;
        if (primaryDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedFunction(primaryAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int secondaryDefault = defaults & 0x800;
        if (secondaryDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedFunction(secondaryAction) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedFunction(topContent) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedFunction(headerContent) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedFunction(middleContent) ? 16384 : 8192;
        }
        int fallbackDefault = defaults & 0x8000;
        if (fallbackDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedFunction(imageFallback) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedFunction(bodyContent) ? 1048576 : 524288;
        }
        boolean shouldCompose;
        // The second word is tested with 0x92493 against 0x92492, the same rule of bit 0 clear and
        // bit 1 set in each of its seven slots.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = (dirty1 & 0x92493) != 599186;
        } else {
            shouldCompose = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldCompose)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (paddingDefault != 0) {
                // applyPadding defaults to true and the fallback to DefaultLambdas.noopSecond; the
                // callees then receive defaults 0 because nothing is left to fill.
                applyPadding = true;
            }
            if (primaryDefault != 0) {
                actualPrimary = null;
            }
            if (secondaryDefault != 0) {
                actualSecondary = null;
            }
            if (fallbackDefault != 0) {
                actualFallback = DefaultLambdas.noopSecond;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1730317294);
            }
            // Remap the change flags onto the parameter layout of the chosen variant.
            if (sideLayout) {
                // Example: modifier's slot is at bits 25-26 here, and imageCardSide expects it at
                // bits 7-8, so dirty >> 18 moves it. topContent moves from bits 7-8 of dirty1 to
                // bits 13-14 through << 6, and bodyContent from bits 19-20 to bits 22-23 through
                // << 3. Only holder, headerEnabled, modifier, applyPadding and the four content
                // lambdas are passed.
                composer.startReplaceableGroup(963178402);
                int shifted = dirty >> 18;
                int shifted1 = dirty1 << 6;
                imageCardSide(composer, actualModifier, holder, topContent, headerContent, middleContent, bodyContent,
                        dirty1 << 3 & 0x1c00000
                        | (dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted1 | 0x70000 & shifted1 | shifted1 & 0x380000), 0,
                        headerEnabled, applyPadding);
            } else {
                // dirty >> 3 lowers each slot from imageUrl through modifier by one slot, dropping
                // sideLayout's. For example, title moves from bits 16-17 to bits 13-14. dirty1 <<
                // 24 places the actions at bits 25-26 and 28-29, and dirty1 >> 6 & 0xfffe turns
                // the content and fallback slots into imageCard's second word with bit 0 clear.
                composer.startReplaceableGroup(963496865);
                int shifted = dirty >> 3;
                int shifted1 = dirty1 << 24;
                imageCard(composer, actualModifier, holder, imageUrl, title, actualPrimary, actualSecondary, onExpandedChange, topContent,
                        headerContent, middleContent, bodyContent, actualFallback,
                        dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                        | shifted & 0x1c00000 | 0xe000000 & shifted1 | shifted1 & 0x70000000, dirty1 >> 6 & 0xfffe, 0,
                        headerEnabled, collapsible, imageExpanded);
            }
            // Closes whichever branch group was opened; the two keys keep a switch of sideLayout
            // from reusing the other layout's slots.
            UiComposerImpl.finishGroup((UiComposerImpl) composer, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1934336466);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // As in imageCard, the block stores the resolved arguments with the original flags and
        // defaults so a rerun routes through the same branch choice.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageCardOptionsBlock(actualModifier, holder, imageUrl, title, actualPrimary, actualSecondary, onExpandedChange,
                    topContent, headerContent, middleContent, bodyContent, actualFallback, changed, changed1, defaults, headerEnabled, sideLayout,
                    collapsible, imageExpanded, applyPadding);
        }
    }

    /**
     * Side layout: an outer column, optionally padded through ComposeIconButton.withPadding,
     * holding topContent and then a box. The box contains a scrolling column of header, middle and
     * body slots, overlaid by the header and the list. Flag slots are holder, headerEnabled,
     * modifier, applyPadding, then the four content lambdas; defaults bit 4 is modifier and bit 8
     * is applyPadding.
     */
    public static final void imageCardSide(UiComposer composer, Modifier3 modifier, SpringHolder holder, Function3 topContent,
            Function3 headerContent, Function3 middleContent, Function3 bodyContent, int changed, int defaults,
            boolean headerEnabled, boolean applyPadding) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-61010777);
        // Record which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(headerEnabled) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(applyPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFunction(topContent) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedFunction(headerContent) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedFunction(middleContent) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedFunction(bodyContent) ? 8388608 : 4194304;
        }
        // The mask 0x492493 covers bit 0 and bit 1 of the eight slots. The body runs unless
        // recomposition isn't forced and every slot reads same or static.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (paddingDefault != 0) {
                applyPadding = true;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(961643456);
            }
            Modifier3 outerModifier;
            UiComposerImpl composerImpl;
            // Each padding choice opens its own keyed group, even the one that emits nothing, so
            // switching applyPadding keeps group positions consistent.
            if (applyPadding) {
                composer.startReplaceableGroup(1498198298);
                outerModifier = ComposeIconButton.withPadding(composer, actualModifier);
                composerImpl = (UiComposerImpl) composer;
                UiComposerImpl.finishGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1498199087);
                composerImpl = (UiComposerImpl) composer;
                UiComposerImpl.finishGroup(composerImpl, false);
                outerModifier = actualModifier;
            }
            VerticalArrangement arrangement = Arrangements.top;
            HorizontalAlignment start = AlignmentConstants.start;
            LayoutMeasurePolicy outerPolicy = ColumnLayout.columnMeasure(arrangement, composer, start, 0);
            long outerHash = ComposeNodeHelper.compositeKeyHash(composer);
            int outerHashValue = (int) (outerHash ^ outerHash >>> 32);
            LocalValueMap outerLocals = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 outerMaterialized = ModifierChain.materialize(composer, outerModifier);
            Function0 constructor = NodeUpdater.Constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            composer.startNode();
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdater.SetMeasurePolicy;
            NodeSetters.set(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeUpdater.SetLocalMap;
            NodeSetters.set(composer, outerLocals, setLocalMap);
            Integer outerHashBoxed = outerHashValue;
            NodeSetter setHash = NodeUpdater.SetHash;
            NodeSetters.set(composer, outerHashBoxed, setHash);
            Function1 applyHash = NodeUpdater.ApplyHash;
            NodeSetters.update(composer, applyHash);
            NodeSetter setModifier = NodeUpdater.SetModifier;
            NodeSetters.set(composer, outerMaterialized, setModifier);
            Modifier3Companion companion = Modifier3.Companion;
            FillModifier fill = SizeModifiers.scaleLarge;
            // topContent's slot sits at bits 13-14 and dirty >> 9 & 0x70 moves it to bits 4-5. The
            // 6 marks the constant fill modifier as static.
            topContent.invoke(fill, composer, dirty >> 9 & 0x70 | 6);
            // The box follows topContent in the outer column and holds the scrolling column,
            // header and list as siblings.
            LayoutMeasurePolicy boxPolicy = BoxLayout.boxMeasure(AlignmentConstants.center, false);
            long boxHash = ComposeNodeHelper.compositeKeyHash(composer);
            int boxHashValue = (int) (boxHash ^ boxHash >>> 32);
            LocalValueMap boxLocals = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 boxMaterialized = ModifierChain.materialize(composer, companion);
            composer.startNode();
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetters.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetters.set(composer, boxLocals, setLocalMap);
            NodeSetters.set(composer, boxHashValue, setHash);
            NodeSetters.update(composer, applyHash);
            NodeSetters.set(composer, boxMaterialized, setModifier);
            Alignment4 boxScope = Alignment4.INSTANCE;
            NestedScrollHolder nestedScroll = holder.nestedScroll;
            // Nested scroll here uses only holder's connection, on a full-size base, before the
            // vertical scroll through holder.scrollController.
            Modifier3 nestedModifier = NestedScrollModifiers.nestedScroll(SizeModifiers.fillMaxSize, nestedScroll.connection, null);
            ScrollController scrollController = holder.scrollController;
            ScrollOrientation vertical = ScrollOrientation.Vertical;
            Modifier3 scrollModifier = ScrollableKt.A00(Overscroll.rememberEffect(composer), vertical, scrollController, null, nestedModifier, true, false);
            LayoutMeasurePolicy columnPolicy = ColumnLayout.columnMeasure(arrangement, composer, start, 0);
            long columnHash = ComposeNodeHelper.compositeKeyHash(composer);
            int columnHashValue = (int) (columnHash ^ columnHash >>> 32);
            LocalValueMap columnLocals = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 columnMaterialized = ModifierChain.materialize(composer, scrollModifier);
            composer.startNode();
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetters.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetters.set(composer, columnLocals, setLocalMap);
            NodeSetters.set(composer, columnHashValue, setHash);
            NodeSetters.update(composer, applyHash);
            NodeSetters.set(composer, columnMaterialized, setModifier);
            ColumnChildScope columnScope = ColumnChildScope.INSTANCE;
            // Each content lambda gets its own slot moved into bits 4-5: header from bits 16-17,
            // middle from bits 19-20, body from bits 22-23.
            headerContent.invoke(ScrollBinding.bind(composer, fill, nestedScroll), composer, dirty >> 12 & 0x70);
            middleContent.invoke(fill, composer, dirty >> 15 & 0x70 | 6);
            bodyContent.invoke(columnScope.weight(fill, 1.0F, true), composer, dirty >> 18 & 0x70);
            // Closes the scrolling column so the header and list are emitted as its siblings in
            // the box.
            UiComposerImpl.finishGroup(composerImpl, true);
            HeaderState headerState = holder.headerState;
            // dirty >> 3 & 0xe moves headerEnabled's slot into the header's first slot, matching
            // the call in imageCard.
            HeaderComposables.renderHeader(composer, PaddingModifiers.paddingQuad(boxScope.alignWith(AlignmentConstants.bottomCenter, companion), 0.0F, 72.0F, 0.0F, 0.0F), headerState,
                    dirty >> 3 & 0xe | 0x30000, 24, 0L, 0L, headerEnabled, true);
            ContentHolder content = holder.content;
            ListComposables.renderList(composer, boxScope.boxed(companion), content, 0, 12, false, false);
            // The two closes end the box node and then the outer column node, in reverse order of
            // opening.
            UiComposerImpl.finishGroup(composerImpl, true);
            UiComposerImpl.finishGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1814514197);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The block stores modifier and applyPadding as resolved here together with the original
        // changed and defaults.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageCardSideBlock(actualModifier, holder, topContent, headerContent, middleContent, bodyContent, changed, defaults,
                    headerEnabled, applyPadding);
        }
    }

    /**
     * Flag slots are title, onClick, modifier, color, startPadding. Defaults bit 4 is modifier,
     * bit 8 is color (theme surfaceVariant) and bit 16 is startPadding (TdsSpacing.space4). A
     * blank title emits no node.
     */
    public static final void cardTitle(UiComposer composer, Modifier3 modifier, String title, Function0 onClick, float startPadding,
            int changed, int defaults, long color) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(1855085359);
        // Record which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFunction(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // When color is defaulted, no comparison is made and the slot gets 1024 (same),
            // because the caller's value is not used; the startPadding check below does the same.
            dirty |= (defaults & 8) == 0 && composer.changedLong(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composer.changedFloat(startPadding) ? 16384 : 8192;
        }
        ScopeUpdate scope;
        int titleShown;
        // Both the blank-title exit and the normal exit leave this labeled block holding a scope
        // to fill in. titleShown records which way it left: 0 for blank, 1 otherwise.
        compose: {
            // The mask 0x2493 checks bit 0 and bit 1 of all five slots against 0x2492.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
                // Inside the defaults group: when bit 0 of changed is set and the composer is not
                // skipping, the stored defaults group is skipped. Otherwise the modifier, color
                // and padding defaults are computed here.
                composer.startDefaults();
                if ((changed & 1) != 0 && !composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    if ((defaults & 8) != 0) {
                        // Clearing a defaulted slot to 0 marks its change state as uncertain,
                        // because the value no longer comes from the caller.
                        dirty &= ~0x1c00;
                    }
                    if ((defaults & 0x10) != 0) {
                        dirty &= ~0xe000;
                    }
                } else {
                    if (modifierDefault != 0) {
                        actualModifier = Modifier3.Companion;
                    }
                    if ((defaults & 8) != 0) {
                        color = ThemeProvider2.colors(composer).surfaceVariant;
                        dirty &= ~0x1c00;
                    }
                    if ((defaults & 0x10) != 0) {
                        startPadding = TdsSpacing.space4;
                        dirty &= ~0xe000;
                    }
                }
                composer.endDefaults();
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(1449385900);
                }
                // A blank title closes the restart group early and emits no node. With a non-null
                // scope the block is still installed, so a later recomposition can run this call
                // again.
                if (StringUtils2.isBlank(title)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1730984460);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        titleShown = 0;
                        break compose;
                    }
                    return;
                }
                // The title box is the caller's modifier plus the fill modifier, clipped to its
                // bounds.
                Modifier3 boxModifier = ShapeModifier.clip(actualModifier.then(SizeModifiers.scaleLarge));
                // (dirty & 0x70) == 32 means onClick's slot reads 4 (different). ActionLambda is
                // rebuilt only for a new callback, and the remembered object is installed as the
                // box node's measure policy.
                boolean clickChanged = (dirty & 0x70) == 32;
                Object measurePolicy = composer.rememberedValue();
                if (clickChanged || measurePolicy == RememberSentinel.Empty) {
                    measurePolicy = new ActionLambda(onClick);
                    composer.updateRememberedValue(measurePolicy);
                }
                long boxHash = ComposeNodeHelper.compositeKeyHash(composer);
                int boxHashValue = (int) (boxHash ^ boxHash >>> 32);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalValueMap boxLocals = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 boxMaterialized = ModifierChain.materialize(composer, boxModifier);
                Function0 constructor = NodeUpdater.Constructor;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                composer.startNode();
                if (composerImpl.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetters.set(composer, measurePolicy, NodeUpdater.SetMeasurePolicy);
                NodeSetters.set(composer, boxLocals, NodeUpdater.SetLocalMap);
                NodeSetters.set(composer, boxHashValue, NodeUpdater.SetHash);
                NodeSetters.update(composer, NodeUpdater.ApplyHash);
                NodeSetters.set(composer, boxMaterialized, NodeUpdater.SetModifier);
                TextStyle5 style = ThemeProvider2.typography(composer).style;
                Modifier3Companion companion = Modifier3.Companion;
                float space4 = TdsSpacing.space4;
                float space1 = TdsSpacing.space1;
                // Text padding is startPadding, space1, space4, space1. Its flags keep title's
                // slot in bits 1-2 and move color's slot from bits 10-11 to bits 7-8.
                TextComposable.text(composer, PaddingModifiers.paddingQuad(companion, startPadding, space1, space4, space1), style, title,
                        dirty & 0xe | dirty >> 3 & 0x380, color);
                UiComposerImpl.finishGroup(composerImpl, true);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1227031310);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // Normal exit: a null scope means nothing is installed and the method returns;
            // otherwise titleShown is 1.
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            titleShown = 1;
        }
        // The block captures the resolved modifier, startPadding and color together with the
        // original changed and defaults, plus titleShown from whichever exit was taken.
        scope.block = new ImageCardTitleBlock(actualModifier, title, onClick, startPadding, changed, defaults, titleShown, color);
    }
}
