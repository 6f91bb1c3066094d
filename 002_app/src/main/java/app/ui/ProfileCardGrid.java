/*
 * Draws a grid of profile cards, and each animated card, with Jetpack Compose. renderCardGrid
 * works out a column count from the screen width and pads the items with placeholder cells so that
 * at least three rows show. It then passes a remembered drawing object and a content lambda to
 * ImageGrid.render. renderProfileCard drives one card from an animatable that is created from 1
 * when revealed and 0 otherwise, launches a remembered effect, and adds long-press input only when
 * a callback is given. It renders the card inside a shared-element host keyed by the card id. Both
 * methods build a dirty bit mask from their changed and defaults arguments, bypass the body when
 * that mask is rejected, and store a restart block holding their inputs.
 */
package app.ui;

import android.os.Build;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import com.dalnera.barcelona.profile.cards.model.ProfileCard;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileCardGrid {
    /**
     * Spring specs built once when the class loads and shared by every caller.
     */
    public static final ReleaseAnimationSpec mediumBouncySpring = ImageUrlFactory.createSpring(null, 0.92F, 816.0F);
    public static final ReleaseAnimationSpec lowBouncySpring = ImageUrlFactory.createSpring(null, 0.84F, 503.0F);

    /**
     * Each parameter owns a bit slot in changed and dirty: items 0x6, imageUrl 0x30, modifier
     * 0x180, state 0xc00, listener 0x6000 and handler 0x30000. In defaults, bits 4, 8, 0x10 and
     * 0x20 mark the modifier, state, listener and handler as defaulted.
     */
    public static final void renderCardGrid(LazyGridState state, Composer composer, Modifier3 modifier, ImageUrl imageUrl, Function1 listener, SuspendFunction2 handler, SubListableList items, int changed, int defaults) {
        LazyGridState gridState = state;
        Modifier3 currentModifier = modifier;
        Function1 currentListener = listener;
        composer.startReplaceableGroup(-1639526718);
        int dirty;
        // A zero slot means the caller gave no change information, so the composer is asked; a
        // non-zero slot keeps the caller's bits.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedObject(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedUrl(composer, imageUrl);
        }
        int modifierDefault = defaults & 4;
        // A defaulted modifier gets a fixed slot value instead of a change check, because it
        // resolves to the same Companion on every call.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            int stateBits;
            // A supplied state is marked 2048 when the composer sees a new instance and 1024 when
            // it is the same; a defaulted state is always marked 1024.
            if ((defaults & 8) == 0) {
                boolean stateChanged = composer.changed(state);
                stateBits = 2048;
                if (!stateChanged) {
                    stateBits = 1024;
                }
            } else {
                stateBits = 1024;
            }
            dirty |= stateBits;
        }
        int listenerDefault = defaults & 0x10;
        if (listenerDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedFunction(composer, listener);
        }
        int handlerDefault = defaults & 0x20;
        // 196608 is 0x30000, the whole handler slot, and it is ORed in only when the handler is
        // defaulted. A supplied handler with an empty slot gets a real change check instead.
        int handlerBits = 196608;
        SuspendFunction2 initialHandler = handler;
        if (handlerDefault == 0) {
            if ((0x30000 & changed) == 0) {
                handlerBits = ComposeChangeBits.changedHandlerBits(composer, handler);
                dirty |= handlerBits;
            }
        } else {
            dirty |= handlerBits;
        }
        SuspendFunction2 currentHandler;
        // When CollectionUtils4.shouldRecompose rejects the masked dirty bits, the body is
        // bypassed through skipToGroupEnd() further down.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskedValue(dirty & 0x12493, 74898))) {
            composer.startDefaultsGroup();
            ChatCollectEffect selectEffect = null;
            // When bit 1 of changed is set and the composer is not skipping, skipDefaults adjusts
            // dirty and the arguments are used as given. Otherwise each defaulted parameter is
            // replaced below.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                dirty = ChangeTracking.skipDefaults(composer, defaults, dirty);
                currentHandler = initialHandler;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if ((defaults & 8) != 0) {
                    // A defaulted grid state is remembered here, and its slot in dirty is cleared
                    // so that it is not treated as caller-supplied.
                    gridState = LazyGridStateHelper.rememberLazyGridState(composer, 0, 0, 0, 3);
                    dirty &= ~0x1c00;
                }
                if (listenerDefault != 0) {
                    currentListener = null;
                }
                // A defaulted handler becomes null; a supplied one is kept.
                currentHandler = null;
                if (handlerDefault == 0) {
                    currentHandler = initialHandler;
                }
            }
            if (ComposeUtils.shouldTraceComposition(composer)) {
                ComposerTracing.traceStart(-140834669);
            }
            GraphicsLayer graphicsLayer;
            // A graphics layer is remembered only on API level S and later; below that, the drawer
            // receives null for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                composer.startMovableGroup(-771996521);
                graphicsLayer = GraphicsLayerHelper.rememberLayer(composer);
                ImageUrlFactory.endGroupWithFlag(composer, false);
            } else {
                ComposerHelpers.startGroupWithFlag(composer, -771950486, false);
                graphicsLayer = null;
            }
            boolean isDarkMode = ComposerStateUtil.isDarkMode(composer);
            // Gives at least two columns, plus one more per 200 dp of screen width: 411 dp gives
            // 411 / 200 = 2, 800 dp gives 4, and 350 dp still gives 2.
            int columns = Math.max(2, SessionProvider5.configuration(composer).screenWidthDp / 200);
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.VALUE;
            // The initial selection value is fetched only when nothing is remembered yet; later
            // compositions reuse the stored state.
            MutableState selectedState = ComposeUtils.rememberState(composer, remembered == empty ? SessionProvider5.resourceAt(composer, 29) : remembered, inputs);
            Object scrollHolder = composer.rememberedValue();
            // One ScrollHolder lives for the whole composition; it is created once and registered
            // with the composer through recordCallback.
            if (scrollHolder == empty) {
                scrollHolder = new ScrollHolder();
                ((ComposerImpl) composer).recordCallback(scrollHolder);
            }
            boolean listenerChanged = ComposeChangeBits.isChangedBitsEqualO(dirty);
            Object onSelect = composer.rememberedValue();
            // The select effect is rebuilt when the listener slot changed or on first composition.
            // With no listener, null is remembered and passed on as onSelect.
            if (listenerChanged || onSelect == empty) {
                if (currentListener != null) {
                    selectEffect = new ChatCollectEffect(selectedState, currentListener, 52);
                }
                composer.updateRememberedValue(selectEffect);
                onSelect = selectEffect;
            }
            Object stateCallback = composer.rememberedValue();
            if (stateCallback == empty) {
                // The state callback is made once and reused afterwards.
                stateCallback = ComposeUtils.rememberStateCallback(composer, selectedState, 177);
            }
            // Pad with empty cells so the grid always shows at least three full rows
            int placeholderCount = Math.max((items.size() + columns - 1) / columns, 3) * columns - items.size();
            // Worked example: 5 items in 2 columns round up to 3 rows, so placeholderCount is 3 *
            // 2 - 5 = 1 and rowCount is (5 + 1 + 1) / 2 = 3. With no items and 3 columns,
            // placeholderCount is 9 and rowCount is 3. With 10 items in 2 columns there are no
            // placeholders and 5 rows.
            int rowCount = (items.size() + placeholderCount + columns - 1) / columns;
            FixedGridCells fixedGridCells = new FixedGridCells(columns);
            Modifier3 sizedModifier = ImageUrlFactory.thenModifier(currentModifier, ModifierExtensions.localModifier(composer));
            Object clickCallback = composer.rememberedValue();
            // The click callback is remembered once with the scroll holder, so taps reach the same
            // ScrollHolder that the drawer and content lambda receive.
            Modifier3 clickableModifier = ModifierBuilder.withClickable(sizedModifier, (Function1) (clickCallback == empty ? ComposerHelpers.rememberCallback(composer, scrollHolder, 141) : clickCallback));
            // layoutChanged folds together changes to the column count, the graphics layer and
            // dark mode.
            boolean layoutChanged = ImageUrlFactory.changedIntOr(composer, columns, ActionStateHelper.changedLayer(composer, graphicsLayer, isDarkMode));
            int stateDirty = dirty & 0x1c00;
            boolean gridStateChanged;
            // The composer is asked about gridState directly only when the state bits XORed with
            // 0xc00 exceed 2048. Otherwise the state counts as changed only when its bits equal
            // 2048, the value set above for a new instance.
            if ((stateDirty ^ 0xc00) <= 2048 || !composer.changed(gridState)) {
                gridStateChanged = false;
                if ((dirty & 0xc00) == 2048) {
                    gridStateChanged = true;
                }
            } else {
                gridStateChanged = true;
            }
            boolean drawChanged = SessionProvider5.changedCount(composer, rowCount, gridStateChanged, layoutChanged);
            Object drawer = composer.rememberedValue();
            // The drawer captures gridState, the layer, the scroll holder, columns, rowCount and
            // dark mode. It is therefore rebuilt whenever rowCount, the grid state or the layout
            // inputs changed, and reused otherwise.
            if (drawChanged || drawer == empty) {
                drawer = new SearchSubmitListener(gridState, graphicsLayer, scrollHolder, columns, rowCount, 2, isDarkMode);
                composer.updateRememberedValue(drawer);
            }
            Modifier3 gridModifier = ModifierExtensions.withDrawing(clickableModifier, drawer);
            boolean contentChanged = SessionProvider5.changedCount(composer, columns,
                    ImageUrlFactory.changedIntOr(composer, placeholderCount, ChangeTracking.changedInstanceOr(composer, onSelect, isDarkMode, CollectionUtils4.changedStateOr(composer, selectedState, ComposeChangeBits.changedBitForObjectK(dirty)) | ComposeChangeBits.changedBitForObjectL(dirty))),
                    DirtyBits.isItemsChanged(dirty));
            Object content = composer.rememberedValue();
            // The content lambda captures the handler, callbacks, items, selection, image URL,
            // placeholderCount, columns and dark mode. It is rebuilt when the combined checks
            // above report a change, and otherwise the remembered lambda is passed on.
            if (contentChanged || content == empty) {
                content = new GalleryTrayLambda(currentHandler, stateCallback, onSelect, items, selectedState, scrollHolder, imageUrl, placeholderCount, columns, 0, isDarkMode);
                composer.updateRememberedValue(content);
            }
            ImageGrid.render(null, null, fixedGridCells, gridState, composer, gridModifier, "profile_cards", (Function1) content, stateDirty | 6, 4080);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1459444962);
            }
        } else {
            // When skipping, the handler as passed in is kept so that the restart block below
            // receives it.
            composer.skipToGroupEnd();
            currentHandler = initialHandler;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block holds the resolved modifier, state, listener and handler together
            // with the original changed and defaults bits, so this scope can be recomposed later
            // with the same inputs.
            scopeUpdateEndRestartGroup.block = new DispatchedComposeLambda(currentListener, items, imageUrl, currentModifier, gridState, currentHandler, defaults, changed, 37);
        }
    }

    /**
     * Slots in changed: profileCard 0x6, imageUrl 0x30, progress 0x180, highlighted 0xc00,
     * revealed 0x6000, scrollHolder 0x30000, cardCallback 0x180000, modifier 0xc00000 and
     * longPressCallback 0x6000000. In defaults, bits 0x80 and 0x100 mark the modifier and
     * long-press callback as defaulted.
     */
    public static final void renderProfileCard(Composer composer, Modifier3 modifier, ProfileCard profileCard, ScrollHolder scrollHolder, ImageUrl imageUrl, Function1 cardCallback, Function1 longPressCallback, float progress, int changed, int defaults, boolean highlighted, boolean revealed) {
        Modifier3 currentModifier = modifier;
        Function1 currentLongPress = longPressCallback;
        composer.startReplaceableGroup(-722324589);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedObject(composer, profileCard) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedUrl(composer, imageUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracking.changedFloatBits(composer, progress);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeTracking.changedFlagBits(composer, highlighted);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracking.changedSecondFlagBits(composer, revealed);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedHolderBits(composer, scrollHolder);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedCallbackBits(composer, cardCallback);
        }
        int modifierDefault = defaults & 0x80;
        // 12582912 is 0xc00000 and 100663296 below is 0x6000000, the full slots that are ORed in
        // only when the modifier or long-press callback is defaulted.
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedModifierBits(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int longPressDefault = defaults & 0x100;
        int longPressBits = 100663296;
        if (longPressDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                longPressBits = ComposeChangeBits.changedFunctionBits(composer, longPressCallback);
                dirty |= longPressBits;
            }
        } else {
            dirty |= longPressBits;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.hasChangedParams(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            currentLongPress = ComposeUtils.nullIfDefault(longPressCallback, longPressDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(147231264);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.VALUE;
            // The animatable is created from 1 for a revealed card and 0 otherwise, and only on
            // first composition; later values of revealed do not recreate it.
            Animator4 animatable = (Animator4) (remembered == empty ? SessionProvider5.rememberAnimatable(composer, ComposerHelpers.fromInt(revealed ? 1 : 0)) : remembered);
            Object revealedRemembered = composer.rememberedValue();
            // wasRevealed keeps the revealed value from first composition and is passed to the
            // effect alongside the current revealed.
            boolean wasRevealed = CollectionUtils4.isTrue(revealedRemembered == empty ? ImageUrlFactory.rememberBoolean(composer, revealed) : revealedRemembered);
            Object localValue = CompositionLocalConsumer.consume(CardPlaceholder2.defaultValue, (ComposerImpl) composer);
            LifecycleOwner2 lifecycleOwner = BooleanHelper.currentLifecycleOwner(composer);
            Boolean revealedKey = revealed;
            int revealedDirty = 0xe000 & dirty;
            // The effect captures the animatable, lifecycle owner, local value, card, callback and
            // both revealed values, so a change in any of them forces a new one.
            boolean effectChanged = CollectionUtils4.changedOr(composer, animatable, ChangeTracking.changedPairOr(composer, lifecycleOwner, localValue, ChangeTracking.isFlagChanged(revealedDirty))) | ComposeChangeBits.isCallbackChanged(dirty);
            int cardDirty = dirty & 0xe;
            boolean launchChanged = effectChanged | ChangeTracking.isCardChanged(cardDirty);
            Object effect = composer.rememberedValue();
            if (launchChanged || effect == empty) {
                effect = new ProfileCardGridLambda(animatable, lifecycleOwner, profileCard, localValue, cardCallback, null, 1, revealed, wasRevealed);
                composer.updateRememberedValue(effect);
            }
            Object stateRemembered = EffectHelpers.launchAndRemember(composer, effect, revealedKey);
            // animatedState is derived from the animatable once and then read on each composition.
            StateHolder31 animatedState = (StateHolder31) (stateRemembered == empty ? ChangeTracking.rememberDerived(composer, new AnimatableReader(animatable, 115)) : stateRemembered);
            boolean progressChanged = ComposeChangeBits.isChangedBitsEqualC(dirty);
            Object progressUpdater = composer.rememberedValue();
            if (progressChanged || progressUpdater == empty) {
                // The updater captures the current progress together with the animatable, so it is
                // replaced whenever the dirty check reports a change.
                progressUpdater = new ProductCardModelFromItem(animatable, progress, 10);
                composer.updateRememberedValue(progressUpdater);
            }
            GraphicsLayer graphicsLayer = GraphicsLayerHelper.rememberLayer(composer);
            // The offset starts at zero and is remembered for the composition; the layer effect
            // and the gesture lambda both receive this same object.
            Object offset = composer.rememberedValue();
            if (offset == empty) {
                offset = ComposeHelpers.rememberNew(composer, ActionStateHelper.createZeroOffset());
            }
            Object value = animatedState.getValue();
            boolean layerChanged = CollectionUtils4.changedOr(composer, graphicsLayer, ComposeChangeBits.isHolderChanged(dirty));
            Object layerEffect = composer.rememberedValue();
            if (layerChanged || layerEffect == empty) {
                // The layer effect captures the animated state, scroll holder, graphics layer and
                // shared offset, and it is rebuilt when the layer or the scroll holder slot
                // changes.
                layerEffect = new SwitchLambda8(21, animatedState, scrollHolder, graphicsLayer, offset);
                composer.updateRememberedValue(layerEffect);
            }
            ImageUrlFactory.runEffect(composer, layerEffect, value);
            ComposerImpl group;
            Modifier3 pressModifier;
            // Without a long-press callback the card gets an empty modifier, so no pointer input
            // is installed.
            if (currentLongPress == null) {
                group = ComposerHelpers.startGroupAndGet(composer, -983751659, false);
                pressModifier = Modifier3.Companion;
            } else {
                composer.startMovableGroup(-983703423);
                Object pressOffset = ComposeChangeBits.rememberDefault(composer, empty);
                PressSource pressSource = (PressSource) RememberHelpers.rememberSource(composer, empty);
                ModifierCompanion companion = Modifier3.Companion;
                boolean pressChanged = BooleanHelper.changedAnimatableOr(composer, animatable, pressOffset, ChangeTracking.isFlagChanged(revealedDirty)) | ComposeChangeBits.isChangedBitsEqualG(dirty) | ChangeTracking.isCardChanged(cardDirty);
                Object pressHandler = composer.rememberedValue();
                if (pressChanged || pressHandler == empty) {
                    // The handler captures the card, animatable, callback, press offset and
                    // revealed, which is why a change in any of them forces a new handler.
                    pressHandler = new LongPressHandler(12, profileCard, animatable, currentLongPress, pressOffset, revealed);
                    composer.updateRememberedValue(pressHandler);
                }
                pressModifier = ModifierExtensions.withPointerInput(pressSource, companion, pressHandler);
                group = ImageUrlFactory.rememberRecomposeScope(composer, false);
            }
            GradientPalette gradientPaletteDarkPalette = GradientPalettes.darkPalette;
            NullChecks.check(currentModifier, 0);
            // The card keeps a fixed 0.7368421 aspect ratio, its border depends on highlighted,
            // and the press modifier is appended last.
            Modifier3 cardModifier = ModifierFactory2.applyBorder(AspectRatioHelper.aspectRatio(ImageUrlFactory.baseModifier(currentModifier), 0.7368421F, false), new MultiLambda4(highlighted, 18)).then(pressModifier);
            MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicy(false);
            int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(group);
            Modifier3 materialized = ModifierChain.materialize(composer, cardModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // A node cannot be created without an applier, so this path throws instead of
            // continuing.
            if (group.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeOps.createOrReuse(composer, group, constructor);
            NodeUpdater3.update(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            String id = profileCard.getId();
            Function0 defaultAction = CardTransitions.defaultAction;
            NullChecks.check(id, 0);
            // Both shared-element keys come from the card id, which must be non-null. For example,
            // an id of "42" yields the grid key "profile_card_grid_42", so cards with distinct ids
            // get distinct keys.
            String elementKey = Strings.concat(StringPool.get(416), id);
            String gridKey = Strings.concat("profile_card_grid_", id);
            Modifier3 shapeModifier = ShapeHelper.roundedShape(ModifierDefaults.BASE, 14.0F);
            boolean animatableChanged = composer.changedInstance(animatable);
            Object animatableCallback = composer.rememberedValue();
            // The animatable callback is recreated only when a different animatable instance
            // arrives. Gesture handling receives the shared offset, scroll holder and animated
            // state, and the layer draw uses the same graphics layer as the layer effect above.
            Modifier3 contentModifier = ModifierFactory2.applyEffect(PointerHelper.onGesture(ImageUrlFactory.withElement(shapeModifier, animatableChanged || animatableCallback == empty ? ComposeUtils.rememberAnimatableCallback(composer, animatable, 103) : animatableCallback),
                    new GestureLambda(16, offset, scrollHolder, animatedState)), new LayerDrawLambda(11, graphicsLayer, animatedState));
            // The card body is a composable lambda built from the card, image URL and progress
            // updater, and it is wrapped in the enter, exit and bounds specs from CardTransitions.
            SharedElementHost.render(CardTransitions.enterSpec, CardTransitions.exitSpec, CardTransitions.boundsSpec, composer, contentModifier, elementKey, gridKey, null, null,
                    ComposableLambdas.create(composer, new CardContentLambda(11, profileCard, imageUrl, progressUpdater), -575966706), 0.0F, 805306368, 280);
            if (ComposerTracing.isTraceEnabled(group)) {
                ComposerTracing.traceEnd(-640722935);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // As in renderCardGrid, the restart block holds the resolved modifier and long-press
            // callback with the original changed and defaults bits.
            scopeUpdateEndRestartGroup.block = new ProfileCardRecomposer(cardCallback, currentLongPress, currentModifier, scrollHolder, imageUrl, profileCard, progress, changed, defaults, 1, revealed, highlighted);
        }
    }
}
